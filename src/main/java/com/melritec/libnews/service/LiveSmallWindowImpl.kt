/*
 * Shows a live broadcast in a floating small window, and hides it, through LiveSmallWindowUtils.
 * showWindow fetches the live detail and hands it to showSmallWindow only while the live is on
 * air; otherwise it shows a toast. showSmallWindow opens the window at once when overlay drawing
 * is allowed. Without that permission it asks in a dialog, sends the user to the system overlay
 * settings, and tries again once the activity resumes.
 */
package com.melritec.libnews.service

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner

import callback.RequestCallback2

import com.alibaba.android.arouter.facade.annotation.Route
import app.news.api.NewsApi
import com.melritec.android.mdnews.export.entity.LiveDetailEntity
import com.melritec.android.mdnews.export.inter.ILiveSmallWindow
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.DefaultLifecycleObserver
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.LogUtils2
import com.melritec.libnews.R
import com.melritec.libnews.ui.newslive.LiveSmallWindowUtils
import appcontext.AppContextHolder

@Route(path = "/news_single/live_small_window",
    name = "provider service for news module"
)
class LiveSmallWindowImpl : ILiveSmallWindow {

    override fun init(context: Context?) {

    }

    override fun isShowing(): Boolean = LiveSmallWindowUtils.isPlayerShowing()

    override fun showWindow(activity: FragmentActivity, liveId: String?) {
        if (liveId == null) {
            return
        }
        // The request is bound to the activity's lifecycle. A null body or a failed request does
        // nothing.
        NewsApi.api.getLiveDetail(liveId).bindLifecycle(activity).enqueue(object : RequestCallback2<LiveDetailEntity>{
            override fun onReqSuccess(detailEntity: LiveDetailEntity?) {
                detailEntity ?: return
                // status 2: the live is still on air
                if (detailEntity.live?.status == 2) {
                    showSmallWindow(activity, detailEntity)
                } else
                    ToastUtils.showMessageToastRes(R.string.news_live_end_toast)
            }

            override fun onReqFailed(errCode: Int, message: String) {

            }
        })
    }

    override fun hideWindow(changeTag: Boolean) {
        LiveSmallWindowUtils.destroyFloatWindow(changeTag)
    }

    fun showSmallWindow(activity: Activity?, detailEntity: LiveDetailEntity?) {
        detailEntity ?: return
        activity ?: return
        // Without overlay permission the window cannot be drawn, so a dialog explains this and the
        // method returns after showing it.
        if (!LiveSmallWindowUtils.OverlayPermission.canDrawOverlays(activity)) {
            val dialog = CommonDialog.create(
                activity.getString(R.string.news_live_detail_float_title),
                activity.getString(R.string.news_live_detail_float_content)
            )
            dialog.setLeftBtn(activity.getString(R.string.comm_cancel)) {
                dialog.dismiss()
            }
            dialog.setRightBtn(activity.getString(R.string.news_live_detail_float_btn)) {
                // The settings screen is opened for this package only. If no activity can handle
                // the intent, only a log line is written, and the resume check below still runs.
                val intent = Intent(
                    Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse(
                        "package:" + activity.packageName
                    )
                )
                if (intent.resolveActivity(activity.packageManager) != null) {
                    activity.startActivityForResult(intent, 1000)
                } else {
                    LogUtils2.i("showFloatPermissionDialog", "No activity to handle intent")
                }
                dialog.dismiss()

                // The observer is added after a delay so the activity can leave the resumed state
                // first. An androidx observer added to a resumed lifecycle gets onResume at once,
                // before the user could grant anything.
                TaskExecutor.main.postDelayed({
                    //跳转进入系统设置页面后增加一个生命周期回调，在这个页面可见的时候才去调用悬浮窗权限
                    if (!activity.isFinishing && !activity.isDestroyed && activity is FragmentActivity) {
                        activity.lifecycle.addObserver(object :DefaultLifecycleObserver{
                            override fun onCreate(owner: LifecycleOwner) {

                            }

                            override fun onResume(owner: LifecycleOwner) {
                                // The observer removes itself on the first resume, so the check
                                // and the window happen at most once per tap of the dialog button.
                                activity.lifecycle.removeObserver(this)
                                // Permission is checked again against the top activity, since the
                                // user may come back without granting it.
                                if (AppContextHolder.getTopActivity()!= null && LiveSmallWindowUtils.OverlayPermission.canDrawOverlays(AppContextHolder.getTopActivity())) {
                                    val application = AppContextHolder.getApplication()
                                    LiveSmallWindowUtils.showFloatWindow(application, detailEntity.live, detailEntity, true)
                                }
                            }

                            override fun onPause(owner: LifecycleOwner) {

                            }

                            override fun onStop(owner: LifecycleOwner) {

                            }

                            override fun onDestroy(owner: LifecycleOwner) {

                            }
                        })
                    }
                }, 500)
            }
            dialog.show(activity)
            return
        }
        val application = AppContextHolder.getApplication()
        LiveSmallWindowUtils.showFloatWindow(application, detailEntity.live, detailEntity, true)
    }
}
