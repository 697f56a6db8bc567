/*
 * Parcelable stock entry parsed by fastjson; each JSONField name equals its property name, and all
 * six fields are non-null strings.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel write and read code from the constructor properties.
 */
@Parcelize
data class ReverseStockItem(
	@JSONField(name = "counter_id")
	val counter_id: String,
	@JSONField(name = "name")
	val name: String,
	@JSONField(name = "code")
	val code: String,
	@JSONField(name = "currency")
	val currency: String,
	@JSONField(name = "position_ratio")
	val position_ratio: String,
	@JSONField(name = "report_date")
	val report_date: String,
) : Parcelable
