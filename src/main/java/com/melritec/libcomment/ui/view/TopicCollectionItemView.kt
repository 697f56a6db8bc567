/*
 * Epoxy row that shows one collection with a keyword-highlighted title and a line giving its view
 * and topic counts. Epoxy assigns the props, then calls bind(), which reads all of them at once.
 * When selectClickListener is set, the row is in select mode: the check icon shows whether the
 * collection was already added, and tapping the row reports its id. Otherwise the more icon, gated
 * by showMore, hands the whole CollectionInfo to moreClickListener, and tapping the row opens the
 * collection's profile page. If info is null, bind() leaves the row unchanged.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.CollectionInfo
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.setHighlightedText
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone

/**
 * 专栏列表项View
 */
@SuppressLint("NonConstantResourceId")
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicCollectionItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1,
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val ivCollectionLogo by bindView<ImageView>(R.id.iv_collection_logo)
    private val tvCollectionTitle by bindView<TextView>(R.id.tv_collection_title)
    private val tvCollectionDesc by bindView<TextView>(R.id.tv_collection_desc)
    private val ivCollectionMore by bindView<ImageView>(R.id.iv_collection_more)
    private val ivCollectionCheck by bindView<ImageView>(R.id.iv_collection_check)

    @ModelProp
    var info: CollectionInfo? = null

    @ModelProp
    var keyword: String? = null

    @ModelProp(defaultValue = "DEFAULT_SHOW_MORE")
    var showMore: Boolean = false

    @ModelProp(defaultValue = "DEFAULT_NEED_BG")
    var needBg: Boolean = false

    @CallbackProp
    var moreClickListener: ((CollectionInfo) -> Unit)? = null

    @CallbackProp
    var selectClickListener: ((String) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_topic_collection_item, this, true)

        // The padding is 20dp on the left, top and right sides and 0 on the bottom.
        val common20 = DensityUtils.dp2px(20f)
        setPadding(common20, common20, common20, 0)

        // These match the companion defaults, so a view built outside Epoxy behaves like a model
        // that leaves these props unset.
        showMore = true
        needBg = true
    }

    @AfterPropsSet
    fun bind() {
        info?.let {
            val id = it.id
            // Front styling needs a positive sort and no select mode, and a null sort counts as 0.
            // For example, sort 3 with no select listener gives front_bg_color, while sort 3 in
            // select mode, or a null sort, gives front_bg_color_1.
            val isFront = (it.sort ?: 0) > 0 && selectClickListener == null
            if (needBg) {
                setBackgroundResource(if (isFront) {
                    R.color.front_bg_color
                } else {
                    R.color.front_bg_color_1
                })
            }
            // A null keyword becomes an empty string, so the title is still set.
            tvCollectionTitle.setHighlightedText(it.name, keyword
                    ?: "", SkinCompatResources.getColor(context, R.color.link_text_color))
            // Null counts are shown as 0 in the formatted description.
            tvCollectionDesc.text = resources.getString(R.string.comment_profile_search_collection_desc,
                    it.views_count ?: 0, it.topics_count ?: 0)

            // This sets the default from showMore; select mode below hides the more icon regardless
            // of showMore.
            ivCollectionMore.setVisibleOrGone(showMore)
            if (selectClickListener != null) {
                ivCollectionMore.visibility = View.GONE
                ivCollectionCheck.visibility = if (it.added == true) View.VISIBLE else View.GONE
                // The row listener captures id at bind time, so a rebind with new info replaces
                // it.
                setOnClickListener { view ->
                    selectClickListener?.invoke(id)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            } else {
                ivCollectionCheck.visibility = View.GONE
                ivCollectionMore.setVisibleOrGone(showMore)
                // The lambda captures this bind's info and passes that object to
                // moreClickListener.
                ivCollectionMore.setOnClickListener { view ->
                    moreClickListener?.invoke(it)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
                setOnClickListener { view ->
                    RouterTable.openProfileCollection(id).navigate()
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
        }
    }

    /**
     * The ModelProp defaultValue strings above refer to these constants by name.
     */
    companion object {
        const val DEFAULT_SHOW_MORE = true
        const val DEFAULT_NEED_BG = true
    }
}
