package app.watchlist;

import java.util.List;

/**
 * Delivers a success flag, type and string list; onMessage and isSilent are optional overrides.
 */
public interface ListResultCallback {
    void onResult(boolean isSuccess, WatchlistType type, List<String> resultData);

    default void onMessage(String message) {
    }

    default boolean isSilent() {
        return false;
    }
}
