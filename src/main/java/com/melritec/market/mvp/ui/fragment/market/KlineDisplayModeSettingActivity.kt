/*
 * Lets the user pick one K-line display mode from the cards inside cardParent, storing the chosen
 * card's position as IndicatorSettingsStore.displayKlineType. Each click writes that index and
 * then calls refresh, which checks only the matching card, so the cards behave as a single choice.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.view.View

import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.item.CommonListItemView
import com.melritec.common.base.MBaseActivity
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.market.R
import com.melritec.market.config.IndicatorSettingsStore
import com.melritec.market.databinding.ActivityKlineDisplayModeSettingBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

@Route(path = "/market/chart/displayKlineSetting")
class KlineDisplayModeSettingActivity : MBaseActivity<ActivityKlineDisplayModeSettingBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_kline_display_mode_setting
    }

    override fun initDataBinding() {

    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener {
            onBackPressed()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        for (i in 0 until mBinding.cardParent.childCount) {
            mBinding.cardParent.getChildAt(i).setOnClickListener {
                // The child index itself is the stored value, so reordering the cards in the
                // layout changes which mode each stored number means.
                IndicatorSettingsStore.getInstance().displayKlineType = i
                refresh()
                com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        refresh()
        // Pads the title bar by the status-bar height because setFitsSystemWindows is overridden
        // empty.
        mBinding.customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(getContext()), 0, 0)
    }

    override fun setFitsSystemWindows() {

    }

    /**
     * Every child must be a CommonListItemView or the cast throws. A stored value outside 0 until
     * childCount leaves every card unchecked.
     */
    private fun refresh() {
        val displayKlineType = IndicatorSettingsStore.getInstance().displayKlineType
        for (i in 0 until mBinding.cardParent.childCount) {
            val child: View = mBinding.cardParent.getChildAt(i)
            (child as CommonListItemView).checkBox.setChecked(displayKlineType == i)
        }
    }
}
