/*
 * Shows an empty-list or network-error placeholder made of an image, a title, a message, a button
 * and a spacer, inflated from one layout into this vertical, centered LinearLayout. Epoxy sets the
 * resource-ID, size and margin props and then calls updateViews. updateViews shows the parts that
 * are set, hides the unset ones and applies sizes and margins. showError fills in the error image
 * and texts and sets a flag that keeps updateViews from hiding what it left unset. A tap on the
 * button goes to the listener given through setOnButtonClickListener.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.ModelView.Size
import com.melritec.common.R
import global.longbridge.libpierui.button.RoundButton
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * 空列表view
 * @property emptyTextId Int
 * @property emptyBottonTextId Int
 * @property emptyImageId Int
 * @property spaceVisiable Boolean
 * @property viewHeight Int
 * @property viewWidth Int
 * @property emptyTextTop Int
 * @property emptyTextBottom Int
 * @property emptyImageTop Int
 * @property emptyImageBottom Int
 * @property dataEmptyIv ImageView
 * @property dataEmptyTv TextView
 * @property dataEmptyTvTitle TextView
 * @property dataEmptyRb RoundButton
 * @property space View
 */
@ModelView(autoLayout = Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommonEmptyItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = NO_STYLE_ATTR) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * 文本
     */
    @StringRes
    @set:ModelProp(defaultValue = "DEFAULT_TEXT_ID")
    var emptyTextId = 0
    /**
     * 底部文本
     */
    @StringRes
    @set:ModelProp(defaultValue = "DEFAULT_TEXT_ID")
    var emptyBottonTextId = 0
    /**
     * 中部图片
     */
    @DrawableRes
    @set:ModelProp(defaultValue = "DEFAULT_RES_ID")
    var emptyImageId = 0

    /**
     * 可见
     */
    @set:ModelProp(defaultValue = "DEFAULT_SPACEVISABLE")
    var spaceVisiable = false

    /**
     * 高度
     */
    @DrawableRes
    @set:ModelProp(defaultValue = "DEFAULT_RES_ID")
    var viewHeight = 0

    /**
     * 宽度
     */
    @DrawableRes
    @set:ModelProp(defaultValue = "DEFAULT_RES_ID")
    var viewWidth = 0

    /**
     * top
     */
    @Dimension(unit = Dimension.DP)
    @set:ModelProp(defaultValue = "DEFAULT_RES_ID")
    var emptyTextTop = 0
    /**
     * bottom
     */
    @Dimension(unit = Dimension.DP)
    @set:ModelProp(defaultValue = "DEFAULT_RES_ID")
    var emptyTextBottom = 0


    /**
     * Top margin for the image, passed to setMargins unchanged; at 0 the layout's own margins stay
     * unless emptyImageBottom is set.
     */
    @Dimension(unit = Dimension.DP)
    @set:ModelProp(defaultValue = "DEFAULT_RES_ID")
    var emptyImageTop = 0

    /**
     * Bottom margin for the image, under the same rules as emptyImageTop.
     */
    @Dimension(unit = Dimension.DP)
    @set:ModelProp(defaultValue = "DEFAULT_RES_ID")
    var emptyImageBottom = 0


    /**
     * 按钮点击监听器
     */
    private var buttonClickListener: OnButtonClickListener? = null

    /**
     * 错误状态已显示
     */
    private var errorShown = false

    /**
     * 数据空图标
     */
    private val dataEmptyIvLazy = lazy {
        // The lookup runs on first use, which comes after init has inflated the layout; the lazy
        // object itself is created before init runs.
        findViewById<ImageView>(R.id.common_iv_data_empty)
    }

    private val dataEmptyIv by dataEmptyIvLazy

    /**
     * 数据空文本
     */
    private val dataEmptyTvLazy = lazy {
        findViewById<TextView>(R.id.common_tv_data_empty)
    }

    private val dataEmptyTv by dataEmptyTvLazy

    /**
     * 数据空标题
     */
    private val dataEmptyTvTitleLazy = lazy {
        findViewById<TextView>(R.id.common_tv_data_title)
    }

    private val dataEmptyTvTitle by dataEmptyTvTitleLazy


    /**
     * 数据空按钮
     */
    private val dataEmptyRbLazy = lazy {
        findViewById<RoundButton>(R.id.common_rb)
    }

    private val dataEmptyRb by dataEmptyRbLazy

    /**
     * 空格
     */
    private val spaceLazy = lazy {
        findViewById<View>(R.id.space)
    }

    private val space by spaceLazy

    /**
     * 初始化
     */
    init {
        // With attachToRoot set to true, the inflated views become children of this layout, which
        // every lazy findViewById depends on.
        LayoutInflater.from(context).inflate(R.layout.common_view_list_data_empty, this, true)
        gravity = Gravity.CENTER
        orientation = VERTICAL

    }

    /**
     * 更新view
     */
    @AfterPropsSet
    fun updateViews() {
        // Resource IDs greater than 0 count as set. The default of 0 hides the view instead of
        // loading a resource, unless the error state is showing.
        if (emptyImageId > 0) {
            dataEmptyIv.setImageResource(emptyImageId)
            dataEmptyIv.visibility = View.VISIBLE
        } else if (!errorShown) {
            dataEmptyIv.visibility = View.GONE
        }
        // For example, an emptyBottonTextId of 0 leaves the button visible after showError(true)
        // but hides it after showError(false).
        if (emptyBottonTextId > 0) {
            dataEmptyRb.setText(emptyBottonTextId)
            dataEmptyRb.visibility = View.VISIBLE
        } else if (!errorShown) {
            dataEmptyRb.visibility = View.GONE
        }
        if (emptyTextId > 0) {
            dataEmptyTv.setText(emptyTextId)
            dataEmptyTv.visibility = View.VISIBLE
        } else if (!errorShown) {
            dataEmptyTv.visibility = View.GONE
        }
        // The spacer follows the flag on every update, even in the error state.
        space.visibility = if (spaceVisiable) View.VISIBLE else View.GONE
        // If both are 0 the current size is left untouched; a width of 0 with a height of 300
        // gives WRAP_CONTENT by 300 px.
        if(viewWidth != 0 || viewHeight != 0){
            layoutParams.width = if(viewWidth == 0) WRAP_CONTENT else viewWidth
            layoutParams.height = if(viewHeight == 0) WRAP_CONTENT else viewHeight
            // Reassigning the params is what makes the view request a new layout; changing the
            // fields alone does not.
            setLayoutParams(layoutParams)
        }
        if(emptyTextTop > 0 || emptyTextBottom > 0){
            // The cast holds only while the message's parent is a LinearLayout. Margins are
            // replaced as a whole: top 24 with bottom 0 gives (0, 24, 0, 0), which wipes any left,
            // right or bottom margin from the layout.
            val lp = dataEmptyTv.layoutParams as LinearLayout.LayoutParams
            // Callers pass pixels (DensityUtils.dp2px), so these go straight into setMargins.
            lp.setMargins(0, if(emptyTextTop<=0) 0 else emptyTextTop, 0,if(emptyTextBottom <=0) 0 else emptyTextBottom)
            dataEmptyTv.layoutParams = lp
        }

        if(emptyImageTop > 0 || emptyImageBottom > 0){
            val lp = dataEmptyIv.layoutParams as LinearLayout.LayoutParams
            lp.setMargins(0, if(emptyImageTop<=0) 0 else emptyImageTop, 0,if(emptyImageBottom <=0) 0 else emptyImageBottom)
            dataEmptyIv.layoutParams = lp
        }
    }

    /**
     * showDefaultError
     */
    @ModelProp
    fun showDefaultError() {
        // Error state with the title shown.
        showError(true)
    }

    /**
     * showError
     * @param showTitle Boolean
     */
    @ModelProp
    fun showError(showTitle: Boolean) {
        // Makes the view visible whatever its earlier visibility.
        visibility = VISIBLE
        // The model binds showError(false) on every bind, so only showError(true) keeps the error
        // views shown through updateViews.
        errorShown = showTitle
        dataEmptyTvTitle.visibility = if (showTitle) VISIBLE else GONE
        // getTargetResId maps the no-network image to the current skin's resource, so the error
        // image follows the active skin.
        dataEmptyIv.setImageResource(SkinCompatResources.getTargetResId(context, R.mipmap.common_no_net))
        dataEmptyTvTitle.text = context.getString(R.string.common_net_error)
        dataEmptyTv.text = context.getString(R.string.common_no_network)
        // The button is shown for both values of showTitle; only the title depends on it.
        dataEmptyRb.visibility = View.VISIBLE
        // Clears any click listener on the whole view; the button keeps its own.
        setOnClickListener(null)
    }

    /**
     * OnButtonClickListener
     */
    interface OnButtonClickListener {
        /**
         * Takes no arguments, so the caller learns only that the button was tapped.
         */
        fun onClick()
    }

    /**
     * setOnButtonClickListener
     * @param onButtonClickListener OnButtonClickListener
     */
    @CallbackProp
    fun setOnButtonClickListener(onButtonClickListener: OnButtonClickListener?) {
        // The listener is stored and called when the button is tapped.
        buttonClickListener = onButtonClickListener
        // Null removes the button's listener; otherwise a View.OnClickListener forwards each tap
        // to onClick.
        dataEmptyRb.setOnClickListener(if (onButtonClickListener == null) null else View.OnClickListener { onButtonClickListener.onClick() })
    }

    /**
     * The ModelProp defaultValue strings refer to these constants by name, so renaming one must be
     * matched there.
     */
    companion object{
        const val DEFAULT_SPACEVISABLE = false
        const val DEFAULT_RES_ID = 0
        const val DEFAULT_TEXT_ID = 0

        /**
         * Passed as defStyleAttr when none is given.
         */
        const val NO_STYLE_ATTR = -1

        /**
         * Same value as ViewGroup.LayoutParams.WRAP_CONTENT, used where a size prop is 0.
         */
        const val WRAP_CONTENT = -2
    }


}
