/*
 * Wraps the LiveEventBus library so that screens exchange events by string key. Callers post a
 * value under one of the EventKeys constants, and observers registered under the same key receive
 * it, bound to a LifecycleOwner. Everything sits on one object, so configuration applies
 * process-wide. configureAlwaysActive sets the global lifecycle policy. When
 * BuildUtils.isPatchEnabled() allows it on API 35 and above, it also replaces the Activity
 * lifecycle callback that LiveEventBus registered on the Application with an
 * ActivityCallbacksWrapper around it, found by reflection. The only shared state is a flag that
 * limits that swap to one attempt per process.
 */
package com.melritec.common.utils

import android.app.Application
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import appcontext.AppContextHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.utils.AppUtils
import com.melritec.core.uitls.BuildUtils

/**
 * Events are matched purely on the key string, so two constants with the same value would feed a
 * single channel, and each value in EventKeys has to stay unique.
 */
object LiveEventBusUtils {

    /**
     * 是否已patch Activity生命周期
     */
    private var reflectionPatched = false


    /**
     * EventBus事件类型标识
     * 用于区分不同的事件类型
     */
    object EventKeys {
        /**
         * 直播草稿变更
         * key:LiveEventBusUtils.EventKeys.KEY_NEWS_LIVE_DRAFT_CHANGE
         */
        const val KEY_NEWS_LIVE_DRAFT_CHANGE = "news_live_draft_change"

        /**
         * 自选股频道刷新
         */
        const val KEY_STOCK_POSITION_CHANNEL = "stockposition_channel"

        /**
         * 股票详情评分
         */
        const val KEY_STOCK_DETAIL_SCORE_CHAT = "stock_detail_score_chat"

        /**
         * 对账户block状态进行变更
         */
        const val KEY_USER_BLOCK = "user_block"

        /**
         * 直播间预约
         */
        const val KEY_LIVE_STOCK_BOOK = "live_stock_book"

        /**
         * 直播间是否有录播或直播的数据
         */
        const val KEY_LIVE_STOCK_HAS_LIVE = "live_stock_has_live"

        /**
         * 征文话题删除
         */
        const val KEY_SOLICIT_ARTICLE_TOPIC_DELETE = "solicit_article_topic_delete"

        /**
         * 网络连接情况
         */
        const val KEY_NETWORK_STATUS_CHANGE_NOTIFY = "network_status_change_notify"

        /**
         * ws连接情况
         */
        const val KEY_NETWORK_WS_STATUS_CHANGE_NOTIFY = "network_ws_status_change_notify"

        /**
         * flutter页面名称
         */
        const val KEY_FLUTTER_PAGE_NAME = "flutter_page_name"

        /**
         * 财经数据选择市场数量
         */
        const val KEY_CHOOSE_MARKET_FINANCIAL_DATA_COUNT = "choose_market_financial_data_count"

        /**
         * 财经数据选择市场数量达到上限（在选择市场达到上限后触发事件）
         */
        const val KEY_CHOOSE_MARKET_FINANCIAL_DATA_LIMIT_COUNT = "choose_market_financial_data_limit_count"

        /**
         * 股票详情，估值表格，tab切换
         */
        const val KEY_STOCK_DETAIL_VALUATION_CHANGE_TAB = "stock_detail_valuation_change_tab"

        /**
         * 股票详情，概览，新手指引通知
         */
        const val KEY_STOCK_DETAIL_OVERVIEW_GUIDE = "stock_detail_overview_guide"

        /**
         * 从收藏夹移出文章
         */
        const val KEY_ARTICLE_MOVE_OUT_OF_COLLECTION = "article_move_out_of_collection"

        /**
         * 删除收藏夹
         */
        const val KEY_COLLECTION_DELETED = "collection_deleted"

        /**
         * 修改收藏夹名称
         */
        const val KEY_COLLECTION_NAME_MODIFIED = "collection_name_modified"

