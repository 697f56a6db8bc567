/*
 * Holds the captcha state shared by presenters that verify with a GeeCheckApi: a token, a numeric
 * scene with its text, a business code, a language and the hosting activity. Each presenter
 * instance owns one GeeCheckApi, and subclasses call verify on it. startGeeCheck records the
 * activity, initialises the API with the activity and root view, then binds it to the presenter's
 * lifecycle owner. The setters return this so they can be chained, but the return type is the raw
 * class, so a chain loses the generic parameters.
 */
package com.melritec.account.mvp.presenter;

import android.app.Activity;
import android.view.View;

import com.melritec.account.geetest.CaptchaManager;
import com.melritec.account.geetest.GeeCheckApi;
import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

public class GeeCheckBasePresenter<M extends IModel, V extends IView> extends BasePresenter<M, V> {
    public static final int GEE_ERROR_CODE_A = 401075;

    public static final int GEE_ERROR_CODE_B = 401076;

    protected String captchaToken;
    protected int scene;
    protected String sceneText;
    protected String bizCode;
    protected String lang;

    protected Activity mActivity;

    /**
     * Created with the presenter, so subclasses can call it whether or not startGeeCheck has run.
     */
    public GeeCheckApi geeCheckApi = new GeeCheckApi();


    /**
     * Reads no fields; the result comes entirely from CaptchaManager.mapScene.
     */
    public String encodeGeeParam(String scene) {
        return CaptchaManager.mapScene(scene);
    }

    public void startGeeCheck(Activity activity, View rootView, String from) {
        mActivity = activity;
        geeCheckApi.init2(activity, rootView, from);
        // Runs after init2 on the same API instance, using the owner supplied by BasePresenter.
        geeCheckApi.bindLifecycle(getLifecycleOwner());
    }

    public GeeCheckBasePresenter setScene(int scene, String text) {
        this.scene = scene;
        this.sceneText = text;
        return this;
    }

    public GeeCheckBasePresenter setCaptchaToken(String captchaToken) {
        this.captchaToken = captchaToken;
        return this;
    }

    public GeeCheckBasePresenter setBizParams(String bizCode, String lang) {
        this.bizCode = bizCode;
        this.lang = lang;
        return this;
    }

}
