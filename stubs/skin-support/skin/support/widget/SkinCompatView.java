// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.

package skin.support.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A View that re-applies its skinned background when the skin changes. */
public class SkinCompatView extends View implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper mBackgroundTintHelper;

    public SkinCompatView(Context context) {
        this(context, null);
    }

    public SkinCompatView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinCompatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void applySkin() {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin();
        }
    }

    @Override
    public void applySkin(String skinName) {
        if (mBackgroundTintHelper != null) {
            mBackgroundTintHelper.applySkin(skinName);
        }
    }
}
