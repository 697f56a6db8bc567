package com.melritec.common.webview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.melritec.common.router.PageOpener;
import com.melritec.common.tracker.LbTrackerManager;
import com.melritec.core.uitls.LogUtils2;
import appcontext.AppContextHolder;

import java.util.HashMap;

public class ExternalUrlHandler {

    public static boolean handleUrl(WebView view ,String url){
        // The http prefix test also matches https, so every web URL is left for the WebView to
        // load.
        if (url.startsWith("http") || url.startsWith("https")) {
            return false;

        } else {
            if (url.startsWith("lb://page/dialog")) {
                Uri uri = null;
                try {
                    uri = Uri.parse(url);
                } catch (Exception e) {
                    LogUtils2.error("path is invalid" + url);
                }
                // A parse failure leaves uri null, but the URL still counts as handled (true), as
                // does a dialog link with no url parameter.
                if (uri == null) {
                    return true;
                }
                String dialogUrl = uri.getQueryParameter("url");
                if (dialogUrl == null) {
                    return true;
                }
                HashMap<String, String> extra = new HashMap<>();
                // The tracking event is sent only when a view was passed; the dialog page opens
                // either way.
                if (view != null) {
                    extra.put("platform", "Android");
                    LbTrackerManager.reportBehaviorMap("11000", 1, dialogUrl, extra);
                }
                PageOpener.openCurrentPageUrlWithCheck(dialogUrl,true);
                return true;
            }
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without a context nothing starts, yet true is still returned. The intent carries
                // the new-task flag so an app context can start it.
                if (AppContextHolder.getContext() != null) {
                    AppContextHolder.getContext().startActivity(intent);
                }
                return true;
            } catch (ActivityNotFoundException e) {
                LogUtils2.error("App 未安装");
                return false;
            }

        }
    }
}
