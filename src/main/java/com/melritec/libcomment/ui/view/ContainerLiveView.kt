/*
 * Builds an Epoxy row that shows a section title above an optional live-news item, and opens that
 * item's live detail page when the row is tapped. The layout is inflated and attached in the field
 * initializer, so binding exists before init makes the row vertical and fakes bold on the title
 * text. Epoxy sets title and liveData, then calls bindData. bindData writes the title, passes the
 * live model to the nested item view and installs the row-wide click listener.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import helper.ViewHelper

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.LiveModel
import com.melritec.common.router.RouterTable
import com.melritec.libcomment.databinding.CommentContainerLiveViewBinding

import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ContainerLiveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding = CommentContainerLiveViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = LinearLayout.VERTICAL

        ViewHelper.boldFakeText(binding.contentText)
    }

    @set:ModelProp
    var title: String? = null

    /**
     * IgnoreRequireHashCode turns off Epoxy's check that LiveModel implements hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var liveData: LiveModel? = null

    private fun onItemClick(liveEntity: LiveModel, view: View) {
        RouterTable.openNewsLiveDetailById(liveEntity.id).navigate()
    }

    @AfterPropsSet
    fun bindData() {
        // With no live model the row shows only its title, hides the item and takes no taps.
        val liveData = liveData
        binding.contentText.text = title
        if (liveData == null) {
            binding.topicItemView.visibility = View.GONE
            setOnClickListener(null)
            isClickable = false
            return
        }
        binding.topicItemView.visibility = View.VISIBLE
        // The model is assigned before the nested view's bindData runs, so that bind sees the new
        // live item.
        binding.topicItemView.apply {
            this.liveData = liveData
            bindData()
        }

        // The lambda captures this bind's non-null model, and each rebind replaces the listener.
        setOnClickListener {
            onItemClick(liveData, it)
        }
    }
}
