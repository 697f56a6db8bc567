/*
 * Wraps a list of ChartData points under the field list.
 */
package com.melritec.wealth.mvp.model.entity;

import java.util.List;

public class ChartDatas {
    public List<ChartData> list;
}
