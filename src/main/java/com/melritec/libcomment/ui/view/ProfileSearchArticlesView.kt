/*
 * Renders one article search result row whose text and colours are rebuilt from the Epoxy props.
 * The generated model assigns item, read, keyWord and callback, then calls refresh, which
 * applySkin also re-runs so colours follow skin changes. Title and description get keyWord
 * highlighted and switch colours by read state. When the article has no title, the description is
 * promoted to 16sp in the title's colours. Row clicks hand the current item to callback.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.ellipsizeOnLayout
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.SearchArticle
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class ProfileSearchArticlesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    @set:CallbackProp
    var callback: ((SearchArticle) -> Unit)? = null
    /**
     * Must be assigned before refresh or a click reads it, since it is lateinit and both touch it
     * unguarded.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode]) lateinit var item: SearchArticle
    @set:ModelProp
    var read: Boolean = false
    @set:ModelProp
    var keyWord: String = ""

    private val tvPraiseNum: TextView by lazy { findViewById<TextView>(R.id.tv_praise_num) }
    private val vTopicComment by lazy { findViewById<TextView>(R.id.tv_topic_comment) }
    private val tvTopicTitle by lazy { findViewById<TextView>(R.id.tv_topic_title) }
    private val tvTopicDescription by lazy { findViewById<TextView>(R.id.tv_topic_description) }
    private val tvDatetime: TextView by lazy { findViewById<TextView>(R.id.tv_datetime) }
    private val bottomLine: View by lazy { findViewById<View>(R.id.bottom_line) }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.view_profile_search_articles,
            this,
            true
        )
        // Icons are attached once at construction at 12dp square; refresh only changes the counts
        // beside them.
        tvPraiseNum.setDrawableCompound(
            com.melritec.libcomment.R.mipmap.icon_praise,
            intDpToPx(12),
            intDpToPx(12),
            R.color.text_color_2,
            1
        )
        vTopicComment?.setDrawableCompound(
            com.melritec.libcomment.R.mipmap.icon_comment,
            intDpToPx(12),
            intDpToPx(12),
            R.color.text_color_2,
            1
        )
    }

    init {
        // Reads callback and item at click time, so rebinding a recycled row needs no new
        // listener.
        setOnClickListener {
            callback?.invoke(item)
        }
    }

    override fun applySkin() {
        super.applySkin()
        // Re-runs the whole bind because every colour is resolved through SkinCompatResources when
        // refresh runs.
        refresh()
        bottomLine.setBackgroundColor(SkinCompatResources.getColor(context, R.color.common_color_line_layer))
    }

    /**
     * Read rows drop to the secondary colour: read=true gives text_color_2, otherwise
     * text_color_1.
     */
    private fun updateTitleColor() {
        tvTopicTitle?.apply {
            setTextColor(
                SkinCompatResources.getColor(
                    this@ProfileSearchArticlesView.context,
                    if (read) R.color.text_color_2 else R.color.text_color_1
                )
            )
        }
    }

    /**
     * Epoxy calls this after all props of a bind are set, so item and keyWord are consistent here.
     */
    @AfterPropsSet
    fun refresh() {
        updateTitleColor()
        tvTopicTitle?.setHighlightedText(
            msg = item.title,
            key = keyWord,
            color = SkinCompatResources.getColor(context, R.color.link_text_color)
        )
        // True when the title is empty, and then the title is hidden and the description stands in
        // for it.
        val showTitle = TextUtils.isEmpty(item.title)
        if (showTitle) {
            // With no title, the description takes the title palette: unread text_color_1, read
            // text_color_2.
            tvTopicDescription.setTextColor(SkinCompatResources.getColor(context, if (read) R.color.text_color_2 else R.color.text_color_1))
        } else {
            // Beside a title the description is one step dimmer: unread text_color_2, read
            // text_color_3.
            tvTopicDescription.setTextColor(SkinCompatResources.getColor(context, if (read) R.color.text_color_3 else R.color.text_color_2))
        }

        // Example: title "" gives 16f and the title GONE; a non-empty title gives 12f with the
        // title VISIBLE.
        tvTopicDescription.textSize = if (showTitle) 16f else 12f
        tvTopicTitle.visibility = if (showTitle) View.GONE else View.VISIBLE
        tvTopicDescription.visibility = if (TextUtils.isEmpty(item.description)) View.GONE else View.VISIBLE

        tvTopicDescription?.setHighlightedText(
            msg = item.description,
            key = keyWord,
            color = SkinCompatResources.getColor(context, R.color.link_text_color)
        )

        // Wraps the already highlighted text so its spans survive when it is shortened after
        // layout.
        tvTopicDescription?.ellipsizeOnLayout(SpannableStringBuilder(tvTopicDescription.text))
        // Lets clickable spans in the description respond to touches.
        tvTopicDescription?.movementMethod = LinkMovementMethod()
        tvDatetime.text = item.time

        tvPraiseNum.text = item.likes_count
        vTopicComment.text = item.comments_count
    }
}
