/*
 * Shows a stock screener page with a row of theme tabs and a pager of per-theme fragments that
 * share one index, under a title naming the selected market. At start the view model loads
 * markets, seeded from the "market" extra, and themes. When the theme list arrives, the tabs, the
 * pager and the initial selection are built in that order, and the config dialog opens for the
 * matching theme. The selectedMarket LiveData drives the title, and the title's market popup
 * writes back to it. Tab taps, pager swipes and the theme popup each move the tab strip and the
 * pager together.
 */
package com.melritec.market.mvvm.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Paint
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
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketActivitySimpleStockPickerBinding
import com.melritec.market.mvvm.entity.ScreenerMarketConfig
import com.melritec.market.mvvm.entity.ScreenerTheme
import com.melritec.market.mvvm.ui.dialog.SimpleStockPickConfigDialog
import com.melritec.market.mvvm.ui.fragment.SimpleStockPickerFragment
import com.melritec.market.mvvm.viewmodel.SimpleStockPickerViewModule
import unnamed.setVisibleOrGone

/**
 * 简单选股Activity
 */
@Route(path = "/calc_screener/detail")
class SimpleStockPickerActivity : MBaseActivity<MarketActivitySimpleStockPickerBinding>() {

    /**
     * Set by the injector from the "market" extra; loadData reads the same extra from the intent
     * directly, not this field.
     */
    @Autowired(name = KEY_MARKET)
    @JvmField
    var market: String? = null

    /**
     * Set by the injector; selectCurrentTheme works from initialThemeId, which initParams reads
     * from the same extra.
     */
    @Autowired(name = KEY_THEME_ID)
    @JvmField
    var themeId: String? = null

    @Autowired(name = KEY_ENTRANCE_TITLE)
    @JvmField
    var entranceTitle: String? = null

    /**
     * Created on first use and scoped to this activity, so every observer and loader here shares
     * one view model instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this).get(SimpleStockPickerViewModule::class.java)
    }

    /**
     * Null when no theme was requested; selectCurrentTheme then falls back to the first tab, and
     * it does the same when no theme matches.
     */
    private var initialThemeId: String? = null

    override fun getLayoutId(): Int = R.layout.market_activity_simple_stock_picker

    override fun getSensorPageName() = "lb_stock_simple_select"

    override fun initParams() {
        initialThemeId = intent.getStringExtra(KEY_THEME_ID)
    }

    /**
     * The header is wired before the observers, and the observers before loadData, so the title
     * views exist when market and theme values start arriving.
     */
    override fun initViews() {
        SystemUiUtils.setStatusBarLight(mBinding.root, true)
        setupHeader()
        observeLiveData()
        loadData()
    }

    override fun initDataBinding() {

    }

    override fun setFitsSystemWindows() {

    }

    fun setupHeader() {
        // Filling and stroking the glyphs with a 1.05 px stroke thickens the title text without
        // swapping in a bold typeface.
        mBinding.title.paint?.setStyle(Paint.Style.FILL_AND_STROKE)
        mBinding.title.paint?.setStrokeWidth(1.05f)
        mBinding.ibBack.setOnClickListener { finish() }
        ThemeTintHelper.tintDrawableWhite(mBinding.ibBack.drawable)
        mBinding.title.setOnClickListener { showMarketPicker() }
        mBinding.titleDirectionIcon.setOnClickListener { showMarketPicker() }

        // Top padding equal to the status bar height pushes the title row below the status bar,
        // which the layout would otherwise overlap.
        mBinding.titleLayout.setPadding(
            0,
            QMUIStatusBarHelper.getStatusbarHeight(getContext()),
            0,
            0
        )
        ThemeTintHelper.tintTextView(mBinding.title)
        ThemeTintHelper.tintDrawableWhite(mBinding.ibBack.drawable)
        ThemeTintHelper.tintDrawableWhite(mBinding.titleDirectionIcon.drawable)
    }

