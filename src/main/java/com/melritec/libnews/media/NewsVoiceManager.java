/*
 * Drives news audio playback: it turns followed-stock news pages or one chosen article into a
 * playlist for the shared MediaPlayerManager, pages in more news as listening nears the end, and
 * persists state through VoicePlayStore so playback can be resumed later. reset and
 * loadArticleAndPlay set up the stock filter, call attachPlayer to hook player and account
 * listeners, then call loadArticles; resumePlaylist calls attachPlayer and later restores the
 * saved list. loadArticles pages through VoiceFeedHelper using the stored tail mark, and the
 * player callback asks for more pages from onVoiceChanged. The loading, finished and
 * currentArticle fields are shared by all these paths, and stopAndClear tears the session down.
 */
package com.melritec.libnews.media;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSONObject;
import com.melritec.android.mdcomment.export.api.SocialApi;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.android.mdcomment.export.entity.TopicActivityFeaturedWrapper;
import com.melritec.android.mdcomment.export.entity.VoiceArticle;
import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.common.router.service.FollowService;
import com.melritec.common.utils.ToastUtils;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;
import com.melritec.core.uitls.ListUtils;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.entity.MediaVoice;
import com.melritec.libnews.ui.activity.NewsVoicePlayListActivity;
import com.melritec.libnews.window.VoiceWindowManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.account.AppPreferences;
import app.event2.ClassSetFilter;
import app.option.ServiceLocator;
import app.shim.LogoutEvent;
import callback.RequestCallback2;
import appcontext.AppContextHolder;

/**
 * One instance, reached through getInstance; its mutable fields are read and written by the entry
 * points, feed callbacks and player callbacks alike.
 */
public class NewsVoiceManager {
    private final FollowService followService;
    private final AccountService accountService;
    /**
     * Set once startService2 has started PlayService; nothing in this class sets it back to false,
     * so the service is started at most once per instance.
     */
    public boolean serviceStarted = false;
    /**
     * Article chosen through loadArticleAndPlay; when set, it is played first and removed from
     * fetched pages. reset and stopAndClear(true) clear it.
     */
    private VoiceArticle currentArticle;
    /**
     * Keeps loadArticles to one feed request at a time; both feed callbacks clear it.
     */
    private boolean loading = false;
    /**
     * Marks the end of the feed, or that a single-article list is playing; cleared when loading
     * restarts from the first page.
     */
    private boolean finished = false;
    /**
     * Lets the not-on-Wi-Fi toast show once; attachPlayer and any switch away from Wi-Fi re-arm
     * it.
     */
    private boolean notWifiWarned = false;
    /**
     * Posted on the main handler when playback pauses, and runs stopAndClearAll once the delay
     * passes.
     */
    private final Runnable stopTask = this::onStopTimeout;
    private final Set<ArticleLoadCallback> listeners = new HashSet<>();
    private final Handler handler;
    /**
     * Callbacks registered by the latest attachPlayer call, kept so detachListeners can remove
     * them before new ones are added.
     */
    private AccountService.StringCallback attachedAccountCallback;
    private PlayerCallback attachedPlayerCallback;

    /**
     * Runs once through InstanceHolder: resolves the follow and account services, listens for
     * network changes and forces SKIP play mode on the player.
     */
    private NewsVoiceManager() {
        RouterTable router = RouterTable.INSTANCE;
        followService = router.openFollowService().getProvider().getService();
        accountService = router.openAccountService().getProvider().getService();
        NetworkStateManager.getInstance().addListener(this::onNetworkChanged);
        handler = new Handler(Looper.getMainLooper());
        MediaPlayerManager.getInstance().setPlayMode(PlayMode.SKIP);
    }

    /**
     * The parameters are ignored; Wi-Fi is rechecked directly, and being off Wi-Fi re-arms the
     * warning so the next playing state on another network toasts again.
     */
    private void onNetworkChanged(boolean isConnected, int type) {
        boolean isWifi = NetworkUtils.isWifiConnected(AppContextHolder.getContext());
        if (!isWifi) {
            notWifiWarned = false;
        }
    }

    private void onStopTimeout() {
        stopAndClearAll();
    }

    /**
     * Removes the pair left by an earlier attachPlayer call; without it, repeated attachPlayer
     * calls would leave earlier player and account listeners registered.
     */
    private void detachListeners() {
        if (attachedPlayerCallback != null) {
            MediaPlayerManager.getInstance().removeListener(attachedPlayerCallback);
            attachedPlayerCallback = null;
        }
        if (attachedAccountCallback != null) {
            RouterTable.INSTANCE.openAccountService().getProvider().getService().removeStatusListener(attachedAccountCallback);
            attachedAccountCallback = null;
        }
    }

