/*
 * Empty model for the currency contract; all behaviour comes from BaseModel.
 */
package com.melritec.wealth.mvp.model;

import com.melritec.common.mvp.BaseModel;
import com.melritec.wealth.mvp.contract.CurrencyContract;

public class CurrencyModel extends BaseModel implements CurrencyContract.Model {
}
