/*
 * Shows ETF rankings as pages in a pager, one child page per title in a rank config, with a tab
 * strip that stays in step with the pager. The config comes through router injection or launch
 * extras. If it is missing, initParams has the view model load it by market, and the callback then
 * builds the screen. initViews connects the title bar, tab strip and pager. Tab taps and page
 * swipes both write the shared index field, so each control follows the other. An EventBus
 * subscription is registered in initParams and removed in onDestroy, and an EtfChanged event moves
 * the selected tab.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.libui.viewpager.ViewPagerOptimizer
import com.melritec.android.libui.viewpager.applyOffscreenLimit
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.startActivityWithParams
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.databinding.AcMarketRankDetailBinding
import com.melritec.market.mvp.ui.fragment.market.dialog.ETFRankTypeBottomDialog
import com.melritec.market.mvp.ui.fragment.market.entity.MarketETFRankConfig
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketETFRankDetailViewModel
import app.market.events.EtfChanged
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Locale

@SuppressLint("NotifyDataSetChanged")
@Route(path = "/market/etf/rankList")
class MarketETFRankDetailActivity : MBaseActivity<AcMarketRankDetailBinding>() {

    /**
     * Injected from the MARKET_KEY extra, but initViews and the pager read that extra again
     * through getStringExtra rather than using this field.
     */
    @JvmField
    @Autowired(name = MARKET_KEY)
    var market: String? = null

    /**
     * Current tab and page position. It starts from the injected value and is overwritten by tab
     * taps and swipes, and onMoreClick hands it to the bottom sheet.
     */
    @JvmField
    @Autowired(name = INDEX_KEY)
    var index: Int = 0

    @JvmField
    @Autowired(name = RANK_CONFIG_KEY)
    var rankConfig: MarketETFRankConfig? = null

    /**
     * Created on first access and cast to the concrete view model type so its config and
     * loadConfig can be used.
     */
    private val viewModel: MarketETFRankDetailViewModel by lazy {
        getActivityViewModel(MarketETFRankDetailViewModel::class.java) as MarketETFRankDetailViewModel
    }

    /**
     * A null title entry becomes an empty string so tab positions stay aligned with pager
     * positions. A null config or null titles list gives an empty list.
     */
    private fun buildTabTitles(): List<String> {
        val titles = arrayListOf<String>()
        rankConfig?.titles?.forEach {
            titles.add(it?.name ?: "")
        }
        return titles
    }

    fun getTrackModuleName(): String {
        return "热门ETF"
    }

    private fun showInfoDialog() {
        val dialog = CommonDialog.create(
            getString(R.string.market_hot_us_etf_info),
            getString(R.string.market_hot_us_etf_detail)
        )
        // The sheet cannot be dismissed by back or outside touch, so the right button is the only
        // way to close it.
        dialog.setCancelable(false)
        dialog.setRightBtn(getString(R.string.market_stock_dialog_sip_reviewed)) {
            dialog.dismiss()
        }
        dialog.show(supportFragmentManager)
    }

    /**
     * Rebuilds the same three backgrounds as initViews from color resources so they take the new
     * skin's colors. The first four radius values are 20dp and the last four are zero.
     */
    override fun applySkin() {
        super.applySkin()
        val cornerSize = 20.intDpToPx()
        mBinding?.groupContainer?.background = ShapeDrawables.createCornerRadiiDrawable(
            colorRes = R.color.front_bg_color_1,
            radius = floatArrayOf(
                cornerSize, cornerSize,
                cornerSize, cornerSize,
                0f, 0f,
                0f, 0f
            )
        )
        mBinding?.groupSecTag?.background = ShapeDrawables.createSolidDrawable(
            colorRes = R.color.line_color,
            radius = 50.intDpToPx()
        )
        mBinding?.bgIndicatorMenu?.background = ShapeDrawables.createGradientDrawableFromRes(
            colorStart = R.color.transparent,
            colorEnd = R.color.front_bg_color_1,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        // Rebinds every tag item so item views also redraw with the new skin.
        mBinding?.rvSecTag?.adapter?.notifyDataSetChanged()
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_market_rank_detail
    }

    override fun getSensorPageName(): String {
        return "lb_market_popular_etf_list"
    }

    override fun initDataBinding() {
    }

    override fun initParams() {
        super.initParams()
        // Must stay paired with the unregister in onDestroy.
        EventBus.getDefault().register(this)
        viewModel.config = rankConfig
        // When nothing was passed in, the config is loaded by market. initViews returns early
        // while rankConfig is null, so this callback is what builds the screen in that case.
        if (viewModel.config == null) {
            viewModel.loadConfig(getStringExtra(MARKET_KEY)) {
                rankConfig = viewModel.config
                initViews()
            }
        }
    }

    override fun initViews() {
        // No config means no tabs or pages, so view setup is skipped until one is set.
        rankConfig ?: return
        mBinding.nvTitle.titleBarLeftBtn.setOnClickListener { onBackClick(it) }
        // Uppercasing makes "hk" and "HK" both pick the Hong Kong title. Any other value,
        // including a missing extra, gets the US title.
        val market = getStringExtra(MARKET_KEY)?.uppercase(Locale.getDefault())
        if (market == "HK") {
            mBinding.nvTitle.titleBarTitle.setText(R.string.market_hot_hk_etf)
        } else {
            mBinding.nvTitle.titleBarTitle.setText(R.string.market_hot_us_etf)
        }
        mBinding.nvTitle.setRightButtonDrawable(R.drawable.market_field_tip)
        mBinding.nvTitle.titleBarRightBtn.setOnClickListener { onInfoClick(it) }
        mBinding.groupIndicator.setCornor(16.intDpToPx())
        mBinding.groupSecTag.setTabs(buildTabTitles())
        mBinding.groupSecTag.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(tabPos: Int) {
                // Storing the position before moving the pager keeps index correct for onMoreClick
                // and for the pager listener below.
                index = tabPos
                mBinding.vpRankContainer.currentItem = index
                TrackReporter.trackMarketElementClick(
                    getTrackModuleName(),
                    "一级分类"
                ) {
                    this["page_name"] = getSensorPageName()
                    this["tab_lv1"] = rankConfig?.titles?.get(tabPos)?.name ?: ""
                }
            }

        })
        mBinding.groupSecTag.setMoreIconShow(true)
        mBinding.groupSecTag.setMoreClickListener {
            onMoreClick(it)
        }
        // With this behavior only the visible page reaches the resumed state, and neighbouring
        // pages stay merely started.
        val myPagerAdapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return rankConfig?.titles?.size ?: 0
            }

            // Each page gets its title's key and the market, which falls back to "US" when the
            // extra is null or empty, so a missing market still loads US data.
            override fun getItem(position: Int): Fragment {
                return MarketETFRankDetailChildFragment.newInstance(
                    rankConfig?.titles?.get(position)?.key ?: "",
                    getStringExtra(MARKET_KEY)?.takeIf { it.isNotEmpty() } ?: "US"
                )
            }
        }
        mBinding.vpRankContainer.apply {
            // Offscreen limit is derived from the page count, so a config with five titles passes
            // five here.
            applyOffscreenLimit(
                rankConfig?.titles?.size ?: 0,
                ViewPagerOptimizer.ComplexityLevel.LIGHT
            )
            adapter = myPagerAdapter
            // The pager position is set before the page listener is attached, so onPageSelected
            // does not fire for it. The tab strip is moved explicitly on the next line instead.
            setCurrentItem(index)
            mBinding.groupSecTag.selectTabAnimated(index, true)
            // Swipes update index and the tab strip, mirroring what the tab listener does for
            // taps.
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    index = position
                    mBinding.groupSecTag.setCurrentItem(position)
                }
            })
        }
        // Same backgrounds as applySkin, applied once the views exist.
        val cornerSize = 20.intDpToPx()
        mBinding.groupContainer.background = ShapeDrawables.createCornerRadiiDrawable(
            colorRes = R.color.front_bg_color_1,
            radius = floatArrayOf(
                cornerSize, cornerSize,
                cornerSize, cornerSize,
                0f, 0f,
                0f, 0f
            )
        )
        mBinding.groupSecTag.background = ShapeDrawables.createSolidDrawable(
            colorRes = R.color.line_color,
            radius = 50.intDpToPx()
        )
        mBinding.bgIndicatorMenu.background = ShapeDrawables.createGradientDrawableFromRes(
            colorStart = R.color.transparent,
            colorEnd = R.color.front_bg_color_1,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

    @SensorsDataInstrumented
    private fun onBackClick(view: View) {
        finish()
    }

    @SensorsDataInstrumented
    private fun onMoreClick(view: View) {
        // The sheet receives the current index and the full config so it can show every category
        // and mark the selected one.
        ETFRankTypeBottomDialog.newInstance(
            index, rankConfig
        ).show(supportFragmentManager, "ETFRankTypeBottomDialog")
    }

    @SensorsDataInstrumented
    private fun onInfoClick(view: View) {
        TrackReporter.trackMarketElementClick(getTrackModuleName(), "info") {
            this["page_name"] = getSensorPageName()
        }
        showInfoDialog()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object Launcher {
        const val MARKET_KEY = "market"
        const val INDEX_KEY = "index"
        const val RANK_CONFIG_KEY = "MarketETFRankConfig"

        fun launch(
            context: Context?,
            market: String,
            index: Int,
            rankConfig: MarketETFRankConfig?
        ) {
            // A null context makes the launch a silent no-op.
            if (context == null) {
                return
            }
            context.startActivityWithParams(MarketETFRankDetailActivity::class.java) {
                putString(MARKET_KEY, market)
                putInt(INDEX_KEY, index)
                putParcelable(RANK_CONFIG_KEY, rankConfig)
            }
        }
    }

    /**
     * Delivered on the main thread, so the tab strip can be changed directly. Only the tab strip
     * is set here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventTabChanged(event: EtfChanged) {
        mBinding.groupSecTag.setCurrentItem(event.position)
    }
}
