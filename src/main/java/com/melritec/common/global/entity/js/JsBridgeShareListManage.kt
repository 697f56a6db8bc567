/*
 * Bundles a type code, an optional stock group id and an optional StockListInfo; being
 * Serializable, serializing it also serializes the nested list.
 */
package com.melritec.common.global.entity.js

import com.melritec.common.global.entity.StockListInfo

import java.io.Serializable

data class JsBridgeShareListManage(val type: Int = 0, val stockGroupId: String? = null, val circleSharelist: StockListInfo? = null) : Serializable
