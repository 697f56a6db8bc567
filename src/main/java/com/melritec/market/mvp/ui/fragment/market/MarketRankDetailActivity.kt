/*
 * Shows a market's rankings as two levels of categories: a tab strip of first tags, a row of
 * sub-tag chips for the chosen first tag, and a ViewPager with one child fragment for every
 * sub-tag of every first tag. initViews binds the market to the view model, starts loading, and
 * defers building the tabs, chips and pager to the view model's request callback. The tab strip,
 * chip row, sub-tag dialog and pager swipes all write firstTagIndex and secTagIndex on the shared
 * view model. They convert between that pair and a flat page number with scrollIndexOf and
 * toIndexPair, so each control stays in step with the others. A guide banner above the list is
 * shown or hidden from the result of MarketGuideV2Manager.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.libui.viewpager.ViewPagerOptimizer
import com.melritec.android.libui.viewpager.applyOffscreenLimit
import com.melritec.android.mdmarket.export.entity.MarketConfigure
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.resetWith
import com.melritec.common.kotlin.extends_.startActivityWithParams
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.AcMarketRankDetailBinding
import com.melritec.market.databinding.ItemRankDetailSecTagBinding
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.melritec.market.mvp.ui.fragment.market.dialog.RankSecTagDialog
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketRankDetailViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import app.trade.market.MarketContextProvider
import app.option.ServiceLocator
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import java.util.Locale

/**
 * 详情页面 rank
 */
@Route(path = "/market/rankList")
@SuppressLint("NotifyDataSetChanged")
class MarketRankDetailActivity : MBaseActivity<AcMarketRankDetailBinding>() {

    companion object {
        const val EXTRA_MARKET = "market"
        const val EXTRA_KEY = "key"
        const val EXTRA_FIRST_INDEX = "first_index"
        const val EXTRA_SEC_INDEX = "sec_index"
        /**
         * Launches with explicit first and second indexes; a null context does nothing, and
         * initTabs resolves category names instead when either index extra is absent.
         */
        fun start(context: Context?, market: String, first: Int, sec: Int) {
            context?.apply {
                startActivityWithParams(
                    MarketRankDetailActivity::class.java
                ) {
                    putString(EXTRA_MARKET, market)
                    putInt(EXTRA_FIRST_INDEX, first)
                    putInt(EXTRA_SEC_INDEX, sec)
                }
            }
        }
    }

    /**
     * Injected under the same key as EXTRA_MARKET; only the child fragments read this field, while
     * the title and guide read the extra directly.
     */
    @JvmField
    @Autowired(name = EXTRA_MARKET)
    var market: String? = null

    /**
     * Category names used by routed launches that carry no index extras; resolveIndexes turns them
     * into positions once tags are loaded.
     */
    @Autowired(name = "firstCategory")
    @JvmField
    var firstCategory: String? = null

    @Autowired(name = "secondCategory")
    @JvmField
    var secondCategory: String? = null

    /**
     * Alternate key for the second category, copied into secondCategory only when that one is
     * empty.
     */
    @Autowired(name = "secCategory")
    @JvmField
    var secCategory: String? = null

    private val marketConfigureService =
        ServiceLocator.instance.configureService().get()

    /**
     * Returns [first, second], looking the second name up inside the resolved first tag; it also
     * overwrites secondCategory as a side effect.
     */
    private fun resolveIndexes(): IntArray {
        if (TextUtils.isEmpty(secondCategory)) {
            // secondCategory 为空时使用 secCategory
            secondCategory = secCategory
        }
        // If either name is still empty, both levels fall back to position 0, e.g. a link with
        // only firstCategory opens the first page.
        if (TextUtils.isEmpty(firstCategory) || TextUtils.isEmpty(secondCategory)) {
            return intArrayOf(0, 0)
        }
        val first = rankViewModel().indexOfFirstTag(this.firstCategory)
        return intArrayOf(first, rankViewModel().indexOfSecTag(this.secondCategory, first))
    }

    /**
     * Names keep firstTags order, so tab position i always refers to firstTags[i] in the other
     * handlers.
     */
    private fun firstTagNames(): List<String> {
        val names = ArrayList<String>()
        rankViewModel().firstTags.map {
            names.add(it.name)
        }
        return names
    }

