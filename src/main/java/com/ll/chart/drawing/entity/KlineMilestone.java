/*
 * Plain data record for one marker shown on a K-line chart: texts, icons, a click action with its
 * target, and a display time. All fields are public and mutable, with only Java's defaults.
 * Strings start as null, and acted_at and type start at zero. The nested classes only hold
 * constants. ACTION_TYPE and TARGET_TYPE give string codes, which callers must compare with equals
 * rather than ==. ACTIVITY_TYPE gives int codes.
 */
package com.ll.chart.drawing.entity;

/**
 * K线里程碑数据
 */
public class KlineMilestone {
    /**
     * 图标
     */
    public String icon;
    /**
     * media 图标(用户自己的)
     */
    public String mine_icon;


    /**
     * 不可点击可点击行为, 见ACTION_TYPE 定义处
     */
    public String action;

    /**
     * 点击跳转的 URL
     */
    public String redirect_url;

    /**
     * 展示时间
     */
    public long acted_at;


    /**
     * String codes for the click behaviour stored in action. A new instance's action is null, not
     * NOT_SET, until something assigns it.
     */
    public static class ACTION_TYPE {
        /**
         * (default) 无后续行为, 图标不可点击
         */
        public static final String NOT_SET = "NOT_SET";

        /**
         * 前往直播页
         */
        public static final String Live = "Live";
        /**
         * 带图片预告, 自定义样式
         */
        public static final String LivePreview = "LivePreview";
        /**
         * 前往直播页回放视图(展示最后一个录制片段)
         */
        public static final String LiveEnd = "LiveEnd";
        /**
         * 跳转到 PinPost 直播
         */
        public static final String PinPostLive = "PinPostLive";
        /**
         * 跳转到 PinPost 长文
         */
        public static final String PinPostArticle = "PinPostArticle";
        /**
         * CA 公告
         */
        public static final String FinancialReport = "FinancialReport";
        /**
         * 股票代码变更公告
         */
        public static final String ChangeCode = "ChangeCode";
        /**
         * 退市公告
         */
        public static final String Delisting = "Delisting";
        /**
         * 股票拆分公告
         */
        public static final String StockSplit = "StockSplit";
        /**
         * 股票合并公告
         */
        public static final String ReverseStockSplit = "ReverseStockSplit";
        /**
         * 股份公告披露日期
         */
        public static final String ShareAnnDate = "ShareAnnDate";
        /**
         * 股份公告变更日期
         */
        public static final String ShareRecordDate = "ShareRecordDate";
        /**
         * 股份公告生效日期
         */
        public static final String ShareExDate = "ShareExDate";
        /**
         * 股份公告派息日期
         */
        public static final String SharePaymentDate = "SharePaymentDate";
        /**
         * 股息公告披露日期
         */
        public static final String DividendAnnDate = "DividendAnnDate";
        /**
         * 股息公告变更日期
         */
        public static final String DividendRecordDate = "DividendRecordDate";
        /**
         * 股息公告生效日期
         */
        public static final String DividendExDate = "DividendExDate";
        /**
         * 股息公告派息日期
         */
        public static final String DividendPaymentDate = "DividendPaymentDate";


        /**
         * 报告日期
         */
        public static final String ReportDate = "ReportDate" ;

    }

    /**
     * Integer codes 1 and 2; a fresh instance's type of 0 matches neither.
     */
    public static class ACTIVITY_TYPE {
        /**
         * 点击投入一张 CA
         */
        public static final int TYPE_CA = 1;
        /**
         * 点击进入一个内容详情页
         */
        public static final int TYPE_CONTENT = 2;
    }

    /**
     * 标题
     */
    public String title;



    /**
     * 描述
     */
    public String description;

    /**
     * 更多
     */
    public String overview;

    /**
     * Free-form companion text to overview; like every String field here, it may be null.
     */
    public String overviewContent;

    /**
     * String codes for what the marker points at. Live appears here and in ACTION_TYPE with the
     * same text, so a bare string value cannot show which set it came from.
     */
    public static class TARGET_TYPE {
        /**
         * 对应一场直播
         */
        public static final String Live = "Live";
        /**
         * 对应一个 PinPost 文章
         */
        public static final String PinPost = "PinPost";
        /**
         * 对应一个 topic
         */
        public static final String Topic = "Topic";
        /**
         * Code for a hash-tag target. As with every code in these classes, its value is spelled
         * exactly like its constant name.
         */
        public static final String HashTag = "HashTag";
        /**
         * 历史行情
         */
        public static final String TickerHist = "TickerHist";
        /**
         * 报告日期
         */
        public static final String EventReportDate = "EventReportDate";
        /**
         * 财报
         */
        public static final String EventFinancialReport = "EventFinancialReport";
        /**
         * 分红
         */
        public static final String EventDividend = "EventDividend";

    }

    /**
     * 交易标的,参照 ACTION_TYPE 的说明
     */
    public String target_type;
    /**
     * 交易标的 ID. 参照 ACTION_TYPE 的说明
     *
     * 直播 ID / PinPost ID
     */
    public String target_id;

    /**
     * 财报的counter_id
     */
    public String counter_id;
    /**
     * INVESTORS 使用, 后端标识每一条记录, client 内存缓存使用
     */
    public String id;

    /**
     * 用户的交易/参与 动作标题
     */
    public String action_title;

    /**
     * Int field left at 0 on a fresh instance, which is neither ACTIVITY_TYPE code.
     */
    public int type;

}
