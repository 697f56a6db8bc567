/*
 * Shows queued badges one dialog at a time. start shows the first badge, and each dialog's dismiss
 * listener shows the next, so the chain ends when the queue is empty or the activity is finishing.
 */
package com.melritec.libcomment.dialog

import androidx.appcompat.app.AppCompatActivity
import com.melritec.common.global.entity.BadgeItem
import java.util.Queue

/**
 * 依次显示徽章队列
 */
class BadgeQueueShower(
    val activity: AppCompatActivity,
    private val badges: Queue<BadgeItem>,
    val isSelf: Boolean
) {

    private fun showNextBadge() {
        // A finishing activity stops the chain, and the badges not yet shown stay in the queue.
        if (!activity.isFinishing) {
            val badge = badges.poll()
            if (badge != null) {
                ProfileBadgeNewDialog.Factory
                    .newInstance(badge)
                    .also {
                        it.setDismissListener {
                            showNextBadge()
                        }
                    }
                    .show(activity.supportFragmentManager)
            }
        }
    }

    fun start() {
        showNextBadge()
    }
}
