/*
 * Wrapper holding a list of exchange records in its datas field.
 */
package com.melritec.wealth.mvp.model.entity;

import java.util.List;

public class UnsoldConvertRecord {
    public List<ExchangeRecord> datas;
}
