/*
 * Shows a custom on-screen keyboard (a KeyboardContainer) at the bottom of an activity's content
 * frame, types its key codes into one bound EditText, and keeps that field visible above the
 * keyboard. attachEditText binds the field, blocks the system soft input and calls show. show adds
 * the container, optionally shrinks the content's first child by the keyboard height and registers
 * a layout listener. That listener scrolls the nearest ScrollView, NestedScrollView or
 * RecyclerView, or else the content's first child, so the field's bottom clears the keyboard. hide
 * animates the container out and removes it after a delay unless show ran again meanwhile; the
 * keyboardShown flag and view tags on the content view and the field are the state these steps
 * share.
 */
package com.melritec.libnews.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Handler;
import android.text.Editable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.IntegerRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;
import com.melritec.common.uiLib.keyboard.KeyboardActionListener;
import com.melritec.common.uiLib.keyboard.KeyboardContainer;
import com.melritec.common.uiLib.keyboard.KeyboardMarker;
import com.melritec.common.uiLib.keyboard.KeyboardUtil;
import com.melritec.core.uitls.LogUtils2;

import skin.support.content.res.SkinCompatResources;

/**
 * 自定义键盘帮助类
 */
public class CustomKeyboardHelper {
    public static final String PWD_TYPE = "pwd";
    public static final String NUM_TYPE = "num";

    private static final String TAG = KeyboardUtil.class.getSimpleName();

    /**
     * The view that is added to and removed from contentView; its key events are routed to
     * keyActionListener by both constructors and again by attachEditText.
     */
    private final KeyboardContainer keyboardContainer;
    private KeyboardActionListener listener;

    /**
     * The activity's android.R.id.content frame; the keyboard is appended as its last child, and
     * its first child is the layout that gets shrunk or scrolled.
     */
    private final ViewGroup contentView;

    private KeyboardView keyboardView;

    private EditText editText;
    /**
     * Set by setAnchorView; when present, the layout listener searches for a scroll parent from
     * this view instead of from the edit text, while the measured bottom edge comes from the
     * field's R.id.anchor_view tag.
     */
    private View anchorView;
    /**
     * Forwarded to the keyboard view by setInputType3; onKey ignores the double-zero key when this
     * equals "pwd", ignoring case.
     */
    private String inputType = NUM_TYPE;

    /**
     * Built once per helper with full width, content height and bottom gravity, so the container
     * sits at the bottom of the content frame each time it is added.
     */
    private final FrameLayout.LayoutParams layoutParams;
    /**
     * 窗口的可见区域。
     */
    private final Rect displayFrame = new Rect();

    /**
     * 键盘是否已经弹起并处于显示状态。
     */
    private boolean keyboardShown = false;
    /**
     * When true, show shrinks the content's first child by the keyboard height so the two do not
     * overlap; the delayed removal in hide restores the full height whatever this flag is.
     */
    private boolean adjustHeight = true;

    /**
     * Creates its own KeyboardContainer for the activity.
     */
    public CustomKeyboardHelper(final Activity activity) {
        this.contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        keyboardContainer = new KeyboardContainer(activity);
        keyboardContainer.setOnKeyboardActionListener(keyActionListener);

        layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
    }

    /**
     * Reuses a given container and also paints the content frame with the skinned background
     * colour, which the other constructor does not do.
     */
    public CustomKeyboardHelper(final Activity activity, KeyboardContainer keyboardContainer) {
        this.contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.setBackgroundColor(SkinCompatResources.getColor(activity, R.color.bg_color));
        this.keyboardContainer = keyboardContainer;
        keyboardContainer.setOnKeyboardActionListener(keyActionListener);

        layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.BOTTOM;
    }

