/*
 * Renders one search-result topic row as an Epoxy model view. Epoxy sets the item, keyword,
 * position, read flag and callbacks through the annotated setters, then calls bindData once all
 * props are in. bindData fills the data-binding layout, highlights the keyword in the title,
 * description and author, and hides the title when it is empty. Text colours depend on both the
 * read flag and whether a title exists. They are recomputed in updateTextColors from bindData and
 * from applySkin, so a skin switch repaints them. applySkin runs on attach and through a
 * SkinObserver that is registered on attach and removed on detach or on lifecycle destroy.
 */
package com.melritec.search.ui.result.community.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.kotlin.extends_.ellipsizeOnLayout
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.search.R
import com.melritec.search.databinding.ItemSearchTopicBinding
import com.melritec.search.entity.SearchTopic
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SearchTopicItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ItemSearchTopicBinding = ItemSearchTopicBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Epoxy does not require SearchTopic to implement hashCode for this prop.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var item: SearchTopic? = null

    @set:ModelProp
    var keyWord: String? = null

    @set:CallbackProp
    var itemClickListenner: BaseCallbacks.ValueCallback2<Int>? = null

    @set:CallbackProp
    var visivilityChangeed: BaseCallbacks.ValueCallback2<Int>? = null

    @set:ModelProp
    var position = 0

    @set:ModelProp
    var readed = false

    /**
     * Epoxy calls this as the row's visibility state changes. Only state 0 reports the position;
     * every other state is ignored.
     */
    @OnVisibilityStateChanged
    fun handleVisibilityState(visibilityState: Int) {
        if (visibilityState == 0) {
            visivilityChangeed?.onValue(position)
        }
    }

    @AfterPropsSet
    fun bindData() {
        // With a null item nothing is rebound, so a recycled view keeps its previous text and
        // click listener.
        item?.let { item ->
            binding.root.setOnClickListener {
                itemClickListenner?.onValue(position)
            }
            binding.data = item
            // A null keyword is treated as empty for the highlighting calls below.
            val key = keyWord ?: ""
            // Base colours are set here before the highlighted text, which uses link_text_color
            // for the matched keyword.
            updateTextColors()
            //标题富文本
            binding.title.setHighlightedText(item.title, key, SkinCompatResources.getColor(context, R.color.link_text_color), true)
            // An empty or null title promotes the description. For example, title "" gives a 16sp
            // description and a GONE title, while title "Tips" gives a 12sp description and a
            // visible title.
            val max = TextUtils.isEmpty(item.title)
            binding.description.textSize = if (max) 16f else 12f
            binding.title.visibility = if (max) View.GONE else View.VISIBLE
            binding.description.visibility = if (TextUtils.isEmpty(item.description)) View.GONE else View.VISIBLE
            binding.description.setHighlightedText(item.description, key, SkinCompatResources.getColor(context, R.color.link_text_color), true)
            // The already highlighted text is copied into a SpannableStringBuilder so that
            // ellipsizing keeps the highlight spans.
            binding.description.ellipsizeOnLayout(SpannableStringBuilder(binding.description.text))
            // Without LinkMovementMethod, clickable spans in the description would not react to
            // taps.
            binding.description.movementMethod = LinkMovementMethod()
            binding.author.setHighlightedText(item.creator_name, key, SkinCompatResources.getColor(context, R.color.link_text_color), true)
            // The like and comment icons are drawn at 12dp square.
            binding.likes.setDrawableCompound(R.mipmap.icon_praise, 12.intDpToPx(), 12.intDpToPx(), R.color.text_color_2, 1)
            binding.comments.setDrawableCompound(R.mipmap.icon_comment, 12.intDpToPx(), 12.intDpToPx(), R.color.text_color_2, 1)
        }

    }


    /**
     * The colours follow a table. Without a title, the description is text_color_1 when unread and
     * text_color_2 when read. With a title, it drops one step to text_color_2 or text_color_3. The
     * title itself is text_color_1 or text_color_2.
     */
    private fun updateTextColors() {
        item?.let {
            if (TextUtils.isEmpty(it.title)) {
                binding.description.setTextColor(SkinCompatResources.getColor(context, if (readed) R.color.text_color_2 else R.color.text_color_1))
            } else {
                binding.description.setTextColor(SkinCompatResources.getColor(context, if (readed) R.color.text_color_3 else R.color.text_color_2))
            }
            binding.title.setTextColor(SkinCompatResources.getColor(context, if (readed) R.color.text_color_2 else R.color.text_color_1))
        }
    }

    /**
     * The read-dependent colours are applied after super.applySkin, so they are the last colours
     * set and are not replaced by the skin's defaults.
     */
    override fun applySkin() {
        super.applySkin()
        updateTextColors()
    }

    /**
     * This field is declared before the init block, so it is already initialised when the
     * lifecycle observer captures it.
     */
    private val skinListener = SkinObserver { _, _ -> applySkin() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reapplying the skin on attach picks up any skin change made while the view was detached.
        applySkin()
        SkinCompatManager.getInstance().addObserver(skinListener)
    }

    override fun onDetachedFromWindow() {
        SkinCompatManager.getInstance().deleteObserver(skinListener)
        super.onDetachedFromWindow()
    }

    /**
     * The skin listener is removed when the view detaches and also when a lifecycle-owning
     * context is destroyed.
     */
    init {
        if (context is LifecycleOwner) {
            (context as LifecycleOwner).lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    SkinCompatManager.getInstance().deleteObserver(skinListener)
                }
            })
        }
    }
}
