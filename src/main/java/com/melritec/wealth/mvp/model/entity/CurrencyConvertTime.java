package com.melritec.wealth.mvp.model.entity;

/**
 * Response of WealthApi.getConvertTime (the currency exchange's conversion time); no field is read.
 */
public class CurrencyConvertTime {
}
