/*
 * Shows a vertical list of topic containers inside an Epoxy row, backed by TopicQuickAdapter.
 * After each props update, bindAdapter creates the adapter the first time and afterwards only
 * swaps its data. A click on a subject item opens its parent_url, and a click on any other item
 * opens the hashtag comment page; both cases then record a click. When the row becomes visible, an
 * exposure is recorded for every container.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.OnVisibilityStateChanged
import com.airbnb.epoxy.VisibilityState
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.recyclerview.LBRecyclerView
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.android.mdcomment.export.inter.VisibilityListener
import com.melritec.android.mdcomment.export.util.CommunityTopicTracker
import com.melritec.common.router.RouterTable
import com.melritec.common.router.PageOpener
import com.melritec.common.utils.trackdata.TrackDataManager
import com.melritec.libcomment.R
import com.melritec.libcomment.adapter.TopicQuickAdapter
import skin.support.widget.SkinCompatFrameLayout

@ModelView(defaultLayout = 11813)
class TopicBoxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val recycleView: LBRecyclerView by lazy { findViewById(R.id.recycler_view) }
    /**
     * Built once and reused, so a rebind keeps the same adapter on the RecyclerView.
     */
    private var adapter: BaseQuickAdapter<Container, BaseViewHolder>? = null

    @set:ModelProp
    var models: MutableList<Container>? = null

    @set:CallbackProp
    var visibleListener: VisibilityListener? = null

    @OnVisibilityStateChanged
    fun reportVisibility(visibilityState: Int) {
        // Each VISIBLE event reports all current models, so a row that scrolls back into view
        // reports them again.
        if (visibilityState == VisibilityState.VISIBLE) {
            models?.forEach { container ->
                CommunityTopicTracker.trackTopicExposure(
                    container.id,
                    container.title ?: "",
                    TrackDataManager.getDynamicSuperPageParameter()
                )
            }
        }
    }

    @AfterPropsSet
    fun bindAdapter() {
        // A new layout manager is installed on every bind.
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        recycleView.layoutManager = linearLayoutManager

        // On the first bind the adapter wraps models and is attached. On later binds setNewData
        // replaces its contents instead.
        if (adapter == null) {
            adapter = TopicQuickAdapter(models)
            recycleView.adapter = adapter
        } else {
            adapter!!.setNewData(models)
        }
        // Set again on every bind. The position indexes the same models list that was handed to
        // the adapter.
        adapter?.setOnItemClickListener { _, _, position ->
            val container = models?.get(position)
            if (container != null) {
                // A subject item with an empty parent_url opens nothing, but the click is still
                // tracked below.
                if (container.isSubject) {
                    if (!TextUtils.isEmpty(container.parent_url)) {

                        PageOpener.openUrl(
                            context,
                            container.parent_url
                        )
                    }
                } else {
                    // The title is URL-encoded because it is passed as a route argument.
                    RouterTable.openCommentContainerHashtag(
                        container.id,
                        container.hashtag_id,
                        Uri.encode(container.title)
                    ).navigate()
                }
                // Runs for subject and non-subject items alike, with an empty string when the
                // title is null.
                CommunityTopicTracker.trackTopicClick(
                    container.id,
                    container.title ?: "",
                    TrackDataManager.getDynamicSuperPageParameter()
                )
            }
        }
    }

}
