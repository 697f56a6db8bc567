/*
 * Supplies an Epoxy banner model for the market discover page from the bottom_banner entries held
 * by AppConfigManager. The model registers as a banner listener on load and unregisters on
 * destroy, and while registered each update reruns loadData and asks for a rebuild. Dismissing a
 * banner hides it locally at once and asks the server to delete it, and banners reload only after
 * that request succeeds.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import app.model.ApiService
import callback.RequestCallback2
import com.airbnb.epoxy.VisibilityState
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.Banner
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.mvp.ui.fragment.market.poxy.BannerEpoxyModel

class MarketDiscoverBannerModel : BaseMarketEpoxyViewModel(), AppConfigManager.BannerListener {

    private var banners: List<Banner?>? = null

    override fun loadData(forceLoad: Boolean) {
        // 注册banner更新监听
        if (!AppConfigManager.getInstance().hasBannerListener(this)) {
            AppConfigManager.getInstance().addBannerListener(this)
        }
        banners = AppConfigManager.getInstance().getBanners("bottom_banner")
        requestBuildModelCallBack?.invoke()
    }

    override fun buildModel(controller: EpoxyController?) {
        // When there are no banners or no controller, nothing is added and the banner drops out of
        // the list.
        if (banners != null && banners?.isNotEmpty() == true && controller != null) {
            val bannerEpoxyModel = BannerEpoxyModel()
            bannerEpoxyModel.id("market_discovery_banner")
            bannerEpoxyModel.setVisibilityStateChangedListener { _, _, visibilityState ->
                updateModelVisibleState(visibilityState)
                if (visibilityState == VisibilityState.VISIBLE) {
                    TrackReporter.reportExposure("Banner", "\u53d1\u73b0")
                }
            }
            bannerEpoxyModel.setBanners(banners)
            bannerEpoxyModel.setBannerAction { id ->
                banners = null
                ApiService.api.deleteAppBanner(id).subscribe(BannerRefreshListener())
                requestBuildModelCallBack?.invoke()
            }
            controller.add(bannerEpoxyModel)
        }
    }

    override fun onBannersUpdated() {
        // banner 变化时重新加载
        loadData()
    }


    override fun onDestroy() {
        super.onDestroy()
        // 注销监听
        if (AppConfigManager.getInstance().hasBannerListener(this)) {
            AppConfigManager.getInstance().removeBannerListener(this)
        }
    }

    class BannerRefreshListener : RequestCallback2<Any> {
        override fun onReqSuccess(result: Any?) {
            // Forces a fresh banner load after a successful delete.
            AppConfigManager.getInstance().loadBanners(true)
        }

        override fun onReqFailed(code: Int, message: String) {
        }

    }
}
