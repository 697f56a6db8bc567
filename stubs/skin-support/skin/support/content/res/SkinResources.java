// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** Short forms of SkinCompatResources used by the app. */
public class SkinResources {
    public static int getColor(Context context, int resId) {
        return SkinCompatResources.getColor(context, resId);
    }

    public static int getSkinResId(Context context, int resId) {
        return SkinCompatResources.getTargetResId(context, resId);
    }

    public static int getResId(Context context, int resId) {
        return SkinCompatResources.getTargetResId(context, resId);
    }

    public static int resolveResId(Context context, int resId) {
        return SkinCompatResources.getTargetResId(context, resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return SkinCompatResources.getDrawable(context, resId);
    }

    public static int getDrawableId(Context context, int resId) {
        return SkinCompatResources.getTargetResId(context, resId);
    }
}
