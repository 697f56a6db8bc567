/*
 * Tip row that removes itself by posting a NoOpEvent on the event bus. The close state is a
 * boolean preference that this code only ever sets to true. If the tip was closed before, the view
 * posts the event as soon as it is constructed. Otherwise it waits for a tap on the close area,
 * saves the flag, and then posts. isClosed() is public, so callers can check the flag without
 * building the view.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.event.NoOpEvent
import com.melritec.libcomment.databinding.CommentFoldTipViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.events.EventBusHelper
import app.account.AppPreferences
import skin.support.widget.SkinCompatFrameLayout

/**
 * 主贴折叠提示View
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class TopicCommentFoldTipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1,
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val binding = CommentFoldTipViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The flag is checked only at construction, so a recycled instance does not react to a
        // close made through another instance.
        if (isClosed()) {
            postFoldTipEvent()
        } else {
            binding.closeHotArea.setOnClickListener { view ->
                saveCloseFlag()
                postFoldTipEvent()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }

    private fun postFoldTipEvent() {
        EventBusHelper.post(NoOpEvent())
    }

    companion object {
        private const val closeKey = "key_comment_fold_tip_close"

        fun isClosed(): Boolean {
            return AppPreferences.getBooleanByKey(closeKey)
        }

        private fun saveCloseFlag() {
            AppPreferences.putBoolean(closeKey, true)
        }
    }
}
