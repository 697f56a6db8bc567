/*
 * Keeps trade preferences in two stores. The "trade_preference" store holds JSON-serialized
 * intraday and order-query settings, each under a key suffixed with the account uuid. The shared
 * app store holds boolean guide and tip flags, which read as true until written, and also the
 * history counter-id set. That set is keyed by uuid plus capital account channel. The order status
 * filter is built from the stored order-query setting: each unselected order type becomes a
 * numeric status code, and the codes are serialized as a JSON array.
 */
package app.trade.settings

import android.text.TextUtils
import app.account.AccountStorage
import app.account.AppPreferences
import com.melritec.android.mdtrade.export.manger.tenants.CapitalAccountHelper
import com.melritec.common.manager.ConfigManager
import com.melritec.core.preferences.PlainPreferenceStore
import com.melritec.core.preferences.PreferenceStore
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.data.entity.IntradaySetting
import com.melritec.mdtrade.data.entity.OrderQuerySetting
import com.melritec.mdtrade.data.entity.QuerySetting

object TradePreferences {
    /**
     * Store for the JSON settings blobs; tradePreferences exposes it to callers.
     */
    private val tradeStore: PlainPreferenceStore = PlainPreferenceStore("trade_preference")

    private val store: PreferenceStore = AppPreferences.preferences

    /**
     * Held only in memory, so it reverts to false whenever the object is created again in a new
     * process.
     */
    private var pendingFlag = false

    /**
     * Returns a fresh HashSet copy, so callers can modify it without touching the set held by
     * SharedPreferences. An empty scope key yields an empty set.
     */
    fun getHistoryCounterIds(): HashSet<String> {
        val scopeKey = getUserScopeKey()
        if (TextUtils.isEmpty(scopeKey)) {
            return HashSet()
        }

        val counterIds = store.sharedPreferences.getStringSet(
                "history_order_counter_ids_" + scopeKey,
            HashSet<String>()
        )
        val result = if (counterIds != null) HashSet(counterIds) else null
        return result ?: HashSet()
    }

    /**
     * A null set or an empty scope key writes nothing. commit writes synchronously, so a
     * getHistoryCounterIds call made next sees the new set.
     */
    fun setHistoryCounterIds(historyCounterIds: Set<String>?) {
        val scopeKey = getUserScopeKey()
        if (TextUtils.isEmpty(scopeKey) || historyCounterIds == null) {
            return
        }

        store.sharedPreferences
            .edit()
            .putStringSet("history_order_counter_ids_" + scopeKey, historyCounterIds)
            .commit()
    }

    /**
     * Each read parses the JSON stored for the current account uuid. A null parse result becomes a
     * default IntradaySetting, so callers never receive null. The setter overwrites the whole
     * blob.
     */
    var intradaySetting: IntradaySetting
        get() {
            val json = tradeStore.getString(
                    TradePreferenceKeys.INTRADAY_SETTING_VALUE + AccountStorage.getUuid()
            )
            val setting = JsonUtils.jsonToObject(json, IntradaySetting::class.java)
            return setting ?: IntradaySetting()
        }
        set(intradaySetting) {
            val jsonStr = JsonUtils.objectToJsonNoCircularDetect(intradaySetting)
            tradeStore.putValue(
                    TradePreferenceKeys.INTRADAY_SETTING_VALUE + AccountStorage.getUuid(),
                jsonStr
            )
        }

    var isGridBsQty: Boolean
        get() = store.sharedPreferences.getBoolean(TradePreferenceKeys.TRADE_GRID_BS_QTY, true)
        set(firstSelect) {
            store.putValue(TradePreferenceKeys.TRADE_GRID_BS_QTY, firstSelect)
        }

    /**
     * Writes only when the set changes. For example, stored {A} plus B writes {A, B}, while adding
     * A again writes nothing. The !! holds because empty or null ids return earlier.
     */
    fun addHistoryCounterId(counterId: String?) {
        if (TextUtils.isEmpty(counterId)) {
            return
        }

        val historyCounterIds = getHistoryCounterIds()
        if (!historyCounterIds.contains(counterId)) {
            historyCounterIds.add(counterId!!)
            setHistoryCounterIds(historyCounterIds)
        }
    }

    var firstSelectConditionOrder: Boolean
        get() = store.sharedPreferences.getBoolean(
                TradePreferenceKeys.FIRST_SELECT_CONDITION_ORDER,
            true
        )
        set(firstSelect) {
            store.putValue(TradePreferenceKeys.FIRST_SELECT_CONDITION_ORDER, firstSelect)
        }

