/*
 * Builds ARouter navigations. Each table function makes a Route for one path and puts its
 * positional values into a Bundle under that function's keys, in order. A Route opens its target
 * with navigate() or one of its aliases; the arguments given there go through openCard, which
 * picks out the context, request code and callback. get() and its aliases open the route once and
 * return ARouter's result, which is how the service functions yield service objects. The group is
 * the path's first segment unless withGroup names another, and Card wraps a bare Postcard for
 * callers who want one.
 */
package com.melritec.common.router

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import java.io.Serializable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.CommonStockService
import com.melritec.common.router.service.FirebaseService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.ISingularService
import com.melritec.common.router.service.LongPortService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.StockGroupService
import com.melritec.common.router.service.TradeService
import com.melritec.common.router.service.UTService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService

/**
 * 路由表：每个页面和服务一个入口，参数按目标页 @Autowired 的 key 依次放入，经 ARouter 打开。
 */
object RouterTable {

    /**
     * services(), getServices(), router() and getInstance() all return the table itself, so a
     * chain such as RouterTable.getInstance().openMain(...) reaches the same functions as
     * RouterTable.openMain(...).
     */
    fun services(): RouterTable = this
    fun getServices(): RouterTable = this
    fun router(): RouterTable = this
    fun getInstance(): RouterTable = this
    /**
     * Same as openAccountService() with no values: the /account/service route with an empty
     * Bundle.
     */
    fun getAccountRouter(): Route<AccountService?> = openAccountService()

