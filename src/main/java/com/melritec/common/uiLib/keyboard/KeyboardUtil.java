/*
 * Shows a custom in-app keyboard at the bottom of an activity's content frame, types its keys into
 * one bound EditText, and keeps that field visible above the keyboard. bindEditText takes the
 * field, blocks the system soft input and hooks touch or click to show(). show() and
 * hideKeyboard() post runnables on the content frame that attach or remove the keyboard view,
 * animate it and resize the page. While the keyboard is attached, layout changes of the content
 * frame trigger scrolling: an enclosing ScrollView, NestedScrollView or RecyclerView is scrolled,
 * or else the page root is shifted. The shift is stored as a tag on the content frame. Key codes
 * are turned into edits or listener callbacks.
 */
package com.melritec.common.uiLib.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.IntegerRes;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;
import com.melritec.core.uitls.LogUtils2;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

/**
 * 自定义软键盘工具类
 */
public class KeyboardUtil {

    private static final String TAG = "g";

    public static final String INPUT_TYPE_NUMBER = "num";
    public static final String INPUT_TYPE_PASSWORD = "pwd";

    /**
     * Kept as one instance so the same object added in showRunnable can later be removed by
     * removeOnLayoutChangeListener.
     */
    private final View.OnLayoutChangeListener layoutChangeListener = (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> onLayoutChange(v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom);
    private final ViewGroup decorContent;
    private final KeyboardContainer keyboardContainer;
    private View contentView;
    private EditText editText;
    private boolean hideSilently;
    private String inputType = INPUT_TYPE_NUMBER;
    private KeyboardActionListener listener;
    /**
     * Reused by getScrollOffset on each call instead of allocating a new Rect.
     */
    private final Rect visibleFrame = new Rect();

    private boolean keyboardShowing = false;
    private boolean autoResizeEnabled = true;
    private boolean scrollEnabled = true;
    private boolean clearFocusOnHide = false;

    public KeyboardUtil(Activity activity) {
        this(activity, new KeyboardContainer(activity));
    }

    public KeyboardUtil(Activity activity, KeyboardContainer container) {
        this(activity, container, true);
    }

    public KeyboardUtil(Activity activity, KeyboardContainer container, boolean setBackground) {
        this(activity.getWindow(), container, setBackground);
    }

    /**
     * The keyboard listener is registered here and again on every bindEditText, so keys reach
     * keyActionListener even before a field is bound.
     */
    public KeyboardUtil(Window window, KeyboardContainer container, boolean setBackground) {
        decorContent = window.getDecorView().findViewById(android.R.id.content);
        if (setBackground) {
            decorContent.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.bg_color));
        }
        keyboardContainer = container;
        keyboardContainer.setOnKeyboardActionListener(keyActionListener);
    }

    public KeyboardContainer getKeyboardContainer() {
        return keyboardContainer;
    }

    /**
     * Before the keyboard has been laid out its height is 0, so it is measured with UNSPECIFIED
     * specs to get the height it wants; this lets offsets be computed before it appears.
     */
    private int getKeyboardHeight() {
        int height = keyboardContainer.getHeight();
        if (height <= 0) {
            int width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int height2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            keyboardContainer.measure(width, height2);
            height = keyboardContainer.getMeasuredHeight();
        }
        return height;
    }

    private void onLayoutChange(View keyboardView, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        ensureEditVisible();
    }

    /**
     * Runs on each layout change of the content frame while the keyboard is attached. Fields that
     * sit inside the keyboard view need no scrolling. The scroll is posted so it runs after the
     * layout pass that called this.
     */
    private void ensureEditVisible() {
        if (!scrollEnabled) {
            return;
        }
        if (isViewInGroup(editText, keyboardContainer)) {
            return;
        }

        View scrollParent = findScrollParent(editText);
        if (scrollParent != null && scrollParent != decorContent) {
            scrollParent.post(() -> scrollIntoView(scrollParent));
        } else {
            restoreScroll();
        }
    }

    private void scrollIntoView(View parent) {
        scrollToShow(parent);
    }

    /**
     * Walks up the parents recursively and returns the nearest scroll container. It stops at the
     * content frame, found by matching its id, or when there is no parent; in those cases the page
     * root is shifted instead.
     */
    private View findScrollParent(View editText) {
        ViewParent parent = editText.getParent();
        if (parent == null || decorContent == null) {
            return decorContent;
        }
        if (decorContent.getId() == ((View)parent).getId()) {
            return decorContent;
        } else if (parent instanceof ScrollView
                || parent instanceof NestedScrollView
                || parent instanceof RecyclerView) {
            return (View) parent;
        } else {
            return findScrollParent((View) parent);
        }
    }

    /**
     * Removing the layout listener first makes the scroll happen once per show, so the scroll
     * itself cannot trigger another layout callback and another scroll.
     */
    private void scrollToShow(View scrollView) {
        if (scrollView == null) {
            return;
        }
        decorContent.removeOnLayoutChangeListener(layoutChangeListener);

        int moveHeight = getScrollOffset(scrollView);

        if (moveHeight > 0) {
            LogUtils2.i(TAG, "moveHeight====" + moveHeight);
            scrollView.scrollBy(0, moveHeight);
        }
    }

    /**
     * The tag R.id.root_view holds the total upward shift applied to the content frame's first
     * child. After hiding, the whole shift is undone and the tag reset to 0. While showing, a
     * positive offset shifts further and adds to the total. A negative offset shifts back by at
     * most the total: total 120 and offset -50 gives back 50 and leaves 70, while offset -200
     * gives back only 120 and leaves 0, so the page never moves below where it started.
     */
    private void restoreScroll() {
        int totalHeight = 0;
        Object tag = decorContent.getTag(R.id.root_view);
        if (tag != null) {
            totalHeight = (int) tag;
        }

        if (!keyboardShowing) {
            decorContent.removeOnLayoutChangeListener(layoutChangeListener);

            if (totalHeight > 0) {
                decorContent.getChildAt(0).scrollBy(0, totalHeight * -1);
                decorContent.setTag(R.id.root_view, 0);
            }
        } else {
            int moveHeight = getScrollOffset(decorContent);
            if (moveHeight > 0) {
                decorContent.getChildAt(0).scrollBy(0, moveHeight);
                decorContent.setTag(R.id.root_view, totalHeight + moveHeight);
            } else {
                int restoreHeight = Math.min(totalHeight, Math.abs(moveHeight));
                if (restoreHeight > 0) {
                    decorContent.getChildAt(0).scrollBy(0, restoreHeight * -1);
                    decorContent.setTag(R.id.root_view, totalHeight - restoreHeight);
                }
            }
        }
    }

    /**
     * Positive result is how many pixels the field would be hidden by the keyboard. Example: field
     * top at 1500 on screen, height 100, paddings 10 and 10, keyboard 600 gives 2220; with the
     * visible frame's bottom at 1920 the result is 300. A missing field or view yields 0, so
     * nothing scrolls.
     */
    private int getScrollOffset(View scrollView) {
        if (editText == null || scrollView == null) {
            return 0;
        }
        visibleFrame.setEmpty();
        scrollView.getWindowVisibleDisplayFrame(visibleFrame);
        int[] location = new int[2];
        editText.getLocationOnScreen(location);
        // The keyboard is added at the bottom of the field rather than subtracted from the frame,
        // so the same sum works whether or not the keyboard has been laid out yet.
        int textViewBottom = location[1] + editText.getHeight() + editText.getPaddingTop() + editText.getPaddingBottom() + getKeyboardHeight();
        return textViewBottom - visibleFrame.bottom;
    }

    private int getIntegerResource(Context context, @IntegerRes int id) {
        return context.getResources().getInteger(id);
    }

    /**
     * Focus no longer raises the system keyboard, so only this custom keyboard appears for the
     * field.
     */
    private void disableSystemSoftInput() {
        editText.setShowSoftInputOnFocus(false);
    }

    /**
     * Depth-first search over all descendants. Only non-group children are compared with search,
     * so passing a ViewGroup as search never matches. A null group returns false.
     */
    public static boolean isViewInGroup(View search, ViewGroup group) {
        if (group != null) {
            int childCount = group.getChildCount();
            if (childCount > 0) {
                for (int i = 0; i < childCount; i++) {
                    View child = group.getChildAt(i);
                    if (child instanceof ViewGroup) {
                        if (isViewInGroup(search, (ViewGroup) child)) {
                            return true;
                        }
                    } else if (child == search) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns false so the touch still reaches the EditText and it gets focus and places the
     * cursor as usual.
     */
    private boolean onEditTouch(boolean showIfHide, View v, MotionEvent event) {
        onEditFocused(v, showIfHide);
        return false;
    }

    private void onEditClick(boolean showIfHide, View v) {
        onEditFocused(v, showIfHide);
    }

    /**
     * The tag is 0 while the keyboard is hidden for this field and 1 once showRunnable has run. So
     * repeated touches while it is open neither notify the listener again nor post another show.
     */
    private void onEditFocused(View v, boolean showIfHide) {
        if ((int) v.getTag() == 0) {
            if (listener != null) {
                listener.onTouchEditText(editText);
            }
            if (showIfHide) {
                show();
            }
        }
    }

    /**
     * With resize, the page height becomes the frame height minus the keyboard, for example 2000 -
     * 600 = 1400, so content ends above the keyboard. Without it, MATCH_PARENT restores the full
     * height.
     */
    private void adjustFirstChildHeight(boolean resize) {
        View child = getFirstChildView();
        if (child == null) {
            return;
        }
        int height = ViewGroup.LayoutParams.MATCH_PARENT;
        if (resize) {
            height = decorContent.getHeight() - getKeyboardHeight();
        }
        LogUtils2.i(TAG, "firstChildView.height====" + height);
        ViewGroup.LayoutParams params = child.getLayoutParams();
        params.height = height;
        child.setLayoutParams(params);
    }

    /**
     * Posted to the keyboard view so the resize runs after the pending layout that attaches or
     * detaches it.
     */
    private void schedulePostAdjust(final boolean resize) {
        if (!autoResizeEnabled) {
            return;
        }
        keyboardContainer.post(() -> adjustFirstChildHeight(resize));
    }

    /**
     * A view set with setContentView takes priority; otherwise the first child of the content
     * frame is resized.
     */
    public View getFirstChildView() {
        if (contentView != null) {
            return contentView;
        }
        return decorContent.getChildAt(0);
    }

    public void hideKeyboard() {
        hideKeyboard(false);
    }

    /**
     * Cancelling both pending runnables before posting makes the last show or hide call win when
     * they are called in quick succession.
     */
    public void hideKeyboard(boolean silently) {
        hideSilently = silently;
        decorContent.removeCallbacks(showRunnable);
        decorContent.removeCallbacks(hideRunnable);
        decorContent.post(hideRunnable);
    }

    public boolean isShowing() {
        return keyboardShowing;
    }

    /**
     * A view can have only one parent, so the keyboard is detached from any other parent before
     * being added as the last child with BOTTOM gravity. That order draws it above the page.
     */
    private Runnable showRunnable = new Runnable() {
        @Override
        public void run() {
            editText.setTag(1);
            decorContent.addOnLayoutChangeListener(layoutChangeListener);

            if (decorContent.indexOfChild(keyboardContainer) == -1) {
                if (keyboardContainer.getParent() != null) {
                    ((ViewGroup) keyboardContainer.getParent()).removeView(keyboardContainer);
                }
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.BOTTOM;
                decorContent.addView(keyboardContainer, decorContent.getChildCount(), params);
            } else {
                keyboardContainer.setVisibility(View.VISIBLE);
            }

            // The slide-in runs only on the first show. With a content view set, the resize waits
            // until the animation ends.
            if (!keyboardShowing) {
                // 执行键盘拉起动画
                Animation slideInAnimation = AnimationUtils.loadAnimation(
                        editText.getContext(), R.anim.anim_bottom_in);
                slideInAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation a) {
                    }

                    @Override
                    public void onAnimationEnd(Animation a) {
                        if (contentView != null) {
                            schedulePostAdjust(true);
                        }
                    }

                    @Override
                    public void onAnimationRepeat(Animation a) {
                    }
                });
                keyboardContainer.setAnimation(slideInAnimation);
            }
            // Without a content view, or when the keyboard is already showing, the resize is not
            // tied to the animation and is scheduled at once.
            if (keyboardShowing || contentView == null) {
                schedulePostAdjust(true);
            }
            keyboardShowing = true;
            if (listener != null) {
                listener.onShow();
            }
        }
    };

    /**
     * Does nothing if the keyboard is not attached, so a repeated hide sends no second onHide. A
     * silent hide skips onHide but still clears focus when setClearFocusOnHide is on.
     */
    private Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            if (-1 != decorContent.indexOfChild(keyboardContainer)) {
                if (editText != null) {
                    editText.setTag(0);
                }
                Animation slideInAnimation = AnimationUtils.loadAnimation(
                        keyboardContainer.getContext(), R.anim.anim_bottom_out);
                keyboardContainer.startAnimation(slideInAnimation);
                schedulePostAdjust(false);

                decorContent.removeView(keyboardContainer);
                keyboardShowing = false;
                if (listener != null && !hideSilently) {
                    String result = editText != null ? editText.getText().toString() : "";
                    listener.onHide(result);
                }
                if (clearFocusOnHide && editText != null) {
                    editText.clearFocus();
                }
            }
        }
    };

    public void show() {
        decorContent.removeCallbacks(showRunnable);
        decorContent.removeCallbacks(hideRunnable);
        decorContent.post(showRunnable);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    public void setAutoResizeEnabled(boolean autoResizeEnabled) {
        this.autoResizeEnabled = autoResizeEnabled;
    }

    public void setListener(KeyboardActionListener listener) {
        this.listener = listener;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
        keyboardContainer.getKeyboardView().setInputType(inputType);
    }

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public void setClearFocusOnHide(boolean clearFocusOnHide) {
        this.clearFocusOnHide = clearFocusOnHide;
    }

    /**
     * Binds with showIfHide and onceMore both true, so a touch on the field opens the keyboard.
     */
    public EditText bindEditText(EditText editText) {
        return bindEditText(editText, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public EditText bindEditText(EditText editText, boolean showIfHide) {
        return bindEditText(editText, showIfHide, true);
    }

    @SuppressLint("ClickableViewAccessibility")
    public EditText bindEditText(EditText editText, boolean showIfHide, boolean onceMore) {
        if (editText == null) {
            return editText;
        }
        EditText previousReturn = this.editText;
        this.editText = editText;
        this.editText.setTag(0);
        if (onceMore) {
            this.editText.setOnTouchListener((v, event) -> onEditTouch(showIfHide, v, event));
        } else {
            this.editText.setOnClickListener(v -> onEditClick(showIfHide, v));
        }
        keyboardContainer.setOnKeyboardActionListener(keyActionListener);
        disableSystemSoftInput();
        return previousReturn;
    }

    /**
     * All keys act on the field bound last, at its selection start. Codes are compared with
     * platform constants and integer resources in a fixed order, and any code matching none of
     * them is inserted as a character.
     */
    private final KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            // Hiding is silent so hideRunnable sends no onHide. This branch sends onHide itself,
            // then onPackUp.
            if (primaryCode == Keyboard.KEYCODE_CANCEL
                    || primaryCode == getIntegerResource(editText.getContext(), R.integer.hide_keyboard)) {
                hideKeyboard(true);
                if (listener != null) {
                    listener.onHide(editText.getText().toString());
                }
                if (listener != null) {
                    listener.onPackUp();
                }
            } else if (primaryCode == Keyboard.KEYCODE_DELETE) {// 回退
                // Removes the single character before the cursor. With the cursor at 0 or the text
                // empty nothing is deleted.
                if (editable != null && editable.length() > 0) {
                    if (start > 0) {
                        editable.delete(start - 1, start);
                    }
                }
            } else if (primaryCode == getIntegerResource(editText.getContext(), R.integer.action_done)) {// 完成
                if (keyboardContainer != null && keyboardContainer.getKeyboardView() != null) {
                    // onDone is sent only while the keyboard view reports done as enabled.
                    if (keyboardContainer.getKeyboardView().getDoneEnable() && listener != null) {
                        listener.onDone(editText.getText().toString());
                    }
                }
            } else if (primaryCode == getIntegerResource(editText.getContext(), R.integer.clean)) {//清除
                editText.setText("");
            } else if (primaryCode == getIntegerResource(editText.getContext(), R.integer.line_feed)) {// 换行
                editable.insert(start, "\n");
            } else if (primaryCode == getIntegerResource(editText.getContext(), R.integer.double_zero)) {// 双0
                // The check ignores case, so "PWD" also blocks the double-zero key for password
                // input.
                if (INPUT_TYPE_PASSWORD.equalsIgnoreCase(inputType)) {
                    return;
                }
                editable.insert(start, "00");
            } else if (primaryCode == getIntegerResource(editText.getContext(), R.integer.buy)) {
                // The buy, sell and modify keys call the listener only while the keyboard view
                // reports that action as active or enabled.
                if (listener != null && keyboardContainer.keyboardView.isBuyActive()) {
                    listener.onBuy();
                }
            } else if (primaryCode == getIntegerResource(editText.getContext(), R.integer.sell)) {
                if (listener != null && keyboardContainer.keyboardView.isSellActive()) {
                    listener.onSell();
                }
            } else if (primaryCode == getIntegerResource(editText.getContext(), R.integer.modify)) {
                if (listener != null && keyboardContainer.keyboardView.isModifyButtonEnable()) {
                    listener.onModify();
                }
            } else {// 正常字符
                // The code is cast to one char, so code 55 inserts "7". Codes above 0xFFFF would
                // be cut to their low 16 bits.
                editable.insert(start, Character.toString((char) primaryCode));
            }
        }

        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeUp() {

        }
    };
}
