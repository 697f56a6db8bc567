/*
 * Adds one source tail row to an Epoxy controller, listing where the article belongs: each of its
 * collections first, then its subject. Entries lacking an id or a name are skipped, and no row is
 * added when none remain.
 */
package com.melritec.libcomment.ui.fragment

import android.text.TextUtils
import com.airbnb.epoxy.EpoxyController
import com.melritec.libcomment.ui.view.TopicSourceTailItemViewModel_
import com.melritec.libcomment.ui.widget.TopicSourceTailModel
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal class TopicSourceTailBuilder(
    private val buildTopicSourceTail: EpoxyController
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        val article = state.article ?: return
        val topicSources = mutableListOf<TopicSourceTailModel>()
        if (!article.collections.isNullOrEmpty()) {
            // Every collection entry carries the article author's member id, or an empty string
            // when there is no author.
            val creatorId = article.author?.member_id ?: ""
            article.collections!!.forEach {
                if (!TextUtils.isEmpty(it.id) && !TextUtils.isEmpty(it.name)) {
                    topicSources.add(
                        TopicSourceTailModel(
                            "Collection",
                            it.id,
                            it.name ?: "",
                            creatorId
                        )
                    )
                }
            }
        }
        article.subject?.let {
            // The subject entry shows the article's unitSubjectName rather than the subject's own
            // name, and it carries the subject's parent url.
            if (!TextUtils.isEmpty(it.id) && !TextUtils.isEmpty(it.name)) {
                topicSources.add(
                    TopicSourceTailModel(
                        "Subject",
                        it.id,
                        article.unitSubjectName,
                        parentUrl = it.parent_url
                    )
                )
            }
        }

        // Returning here keeps an empty tail row out of the list.
        if (topicSources.isEmpty()) {
            return
        }

        buildTopicSourceTail.add(
            TopicSourceTailItemViewModel_().apply {
                id("topic_source_tail_view")
                setTails(topicSources)
            }
        )
    }
}