    /**
     * Re-queried from ConfigManager on every access, so a change to the feature flag applies to
     * the next read or write.
     */
    val isOrdersEnquirySupported: Boolean
        get() = ConfigManager.getInstance().isFeatureEnabled("orders_enquiry_settings")

    /**
     * When the feature is off, the getter returns null and the setter skips the write. Otherwise
     * the getter parses the JSON stored for the account uuid, which may be null. Assigning null
     * removes nothing; the previous value stays.
     */
    var orderQuerySetting: OrderQuerySetting?
        get() {
            if (!isOrdersEnquirySupported) {
                return null
            }

            val json = tradeStore.getString(
                    TradePreferenceKeys.TRADE_ORDER_QUERY_SETTING + AccountStorage.getUuid()
            )
            return JsonUtils.jsonToObject(json, OrderQuerySetting::class.java)
        }
        set(orderQuerySetting) {
            if (orderQuerySetting != null) {
                if (!isOrdersEnquirySupported) {
                    return
                }
                val jsonStr = JsonUtils.objectToJson(orderQuerySetting)
                tradeStore.putValue(
                        TradePreferenceKeys.TRADE_ORDER_QUERY_SETTING +
                            AccountStorage.getUuid(),
                    jsonStr
                )
            }
        }

    var isFirstOrderCheck: Boolean
        get() = store.sharedPreferences.getBoolean(
                TradePreferenceKeys.FIRST_ORDER_CHECK,
            true
        )
        set(guide) {
            store.putValue(TradePreferenceKeys.FIRST_ORDER_CHECK, guide)
        }

    val isFractionalSharesGuide: Boolean
        get() {
            return store.sharedPreferences.getBoolean(
                    TradePreferenceKeys.TRADE_SUPPORT_FRACTIONAL_SHARES_GUIDE,
                true
            )
        }

    fun setFractionalSharesGuide(isShow: Boolean) {
        store.putValue(TradePreferenceKeys.TRADE_SUPPORT_FRACTIONAL_SHARES_GUIDE, isShow)
    }

    /**
     * The key is the prefix, the uuid and the counter id joined with no separator; for example,
     * uuid u1 and counter 700 give "trade_rights_notification_tip" + "u1700". An empty id reads
     * false, and the setter ignores it.
     */
    fun isRightsNotificationTip(counterId: String?): Boolean {
        if (TextUtils.isEmpty(counterId)) {
            return false
        }
        return store.sharedPreferences.getBoolean(
                TradePreferenceKeys.TRADE_RIGHTS_NOTIFICATION_TIP + AccountStorage.getUuid() + counterId,
            true
        )
    }

    fun setRightsNotificationTip(counterId: String?, isShow: Boolean) {
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        store.putValue(
                TradePreferenceKeys.TRADE_RIGHTS_NOTIFICATION_TIP + AccountStorage.getUuid() + counterId,
            isShow
        )
    }


    /**
     * The option and time guide flags below each read true until set, and each has a matching
     * setter for its own key.
     */
    fun isTimeNormalValueChangeGuide(): Boolean {
        return store.sharedPreferences.getBoolean(
                TradePreferenceKeys.TRADE_TIME_NORMAL_VALUE_CHANGE_GUIDE,
            true
        )
    }

    fun setTimeNormalValueChangeGuide(isShow: Boolean) {
        store.putValue(TradePreferenceKeys.TRADE_TIME_NORMAL_VALUE_CHANGE_GUIDE, isShow)
    }

    fun isShowOptionLegGuide(): Boolean {
        return store.sharedPreferences.getBoolean(
                TradePreferenceKeys.TRADE_SHOW_OPTION_LEG_GUIDE,
            true
        )
    }

    fun setShowOptionLegGuide(isShow: Boolean) {
        store.putValue(TradePreferenceKeys.TRADE_SHOW_OPTION_LEG_GUIDE, isShow)
    }

    fun isShowOptionAreaDrawGuide(): Boolean {
        return store.sharedPreferences.getBoolean(
                TradePreferenceKeys.TRADE_SHOW_OPTION_AREA_DRAW_GUIDE,
            true
        )
    }

    fun setShowOptionAreaDrawGuide(isShow: Boolean) {
        store.putValue(TradePreferenceKeys.TRADE_SHOW_OPTION_AREA_DRAW_GUIDE, isShow)
    }

    fun isShowOptionOverNightGuide(): Boolean {
        return store.sharedPreferences.getBoolean(
                TradePreferenceKeys.TRADE_SHOW_OPTION_OVER_NIGHT_GUIDE,
            true
        )
    }

