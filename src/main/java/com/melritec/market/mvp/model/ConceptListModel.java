/*
 * Holds the concept list as a mutable list of overview items behind a plain getter and setter; the
 * list is null until it is set.
 */
package com.melritec.market.mvp.model;

import java.util.ArrayList;

/**
 * @描述: 概念列表 model
 */
public class ConceptListModel {
    private ArrayList<ConceptOverViewItemModel> list;

    public ArrayList<ConceptOverViewItemModel> getList() {
        return list;
    }

    public void setList(ArrayList<ConceptOverViewItemModel> list) {
        this.list = list;
    }
}
