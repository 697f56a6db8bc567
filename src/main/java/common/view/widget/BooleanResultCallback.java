package common.view.widget;

public interface BooleanResultCallback {
    /**
     * Optional hook before work starts, followed by a single boolean result.
     */
    default void onStart() {
    }


    void onResult(boolean result);

}
