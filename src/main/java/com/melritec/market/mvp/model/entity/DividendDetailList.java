/*
 * Wraps a list of DividendDetail records in the single public field list.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class DividendDetailList {
    public List<DividendDetail> list;
}
