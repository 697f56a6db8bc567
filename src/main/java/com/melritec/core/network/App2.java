package com.melritec.core.network;

import java.io.File;

import callback.RequestCallback2;

/**
 * The app's entry to its HTTP APIs: service proxies of API interfaces and file downloads, both
 * through {@link HttpManager} (and so through the app's host setting).
 */
public class App2 {

    private static final App2 INSTANCE = new App2();

    public static App2 getInstance() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> service) {
        return HttpManager.getInstance().getService(service);
    }

    public <T> T getApi(Class<T> service) {
        return getService(service);
    }

    public RequestCall<File> downloadFile(String url, String fileToSave, boolean append, RequestCallback2<File> callback) {
        return HttpManager.getInstance().downloadFile(url, fileToSave, append, callback);
    }
}
