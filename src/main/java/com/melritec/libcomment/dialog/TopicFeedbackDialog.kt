/*
 * The static show stores the item id, type, algorithm id and the stocks' counter ids in the
 * fragment arguments, so they are restored if the fragment is re-created. onCreateView reads them
 * back, requests the reasons and, once they arrive, adds a list of them to the sheet. Tapping a
 * reason sends a report with the same id, type and algorithm id. The sheet then closes without
 * waiting for the answer.
 */
package com.melritec.libcomment.dialog

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.community.api.SocialApi
import callback.RequestCallback3
import com.melritec.libcomment.databinding.CommentTopicFeedbackDialogBinding
import com.melritec.libcomment.entity.CommentFeedbackEntity
import com.melritec.libcomment.entity.CommentFeedbackGroupItem
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock

/**
 * The feed card's feedback sheet for its recommended stocks (the action bar's "more" in the featured
 * feed): the reasons the server offers for the item and its stocks (/v1/social/featured/algo_report_item)
 * are listed, not-interested reasons first, and the one tapped is reported
 * (/social/featured/algo_report) before the sheet closes.
 */
class TopicFeedbackDialog : DialogFragment() {

    companion object {
        private const val KEY_ITEM_ID = "item_id"
        private const val KEY_ITEM_TYPE = "item_type"
        private const val KEY_ALGO_ID = "algo_id"
        private const val KEY_COUNTER_IDS = "counter_ids"

        @JvmStatic
        fun show(itemId: String?, itemType: Int?, algoId: String?,
                 stocks: List<TopicActivityFeaturedRecommendStock>?, activity: Activity?) {
            // Anything other than a FragmentActivity, including null, shows nothing, because the
            // sheet needs a support fragment manager.
            val host = activity as? FragmentActivity ?: return
            val dialog = TopicFeedbackDialog()
            dialog.arguments = Bundle().apply {
                putString(KEY_ITEM_ID, itemId)
                // A null type is stored as 0, the same value getInt returns for a missing key.
                putInt(KEY_ITEM_TYPE, itemType ?: 0)
                putString(KEY_ALGO_ID, algoId)
                // Stocks without a counter id are skipped, and a null list gives an empty array.
                putStringArray(KEY_COUNTER_IDS, stocks.orEmpty().mapNotNull { it.counter_id }.toTypedArray())
            }
            dialog.show(host.supportFragmentManager, "TopicFeedbackDialog")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = CommentTopicFeedbackDialogBinding.inflate(inflater, container, false)
        val args = requireArguments()
        val itemId = args.getString(KEY_ITEM_ID)
        val itemType = args.getInt(KEY_ITEM_TYPE)
        // The request starts in every onCreateView, so a re-created view asks the server again.
        SocialApi.api.reportAlgoItem(itemId, itemType, args.getStringArray(KEY_COUNTER_IDS) ?: emptyArray())
            .enqueue(object : RequestCallback3<CommentFeedbackEntity> {
                override fun onReqSuccess(isCache: Boolean, result: CommentFeedbackEntity?) {
                    // Not-interested reasons come first, then content feedbacks; either group may
                    // be missing from the answer.
                    val items = result?.not_interested_reasons.orEmpty() + result?.content_feedbacks.orEmpty()
                    // The answer can arrive after the sheet has closed, so nothing is added once
                    // the fragment is detached; an empty answer also leaves the layout as it is.
                    if (!isAdded || items.isEmpty()) return
                    val list = RecyclerView(binding.feedbackLayout.context)
                    list.layoutManager = LinearLayoutManager(list.context)
                    list.adapter = FeedbackTextAdapter(items) { report(itemId, itemType, args.getString(KEY_ALGO_ID), it) }
                    binding.feedbackLayout.addView(list)
                }
            })
        return binding.root
    }

    private fun report(itemId: String?, itemType: Int, algoId: String?, item: CommentFeedbackGroupItem) {
        // A missing algorithm id or reason is sent as an empty string. The callback overrides
        // nothing, so the report's outcome is not acted on.
        SocialApi.api.reportAlgoFeedback(itemId, itemType, algoId ?: "", item.reason ?: "")
            .enqueue(object : RequestCallback3<Any> {})
        // Closes as soon as the report is enqueued, without waiting for it to complete.
        dismiss()
    }
}
