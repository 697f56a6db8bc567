/*
 * Public fields with no accessors: a string id, a title, a total count and a Concept list.
 */
package com.melritec.market.mvp.model.entity.re;

import com.melritec.market.mvp.model.entity.Concept;

import java.util.List;

public class ReConcept {

    public String id;
    public String title;
    public int total_count;
    public List<Concept> concepts;

}
