/*
 * Mirrors the media player's state into the news detail web page. registerPlayerListener hooks a
 * PlayerCallback into MediaPlayerManager, and play-state, progress and voice changes each call
 * pushPlayerState. That method reads the current voice and player flags, builds a JSON status, and
 * calls the page's onPlayerStateUpdate handler only if the page has registered it.
 * unregisterPlayerListener removes the callback most recently registered.
 */
package com.melritec.libnews.utils.newsdetail;

import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.LogUtils2;
import com.melritec.libnews.entity.MediaVoice;
import com.melritec.libnews.entity.NewsSpeech;
import com.melritec.libnews.media.MediaPlayerManager;
import com.melritec.libnews.media.PlayerCallback;
import com.melritec.libnews.media.VoicePlayStore;

import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.DWebView;

public class PlayerStateBridge {
    /**
     * Kept so unregisterPlayerListener can remove the same instance; each register call replaces
     * this reference.
     */
    private PlayerCallback playerListener;

    public void pushPlayerState(DWebView webView, double progress, boolean shouldListen) {
        // When listen is false, nothing is pushed at all, even though the listener stays attached.
        if (!shouldListen) return;
        MediaVoice mediaVoice = MediaPlayerManager.getInstance().getCurrentVoice();
        if (mediaVoice == null)
            return;
        NewsSpeech speech = MediaPlayerManager.getInstance().getCurrentVoice().getNewsSpeech();
        String url = speech != null ? speech.url : "";
        String newsId = mediaVoice.getNewsId();
        // Progress is computed with DecimalUtils.divideDefault over the voice duration only while
        // paused or playing; every other state reports 0.0.
        double playProgress = MediaPlayerManager.getInstance().isPaused() || MediaPlayerManager.getInstance().isPlaying()
                ? DecimalUtils.divideDefault(progress, mediaVoice.getDuration()) : 0.0;
        // The checks are ordered: paused or preparing-paused gives "pause", then preparing gives
        // "loading", then playing gives "playing", and anything else gives "stop". A player that
        // is both preparing and paused therefore reports "pause".
        String playState = MediaPlayerManager.getInstance().isPaused() || MediaPlayerManager.getInstance().isPreparingPaused()
                ? "pause" : MediaPlayerManager.getInstance().isPreparing()
                ? "loading" : MediaPlayerManager.getInstance().isPlaying()
                ? "playing" : "stop";
        final JSONObject object = new JSONObject();
        try {
            object.put("news_id", newsId);
            object.put("progress", playProgress);
            object.put("play_status", playState);
            object.put("source_url", url);
            object.put("only_title", VoicePlayStore.isOnlyTitle());
            // The handler check is asynchronous, so the object is sent only once the page confirms
            // that onPlayerStateUpdate exists.
            webView.hasJavascriptMethod("onPlayerStateUpdate", (value) -> {
                if (value) {
                    LogUtils2.print("NewsDetailActivity", object.toString());
                    webView.callHandler("onPlayerStateUpdate", new Object[]{object}, null);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void registerPlayerListener(DWebView webView, boolean listen) {
        playerListener = new PlayerCallback() {

            @Override
            public void onPlayStateChanged(int playStatus) {
                // A state change carries no position, so the manager's current position is read. A
                // voice change starts at 0, and position changes are ignored.
                pushPlayerState(webView, MediaPlayerManager.getInstance().getCurrentPosition(), listen);
            }

            @Override
            public void onProgressChanged(int progress) {
                pushPlayerState(webView, progress, listen);
            }

            @Override
            public void onVoiceChanged(MediaVoice mediaContent) {
                pushPlayerState(webView, 0, listen);
            }

            @Override
            public void onPositionChanged(int position) {

            }
        };
        // Each registration must be paired with unregisterPlayerListener, or the manager keeps the
        // callback and the WebView it captures.
        MediaPlayerManager.getInstance().addListener(playerListener);
    }

    public void unregisterPlayerListener() {
        MediaPlayerManager.getInstance().removeListener(playerListener);
    }
}
