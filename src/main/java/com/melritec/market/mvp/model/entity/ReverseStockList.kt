/*
 * Parcelable wrapper holding ReverseStockItem entries from the JSON key lists; lists is
 * reassignable.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

@Parcelize
data class ReverseStockList(
	@JSONField(name = "lists")
	var lists: List<ReverseStockItem>
) : Parcelable
