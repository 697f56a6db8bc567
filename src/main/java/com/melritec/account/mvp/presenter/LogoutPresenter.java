/*
 * Runs two small jobs on an io thread and reports each result to the view on the main thread.
 * logout resets the account service state, and loadDeviceId builds an encoded device identifier.
 * Every subscription is added to one CompositeDisposable. onDestroy disposes it, so results still
 * pending then are dropped.
 */
package com.melritec.account.mvp.presenter;

import android.content.Context;

import com.melritec.common.mvp.BasePresenter;
import com.melritec.common.router.RouterTable;
import com.melritec.common.utils.AppUpdateFiles;
import com.melritec.core.deviceid.DeviceIdUtils;

import contract.LogoutContract;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class LogoutPresenter extends BasePresenter<LogoutContract.Model, LogoutContract.View> {
    /**
     * Holds both jobs' subscriptions. Once it has been disposed in onDestroy, any subscription
     * added later is disposed immediately.
     */
    protected final CompositeDisposable disposables = new CompositeDisposable();

    public void logout(Context context) {
        io.reactivex.Observable.create(new io.reactivex.ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(io.reactivex.ObservableEmitter<String> e) throws Exception {
                // The reset runs on an io thread. The empty string it emits only signals that the
                // reset has finished.
                RouterTable.INSTANCE.openAccountService().getService().resetState();
                e.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                // Runs on the main thread because of observeOn, so the view can be updated
                // directly.
                mView.onLogoutSuccess();
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });

    }

    public void loadDeviceId(Context context) {
        io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // The upgrade directory size is appended as text before encoding. For example, a
                // device id "abc" and a size of 42 are encoded from "abc42".
                String deviceId = DeviceIdUtils.getInstance().getDeviceId(context);
                deviceId += AppUpdateFiles.getUpgradeDirSize();
                deviceId = DeviceIdUtils.encodeId(deviceId);
                e.onNext(deviceId);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onNext(String s) {
                mView.showDeviceId(s);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, and then the pending jobs are disposed.
        super.onDestroy();
        disposables.dispose();
    }
}
