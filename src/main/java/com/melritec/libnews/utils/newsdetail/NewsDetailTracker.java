/*
 * Builds analytics events for the news detail page, all under tracker id "20012". Entry and auth
 * reports carry a small {"id": ...} JSON. Read data is pulled from the page by running
 * getReadData() in the WebView; its result is submitted as JsonTrackerData before the auth report.
 * Font-size reports send a behavior map with fixed change-way extras and the theme.
 */
package com.melritec.libnews.utils.newsdetail;

import android.text.TextUtils;

import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.tracker.LbTrackerManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import wendu.dsbridge.DWebView;

/**
 * 资讯详情埋点
 */
public class NewsDetailTracker {
    /**
     * Brightness and font changes are reported as "drag" by default; theme depends on
     * isDarkMode. Throws if no account service is routed.
     */
    private Map<String, String> buildTrackerExtras() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().route().get();
        Map<String, String> extras = new HashMap<>();
        extras.put("bright_change_way", "drag");
        extras.put("word_change_way", "drag");//默认切换为拖动
        extras.put("theme_type", accountService.isDarkMode() ? "black" : "white");//主题类型
        return extras;
    }

    private void reportReadData(String id, Article detailResp, String searchResult) {
        // If the page's result does not parse as JSON, submitTrack is skipped, but finally still
        // sends the auth report.
        try {
            JSONObject jsonObject = new JSONObject(searchResult);
            LbTrackerManager.submitTrack(new JsonTrackerData(jsonObject));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            LbTrackerManager.reportAuthWithValue(
                    getTrackerId(),
                    buildTrackerJson(id, detailResp));
        }
    }

    public void reportEnter(String id, Article detailResp) {
        final String value = buildTrackerJson(id, detailResp);
        LbTrackerManager.reportEventExt(getTrackerId(), value);
    }

    public String buildTrackerJson(String id, Article detailResp) {
        JSONObject jsonObject = new JSONObject();
        try {
            // The id parameter is used first, with the article's id as fallback. For example, id
            // "" and article id "42" give {"id":"42"}. If id is empty and detailResp is null, the
            // exception is caught and "{}" is returned.
            jsonObject.put("id", TextUtils.isEmpty(id) ? detailResp.getId() : id);
        } catch (Exception e) {
        }
        return jsonObject.toString();
    }

    public String getTrackerId() {
        // reportFontSize repeats this value as a literal, so the two must change together.
        return "20012";
    }

    public void requestReadData(DWebView webView, String id, Article detailResp) {
        webView.evaluateJavascript("javascript:getReadData()",
                s -> reportReadData(id, detailResp, s)
        );
    }

    public void reportFontSize(Article detailResp) {
        if (detailResp != null) {
            // Sent only when an article exists, though nothing from the article is included in the
            // event.
            LbTrackerManager.reportBehaviorMap(
                    "20012",
                    5,
                    "\u5b57\u53f7",
                    buildTrackerExtras());
        }
    }
}
