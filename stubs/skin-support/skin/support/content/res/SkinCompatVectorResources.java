// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Vector and other drawables under the active skin. */
public class SkinCompatVectorResources {
    public static Drawable getDrawableCompat(Context context, int resId) {
        return SkinCompatResources.getDrawable(context, resId);
    }
}
