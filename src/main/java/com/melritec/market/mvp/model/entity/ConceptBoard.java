/*
 * Groups one Concept with a list of top_stocks Concept entries, a News item and a concept_index
 * string, all public.
 */
package com.melritec.market.mvp.model.entity;

import com.melritec.android.mdnews.export.entity.News;

import java.util.List;

public class ConceptBoard {
    public String id;
    public Concept concept;
    public List<Concept> top_stocks;
    public News news;
    public String concept_index;
}
