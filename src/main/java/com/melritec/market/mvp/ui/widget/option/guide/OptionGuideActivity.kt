/*
 * Hosts the option guide screen: it adds a single OptionGuideFragment carrying the counter_id
 * extra, and pads the root layout below the status bar.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.AcOptionGuideBinding

@Route(path = "/stock/option_strategy_screener", group = "market")
class OptionGuideActivity : MBaseActivity<AcOptionGuideBinding>() {

    override fun getLayoutId(): Int = R.layout.ac_option_guide

    override fun initViews() {
        // A fragment already present under the "guide" tag means it exists from an earlier state,
        // so adding again would stack a second copy.
        if (supportFragmentManager.findFragmentByTag("guide") != null) return
        supportFragmentManager.beginTransaction()
                .add(R.id.group_container, OptionGuideFragment().apply {
                    arguments = Bundle().apply {
                        putString("counter_id", this@OptionGuideActivity.getStringExtra("counter_id"))
                    }
                }, "guide")
                .commitAllowingStateLoss()
    }


    override fun setFitsSystemWindows() {
        SystemUiUtils.setFitsSystemWindows(rootView, true)
        // Only the top padding changes, to the status bar height; start, end and bottom keep their
        // current values.
        mBinding.rootLayout.setPaddingRelative(
                mBinding.rootLayout.paddingStart,
                QMUIStatusBarHelper.getStatusbarHeight(this),
                mBinding.rootLayout.paddingEnd,
                mBinding.rootLayout.paddingBottom)
    }

}
