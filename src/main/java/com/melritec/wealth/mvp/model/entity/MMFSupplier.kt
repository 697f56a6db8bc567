/*
 * Value holder for a supplier's name and mch_id, both nullable.
 */
package com.melritec.wealth.mvp.model.entity

data class MMFSupplier(val name: String?, val mch_id: String?)
