/*
 * Parcelable holder of nullable stock and cash quantity strings plus a chooseAmount.
 */
package com.melritec.wealth.mvp.model.entity

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * chooseAmount is a var defaulting to 0.0, so it can be set after construction.
 */
@Parcelize
data class BonusChooseCalc(val stock_choices_quantity: String?, val divided_stock_quantity: String?,
                           val cash_choices_quantity: String?, val divided_cash_amount: String?,
                           var chooseAmount: Double = 0.0) : Parcelable
