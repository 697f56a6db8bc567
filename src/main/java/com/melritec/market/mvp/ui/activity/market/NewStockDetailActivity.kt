/*
 * Shows a MarketIPOFragment under a custom title bar for the "/market/ipo" route, passing it the
 * market and tab strings held in the two annotated fields. Both fields start as "" and are read
 * once, when initViews builds the fragment, so they must hold their intent values by then.
 * initViews also pads the title bar and root for system bars and makes the title bar's left button
 * finish the screen.
 */
package com.melritec.market.mvp.ui.activity.market

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.common.mvp.IView
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.MarketIPOFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.JvmField

@Route(path = "/market/ipo")
class NewStockDetailActivity : FBaseActivity<IPresenter<IView>>() {
    @JvmField
    @Autowired(name = "tab")
    var tabParam: String? = ""

    @JvmField
    @Autowired(name = "market")
    var marketParam: String? = ""

    override fun initParams() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_new_stock_detail
    }

    override fun initViews() {
        // The top padding equals the status bar height, which pushes the title content below the
        // status bar.
        findViewById<CustomTitleBar>(R.id.custom_title_bar).setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
        SystemUiUtils.applySystemBarPadding(findViewById<View>(R.id.ll_root), true)
        // newInstance takes market first and tab second. replace swaps out whatever fragment
        // ll_content already holds.
        supportFragmentManager.beginTransaction().replace(R.id.ll_content, MarketIPOFragment.newInstance(marketParam, tabParam)).commit()
        // The ?.run skips wiring the listener when title_bar_left is not found inside the title
        // bar.
        findViewById<CustomTitleBar>(R.id.custom_title_bar).findViewById<View>(R.id.title_bar_left)?.run {
            setOnClickListener {
                this@NewStockDetailActivity.finish()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * This override is empty and does not call super, so the base class's version never runs here.
     */
    override fun setFitsSystemWindows() {

    }
}
