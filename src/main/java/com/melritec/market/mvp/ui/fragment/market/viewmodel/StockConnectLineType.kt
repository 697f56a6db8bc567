package com.melritec.market.mvp.ui.fragment.market.viewmodel

import com.melritec.market.R

/**
 * The lines of the Stock Connect capital chart: the index of each direction and the southbound /
 * northbound buy and flow series, each with its counter code, legend title and colour. The net
 * lines are the sum of their SH and SZ lines (MarketCNHKChartAdapter adds them up when the server
 * sends no net series of its own), so they are mock counters: never requested by code.
 */
enum class StockConnectLineType(val code: String, val title: Int, val color: Int, val isMock: Boolean = false) {
    INDEX_HSI("IX/HK/HSI", R.string.cn_hk_index_hsi, R.color.text_color_1),
    INDEX_SH("IX/SH/000001", R.string.cn_hk_index_sh, R.color.text_color_1),
    INDEX_SZ("IX/SZ/399001", R.string.cn_hk_index_sz, R.color.text_color_1),
    SOUTH_NET_BUY("BK/HK/SB.T", R.string.cn_hk_net_buy, R.color.brand_100, true),
    SOUTH_BUY_SH_T("BK/HK/SBSH.T", R.string.cn_hk_southbound_sh, R.color.color_pink_80),
    SOUTH_BUY_SZ_T("BK/HK/SBSZ.T", R.string.cn_hk_southbound_sz, R.color.color_orange_30),
    SOUTH_NET_FLOW("BK/HK/SB.F", R.string.cn_hk_net_flow, R.color.brand_100, true),
    SOUTH_FLOW_SH_F("BK/HK/SBSH.F", R.string.cn_hk_southbound_sh, R.color.color_pink_80),
    SOUTH_FLOW_SZ_F("BK/HK/SBSZ.F", R.string.cn_hk_southbound_sz, R.color.color_orange_30),
    NORTH_NET_BUY("BK/HK/NB.T", R.string.cn_hk_net_buy, R.color.brand_100, true),
    NORTH_BUY_SH_T("BK/SH/NBSH.T", R.string.cn_hk_northbound_sh, R.color.color_pink_80),
    NORTH_BUY_SZ_T("BK/SH/NBSZ.T", R.string.cn_hk_northbound_sz, R.color.color_orange_30),
    NORTH_NET_FLOW("BK/HK/NB.F", R.string.cn_hk_net_flow, R.color.brand_100, true),
    NORTH_FLOW_SH_F("BK/SH/NBSH.F", R.string.cn_hk_northbound_sh, R.color.color_pink_80),
    NORTH_FLOW_SZ_F("BK/SH/NBSZ.F", R.string.cn_hk_northbound_sz, R.color.color_orange_30)
}
