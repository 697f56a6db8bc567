/*
 * An Epoxy view holding an edit button with a rounded, outlined transparent background. bind wires
 * the click to editCall and draws the background. applySkin rebuilds the same drawable from color
 * resources, so the button follows a skin switch without rebinding.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import appcontext.AppContextHolder
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import skin.support.widget.SkinCompatSupportable

@ModelView(
    defaultLayout = 16043,
)
class MarketModuleSettingPoxy(
    context: Context,
    attrs: AttributeSet?,
) :FrameLayout(context,attrs), SkinCompatSupportable{

    @set:CallbackProp
    var editCall: (() -> Unit)? = null

    private val btnEdit by lazy { findViewById<TextView>(R.id.btn_edit) }

    /**
     * Read once from the application context's resources and kept in pixels as a float.
     */
    private val radius by lazy {
        AppContextHolder.get().resources.getDimensionPixelSize(
            R.dimen.button_radius_l_1
        ).toFloat()
    }

    override fun applySkin() {
        btnEdit.background =
            ShapeDrawables.createSolidDrawable(
                R.color.transparent,
                radius,
                R.color.tag_border_color,
                0.5F.dpToPx()
            )
    }

    @AfterPropsSet
    fun bind() {
        // editCall is read at click time, so the latest callback bound is the one invoked.
        btnEdit.setOnClickListener { editCall?.invoke() }
        // Set here as well, so a freshly bound view has its background before any skin change.
        btnEdit.background =
            ShapeDrawables.createSolidDrawable(
                R.color.transparent,
                radius,
                R.color.tag_border_color,
                0.5F.dpToPx()
            )
    }
}