    /**
     * Asks the guide manager for this market's guide and shows the tip row only when both the info
     * and its config are present.
     */
    private fun initMarketGuide(market: String) {
        var tempMarket = market
        // The RMB counter shares the HK guide.
        if (TextUtils.equals(market, "HK_RMBCOUNTER")) {
            tempMarket = "HK"
        }

        MarketGuideV2Manager.loadGuideType(
            this,
            "",
            tempMarket,
            ""
        ) { marketGuideInfoV2 ->
            if (marketGuideInfoV2 == null) {
                // No guide info hides the tip and stops, so nothing below runs.
                mBinding?.llQuoteTip?.visibility = View.GONE
                return@loadGuideType
            }
            val guideConfig = marketGuideInfoV2.marketGuideConfig
            if (guideConfig != null) {
                mBinding?.llQuoteTip?.visibility = View.VISIBLE
                // The tip text is the entry of title_map that getLanguageByMap picks.
                mBinding?.tvQuoteTip?.text = MarketConfigure.getLanguageByMap(guideConfig.title_map)
                mBinding?.tvQuoteTip?.setOnClickListener {
                    openGuideUrl(guideConfig, it)
                }
            } else {
                mBinding?.llQuoteTip?.visibility = View.GONE
            }
        }
    }

    /**
     * Lazy, so the view model is first fetched by whichever of initViews, setupTitle or a callback
     * touches it.
     */
    private val viewModelLazy = lazy { getActivityViewModel(MarketRankDetailViewModel::class.java) }

    private fun rankViewModel(): MarketRankDetailViewModel = viewModelLazy.value

    /**
     * Backing list shared with the chip adapter; updateSecTags refills it in place, so the adapter
     * needs only a notify to show new chips.
     */
    private val secTags = ArrayList<MarketRankSecTag>()

    override fun getLayoutId(): Int {
        return R.layout.ac_market_rank_detail
    }

