/*
 * Handles permission-request events from the unicorn event API by branching on the entry's
 * scenesType and asking PermissionUtils for the entry's permissionList on the current
 * FragmentActivity. Each branch passes its own PermissionRequestCallback listener, which reports
 * the outcome back to the SDK's EventCallback. Five of the six listeners show a rationale through
 * showPermissionDialog, using their own string resource formatted with the app name, and resume
 * the request only when the user taps the right button. The handler keeps one piece of state,
 * firstRequestDone, which lets the first scene-10 event pass without asking. Scene types that no
 * branch names pass straight through.
 */
package global.melritec.android.compliance

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.DeviceFeatureChecker
import com.melritec.common.utils.PermissionRequestCallback
import com.melritec.common.utils.PermissionUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.ActivityUtils
import com.qiyukf.unicorn.api.event.EventCallback
import com.qiyukf.unicorn.api.event.UnicornEventBase
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry
import global.melritec.android.R
import appcontext.AppContextHolder

/**
 * 权限请求事件处理（七鱼 SDK）
 *
 * - 按“场景”区分提示文案，用 CommonDialog 展示
 */
class CompliancePermissionHandler : UnicornEventBase<RequestPermissionEventEntry> {

    /**
     * 场景 10 的第一次事件直接放行（callback.onProcessEventSuccess），
     * 之后的事件才走权限请求。
     */
    private var firstRequestDone: Boolean = false

    /**
     * Every named branch except 10 resolves the activity before doing anything else. When there is
     * no activity, the activity is not a FragmentActivity, or it fails the validity check, the
     * method returns without calling either callback method.
     */
    override fun onEvent(
        entry: RequestPermissionEventEntry,
        context: Context,
        callback: EventCallback<RequestPermissionEventEntry>,
    ) {
        when (entry.scenesType) {
            10 -> {
                // The flag belongs to this handler instance and is never reset. For example, the
                // first scene-10 event succeeds at once and sets the flag, while the second and
                // every later one goes through the permission request.
                if (!firstRequestDone) {
                    firstRequestDone = true
                    callback.onProcessEventSuccess(entry)
                    return
                }
                // The safe cast yields null for any activity that is not a FragmentActivity, and
                // the elvis return then ends handling silently.
                val activity = AppContextHolder.currentActivity() as? FragmentActivity ?: return
                if (!ActivityUtils.isActivityValid(activity)) return
                // InterceptPermissionListener takes no handler or activity because it never shows
                // a dialog. Denial intercepts the event, and a grant lets it proceed.
                PermissionUtils.requestPermissions(
                    activity,
                    entry.permissionList.toTypedArray(),
                    InterceptPermissionListener(callback, entry),
                )
            }

            6 -> {
                val activity = AppContextHolder.currentActivity() as? FragmentActivity ?: return
                if (!ActivityUtils.isActivityValid(activity)) return
                PermissionUtils.requestPermissions(
                    activity,
                    entry.permissionList.toTypedArray(),
                    StoragePermissionListener(callback, entry, this, activity),
                )
            }

            7 -> {
                val activity = AppContextHolder.currentActivity() as? FragmentActivity ?: return
                if (!ActivityUtils.isActivityValid(activity)) return
                // When this check returns false, the event is intercepted and no permission
                // request is made.
                if (!DeviceFeatureChecker.checkCameraAvailable(true)) {
                    callback.onInterceptEvent()
                    return
                }
                PermissionUtils.requestPermissions(
                    activity,
                    entry.permissionList.toTypedArray(),
                    CameraPermissionListener(callback, entry, this, activity),
                )
            }

            8 -> {
                val activity = AppContextHolder.currentActivity() as? FragmentActivity ?: return
                if (!ActivityUtils.isActivityValid(activity)) return
                // This is the only branch whose listener takes the activity first; its other
                // arguments are the same as the neighbouring branches.
                PermissionUtils.requestPermissions(
                    activity,
                    entry.permissionList.toTypedArray(),
                    VoicePermissionListener(activity, callback, entry, this),
                )
            }

            4 -> {
                val activity = AppContextHolder.currentActivity() as? FragmentActivity ?: return
                if (!ActivityUtils.isActivityValid(activity)) return
                PermissionUtils.requestPermissions(
                    activity,
                    entry.permissionList.toTypedArray(),
                    Storage2PermissionListener(callback, entry, this, activity),
                )
            }

            1 -> {
                val activity = AppContextHolder.currentActivity() as? FragmentActivity ?: return
                if (!ActivityUtils.isActivityValid(activity)) return
                // This follows the same flow as scene 7, camera check included, but uses
                // Camera2PermissionListener and so a different rationale text.
                if (!DeviceFeatureChecker.checkCameraAvailable(true)) {
                    callback.onInterceptEvent()
                    return
                }
                PermissionUtils.requestPermissions(
                    activity,
                    entry.permissionList.toTypedArray(),
                    Camera2PermissionListener(callback, entry, this, activity),
                )
            }

            5 -> {
                val activity = AppContextHolder.currentActivity() as? FragmentActivity ?: return
                if (!ActivityUtils.isActivityValid(activity)) return
                PermissionUtils.requestPermissions(
                    activity,
                    entry.permissionList.toTypedArray(),
                    Storage3PermissionListener(callback, entry, this, activity),
                )
            }

            else -> {
                // 其他场景直接放行
                callback.onProcessEventSuccess(entry)
            }
        }
    }

