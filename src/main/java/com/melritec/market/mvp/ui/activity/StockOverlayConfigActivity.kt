/*
 * Shows the overlay settings page for one stock in portrait, passing the counterId, name and
 * currency extras from the launching intent to the result view.
 */
package com.melritec.market.mvp.ui.activity

import android.util.TypedValue
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityKlineOverlaySettingV2Binding

@Route(path = "/stock/overlay_settings")
class StockOverlayConfigActivity : MBaseActivity<ActivityKlineOverlaySettingV2Binding>() {
    override fun getLayoutId(): Int = R.layout.activity_kline_overlay_setting_v2

    override fun initViews() {
        // The title bar is padded down by the status bar height, because the emptied
        // setFitsSystemWindows lets content draw under the status bar.
        mBinding.customTitleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
        SystemUiUtils.setupSystemBars(mBinding.root, true)
        // English uses 16sp; every other language uses 18sp.
        mBinding.customTitleBar.titleBarTitle.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (LanguageUtils.getLanguage() == "en") 16f else 18f
        )
        mBinding.customTitleBar.setTitleContainerWidth(250)
        mBinding.idOverlayResultView.setLandscape(false)
        mBinding.idOverlayResultView.updateMarginBottom()
        // Missing extras become empty strings.
        mBinding.idOverlayResultView.setStockInfo(
                intent.getStringExtra("counterId") ?: "",
                intent.getStringExtra("name") ?: "",
                intent.getStringExtra("currency") ?: ""
        )
    }

    override fun setFitsSystemWindows() {
    }
}
