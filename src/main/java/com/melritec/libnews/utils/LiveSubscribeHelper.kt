/*
 * Books or un-books a live session. Cancelling an existing booking first asks for confirmation in
 * a dialog, while a new booking is requested right away. `requestBookChange` picks the action code
 * from the entity's current state. `LiveBookCallback` flips that state only on success, then shows
 * a toast and the calendar reminder dialog and posts a "news_live_subscribe" event. A successful
 * new booking also schedules a notify dialog through the account service.
 */
package com.melritec.libnews.utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.news.api.NewsApi
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.android.mdnews.export.entity.LiveEntity
import com.melritec.common.global.entity.NotifyDialogConfig
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.libnews.R
import com.melritec.libnews.ui.newslive.LiveReminderHelper

/**
 * 直播相关
 */
object LiveSubscribeHelper {

    fun toggleBook(item: LiveEntity?, context: Context?) {
        // A null entity or context does nothing.
        if (item == null || context == null) {
            return
        }

        if (item.isBooked()) {
            CommonDialog.create(null, context.getString(R.string.news_live_detail_cancel_subscribe_tip)).apply {
                clearRightBtnTypeFace()
                // The right button only closes the dialog, and the left button sends the cancel
                // request.
                setRightBtn(context.getString(R.string.news_live_detail_cancel_subscribe_left)) { dismiss() }
                setLeftBtn(context.getString(R.string.news_live_detail_cancel_subscribe)) {
                    requestBookChange(item, context)
                    dismiss()
                }
            }.show(context)
        } else {
            requestBookChange(item, context)
        }
    }

    private fun requestBookChange(item: LiveEntity, context: Context) {
        // Code 2 is sent when the entity is booked (cancel) and 1 when it is not (book). The code
        // is read before the request, since the flag changes only in `onReqSuccess`.
        NewsApi.api.bookLive(item.id, if (item.isBooked()) {
            2
        } else {
            1
        }).enqueue(LiveBookCallback(item, context))
    }

    class LiveBookCallback(
        private val entity: LiveEntity,
        private val context: Context
    ) : RequestCallback2<Any> {
        override fun onReqSuccess(result: Any?) {
            // The flag is flipped first, so every check below reflects the new state.
            entity.setBooked(!entity.isBooked())
            if (entity.isBooked()) {
                LiveSubscribeHelper.postSubscribeNotify()
            }
            ToastUtils.showMessageToastRes(if (entity.isBooked()) R.string.news_live_detail_book_success else R.string.news_live_detail_book_cancel_success)
            // This cast requires the context given to `toggleBook` to be a `FragmentActivity`, or
            // it throws a `ClassCastException`.
            LiveReminderHelper.showCalendarReminderDialog(context as FragmentActivity, entity.title, entity.started_at, entity.isBooked())
            LiveEventBusUtils.postEvent("news_live_subscribe", entity)
        }

        override fun onReqFailed(code: Int, message: String) {
            // On failure the flag is unchanged. A booked entity therefore shows the cancel-failed
            // message, and an unbooked one shows the book-failed message.
            ToastUtils.showMessageToastRes(if (entity.isBooked()) R.string.news_live_detail_book_cancel_fail else R.string.news_live_detail_book_fail)
        }
    }

    private fun postSubscribeNotify() {
        // The dialog is posted through the task executor with zero delay instead of being shown
        // inside the callback.
        TaskExecutor.instance.postDelayed({ showSubscribeNotifyDialog() }, 0)
    }

    private fun showSubscribeNotifyDialog() {
        val content = AppContextHolder.getContext().getString(R.string.account_notify_follow_live)
        // The title is a fixed literal rather than a string resource, and the third argument is an
        // empty list.
        val config = NotifyDialogConfig.createDefConfig(
            "\u8ba2\u9605\u76f4\u64ad",
            content, ArrayList(0)
        )
        (RouterTable.openAccountService().build().navigation() as AccountService).showNotify(config)
    }
}
