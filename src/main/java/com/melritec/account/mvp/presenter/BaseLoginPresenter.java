/*
 * Runs one guest login request at a time for any presenter built on this class. requestLogin sets
 * a busy flag, shows the view's progress indicator and calls the account API. When the reply
 * arrives, it stores the returned Login through LoginUtil, then clears the flag and hides
 * progress. The private progress helpers do nothing when mView is null, so a reply that arrives
 * with no view attached touches no UI.
 */
package com.melritec.account.mvp.presenter;

import android.text.TextUtils;

import app.account.api.AccountApi;
import callback.RequestCallback2;

import com.melritec.account.mvp.model.entity.Login;
import com.melritec.account.utils.LoginUtil;
import com.melritec.common.mvp.IModel;
import com.melritec.common.mvp.IView;

public class BaseLoginPresenter<M extends IModel, V extends IView> extends GeeCheckBasePresenter<M, V> {
    /**
     * Busy flag shared by requestLogin and both callbacks. It stays true from the moment a request
     * starts until either callback runs, so repeated calls made while a request is in flight
     * return at once.
     */
    private boolean loading = false;

    public void requestLogin() {
        if (loading) {
            return;
        }
        loading = true;
        showProgress2();
        String session = null;
        if (TextUtils.isEmpty(session)) {
            AccountApi.api.upgradeGuest()
                    .bindLifecycle(getLifecycleOwner())
                    .subscribe(new RequestCallback2<Login>() {
                        @Override
                        public void onReqSuccess(Login resp) {
                            // Login state is saved before the flag is cleared, so the next request
                            // can start only after the previous result has been stored.
                            LoginUtil.saveLoginState(resp);
                            BaseLoginPresenter.this.loading = false;
                            BaseLoginPresenter.this.hideProgress();
                        }

                        @Override
                        public void onReqFailed(int code, String msg) {
                            // A failure stores nothing. It only hides progress and resets the
                            // flag, so the caller can try again.
                            BaseLoginPresenter.this.hideProgress();
                            BaseLoginPresenter.this.loading = false;
                        }
                    });
        } else {
            AccountApi.api.guestLogin(session)
                    .bindLifecycle(getLifecycleOwner())
                    .subscribe(new RequestCallback2<Login>() {
                        @Override
                        public void onReqSuccess(Login resp) {
                            LoginUtil.saveLoginState(resp);
                            BaseLoginPresenter.this.loading = false;
                            BaseLoginPresenter.this.hideProgress();
                        }

                        @Override
                        public void onReqFailed(int code, String msg) {
                            BaseLoginPresenter.this.hideProgress();
                            BaseLoginPresenter.this.loading = false;
                        }
                    });
        }

    }

    /**
     * Uses the same null guard on mView as showProgress2, so either helper is harmless when no
     * view is attached.
     */
    private void hideProgress() {
        if (mView == null) {
            return;
        }
        mView.dismissProgress();
    }

    private void showProgress2() {
        if (mView == null) {
            return;
        }
        mView.showProgress();
    }

}
