/*
 * Shows a bottom sheet for one transcript line with copy, share and multi-select items and sends
 * the tapped action to the caller's listener. show builds the sheet through
 * AlertBottomSheetDialog.Builder and tags each item with an ACTION_ constant, so the click handler
 * picks the action by tag rather than by position. Nothing is shown when the fragment manager is
 * already destroyed.
 */
package com.melritec.libnews.feature.share.view

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melritec.core.uitls.LogUtils2
import com.melritec.libnews.R
import com.melritec.libnews.feature.live.model.LiveTranscriptsEntity
import com.melritec.libnews.feature.live.view.component.NewsLiveTranscriptAdapter
import global.longbridge.libpierui.dialog.AlertBottomSheetDialog
import skin.support.content.res.SkinCompatResources

/**
 * 字幕分享组合Dialog
 *
 */
class TranscriptShareCompact : AlertBottomSheetDialog() {
    companion object {
        private const val TAG = "TranscriptShareCompact"

        /**
         * Tags attached to the sheet items. The click handler matches on them, so each value must
         * stay distinct.
         */
        const val ACTION_COPY = 0
        const val ACTION_SHARE = 1
        const val ACTION_MULTI_SELECT = 2

        fun show(
            context: Context,
            manager: FragmentManager,
            index: Int,
            script: LiveTranscriptsEntity,
            listener: NewsLiveTranscriptAdapter.ActionListener? = null
        ) {
            val builder = AlertBottomSheetDialog.Builder(context)
            builder.setCancelText(context.getString(R.string.comm_cancel))
            builder.setCancelTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
            // When the manager is destroyed no items are added and no sheet is shown, so a late
            // call does nothing.
            if (!manager.isDestroyed) {
                builder.addTaggedItem(
                    context.getString(R.string.common_copy),
                    SkinCompatResources.getColor(context, R.color.link_text_color),
                    ACTION_COPY
                )
                builder.addTaggedItem(
                    context.getString(R.string.common_share),
                    SkinCompatResources.getColor(context, R.color.link_text_color),
                    ACTION_SHARE
                )
                builder.addTaggedItem(
                    context.getString(R.string.news_multiple_select),
                    SkinCompatResources.getColor(context, R.color.link_text_color),
                    ACTION_MULTI_SELECT
                )

                val dialog = builder.createWithItemTagClickListener(object : AlertBottomSheetDialog.OnItemTagClickListener {
                    override fun onItemTagClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int, tag: Int) {
                    when (tag) {
                        // Copy passes the line's content with the tapped view's context. When the
                        // listener is null, every item does nothing.
                        ACTION_COPY -> listener?.onActionCopy(view.context, script.content)
                        ACTION_SHARE -> listener?.onActionShare(script)
                        // Multi-select passes the line's index and true together with the entry.
                        ACTION_MULTI_SELECT -> listener?.onActionMultiSelect(index, true, script)
                    }
                    }
                })
                // Any exception thrown by show is caught and logged at info level, so a failed
                // show does not crash the caller.
                runCatching { dialog.show(manager, TAG) }.onFailure {
                    LogUtils2.i(
                        TAG,
                        "error : ${it.message}"
                    )
                }
            }
        }
    }
}
