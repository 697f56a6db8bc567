/*
 * Edits one counter's intraday trading settings, held as an entry inside the shared setting object
 * from IntradaySettingManager. loadSetting fetches that shared object, takes the entry for
 * counterId and records a JSON snapshot of it. refreshSegmentViews binds the buy, sell and clear
 * views to the entry, each with a callback to saveSetting. saveSetting persists the whole object
 * to TradePreferences, posts IntradaySettingChangedEvent and tells the listener whether the
 * counter has any setting. Custom quantity lists return from IntradayCustomQtySettingActivity
 * through onActivityResult, and closing compares the current JSON with the snapshot to decide
 * whether to show a changed tip.
 */
package com.melritec.mdtrade.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import event.IntradaySettingChangedEvent
import app.trade.settings.IntradaySettingManager
import app.trade.settings.TradePreferences
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.ListUtils
import com.melritec.mdtrade.activity.IntradayCustomQtySettingActivity
import com.melritec.mdtrade.data.entity.IntradayCounterSetting
import com.melritec.mdtrade.data.entity.IntradaySetting
import com.melritec.mdtrade.utils.getOrCreateCounterSetting
import com.melritec.mdtrade.utils.hasAnySetting
import com.melritec.mdtrade.utils.hasClearPositionPrice
import com.melritec.mdtrade.utils.initializeSettings
import com.melritec.mdtrade.utils.isDirectionSettingEmpty
import com.melritec.mdtrade.utils.isDirectionSettingValid
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeFragmentIntradaySettingBinding
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import app.events.EventBusHelper

class IntradaySettingFragment : BaseVisibilityFragment<IPresenter<*>>() {
    private var counterName: String? = null
    private var counterId: String? = null
    private var subMarket: String? = null
    private var setting: IntradaySetting? = null
    private var counterSetting: IntradayCounterSetting? = null
    /**
     * JSON baseline taken by loadSetting. Edits already persisted by saveSetting still count as
     * changes until the next loadSetting resets it.
     */
    private var savedSnapshot: String? = null
    private var settingChangedListener: ((hasSetting: Boolean) -> Unit)? = null

    fun loadSetting() {
        this.setting = IntradaySettingManager.getSetting()
        // When getSetting yields null, counterSetting stays null, so later checks return false and
        // saveSetting does nothing.
        this.counterSetting = setting?.let { it.getOrCreateCounterSetting(counterId) }
        this.savedSnapshot = JsonUtils.objectToJsonNoCircularDetect(counterSetting)
    }

    /**
     * onVisible calls this, so each time the fragment becomes visible the entry is looked up again
     * and the change baseline restarts from that moment.
     */
    fun refreshIfAdded() {
        if (!isAdded) return
        loadSetting()
        refreshSegmentViews()
    }

    fun getSettingChangedListener(): ((hasSetting: Boolean) -> Unit)? = settingChangedListener

    fun isSettingChanged(): Boolean {
        return JsonUtils.objectToJsonNoCircularDetect(counterSetting) != savedSnapshot
    }

    override fun getLayoutId(): Int {
        return 0
    }

    /** 卖出/买入已写入但校验未通过，或清仓设置未填写价格，用于关闭时提示 */
    fun hasIncompleteSetting(): Boolean {
        val cs = counterSetting
        // A direction is bad only when it has some input that fails validation; an untouched
        // direction passes. A clear setting is bad when present without a price. A null
        // counterSetting makes all three false.
        val sellBad = cs?.sellSetting?.let { !it.isDirectionSettingEmpty() && !it.isDirectionSettingValid() } ?: false
        val buyBad = cs?.buySetting?.let { !it.isDirectionSettingEmpty() && !it.isDirectionSettingValid() } ?: false
        val clearBad = cs?.clearSetting?.let { !it.hasClearPositionPrice() } ?: false
        return sellBad || buyBad || clearBad
    }

