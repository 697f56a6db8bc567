/*
 * Holds the market module's preference key names as string constants, with no behaviour apart from
 * one lookup. Most top-level keys are protected, so only this package and subclasses reach them;
 * two are public. ChartPrefKeys lists the chart keys that IndicatorSettingsStore reads and writes,
 * ShortcutKeys holds a prefix and a name, and IndicatorType holds numeric indicator ids plus
 * getIndicatorDescRes, which maps an id to a description string resource. Each value is stored
 * under the key's string, so changing a string leaves data saved under the old one unreachable.
 */
package com.melritec.market.config;

import com.melritec.market.R;

public class MarketPrefKeys {

    /**
     * Protected keys are visible only to classes in com.melritec.market.config and to subclasses
     * of MarketPrefKeys.
     */
    protected static final String KEY_CHART_INDICATOR_USER_CONFIG = "market_chart_indicator_user_config"; //!< 指标的用户配置
    protected static final String KEY_CHART_INDICATOR_INFO_NEW = "market_chart_indicator_info_new"; //!< 指标的相关信息
    protected static final String KEY_LIVE_TRADING_COMMENT_SWITCH = "market_live_trading_comment_switch"; //!< 实时行情动态点评开关
    protected static final String KEY_CLOSE_DOWNGRADE_INFO = "market_close_downgrade_info"; //!< 报价有更新时关闭协议版本信息
    protected static final String KEY_FOLLOW_GROUP_ID = "market_follow_group_id"; //!< 自选分组id
    protected static final String KEY_FOLLOW_SORT = "market_follow_sort"; //!< 自选排序
    protected static final String KEY_FOLLOW_MULTI_SORT = "market_follow_multi_sort"; //!< 自选排序field
    protected static final String KEY_FOLLOW_OPTIONS_MULTI_SORT = "market_follow_options_multi_sort"; //!< 自选排序field
    protected static final String KEY_FOLLOW_FUND_MULTI_SORT = "market_follow_fund_multi_sort"; //!< 自选排序field
    protected static final String KEY_FUND_RATE = "market_fund_rate"; //!< 当前交易细拿展示的是什么息 USD
    protected static final String KEY_STOCK_RATE = "market_stock_rate"; //!< 股票当前交易细拿展示的是什么息 USD
    protected static final String KEY_SWITCH_RANK_QUOTE = "key_switch_rank_quote"; //!< 参加交易指标，“量”排行榜
    protected static final String KEY_SWITCH_RANK_FILTER_PENNY = "key_switch_rank_filter_penny"; //!< 排行榜，仙股过滤开关
    protected static final String KEY_FIND_RANK = "market_find_rank"; //!< 筛选列表的id排序 json
    protected static final String KEY_SWITCH_STOCK_DESC = "key_switch_stock_desc"; //!< 证券简介英/中文开关
    protected static final String KEY_USER_STOCK_FILTER_PROJECT_SIZE = "_user_stock_filter_project_size"; //!< 用户保存的筛选条件条数
    protected static final String KEY_REVENUE_CLICK = "key_revenue_click";
    protected static final String KEY_TURN_ON_FINGERPRINT_BOOT = "turn_on_fingerprint_boot";
    protected static final String KEY_SHORT_CUT_DISPLAY = "key_market_short_cut_display";
    protected static final String KEY_FIRST_ORDER_CHECK = "first_order_check";
    protected static final String KEY_WATCHLIST_STOCK_HEADER_DATA = "watchlist_market_stock_header_data"; //!< 自选股票表头数据
    protected static final String KEY_WATCHLIST_FUND_HEADER_DATA = "watchlist_market_fund_header_data"; //!< 自选基金表头数据
    protected static final String KEY_WATCHLIST_OPTIONS_HEADER_DATA = "watchlist_market_options_header_data"; //!< 自选期权表头数据
    protected static final String KEY_SUPPLY_SHOW = "market_supply_show"; //!< 供需面板显示
    protected static final String KEY_MINUTES_SHOW = "market_minutes_show"; //!< 股票详情分时显示
    protected static final String KEY_DEAL_INFO_MORE_SHOW_HIDE = "deal_info_more_show_hide"; //!< 股票详情成交更多显示
    protected static final String KEY_DRAW_CONTINUE = "market_draw_continue"; //!< 股票详情画线设置-画线模式 连续/一次
    protected static final String KEY_DRAW_HIDE = "market_draw_hide"; //!< 股票详情画线设置-隐藏/显示
    protected static final String KEY_DRAW_MAGNET_MODE = "market_draw_magnet_mode"; //!< 股票详情画线设置-强/弱磁性
    protected static final String KEY_DRAW_MAGNET_OPEN = "market_draw_magnet_open"; //!< 股票详情画线设置-磁性吸附
    /**
     * Public, unlike its protected neighbours, so code outside the package can read this key name
     * directly.
     */
    public static final String KEY_STOCK_PARAMS_LINE_COUNT = "key_stock_params_line_count"; //!< 股票行情指标折叠
    protected static final String KEY_STOCK_FILTER_RISK_SHOW = "stock_filter_risk_show"; //!< 筛选器风险提醒
    protected static final String KEY_FOLLOW_POPUP_SHOW_RECORD = "stock_follow_popup_show_record"; //!< 收藏弹窗历史记录
    protected static final String KEY_STOCK_DETAIL_OVERVIEW_VIEW_RECORD = "stock_detail_overview_view_record"; //!< 个股Tab概览
    protected static final String KEY_OVERVIEW_LABEL_EXPAND = "overview_label_expand"; //!< 概览 相似证券 风险
    protected static final String KEY_OVERVIEW_INVEST_STYLE_EXPAND = "overview_invest_style_expand"; //!< 概览 投资风格 行为
    protected static final String KEY_OVERVIEW_VALUE_TRAP = "overview_value_trap"; //!< 概览 价值陷阱
    protected static final String KEY_INTEREST_LAST_SHOW_TIME = "market_interest_last_show_time"; //!< 用户标签最近弹框时间
    protected static final String KEY_INTEREST_SHOW_TIMES = "market_interest_show_times"; //!< 用户标签若干次不弹，次数
    protected static final String KEY_INTEREST_LAST_CREATE_TIMES = "market_interest_last_create_times"; //!< 用户标签 上一次会话，是第几次
    /**
     * Also public, like KEY_STOCK_PARAMS_LINE_COUNT.
     */
    public static final String KEY_DCA_CREATE_GUIDE_POPUP_SHOW = "key_dca_create_guide_popup_show"; //!< 定投创建引导popup显示
    protected static final String KEY_FINANCIAL_SCORE_CHECK = "account_lb_financial_score_check"; //!< 开户-风险评测，金钱观，是否选了答案
    protected static final String KEY_CLOSE_OPEN_ACCOUNT_STATUS = "close_open_account_status"; //!< openAccount_深度报告_是否关闭开户奖励
    protected static final String KEY_CLOSE_OPEN_ACCOUNT_DEPTH_STATUS = "close_open_account_depth_status"; //!< openAccount_管家信号_深度报告_关闭开户引导
    protected static final String KEY_DEPTH_GUIDE_SHOW_STATUS = "depth_guide_show_status"; //!< 关闭个股深度蓝色气泡引导
    protected static final String KEY_FOLLOW_NOT_OPEN_ACCOUNT_COLLAPSE = "key_follow_not_open_account_collapse"; //!< 关注列表是否折叠“立即开户”组件
    protected static final String KEY_FOLLOW_NOT_OPEN_ACCOUNT_END_SHOW_TIME = "key_follow_not_open_account_end_show_time"; //!< 开户卡片若干次不弹，下次弹窗时间
    protected static final String KEY_FOLLOW_NOT_OPEN_ACCOUNT_SHOW_TIMES = "key_follow_not_open_account_show_times"; //!< 开户卡片若干次不弹，次数
    protected static final String KEY_FOLLOW_NOT_OPEN_ACCOUNT_LAST_CREATE_TIMES = "key_follow_not_open_account_last_create_times"; //!< 开户卡片 上一次会话，是第几次

