/*
 * Epoxy model view that shows a titled block for a stock's recent financial report. The generated
 * model sets title and data through the annotated setters and then calls bindFinancialViews, which
 * copies both into the layout. Orientation and title styling are fixed once in init.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport
import com.melritec.libcomment.databinding.CommentContainerFinancialViewBinding
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerFinancialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    private val binding = CommentContainerFinancialViewBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp
    var title: String? = null

    /**
     * IgnoreRequireHashCode turns off Epoxy's check that this prop type implements hashCode for
     * model diffing.
     */
    @set:ModelProp(
        options = [ModelProp.Option.IgnoreRequireHashCode]
    )
    var data: StockFinancialRecentReport? = null

    init {
        orientation = VERTICAL
        ViewHelper.applyTitleStyle(binding.label)
    }

    /**
     * Runs after each round of prop updates, so the label and the report tabs are always filled
     * from the same pair of values.
     */
    @AfterPropsSet
    fun bindFinancialViews() {
        binding.label.text = title
        binding.recentReportTabLayout.setData(data)
    }
}
