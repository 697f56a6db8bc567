/*
 * Requests Android runtime permissions for a FragmentActivity through RxPermissions and reports
 * the outcome through PermissionRequestCallback. requestPermissions drops empty names and grants
 * at once when nothing is left or everything is already held. Otherwise it asks directly, or first
 * goes through showRationale, depending on getPermissionState. Each result is written per
 * permission into PlainPreferenceStore, and that record is what later separates a never-asked
 * permission from a denied one. The storage helpers return nothing from API 33 (TIRAMISU) up, so
 * storage requests there resolve as granted without a prompt.
 */
package com.melritec.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import appcontext.AppContextHolder
import app.account.AppPreferences
import com.melritec.common.R
import com.melritec.common.uiLib.activity.PhotoPickerActivity
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.preferences.PlainPreferenceStore
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference

/**
 * description 权限管理工具类
 *
 */
object PermissionUtils {
    /** Java callers reach it as PermissionUtils.instance. */
    @JvmField
    val instance: PermissionUtils = this


    private const val STATE_GRANTED = 0
    private const val STATE_RATIONALE = 1
    private const val STATE_DENIED = 2
    private const val STATE_NOT_REQUESTED = 3
    private val mediaApplyCountKey = "key_media_apply_count"
    /**
     * Holds the latest RxPermissions subscription weakly, so a new requestPermissions call can
     * dispose it; once it is collected there is nothing left to dispose.
     */
    private var pendingRequest: WeakReference<io.reactivex.disposables.Disposable>? = null

    fun getStoragePermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            emptyArray()
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * The rationale check comes first, so a permission the system wants explained reports
     * STATE_RATIONALE whatever its grant state. Otherwise an ungranted permission with no key in
     * PlainPreferenceStore counts as never requested.
     */
    private fun getPermissionState(activity: Activity, permission: String): Int {
        val granted = ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
        return if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
            STATE_RATIONALE
        else if (granted)
            STATE_GRANTED
        else if (!PlainPreferenceStore().contains(permission))
            STATE_NOT_REQUESTED
        else
            STATE_DENIED
    }

    /**
     * Returns true as soon as any permission reports STATE_NOT_REQUESTED; denied or rationale
     * states give false here, and so does an empty array.
     */
    private fun hasPermanentlyDenied(activity: FragmentActivity, permissions: Array<String>): Boolean {
        permissions.forEach {
            if (getPermissionState(activity, it) == STATE_NOT_REQUESTED) {
                return true
            }
        }
        return false
    }

    /**
     * Stores one shared boolean under every permission name; getPermissionState reads only whether
     * the key exists, not its value.
     */
    private fun savePermissionStates(permissions: Array<String>, granted: Boolean) {
        val prefs = PlainPreferenceStore()
        permissions.forEach {
            prefs.putValue(it, granted)
        }
    }

    /**
     * 是否已拥有存储权限
     */
    fun hasStoragePermission(context: Context?): Boolean {
        return PermissionUtils.hasPermissions(
            context,
            *PermissionUtils.getStoragePermissions()
        )
    }
    /**
     * When isPickerUnavailable returns false, the callback is granted at once and nothing is
     * asked. Only an unavailable picker leads to a storage request, which also bumps the media
     * counter.
     */
    fun requestStoragePermission(context: FragmentActivity, permissionCallback: PermissionRequestCallback) {
        if (!PhotoPickerActivity.isPickerUnavailable(context)) {
            permissionCallback.onGranted()
            return
        }
        requestPermissions(
            context,
            requestMediaPermissions(),
            permissionCallback
        )
    }


    /**
     * 权限请求，兼容Fragment
     */
    fun requestPermissionsFromFragment(fragment: Fragment, permissions: Array<String>, permissionCallback: PermissionRequestCallback) {
        // A fragment with no activity attached returns silently, so neither callback is called.
        val activity = fragment.activity ?: return
        requestPermissions(activity, permissions, permissionCallback)
    }

