// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import skin.support.SkinCompatManager;
import skin.support.content.res.SkinCompatResources;

/** Keeps a TextView's text colours and compound drawables and re-resolves them with the skin. */
public class SkinCompatTextHelper extends SkinCompatHelper {
    private final TextView mView;
    private int mTextColorResId = INVALID_ID;
    private int mTextColorHintResId = INVALID_ID;
    private int mDrawableLeftResId = INVALID_ID;
    private int mDrawableTopResId = INVALID_ID;
    private int mDrawableRightResId = INVALID_ID;
    private int mDrawableBottomResId = INVALID_ID;
    private boolean mRelative;

    public static SkinCompatTextHelper create(TextView textView) {
        return new SkinCompatTextHelper(textView);
    }

    public SkinCompatTextHelper(TextView view) {
        mView = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // Only the text colour, the hint colour and the four absolute drawables are read from the
        // layout, unlike the library's helper, which also reads android:textAppearance and
        // drawableStart/drawableEnd. So colours set only through an appearance in XML, and
        // relative drawables declared in XML, are not re-skinned here.
        int[] ids = {android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.drawableLeft,
                android.R.attr.drawableTop, android.R.attr.drawableRight, android.R.attr.drawableBottom};
        TypedArray a = mView.getContext().obtainStyledAttributes(attrs, sorted(ids), defStyleAttr, 0);
        try {
            mTextColorResId = resId(a, ids, 0);
            mTextColorHintResId = resId(a, ids, 1);
            mDrawableLeftResId = resId(a, ids, 2);
            mDrawableTopResId = resId(a, ids, 3);
            mDrawableRightResId = resId(a, ids, 4);
            mDrawableBottomResId = resId(a, ids, 5);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    private static int[] sorted(int[] ids) {
        int[] copy = ids.clone();
        java.util.Arrays.sort(copy);
        return copy;
    }

    private static int resId(TypedArray a, int[] ids, int i) {
        return a.getResourceId(java.util.Arrays.binarySearch(sorted(ids), ids[i]), INVALID_ID);
    }

    public void onSetTextAppearance(Context context, int resId) {
        // Only the text colour is taken from the appearance, unlike the library's helper, which
        // also takes textColorHint from it.
        TypedArray a = context.obtainStyledAttributes(resId, new int[]{android.R.attr.textColor});
        try {
            if (a.hasValue(0)) mTextColorResId = a.getResourceId(0, INVALID_ID);
        } finally {
            a.recycle();
        }
        applySkin();
    }

    public void onSetCompoundDrawablesWithIntrinsicBounds(int left, int top, int right, int bottom) {
        mRelative = false;
        setDrawables(left, top, right, bottom);
    }

    public void onSetCompoundDrawablesRelativeWithIntrinsicBounds(int start, int top, int end, int bottom) {
        mRelative = true;
        setDrawables(start, top, end, bottom);
    }

    private void setDrawables(int left, int top, int right, int bottom) {
        mDrawableLeftResId = left;
        mDrawableTopResId = top;
        mDrawableRightResId = right;
        mDrawableBottomResId = bottom;
        applySkin();
    }

    @Override
    public void applySkin() {
        applySkin(SkinCompatManager.getInstance().getCurSkinName());
    }

    @Override
    public void applySkin(String skinName) {
        Context c = mView.getContext();
        int id = checkResourceId(mTextColorResId);
        if (id != INVALID_ID) {
            mView.setTextColor(androidx.appcompat.content.res.AppCompatResources.getColorStateList(c, SkinCompatResources.getTargetResId(c, id, skinName)));
        }
        id = checkResourceId(mTextColorHintResId);
        if (id != INVALID_ID) {
            mView.setHintTextColor(androidx.appcompat.content.res.AppCompatResources.getColorStateList(c, SkinCompatResources.getTargetResId(c, id, skinName)));
        }
        if (checkResourceId(mDrawableLeftResId) == INVALID_ID && checkResourceId(mDrawableTopResId) == INVALID_ID
                && checkResourceId(mDrawableRightResId) == INVALID_ID && checkResourceId(mDrawableBottomResId) == INVALID_ID) {
            return;
        }
        android.graphics.drawable.Drawable[] old = mRelative ? mView.getCompoundDrawablesRelative() : mView.getCompoundDrawables();
        android.graphics.drawable.Drawable l = drawable(c, mDrawableLeftResId, skinName, old[0]);
        android.graphics.drawable.Drawable t = drawable(c, mDrawableTopResId, skinName, old[1]);
        android.graphics.drawable.Drawable r = drawable(c, mDrawableRightResId, skinName, old[2]);
        android.graphics.drawable.Drawable b = drawable(c, mDrawableBottomResId, skinName, old[3]);
        if (mRelative) {
            mView.setCompoundDrawablesRelativeWithIntrinsicBounds(l, t, r, b);
        } else {
            mView.setCompoundDrawablesWithIntrinsicBounds(l, t, r, b);
        }
    }

    private static android.graphics.drawable.Drawable drawable(Context c, int resId, String skinName, android.graphics.drawable.Drawable old) {
        int id = checkResourceId(resId);
        if (id == INVALID_ID) return old;
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(c, SkinCompatResources.getTargetResId(c, id, skinName));
    }
}
