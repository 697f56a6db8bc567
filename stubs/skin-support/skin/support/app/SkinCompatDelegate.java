// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.app;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import skin.support.widget.SkinCompatSupportable;

/** The skinnable views of one screen; applySkin re-skins those still alive. */
public class SkinCompatDelegate {
    private final List<WeakReference<SkinCompatSupportable>> mSkinHelpers = new ArrayList<>();

    public List<WeakReference<SkinCompatSupportable>> getSkinHelpers() {
        return mSkinHelpers;
    }

    public void applySkin() {
        for (WeakReference<SkinCompatSupportable> ref : new ArrayList<>(mSkinHelpers)) {
            SkinCompatSupportable view = ref == null ? null : ref.get();
            if (view != null) {
                view.applySkin();
            } else {
                mSkinHelpers.remove(ref);
            }
        }
    }
}
