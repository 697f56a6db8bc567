/*
 * Epoxy empty-state view: a vertical, centered layout with equal padding on every side. Each prop
 * hides its part when given nothing. An empty or null description hides the message, image id 0
 * hides the icon, and a null listener hides the button. setHeight overrides the height given by
 * the model's wrap-height layout.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.market.databinding.MarketStockDetailDeepEmptyViewBinding
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockDetailDeepTabEmptyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val mBinding: MarketStockDetailDeepEmptyViewBinding =
        MarketStockDetailDeepEmptyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // 30 is converted by toPx and applied to all four sides.
        val padding = 30.toPx()
        setPadding(padding, padding, padding, padding)
    }

    @TextProp
    fun setDesc(desc: CharSequence?) {
        // TextUtils.isEmpty treats null and "" alike, so both hide the message.
        if (TextUtils.isEmpty(desc)) {
            mBinding.messageText.visibility = View.GONE
        } else {
            mBinding.messageText.visibility = View.VISIBLE
            mBinding.messageText.text = desc
        }
    }

    @ModelProp
    fun setHeight(height: Int) {
        // Precondition: layoutParams must already be assigned, since the height is written into
        // the existing object and then reassigned so a new layout pass is requested.
        val params = layoutParams
        params.height = height
        layoutParams = params
    }


    @ModelProp
    fun setImage(@DrawableRes res: Int) {
        if (res==0){
            mBinding.icon.visibility = View.GONE
        } else {
            mBinding.icon.visibility = View.VISIBLE
            // The id is mapped through the skin library to its counterpart in the active skin
            // before it is set.
            mBinding.icon.setImageResource(skin.support.content.res.SkinCompatResources.getTargetResId(context, res))
        }
    }

    @CallbackProp
    fun setShowButtonClick(listener:OnClickListener?){
        mBinding.button.visibility = if (listener == null) View.GONE else View.VISIBLE
        // The listener is assigned even when null, which also clears any listener from an earlier
        // bind.
        mBinding.button.setOnClickListener(listener)
    }
}
