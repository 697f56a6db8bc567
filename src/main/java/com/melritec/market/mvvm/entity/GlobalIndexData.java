/*
 * Describes a panel of index items: a background string, a float panel width and height, and the
 * list of GlobalIndexItemData placed on it. Both sizes default to 0 and the list to null until
 * set.
 */
package com.melritec.market.mvvm.entity;

import java.util.List;

public class GlobalIndexData {
    private String background;
    private float panel_width;
    private float panel_height;

    /**
     * Each item also carries its own panel width and height, which are not tied to this object's
     * values.
     */
    private List<GlobalIndexItemData> items;


    public String getBackground() {
        return background;
    }

    public List<GlobalIndexItemData> getItems() {
        return items;
    }

    public float getPanel_height() {
        return panel_height;
    }

    public float getPanel_width() {
        return panel_width;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setItems(List<GlobalIndexItemData> items) {
        this.items = items;
    }

    public void setPanel_height(float panel_height) {
        this.panel_height = panel_height;
    }

    public void setPanel_width(float panel_width) {
        this.panel_width = panel_width;
    }
}