        /**
         * 文章添加到收藏夹
         */
        const val KEY_ARTICLE_ADD_TO_COLLECTION = "article_add_to_collection"

        /**
         * 清空浏览历史
         */
        const val KEY_VIEW_HISTORY_CLEAR = "view_history_clear"

        /**
         * 支付结果处理
         */
        const val KEY_PAY_STATUS_CHANGED = "pay_status_changed"

        /**
         * 充值结果处理
         */
        const val KEY_RECHARGE_STATUS_CHANGED = "recharge_status_changed"

        /**
         * 支付弹窗状态变化
         */
        const val KEY_PAY_DIALOG_STATUS_CHANGED = "pay_dialog_status_changed"

        /**
         * 充值弹窗状态变化
         */
        const val KEY_RECHARGE_DIALOG_STATUS_CHANGED = "recharge_dialog_status_changed"

        /**
         * 提现状态变化
         */
        const val KEY_WITHDRAW_STATUS_CHANGED = "withdraw_status_changed"

        /**
         * 绑定银行卡变化
         */
        const val KEY_BIND_BANK_CARD_CHANGED = "bind_bank_card_changed"

        /**
         * 理财状态变化
         */
        const val KEY_WEALTH_STATUS_CHANGE = "wealth_status_change"

        /**
         * 租户配置加载完成
         */
        const val KEY_TENANT_CONFIG_LOAD = "tenant_config_load"

        // 帖子相关常量
        const val KEY_TOPIC_CREATE = "topic_create"         // 新增帖子
        const val KEY_TOPIC_UPDATE = "topic_update"         // 编辑帖子
        const val KEY_TOPIC_DELETE = "topic_delete"        // 删除帖子
        const val KEY_TOPIC_PIN = "topic_pin"             // 置顶帖子
        const val KEY_TOPIC_ANIM_COMPLETED = "topic_anim_completed" // 帖子动画完成
        const val KEY_TOPIC_TARGET_LIKE = "topic_target_like" // 帖子目标点赞
        const val KEY_TOPIC_VOTE_CHANGED = "topic_vote_changed" // 帖子投票状态变化

        // 评论相关常量
        const val KEY_COMMENT_TOTAL_COUNT = "comment_total_count" // 总评论数
        const val KEY_COMMENT_DELETE = "comment_delete"       // 删除评论
        const val KEY_COMMENT_LIKE = "comment_like"         // 点赞评论
        const val KEY_COMMENT_TRANSLATE = "comment_translate"    // 翻译评论
        const val KEY_COMMENT_ANIM_COMPLETED = "comment_anim_completed" // 评论动画完成
        const val KEY_HAS_STOCK_VIEW_RATIO = "has_stock_view_ratio"  // 是否有股票观点比例
        const val KEY_COMMENT_REFRESH_DATA = "comment_refresh_data"  // 评论列表刷新数据
        const val KEY_COMMENT_CLICK_MORE = "comment_click_more"  // 点击更多
        const val KEY_COMMENT_SWITCH_RANK_ACCOUNT = "comment_switch_rank_account" // 评论切换排序
        const val KEY_COMMENT_EDIT_WORD_COUNT = "comment_edit_word_count" // 评论编辑字数

        /**
         * 财报股票数据更新
         */
        const val KEY_MARKET_FINANCIAL_REPORT_STOCK_UPDATE = "market_financial_report_stock_update"

        /**
         * 文章点赞
         */
        const val KEY_ARTICLE_LIKE = "article_like"

        /**
         * 7x24 新闻推送
         */
        const val KEY_NEWS_7X24_WS = "news_7x24_ws"

        /**
         * 7x24 新闻功能添加
         */
        const val KEY_NEWS_7X24_FEATURE_ADD = "news_7x24_feature_add"

        /**
         * 添加/取消关注通知
         */
        const val KEY_CONTAINER_FOLLOW = "container_follow"

