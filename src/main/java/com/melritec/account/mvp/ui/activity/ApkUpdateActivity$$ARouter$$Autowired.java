/*
 * Fills ApkUpdateActivity's two @Autowired fields from the extras of its launching intent, under
 * the keys "apk_version" and "enable_download_apk_silent".
 */
package com.melritec.account.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.melritec.common.global.entity.ApkVersion;

public class ApkUpdateActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ApkUpdateActivity substitute = (ApkUpdateActivity)target;
        // getSerializableExtra returns null when the extra is absent, and the activity then
        // finishes in initViews.
        substitute.apkVersion = (ApkVersion)substitute.getIntent().getSerializableExtra("apk_version");
        // The field's current value is the default, so a missing extra keeps it unchanged (false
        // unless set earlier).
        substitute.enableDownloadApkSilent = substitute.getIntent().getBooleanExtra("enable_download_apk_silent", substitute.enableDownloadApkSilent);
    }
}
