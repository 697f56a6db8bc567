/*
 * Requests a translated HTML version of an article and injects it into the detail WebView. The
 * response must be a JSON object with a non-empty "html"; anything else, or a failed request,
 * leaves the page unchanged. The HTML is URL-encoded, Base64-encoded, cached in NewsCache, and
 * passed to the page's setTranslateHtml together with the displayed article's original language.
 */
package com.melritec.libnews.utils.newsdetail;

import android.text.TextUtils;
import android.util.Base64;

import androidx.lifecycle.LifecycleOwner;

import app.model.ApiService;
import callback.RequestCallback2;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libnews.manager.NewsCache;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

import wendu.dsbridge.DWebView;

public class TranslateLoader {

    public void loadTranslatedHtml(LifecycleOwner lifecycleOwner, DWebView webView, Article displayArticle,
                                   String id, String lang, String originLang) {
        ApiService.INSTANCE
                .translateHtml(id, lang, originLang)
                .bindLifecycle(lifecycleOwner)
                .enqueue(new RequestCallback2<String>() {
                    @Override
                    public void onReqSuccess(String result) {
                        HashMap<String, String> map = JsonUtils.jsonToMap(result);
                        if (map == null) {
                            return;
                        }
                        String html = map.get("html");
                        if (TextUtils.isEmpty(html)) {
                            return;
                        }
                        String encodeString = null;
                        try {
                            // URLEncoder turns spaces into "+", and JavaScript's
                            // decodeURIComponent does not decode "+" as a space. Replacing it with
                            // "%20" keeps spaces intact on the page.
                            encodeString = URLEncoder.encode(html, "UTF-8");
                        } catch (UnsupportedEncodingException e) {
                            encodeString = URLEncoder.encode(html);
                        }
                        encodeString = encodeString.replace("+", "%20");
                        // NO_WRAP keeps the Base64 on one line. The Base64 alphabet has no quotes,
                        // so the value can sit safely inside the double-quoted script literal
                        // below.
                        String builder = Base64.encodeToString(encodeString.getBytes(), Base64.NO_WRAP);
                        LogUtils2.info("setTranslateHtml", builder);
                        // Stores the encoded payload in NewsCache together with the raw html.
                        NewsCache.putNewsContent(html, builder);
                        // The language passed here comes from displayArticle, not from the
                        // originLang parameter used for the request.
                        String script = String.format("javascript:setTranslateHtml(\"%s\",\"%s\")", builder, displayArticle.getOriginalLang());
                        webView.evaluateJavascript(script);
                    }

                    @Override
                    public void onReqFailed(int errorCode, String errorMsg) {
                        return;
                    }
                });
    }
}
