/*
 * Builds a card for new listings in an Epoxy list. It shows three stage counts, then either a
 * banner of entries or a tip that there are none. After all props are set, onPropsSet binds the
 * listeners once, shows or hides the pre-listing count by market, fills the banner or the tip, and
 * writes the counts. Taps on a count forward the market and a stage key to
 * goNewStockDetailListener. The banner's looping follows the visibility states that Epoxy reports.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.view.get
import androidx.viewpager.widget.ViewPager
import app.ipo.IpoBannerItem
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.resetAndBuildText
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.IpoEntry
import com.melritec.market.mvp.model.entity.IpoEntryList
import com.zhpan.bannerview.BannerViewPager
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout
import unnamed.setTimeThrottledClickListener

/**
 * 新股
 *
 */
@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.market_item_all_stock_new)
class MarketAllNewStockModelView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val bannerViewPager: BannerViewPager<IpoEntry, IpoBannerItem> by bindView(R.id.banner_view_pager)
    private val tvSubNum: TextView by bindView(R.id.tv_sub_num)
    private val tvMartNum: TextView by bindView(R.id.tv_mart_num)
    private val tvIpoNum: TextView by bindView(R.id.tv_ipo_num)
    private val llNoNewStock: View by bindView(R.id.ll_no_new_stock)
    private val tvNextTips: TextView by bindView(R.id.tv_next_tips)
    private val tvMartDivider: View by bindView(R.id.tv_mart_divider)
    /**
     * Resolved through the router when the view is built. It must be declared before redUp because
     * redUp's initializer reads it, and Kotlin runs property initializers in declaration order.
     */
    private val accountService: AccountService = (RouterTable.openAccountService().navigate().getResult() as AccountService)
    /**
     * onPropsSet runs on every bind, so this flag keeps click listeners and banner setup to once
     * per view instance.
     */
    private var listenersBound = false
    /**
     * One holder instance is handed out by the holder creator for the banner.
     */
    private val bannerAdapter = IpoBannerItem()

    @set:ModelProp
    var nightMode: Boolean = false

    @set:ModelProp
    var data: IpoEntryList? = null

    /**
     * The default comes from the account service at construction and is replaced when the prop is
     * set.
     */
    @set:ModelProp
    var redUp: Boolean = accountService.isNewUser()

    @set:CallbackProp
    var goNewStockDetailListener: ((market: String?, status: String?, source: Int?, type: String?) -> Unit)? =
            null

    @set:ModelProp
    var showEmptyView: Boolean? = false

    @set:ModelProp
    var market: String? = ""

    private fun setupBanner() {
        // The indicator, holder, page listener and first-child height are all set up in one go,
        // reached only through bindListeners.
        bannerViewPager.setIndicatorStyle(2)
                .setIndicatorSliderGap(DensityUtils.dp2px(3f))
                .setIndicatorSliderWidth(DensityUtils.dp2px(6f))
                .setIndicatorMargin(0, 0, 0, DensityUtils.dp2px(4f))
                .setHolderCreator {
                        bannerAdapter
                }

        bannerViewPager.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Reports the page index modulo the item count; a count of 0 is skipped, which
                // avoids a division by zero. For example, position 7 with 3 items reports "1".
                val size = data?.items?.size ?: 0
                if (size != 0) {
                    LbTrackerManager.reportBehaviorWithDetail("20117",
                            11, (position % size).toString())
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        // Index 0 is the banner's first child view; its height is fixed at 74dp.
        bannerViewPager[0].layoutParams = bannerViewPager[0].layoutParams.apply {
            height = intDpToPx(74).toInt()
        }
    }

    /**
     * bind listener
     */
    private fun bindListeners() {
        if (listenersBound) return
        listenersBound = true
        // The lambdas read market and the callback when tapped, so later prop updates take effect
        // without binding again.
        tvSubNum.setOnClickListener {
            goNewStockDetailListener?.invoke(market, "subscribing",14, "可认购")
        }
        tvMartNum.setOnClickListener {
            goNewStockDetailListener?.invoke(market, "pre",14, "暗盘")
        }
        tvIpoNum.setOnClickListener {
            goNewStockDetailListener?.invoke(market, "listing", 14,"上市")
        }
        setupBanner()
    }

    /**
     * bind banner
     */
    private fun bindBanner() {
        val bannerData = data?.items
        // With null or empty items, the tip is shown and the banner is not rebuilt.
        if (CollectionUtils.isEmpty(bannerData)) {
            showNoNewStock()
            return
        }
        llNoNewStock.visibility = View.GONE
        bannerViewPager.visibility = View.VISIBLE
        // On every props pass the pages are rebuilt from the current items and the banner goes
        // back to the first page.
        bannerViewPager.create(bannerData)
        bannerViewPager.setCurrentItem(0)
    }

    /**
     * bindCount
     */
    private fun bindCounts(sub_num: String, mart_num: String, ipo_num: String) {
        // Each label is the localized stage title, a space, then the count; a missing count shows
        // as "0".
        tvSubNum.text = String.format("%1\$s %2\$s",
                context.getString(R.string.market_upcoming_subscribing), sub_num)
        tvMartNum.text = String.format("%1\$s %2\$s", context.getString(R.string.common_pre_ipo), mart_num)
        tvIpoNum.text = String.format("%1\$s %2\$s", context.getString(R.string.market_listing), ipo_num)
    }

    /**
     * show no newStock tips
     */
    private fun showNoNewStock() {
        bannerViewPager.visibility = View.GONE
        llNoNewStock.visibility = View.VISIBLE

        val linkColor = SkinCompatResources.getColor(context, R.color.link_text_color)
        val string1 = context.getString(R.string.market_ipo_no_tips_next)
        val string2 = context.getString(R.string.common_here)

        tvNextTips.resetAndBuildText {
            // In English the link word goes after the sentence with a leading space; in other
            // languages it goes first.
            if (LanguageUtils.isEnglish()) {
                appendText(string1)
                appendText(" $string2", linkColor)
            } else {
                appendText(string2, linkColor)
                appendText(string1)
            }
        }
        // A tap opens the delivered-IPO list unless the market is "us", ignoring case. For that
        // market the tip is INVISIBLE, so it keeps its space but cannot be seen.
        tvNextTips.setTimeThrottledClickListener {
            if (!market.equals("us", true)) {
                PageOpener.openCurrentPageUrlWithCheck("lb://page/ipo/list?tab=delivered", true)
            }
        }
        tvNextTips.visibility =
                if ("us".equals(market, true)) View.INVISIBLE else View.VISIBLE
    }

    /**
     * show or hide mart count and divider
     */
    private fun updateMartVisibility() {
        // Only the exact value "US" hides the pre-listing count and its divider; any other value,
        // including null, shows them.
        if ("US" == market) {
            tvMartNum.visibility = GONE
            tvMartDivider.visibility = GONE
        } else {
            tvMartNum.visibility = VISIBLE
            tvMartDivider.visibility = VISIBLE
        }
    }

    /**
     * bindListeners runs first, so setupBanner has set the holder creator before bindBanner
     * creates pages.
     */
    @AfterPropsSet
    fun onPropsSet() {
        bindListeners()
        updateMartVisibility()
        bindBanner()
        bindCounts(data?.sub_num ?: "0", data?.mart_num ?: "0", data?.ipo_num ?: "0")
    }

    @OnVisibilityStateChanged
    fun onVisibilityChanged(visibilityState: Int) {
        if (visibilityState == View.VISIBLE) {
            // The banner's two calls run with visibility: one when the card becomes visible, the
            // other when it becomes invisible.
            bannerViewPager.startLoop()
        } else if (visibilityState == VisibilityState.INVISIBLE) {
            bannerViewPager.stopLoop()
        }
    }
}
