// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;

import skin.support.app.SkinActivityLifecycle;
import skin.support.observe.SkinObservable;

/**
 * Holds the active skin (built-in skins: a resource "name" has its skinned twin "name_skin", e.g.
 * "_night") and switches the app between skins, telling every observer.
 */
public class SkinCompatManager extends SkinObservable {
    private static volatile SkinCompatManager sInstance;
    private String curSkinName = "";
    private boolean skinPreloadEnable;

    public static SkinCompatManager getInstance() {
        if (sInstance == null) {
            synchronized (SkinCompatManager.class) {
                if (sInstance == null) sInstance = new SkinCompatManager();
            }
        }
        return sInstance;
    }

    /** Switches to the built-in skin of this name ("" is the default skin). */
    public void loadSkin(String skinName) {
        curSkinName = skinName == null ? "" : skinName;
        SkinActivityLifecycle.getInstance();
        notifyUpdateSkin(curSkinName);
    }

    public void restoreDefaultTheme() {
        loadSkin("");
    }

    public String getCurSkinName() {
        return curSkinName;
    }

    public boolean isDefaultSkin() {
        return TextUtils.isEmpty(curSkinName);
    }

    public boolean isDayMode() {
        return !isNightMode();
    }

    public boolean isNightMode() {
        return "night".equals(curSkinName);
    }

    /** Whether views of this context follow the skin (every Activity does). */
    public boolean isContextSkinEnable(Context context) {
        return context != null;
    }

    /** The inflater to use for skinned layouts; null when the context is no Activity. */
    public LayoutInflater getLayoutInflater(Context context) {
        if (context == null) return null;
        Context c = context;
        while (!(c instanceof Activity) && c instanceof android.content.ContextWrapper
                && ((android.content.ContextWrapper) c).getBaseContext() != c) {
            c = ((android.content.ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? LayoutInflater.from(context) : null;
    }

    public void setSkinPreloadEnable(boolean enable) {
        skinPreloadEnable = enable;
    }

}
