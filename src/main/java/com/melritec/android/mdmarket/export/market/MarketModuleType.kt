/*
 * Lists the market page modules, each with a Chinese display name, a key, a short key and a string
 * resource. MarketModuleManager uses these constants as map keys and walks all of them through
 * enumConstants when building its registry.
 */
package com.melritec.android.mdmarket.export.market

import androidx.annotation.StringRes
import com.melritec.android.mdmarket.export.R

/**
 * Only cnName is required; key and simpleKey default to an empty string and res defaults to 0.
 */
enum class MarketModuleType(
        val cnName: String,
        val key: String = "",
        val simpleKey: String = "",
        @StringRes val res: Int = 0
) {
    TEMPERATURE("市场温度", "Temperature", "tmp", R.string.market_temperature),//市场情绪-市场温度
    PURCHASE_CHG("涨跌分布", "RiseDown", "rdn", R.string.market_stock_board_info_analyse),//市场情绪-涨跌分布
    IPO_STOCK("新股", "NewStock", "nsk", R.string.market_find_child_ipo),
    AH_PURCHASE("AH股比价", "AH", "ah", R.string.market_ah_compare),
    MARKET_LB_HOT("热榜", "LbHot", "lht", R.string.market_lb_hot_list_title),
    MARKET_RANK("榜单", "MarketRank", "mrk", R.string.market_rank_list_title),
    MARKET_RANK_RMB("人民币产品", "MarketRankRMB", "rmkRMB", R.string.market_rank_rmb),
    HOT_ETF("热门etf", "ETF", "etf", R.string.market_hot_etf),
    /**
     * Uses every default, so its key and simpleKey are empty and res is 0.
     */
    MARKET_RECOMMEND("大家也喜欢"),
    MARKET_QUOTE_CAHNGE("市场异动", "PriceChange", "pcg", R.string.market_market_changes),//市场异动
    OPTIONS_CHANGE("期权异动", "OptionsChange", "ocg", R.string.market_market_options_changes),
    INVEST_STYLE("投资风格", "InvestStyle", "ise", R.string.stock_detail_style_analysis),
    MARKET_INDEX("指数", "Index", "idx", R.string.market_find_stock_index_info),//指数
    MARKET_INDUSTRY_HEAT("行业/热力图", "IndustryHeatMap", "ihm", R.string.market_industry_heat_map),//行业板块和热力图
    MARKET_CONCEPT("主题概念", "Concept", "cpt", R.string.market_invest_theme_concept),//主题概念板块
    ACTIVE_EXPIRING_OPTIONS("末日期权", "ActiveExpiringOptions", "aeo", R.string.market_active_expiring_options),
    OPTIONS_LIST("期权榜", "OptionsList", "olt", R.string.market_market_options_list),
    INTRADEDAY_FINANCE("日内融", "idf", "intradeday", R.string.wealth_function_menu_intraday_financing),
}
