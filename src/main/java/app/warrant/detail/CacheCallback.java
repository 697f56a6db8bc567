/*
 * Callback contract for loads that report cached, successful and updated results, plus result
 * codes; onError alone is optional.
 */
package app.warrant.detail;

import com.melritec.core.network.TrackLogData;

public interface CacheCallback<T> {

    default void onError(TrackLogData log, T data) {
    }

    void onSuccess(T t);

    void onUpdate(T t);

    void onCached(T t);

    void onResultCode(String msg, int code);
}
