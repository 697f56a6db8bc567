/*
 * Shows the warrant list for one underlying stock, opened by route or by start() with a counter id
 * extra. initParams files the launch id as the requested warrant when StockMarketUtils classes it
 * as a warrant, otherwise as the underlying. initViews then either binds the list and the
 * underlying header at once, or first fetches the warrant's detail from QuoteDataCenter and binds
 * in applyDetail with the underlying id found there. The list reports emptiness through
 * visibilityListener, which swaps the empty view and the list, and quote callbacks held for this
 * activity are removed in onDestroy.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import app.ui.callback.VisibilityCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.ActivityWarrantListBinding
import com.melritec.market.mvp.ui.widget.GuideDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.warrant.detail.DataCallback
import org.json.JSONObject
import unnamed.setVisibleOrGone

@Route(group = "market", path = "/stock/warrants_list")
class WarrantListActivity : FBaseActivity<IPresenter<*>>() {

    /**
     * Id that the list and header are bound to; an empty value means nothing has been bound yet.
     */
    private var underlyingCounterId: String = ""
    /**
     * Set only when the launch id is a warrant, and used as the key of the detail request in
     * initViews.
     */
    private var requestCounterId: String = ""
    private var guideShown = false
    lateinit var mBinding: ActivityWarrantListBinding
    /**
     * show true means the list has nothing to display, so the empty view takes its place; false
     * restores the list.
     */
    private val visibilityListener = object : VisibilityCallback {
        override fun onVisibilityChanged(show: Boolean) {
            mBinding.emptyView.visibility = if (show) View.VISIBLE else View.GONE
            mBinding.warrantListView.visibility = if (show) View.GONE else View.VISIBLE
        }

    }



    companion object {
        /**
         * The id goes under the same "counter_id" key that initParams and getTrackProperties read.
         */
        fun start(context: Context, counterId: String) {
            val intent = Intent(context, WarrantListActivity::class.java)
            intent.putExtra("counter_id", counterId)
            context.startActivity(intent)
        }
    }
    private fun showAcademyGuide() {
        // The dialog, anchored to the course button, appears only when GuideManager reports this
        // key as shown, and resets the key once it is displayed.
        if (GuideManager.getInstance().isGuideShown("warrants_list_academy_guide"))
            GuideDialog(
                this,
                mBinding.titleBar.titleBarRightBtn
            ).apply { guideStep = R.string.fisrt_show_warrant_tip }
                .apply { onShow = { GuideManager.getInstance().resetGuide("warrants_list_academy_guide") } }.show5("V-517")
    }

    /**
     * A null detail or one without an underlying id leaves underlyingCounterId empty and binds
     * nothing; otherwise this repeats the direct binding of initViews, skipped while guideShown is
     * true.
     */
    private fun applyDetail(warrantDetail: WarrantDetail?) {
        underlyingCounterId = warrantDetail?.underlying_counter_id ?: ""

        if (!guideShown && underlyingCounterId.isNotEmpty()) {
            mBinding.warrantListView.bindCounter(underlyingCounterId, visibilityListener, getIFragmentManager())
            mBinding.underlyingView.setCounterId(underlyingCounterId)
        }
    }

    /**
     * Zero because the layout comes from view binding in initContentView rather than from a
     * resource id.
     */
    override fun getLayoutId(): Int  = 0

    override fun initContentView() {
        mBinding = ActivityWarrantListBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        if (intent != null) {
            // A missing extra becomes an empty string rather than null.
            val counterId = intent.getStringExtra("counter_id").orEmpty()
            if (StockMarketUtils.isWarrant(counterId)) {
                requestCounterId = counterId
            } else {
                underlyingCounterId = counterId
            }
        }
    }

    override fun initViews() {
        mBinding.titleBar.titleBarTitle.setText(R.string.warrant)
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener(this::onBackClicked)
        val rightBtn = mBinding.titleBar.titleBarRightBtn
        // The course button is visible only when the "warrant_course" feature is enabled, and is
        // restyled here from the title bar's default right button.
        rightBtn.setVisibleOrGone(ConfigManager.getInstance().isFeatureEnabled("warrant_course"))
        rightBtn.setPadding(12.toPx(), 0, 12.toPx(), 0)
        // The cast relies on the title bar laying the button out in a RelativeLayout; the params
        // are assigned back so the new end margin takes effect.
        val params = rightBtn.layoutParams as RelativeLayout.LayoutParams
        params.marginEnd = 8.toPx()
        rightBtn.layoutParams = params
        rightBtn.setText(R.string.market_warrant_course)
        rightBtn.setTextColor(getColor(R.color.color_blue))
        rightBtn.setOnClickListener(this::onCourseClicked)

        showAcademyGuide()

        // Underlying known at launch: bind at once. Otherwise the underlying must be fetched
        // first, and binding happens in applyDetail when the detail arrives.
        if (underlyingCounterId.isNotEmpty()) {
            mBinding.warrantListView.bindCounter(underlyingCounterId, visibilityListener, iFragmentManager)
            mBinding.underlyingView.setCounterId(underlyingCounterId)
        } else {
            QuoteDataCenter.getInstance().getWarrantDetail(requestCounterId, object : DataCallback<WarrantDetail>() {

                // Failures only reach the base callback, so the page stays unbound.
                override fun onResultCode(failMessage: String?, failCode: Int) {
                    super.onResultCode(failMessage, failCode)
                }

                override fun onSuccess(warrantDetail: WarrantDetail?) {
                    super.onSuccess(warrantDetail)
                    this@WarrantListActivity.applyDetail(warrantDetail)
                }
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the callbacks QuoteDataCenter holds for this activity as context.
        QuoteDataCenter.getInstance().removeCallbacksForContext(this)
    }

    @SensorsDataInstrumented
    private fun onBackClicked(v: View) {
        // The click is reported to the analytics helper after finish() is requested.
        finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onCourseClicked(v: View) {
        RouterTable.openCourseItemIndex("warrants").navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    override fun getSensorPageName(): String {
        return "lb_stock_warrants"
    }

    /**
     * 返回神策添加公共属性的容器。
     */
    override fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        // Reports the raw launch id, which may be a warrant rather than the underlying whose list
        // is shown.
        jsonObject.put("counter_id", intent.getStringExtra(this.counterIdKey).orEmpty())
        return jsonObject
    }

    override fun supportSwipeBack(): Boolean {
        return false
    }

    /**
     * Initialized at construction, so it is set before getTrackProperties can read it even though
     * it is declared last.
     */
    private val counterIdKey = "counter_id"
}
