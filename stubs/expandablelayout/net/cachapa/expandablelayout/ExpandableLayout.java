// Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout 2.9.2), which no registry serves.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout that can be folded away: collapsed (the library's default) it measures to no
 * height, expanded to its content's; toggling tells the listener the state it ends in (no
 * animation).
 */
public class ExpandableLayout extends FrameLayout {
    public static final int COLLAPSED = 0;
    public static final int EXPANDED = 3;

    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    private boolean expanded;
    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public void toggle() {
        expanded = !expanded;
        requestLayout();
        if (listener != null) {
            listener.onExpansionUpdate(expanded ? 1f : 0f, expanded ? EXPANDED : COLLAPSED);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }
}
