/*
 * Opens a page string on request from the social library. When AppLifecycleWatcher reports the app
 * as visible, it hands the string to PageOpener on the main thread. Otherwise it starts the app's
 * own launch intent as a new-task VIEW intent whose data is the page parsed as a Uri.
 */
package com.melritec.common.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.manager.AppLifecycleWatcher
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.libsocial.service.PathRouterService

@Route(path = "/share/path_router", group = "share")
class PathRouterServiceImpl : PathRouterService {
    override fun navigateTo(page: String) {
        try {
            if (AppLifecycleWatcher.appVisible) {
                TaskExecutor.mainThread.execute { openPage(page) }
            } else {
                AppContextHolder.getAppContext().run {
                    val intent = packageManager.getLaunchIntentForPackage(packageName)
                    // When the package has no launch intent, nothing is started.
                    intent?.apply {
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        action = Intent.ACTION_VIEW
                        data = Uri.parse(page)
                        ContextCompat.startActivity(AppContextHolder.getAppContext(), this, null)
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun init(context: Context) = Unit

    private fun openPage(page: String) {
        PageOpener.openCurrentPageUrlWithCheck(page, true)
    }
}
