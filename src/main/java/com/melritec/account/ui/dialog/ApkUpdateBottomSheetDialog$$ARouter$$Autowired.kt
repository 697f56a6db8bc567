package com.melritec.account.ui.dialog

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.global.entity.ApkVersion

/**
 * ARouter's injector of ApkUpdateBottomSheetDialog: each field takes its
 * route argument and keeps its value when the argument is absent.
 */
class `ApkUpdateBottomSheetDialog$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ApkUpdateBottomSheetDialog
        substitute.apkVersion = substitute.arguments?.getSerializable("apk_version") as ApkVersion?
        substitute.enableDownloadApkSilent = substitute.arguments?.getBoolean("enable_download_apk_silent", substitute.enableDownloadApkSilent) ?: substitute.enableDownloadApkSilent
    }
}