    /**
     * KEY_PREFIX ends with "_", so appending FUNS to it would give "key_market_shortcuts_funs".
     */
    public static final class ShortcutKeys {
        public static final String KEY_PREFIX = "key_market_shortcuts_";
        public static final String FUNS = "funs";
    }

    /**
     * Chart keys; the defaults for most of them are supplied at the read sites in
     * IndicatorSettingsStore, not here.
     */
    public static class ChartPrefKeys {

        /**
         * Holds the main-chart ids as one "_"-joined string, read with default "0" and cached in
         * memory by IndicatorSettingsStore after the first read.
         */
        public static final String KEY_MAIN_TI_TYPE_OPENGL = "main_ti_type_opengl"; //!< 多钟类型
        /**
         * Sub-chart ids, also "_"-joined; IndicatorSettingsStore stores at most ten and filters
         * them on every read.
         */
        public static final String KEY_SUB_TI_TYPE_OPENGL = "sub_ti_type_opengl"; //!< 副图的指标 多钟类型
        public static final String KEY_OPENGL_INDICATOR_CONFIGURE_PARAMS = "opengl_indicator_configure_params_setting"; //!< 配置参数

        /**
         * Read with default 100 when unset.
         */
        public static final String KEY_MINUTE_MERGE_TYPE = "minute_merge_type"; //!< 分时合并
        public static final String KEY_MINUTE_MERGE_TRADE_STATUS = "minute_merge_trade_status"; //!< 分时合并时间状态
        public static final String KEY_SORTED_MAIN = "LBCharts_Sorted_Key_Main"; //!< 主图排序
        public static final String KEY_SORTED_SUB = "LBCharts_Sorted_Key_Sub"; //!< 副图排序
        public static final String KEY_SELECTED_MAIN = "LBCharts_Selected_Key_Main"; //!< 主图选中
        public static final String KEY_SELECTED_SUB = "LBCharts_Selected_Key_Sub"; //!< 副图选中

