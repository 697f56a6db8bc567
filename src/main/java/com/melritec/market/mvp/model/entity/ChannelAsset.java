/*
 * Holds an id, a name and a list of Stock entries, with getters returning the stored references as
 * they are.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.common.global.entity.Stock;

import java.io.Serializable;
import java.util.List;

public class ChannelAsset implements Serializable {

    private String id;
    private String name;
    /**
     * Java serialization writes this list and every Stock in it, so they must be serializable as
     * well.
     */
    private List<Stock> items;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Stock> getItems() {
        return items;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setItems(List<Stock> items) {
        this.items = items;
    }
}
