/*
 * Receives the two flags hasMore and loadMore when the load state changes.
 */
package app.refresh2;

public interface LoadStateListener {

    void onLoadStateChanged(boolean hasMore, boolean loadMore);
}
