/*
 * Filter bar for order lists that runs in one of two modes chosen by setViewType. Mode 0 shows
 * capsule tabs of numeric order states with counts, plus an optional sub-state row. Mode 1 shows a
 * date button and a filter button that open dialogs, plus a badge counting active filters. In mode
 * 0, updateOrdersList clears the caches, sorts each OrderCompose into states through
 * mapStatusToState and mapStatusToSubState, and recomputes stateCounts and subStateCounts; refresh
 * then redraws the labels from those counts. Primary caches feed per-tab counts, secondary caches
 * feed the aggregate entry keyed 0 (or keyed by the state itself for sub-tabs), and selections go
 * out through OnFilterChangeListener.
 */
package com.melritec.mdtrade.widget.order

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import helper.ViewHelper

import com.melritec.android.mdtrade.export.entity.OrderCompose
import com.melritec.common.global.entity.OrderFilterItem3
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.mdtrade.dialogs.HistoryOrderFilterDialog
import com.melritec.mdtrade.dialogs.HistoryOrderTimeFilterDialog
import com.melritec.trade.R
import com.melritec.trade.databinding.WealthViewOrderFilterBinding

import app.trade.settings.TradePreferences

import java.util.concurrent.ConcurrentHashMap

/**
 * Only the two-argument constructor exists, the one Android uses when inflating this view from XML
 * layout.
 */
class OrderFilterView : FrameLayout {

    /**
     * Assigned in the constructor before setupListeners reads it, so every later method can use it
     * without a null check.
     */
    private var binding: WealthViewOrderFilterBinding

    private var listener: OnFilterChangeListener? = null
    /**
     * Stays -1 until setViewType runs; while it is not 0, updateOrdersList returns at once, and
     * refreshByViewType does nothing for values other than 0 and 1.
     */
    private var viewType = -1
    /**
     * Tab items for the current mode after statuses hidden in TradePreferences are removed; null
     * until setViewType, which both status-default setters need first.
     */
    private var filterItems: ArrayList<OrderFilterItem3>? = null
    /**
     * Items for the sub-state row, loaded only when the ongoing filter is on and the mode is 0.
     */
    private var subFilterItems: ArrayList<OrderFilterItem3>? = null

    /**
     * Type string of the selected mode-0 tab; empty means none, and parseIntOrZero turns it into
     * the state key used by every cache.
     */
    private var selectedType = ""
    /**
     * A stored value equal to its own key selects the aggregate sub-tab, as set by the default
     * assignments below.
     */
    private val selectedSubTypes = ConcurrentHashMap<String, String>() // key为selectedType, value为选中的子状态

    // 查询参数
    private var startDate = ""
    /**
     * Values kept from dialog results; empty means unset, and only direct, status, type and market
     * count toward the badge.
     */
    private var endDate = ""
    private var direct = ""
    private var status = ""
    private var type = ""
    private var market = ""

    /**
     * Both flags are read once in the constructor, so a later config change has no effect on an
     * existing view.
     */
    private var ongoingFilterEnabled = false
    private var partialFillEnabled = false
    /**
     * Null until ensureSubStateMenu inflates the ViewStub, and it stays null if that fails, so
     * every use goes through ?..
     */
    private var subStateMenu: CapsuleMenuView? = null

    // 状态缓存
    private val primaryStateOrders = ConcurrentHashMap<Int, ConcurrentHashMap<String, String>>() // 主状态订单缓存
    /**
     * Secondary buckets also take attached orders whose main and attached states differ, so they
     * can hold ids the primary buckets lack; updateStateCounts uses them only for the total keyed
     * 0.
     */
    private val secondaryStateOrders = ConcurrentHashMap<Int, ConcurrentHashMap<String, String>>() // 依赖状态订单缓存
    /**
     * Read by refreshFilterTabs; a missing or zero count shows the bare item name.
     */
    private val stateCounts = ConcurrentHashMap<Int, Int>() // 状态计数

    // 子状态缓存
    private val subStateOrdersPrimary = ConcurrentHashMap<Int, ConcurrentHashMap<Int, ConcurrentHashMap<String, String>>>() // 主状态订单缓存
    /**
     * Keyed by state, then by a sub-state of 7 to 11 from mapStatusToSubState, then by order id
     * with its status.
     */
    private val subStateOrdersSecondary = ConcurrentHashMap<Int, ConcurrentHashMap<Int, ConcurrentHashMap<String, String>>>() // 依赖状态订单缓存