        /**
         * 直播间切换订阅
         */
        const val KEY_NEWS_LIVE_SUBSCRIBE = "news_live_subscribe"

        /**
         * 直播间列表加载情况
         */
        const val KEY_NEWS_LIVE_LOAD_FINISH = "news_live_load_finish"

        /**
         * 直播间列表是否有更多数据
         */
        const val KEY_NEWS_LIVE_HAS_MORE = "news_live_has_more"

        /**
         * 分享列表更新
         */
        const val KEY_SHARE_LIST_UPDATE = "share_list_update"

        /**
         * 分享列表删除
         */
        const val KEY_SHARE_LIST_DELETE = "share_list_delete"

        /**
         * container 选择完成事件通知
         */
        const val KEY_CONTAINER_SELECT_COMPLETED = "container_select_completed"

        /**
         * 搜索关键字变化
         */
        const val KEY_SEARCH_KEY_CHANGE = "search_key_change"

        /**
         * 验证码验证事件
         */
        const val KEY_OTP_VERIFY_EVENT = "otp_verify_event"

        /**
         * 账户重新登陆通知
         */
        const val KEY_RE_LOGIN_EVENT = "re_login_event"

        /**
         * 账户登陆成功事件
         */
        const val KEY_LOGIN_COMPLETE_EVENT = "login_complete_event"

        /**
         * 退出账户
         */
        const val KEY_LOGOUT_ACCOUNT_EVENT = "logout_account_event"

        /**
         * 关闭页面
         */
        const val KEY_CLOSE_PAGE_EVENT = "close_page_event"

        /**
         * 生物识别登录事件
         */
        const val KEY_BIOMETRIC_LOGIN_EVENT = "biometric_login_event"

        /**
         * 使用密码登录事件
         */
        const val KEY_USE_PWD_LOGIN_EVENT = "use_pwd_login_event"

        /**
         * 双重认证事件
         */
        const val KEY_AUTHENTICATOR_EVENT = "authenticator_event"

        /**
         * 修改昵称头像
         */
        const val KEY_USER_UPDATE_AVATAR_NICKNAME = "user_update_avatar_nickname"

        /**
         * The value string joins its words differently from the constant name, so listeners must
         * use this constant rather than rebuild the string from the name.
         */
        const val KEY_FOLLOW_SLOGAN_MARKET_MAY_FOLLOW_VIEW_SHOW = "follow_slogan_marketmayfollowview_show"

        /**
         * 股票切换 gpt
         */
        const val KEY_STOCK_SWITCH_GPT = "stock_switch_gpt"
        const val KEY_STOCK_DETAIL_BACK_PRESS = "stock_detail_back_press"
        const val KEY_NEWS_LIVE_RECAP_SHARE = "news_live_recap_share"

        /**
         * 折叠屏状态改变
         */
        const val KEY_FOLD_SCREEN_STATE = "fold_screen_state"

    }

    /**
     * 发送事件
     * @param key 事件键
     * @param value 事件携带的数据
     */
    @JvmStatic
    fun <T> postEvent(key: String, value: T) {
        // LiveEventBus.get(key) gives the channel for that key, and post hands value to the
        // observers registered under it. The always-active settings below decide whether inactive
        // observers get it. T is chosen separately at each call and is not checked against the
        // type observers used for the same key, so poster and observer must agree on it.
        LiveEventBus.get<T>(key).post(value)
    }

    /**
     * 注册事件观察者
     * @param owner 生命周期拥有者
     * @param key 事件键
     * @param type 事件类型
     * @param observer 观察者
     */
    @JvmStatic
    fun <T> observeEvent(owner: LifecycleOwner, key: String, type: Class<T>, observer: Observer<T>) {
        // The observer is bound to owner, so delivery follows the owner's lifecycle state as set
        // through configureAlwaysActive or configureKeyAlwaysActive. The type argument supplies T
        // for Java callers, who cannot call the reified observeAnyEvent.
        LiveEventBus.get(key, type).observe(owner, observer)
    }

