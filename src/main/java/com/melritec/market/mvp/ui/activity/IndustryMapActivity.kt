/*
 * Shows an industry map for one market at a time: it reads the market code and a starting industry
 * id from the launch intent, asks the view model to load, and reacts to two LiveData streams. When
 * the wrapped data (markets plus industries) arrives, it fills the tab bar, builds a pager with
 * one IndustryMapFragment per industry, and jumps to the requested industry. When the selected
 * market changes, the pager is rebuilt for that market's code and the title is refreshed. The tab
 * bar, the pager and the industry picker keep each other in step by setting one shared index, and
 * gesture events from the event bus switch pager swiping on or off.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.popwindow.PopupItemSelectListener
import com.melritec.android.libui.popwindow.SelectTabPopupWindow
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdmarket.export.dialog.MarketSelectData
import com.melritec.android.mdmarket.export.dialog.MarketSelectPopup
import com.melritec.android.mdmarket.export.dialog.OnItemSelectListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketIndustryMapActivityBinding
import com.melritec.market.mvp.ui.fragment.IndustryMapFragment
import com.melritec.market.mvvm.entity.IndustryMapMarket
import com.melritec.market.mvvm.viewmodel.IndustryMapViewModel
import unnamed.setVisibleOrGone
import v5.GestureState
import app.events.EventMessage

@BindEventBus
@Route(path = "/discovery/industry_map")
class IndustryMapActivity : MBaseActivity<MarketIndustryMapActivityBinding>() {

    companion object {
        private const val topIndustryIdKey = "top_industry_id"
        private const val marketKey = "market"

        /**
         * Either argument may be null; the extras are still written under the same keys that
         * loadData and initParams read back.
         */
        fun start(context: Context, market: String? = null, industryId: String? = null) {
            Intent(context, IndustryMapActivity::class.java).apply {
                putExtra(topIndustryIdKey, industryId)
                putExtra(marketKey, market)
            }.run {
                context.startActivity(this)
            }
        }
    }

    @Autowired(name = marketKey)
    @JvmField
    var market: String? = null
    @Autowired(name = topIndustryIdKey)
    @JvmField
    var topIndustryId: String? = null

    /**
     * Set once in initParams; syncTabPosition uses it to pick the opening tab, falling back to the
     * first tab when it is null.
     */
    private var selectedIndustryId: String? = null

    /**
     * Built on first use and scoped to this activity through ViewModelProvider.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(IndustryMapViewModel::class.java)
    }

    private fun loadData() {
        val marketCode = intent.getStringExtra(marketKey)
        viewModel.loadIndustryMap(marketCode)
    }

    private fun observeData() {
        // A market change rebuilds the pager for the new code; a fresh adapter starts at page 0,
        // so the page is put back to the tab bar's current index.
        viewModel.marketLiveData.observe(this) { selectMarket ->
            initViewPager()
            mBinding.viewPager.currentItem = mBinding.segmentTab.getCurrentIndex()
            updateMarketTitle(selectMarket)
        }
        // The order matters: tabs and the adapter must exist before syncTabPosition posts its
        // index to them. initViewPager returns early here if no market has been selected yet.
        viewModel.wrapLiveData.observe(this) { wrap ->
            updateDownIconVisibility()
            setupTabs()
            initViewPager()
            syncTabPosition()
        }
    }

    private fun syncTabPosition() {
        val data = viewModel.wrapLiveData.value
        val industries = data?.industries
        // With no requested id or no industry list, the first tab is used; otherwise the position
        // of the industry whose id matches.
        val index = if (selectedIndustryId == null || industries == null)
            0
        else {
            industries.indexOfFirst {
                it.id == selectedIndustryId
            }
        }
        mBinding.segmentTab.run {
            // Posting defers the move until after the views have handled the new tabs and adapter
            // set just before.
            post {
                setCurrentItem(index)
            }
        }
        mBinding.viewPager.run {
            post {
                setCurrentItem(index)
            }
        }
    }

    /**
     * Does nothing while the industry list is null, so the tab bar stays in its previous
     * visibility state.
     */
    private fun setupTabs() {
        viewModel.wrapLiveData.value?.industries?.let { industries ->
            val tabList = industries.map { it.name?:"" }
            mBinding.segmentTab.setTabs(tabList)

            mBinding.segmentTab.setOnTabChangeListener(object : TabChangeListener {
                override fun onTabChanged(index: Int) {
                    mBinding.viewPager.currentItem = index
                    // Besides turning the page, a tab change publishes the industry at that index
                    // to industryLiveData.
                    viewModel.industryLiveData.setLiveDataValue(industries.getOrDefault(index))
                }
            })
            mBinding.segmentTab.setMoreIconShow(true)
            mBinding.segmentTab.setMoreClickListener {
                showIndustryPicker()
            }
            mBinding.segmentTab.setVisibleOrGone(true)
        }
    }

    private fun getMarketName(selectMarket: IndustryMapMarket?): String? {
        return selectMarket?.name
    }

    private fun updateMarketTitle(selectMarket: IndustryMapMarket?) {
        val marketName = getMarketName(selectMarket)
        mBinding.ivTitleMarketIcon.setImageResource(
            marketName.let { StockMarketUtils.getMarketIconRes(selectMarket?.code)
        })
        mBinding.tvTitle.text = getString(R.string.market_industry_map_title, marketName)
    }

    fun initClickListeners() {
        // Fill-and-stroke with a 1.05 stroke width thickens the title text.
        mBinding.tvTitle.paint?.run {
            style = Paint.Style.FILL_AND_STROKE
        }
        mBinding.tvTitle.paint?.run {
            setStrokeWidth(1.05f)
        }
        mBinding.ivBack.setOnClickListener {
            finish()
        }
        // The title and the down arrow both open the market picker.
        mBinding.tvTitle.setOnClickListener {
            showMarketPicker()
        }
        mBinding.ivTitleDownIcon.setOnClickListener {
            showMarketPicker()
        }
    }

    private fun updateDownIconVisibility() {
        val icon = mBinding.ivTitleDownIcon
        viewModel.wrapLiveData.value?.markets?.let {
            if (it.isNotEmpty()) {
                // For example, one market hides the arrow and three markets show it; a null or
                // empty list leaves its visibility unchanged.
                icon.visibility = if (it.size >= 2) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showMarketPicker() {
        val items = arrayListOf<MarketSelectData>()
        val selectMarket = viewModel.marketLiveData.value
        viewModel.wrapLiveData.value?.markets?.let { markets ->
            if (markets.isNotEmpty()) {
                // A single market offers nothing to switch to, which matches the arrow being
                // hidden in that case.
                if (markets.size < 2) {
                    return
                }
                markets.forEach { market ->
                    val selected = market == selectMarket
                    items.add(MarketSelectData(market.code, getMarketName(market), selected))
                }
                val popup = MarketSelectPopup(this)
                popup.setItems(items, object : OnItemSelectListener {
                    override fun onSelect(pos: Int) {
                        // Items were built in the same order as markets, so pos indexes markets
                        // directly; setting the value fires the market observer, which rebuilds
                        // the pager.
                        viewModel.marketLiveData.setLiveDataValue(markets[pos])
                    }
                })
                popup.showAsDropDown(mBinding.clTitleBar, 0, 0)
            }
        }
    }

    private fun showIndustryPicker() {
        viewModel.wrapLiveData.value?.industries?.let { industries ->
            val names = industries.map { it.name ?: "" }
            // The picker opens on the tab currently shown, and a choice moves both the tab bar and
            // the pager to that position.
            val currentIndex = mBinding.segmentTab.getCurrentIndex()
            val popup = SelectTabPopupWindow(this, names, currentIndex, object : PopupItemSelectListener {
                override fun onItemSelected(pos: Int) {
                    mBinding.segmentTab.setCurrentItem(pos)
                    mBinding.viewPager.setCurrentItem(pos)
                }

                override fun onDismiss() {
                }
            })
            popup.setTitle(getString(R.string.market_simple_stocke_picker_theme_select_title))
            popup.showAsDropDown(mBinding.clTitleBar, 0, 0)
        }
    }

    private fun initViewPager() {
        // needs both the selected market code and the industry list
        ((viewModel.marketLiveData.value?.code ?: return) to
                (viewModel.wrapLiveData.value?.industries ?: return))
            .let {
                val market = it.first
                val industries = it.second

                // getItem creates a new fragment for each position on demand, passing the market
                // code and that industry's id, or an empty id when none is found.
                object : FragmentStatePagerAdapter(
                    supportFragmentManager,
                    FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
                ) {
                    override fun getCount(): Int {
                        return industries.size
                    }

                    override fun getItem(position: Int): Fragment {
                        return IndustryMapFragment.newInstance(
                            market,
                            industries.getOrDefault(position)?.id.orEmpty()
                        )
                    }
                }.let { adapter ->
                    mBinding.viewPager.setOffscreenPageLimit(industries.size)
                    mBinding.viewPager.adapter = adapter
                    mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                        override fun onPageScrolled(
                            position: Int,
                            positionOffset: Float,
                            positionOffsetPixels: Int
                        ) {

                        }

                        // Swipes move the tab bar so it shows the same industry as the pager.
                        override fun onPageSelected(position: Int) {
                            mBinding.segmentTab.setCurrentItem(position)
                        }

                        override fun onPageScrollStateChanged(state: Int) {
                        }

                    })
                }
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.market_industry_map_activity
    }

    override fun initDataBinding() {
    }

    override fun initParams() {
        selectedIndustryId = intent.getStringExtra(topIndustryIdKey)
    }

    /**
     * Listeners and observers are registered before loading starts.
     */
    override fun initViews() {
        initClickListeners()
        observeData()
        loadData()
    }

    /**
     * The base class handles the event first; this override only acts on payloads that are a
     * GestureState.
     */
    override fun receiveEvent(event: EventMessage<*>) {
        super.receiveEvent(event)
        // pager swiping follows the gesture event's state
        if (event.value is GestureState) {
            mBinding?.viewPager?.let {
                // An enabled gesture state allows swiping; a disabled one blocks it.
                it.setNoScroll(!(event.value as GestureState).enabled())
            }
        }
    }
}