    /** 单标的是否已完成任一项设置（与 [hasAnySetting] 口径一致） */
    fun isSettingComplete(): Boolean {
        // True only when counterSetting exists and hasAnySetting reports true; null gives false.
        return counterSetting?.hasAnySetting() == true
    }

    private lateinit var mBinding: TradeFragmentIntradaySettingBinding
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        mBinding = TradeFragmentIntradaySettingBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initParams(args: Bundle?) {
        counterName = arguments?.getString("counter_name")
        counterId = arguments?.getString("counter_id")
        subMarket = arguments?.getString("sub_market")
        // getInt gives 0 for a missing key and the elvis gives 0 for missing arguments. Any value
        // of 0 or below becomes 1, so for example lot_size -5 is stored as 1.
        lotSize = arguments?.getInt("lot_size") ?: 0
        if (lotSize <= 0) lotSize = 1
    }

    /**
     * Defaults kept until applyCloseAndSettingButtons is called. They are stored here so a call
     * made before the view exists can be applied later by initViews.
     */
    private var showClose: Boolean = false
    private var onCloseClick: View.OnClickListener = View.OnClickListener {  }
    private var onSettingClick: View.OnClickListener = View.OnClickListener { }
    private var lotSize: Int = 1

    override fun initViews() {
        loadSetting()
        // Replays the stored close and setting configuration now that mBinding exists.
        applyCloseAndSettingButtons(showClose, onCloseClick, onSettingClick)
        refreshSegmentViews()
        // Opens the custom quantity editor with the current buy list. The reply arrives in
        // onActivityResult under BUY_QTY_REQUEST_CODE.
        mBinding.buySettingView.tvBuyQtyCustomSetting.setOnClickListener {
            IntradayCustomQtySettingActivity.start(
                this@IntradaySettingFragment,
                counterSetting?.buySetting?.custom_qty,
                BUY_QTY_REQUEST_CODE
            )
        }
        mBinding.sellSettingView.getTvSellQtyCustomSetting().setOnClickListener {
            IntradayCustomQtySettingActivity.start(
                this@IntradaySettingFragment,
                counterSetting?.sellSetting?.custom_qty,
                SELL_QTY_REQUEST_CODE
            )
        }
    }

    /**
     * All three views get the same counterSetting instance together with the same callback that
     * persists the whole shared setting.
     */
    fun refreshSegmentViews() {
        mBinding.buySettingView.bindCounterSetting(
            counterId,
            subMarket,
            lotSize,
            counterSetting
        ) {
            saveSetting()
        }
        mBinding.sellSettingView.bindSetting(
            counterId,
            subMarket,
            lotSize,
            counterSetting
        ) {
            saveSetting()
        }
        mBinding.closeSettingView.bindCounterSetting(
            counterId,
            subMarket,
            lotSize,
            counterSetting
        ) {
            saveSetting()
        }
    }


    /**
     * Resets the entry, persists the result, then rebinds the views so they show the reset values.
     */
    fun resetSetting() {
        counterSetting?.initializeSettings()
        saveSetting()
        refreshSegmentViews()
    }

