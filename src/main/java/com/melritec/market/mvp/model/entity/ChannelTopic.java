/*
 * Holds an id, name, int count and layout, a list_fields string array and a ChannelTopicItem list;
 * accessors store and return references without copying.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class ChannelTopic {

    /**
     * Kept apart from items, so nothing ensures it equals items.size().
     */
    private int count;
    private String id;
    private int layout;
    private String name;
    private String[] list_fields;
    private List<ChannelTopicItem> items;

    public int getCount() {
        return count;
    }

    public String getId() {
        return id;
    }

    public int getLayout() {
        return layout;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns the stored array itself, so writes into it change this object.
     */
    public String[] getList_fields() {
        return list_fields;
    }

    public List<ChannelTopicItem> getItems() {
        return items;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setList_fields(String[] list_fields) {
        this.list_fields = list_fields;
    }

    public void setItems(List<ChannelTopicItem> items) {
        this.items = items;
    }
}
