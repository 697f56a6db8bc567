/*
 * Keeps the server's app guide list and a social task config in a process-wide singleton. It
 * answers whether a guide was shown by combining that list with flags stored in GuidePreferences.
 * Creating the instance registers an activity-start callback that runs fetchData on
 * TaskExecutor.COMPUTATION. Versioned helpers build preference names with a _v suffix and reset a
 * guide by writing false.
 */
package com.melritec.android.libui.guideview

import android.app.Activity
import android.text.TextUtils
import app.model.ApiService
import callback.RequestCallback2
import com.melritec.common.base.ActivityLifecycleAdapter
import com.melritec.common.global.entity.AppGuide
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.GuideTaskConfigData
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.AppLifecycleWatcher
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.IntervalThrottle
import com.melritec.core.concurrent.TaskExecutor

class GuideManager private constructor() {

    /**
     * Stays null until the first successful fetch, and until then isGuideShown always returns
     * false. Failed requests or null pages keep the last list.
     */
    private var guides: List<AppGuide>? = null
    private var mTaskConfig: GuideTaskConfigData? = null
    private val throttle = IntervalThrottle(2000)

    /**
     * Reaches the stored flag only for a key that appears in the server list. Because getFlag
     * defaults to true, a listed key that was never written reports true until resetGuide stores
     * false.
     */
    fun isGuideShown(key: String): Boolean {
        if (TextUtils.isEmpty(key)) {
            return false
        }
        if (guides == null) {
            return false
        }
        if (guides?.isEmpty() == true) {
            return false
        }

        guides?.forEach {
            if (key == it.key) {
                return GuidePreferences.getInstance().getFlag(key)
            }
        }
        return false
    }

    /**
     * For versionCode 3, the loop checks key and key_v2, then isGuideShown checks key_v3. Every
     * round after the first uses key_v{i}.
     */
    fun isVersionShown(key: String, versionCode: Int): Boolean {
        if (versionCode < 2) {
            return isGuideShown(key)
        }
        // 版本号 ≥ 2 时 key 带 _v{versionCode} 后缀
        for (i in 1 until versionCode) {
            val realKey = if (i == 1) key else "${key}_v${i}"
            if (!GuidePreferences.getInstance().getFlag(realKey)) {
                return false
            }
        }
        // Only this final versioned key must be in the server list; the earlier rounds read local
        // flags alone.
        return isGuideShown(key + "_v" + versionCode)
    }

    fun getTaskConfig(): GuideTaskConfigData? {
        return mTaskConfig
    }

    /**
     * Stores the value as a string; getTimestamp reads it back under the same key.
     */
    fun recordTime(key: String, time: String) {
        GuidePreferences.getInstance().putString(key, time)
    }

    fun getTimestamp(key: String): Long {
        val guidePreferences = GuidePreferences.getInstance()
        // A key with no stored string yields 0; otherwise the string is converted with
        // toLongOrZero.
        return if (guidePreferences.getString(key) == null) {
            0L
        } else guidePreferences.getString(key)!!.toLongOrZero()
    }

    fun isEnabled(): Boolean {
        return false
    }

    fun fetchData() {
        // The whole refresh is skipped when the throttle, built with 2000, refuses to acquire.
        if (!throttle.tryAcquire()) {
            return
        }

        // Failures are ignored, and a null page leaves guides as it was.
        ApiService.api.appGuides
            .request(object : RequestCallback2<FPageResult<AppGuide>> {
                override fun onReqFailed(code: Int, message: String) {
                }

                override fun onReqSuccess(pageResult: FPageResult<AppGuide>?) {
                    if (pageResult == null) {
                        return
                    }
                    guides = pageResult.list
                }
            })

        // The cast requires the provider to return a non-null AccountService.
        val accountService = RouterTable.openAccountService().provider().get() as AccountService
        // The task config is requested only for a visible account; otherwise mTaskConfig keeps its
        // previous value, which starts as null.
        if (accountService.isVisibleAccount) {
            ApiService.api.socialTaskConfig.request(object : RequestCallback2<GuideTaskConfigData?> {
                override fun onReqFailed(code: Int, message: String?) {
                }

                override fun onReqSuccess(result: GuideTaskConfigData?) {
                    if (result == null) {
                        return
                    }
                    mTaskConfig = result
                }
            })
        }
    }

    fun resetGuide(key: String) {
        GuidePreferences.getInstance().putBoolean(key, false)
    }