    fun setSettingChangedListener(listener: ((hasSetting: Boolean) -> Unit)?) {
        this.settingChangedListener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data are ignored. A null list from the intent
        // becomes a non-null list, which is then copied into a new ArrayList.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val nums =
                ArrayList(ListUtils.nonNullList(data.getStringArrayListExtra("numsList")))
            when (requestCode) {
                BUY_QTY_REQUEST_CODE -> {
                    // Reapplying the currently selected item at its own position makes the buy
                    // segment redisplay with the new custom list.
                    counterSetting?.buySetting?.custom_qty = nums
                    // 用当前选中项刷新买入数量分段
                    mBinding.buySettingView.segmentTabBuyNum.updateItem(
                        mBinding.buySettingView.segmentTabBuyNum.getItem(mBinding.buySettingView.buySegmentPos),
                        mBinding.buySettingView.buySegmentPos
                    )
                }

                SELL_QTY_REQUEST_CODE -> {
                    counterSetting?.sellSetting?.custom_qty = nums
                    // 用当前选中项刷新卖出数量分段
                    mBinding.sellSettingView.getSegmentTabSellNum().updateItem(
                        mBinding.sellSettingView.getSegmentTabSellNum().getItem(mBinding.sellSettingView.sellSegmentPos),
                        mBinding.sellSettingView.sellSegmentPos
                    )
                }
            }
            // Runs once after either branch. It also runs for an OK result whose request code
            // matches neither branch.
            saveSetting()
        }
    }


    override fun onVisible() {
        super.onVisible()
        refreshIfAdded()
    }

    fun showChangedTip() {
        // The toast text is the counter name and its market code joined by a dot, then the
        // localized changed message on a new line.
        if (isSettingChanged()) {
            ToastUtils.showTopToast(
                "${counterName}.${StockMarketUtils.getMarketCode(counterId)}\n" + getString(
                    R.string.trade_setting_changed
                )
            )
        }
    }


    fun applyCloseAndSettingButtons(
        showClose: Boolean, onCloseClick: View.OnClickListener, onSettingClick: View.OnClickListener,
    ) {
        this.onCloseClick = onCloseClick
        this.onSettingClick = onSettingClick
        this.showClose = showClose
        // Before view creation only the values are stored; initViews applies them later.
        if (!hasBinding()) {
            return
        }
        // The background colour depends on showClose, so the look matches whether the close header
        // is visible.
        if (showClose) {
            mBinding.scrollViewContent.setBackgroundColor(
                SkinCompatResources.getColor(context, R.color.front_bg_color_1)
            )
        } else {
            mBinding.scrollViewContent.setBackgroundColor(
                SkinCompatResources.getColor(context, R.color.bg_color)
            )
        }
        mBinding.rlQuickDealTop.setVisibleOrGone(showClose)
        // If the settings are incomplete, a dialog asks first. Confirm dismisses it, shows the
        // changed tip and then forwards the click. The left button only dismisses, so the fragment
        // stays open.
        mBinding.ivToClose.setOnClickListener { view ->
            if (hasIncompleteSetting()) {
                val c = CommonDialog.createFromResources(
                    R.string.common_screen_shot_tips_title,
                    R.string.trade_day_trade_not_all_set_tip
                ).apply {
                    setDismissLeftBtn(R.string.comm_cancel)
                    setRightBtn(R.string.comm_confirm) {
                        dismiss()
                        showChangedTip()
                        onCloseClick.onClick(view)
                    }
                }
                c.show(context)
            } else {
                // Complete settings close directly, showing the changed tip when needed.
                showChangedTip()
                onCloseClick.onClick(view)
            }
        }
        mBinding.ivToConditionSetting.setOnClickListener(onSettingClick)
    }

    /**
     * Becomes true once initContentView has inflated the binding.
     */
    fun hasBinding() = ::mBinding.isInitialized

    companion object {
        /**
         * Tells onActivityResult which quantity editor is replying, buy or sell.
         */
        val BUY_QTY_REQUEST_CODE = 11000
        val SELL_QTY_REQUEST_CODE = 12000

        fun newInstance(
            counter_name: String?,
            counter_id: String?,
            sub_market: String?,
            lot_size: Int
        ): IntradaySettingFragment {
            // These keys must match the ones initParams reads. lot_size is later coerced to at
            // least 1.
            val bundle = Bundle()
            bundle.putString("counter_name", counter_name)
            bundle.putString("counter_id", counter_id)
            bundle.putString("sub_market", sub_market)
            bundle.putInt("lot_size", lot_size)
            val fragment = IntradaySettingFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    // 保存设置
    private fun saveSetting() {
        // Nothing is persisted or announced while setting is null. The listener receives true only
        // when the counter's entry has any setting.
        setting?.let {
            TradePreferences.intradaySetting = it
            // 发送设置改变事件
            EventBusHelper.post(IntradaySettingChangedEvent())
            // 通知外部设置变化
            settingChangedListener?.invoke(counterSetting?.hasAnySetting() == true)
        }
    }
}
