/*
 * Title row: a LinearLayout that inflates one title TextView and styles both from Epoxy props.
 * Epoxy writes every prop setter first and then calls applyProps once, so the fields are only read
 * together there. Subclasses override applyProps and reach the text view through mBinding. Clicks
 * on the row pass through handleItemClick to the current itemClickListener and the analytics SDK.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.databinding.CommonTitleTextviewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import helper.ViewHelper
import skin.support.widget.SkinCompatLinearLayout

/**
 * @Describe 标题文本
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
open class CommonTitleTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var contentPaddingTop: Int = 0

    @set:ModelProp
    var contentPaddingBottom: Int = 0

    @set:ModelProp
    var contentPaddingLeft: Int = 0

    @set:ModelProp
    var contentPaddingRight: Int = 0

    @set:ModelProp
    var bgResId: Int = 0

    @set:ModelProp
    var bgColor: Int = 0

    @set:ModelProp
    var text: String? = null

    @set:ModelProp
    var textColor: Int = 0

    @set:ModelProp
    var textSize: Float = 12f

    @set:ModelProp
    var isMedium: Boolean = false

    @set:ModelProp
    var gravityCenterHorizontal = false


    /**
     * Attaches the inflated layout to this view, so its views become children of the row. The
     * field is protected so subclasses can style titleTextView.
     */
    protected val mBinding = CommonTitleTextviewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    @AfterPropsSet
    open fun applyProps() {
        // A non-zero background resource wins over bgColor. With neither set, bgColor 0 gives a
        // transparent background.
        if (bgResId != 0) {
            setBackgroundResource(bgResId)
        } else {
            setBackgroundColor(bgColor)
        }
        setPadding(
            contentPaddingLeft, contentPaddingTop, contentPaddingRight, contentPaddingBottom
        )
        setHorizontalGravity(
            if (gravityCenterHorizontal) Gravity.CENTER_HORIZONTAL else Gravity.NO_GRAVITY
        )
        // setTextSize(float) takes sp, so the default 12f shows as 12sp.
        mBinding.titleTextView.setTextSize(textSize)
        mBinding.titleTextView.setTextColor(textColor)
        mBinding.titleTextView.text = text
        // isMedium false sets the regular weight again, so a recycled row drops an earlier medium.
        if (isMedium) ViewHelper.setMediumMode(mBinding.titleTextView) else ViewHelper.setRegular(mBinding.titleTextView)
        // The lambda reads itemClickListener only at click time, so the listener bound last is the
        // one called.
        setOnClickListener { handleItemClick(this,it) }
    }

    // Forwards the click to itemClickListener and reports it to the analytics SDK
    @SensorsDataInstrumented
    private fun handleItemClick(titleView: CommonTitleTextView, clickedView: View) {
        // The row itself, not the clicked view, goes to the listener. Tracking still runs when no
        // listener is set.
        titleView.itemClickListener?.onClick(titleView)
        SensorsDataAutoTrackHelper.trackViewOnClick(clickedView)
    }

    @set:CallbackProp
    var itemClickListener: OnClickListener? = null

    init {
        // Gives the row full-width, wrap-height params before it has a parent.
        layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

}
