/*
 * Base for floating views that are either a FrameLayout child placed by margins (embedded, the
 * default) or a separate overlay window. FloatViewManager drives setupView, which builds a
 * FloatFrameLayout root, asks the subclass for its content and config, and places the view from a
 * saved point or from the config; release tears it down. FloatTouchHandler gets the root's touches
 * and calls back onDrag and onSnapChange. A snap animates the view to the nearer side, saves the
 * position, and may then lift the view above a bottom limit. A FloatPositionState, shared per
 * class name, tracks the last margins and the measured size.
 */
package com.melritec.libnews.window;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.StringRes;

import com.melritec.common.utils.ReceiverCompat;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.libnews.R;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.ref.WeakReference;

import appcontext.AppContextHolder;

public abstract class AbsFloatView implements FloatView, FloatTouchHandler.FloatTouchListener, FloatViewManager.FloatManagerListener {

    /**
     * Class simple name, used as the default tag, so instances of one class share saved points and
     * position state.
     */
    private final String simpleName = getClass().getSimpleName();
    /**
     * Receives raw touches from the root layout and reports drags and snaps back through the
     * FloatTouchListener methods.
     */
    public FloatTouchHandler touchHandler = new FloatTouchHandler(this);
    protected WindowManager windowManager = FloatViewManager.getInstance().getWindowManager();
    private final SystemDialogReceiver receiver = new SystemDialogReceiver();
    /**
     * Set only in embedded mode, while windowParams is set only in window mode, so each path
     * checks for null or branches on isEmbedded before use.
     */
    private FrameLayout.LayoutParams contentParams;
    /**
     * Held weakly so the view does not keep a finished activity alive.
     */
    private WeakReference<Activity> activityRef;
    private Bundle arguments;
    private View contentView;
    private FloatLayoutConfig config;
    private WindowManager.LayoutParams windowParams;
    private FrameLayout rootLayout;
    /**
     * Key for saved points and for the manager's view map; it is the class simple name until
     * setTag changes it.
     */
    private String tag = simpleName;
    private int viewId;
    /**
     * Shared with other instances of the same class through FloatViewManager rather than owned by
     * this one.
     */
    private final FloatPositionState positionState;
    /**
     * Measured root size, 0 until the first global layout; updateViewParams and clampToScreen read
     * it.
     */
    private int viewWidth = 0;
    private int viewHeight = 0;

    /**
     * Non-null while layoutListener is registered; addLayoutListener checks it so the listener is
     * not added twice.
     */
    private ViewTreeObserver treeObserver;
    private Handler handler;
    /**
     * After each layout pass, copies the root's measured size into viewWidth/viewHeight and into
     * the position state, so the sizes used for clamping follow content changes.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            if (rootLayout != null) {
                viewWidth = rootLayout.getMeasuredWidth();
                viewHeight = rootLayout.getMeasuredHeight();
                if (positionState != null) {
                    positionState.setWidth(viewWidth);
                    positionState.setHeight(viewHeight);
                }
            }

        }
    };

    /**
     * Runs while tag still equals the class simple name, because field initializers run first. The
     * first instance of a class creates and registers the position state, and later instances
     * reuse it.
     */
    public AbsFloatView() {
        if (FloatViewManager.getInstance().getPosition(tag) == null) {
            positionState = new FloatPositionState();
            FloatViewManager.getInstance().putPosition(tag, positionState);
        } else {
            positionState = FloatViewManager.getInstance().getPosition(tag);
        }
        // Binds to the looper of the constructing thread, so post and postDelayed run on that
        // thread, which needs a Looper.
        handler = new Handler(Looper.myLooper());
    }

    /**
     * Animation frame callback. The value is an Integer because the animators use ofInt, and
     * updateViewParams with false records each frame in the position state and clamps it.
     */
    private void applyLeftMargin(ValueAnimator animation) {
        contentParams.leftMargin = (Integer) animation.getAnimatedValue();
        updateViewParams(tag, false);
    }

    private void applyTopMargin(ValueAnimator animation) {
        contentParams.topMargin = (Integer) animation.getAnimatedValue();
        updateViewParams(tag, false);
    }

