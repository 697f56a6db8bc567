/*
 * Shows a horizontal strip of recommended Container topics and hands a clicked one to a linked
 * TopicSourceTailView. updateContainers rebuilds the containers list from localized titles, sets
 * the strip's visibility and records an exposure for each entry; the adapter renders that same
 * list. After setTagsView links a tail view, a click shows that topic as a tail, hides the strip
 * and records a click. The tail view's visibility listener then hides this strip whenever it
 * reports true or no containers remain.
 */
package com.melritec.libcomment.ui.widget

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.kotlin.extends_.getDrawable
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.tint
import com.melritec.common.kotlin.recycler.RecyclerExt
import com.melritec.common.utils.track.TrackHelper
import com.melritec.core.multilingual.LocaleHelper
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentRecomendContainerViewBinding
import com.melritec.libcomment.util.HotTypeIcon

import kotlin.jvm.JvmOverloads

import skin.support.constraint.SkinCompatConstraintLayout

import unnamed.isViewVisible
import unnamed.setViewVisible

class RecommendContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this view
     * during construction.
     */
    private val binding = CommentRecomendContainerViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Stays null until setTagsView is called, and until then clicks show no tail.
     */
    private var topicSourceTailView: TopicSourceTailView? = null

    /**
     * Filled only by updateContainers, with entries whose localized title is non-empty. The click
     * listener, the item decoration and the visibility listener also read it.
     */
    private val containers = mutableListOf<Container>()
    private val adapter = object :
        BaseQuickAdapter<Container, BaseViewHolder>(
            R.layout.comment_recomend_container_item_view,
            containers
        ) {
        // The item is nullable, so the title is read null-safely and a null item gets null text.
        override fun convert(helper: BaseViewHolder, item: Container?) {
            val icon = helper.getView<ImageView>(R.id.iv_hot)
            val name = helper.getView<TextView>(R.id.tv_name)
            // Falls back to the tinted hashtag icon when the hot type has no drawable
            icon.setImageDrawable(
                HotTypeIcon.getDrawable(item?.hot_type)
                    ?: getDrawable(
                        R.mipmap.comment_hash_tag_icon
                    ).tint(
                        R.color.common_color_new_brand
                    )
            )
            name.text = item?.title
        }
    }

    init {
        setupRecyclerView()
    }

    /**
     * Clears any earlier tail first, so each click replaces the tail instead of adding one. A new
     * tail is shown only when both feature_type and title are non-null; otherwise the tail stays
     * cleared.
     */
    private fun showTailTopic(container: Container) {
        topicSourceTailView?.clearTail()
        if (container.feature_type != null && container.title != null) {
            topicSourceTailView?.showTail(
                TopicTailInfo(
                    container.feature_type!!,
                    container.hashtag,
                    container.title!!,
                    true,
                    container.hot_type
                )
            )
        }
    }

    /**
     * Returns null when the container or its title_locales is null; otherwise returns the entry
     * for the current language.
     */
    private fun getLocalizedTitle(container: Container?): String? {
        return container?.title_locales?.get(LocaleHelper.currentLanguage())
    }

    private fun setupRecyclerView() {
        val decoration = object : RecyclerView.ItemDecoration() {
            // Gap of 8dp to the right of every item except the last one.
            private val spacing = 8.dp

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // The last item gets a wider right offset
                if (parent.getChildAdapterPosition(view) == containers.size - 1) {
                    outRect.right = 68.dp
                } else {
                    outRect.right = spacing
                }
            }
        }
        binding.recyclerView.run {
            RecyclerExt.setup(this)
            addItemDecoration(decoration)
            layoutManager = LinearLayoutManager(this@RecommendContainerView.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@RecommendContainerView.adapter
        }

        // The tail is shown before the strip hides itself, and a click is recorded only when
        // safeGet returns a container.
        adapter.setOnItemClickListener { _, _, position ->
            containers.safeGet(position)?.let {
                showTailTopic(it)
                setViewVisible(false)
                TrackHelper.trackClick(it.id, "发帖页", "话题", "推荐话题", null)
            }
        }
    }

    /**
     * Each call replaces the linked tail view. The strip then shows only when the listener reports
     * false and at least one container is held.
     */
    fun setTagsView(tagsView: TopicSourceTailView) {
        this.topicSourceTailView = tagsView
        tagsView.setVisibleListener {
            setViewVisible(!it && containers.isNotEmpty())
        }
    }

    /**
     * Mutates each passed Container: its title is overwritten with the localized title, even for
     * entries that are then skipped. For example, with two entries where only one has a title for
     * the current language, one container remains and visibility follows canVisible.
     */
    fun updateContainers(list: List<Container>?, canVisible: Boolean) {
        containers.clear()
        list?.forEach {
            // Replace the title with the one for the current language; entries without one are skipped
            it.title = getLocalizedTitle(it)
            if (!it.title.isNullOrEmpty()) {
                containers.add(it)
            }
        }
        if (containers.isNotEmpty()) {
            setViewVisible(canVisible)
            adapter.notifyDataSetChanged()
        } else {
            setViewVisible(false)
        }
        // Exposure is recorded only when the strip ended up visible, once per container on every
        // call.
        if (isViewVisible) {
            containers.forEach {
                TrackHelper.trackExpose(it.id, "发帖页", "话题", "推荐话题", null)
            }
        }
    }
}
