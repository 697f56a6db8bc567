/*
 * Shows an available app update as a bottom sheet and either opens an app store or downloads the
 * APK through the shared UpgradeManager singleton, showing its progress. Arguments come from
 * newInstance or from ARouter injection. onCreate reads them, and onViewCreated prepares the
 * download and registers a listener. It then shows either the progress panel or the info panel,
 * and the buttons switch between these two states. The dialog shares state with other code through
 * the "update" top fence in DialogManager and the ready flag in AppConfigManager, which are set
 * when the view is created and cleared on dismissal. isCancelable is recomputed after each layout
 * change, so a forced update or a visible progress panel cannot be dismissed by back or outside
 * touches.
 */
package com.melritec.account.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.melritec.account.R
import com.melritec.account.config.AccountSettings
import com.melritec.account.databinding.AccountBottomSheetDialogApkUpdateBinding
import com.melritec.account.utils.ThemeUtils
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.global.entity.ApkVersion
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.dialog.DialogManager
import com.melritec.common.utils.AppNotificationUtils
import com.melritec.common.utils.AppUpdateFiles
import com.melritec.common.utils.ChannelConfig
import com.melritec.common.utils.upgrade.DownloadListener
import com.melritec.common.utils.upgrade.UpgradeManager
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.FileUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NetworkUtils
import com.melritec.core.uitls.stutusbar.StatusBarUtils2
import com.melritec.libsocial.core.util.AppMarketLauncher
import com.melritec.libsocial.core.util.SocialStringUtils
import appcontext.AppContextHolder
import java.io.File
import java.util.Locale

/**
 * Version Update Bottom Sheet Dialog Class
 */