    /**
     * For versionCode 3, this clears key, key_v2 and key_v3. That means isVersionShown returns
     * false for the same code.
     */
    fun resetVersions(key: String, versionCode: Int) {
        if (versionCode < 2) {
            resetGuide(key)
            return
        }
        // The range is inclusive, unlike the loop in isVersionShown, so the last versioned key is
        // cleared as well.
        for (i in 1..versionCode) {
            val realKey = if (i == 1) key else "${key}_v${i}"
            resetGuide(realKey)
        }
    }

    companion object {
        /**
         * Guide key strings. To report anything but false from isGuideShown, one must match an
         * AppGuide key from the server list.
         */
        const val DEMO_ACCOUNT_ENTRY = "demo_account_entry"
        const val STOCK_DETAIL_SUMMARY_TAB = "stock_detail_summary_tab"
        const val FORTUNE_FUNCTION_OPTION_EXTEND_TRADE = "fortune_function_option_extend_trade"
        const val STOCK_DETAIL_SHOW_DCA_GUIDE = "stock_detail_show_dca_guide"
        const val OPTION_DETAIL_OVERNIGHT_GUIDE = "option_detail_overnight_guide"
        const val POSITION_OPPORTUNITY = "position_opportunity"
        const val ORDER_TRIGGER_TIME = "order_trigger_time"
        const val NEW_MINE = "new_mine"
        const val NEWS_LIVE = "news_live"
        const val STOCK_DETAIL_390_TAB = "stock_detail_390_tab"


        const val HOME_LIST_INDICATOR_GUIDE = "home_list_indicator_guide"
        const val HOME_LIST_LANDSCAPE_GUIDE = "home_list_landscape_guide"
        const val MARKET_SETTING_GUIDE = "market_setting_guide"

        const val STOCK_DETAIL_DECLARE_GUIDE_WRITE_COMMENT = "stock_detail_declare_guide_write_comment"
        const val STOCK_DETAIL_DECLARE_GUIDE_OVERVIEW = "stock_detail_declare_guide_overview"
        const val STOCK_DETAIL_DECLARE_GUIDE_COMMENT_1 = "stock_detail_declare_guide_comment_1"
        const val STOCK_DETAIL_DECLARE_GUIDE_COMMENT_2 = "stock_detail_declare_guide_comment_2"
        const val STOCK_DETAIL_INDICATOR_GUIDE = "stock_detail_indicator_guide"
        const val STOCK_DETAIL_MERGE_GUIDE = "stock_detail_merge_guide"
        const val STOCK_DETAIL_LANDSCAPE_GUIDE = "stock_detail_landscape_guide"
        const val STOCK_DETAIL_DEFAULT_OVERVIEW = "stock_detail_default_overview"
        const val STOCK_DETAIL_LIVE_TRADING_SHARE_GUIDE = "stock_detail_live_trading_share_guide"

        const val STOCK_DETAIL_DRAWER_NEW_GUIDELINE = "stock_detail_drawer_new_guideline"
        
        const val OPTIONS_LIST_ACADEMY_GUIDE = "options_list_academy_guide"
        const val OPTIONCHAIN_GUIDE = "optionchain_guide"
        const val OPTIONCHAIN_OVERNIGHT_GUIDE = "optionchain_overnight_guide"
        const val WARRANTS_LIST_ACADEMY_GUIDE = "warrants_list_academy_guide"
        const val FORTUNE_STOCK_HOLDING_HEADER_CONFIG_GUIDE = "fortune_stock_holding_header_config_guide"

        const val FORTUNE_FUNCTION_ENTRY_MAIN_SUBACCOUNT = "fortune_function_entry_main_subaccount"


        private var instance: GuideManager? = null

        /**
         * Synchronized, so concurrent first calls create a single instance, and with it a single
         * lifecycle registration.
         */
        @Synchronized
        fun getInstance(): GuideManager {
            return ensureInstance()!!
        }

        private fun ensureInstance(): GuideManager? {
            if (instance == null) {
                instance = GuideManager()
            }
            return instance
        }
    }

    init {
        // Each activity start schedules fetchData off the main thread, and the throttle then
        // limits how often it actually sends requests.
        AppLifecycleWatcher.addActivityCallbacks(object : ActivityLifecycleAdapter() {
            override fun onActivityStarted(activity: Activity) {
                TaskExecutor.COMPUTATION.execute { fetchData() }
            }
        })
    }

}
