/*
 * Epoxy row wrapping a filter chooser that shows the selected option's label and opens a popup
 * list when tapped. Epoxy sets list, defaultPosition and clickListener, and then bind loads the
 * items and labels the chooser with the default entry. A pick from the popup goes through
 * FilterItemSelectionListener, which relabels the chooser and forwards the index to clickListener.
 * The background colour is reapplied whenever the skin changes.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.view.CommonFilterChooseView
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentTopicTrendFilterChooseBinding
import skin.support.content.res.SkinResources
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicTrendFilterChooseEpoxyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                                defStyle: Int = -1) : SkinCompatFrameLayout(context, attrs, defStyle) {
    private val binding = CommentTopicTrendFilterChooseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Adds 12dp of top padding and 6dp of bottom padding, with no horizontal padding.
        setPadding(0, intDpToPx(12).toInt(), 0, intDpToPx(6).toInt())
        ViewHelper.resetTextSize(binding.filterChooseView)
        applyBackgroundColor()
    }

    private fun applyBackgroundColor() {
        this.setBackgroundColor(SkinResources.getColor(context, R.color.front_bg_color_1))
    }

    /**
     * The background was set from a resolved colour value, so a skin switch has to resolve and set
     * it again.
     */
    override fun applySkin() {
        super.applySkin()
        applyBackgroundColor()
    }

    /**
     * Reads owner.list and owner.clickListener when the user picks an item, so it uses the props
     * current at that moment rather than those present at bind.
     */
    private class FilterItemSelectionListener(private val chooseView: CommonFilterChooseView, private val owner: TopicTrendFilterChooseEpoxyView) : Function1<Int, Unit> {
        override fun invoke(position: Int) {
            // An index outside the list, or a null list, sets the label to null.
            chooseView.setText(owner.list.getOrNull(position)?.displayStr)
            owner.clickListener?.invoke(position)
        }
    }

    var list: List<PopupListItemBean>? = null
        @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode]) set

    var defaultPosition: Int = 0
        @ModelProp set

    var clickListener: ((position: Int) -> Unit)? = null
        @CallbackProp set

    @AfterPropsSet
    fun bind() {
        binding.filterChooseView.let {
            it.setItems(list, defaultPosition)
            // getOrNull means an out-of-range defaultPosition, or a null list, leaves the label
            // null instead of throwing.
            it.text = list?.getOrNull(defaultPosition)?.displayStr
            it.setOnClickListener { view ->
                it.showPopupSelector(FilterItemSelectionListener(it, this@TopicTrendFilterChooseEpoxyView))
            }
        }
    }
}
