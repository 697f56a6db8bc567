/*
 * Binds a SocialAdPopup item into the SocialAdBannerItemView found by id in the row layout,
 * handing it the close callback from the constructor before the data.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.view.View

import app.adapter.ItemViewBinder
import com.melritec.android.mdcomment.export.R
import com.melritec.common.global.entity.SocialAdPopup

class SocialAdBannerBinder(private val onCloseClickListener: (SocialAdPopup?) -> Unit) :
    ItemViewBinder<SocialAdPopup> {
    override fun getLayoutId(): Int {
        return R.layout.comment_social_ad_banner_viewholder_view
    }

    override fun bindView(itemView: View?, item: SocialAdPopup?, position: Int, id: Int) {
        // A null itemView or a missing child makes every step below a no-op.
        var socialAdBannerItemView = itemView?.findViewById<SocialAdBannerItemView>(R.id.item_view)
        socialAdBannerItemView?.setCloseClickListener(onCloseClickListener)
        socialAdBannerItemView?.setData(item)
    }
}
