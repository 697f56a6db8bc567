/*
 * Shows the account's fund and risk status read from WealthDataManager: currency label, risk level
 * text and colour, description, update time, status icon and the amount, risk and margin-call
 * sub-views. The fragment registers as a price watcher when its view is created and is removed in
 * onDestroy, while watching is switched on in onResume and off in onPause. Data updates, becoming
 * visible and pull-to-refresh all lead to refresh, which redraws only while the fragment is added
 * and visible. A currency picked in the popup goes to the account service and preferences, and
 * TextFlagHolder events rewrite the label and save it.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.base.BaseVisibilityFragment
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.LabelParseUtils
import com.melritec.wealth.R
import com.melritec.wealth.WealthPreferences
import com.melritec.wealth.databinding.FragmentFundRiskBinding
import com.melritec.wealth.mvp.widget.RepayCurrencySelectPopupWindow
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.AccountRiskUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.event.RiskInfoEvent
import app.event.TextFlagHolder
import app.refresh.Refreshable
import skin.support.content.res.SkinCompatResources
import currency.CurrencyHelper
import appcontext.AppContextHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FundRiskFragment : BaseVisibilityFragment<IPresenter<*>>(), Refreshable,
    ListenableDataCenter.DataUpdateListener {

    override fun getLayoutId(): Int = R.layout.fragment_fund_risk
    /**
     * Gate read by refresh only while WealthDataManager.isEnabled; it becomes true after a refresh
     * that found no data, and from then on calls that find data return early.
     */
    private var mEngineDataReady = false

    lateinit var mBinding: FragmentFundRiskBinding
    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = FragmentFundRiskBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun initParams(argument: Bundle?) {}

    override fun initViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCurrencyChange(textFlagHolder: TextFlagHolder) {
        // Rebuilds the label as the status text with the currency in parentheses, so a risk
        // currency of USD ends the label with "(USD)", and stores that currency in preferences.
        val currency = WealthDataManager.getInstance().riskCurrency
        mBinding.tvFundStatus.text = String.format("%s(%s)", getString(R.string.wealth_fund_status), currency)
        WealthPreferences.saveCurrency(currency)
        mBinding.viewRiskAmount.refreshStatus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registered here and removed in onDestroy; updates arrive through onDataUpdate.
        WealthDataManager.getInstance().addPriceWatcher(this)
        val riskRepayTip =
            ConfigManager.getInstance().getLocalizedText("funding_limit_tip")
        // The localized tip is parsed as HTML and given LinkMovementMethod so links inside it
        // respond to taps.
        mBinding.tvFundingLimitTip.text = LabelParseUtils.parseHtml(context, riskRepayTip)
        mBinding.tvFundingLimitTip.movementMethod = LinkMovementMethod.getInstance()
        mBinding.ivRiskTip.setOnClickListener {
            val title =
                AppContextHolder.getContext().getString(R.string.wealth_risk_tip_title)
            val content = ConfigManager.getInstance()
                .getLocalizedText("assets_margin_level_tips")
            BottomTipDialog()
                .setTitleText(title)
                .setContent1Text(content!!)
                .show(parentFragmentManager, "ivRiskTip")
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.tvFundStatus.setOnClickListener {
            showChangeCurrencyPopWin()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onVisible() {
        super.onVisible()
        // Each time the fragment becomes visible it runs the same path as a pull-to-refresh.
        pullToRefresh()
    }

    override fun pullToRefresh() {
        mBinding.viewRiskAmount.refreshStatus(true)
        refresh(false)
    }

    override fun refresh(meta: Boolean) {
        // Nothing is drawn while the fragment is detached or hidden; the next onVisible redraws
        // it.
        if (!isAdded || !isVisibleToUser()) return
        // Trace with the manager enabled: two calls that find data keep the flag false and both
        // redraw; a call without data redraws and sets the flag; a later call with data then
        // returns early, as does every further call with data, while calls without data still
        // redraw. With the manager disabled, every call past the first guard redraws.
        if (WealthDataManager.isEnabled) {
            if (mEngineDataReady && WealthDataManager.getInstance().hasData()) {
                return
            }
            mEngineDataReady = !WealthDataManager.getInstance().hasData()
        }
        mBinding.viewRiskAmount.updateUI()
        mBinding.viewRisk.updateUI(parentFragmentManager)
        // The margin-call calculator is updated only when this feature flag is on; otherwise it
        // keeps what it last showed.
        if (ConfigManager.getInstance()
                .isFeatureEnabled("assets_margin_call_calculator")
        ) {
            mBinding.viewMarginCallCalculator.updateUI()
        }
        setRiskUi()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiskInfoEvent(event: RiskInfoEvent) {
        mBinding.viewRiskAmount.refreshStatus()
    }


    override fun onPause() {
        super.onPause()
        // Watching is paused while the fragment is not resumed and switched back on in onResume;
        // the watcher registration itself is kept.
        WealthDataManager.getInstance().setWatchEnabled(false)
    }

    override fun onResume() {
        super.onResume()
        WealthDataManager.getInstance().setWatchEnabled(true)
    }


    override fun onDataUpdate(meta: Boolean) {
        // meta is forwarded unchanged; refresh does not read it.
        refresh(meta)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        WealthDataManager.getInstance().removePriceWatcher(this)
    }

    /**
     * 设置风险等级
     */
    private fun setRiskUi() {
        // Writes the same currency label as onCurrencyChange, so each refresh keeps it in step
        // with the manager.
        var currency = WealthDataManager.getInstance().riskCurrency
        mBinding.tvFundStatus.text =
            String.format("%s(%s)", getString(R.string.wealth_fund_status), currency)
        // The pending count is used as a resource ID: getStatusText maps it to a colour resource
        // and getString reads it as the level text.
        var bonds = WealthDataManager.getInstance().pendingCount
        val riskColor: Int
        var sb = WealthDataManager.getInstance()
        riskColor = resources.getColor(sb.getStatusText(bonds, true))
        mBinding.tvRiskLevel.text = resources.getString(bonds)
        mBinding.tvRiskDesc.text = AccountRiskUtils.getRiskDescription(bonds)
        mBinding.tvRiskLevel.setTextColor(riskColor)
        mBinding.tvUpdateTime.text = WealthDataManager.getInstance().updateTime
        val statusCode: Int = WealthDataManager.getInstance().statusCode
        // A status code of 0 clears the icon; any other code is resolved through the skin
        // resources so the current skin's variant is shown.
        if (statusCode == 0) {
            mBinding.ivRiskStatus.setImageDrawable(null)
        } else {
            mBinding.ivRiskStatus.setImageResource(SkinCompatResources.getTargetResId(context, statusCode))
        }
    }

    private fun showChangeCurrencyPopWin() {
        // Collects the code of each currency the app shows, in the order getAppShowCurrencies
        // returns them.
        val currencyData: MutableList<String> = ArrayList()
        for (item in CurrencyManager.getInstance()
            .getAppShowCurrencies()) {
            currencyData.add(item.currency)
        }
        // The popup opens with the manager's current risk currency and the collected codes; a
        // chosen currency is passed to the account service's checkStatus and saved in preferences,
        // and the callback leaves the label itself unchanged. The dropdown is shifted 6 dp to the
        // left and 10 pixels down from tvFundStatus.
        RepayCurrencySelectPopupWindow(
            activity,
            WealthDataManager.getInstance().riskCurrency,
            currencyData,
            { curr ->
                (RouterTable.openAccountService().route().service().get() as AccountService)
                    .checkStatus(curr, null)
                WealthPreferences.saveCurrency(curr)
                Unit
            },
            1
        )
            .showAsDropDown(
                mBinding.tvFundStatus,
                -intDpToPx(6).toInt(),
                10
            )
    }


}
