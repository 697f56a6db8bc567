/*
 * Binds one Banner to the common banner layout. The image is loaded with the configured
 * placeholder and corner radius. The close button asks the server to delete that banner and also
 * notifies the owner through closeCallback. When the delete request succeeds, BannerCloseCallback
 * asks AppConfigManager to reload banners.
 */
package com.melritec.market.mvp.ui.widget.option

import app.adapter.ItemViewBinder
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.model.ApiService
import callback.RequestCallback2
import com.melritec.common.global.entity.Banner
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R

/**
 * roundCorner and placeHolder go straight to ImageLoader2 for every bound item, and both default
 * to 0.
 */
class BannerItem(
    val optionBanners: List<Banner>? = null,
    val roundCorner: Int = 0,
    val placeHolder: Int = 0,
    val closeCallback: ((Banner) -> Unit)? = null) : ItemViewBinder<Banner> {

    override fun getLayoutId(): Int {
        return R.layout.common_banner_item
    }

    override fun bindView(itemView: View, data: Banner, position: Int, size: Int) {
        val ivBanner = itemView.findViewById<ImageView>(R.id.banner_image)
        val flBannerClose = itemView.findViewById<FrameLayout>(R.id.fl_banner_close)
        // The dark image is used only when an account service exists and reports dark mode;
        // otherwise the light image is used.
        val accountService = RouterTable.openAccountService().service().get()
        ImageLoader2.loadWithPlaceholderAndRadius(ivBanner, if (accountService != null && accountService.isDarkMode) data.image_url_dark else data.image_url_light, placeHolder, roundCorner)
        flBannerClose.setOnClickListener {
            ApiService.deleteAppBanner(data.id).enqueue(BannerCloseCallback())
            // Runs at once on click, without waiting for the delete request, so the owner hears of
            // the close even when the request later fails.
            closeCallback?.invoke(data)
        }
    }

    private class BannerCloseCallback : RequestCallback2<Any> {
        override fun onReqFailed(code: Int, message: String) {

        }

        override fun onReqSuccess(result: Any?) {
            AppConfigManager.getInstance().loadBanners(true)
        }
    }
}
