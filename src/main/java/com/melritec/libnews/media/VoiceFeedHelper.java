/*
 * Fetches speech data (URL and durations) for news items and loads the stock-news list used as a
 * voice playlist. fetchSpeech answers from speechCache when the item and all requested related ids
 * are cached. Otherwise it posts a request whose response caches the item and each preloaded
 * speech; pending calls are kept by news id so a pause can cancel them. loadStockNews reads saved
 * groups and filters from VoicePlayStore, requests an article page and preloads speech for its
 * first article. toVoices and toArticles convert between articles and playlist entries.
 */
package com.melritec.libnews.media;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.TypeReference;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper;
import com.melritec.android.mdcomment.export.entity.VoiceArticle;
import app.news.api.NewsApi;
import callback.RequestCallback2;
import com.melritec.common.manager.AppConfigManager;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.libnews.entity.MediaVoice;
import com.melritec.libnews.entity.NewsSpeech;
import com.melritec.libnews.entity.NewsSpeechResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class VoiceFeedHelper {

    public static final int PAGE_SIZE = 50;

    /**
     * Keyed by news id as a string. Preloaded speeches are keyed by their own id field, and
     * nothing here ever removes an entry.
     */
    private final Map<String, NewsSpeech> speechCache = new HashMap<>();

    /**
     * Calls are added by news id and removed only by cancelRequest or cancelAll, not when they
     * finish.
     */
    private final Map<String, RequestCall> pendingRequests = new HashMap<>();
    private RequestCall currentRequest;


    public static VoiceFeedHelper getInstance() {
        return InstanceHolder.get();
    }

    @Nullable
    private RequestCall fetchSpeech(String newsId, @Nullable Integer[] relatedIds, @Nullable SpeechCallback callback) {
        // hit cache
        if (speechCache.containsKey(newsId)) {
            // With null or empty related ids, a cached newsId alone is a hit. With related ids {3,
            // 4} and only 3 cached, hitCount is 1 of 2, so the request is sent again to fetch the
            // missing ones.
            boolean relatedHit = Boolean.TRUE;
            if (!CollectionUtils.isArrayEmpty(relatedIds)) {
                int hitCount = 0;
                for (int id : relatedIds) {
                    if (speechCache.containsKey(String.valueOf(id))) hitCount++;
                }
                relatedHit = hitCount == relatedIds.length;
            }
            if (relatedHit) {
                if (callback != null) {
                    callback.onGet(speechCache.get(newsId));
                }
                // null marks a cache hit, and the callback has already been answered
                // synchronously.
                return null;
            }
        }

        // The related ids go with the request, and the response's preload_speeches carry their
        // speech data.
        RequestCall call = NewsApi.api.postNewsSpeech(newsId, relatedIds);
        currentRequest = call;
        currentRequest.enqueue(new RequestCallback2<NewsSpeechResult>() {
            @Override
            public void onReqSuccess(NewsSpeechResult resp) {
                NewsSpeech speech = new NewsSpeech();
                speech.url = resp.url;
                speech.duration = resp.duration;
                speech.title_duration = resp.title_duration;
                if (callback != null) {
                    callback.onGet(speech);
                }
                // The callback runs before this put, so a callback that asks for the same id at
                // once will miss the cache.
                speechCache.put(String.valueOf(newsId), speech);
                List<NewsSpeech> preloadSpeeches = resp.preload_speeches;
                if (preloadSpeeches != null) {
                    for (NewsSpeech preloadSpeech : preloadSpeeches) {
                        speechCache.put(preloadSpeech.id, preloadSpeech);
                    }
                }
            }

            @Override
            public void onReqFailed(int code, String msg) {
                if (callback != null) {
                    callback.onFailed(call, code, msg);
                }
            }
        });
        pendingRequests.put(newsId, currentRequest);
        return currentRequest;
    }

    /**
     * Null or empty input gives an empty list, never null.
     */
    public static List<MediaVoice> toVoices(List<VoiceArticle> newsList) {
        List<MediaVoice> voices = new ArrayList<>();
        if (!CollectionUtils.isCollectionEmpty(newsList)) {
            for (VoiceArticle news : newsList) {
                MediaVoice voice = new MediaVoice();
                voice.setNews(news);
                voices.add(voice);
            }
        }
        return voices;
    }

    public static List<VoiceArticle> toArticles(List<MediaVoice> voices) {
        List<VoiceArticle> newsList = new ArrayList<>();
        if (!CollectionUtils.isCollectionEmpty(voices)) {
            for (MediaVoice voice : voices) {
                // Entries without an article are dropped, so the result can be shorter than the
                // input.
                if (voice.getNews() == null) continue;
                newsList.add(voice.getNews());
            }
        }
        return newsList;
    }

    public void cancelAll() {
        // Calls already cancelled are left alone; clearing the map afterwards means a later
        // cancelRequest finds nothing.
        for (String key : pendingRequests.keySet()) {
            RequestCall call = pendingRequests.get(key);
            if (!call.isCanceled()) {
                call.cancel();
            }
        }
        pendingRequests.clear();
    }

    public void cancelRequest(MediaVoice voice) {
        // Ignores null voices and empty ids. A call that is already cancelled stays in the map.
        if (voice == null || TextUtils.isEmpty(voice.getNewsId())) {
            return;
        }
        RequestCall call = pendingRequests.get(voice.getNewsId());
        if (call != null && !call.isCanceled()) {
            call.cancel();
            pendingRequests.remove(voice.getNewsId());
        }
    }

    public void onVoiceRemoved(MediaVoice item) {
    }

    @Nullable
    public RequestCall fetchSpeechSimple(String newsId, SpeechCallback callback) {
        return fetchSpeech(newsId, null, callback);
    }

    public void onVoiceAdded(MediaVoice item) {
    }

    public void loadStockNews(Map<String, Object> optionalParams, StockNewsCallback listener) {
        // With no saved stock groups, the listener gets code 0 and an empty message, and no
        // request is sent.
        Set<String> groups = VoicePlayStore.getPlayStockGroupIds();
        boolean groupFewCang = CollectionUtils.isCollectionEmpty(groups);
        if (groupFewCang) {
            listener.onReqFailed(0, "");
            return;
        }
        AppConfigManager.getInstance().getConfig("watchlist.following");

        boolean isImportantOnly = false;

        if(!TextUtils.isEmpty(VoicePlayStore.getImportant())){
            // Only the exact stored string "YES" turns on important-only; any other non-empty
            // value leaves it false.
            isImportantOnly = "YES".equals(VoicePlayStore.getImportant());
        }

        String labelIds = TextUtils.isEmpty(VoicePlayStore.getLabel()) ? "" : VoicePlayStore.getLabel();

        // The stored label string is parsed as a JSON array of integers.
        Set<Integer> labels = (Set<Integer>) JsonUtils.jsonToObjectByType(labelIds, new TypeReference<HashSet<Integer>>() {}.getType());

        if (!CollectionUtils.isCollectionEmpty(labels)) {
            Integer[] relatedIds = labels.toArray(new Integer[0]);
        }

        // The saved group ids become the request's topic ids.
        String[] topicIds = groups.toArray(new String[0]);

        SocialApi.instance.getSlugPostArticles(
                "stock_news",
                topicIds,
                true,
                null,
                isImportantOnly,
                PAGE_SIZE,
                optionalParams,
                null,
                null,
                null,
                null,
                null,
                Boolean.TRUE).enqueue(new RequestCallback2<TopicActivityFeaturedWrapper>() {

            @Override
            public void onReqSuccess(TopicActivityFeaturedWrapper data) {
                // The list goes to the caller first. Speech preloading follows, and since no
                // callback is passed, its result is only cached.
                listener.onListLoaded(data);
                if (data != null && !CollectionUtils.isCollectionEmpty(data.getArticles())) {
                    // 预加载语音
                    List<Article> articles = data.getArticles();
                    String newsId = articles.get(0).getId();
                    List<Integer> relatedIds = new ArrayList<>();
                    if (data.getArticles().size() > 1) {
                        for (int i = 1; i < articles.size(); i++) {
                            // Articles with ids 10, 11 and 12 fetch speech for 10 with related ids
                            // [11, 12]. A non-numeric id throws NumberFormatException inside this
                            // success callback.
                            relatedIds.add(Integer.parseInt(articles.get(i).getId()));
                        }
                    }
                    fetchSpeech(newsId, relatedIds.toArray(new Integer[0]), null);
                }
            }

            @Override
            public void onReqFailed(int code, String error) {
                listener.onReqFailed(code, error);
            }
        });
    }

    /**
     * onGet may run synchronously from the cache or later from the network; onFailed receives the
     * call that failed.
     */
    public interface SpeechCallback {
        void onGet(NewsSpeech newsSpeech);

        void onFailed(RequestCall call, int code, String error);
    }

    public interface StockNewsCallback {
        void onListLoaded(TopicActivityFeaturedWrapper data);

        void onReqFailed(int code, String error);
    }

    /**
     * The helper singleton is created on the first get call and only once.
     */
    private static class InstanceHolder {
        private static final VoiceFeedHelper INSTANCE = new VoiceFeedHelper();

        static VoiceFeedHelper get() {
            return InstanceHolder.INSTANCE;
        }
    }
}
