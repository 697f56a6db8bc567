/*
 * Hides and shows the soft keyboard through InputMethodManager and estimates its height from the
 * gap between the decor view bottom and the visible window frame. getKeyboardHeight keeps a static
 * baseline across calls, so its answer depends on an earlier call having run while the keyboard
 * was hidden.
 */
package com.melritec.core.uitls;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class KeyboardUtils {
    /**
     * Gap recorded by the last call that judged the keyboard hidden; subtracted from later larger
     * gaps.
     */
    private static int lastKeyboardHeight = 0;

    public static int getKeyboardHeight(final Activity activity, @NonNull final Window window) {
        if (activity == null) {
            return 0;
        }
        View decorView = window.getDecorView();
        final Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // Example: decor bottom 2400 and visible bottom 2274 give 126; with navigation bar 126 and
        // status bar 63, 126 is at most 189, so the keyboard counts as hidden and 126 becomes the
        // baseline. A later visible bottom of 1400 gives 1000, returned as 874.
        int keyboardHeight = Math.abs(decorView.getBottom() - rect.bottom);
        if (keyboardHeight <= DensityUtils.getNavigationBarHeight(activity) + DensityUtils.getStatusBarHeight(activity)) {
            lastKeyboardHeight = keyboardHeight;
            return 0;
        }
        keyboardHeight -= lastKeyboardHeight;
        return keyboardHeight;
    }

    public static void hideSoftInput(Activity mActivity) {
        try {
            if (mActivity.getCurrentFocus() == null) {
                return;
            }
            // Hiding needs the focused view's window token; without focus or token nothing is
            // done.
            if (mActivity.getCurrentFocus().getWindowToken() == null) {
                return;
            }
            InputMethodManager inputMethodManager = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown with SHOW_FORCED.
            if (inputMethodManager != null)
                inputMethodManager.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void hideSoftInputForView(Context context, View view) {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (view == null || inputMethodManager == null) {
                return;
            }
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static boolean isKeyboardVisible(@NonNull Activity activity) {
        // Goes through getKeyboardHeight, so it may also update the shared baseline.
        return getKeyboardHeight(activity, activity.getWindow()) > 0;
    }

    public static void showSoftInputIfEmpty(final Context context, EditText editText) {
        if (editText == null) {
            return;
        }
        if (TextUtils.isEmpty(editText.getText())) {
            // Focus is requested first so the keyboard attaches to this field; fields that already
            // have text are left alone.
            editText.requestFocus();
            showSoftInput(context, editText);
        }
    }

    public static void showSoftInput(final Context context, View view) {
        if (context == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(view, 0);
        }
    }

}