    /**
     * Converts dp to pixels, truncating toward zero; a negative dp such as the -1 used by show
     * yields a negative pixel count, e.g. -3 at density 3.0.
     */
    private int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    private View findKeyboardParent(View v) {
        ViewParent parent = v.getParent();
        if (contentView != null && parent != null) {
            if (contentView.getId() == ((View) parent).getId()) {
                return contentView;
            } else if (parent instanceof KeyboardMarker) {
                return (View) parent;
            } else {
                return findKeyboardParent((View) parent);
            }
        } else {
            return contentView;
        }

    }

    /**
     * Walks up from v to the first ScrollView, NestedScrollView or RecyclerView ancestor. It
     * returns contentView when it reaches a parent with contentView's id, runs out of parents, or
     * contentView is null, and the caller then falls back to scrolling the content's first child.
     */
    private View findScrollParent(View v) {
        ViewParent parent = v.getParent();
        if (parent == null || contentView == null) {
            return contentView;
        }
        if (contentView.getId() == ((View) parent).getId()) {
            return contentView;
        }
        if (parent instanceof android.widget.ScrollView || parent instanceof androidx.core.widget.NestedScrollView || parent instanceof androidx.recyclerview.widget.RecyclerView) {
            return (View) parent;
        } else {
            return findScrollParent((View) parent);
        }

    }

    /**
     * onKey calls this on every key press to look up the special key codes.
     */
    private int getInteger2(Context context, @IntegerRes int resourceId) {
        return context.getResources().getInteger(resourceId);
    }

    private int getKeyboardHeight() {
        // 获取自定义键盘的高度，尚未布局时先测量
        int keyboardHeight = keyboardContainer.getHeight();
        // A zero height means the container has not been laid out yet, as on the first show, so it
        // is measured with unspecified specs to get its natural height.
        if (keyboardContainer.getHeight() <= 0) {
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            keyboardContainer.measure(widthSpec, heightSpec);
            keyboardHeight = keyboardContainer.getMeasuredHeight();
        }
        return keyboardHeight;
    }

    /**
     * 对 KeyboardContainer 所在的 decorView 进行整体的一个平移
     */
    private void translateAboveKeyboard(View decorView) {
        contentView.removeOnLayoutChangeListener(layoutChangeListener);

        displayFrame.setEmpty();
        decorView.getWindowVisibleDisplayFrame(displayFrame);
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        int anchorViewY = location[1] + editText.getHeight() + editText.getPaddingTop() + editText.getPaddingBottom() + 1;
        Object tag = editText.getTag(R.id.anchor_view);
        View anchorView = null;
        if (tag instanceof View) {
            anchorView = (View) tag;
        }
        if (anchorView != null) {
            int[] location2 = new int[2];
            anchorView.getLocationOnScreen(location2);
            anchorViewY = location2[1] + anchorView.getHeight() + anchorView.getPaddingTop() + anchorView.getPaddingBottom() + 1;
        }
        int moveHeight = anchorViewY + getKeyboardHeight() - displayFrame.bottom;
        if (moveHeight > 0) {
            decorView.setTranslationY(-moveHeight);
            decorView.setTag(moveHeight);
        }
    }

