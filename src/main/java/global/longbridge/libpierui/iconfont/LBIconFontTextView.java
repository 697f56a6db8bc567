/*
 * Shows icon-font glyphs in the text and as the four compound drawables of a skinnable text view,
 * and recolors those drawables on skin changes. Construction reads the icons from the XML
 * attributes into iconDrawables and iconAttrs, then refreshIcons pushes iconDrawables into the
 * view. The setters replace one slot or all four slots and then refresh. applySkin uses the colors
 * in iconAttrs.textMatchInfo as shared defaults, and each side's own match info can override them
 * through applyDrawable.
 */
package global.longbridge.libpierui.iconfont;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mikepenz.iconics.IconicsDrawable;

import iconicsattrs.IconicsAttrs;
import iconicsattrs.IconicsAttrsReader;
import iconicsattrs.MatchInfo;

import com.mikepenz.iconics.internal.CompoundIconicsDrawables;
import com.mikepenz.iconics.internal.CompoundIconsBundle;
import com.mikepenz.iconics.internal.IconicsViewsUtils;
import com.mikepenz.iconics.internal.IconicsView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatTextView;

@SuppressLint("RestrictedApi")
public class LBIconFontTextView extends SkinCompatTextView implements CompoundIconicsDrawables, IconicsView {
    /**
     * Holds the start, top, end and bottom icons. The view shows only what has been pushed from
     * here by refreshIcons, so any change to a slot must be followed by that call.
     */
    protected final CompoundIconsBundle iconDrawables = new CompoundIconsBundle();

    private final IconicsAttrs iconAttrs = new IconicsAttrs();
    protected final AttributeSet attributeSet;
    protected final int defStyleAttr;

    public LBIconFontTextView(Context paramContext) {
        this(paramContext, null);
    }

    public LBIconFontTextView(Context paramContext, AttributeSet paramAttributeSet) {
        // Without an explicit style the platform text view style is used, so this view looks like
        // a plain TextView.
        this(paramContext, paramAttributeSet, android.R.attr.textViewStyle);
    }

    public LBIconFontTextView(Context paramContext, AttributeSet paramAttributeSet, int defStyleAttr) {
        super(paramContext, paramAttributeSet, defStyleAttr);
        this.attributeSet = paramAttributeSet;
        this.defStyleAttr = defStyleAttr;
        if (!isInEditMode())
            initialize(paramContext, paramAttributeSet, defStyleAttr);
    }

