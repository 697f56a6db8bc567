/*
 * Holds a quote source's name, depth level, status code, button text and link, and a selection
 * flag.
 */
package com.melritec.android.mdmarket.export.entity

/**
 * All fields have defaults, allowing construction with no arguments.
 */
data class DetailData(
        // 美股： NASDAQ_BASIC
        val quote_src_name: String? = null,
        val quote_src: String? = null,
        val depth_level: Int = 0,
        val status: Int = 0, // 0: 未开通  1: 已开通，仅限于官网下单 2: 已开通，仅限于群组播放代码位下单 3: 已开通，所有交易环境皆可下单 4: 已过期，重新开通
        val button_name: String? = null,
        val button_link: String? = null,
        val desc_tpl_id: Long = 0,

        val isSelect: Boolean = false
)
