/*
 * Shows a summary of a DCA plan handed in through the fragment arguments, and lets the user pick
 * how many hours ahead a push reminder is sent. onCreate reads the CommonDcaDetail, starts a
 * server request for the plan's stored alter_hours and builds the notification prompt dialog.
 * startBinding produces mBinding and attaches the click listeners, and initViews then fills the
 * summary rows from the detail. The alterHours field is shared by applyDcaPlan, updateTimeType and
 * showPushTimeDialog. The server value, and each later successful change, restyle the push row and
 * preselect the next dialog.
 */
package com.melritec.mdtrade.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.app.NotificationManagerCompat
import androidx.databinding.DataBindingUtil
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.common.manager.ViewPreloader
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.dca.CommonDcaDetail
import com.melritec.core.network.TrackLogData
import com.melritec.core.uitls.LogUtils2
import com.melritec.mdtrade.activity.MyRspOrderDetailActivity
import com.melritec.mdtrade.data.api.TradeService2
import com.melritec.mdtrade.data.entity.DcaPlan
import com.melritec.mdtrade.dialogs.DcaSetPushTimeDialog
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeFragmentCreateDcaSuccessBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.content.res.SkinCompatResources

class CreateDCASuccessFragment : BaseDealFragment<TradeFragmentCreateDcaSuccessBinding>() {

    companion object {
        private const val DCA_CREATE_DETAIL_KEY = "dcaCreateDetail"
        private const val TAG = "CreateDCASuccessFragment_hk: "

        @JvmStatic
        fun create(cdaCreateDetail: CommonDcaDetail?): CreateDCASuccessFragment {
            val fragment = CreateDCASuccessFragment()
            val bundle = Bundle()
            if (cdaCreateDetail != null) {
                bundle.putParcelable(DCA_CREATE_DETAIL_KEY, cdaCreateDetail)
            }
            fragment.apply {
                arguments = bundle
            }
            return fragment
        }
    }

    /**
     * Read from the arguments in onCreate; every later use is null-guarded.
     */
    private var detail: CommonDcaDetail? = null

    /**
     * Replaced on each showPushTimeDialog call and dismissed by the update request's callbacks.
     */
    private var pushTimeDialog: DcaSetPushTimeDialog? = null

    /**
     * Built once in onCreate, so showNotifyDialog only has to show it.
     */
    private var notifyDialog: CommonDialog? = null

    /**
     * Reminder offset in hours, where 0 means not set and 1, 6 and 12 have labels; it is passed to
     * each new DcaSetPushTimeDialog.
     */
    private var alterHours = 0

    override fun getLayoutId(): Int {
        return R.layout.trade_fragment_create_dca_success
    }

    override fun observeViewModelData() {
        super.observeViewModelData()
    }

    override fun initViews() {
        super.initViews()
        LogUtils2.debug(TAG, "initViews: ")
        detail?.run {
            // The name and the bare code are joined with no separator.
            mBinding.tvDcaCreateStockNameCode.text = "${this.stockName}${StockMarketUtils.getCodeOnly(this.counterId)}"
            mBinding.tvDcaDetailAccountName.text = this.accountName
            mBinding.tvDcaDetailPeriod.text = this.period
            // Currency and amount are joined by one space, e.g. "USD 100".
            mBinding.tvDcaDetailAmount.text = "${this.currency} ${this.amount}"
            mBinding.tvDcaDetailAllowFinance.text = if (this.financeStatus)
                getString(R.string.trade_plan_margin_financing_enabled_true)
            else getString(R.string.trade_plan_margin_financing_enabled_false)
            val isModifyPlan = this.isModify
            // A format string whose placeholder is filled with rpsDate through String.format.
            val dcaDetailTime = AppContextHolder.getAppContext().getString(R.string.dca_create_eastern_time_s)
            mBinding.tvDcaDetailFirstInvestmentDate.text =
                dcaDetailTime.format(this.rpsDate)
        }
    }

    override fun initViewListeners() {
    }

    override fun initChartViews() {
    }

