/*
 * Shows a segmented tab switch and a filter chooser as a full-width Epoxy row, and passes tab
 * changes and filter picks to the caller through callback props. The init block sets the padding,
 * wires the tab switch and paints the skin background once. After each props update, bindView
 * refills the chooser from filterList and filterDefaultPosition. When the skin changes, applySkin
 * reads the background color again.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicArtilceFilterChooseBinding
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicArticleFilterChooseEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attach set to true, so the layout becomes this FrameLayout's child. It is
     * declared above init, so it already exists when setupTabSwitch runs.
     */
    private val binding = CommentTopicArtilceFilterChooseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Read only when the switch fires, so a listener that Epoxy sets later still takes effect
     * without rewiring.
     */
    @set:CallbackProp
    var tabListener: ((Int) -> Unit)? = null

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var filterList: List<PopupListItemBean>? = null

    @set:ModelProp
    var filterDefaultPosition: Int = 0

    @set:CallbackProp
    var filterListener: ((Int) -> Unit)? = null


    init {
        // The padding is 12dp at the top and 20dp at the bottom, converted to pixels.
        setPadding(0, 12.intDpToPx().toInt(), 0, 20.intDpToPx().toInt())
        setupTabSwitch()
        applyBackground()
    }

    private fun applyBackground() {
        setBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
    }

    @AfterPropsSet
    fun bindView() {
        bindFilterChooser()
    }

    private fun bindFilterChooser() {
        binding.chooseFilter.apply {
            // The items and the selected index are applied again on every props update, so a
            // rebind shows the current model's values.
            setItems(filterList, filterDefaultPosition)
            setText("")
            setOnClickListener {
                // The value that the popup reports is passed to filterListener as it is at that
                // moment.
                showPopupSelector {
                    filterListener?.invoke(it)
                }
            }
        }
    }

    private fun setupTabSwitch() {
        binding.segmentTab.setOnSwitchChangeListener { which ->
            tabListener?.invoke(which)
        }

        binding.segmentTab.layoutParams = binding.segmentTab.layoutParams.apply {
            // The tab gets 84dp in long-text languages and 74dp otherwise, so longer labels have
            // more room.
            width = if (LanguageUtils.isLongTextLanguage()) 84.toPx() else 74.toPx()
        }
    }

    /**
     * Without this call, the background would keep the color of the previous skin after a theme
     * switch.
     */
    override fun applySkin() {
        super.applySkin()
        applyBackground()
    }
}