    fun setShowOptionOverNightGuide(isShow: Boolean) {
        store.putValue(TradePreferenceKeys.TRADE_SHOW_OPTION_OVER_NIGHT_GUIDE, isShow)
    }

    fun getPendingFlag(): Boolean {
        return pendingFlag
    }

    /**
     * Combines the uuid with the account channel, so history counter ids are kept apart for each
     * account and channel pair.
     */
    fun getUserScopeKey(): String {
        val capitalAccountChannel = CapitalAccountHelper.getInstance().accountChannel
        return AccountStorage.getUuid() + capitalAccountChannel
    }

    fun setPendingFlag(flag: Boolean) {
        pendingFlag = flag
    }

    fun getPreferences(): PreferenceStore {
        return store
    }

    val tradePreferences: PlainPreferenceStore
        get() = tradeStore

    /**
     * Only ever writes false, so isAdditionRiskFirstShow stays true until this runs once and is
     * false afterwards.
     */
    fun resetAdditionRiskFirstShow() {
        store.putValue(TradePreferenceKeys.IS_ADDITION_RISK_FIRST_SHOW, false)
    }

    val isAdditionRiskFirstShow: Boolean
        get() = store.sharedPreferences.getBoolean(
                TradePreferenceKeys.IS_ADDITION_RISK_FIRST_SHOW,
            true
        )

    /**
     * Same one-way latch as the addition-risk flag, applied to the condition-risk flag.
     */
    fun resetConditionRiskFirstShow() {
        store.putValue(TradePreferenceKeys.IS_CONDITION_RISK_FIRST_SHOW, false)
    }

    val isConditionRiskFirstShow: Boolean
        get() = store.sharedPreferences.getBoolean(
                TradePreferenceKeys.IS_CONDITION_RISK_FIRST_SHOW,
            true
        )

    /**
     * An empty stored set skips the write. Otherwise the set is rewritten even when counterId was
     * not in it.
     */
    fun removeHistoryCounterId(counterId: String?) {
        if (TextUtils.isEmpty(counterId)) {
            return
        }

        val historyCounterIds: HashSet<String> = getHistoryCounterIds()
        if (!CollectionUtils.isEmpty(historyCounterIds)) {
            historyCounterIds.remove(counterId!!)
            setHistoryCounterIds(historyCounterIds)
        }
    }

    /**
     * Parses each code, drops any that parse to 0, and returns null if none remain. For example,
     * today's list ["3","5"] becomes [3, 5] and is serialized as a JSON array.
     */
    fun getOrderStatusFilter(isToday: Boolean): String? {
        val statusList = getStatusFilterList(isToday)
        if (statusList == null || statusList.isEmpty()) {
            return null
        }

        val filterList = ArrayList<Int>()
        for (status in statusList) {
            val value = NumberUtils.parseInt(status)
            if (value != 0) {
                filterList.add(value)
            }
        }

        return if (CollectionUtils.isEmpty(filterList)) null else JsonUtils.objectToJson(
                filterList.toTypedArray()
        )
    }

    // Collects the status codes of the order types that are not selected in the query setting.
    fun getStatusFilterList(isToday: Boolean): ArrayList<String> {
        // The query setting comes from today's or the history part of orderQuerySetting. It is
        // null when the feature is off or nothing is stored, and the list is then empty, so no
        // filter applies.
        var querySetting: QuerySetting? = null
        if (isToday) {
            val orderQuerySetting = this.orderQuerySetting
            if (orderQuerySetting != null) {
                querySetting = orderQuerySetting.todaySetting
            }
        } else {
            val orderQuerySetting = this.orderQuerySetting
            if (orderQuerySetting != null) {
                querySetting = orderQuerySetting.historySetting
            }
        }
        if (querySetting == null) {
            return ArrayList()
        }

        // Codes differ by scope: today uses canceled 3, expired 5 and rejected 4, while history
        // uses 2, 4 and 3. Codes are added in canceled, expired, rejected order, so history with
        // nothing selected gives ["2","4","3"].
        val list = ArrayList<String>()
        if (!querySetting.canceledSelect) {
            if (isToday) {
                list.add("3")
            } else {
                list.add("2")
            }
        }
        if (!querySetting.expiredSelect) {
            if (isToday) {
                list.add("5")
            } else {
                list.add("4")
            }
        }
        if (!querySetting.rejectedSelect) {
            if (isToday) {
                list.add("4")
            } else {
                list.add("3")
            }
        }
        return list
    }
}
