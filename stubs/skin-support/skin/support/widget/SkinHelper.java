// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.widget;

import android.view.View;

/** The fork's background helper for custom views. */
public class SkinHelper extends SkinCompatBackgroundHelper {
    public SkinHelper(View view) {
        super(view);
    }
}
