/*
 * Gathers the fixed string keys that pick H5 pages in URL routing, plus one helper that chooses
 * between two money-market-fund rule keys based on the current capital account. Every key is a
 * const val, so Kotlin inlines its text into each call site, and callers only pick up a changed
 * value once they are recompiled. The object has no state. getMmfRuleKey reads the account from
 * AccountStorage on each call, so its result follows account switches without any caching here.
 */
package com.melritec.common.manager

import app.account.AccountStorage
import com.melritec.common.global.constant.CommonConst

/**
 * H5 页面 URL 路由中使用的固定 key
 */
object H5UrlKeys {
    /**
     * Values mix hyphens, underscores and camel case, so none can be derived from its constant's
     * name; each string is written out exactly as it is.
     */
    const val MARKET_DATA_DISCLAIMER = "market-data-disclaimer"
    const val SECOND_VERIFY = "second-verify"
    const val VALID_PERIOD = "validperiod"
    const val SGD_DLC = "sgd-dlc"
    const val CONDITION_ORDER = "conditionorder"
    const val ACCOUNT_CANCEL = "account-cancel"
    const val COST_INTRO = "cost-intro"
    const val ASSET_CALCULATION_METHOD = "asset-calculation-method"
    const val MARKET_MONITOR = "marketmonitor"
    const val ASSETS_FIELD_INSTRUCTION = "assets-field-instruction"
    const val STOCK_ACCOUNT_FIELD_INSTRUCTION = "stock-account-field-instruction"
    const val SUPPLY_CHAIN = "supplychain"
    const val QUOTE_LEVEL_GUIDE = "QuoteLevelGuide"
    const val GRID_TRADE_HELP = "grid_trade_help"
    const val US_SECURITIES_LENDING_AGREEMENT = "US_securities_lending_agreement"
    const val AUTOMATIC_CURRENCY_EXCHANGE = "Automatic_Currency_Exchange"
    const val FAQ_AUTOMATIC_CURRENCY_EXCHANGE = "FAQ_Automatic_Currency_Exchange"
    const val DAY_TRADE_INTRODUCTION = "day_trade_introduction"
    const val GRID_TRADE_DISCLAIMER = "grid_trade_disclaimer"
    const val AI_TERMS_OF_USE = "AI-Terms-of-Use"
    const val PRE_AFTER_TRADE = "preaftertrade"
    const val VIRTUAL_ASSET_FIELDS = "VirtualAsset_Fields"
    const val VIRTUAL_ASSET_TRADE_TYPES = "VirtualAsset_tradetypes"
    const val COST_DISTRIBUTION = "cost_distribution"
    const val OPTION_CALCULATOR = "Option_Calculator"
    const val OPTION_STATUS = "Option_status"
    const val GRID_TRADE_BASE_PRICE = "grid_trade_baseprice"
    /**
     * The key holds a literal {currency} token; nothing in this object replaces it.
     */
    const val MMF_INTRODUCTION = "mmf-introduction-{currency}"
    const val MULTIPLE_PLACEMENT = "multiple_placement"
    /**
     * getMmfRuleKey returns this key with the {currency} token still in place.
     */
    const val MMF_RULE = "mmf-rule-{currency}"
    const val ATTACH_ORDER_HELP = "attach_order_help"
    /**
     * Fallback rule key that getMmfRuleKey returns for every account other than the PSPL_SG_CODE
     * one.
     */
    const val HK_MMF_RULES: String = "hk-mmf-rules"
    const val ABOUT_MAXIMUM_BUYABLE = "about-maximum-buyable"
    const val COMMUNITY_PAY_AGREEMENT: String = "community-pay-agreement"

    const val COMMUNITY_USER_AGREEMENT: String = "longport_community_user_agreement"
    const val OPEN_MMF_AGREEMENT = "open-mmf-agreement"

    const val TAKE_PROFIT_STOP_LOSS: String = "take_profit_stop_loss"

    const val BANK_CODE: String = "bank-code"

    const val OPTION_ATTENTION = "option_attention"

    const val CAPITAL_FLOW: String = "capital_flow"

    const val GIRD_TRADE_SLEEPING: String = "gird_trade_sleeping"

    const val HK_SHORT_SELL: String = "hkshortsell"

    const val PROTECTED_NOT_REPORTED = "ProtectedNotReported"

    const val RISK_AGREEMENT = "risk-agreement"

    const val COMBINATION_OPTIONS_HELP_URL = "combination_options_help_url"

    const val APP_INFORMATION = "app-information"

    /**
     * Holds the same string as PRE_AFTER_TRADE, so either name yields the same route key.
     */
    const val PRE_AFTER_TRADE_ALT = "preaftertrade"

    const val ABOUT_COMPANY = "about-lb"

    const val RSP_PLAN = "rsp_plan"

    const val ABOUT_APP = "about-app"

    const val NOTIFICATION_TO_NEW_MESSAGE_ACTION = "Notification_To_New_Message_Action"

    const val COMMUNITY_SERVICE_AGREEMENT = "community-service-agreement"

    const val TRIGGER_COUNT = "trigger_count"

    const val WT_FIELDS_INTRO: String = "wt-fields-intro"

    const val US_SHORT_SELL: String = "us-short-sell"

    const val HKBMP = "hkbmp"
    const val PERSONALIZED_PUSH_DESCRIPTION = "personalized-push-description"

    const val TRADES_DETAIL: String = "tradesdetail"

    const val TRANSLATION_STATEMENT = "translation-statement"
    const val ORDER_BOOK_INTRODUCTION = "Introduction_Of_OrderBook"

    const val OP_FIELDS_INTRO = "op-fields-intro"
    const val US_OVERNIGHT_INTRODUCE = "US_Overnight_introduce"
    const val US_PRE_POST_MKT_INTRO = "us-pre-post-mkt-intro"
    const val OPTION_OVERNIGHT = "Option_overnight"

    const val STOCK_FIELDS = "stock-fields"

    /**
     * 根据账户类型获取 MMF 规则对应的 key
     */
    fun getMmfRuleKey(): String {
        // The match ignores case, and a null account never matches. For example, an account equal
        // to PSPL_SG_CODE in lower case still gets MMF_RULE, while any other value gets
        // HK_MMF_RULES.
        return if (CommonConst.PSPL_SG_CODE.equals(
                AccountStorage.getCapitalAccount(),
                ignoreCase = true
            )
        ) MMF_RULE else HK_MMF_RULES
    }
}
