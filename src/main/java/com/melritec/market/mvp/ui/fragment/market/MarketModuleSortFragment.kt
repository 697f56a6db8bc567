/*
 * Lets the user order the market modules: markets from the account service's channels fill a
 * draggable list, and a switch decides whether US sits in a fixed row above that list or inside
 * it. initViews builds the list, the fixed US row and the adapter once. Each drag-related adapter
 * callback or switch change ends in notifyOrderChanged, which saves the order and the switch state
 * to the account service and posts a SettingChangeEvent. selectedMarkets is the one list the
 * adapter shows and the switch handlers edit.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import app.market.events.SettingChangeEvent
import app.option.ServiceLocator
import com.melritec.android.mdmarket.export.market.MarketModuleManager
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.CollectionUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.FragMarketModuleSortBinding
import com.melritec.market.mvp.ui.fragment.market.adapter.MarketSettingAdapter
import global.longbridge.libpierui.adapter.drag.TouchCallback
import java.util.Locale
import org.greenrobot.eventbus.EventBus
import unnamed.setVisibleOrGone

class MarketModuleSortFragment : MBaseFragment<FragMarketModuleSortBinding>() {

    private val accountService = RouterTable.openAccountService().getProvider().get() as AccountService
    private var markets: MutableList<String>? = null
    private val defaultMarket = "US"
    /**
     * Backing list handed to MarketSettingAdapter and changed in place here, so every edit is
     * followed by a refresh of the recycler view.
     */
    private val selectedMarkets = arrayListOf<String?>()
    override fun getLayoutId(): Int {
        return R.layout.frag_market_module_sort
    }

    override fun initDataBinding() {

    }

    override fun initViews() {
        markets = CollectionUtils.getDefaultMarketList().toMutableList()
        if (!ConfigManager.getInstance().isFeatureEnabled("market_sg")) {
            markets?.remove("SG")
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_hk")) {
            markets?.remove("HK")
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_cn")) {
            markets?.remove("CN")
        }
        if (!ConfigManager.getInstance().isFeatureEnabled("market_stock_connect")) {
            if (markets?.contains("HKCN") == true) {
                markets?.remove("HKCN")
            }
        } else {
            // The Stock Connect entry goes right before HK
            if (markets?.contains("HKCN") != true) {
                // If HK was removed above, indexOf returns -1, so the index is clamped to 0 and
                // the entry goes first.
                markets?.add((markets?.indexOf("HK") ?: 0).coerceAtLeast(0), "HKCN")
            }
        }
        // The module service must be registered with MarketModuleManager before initModuleMap
        // runs.
        val marketConfigureService =
            ServiceLocator.instance.configureService().get()
        val manager = MarketModuleManager
        val moduleService = marketConfigureService.getModuleService()
        manager.registerModuleService(moduleService)
        manager.initModuleMap()
        val accountIds = accountService.getChannels()
        // When registered, US is dropped here (matched after upper-casing) because the fixed row
        // shows it. Otherwise only the cached enabled check applies, so US can stay in the
        // draggable list. E.g. channels [us, HK], both passing the check, give [HK] when
        // registered and [us, HK] when not.
        val enabledAccountIds = accountIds.filter {
            if (accountService.isRegistered()) {
                it.uppercase(Locale.getDefault()) != defaultMarket && ConfigManager.getInstance().isMarketEnabledCached(
                    it
                )
            } else {
                ConfigManager.getInstance().isMarketEnabledCached(it)
            }
        }
        // With the US feature off, the fixed US row and its title stay hidden, and
        // updateUsVisibility never shows them again.
        if (!ConfigManager.getInstance().isFeatureEnabled("market_us")) {
            mBinding.usTitle.visibility = View.GONE
            mBinding.usMarketItem.rootLayout.visibility = View.GONE
        }

        selectedMarkets.updateList(enabledAccountIds)
        updateUsVisibility(accountService.isRegistered())

        mBinding.usMarketItem.dragIndexView.setVisibleOrGone(false)
        mBinding.recyclerView.addColorDivider(
            1f,
            R.color.line_color,
            paddingStart = 16.intDpToPx(),
            paddingEnd = 16.intDpToPx()
        )
        mBinding.usMarketItem.root.background = ShapeDrawables.createSolidDrawable(
            R.color.front_bg_color_1,
            8.intDpToPx()
        )
        mBinding.recyclerView.background = ShapeDrawables.createSolidDrawable(
            R.color.front_bg_color_1,
            8.intDpToPx()
        )
        mBinding.usMarketItem.topIndexView.setVisibleOrGone(false)
        mBinding.usMarketItem.marketLogoView.setImageResource(StockMarketUtils.getMarketIconRes(defaultMarket))
        mBinding.usMarketItem.marketNameView.setText(StockMarketUtils.getMarketNameRes(defaultMarket)
        )

        // Both adapter callbacks persist the new order through notifyOrderChanged.
        val adapter = MarketSettingAdapter(selectedMarkets, {
            notifyOrderChanged()
        }, {
            notifyOrderChanged()
        })
        val itemTouchHelper = ItemTouchHelper(TouchCallback(adapter))
        itemTouchHelper.attachToRecyclerView(mBinding.recyclerView)
        adapter.bindToRecyclerView(mBinding.recyclerView)
        // A tap on an item's drag handle starts the drag by hand, in addition to whatever the
        // TouchCallback allows.
        adapter.setOnDragFlagClickListener {
            itemTouchHelper.startDrag(it!!)
        }
        mBinding.recyclerView.adapter = adapter
        // The initial state is set before the listener is attached, so it saves nothing.
        mBinding.usFixedSwitch.switch.setCheckedSilent(accountService.isRegistered())
        // The list is edited before notifyOrderChanged, so the saved order already has US added or
        // removed.
        mBinding.usFixedSwitch.switch.setOnCheckedChangeListener { buttonView, isChecked ->
            updateUsVisibility(isChecked)
            updateUsInList(isChecked)
            notifyOrderChanged()
        }
    }

    private fun notifyOrderChanged() {
        // A copy is used so the pinned US never enters the draggable list. E.g. selectedMarkets
        // [HK, SG] with the switch on saves [US, HK, SG].
        val list = selectedMarkets.toMutableList()
        // While the switch is on, US is pinned to the top of the saved order
        if (mBinding.usFixedSwitch.switch.isChecked) {
            list.add(0, defaultMarket)
        }
        mBinding.recyclerView.notifyDataSetChangedSafely()
        accountService.setAccountList(list)
        // The switch state is saved apart from the list, as the enabled flag.
        accountService.setEnabled(mBinding.usFixedSwitch.switch.isChecked)
        EventBus.getDefault().post(SettingChangeEvent())
    }

    /**
     * Keeps US out of the list while it is pinned and puts it back at the top when unpinned. The
     * divider follows the switch here, even after updateUsVisibility has hidden it.
     */
    private fun updateUsInList(isChecked: Boolean) {
        val list = selectedMarkets.toMutableList()
        mBinding.usDivider.setVisibleOrGone(isChecked)
        if (isChecked) {
            // Removes every US entry, not just the first one.
            val list = list.filter { it != defaultMarket }
            selectedMarkets.updateList(list)
        } else {
            // The contains check stops US from being added twice when the switch is turned off
            // more than once.
            if (!selectedMarkets.contains(defaultMarket)) {
                selectedMarkets.add(0, defaultMarket)
            }
        }
        mBinding.recyclerView.notifyDataSetChangedSafely()
    }

    /**
     * The fixed row and title follow the switch only when the US feature is on.
     */
    private fun updateUsVisibility(isChecked: Boolean) {
        if (ConfigManager.getInstance().isFeatureEnabled("market_us")) {
            mBinding.usMarketItem.root.setVisibleOrGone(isChecked)
            mBinding.usTitle.setVisibleOrGone(isChecked)
        }
        // This depends on the registration state, not on the switch.
        if (!accountService.isRegistered()) {
            mBinding.usDivider.setVisibleOrGone(false)
        }
    }
}