    /**
     * 请求权限
     */
    @SuppressLint("CheckResult")
    fun requestPermissions(activity: FragmentActivity, requestPermissions: Array<String>, permissionCallback: PermissionRequestCallback) {
        // Disposing the previous subscription means an earlier request still pending never
        // delivers its result to its callback.
        pendingRequest?.get()?.dispose()

        // Empty names come from helpers such as getLegacyStoragePermission on API 33 and above;
        // after filtering, an empty list counts as granted.
        val permissions = requestPermissions.filter { it.isNotEmpty() }.toTypedArray()
        if (permissions.isEmpty()) {
            permissionCallback.onGranted()
            return
        }

        val runnable = Runnable {
            try {
                // granted is true only when every requested permission was granted, and that
                // single value is saved for all of them.
                pendingRequest = WeakReference(RxPermissions(activity).request(*permissions)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread()
                    ).subscribe { granted ->
                        savePermissionStates(permissions, granted)
                        if (granted) {
                            permissionCallback.onGranted()
                        } else {
                            permissionCallback.onDenied()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure while building or subscribing the request is reported as denial, not
                // rethrown.
                permissionCallback.onDenied()
            }
        }

        // If every permission is held, the callback is granted with no prompt. If any permission
        // was never requested, showRationale must invoke the passed lambda for the prompt to
        // appear. Otherwise the prompt starts at once.
        if (hasPermissions(activity, *permissions)) {
            permissionCallback.onGranted()
        } else if (hasPermanentlyDenied(activity, permissions)) {
            permissionCallback.showRationale { runnable.run() }
        } else {
            runnable.run()
        }
    }

    /**
     * A null context gives false, empty names are skipped, and with no names left the result is
     * true; ("", CAMERA) depends only on CAMERA.
     */
    fun hasPermissions(context: Context?, vararg permissions: String): Boolean {
        if (context == null) {
            return false
        }
        var hasAllPermissions = true
        for (permission in permissions) {
            if (!TextUtils.isEmpty(permission)) {
                hasAllPermissions = hasAllPermissions and (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED)
            }
        }
        return hasAllPermissions
    }


    fun showPermissionDialog(context: Context?, message: String?) {
        showPermissionDialogWithListener(context, message, null)
    }

    /**
     * context must be a FragmentActivity, since the dialog is shown through its
     * supportFragmentManager. The right button calls onConfirm before opening this package's app
     * details screen in system settings.
     */
    fun showPermissionDialogWithListener(context: Context?, message: String?, onDialogListListener: DialogListListener?) {
        if (context == null) {
            return
        }
        val dialog = CommonDialog.create(context.getString(R.string.common_tip), message)
        dialog.setLeftBtn(context.getString(R.string.comm_cancel)) { v: View? ->
            dialog.dismiss()
            if (onDialogListListener != null) {
                onDialogListListener.cancel()
            }
        }
        dialog.setRightBtn(context.getString(R.string.common_go_setting)) { view: View? ->
            dialog.dismiss()
            if (onDialogListListener != null) {
                onDialogListListener.onConfirm()
            }
            val intent = Intent()
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri: Uri = Uri.fromParts("package", context.packageName, null)
            intent.data = uri
            context.startActivity(intent)
        }
        dialog.show((context as FragmentActivity).supportFragmentManager)
    }

    fun requestMediaPermissions() : Array<String> {
        // The counter grows only while storage access is already held; with nothing stored it
        // reads 1, so the first increment stores 2.
        if (hasStoragePermission(AppContextHolder.getContext())) {
            AppPreferences.preferences.putValue(mediaApplyCountKey,
                AppPreferences.preferences.sharedPreferences.getInt(mediaApplyCountKey, 1) + 1)
        }
        return getStoragePermissions()
    }

    fun getMediaApplyCountKey(): String {
        return mediaApplyCountKey
    }

    fun getMediaApplyCount(context: Context?): Int {
        if (!hasStoragePermission(context)) {
            return 0
        }
        return AppPreferences.preferences.sharedPreferences.getInt(mediaApplyCountKey, 1)
    }

    fun getLegacyStoragePermission() : String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ""
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
    }
}
