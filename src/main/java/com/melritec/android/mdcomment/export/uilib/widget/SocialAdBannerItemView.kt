/*
 * Shows one social ad popup as a rounded icon with a close button. setData binds the popup and
 * wires both clicks. The close callback stored by setCloseClickListener is read only when a click
 * happens, so the two calls can come in either order.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.android.mdcomment.export.databinding.CommentSocialAdBannerItemViewBinding
import com.melritec.android.mdcomment.export.util.BannerTracker
import com.melritec.common.global.entity.SocialAdPopup
import com.melritec.common.router.PageOpener
import com.melritec.common.webview.WebNavigator
import com.melritec.core.image.ImageLoader2
import skin.support.constraint.SkinCompatConstraintLayout

class SocialAdBannerItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int =0
): SkinCompatConstraintLayout(context,attrs,defStyleAttr){

    private var closeClickListener:((SocialAdPopup?)->Unit)? = null
    private val binding = CommentSocialAdBannerItemViewBinding.inflate(LayoutInflater.from(context),this,true)

    private fun bindPopup(popup:SocialAdPopup?){
        // A popup with no icon still goes through the loader, with an empty string as its source
        // and a corner radius of 8.
        ImageLoader2.loadCornerRadius(binding.bannerIconImg,popup?.icon?:"",8)
        binding.bannerCloseImg.setOnClickListener {
            closeClickListener?.invoke(popup)
        }
        binding.bannerIconImg.setOnClickListener {
            popup?.link?.let {
                // If the navigator reports that login is required, the click ends here and is
                // neither tracked nor opened. A popup without a link ignores icon clicks entirely.
                if (WebNavigator.handleLoginRequired(context,it)){
                    return@setOnClickListener
                }
                BannerTracker.trackBannerClick(activityId = popup.id,activityTitle = popup.title)
                PageOpener.openCurrentPageUrl(it)
            }
        }
    }

    fun setCloseClickListener(onCloseClickListener:((SocialAdPopup?)->Unit)){
        closeClickListener = onCloseClickListener
    }

    fun setData(popup: SocialAdPopup?){
        bindPopup(popup)
    }
}
