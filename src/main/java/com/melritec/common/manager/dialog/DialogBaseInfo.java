/*
 * Mutable data holder with four snake_case properties: custom data, priority and popup type name
 * as strings, and an int insert type. Each has a plain getter and setter with no validation, so
 * unset fields stay null or zero.
 */
package com.melritec.common.manager.dialog;

public class DialogBaseInfo {

    private String custom_data;
    private String priority;
    private int popup_insert_type;
    private String popup_type_name;

    public String getCustom_data() {
        return custom_data;
    }

    public String getPriority() {
        return priority;
    }

    public int getPopup_insert_type() {
        return popup_insert_type;
    }

    public String getPopup_type_name() {
        return popup_type_name;
    }

    public void setCustom_data(String custom_data) {
        this.custom_data = custom_data;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setPopup_insert_type(int popup_insert_type) {
        this.popup_insert_type = popup_insert_type;
    }

    public void setPopup_type_name(String popup_type_name) {
        this.popup_type_name = popup_type_name;
    }
}
