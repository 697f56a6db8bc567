/*
 * Builds a MaskView from the Configuration and GuideView components handed in, attaches it to a
 * container and later detaches it. showInGroup creates the mask through createMaskView, attaches
 * it only when a target can be found, and reports onShown after any enter animation; dismiss and
 * dismissImmediately detach it and then reset drops config, components, listeners and the mask.
 * The instance registers itself as key and touch listener of the mask, so back presses and touches
 * on the overlay arrive in onKey and onTouch, which may notify the swipe listener and dismiss.
 */
package com.melritec.android.libui.guideview;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

/**
 * Shows a MaskView over an activity's decor view or a given group. The mask hosts one view per
 * GuideView component around the highlighted target. setConfig and setGuideViews must be called before show,
 * because reset() clears both after each dismissal.
 */
public class GuideView2 implements View.OnKeyListener,
        View.OnTouchListener {

    /**
     * Read by createMaskView, showInGroup, dismiss and the listeners; it is null after reset,
     * which is why onKey and onTouch check it.
     */
    private Configuration config;
    private GuideView[] guideViews;
    private MaskView maskView;

    private GuideCallbacks.OnDismissListener dismissListener;
    private GuideCallbacks.OnSwipeListener swipeListener;

    private boolean cancelable = true;
    private static final int DEFAULT_SWIPE_DISTANCE = 30;
    /**
     * Y position in px of the last ACTION_DOWN on the mask, compared with the ACTION_UP position
     * in onTouch.
     */
    float touchStartY = -1;

    GuideView2() {
    }

    private MaskView createMaskView(Activity activity, ViewGroup group) {
        // 顶层视图分为两种情况， 是否指定了父布局
        if (group == null) {
            // Without an explicit group the decor view is the container, so the mask spans the
            // whole window.
            group = (ViewGroup) activity.getWindow().getDecorView();
        }

        MaskView maskView = new MaskView(activity);
        maskView.setFullingColor(activity.getResources().getColor(config.fullingColorRes));
        maskView.setFullingAlpha(config.fullingAlpha);
        maskView.setHighTargetCorner(config.highTargetCorner);
        maskView.setPadding(config.padding);
        maskView.setPaddingLeft(config.paddingLeft);
        maskView.setPaddingTop(config.paddingTop);
        maskView.setPaddingRight(config.paddingRight);
        maskView.setPaddingBottom(config.paddingBottom);
        maskView.setHighTargetGraphStyle(config.highTargetGraphStyle);
        maskView.setOverlayTarget(config.overlayTarget);
        maskView.setOnKeyListener(this);
        int offsetX = 0;
        int offsetY = 0;
        // The container's window position is subtracted from the target's, so the highlight rect
        // is relative to the container rather than the window; a container at (0, 200) and a
        // target at (40, 500) give a rect whose top is 300.
        if (group != null) {
            int[] location = new int[2];
            group.getLocationInWindow(location);
            offsetX = location[0];
            offsetY = location[1];
        }
        // An explicit targetView takes precedence over targetId; if neither resolves, no target
        // rect is set and showInGroup will not attach the mask.
        if (config.targetView != null) {
            maskView.setTargetRect(GuideViewUtils.getTargetRect(config.targetView, offsetX, offsetY));
        } else {
            View target = activity.findViewById(config.targetId);
            if (target != null) {
                maskView.setTargetRect(GuideViewUtils.getTargetRect(target, offsetX, offsetY));
            }
        }
        // With clickThrough the mask is non-clickable and gets no touch listener, so touches pass
        // through it; otherwise onTouch receives and consumes every touch.
        if (config.clickThrough) {
            maskView.setClickable(false);
        } else {
            maskView.setOnTouchListener(this);
        }

        // Each component's own margins come from createGuideView, which also creates the
        // MaskView.LayoutParams that makes the casts valid; marginX and marginY then shift every
        // component by the same amount.
        for (GuideView ab : guideViews) {
            View child = GuideViewUtils.createGuideView(activity.getLayoutInflater(), ab);
            ((MaskView.LayoutParams) child.getLayoutParams()).leftMargin += config.marginX;
            ((MaskView.LayoutParams) child.getLayoutParams()).topMargin += config.marginY;
            maskView.addView(child);
        }
        return maskView;
    }

    /**
     * Meant to run only after the mask has been detached: it nulls maskView, after which dismiss,
     * dismissImmediately and getMaskView see nothing to act on.
     */
    private void reset() {
        config = null;
        guideViews = null;
        dismissListener = null;
        swipeListener = null;
        maskView.removeAllViews();
        maskView = null;
    }

    /**
     * Dismiss immediately
     */
    public void dismissImmediately() {
        // Removes the mask with no exit animation and without notifying the dismiss listener; if
        // the mask has no parent, nothing is removed or cleared.
        if (maskView != null) {
            ViewGroup parent = (ViewGroup) maskView.getParent();
            if (parent != null) {
                parent.removeView(maskView);
                reset();
            }
        }
    }

    /**
     * dismiss the GuideView
     */
    public void dismiss() {
        if (maskView != null) {
            final ViewGroup parent = (ViewGroup) maskView.getParent();
            if (parent != null) {
                // A value of -1 means no exit animation, so the mask is removed at once in the
                // else branch.
                if (config.exitAnimationRes != -1) {
                    Animation anim = AnimationUtils.loadAnimation(maskView.getContext(), config.exitAnimationRes);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Removal, the onDismiss callback and reset all wait for the animation
                            // to end; the listener is called before reset because reset nulls it.
                            parent.removeView(maskView);
                            if (dismissListener != null) {
                                dismissListener.onDismiss();
                            }
                            reset();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    maskView.startAnimation(anim);
                } else {
                    parent.removeView(maskView);
                    if (dismissListener != null) {
                        dismissListener.onDismiss();
                    }
                    reset();
                }
            }
        }
    }

    /**
     * @return the maskview of GuideView
     */
    public MaskView getMaskView() {
        return maskView;
    }


    // ==============================setters===========================================

    public void setDismissListener(GuideCallbacks.OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    // package method
    void setGuideViews(GuideView[] abs) {
        this.guideViews = abs;
    }

    // package method
    void setConfig(Configuration config) {
        this.config = config;
    }

    public void setSwipeListener(GuideCallbacks.OnSwipeListener swipeListener) {
        this.swipeListener = swipeListener;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
    // =============================================================================

    public void show(Activity activity) {
        // Shows the guide over the activity's decor view.
        showInGroup(activity, null);
    }

    public void showInGroup(Activity activity, ViewGroup group) {
        // A new mask is built on every call; a previous one still attached is removed first.
        if (maskView != null && maskView.getParent() != null) {
            ((ViewGroup) maskView.getParent()).removeView(maskView);
        }
        // The group reassignment inside createMaskView is local to that method, so the null check
        // below repeats it for the attach step.
        maskView = createMaskView(activity, group);

        // find topview
        if (group == null) {
            group = (ViewGroup) activity.getWindow().getDecorView();
        }
        // is this guide shown?
        if (maskView.getParent() == null) {
            // have we specified the the target view? If any, than we show the guide
            if (config.targetView != null || activity.findViewById(config.targetId) != null) {
                // If neither targetView nor a view with targetId exists, nothing is attached and
                // onShown never fires; the unattached mask stays in maskView, so a later dismiss
                // finds no parent and does nothing.
                group.addView(maskView);
                // is there a enter animation?
                if (config.enterAnimationRes != -1) {
                    //load the enter animation
                    Animation animation = AnimationUtils.loadAnimation(activity, config.enterAnimationRes);
                    // set the listener which is notified when the animation ends
                    animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // onShown fires only once the enter animation finishes, or straight
                            // away in the branch below when there is no enter animation.
                            if (dismissListener != null) {
                                dismissListener.onShown();
                            }
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    maskView.startAnimation(animation);
                } else {
                    if (dismissListener != null) {
                        dismissListener.onShown();
                    }
                }
            }
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only a back key release with dismissOnBack set is consumed and triggers dismiss; every
        // other key returns false so the event continues to other handlers.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // check press way, if it is KeyEvent.ACTION_UP, we reponse to the user's back event
            if (event.getAction() == KeyEvent.ACTION_UP) {
                if (config != null) {
                    if (config.dismissOnBack) {
                        dismiss();
                        return true;
                    }
                }

            }
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_MOVE and other actions only reach the final return; the swipe direction is
        // decided from the down and up positions alone.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchStartY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            // A swipe needs more vertical travel than DEFAULT_SWIPE_DISTANCE after
            // DimensionUtils.dpToPx; if that yields 90 px, down at y=800 and up at y=650 travel
            // 150 px, an UP swipe, while up at y=760 counts as neither direction.
            if (touchStartY - event.getY() > DimensionUtils.dpToPx(v.getContext(), DEFAULT_SWIPE_DISTANCE)) {
                if (swipeListener != null) {
                    swipeListener.onSwipe(GuideCallbacks.SwipeDirection.UP);
                }
            } else if ((event.getY() - touchStartY) > DimensionUtils.dpToPx(v.getContext(), DEFAULT_SWIPE_DISTANCE)) {
                if (swipeListener != null) {
                    swipeListener.onSwipe(GuideCallbacks.SwipeDirection.DOWN);
                }
            }
            // Any ACTION_UP, swipe or tap, dismisses the guide when config.dismissOnBack is set;
            // config is null after reset, hence the check.
            if (config != null) {
                if (config.dismissOnBack) {
                    dismiss();
                }
            }

        }
        // Returning true consumes every event, so views under the mask receive no touches while it
        // is shown.
        return true;
    }
}
