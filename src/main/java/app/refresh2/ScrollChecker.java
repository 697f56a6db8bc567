/*
 * Reports whether a view can still scroll up or down.
 */
package app.refresh2;

import android.view.View;

public interface ScrollChecker {

    boolean canScrollUp(View view);

    boolean canScrollDown(View view);
}
