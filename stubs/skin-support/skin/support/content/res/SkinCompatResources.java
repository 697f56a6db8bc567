// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.content.res;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.Map;

import skin.support.SkinCompatManager;

/**
 * Resolves colours, drawables and resource ids from the app's resources with the active skin:
 * a resource "name" stands for "name_skin" when the app has one (built-in skins).
 */
public class SkinCompatResources {
    private static final Map<String, Integer> CACHE = new HashMap<>();

    /** The id of the skinned twin of resId under the active skin, or resId itself. */
    public static int getTargetResId(Context context, int resId) {
        return getTargetResId(context, resId, SkinCompatManager.getInstance().getCurSkinName());
    }

    /** The id of the skinned twin of resId under the given skin name, or resId itself. */
    public static int getTargetResId(Context context, int resId, String skinName) {
        if (resId == 0 || context == null || TextUtils.isEmpty(skinName)) return resId;
        String key = resId + ":" + skinName;
        synchronized (CACHE) {
            Integer cached = CACHE.get(key);
            if (cached != null) return cached;
        }
        int target = resId;
        try {
            Resources res = context.getResources();
            int id = res.getIdentifier(res.getResourceEntryName(resId) + "_" + skinName,
                    res.getResourceTypeName(resId), res.getResourcePackageName(resId));
            if (id != 0) target = id;
        } catch (Resources.NotFoundException ignored) {
        }
        synchronized (CACHE) {
            CACHE.put(key, target);
        }
        return target;
    }

    public static int getSkinResId(Context context, int resId) {
        return getTargetResId(context, resId);
    }

    public static int getResId(Context context, int resId) {
        return getTargetResId(context, resId);
    }

    /** 0 for resource id 0: the app's views read an unset colour attribute as "no colour" (RoundButton). */
    public static int getColor(Context context, int resId) {
        if (resId == 0) {
            return 0;
        }
        return ContextCompat.getColor(context, getTargetResId(context, resId));
    }

    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, getTargetResId(context, resId));
    }

    public static Drawable getDrawable(Context context, int resId) {
        return AppCompatResources.getDrawable(context, getTargetResId(context, resId));
    }

    public static Drawable getDrawableCompat(Context context, int resId) {
        return getDrawable(context, resId);
    }
}
