/*
 * Opens an image chooser for up to maxCount images, returns file paths through the static
 * callback, then finishes itself. Callers set callback and call launch, and initViews tries three
 * routes in order: the ACTION_GET_CONTENT chooser, the AndroidX Photo Picker, then a
 * storage-permission request followed by the CameraUtils or Matisse pickers. URI results go
 * through handleUris, which checks their MIME types and copies them into a picker cache directory
 * on a background thread, while CameraUtils and Matisse results arrive as paths. deliverResult
 * hands the paths to the callback on the main thread, clears it and schedules finish, and
 * resultDelivered keeps onActivityResult from scheduling a second finish.
 */
package com.melritec.common.uiLib.activity

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.CameraUtils
import com.melritec.common.utils.IntervalThrottle
import com.melritec.common.utils.PermissionUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.FileUtils
import com.melritec.core.uitls.LogUtils2
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import java.io.File

class PhotoPickerActivity : FBaseActivity<IPresenter<*>>() {
    companion object {
        private const val TAG = "PhotoPickerActivity"

        /**
         * Request codes select the onActivityResult branch: SINGLE_PICTURE and MATISSE_PICK come
         * from launchPicker, the two COMPACT codes from the ACTION_GET_CONTENT chooser.
         */
        private const val REQUEST_SINGLE_PICTURE = 0x01
        private const val REQUEST_MATISSE_PICK = 0x02
        private const val REQUEST_SINGLE_COMPACT = 0x03
        private const val REQUEST_MULTI_COMPACT = 0x04

        /**
         * As a constant true, it leaves maxCount alone to decide multi-select in initViews and the
         * Matisse route in launchPicker.
         */
        private const val DEFAULT_ENABLED = true

        private const val PICKER_DIR_NAME = "picker"

        /**
         * Static slot for the one pending consumer; deliverResult and onDestroy both null it, so
         * it must be set again before each launch.
         */
        var callback: PhotoPickerCallback? = null

        /**
         * Shared by all launch calls; when tryAcquire refuses, launch returns without starting the
         * activity.
         */
        private val pickerGate = IntervalThrottle()

        /**
         * Runs once per process, when the class is first initialized, so copies left by an earlier
         * process are cleared before new ones are written.
         */
        init {
            //清理图片缓存目录
            FileUtils.deleteTree(
                FileUtils.getCacheDirectory(AppContextHolder.getContext(), PICKER_DIR_NAME, true), false
            )
        }

        /**
         * 启动选择图片 Activity
         * @param cxt Context 上下文对象
         * @param maxItems Int 最大可选择图片数量
         */
        fun launch(cxt: Context, maxItems: Int = 1) {
            if (!pickerGate.tryAcquire()) {
                return
            }
            val intent = Intent(cxt, PhotoPickerActivity::class.java)
            // Needed because cxt may be a non-Activity context such as the application, which
            // cannot start an activity outside a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // initParams clamps this to at least 1, so passing 0 behaves like 1.
            intent.putExtra("max_count", maxItems)
            cxt.startActivity(intent)
        }

        /**
         * 判断当前设备上相册/Photo Picker 相关能力是否不可用。
         *
         * - 返回 `true`：系统文件选择器与 AndroidX PhotoPicker 都不可用。
         * - 返回 `false`：至少存在一种可用的选择路径（系统文件选择器或 AndroidX PhotoPicker）。
         *
         * @param context Context 用于解析 PackageManager 的上下文
         */
        fun isPickerUnavailable(context: Context): Boolean {
            //方式一：ACTION_GET_CONTENT（系统文件选择器）
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            // Same type and category as the chooser in initViews; extras do not affect resolution,
            // so a handler found here would also serve that route.
            intent.type = "image/*"
            intent.addCategory(Intent.CATEGORY_OPENABLE)
            if (intent.resolveActivity(context.packageManager) != null) {
                return false
            }
            //方式二：AndroidX Photo Picker（系统级能力探测）
            return !ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()
        }

        /**
         * Null or empty URIs deliver null paths; otherwise any non-image ends the session with a
         * tip, and all-image lists are copied off the main thread.
         */
        private fun handleUris(activity: PhotoPickerActivity, uris: List<Uri>?) {
            if (uris.isNullOrEmpty()) {
                activity.deliverResult()
                return
            }
            // Set before the copy is queued because onActivityResult checks this flag right after
            // handleUris returns and would otherwise schedule its own finish.
            activity.resultDelivered = true
            if (areAllImages(uris)) {
                // On the background thread deliverResult sees a non-main looper and posts the
                // callback instead of calling it.
                TaskExecutor.background.submit(Runnable { copyAndDeliver(activity, uris) })
            } else {
                // A zero delay finishes at once; the tip goes to interceptError, and unless that
                // returns true onPicked receives null.
                activity.deliverResult(
                    delayMillis = 0L,
                    tip = AppContextHolder.getContext()
                        .getString(R.string.common_tip_upload_image_file)
                )
            }
        }

        /**
         * A URI whose ContentResolver type is null counts as non-image, so one null or "video/mp4"
         * among three URIs fails the whole list.
         */
        private fun areAllImages(uris: List<Uri>?): Boolean {
            return !uris.isNullOrEmpty() && uris.all { uri ->
                AppContextHolder.getContext().contentResolver.getType(uri)?.startsWith("image/") == true
            }
        }

        private fun copyAndDeliver(activity: PhotoPickerActivity, uris: List<Uri>?) {
            activity.deliverResult(copyUrisToCache(activity, uris))
        }

        /**
         * Each URI becomes "<millis>_<index>.jpg", the index keeping names apart within one
         * millisecond; failed copies are dropped, so two URIs with one failure yield one path.
         */
        private fun copyUrisToCache(activity: Context, uris: List<Uri>?): List<String>? {
            if (uris.isNullOrEmpty()) return null
            val cacheDir =
                FileUtils.getCacheDirectory(activity, PICKER_DIR_NAME, true)
            val result = mutableListOf<String>()
            for ((index, uri) in uris.withIndex()) {
                val uploadFileName = String.format(
                    "%s.jpg",
                    "${System.currentTimeMillis()}_$index"
                )
                val targetFile = File(cacheDir, uploadFileName)
                val copyPath =
                    if (FileUtils.copyUriToFile(activity, uri, targetFile.path)) targetFile.path
                    else null
                copyPath?.let { result.add(it) }
                LogUtils2.log(TAG, "retrieveData: + ${targetFile.path}")
            }
            // Non-null even if every copy failed, so the callback then gets an empty list rather
            // than null.
            return result
        }

        /** 系统 Photo Picker（AndroidX）单图回调 */
        private fun onSingleResult(activity: PhotoPickerActivity, uri: Uri?) {
            if (uri != null) {
                handleUris(activity, listOf(uri))
            } else {
                activity.deliverResult()
            }
        }

        /** 系统 Photo Picker（AndroidX）多图回调 */
        private fun onMultiResult(activity: PhotoPickerActivity, uris: List<Uri>?) {
            handleUris(activity, uris)
        }

        private fun finishActivity(activity: PhotoPickerActivity) {
            activity.finish()
        }

        /**
         * Main-thread half of deliverResult's cross-thread path, applying the same tip rule to the
         * captured callback.
         */
        private fun deliverResultAsync(
            tip: String?,
            cb: PhotoPickerCallback,
            copiedPaths: List<String>?
        ) {
            if (!tip.isNullOrEmpty()) {
                if (!cb.interceptError(tip)) cb.onPicked(copiedPaths)
            } else {
                cb.onPicked(copiedPaths)
            }
        }
    }

