/*
 * Implements NewsService for the router by forwarding each call to a news-module helper: the media
 * player, the voice playlist, the read cache, the theme manager or the live reminder helper. Each
 * method forwards to the helper its body names; for example, setNewsSource marks an id as read,
 * while markRead loads and plays an article. The only state is listenerMap, which links each
 * NewsListener to the PlayerCallback registered for it so that removal unregisters the same
 * object.
 */
package com.melritec.libnews.service;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.manager.NewsThemeManager;
import com.melritec.common.router.service.NewsService;
import com.melritec.common.webview.JsApiHandler;
import com.melritec.common.webview.LBWebView;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.libnews.entity.MediaVoice;
import com.melritec.libnews.manager.ReadCacheManager;
import com.melritec.libnews.media.MediaPlayerManager;
import com.melritec.libnews.media.NewsVoiceManager;
import com.melritec.libnews.media.PlayerCallback;
import com.melritec.libnews.ui.newslive.LiveReminderHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Route(
        path = "/news_single/service",
        name = "provider service for news module"
)
public class NewsServiceImpl implements NewsService {
    /**
     * removeNewsListener looks up this map to find the callback object the player actually holds.
     */
    private final Map<NewsListener, PlayerCallback> listenerMap = new HashMap<>();

    @Override
    public void init(Context context) {
    }

    @Override
    public boolean isNewsEnabled() {
        // Reports enabled whenever the player does not report itself stopped.
        return !MediaPlayerManager.getInstance().isStopped();
    }

    @Override
    public void setNewsEnabled(boolean enabled) {
        NewsVoiceManager.getInstance().resumePlaylist(enabled);
    }

    @Override
    public void addNewsListener(NewsListener listener) {
        // Maps player events onto listener methods by position: position change to onLoadStart,
        // play state to onLoadEnd, progress to onLoadFail, and voice change to onLoadUrl with that
        // voice's news id.
        PlayerCallback callback = new PlayerCallback() {
            @Override
            public void onPositionChanged(int currentPosition) {
                listener.onLoadStart(currentPosition);
            }

            @Override
            public void onPlayStateChanged(int playState) {
                listener.onLoadEnd(playState);
            }

            @Override
            public void onProgressChanged(int userOption) {
                listener.onLoadFail(userOption);
            }

            @Override
            public void onVoiceChanged(MediaVoice mediaVoice) {
                listener.onLoadUrl(mediaVoice.getNewsId());
            }
        };
        // Adding the same listener twice replaces its map entry and unregisters the earlier
        // callback from the player.
        PlayerCallback previous = listenerMap.put(listener, callback);
        if (previous != null) {
            MediaPlayerManager.getInstance().removeListener(previous);
        }
        MediaPlayerManager.getInstance().addListener(callback);
    }

    @Override
    public void removeNewsListener(NewsListener listener) {
        MediaPlayerManager.getInstance()
                .removeListener(listenerMap.get(listener));
        listenerMap.remove(listener);
    }

    @Override
    public boolean isNewsLoaded() {
        // Reports loaded only while the player is playing.
        return MediaPlayerManager.getInstance().isPlaying();
    }

    @Override
    public void refreshNews() {
        NewsVoiceManager.getInstance().reset();
    }

    @Override
    public void setNewsSource(String newsId) {
        // NewsJsBridge.setNewsRead calls this method to record an article as read in
        // ReadCacheManager.
        ReadCacheManager.markRead(newsId);
    }

    @Override
    public void markRead(String newsId) {
        NewsVoiceManager.getInstance().loadArticleAndPlay(newsId);
    }

    @Override
    public JsApiHandler createNewsBridge(LBWebView webView, Activity activity) {
        // The bridge gets a null lifecycle.
        return new NewsJsBridge(webView, activity, null);
    }

    @Override
    public void fetchNews(String newsId, boolean focus, boolean allowInterrupt, NewsResultCallback callback) {
        // NewsJsBridge.followTopic calls this with allowInterrupt true and a FollowThemeCallback,
        // which answers the page.
        NewsThemeManager.INSTANCE.followNewsTheme(newsId, focus, allowInterrupt, callback);
    }

    @Override
    public void openNewsDetail(FragmentActivity fragmentActivity, String newsId, long time, boolean isWhetherTwoNotification) {
        // When the helper reports that the comment service is disabled, this call does nothing.
        if (LiveReminderHelper.isCommentServiceEnabled()) {
            LiveReminderHelper.showCalendarReminderDialog(fragmentActivity, newsId, time, isWhetherTwoNotification);
        }
    }

    @Override
    public JSONArray buildNewsJson(ArrayList<String> ids) {
        // A null or empty list returns an empty array. For example, ids ["a","b"] produce two
        // objects, in order, each with its is_read flag from ReadCacheManager.
        if (!CollectionUtils.isEmpty(ids)) {
            JSONArray articleRead = new JSONArray();
            for (String id : ids) {

                try {
                    JSONObject object = new JSONObject();
                    object.put("id", id);
                    object.put("is_read", ReadCacheManager.isRead(id));
                    articleRead.put(object);
                } catch (JSONException e) {
                    // An id whose put fails is left out, so the array can be shorter than the
                    // input list.
                    e.printStackTrace();
                }

            }
            return articleRead;
        }
        return new JSONArray();
    }
}