    /**
     * 根据键盘位置滚动内容，并记录滚动距离以便回滚
     */
    private void adjustContentScroll() {
        // 已滚动的距离
        int totalScrollHeight = 0;
        // The R.id.root_view tag on contentView holds the total distance the first child has been
        // scrolled so far, so later passes can undo it.
        Object tag = contentView.getTag(R.id.root_view);
        if (tag != null) {
            totalScrollHeight = (int) tag;
        }

        // After hide, the next layout pass scrolls the first child back by the whole recorded
        // amount, resets the record and stops listening.
        if (!keyboardShown) {
            contentView.removeOnLayoutChangeListener(layoutChangeListener);
            if (totalScrollHeight > 0) {
                contentView.getChildAt(0).scrollBy(0, totalScrollHeight * -1);
                contentView.setTag(R.id.root_view, 0);
            }
        } else {
            // The listener stays registered on this path, so every relayout while the keyboard is
            // shown re-evaluates the scroll.
            displayFrame.setEmpty();
            contentView.getWindowVisibleDisplayFrame(displayFrame);
            // InputView的下边部 + Padding
            int[] location = new int[2];
            editText.getLocationOnScreen(location);
            int anchorViewY = location[1] + editText.getHeight() + editText.getPaddingTop() + editText.getPaddingBottom() + 1;
            Object anchorTag = editText.getTag(R.id.anchor_view);
            View anchorView = null;
            if (anchorTag instanceof View) {
                anchorView = (View) anchorTag;
            }
            if (anchorView != null) {
                int[] anchorLocation = new int[2];
                anchorView.getLocationOnScreen(anchorLocation);
                anchorViewY = anchorLocation[1] + anchorView.getHeight() + anchorView.getPaddingTop() + anchorView.getPaddingBottom() + 1;
            }
            // Unlike the other paths, this uses the container's laid-out height, so the keyboard
            // counts as zero height until it has been laid out.
            int moveHeight = anchorViewY + keyboardContainer.getHeight() - displayFrame.bottom;
            if (moveHeight > 0) {
                contentView.getChildAt(0).scrollBy(0, moveHeight);   // 需要滚动的高度
                // 记录回滚
                contentView.setTag(R.id.root_view, totalScrollHeight + moveHeight);
            } else {
                // The field already clears the keyboard, so scroll back by the spare room but
                // never by more than was scrolled. Example: recorded 300, moveHeight -120 gives a
                // 120 px scroll back, leaving 180 recorded.
                moveHeight = Math.min(totalScrollHeight, Math.abs(moveHeight));
                if (moveHeight > 0) {
                    contentView.getChildAt(0).scrollBy(0, moveHeight * -1);
                    contentView.setTag(R.id.root_view, totalScrollHeight - moveHeight);
                }
            }
        }
    }

    /**
     * Scrolls the given container by exactly the amount the field's bottom would fall below the
     * keyboard's top. The listener is removed first, so this path runs at most once per show.
     */
    private void scrollToShowKeyboard(View decorView) {
        contentView.removeOnLayoutChangeListener(layoutChangeListener);

        displayFrame.setEmpty();
        decorView.getWindowVisibleDisplayFrame(displayFrame);
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        // Bottom edge on screen, adding the padding again plus 1 px of margin; an R.id.anchor_view
        // tag holding a View replaces the field with that view. Example: top 1500, height 100,
        // paddings 10 and 10 gives 1621.
        int anchorViewY = location[1] + editText.getHeight() + editText.getPaddingTop() + editText.getPaddingBottom() + 1;
        Object tag = editText.getTag(R.id.anchor_view);
        View anchorView = null;
        if (tag instanceof View) {
            anchorView = (View) tag;
        }
        if (anchorView != null) {
            int[] location2 = new int[2];
            anchorView.getLocationOnScreen(location2);
            anchorViewY = location2[1] + anchorView.getHeight() + anchorView.getPaddingTop() + anchorView.getPaddingBottom() + 1;
        }
        // Overlap, taking the keyboard's top as keyboard height above the visible frame's bottom.
        // Example: 1621 + 600 - 2000 = 221 px of scroll; zero or less means no scroll.
        int moveHeight = anchorViewY + getKeyboardHeight() - displayFrame.bottom;

        if (moveHeight > 0) {
            LogUtils2.log("moveHeight====" + moveHeight);
            decorView.scrollBy(0, moveHeight);
        }
    }

    /**
     * 禁用editText的默认键盘  。
     */
    private void disableSoftInput() {
        // The field can still take focus and show a caret, but focusing it does not open the
        // system keyboard.
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * 隐藏默认键盘。
     */
    private void hideSoftInput(Context context) {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputManager != null) {
            inputManager.hideSoftInputFromWindow(this.contentView.getWindowToken(), 0);
        }
    }

