/*
 * Opens one sort-setting page in a single container. It shows one market's page when a market code
 * arrives in the intent extra, or the overall sort page when the extra is missing or empty. The
 * same extra also picks the title, which is the market name followed by the settings string.
 * start() is the entry point that puts the extra.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.content.Context
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.startActivityWithParams
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.market.R
import com.melritec.market.databinding.AcMarketSettingContainerBinding
import java.util.Locale

class MarketSettingContainerActivity : MBaseActivity<AcMarketSettingContainerBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.ac_market_setting_container
    }

    override fun initDataBinding() {}

    override fun initViews() {
        val market = getStringExtra(MARKET_EXTRA)
        // Top padding equal to the status bar height keeps the title bar below the status bar.
        mBinding.titleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
        mBinding.titleBar.titleBarTitle.text = if (!market.isNullOrEmpty()) {
            // The code is uppercased first, so "hk" matches "HK". Any other code, such as "JP",
            // falls through to the SG name.
            val marketId = when (market.uppercase(Locale.getDefault())) {
                "CN" -> {
                    R.string.common_market_cn
                }
                "HK" -> {
                    R.string.common_market_hk
                }
                "US" -> {
                    R.string.common_market_us
                }
                else -> {
                    R.string.common_market_sg
                }
            }
            // A space is inserted only for right-to-left languages; otherwise the market name and
            // the settings text are joined directly.
            String.format(
                "%s%s%s",
                getString(marketId),
                if (LanguageUtils.isRtl()) " " else "",
                getString(R.string.common_settings)
            )
        } else {
            getString(R.string.market_setting_title)
        }

        val baseFragment =
            if (!market.isNullOrEmpty()) {
                // The market code is passed on as received, not uppercased.
                MarketModuleSortChildFragment.newInstance(market)
            } else {
                MarketModuleSortFragment()
            }

        // Uses add rather than replace; the fragment is added only when the container holds none yet.
        if (supportFragmentManager.findFragmentById(R.id.group_container) == null) {
            // After the activity is recreated, the restored fragment already sits in the
            // container, so skipping the add avoids stacking a second copy.
            supportFragmentManager.beginTransaction().add(R.id.group_container, baseFragment)
                .commit()
        }
    }

    /**
     * The empty body overrides the base behaviour; the status bar gap comes only from the title
     * bar padding set in initViews.
     */
    override fun setFitsSystemWindows() {
    }

    companion object {
        const val MARKET_EXTRA = "market"

        /**
         * A null context is ignored and nothing is started.
         */
        fun start(context: Context?, market: String) {
            if (context != null) {
                context.startActivityWithParams(MarketSettingContainerActivity::class.java) {
                    this.putString(MARKET_EXTRA, market)
                }
            }
        }
    }
}