        public static final String KEY_AUX_VOLUME_VISIBLE = "auxiliary_volume_visible"; //<! 辅助-交易量 副图是否显示
        public static final String KEY_AUX_MACD_VISIBLE = "auxiliary_macd_visible"; //<! 辅助-macd 副图是否显示
        public static final String KEY_AUX_KDJ_VISIBLE = "auxiliary_kdj_visible"; //<! 辅助-kdj 副图是否显示
        public static final String KEY_AUX_RSI_VISIBLE = "auxiliary_rsi_visible"; //<! 辅助-rsi 副图是否显示
        public static final String KEY_AUX_WMSR_VISIBLE = "auxiliary_wmsr_visible"; //<! 辅助-威廉指标 副图是否显示
        public static final String KEY_AUX_DMI_VISIBLE = "auxiliary_dmi_visible"; //<! 辅助-趋向指标 副图是否显示
        public static final String KEY_AUX_OBV_VISIBLE = "auxiliary_obv_visible"; //<! 辅助-能量潮指标 副图是否显示
        public static final String KEY_AUX_CCI_VISIBLE = "auxiliary_cci_visible"; //<! 辅助-顺势指标 副图是否显示

        public static final String KEY_AUX_VOLUME_VISIBLE_MINUTE = "auxiliary_volume_visible_minute"; //<! 辅助-交易量 分时副图是否显示
        public static final String KEY_AUX_MACD_VISIBLE_MINUTE = "auxiliary_macd_visible_minute"; //<! 辅助-macd 分时副图是否显示
        public static final String KEY_AUX_KDJ_VISIBLE_MINUTE = "auxiliary_kdj_visible_minute"; //<! 辅助-kdj 分时副图是否显示
        public static final String KEY_AUX_RSI_VISIBLE_MINUTE = "auxiliary_rsi_visible_minute"; //<! 辅助-rsi 分时副图是否显示
        /**
         * Auxiliary minute ids, "_"-joined; writing them makes IndicatorSettingsStore reload query
         * keys with true.
         */
        public static final String KEY_AUX_MINUTE_OPENGL = "auxiliary_minute_opengl"; //<! 辅助-indicator-key 显示信息