    private void refreshIcons() {
        // Copies the four slots onto the view as compound drawables. Slots that are null leave
        // that side empty.
        this.iconDrawables.setIcons(this);
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void applyAttr(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        IconicsAttrsReader.readTextViewIcons(paramContext, paramAttributeSet, this.iconDrawables, this.iconAttrs);
    }

    @Override
    public void applySkin() {
        // The base skin update runs first, and the icon colors are applied on top of it.
        super.applySkin();

        // empty widget at design time
        if (isInEditMode())
            return;

        MatchInfo matchInfo = this.iconAttrs.textMatchInfo;
        // Zero means unset. These values act as defaults for every side that does not set its own
        // value.
        int statusEnabledRes = 0, statusCheckedRes = 0, statusDisabledRes = 0, statusActivatedRes = 0;

        if (matchInfo != null) {
            statusEnabledRes = matchInfo.statusEnabledRes;
            statusCheckedRes = matchInfo.statusCheckedRes;
            statusDisabledRes = matchInfo.statusDisabledRes;
            statusActivatedRes = matchInfo.statusActivatedRes;
        }

        // The sides are handled in the fixed order start, top, end, bottom. A side with no
        // drawable or no match info of its own is skipped, even when the shared values are
        // non-zero.
        applyDrawable(getIconicsDrawableStart(), iconAttrs.startMatchInfo, statusEnabledRes, statusCheckedRes, statusDisabledRes, statusActivatedRes);
        applyDrawable(getIconicsDrawableTop(), iconAttrs.topMatchInfo, statusEnabledRes, statusCheckedRes, statusDisabledRes, statusActivatedRes);
        applyDrawable(getIconicsDrawableEnd(), iconAttrs.endMatchInfo, statusEnabledRes, statusCheckedRes, statusDisabledRes, statusActivatedRes);
        applyDrawable(getIconicsDrawableBottom(), iconAttrs.bottomMatchInfo, statusEnabledRes, statusCheckedRes, statusDisabledRes, statusActivatedRes);

    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void initialize(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        // The attributes must be read before refreshIcons. Otherwise the bundle is still empty and
        // no icon appears.
        applyAttr(paramContext, paramAttributeSet, paramInt);
        IconicsViewsUtils.checkAnimation(this.iconDrawables.mBottomIcon, this);
        IconicsViewsUtils.checkAnimation(this.iconDrawables.mTopIcon, this);
        IconicsViewsUtils.checkAnimation(this.iconDrawables.mEndIcon, this);
        IconicsViewsUtils.checkAnimation(this.iconDrawables.mStartIcon, this);
        // This pushes the icons read from XML onto the view.
        refreshIcons();
    }

    /**
     * Merges per side: a non-zero value in the side's matchInfo wins over the shared value passed
     * in. Example: shared checked is A, the side's checked is 0 and its disabled is B. The result
     * is A for checked and B for disabled, and the contour ends up as B, because disabled is
     * applied after checked.
     */
    protected void applyDrawable(IconicsDrawable drawable, MatchInfo matchInfo, int statusEnabledRes, int statusCheckedRes, int statusDisabledRes, int statusActivatedRes) {

        if (drawable == null || matchInfo == null) {
            return;
        }

        // values set on the drawable itself take precedence over the shared ones
        statusEnabledRes = matchInfo.statusEnabledRes != 0 ? matchInfo.statusEnabledRes : statusEnabledRes;
        statusCheckedRes = matchInfo.statusCheckedRes != 0 ? matchInfo.statusCheckedRes : statusCheckedRes;
        statusDisabledRes = matchInfo.statusDisabledRes != 0 ? matchInfo.statusDisabledRes : statusDisabledRes;
        statusActivatedRes = matchInfo.statusActivatedRes != 0 ? matchInfo.statusActivatedRes : statusActivatedRes;

        // Same order as the image view: enabled uses color, and the last non-zero of checked, disabled
        // and activated goes through contourColor last.
        if (statusEnabledRes != 0) {
            drawable.color(SkinCompatResources.getColor(getContext(), statusEnabledRes));
        }
        if (statusCheckedRes != 0) {
            drawable.contourColor(SkinCompatResources.getColor(getContext(), statusCheckedRes));
        }
        if (statusDisabledRes != 0) {
            drawable.contourColor(SkinCompatResources.getColor(getContext(), statusDisabledRes));
        }
        if (statusActivatedRes != 0) {
            drawable.contourColor(SkinCompatResources.getColor(getContext(), statusActivatedRes));
        }
    }

    @Nullable
    public IconicsDrawable getIconicsDrawableBottom() {
        return this.iconDrawables.mBottomIcon;
    }

    @Nullable
    public IconicsDrawable getIconicsDrawableEnd() {
        return this.iconDrawables.mEndIcon;
    }

    @Nullable
    public IconicsDrawable getIconicsDrawableStart() {
        return this.iconDrawables.mStartIcon;
    }

    @Nullable
    public IconicsDrawable getIconicsDrawableTop() {
        return this.iconDrawables.mTopIcon;
    }

    public void setDrawableBottom(@Nullable IconicsDrawable icon) {
        // Each setter stores the icon after checkAnimation and refreshes at once. Passing null
        // removes that side's icon.
        this.iconDrawables.mBottomIcon = IconicsViewsUtils.checkAnimation(icon, this);
        refreshIcons();
    }

    public void setDrawableEnd(@Nullable IconicsDrawable icon) {
        this.iconDrawables.mEndIcon = IconicsViewsUtils.checkAnimation(icon, this);
        refreshIcons();
    }

    /**
     * The same drawable instance goes into all four slots, so a color change made to it later
     * shows on every side.
     */
    public void setDrawableForAll(@Nullable IconicsDrawable icon) {
        this.iconDrawables.mStartIcon = IconicsViewsUtils.checkAnimation(icon, this);
        this.iconDrawables.mTopIcon = IconicsViewsUtils.checkAnimation(icon, this);
        this.iconDrawables.mEndIcon = IconicsViewsUtils.checkAnimation(icon, this);
        this.iconDrawables.mBottomIcon = IconicsViewsUtils.checkAnimation(icon, this);
        refreshIcons();
    }

    public void setDrawableStart(@Nullable IconicsDrawable icon) {
        this.iconDrawables.mStartIcon = IconicsViewsUtils.checkAnimation(icon, this);
        refreshIcons();
    }

    public void setDrawableTop(@Nullable IconicsDrawable icon) {
        this.iconDrawables.mTopIcon = IconicsViewsUtils.checkAnimation(icon, this);
        refreshIcons();
    }

    public void setText(CharSequence paramCharSequence, TextView.BufferType paramBufferType) {
        if (!isInEditMode()) {
            // Outside the editor, Iconics processes the text before it is set. In edit mode the
            // raw text is shown unchanged.
            CharSequence str = new com.mikepenz.iconics.Iconics.IconicsBuilder().ctx(getContext()).on(paramCharSequence).build();
            super.setText(str, paramBufferType);
            return;
        }
        super.setText(paramCharSequence, paramBufferType);
    }

}
