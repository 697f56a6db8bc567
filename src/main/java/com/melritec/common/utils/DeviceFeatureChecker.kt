/*
 * Answers whether the device has a given system feature and whether it has any camera, and can
 * show a toast on the main thread when no camera is found. The camera result is cached in a
 * volatile field, but only checkCameraAsync writes it. The synchronous checks read that cache
 * first and otherwise query CameraManager on every call. Once checkCameraAsync has stored a value,
 * every later check returns it without asking the system again.
 */
package com.melritec.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.camera2.CameraManager
import android.os.Handler
import android.os.Looper
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 检查设备系统功能（如相机）是否可用，并提供检查结果提示。
 */
object DeviceFeatureChecker {

    private const val TAG = "DeviceFeatureChecker"

    /**
     * Both lazies use Kotlin's default synchronized mode, so each value is built once; a null
     * PackageManager from a failed lookup is also kept for later calls.
     */
    private val mainHandlerLazy = lazy { Handler(Looper.getMainLooper()) }
    private val packageManagerLazy = lazy {
        runCatching { Utils.getContext()?.packageManager }
            .onFailure { LogUtils2.error(TAG, "PackageManager 获取失败", it) }
            .getOrNull()
    }

    /**
     * 缓存相机可用性结果，避免重复检查。
     */
    @Volatile
    private var cachedCameraAvailability: Boolean? = null

    private val mainHandler: Handler
        get() = mainHandlerLazy.value

    private val packageManager: PackageManager?
        get() = packageManagerLazy.value

    @JvmStatic
    fun hasSystemFeature(feature: String): Boolean {
        val manager = packageManager
        // A null manager counts as unavailable, because null == true is false.
        val available = manager?.hasSystemFeature(feature) == true
        LogUtils2.debug(TAG, "Feature [$feature] available: $available")
        return available
    }

    /**
     * 检查设备是否有可用相机。
     * @return true 表示相机可用，false 表示不可用
     */
    @JvmStatic
    fun isCameraAvailable(): Boolean = checkCameraAvailable(showHintIfUnavailable = false)

    /**
     * 检查相机可用性，不可用时可选展示提示。
     * 注意：在非主线程调用时，提示会切换到主线程显示。
     * @param showHintIfUnavailable 如果相机不可用时是否显示提示
     * @return true 表示相机可用，false 表示不可用
     */
    @JvmStatic
    fun checkCameraAvailable(showHintIfUnavailable: Boolean): Boolean {
        // 优先使用缓存结果
        cachedCameraAvailability?.let {
            // Example: the cache holds false and showHintIfUnavailable is true, so the toast is
            // shown and false is returned without touching CameraManager.
            if (!it && showHintIfUnavailable) {
                showCameraHint()
            }
            return it
        }

        var result = false

        try {
            val manager = Utils.getContext().getSystemService(Context.CAMERA_SERVICE) as? CameraManager
            val ids = manager?.cameraIdList
            // Any camera id at all counts as available; an empty list, a missing service or an
            // exception gives false.
            result = ids != null && ids.isNotEmpty()
        } catch (ex: Exception) {
            LogUtils2.warn(TAG, "Camera check failed: ${ex.message}")
            result = false
        }

        if (!result && showHintIfUnavailable) {
            showCameraHint()
        }

        return result
    }

    /**
     * 协程版本的相机检查，在IO线程执行，Toast在主线程显示
     */
    @JvmStatic
    fun checkCameraAsync(
        lifecycleScope: kotlinx.coroutines.CoroutineScope,
        showHintIfUnavailable: Boolean,
        callback: CameraAvailabilityCallback
    ) {
        // This runs on the IO dispatcher, so a hint from checkCameraAvailable goes through the
        // mainHandler post in showCameraHint; the callback then runs on Main only if
        // lifecycleScope has not been cancelled.
        lifecycleScope.launch(Dispatchers.IO) {
            // 在IO线程执行检查
            val result = checkCameraAvailable(showHintIfUnavailable)
            // 缓存结果
            cachedCameraAvailability = result
            // 回到主线程回调结果
            withContext(Dispatchers.Main) {
                callback.onResult(result)
            }
        }
    }

    /**
     * 相机可用性检查结果回调
     */
    fun interface CameraAvailabilityCallback {
        fun onResult(available: Boolean)
    }

    /**
     * 在主线程显示相机不可用提示。
     */
    private fun showCameraHint() {
        // Comparing loopers tells whether the current thread is the main thread; on the other
        // path, the post returns at once and the toast appears later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // 已在主线程，直接显示
            com.melritec.common.utils.ToastUtils.showToast(
                com.melritec.common.R.string.camera_unavailable_hint
            )
        } else {
            // 切换到主线程显示（不阻塞当前线程）
            mainHandler.post {
                com.melritec.common.utils.ToastUtils.showToast(
                    com.melritec.common.R.string.camera_unavailable_hint
                )
            }
        }
    }
}
