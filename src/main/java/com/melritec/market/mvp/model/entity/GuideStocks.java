/*
 * Groups GuideSingle entries under one label, with a checked flag defaulting to false.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class GuideStocks {

    public boolean checked;

    public String label_name;

    public List<GuideSingle> stock_list;
}