    // 子状态计数
    private val subStateCounts = ConcurrentHashMap<Int, ConcurrentHashMap<Int, Int>>() // 状态计数

    /**
     * Inflates the layout attached to this view, reads the flags and wires the two buttons;
     * setViewType must still be called before any mode is shown.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = WealthViewOrderFilterBinding.inflate(LayoutInflater.from(context), this, true)

        ongoingFilterEnabled = isOngoingFilterEnabled()
        partialFillEnabled = RemoteFeatureConfig.isOrderStatusDoneIgnorePartialFilled
        setupListeners()
    }

    /**
     * Makes sure the given state has empty primary and secondary buckets, creating them when
     * absent and clearing them otherwise.
     */
    private fun resetStateMaps(state: Int) {
        if (primaryStateOrders[state] == null) {
            primaryStateOrders[state] = ConcurrentHashMap()
        } else {
            primaryStateOrders[state]?.clear()
        }
        if (secondaryStateOrders[state] == null) {
            secondaryStateOrders[state] = ConcurrentHashMap()
        } else {
            secondaryStateOrders[state]?.clear()
        }
    }

    /**
     * When the state has no outer map yet, only that map is created and the sub-state bucket is
     * left to the addToSubStates methods; otherwise the bucket is created if absent and then
     * emptied.
     */
    private fun resetSubStateMaps(state: Int, subState: Int) {
        if (subStateOrdersPrimary[state] == null) {
            subStateOrdersPrimary[state] = ConcurrentHashMap()
        } else {
            if (subStateOrdersPrimary[state]?.get(subState) == null) {
                subStateOrdersPrimary[state]?.put(subState, ConcurrentHashMap())
            }
            subStateOrdersPrimary[state]?.get(subState)?.clear()
        }
        if (subStateOrdersSecondary[state] == null) {
            subStateOrdersSecondary[state] = ConcurrentHashMap()
        } else {
            if (subStateOrdersSecondary[state]?.get(subState) == null) {
                subStateOrdersSecondary[state]?.put(subState, ConcurrentHashMap())
            }
            subStateOrdersSecondary[state]?.get(subState)?.clear()
        }
    }

    /**
     * Both dialogs get the same listener object, so a date pick and a filter pick write into the
     * same fields and trigger the same badge update.
     */
    private fun setupListeners() {
        ViewHelper.applyStyle(binding.tvHistorySelectDate)

        val listener = object : OnFilterChangeListener {
            // Empty, so a status-only callback from either dialog changes nothing here.
            override fun onStatusChanged(direct: String?, status: String?) {
            }

            override fun onNameChanged(name: String?) {
                super.onNameChanged(name)
                // Puts the label the date dialog reports onto the date button.
                binding.tvHistorySelectDate.text = name
            }

            override fun onFilterChanged(direct: String?, status: String?, type: String?, market: String?, startDate: String?, endDate: String?) {
                // A null argument keeps the previous value, so a dialog may report only the fields
                // it changed; the outer listener below still receives the raw arguments, nulls
                // included.
                direct?.let { this@OrderFilterView.direct = it }
                status?.let { this@OrderFilterView.status = it }
                type?.let { this@OrderFilterView.type = it }
                market?.let { this@OrderFilterView.market = it }
                startDate?.let { this@OrderFilterView.startDate = it }
                endDate?.let { this@OrderFilterView.endDate = it }

                this@OrderFilterView.listener?.onFilterChanged(direct, status, type, market, startDate, endDate)
                // Runs after the fields are stored, so the badge reflects the new values.
                updateBadge()
            }
        }

        // The dialog is seeded with the stored dates, so it opens on the last selection.
        binding.tvHistorySelectDate.setOnClickListener { view ->
            val dialog = HistoryOrderTimeFilterDialog.newInstance(startDate, endDate)
            dialog.setFilterListener(listener)
            dialog.show(context)
        }

        // Seeded with the four stored filter values for the same reason.
        binding.ivHistoryFilter.setOnClickListener { view ->
            val dialog = HistoryOrderFilterDialog.newInstance(direct, status, type, market)
            dialog.setListener(listener)
            dialog.show(context)
        }
    }

