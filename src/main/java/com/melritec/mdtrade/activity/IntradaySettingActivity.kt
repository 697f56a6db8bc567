/*
 * Shows and edits the intraday settings of one counter, whose id, name, sub market and lot size
 * arrive as intent extras. initParams copies the extras into fields, and initViews builds an
 * IntradaySettingFragment from them, so that order matters. The fragment reports whether its
 * setting is complete, and the activity shows either a hint label or the clear button to match.
 * Leaving with an incomplete setting needs a confirm dialog first. Clearing asks for confirmation
 * and then resets the fragment.
 */
package com.melritec.mdtrade.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import app.trade.settings.TradePreferences
import com.melritec.common.base.FBaseActivity
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.mdtrade.fragment.IntradaySettingFragment
import com.melritec.mdtrade.utils.getNormalCounterSetting
import com.melritec.mdtrade.utils.isCounterSettingComplete
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeActivityIntradaySettingBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class IntradaySettingActivity : FBaseActivity<IPresenter<*>>() {

    companion object {

        /**
         * A null lotSize stores a null extra, so getIntExtra returns its default 0 and initParams
         * turns that into 1.
         */
        fun launchWithCounter(
            context: Context,
            counterId: String?,
            counterName: String?,
            subMarket: String?,
            lotSize: Int?
        ) {
            val intent = Intent(context, IntradaySettingActivity::class.java)
            intent.putExtra("counter_id", counterId)
            intent.putExtra("counter_name", counterName)
            intent.putExtra("sub_market", subMarket)
            intent.putExtra("lot_size", lotSize)
            context.startActivity(intent)
        }
    }

    /**
     * Set in initContentView, so any view access before that throws because the property is
     * lateinit.
     */
    private lateinit var binding: TradeActivityIntradaySettingBinding

    /**
     * Stays null until initViews runs, which is why every use goes through a safe call.
     */
    private var fragment: IntradaySettingFragment? = null
    private var counterId: String? = null
    private var counterName: String? = null
    private var subMarket: String? = null
    private var lotSize: Int = 1


    /**
     * Returns 0 because the content view comes from view binding in initContentView, not from a
     * layout id.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView() {
        binding = TradeActivityIntradaySettingBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Lets data-binding expressions in the layout follow LiveData with this activity's
        // lifecycle.
        binding.lifecycleOwner = this
    }

    override fun initParams() {
        counterId = intent.getStringExtra("counter_id")
        counterName = intent.getStringExtra("counter_name")
        subMarket = intent.getStringExtra("sub_market")
        // The extra defaults to 0 when it is absent, and the next line maps that to 1.
        lotSize = intent.getIntExtra("lot_size", 0)
        // Fall back to a lot size of 1 when none was passed
        lotSize = if (lotSize <= 0) 1 else lotSize
    }

    override fun initViews() {
        // Reads the fields that initParams filled, so initParams must already have run.
        fragment = IntradaySettingFragment.newInstance(counterName, counterId, subMarket, lotSize)
        fragment?.setSettingChangedListener {
            setSettedState(it)
        }
        supportFragmentManager.beginTransaction().run {
            replace(R.id.frame_setting_layout, fragment!!)
            commit()
        }
        // Runs after the fragment exists, so the first button state comes from its
        // isSettingComplete rather than false.
        refreshInfo()
        binding.titleBar.titleBarLeftBtn.setOnClickListener(::handleBackClick)
        binding.titleBar.titleBarRightBtn.setOnClickListener(::onHelpClick)
        // Long-text languages get a smaller help label so it fits in the title bar.
        if (LanguageUtils.isLongTextLanguage()) {
            binding.titleBar.titleBarRightBtn.textSize = 12f
        }
        binding.actionButton.setOnClickListener(::onClearClick)
    }

    /**
     * With an incomplete setting, a dialog is shown and the method returns without finishing. Only
     * its confirm button, through onExitConfirmed, ends the screen. Otherwise the changed tip is
     * shown and the activity finishes at once.
     */
    override fun onBackPressed() {
        fragment?.run {
            if (hasIncompleteSetting()) {
                CommonDialog.createFromResources(
                    R.string.common_screen_shot_tips_title,
                    R.string.trade_day_trade_not_all_set_tip
                ).apply {
                    setDismissLeftBtn(R.string.comm_cancel)
                    // this@apply is the dialog itself, so onExitConfirmed can dismiss it before
                    // finishing.
                    setRightBtn(R.string.comm_confirm) { view -> onExitConfirmed(this@apply, view) }
                }.show(this@IntradaySettingActivity)
                return
            }
        }
        fragment?.showChangedTip()
        finish()
    }


    private fun onExitConfirmed(dialog: BaseDialog, view: View) {
        dialog.dismiss()
        fragment?.showChangedTip()
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * The title-bar back button goes through the same incomplete-setting check as the system back
     * key.
     */
    private fun handleBackClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onHelpClick(view: View) {
        RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("day_trade_introduction")).navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * When true, the hint label4 is hidden and the clear button is shown; when false, it is the
     * other way round. So clearing is offered only for a complete setting.
     */
    fun setSettedState(isSetted: Boolean) {

        if (isSetted) {
            binding.label4.visibility = View.GONE
            binding.actionButton.visibility = View.VISIBLE
        } else {
            binding.label4.visibility = View.VISIBLE
            binding.actionButton.visibility = View.GONE
        }
    }

    fun refreshInfo() {
        binding.label3.text = counterName
        val marketCode = StockMarketUtils.getMarketCode(counterId)
        binding.label2.text = marketCode
        binding.label2.setTextColor(StockMarketUtils.getMarketColor(marketCode))
        binding.label1.text = StockMarketUtils.getMarketPrefix(counterId)
        // A null fragment counts as incomplete, which shows the hint label and hides the clear
        // button.
        setSettedState(fragment?.isSettingComplete() ?: false)
    }

    private fun onClearClick(view: View) {
        // The message depends on the general setting stored in TradePreferences, not on this
        // counter. If the general setting is complete, the user is told about deleting the
        // exclusive settings; otherwise a plain clear confirmation is shown.
        val msgResId =
            if (TradePreferences.intradaySetting.getNormalCounterSetting()
                    .isCounterSettingComplete()
            ) {
                R.string.trade_after_deleting_exclusive_settings
            } else {
                R.string.trade_confirm_clear_intraday
            }
        val dialog = CommonDialog.createFromResources(R.string.trade_clear_tip, msgResId)
        dialog.setDismissLeftBtn(R.string.comm_cancel)
        // Confirm dismisses the dialog and then resets the fragment's setting; cancel only
        // dismisses.
        dialog.setRightBtn(R.string.comm_confirm) {
            dialog.dismiss()
            fragment?.resetSetting()
        }
        dialog.show(getContext())
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