    private var maxCount = 1
    /**
     * Marks that delivery has started, through deliverResult or a queued copy, so onActivityResult
     * does not schedule a second finish.
     */
    private var resultDelivered = false
    private var photoPickerLauncher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initParams() {
        intent?.let {
            // A missing extra defaults to 1, and 0 or -3 also become 1, so maxCount is always at
            // least 1.
            maxCount = it.getIntExtra("max_count", 1).coerceAtLeast(1)
        }
        resultDelivered = false
    }

    override fun initViews() {
        LogUtils2.log(TAG, "ACTION_GET_CONTENT")
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        // ACTION_GET_CONTENT takes no count limit, so REQUEST_MULTI_COMPACT later trims the
        // ClipData to maxCount.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, DEFAULT_ENABLED && maxCount > 1)
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        if (intent.resolveActivity(packageManager) != null) {
            startActivityForResult(
                intent, if (maxCount < 2) {
                    REQUEST_SINGLE_COMPACT
                } else {
                    REQUEST_MULTI_COMPACT
                }
            )
        } else if (ActivityResultContracts.PickVisualMedia.isPhotoPickerAvailable()) {
            // A max of 1 uses the single picker; anything larger uses the multi picker capped at
            // maxCount, within the system limit where it is known.
            val launcher = if (maxCount < 2) {
                // AndroidX only accepts registration before the activity reaches STARTED.
                registerForActivityResult(
                    ActivityResultContracts.PickVisualMedia()
                ) { onSingleResult(this, it) }
            } else {
                registerForActivityResult(
                    ActivityResultContracts.PickMultipleVisualMedia(
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            // For example, maxCount 20 with a system limit of 10 lets the picker
                            // allow 10.
                            maxCount.coerceAtMost(MediaStore.getPickImagesMaxLimit())
                        } else {
                            maxCount
                        }
                    )
                ) { onMultiResult(this, it) }
            }
            launcher.launch(
                PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
            )
            photoPickerLauncher = launcher
        } else {
            // Last route, used when neither picker resolves; the subscription is added to
            // lifecycleDisposable.
            lifecycleDisposable.add(RxPermissions(this).requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe { permission ->
                    if (permission.granted) {
                        launchPicker()
                    } else if (PermissionUtils.hasPermissions(
                            context, Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                    ) {
                        launchPicker()
                    } else if (!permission.shouldShowRequestPermissionRationale) {
                        val toast = getString(R.string.common_please_open_read_external_storage)
                        PermissionUtils.showPermissionDialog(context, toast)
                    } else {
                        deliverResult()
                    }
                })
        }
    }

