package app.weibo;

/**
 * Integer kind constants 0 through 2, with KIND_NONE as zero.
 */
public class UserKinds {
    public static final int KIND_NONE = 0;
    public static final int KIND_ONE = 1;
    public static final int KIND_TWO = 2;
}
