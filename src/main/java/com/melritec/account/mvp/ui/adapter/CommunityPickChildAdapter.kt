/*
 * Binds notification box entries into list rows. Each row gets a cover image with 5dp rounded
 * corners and a default placeholder, plus the localized title. Tapping the row's root opens the
 * entry's link. A null item or a null cover or title falls back to an empty string.
 */
package com.melritec.account.mvp.ui.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.R
import com.melritec.android.mdaccount.export.entity.NotificationBoxData
import com.melritec.common.router.PageOpener
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.widget.RoundImageView

class CommunityPickChildAdapter(val layout: Int) :
    BaseQuickAdapter<NotificationBoxData, BaseViewHolder>(layout) {
    override fun convert(helper: BaseViewHolder, item: NotificationBoxData?) {
        val imageView = helper.getView<RoundImageView>(R.id.account_iv_image)
        // DensityUtils converts 5dp to pixels, so the corner radius scales with screen density.
        imageView.setRadius(DensityUtils.dp2px(5f))
        ImageLoader2.loadPlaceholderRes(
            imageView, item?.cover?:"",
            R.mipmap.common_market_default
        )
        helper.setText(R.id.account_tv_community_title, item?.languageTitle?:"")
        helper.getView<View>(R.id.account_rl_root).setOnClickListener {
            // The link may be null; it is passed on unchanged to the opener, which performs its
            // own check.
            PageOpener.openCurrentPageUrlWithCheck(item?.link, true)
        }
    }
}
