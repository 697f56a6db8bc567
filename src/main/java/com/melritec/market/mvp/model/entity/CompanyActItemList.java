/*
 * Wraps a list of CompanyActItem entries in the single public field items, which is null until
 * assigned.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class CompanyActItemList {
    public List<CompanyActItem> items;
}