        /**
         * Both cyq keys are mirrored by static caches in IndicatorSettingsStore, which read them
         * from preferences only once.
         */
        public static final String KEY_CYQ_EXPAND = "cyq_expand"; //<! 筹码 展开状态
        public static final String KEY_CYQ_TYPE = "cyq_type"; //<! 筹码 状态

        public static final String KEY_AUX_CHANGE = "auxiliary_change"; //<! 辅助-指标

        /**
         * Read once with default 1, then served from IndicatorSettingsStore's in-memory copy.
         */
        public static final String KEY_RESTORATION_TYPE = "restoration_type"; //!< 复权
        /**
         * Defaults to the ordinal of CandleModuleDisplayType.MA when unset.
         */
        public static final String KEY_CANDLE_ZOOM_PRE_DISPLAY_TYPE = "candle_zoom_to_line_pre_display_type"; //!< 蜡烛线 前值
        /**
         * Defaults to 1.0 when unset.
         */
        public static final String KEY_KLINE_SCALE_VALUE = "kline_scale_value"; //! K线视野 值
        /**
         * Item width defaults to 8 here and to 2 for KEY_MINUTE_ITEM_WIDTH when unset; the period
         * decides which key IndicatorSettingsStore uses.
         */
        public static final String KEY_KLINE_ITEM_WIDTH = "kline_item_width"; //! k线子项宽度
        public static final String KEY_MINUTE_ITEM_WIDTH = "minute_item_width"; //! 分时子项宽度
        /**
         * These three display flags default to true, but IndicatorSettingsStore reports false
         * while the matching feature switch is off.
         */
        public static final String KEY_POSITION_COST_LINE_SHOW = "position_cost_line_show"; //!< 持仓成本线显示
        public static final String KEY_DEAL_POINT_SHOW = "deal_point_show"; //!< 交易点显示
        public static final String KEY_COMPANY_ACTION = "company_action"; //!< 公司行为显示
        public static final String KEY_NEW_PRICE_LINE = "new_price_line"; //!< 现价线显示
        public static final String KEY_DISPLAY_KLINE_TYPE = "display_kline_type"; //!< 显示K线类型
        /**
         * Never stored under this exact string: IndicatorSettingsStore.contentWidthKey appends
         * "_va" or "_normal", and an unset width reads as -1.
         */
        public static final String KEY_CONTENT_WIDTH_DP = "content_width_dp"; //!< K线内容区宽度
        public static final String KEY_DISPLAY_KLINE_GAP = "display_kline_gap"; //!< 是否显示K线缺口
        public static final String KEY_EXTEND_TIME_FRONT_BACK = "extend_time_front_back"; //!< 前后盘显示
        public static final String KEY_EXTEND_TIME_NIGHT_PLATE = "extend_time_night_plate"; //!< 夜盘显示
        public static final String KEY_EXPAND_FULL_SCREEN_LIVE = "expand_full_screen_live"; //!< 展开直播
        public static final String KEY_CHART_PRESS_VIBRATE = "chart_press_vibrate"; //!< 按压振动
        public static final String KEY_CLICK_CHANGE_MAIN_INDICATOR = "click_change_main_indicator"; //!< 单击调整主图指标
        /**
         * The overview-page flags are not feature-gated; deal points and company actions default
         * to true, the cost line to false.
         */
        public static final String KEY_DEAL_POINT_SHOW_OVERVIEW = "deal_point_show_overview"; //!< 概览页 交易点显示
        public static final String KEY_COMPANY_ACTION_OVERVIEW = "company_action_overview"; //!< 概览页 公司行为显示
        public static final String KEY_POSITION_COST_LINE_SHOW_OVERVIEW = "position_cost_line_show_overview"; //!< 概览页 持仓成本线显示
        /**
         * Defaults to 1 when unset.
         */
        public static final String KEY_MINUTE_KLINE_TYPE = "minute_kline_type"; //!< 股票详情分时｜5日显示状态
        /**
         * Read by getKlineType without an explicit default.
         */
        public static final String KEY_KLINE_TYPE = "kline_type"; //!< 股票详情K线
        public static final String KEY_OPTION_KLINE_TYPE = "option_kline_type"; //!< 期权详情K线
        public static final String KEY_OPTION_KLINE_SUB_TYPE = "option_kline_sub_type"; //!< 期权详情K线类型

