/*
 * Keeps one process-wide copy of the announcement list, requested through ApiService and pushed to
 * registered listeners. Fetches start in three ways: a listener registers while no data is cached
 * (at most once per five minutes), the app returns to the foreground, or a socket notice schedules
 * one after a random delay. The first two go through a shared throttle. A fetched list reaches
 * listeners only when its JSON differs from the last one sent. Cleared ids are loaded from and
 * saved to preferences, and while the suppressed flag is set, newly registered listeners get null.
 */
package com.melritec.common.manager.quotenotify;

import android.text.TextUtils;

import androidx.collection.ArraySet;

import app.account.AppPreferences;
import app.model.ApiService;
import callback.RequestCallback2;
import com.melritec.common.global.entity.FPageResult;
import com.melritec.common.global.entity.QuoteAnnouncement;
import com.melritec.common.manager.AppLifecycleWatcher;
import com.melritec.common.utils.IntervalThrottle;
import com.melritec.common.ws.IWSCallBack;
import com.melritec.common.ws.WSApi;
import com.melritec.core.concurrent.TaskExecutor;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class QuoteAnnouncementManagerImpl implements QuoteAnnouncementManager {
    /**
     * Null until the first fetch succeeds. A null response body replaces it with an empty list,
     * and setSuppressed empties it in place.
     */
    private List<QuoteAnnouncement> announcements;
    /**
     * Set only when registerListener starts a fetch, so the five-minute gap counts from the last
     * registration-triggered refresh, not from completed fetches; starting at 0 lets the first
     * registration fetch at once.
     */
    private long lastFetchTime;
    /**
     * Replaced at construction by the set read from preferences, with this empty set passed as the
     * fallback.
     */
    private Set<String> clearedIds = new HashSet<>();
    private final ArraySet<QuoteAnnouncementListener> listeners = new ArraySet<>();
    /**
     * Gate for triggerRefresh, built with a 5 * 1000 interval; the socket-driven fetch calls
     * refreshAnnouncements directly and never passes through it.
     */
    private IntervalThrottle rateLimiter = new IntervalThrottle(5 * 1000);
    /**
     * JSON of the last list passed on to listeners, used to drop fetch results identical to it.
     */
    private String lastSignature;
    /**
     * While true, newly registered listeners get null instead of the cached list; a socket notice
     * sets it back to false.
     */
    private boolean mSuppressed;
    /**
     * Returning to the foreground starts a throttled refresh on the computation executor; going to
     * the background does nothing.
     */
    private final AppLifecycleWatcher.ForegroundListener lifecycleListener = new AppLifecycleWatcher.ForegroundListener() {
        private void refreshOnForeground() {
            triggerRefresh(false);
        }

        @Override
        public void onBackground() {

        }

        @Override
        public void onForeground() {
            TaskExecutor.computationExecutor.submit(() -> refreshOnForeground());
        }
    };

    public static QuoteAnnouncementManager getInstance() {
        return QuoteAnnouncementManagerHolder.get();
    }

    @Override
    public void clearListeners() {
        try {
            listeners.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void refreshAnnouncements() {
        // Failures are ignored, leaving the cached list and the listeners untouched. A null
        // response stores an empty list and notifies on the callback's own thread without touching
        // lastSignature; a non-null one stores the list, compares its JSON on the computation
        // executor, then notifies on the main thread.
        ApiService.api.getAnnouncements().enqueue(new RequestCallback2<FPageResult<QuoteAnnouncement>>() {
            // Copy taken on success, so the signature reflects the list as fetched even if
            // setSuppressed empties announcements before the comparison runs.
            private List<QuoteAnnouncement> fetched;

            @Override
            public void onReqSuccess(FPageResult<QuoteAnnouncement> announcementFPageResult) {
                if (announcementFPageResult == null) {
                    announcements = new ArrayList<>();
                    notifyAfterFetch();
                    return;
                }
                announcements = announcementFPageResult.getList();
                fetched = announcements == null ? null : new ArrayList<>(announcements);
                TaskExecutor.computationExecutor.submit(() -> checkSignatureChanged());
            }

            @Override
            public void onReqFailed(int errorCode, String msg) {
            }

            private void checkSignatureChanged() {
                String signature = JsonUtils.objectToJson(fetched);
                // An empty signature never counts as a match, so it always notifies. Example: two
                // fetches returning the same items give equal JSON, so the second one notifies no
                // one.
                if (!TextUtils.isEmpty(signature) && signature.equals(lastSignature)) {
                    return;
                }
                lastSignature = signature;
                TaskExecutor.runOnMainThread(() -> notifyAfterFetch());
            }

            private void notifyAfterFetch() {
                QuoteAnnouncementManagerImpl.this.notifyListeners();
            }
        });
    }

    @Override
    public void markAnnouncementsCleared(String... ids) {
        // Adds each non-empty id not yet stored, then saves the whole set and notifies even if
        // nothing was added. Example: marking "a", "", "a" stores one id.
        for (String id : ids) {
            if (!TextUtils.isEmpty(id) && !clearedIds.contains(id)) {
                clearedIds.add(id);
            }
        }
        saveClearedIds();
        notifyListeners();
    }

    @Override
    public Set<String> getClearedIds() {
        // Returns the field itself, not a copy, so callers that change it also change what
        // saveClearedIds writes next.
        return clearedIds;
    }

    @Override
    public void unregisterListener(QuoteAnnouncementListener listener) {
        try {
            // Null and unregistered listeners are ignored, and exceptions from the set are
            // swallowed.
            if (listener != null) {
                if (listeners.contains(listener)) {
                    listeners.remove(listener);
                }
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void registerListener(QuoteAnnouncementListener listener) {
        // Adds the listener once, then answers it immediately: null while suppressed, or the
        // cached list when it is non-empty. Otherwise it starts a throttled fetch if five minutes
        // have passed since the last one started here. Example: with lastFetchTime 200 s ago and
        // no data, nothing happens; at 300 s or later a fetch starts and the listener hears back
        // through notifyListeners.
        if (listener != null) {
            try {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            } catch (Exception e) {
            }
            if (mSuppressed) {
                listener.onAnnouncementsUpdated(null);
                return;
            }
            if (!CollectionUtils.isEmpty(announcements)) {
                listener.onAnnouncementsUpdated(announcements);
            } else if (System.currentTimeMillis() - lastFetchTime >= 5 * 60 * 1000) {
                lastFetchTime = System.currentTimeMillis();
                triggerRefresh(false);
            }
        }
    }

    @Override
    public void setSuppressed(boolean suppressed) {
        // The cached list is emptied in place whichever value is set. Every listener is then
        // notified with an empty list, or with null if nothing was ever fetched.
        mSuppressed = suppressed;
        if (announcements != null) {
            announcements.clear();
        }
        notifyListeners();
    }

    private void loadClearedIds() {
        clearedIds = AppPreferences.getStringSet2(CLEAR_IDS_KEY, clearedIds);
    }

    private void triggerRefresh(boolean ignore) {
        // tryAcquire runs first on every call, even when ignore is true; every caller shown passes
        // false.
        if (rateLimiter.tryAcquire() || ignore) {
            refreshAnnouncements();
        }
    }

    private void saveClearedIds() {
        AppPreferences.setStringSet(CLEAR_IDS_KEY, clearedIds);
    }

    private void notifyListeners() {
        List<QuoteAnnouncementListener> snapshot = new ArrayList<>(listeners);
        int count = snapshot.size();
        // The loop runs over a copy, since a callback may unregister listeners mid-loop; removed
        // ones are skipped and one failing listener does not stop the rest.
        for (int i = 0; i < count; i++) {
            try {
                if (listeners.contains(snapshot.get(i))) {
                    QuoteAnnouncementListener listener = snapshot.get(i);
                    if (listener != null) {
                        // Each listener gets the shared list, not a copy.
                        listener.onAnnouncementsUpdated(announcements);
                    }
                }
            } catch (Exception ignored) {

            }
        }
    }

    private QuoteAnnouncementManagerImpl() {
        // Runs once, through the holder: it loads the cleared ids, subscribes to the socket
        // notice, then adds the foreground listener unless it is already registered.
        loadClearedIds();
        WSApi.bindHolidayNotice(new IWSCallBack<Map<String, Integer>>() {
            private void refreshDelayed() {
                refreshAnnouncements();
            }

            @Override
            public void onWSReceived(Map<String, Integer> stringIntegerMap) {
                if(CollectionUtils.isMapEmpty(stringIntegerMap)){
                    return;
                }
                // interval is the upper bound of the delay in seconds, 5 when absent.
                // Math.random() * m + 1 truncates to 1..m, so interval 10 gives a delay of 1 to 10
                // seconds.
                Integer max = stringIntegerMap.get("interval");
                int m = max == null ? 5 : max.intValue();
                //加1 避免random为0
                int second = (int) (Math.random() * m + 1);
                // Lifting suppression before the delayed fetch lets listeners that register
                // afterwards receive data again.
                mSuppressed = false;
                // This fetch bypasses both the throttle and the five-minute gap.
                TaskExecutor.postDelayed(() -> refreshDelayed(), second * 1000);
            }
        });
        if (!AppLifecycleWatcher.hasForegroundListener(lifecycleListener)) {
            AppLifecycleWatcher.addForegroundListener(null, lifecycleListener);
        }
    }

    /**
     * Holder idiom: INSTANCE is created lazily, and once, the first time getInstance runs.
     */
    private static class QuoteAnnouncementManagerHolder {
        private static final QuoteAnnouncementManagerImpl INSTANCE = new QuoteAnnouncementManagerImpl();

        public static QuoteAnnouncementManagerImpl get() {
            return INSTANCE;
        }
    }
}
