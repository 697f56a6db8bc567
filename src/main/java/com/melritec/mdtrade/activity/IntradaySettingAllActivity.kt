/*
 * Shows intraday settings on two pages of a ViewPager2 with a segment tab above it. Page 0 holds
 * the general settings and page 1 holds the counter-specific settings, built from optional intent
 * extras. Tab clicks move the pager and page changes select the tab, so the two stay in step. Both
 * paths record the current index in selectedPosition.
 */
package com.melritec.mdtrade.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.melritec.common.base.FBaseActivity
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.mdtrade.fragment.IntradayCounterSettingFragment
import com.melritec.mdtrade.fragment.IntradayNormalSettingFragment
import com.melritec.trade.R
import com.melritec.trade.databinding.TradeActivityIntradaySettingAllBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.segment.PieSegmentItem

class IntradaySettingAllActivity : FBaseActivity<IPresenter<*>>() {

    companion object {
        /**
         * These keys are shared by launchWithCounter, which writes them, and createFragment, which
         * reads them.
         */
        const val KEY_COUNTER_ID = "counterId"
        const val KEY_COUNTER_NAME = "counterName"
        const val KEY_SUB_MARKET = "subMarket"
        const val KEY_LOT_SIZE = "lotSize"

        /**
         * Starts without counter extras, so the counter page gets null strings and a lot size of
         * 0.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, IntradaySettingAllActivity::class.java))
        }

        fun launchWithCounter(
            context: Context,
            counterId: String?,
            counterName: String?,
            subMarket: String?,
            lotSize: Int?
        ) {
            val intent = Intent(context, IntradaySettingAllActivity::class.java)
            intent.putExtra(KEY_COUNTER_ID, counterId)
            intent.putExtra(KEY_COUNTER_NAME, counterName)
            intent.putExtra(KEY_SUB_MARKET, subMarket)
            intent.putExtra(KEY_LOT_SIZE, lotSize)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: TradeActivityIntradaySettingAllBinding
    /**
     * Holds the current page index, 0 or 1; both tab clicks and page swipes keep it up to date.
     */
    private var selectedPosition = 0


    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView() {
        binding = TradeActivityIntradaySettingAllBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
    }

    /**
     * Nothing is read here because createFragment reads the extras itself when it builds page 1.
     */
    override fun initParams() {
    }

    override fun initViews() {
        binding.titleBar.titleBarLeftBtn.setOnClickListener(::handleBackClick)
        binding.titleBar.titleBarRightBtn.setOnClickListener(::onHelpClick)
        if (LanguageUtils.isLongTextLanguage()) {
            binding.titleBar.titleBarRightBtn.textSize = 12f
        }
        // FragmentStateAdapter(this) ties the page fragments to this activity's fragment manager
        // and lifecycle.
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // getItemCount is 2, so position 1 is the only other value and always builds the
                // counter page.
                return if (position == 0) {
                    IntradayNormalSettingFragment.newInstance()
                } else {
                    IntradayCounterSettingFragment.newInstance(
                        intent.getStringExtra(KEY_COUNTER_ID),
                        intent.getStringExtra(KEY_COUNTER_NAME),
                        intent.getStringExtra(KEY_SUB_MARKET),
                        intent.getIntExtra(KEY_LOT_SIZE, 0)
                    )
                }
            }

            override fun getItemCount(): Int {
                return 2
            }
        }
        setupTabs()
    }

    private fun handleBackClick(view: View) {
        onBackPressed()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun onHelpClick(view: View) {
        RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("day_trade_introduction")).navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * setCurrentItem with smooth scroll also triggers onPageSelected, which selects the same tab
     * again.
     */
    private fun onSegItemClick(item: PieSegmentItem, position: Int) {
        binding.viewPager.setCurrentItem(position, true)
        selectedPosition = position
    }

    /**
     * The item order must match the adapter positions: the general item is position 0 and the
     * exclusive item is position 1.
     */
    fun setupTabs() {
        binding.segmentTab.setOnSegItemClickListener { item, position ->
            onSegItemClick(
                item,
                position
            )
        }
        val itemList = mutableListOf<PieSegmentItem>()
        itemList.add(
            PieSegmentItem(
                getString(R.string.trade_general_settings),
                "0"
            )
        )
        itemList.add(
            PieSegmentItem(
                getString(R.string.trade_exclusive_settings),
                "1"
            )
        )
        binding.segmentTab.setItems(itemList)
        // Swipes reach the tab through this callback, so the tab follows pages changed by hand.
        binding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.segmentTab.setSelectedItem(position)
                selectedPosition = position
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pager's reference to the adapter that was built on this activity.
        binding.viewPager.adapter = null
    }

}
