/*
 * DWebView subclass that adds user-agent editing and a fuller teardown. changeUserAgent rewrites
 * one tag/version token in the current agent string. setUserAgent rebuilds the agent from the
 * system default plus key/value tokens, so it discards earlier edits. destroy detaches the view
 * and clears its state before the platform destroy, and onRenderProcessGone goes through the same
 * path.
 */
package com.melritec.common.webview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import java.util.Map;

import wendu.dsbridge.DWebView;

public class BaseWebView extends DWebView {

    public BaseWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseWebView(Context context) {
        super(context);
    }

    public void changeUserAgent(String tag, String newUa) {
        WebSettings webSettings = this.getSettings();
        String userAgent = webSettings.getUserAgentString();
        // Expects tag to be present in the current agent string. The token runs from tag to the
        // next space, or to the end of the string: with "Mozilla/5.0 App/1.0 Mobile", tag "App"
        // and newUa "2.0", the token "App/1.0" becomes "App/2.0".
        int agentPrefixIndex = userAgent.indexOf(tag);
        int agentPrefixEndIndex = userAgent.indexOf(" ", agentPrefixIndex);
        if (agentPrefixEndIndex < 1) agentPrefixEndIndex = userAgent.length();
        String agentPrefix = userAgent.substring(agentPrefixIndex, agentPrefixEndIndex);
        // replace changes every occurrence of the token, not just the first one.
        String uaStr = userAgent.replace(agentPrefix, String.format("%s/%s", tag, newUa));
        webSettings.setUserAgentString(uaStr);
    }

    @Override
    public void destroy() {
        try {
            final ViewParent parent = this.getParent();
            // Removing the view from its parent first keeps a destroyed WebView out of the layout.
            if (parent != null) {
                ((ViewGroup) parent).removeView(this);
            }
            stopLoading();
            clearHistory();
            clearView();
            removeAllViews();
            destroyDrawingCache();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        super.destroy();
    }

    /**
     * Destroys this WebView after its render process has gone.
     */
    public void onRenderProcessGone() {
        destroy();
    }

    public void setUserAgent(Map<String, String> map) {
        if (map != null && map.size() != 0) {
            // Starts from the system default, not the current settings, so an earlier
            // changeUserAgent edit is lost. A null or empty map leaves the agent unchanged;
            // {"App": "3.1"} yields the default followed by " App/3.1".
            String systemUa = WebSettings.getDefaultUserAgent(getContext());
            StringBuilder builder = new StringBuilder();
            builder.append(systemUa);
            for (String key : map.keySet()) {
                builder.append(" ");
                builder.append(key);
                builder.append("/");
                builder.append(map.get(key));
            }
            String userAgent = builder.toString();
            getSettings().setUserAgentString(userAgent);
        }
    }
}
