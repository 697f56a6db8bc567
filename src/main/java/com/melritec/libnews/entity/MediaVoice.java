/*
 * Wraps a voice article for audio playback, supplying the title, album, artist and duration shown
 * for the track and resolving the playable audio URL. getPath returns the cached NewsSpeech url at
 * once; otherwise it resets the retry counter and calls getPathFromNet, which fetches the speech
 * through VoiceFeedHelper, caches it in newsSpeech and reports through GetPathResultListener. With
 * neither news nor a cached speech set, getPath returns without calling the listener.
 */
package com.melritec.libnews.entity;

import android.text.TextUtils;

import com.melritec.android.mdcomment.export.api.MdCommentApi;
import com.melritec.android.mdcomment.export.entity.VoiceArticle;
import com.melritec.android.mdcomment.export.service.CommentService;
import com.melritec.core.network.RequestCall;
import com.melritec.core.uitls.NetworkUtils;
import com.melritec.libnews.R;
import com.melritec.libnews.media.VoiceFeedHelper;
import com.melritec.libnews.media.VoicePlayStore;

import appcontext.AppContextHolder;

public class MediaVoice {
    private VoiceArticle news;
    private NewsSpeech newsSpeech;
    /**
     * Counts requests in the current getPath cycle; getPath zeroes it, and each getPathFromNet
     * call adds one before requesting.
     */
    private int retryCount = 0;

    public String getAlbum() {
        return AppContextHolder.getContext().getString(R.string.news_melritec_news);
    }

    public String getArtist() {
        return AppContextHolder.getContext().getString(R.string.news_melritec_news);
    }

    /**
     * Scales the stored duration by 1000 and truncates it, so 12.3456 becomes 12345;
     * title_duration is used instead when VoicePlayStore.isOnlyTitle() is true. Returns 0 until a
     * speech has been fetched.
     */
    public long getDuration() {
        if (newsSpeech != null) {
            if (VoicePlayStore.isOnlyTitle()) {
                return (long) ((Double) (1000 * newsSpeech.title_duration)).doubleValue();
            } else {
                return (long) ((Double) (1000 * newsSpeech.duration)).doubleValue();
            }

        } else {
            return 0;
        }
    }

    public VoiceArticle getNews() {
        return news;
    }

    public String getNewsId() {
        if (news != null) {
            return news.getId();
        }
        return "";
    }

    public NewsSpeech getNewsSpeech() {
        return newsSpeech;
    }

    public void getPath(GetPathResultListener listener) {
        if (newsSpeech != null) {
            listener.onGet(newsSpeech.url);
            return;
        }
        if (news != null) {
            retryCount = 0;
            getPathFromNet(listener);
        }

    }

    /**
     * Requires news to be non-null because it reads news.getId(). The network check runs again on
     * every retry, so a connection lost between attempts ends with onNetWorkError.
     */
    public void getPathFromNet(GetPathResultListener listener) {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            listener.onNetWorkError();
            return;
        }
        retryCount++;
        VoiceFeedHelper.getInstance().fetchSpeechSimple(news.getId(), new VoiceFeedHelper.SpeechCallback() {
            // On failure the counter decides: calls with counts 1, 2 and 3 retry, so at most four
            // requests are made before onThoroughlyFailed, and an httpCode of 0 or below, 500 or 2
            // stops at once.
            @Override
            public void onFailed(RequestCall call, int httpCode, String message) {
                // retry a few times unless the error is not recoverable
                if (retryCount <= 3 && httpCode > 0 && httpCode != 500 && httpCode != 2) {
                    getPathFromNet(listener);
                } else {
                    listener.onThoroughlyFailed();
                }
            }

            @Override
            public void onGet(NewsSpeech media) {
                // A null result is reported to the listener as a failure.
                if (media == null) {
                    listener.onThoroughlyFailed();
                    return;
                }
                // Caching the result lets later getPath calls return the url without a network
                // request.
                newsSpeech = media;
                listener.onGet(newsSpeech.url);
            }
        });
    }

    public void setNews(VoiceArticle news) {
        this.news = news;
    }

    /**
     * Uses the article title when it is non-empty; otherwise passes description_html to the
     * comment service's resolveUrl and returns its result. Returns an empty string when no news is
     * set.
     */
    public String title() {
        if (news != null) {
            if (!TextUtils.isEmpty(news.getTitle())) {
                return news.getTitle();
            } else {
                CommentService commentService = MdCommentApi.instance.getCommentService().get();
                return commentService.resolveUrl(news.getDescription_html());
            }
        }
        return "";
    }

    public interface GetPathResultListener {

        void onGet(String url);

        void onNetWorkError();

        void onThoroughlyFailed();
    }
}
