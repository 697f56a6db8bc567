/*
 * Wraps a list of MMFChartData points under the field list.
 */
package com.melritec.wealth.mvp.model.entity;

import java.util.List;

public class MMFChartDatas {
    public List<MMFChartData> list;
}
