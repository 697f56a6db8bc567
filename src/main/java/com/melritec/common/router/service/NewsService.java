/*
 * Exposes the news feature to other modules. It refreshes and fetches news, opens a detail page by
 * id and version, marks items read, builds a JSON array from news ids, and gives a web view its
 * news JS bridge. Listeners added with addNewsListener hear load start, end, failure and URL
 * loads, each tagged with an int method. A listener stays registered until removeNewsListener
 * takes it out.
 */
package com.melritec.common.router.service;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBWebView;

import java.util.ArrayList;

import org.json.JSONArray;

public interface NewsService extends IProvider {

    void refreshNews();

    void addNewsListener(NewsListener listener);

    void removeNewsListener(NewsListener listener);

    JsApiHandler createNewsBridge(LBWebView webView, Activity activity);

    void setNewsEnabled(boolean newsEnabled);

    void openNewsDetail(FragmentActivity lifecycleOwner, String newsId, long version, boolean isFromNative);

    boolean isNewsLoaded();

    void setNewsSource(String source);

    void markRead(String newsId);

    /**
     * focus is the follow state to request; notify tells the theme watchers on success. The
     * callback reports start, success or fail.
     */
    void fetchNews(String action, boolean focus, boolean notify, NewsResultCallback callback);

    JSONArray buildNewsJson(ArrayList<String> ids);

    boolean isNewsEnabled();

    interface NewsListener{
        void onLoadEnd(int method);

        void onLoadUrl(String url);

        void onLoadStart(int method);

        void onLoadFail(int method);
    }

    interface NewsResultCallback {
        void onStart();

        void onSuccess();

        void onFail();
    }
}
