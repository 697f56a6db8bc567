/*
 * Abstract hooks for an animation's start, each progress value, and end.
 */
package app.chart.callback;

public abstract class AnimatorCallback {

    public abstract void onAnimationUpdate(float result);

    public abstract void onAnimationStart();

    public abstract void onAnimationEnd();
}
