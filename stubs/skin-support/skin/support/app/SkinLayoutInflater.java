// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Creates the skinnable view for a layout tag, or null. */
public interface SkinLayoutInflater {
    View createView(Context context, String name, AttributeSet attrs);
}
