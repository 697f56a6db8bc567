// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.widget;

import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

/** Keeps a view's background resource and re-resolves it with the skin. */
public class SkinCompatBackgroundHelper extends SkinCompatHelper {
    private final View mView;
    private int mBackgroundResId = INVALID_ID;

    public SkinCompatBackgroundHelper(View view) {
        mView = view;
        register(view);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, new int[]{android.R.attr.background}, defStyleAttr, 0);
        try {
            if (a.hasValue(0)) mBackgroundResId = a.getResourceId(0, INVALID_ID);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetBackgroundResource(int resId) {
        mBackgroundResId = resId;
        applySkin();
    }

    @Override
    public void applySkin() {
        applySkin(SkinCompatManager.getInstance().getCurSkinName());
    }

    @Override
    public void applySkin(String skinName) {
        int resId = checkResourceId(mBackgroundResId);
        if (resId == INVALID_ID) return;
        // Twins come only from the app's own resources, named "name_skinName"; the library can
        // also load resources from a separate skin package, which this stub cannot.
        int target = SkinCompatResources.getTargetResId(mView.getContext(), resId, skinName);
        if ("color".equals(mView.getResources().getResourceTypeName(target))) {
            mView.setBackgroundColor(androidx.core.content.ContextCompat.getColor(mView.getContext(), target));
            return;
        }
        Drawable drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mView.getContext(), target);
        int l = mView.getPaddingLeft(), t = mView.getPaddingTop(), r = mView.getPaddingRight(), b = mView.getPaddingBottom();
        mView.setBackground(drawable);
        mView.setPadding(l, t, r, b);
    }
}
