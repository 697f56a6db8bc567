/*
 * Hosts an ArbitrageFragment for an A/H counter pair, with the ids and stock name injected from
 * routed extras into the three fields. It obtains ArbitrageViewModel through getActivityViewModel,
 * seeds aPriceField with the stock name and observes countLiveData and indexLiveData to swap the
 * title views and recolour the premium rate text. initViews places the title bar and the
 * name/premium row below the status bar, then adds the fragment with the same three values. The
 * page id is reported to LbTrackerManager on every resume and pause.
 */
package com.melritec.market.mvvm.ui.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.common.manager.ConfigManager
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityArbitrageBinding
import com.melritec.market.mvvm.ui.fragment.ArbitrageFragment
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel

@Route(path = "/stock/ah/arbitrage/analyze")
class ArbitrageActivity : MBaseActivity<ActivityArbitrageBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_arbitrage
    }

    override fun setFitsSystemWindows() {
    }

    /**
     * Constant id passed to LbTrackerManager in onResume and onPause.
     */
    private fun getPageId(): String {
        return "80019"
    }

    /**
     * Set by the generated injector before use; keeps its initial value when the extra is absent.
     */
    @JvmField
    @Autowired(name = "aCounterId")
    var aCounterId = ""

    @JvmField
    @Autowired(name = "hCounterId")
    var hCounterId = ""

    @JvmField
    @Autowired(name = "stockName")
    var stockName = ""

    override fun initDataBinding() {
        model = getActivityViewModel(ArbitrageViewModel::class.java) as ArbitrageViewModel
        model.aPriceField.set(stockName)
        mBinding.viewModel = model
        // Both observers are tied to this activity's lifecycle, so updates stop once it is
        // destroyed.
        model.countLiveData.observe(this) { integer -> updateTitleBarVisibility(integer) }
        model.indexLiveData.observe(this) { integer -> updateTitleColor(integer) }
    }

    lateinit var model: ArbitrageViewModel

    override fun initViews() {
        // Closes the screen when the config flag is off.
        if (!ConfigManager.getInstance().isFeatureEnabled("market_cn_ah_detail")) {
            finish()
        }
        // Pushes the custom title bar down by the status bar height, since the root layout is made
        // immersive.
        var layoutParams = mBinding.customTitleBar.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = getStatusBarHeight()
        mBinding.customTitleBar.layoutParams = layoutParams
        SystemUiUtils.setImmersive(mBinding.rootLayout, true)
        layoutParams = mBinding.llNamePremium.layoutParams as RelativeLayout.LayoutParams
        layoutParams.topMargin = getStatusBarHeight()
        mBinding.llNamePremium.layoutParams = layoutParams
        // Tapping the right button clears dataLiveData by setting it to null.
        mBinding.customTitleBar.titleBarRightBtn.setOnClickListener {
            model.dataLiveData.value = null
        }
        mBinding.customTitleBar.titleBarTitle.text = stockName
        mBinding.customTitleBar.titleBarRightBtn.setOnClickListener {
            model.dataLiveData.value = null
        }
        addArbitrageFragment()
    }

    /**
     * The fragment receives the same three keys that were injected into this activity.
     */
    private fun addArbitrageFragment() {
        val bundle = Bundle()
        bundle.putString("aCounterId", aCounterId)
        bundle.putString("hCounterId", hCounterId)
        bundle.putString("stockName", stockName)
        val transactionMain = supportFragmentManager.beginTransaction()
        transactionMain.add(R.id.fl_container, ArbitrageFragment.create(bundle))
        transactionMain.commit()
    }

    /**
     * Looks up the platform dimen "status_bar_height"; an id of 0 means not found, and the result
     * then stays 0.
     */
    private fun getStatusBarHeight(): Int {
        var result = 0
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }

        return result
    }

    /**
     * For example, 8 (View.GONE) shows the plain title and hides the name/premium row, and 0
     * (View.VISIBLE) does the reverse; null and any other value leave both views as they are.
     */
    private fun updateTitleBarVisibility(integer: Int?) {
        if (integer != null) {
            if (integer == View.GONE) {
                mBinding.customTitleBar.titleBarTitle.visibility = View.VISIBLE
                mBinding.llNamePremium.visibility = View.GONE
            }
        } else {
            return
        }
        if (integer == View.VISIBLE) {
            mBinding.customTitleBar.titleBarTitle.visibility = View.GONE
            mBinding.llNamePremium.visibility = View.VISIBLE
        }
    }

    /**
     * The value is applied directly as a colour int; null is ignored.
     */
    private fun updateTitleColor(integer: Int?) {
        if (integer == null) {
            return
        }
        mBinding.premiumRateText.setTextColor(integer)
    }

    override fun onPause() {
        super.onPause()
        if (!TextUtils.isEmpty(getPageId())) {
            LbTrackerManager.reportAuthWithValue(getPageId(), null)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!TextUtils.isEmpty(getPageId())) {
            LbTrackerManager.reportEventExt(getPageId(), null)
        }
    }
}
