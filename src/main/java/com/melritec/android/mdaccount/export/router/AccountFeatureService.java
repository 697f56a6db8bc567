/*
 * Declares account-module operations that other modules obtain as an ARouter IProvider. It offers
 * two captcha checks that deliver their outcome through a CaptchaCallback, and a getter for a list
 * of strings.
 */
package com.melritec.android.mdaccount.export.router;

import android.app.Activity;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.List;

import captcha.CaptchaCallback;

public interface AccountFeatureService extends IProvider {
    void deepKnowCheck(Activity activity, View relativeTo, String captchaType, String captchaAppId,
                       LifecycleOwner owner, CaptchaCallback callback);

    void geeCheck(final Activity context, View anchor, String captchaType, String captchaAppId, String captchaId, final CaptchaCallback callback);

    List<String> getSupportTraderHistoryOrderDefaultSettingMarketList();
}