    /**
     * Size and gravity come from the config, then applyPositionParams sets the margins.
     */
    private void applyContentParams(FrameLayout.LayoutParams params) {
        params.width = config.width;
        params.height = config.height;
        params.gravity = config.gravity;
        applyPositionParams(params);
    }

    /**
     * Window-mode counterpart of applyContentParams: a saved point is used as is, with no
     * orientation scaling; otherwise the config's x and y are used.
     */
    private void applyWindowParams(WindowManager.LayoutParams params) {
        params.flags = config.flags;
        params.gravity = config.gravity;
        params.width = config.width;
        params.height = config.height;
        Point savedPoint = FloatViewManager.getInstance().getSavedPoint(tag);
        if (savedPoint != null) {
            params.x = savedPoint.x;
            params.y = savedPoint.y;
        } else {
            params.x = config.x;
            params.y = config.y;
        }
    }

    // Starts from the saved point if there is one, otherwise from the config; the position state
    // decides together with the orientation whether the value is scaled.
    private void applyPositionParams(FrameLayout.LayoutParams params) {
        // Example: in portrait with a non-absolute state scaled by 0.5, a saved point (400, 800)
        // becomes margins (200, 400), while in landscape the same state uses (400, 800) unscaled.
        Point savedPoint = FloatViewManager.getInstance().getSavedPoint(tag);
        if (savedPoint != null) {
            if (DensityUtils.isPortrait()) {
                if (positionState.isAbsolute()) {
                    params.leftMargin = savedPoint.x;
                    params.topMargin = savedPoint.y;
                } else {
                    params.leftMargin = (int) (savedPoint.x * positionState.getScaleX());
                    params.topMargin = (int) (savedPoint.y * positionState.getScaleY());
                }
            } else {
                if (positionState.isAbsolute()) {
                    params.leftMargin = (int) (savedPoint.x * positionState.getScaleX());
                    params.topMargin = (int) (savedPoint.y * positionState.getScaleY());
                } else {
                    params.leftMargin = savedPoint.x;
                    params.topMargin = savedPoint.y;
                }
            }
        } else {
            if (DensityUtils.isPortrait()) {
                if (positionState.isAbsolute()) {
                    params.leftMargin = config.x;
                    params.topMargin = config.y;
                } else {
                    params.leftMargin = (int) (config.x * positionState.getScaleX());
                    params.topMargin = (int) (config.y * positionState.getScaleY());
                }
            } else {
                if (positionState.isAbsolute()) {
                    params.leftMargin = (int) (config.x * positionState.getScaleX());
                    params.topMargin = (int) (config.y * positionState.getScaleY());
                } else {
                    params.leftMargin = config.x;
                    params.topMargin = config.y;
                }
            }
        }
        // The chosen margins replace any earlier record and become the new baseline in the
        // position state.
        positionState.reset();
        positionState.setLastX(params.leftMargin);
        positionState.setLastY(params.topMargin);
    }

    private void removeLayoutListener() {
        // A dead observer cannot be used to remove the listener, so a fresh one is fetched from
        // the root first. Clearing the field afterwards lets addLayoutListener register again.
        if (treeObserver != null && !treeObserver.isAlive() && rootLayout != null) {
            treeObserver = rootLayout.getViewTreeObserver();
        }
        if (treeObserver != null && layoutListener != null && treeObserver.isAlive()) {
            treeObserver.removeOnGlobalLayoutListener(layoutListener);
        }
        treeObserver = null;
    }

