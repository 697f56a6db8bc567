/*
 * Builds an Epoxy list row for when there is no data: an optional image, title, description,
 * action button and spacer, each hidden when its prop is empty, zero or null. init inflates the
 * children into this view, and each child is looked up lazily on first use and then cached. The
 * image id is kept in imageResId so applySkin can resolve it again for the current skin. While the
 * view is attached it listens to NetworkStateManager, and when the view is visible and the
 * connection returns it clicks the action button once to retry.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.manager.NetworkStateManager
import global.longbridge.libpierui.button.RoundButton
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * @Description : 数据为空默认View
 * image 在 skin 不同主题下色值不同，所以需要动态改变
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommonEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Last id given to setImage, where 0 means no image. applySkin replays this id so the drawable
     * follows a skin change.
     */
    private var imageResId = 0

    /**
     * The first read comes from a setter or the network listener, which is always after init has
     * inflated the layout.
     */
    private val dataEmptyIvLazy = lazy {
        findViewById<ImageView>(R.id.common_iv_data_empty)
    }
    private val dataEmptyIv by dataEmptyIvLazy

    private val dataEmptyTvTitleLazy = lazy {
        findViewById<TextView>(R.id.common_tv_data_title)
    }
    private val dataEmptyTvTitle by dataEmptyTvTitleLazy

    private val dataEmptyTvLazy = lazy {
        findViewById<TextView>(R.id.common_tv_data_empty)
    }
    private val dataEmptyTv by dataEmptyTvLazy

    private val dataEmptyRbLazy = lazy {
        findViewById<RoundButton>(R.id.common_rb)
    }
    private val dataEmptyRb by dataEmptyRbLazy

    private val spaceLazy = lazy {
        findViewById<View>(R.id.space)
    }
    private val space by spaceLazy

    /**
     * Re-running setImage with the stored id lets getTargetResId pick the drawable for the newly
     * applied skin.
     */
    override fun applySkin() {
        super.applySkin()
        setImage(imageResId)
    }

    /**
     * Only a change with type 0 and isConnected true counts. The listener removes itself before
     * clicking, so the view retries at most once until it is detached and attached again.
     */
    private val netStateListener = object : NetworkStateManager.NetStateListener {
        override fun onNetStateChanged(isConnected: Boolean, type: Int) {
            if (type == 0 && isConnected) {
                // 可见时网络恢复后自动点击按钮重试
                if (visibility == View.VISIBLE) {
                    NetworkStateManager.getInstance().removeListener(this)
                    dataEmptyRb.performClick()
                }
            }
        }
    }

    /**
     * The root is built in code instead of by an Epoxy layout, so centring, vertical stacking and
     * padding of 30 (through toPx) on every side are set here.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.common_view_list_data_empty, this, true)
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        val halfPadding = 30.toPx()
        setPadding(halfPadding, halfPadding, halfPadding, halfPadding)
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        if (TextUtils.isEmpty(desc)) {
            dataEmptyTv.visibility = View.GONE
        } else {
            dataEmptyTv.visibility = View.VISIBLE
            dataEmptyTv.text = desc
        }
    }

    @CallbackProp
    fun setEmptyClick(listener: OnClickListener?) {
        setOnClickListener(listener)
    }

    @ModelProp
    fun setImage(@DrawableRes resId: Int) {
        imageResId = resId
        // A resId of 0 is still stored, so a later skin change keeps the image hidden.
        if (resId == 0) {
            dataEmptyIv.visibility = View.GONE
        } else {
            dataEmptyIv.visibility = View.VISIBLE
            // The id is passed through SkinCompatResources.getTargetResId so the current skin can supply its own drawable.
            dataEmptyIv.setImageResource(SkinCompatResources.getTargetResId(context, resId))
        }
    }

    @ModelProp(defaultValue = "DEFAULT_MATCH_PARENT")
    fun setMatchParent(isMatchParent: Boolean) {
        // The height change runs later from the view's message queue. applyMatchParent reads
        // layoutParams with no null check, so the params must exist by then.
        post {
            applyMatchParent(this, isMatchParent)
        }
    }

    @CallbackProp
    fun setShowButtonClick(listener: OnClickListener?) {
        // A null listener hides the button and any other listener shows it. The network retry
        // clicks this same button.
        dataEmptyRb.visibility = if (listener == null) GONE else VISIBLE
        dataEmptyRb.setOnClickListener(listener)
    }

    @ModelProp(defaultValue = "DEFAULT_SPACE_VISIBLE")
    fun setShowSpace(showSpace: Boolean) {
        space.visibility = if (showSpace) VISIBLE else GONE
    }

    @TextProp
    fun setTitle(title: CharSequence?) {
        if (TextUtils.isEmpty(title)) {
            dataEmptyTvTitle.visibility = View.GONE
        } else {
            dataEmptyTvTitle.visibility = View.VISIBLE
            dataEmptyTvTitle.text = title
        }
    }

    companion object {

        const val DEFAULT_MATCH_PARENT = true
        const val DEFAULT_SPACE_VISIBLE = false

        /**
         * Switches only the height between MATCH_PARENT and WRAP_CONTENT, then reassigns
         * layoutParams so the view is laid out again.
         */
        private fun applyMatchParent(view: CommonEmptyView, matchParent: Boolean) {
            val layoutParams = view.layoutParams
            layoutParams.height = if (matchParent) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            view.layoutParams = layoutParams
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is registered only while the view is attached. onDetachedFromWindow removes
        // it, so a detached view gets no network callbacks.
        NetworkStateManager.getInstance().addListener(netStateListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NetworkStateManager.getInstance().removeListener(netStateListener)
    }
}