    override fun initTabViews() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 and later use the typed getParcelable overload; older levels fall back to the
            // untyped one.
            detail = if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable(
                    DCA_CREATE_DETAIL_KEY,
                    CommonDcaDetail::class.java
                )
            } else {
                it.getParcelable(
                    DCA_CREATE_DETAIL_KEY
                )
            }
        }
        // The request is asynchronous, so its result reaches the view later through applyDcaPlan.
        loadDcaPlan()
        createNotifyDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Fetches the plan list filtered by planId; a null detail or a null planId sends no request.
     */
    private fun loadDcaPlan() {
        detail?.run {
            val id = this.planId
            id?.run {
                TradeService2.api8.getDcaPlanList(id, "", "", 1, 1, "")
                    .bindLifecycle(activity)
                    .enqueue(object : RequestCallback2<DcaPlan> {
                        override fun onReqSuccess(result: DcaPlan?) {
                            applyDcaPlan(result)
                        }

                        // On failure only a toast is shown, and the push row keeps its layout
                        // defaults.
                        override fun onReqFailed(code: Int, message: String?) {
                            ToastUtils.showErrorToast(
                                getString(R.string.common_network_error),
                                activity
                            )
                        }

                    })
            }
        }
    }

    private fun applyDcaPlan(dcaPlan: DcaPlan?) {
        // Only the first plan's alter_hours is read; a null plan, an empty list or a null field
        // changes nothing.
        val alterHours1 = dcaPlan?.plans?.firstOrNull()?.alter_hours
        alterHours1?.let {
            // Values below 1 keep alterHours at 0 and the row unstyled; e.g. 6 stores 6 and shows
            // the six-hours label.
            if (alterHours1 < 1) {
                return
            }
            LogUtils2.info(TAG, "   alterHours: $alterHours1")
            alterHours = alterHours1
            updateTimeType(alterHours1)
        }
    }

    /**
     * Reuses a view taken from ViewPreloader for this layout when one is available, otherwise
     * inflates one. Either path ends with bindClickListeners.
     */
    override fun startBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val management1Layout = R.layout.trade_fragment_create_dca_success
        val cachedView = context?.let {
            ViewPreloader.takeView(
                management1Layout, it
            )
        }
        if (cachedView != null) {
            mBinding = DataBindingUtil.bind(cachedView)
            // DataBindingUtil.bind can return null for a view that is not a data-binding layout;
            // listeners are then skipped.
            if (mBinding != null) {
                bindClickListeners()
            }
        } else {
            // On a cache miss, startIdlePreload is called for the same layout before inflating
            // here.
            ViewPreloader.startIdlePreload(management1Layout)
            val baseInflater = LayoutInflater.from(context)
            // factory2 can be set only once per LayoutInflater, so the factory goes on a clone
            // rather than on the context's shared inflater.
            val cloneInContext = baseInflater
                .cloneInContext(context)
            cloneInContext
                .factory2 = ViewInflaterFactory()
            mBinding = DataBindingUtil.inflate(
                cloneInContext,
                management1Layout,
                container,
                false
            )
            bindClickListeners()
        }
    }

    private fun bindClickListeners() {
        // Opens the order detail for planId and finishes the host activity; the tracking call runs
        // even when detail is null.
        mBinding.btnDcaDetailViewFixedInvestment.setOnClickListener { view ->
            detail?.let {
                MyRspOrderDetailActivity.start(context, it.planId)
                getActivity()?.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        mBinding.btnDcaDetailModifyFixedInvestment.setOnClickListener { view ->
            detail?.let {
                // isModify is set on the same detail object that is then passed to the router.
                it.isModify = true
                RouterTable.openDcaDetailAlt(it).build().navigate()
                getActivity()?.finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }

        mBinding.tvDcaDetailFirstInvestmentPush.setOnClickListener { view ->
            onPushNotifyClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    /**
     * Sends the chosen hours as a string. Success restyles the row and closes the dialog; failure
     * closes it and shows a toast.
     */
    private fun requestPushTime(timeType: Int) {
        TradeService2.api8.updateDcaAlterHours(timeType.toString())
            .enqueue(object : RequestCallback2<Any> {
                override fun onTrackLog(trackLogData: TrackLogData?, result: Any?) {
                    super.onTrackLog(trackLogData, result)
                }

                override fun onReqSuccess(result: Any?) {
                    // The call has no lifecycle binding, so both callbacks return early if the
                    // fragment is detached or its view is gone.
                    if (!isAdded || view == null) {
                        return
                    }
                    updateTimeType(timeType)
                    pushTimeDialog?.dismiss()
                }

                override fun onReqFailed(code: Int, message: String) {
                    if (!isAdded || view == null) {
                        return
                    }
                    pushTimeDialog?.dismiss()
                    ToastUtils.showErrorToast(
                        getString(R.string.dca_set_push_time_error),
                        activity
                    )
                }
            })
    }

    private fun updateTimeType(timeType: Int) {
        // 0 shows the prompt text and 1, 6 and 12 show their labels; any other value leaves the
        // row text empty while it is still styled as set.
        val timeText = when (timeType) {
            0 -> {
                activity.getString(R.string.dca_start_set_push_time)
            }

            1 -> {
                activity.getString(R.string.dca_create_one_hour_ago)
            }

            6 -> {
                activity.getString(R.string.dca_create_six_hour_ago)
            }

            12 -> {
                activity.getString(R.string.dca_create_twelve_hour_ago)
            }

            else -> ""
        }
        // Stored so the next dialog opens with this value, whether it came from the server or from
        // the user.
        alterHours = timeType
        val pushTimeTitle: String
        val pushTimeTitleColor: Int
        val pushTimeContentColor: Int
        val pushTimeImage: Int
        // Unset uses the brand content color and a blue arrow; any set value uses text colors and
        // a gray arrow.
        if (timeType == 0) {
            pushTimeTitle =
                AppContextHolder.getAppContext().resources.getString(R.string.dca_fixed_investment_push)
            pushTimeTitleColor = SkinCompatResources.getColor(activity, R.color.text_color_1)
            pushTimeContentColor = SkinCompatResources.getColor(activity, R.color.brand_100)
            pushTimeImage = R.mipmap.trade_dca_detail_investment_push_time_arrow_blue
        } else {
            pushTimeTitle =
                AppContextHolder.getAppContext().resources.getString(R.string.dca_title_investment_push)
            pushTimeTitleColor = SkinCompatResources.getColor(activity, R.color.text_color_2)
            pushTimeContentColor = SkinCompatResources.getColor(activity, R.color.text_color_1)
            pushTimeImage = R.mipmap.trade_dca_detail_investment_push_time_arrow_gray
        }
        mBinding.tvDcaDetailFirstInvestmentPushTitle.setTextColor(pushTimeTitleColor)
        mBinding.tvDcaDetailFirstInvestmentPushTitle.text = pushTimeTitle
        mBinding.tvDcaDetailFirstInvestmentPush.text = timeText
        mBinding.tvDcaDetailFirstInvestmentPush.setTextColor(pushTimeContentColor)
        mBinding.ivDcaDetailFirstInvestmentPushArrow.setImageResource(pushTimeImage)
    }

    fun onPushNotifyClick() {
        // Rapid repeat taps are ignored.
        if (ClickThrottle.isFastClick()) {
            return
        }
        val notificationManagerCompat =
            NotificationManagerCompat.from(AppContextHolder.getAppContext())
        // The dialog depends on the system notification setting: the time picker if notifications
        // are allowed, otherwise the prompt to enable them.
        val enabled: Boolean = notificationManagerCompat.areNotificationsEnabled()
        if (enabled) {
            showPushTimeDialog()
        } else {
            showNotifyDialog()
        }
    }

    fun showPushTimeDialog() {
        // A new dialog is made on each tap, preselected with alterHours. It stays open until the
        // request callback dismisses it.
        pushTimeDialog = DcaSetPushTimeDialog(alterHours)
        pushTimeDialog!!.onTimeTypeListener = { timeType ->
            LogUtils2.info(TAG, "selectTimeType : $timeType")
            requestPushTime(timeType)
        }
        pushTimeDialog?.show(activity)
    }

    fun createNotifyDialog() {
        // The right button only dismisses the dialog and reports the click to tracking.
        notifyDialog = CommonDialog.createFromResources(
            R.string.trade_dca_enable_push_notify_title,
            R.string.trade_dca_enable_push_notify_content
        )
        notifyDialog?.setCancelable(true)
        notifyDialog?.setTitleStartWithClose()
        notifyDialog?.setRightBtn(
            R.string.trade_dca_enable_push_notify_ok
        ) { view ->
            notifyDialog?.dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    fun showNotifyDialog() {
        // If createNotifyDialog has not run, notifyDialog is null and nothing is shown.
        notifyDialog?.show(activity)
    }
}