    /**
     * Counts the non-empty values among type, direct, status and market, ignoring dates. For
     * example, type "1" and market "HK" with the rest empty show a badge of 2, and all four empty
     * hide the badge.
     */
    private fun updateBadge() {
        var count = 0
        if (!TextUtils.isEmpty(type)) count++
        if (!TextUtils.isEmpty(direct)) count++
        if (!TextUtils.isEmpty(status)) count++
        if (!TextUtils.isEmpty(market)) count++

        if (count > 0) {
            binding.rbHistoryFilterTag.visibility = View.VISIBLE
            binding.rbHistoryFilterTag.text = count.toString()
        } else {
            binding.rbHistoryFilterTag.visibility = View.GONE
        }
    }

    /**
     * Rebuilds the tab labels from stateCounts and reselects selectedType, then reattaches the
     * selection listener on each call. For example, an item of type "1" with stateCounts[1]=3 is
     * labelled with its name followed by " 3".
     */
    private fun refreshFilterTabs() {
        filterItems?.let { items ->
            if (items.isNotEmpty()) {
                val tabNames = ArrayList<String>()
                var selectedIndex = 0
                items.forEachIndexed { index, item ->
                    val state = item.type.parseIntOrZero()
                    val size = stateCounts[state] ?: 0
                    if (size > 0) {
                        tabNames.add("${item.itemName} $size")
                    } else {
                        tabNames.add(item.itemName)
                    }
                    // With no match, selectedIndex stays 0, so the first tab is highlighted even
                    // though selectedType is unchanged.
                    if (selectedType == item.type) selectedIndex = index
                }

                binding.cmOpenState.setItemsAt(tabNames, selectedIndex)
                // On a pick of state 1 with the ongoing filter on, the sub-selection resets to the
                // aggregate entry and that state's sub caches are emptied before the row is shown;
                // any other state hides the row.
                binding.cmOpenState.setOnItemSelectedListener { idx ->
                    selectedType = items[idx].type
                    val newState = selectedType.parseIntOrZero()
                    if (ongoingFilterEnabled && newState == 1) { // 未成交
                        selectedSubTypes[selectedType] = selectedType // 默认展示第一个
                        clearSubStatesForType()
                        ensureSubStateMenu()
                        subStateMenu?.visibility = View.VISIBLE
                    } else {
                        subStateMenu?.visibility = View.GONE
                    }
                    // Redraws so the highlight follows the new pick; this also rebuilds the sub
                    // row through refreshSubTabs.
                    refreshFilterTabs() // 刷新主状态tabs
                    // Only the status argument is filled; direct is always empty on this path.
                    listener?.onStatusChanged("", selectedType)
                }
                // Runs on every rebuild, not only on a pick, so the sub row's visibility and
                // labels stay in step with selectedType.
                refreshSubTabs()
            }
        }
    }

    /**
     * Does nothing unless the ongoing filter is on. Labels come from subStateCounts of the
     * selected state, and the row is visible only when that state is 1.
     */
    private fun refreshSubTabs() {
        if (ongoingFilterEnabled) {
            val subItems = subFilterItems ?: ArrayList<OrderFilterItem3>()
            val subNames = ArrayList<String>()
            var selectedSubIndex = 0
            val newState = selectedType.parseIntOrZero()
            // Null when no counts were recorded for this state, in which case every label shows
            // its bare name.
            val subStates = subStateCounts[newState]

            subItems.forEachIndexed { idx, item ->
                val state = item.type.parseIntOrZero()
                val size = subStates?.get(state) ?: 0
                if (size > 0) {
                    subNames.add("${item.itemName} $size")
                } else {
                    subNames.add(item.itemName)
                }
                // Finds the sub-tab stored for the current main tab; index 0 is used when none
                // matches.
                if (selectedSubTypes[selectedType] == item.type) selectedSubIndex = idx
            }
            // Inflates the stub even when the row will be hidden, so later visibility changes have
            // a view to act on.
            ensureSubStateMenu()
            subStateMenu?.visibility = if (newState == 1) View.VISIBLE else View.GONE
            subStateMenu?.setItemsAt(subNames, selectedSubIndex)
            // A sub-tab pick is stored under the current main tab and reported as the status.
            subStateMenu?.setOnItemSelectedListener { idx ->
                selectedSubTypes[selectedType] = subItems[idx].type
                refreshSubTabs() // 刷新子状态tabs
                listener?.onStatusChanged("", selectedSubTypes[selectedType])
            }
        }
    }

