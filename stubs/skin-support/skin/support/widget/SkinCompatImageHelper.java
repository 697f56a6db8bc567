// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.widget;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

/** Keeps an ImageView's image resource and re-resolves it with the skin. */
public class SkinCompatImageHelper extends SkinCompatHelper {
    private final ImageView mView;
    private int mSrcResId = INVALID_ID;

    public SkinCompatImageHelper(ImageView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Only android:src is read here, unlike the library's SkinCompatImageHelper, which also
        // reads app:srcCompat and re-skins it.
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.src}, defStyleAttr, 0);
        try {
            mSrcResId = a.getResourceId(0, INVALID_ID);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void setImageResource(int resId) {
        mSrcResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        applySkin(SkinCompatManager.getInstance().getCurSkinName());
    }

    @Override
    public void applySkin(String skinName) {
        int id = checkResourceId(mSrcResId);
        if (id == INVALID_ID) return;
        mView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(mView.getContext(), SkinCompatResources.getTargetResId(mView.getContext(), id, skinName)));
    }
}
