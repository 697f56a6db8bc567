/*
 * A horizontally scrolling row of topic chips that removes duplicate names and handles taps on
 * them. `items` and `keys` always change together in `addItem`, `addItems`, `clear` and the delete
 * button. Each of these then calls `updateView`, which refreshes the adapter and hides the row
 * when it is empty. The inner adapter binds the same `items` list object, so changes show up on
 * the next notify. Touches that no chip consumes reach a `DragTouchListener`, which forwards a
 * plain tap to the nearest `CommonTopicView` ancestor.
 */
package com.melritec.libcomment.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdcomment.export.util.CommunityTopicTracker
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.DragTouchListener
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.TextViewHelper
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ItemViewTopicSourceTailBinding
import com.melritec.libcomment.ui.CommonTopicView
import com.melritec.libcomment.util.HashtagHelper
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import skin.support.content.res.SkinCompatResources

@SuppressLint("NotifyDataSetChanged", "ClickableViewAccessibility")
class TopicSourceTailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * `items` and `keys` are kept parallel, so `keys[i]` is `items[i].name`; the delete button
     * removes one index from both and relies on this alignment.
     */
    private val items: MutableList<TopicSourceTailModel> = mutableListOf()
    private val keys: MutableList<String> = mutableListOf()
    /**
     * The left margin starts at zero until `setFirstItemMarginLeft` changes it.
     */
    private val firstItemDecoration = FirstItemDecoration(0)

    // Taps that are not handled by an item are passed on to the enclosing CommonTopicView
    private val clickDetector = DragTouchListener(object : DragTouchListener.DragCallbackAdapter {
        override fun onClick(v: View?) {
            performParentClick()
        }
    })

    init {
        LinearLayoutManager(context).apply { orientation = RecyclerView.HORIZONTAL }.also { layoutManager = it }
        addItemDecoration(firstItemDecoration)
        // The adapter receives this same mutable list, not a copy, so adds and removals here are
        // what it binds.
        adapter = TopicSourceTailAdapter(items).apply {
            setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { _, _, position ->
                val model = items[position]
                // Editable chips ignore taps, and chips with an empty id neither navigate nor get
                // tracked.
                if (!model.isEditable && !TextUtils.isEmpty(model.id)) {
                    when (model.type) {
                        "Hashtag" -> {
                            RouterTable.openCommentContainerHashtagId(model.id).navigate()
                        }

                        "Container" -> {
                            RouterTable.openCommentContainerById(model.id).navigate()
                        }

                        "Subject" -> {
                            // With no `parentUrl`, a Subject tap returns before the tracking call
                            // below, so nothing is recorded.
                            if (TextUtils.isEmpty(model.parentUrl)) {
                                return@ItemClickListener
                            }
                            RouterTable.openWebviewApi(model.parentUrl, LBJsApi::class.java).navigate()
                        }

                        "Collection" -> {
                            RouterTable.openProfileCollection(model.id).navigate()
                        }
                    }
                    // Collection taps navigate but are not tracked. Every other type is tracked,
                    // including a type that matched no branch above and so did not navigate.
                    if (model.type != "Collection") {
                        CommunityTopicTracker.trackTopicClick(
                            model.id.orEmpty(),
                            model.name.orEmpty(),
                            TrackDataManager.getDynamicSuperPageParameter()
                        )
                    }
                }

            })
        }
        isNestedScrollingEnabled = false
        // Returning false leaves scrolling and item clicks to the RecyclerView, while
        // `clickDetector` only observes the stream to spot a plain tap.
        setOnTouchListener { v, event ->
            clickDetector.onTouch(v, event)
            false
        }
    }

    /**
     * Each item gives its id, or its name when the id is null or empty, in display order. For
     * example, id "" and name "a" gives "a".
     */
    fun getTagList(): Array<String> {
        val list = mutableListOf<String>()
        items.forEach {
            if (it.id.isNullOrEmpty()) {
                list.add(it.name.orEmpty())
            } else {
                list.add(it.id.orEmpty())
            }
        }
        return list.toTypedArray()
    }

    /**
     * Returns true only when the item was added. Null items, empty names and names already in
     * `keys` are rejected.
     */
    fun addItem(item: TopicSourceTailModel?): Boolean {
        if (item == null || item.name.isEmpty()) {
            return false
        }
        if (keys.contains(item.name)) {
            return false
        }
        keys.add(item.name)
        items.add(item)
        updateView()
        return true
    }

    /**
     * `keys` is updated inside the loop, so duplicates within `newItems` itself are skipped too.
     * The adapter is refreshed once at the end, and only if something was added.
     */
    fun addItems(newItems: List<TopicSourceTailModel>?): Boolean {
        var needUpdate = false
        newItems?.forEach {
            if (it.name.isNotEmpty() && !keys.contains(it.name)) {
                keys.add(it.name)
                items.add(it)
                needUpdate = true
            }
        }
        if (needUpdate) {
            updateView()
        }
        return needUpdate
    }

    fun clear() {
        items.clear()
        keys.clear()
        updateView()
        // Resets the horizontal scroll offset so later content starts from the first chip.
        scrollToPosition(0)
    }

    fun getItemCount(): Int {
        return items.size
    }

    fun setFirstItemMarginLeft(marginLeft: Int) {
        firstItemDecoration.setMarginLeft(marginLeft)
    }

    /**
     * Refreshes the whole list. Setting `isVisible` to false makes the view GONE when no items
     * remain.
     */
    private fun updateView() {
        adapter?.notifyDataSetChanged()
        isVisible = items.isNotEmpty()
    }

    /**
     * Climbs the parent chain and clicks the first `CommonTopicView` found; does nothing if there
     * is none.
     */
    private fun performParentClick() {
        var v = parent
        while (v != null) {
            if (v is CommonTopicView) {
                v.performClick()
                return
            }
            v = v.parent
        }
    }

    inner class TopicSourceTailAdapter(list: List<TopicSourceTailModel>) :
        BaseBindingAdapter<ItemViewTopicSourceTailBinding, TopicSourceTailModel>(list) {
        override fun getLayoutResId(viewType: Int): Int = R.layout.item_view_topic_source_tail

        override fun onBindItem(
            binding: ItemViewTopicSourceTailBinding?,
            item: TopicSourceTailModel?,
            position: Int,
            holder: BaseViewHolder?
        ) {
            if (binding == null) {
                return
            }

            if (TextUtils.isEmpty(item?.name)) {
                binding.tvTopicSource?.text = ""
            } else {
                val rawName = item?.name.orEmpty()
                binding.tvTopicSource?.paint?.let {
                    // If the trimmed text is shorter than the raw name, an ellipsis is appended.
                    val name = TextViewHelper.trimToWidth(it, rawName, 10)
                    binding.tvTopicSource?.text = if (name.length < rawName.length) "$name..." else name
                } ?: run {
                    // Without a paint, names are cut by character count. For example,
                    // "abcdefghijkl" becomes "abcdefghij...".
                    binding.tvTopicSource?.text = if (rawName.length > 10) "${rawName.substring(0..9)}..." else rawName
                }
            }
            binding.ivArticleCollectionTag?.isVisible = true
            val textView = binding.tvTopicSource
            // Collection and Subject share the brand background and differ only in icon; every
            // other type is styled by `hotType`.
            when (item?.type) {
                "Collection" -> {
                    binding.viewBg.background = SkinCompatResources.getDrawable(context, R.drawable.sp_rect_brand_color_r15)
                    textView.setTextColor(SkinCompatResources.getColor(context, R.color.brand_100))
                    binding.ivArticleCollectionTag.setImageResource(R.mipmap.ic_article_collection_tag)
                }

                "Subject" -> {
                    binding.viewBg.background = SkinCompatResources.getDrawable(context, R.drawable.sp_rect_brand_color_r15)
                    textView.setTextColor(SkinCompatResources.getColor(context, R.color.brand_100))
                    binding.ivArticleCollectionTag.setImageResource(R.mipmap.ic_subject_tag)
                }

                else -> {
                    // When the helper returns no icon for this `hotType`, the subject tag drawable
                    // is used.
                    val drawable = HashtagHelper.getHotIconDrawable(item?.hotType)
                    binding.ivArticleCollectionTag.setImageDrawable(
                        drawable ?: SkinCompatResources.getDrawable(context, R.mipmap.ic_subject_tag)
                    )
                    // `hotType` 3 and 2 get their own background and text colour; any other value,
                    // including null, falls to the normal style.
                    when (item?.hotType) {
                        3 -> {
                            binding.viewBg.background =
                                SkinCompatResources.getDrawable(context, R.drawable.comment_hashtag_tag_hotest_bg)
                            textView.setTextColor(
                                SkinCompatResources.getColor(context, R.color.common_color_new_brand1)
                            )
                        }

                        2 -> {
                            binding.viewBg.background =
                                SkinCompatResources.getDrawable(context, R.drawable.comment_hashtag_tag_hot_bg)
                            textView.setTextColor(Color.parseColor("#F2A200"))
                        }

                        else -> {
                            binding.viewBg.background =
                                SkinCompatResources.getDrawable(context, R.drawable.comment_hashtag_tag_normal_bg)
                            textView.setTextColor(
                                SkinCompatResources.getColor(context, R.color.common_color_new_brand)
                            )
                        }
                    }
                }
            }
            // INVISIBLE keeps the icon's space in the layout. The listener is cleared because a
            // recycled holder may still carry one from an editable chip.
            if (item?.isEditable != true) {
                binding.ivDelete?.visibility = View.INVISIBLE
                binding.ivDelete?.setOnClickListener(null)
            } else {
                binding.ivDelete?.isVisible = true
                binding.ivDelete?.setOnClickListener {
                    // Removes the same index from both lists to keep them aligned. `updateView`
                    // then rebinds all rows, so the positions captured by other rows' listeners
                    // are refreshed.
                    items.removeAt(position)
                    keys.removeAt(position)
                    updateView()
                }
            }
            // Exposure is tracked every time a non-Collection chip is bound, including rebinds
            // after scrolling or any `updateView`.
            if (item?.type != "Collection") {
                CommunityTopicTracker.trackTopicExposure(
                    item?.id.orEmpty(),
                    item?.name.orEmpty(),
                    TrackDataManager.getDynamicSuperPageParameter()
                )
            }
        }
    }
}