    /**
     * Depth-first search for targetView among the descendants of viewGroup. Only leaf children are
     * compared by identity, so a ViewGroup passed as targetView is never found, and a null or
     * childless group gives false.
     */
    public static boolean containsView(View targetView, ViewGroup viewGroup) {
        if (viewGroup == null) {
            return false;
        }
        int size = viewGroup.getChildCount();
        if (size <= 0) {
            return false;
        }
        for (int i = 0; i < size; i++) {
            View child = viewGroup.getChildAt(i);
            if (child instanceof ViewGroup) {
                if (containsView(targetView, (ViewGroup) child)) {
                    return true;
                }
            } else {
                if (child == targetView) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 编辑状态切换的回调
     */
    private void onFocusChanged(View view, boolean hasFocus) {
        // Text is selectable only while focused, and the caret moves to the end on every focus
        // change.
        editText.setTextIsSelectable(hasFocus);
        editText.setSelection(editText.getText().length());
    }

    // -------------------------- Public Methods ----------------------
    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    /**
     * Also pushes the type to the container's keyboard view, so the container must already hold
     * one.
     */
    public void setInputType3(String inputType) {
        this.inputType = inputType;
        (keyboardContainer.getKeyboardView()).setInputType(inputType);
    }

    public void setAdjustHeight(boolean adjustHeight) {
        this.adjustHeight = adjustHeight;
    }

    public void setListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    /**
     * 显示自定义键盘
     */
    public void show() {
        // Tag 1 while shown; hide and attachEditText set it back to 0.
        editText.setTag(1);
        // Registered on every show; the scroll paths remove it again, except adjustContentScroll
        // while the keyboard is shown.
        contentView.addOnLayoutChangeListener(layoutChangeListener);
        keyboardContainer.setPadding(dpToPx(editText.getContext(), 0), dpToPx(editText.getContext(), -1), dpToPx(editText.getContext(), 0), dpToPx(editText.getContext(), 0));
        // 添加自定义键盘
        if (contentView.indexOfChild(keyboardContainer) == -1) {
            // A view can have only one parent, so the container is detached from any previous
            // parent before addView, which would otherwise throw.
            if (keyboardContainer.getParent() != null) {
                ((ViewGroup) keyboardContainer.getParent()).removeView(keyboardContainer);
            }
            View layout = contentView.getChildAt(0);
            if (layout != null) {
                if (adjustHeight) {
                    int keyboardHeight = getKeyboardHeight();
                    // Shrinks the first child by the keyboard height, e.g. 2000 - 600 = 1400 px;
                    // this height stays until the delayed removal in hide restores it.
                    layout.getLayoutParams().height = contentView.getHeight() - keyboardHeight;
                }
            }
            // Appended as the last child so it draws above the content, placed at the bottom by
            // layoutParams.
            contentView.addView(keyboardContainer, contentView.getChildCount(), layoutParams);
        } else {
            // Still attached, e.g. hide's delayed removal has not run yet; keyboardShown turning
            // true below makes that removal bail out.
            keyboardContainer.setVisibility(View.VISIBLE);
        }
        if (!keyboardShown) {
            // 当显示键盘时，适当增加一个由底部弹起动画的效果
            keyboardContainer.setAnimation(AnimationUtils.loadAnimation(editText.getContext(), R.anim.anim_bottom_in));
        }
        keyboardShown = true;
        if (listener != null) {
            listener.onShow();
        }
    }

    /**
     * Runs on each layout of contentView while registered, including the one caused by adding the
     * keyboard. Fields that sit inside the keyboard container itself are skipped.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = new View.OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(final View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            final View contentView = editText;
            View anchorView = CustomKeyboardHelper.this.anchorView != null ? CustomKeyboardHelper.this.anchorView : contentView;
            View scrollParent = findScrollParent(anchorView);
            if (!containsView(editText, keyboardContainer)) {
                if (scrollParent instanceof ScrollView || scrollParent instanceof NestedScrollView) {
                    scrollToShowKeyboard(scrollParent);
                } else if (scrollParent instanceof RecyclerView) {
                    // A RecyclerView is scrolled 200 ms later instead of during this layout pass.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            scrollToShowKeyboard(scrollParent);
                        }
                    }, 200);
                } else {
                    // No scroll container was found, so the content's first child is scrolled and
                    // the amount recorded.
                    adjustContentScroll();
                }
            }
        }
    };

    public KeyboardContainer getKeyboard() {
        return keyboardContainer;
    }

    /**
     * 绑定EditText并显示键盘，之前绑定的EditText取消可选中状态
     *
     * @param editText1
     */
    @SuppressLint("ClickableViewAccessibility")
    public void attachEditText(final EditText editText1) {
        // The previously bound field stops being selectable, so only the current one shows a
        // selection.
        if (this.editText != null) {
            (this.editText).setTextIsSelectable(false);
        }

        this.editText = editText1;

        editText.setTag(0);
        this.editText.setVisibility(View.VISIBLE);
        // Replaces any focus listener the field already had.
        this.editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(view, hasFocus));

        if (listener != null) {
            listener.onTouchEditText(this.editText);
        }

        // show needs this.editText set first, since it reads the field's context and sets its tag.
        show();

        // Cursor goes to the end after binding, so typing appends.
        if ((this.editText).getText().length() > 0) {
            (this.editText).setSelection((this.editText).getText().length());
        }

        keyboardContainer.setOnKeyboardActionListener(keyActionListener);

        (editText1).setFocusable(true);
        (editText1).setTextIsSelectable(true);
        disableSoftInput();
    }

    /**
     * Does nothing before any field is attached, or when the container is not a child of
     * contentView.
     */
    public void hide() {
        if (editText == null) {
            return;
        }

        if (-1 != contentView.indexOfChild(keyboardContainer)) {
            editText.setTag(0);
            keyboardContainer.startAnimation(AnimationUtils.loadAnimation(editText.getContext(), R.anim.anim_bottom_out));

            // Removal waits 300 ms for the slide-out animation; if show ran in between,
            // keyboardShown is true again and the container stays. Otherwise the first child gets
            // back the full content height.
            contentView.postDelayed(() -> {
                if (keyboardShown) {
                    return;
                }
                // 回收键盘高度的占位
                View layout = contentView.getChildAt(0);
                if (layout != null) {
                    layout.getLayoutParams().height = contentView.getHeight();
                }
                contentView.removeView(keyboardContainer);
            }, 300);


            // Cleared right away so that both the delayed removal and later layout passes see the
            // keyboard as hidden.
            keyboardShown = false;
            if (listener != null && editText != null) {
                editText.getText().toString();
            }
        }
    }

    /**
     * Turns key codes into edits of the bound field at its selection start; only onKey does work,
     * the other callbacks are empty.
     */
    private final KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onKey(final int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();

            // Cancel and the hide key only report the current text to the listener; the keyboard
            // itself is not hidden here.
            if (primaryCode == Keyboard.KEYCODE_CANCEL
                    || primaryCode == getInteger2(editText.getContext(), R.integer.hide_keyboard)) {
                if (listener != null) {
                    listener.onHide(editText.getText().toString());
                }
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
                if (editable != null && editable.length() > 0) {
                    // Removes only the one character before the selection start, so nothing
                    // happens with the cursor at 0 and a selected range is not removed as a whole.
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == getInteger2(editText.getContext(), R.integer.action_done)) {
                if (listener != null) {
                    listener.onDone(editText.getText().toString());
                }
            } else if (primaryCode == getInteger2(editText.getContext(), R.integer.clean)) {
                editText.setText("");
            } else if (primaryCode == getInteger2(editText.getContext(), R.integer.line_feed)) {
                editable.insert(start, "\n");
            } else if (primaryCode == getInteger2(editText.getContext(), R.integer.double_zero)) {
                // Ignored for password input; any other type inserts "00" at the cursor.
                if ("pwd".equalsIgnoreCase(inputType)) {
                    return;
                }
                editable.insert(start, "00");
            } else {
                // Any other code is inserted as the single char with that value, e.g. 49 inserts
                // "1".
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };
}
