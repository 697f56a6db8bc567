/*
 * Shows a full-screen popup of titles over a tinted mask, with the content panel placed just below
 * an anchor view. The constructor inflates the layout, wires tap handling, colors the mask and
 * binds the titles, so the window is ready before any show call. showAsDropDown dims the host
 * activity window and positions the panel. It also installs a dismiss listener that undoes the
 * dimming and notifies the listener.
 */
package com.melritec.common.uiLib

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.PopupWindow
import androidx.core.graphics.ColorUtils
import com.melritec.common.R
import com.melritec.common.databinding.CommonCapsuleMenuViewFullscreenPopwindowBinding
import skin.support.content.res.SkinCompatResources

class GridPopupMenu(
    private val context: Context,
    private val titles: List<String>?,
    private val selectPosition: Int = 0,
    private val listener: SelectDismissListener?,
) : PopupWindow(context) {
    private var title: String? = null
    private val binding =
        CommonCapsuleMenuViewFullscreenPopwindowBinding.inflate(LayoutInflater.from(context))

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        isTouchable = true
        isClippingEnabled = false
        // A non-null background drawable lets outside touches dismiss the window on older Android
        // versions.
        setBackgroundDrawable(BitmapDrawable())
        binding.rootLayout.setOnClickListener {
            dismiss()
        }
        binding.contentLayout.setOnClickListener {
            // Consume taps on the content so they don't reach the dismissing background
        }
        binding.rankFilter.setOnClickListener {
            dismiss()
        }
        applyMaskColor()
        bindItems()
    }

    private fun withTranslucentAlpha(colorValue: Int): Int {
        // Only fully opaque colors are forced to alpha 102 of 255; a skin color that already has
        // transparency is used as is.
        if (Color.alpha(colorValue) == 255) {
            return ColorUtils.setAlphaComponent(colorValue, 102) // ~40% alpha
        }
        return colorValue
    }

    private fun bindItems() {
        // Null titles leave the item area empty.
        val items = titles ?: return
        // A tap reports the position before dismissing, so onItemSelected comes before onDismiss
        // when the popup was shown through showAsDropDown.
        binding.flowLayoutContainer.setItemsWith(items, selectPosition) { position ->
            listener?.onItemSelected(position)
            dismiss()
        }
    }

    private fun applyMaskColor() {
        try {
            val baseColor = SkinCompatResources.getColor(context, R.color.pop_mask_color)
            val translucent = withTranslucentAlpha(baseColor)
            binding.rootLayout.setBackgroundColor(translucent)
        } catch (e: Exception) {
            binding.rootLayout.setBackgroundColor(Color.parseColor("#66000000"))
        }
    }

    /**
     * A null or empty title keeps the previous label text; returns this for chaining.
     */
    fun setTitle(title: String?): GridPopupMenu {
        this.title = title
        if (!title.isNullOrEmpty()) {
            binding.filterTitle.text = title
        }
        return this
    }

    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int) {
        // Without an Activity context or a decor view the call returns and nothing is shown.
        val activity = context as? Activity ?: return
        val container = activity.window?.decorView as? ViewGroup
        container ?: return

        // The dim applies to the whole activity window and is cleared again by the dismiss
        // listener below.
        activity.window.attributes.let {
            it.dimAmount = 0.4f
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            activity.window.attributes = it
        }

        // The cast requires contentLayout to sit in a FrameLayout. xoff is ignored and the panel
        // starts at the left edge; its top is the anchor's bottom in window coordinates plus yoff,
        // e.g. anchor y 200, height 48, yoff 10 gives a top margin of 258.
        val layoutParams = binding.contentLayout.layoutParams as FrameLayout.LayoutParams
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val top = location[1] + anchor.height + yoff
        layoutParams.topMargin = top
        layoutParams.leftMargin = 0
        binding.contentLayout.layoutParams = layoutParams

        setOnDismissListener {
            val attrs = activity.window.attributes
            attrs.dimAmount = 0f
            activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            activity.window.attributes = attrs
            listener?.onDismiss()
        }
        showAtLocation(container, Gravity.START or Gravity.TOP, 0, 0)
    }
}
