/*
 * A guide bubble that inflates common_guide_view into itself and is driven as an IDialog.
 * showIDialog calls startTimedShow, which posts two delayed tasks on the view: one makes the
 * bubble visible with an optional entry animation, and one later calls dismiss. configure or
 * setText should run before showing, because the delayed show reads animRes when it fires. dismiss
 * notifies the IDialog dismiss listener and then hides the view with the exit animation.
 */
package com.melritec.android.libui.guideview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.melritec.android.libui.R
import com.melritec.common.manager.dialog.IDialog
import com.melritec.common.manager.dialog.OnIDialogDismissListener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.LongPortService
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

class CommonGuidePopView(context: Context, attrs: AttributeSet?) : SkinCompatConstraintLayout(context, attrs), IDialog {

    private var contentView: TextView? = null
    private var iconView: ImageView? = null

    private var dismissListener: OnIDialogDismissListener? = null

    private var clickListener: View.OnClickListener? = null

    /**
     * Entry animation resource that the delayed show reads when it runs; 0 means the bubble
     * appears without animation.
     */
    private var animRes = 0


    init {
        LayoutInflater.from(context).inflate(R.layout.common_guide_view, this, true)

        elevation = 1f
        contentView = findViewById(R.id.tv_pop_content)
        iconView = findViewById(R.id.img_icon)
        // The icon is shown only when the long-port service reports isOpen; if the provider yields
        // null, the icon keeps the visibility set in the layout.
        val longPortService = RouterTable.openLongPortService().provider().get()
        longPortService?.let {
            iconView?.visibility = if (it.isOpen()) View.VISIBLE else View.GONE
        }
        initView()
    }

    private fun initView() {
        // Clicks anywhere on the bubble are forwarded to clickListener, which is read at click
        // time, so setViewClickListener can be called after init.
        setOnClickListener {
            clickListener?.onClick(it)
        }
    }

    fun dismiss() {
        // The listener runs before the visibility check, so it fires on every call, including a
        // timed dismiss that arrives after the bubble is already gone.
        dismissListener?.onDismiss()

        if(this.visibility == View.GONE){
            return
        }

        // 退场动画
        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.guide_view_out)
        startAnimation(anim)
        visibility = View.GONE
    }

    /**
     * Leaves the icon and background unchanged; the default of 0 clears any entry animation set
     * earlier.
     */
    fun setText(text: String?, animRes : Int = 0) {
        contentView?.setText(text ?: "")
        this.animRes = animRes
    }


    fun configure(
        text: String?,
        @DrawableRes background: Int = R.mipmap.bg_guide_pop,
        @DrawableRes icon: Int = R.mipmap.common_ic_guide_image,
        animRes : Int = 0)
    {
        iconView?.setImageResource(icon)
        contentView?.setText(text ?: "")
        // The background is resolved through SkinCompatResources, so it follows the active skin.
        contentView?.background = SkinCompatResources.getDrawable(context, background)
        this.animRes = animRes
    }

    fun startTimedShow(){
        // For a call at t=0, the bubble appears at 1000 ms and dismiss runs at 5000 ms, so it
        // stays visible for about 4 seconds. Each call posts a new pair of tasks and removes none.
        postDelayed({
            visibility = View.VISIBLE
            if(animRes != 0){
                // 入场动画
                val anim: Animation = AnimationUtils.loadAnimation(context, animRes)
                startAnimation(anim)
            }
        }, 1000)

        postDelayed({
            dismiss()
        }, 5000)
    }

    override fun setDialogDismissListener(onIDialogDismissListener: OnIDialogDismissListener?) {
        this.dismissListener = onIDialogDismissListener
    }

    fun setViewClickListener(click: View.OnClickListener? = null) {
        this.clickListener = click
    }

    override fun showIDialog() {
        startTimedShow()
    }
}
