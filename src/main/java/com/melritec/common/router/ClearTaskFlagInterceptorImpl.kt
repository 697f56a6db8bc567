/*
 * Adjusts navigations to /app/main that carry both CLEAR_TASK and NEW_TASK. It drops CLEAR_TASK
 * from the postcard and finishes the open activities whose class differs from the top one. When
 * the top activity is MainActivity itself, it also finishes that activity and switches the
 * postcard's context to the application context. When FoldScreenManager reports that the
 * split-window button should show, the postcard passes through unchanged, and every path ends in
 * onContinue.
 */
package com.melritec.common.router

import android.content.Context
import android.content.Intent
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.melritec.common.utils.foldscreen.FoldScreenManager

class ClearTaskFlagInterceptorImpl : IInterceptor {

    override fun init(context: Context?) {

    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        if (FoldScreenManager.shouldShowWindowSplitButton()) {
            callback.onContinue(postcard)
            return
        }

        val path = postcard.path
        val taskFlag = postcard.flags
        if ("/app/main" == path) {
            // Both flags must be set: e.g. NEW_TASK alone fails this test and leaves the postcard
            // unchanged.
            if (taskFlag and (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK) == (Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)) {
                // 清除task_flag, 防止主页面通过ARouter打开的时候清除task
                postcard.withFlags(taskFlag and (Intent.FLAG_ACTIVITY_CLEAR_TASK).inv())

                // 清除/app/main之外已经打开的页面
                val stackActivity = AppContextHolder.getTopActivity()

                val isMainActivity = (stackActivity.javaClass.name == "global.melritec.app.android.MainActivity")

                if (!isMainActivity) {
                    postcard.withString("finish_activity_tag", stackActivity::class.java.name + "_" + stackActivity.hashCode());
                }

                val activityList = AppContextHolder.getActivityList()
                activityList?.forEach {
                    // Activities of the top activity's class are kept, and that includes the top
                    // activity itself.
                    if (it.javaClass.name != stackActivity.javaClass.name) {
                        it.finish()
                    }
                }
                // 这里如果上一个activity是global.melritec.app.android.MainActivity，则直接使用
                if (isMainActivity) {
                    stackActivity.finish()
                    postcard.context = AppContextHolder.getAppContext()
                }

            }
        }
        callback.onContinue(postcard)
    }
}