        /**
         * A single int, default 1, kept apart from KEY_MAIN_TI_TYPE_OPENGL, which holds the
         * multi-select list.
         */
        public static final String KEY_MAIN_TI_TYPE = "main_ti_type"; //!< 主图指标类型
    }

    /**
     * Ids are not declared in numeric order, and the ones named only by a number have no
     * description of their own in getIndicatorDescRes.
     */
    public static class IndicatorType {

        /**
         * Same value as the "0" placeholder that IndicatorSettingsStore stores for an empty
         * main-indicator list.
         */
        public static final int TYPE_ONLY_KLINE = 0;
        public static final int TYPE_MA = 1;
        public static final int TYPE_BOLL = 2;
        public static final int TYPE_3 = 3;
        public static final int TYPE_EMA = 16;
        public static final int TYPE_BBI = 18;
        public static final int TYPE_20 = 20;
        public static final int TYPE_21 = 21;
        public static final int TYPE_22 = 22;
        public static final int TYPE_STOCK_AMOUNT = 4;
        public static final int TYPE_KDJ = 5;
        public static final int TYPE_MACD = 6;
        public static final int TYPE_RSI = 7;
        public static final int TYPE_12 = 12;
        public static final int TYPE_13 = 13;
        public static final int TYPE_14 = 14;
        public static final int TYPE_15 = 15;
        public static final int TYPE_19 = 19;
        public static final int TYPE_8 = 8;
        public static final int TYPE_9 = 9;
        public static final int TYPE_10 = 10;
        public static final int TYPE_11 = 11;

        /**
         * 获取指标解释的id
         *
         * @param indicator 指标keyId
         * @return 字符串资源id
         */
        public static int getIndicatorDescRes(int indicator) {
            // Nine ids have their own text; every other value, including 3, 8 to 15, 19 to 22 and
            // any unknown id, falls back to the MA description.
            switch (indicator) {

                case IndicatorType.TYPE_ONLY_KLINE:
                    return R.string.market_only_kline_des;
                case IndicatorType.TYPE_MA:
                    return R.string.market_ma_des;
                case IndicatorType.TYPE_EMA:
                    return R.string.market_ema_des;
                case IndicatorType.TYPE_BOLL:
                    return R.string.market_boll_des;
                case IndicatorType.TYPE_BBI:
                    return R.string.market_bbi_des;
                case IndicatorType.TYPE_STOCK_AMOUNT:
                    return R.string.market_stock_amount_des;
                case IndicatorType.TYPE_RSI:
                    return R.string.market_rsi_des;
                case IndicatorType.TYPE_MACD:
                    return R.string.market_macd_des;
                case IndicatorType.TYPE_KDJ:
                    return R.string.market_kdj_des;
                default:
                    return R.string.market_ma_des;
            }
        }
    }

}