    /**
     * getScreenWidth and getScreenHeight swap in portrait, and the portrait branches here swap as
     * well. So in both orientations the top margin is bounded by the DensityUtils screen height
     * minus viewHeight, and the left margin by the DensityUtils screen width minus viewWidth.
     * Example: with width 1080 and viewWidth 150, a left margin of 1000 becomes 930, and negative
     * margins become 0.
     */
    private void clampToScreen(FrameLayout.LayoutParams params) {
        if (isClampEnabled() && isEmbedded()) {
            if (params.topMargin <= 0) {
                params.topMargin = 0;
            }
            if (DensityUtils.isPortrait()) {
                if (params.topMargin >= getScreenWidth() - viewHeight) {
                    params.topMargin = getScreenWidth() - viewHeight;
                }
            } else {
                if (params.topMargin >= getScreenHeight() - viewHeight) {
                    params.topMargin = getScreenHeight() - viewHeight;
                }
            }

            if (params.leftMargin <= 0) {
                params.leftMargin = 0;
            }
            if (DensityUtils.isPortrait()) {
                if (params.leftMargin >= getScreenHeight() - viewWidth) {
                    params.leftMargin = getScreenHeight() - viewWidth;
                }
            }else {
                if (params.leftMargin >= (getScreenWidth() - viewWidth)) {
                    params.leftMargin = getScreenWidth() - viewWidth;
                }
            }
        }
    }

    /**
     * The voice view keeps its position in preferences through VoiceFloatPosition, and
     * updateViewParams reads it back from there; other tags are kept in FloatViewManager. Embedded
     * views save their margins, and window views save the window x and y.
     */
    private void savePosition() {
        if (tag.equals(VoiceFloatView.class.getSimpleName())) {
            if (isEmbedded()) {
                VoiceFloatPosition.setPosX(contentParams.leftMargin);
                VoiceFloatPosition.setPosY(contentParams.topMargin);
            } else {
                VoiceFloatPosition.setPosX(windowParams.x);
                VoiceFloatPosition.setPosY(windowParams.y);
            }
        } else {
            if (isEmbedded()) {
                FloatViewManager.getInstance().savePoint(tag, contentParams.leftMargin, contentParams.topMargin);
            } else {
                FloatViewManager.getInstance().savePoint(tag, windowParams.x, windowParams.y);
            }
        }
    }

