/*
 * Holds the string names of the stock detail screen's sections, one const val per section, inside
 * an object so callers reach them as StockDetailViewNames.X. Because each is a compile-time
 * constant, its value is inlined wherever it is used and can serve as a when branch label. The
 * values are plain, case-sensitive strings, and their casing does not follow one rule from the
 * constant names, so a value cannot be rebuilt from its name. No two values in the list are equal,
 * which keeps one name per section, and a new entry needs a value not already present.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils

object StockDetailViewNames {
    //股票详情
    const val STOCK_DETAIL_FINAL_INDUSTRY_MAP_VIEW = "StockDetailFinalIndustryMapView"//行业地图
    const val STOCK_DETAIL_ADR_VIEW = "StockDetailAdrView"//adr
    const val STOCK_BOARD_INFO_VIEW = "StockBoardInfoView"//板块信息
    const val STOCK_DETAIL_OPERATING_STATEMENT_VIEW = "StockDetailOperatingStatementView"//经营分析
    /**
     * This is not the same key as STOCK_DETAIL_RECOMMEND_STOCK_VIEW, whose value starts with
     * StockDetail rather than Stock.
     */
    const val STOCK_RECOMMEND_VIEW = "StockRecommendView"//智能推荐
    const val STOCK_DETAIL_CONCEPT_BRIEF = "StockDetailConceptBrief"//概念背景
    /**
     * It differs from STOCK_DETAIL_RECENTLY_LIVING only by the trailing "ing", so the two keys
     * must not be swapped when wiring a section.
     */
    const val STOCK_DETAIL_RECENTLY_LIVE = "StockDetailRecentlyLive"//最新直播
    const val STOCK_DETAIL_BANNER_VIEW = "StockDetailBannerView"//BANNER
    const val STOCK_DETAIL_RECENTLY_LIVING = "StockDetailRecentlyLiving"//最新直播中
    const val STOCK_RELATED_VIEW = "StockRelatedView"//大小盘股
    const val STOCK_DETAIL_PARAMS = "StockDetailParams"//指标辅助
    /**
     * It begins with UsOption, unlike STOCK_DETAIL_US_STOCK_BEFORE_AFTER_VIEW, which keeps the
     * StockDetail prefix for the stock case.
     */
    const val US_OPTION_DETAIL_BEFORE_AFTER_VIEW = "UsOptionDetailBeforeAfterView"//盘前盘后
    /**
     * The value writes BK in capitals, so a lookup of "StockDetailBkNewsView" would not match it.
     */
    const val STOCK_DETAIL_BK_NEWS_VIEW = "StockDetailBKNewsView"//板块新闻和期权
    /**
     * It is the same text as STOCK_DETAIL_LB_MINUTE_KLINE_VIEW plus the OpenGL suffix, so a prefix
     * test on the shorter value matches both.
     */
    const val STOCK_DETAIL_LB_MINUTE_KLINE_VIEW_OPEN_GL = "StockDetailLbMinuteKlineViewOpenGL"//k线
    const val STOCK_DETAIL_INDUSTRY_DATA_VIEW = "StockDetailIndustryDataView"//行业数据和RRG
    const val STOCK_DETAIL_ASSET_ALLOCATION = "StockDetailAssetAllocation"//资产配置
    const val STOCK_DETAIL_TOP_HOLDING_VIEW = "StockDetailTopHoldingView"
    const val STOCK_DETAIL_DIVIDEND_ETF_ITEM_VIEW = "StockDetailDividendETFItemView"//股息率，持仓
    const val STOCK_DETAIL_FLOW_VIEW = "StockDetailFlowView"//大中小单
    const val STOCK_DETAIL_QUOTE_CHANGE_VIEW = "StockDetailQuoteChangeView"//列表溢价变化
    /**
     * It ends in New after View, while STOCK_DETAIL_VALUATION_INDEX_IX_VIEW puts IX before View,
     * and the two are separate keys.
     */
    const val STOCK_DETAIL_VALUATION_INDEX_VIEW_NEW = "StockDetailValuationIndexViewNew"//估值指标
    const val STOCK_DETAIL_FINANCIAL_INFORMATION_VIEW = "StockDetailFinancialInformationView"//核心财务指标
    const val STOCK_DETAIL_FINANCIAL_IS_VIEW = "StockDetailFinancialISView"//利润
    const val STOCK_DETAIL_FINANCIAL_BS_VIEW = "StockDetailFinancialBSView"//资产
    const val STOCK_DETAIL_FINANCIAL_CF_VIEW = "StockDetailFinancialCFView"//现金流量
    const val STOCK_DETAIL_DIVIDEND_ITEM_VIEW = "StockDetailDividendItemView"//分红送股
    const val STOCK_DETAIL_RECENT_INFORMATION_VIEW = "StockDetailRecentInformationView"//公司近期信息
    const val STOCK_DETAIL_STAKEHOLDERS_VIEW = "StockDetailStakeholdersView"//主要股东
    /**
     * Sharelist keeps a lower-case l in the value.
     */
    const val STOCK_DETAIL_SHARELIST_VIEW = "StockDetailSharelistView"//股本变动
    const val STOCK_DETAIL_LIVE_VIEW = "StockDetailLiveView"//直播
    const val STOCK_DETAIL_VALUATION_INDEX_IX_VIEW = "StockDetailValuationIndexIXView"//ADR股票指标
    const val STOCK_DETAIL_NO_QUOTE_BASE_INFO_NEW_VIEW = "StockDetailNoQuoteBaseInfoNewView"//未上市个股行情
    const val STOCK_DETAIL_NO_QUOTE_COMPANY_INTRO_VIEW = "StockDetailNoQuoteCompanyIntroView"//公司介绍
    /**
     * The value spells OverView with a capital V, so it matches only that exact casing.
     */
    const val STOCK_DETAIL_NO_QUOTE_COMPANY_OVER_VIEW = "StockDetailNoQuoteCompanyOverView"//集团概览
    const val STOCK_DETAIL_IPO_TIMELINE_RV_VIEW = "StockDetailIPOTimelineRvView"//上市时间
    const val STOCK_DETAIL_NO_QUOTE_COMPANY_PRODUCT_VIEW = "StockDetailNoQuoteCompanyProductView"//产品与服务
    /**
     * STOCK_DETAIL_BASE_INFO, STOCK_DETAIL_IPO_BASE_INFO and
     * STOCK_DETAIL_NO_QUOTE_BASE_INFO_NEW_VIEW are three distinct keys, and only the last ends in
     * View.
     */
    const val STOCK_DETAIL_BASE_INFO = "StockDetailBaseInfo"
    const val STOCK_DETAIL_NO_QUOTE_GROUP_NOTICE_VIEW = "StockDetailNoQuoteGroupNoticeView"//IPO公告按钮
    const val STOCK_DETAIL_IPO_BASE_INFO = "StockDetailIpoBaseInfo"
    const val STOCK_DETAIL_NO_QUOTE_GROUP_QUERY_VIEW = "StockDetailNoQuoteGroupQueryView"//认购、抽签入口
    /**
     * This is the stock order book key, while OPTION_DETAIL_ORDER_BOOK_VIEW holds the option
     * counterpart under an OptionDetail prefix.
     */
    const val STOCK_DETAIL_ORDER_BOOK_VIEW = "StockDetailOrderBookView"//盘口（限美股）
    const val STOCK_DETAIL_ETF_INFO_VIEW = "StockDetailETFInfoView"//ETF
    const val STOCK_DETAIL_LB_MINUTE_KLINE_VIEW = "StockDetailLbMinuteKlineView"
    const val STOCK_DETAIL_ONE_WORD_VIEW = "StockDetailOneWordView"//一句话评价
    const val STOCK_DETAIL_REVENUE_VIEW = "StockDetailRevenueView"//营业收入
    const val STOCK_DETAIL_SCORE_INFO2_VIEW = "StockDetailScoreInfo2View"//' 三大评分
    const val STOCK_DETAIL_GRADE_NEW_VIEW = "StockDetailGradeNewView"//' 综合评级
    const val STOCK_DETAIL_STAND_INFO = "StockDetailStandInfo"//基础信息
    const val STOCK_DETAIL_POLICY_VIEW = "StockDetailPolicyView"//公司政策
    const val STOCK_DETAIL_SENIOR_EXECUTIVE_VIEW = "StockDetailSeniorExecutiveView"//高管团队
    const val STOCK_DETAIL_DLC_INFO_VIEW = "StockDetailDlcInfoView"//涡轮详情
    /**
     * It differs from STOCK_DETAIL_STOCK_HOLD_VIEW by the letters "er", so one slip in the value
     * switches sections.
     */
    const val STOCK_DETAIL_STOCK_HOLDER_VIEW = "StockDetailStockHolderView"//持仓成本
    const val STOCK_DETAIL_DLC_RELATED_VIEW = "StockDetailDlcRelatedView"//涡轮愿证
    const val STOCK_DETAIL_FIRST_BID_VIEW = "StockDetailFirstBidView"//涡轮首个竞价时段
    const val STOCK_DETAIL_MART_BASE_INFO_VIEW = "StockDetailMartBaseInfoView"//交易视图
    const val STOCK_DETAIL_TOP_NEWS_VIEW = "StockDetailTopNewsView"//重要新闻
    const val STOCK_DETAIL_PLACEMENT_SHARES = "StockDetailPlacementShares"//配售股份
    const val STOCK_DETAIL_TOP_NEWS_QUOTE = "StockDetailTopNewsQuote"//新闻资讯
    const val STOCK_DETAIL_AH_VIEW = "StockDetailAHView"//AH个股
    const val STOCK_DETAIL_COMPANY_PRODUCTS_VIEW = "StockDetailCompanyProductsView"//产品图片网格
    const val STOCK_DETAIL_US_STOCK_BEFORE_AFTER_VIEW = "StockDetailUsStockBeforeAfterView"//美股盘前盘后
    /**
     * LB is capitalised here and in STOCK_DETAIL_LB_SCORE_VIEW, but written Lb in the minute
     * K-line keys.
     */
    const val STOCK_DETAIL_LB_STYLE_VIEW = "StockDetailLBStyleView"//LB风格
    const val STOCK_DETAIL_US_STOCK_OVERNIGHT_VIEW = "StockDetailUsStockOvernightView"//美股夜盘
    const val STOCK_DETAIL_LB_SCORE_VIEW = "StockDetailLBScoreView"//美股评级
    /**
     * The name and the value both spell Derail, so a search for the StockDetail prefix skips this
     * entry.
     */
    const val STOCK_DERAIL_HOLD_FUND_VIEW = "StockDerailHoldFundView"//持仓基金
    const val STOCK_DETAIL_SEGMENT_VIEW = "StockDetailSegmentView"//概要根据类型动态加载
    const val STOCK_DETAIL_BAR_GATHER_VIEW = "StockDetailBarGatherView"
    const val STOCK_DETAIL_TOP_INFO_VIEW = "StockDetailTopInfoView"//个股头
    const val STOCK_DETAIL_FLASH_NEWS_VIEW = "StockDetailFlashNewsView"//滚动资讯
    const val STOCK_DETAIL_HISTORY_RETURN_VIEW = "StockDetailHistoryReturnView"//历史回报和波动率
    const val STOCK_DETAIL_RECOMMEND_STOCK_VIEW = "StockDetailRecommendStockView"//智能推荐个股
    const val STOCK_DETAIL_COMPANY_INVEST_RELATION_VIEW = "StockDetailCompanyInvestRelationView"//公司投资关系
    const val STOCK_DETAIL_HOLD_AND_ORDER_LIST_VIEW = "StockDetailHoldAndOrderListView"//清仓、委托单入口
    const val OPTION_DETAIL_ORDER_BOOK_VIEW = "OptionDetailOrderBookView"//期权-盘口 期权top
    const val STOCK_DETAIL_ORDER_LIST_VIEW = "StockDetailOrderListView"//委托单
    const val OPTION_DETAIL_UNDERLY_STOCK_VIEW = "OptionDetailUnderlyStockView"//期权-期权正股概览
    const val STOCK_DETAIL_STOCK_HOLD_VIEW = "StockDetailStockHoldView"//股票清仓引导
    const val OPTION_DETAIL_CALCULATOR = "OptionDetailCalculator"//期权计算器
    const val STOCK_DETAIL_FINANCIAL_REPORT_DETAIL_VIEW = "StockDetailFinancialReportDetailView"//额外按钮[财经事件。。]
    const val WARRANT_DETAIL_UNDERLY_STOCK_VIEW = "WarrantDetailUnderlyStockView"//涡轮正股
    const val STOCK_CONTRAST_KLINE_VIEW = "StockContrastKlineView"//对比K线
    /**
     * It shares the text of STOCK_DETAIL_TOP_INFO_VIEW with a trailing 2, so a startsWith check on
     * the first also matches this one.
     */
    const val STOCK_DETAIL_TOP_INFO_VIEW2 = "StockDetailTopInfoView2"//涡轮头
    const val STOCK_DETAIL_BUSINESS_VIEW = "StockDetailBusinessView"
    const val STOCK_FINANCIAL_REPORT_VIEW = "StockFinancialReportView" //财报摘要

}
