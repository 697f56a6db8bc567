/*
 * Inflates a layout holding an icon and a progress bar, and shows one of two image resources
 * depending on a checked flag. Styled attributes supply both images, the starting state and the
 * icon size, and the constructor applies them once the views are found. setCheck and
 * setImageResources both redraw the icon from the current fields, so after either call the image
 * matches the flag. setLoadingVisible swaps the icon for the progress bar and back.
 */
package com.melritec.android.libui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout
import skin.support.widget.SkinCompatSupportable

open class CommonToggleImageButton(mContext: Context, attrs: AttributeSet?) : SkinCompatRelativeLayout(mContext, attrs), SkinCompatSupportable {
    private var iconView: ImageView? = null
    private var progressBar: ProgressBar? = null
    private var uncheckImageRes = 0
    private var checkImageRes = 0
    /**
     * Assigning this property directly changes only the flag; the image follows only through
     * setCheck or setImageResources.
     */
    var checked = false

    init {
        val layoutInlater = LayoutInflater.from(mContext)
        val view = layoutInlater.inflate(R.layout.common_toggle_iamge_button, this, true)

        iconView = view.findViewById<ImageView>(R.id.img_icon)
        progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
        val array = mContext.obtainStyledAttributes(attrs, R.styleable.CommonToggleImageButton)
        // Missing attributes fall back to the default checked and unchecked bitmaps as resolved by
        // SkinCompatResources.getTargetResId for this context.
        uncheckImageRes = array.getResourceId(R.styleable.CommonToggleImageButton_ctib_uncheck_image, SkinCompatResources.getTargetResId(context, R.mipmap.check_bg_un_checked))
        checkImageRes = array.getResourceId(R.styleable.CommonToggleImageButton_ctib_check_image, SkinCompatResources.getTargetResId(context, R.mipmap.check_bg_checked))
        checked = array.getBoolean(R.styleable.CommonToggleImageButton_ctib_checked, false)
        // Width and height each default to 18dp when the attribute is absent.
        val width = array.getDimension(R.styleable.CommonToggleImageButton_ctib_button_width, intDpToPx(18).toFloat())
        val height = array.getDimension(R.styleable.CommonToggleImageButton_ctib_button_height, intDpToPx(18).toFloat())
        // Runs after both resource ids are read, so the first image drawn comes from the
        // attributes or the skin defaults rather than id 0.
        setCheck(checked)
        setButtonSize(width, height)
        array.recycle()

        initView()
    }

    private fun initView() {}

    fun isChecked(): Boolean {
        return checked
    }

    /**
     * The first argument is the checked image and the second the unchecked one; the icon is
     * refreshed at once for the current state.
     */
    fun setImageResources(selectImgRes: Int, unselectImgRes: Int) {
        checkImageRes = selectImgRes
        uncheckImageRes = unselectImgRes
        iconView?.setImageResource(if (isChecked()) checkImageRes else uncheckImageRes)
    }

    fun setButtonSize(width: Float, height: Float) {
        // Both sizes must be positive, otherwise the icon keeps its layout size; floats are
        // truncated, so 18.75px becomes 18.
        if (width > 0 && height > 0) {
            var lp = iconView?.layoutParams
            lp?.width = width.toInt()
            lp?.height = height.toInt()
            iconView?.layoutParams = lp
        }
    }

    fun getImageICon(): ImageView? {
        return iconView
    }

    /**
     * The two views always get opposite visibilities, and GONE lets the hidden one take no space.
     */
    fun setLoadingVisible(show: Boolean) {
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
        iconView?.visibility = if (!show) View.VISIBLE else View.GONE
    }

    fun setCheck(checked: Boolean) {
        this.checked = checked
        iconView?.setImageResource(if (checked) checkImageRes else uncheckImageRes)
    }
}
