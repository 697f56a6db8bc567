package com.melritec.market.mvp.model.entity

import kotlin.jvm.JvmField

/**
 * Description：选股结果数据
 */
data class ScreenerResultItem(
	@JvmField var counter_id: String? = null,
	var name: String? = null,
	@JvmField var indicators: List<ScreenerResultItemIndicator>? = null,
)
