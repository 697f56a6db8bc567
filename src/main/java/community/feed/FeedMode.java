/*
 * Wraps an int mode, which is MODE_FIRST (1) or MODE_SECOND (2).
 */
package community.feed;

public class FeedMode {

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public int mode;

    public FeedMode(int mode) {
        this.mode = mode;
    }

}
