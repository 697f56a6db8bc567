/*
 * Moves report source and destination positions; swipes report one position.
 */
package touch;

/**
 * 拖拽上移或者侧移删除的callback
 */

public interface ItemTouchCallback {
    void onItemMove(int srcPosition, int destPosition);
    void onItemSwipe(int position);
}