    /**
     * Service routes list no keys, so any values passed here are dropped; only the arguments given
     * to navigate() reach the navigation. Example: openAccountService().getService() opens
     * /account/service once and returns ARouter's result as AccountService?.
     */
    fun openAccountService(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    /**
     * Values go in key order: openWebviewApi(url, api) puts url under "url" and api under "api"; a
     * third value would be ignored.
     */
    fun openWebviewApi(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api")
    /**
     * Same page as openWebview, but the first value goes under "is_qiyu_client" and the url comes
     * second.
     */
    fun openWebviewQiyu(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "is_qiyu_client", "url")
    /**
     * Example: openStockDetailPlain(0, list) puts position as an Int, and counterIds as a String
     * ArrayList when the list is an ArrayList holding only Strings, else as a Serializable.
     */
    fun openStockDetailPlain(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds")
    fun openTradeService(vararg args: Any?): Route<TradeService?> = Route("/market/service", args)
    fun openWealthService(vararg args: Any?): Route<WealthService?> = Route("/wealth/service", args)
    fun openWebview(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url")
    fun openLongPortService(vararg args: Any?): Route<LongPortService?> = Route("/longPort/service", args)
    /**
     * Same path and keys as openStockDetailPlain, stockDetail and stockDetailNewTask; all four
     * build identical routes.
     */
    fun openStockDetail(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds")
    fun openGlobalCommentService(vararg args: Any?): Route<GlobalCommentService?> = Route("/community/service_global", args)
    /**
     * openNewsLiveDetailById, openNewsLiveDetail and openNewsLiveDetailSmallWindow share
     * /news_live/detail; only the second key differs ("tab" or "isFromSmallWindow").
     */
    fun openNewsLiveDetailById(vararg args: Any?): Route<Any?> = Route("/news_live/detail", args, "id")
    fun openWealthDataService(vararg args: Any?): Route<WealthDataService?> = Route("/wealth/data_service", args)
    /**
     * With fewer than four values the later keys are not set: openNewsDetail(id) leaves
     * content_via, source_url and scrollToComment out of the Bundle.
     */
    fun openNewsDetail(vararg args: Any?): Route<Any?> = Route("/news/detail", args, "id", "content_via", "source_url", "scrollToComment")
    fun openMarketService(vararg args: Any?): Route<MarketService?> = Route("/market/marketService", args)
    /**
     * No keys, so values passed here never reach /app/main; openMain(tab) is the variant that
     * sends a tab.
     */
    fun openMainDefault(vararg args: Any?): Route<Any?> = Route("/app/main", args)
    fun openNewsService(vararg args: Any?): Route<NewsService?> = Route("/news_single/service", args)
    fun openFollowAgentService(vararg args: Any?): Route<FollowAgentService?> = Route("/market/service/follow_agent", args)
    fun openFollowService(vararg args: Any?): Route<FollowService?> = Route("/market/service/follow", args)
    /**
     * One of many aliases for /account/service, among them account, accountService, service and
     * getServiceCenter. Each call creates a new Route, so a result that one Route has stored is
     * not shared with another.
     */
    fun accountServiceRoute(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun openSharelistDetail(vararg args: Any?): Route<Any?> = Route("/community/sharelist/detail", args, "id", "simple")
    fun openAccountStatus(vararg args: Any?): Route<Any?> = Route("/open_account/status", args)
    fun openTopicDetail(vararg args: Any?): Route<Any?> = Route("/community/topic_detail", args, "id", "refer")
    fun account(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    /** Two forms: the phone login's (account, mobile, countryCode, challenge, smsType, password, email, ...) and the checks'
     *  (account, password, countryCode, mobile, email, challenge, scene, ...), told apart by the fifth value: an SMS type, or an email ("" or an address). */
    fun openVerificationCodeFull(vararg args: Any?): Route<Any?> = if ((args.getOrNull(4) as? String).let { it.isNullOrEmpty() || '@' in it })
        /**
         * Only a non-empty String without '@' in the fifth place selects the login order below. A
         * null, a non-String such as an Int, or an empty String selects this check order. Example:
         * ("a", "p", "86", "m", "x@y") picks this order and puts "x@y" under email; ("a", "m",
         * "86", "c", "1") picks the login order and puts "1" under smsType.
         */
        Route("/account/verificationCode", args, "account", "password", "countryCode", "mobile", "email", "challenge", "smsType", "show_tfa_switch", "first_login_bind")
    else Route("/account/verificationCode", args, "account", "mobile", "countryCode", "challenge", "smsType", "password", "email", "show_tfa_switch", "first_login_bind")
    fun openCourseDetail(vararg args: Any?): Route<Any?> = Route("/college/course/detail", args, "courseId")
    /**
     * openCheckPasswordByType fills only "type"; openCheckPassword and openCheckPasswordToggle
     * also fill "needToggleFingerEvent" and build the same route as each other.
     */
    fun openCheckPasswordByType(vararg args: Any?): Route<Any?> = Route("/account/checkPassword", args, "type")
    fun accountService(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun openProfileCollection(vararg args: Any?): Route<Any?> = Route("/profile/collection", args, "collectionId")
    /**
     * Same page as openStockAnalysisContainer, but the third value goes under "stockDetail"
     * instead of "counterId", and no later keys follow.
     */
    fun openStockAnalysisSimple(vararg args: Any?): Route<Any?> = Route("/market/stock_analysis_container", args, "tabs", "defaultTabName", "stockDetail")
    fun openNewsEvent(vararg args: Any?): Route<Any?> = Route("/news/event", args, "id")
    fun openCourseChapterDetail(vararg args: Any?): Route<Any?> = Route("/college/course/chapter/detail", args, "chapterId")
    fun openSupplyStarDetailById(vararg args: Any?): Route<Any?> = Route("/market/supply_star_detail", args, "counter_id")
    fun openWelcome(vararg args: Any?): Route<Any?> = Route("/account/welcome", args)
    fun openSingularService(vararg args: Any?): Route<ISingularService?> = Route("/account/singular/service", args)
    fun accountRoute(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun longPortService(vararg args: Any?): Route<LongPortService?> = Route("/longPort/service", args)
    fun openLiveTrading(vararg args: Any?): Route<Any?> = Route("/market/live_trading", args, "counterId")
    fun wealthServiceRoute(vararg args: Any?): Route<WealthService?> = Route("/wealth/service", args)
    /**
     * Six keys: tabs, defaultTabName, counterId, stockName, market, type; values must be passed in
     * exactly this order.
     */
    fun openStockAnalysisContainer(vararg args: Any?): Route<Any?> = Route("/market/stock_analysis_container", args, "tabs", "defaultTabName", "counterId", "stockName", "market", "type")
    fun openVerifyMyPhone(vararg args: Any?): Route<Any?> = Route("/account/veriMyPhone", args, "type")
    fun openNewGuide(vararg args: Any?): Route<Any?> = Route("/account/newGuide", args)
    /**
     * Same page as openTopicDetail, with two more keys, edit and comment_id, after id and refer.
     */
    fun openTopicDetailEdit(vararg args: Any?): Route<Any?> = Route("/community/topic_detail", args, "id", "refer", "edit", "comment_id")
    fun openCommentContainerById(vararg args: Any?): Route<Any?> = Route("/community/comment_container_hashtag", args, "container_id")
    /**
     * Same page as openCommentContainerById, but the single value goes under "hashtag_id" instead
     * of "container_id".
     */
    fun openCommentContainerHashtagId(vararg args: Any?): Route<Any?> = Route("/community/comment_container_hashtag", args, "hashtag_id")
    fun openUserPersona(vararg args: Any?): Route<Any?> = Route("/profile/portrait", args, "memberId")
    fun openStockHotList(vararg args: Any?): Route<Any?> = Route("/market/stock_hot_list", args, "counter_id", "initTagKey")
    fun openWelcomeFromLaunch(vararg args: Any?): Route<Any?> = Route("/account/welcome", args, "fromLaunch")
    /**
     * The verificationCode variants differ only in which keys they fill and in what order; each
     * variant's first value goes to its own first key, so callers of one variant cannot reuse
     * another's argument order.
     */
    fun openVerificationCodeSimple(vararg args: Any?): Route<Any?> = Route("/account/verificationCode", args, "challenge", "smsType")
    fun openOpenglListSetting(vararg args: Any?): Route<Any?> = Route("/market/setting/list/opengl", args)
    fun openWebviewShareInfo(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api", "share_info", "title")
    /**
     * Keys named arg0 to arg2 are plain literal strings; the page has to read them under exactly
     * these keys.
     */
    fun openManualRedemption(vararg args: Any?): Route<Any?> = Route("/fund/manual/redemption", args, "arg0", "arg1", "arg2")
    fun openMain(vararg args: Any?): Route<Any?> = Route("/app/main", args, "tab")
    /**
     * Three keys: container_id, hashtag_id, hashtag; openHashTagDetail adds subPage as a fourth.
     */
    fun openCommentContainerHashtag(vararg args: Any?): Route<Any?> = Route("/community/comment_container_hashtag", args, "container_id", "hashtag_id", "hashtag")
    /**
     * Same page as openImagePreview, which fills arg0 to arg7 instead of arg0 to arg5.
     */
    fun openPositionPreviewShort(vararg args: Any?): Route<Any?> = Route("/community/position_preview", args, "arg0", "arg1", "arg2", "arg3", "arg4", "arg5")
    fun globalCommentServiceRoute(vararg args: Any?): Route<GlobalCommentService?> = Route("/community/service_global", args)
    fun newsServiceRoute(vararg args: Any?): Route<NewsService?> = Route("/news_single/service", args)
    fun wealthDataServiceRoute(vararg args: Any?): Route<WealthDataService?> = Route("/wealth/data_service", args)
    fun marketServiceRoute(vararg args: Any?): Route<MarketService?> = Route("/market/marketService", args)
    fun followAgentServiceRoute(vararg args: Any?): Route<FollowAgentService?> = Route("/market/service/follow_agent", args)
    fun followServiceRoute(vararg args: Any?): Route<FollowService?> = Route("/market/service/follow", args)
    fun wealthService(vararg args: Any?): Route<WealthService?> = Route("/wealth/service", args)
    /**
     * Same route as followAgentServiceRoute, followAgentRoute, followAgent and
     * openFollowAgentService.
     */
    fun followAgentService(vararg args: Any?): Route<FollowAgentService?> = Route("/market/service/follow_agent", args)
    fun wealthRoute(vararg args: Any?): Route<WealthService?> = Route("/wealth/service", args)
    /**
     * Same path and keys as openStockDetailHorizontal; openDetailHorizontalService uses the same
     * path but puts its one value under "arg0".
     */
    fun openStockDetailHorizontalAlt(vararg args: Any?): Route<Any?> = Route("/stock/detail/horizontal", args, "counterId", "sourceId")
    fun openVerificationCodeMobile(vararg args: Any?): Route<Any?> = Route("/account/verificationCode", args, "mobile", "countryCode", "challenge", "smsType")
    fun openCommentContainerAccount(vararg args: Any?): Route<Any?> = Route("/community/comment_container_account", args, "id", "account_type")
    fun openStockChoose(vararg args: Any?): Route<Any?> = Route("/market/stock_choose", args, "switch_type", "search_src", "select_edit")
    fun openWebviewTitle(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api", "title", "refresh")
    /**
     * The first value goes under "fundRecommendGridVo"; put() stores it as Parcelable or
     * Serializable when it is one, otherwise the key stays unset.
     */
    fun openFundRank(vararg args: Any?): Route<Any?> = Route("/fund/rank", args, "fundRecommendGridVo", "title", "classType")
    fun openWebPage(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api")
    /**
     * Builds the same route as openStockDetail, with no extra Postcard flags.
     */
    fun stockDetailNewTask(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds")
    fun openWealthChild(vararg args: Any?): Route<Any?> = Route("/fortune/wealth/child", args, "market", "tab")
    fun openCourseDetailComment(vararg args: Any?): Route<Any?> = Route("/college/course/detail", args, "courseId", "to_comment")
    fun openCourseChapterComment(vararg args: Any?): Route<Any?> = Route("/college/course/chapter/detail", args, "chapterId", "to_comment")
    /**
     * Identical to openTopicDetail.
     */
    fun openTopicDetailAlt(vararg args: Any?): Route<Any?> = Route("/community/topic_detail", args, "id", "refer")
    fun followService(vararg args: Any?): Route<FollowService?> = Route("/market/service/follow", args)
    fun openStockGroupService(vararg args: Any?): Route<StockGroupService?> = Route("/market/stock_group_service", args)
    fun openHashtagList(vararg args: Any?): Route<Any?> = Route("/hashtag/list", args, "tab", "actionType")
    /**
     * Four keys; openTopicStockDetailFull fills the same four and then counterId, startAt and
     * trend.
     */
    fun openTopicStockDetailShort(vararg args: Any?): Route<Any?> = Route("/community/topic_stock_detail", args, "title", "targetType", "targetId", "article_id")
    fun openShareListDetail(vararg args: Any?): Route<Any?> = Route("/community/sharelist/detail", args, "id", "simple")
    fun tradeService(vararg args: Any?): Route<TradeService?> = Route("/market/service", args)
    fun openTotpGenerator(vararg args: Any?): Route<Any?> = Route("/account/totp_generator", args, "cipherSecret")
    fun openChartSet(vararg args: Any?): Route<Any?> = Route("/market/chartSet", args)
    fun openWebviewExtraParams(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "extra_params_json")
    fun openWebviewShare(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api", "share_info")
    /**
     * Same page as openSetPhone, which instead fills arg0 to arg4.
     */
    fun openSetPhoneSimple(vararg args: Any?): Route<Any?> = Route("/mine/account/set_phone", args, "type", "first_login_bind")
    /**
     * Seven positional keys, arg0 to arg6; openIndustrialChainSimple fills only the first three on
     * the same page.
     */
    fun openIndustrialChainDetail(vararg args: Any?): Route<Any?> = Route("/market/industrial_chain_detail", args, "arg0", "arg1", "arg2", "arg3", "arg4", "arg5", "arg6")
    fun openTradeWebview(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "extra_params_json")
    /**
     * Builds the /account/service route with the AccountService type, the same as
     * openAccountService.
     */
    fun openWealthManage(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun openProfileIndex(vararg args: Any?): Route<Any?> = Route("/profile/index", args, "memberId")
    fun openCourseItemIndex(vararg args: Any?): Route<Any?> = Route("/college/item/index", args, "slug")
    fun openVoiceList(vararg args: Any?): Route<Any?> = Route("/news_single/voice_list", args)
    /**
     * openHotStockMoveByMarket adds "market" after "date" on the same page.
     */
    fun openHotStockMove(vararg args: Any?): Route<Any?> = Route("/market/hot_stock_move", args, "date")
    fun stockDetail(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds")
    fun openFortuneSettings(vararg args: Any?): Route<Any?> = Route("/settings/fortune", args)
    fun openUtService(vararg args: Any?): Route<UTService?> = Route("/wealth/utService", args)
    fun openOrderList(vararg args: Any?): Route<Any?> = Route("/trade/order_list", args)
    fun bankCards(vararg args: Any?): Route<Any?> = Route("/fortune/bank_card", args)
    fun openHoldGroupSettings(vararg args: Any?): Route<Any?> = Route("/settings/hold_group", args)
    fun openMyOrder(vararg args: Any?): Route<Any?> = Route("/order/my_order", args)
    /**
     * Two positional keys; with one value only arg0 is set.
     */
    fun openCashLabelsContainer(vararg args: Any?): Route<Any?> = Route("/wealth/cash/labels_container", args, "arg0", "arg1")
    fun openOptionOpportunity(vararg args: Any?): Route<Any?> = Route("/trade/option/opportunity", args, "stock_hold")
    fun openHeaderSetting(vararg args: Any?): Route<Any?> = Route("/mine/account/header_setting", args, "title", "key_column_headers", "default_column_headers", "key_preference")
    fun getAccountService(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    /**
     * Identical to openNewsDetail.
     */
    fun openNewsDetailScroll(vararg args: Any?): Route<Any?> = Route("/news/detail", args, "id", "content_via", "source_url", "scrollToComment")
    fun openCommentContainerHashtagOnly(vararg args: Any?): Route<Any?> = Route("/community/comment_container_hashtag", args, "hashtag")
    fun globalCommentService(vararg args: Any?): Route<GlobalCommentService?> = Route("/community/service_global", args)
    fun newsService(vararg args: Any?): Route<NewsService?> = Route("/news_single/service", args)
    fun wealthDataService(vararg args: Any?): Route<WealthDataService?> = Route("/wealth/data_service", args)
    fun marketService(vararg args: Any?): Route<MarketService?> = Route("/market/marketService", args)
    fun openSharelistFollowers(vararg args: Any?): Route<Any?> = Route("/community/sharelist/followers", args, "id")
    fun globalCommentRoute(vararg args: Any?): Route<GlobalCommentService?> = Route("/community/service_global", args)
    fun wealth(vararg args: Any?): Route<WealthService?> = Route("/wealth/service", args)
    /**
     * Same page as openIndustrialChainDetail; values after the third are ignored.
     */
    fun openIndustrialChainSimple(vararg args: Any?): Route<Any?> = Route("/market/industrial_chain_detail", args, "arg0", "arg1", "arg2")
    fun openRankList(vararg args: Any?): Route<Any?> = Route("/market/rankList", args, "market", "firstCategory", "secondCategory")
    fun openTopicStockDetailFull(vararg args: Any?): Route<Any?> = Route("/community/topic_stock_detail", args, "title", "targetType", "targetId", "article_id", "counterId", "startAt", "trend")
    fun openProfilePortrait(vararg args: Any?): Route<Any?> = Route("/profile/portrait", args, "memberId")
    /**
     * Five keys in order: tab, title, memberId, followingCount, followersCount.
     */
    fun openRelationship(vararg args: Any?): Route<Any?> = Route("/profile/relationship", args, "tab", "title", "memberId", "followingCount", "followersCount")
    fun biometricLogin(vararg args: Any?): Route<Any?> = Route("/account/biometricLogin", args)
    /**
     * Same route as openWebView, openWeb, openWebPage and webWithJsApi: url first, then api.
     */
    fun web(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api")
    fun accountRouter(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun openVerifyEmail(vararg args: Any?): Route<Any?> = Route("/mine/account/verify_email", args, "type", "email")
    /**
     * Same page as openPhoneBoundType, which puts its four values under arg0 to arg3 instead.
     */
    fun openPhoneBound(vararg args: Any?): Route<Any?> = Route("/mine/phone_bound", args, "mobile", "country_code", "msg", "bindType", "first_login_bind")
    fun openMostUsedNumSetting(vararg args: Any?): Route<Any?> = Route("/mine/tradeMostUsedNumSetting", args)
    fun openMostUsedAmountSetting(vararg args: Any?): Route<Any?> = Route("/mine/tradeMostUsedAmountSetting", args)
    /**
     * Registered under the libnews group rather than "settings", which groupOf would derive from
     * the path.
     */
    fun openNewsLiveSettings(vararg args: Any?): Route<Any?> = Route<Any?>("/settings/news_live", args).withGroup("libnews")
    fun openQuoteChangeSetting(vararg args: Any?): Route<Any?> = Route("/market/quoteChangeSetting", args)
    fun openStockDetailSetting(vararg args: Any?): Route<Any?> = Route("/market/stock_detail_setting", args, "tpl")
    fun openChangeHost(vararg args: Any?): Route<Any?> = Route("/app/change_host", args)
    fun openVerificationCodeSwitch(vararg args: Any?): Route<Any?> = Route("/account/verificationCode", args, "mobile", "countryCode", "challenge", "smsType", "mobileCanModify")
    fun openVerificationCodeEmail(vararg args: Any?): Route<Any?> = Route("/account/verificationCode", args, "challenge", "smsType", "email")
    fun openVerificationCodeThirdParty(vararg args: Any?): Route<Any?> = Route("/account/verificationCode", args, "mobile", "countryCode", "challenge", "smsType", "isHalfLogin", "third_platform", "third_code")
    /**
     * Positional keys on the same page that openPhoneBound fills with named keys.
     */
    fun openPhoneBoundType(vararg args: Any?): Route<Any?> = Route("/mine/phone_bound", args, "arg0", "arg1", "arg2", "arg3")
    fun openCheckPassword(vararg args: Any?): Route<Any?> = Route("/account/checkPassword", args, "type", "needToggleFingerEvent")
    fun openBindPhone(vararg args: Any?): Route<Any?> = Route("/mine/bind_phone", args, "type")
    fun openSocialMessage(vararg args: Any?): Route<Any?> = Route("/community/message/social", args)
    fun openModifyPassword(vararg args: Any?): Route<Any?> = Route("/mine/account/set_password", args, "arg0")
    /**
     * Same page as openCourseChapterDetail; the second value goes under "arg1".
     */
    fun openContentDetail(vararg args: Any?): Route<Any?> = Route("/college/course/chapter/detail", args, "chapterId", "arg1")
    fun openNewsLiveDetail(vararg args: Any?): Route<Any?> = Route("/news_live/detail", args, "id", "tab")
    fun openApkUpgrade(vararg args: Any?): Route<Any?> = Route("/account/apkUpgrade", args, "apk_version")
    fun openWithdrawDeposit(vararg args: Any?): Route<Any?> = Route("/news_single/withdraw_deposit", args, "bind_card_info")
    fun openIdentityCardInfoById(vararg args: Any?): Route<Any?> = Route("/news_single/identity_card_info", args, "card_id")
    fun openOrderDetailSimple(vararg args: Any?): Route<Any?> = Route("/trade/order_detail", args, "account_channel")
    fun openDcaDetail(vararg args: Any?): Route<Any?> = Route("/trade/dca", args, "currDcaCreateDetail")
    /**
     * Identical to openDcaDetail.
     */
    fun openDcaDetailAlt(vararg args: Any?): Route<Any?> = Route("/trade/dca", args, "currDcaCreateDetail")
    fun openDcaCreateSuccess(vararg args: Any?): Route<Any?> = Route("/trade/dca/dca_create_success", args, "dcaCreateDetail")
    fun openOrderDetail(vararg args: Any?): Route<Any?> = Route("/trade/order_detail", args, "account_channel", "org_id", "aaid", "id", "is_attached")
    /**
     * Same as openOrderDetail, plus from_order_id as a sixth key.
     */
    fun openOrderDetailFromOrder(vararg args: Any?): Route<Any?> = Route("/trade/order_detail", args, "account_channel", "org_id", "aaid", "id", "is_attached", "from_order_id")
    fun openOrderListFiltered(vararg args: Any?): Route<Any?> = Route("/trade/order_list", args, "type", "counter_id", "stock_name")
    fun openTradePreferenceSetting(vararg args: Any?): Route<Any?> = Route("/mine/tradePreferenceSetting", args)
    fun openTradeSetting(vararg args: Any?): Route<Any?> = Route("/mine/tradeSetting", args)
    fun openOrderQuerySetting(vararg args: Any?): Route<Any?> = Route("/trade/order_query_setting", args)
    fun openQuickDealSetting(vararg args: Any?): Route<Any?> = Route("/trade/quick_deal_setting", args)
    fun openWebView(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api")
    fun openStockDetailHorizontal(vararg args: Any?): Route<Any?> = Route("/stock/detail/horizontal", args, "counterId", "sourceId")
    fun openAhArbitrage(vararg args: Any?): Route<Any?> = Route("/stock/ah/arbitrage/analyze", args, "aCounterId", "hCounterId", "stockName")
    fun openOptionStrategyScreener(vararg args: Any?): Route<Any?> = Route("/stock/option_strategy_screener", args, "arg0")
    fun openActiveExpiringOption(vararg args: Any?): Route<Any?> = Route("/market/active_expiring_option", args)
    /**
     * A fragment route: get() on it returns what ARouter's navigation returns for the path.
     */
    fun openWebviewFragment(vararg args: Any?): Route<Any?> = Route("/common/webview_fragment", args, "url", "web_page_in_pager")
    fun openCommentArticleWithConcept(vararg args: Any?): Route<Any?> = Route("/community/comment_article_fragment", args, "type", "slug", "counter_ids", "concept_id", "stock_names")
    fun openWarrantList(vararg args: Any?): Route<Any?> = Route("/stock/warrants_list", args, "counter_id")
    fun openOptionChain(vararg args: Any?): Route<Any?> = Route("/stock/option_list", args, "counter_id")
    fun openPageSetting(vararg args: Any?): Route<Any?> = Route("/market/stock_detail_setting", args, "tpl")
    /**
     * Same page as openNewsLiveStockList, with a third value under "arg2".
     */
    fun openNewsLiveStockListByType(vararg args: Any?): Route<Any?> = Route("/news_live/stock/list", args, "counterId", "stockName", "arg2")
    fun openStockFlashNews(vararg args: Any?): Route<Any?> = Route("/news/stockFlashNews", args, "counterId", "stockName")
    fun openBrokerDailyInfo(vararg args: Any?): Route<Any?> = Route("/market/brokerDailyInfo", args, "arg0", "arg1", "arg2")
    fun openVerificationCodePasswordSwitch(vararg args: Any?): Route<Any?> = Route("/account/verificationCode", args, "challenge", "smsType", "password", "show_tfa_switch")
    fun openApkUpgradeDialog(vararg args: Any?): Route<Any?> = Route("/account/apkUpgradeDialog", args, "apk_version", "enable_download_apk_silent")
    fun openFollowTab(vararg args: Any?): Route<Any?> = Route("/market/followTab", args)
    fun openNewsTab(vararg args: Any?): Route<Any?> = Route("/news_single/news_tab", args)
    fun openWealthTab(vararg args: Any?): Route<Any?> = Route("/wealth/wealthTab", args)
    fun openAccountTab(vararg args: Any?): Route<Any?> = Route("/account/accountTab", args)
    fun openFindTab(vararg args: Any?): Route<Any?> = Route("/market/findTab", args)
    fun getLongPort(vararg args: Any?): Route<LongPortService?> = Route("/longPort/service", args)
    fun openCurrencyFund(vararg args: Any?): Route<Any?> = Route("/fortune/currency_fund", args)
    fun openCurrencyFundStandard(vararg args: Any?): Route<Any?> = Route("/fortune/open_currency_fund/standard", args)
    fun openCurrencyFundResult(vararg args: Any?): Route<Any?> = Route("/fortune/close_currency_fund_result", args)
    fun openCloseCurrencyFundResult(vararg args: Any?): Route<Any?> = Route("/fortune/close_currency_fund_result", args)
    fun openBankCard(vararg args: Any?): Route<Any?> = Route("/fortune/bank_card", args)
    /**
     * No keys, so values passed here never reach /common/webview, url included.
     */
    fun openOtherRepay(vararg args: Any?): Route<Any?> = Route("/common/webview", args)
    fun openCurrencyExchangeDetail(vararg args: Any?): Route<Any?> = Route("/fortune/currency_exchange/detail", args, "id")
    /**
     * Six keys in order: currency, amount, tip_time, pad_funded, record_id, disable_link.
     */
    fun openWithdrawResult(vararg args: Any?): Route<Any?> = Route("/fortune/withdraw/result", args, "currency", "amount", "tip_time", "pad_funded", "record_id", "disable_link")
    fun openStatementSetting(vararg args: Any?): Route<Any?> = Route("/account/statement_setting", args)
    fun openDividendAllRecords(vararg args: Any?): Route<Any?> = Route("/ut/dividend/all/records", args)
    fun openTransactionsHistory(vararg args: Any?): Route<Any?> = Route("/fund/transactions_history", args, "counter_id", "action", "status", "currency", "undelivered")
    fun openCurrencyFundPage(vararg args: Any?): Route<Any?> = Route("/fortune/currency_fund", args)
    fun openStrategyFragment(vararg args: Any?): Route<Any?> = Route("/order/strategy_fragment", args)
    /**
     * Same path and keys as fundOrderResultRoute.
     */
    fun openFundOrderDetail(vararg args: Any?): Route<Any?> = Route("/fund/order_detail", args, "order_id", "id", "action", "name", "amount", "unit", "counter_id")
    fun openSelectCountry(vararg args: Any?): Route<Any?> = Route("/account/phoneSelectCountry", args)
    fun getTradeService(vararg args: Any?): Route<TradeService?> = Route("/market/service", args)
    fun openSnsProfile(vararg args: Any?): Route<Any?> = Route("/sns/profile", args)
    fun openUpdateUserInfoGuide(vararg args: Any?): Route<Any?> = Route("/guide/updateUserInfo", args)
    /**
     * openNewsDetail's four keys followed by like_count, comment_count and bookmarkes_count.
     */
    fun openNewsDetailStats(vararg args: Any?): Route<Any?> = Route("/news/detail", args, "id", "content_via", "source_url", "scrollToComment", "like_count", "comment_count", "bookmarkes_count")
    fun openHashtag(vararg args: Any?): Route<Any?> = Route("/community/comment_container_hashtag", args, "container_id")
    fun openCommentProfileSearch(vararg args: Any?): Route<Any?> = Route("/community/comment_profile/search", args, "username", "memberId")
    /**
     * Five positional keys, arg0 to arg4.
     */
    fun openFollowListPage(vararg args: Any?): Route<Any?> = Route("/community/comment/follow_user_list", args, "arg0", "arg1", "arg2", "arg3", "arg4")
    fun openHashtagSearch(vararg args: Any?): Route<Any?> = Route("/hashtag/search", args, "keyword", "actionType")
    fun openCommentAccount(vararg args: Any?): Route<Any?> = Route("/community/comment_container_account", args, "id", "account_type")
    /**
     * Four keys in order: container, type, id, hashtag.
     */
    fun openCommentContainer(vararg args: Any?): Route<Any?> = Route("/community/comment_container_fragment", args, "container", "type", "id", "hashtag")
    fun openSolicitArticleContainer(vararg args: Any?): Route<Any?> = Route("/community/comment_container_solicit_article_fragment", args, "type", "id")
    fun openStockLives(vararg args: Any?): Route<Any?> = Route("/news_live/stock/list", args, "counterId", "stockName")
    fun newsRoute(vararg args: Any?): Route<NewsService?> = Route("/news_single/service", args)
    fun wealthDataRoute(vararg args: Any?): Route<WealthDataService?> = Route("/wealth/data_service", args)
    fun marketRoute(vararg args: Any?): Route<MarketService?> = Route("/market/marketService", args)
    fun followAgentRoute(vararg args: Any?): Route<FollowAgentService?> = Route("/market/service/follow_agent", args)
    fun followRoute(vararg args: Any?): Route<FollowService?> = Route("/market/service/follow", args)
    fun globalComment(vararg args: Any?): Route<GlobalCommentService?> = Route("/community/service_global", args)
    fun news(vararg args: Any?): Route<NewsService?> = Route("/news_single/service", args)
    fun wealthData(vararg args: Any?): Route<WealthDataService?> = Route("/wealth/data_service", args)
    fun market(vararg args: Any?): Route<MarketService?> = Route("/market/marketService", args)
    fun followAgent(vararg args: Any?): Route<FollowAgentService?> = Route("/market/service/follow_agent", args)
    fun follow(vararg args: Any?): Route<FollowService?> = Route("/market/service/follow", args)
    fun service(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun openConceptBoard(vararg args: Any?): Route<Any?> = Route("/market/conceptBoard", args, "concept_id")
    fun openHotBoard(vararg args: Any?): Route<Any?> = Route("/market/hotBoard", args, "concept_id")
    fun openWebviewWithApi(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api", "title", "refresh")
    fun openHotStockMoveByMarket(vararg args: Any?): Route<Any?> = Route("/market/hot_stock_move", args, "date", "market")
    /**
     * Same as openMainDefault: no keys, so no tab is sent.
     */
    fun mainParameter(vararg args: Any?): Route<Any?> = Route("/app/main", args)
    fun openProfileCollectionList(vararg args: Any?): Route<Any?> = Route("/community/profile/collection_list", args, "user_id")
    fun openStockDetailWithTab(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds", "defaultSelectedTab")
    /**
     * Same page as openStockDetail, with a third value under "jsonParams".
     */
    fun openStockDetailJson(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds", "jsonParams")
    fun getServiceCenter(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    /**
     * No keys; values passed to common() are dropped.
     */
    fun common(vararg args: Any?): Route<Any?> = Route("/common/webview", args)
    fun hashtagDetail(vararg args: Any?): Route<Any?> = Route("/community/comment_container_hashtag", args, "container_id")
    /**
     * Same page as openTopicDetail, but the value goes under "arg0" rather than "id".
     */
    fun topicDetail(vararg args: Any?): Route<Any?> = Route("/community/topic_detail", args, "arg0")
    /**
     * Identical to openPostDetail: values go under arg0 and arg1.
     */
    fun postDetail(vararg args: Any?): Route<Any?> = Route("/community/topic_detail", args, "arg0", "arg1")
    fun topicTagSearch(vararg args: Any?): Route<Any?> = Route("/hashtag/search", args, "keyword")
    fun openPostDetail(vararg args: Any?): Route<Any?> = Route("/community/topic_detail", args, "arg0", "arg1")
    fun phoneLogin(vararg args: Any?): Route<Any?> = Route("/account/phoneLogin", args, "arg0")
    fun webWithJsApi(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api")
    /**
     * No keys, so values passed here never reach /mine/bind_phone; openBindPhone sends "type".
     */
    fun quickLogin(vararg args: Any?): Route<Any?> = Route("/mine/bind_phone", args)
    fun login(vararg args: Any?): Route<Any?> = Route("/mine/account/login_by_pwd", args, "arg0")
    fun verifyPhone(vararg args: Any?): Route<Any?> = Route("/account/veriMyPhone", args, "type", "countryCode", "mobile", "mobile_cipher")
    fun resetTradePassword(vararg args: Any?): Route<Any?> = Route("/mine/account/set_trade_password", args, "arg0")
    fun setTradePassword(vararg args: Any?): Route<Any?> = Route("/mine/account/set_trade_password", args, "arg0")
    /**
     * Same page as setTradePassword and resetTradePassword, with a second value under "arg1".
     */
    fun emailTradePassword(vararg args: Any?): Route<Any?> = Route("/mine/account/set_trade_password", args, "arg0", "arg1")
    fun openStockDetailTestConfig(vararg args: Any?): Route<Any?> = Route("/stock/detail/test_config", args)
    fun openDefaultAvatarSelect(vararg args: Any?): Route<Any?> = Route("/account/DefaultAvatarSelect", args)
    fun openProfileIndexSelf(vararg args: Any?): Route<Any?> = Route("/profile/index", args, "memberId", "isSelf")
    fun openViewHistory(vararg args: Any?): Route<Any?> = Route("/community/view_history", args)
    /**
     * Keys in api-then-url order, the reverse of openWebView: call it as getWebviewService(api,
     * url).
     */
    fun getWebviewService(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "api", "url")
    fun openPermissionInfo(vararg args: Any?): Route<Any?> = Route("/mine/account/permission_entrance", args)
    fun openMarketSortSetting(vararg args: Any?): Route<Any?> = Route("/market/marketSortSetting", args)
    fun openUserFeedbackList(vararg args: Any?): Route<Any?> = Route("/mine/user_feedback/list", args)
    fun openStockIconSetting(vararg args: Any?): Route<Any?> = Route("/watchlist/stock_icon_setting", args)
    fun openThirdBound(vararg args: Any?): Route<Any?> = Route("/mine/third_bound", args, "msg", "platform")
    fun openVerificationCode(vararg args: Any?): Route<Any?> = Route("/account/verificationCode", args, "challenge", "smsType", "countryCode")
    fun openSetPhone(vararg args: Any?): Route<Any?> = Route("/mine/account/set_phone", args, "arg0", "arg1", "arg2", "arg3", "arg4")
    /**
     * Uses the key "firstLoginBind", while openSetPhoneSimple and openPhoneBound spell it
     * "first_login_bind".
     */
    fun openBindPhoneFirstLogin(vararg args: Any?): Route<Any?> = Route("/mine/bind_phone", args, "type", "firstLoginBind")
    fun openWebviewJson(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api", "extra_params_json")
    fun submitWebLogin(vararg args: Any?): Route<Any?> = Route("/web_login/submit", args, "token")
    fun openLoginGuide(vararg args: Any?): Route<Any?> = Route("/account/welcome", args, "waitGeeTestGetPhone")
    fun openAllFunction(vararg args: Any?): Route<Any?> = Route("/market/all_function", args)
    /**
     * openSupplyStarDetailById fills only counter_id; this variant adds "arg1".
     */
    fun openSupplyStarDetail(vararg args: Any?): Route<Any?> = Route("/market/supply_star_detail", args, "counter_id", "arg1")
    fun openSetPassword(vararg args: Any?): Route<Any?> = Route("/mine/account/set_password", args, "arg0", "arg1")
    fun openStockHoldFundList(vararg args: Any?): Route<Any?> = Route("/market/stock_hold_fund_list", args, "arg0", "arg1", "arg2")
    fun openMedalDetail(vararg args: Any?): Route<Any?> = Route("/community/medal_detail", args, "memberId")
    /**
     * Four keys: container_id, hashtag_id, hashtag, subPage.
     */
    fun openHashTagDetail(vararg args: Any?): Route<Any?> = Route("/community/comment_container_hashtag", args, "container_id", "hashtag_id", "hashtag", "subPage")
    fun openSubjectDetail(vararg args: Any?): Route<Any?> = Route("/discovery/topic/stock", args, "arg0")
    fun openSupplyDetail(vararg args: Any?): Route<Any?> = Route("/stock/supply_detail", args, "arg0", "arg1", "arg2", "arg3")
    fun openHotShareList(vararg args: Any?): Route<Any?> = Route("/community/sharelist_hot_list", args)
    fun openLbShareList(vararg args: Any?): Route<Any?> = Route("/community/sharelist_lb", args)
    fun openProfile(vararg args: Any?): Route<Any?> = Route("/profile/index", args, "memberId")
    fun openStockAggregation(vararg args: Any?): Route<Any?> = Route("/stock/liteList", args, "arg0", "arg1", "arg2", "arg3", "arg4")
    fun openCompanyExecutives(vararg args: Any?): Route<Any?> = Route("/stock/company_executives_list", args, "arg0", "arg1")
    fun openLandscapeWebview(vararg args: Any?): Route<Any?> = Route("/common/webview_landscape", args, "url")
    fun accountRoutes(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun commonStockService(vararg args: Any?): Route<CommonStockService?> = Route("/market/service/commonStock", args)
    fun miPushServiceRoute(vararg args: Any?): Route<Any?> = Route("/app/mi_push", args)
    fun openPhoneSelectCountry(vararg args: Any?): Route<Any?> = Route("/account/phoneSelectCountry", args, "arg0")
    fun openFirebaseService(vararg args: Any?): Route<FirebaseService?> = Route("/account/firebase_service", args)
    /**
     * PDFViewerActivity.initParams reads these keys. openPdf(bean) puts a PdfBean under arg0.
     * openPdf(url, path, title) picks the local-path branch because arg2 is a String. openPdf(url,
     * title) leaves arg2 unset, so arg1 is read as the title.
     */
    fun openPdf(vararg args: Any?): Route<Any?> = Route("/common/pdf", args, "arg0", "arg1", "arg2")
    fun openWebviewCloseBtn(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "isShowCloseBtn")
    fun openWebviewWithControlBar(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api", "title", "forceControlRightBar")
    fun openRechargeDialog(vararg args: Any?): Route<Any?> = Route("/news_single/recharge_dialog", args)
    fun openIdentityCardInfo(vararg args: Any?): Route<Any?> = Route("/news_single/identity_card_info", args)
    /**
     * Three keys: type, service, cameraType.
     */
    fun openPassportScan(vararg args: Any?): Route<Any?> = Route("/account/PassportScan", args, "type", "service", "cameraType")
    fun toCircleCrop(vararg args: Any?): Route<Any?> = Route("/mine/circleCropImage", args, "path")
    fun toImageCrop(vararg args: Any?): Route<Any?> = Route("/common/cropImage", args, "path", "ratio")
    fun openOrderDetailById(vararg args: Any?): Route<Any?> = Route("/trade/order_detail", args, "account_channel")
    fun accountGroup(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun openMessage(vararg args: Any?): Route<Any?> = Route("/mine/message", args)
    /**
     * The group comes from RouterPaths2.SEARCH_MODULE, not "discovery" as groupOf would give.
     */
    fun openSearchStocks(vararg args: Any?): Route<Any?> = Route<Any?>("/discovery/search-stocks", args).withGroup(RouterPaths2.SEARCH_MODULE)
    fun openStockDetailTabs(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds", "tabs")
    fun getTradeRouter(vararg args: Any?): Route<TradeService?> = Route("/market/service", args)
    fun openCircleCropImage(vararg args: Any?): Route<Any?> = Route("/mine/circleCropImage", args, "arg0")
    /**
     * Eight positional keys, arg0 to arg7, on the page openPositionPreviewShort fills with six.
     */
    fun openImagePreview(vararg args: Any?): Route<Any?> = Route("/community/position_preview", args, "arg0", "arg1", "arg2", "arg3", "arg4", "arg5", "arg6", "arg7")
    /**
     * Five keys: cardholder, identifyCard, card_id, frontImgKey, backImgKey.
     */
    fun openBindBankCardInfo(vararg args: Any?): Route<Any?> = Route("/news_single/bind_bank_card_info", args, "cardholder", "identifyCard", "card_id", "frontImgKey", "backImgKey")
    fun openLiveRelativeStockDialog(vararg args: Any?): Route<Any?> = Route("/market/live_relative_stock_dialog", args, "stocks")
    fun openFollowNewsSetting(vararg args: Any?): Route<Any?> = Route("/mine/account/follow_news_setting", args)
    fun openCommentCommentAlt(vararg args: Any?): Route<Any?> = Route("/community/comment_comment_fragment", args, "target_type", "target_id")
    fun openCommentCircleNew(vararg args: Any?): Route<Any?> = Route("/community/comment_circle_fragment", args)
    fun openCommentCircle(vararg args: Any?): Route<Any?> = Route("/community/comment_circle_fragment", args)
    fun openNewsLiveIndex(vararg args: Any?): Route<Any?> = Route("/news_live/index", args)
    fun openCommentCircleFollow(vararg args: Any?): Route<Any?> = Route("/community/comment_circle_follow_fragment", args)
    fun openNewsLiveStockList(vararg args: Any?): Route<Any?> = Route("/news_live/stock/list", args, "counterId", "stockName")
    fun openDolphinProfileSearch(vararg args: Any?): Route<Any?> = Route("/community/comment_dolphin_profile/search", args, "arg0")
    fun openNewsSub7x24Fragment(vararg args: Any?): Route<Any?> = Route("/community/news_sub_7x24_fragment", args)
    fun openNewsSubHot(vararg args: Any?): Route<Any?> = Route("/community/news_sub_hot_fragment", args)
    fun openNotificationDetailSetting(vararg args: Any?): Route<Any?> = Route("/mine/account/notification_detail_setting", args, "group_id")
    /**
     * Three keys: counterId, stockName, isFromStockDetail.
     */
    fun openStockPriceNotificationSetting(vararg args: Any?): Route<Any?> = Route("/account/StockPriceNotificationSetting", args, "counterId", "stockName", "isFromStockDetail")
    fun openOptionBigOrder(vararg args: Any?): Route<Any?> = Route("/market/option/bigOrder", args, "code", "date", "underlying_counter_id")
    /**
     * api comes first here, then url, title, refresh, share_info and extra_params_json.
     */
    fun buildRoute(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "api", "url", "title", "refresh", "share_info", "extra_params_json")
    fun tradeServiceRoute(vararg args: Any?): Route<TradeService?> = Route("/market/service", args)
    fun longPortServiceRoute(vararg args: Any?): Route<LongPortService?> = Route("/longPort/service", args)
    /**
     * No keys, unlike login(), which puts its value under "arg0".
     */
    fun loginRoute(vararg args: Any?): Route<Any?> = Route("/mine/account/login_by_pwd", args)
    fun fundOrderResultRoute(vararg args: Any?): Route<Any?> = Route("/fund/order_detail", args, "order_id", "id", "action", "name", "amount", "unit", "counter_id")
    fun openUsStockShow(vararg args: Any?): Route<Any?> = Route("/market/us_stock_show", args)
    fun openTimelineSetting(vararg args: Any?): Route<Any?> = Route("/market/chart/timelineSetting", args)
    fun openExtendTimeSetting(vararg args: Any?): Route<Any?> = Route("/market/chart/extendTimeSetting", args)
    fun openDisplayKlineSetting(vararg args: Any?): Route<Any?> = Route("/market/chart/displayKlineSetting", args)
    fun openOverviewChartSet(vararg args: Any?): Route<Any?> = Route("/market/overview_chartSet", args)
    fun openStockStyleRecommendList(vararg args: Any?): Route<Any?> = Route("/market/stock_style_recommend_list", args, "arg0", "arg1")
    fun optionList(vararg args: Any?): Route<Any?> = Route("/stock/option_list", args, "counter_id")
    fun openDetailHorizontalService(vararg args: Any?): Route<Any?> = Route("/stock/detail/horizontal", args, "arg0")
    fun openVaMarketOverview(vararg args: Any?): Route<Any?> = Route("/market/va/marketOverView", args)
    fun openCommentArticleSimple(vararg args: Any?): Route<Any?> = Route("/community/comment_article_fragment", args, "type", "slug")
    fun accountModule(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    fun openStockScreener(vararg args: Any?): Route<Any?> = Route("/stock/screener", args)
    fun openOptionList(vararg args: Any?): Route<Any?> = Route("/stock/option_list", args, "counter_id")
    fun openQuoteChange(vararg args: Any?): Route<Any?> = Route("/market/quote/change", args, "defaultMarket")
    fun openInvestStyleList(vararg args: Any?): Route<Any?> = Route("/market/invest_style_list", args, "arg0")
    fun openSharelistLb(vararg args: Any?): Route<Any?> = Route("/community/sharelist_lb", args)
    fun openIpo(vararg args: Any?): Route<Any?> = Route("/market/ipo", args, "tab", "market")
    fun openStockDetailTabsAlt(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds", "tabs")
    fun openOpenglSetting(vararg args: Any?): Route<Any?> = Route("/market/setting/opengl", args, "id")
    fun trade(vararg args: Any?): Route<TradeService?> = Route("/market/service", args)
    fun openWeb(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api")
    /**
     * Only "api" is set; a url passed second is dropped.
     */
    fun indicatorIntro(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "api")
    fun openCommentTopicConcept(vararg args: Any?): Route<Any?> = Route("/community/comment_topic_concept_fragment", args, "target_type", "target_id")
    fun openStockLive(vararg args: Any?): Route<Any?> = Route("/news_live/stock/list", args, "counterId", "stockName")
    fun webViewRoute(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api", "title", "refresh")
    fun openOverlaySettings(vararg args: Any?): Route<Any?> = Route("/stock/overlay_settings", args, "arg0", "arg1", "arg2")
    fun getServiceRouter(vararg args: Any?): Route<AccountService?> = Route("/account/service", args)
    /**
     * Same page as openIpo without the market key.
     */
    fun openIpoSubscribe(vararg args: Any?): Route<Any?> = Route("/market/ipo", args, "tab")
    fun buildWebPage(vararg args: Any?): Route<Any?> = Route("/common/webview", args, "url", "api", "title", "refresh")
    fun openIpoRecordDetail(vararg args: Any?): Route<Any?> = Route("/ipo/record/detail", args, "id")
    fun openStockDetailTab(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds", "defaultSelectedTab")
    /**
     * Same as openStockDetailTab with a fourth key, "flag".
     */
    fun openStockDetailSubTab(vararg args: Any?): Route<Any?> = Route("/stock/detail", args, "position", "counterIds", "defaultSelectedTab", "flag")
    fun openNewsLiveDetailSmallWindow(vararg args: Any?): Route<Any?> = Route("/news_live/detail", args, "id", "isFromSmallWindow")
    fun openStockHoldFundListByName(vararg args: Any?): Route<Any?> = Route("/market/stock_hold_fund_list", args, "arg0", "arg1")
    /**
     * Four keys: counter_id, stock_name, tpl, first_kline_timestamp.
     */
    fun openCommentTopicStock(vararg args: Any?): Route<Any?> = Route("/community/comment_topic_stock_fragment", args, "counter_id", "stock_name", "tpl", "first_kline_timestamp")
    fun openRelatedStocks(vararg args: Any?): Route<Any?> = Route("/stock/relatedStocks", args, "arg0", "arg1", "arg2", "arg3", "arg4")
    fun openBrokerDetailInfo(vararg args: Any?): Route<Any?> = Route("/market/brokerDetailInfo", args, "arg0")
    fun openSharelistHotList(vararg args: Any?): Route<Any?> = Route("/community/sharelist_hot_list", args)
    fun openLiveTradingSymbol(vararg args: Any?): Route<Any?> = Route("/market/live_trading", args, "arg0", "arg1")
    fun openFortuneFund(vararg args: Any?): Route<Any?> = Route("/fortune/account", args)
    fun openSecondVerify(vararg args: Any?): Route<Any?> = Route("/wealth/secondVerify", args)
    fun openCheckPasswordToggle(vararg args: Any?): Route<Any?> = Route("/account/checkPassword", args, "type", "needToggleFingerEvent")
    fun tradeRoute(vararg args: Any?): Route<TradeService?> = Route("/market/service", args)
    /**
     * openNewsDetail's first three keys; a fourth value is ignored.
     */
    fun newsDetail(vararg args: Any?): Route<Any?> = Route("/news/detail", args, "id", "content_via", "source_url")

    /** 一次路由：navigate() 等打开目标，get() 等取得打开的结果（服务、Fragment）。 */
    class Route<T>(val path: String, args: Array<out Any?>, vararg keys: String) {
        // Filled once, in init; every Postcard this route builds wraps this same Bundle.
        private val extras = Bundle()
        // Set by navigate() and startWithTransition(). get() opens the route only while this is
        // false, so a second get() returns the first result without navigating again.
        private var opened = false
        // What the last navigation returned: ARouter's result for the route, or null after a
        // request-code start.
        private var result: Any? = null
        // Null means build() derives the group from the path with groupOf.
        private var group: String? = null

        init {
            // Keys without a value are skipped and values without a key are ignored: keys ("id",
            // "refer") with one value put only id. A value that put() does not handle, such as
            // null or a Context, leaves its key unset.
            keys.forEachIndexed { i, key -> if (i < args.size) put(extras, key, args[i]) }
        }

        // Each call makes a new Card and Postcard. A group set by withGroup wins over
        // groupOf(path), so withGroup must come before build or navigate.
        fun build(): Card<T> = Card(path, extras, group ?: groupOf(path))

        /** For a route registered in another group than its path's first segment (/settings/news_live is libnews'). */
        fun withGroup(group: String): Route<T> {
            // Returns this so the call chains after the table function, as openNewsLiveSettings
            // does.
            this.group = group
            return this
        }
        // Same as build().
        fun postcard(): Card<T> = build()

        fun navigate(vararg args: Any?): Route<T> {
            // These arguments are navigation arguments, not Bundle values: navigate(activity, 100)
            // starts the target for request code 100 and stores null. Each call navigates again
            // and overwrites result.
            result = openCard(build().postcard, args)
            opened = true
            return this
        }

        // Each alias down to execute and resolve forwards its arguments to navigate unchanged.
        fun navigation(vararg args: Any?): Route<T> = navigate(*args)
        fun start(vararg args: Any?): Route<T> = navigate(*args)
        fun go(vararg args: Any?): Route<T> = navigate(*args)
        fun open(vararg args: Any?): Route<T> = navigate(*args)
        fun call(vararg args: Any?): Route<T> = navigate(*args)
        fun execute(vararg args: Any?): Route<T> = navigate(*args)
        fun resolve(vararg args: Any?): Route<T> = navigate(*args)
        // No arguments, so openCard finds no context, request code or callback.
        fun navigateWithoutContext(): Route<T> = navigate()

        /** Opens the page from [activity] with these enter/exit animations. */
        fun startWithTransition(activity: Activity, enterAnim: Int, exitAnim: Int): Route<T> {
            // Applies the two animation ids through Postcard.withTransition and navigates from the
            // activity, with no request code or callback; the result is stored as navigate does.
            result = build().postcard.withTransition(enterAnim, exitAnim).navigation(activity)
            opened = true
            return this
        }

        // These aliases return the route unchanged, so chains such as
        // openX().service().getService() compile; none of them navigates.
        fun route(): Route<T> = this
        fun getRoute(): Route<T> = this
        fun buildRoute(): Route<T> = this
        fun provider(): Route<T> = this
        fun getProvider(): Route<T> = this
        fun service(): Route<T> = this
        fun serviceProvider(): Route<T> = this
        fun getRouter(): Route<T> = this
        fun holder(): Route<T> = this
        fun getHolder(): Route<T> = this
        fun serviceHolder(): Route<T> = this
        fun getServiceHolder(): Route<T> = this

        // Opens the route on first use if nothing has been opened yet, then returns the stored
        // result. The cast is unchecked because T is erased, so a result of another type fails
        // only where the caller uses it as T.
        @Suppress("UNCHECKED_CAST")
        fun get(): T = (if (opened) result else navigate().result) as T
        // All of these call get() and share its open-once rule.
        fun getService(): T = get()
        fun getResult(): T = get()
        fun result(): T = get()
        fun target(): T = get()
        fun getTarget(): T = get()
        fun instance(): T = get()
        fun provide(): T = get()
    }

    /** ARouter 的 Postcard，带上参数；navigation() 返回目标（服务、Fragment）。 */
    @Suppress("UNCHECKED_CAST")
    class Card<T>(path: String, extras: Bundle, group: String = groupOf(path)) {
        /**
         * Built over the caller's Bundle and group. Route.build always passes its resolved group,
         * so the groupOf default applies only when Card is built directly.
         */
        val postcard: Postcard = Postcard(path, group, null, extras)

        /**
         * Unlike Route.get(), nothing is cached: every call runs a new navigation.
         */
        fun navigation(vararg args: Any?): T = openCard(postcard, args) as T
        /**
         * target(), get() and getService() pass no arguments, so they navigate without a context
         * or callback.
         */
        fun target(): T = navigation()
        fun get(): T = navigation()
        fun getService(): T = navigation()
        fun navigate(vararg args: Any?): T = navigation(*args)
    }

    /**
     * Drops the first character and keeps the text up to the next '/': "/stock/detail/horizontal"
     * gives "stock", and "/app/main" gives "app". A path with no further '/' keeps all of its text
     * after the first character; an empty path makes substring(1) throw.
     */
    private fun groupOf(path: String): String = path.substring(1).substringBefore('/')

    private fun openCard(card: Postcard, args: Array<out Any?>): Any? {
        // Each kind is the first argument of that type, wherever it sits: navigate(3, activity)
        // still uses activity as the context and 3 as the request code. Any other argument is
        // ignored.
        val context = args.firstOrNull { it is Context } as Context?
        val requestCode = args.firstOrNull { it is Int } as Int?
        val callback = args.firstOrNull { it is NavigationCallback } as NavigationCallback?
        if (context is Activity && requestCode != null) {
            // A request code counts only with an Activity context; with another Context or none,
            // the Int is ignored and the plain navigation below runs. This branch returns null, so
            // no target object is stored.
            card.navigation(context, requestCode, callback)
            return null
        }
        // Returns ARouter's value for the route type, such as a service or Fragment object;
        // context and callback may each be null here.
        return card.navigation(context, callback)
    }

    @Suppress("UNCHECKED_CAST")
    private fun put(b: Bundle, key: String, value: Any?) {
        // Branch order matters. String is tested before CharSequence, so it is stored with
        // putString. Parcelable comes before Serializable, so an object that is both is parcelled.
        // ArrayList comes before Serializable, so a list holding only Strings, an empty list
        // included, becomes a String ArrayList and any other ArrayList is serialized. A null or
        // any other type matches no branch, and the key stays unset.
        when (value) {
            is String -> b.putString(key, value)
            is Int -> b.putInt(key, value)
            is Long -> b.putLong(key, value)
            is Boolean -> b.putBoolean(key, value)
            is Double -> b.putDouble(key, value)
            is Float -> b.putFloat(key, value)
            is CharSequence -> b.putCharSequence(key, value)
            is Parcelable -> b.putParcelable(key, value)
            is ArrayList<*> -> if (value.all { it is String }) b.putStringArrayList(key, value as ArrayList<String>) else b.putSerializable(key, value)
            is Serializable -> b.putSerializable(key, value)
        }
    }
}
