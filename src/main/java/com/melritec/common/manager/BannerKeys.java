/*
 * Gathers the string identifiers of banner placements as constants in one nested class, with no
 * state or methods of its own.
 */
package com.melritec.common.manager;

/********************************************************
Description: banner 常量输出文件
 ********************************************************/
public class BannerKeys {

    /**
     * Each value is a plain lowercase string with underscores, and a constant's name does not
     * always spell its value, so look up the value rather than building it from the name.
     */
    public static class BannerIds {

        public static final String BOTTOM_BANNER = "bottom_banner"; // 底部 banner
        public static final String MINE_BANNER = "mine_banner"; // 我的页面 banner
        public static final String TOUTIAO_BANNER = "toutiao_banner"; // 头条
        public static final String IPO_TOP_BANNER = "ipo_top_banner";
        public static final String ASSETS_BANNER = "assets_banner"; // 账户资产查询页面 banner
        public static final String ATTENTION_BANNER = "attention_banner";
        public static final String FUNDS_HOME_BANNER = "funds_home_banner";
        public static final String SEARCH_BANNER = "search_banner";
        public static final String ASSETS_DEPOSITED = "assets_deposited";

        /**
         * From here the first four values put banner first, as in banner_option_chain, while the
         * last two end in _banner like most of the block above.
         */
        public static final String OPTION_CHAIN_BANNER = "banner_option_chain";
        public static final String ASSET_WITHDRAW_BANNER = "banner_asset_withdraw";
        public static final String ASSET_IDF_BANNER = "banner_asset_idf";
        public static final String ASSET_TEXT_BANNER = "banner_asset_text";
        public static final String ASSETS_FUND_POSITION_BANNER = "assets_fund_position_banner";
        public static final String FIXED_INVESTMENT_BANNER = "fixed_investment_banner";
    }
}
