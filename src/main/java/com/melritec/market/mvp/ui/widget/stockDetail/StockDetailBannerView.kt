/*
 * Shows at most one operations banner image on a stock detail page, fetched for the current
 * counter id and, for options and warrants, the underlying counter id supplied by the option or
 * warrant detail callbacks. The view starts hidden and becomes visible only when the first banner
 * in a successful result has an image URL for the current dark or light mode. The image height is
 * scaled from the screen width minus the horizontal padding. Tapping close sends a delete request,
 * and StockDetailBannerHideCallback hides the view when that request succeeds. Exposure is tracked
 * right after loading when the view is on screen, or later in suspend if no event has been tracked
 * yet.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.model.ApiService
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.android.mdmarket.export.R
import com.melritec.common.global.entity.Banner
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ViewVisibilityUtils
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.databinding.StockDeatilBannerBinding
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import lb.quote.gateway.OptionDetailResponseOuterClass
import skin.support.content.res.SkinCompatResources
import app.quote.OptionDetailListener

class StockDetailBannerView(
    context: Context,
    attrs: AttributeSet?
) : BaseStockDetailConstraintView(context, attrs), OptionDetailListener {

    /**
     * Inflating with this as parent attaches the banner layout directly as children of this view.
     */
    private val binding = StockDeatilBannerBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Supplies the account level for tracking and the dark mode flag that picks which image URL is
     * loaded.
     */
    private val accountService =
        RouterTable.openAccountService().provider().get() as AccountService

    /**
     * First banner of the latest successful response; it is stored before its image URL is
     * checked, so suspend can track exposure even for a banner that never became visible.
     */
    private var banner: Banner? = null
    /**
     * Set by every tracked event, including clicks, and never reset here; only suspend reads it to
     * avoid a second exposure event.
     */
    private var exposed = false

    /**
     * The view stays hidden until a banner with a usable image arrives, so an empty or failed
     * request shows nothing.
     */
    init {
        isVisible = false
        val paddingH = intDpToPx(16).toInt()
        setPaddingRelative(paddingH, intDpToPx(8).toInt(), paddingH, intDpToPx(8).toInt())
        setBackgroundResource(R.color.front_bg_color_1)
    }

    /**
     * Missing banner fields are sent as empty strings; the rank is always 1 because only the first
     * banner of the list is ever shown.
     */
    private fun trackBannerEvent(eventId: String, banner: Banner?) {
        exposed = true
        val params = hashMapOf<String, Any>(
            "first_tab_name" to "行情",
            "banner_id" to (banner?.id ?: ""),
            "banner_url" to (banner?.link_url ?: ""),
            "banner_title" to (banner?.title ?: ""),
            "banner_rank" to 1,
            "banner_type" to "个股详情页运营",
            "account_type" to accountService.level
        )
        TrackDataManager.trackMap(eventId, params)
    }

    override fun onOptionDetail(optionDetail: OptionDetailResponseOuterClass.OptionDetailResponse?) {
        loadBanner(optionDetail?.underlyingCounterId)
    }

    override fun onWarrantDetail(warrantDetail: WarrantDetail?) {
        loadBanner(warrantDetail?.underlying_counter_id)
    }

    override fun suspend() {
        super.suspend()
        if (!exposed && banner != null) {
            trackBannerEvent("banner_exposure", banner)
        }
    }

    /**
     * Returns early when tpl is 0, when the counter id is empty, or when the counter is an option
     * or warrant with no underlying id; for example an option with an empty underlying id never
     * requests, while a plain stock requests with whatever underlying id it was given.
     */
    private fun loadBanner(underlyingCounterId: String?) {
        val tpl = stockDetailInterface?.tpl
        if (tpl != null && tpl == 0) {
            return
        }
        val counterId = stockDetailInterface!!.counterId
        if (TextUtils.isEmpty(counterId) || ((StockMarketUtils.isOp(counterId) || StockMarketUtils.isWarrant(
                counterId
            )) && TextUtils.isEmpty(underlyingCounterId))
        ) {
            return
        }
        // The request is bound to lifecycleOwner, so its callback is tied to that owner's
        // lifecycle.
        ApiService.api.getBanners(
            "banner_counter",
            tpl.toString(),
            StockMarketUtils.getMarketCode(counterId),
            counterId,
            underlyingCounterId
        ).bindLifecycle(lifecycleOwner)
            .subscribe(object : RequestCallback2<FPageResult<Banner>> {
                override fun onReqSuccess(result: FPageResult<Banner>?) {
                    // Only the first entry of the list is used; any further banners are ignored.
                    if (result != null && !CollectionUtils.isEmpty(result.list)) {
                        result.list[0].apply {
                            banner = this
                            // With the padding set in init this is 16 dp on each side, so 32 dp in
                            // total.
                            val paddingH = paddingStart + paddingEnd
                            // The dark image goes with isDarkMode and the light one otherwise,
                            // as coded here.
                            val bannerUrl =
                                if (accountService != null && accountService.isDarkMode) {
                                    image_url_dark
                                } else {
                                    image_url_light
                                }
                            if (!TextUtils.isEmpty(bannerUrl)) {
                                val bannerImgWidth =
                                    DensityUtils.getScreenWidth(AppContextHolder.getContext()) - paddingH
                                // banner height follows the available width
                                val bannerImgHeight = bannerImgWidth * 0.23323615f
                                // For example a 1080 px screen at 3x density leaves 1080 - 96 =
                                // 984 px, giving 229.5, which toInt truncates to a 229 px tall
                                // image.
                                val bannerLayoutParams: ViewGroup.LayoutParams = binding.ivBanner.layoutParams
                                bannerLayoutParams.height = bannerImgHeight.toInt()
                                binding.ivBanner.layoutParams = bannerLayoutParams
                                // The view is made visible before the image loads, so the
                                // placeholder shows until the image arrives.
                                isVisible = true
                                ImageLoader2.loadWithPlaceholderAndRadius(
                                    binding.ivBanner,
                                    bannerUrl ?: "",
                                    SkinCompatResources.getTargetResId(
                                        context,
                                        R.mipmap.common_place_holder_banner2
                                    ),
                                    8
                                )

                                // Closing does not hide the view at once; it disappears only when
                                // the delete request for this banner id succeeds.
                                binding.ivClose.setOnClickListener {
                                    ApiService.api.deleteAppBanner(id)
                                        .bindLifecycle(lifecycleOwner).subscribe(
                                            StockDetailBannerHideCallback(
                                                this@StockDetailBannerView
                                            )
                                        )
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                }
                                // When the view is not reported above the bottom here, exposure is
                                // left to suspend, which fires only if nothing has been tracked
                                // yet.
                                if (ViewVisibilityUtils.isViewAboveBottom(this@StockDetailBannerView, 0f)) {
                                    trackBannerEvent("banner_exposure", this)
                                }
                                binding.ivBanner.setOnClickListener {
                                    // A banner without a link still reports the click to the
                                    // Sensors helper but sends no click_banner event and opens no
                                    // page.
                                    if (TextUtils.isEmpty(link_url)) {
                                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                        return@setOnClickListener
                                    }
                                    trackBannerEvent("click_banner", this)
                                    PageOpener.openCurrentPageUrl(link_url)
                                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                                }
                            }
                        }
                    }
                }

                // A failed banner request leaves the view hidden or showing the previous banner.
                override fun onReqFailed(code: Int, message: String?) {

                }

            })
    }

    /**
     * An empty underlying id is passed, so options and warrants return early here and load only
     * through onOptionDetail or onWarrantDetail.
     */
    override fun onCounterIdChanged(counterId: String) {
        loadBanner("")
    }
}
