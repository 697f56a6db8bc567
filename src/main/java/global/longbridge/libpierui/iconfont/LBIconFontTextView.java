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

import iconicsview.CompoundIconicsView;
import iconicsview.CompoundIcons;
import iconicsview.IconicsDrawableBinder;
import iconicsview.IconicsView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatTextView;

@SuppressLint("RestrictedApi")
public class LBIconFontTextView extends SkinCompatTextView implements CompoundIconicsView, IconicsView {
    /**
     * Holds the four compound icons; every setter writes here and then pushes all four to the view
     * through refreshIcons.
     */
    protected final CompoundIcons iconDrawables = new CompoundIcons();

    private final IconicsAttrs iconAttrs = new IconicsAttrs();
    /**
     * Kept so subclasses can re-read the same XML attributes after construction.
     */
    protected final AttributeSet attributeSet;
    protected final int defStyleAttr;

    public LBIconFontTextView(Context paramContext) {
        this(paramContext, null);
    }

    public LBIconFontTextView(Context paramContext, AttributeSet paramAttributeSet) {
        // Passes textViewStyle instead of 0, so the two-argument constructor still picks up the
        // theme's text view style.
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
        // Reapplies all four compound drawables at once, so changing one side keeps the others.
        this.iconDrawables.applyTo(this);
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void applyAttributes(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        IconicsAttrsReader.readTextViewIcons(paramContext, paramAttributeSet, this.iconDrawables, this.iconAttrs);
    }

    @Override
    public void applySkin() {
        // The parent's skin pass runs first, so the icon colours below are applied after the text
        // colours are refreshed.
        super.applySkin();

        // empty widget at design time
        if (isInEditMode())
            return;

        // These text-level values are defaults for every side; a side's own non-zero value
        // overrides each one separately.
        MatchInfo matchInfo = this.iconAttrs.textMatchInfo;
        int statusEnabledRes = 0, statusCheckedRes = 0, statusDisabledRes = 0, statusActivatedRes = 0;

        if (matchInfo != null) {
            statusEnabledRes = matchInfo.statusEnabledRes;
            statusCheckedRes = matchInfo.statusCheckedRes;
            statusDisabledRes = matchInfo.statusDisabledRes;
            statusActivatedRes = matchInfo.statusActivatedRes;
        }

        // Sides with no drawable or no match info of their own are skipped, even when text-level
        // values exist.
        applyDrawable(getIconicsDrawableStart(), iconAttrs.startMatchInfo, statusEnabledRes, statusCheckedRes, statusDisabledRes, statusActivatedRes);
        applyDrawable(getIconicsDrawableTop(), iconAttrs.topMatchInfo, statusEnabledRes, statusCheckedRes, statusDisabledRes, statusActivatedRes);
        applyDrawable(getIconicsDrawableEnd(), iconAttrs.endMatchInfo, statusEnabledRes, statusCheckedRes, statusDisabledRes, statusActivatedRes);
        applyDrawable(getIconicsDrawableBottom(), iconAttrs.bottomMatchInfo, statusEnabledRes, statusCheckedRes, statusDisabledRes, statusActivatedRes);

    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void initialize(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        // The attributes must be read first; the binds below use the icons that this read fills
        // in.
        applyAttributes(paramContext, paramAttributeSet, paramInt);
        IconicsDrawableBinder.bind(this.iconDrawables.bottomIcon, this);
        IconicsDrawableBinder.bind(this.iconDrawables.topIcon, this);
        IconicsDrawableBinder.bind(this.iconDrawables.endIcon, this);
        IconicsDrawableBinder.bind(this.iconDrawables.startIcon, this);
        // Without this final push, icons read from XML would stay only in iconDrawables and never
        // reach the view.
        refreshIcons();
    }

    /**
     * A value of 0 means "not set" for every resource id here.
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

        // Same order as the image view: enabled uses p, and the last non-zero of checked, disabled
        // and activated goes through c last.
        if (statusEnabledRes != 0) {
            drawable.p(SkinCompatResources.getColor(getContext(), statusEnabledRes));
        }
        if (statusCheckedRes != 0) {
            drawable.c(SkinCompatResources.getColor(getContext(), statusCheckedRes));
        }
        if (statusDisabledRes != 0) {
            drawable.c(SkinCompatResources.getColor(getContext(), statusDisabledRes));
        }
        if (statusActivatedRes != 0) {
            drawable.c(SkinCompatResources.getColor(getContext(), statusActivatedRes));
        }
    }

    @Nullable
    public IconicsDrawable getIconicsDrawableBottom() {
        return this.iconDrawables.bottomIcon;
    }

    @Nullable
    public IconicsDrawable getIconicsDrawableEnd() {
        return this.iconDrawables.endIcon;
    }

    @Nullable
    public IconicsDrawable getIconicsDrawableStart() {
        return this.iconDrawables.startIcon;
    }

    @Nullable
    public IconicsDrawable getIconicsDrawableTop() {
        return this.iconDrawables.topIcon;
    }

    public void setDrawableBottom(@Nullable IconicsDrawable icon) {
        this.iconDrawables.bottomIcon = IconicsDrawableBinder.bind(icon, this);
        refreshIcons();
    }

    public void setDrawableEnd(@Nullable IconicsDrawable icon) {
        this.iconDrawables.endIcon = IconicsDrawableBinder.bind(icon, this);
        refreshIcons();
    }

    /**
     * Binds the same icon to all four sides; a null clears every side.
     */
    public void setDrawableForAll(@Nullable IconicsDrawable icon) {
        this.iconDrawables.startIcon = IconicsDrawableBinder.bind(icon, this);
        this.iconDrawables.topIcon = IconicsDrawableBinder.bind(icon, this);
        this.iconDrawables.endIcon = IconicsDrawableBinder.bind(icon, this);
        this.iconDrawables.bottomIcon = IconicsDrawableBinder.bind(icon, this);
        refreshIcons();
    }

    public void setDrawableStart(@Nullable IconicsDrawable icon) {
        this.iconDrawables.startIcon = IconicsDrawableBinder.bind(icon, this);
        refreshIcons();
    }

    public void setDrawableTop(@Nullable IconicsDrawable icon) {
        this.iconDrawables.topIcon = IconicsDrawableBinder.bind(icon, this);
        refreshIcons();
    }

    public void setText(CharSequence paramCharSequence, TextView.BufferType paramBufferType) {
        if (!isInEditMode()) {
            // Outside edit mode the text is run through the iconics builder before it is set; the
            // design preview shows the raw text.
            CharSequence str = new com.mikepenz.iconics.a_2.a_3().a(getContext()).d(paramCharSequence).a();
            super.setText(str, paramBufferType);
            return;
        }
        super.setText(paramCharSequence, paramBufferType);
    }

}