    /**
     * 注册事件观察者(类型由泛型参数决定)
     * @param owner 生命周期拥有者
     * @param key 事件键
     * @param observer 观察者
     */
    inline fun <reified T> observeAnyEvent(owner: LifecycleOwner, key: String, observer: Observer<T>) {
        // Because it is inline with a reified T, the Class comes from the type argument at each
        // call site. For example, observeAnyEvent<String>(owner, key, obs) passes
        // String::class.java. As a reified inline function it cannot be called from Java.
        LiveEventBus.get(key, T::class.java).observe(owner, observer)
    }

    /**
     * 移除事件观察者
     * @param key 事件键
     * @param observer 要移除的观察者
     */
    @JvmStatic
    fun <T> removeEventObserver(key: String, observer: Observer<T>) {
        // Removal matches the exact Observer instance that was registered under the same key. A
        // different key or a newly created lambda leaves the original observer registered.
        LiveEventBus.get<T>(key).removeObserver(observer)
    }

    /**
     * 设置全局事件观察是否不考虑生命周期
     * @param activeLife true则不考虑去通知非活动状态的观察者，false为默认，需要考虑生命周期
     */
    @JvmStatic
    fun configureAlwaysActive(activeLife: Boolean = false) {
        // The global always-active flag is overwritten on every call, while the lifecycle patch
        // below runs only on the first call that meets its conditions.
        LiveEventBus.config().lifecycleObserverAlwaysActive(activeLife)
        // 添加Activity生命周期补丁
        if (!reflectionPatched && BuildUtils.isPatchEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            // The patch is attempted only when the flag is still false,
            // BuildUtils.isPatchEnabled() returns true and the device runs VANILLA_ICE_CREAM (API
            // 35) or later. Otherwise LiveEventBus keeps its own callback.
            patchActivityLifecycle()
            // This is set after patchActivityLifecycle returns, which also happens when the
            // reflection failed and was swallowed there. A failed attempt is therefore not retried
            // on later calls.
            reflectionPatched = true
        }
    }

    /**
     * 设置指定事件观察是否不考虑生命周期
     * @param key 指定事件
     * @param activeLife true则不考虑去通知非活动状态的观察者，false为默认，需要考虑生命周期
     */
    fun configureKeyAlwaysActive(key: String, activeLife: Boolean) {
        // Only the setting for this key changes, and this method never triggers the lifecycle
        // patch. Without @JvmStatic, Java callers reach it through LiveEventBusUtils.INSTANCE.
        LiveEventBus.config(key).lifecycleObserverAlwaysActive(activeLife)
    }

    /**
     * 用包装类替换 LiveEventBus 注册的 Activity 生命周期回调
     */
    private fun patchActivityLifecycle() {
        try {
            // This holds the reflected getActivityLifecycle Method of AppUtils. getDeclaredMethod
            // finds it even when it is not public, and isAccessible lets it be invoked. A missing
            // method throws NoSuchMethodException into the catch below.
            val lifecycleCallbacksField =
                AppUtils::class.java.getDeclaredMethod("getActivityLifecycle").apply {
                    this.isAccessible = true
                }
            (lifecycleCallbacksField.invoke(null) as Application.ActivityLifecycleCallbacks?)?.let {
                // The original callback is unregistered first so that it is not called alongside
                // the wrapper that replaces it. Both calls act on the same Application from
                // AppContextHolder.
                AppContextHolder.getApplication().unregisterActivityLifecycleCallbacks(it)
                // Only the wrapper, which holds the original callback, stays registered on the
                // Application from here on.
                AppContextHolder.getApplication().registerActivityLifecycleCallbacks(
                    ActivityCallbacksWrapper(it)
                )
            }
        } catch (e: Exception) {
            // Any reflection or registration failure is printed and swallowed, so
            // configureAlwaysActive carries on and still marks the patch as done.
            e.printStackTrace()
        }
    }

}