    /**
     * One image uses CameraUtils with REQUEST_SINGLE_PICTURE; more use Matisse with maxCount and
     * REQUEST_MATISSE_PICK.
     */
    private fun launchPicker() {
        when {
            maxCount < 2 -> {
                CameraUtils.pickImageFromActivity(this, REQUEST_SINGLE_PICTURE)
            }

            DEFAULT_ENABLED -> {
                CameraUtils.openImagePicker(this, maxCount, REQUEST_MATISSE_PICK)
            }

            else -> {
                CameraUtils.pickImageFromActivity(this, REQUEST_SINGLE_PICTURE)
            }
        }
    }

    private fun scheduleFinish(delayMillis: Long = 100L) {
        // Finishing is posted rather than done inline, so deliverResult may call this from the
        // copy thread.
        TaskExecutor.main.postDelayed({ finishActivity(this) }, delayMillis)
    }

    /**
     * 递交选择结果并延迟关闭页面
     */
    private fun deliverResult(
        copiedPaths: List<String>? = null,
        delayMillis: Long = 100L,
        tip: String? = null
    ) {
        resultDelivered = true
        // On the main thread the callback runs before this returns; elsewhere it is captured and
        // posted, so clearing the field below does not lose it, and a second deliverResult finds
        // no callback.
        callback?.let { cb ->
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (!tip.isNullOrEmpty()) {
                    if (!cb.interceptError(tip)) cb.onPicked(copiedPaths)
                } else {
                    cb.onPicked(copiedPaths)
                }
            } else {
                TaskExecutor.main.post { deliverResultAsync(tip, cb, copiedPaths) }
            }
        }
        callback = null
        scheduleFinish(delayMillis)
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        LogUtils2.log(TAG, "onActivityResult:$requestCode - $resultCode")
        // A cancelled or data-less result goes through handleUris with null, which delivers null
        // paths.
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_SINGLE_PICTURE -> {
                    LogUtils2.log(TAG, "REQUEST_SINGLE_PICTURE")
                    val text = data.data
                    val urlList = ArrayList<String>()
                    text?.let {
                        val imagePath = try {
                            CameraUtils.getFilePathFromUri(this, text)
                        } catch (e: Exception) {
                            null
                        }
                        // An exception or a blank path leaves the list empty, so the callback
                        // receives an empty list instead of null.
                        if (!imagePath.isNullOrBlank()) {
                            urlList.add(imagePath)
                        }
                        deliverResult(urlList)
                    }
                }

                REQUEST_MATISSE_PICK -> {
                    LogUtils2.log(TAG, "REQUEST_SINGLE_COMPACT")
                    val urlList = ArrayList<String>()
                    val data = Matisse.obtainPathResult(data)
                    // Blank entries are dropped and a null result leaves urlList empty, so the
                    // callback always gets a non-null list here.
                    val list = data?.filter { !it.isNullOrBlank() }?.toList()
                    list?.let { urlList.addAll(it) }
                    deliverResult(urlList)
                }

                REQUEST_SINGLE_COMPACT -> {
                    LogUtils2.log(TAG, "REQUEST_SINGLE_COMPACT")
                    val text = data.data
                    text?.let { uri -> handleUris(this, listOf(uri)) }
                }

                REQUEST_MULTI_COMPACT -> {
                    LogUtils2.log(TAG, "REQUEST_MULTI_COMPACT")
                    //兼容处理不同 SDK OS 厂商的多选结果
                    val singleUri = data.data
                    if (singleUri != null) {
                        handleUris(this, listOf(singleUri))
                    } else {
                        // Example: 12 items with maxCount 9 keep the first 9, and items without a
                        // URI are skipped.
                        val uriList = data.clipData?.let { clipData ->
                            val itemCount = clipData.itemCount
                            (0 until itemCount.coerceAtMost(maxCount)).mapNotNull { index ->
                                clipData.getItemAt(index).uri
                            }
                        }
                        if (uriList != null) {
                            handleUris(this, uriList)
                        }
                    }
                }
            }
        } else {
            //用户取消
            handleUris(this, null)
        }
        // Finishes the activity when no branch above started delivery, such as an OK result whose
        // data carries no URI.
        if (!resultDelivered) {
            scheduleFinish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        LogUtils2.log(TAG, "onDestroy")
        // The launcher is unregistered and the static callback cleared, so neither refers to this
        // instance or its caller afterwards.
        photoPickerLauncher?.unregister()
        photoPickerLauncher = null
        callback = null
    }

    override fun onPause() {
        super.onPause()
        LogUtils2.log(TAG, "onPause")
    }

    override fun onResume() {
        super.onResume()
        LogUtils2.log(TAG, "onResume")
    }
}