    /**
     * The dialog looks up the current activity again rather than reusing the listener's activity.
     * If there is none, or it is not a FragmentActivity, no dialog appears and continueInvoke is
     * never run, so the request does not go on.
     */
    private fun showPermissionDialog(
        continueInvoke: () -> Unit,
        strTip: String,
    ) {
        val activity = AppContextHolder.currentActivity() as? FragmentActivity ?: return

        val dialog = CommonDialog.create(
            activity.getString(R.string.permission_apply_title),
            strTip,
        )

        // The left button only closes the dialog and drops continueInvoke, so the pending request
        // is not resumed from here.
        dialog.setLeftBtn(R.string.permission_apply_left_btn) {
            dialog.dismiss()
        }

        // The dialog is dismissed before the request resumes, so the system permission prompt is
        // not opened underneath it.
        dialog.setRightBtn(R.string.permission_apply_right_btn) {
            dialog.dismiss()
            // 继续权限请求
            continueInvoke.invoke()
        }

        // The dialog is shown through the activity's supportFragmentManager, which is why the
        // handler requires a FragmentActivity.
        dialog.show(activity.supportFragmentManager)
    }

    /**
     * This listener is the only one that gives feedback on denial. It shows a toast built from a
     * voice string and the app name.
     */
    private class VoicePermissionListener(
        private val activity: FragmentActivity,
        private val callback: EventCallback<RequestPermissionEventEntry>,
        private val entry: RequestPermissionEventEntry,
        private val handler: CompliancePermissionHandler,
    ) : PermissionRequestCallback {
        override fun showRationale(continueInvoke: () -> Unit) {
            // The app name is passed as the format argument of the string resource, so the
            // resource must have a matching placeholder.
            val strTip = activity.getString(R.string.permission_apply_voice_content, AppContextHolder.getAppName())
            handler.showPermissionDialog(continueInvoke, strTip)
        }

        /**
         * This listener does not call onInterceptEvent here, unlike InterceptPermissionListener,
         * so the only visible response to denial is the toast.
         */
        override fun onDenied() {
            // 权限被拒绝时给用户提示
            ToastUtils.showToast(activity.getString(R.string.permission_apply_voice_toast, AppContextHolder.getAppName()))
        }

        override fun onGranted() {
            callback.onProcessEventSuccess(entry)
        }
    }

    /**
     * The storage and camera listeners share one shape: a rationale dialog with their own string,
     * a grant that lets the event proceed, and an empty onDenied.
     */
    private class StoragePermissionListener(
        private val callback: EventCallback<RequestPermissionEventEntry>,
        private val entry: RequestPermissionEventEntry,
        private val handler: CompliancePermissionHandler,
        private val activity: FragmentActivity,
    ) : PermissionRequestCallback {
        override fun showRationale(continueInvoke: () -> Unit) {
            val strTip = activity.getString(R.string.permission_apply_storage, AppContextHolder.getAppName())
            handler.showPermissionDialog(continueInvoke, strTip)
        }

        /**
         * A denial makes no callback from this listener.
         */
        override fun onDenied() {}

        override fun onGranted() {
            callback.onProcessEventSuccess(entry)
        }
    }

