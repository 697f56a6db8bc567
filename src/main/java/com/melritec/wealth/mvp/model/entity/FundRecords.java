/*
 * Wraps a list of FundRecord entries under the field list.
 */
package com.melritec.wealth.mvp.model.entity;

import java.util.List;

public class FundRecords {
    public List<FundRecord> list;
}
