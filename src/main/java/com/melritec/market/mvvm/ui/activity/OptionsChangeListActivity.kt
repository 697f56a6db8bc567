/*
 * Hosts two option-change pages, big order and volume, in a ViewPager that is kept in step with a
 * segment tab bar. Tapping a tab moves the pager, and swiping the pager selects the matching tab.
 * The starting page comes from the selectIndex extra, which launch stores as a string and
 * selectInitialTab parses back with parseIntOrZero. The activity-scoped
 * MarketOptionsChangeDataModel supplies changeDate, which is shown in the time line. The
 * notification settings button appears only when a remote feature flag is on.
 */
package com.melritec.market.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.LBTabSegment
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivityOptionsChangeListBinding
import com.melritec.market.mvvm.ui.fragment.OptionsChangeBigOrderFragment
import com.melritec.market.mvvm.ui.fragment.OptionsChangeVolumeFragment
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel

@Route(path = "/market/optionChangeStockList")
class OptionsChangeListActivity : MBaseActivity<MarketActivityOptionsChangeListBinding>() {
    @Autowired(name = SELECT_INDEX_KEY)
    @JvmField
    var selectIndex: String = ""

    private val dataModel by lazy {
        ViewModelProvider(this).get(MarketOptionsChangeDataModel::class.java)
    }

    private val binding get() = mBinding

    override fun getLayoutId() = R.layout.market_activity_options_change_list

    override fun initParams() {
        selectIndex = intent.getStringExtra(SELECT_INDEX_KEY).orEmpty()
    }

    override fun initDataBinding() {
    }

    /**
     * The adapter is attached in initViewPager before selectInitialTab calls setCurrentItem,
     * because a ViewPager with no adapter ignores setCurrentItem. The tab titles are set before
     * the initial tab is selected.
     */
    override fun initViews() {
        setupToolbar()
        setupTabs()
        initViewPager()
        selectInitialTab()
        observeData()
    }

    private fun observeData() {
        // Observed with the activity as owner, so updates arrive only while it is started.
        dataModel.changeDate.observe(this) { updateTimeText(it) }
    }

    private fun updateTimeText(s: String?) {
        // A null or empty date leaves the previous text in place instead of showing a bare
        // time-zone label.
        if (s.isNullOrEmpty()) {
            return
        }
        binding.timeText.text = "$s ${context.getString(R.string.common_time_zone_us)}"
    }

    private fun setupTabs() {
        // The tab order must match getItem in the pager adapter: position 0 is the big-order page
        // and position 1 is the volume page.
        val tabList = mutableListOf<String>()
        val orderCount = getString(R.string.market_options_change_big_order)
        tabList.add(orderCount)
        val volumn = getString(R.string.market_options_change_volumn)
        tabList.add(volumn)
        binding?.segmentTab?.apply {
            this.setTabs(tabList)
            setOnTabChangeListener(object : TabChangeListener {
                override fun onTabChanged(position: Int) {
                    binding?.viewPager?.setCurrentItem(position)
                }
            })
        }
    }

    private fun selectInitialTab() {
        // For example, selectIndex "1" opens the volume page. An index at or beyond the page count
        // is clamped by ViewPager to the last page, and a negative index is clamped to 0.
        val index = selectIndex.parseIntOrZero()
        binding?.segmentTab?.apply {
            // Tab selection is posted to run after the current message, while the pager is moved
            // immediately below.
            post { selectTab(this, index) }
        }
        binding?.viewPager?.setCurrentItem(index)
    }

    private fun selectTab(thisApply: LBTabSegment, i: Int) {
        thisApply.setCurrentItem(i)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onAlertClick(v: View) {
        RouterTable.openNotificationDetailSetting(32)
            .build()
            .navigate()
    }

    private fun initViewPager() {
        // With this behavior only the visible fragment is resumed and the others stay at most
        // started. A state adapter may also destroy off-screen fragments and later recreate them
        // through getItem.
        val adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                // Must equal the number of tabs and of real branches in getItem.
                return 2
            }

            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> OptionsChangeBigOrderFragment()
                    1 -> OptionsChangeVolumeFragment()
                    else -> Fragment()
                }
            }
        }
        binding?.viewPager?.adapter = adapter
        binding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Mirrors swipes back onto the tab bar, which completes the two-way sync that the tab
            // listener in setupTabs starts.
            override fun onPageSelected(position: Int) {
                binding?.segmentTab?.setCurrentItem(position)
            }
        })
    }

    fun setupToolbar() {
        val titlePaint = binding.titleText.paint
        // Stroking the filled glyphs with a 1.05 px width draws the title thicker than its regular
        // weight.
        titlePaint?.setStyle(Paint.Style.FILL_AND_STROKE)
        titlePaint?.setStrokeWidth(1.05F)
        binding.backButton.setOnClickListener { onBackClick(it) }
        // The button is GONE, taking no space, unless the feature flag is enabled.
        binding.noticeSettingButton.visibility = if (ConfigManager.getInstance().isFeatureEnabled(
                "quote_optionfluctuation_alert"
            )
        ) View.VISIBLE else View.GONE
        binding.noticeSettingButton.setOnClickListener { onAlertClick(it) }
    }

    companion object {
        const val SELECT_INDEX_KEY = "selectIndex"

        /**
         * The index is stored as a string because the selectIndex field is a String. The default 0
         * opens the big-order page.
         */
        fun launch(activity: Activity, selectedIndex: Int = 0) {
            val context = activity
            val intent = Intent(context, OptionsChangeListActivity::class.java).apply {
                putExtra(SELECT_INDEX_KEY, selectedIndex.toString())
            }
            context.startActivity(intent)
        }
    }
}
