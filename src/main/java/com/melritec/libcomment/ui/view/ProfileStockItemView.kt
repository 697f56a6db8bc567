/*
 * Shows one watched stock as an Epoxy row with its name, market, code and a follow control bound
 * to its counter id. The model sets stock and self, then refresh fills the binding. Tapping the
 * row opens the stock detail route for that counter.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdmarket.export.entity.MemberWatchedStock
import com.melritec.common.router.RouterTable
import com.melritec.libcomment.databinding.CommentProfileStockItemBinding
import skin.support.widget.SkinCompatFrameLayout
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileStockItemView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1,
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
    // Inflated and attached to this frame during construction, before any prop is set.
    private val binding: CommentProfileStockItemBinding =
        CommentProfileStockItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        ViewHelper.setupNameText(binding.stockNameText)
    }

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode]) var stock: MemberWatchedStock? = null
    // Only true keeps the follow control's click handling; null and false both clear it.
    @set:ModelProp var self: Boolean? = null

    @AfterPropsSet
    fun refresh() {
        // With a null stock nothing is written, so the row keeps what its previous bind left.
        stock?.let {
            binding.stockNameText.text = it.name
            binding.marketText.text = it.market
            binding.codeText.text = it.code
            // The click listener is removed on the object bindCounter returns, after it is bound.
            binding.followView.bindCounter(it.counter_id).run {
                if (self != true) setOnClickListener(null)
            }
            setOnClickListener { _ ->
                val counterId = it.counter_id ?: return@setOnClickListener
                RouterTable.openStockDetailPlain(0, arrayListOf(counterId)).navigate()
            }
        }
    }
}
