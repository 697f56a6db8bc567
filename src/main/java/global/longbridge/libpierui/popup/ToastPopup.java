/*
 * Shows a content view as a full-width popup at the top centre of an activity's decor view. It has
 * a transparent background and takes neither focus nor outside touches. show schedules dismissTask
 * on a main-looper Handler after showTime. dismiss, whether run by that task or by a caller, first
 * cancels the pending task and calls the finish listener only the first time. Call setShowTime
 * before show for the new time to take effect.
 */
package global.longbridge.libpierui.popup;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Toast shown as a popup at the top of an activity's window; it goes away by itself after its show
 * time (3 s unless set), or when dismissed. The finish listener is told once when it goes.
 */
public class ToastPopup extends PopupWindow {

    public interface OnFinishListener {
        void onFinish();
    }

    private static final long DEFAULT_SHOW_TIME = 3000L;

    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so the removeCallbacks in dismiss finds the same task that show
     * posted.
     */
    private final Runnable dismissTask = this::dismiss;
    private long showTime = DEFAULT_SHOW_TIME;
    private OnFinishListener onFinishListener;
    /**
     * Never reset, so later shows and dismisses of this popup do not notify the listener again.
     */
    private boolean finished;

    private ToastPopup(Activity activity, View contentView) {
        super(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        this.activity = activity;
        setBackgroundDrawable(new ColorDrawable(0));
        setOutsideTouchable(false);
        setFocusable(false);
    }

    public static ToastPopup create(Activity activity, View contentView) {
        return new ToastPopup(activity, contentView);
    }

    public static ToastPopup createTimed(Activity activity, View contentView) {
        return new ToastPopup(activity, contentView);
    }

    public void setShowTime(long showTime) {
        this.showTime = showTime;
    }

    public void setOnFinishListener(OnFinishListener listener) {
        this.onFinishListener = listener;
    }

    public void show() {
        // Returns before posting the timer, so the finish listener is not called for a show that
        // was skipped.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        View anchor = activity.getWindow().getDecorView();
        showAtLocation(anchor, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
        // With the default time, dismiss runs 3000 ms after show.
        handler.postDelayed(dismissTask, showTime);
    }

    @Override
    public void dismiss() {
        // Removing the task first stops the timer from dismissing again after an early manual
        // dismiss.
        handler.removeCallbacks(dismissTask);
        super.dismiss();
        if (!finished) {
            finished = true;
            if (onFinishListener != null) {
                onFinishListener.onFinish();
            }
        }
    }
}
