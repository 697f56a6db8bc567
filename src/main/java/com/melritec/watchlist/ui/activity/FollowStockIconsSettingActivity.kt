/*
 * Shows a settings screen that chooses which markers appear on watchlist rows, with a live preview
 * on a small sample list. initContentView inflates the binding and reads each setting's current
 * value from the account service. It then attaches listeners that write the new value back and
 * redraw the preview. initViews builds the preview adapter over three sample entries and redraws
 * it once their quote fields arrive. The listeners share the nullable adapter and detailMode;
 * initViews reads the lateinit mBinding, so initContentView must run first.
 */
package com.melritec.watchlist.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import app.warrant.detail.DataCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.StockFollowInfo
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.LayoutWatchlistStockIconBinding
import com.melritec.watchlist.ui.fragment.adapter.StockWatchListAdapter
import com.melritec.watchlist.utils.WatchListManager
import app.stock.event.StockSettingChangeEvent
import lb.quote.gateway.GetStocksFieldsResponseOuterClass
import org.greenrobot.eventbus.EventBus
import unnamed.setVisibleOrGone

@Route(path = "/watchlist/stock_icon_setting")
class FollowStockIconsSettingActivity : FBaseActivity<IPresenter<*>>() {

    companion object {
        /**
         * Starts the screen with a plain intent carrying no extras; the screen is also reachable
         * through the route path above.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, FollowStockIconsSettingActivity::class.java))
        }
    }

    /**
     * Stays null until initViews; every listener calls it with ?., so a toggle before then still
     * saves the setting but redraws nothing.
     */
    private var adapter: StockWatchListAdapter? = null

    override fun applySkin() {
        super.applySkin()
        adapter?.notifyDataSetChanged()
    }

    private val accountService = (RouterTable.openAccountService().getRouter().getService() as AccountService)
    lateinit var mBinding: LayoutWatchlistStockIconBinding
    /**
     * Records which holding-mode checkbox is selected, so the hold switch can save "YES|detail" or
     * "YES|tag" when it is turned back on.
     */
    private var detailMode = false

    /**
     * 持仓标签。
     */
    private fun displayHoldTag(isOn: Boolean) {
        // Turning the switch on expands the holding sub-options and hides the row's divider line;
        // turning it off reverses both.
        mBinding.itemDisplayHoldSetting.getSwitch().isChecked = isOn
        mBinding.llHoldingContent.setVisibleOrGone(isOn)
        mBinding.itemDisplayHoldSetting.setLineVisiable(!isOn)
    }

    /**
     * @param isDetail 是否为详细持仓模式
     */
    private fun selectDisplayHoldMode(isDetail: Boolean) {
        detailMode = isDetail
        // The two checkboxes are always set to opposite values, so exactly one mode appears
        // selected.
        mBinding.itemDisplayHoldOnlyIconSetting.getCheckBox().isChecked = !isDetail
        mBinding.itemDisplayHoldDetailSetting.getCheckBox().isChecked = isDetail
    }

    override fun getLayoutId(): Int {
        // Returns 0 because the content view is set from the view binding in initContentView
        // instead.
        return 0
    }

    override fun initContentView() {
        mBinding = LayoutWatchlistStockIconBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        val autoUpdate = accountService.isAutoUpdate
        val marketOpen = accountService.isMarketOpen
        // The initial state is applied before any listener is attached, so loading the screen does
        // not write a setting back.
        displayHoldTag(autoUpdate)
        selectDisplayHoldMode(marketOpen)
        mBinding.itemDisplayHoldSetting.getSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                displayHoldTag(isChecked)
                if (!isChecked) {
                    // The saved account type combines on/off with the mode, so turning the switch
                    // on with detailMode true saves "YES|detail" and turning it off saves
                    // "NO|tag".
                    accountService.setAccountType("NO|tag")
                } else {
                    if (detailMode) {
                        accountService.setAccountType("YES|detail")
                    } else {
                        accountService.setAccountType("YES|tag")
                    }
                }
                // Posts the same event as the two mode rows below, so other screens can react to
                // the holding-marker change.
                EventBus.getDefault().post(StockSettingChangeEvent("position_marker"))
                adapter?.notifyDataSetChanged()

            }
        // Each mode row saves its value directly without checking the switch; it is only reachable
        // while llHoldingContent is visible, that is, while the switch is on.
        mBinding.itemDisplayHoldDetailSetting.setOnClickListener {
            selectDisplayHoldMode(true)
            accountService.setAccountType("YES|detail")
            EventBus.getDefault().post(StockSettingChangeEvent("position_marker"))
            adapter?.notifyDataSetChanged()
        }
        mBinding.itemDisplayHoldOnlyIconSetting.setOnClickListener {
            selectDisplayHoldMode(false)
            accountService.setAccountType("YES|tag")
            EventBus.getDefault().post(StockSettingChangeEvent("position_marker"))
            adapter?.notifyDataSetChanged()
        }
        // Remote list config decides which optional rows appear; a row whose key is absent is
        // hidden, but its switch state is still loaded below.
        val datas = ConfigManager.getInstance().getListConfig("watchlist_icondisplay_setting")
        if (!datas.contains("earnings")) {
            mBinding.itemDisplayEarningsSetting.visibility = View.GONE
        }
        if (!datas.contains("exright")) {
            mBinding.itemDisplayExRightSetting.visibility = View.GONE
        }
        if (!datas.contains("delisting")) {
            mBinding.itemDisplaySymbolDelistingSetting.visibility = View.GONE
        }
        if (!datas.contains("symbolchange")) {
            mBinding.itemDisplaySymbolChangeSetting.visibility = View.GONE
        }

       // Each switch's initial state comes from one service flag, and its listener saves through a
       // different setter; for example, Earnings reads isMember and saves via setLocale.
       mBinding.itemDisplayEarningsSetting.getSwitch().isChecked = accountService.isMember
        mBinding.itemDisplayLiveSetting.getSwitch().isChecked = accountService.isRestricted
        mBinding.itemDisplayExRightSetting.getSwitch().isChecked = accountService.isSubAccount
        mBinding.itemDisplaySymbolChangeSetting.getSwitch().isChecked = accountService.isDemo
        mBinding.itemDisplaySymbolDelistingSetting.getSwitch().isChecked = accountService.isReadOnly
        // Each switch below saves "YES" or "NO" through its own setter and then redraws the
        // preview.
        mBinding.itemDisplayLiveSetting.getSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                accountService.setSignature(if (isChecked) "YES" else "NO")
                adapter?.notifyDataSetChanged()
            }
        mBinding.itemDisplayEarningsSetting.getSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                accountService.setLocale(if (isChecked) "YES" else "NO")
                adapter?.notifyDataSetChanged()
            }
        mBinding.itemDisplayExRightSetting.getSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                accountService.setLocalName(if (isChecked) "YES" else "NO")
                adapter?.notifyDataSetChanged()
            }
        mBinding.itemDisplaySymbolChangeSetting.getSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                accountService.setDeviceId(if (isChecked) "YES" else "NO")
                adapter?.notifyDataSetChanged()
            }
        mBinding.itemDisplaySymbolDelistingSetting.getSwitch()
            .setOnCheckedChangeListener { buttonView, isChecked ->
                accountService.setRegionCode(if (isChecked) "YES" else "NO")
                adapter?.notifyDataSetChanged()
            }

        // When the feature is off, both holding rows are hidden and "NO|tag" is saved on every
        // open without posting an event.
        if (!ConfigManager.getInstance().isFeatureEnabled("watchlist_trade")) {
            mBinding.itemDisplayHoldSetting.visibility = View.GONE
            mBinding.llHoldingContent.visibility = View.GONE
            accountService.setAccountType("NO|tag")
        }
    }

    override fun initParams() {

    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.setText(R.string.watchlist_icons_setting)
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener {
            finish()
        }
        // symbols is filled in step with followedList so that the quote request covers exactly the
        // three preview entries.
        val followedList = mutableListOf<BaseStock>()
        val symbols = mutableListOf<String>()
        StockFollowInfo().apply { counter_id = "ST/HK/700" }.apply {
            symbols.add(this.counter_id)
            followedList.add(this)
        }
        StockFollowInfo().apply { counter_id = "ST/US/AAPL" }.apply {
            symbols.add(this.counter_id)
            followedList.add(this)
        }
        StockFollowInfo().apply { counter_id = "ST/US/TSLA" }.apply {
            symbols.add(this.counter_id)
            followedList.add(this)
        }

        // The adapter receives the group looked up by this fixed id, and the same followedList
        // instance fills both of its list arguments.
        val group = WatchListManager.getInstance().findGroup("15640")
        adapter = StockWatchListAdapter(
            group,
            followedList,
            ScrollSyncManager(),
            followedList,
            supportFragmentManager
        ).apply {
            this.setDemo(true)
        }
        mBinding.rvFollows.adapter = adapter
        // Only onSuccess is overridden here; it passes the response to super without reading it
        // and then redraws the preview.
        QuoteDataCenter.getInstance().requestStockFields(symbols, object :
            DataCallback<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse>() {
            override fun onSuccess(netData: GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?) {
                super.onSuccess(netData)
                adapter?.notifyDataSetChanged()
            }

        })
    }
}