    /**
     * Rebuilds the same drawables as initViews so resource colors follow a skin change, and
     * rebinds chips so their skin colors refresh; safe calls cover a binding that is not yet set.
     */
    override fun applySkin() {
        super.applySkin()
        // The first four radius entries get 20dp and the last four 0.
        val radius = intDpToPx(20)
        mBinding?.groupContainer?.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                0f,
                0f,
                0f,
                0f
            )
        )
        mBinding?.groupSecTag?.background =
            ShapeDrawables.createSolidDrawable(R.color.line_color, radius = intDpToPx(50))
        mBinding?.bgIndicatorMenu?.background = ShapeDrawables.createGradientDrawableFromRes(
            R.color.transparent,
            R.color.front_bg_color_1,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
        mBinding?.rvSecTag?.adapter?.notifyDataSetChanged()
    }

    override fun initViews() {
        // The market extra is required; a missing one throws here.
        val market = getStringExtra(EXTRA_MARKET)!!
        this.setupTitle(market)
        mBinding.groupIndicator.setCornor(intDpToPx(16))
        // The view model reads the market through this provider rather than from the intent.
        rankViewModel().bindMarketConfig(object : MarketContextProvider {
            override fun getCurrentMarket() = market
        })
        mBinding.ivMenuDown.setOnClickListener {
            showSecTagDialog(it)
        }
        // The tabs, pager and adapter are only built once the view model reports its tags are
        // ready, after loadData.
        rankViewModel().registerRequestCallback {
            initTabs()
        }
        rankViewModel().loadData(false)
        initMarketGuide(market)
        val radius = intDpToPx(20)
        mBinding.groupContainer.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1,
            floatArrayOf(
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                radius.toFloat(),
                0f,
                0f,
                0f,
                0f
            )
        )
        mBinding.groupSecTag.background =
            ShapeDrawables.createSolidDrawable(R.color.line_color, radius = intDpToPx(50))
        mBinding.bgIndicatorMenu.background = ShapeDrawables.createGradientDrawableFromRes(
            R.color.transparent,
            R.color.front_bg_color_1,
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        )
    }

    /**
     * Picks the market name case-insensitively, with any unlisted market falling back to the CN
     * string, and appends the rank title.
     */
    private fun setupTitle(market: String) {
        val titleResId =
            when (market.uppercase(Locale.getDefault())) {
                "US" -> {
                    R.string.common_market_us
                }
                "HK" -> {
                    R.string.common_market_hk
                }
                "HK_RMBCOUNTER" -> {
                    R.string.market_rank_rmb
                }
                "SG" -> {
                    R.string.common_market_sg
                }
                else -> {
                    R.string.common_market_cn
                }
            }
        // English inserts a space between the two strings; other languages join them directly.
        val emptyWrapper = if (LanguageUtils.isEnglish()) " " else ""
        mBinding.nvTitle.titleBarTitle.text = getString(titleResId) + emptyWrapper + getString(R.string.market_find_rank)
        mBinding.nvTitle.titleBarLeftBtn.setOnClickListener {
            onBackClicked()
        }
        // With exactly one first tag the title becomes that tag's name and the tab strip is
        // hidden; initTabs calls this again so the check also runs on the loaded tags.
        if (rankViewModel().firstTags.size == 1) {
            mBinding.nvTitle.titleBarTitle.text = rankViewModel().firstTags[0].name
            mBinding.groupIndicator.visibility = View.GONE
        }
    }

    private fun initTabs() {
        val market = getStringExtra(EXTRA_MARKET)!!
        setupTitle(market)
        // -1 marks a missing extra; if either is missing, both indexes come from resolveIndexes.
        var firstIndex: Int? = getIntExtra(EXTRA_FIRST_INDEX, -1)
        var secondIndex: Int? = getIntExtra(EXTRA_SEC_INDEX, -1)
        if (firstIndex == -1 || secondIndex == -1) {
            val indexes = resolveIndexes()
            firstIndex = indexes[0]
            secondIndex = indexes[1]
        }

        // The view model holds the selection before any widget is built, since chip binding reads
        // secTagIndex.
        rankViewModel().firstTagIndex = firstIndex!!
        rankViewModel().secTagIndex = secondIndex!!
        updateSecTags(firstIndex, secondIndex)
        mBinding.groupSecTag.setTabs(firstTagNames())
        mBinding.groupSecTag.setCurrentItem(firstIndex)
        mBinding.groupSecTag.setOnTabChangeListener(object : TabChangeListener {
            // Switching first tab always resets the sub-tag to 0 and jumps the pager to that tag's
            // first page without animation, then resets the view model's indicator and order.
            override fun onTabChanged(position: Int) {
                updateSecTags(position, 0)
                val refIndex = rankViewModel().scrollIndexOf(position, 0)
                mBinding.vpRankContainer.setCurrentItem(refIndex, false)
                rankViewModel().invalidate()
                rankViewModel().updateIndicator("")
                rankViewModel().updateOrder(true)
            }
        })
        // Transparent 8dp dividers only space the chips apart.
        mBinding.rvSecTag.addColorDivider(intDpToPx(8), R.color.transparent)
        val adapter = object :
            BaseBindingAdapter<ItemRankDetailSecTagBinding, MarketRankSecTag>(secTags) {
            override fun getLayoutResId(viewType: Int) = R.layout.item_rank_detail_sec_tag
            override fun onBindItem(
                binding: ItemRankDetailSecTagBinding?,
                item: MarketRankSecTag?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                // Selection comes from the view model at bind time, so every handler that changes
                // secTagIndex must notify the adapter to repaint.
                val isSelected = position == rankViewModel().secTagIndex

                binding?.apply {
                    tvTag?.text = item?.name
                    val colorRes = if (isSelected) {
                        R.color.capsule_white_bg_selected_text_color
                    } else {
                        R.color.capsule_white_bg_text_color
                    }
                    val bg = if (isSelected) {
                        R.drawable.capsule_white_bg_select
                    } else {
                        R.drawable.capsule_white_bg
                    }
                    tvTag?.background =
                        SkinCompatResources.getDrawable(this@MarketRankDetailActivity.getContext(), bg)
                    tvTag?.setTextColor(SkinCompatResources.getColor(this@MarketRankDetailActivity.getContext(), colorRes))
                    // Style 1 is bold for the selected chip, 0 normal for the rest.
                    tvTag?.typeface = Typeface.defaultFromStyle(if (isSelected) 1 else 0)
                    tvTag?.setTextColor(SkinCompatResources.getColor(this@MarketRankDetailActivity.getContext(), colorRes))
                }
            }
        }
        // Runs before this adapter is attached, so its notify reaches whatever adapter rvSecTag
        // held before; setAdapter below then shows the refilled secTags.
        updateSecTags(firstIndex, secondIndex)
        // Picking a sub-tag keeps the current first tab, moves the pager to the matching page, and
        // passes null to updateOrder, unlike a first-tab change, which passes true and clears
        // the sort key.
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<MarketRankSecTag> { tag, holder, position ->
            rankViewModel().secTagIndex = position
            mBinding.rvSecTag.adapter?.notifyDataSetChanged()
            val refIndex = rankViewModel().scrollIndexOf(rankViewModel().firstTagIndex, rankViewModel().secTagIndex)
            mBinding.vpRankContainer.setCurrentItem(refIndex, false)
            rankViewModel().updateOrder(null)
            rankViewModel().invalidate()
        })
        mBinding.rvSecTag.setAdapter(adapter)
        // The page count is the total number of second-level categories across all first tags, so
        // it must match the flattening used by scrollIndexOf and toIndexPair.
        var tabsCount = 0
        rankViewModel().firstTags.forEach {
            tabsCount += it.sec_categories.size
        }
        val pagerAdapter = object :
            FragmentPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            // Fixed when the adapter is built from the tags loaded at that time.
            override fun getCount() = tabsCount

            override fun getItem(position: Int): Fragment {
                // Pages are a flat list over all second-level categories of every first tag;
                // toIndexPair maps a page back to its (first, second) pair, e.g. with first tags
                // of 3 and 2 sub-tags, page 4 maps to (1, 1).
                val indexes = rankViewModel().toIndexPair(position)
                return MarketRankDetailChildFragment.newInstance(indexes[0], indexes[1], this@MarketRankDetailActivity.market)
            }
        }
        // The offscreen limit is derived from the total page count.
        mBinding.vpRankContainer.applyOffscreenLimit(tabsCount, ViewPagerOptimizer.ComplexityLevel.LIGHT)
        mBinding.vpRankContainer.adapter = pagerAdapter
        // The first page is set before the listener below is added, so this jump does not rerun
        // the sync in onPageSelected.
        mBinding.vpRankContainer.setCurrentItem(rankViewModel().scrollIndexOf(firstIndex, secondIndex), false)
        mBinding.vpRankContainer.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            // A swipe across a first-tag boundary moves the tab strip and refills the chips; with
            // 3 and 2 sub-tags, page 3 gives (1, 0).
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val indexes = rankViewModel().toIndexPair(position)
                mBinding.groupSecTag.setCurrentItem(indexes[0])
                updateSecTags(indexes[0], indexes[1])
            }
        })
    }

    /**
     * Writes both indexes and refills the chips; an out-of-range position gets null from
     * getOrNull, and the chip row shows only when a tag has more than one sub-tag.
     */
    private fun updateSecTags(position: Int, secPosition: Int) {
        rankViewModel().firstTagIndex = position
        rankViewModel().secTagIndex = secPosition
        secTags.resetWith(rankViewModel().firstTags.getOrNull(position)?.sec_categories)
        mBinding.groupTags.setVisibleOrGone(secTags.size > 1)
        mBinding.rvSecTag.adapter?.notifyDataSetChanged()
    }

    private fun onBackClicked() = finish()

    /**
     * Lists the current first tag's sub-tags, or an empty list if its index is out of range,
     * marked with currentSecKey; picking one does the same as tapping a chip.
     */
    private fun showSecTagDialog(view: View) {
        val dialog = RankSecTagDialog(
            view.context, rankViewModel().currentSecKey(),
            rankViewModel().firstTags.getOrNull(rankViewModel().firstTagIndex)?.sec_categories?.toMutableList() ?: arrayListOf()
        ) { _, pos ->
            rankViewModel().secTagIndex = pos
            mBinding.rvSecTag.adapter?.notifyDataSetChanged()
            val refIndex = rankViewModel().scrollIndexOf(rankViewModel().firstTagIndex, rankViewModel().secTagIndex)
            mBinding.vpRankContainer.setCurrentItem(refIndex, false)
            rankViewModel().updateOrder(null)
            rankViewModel().invalidate()
        }.Build()
        dialog.show()
    }

    /**
     * Opens guide_url through PageOpener; the view argument is not read.
     */
    private fun openGuideUrl(guideConfig: MarketConfigure.GuideConfig, view: View?) {
        PageOpener.openCurrentPageUrl(guideConfig.guide_url)
    }
}