    /**
     * Mode 0 redraws the tabs, mode 1 updates only the badge, and any other mode is a no-op.
     */
    private fun refreshByViewType() {
        when (viewType) {
            0 -> refreshFilterTabs()
            1 -> updateBadge()
        }
    }

    private fun isOngoingFilterEnabled(): Boolean {
        return ConfigManager.getInstance().isFeatureEnabled("order_ongoing_filter")
    }

    /**
     * Sorts each order into state buckets. Plain orders go into both cache families under their
     * own state. For attached orders, the attached order's id and status are filed under the main
     * state: into both families when main and attached states match, and into secondary only when
     * they differ.
     */
    private fun classifyOrders(orders: List<OrderCompose>?) {
        orders?.forEach { orderCompose ->
            var isAttachOrder = orderCompose.isAttach()
            // Missing ids become empty strings, so several orders without ids share one key and
            // count once per bucket.
            val orderId = orderCompose.order?.id ?: ""
            val status = orderCompose.order?.status ?: ""

            val attachOrderId = orderCompose.current_attached_order?.id ?: ""
            val attachOrderStatus = orderCompose.current_attached_order?.status
            val executedQty = orderCompose.order?.executed_qty ?: ""
            val attachExecutedQty = orderCompose.current_attached_order?.executed_qty ?: ""

            if (!isAttachOrder) {
                val mainState = mapStatusToState(status, executedQty)
                addToPrimaryStates(mainState, orderId, status)
                addToSecondaryStates(mainState, orderId, status)

                addToSubStatesPrimary(mainState, orderId, status)
                addToSubStatesSecondary(mainState, orderId, status)
                // A partial fill maps to state 1; unless partialFillEnabled is set, it is also
                // listed under state 2, so such an order adds 1 to both the state-1 and the
                // state-2 count.
                if (mainState == 1 && "PartialFilledStatus".equals(status, true) && !partialFillEnabled) {
                    addToPrimaryStates(2, orderId, status)
                    addToSecondaryStates(2, orderId, status)
                }
                if (mainState == 2 && "PartialFilledStatus".equals(status, true)) {
                    addToPrimaryStates(1, orderId, status)
                    addToSecondaryStates(1, orderId, status)

                    addToSubStatesPrimary(1, orderId, status)
                    addToSubStatesSecondary(1, orderId, status)
                }
            } else {
                val mainState = mapStatusToState(status, executedQty)
                // A null attached status matches no name, so it yields 2 when the executed
                // quantity is above zero and 0 otherwise.
                val attachState = mapStatusToState(attachOrderStatus, attachExecutedQty)
                LogUtils2.log(
                    "OrderFilterView",
                    "calFilterState " + orderCompose.order?.name + " orderId=" + orderId + ",mainStatus=" + status + ",attachOrderId=" + attachOrderId + ",attachOrderStatus=" + attachOrderStatus + " mainState：" + mainState + " attachState:" + attachState
                )

                // When the states are equal, the pair belongs to one tab, so the attached order is
                // counted in both the per-tab and the aggregate caches.
                if (mainState == attachState) {
                    addToPrimaryStates(mainState, attachOrderId, attachOrderStatus)
                    addToSecondaryStates(mainState, attachOrderId, attachOrderStatus)

                    addToSubStatesPrimary(mainState, attachOrderId, attachOrderStatus)
                    addToSubStatesSecondary(mainState, attachOrderId, attachOrderStatus)

                    if (mainState == 1) {
                        var isUselessOrderPartial =
                            "PartialFilledStatus".equals(orderCompose.current_attached_order?.status, true) && !partialFillEnabled
                        if (isUselessOrderPartial) {
                            addToPrimaryStates(2, attachOrderId, attachOrderStatus)
                            addToSecondaryStates(2, attachOrderId, attachOrderStatus)
                        }
                    }

                    if (mainState == 2) {
                        val shouldAdd = "PartialFilledStatus".equals(orderCompose.current_attached_order?.status, true)
                        if (shouldAdd) {
                            addToPrimaryStates(1, attachOrderId, attachOrderStatus)
                            addToSecondaryStates(1, attachOrderId, attachOrderStatus)

                            addToSubStatesPrimary(1, attachOrderId, attachOrderStatus)
                            addToSubStatesSecondary(1, attachOrderId, attachOrderStatus)
                        }
                    }
                } else {
                    // When the states differ, only the aggregate caches record the attached order,
                    // so it adds to the total keyed 0 but to no single tab count.
                    addToSecondaryStates(mainState, attachOrderId, attachOrderStatus)

                    addToSubStatesSecondary(mainState, attachOrderId, attachOrderStatus)

                    // Applies the same partial-fill rule as above, but to the secondary family
                    // only.
                    if (mainState == 1 && "PartialFilledStatus".equals(attachOrderStatus, true) && !partialFillEnabled) {
                        addToSecondaryStates(2, attachOrderId, attachOrderStatus)
                    }

                    if (mainState == 2) {
                        val shouldAdd = "PartialFilledStatus".equals(orderCompose.current_attached_order?.status, true)
                        if (shouldAdd) {
                            addToSecondaryStates(1, attachOrderId, attachOrderStatus)

                            addToSubStatesSecondary(1, attachOrderId, attachOrderStatus)
                        }
                    }
                }
            }
        }
    }

