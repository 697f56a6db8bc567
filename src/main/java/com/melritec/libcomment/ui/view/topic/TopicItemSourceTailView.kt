/*
 * Renders one source tag of a topic item, with a label, an icon, a background and a click target
 * chosen by the tag model's type. "Collection" and "Subject" get the brand style and open a
 * profile collection or a web page. Every other type is styled as a hashtag by its hotType and
 * routed by type on click. Each tap handler records the click with the analytics tracker whether
 * or not it navigates.
 */
package com.melritec.libcomment.ui.view.topic

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel
import com.melritec.common.webview.LBJsApi
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.TopicSourceTailModel
import com.melritec.libcomment.util.HashtagHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

/**
 * Epoxy view based on BaseEpoxyModel and inflated from the source-tail layout.
 */
@SuppressLint(value = ["NonConstantResourceId"])
@ModelView(
    saveViewState = false,
    baseModelClass = BaseEpoxyModel::class,
    defaultLayout = R.layout.comment_topic_item_source_tail_layout
)
internal class TopicItemSourceTailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) :
    SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Icon shown before the label; its image depends on the tag type and, for hashtags, on
     * hotType.
     */
    private val ivArticleCollectionTag by lazyFindView<ImageView>(R.id.iv_article_collection_tag)

    /**
     * Label holding the tag's name.
     */
    private val tvTopicSource by lazyFindView<TextView>(R.id.tv_topic_source)

    /**
     * Opens the profile collection page for the model's id.
     */
    @SensorsDataInstrumented
    private fun onCollectionClick(model: TopicSourceTailModel, view: View) {
        RouterTable.openProfileCollection(model.id)
            .open()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * An empty or null parentUrl only records the click; otherwise the URL opens in a webview that
     * has LBJsApi attached.
     */
    @SensorsDataInstrumented
    private fun onSubjectClick(model: TopicSourceTailModel, view: View) {
        if (TextUtils.isEmpty(model.parentUrl)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
            return
        }
        RouterTable.openWebviewApi(model.parentUrl, LBJsApi::class.java)
            .open()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Only "Container" and "Hashtag" navigate; any other type that falls into the hashtag branch
     * of setTailModel only records the click.
     */
    @SensorsDataInstrumented
    private fun onHashtagClick(model: TopicSourceTailModel, view: View) {
        when (model.type) {
            "Container" -> RouterTable.openCommentContainerById(model.id)
                .open()
            "Hashtag" -> RouterTable.openCommentContainerHashtagId(model.id).open()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Every branch sets its own click listener, which replaces the one from the previous bind, so
     * a recycled view does not keep an older model's target.
     */
    @ModelProp
    fun setTailModel(model: TopicSourceTailModel) {
        // A null or empty name leaves the label blank.
        if (TextUtils.isEmpty(model.name)) {
            tvTopicSource.text = ""
        } else {
            tvTopicSource.text = model.name
        }
        // The icon is always shown, since every branch below sets an image for it.
        ivArticleCollectionTag.visibility = View.VISIBLE
        // Type strings are compared exactly, so a type in any other case falls into the hashtag
        // branch.
        when (model.type) {
            "Collection" -> {
                background =
                        SkinCompatResources.getDrawable(context, R.drawable.sp_rect_brand_color_r15)
                tvTopicSource.setTextColor(
                    SkinCompatResources.getColor(
                        context,
                        R.color.brand_100
                    )
                )
                ivArticleCollectionTag.setImageResource(R.mipmap.ic_article_collection_tag)
                setOnClickListener { onCollectionClick(model, it) }
            }
            "Subject" -> {
                background =
                        SkinCompatResources.getDrawable(context, R.drawable.sp_rect_brand_color_r15)
                tvTopicSource.setTextColor(
                    SkinCompatResources.getColor(
                        context,
                        R.color.brand_100
                    )
                )
                ivArticleCollectionTag.setImageResource(R.mipmap.ic_subject_tag)
                setOnClickListener { onSubjectClick(model, it) }
            }
            else -> {
                // Uses the hot icon for hotType when the helper returns one; otherwise it falls
                // back to the subject tag icon.
                val icon = HashtagHelper.getHotIconDrawable(model.hotType)
                val iconDrawable =
                    icon ?: SkinCompatResources.getDrawable(context, R.mipmap.ic_subject_tag)
                ivArticleCollectionTag.setImageDrawable(iconDrawable)
                // hotType 2 and 3 get their own background and text colour, and any other value
                // gets the normal hashtag style.
                when (model.hotType) {
                    2 -> {
                        background =
                                SkinCompatResources.getDrawable(
                                    context,
                                    R.drawable.comment_hashtag_tag_hot_bg
                                )
                        // A literal colour, so this text does not change with the skin the way the
                        // SkinCompatResources colours do.
                        tvTopicSource.setTextColor(Color.parseColor("#F2A200"))
                    }
                    3 -> {
                        background =
                                SkinCompatResources.getDrawable(
                                    context,
                                    R.drawable.comment_hashtag_tag_hotest_bg
                                )
                        tvTopicSource.setTextColor(
                            SkinCompatResources.getColor(
                                context,
                                R.color.common_color_new_brand1
                            )
                        )
                    }
                    else -> {
                        background =
                                SkinCompatResources.getDrawable(
                                    context,
                                    R.drawable.comment_hashtag_tag_normal_bg
                                )
                        tvTopicSource.setTextColor(
                            SkinCompatResources.getColor(
                                context,
                                R.color.common_color_new_brand
                            )
                        )
                    }
                }
                setOnClickListener { onHashtagClick(model, it) }
            }
        }

    }
}
