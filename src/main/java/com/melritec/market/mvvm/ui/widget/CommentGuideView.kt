/*
 * Shows a temporary guide bubble with text and an optional image, and acts as an IDialog.
 * showContent (or show) fills the bubble and stores the entry animation. showIDialog then
 * schedules the reveal one second later and a dismiss five seconds after scheduling. If
 * showContent has not run, animationRes stays 0 and the bubble appears without an entry animation.
 * dismiss notifies the registered listener, then hides the bubble with an exit animation unless it
 * is already gone.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import com.melritec.common.manager.dialog.IDialog
import com.melritec.common.manager.dialog.OnIDialogDismissListener
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

class CommentGuideView(context: Context, attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs), IDialog {

    private var textView: TextView? = null
    private var imageView: ImageView? = null
    /**
     * Zero means no entry animation is played in scheduleAnimations.
     */
    private var animationRes: Int = 0
    private var dismissListener: OnIDialogDismissListener? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.stock_detail_write_comment_guide_view, this, true)
        elevation = 1.0f
        textView = findViewById(R.id.tv_pop_content)
        imageView = findViewById(R.id.img_icon)
        initView()
        background = SkinCompatResources.getDrawable(context, R.color.transparent)
    }

    private fun initView() {

    }

    fun dismiss() {
        // The listener runs on every dismiss call, even when the view is already gone. So a manual
        // dismiss followed by the scheduled one notifies it twice.
        dismissListener?.onDismiss()
        if (visibility == View.GONE) {
            return
        }
        val animation = AnimationUtils.loadAnimation(context, R.anim.guide_view_out)
        startAnimation(animation)
        visibility = View.GONE
    }

    fun show(text: String?, imgUrl: String?) {
        showContent(text, imgUrl, R.anim.guide_view_in_bottom_center)
    }

    fun showContent(text: String?, imgUrl: String?, aniRes: Int = R.anim.guide_view_in_bottom_center) {
        // A null text keeps whatever text the view already had.
        text?.let {
            textView?.text = it
        }
        // Null or empty URLs hide the image and give the text 12dp horizontal and 8dp vertical
        // padding. The image branch leaves padding unchanged.
        if (imgUrl.isNullOrEmpty()) {
            imageView?.visibility = View.GONE
            textView?.setPadding(DensityUtils.dp2px(12.0f), DensityUtils.dp2px(8.0f), DensityUtils.dp2px(12.0f), DensityUtils.dp2px(8.0f))
        } else {
            imageView?.let {
                it.visibility = View.VISIBLE
                ImageLoader2.loadImage(it, imgUrl)
            }
        }
        animationRes = aniRes
    }

    fun scheduleAnimations() {
        // Both delays count from this call, so the bubble is visible for about four seconds before
        // the dismiss fires.
        postDelayed({
            visibility = View.VISIBLE
            if (animationRes != 0) {
                val animation = AnimationUtils.loadAnimation(context, animationRes)
                startAnimation(animation)
            }
        }, 1000)
        postDelayed({
            dismiss()
        }, 5_000)
    }

    override fun setDialogDismissListener(onIDialogDismissListener: OnIDialogDismissListener?) {
        this.dismissListener = onIDialogDismissListener
    }

    override fun showIDialog() {
        scheduleAnimations()
    }
}