    /**
     * Creates the bucket on first use, then writes the id with its status, storing null as empty.
     * Both branches write the same entry, so a repeated id overwrites its status and still counts
     * once.
     */
    private fun addToPrimaryStates(state: Int, orderId: String, status: String?) {
        if (primaryStateOrders[state] == null) {
            primaryStateOrders[state] = ConcurrentHashMap()
        }
        if (primaryStateOrders[state]?.contains(orderId) == false) {
            primaryStateOrders[state]?.put(orderId, status ?: "")
        } else {
            primaryStateOrders[state]?.put(orderId, status ?: "")
        }
    }

    /**
     * Same behaviour as addToPrimaryStates, applied to the secondary family.
     */
    private fun addToSecondaryStates(state: Int, orderId: String, status: String?) {
        if (secondaryStateOrders[state] == null) {
            secondaryStateOrders[state] = ConcurrentHashMap()
        }
        if (secondaryStateOrders[state]?.contains(orderId) == false) {
            secondaryStateOrders[state]?.put(orderId, status ?: "")
        } else {
            secondaryStateOrders[state]?.put(orderId, status ?: "")
        }
    }

    /**
     * Only state 1 yields a sub-state, so calls for other states, or for unmatched statuses,
     * return early and store nothing.
     */
    private fun addToSubStatesPrimary(state: Int, orderId: String, status: String?) {
        if (ongoingFilterEnabled) {
            val subState = mapStatusToSubState(state, status)
            if (subState == -1) {
                return
            }

            if (subStateOrdersPrimary[state] == null) {
                subStateOrdersPrimary[state] = ConcurrentHashMap()
            }
            if (subStateOrdersPrimary[state]?.get(subState) == null) {
                subStateOrdersPrimary[state]?.put(subState, ConcurrentHashMap())
            }
            if (subStateOrdersPrimary[state]?.get(subState)?.contains(orderId) == false) {
                subStateOrdersPrimary[state]?.get(subState)?.put(orderId, status ?: "")
            } else {
                subStateOrdersPrimary[state]?.get(subState)?.put(orderId, status ?: "")
            }
        }
    }

    /**
     * Secondary counterpart of addToSubStatesPrimary, with the same early-return rules.
     */
    private fun addToSubStatesSecondary(state: Int, orderId: String, status: String?) {
        if (ongoingFilterEnabled) {
            val subState = mapStatusToSubState(state, status)
            if (subState == -1) {
                return
            }

            if (subStateOrdersSecondary[state] == null) {
                subStateOrdersSecondary[state] = ConcurrentHashMap()
            }

            if (subStateOrdersSecondary[state]?.get(subState) == null) {
                subStateOrdersSecondary[state]?.put(subState, ConcurrentHashMap())
            }
            if (subStateOrdersSecondary[state]?.get(subState)?.contains(orderId) == false) {
                subStateOrdersSecondary[state]?.get(subState)?.put(orderId, status ?: "")
            } else {
                subStateOrdersSecondary[state]?.get(subState)?.put(orderId, status ?: "")
            }
        }
    }

