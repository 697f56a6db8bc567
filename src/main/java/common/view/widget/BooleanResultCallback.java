package common.view.widget;

public interface BooleanResultCallback {
    /**
     * Optional hook called when the work fails; otherwise a single boolean result follows.
     */
    default void onFailure() {
    }


    void onResult(boolean result);

}
