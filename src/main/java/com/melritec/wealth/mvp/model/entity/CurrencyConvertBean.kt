/*
 * Result of a currency conversion request, with every field non-null.
 */
package com.melritec.wealth.mvp.model.entity

data class CurrencyConvertBean(val ok : Boolean , val id : String , val in_service : Boolean , val deal_time : String)
