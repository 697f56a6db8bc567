// Stand-in for ExpandableLayout (net.cachapa.expandablelayout:expandablelayout 2.9.2), which no registry serves.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A FrameLayout that can be folded away; the app only lays it out. */
public class ExpandableLayout extends FrameLayout {
    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
