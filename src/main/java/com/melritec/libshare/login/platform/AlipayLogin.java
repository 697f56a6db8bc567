/*
 * Runs Alipay authorization off the main thread and reports the result on the main thread. login
 * emits authInfo on the io scheduler. authenticate performs the blocking AuthTask call and returns
 * its result map. The subscriber then runs on the main thread and wraps that map in
 * AlipayAuthResult to choose success or error. isAppInstalled always answers true, so LoginHelper
 * never shows its not-installed toast for this platform.
 */
package com.melritec.libshare.login.platform;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.melritec.libshare.login.LoginListener;
import com.melritec.libshare.login.BasePlatformLogin;
import com.melritec.libshare.login.PlatformIds;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.Map;

public class AlipayLogin extends BasePlatformLogin {
    private final String authInfo;


    public AlipayLogin(Activity activity, String authInfo) {
        super(activity);
        this.authInfo = authInfo;
    }

    public AlipayLogin(Activity activity) {
        super(activity);
        // With this constructor authInfo is the empty string, and that is what authV2 receives.
        this.authInfo = "";
    }


    /**
     * Reads the field rather than the parameter. Both hold the same string, because login emits
     * authInfo.
     */
    private Map<String, String> authenticate(String authInfo) throws Exception {
        AuthTask authTask = new AuthTask(activity);
        return authTask.authV2(this.authInfo, true);
    }

    @Override
    public void login(LoginListener listener) {
        // A checked exception thrown inside map reaches the Observer's onError rather than
        // escaping to the caller.
        Observable.just(authInfo).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(s -> authenticate(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        AlipayAuthResult payResult = new AlipayAuthResult(map, true);
                        // 判断resultStatus 为9000且result_code
                        // 为200则代表授权成功
                        String resultStatus = payResult.getResultStatus();
                        // Success needs both resultStatus "9000" and resultCode "200". For
                        // example, status "9000" with code "100" is reported to onError with
                        // "9000".
                        if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(payResult.getResultCode(), "200")) {
                            String userId = payResult.getUserId();
                            // The Alipay user id is passed in the accessToken argument, and the
                            // refresh token is empty.
                            listener.onSuccessWithToken(getPlatform(), userId,"");
                        } else {
                            // 其他状态值则为授权失败
                            listener.onError(getPlatform(), resultStatus);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any thrown error reaches the listener with an empty message, not the
                        // exception text.
                        listener.onError(getPlatform(), "");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public boolean isAppInstalled() {
        return true;
    }

    @Override
    public int getPlatform() {
        return PlatformIds.PLATFORM_ALIPAY;
    }
}
