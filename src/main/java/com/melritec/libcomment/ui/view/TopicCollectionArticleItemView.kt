/*
 * Shows one article in a topic collection as an Epoxy row with a check toggle. After each props
 * update, bindView writes the creation time, highlights the keyword in the title, renders the HTML
 * description with the keyword, and shows the check icon. Tapping the icon flips it and reports
 * the new value through articleCheckStatusChanged. Tapping anywhere else in the row opens the
 * topic detail.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.ClickableSpanTouchListener
import com.melritec.android.mdcomment.export.entity.CollectionArticle
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.util.LBTopicMakerEngine
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.comment_topic_collection_article_item)
class TopicCollectionArticleItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * Each view is found by id the first time it is accessed.
     */
    private val tvArticleTime: TextView by lazyView(R.id.tv_article_time)
    private val tvArticleTitle: TextView  by lazyView(R.id.tv_article_title)
    private val tvArticleDesc: TextView  by lazyView(R.id.tv_article_desc)
    private val ivArticleCheck: ImageView   by lazyView(R.id.iv_article_check)

    @set:ModelProp
    var keyword: String? = null

    @set:ModelProp
    var articleData: CollectionArticle? = null

    @set:CallbackProp
    var articleCheckStatusChanged: ((isChecked: Boolean) -> Unit)? = null


    @SuppressLint("ClickableViewAccessibility")
    @AfterPropsSet
    fun bindView() {
        // If articleData is null, nothing is rebound and the views keep their previous content.
        val article = articleData ?: return
        // created_at is parsed as seconds and scaled to milliseconds, so "60" becomes 60000.
        tvArticleTime.text = DateUtils.formatDateTime(NumberUtils.parseLong(article.created_at) * 1000)

        tvArticleTitle.text = article.title
        // A null keyword is replaced with an empty string.
        tvArticleTitle.setHighlightedText(article.title, keyword?: "", SkinCompatResources.getColor(context, R.color.link_text_color))

        tvArticleDesc.text = LBTopicMakerEngine.parseHtmlFull(context, article.description, textSize = tvArticleDesc.textSize, key = keyword)
        setArticleCheck(article.isChecked)
        // The icon and the callback both use the negation of article.isChecked. The field is not
        // written here, so the caller must supply updated data for the next tap to flip the state
        // back.
        ivArticleCheck.setOnClickListener {
            setArticleCheck(!article.isChecked)
            articleCheckStatusChanged?.invoke(!article.isChecked)
        }
        // Lets taps on clickable spans in the rendered description respond.
        tvArticleDesc.setOnTouchListener(ClickableSpanTouchListener())
        setOnClickListener {
            RouterTable.openTopicDetail(article.id, "").navigate()
        }
    }

    private fun setArticleCheck(isChecked: Boolean) {
        // getTargetResId resolves the icon for the active skin.
        ivArticleCheck.setImageResource(if (isChecked) {
            SkinCompatResources.getTargetResId(context, R.mipmap.ic_collection_article_checked)
        } else {
            SkinCompatResources.getTargetResId(context, R.mipmap.ic_collection_article_unchecked)
        })
    }

}