    /**
     * Moves the view only when it is off the left edge, the current activity is
     * StockDetailActivity, and it sits at or below the limit. The limit is the screen height minus
     * two dimension resources, the voice icon size and the status bar.
     */
    private void animateToBottomIfNeeded() {
        int statesBarHeight = DensityUtils.getStatusBarHeight(AppContextHolder.getAppContext());
        int bottomMaxMargin = (int) (DensityUtils.getScreenHeight(AppContextHolder.getAppContext()) - AppContextHolder.getAppContext().getResources().getDimension(R.dimen.stock_trade_btn_width)
                - AppContextHolder.getAppContext().getResources().getDimension(R.dimen.drawer_high2) - VoiceFloatView.floatSize-statesBarHeight);
        if (contentParams == null || contentParams.leftMargin == 0 || AppContextHolder.getCurrentActivity() == null || !"StockDetailActivity".equals(AppContextHolder.getCurrentActivity().getClass().getSimpleName())) {
            return;
        }

        int startMargin = contentParams.topMargin;
        // Example: with a limit of 1500, a top margin of 1600 animates up to 1500 over 300 ms and
        // is saved at the end, while a top margin of 1400 is left alone.
        if (startMargin < bottomMaxMargin) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(startMargin, bottomMaxMargin);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::applyTopMargin);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {

            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                savePosition();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        });
        animator.start();
    }

    /**
     * Has to run before setupView adds the content, so that the first layout pass updates the
     * measured size.
     */
    private void addLayoutListener() {
        if (treeObserver == null && rootLayout != null && layoutListener != null) {
            treeObserver = rootLayout.getViewTreeObserver();
            treeObserver.addOnGlobalLayoutListener(layoutListener);
        }
    }

    // Snaps the view to the nearer horizontal edge of the screen.
    private void animateToEdge(int floorBottomY) {
        // floorBottomY carries the x value from onSnapChange. Example: with a screen width of
        // 1080, x of 540 or less snaps to 0, and anything larger snaps to 1080 minus the icon
        // size.
        if (floorBottomY <= DensityUtils.getScreenWidth(AppContextHolder.getAppContext()) / 2) {
            floorBottomY = 0;
        } else {
            floorBottomY = DensityUtils.getScreenWidth(AppContextHolder.getAppContext()) - VoiceFloatView.floatSize;
        }
        // Each frame goes through applyLeftMargin, so clamping applies throughout the animation.
        ValueAnimator animator = ValueAnimator.ofInt(contentParams.leftMargin, floorBottomY);
        animator.setDuration(300);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::applyLeftMargin);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator arg0) {

            }

            @Override
            public void onAnimationRepeat(Animator arg0) {

            }

            @Override
            public void onAnimationEnd(Animator arg0) {
                savePosition();
                // Runs after the save, so the bottom check reads the final edge margin; a snap to
                // the left edge (margin 0) skips the lift.
                animateToBottomIfNeeded();
            }

            @Override
            public void onAnimationCancel(Animator arg0) {

            }
        });
        animator.start();
    }

    public void register() {
        FloatViewManager.getInstance().addFloatView(this);
    }

    /**
     * Only valid between setupView and release, because rootLayout is null outside that span.
     */
    protected <T extends View> T findView(@IdRes int id) {
        return rootLayout.findViewById(id);
    }

    /**
     * An activity given through setActivity takes priority even after it has been collected; in
     * that case this returns null instead of falling back to the current activity.
     */
    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        } else {
            return AppContextHolder.getCurrentActivity();
        }
    }

    public Bundle getArguments() {
        return arguments;
    }

    public Context getContext() {
        if (rootLayout != null) {
            return rootLayout.getContext();
        }
        return null;
    }

    public int getViewId() {
        return viewId;
    }

    public FrameLayout.LayoutParams getContentParams() {
        return contentParams;
    }

    public Resources getResources() {
        if (getContext() == null) {
            return null;
        }
        return getContext().getResources();
    }

    public View getRootLayout() {
        return rootLayout;
    }

    /**
     * In portrait this returns the DensityUtils height, and getScreenHeight returns the width;
     * clampToScreen pairs the two so that the swap cancels out.
     */
    public int getScreenWidth() {
        if (DensityUtils.isPortrait()) {
            return DensityUtils.getScreenHeight(AppContextHolder.getAppContext());
        }
        return DensityUtils.getScreenWidth(AppContextHolder.getAppContext());
    }

    public int getScreenHeight() {
        if (DensityUtils.isPortrait()) {
            return DensityUtils.getScreenWidth(AppContextHolder.getAppContext());
        }
        return DensityUtils.getScreenHeight(AppContextHolder.getAppContext());
    }

    public String getString(@StringRes int resId) {
        if (getContext() == null) {
            return null;
        }
        return getContext().getString(resId);
    }

    public WindowManager.LayoutParams getWindowParams() {
        return windowParams;
    }

    public String getTag() {
        return tag;
    }

    public void updateLayout() {
        if (rootLayout != null && contentParams != null) {
            rootLayout.setLayoutParams(contentParams);
        }
    }

    /**
     * Embedded by default; overriding this to return false switches setupView, onDrag,
     * savePosition and the show/hide hooks to the window path.
     */
    public boolean isEmbedded() {
        return true;
    }

    /**
     * Throws if called before setupView or after release, since rootLayout is null then.
     */
    public boolean isShown() {
        return rootLayout.isShown();
    }

    public void onHomeKey() {
    }

    public void onRecentApps() {

    }

    /**
     * Order matters here. initialize runs before the root exists, and the layout listener is
     * attached before content is added. The touch listener delegates to touchHandler only while a
     * root is present. The config is created after onViewCreated, filled with defaults and passed
     * to applyConfig, so the subclass can change it before the params are applied.
     */
    @SuppressLint("ClickableViewAccessibility")
    void setupView(Context context) {
        try {
            initialize(context);
            if (isEmbedded()) {
                rootLayout = new FloatFrameLayout(context);
            } else {
                // In window mode the root handles key-up of back and home itself when
                // shouldInterceptKey is true, returning the result of handleBackKey; every other
                // key takes the normal path.
                rootLayout = new FloatFrameLayout(context) {
                    @Override
                    public boolean dispatchKeyEvent(KeyEvent event) {
                        int keyCode = event.getKeyCode();
                        if (event.getAction() == KeyEvent.ACTION_UP) {
                            if (shouldInterceptKey()) {
                                if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
                                    return handleBackKey();
                                }
                            }
                        }
                        return super.dispatchKeyEvent(event);
                    }
                };
            }
            addLayoutListener();
            contentView = createContentView(context, rootLayout);
            rootLayout.addView(contentView);
            rootLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (getRootLayout() != null) {
                        return touchHandler.handleTouch(v, event);
                    }
                    return false;
                }
            });
            onViewCreated(rootLayout);
            config = new FloatLayoutConfig();
            if (isEmbedded()) {
                contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                contentParams.gravity = Gravity.TOP | Gravity.LEFT;
                config.gravity = Gravity.TOP | Gravity.LEFT;
            } else {
                windowParams = new WindowManager.LayoutParams();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    windowParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
                } else {
                    windowParams.type = WindowManager.LayoutParams.TYPE_PHONE;
                }
                // Without key interception the window is not focusable, so keys reach the app
                // beneath it. The close-system-dialogs receiver below is registered in either case
                // and reports home and recent-apps presses.
                if (!shouldInterceptKey()) {
                    windowParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                    config.flags = FloatLayoutConfig.FLAG_NOT_FOCUSABLE;
                }
                windowParams.format = PixelFormat.TRANSPARENT;
                windowParams.gravity = Gravity.TOP | Gravity.LEFT;
                config.gravity = Gravity.TOP | Gravity.LEFT;
                ReceiverCompat.registerReceiverCompat(context, receiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            }
            applyConfig(config);
            if (isEmbedded()) {
                applyContentParams(contentParams);
            } else {
                applyWindowParams(windowParams);
            }
        } catch (Exception e) {
            // A failure anywhere above is only printed, which can leave config or the params
            // unset; several methods check these for null.
            e.getMessage();
            e.printStackTrace();
        }
    }

    /**
     * The receiver is unregistered before rootLayout is cleared, because getContext reads the
     * root, and it was only registered in window mode. After this, post and postDelayed fail
     * because handler is null.
     */
    void release() {
        if (!isEmbedded()) {
            getContext().unregisterReceiver(receiver);
        }
        removeLayoutListener();
        handler = null;
        rootLayout = null;
        onDestroy();
    }

    @Override
    public void onScreenChanged(int w, int h) {
        if (!isActive()) {
            return;
        }
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    /**
     * Window mode takes the absolute x and y, while embedded mode applies the dx and dy deltas to
     * the margins.
     */
    @Override
    public void onDrag(int x, int y, int dx, int dy) {
        if (!isActive()) {
            return;
        }
        if (!isEmbedded()) {
            windowParams.x = x;
            windowParams.y = y;
            windowManager.updateViewLayout(rootLayout, windowParams);
            return;
        }
        // Only move while the new top margin stays inside the allowed vertical range.
        int newTopMargin = contentParams.topMargin + dy;
        // The allowed range lies strictly between 20dp and the screen height minus the status bar,
        // minus the icon size, plus 8dp. A step outside it drops dx as well, so sideways movement
        // stops too. Example: at 3x density the lower bound is 60px, so a step to exactly 60 is
        // rejected.
        int topMargin = DensityUtils.dpToPx(20.0F);
        int bottomMargin = (int) (DensityUtils.getScreenHeight(AppContextHolder.getAppContext()) - DensityUtils.getStatusBarHeight(AppContextHolder.getAppContext()) - VoiceFloatView.floatSize + DensityUtils.dpToPx(8.0F));
        if (newTopMargin > topMargin && newTopMargin < bottomMargin) {
            contentParams.leftMargin += dx;
            contentParams.topMargin = newTopMargin;
            updateViewParams(tag, false);
        }
    }

    public void postDelayed(Runnable runnable, long delayMillis) {
        handler.postDelayed(runnable, delayMillis);
    }

    @Override
    public boolean shouldInterceptKey() {
        return false;
    }

    @Override
    public boolean handleBackKey() {
        return false;
    }

    public boolean isClampEnabled() {
        return true;
    }

    /**
     * Uses only the x value; the end coordinates are ignored, and the view snaps horizontally.
     */
    @Override
    public void onSnapChange(int floorBottomX, int floorBottomY, int endX, int endY) {
        if (!isActive() || contentParams == null) {
            return;
        }
        animateToEdge(floorBottomX);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /**
     * In embedded mode the listener returns false, so the view's own handling runs and unconsumed
     * events reach the parent; window mode just clears any listener.
     */
    public void setTouchPassThrough(View view) {
        if (isEmbedded()) {
            if (view != null) {
                view.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return false;
                    }
                });
            }
        } else {
            if (view != null) {
                view.setOnTouchListener(null);
            }
        }
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    @Override
    public void onFloatViewChanged(AbsFloatView currentView) {
    }

    /**
     * Changes the key used for saving and lookup from now on, but positionState stays the one
     * found under the class name at construction.
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Embedded views are neither shown nor hidden here.
     */
    @Override
    public void onShow() {
        if (!isEmbedded() && rootLayout != null) {
            rootLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onHide() {
        if (!isEmbedded() && rootLayout != null) {
            rootLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the tag argument, not the field, for the voice check and for lookup. Does nothing
     * before setupView has finished or outside embedded mode.
     */
    public void updateViewParams(String tag, boolean needPositionState) {
        if (rootLayout != null && contentView != null && contentParams != null) {
            if (isEmbedded()) {
                // With true, margins are restored from storage and stay unchanged when no saved
                // point exists; with false, the current margins are recorded as the new baseline
                // instead.
                if (needPositionState) {
                    if (tag.equals(VoiceFloatView.class.getSimpleName())) {
                        contentParams.leftMargin = VoiceFloatPosition.getPosX();
                        contentParams.topMargin = VoiceFloatPosition.getPosY();
                    } else {
                        Point savedPoint = FloatViewManager.getInstance().getSavedPoint(tag);
                        if (savedPoint != null) {
                            contentParams.leftMargin = savedPoint.x;
                            contentParams.topMargin = savedPoint.y;
                        }
                    }
                } else {
                    positionState.reset();
                    positionState.setLastX(contentParams.leftMargin);
                    positionState.setLastY(contentParams.topMargin);
                }
                // The voice icon is forced to a floatSize square, and other views take the last
                // measured size, which is 0 before the first layout.
                if (tag.equals(VoiceFloatView.class.getSimpleName())) {
                    contentParams.height = VoiceFloatView.floatSize;
                    contentParams.width = VoiceFloatView.floatSize;
                } else {
                    contentParams.width = viewWidth;
                    contentParams.height = viewHeight;
                }
                clampToScreen(contentParams);
                rootLayout.setLayoutParams(contentParams);
            }
        }
    }

    @Override
    public void onDestroy() {
        FloatViewManager.getInstance().removeView(tag);
        activityRef = null;
    }

    @Override
    public void onPause() {

    }

    /**
     * Re-checks the bottom limit on resume, for example after returning to StockDetailActivity
     * with the icon too low.
     */
    @Override
    public void onResume() {
        animateToBottomIfNeeded();
    }

    public void onLayoutChanged(FrameLayout rootLayout) {
        isEmbedded();
    }

    /**
     * Turns close-system-dialogs broadcasts into onHomeKey or onRecentApps according to the reason
     * extra, ignoring a missing or unknown reason. Each broadcast is passed to PushAutoTrackHelper
     * first.
     */
    private class SystemDialogReceiver extends BroadcastReceiver {
        final String reasonKey = "reason";
        final String recentAppsValue = "recentapps";
        final String homeKeyValue = "homekey";

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            String action = intent.getAction();
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)) {
                String reason = intent.getStringExtra(reasonKey);
                if (reason != null) {
                    if (reason.equals(homeKeyValue)) {
                        onHomeKey();
                    } else if (reason.equals(recentAppsValue)) {
                        onRecentApps();
                    }
                }
            }
        }
    }
}