    /**
     * Any account status update tries to resume the last saved playlist with auto-play on.
     */
    private void onAccountUpdated(String id) {
        // 直接接续后续的播放
        resumePlaylist(true);
    }

    /**
     * Replays the persisted voice list; restore is true, so the player keeps its own current index
     * instead of being moved to position 0.
     */
    private void restorePlaylist(boolean autoPlay) {
        try {
            final List<MediaVoice> voiceList = VoicePlayStore.getRecoverVoiceList();
            if (!CollectionUtils.isEmpty(voiceList)) {
                // lastPosition goes to PlayOnceListener, which seeks to the saved progress only
                // while the voice at that index is current.
                final int lastPosition = VoicePlayStore.getPlayPosition();
                // 手动更新进度
                MediaPlayerManager.getInstance().addListener(new PlayOnceListener(this, lastPosition));
                playVoices(voiceList, true, autoPlay);
            }
        } catch (Exception e) {
            // Clearing the flag on any failure stops resumePlaylist from retrying this list.
            e.printStackTrace();
            VoicePlayStore.setLastIsPlaying(false);
        }
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class, and class
     * initialization makes that happen once.
     */
    private static class InstanceHolder {
        private static final NewsVoiceManager INSTANCE = new NewsVoiceManager();

        static NewsVoiceManager getInstance() {
            return INSTANCE;
        }
    }

    private void notifyListeners() {
        for (ArticleLoadCallback callback : listeners) {
            callback.onRefresh();
        }
    }

    /**
     * Returns a new list, with currentArticle first when set; callers have already stripped its
     * duplicate from articles with removeDuplicate.
     */
    private List<VoiceArticle> prependCurrentArticle(List<VoiceArticle> articles) {
        final List<VoiceArticle> voiceArticles = new ArrayList<>();
        if (currentArticle != null) {
            voiceArticles.add(currentArticle);
        }
        voiceArticles.addAll(articles);
        return voiceArticles;
    }

    /**
     * Reads the chosen stock group name, the important-only flag (stored as YES or NO) and the
     * labels, then saves them as the feed filter.
     */
    private void loadFollowFilter() {
        final String itemName = ServiceLocator.instance
                .settingService().get().getSettingValue();
        final boolean important = AppPreferences.getBooleanPrefixed("key_follow_news_important", false);
        final String importantStr = important ? "YES" : "NO";
        final String labels = AppPreferences.getStringPrefixed("key_follow_news_labels", "");
        saveFollowFilter(itemName, importantStr, labels);
    }

    private void saveFollowFilter(String itemName, String importantStr, String labels) {
        // An empty group name means all followed stocks; otherwise only the named group supplies
        // counter ids.
        final List<BaseStock> stocks = TextUtils.isEmpty(itemName) ? followService.getFollowedStocks() : followService.getStocksInGroup(itemName);
        HashSet<String> ids = new HashSet<>();
        for (BaseStock stock : stocks) {
            ids.add(stock.getCounter_id());
        }
        VoicePlayStore.setPlayStockGroupIds(ids);
        VoicePlayStore.setImportant(importantStr);
        VoicePlayStore.setLabel(labels);
        // Clearing the tail mark makes the next loadArticles fetch the first page and reset
        // finished.
        VoicePlayStore.setTailMark(null);
    }

    /**
     * Always auto-plays, starting at newsPosition in the converted list.
     */
    private void playArticles(List<VoiceArticle> articles, int newsPosition) {
        final List<MediaVoice> voices = VoiceFeedHelper.toVoices(articles);
        startPlayback(voices, false, newsPosition, true);
    }

    private void startPlayback(List<MediaVoice> voices, boolean restore, int voicePosition, boolean autoPlay) {
        MediaPlayerManager.getInstance().setPlaylist(voices);
        // A restore keeps whatever index the player already holds; a fresh list saves the
        // requested index, so playAt below starts there.
        if (!restore && voicePosition >= 0) {
            MediaPlayerManager.getInstance().savePosition(voicePosition);
        }
        VoiceWindowManager.show();
        MediaPlayerManager.getInstance().setAutoPlay(autoPlay);
        MediaPlayerManager.getInstance().playAt(MediaPlayerManager.getInstance().getCurrentIndex());
        // Persisting the flag and the list lets resumePlaylist rebuild this playlist later.
        VoicePlayStore.setLastIsPlaying(true);
        VoicePlayStore.setRecoverVoiceList(voices);
    }

    private void playVoices(List<MediaVoice> voices, boolean restore, boolean autoPlay) {
        startPlayback(voices, restore, 0, autoPlay);
    }

    public static NewsVoiceManager getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Fetches the next feed page and either starts playback with it or appends it, then notifies
     * listeners; a page with nothing unread chains straight into the following page.
     */
    public void loadArticles() {
        // A null tail mark means this request fetches the first page.
        final boolean noTail = null == VoicePlayStore.getTailMark();
        // With a chosen article and no stock ids, only that article is played and no feed is
        // requested.
        if (null != currentArticle && CollectionUtils.isEmpty(VoicePlayStore.getPlayStockGroupIds())) {
            // 如果只选了一条新闻
            if (MediaPlayerManager.getInstance().getPlaylist() != null
                    && MediaPlayerManager.getInstance().getPlaylist().size() == 1
                    && MediaPlayerManager.getInstance().getPlaylist().get(0).getNews() == currentArticle) {
                // The playlist entry is compared to currentArticle by reference, so only that same
                // object counts as already playing.
                finished = true;
                notifyListeners();
                return;
            }
            final List<VoiceArticle> list = new ArrayList<>();
            list.add(currentArticle);
            playArticles(list, 0);
            finished = true;
            notifyListeners();
            return;
        }
        // Starting again from the first page clears an earlier end-of-feed state.
        if (noTail) {
            finished = false;
        }
        if (finished) {
            notifyListeners();
            return;
        }
        // A request already in flight absorbs this call; its callback notifies the listeners.
        if (loading) {
            return;
        }
        loading = true;
        VoiceFeedHelper.getInstance().loadStockNews(VoicePlayStore.getTailMark(), new VoiceFeedHelper.StockNewsCallback() {
            @Override
            public void onListLoaded(TopicActivityFeaturedWrapper wrapper) {
                loading = false;
                if (null == wrapper) {
                    finished = true;
                    notifyListeners();
                    return;
                }
                // currentArticle is dropped from the page because prependCurrentArticle adds it
                // back in front; the next-page params are stored as a map for the following
                // request.
                final List<VoiceArticle> voiceArticles = removeDuplicate(toVoiceArticles(wrapper.getArticles()), currentArticle);
                VoicePlayStore.setTailMark(JsonUtils.jsonToHashMap(JsonUtils.objectToJson(wrapper.getNext_params())));
                if (CollectionUtils.isEmpty(voiceArticles)) {
                    finished = true;
                    notifyListeners();
                    return;
                }
                final Set<String> readedNewsIds = VoicePlayStore.getReadedNewsIds();
                boolean needPlay;
                // True when every article on the page is already read, e.g. 10 of 10, so the next
                // page is fetched right away.
                boolean needLoadMore = countSeen(voiceArticles) == voiceArticles.size();
                int index = 0;
                if (null != currentArticle) {
                    // With a chosen article, only the first page restarts playback; later pages
                    // are appended.
                    needPlay = noTail;
                } else {
                    // Without one, a page starts playback only if it has something unread and the
                    // player is idle.
                    needPlay = !needLoadMore && MediaPlayerManager.getInstance().isStopped();
                    if (needPlay) {
                        final List<VoiceArticle> articles = CollectionUtils.isEmpty(MediaPlayerManager.getInstance().getPlaylist())
                                ? voiceArticles : VoiceFeedHelper.toArticles(MediaPlayerManager.getInstance().getPlaylist());
                        for (int i = 0; i < Math.min(articles.size(), voiceArticles.size()); i++) {
                            // The loop bound is capped at the shorter of the playlist and
                            // voiceArticles, since indexing uses voiceArticles.
                            if (!readedNewsIds.contains(voiceArticles.get(i).getId())) {
                                // index is the first unread article, e.g. ids a, b, c with only a
                                // read gives 1; if every checked article is read it stays 0.
                                index = i;
                                break;
                            }
                        }
                    }
                }
                if (needPlay) {
                    // When currentArticle is prepended, index is still 0, so playback starts at
                    // the chosen article.
                    playArticles(prependCurrentArticle(voiceArticles), index);
                } else {
                    appendVoices(VoiceFeedHelper.toVoices(voiceArticles));
                }
                if (needLoadMore) {
                    // loading is already false, and the stored tail mark makes this call fetch the
                    // next page.
                    loadArticles();
                }
                for (ArticleLoadCallback callback : listeners) {
                    callback.onArticlesLoaded(wrapper);
                }
            }

            @Override
            public void onReqFailed(int code, String message) {
                // finished is left as it was, so the next call retries the same tail mark.
                loading = false;
                for (ArticleLoadCallback callback : listeners) {
                    callback.onReqFailed(code, message);
                }
            }


        });
    }

    /**
     * Stops any running session while keeping currentArticle, registers for logout events, starts
     * the service and installs fresh account and player callbacks; the entry points call it before
     * loading or restoring voices.
     */
    public void attachPlayer() {
        if (!MediaPlayerManager.getInstance().isStopped()) {
            // false keeps currentArticle, which loadArticleAndPlay sets just before calling here.
            stopAndClear(false);
        }
        // stopAndClear unregisters from EventBus, so registration is redone here to keep receiving
        // LogoutEvent.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        notWifiWarned = false;
        startService2();
        // Auto-play follows the stored only-title setting.
        MediaPlayerManager.getInstance().setAutoPlay(VoicePlayStore.isOnlyTitle());
        final AccountService.StringCallback accountCallback = this::onAccountUpdated;
        // Old callbacks are removed first so only this call's pair stays registered.
        detachListeners();
        attachedAccountCallback = accountCallback;
        RouterTable.INSTANCE.openAccountService().getProvider().getService().addStatusListener(accountCallback);
        attachedPlayerCallback = new PlayerCallback() {
            @Override
            public void onPositionChanged(int position) {

            }

            @Override
            public void onPlayStateChanged(int state) {
                // On stop the callback removes itself and the captured account listener, so
                // account updates no longer resume playback.
                if (MediaPlayerManager.getInstance().isStopped()) {
                    // 播放器进入空闲时，解除相关状态监听
                    MediaPlayerManager.getInstance().removeListener(this);
                    // 同时解除账户变化的监听
                    RouterTable.INSTANCE.openAccountService().getProvider().getService().removeStatusListener(accountCallback);
                } else {
                    if (MediaPlayerManager.getInstance().isPlaying()) {
                        // Marking the playing news as read feeds countSeen and the first-unread
                        // choice in loadArticles.
                        final MediaVoice currentVoice = MediaPlayerManager.getInstance().getCurrentVoice();
                        if (null != currentVoice) {
                            VoicePlayStore.markNewsRead(currentVoice.getNewsId());
                        }
                        if (!NetworkUtils.isWifiConnected(AppContextHolder.getContext()) && !notWifiWarned) {
                            ToastUtils.showTopToastRes(R.string.news_play_news_in_not_wifi);
                            notWifiWarned = true;
                        }
                    }
                }
                // 处于该状态时 5 分钟后自动停止播放，否则取消该任务
                if (MediaPlayerManager.getInstance().isPaused()) {
                    // Five minutes is 300000 ms; stopTask then runs stopAndClearAll, which clears
                    // currentArticle as well.
                    handler.postDelayed(stopTask, 1000 * 60 * 5);
                } else {
                    handler.removeCallbacks(stopTask);
                }
            }

            @Override
            public void onProgressChanged(int progress) {
                // This saved progress is what PlayOnceListener seeks to after a restore.
                VoicePlayStore.setLastProgress(progress);
            }

            @Override
            public void onVoiceChanged(MediaVoice mediaVoice) {
                if (null == mediaVoice) {
                    return;
                }
                final List<MediaVoice> playlist = MediaPlayerManager.getInstance().getPlaylist();
                boolean loadMore;
                final int index = playlist.indexOf(mediaVoice);
                // Near-end check: in a 10-item playlist index 9 exceeds 8.0 and loads more, while
                // index 8 does not.
                loadMore = index != -1 && index > playlist.size() * 0.8;
                final List<VoiceArticle> voiceArticles = VoiceFeedHelper.toArticles(playlist);
                // Also loads when at least 80% of the playlist is read, e.g. 8 of 10.
                loadMore = countSeen(voiceArticles) >= 0.8 * playlist.size() || loadMore;
                // Feed requests in flight are cancelled before any new load starts.
                VoiceFeedHelper.getInstance().cancelAll();
                if (loadMore) {
                    loadArticles();
                }
                // This timestamp bounds the 30-minute window checked by resumePlaylist.
                VoicePlayStore.setLastPlayTimestamp(System.currentTimeMillis());
            }
        };
        MediaPlayerManager.getInstance().addListener(attachedPlayerCallback);
    }

    /**
     * Resumes the previous session only when the last-playing flag is set; otherwise it does
     * nothing.
     */
    public void resumePlaylist(boolean autoPlay) {
        if (!VoicePlayStore.isLastPlaying()) {
            return;
        }
        // Requires a visible account and a last play within 30 minutes (1800000 ms); a gap of 31
        // minutes drops the saved list instead.
        if (accountService.isVisibleAccount() && (System.currentTimeMillis() - VoicePlayStore.getLastPlayTimestamp()) <= 1000 * 60 * 30) {
            try {
                attachPlayer();
            } catch (Exception e) {
                e.printStackTrace();
                VoicePlayStore.setLastIsPlaying(false);
                return;
            }
            // The saved list is restored 2000 ms after the listeners are attached, through
            // TaskExecutor.
            TaskExecutor.postDelayed(() -> restorePlaylist(autoPlay), 2000);
        } else {
            VoicePlayStore.setLastIsPlaying(false);
            VoicePlayStore.clearRecoverVoiceList();
        }
    }

    /**
     * Starts a followed-stock session from scratch: no chosen article, a fresh filter with the
     * tail mark cleared, new listeners, then the first page.
     */
    public void reset() {
        currentArticle = null;
        loadFollowFilter();
        attachPlayer();
        loadArticles();
    }

    /**
     * Plays one news item, looked up by id, ahead of the followed-stock feed.
     */
    public void loadArticleAndPlay(String newsId) {
        final MediaVoice currentVoice = MediaPlayerManager.getInstance().getCurrentVoice();
        // If that news is already the current voice and the player is running with an app context,
        // only the voice list screen opens.
        if (!MediaPlayerManager.getInstance().isStopped() && null != currentVoice && currentVoice.getNewsId().equals(newsId) && null != AppContextHolder.getContextOrNull()) {
            RouterTable.INSTANCE.openVoiceList().start();
            return;
        }
        SocialApi.instance.getArticleDetailWithLocale("Post", newsId, 1,
                1, "").enqueue(new RequestCallback2<JSONObject>() {
            @Override
            public void onReqSuccess(JSONObject result) {
                final String articleStr = result.getString("article");
                if (TextUtils.isEmpty(articleStr)) {
                    return;
                }
                // The parsed article becomes currentArticle before the filter and load run, so
                // loadArticles plays it first.
                currentArticle = JsonUtils.jsonToObject(articleStr, VoiceArticle.class);
                loadFollowFilter();
                attachPlayer();
                loadArticles();
            }

            @Override
            public void onReqFailed(int code, String message) {
            }
        });
    }

    public void stopAndClearAll() {
        stopAndClear(true);
    }

    /**
     * Ends the session; passing false keeps currentArticle for a following load.
     */
    public void stopAndClear(boolean removeCurrentArticle) {
        if (removeCurrentArticle) {
            currentArticle = null;
        }
        // Posts a ClassSetFilter naming NewsVoicePlayListActivity, then tears down the window, the
        // saved flag, pending loads, the player and the notification.
        EventBus.getDefault().post(new ClassSetFilter(new Class[]{NewsVoicePlayListActivity.class}));
        VoiceWindowManager.dismiss();
        VoicePlayStore.setLastIsPlaying(false);
        VoiceFeedHelper.getInstance().cancelAll();
        MediaPlayerManager.getInstance().stopPlayback();
        VoiceNotificationHelper.getInstance().hideNotification();
        EventBus.getDefault().unregister(this);
    }

    public void startService2() {
        if (!serviceStarted) {
            final Intent startServiceIntent = new Intent(AppContextHolder.getContext(), PlayService.class);
            AppContextHolder.getContext().startService(startServiceIntent);
            serviceStarted = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogout(LogoutEvent event) {
        stopAndClearAll();
    }

    public void addListener(ArticleLoadCallback callback) {
        if (listeners.contains(callback)) {
            return;
        }
        listeners.add(callback);
    }

    public void removeListener(ArticleLoadCallback callback) {
        // A null callback is ignored.
        if (null == callback) {
            return;
        }
        listeners.remove(callback);
    }

    /**
     * Adds voices whose news id is not yet in the player's playlist, writing into the list the
     * player returns, then persists it for resume.
     */
    public void appendVoices(List<MediaVoice> mediaVoices) {
        if (CollectionUtils.isEmpty(mediaVoices)) {
            return;
        }
        final List<MediaVoice> playlist = MediaPlayerManager.getInstance().getPlaylist();
        final Set<String> playedNewsIds = collectIds(playlist);
        for (MediaVoice voice : mediaVoices) {
            if (!playedNewsIds.contains(voice.getNewsId())) {
                playlist.add(voice);
            }
        }
        VoicePlayStore.setRecoverVoiceList(playlist);
    }

    public List<VoiceArticle> toVoiceArticles(List<Article> articles) {
        if (ListUtils.isEmpty(articles)) {
            return new ArrayList<>();
        }
        List<VoiceArticle> voiceArticles = new ArrayList<>();
        for (int i = 0; i < articles.size(); i++) {
            Article article = articles.get(i);
            // titleHtml takes the description HTML only when the title is empty; a non-empty title
            // leaves titleHtml empty.
            String titleHtml = TextUtils.isEmpty(article.getTitle()) ? article.getDescription_html() : "";
            voiceArticles.add(new VoiceArticle(article.getId(), article.getTitle(), titleHtml, article.getAuthor()
                    , article.getPublished_at(), article.getComments_count()));
        }
        return voiceArticles;
    }

    /**
     * Removes, in place, only the first article whose id matches targetArticle, and returns the
     * same list; null entries are skipped.
     */
    public List<VoiceArticle> removeDuplicate(List<VoiceArticle> articles, VoiceArticle targetArticle) {
        if (CollectionUtils.isEmpty(articles) || null == targetArticle) {
            return articles;
        }
        int position = -1;
        for (int i = 0; i < articles.size(); i++) {
            final VoiceArticle article = articles.get(i);
            if (null != article && article.getId().equals(targetArticle.getId())) {
                position = i;
                break;
            }
        }
        if (position != -1) {
            articles.remove(position);
        }
        return articles;
    }

    @Nullable
    public VoiceArticle getCurrentArticle() {
        return currentArticle;
    }


    /**
     * Collects the news ids of the given voices, skipping empty ids; empty input gives an empty
     * set.
     */
    public Set<String> collectIds(List<MediaVoice> voices) {
        Set<String> ids = new HashSet<>();
        if (CollectionUtils.isEmpty(voices)) {
            return ids;
        }
        for (MediaVoice mediaVoice : voices) {
            if (!TextUtils.isEmpty(mediaVoice.getNewsId())) {
                ids.add(mediaVoice.getNewsId());
            }
        }
        return ids;
    }

    /**
     * Counts articles whose id is in the stored read set; loadArticles and onVoiceChanged compare
     * it with list sizes.
     */
    public int countSeen(List<VoiceArticle> wrapper) {
        if (CollectionUtils.isEmpty(wrapper)) {
            return 0;
        }
        final Set<String> readedNewsIds = VoicePlayStore.getReadedNewsIds();
        int seenCount = 0;
        for (VoiceArticle article : wrapper) {
            if (readedNewsIds.contains(article.getId())) {
                seenCount++;
            }
        }
        return seenCount;
    }

    /**
     * Inserts voices not yet in the playlist at its front and keeps the same item current.
     */
    public void prependNewVoices(List<MediaVoice> voices2) {
        if (CollectionUtils.isEmpty(voices2)) {
            return;
        }
        final List<MediaVoice> playlist = MediaPlayerManager.getInstance().getPlaylist();
        final Set<String> ids = collectIds(playlist);
        final List<MediaVoice> newVoices = new ArrayList<>();
        for (MediaVoice voice : voices2) {
            if (!ids.contains(voice.getNewsId())) {
                newVoices.add(voice);
            }
        }
        if (CollectionUtils.isEmpty(newVoices)) {
            return;
        }
        playlist.addAll(0, newVoices);
        // Shifts the saved position by the inserted count, e.g. index 3 with 2 new voices becomes
        // 5.
        MediaPlayerManager.getInstance().savePosition(MediaPlayerManager.getInstance().getCurrentIndex() + newVoices.size());
        VoicePlayStore.setRecoverVoiceList(playlist);
    }

    /**
     * Listeners told by loadArticles that a page loaded, that a request failed, or that there is
     * nothing new (onRefresh).
     */
    public interface ArticleLoadCallback {

        void onArticlesLoaded(TopicActivityFeaturedWrapper wrapper);

        void onReqFailed(int code, String message);

        void onRefresh();
    }
}