    private fun observeLiveData() {
        // 监听市场切换
        viewModel.selectedMarket.observe(this) { t -> updateMarketTitle(t) }

        // 监听主题列表加载完成
        viewModel.themes.observe(this) { t ->
            setupTabSegment()
            initViewPager()
            selectCurrentTheme()
        }
    }

    private fun loadData() {
        // 加载市场列表
        viewModel.loadMarkets(intent.getStringExtra(KEY_MARKET))

        // 加载主题列表
        viewModel.loadThemes()
    }

    /**
     * One SimpleStockPickerFragment per theme, keyed by position; a theme with a null id yields a
     * fragment with an empty id.
     */
    private fun initViewPager() {
        val themes = viewModel.themes.value ?: return
        val adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getCount(): Int {
                return themes.size
            }

            override fun getItem(position: Int): Fragment {
                val theme = themes.getOrDefault(position)
                val themeId = theme?.id ?: ""
                return SimpleStockPickerFragment.newInstance(themeId)
            }
        }

        // The offscreen limit equals the theme count, so every page stays attached, while
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible one reach resumed.
        mBinding.viewPager.offscreenPageLimit = themes.size
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // A swipe moves the tab strip so it keeps showing the current page.
                mBinding.segmentTab.setCurrentItem(position)
            }
        })
    }

    /**
     * A null market gives an empty name and a null code for the icon lookup, but the arrow is
     * still shown.
     */
    private fun updateMarketTitle(selectMarket: ScreenerMarketConfig?) {
        val marketName = getLocalizedMarketName(selectMarket)
        val middleIconRes =
            StockMarketUtils.getMarketIconRes(selectMarket?.code)
        mBinding.titleDirectionIcon.setVisibleOrGone(true)
        mBinding.marketIcon.setImageResource(middleIconRes)
        mBinding.title.text = getString(R.string.market_simple_stocke_picker_title, marketName)
    }

    /**
     * 显示配置Dialog
     */
    private fun showConfigDialog(screenerTheme: ScreenerTheme?) {
        // Runs from a posted runnable, so the activity may already be torn down by then; in that
        // case the dialog is not shown.
        screenerTheme ?: return
        if (supportFragmentManager.isDestroyed) {
            return
        }
        val themeConfigDialog = SimpleStockPickConfigDialog(screenerTheme)
        themeConfigDialog.show(supportFragmentManager, "SimpleStockPickConfigDialog")
    }

    /**
     * 显示市场选择器
     */
    private fun showMarketPicker() {
        // Rows keep the order of markets and none are skipped, so a popup position indexes
        // straight back into markets. The selected row is found by == against selectedMarket.
        val marketSelectDataList = arrayListOf<MarketSelectData>()
        val selectedMarketData = viewModel.selectedMarket.value
        val markets = viewModel.markets.value
        markets?.forEach { screenerMarketConfig ->
            val isSelected = screenerMarketConfig == selectedMarketData
            val marketSelectData = MarketSelectData(
                screenerMarketConfig.code,
                getLocalizedMarketName(screenerMarketConfig),
                isSelected
            )
            marketSelectDataList.add(marketSelectData)
        }
        // With no markets loaded, no popup opens.
        if (marketSelectDataList.isEmpty()) {
            return
        }
        val popupWindow = MarketSelectPopup(this)
        popupWindow.setItems(marketSelectDataList, object : OnItemSelectListener {
            override fun onSelect(pos: Int) {
                val selectMarketData = markets?.get(pos)
                viewModel.selectedMarket.setLiveDataValue(selectMarketData)
            }
        })
        popupWindow.showAsDropDown(mBinding.titleLayout, 0, 0)
    }

    /**
     * Maps the app language to a name, for example "en" to nameEn(). Other codes fall back to the
     * Chinese name, and a null market or a null name gives "".
     */
    private fun getLocalizedMarketName(selectMarket: ScreenerMarketConfig?): String {
        selectMarket ?: return ""
        return when (LanguageUtils.getLanguage()) {
            "zh-HK" -> selectMarket.nameHK()
            "zh-CN" -> selectMarket.nameCN()
            "en" -> selectMarket.nameEn()
            else -> selectMarket.nameCN()
        } ?: ""
    }

    /**
     * 选中当前的主题
     */
    private fun selectCurrentTheme() {
        // Example: with theme ids [a, b, c], "c" selects 2, an unknown "x" gives -1 which is reset
        // to 0, and a null list gives 0.
        val themes = viewModel.themes.value
        var selectedPosition = 0
        if (initialThemeId != null) {
            selectedPosition = themes?.indexOfFirst { it.id == initialThemeId } ?: 0
            if (selectedPosition == -1) {
                selectedPosition = 0
            }
        }
        // Posted to the view's queue so it runs after the tabs and adapter set in this same
        // callback. The config dialog opens only for the theme at the chosen position.
        mBinding.segmentTab.post {
            mBinding.segmentTab.setCurrentItem(selectedPosition)
            showConfigDialog(themes?.getOrDefault(selectedPosition))
        }
        mBinding.viewPager.post {
            mBinding.viewPager.setCurrentItem(selectedPosition)
        }
    }

    /**
     * 设置TabSegment
     */
    private fun setupTabSegment() {
        // Null names become "" so the tab count and positions match the themes. A tab change moves
        // the pager and publishes selectedTheme.
        val themes = viewModel.themes.value ?: return
        val themeNames = themes.map { it.name ?: "" }
        mBinding.segmentTab.setTabs(themeNames)
        mBinding.segmentTab.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                mBinding.viewPager.currentItem = position
                viewModel.selectedTheme.setLiveDataValue(themes.getOrDefault(position))
            }
        })
        mBinding.segmentTab.setMoreIconShow(true)
        // The more icon opens the popup list of all themes.
        mBinding.segmentTab.setMoreClickListener {
            showThemeSelector()
        }
        mBinding.segmentTabLayout.background = ShapeDrawables.createStrokedDrawable(
            R.color.segmented_controls_color_2,
            36.intDpToPx()
        )
        mBinding.segmentTabLayout.setVisibleOrGone(true)
    }

    /**
     * 显示主题选择器
     */
    private fun showThemeSelector() {
        val themes = viewModel.themes.value ?: return
        val themeNames: MutableList<String> = ArrayList<String>()
        for (theme in themes) {
            // A null name is kept as an empty string, so popup positions match tab positions.
            themeNames.add(theme.name ?: "")
        }
        // The popup highlights the tab currently shown.
        val selectedIndex: Int = mBinding.segmentTab.getCurrentIndex()
        val popup = SelectTabPopupWindow(this, themeNames, selectedIndex, object : PopupItemSelectListener {
            override fun onItemSelected(pos: Int) {
                // A pick moves both the tab strip and the pager to the same index.
                mBinding.segmentTab.setCurrentItem(pos)
                mBinding.viewPager.currentItem = pos
            }

            override fun onDismiss() {

            }
        })
        popup.setTitle(getString(R.string.market_simple_stocke_picker_theme_select_title))
        popup.showAsDropDown(mBinding.titleLayout, 0, 0)
    }

    companion object Launcher {
        private const val KEY_THEME_ID = "theme_id"
        private const val KEY_ENTRANCE_TITLE = "entrance_title"
        private const val KEY_MARKET = "market"
        fun start(
            context: Context,
            themeId: String? = null,
            entranceTitle: String? = null,
            market: String? = null
        ) {
            val intent = Intent(context, SimpleStockPickerActivity::class.java).apply {
                putExtra(KEY_THEME_ID, themeId)
                putExtra(KEY_ENTRANCE_TITLE, entranceTitle)
                putExtra(KEY_MARKET, market)
            }
            context.startActivity(intent)
        }
    }
}
