// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.

package skin.support.v4;

import android.content.Context;
import android.util.AttributeSet;
import androidx.viewpager.widget.ViewPager;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

/** A ViewPager that re-applies its skinned background when the skin changes. */
public class SkinViewPager extends ViewPager implements SkinCompatSupportable {
    private final SkinCompatBackgroundHelper mBackgroundTintHelper;

    public SkinViewPager(Context context) {
        this(context, null);
    }

    public SkinViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundTintHelper = new SkinCompatBackgroundHelper(this);
        mBackgroundTintHelper.loadFromAttributes(attrs, 0);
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
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof SkinCompatSupportable) {
                ((SkinCompatSupportable) getChildAt(i)).applySkin(skinName);
            }
        }
    }
}