    /**
     * A ViewStub can be inflated only once, and the null check keeps this to a single inflate. On
     * an exception, the stack trace is printed and subStateMenu may stay null.
     */
    private fun ensureSubStateMenu() {
        try {
            if (subStateMenu == null) { // 设置 ViewStub
                binding.viewStubOpenState.inflate()
                subStateMenu = findViewById(R.id.cm_open_sub_state)
                subStateMenu?.visibility = View.VISIBLE
                // 初始化监听器已在refreshSubTabs中设置
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Per-state counts come from the primary bucket sizes for every key except 0. Key 0 is the
     * number of distinct ids across all non-zero secondary buckets, so secondary {1:{a,b},
     * 2:{b,c}} gives stateCounts[0]=3.
     */
    private fun updateStateCounts() {
        primaryStateOrders.forEach { (state, orders) ->
            if (state != 0) stateCounts[state] = orders.size
        }
        stateCounts[0] = secondaryStateOrders.filterKeys { it != 0 }.flatMap { (_, orders) -> orders.keys }.distinct().size
    }

    /**
     * Works only for the selected state. Each sub-state key different from the state gets its
     * primary bucket size. The entry keyed by the state itself holds the distinct ids across the
     * other secondary sub-buckets, so {7:{a}, 11:{a,b}} gives 2; that put only lands if a primary
     * sub-bucket already created the map.
     */
    private fun updateSubStateCounts() {
        val state = selectedType.parseIntOrZero()

        subStateOrdersPrimary[state]?.forEach { (subState, orders) ->
            if (subState != state) {
                if (subStateCounts[state] == null) {
                    subStateCounts[state] = ConcurrentHashMap()
                }
                subStateCounts[state]?.put(subState, orders.size)
            }
        }

        subStateCounts[state]?.put(
            state,
            subStateOrdersSecondary[state]?.filterKeys { it != state }?.flatMap { (_, orders) -> orders.keys }?.distinct()?.size ?: 0
        )
    }

    /**
     * Empties every bucket but keeps the maps, so earlier keys remain with a size of 0.
     */
    private fun clearSubStates() {
        subStateOrdersPrimary.forEach { (_, stateMap) ->
            stateMap.forEach {
                it.value.clear()
            }
        }
        subStateOrdersSecondary.forEach { (_, stateMap) ->
            stateMap.forEach {
                it.value.clear()
            }
        }
    }

    /**
     * Clears contents only, so updateStateCounts later finds zero-sized buckets and writes 0
     * instead of keeping stale counts.
     */
    private fun clearStates() {
        primaryStateOrders.forEach { (_, it) ->
            it.clear()
        }
        secondaryStateOrders.forEach { (_, it) ->
            it.clear()
        }
    }

    /**
     * Limited to the selected state; used when its tab is picked, before fresh orders arrive.
     */
    private fun clearSubStatesForType() {
        val state = selectedType.parseIntOrZero()
        subStateOrdersPrimary[state]?.forEach {
            it.value.clear()
        }
        subStateOrdersSecondary[state]?.forEach {
            it.value.clear()
        }
    }

    // 将订单状态映射为筛选状态
    private fun mapStatusToState(status: String?, executedQty: String): Int {
        // Branch order settles overlaps. Every pending status, PartialFilledStatus included, is
        // tested first and returns 1, so a partial fill never reaches the quantity test. Next,
        // "DN" or an executed quantity above zero returns 2 ahead of the reject, cancel and expiry
        // checks. For example, "WD" with executedQty "5" gives 2, and with "0" gives 3.
        return when {
            "AD".equals(status, ignoreCase = true) ||
                    "OR".equals(status, ignoreCase = true) ||
                    "OQ".equals(status, ignoreCase = true) ||
                    "PA".equals(status, ignoreCase = true) ||
                    "PD".equals(status, ignoreCase = true) ||
                    "PW".equals(status, ignoreCase = true) ||
                    "VarietiesNotReported".equals(status, ignoreCase = true) ||
                    "NotReported".equals(status, ignoreCase = true) ||
                    "ProtectedNotReported".equals(status, ignoreCase = true) ||
                    "ReplacedNotReported".equals(status, ignoreCase = true) ||
                    "WaitToNew".equals(status, ignoreCase = true) ||
                    "WaitToCancel".equals(status, ignoreCase = true) ||
                    "WaitToReplace".equals(status, ignoreCase = true) ||
                    "NewStatus".equals(status, ignoreCase = true) ||
                    "PartialFilledStatus".equals(status, ignoreCase = true) ||
                    "PendingCancelStatus".equals(status, ignoreCase = true) ||
                    "PendingReplaceStatus".equals(status, ignoreCase = true) ||
                    "ReplacedStatus".equals(status, ignoreCase = true) ||
                    "ApprovalNotReportStatus".equals(status, ignoreCase = true) ||
                    "NotActivate".equals(status, ignoreCase = true) ||
                    "WaitToActivate".equals(status, ignoreCase = true) ||
                    "Activated".equals(status, ignoreCase = true)
                -> 1

            "DN".equals(status, ignoreCase = true) || (executedQty.toLongOrZero() > 0L)
                -> 2

            "RJ".equals(status, ignoreCase = true) ||
                    "RejectedStatus".equals(status, ignoreCase = true)
                -> 4

            "WD".equals(status, ignoreCase = true) ||
                    "WP".equals(status, ignoreCase = true) ||
                    "CanceledStatus".equals(status, ignoreCase = true)
                -> 3

            "OE".equals(status, ignoreCase = true) ||
                    "ExpiredStatus".equals(status, ignoreCase = true)
                -> 5

            else -> 0
        }
    }

    /**
     * Splits state 1 into sub-states 7 to 11 by status. Pending statuses not listed here, such as
     * "AD", and every other state return -1, meaning no sub-bucket.
     */
    private fun mapStatusToSubState(state: Int, status: String?): Int {
        return when (state) {
            1 -> when {
                "VarietiesNotReported".equals(status, ignoreCase = true) ||
                        "NotReported".equals(status, ignoreCase = true) ||
                        "ReplacedNotReported".equals(status, ignoreCase = true) ||
                        "ProtectedNotReported".equals(status, ignoreCase = true) ||
                        "ApprovalNotReportStatus".equals(status, ignoreCase = true) -> 7
                "NewStatus".equals(status, ignoreCase = true) -> 8
                "WaitToReplace".equals(status, ignoreCase = true) -> 9
                "WaitToCancel".equals(status, ignoreCase = true) -> 10
                "PartialFilledStatus".equals(status, ignoreCase = true) -> 11
                else -> -1
            }
            else -> -1
        }
    }

    /**
     * Redraws from the current counts; updateOrdersList does not redraw on its own, so call this
     * after it.
     */
    fun refresh() {
        refreshByViewType()
    }

    /**
     * Ignored outside mode 0. Clears all caches, then rebuilds the buckets and counts from the
     * list; a null list leaves every count at 0.
     */
    fun updateOrdersList(orders: List<OrderCompose>?) {
        if(viewType != 0) return

        val state = selectedType.parseIntOrZero()
        // Read before the default assignment below, so this value reflects the previous
        // sub-selection.
        val subState = selectedSubTypes[selectedType].parseIntOrZero()

        resetStateMaps(state)
        // resetStateMaps ensures the selected state's buckets exist, and clearStates then empties
        // the buckets of every state.
        clearStates()
        if (ongoingFilterEnabled) {
            // For state 1 with a missing or empty sub-selection, the state's own type, which is
            // the aggregate sub-tab, becomes the default.
            if (state == 1 && selectedSubTypes[selectedType]?.isEmpty() != false) {
                selectedSubTypes[selectedType] = selectedType
            }
            resetSubStateMaps(selectedType.parseIntOrZero(), subState)
            clearSubStates()
        }
        classifyOrders(orders)
        updateStateCounts()
        if (ongoingFilterEnabled) updateSubStateCounts()
    }

    /**
     * Mode 1 default: status becomes the type of the first item equal to the number, or empty if
     * none matches, so 3 with an item typed "3" sets "3". Ignored for zero or negative input, or
     * when no items are loaded.
     */
    fun setHistoryOrderStatusDefault(orderStatusDefault: Int) {
        if (orderStatusDefault > 0 && filterItems != null && !CollectionUtils.isEmpty(filterItems!!)) {
            status = filterItems!!.filter { item -> item.type == orderStatusDefault.toString() }.safeGet(0)?.type ?: ""
            refreshByViewType()
        }
    }

    fun setListener(listener: OnFilterChangeListener?) {
        this.listener = listener
    }

    /**
     * Mode 0 counterpart that sets the selected tab; an unmatched value clears the selection.
     * Choosing state 1 with the ongoing filter on also selects its aggregate sub-tab.
     */
    fun setTodayOrderStatusDefault(orderStatusDefault: Int) {
        if (orderStatusDefault > 0 && filterItems != null && !CollectionUtils.isEmpty(filterItems!!)) {
            selectedType = filterItems!!.filter { item -> item.type == orderStatusDefault.toString() }.safeGet(0)?.type
                ?: ""
            val state = selectedType.parseIntOrZero()
            if (ongoingFilterEnabled && state == 1) selectedSubTypes[selectedType] =
                selectedType // 默认展示第一个
            refreshByViewType()
        }
    }

    /**
     * Loads the mode's items, removes statuses the user hid, clears and reports a selection that
     * became hidden, then redraws and switches which controls are shown. Call it before the
     * default setters and before updateOrdersList.
     */
    fun setViewType(viewType: Int) {
        this.viewType = viewType

        filterItems = when (viewType) {
            0 -> AppConfigManager.getTodayOrderFilterItems(context)
            1 -> AppConfigManager.getCompletedOrderFilterItems(context)
            else -> ArrayList()
        }

        if (ongoingFilterEnabled) {
            subFilterItems = if (viewType == 0) AppConfigManager.getHistoryOrderFilterItems(
                context
            ) else ArrayList()
        }

        var filterStatus = when (viewType) {
            0 -> TradePreferences.getStatusFilterList(true)
            1 -> TradePreferences.getStatusFilterList(false)
            else -> ArrayList()
        }
        // Hidden statuses are filtered out only when both the hidden list and the item list are
        // non-empty.
        if (filterStatus.isNotEmpty() && filterItems != null && filterItems!!.isNotEmpty()) { // 过滤掉隐藏的状态
            val list = ArrayList<OrderFilterItem3>()
            filterItems!!.forEach {
                if (!filterStatus.contains(it.type)) {
                    list.add(it)
                }
            }
            filterItems = list
            if (viewType == 0 && !TextUtils.isEmpty(selectedType) && filterStatus.contains(selectedType)) {
                selectedType = ""
                listener?.onStatusChanged("", "")
            }
            if (viewType == 1 && !TextUtils.isEmpty(status) && filterStatus.contains(status)) {
                status = ""
                // Dates are passed as null while the current direct, type and market are sent
                // again.
                listener?.onFilterChanged(direct, status, type, market, null, null)
            }
        }

        refreshByViewType()

        when (viewType) {
            0 -> {
                binding.cmOpenState.visibility = View.VISIBLE
                binding.rlHistory.visibility = View.GONE
            }
            1 -> {
                binding.cmOpenState.visibility = View.GONE
                binding.rlHistory.visibility = View.VISIBLE
            }
            else -> {
                binding.cmOpenState.visibility = View.GONE
                binding.rlHistory.visibility = View.GONE
            }
        }

        // In mode 1, rlHistoryFilter is hidden when the order_filter feature is off; the date
        // button is unaffected.
        if (!ConfigManager.getInstance()
                .isFeatureEnabled("order_filter") && 1 == viewType
        ) {
            binding.rlHistoryFilter.visibility = View.GONE
        }
    }

    /**
     * Host callbacks: onStatusChanged reports mode-0 tab picks, onFilterChanged reports dialog
     * results and hidden-status resets, and onNameChanged has an empty default body, so
     * implementers may skip it.
     */
    interface OnFilterChangeListener {
        fun onStatusChanged(direct: String?, status: String?)

        fun onFilterChanged(
            direct: String?,
            status: String?,
            type: String?,
            market: String?,
            startDate: String?,
            endDate: String?
        )

        fun onNameChanged(name: String?) {
        }
    }
}
