/*
 * Detects the soft keyboard opening or closing by reading the window's visible display height on
 * every global layout pass of the decor view. The first pass only records a baseline. Later passes
 * report a drop of more than 200 pixels as the keyboard shown and a rise of more than 200 pixels
 * as the keyboard hidden, passing the difference as the height. The layout listener is registered
 * in the constructor and stays until stop is called.
 */
package com.melritec.common.uiLib.listener;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public class KeyboardHeightWatcher {

    private View rootView;
    private KeyboardListener listener;
    //   上一次记录的可见高度
    private int previousHeight;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardHeightWatcher(Activity activity) {
        this(activity.getWindow());
    }

    public KeyboardHeightWatcher(Window window){
        // With a null window nothing is registered and rootView stays null, so stop later does
        // nothing.
        if (window == null) {
            return;
        }
        rootView = window.getDecorView();
        layoutListener = ()-> checkKeyboardHeight();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    private void checkKeyboardHeight() {

        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rect.height();

        if (previousHeight == 0) {
            previousHeight = height;
            return;
        }
        if (previousHeight != height) {
            // Example: 2000 px visible dropping to 1200 px reports a keyboard of 800 px.
            if (previousHeight - height > 200) { //高度变小200 可以看成键盘显示了
                //键盘弹出的高度
                if (listener != null) {
                    listener.onKeyboardShown(previousHeight - height);
                }

                previousHeight = height;
                return;
            }

            if (height - previousHeight > 200) { //高度变大200 可以看成键盘隐藏了
                if (listener != null) {
                    listener.onKeyboardHidden(height - previousHeight);
                }
                previousHeight = height;
                return;
            }
        }
    }

    /**
     * The registered lambda holds this watcher, so stop should be called when watching ends; a
     * second call returns early because layoutListener has been cleared.
     */
    public void stop() {
        if(rootView == null || layoutListener == null){
            return;
        }
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        layoutListener = null;
    }


    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    public interface KeyboardListener {

        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
