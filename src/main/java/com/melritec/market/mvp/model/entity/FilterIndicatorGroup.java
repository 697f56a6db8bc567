/*
 * Groups a list of FilterIndicator objects under a type string and a name, through plain getters
 * and setters with no checks.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class FilterIndicatorGroup {

    private String group_type;
    private String group_name;
    /**
     * This is stored and returned as the same list instance, and it stays null until set.
     */
    private List<FilterIndicator> indicators;

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_type() {
        return group_type;
    }

    public List<FilterIndicator> getIndicators() {
        return indicators;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_type(String group_type) {
        this.group_type = group_type;
    }

    public void setIndicators(List<FilterIndicator> indicators) {
        this.indicators = indicators;
    }
}