@Route(path = "/account/apkUpgradeDialog")
class ApkUpdateBottomSheetDialog : BaseBottomSheetDialogFragment() {
    companion object {
        const val APK_VERSION_KEY = "apk_version"
        const val ENABLE_DOWNLOAD_APK_SILENT_KEY = "enable_download_apk_silent"

        /**
         * apkVersion may be null here; onViewCreated then dismisses the dialog at once.
         */
        fun newInstance(
            apkVersion: ApkVersion?,
            enableDownloadApkSilent: Boolean,
        ): ApkUpdateBottomSheetDialog {
            val fragment = ApkUpdateBottomSheetDialog()
            val bundle = Bundle()
            bundle.putSerializable(APK_VERSION_KEY, apkVersion)
            bundle.putBoolean(ENABLE_DOWNLOAD_APK_SILENT_KEY, enableDownloadApkSilent)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Set in onCreateView; isDismissable reads it, so updateCancelable must not run before the
     * view exists.
     */
    private lateinit var mBinding: AccountBottomSheetDialogApkUpdateBinding

    @Autowired(name = APK_VERSION_KEY)
    @JvmField
    var apkVersion: ApkVersion? = null

    @Autowired(name = ENABLE_DOWNLOAD_APK_SILENT_KEY)
    @JvmField
    var enableDownloadApkSilent = false

    /**
     * Set when a download succeeds or when the APK already exists on disk; onInstallClick passes
     * it to installApk.
     */
    private var downloadedFile: File? = null
    /**
     * Kept so that onDestroy can remove this same instance from the singleton manager, which would
     * otherwise keep calling into this fragment's views.
     */
    private var downloadListener: DownloadListener? = null
    /**
     * Set to true only by the cancel-download button; once true, prepareSilentDownload does
     * nothing.
     */
    private var isDownloading = false

    override val styleRes: Int
        get() = fitMelriTecStyleRes

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs first and the arguments are read afterwards, so bundle values overwrite
        // injected ones; a missing boolean becomes false.
        ARouter.getInstance().inject(this)
        apkVersion = arguments?.getSerializable(APK_VERSION_KEY) as ApkVersion?
        enableDownloadApkSilent = arguments?.getBoolean(ENABLE_DOWNLOAD_APK_SILENT_KEY, false) == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = AccountBottomSheetDialogApkUpdateBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is null if onViewCreated returned early for a null version.
        downloadListener?.let {
            UpgradeManager.getInstance().removeListener(it)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removal of the fence is posted with a 150 ms delay, while the ready flag below is
        // cleared at once.
        TaskExecutor.postDelayed({
            removeUpdateFence()
        }, 150)
        AppConfigManager.getInstance().setReady(false)
    }

    override fun onStart() {
        super.onStart()
        // Dragging is turned off before the height cap is applied; for example, a real height of
        // 2400 px with bars of 100 and 140 px gives (2400 - 100 - 140) * 0.75 = 1620 px.
        disableDraggable()
        // The max height is 75% of the screen height left after the status bar and navigation bar.
        setMaxHeight(((StatusBarUtils2.getRealScreenHeight(context) - StatusBarUtils2.getStatusBarHeight(context) -
                StatusBarUtils2.getNavigationBarHeight(context)) * 0.75f).toInt())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a version there is nothing to show; onDismiss still runs its cleanup even though
        // the fence and flag were never set.
        if (apkVersion == null) {
            dismissAllowingStateLoss()
            return
        }
        AppConfigManager.getInstance().setReady(true)
        DialogManager.getInstance().addTopFence("update")
        updateCancelable()
        initClick()
        apkVersion?.let {
            // The APK path is derived from the download URL. Cached upgrade files are cleared
            // except that APK and its ".temp" partner, so a partial download of this URL survives.
            val apkPath = AppUpdateFiles.getApkFilePath(it.downloadUrl)
            if (!TextUtils.isEmpty(apkPath)) {
                AppUpdateFiles.clearUpgradeCacheExcept(File(apkPath), File("$apkPath.temp"))
            }
            // prepareDownload is called on every view creation with a fresh temp path and the
            // final APK path.
            UpgradeManager.getInstance().prepareDownload(it.downloadUrl, AppUpdateFiles.createTempFilePath(),
                    apkPath)
            UpgradeManager.getInstance().setApkVersion(apkVersion)
            // If the manager is already downloading, the progress panel is restored at its current
            // percent instead of showing the info layout.
            if (UpgradeManager.getInstance().isDownloading) {
                showLoadingState()
                setProgress(UpgradeManager.getInstance().progress)
            } else {
                bindContentByType()
            }
            // onSuccess switches the progress panel to its install state; onProgress only moves
            // the bar.
            downloadListener = object : DownloadListener {
                override fun onSuccess(file: File) {
                    downloadedFile = file
                    showInstallButton()
                }

                override fun onProgress(percent: Float, completeBytes: Long, totalBytes: Long) {
                    setProgress(percent)
                }
            }
            UpgradeManager.getInstance().addListener(downloadListener!!)
        }
    }

    /**
     * Dialog can be dismissed or not
     */
    private fun isDismissable(): Boolean {
        // && binds tighter than ||: a null version is dismissable; otherwise the dialog is
        // dismissable only when the update is not forced and the progress panel is hidden. For
        // example, a non-forced update with a download in progress gives false.
        return apkVersion == null || !apkVersion!!.isForce && mBinding.clUpdateProgress.visibility != View.VISIBLE
    }

    private fun prepareSilentDownload() {
        // A silent download needs all of these: no cancel pressed, silent mode enabled by the
        // caller, an app-market channel, the user setting on, the remote config value exactly
        // "true", and Wi-Fi.
        if (!isDownloading && enableDownloadApkSilent && apkVersion != null) {
            if (!ChannelConfig.isNotAppMarketChannel() && AccountSettings.isAutoDownloadApkInWifi()
                    && "true" == AppConfigManager.getInstance().getConfigValue("auto_download_apk_in_wifi")
                    && NetworkUtils.isWifiConnected(context)) {
                val sdkVersion = DeviceUtils.getSdkVersion()
                // Only runs on API 30 (R) or later.
                if (sdkVersion >= Build.VERSION_CODES.R) {
                    apkVersion?.let {
                        val apkPath = AppUpdateFiles.getApkFilePath(it.downloadUrl)
                        if (!SocialStringUtils.isEmpty(apkPath)) {
                            // Downloads only when the server version differs from the installed
                            // version name, after clearing other cached upgrade files.
                            if (AppUpdateFiles.isVersionChanged(it.version, DeviceUtils.getVersionName())) {
                                if (!TextUtils.isEmpty(apkPath)) {
                                    AppUpdateFiles.clearUpgradeCacheExcept(File(apkPath), File("$apkPath.temp"))
                                }
                                UpgradeManager.getInstance().startDownload(true)
                            }
                        }
                    }
                }
            }
        }
    }

    // Update later
    private fun onLaterClick(view: View?) {
        // A silent background download is tried before the dialog closes.
        prepareSilentDownload()
        dismissAllowingStateLoss()
    }

    // Cancel download
    private fun onDownloadClick(view: View?) {
        // Cancelling returns to the info layout; bindContentByType hides the progress panel and
        // recomputes isCancelable.
        isDownloading = true
        UpgradeManager.getInstance().cancel()
        bindContentByType()
    }

    // Install the downloaded apk, or keep upgrading in the background
    private fun onInstallClick(view: View?) {
        // A progress of 100 means the download finished, because showInstallButton sets it. Below
        // that, the button means "continue in background", so the upgrade is handed to the
        // activity and the dialog closes.
        if (mBinding.progressIndeter.progress >= 100) {
            AppUpdateFiles.installApk(downloadedFile)
        } else {
            UpgradeManager.getInstance().startUpgrade(activity)
            dismissAllowingStateLoss()
        }
    }

    // Update now
    private fun onStoreClick(view: View?) {
        installOrDownloadApk()
    }

    private fun onNotNowClick(view: View?) {
        dismissAllowingStateLoss()
    }

    // Close
    private fun onCloseClick(view: View?) {
        dismissAllowingStateLoss()
    }

    private fun onIgnoreClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * Each clickable view gets exactly one handler; the three close icons all just dismiss, and
     * which one is visible depends on the content type chosen in bindContentByType.
     */
    private fun initClick() {
        mBinding.btnUpdateCancel.setOnClickListener { onLaterClick(it) }
        mBinding.btnLoadingCancel.setOnClickListener { onDownloadClick(it) }
        mBinding.btnLoadingOk.setOnClickListener { onInstallClick(it) }
        mBinding.btnUpdateOk.setOnClickListener { onStoreClick(it) }
        mBinding.ivClose.setOnClickListener { onNotNowClick(it) }
        mBinding.ivTopClose.setOnClickListener { onCloseClick(it) }
        mBinding.ivContentClose.setOnClickListener { onIgnoreClick(it) }

    }

    /**
     * Download/install
     */
    private fun installOrDownloadApk() {
        if (apkVersion == null) {
            return
        }
        val context = context ?: return
        val appStoreAddress = apkVersion!!.appStoreAddress
        // A non-empty store address sends the user to the market, and the dialog stays in its info
        // layout.
        if (!TextUtils.isEmpty(appStoreAddress)) {
            AppMarketLauncher.launch(appStoreAddress!!, context)
        } else {
            val apkPath = AppUpdateFiles.getApkFilePath(apkVersion!!.downloadUrl)
            showLoadingState()
            // An APK already on disk is installed directly. Otherwise a progress callback is
            // registered and the download starts, while the listener from onViewCreated also keeps
            // updating the bar.
            if (FileUtils.hasFile(apkPath)) {
                showInstallButton()
                downloadedFile = File(apkPath)
                AppUpdateFiles.installApk(downloadedFile)
            } else {
                LogUtils2.info("installApk-apkPath-->$apkPath")
                UpgradeManager.getInstance().setProgressCallback { percent, completeBytes, totalBytes -> onProgressCallback(percent , completeBytes, totalBytes) }
                UpgradeManager.getInstance().download()
            }
        }
    }

    // Progress update
    private fun onProgressCallback(percent: Float, completeBytes: Long, totalBytes: Long) {
        setProgress(percent)
    }

    private fun removeUpdateFence() {
        DialogManager.getInstance().removeTopFence("update")
    }

    /**
     * Display update prompt
     */
    private fun showUpdateText() {
        if (apkVersion == null) return
        mBinding.tvApkUpdateTitle.visibility = View.VISIBLE
        mBinding.tvApkUpdateContent.visibility = View.VISIBLE
        // An empty server title falls back to apk_update_tip formatted with the version string.
        mBinding.tvApkUpdateTitle.text = if (TextUtils.isEmpty(
                        apkVersion!!.title))
            String.format(getString(R.string.apk_update_tip), apkVersion!!.version)
        else
            apkVersion!!.title
        mBinding.tvApkUpdateContent.text = apkVersion!!.content
    }

    /**
     * Display install prompt
     */
    private fun showInstallButton() {
        mBinding.btnLoadingOk.visibility = View.VISIBLE
        mBinding.btnLoadingOk.setText(R.string.apk_install)
        setProgress(100f)
        mBinding.tvApkLoadingTitle.setText(R.string.apk_update_loading_finish)
    }

    /**
     * Display download progress
     */
    private fun showLoadingState() {
        mBinding.clUpdateProgress.visibility = View.VISIBLE
        mBinding.clUpdateInfo.visibility = View.GONE
        mBinding.tvApkLoadingTitle.setText(R.string.apk_update_loading)

        // The background-upgrade button appears only when notifications are enabled and the update
        // is not forced. In both branches the progress panel is now visible, so updateCancelable
        // sets isCancelable to false.
        if (AppNotificationUtils.areNotificationsEnabled() && apkVersion != null && !apkVersion!!.isForce) {
            mBinding.btnLoadingOk.visibility = View.VISIBLE
            mBinding.btnLoadingOk.setText(R.string.account_upgrade_background)
            updateCancelable()
        } else {
            mBinding.btnLoadingOk.visibility = View.GONE
            mBinding.btnLoadingOk.setText(R.string.apk_install)
            updateCancelable()
        }
    }

    /**
     * Layout options based on upgrade material type
     */
    private fun bindContentByType() {
        if (apkVersion ==null) return
        mBinding.clUpdateProgress.visibility = View.GONE
        mBinding.clUpdateInfo.visibility = View.VISIBLE
        //Picture and text upgrade prompts
        if ("text_image" == apkVersion!!.target_version.content_type) {
            mBinding.rlTopImage.visibility = View.VISIBLE
            mBinding.clTitle.visibility = View.VISIBLE
            mBinding.ivContent.visibility = View.GONE
            mBinding.ivContentClose.visibility = View.GONE
            showUpdateText()
            mBinding.tvApkUpdateTitle.setPaddingRelative(20.intDpToPx().toInt(), 0, 20.intDpToPx().toInt(), 0)
            mBinding.tvApkUpdateTitle.gravity = Gravity.START
            ImageLoader2.loadImage(mBinding.ivTop,
                    if (ThemeUtils.isNightMode())
                        apkVersion!!.target_version.dark_image
                    else
                        apkVersion!!.target_version.image)
            mBinding.btnUpdateCancel.visibility = if (apkVersion!!.isForce) View.GONE else View.VISIBLE
            mBinding.ivClose.visibility = View.GONE
            mBinding.ivTopClose.visibility = if (apkVersion!!.isForce) View.GONE else View.VISIBLE
        } else if ("image" == apkVersion!!.target_version.content_type) {  //Pic upgrade prompts
            mBinding.rlTopImage.visibility = View.GONE
            mBinding.clTitle.visibility = View.GONE
            mBinding.tvApkUpdateContent.visibility = View.GONE
            mBinding.ivContent.visibility = View.VISIBLE
            // SIZE_ORIGINAL loads the picture at its own pixel size rather than scaling it to the
            // view's bounds.
            val requestOptions = RequestOptions().override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            ImageLoader2.loadWithOptions(
                    mBinding.ivContent.context,
                    mBinding.ivContent,
                    if (ThemeUtils.isNightMode())
                        apkVersion!!.target_version.dark_image
                    else
                        apkVersion!!.target_version.image, requestOptions)
            mBinding.btnUpdateCancel.visibility = if (apkVersion!!.isForce) View.GONE else View.VISIBLE
            mBinding.ivContentClose.visibility = if (apkVersion!!.isForce) View.GONE else View.VISIBLE
        } else {  // pure text upgrade prompts
            mBinding.rlTopImage.visibility = View.GONE
            mBinding.clTitle.visibility = View.VISIBLE
            mBinding.ivContent.visibility = View.GONE
            mBinding.ivContentClose.visibility = View.GONE
            showUpdateText()
            mBinding.tvApkUpdateTitle.setPaddingRelative(50.intDpToPx().toInt(), 0, 50.intDpToPx().toInt(), 0)
            mBinding.tvApkUpdateTitle.gravity = Gravity.CENTER
            mBinding.btnUpdateCancel.visibility = if (apkVersion!!.isForce) View.GONE else View.VISIBLE
            mBinding.ivClose.visibility = if (apkVersion!!.isForce) View.GONE else View.VISIBLE
        }
        // Run after every layout switch, because isDismissable depends on whether the progress
        // panel is visible.
        updateCancelable()
    }

    private fun updateCancelable() {
        isCancelable = isDismissable()
    }

    /**
     * The percent is clamped to 0–100 and truncated by toInt: -5 gives 0, 150 gives 100, and 42.9
     * shows "42%". max is reset to 100 on each call so that progress values map directly to
     * percent.
     */
    private fun setProgress(percent: Float) {
        var newPercent = percent
        if (newPercent < 0) {
            newPercent = 0f
        } else if (newPercent > 100) {
            newPercent = 100f
        }
        val intPercent = newPercent.toInt()
        mBinding.progressPercent.text = String.format(Locale.getDefault(), "%d%%", intPercent)
        mBinding.progressIndeter.max = 100
        mBinding.progressIndeter.progress = intPercent
    }
}
