/*
 * Public fields: an int id, a title and a list of ConceptBoard items.
 */
package com.melritec.market.mvp.model.entity.re;

import com.melritec.market.mvp.model.entity.ConceptBoard;

import java.util.List;

public class ReConceptBoard {

    public int id;
    public String title;
    public List<ConceptBoard> items;

}
