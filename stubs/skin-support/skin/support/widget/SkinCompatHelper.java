// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.widget;

import android.view.View;

import java.lang.ref.WeakReference;

import skin.support.app.SkinActivityLifecycle;

/** Base of the skin helpers: resource id checks and registration of skinnable views. */
public abstract class SkinCompatHelper {
    public static final int INVALID_ID = 0;

    /** Framework (android:) ids are not skinned. */
    public static int checkResourceId(int resId) {
        return (resId >>> 24) == 0x01 ? INVALID_ID : resId;
    }

    /** Lets the view's screen re-skin it when the skin changes. */
    static void register(View view) {
        if (view instanceof SkinCompatSupportable) {
            SkinActivityLifecycle.getInstance().getSkinDelegate(view.getContext()).getSkinHelpers()
                    .add(new WeakReference<>((SkinCompatSupportable) view));
        }
    }

    public abstract void applySkin();

    public void applySkin(String skinName) {
        applySkin();
    }
}