    private class CameraPermissionListener(
        private val callback: EventCallback<RequestPermissionEventEntry>,
        private val entry: RequestPermissionEventEntry,
        private val handler: CompliancePermissionHandler,
        private val activity: FragmentActivity,
    ) : PermissionRequestCallback {
        /**
         * The text comes from permission_apply_camera; Camera2PermissionListener differs only in
         * using permission_apply_camera_2.
         */
        override fun showRationale(continueInvoke: () -> Unit) {
            val strTip = activity.getString(R.string.permission_apply_camera, AppContextHolder.getAppName())
            handler.showPermissionDialog(continueInvoke, strTip)
        }

        override fun onDenied() {}

        override fun onGranted() {
            callback.onProcessEventSuccess(entry)
        }
    }

    /**
     * 不展示提示弹窗：被拒绝时拦截事件，授权后放行。
     */
    private class InterceptPermissionListener(
        private val callback: EventCallback<RequestPermissionEventEntry>,
        private val entry: RequestPermissionEventEntry,
    ) : PermissionRequestCallback {
        /**
         * Because continueInvoke is ignored here, this listener has no path that resumes the
         * request through a rationale step.
         */
        override fun showRationale(continueInvoke: () -> Unit) {
            // do nothing
        }

        /**
         * Intercepting tells the SDK not to go on with the event when the permissions are refused.
         */
        override fun onDenied() {
            callback.onInterceptEvent()
        }

        override fun onGranted() {
            callback.onProcessEventSuccess(entry)
        }
    }

    /**
     * Scene 1 uses this listener, which matches CameraPermissionListener apart from its string
     * resource.
     */
    private class Camera2PermissionListener(
        private val callback: EventCallback<RequestPermissionEventEntry>,
        private val entry: RequestPermissionEventEntry,
        private val handler: CompliancePermissionHandler,
        private val activity: FragmentActivity,
    ) : PermissionRequestCallback {
        override fun showRationale(continueInvoke: () -> Unit) {
            val strTip = activity.getString(R.string.permission_apply_camera_2, AppContextHolder.getAppName())
            handler.showPermissionDialog(continueInvoke, strTip)
        }

        override fun onDenied() {}

        override fun onGranted() {
            callback.onProcessEventSuccess(entry)
        }
    }

    /**
     * Scene 4 uses this listener, which matches StoragePermissionListener except that its text
     * comes from permission_apply_storage_2.
     */
    private class Storage2PermissionListener(
        private val callback: EventCallback<RequestPermissionEventEntry>,
        private val entry: RequestPermissionEventEntry,
        private val handler: CompliancePermissionHandler,
        private val activity: FragmentActivity,
    ) : PermissionRequestCallback {
        override fun showRationale(continueInvoke: () -> Unit) {
            val strTip = activity.getString(R.string.permission_apply_storage_2, AppContextHolder.getAppName())
            handler.showPermissionDialog(continueInvoke, strTip)
        }

        override fun onDenied() {}

        override fun onGranted() {
            callback.onProcessEventSuccess(entry)
        }
    }

    /**
     * Scene 5 uses this listener, which matches StoragePermissionListener except that its text
     * comes from permission_apply_storage_3.
     */
    private class Storage3PermissionListener(
        private val callback: EventCallback<RequestPermissionEventEntry>,
        private val entry: RequestPermissionEventEntry,
        private val handler: CompliancePermissionHandler,
        private val activity: FragmentActivity,
    ) : PermissionRequestCallback {
        override fun showRationale(continueInvoke: () -> Unit) {
            val strTip = activity.getString(R.string.permission_apply_storage_3, AppContextHolder.getAppName())
            handler.showPermissionDialog(continueInvoke, strTip)
        }

        override fun onDenied() {}

        /**
         * A grant passes the original entry back so the SDK can continue with the same event it
         * raised.
         */
        override fun onGranted() {
            callback.onProcessEventSuccess(entry)
        }
    }
}
