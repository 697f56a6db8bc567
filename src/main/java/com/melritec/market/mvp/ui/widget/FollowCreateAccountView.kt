/*
 * Shows one image banner whose height comes from the bean's image width-to-height ratio.
 * setAccountData stores the bean and runs updateUi, and applySkin runs updateUi again, so each
 * re-skin redraws the banner and reports another exposure. updateUi hides the view when there is
 * no bean or the image has invalid size; otherwise it sets the ratio, loads the image, wires the
 * close and click handlers and reports an exposure. Closing dismisses the bean, clears it and
 * hides the view, then calls the close listener.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.router.PageOpener
import com.melritec.common.webview.WebNavigator
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.FollowBannerBean
import skin.support.constraint.SkinCompatConstraintLayout

class FollowCreateAccountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val imageView: ImageView
    private val closeImageView: ImageView
    private val rootLayout: ConstraintLayout

    private var banner: FollowBannerBean? = null
    private var accountStatus: CapitalAccountItem? = null
    private var selected = false
    private var closeListener: ((FollowBannerBean) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.market_layout_follow_create_account, this, true).let {
            imageView = it.findViewById(R.id.iv_image_banner)
            closeImageView = it.findViewById(R.id.fl_banner_close)
            rootLayout = it.findViewById(R.id.root_constraintLayout)
        }
    }

    private fun updateUi() {
        val bean = banner
        // A width or height below 1, such as 0, clears the image and hides the view.
        if (bean == null || bean.image_width < 1 || bean.image_height < 1) {
            imageView.setImageDrawable(null)
            visibility = View.GONE
            return
        }
        visibility = View.VISIBLE

        ConstraintSet().run {
            clone(rootLayout)
            // For an image 686 wide and 200 high this sets "h,686:200"; the h prefix makes the
            // height the side computed from the width.
            setDimensionRatio(R.id.iv_image_banner, "h,${bean.image_width}:${bean.image_height}")
            applyTo(rootLayout)
        }

        ImageLoader2.loadCornerRadius(imageView, bean.image_url, 8)

        // The handler keeps its own captured bean, and clearing banner means a later applySkin
        // hides the view instead of showing the closed banner again.
        closeImageView.setOnClickListener() {
            FollowBannerController.dismissBanner(bean)
            banner = null
            visibility = View.GONE
            closeListener?.invoke(bean)
        }

        // If the login check returns true, the click is neither tracked nor opens the link.
        imageView.setOnClickListener() {
            if (WebNavigator.handleLoginRequired(context, bean.link_url)) {
                return@setOnClickListener
            }
            FollowBannerController.trackBannerClick(bean, 0)
            PageOpener.openCurrentPageUrl(bean.link_url)
        }

        // The exposure is reported on every successful updateUi, including the runs triggered by
        // applySkin.
        FollowBannerController.trackBannerExposure(bean, 0)
    }

    fun setAccountData(accountStatus: CapitalAccountItem?, banner: FollowBannerBean?) {
        this.accountStatus = accountStatus
        this.banner = banner
        updateUi()
    }


    override fun applySkin() {
        super.applySkin()
        updateUi()
    }

    /**
     * Only one listener is kept, so each call replaces the previous one. It runs after the banner
     * is dismissed and hidden, and it receives the closed bean.
     */
    fun setCloseClickListener(onCloseClickListener: (FollowBannerBean) -> Unit) {
        this.closeListener = onCloseClickListener
    }
}
