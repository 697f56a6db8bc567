/*
 * Provides a two-state button that inflates a layout holding a text view, a progress bar and a
 * root layout. It reads from XML attributes the text, colour resource and background resource for
 * each state, plus the size and weight. setCheckState applies the text, colour and background for
 * a state, and toggle flips the state and applies it. The init block reads ccb_checked only into
 * the flag, so the visuals follow it only after setCheckState or toggle is called.
 */
package com.melritec.market.mvp.ui.widget.common

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import skin.support.widget.SkinCompatRelativeLayout
import skin.support.widget.SkinCompatSupportable

open class CommonCheckButton(protected var mContext: Context, attrs: AttributeSet?) : SkinCompatRelativeLayout(mContext, attrs), SkinCompatSupportable {
    protected var tvContent: TextView? = null
    protected var mProcess: ProgressBar? = null
    private var mRoot: RelativeLayout?=null
    /**
     * Holds colour resource ids rather than colour ints; setCheckState resolves them through
     * ContextCompat.
     */
    protected var textColorUnselect: Int = 0
    protected var textColorSelect: Int = 0
    private var bold: Boolean = false
    protected var textSelect: String? = null
    protected var textUnselect: String? = null
    /**
     * Drawable resource ids used as the background of mRoot.
     */
    protected var bgSelect: Int = 0
    protected var bgUnSelect: Int = 0
    private var checked:Boolean = false

    protected fun isChecked():Boolean{
        return checked
    }
    /**
     * 设置button按钮四周drawable
     *
     * @param left   左
     * @param  top    上
     * @param right  右
     * @param bottom 底
     */
    fun setDrawables(left: Int, top: Int, right: Int, bottom: Int) {
        tvContent?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom)
        }
    }

    /**
     * Shows either the spinner or the text, never both.
     */
    fun setLoading(loading: Boolean) {
        mProcess?.let {
            it.visibility = if (loading) View.VISIBLE else View.GONE
        }

        tvContent?.let {
            it.visibility = if (!loading) View.VISIBLE else View.GONE
        }
    }

    fun getCheckedState() = checked

    fun toggle() {
        checked = !checked
        setCheckState(checked)
    }

    protected fun initView() {}
    init {
        // With attachToRoot set to true, the inflated views become children of this layout and can
        // be found through it.
        LayoutInflater.from(mContext).inflate(R.layout.market_common_check_button, this, true).also {
            tvContent = it.findViewById(R.id.tv_content)
            mProcess = it.findViewById(R.id.progress)
            mRoot = it.findViewById(R.id.rl_root)
        }
        // The TypedArray is recycled once all attributes are read, after which it must not be
        // used.
        val array: TypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.CommonCheckButton)


        textColorUnselect = array.getResourceId(R.styleable.CommonCheckButton_ccb_uncheck_text_color, R.color.text_color_2)

        textColorSelect = array.getResourceId(R.styleable.CommonCheckButton_ccb_check_text_color, R.color.common_color_brand)
        bold = array.getBoolean(R.styleable.CommonCheckButton_ccb_bold, false)
        textSelect = array.getString(R.styleable.CommonCheckButton_ccb_check_text)
        textUnselect = array.getString(R.styleable.CommonCheckButton_ccb_uncheck_text)

        bgSelect = array.getResourceId(R.styleable.CommonCheckButton_ccb_check_background, R.drawable.bg_livetrading_member_list_follow)
        bgUnSelect = array.getResourceId(R.styleable.CommonCheckButton_ccb_uncheck_background, R.drawable.bg_livetrading_member_list_unfollow)

        checked = array.getBoolean(R.styleable.CommonCheckButton_ccb_checked, false)
        // The size is read in pixels and applied as pixels; the default is 14sp converted to pixels.
        val dimensionPixelSize = array.getDimensionPixelSize(R.styleable.CommonCheckButton_ccb_text_size,
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, mContext.resources.displayMetrics).toInt())
        // Width and height are read as dp floats and converted with DensityUtils.dp2px; 0 keeps
        // the layout's own size.
        val width = array.getFloat(R.styleable.CommonCheckButton_ccb_button_width, 0f)
        val height = array.getFloat(R.styleable.CommonCheckButton_ccb_button_height, 0f)

        if (width != 0f) {
            setWidth(width)
        }
        if (height != 0f) {
            setHeight(height)
        }
        tvContent?.also {
            // Uses COMPLEX_UNIT_PX because the dimension was already read in pixels.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, dimensionPixelSize.toFloat())
        }
        if (bold) {
            setBold(true)
        }
        array.recycle()
        initView()
    }

    /**
     * Replaces the typeface with the default family in bold or normal style.
     */
    fun setBold(bold: Boolean) {
        val paint = tvContent?.paint
        if (paint == null) {
            return
        } else {
            paint.typeface = Typeface.defaultFromStyle(if (bold) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /**
     * A null text for the chosen state is set as-is; the colour and background come from the
     * stored resource ids.
     */
    fun setCheckState(checked: Boolean) {
        this.checked = checked

        tvContent?.let {
            it.text = if (checked) {
                textSelect
            } else {
                textUnselect
            }
        }

        tvContent?.let {
            val colorId = if (checked) {
                textColorSelect
            } else {
                textColorUnselect
            }
            it.setTextColor(ContextCompat.getColor(mContext, colorId))
        }
        mRoot?.setBackgroundResource(if (checked) {
            bgSelect
        } else {
            bgUnSelect
        })

    }

    /**
     * Changes only the flag; the text, colour and background stay as they were.
     */
    protected fun setChecked(l: Boolean) {
        this.checked = l

    }
    /**
     * Takes effect on the next setCheckState call, not immediately.
     */
    fun setSelectText(text:String?) {
        this.textSelect = text
    }
    fun setUnSelectText(text:String?) {
        this.textUnselect = text

    }
    fun setWidth(width:Float) {
        if (width <= 0f) {
            return
        }
        // Edits mRoot's existing layout params in place, and does nothing if the root has none.
        mRoot?.layoutParams?.width = DensityUtils.dp2px(width)
    }
    private fun setHeight(height:Float) {
        if (height <=0f) {
            return
        }
        mRoot?.layoutParams?.height = DensityUtils.dp2px(height)
    }
}
