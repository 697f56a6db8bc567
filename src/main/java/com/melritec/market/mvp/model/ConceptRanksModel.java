/*
 * Holds one concept ranking page: the concept id, two tag lists for addition tabs and filter tags,
 * the ranked items and a total count, all behind plain accessors. market and category are public
 * fields with no accessors, so callers read and write them directly.
 */
package com.melritec.market.mvp.model;

import java.util.List;

/**
 * @描述: 概念排行
 */
public class ConceptRanksModel {

    public String market;

    private String concept_id;
    private List<ConceptRanksTagModel> addition_tabs;
    private List<ConceptRanksTagModel> filter_tags;
    private List<ConceptRankItemModel> items;
    /**
     * Stored as received; it is not derived from the size of items.
     */
    private int total_count;

    public int category;

    public List<ConceptRanksTagModel> getAddition_tabs() {
        return addition_tabs;
    }

    public String getConcept_id() {
        return concept_id;
    }

    public List<ConceptRanksTagModel> getFilter_tags() {
        return filter_tags;
    }

    public List<ConceptRankItemModel> getItems() {
        return items;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setAddition_tabs(List<ConceptRanksTagModel> addition_tabs) {
        this.addition_tabs = addition_tabs;
    }

    public void setConcept_id(String concept_id) {
        this.concept_id = concept_id;
    }

    public void setFilter_tags(List<ConceptRanksTagModel> filter_tags) {
        this.filter_tags = filter_tags;
    }

    public void setItems(List<ConceptRankItemModel> items) {
        this.items = items;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
