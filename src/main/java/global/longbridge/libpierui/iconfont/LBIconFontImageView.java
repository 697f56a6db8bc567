/*
 * Shows an icon-font glyph as the image of a skinnable image view and recolors it when the skin
 * changes. Construction calls initialize, which sets the scale type and calls applyAttr. applyAttr
 * reads the icon from the XML attributes into iconAttrs and installs it through setIcon. Later,
 * applySkin takes the current drawable back through getIcon and applies the colors named in
 * iconAttrs.imageMatchInfo, resolved against the active skin.
 */
package global.longbridge.libpierui.iconfont;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mikepenz.iconics.IconicsDrawable;

import iconicsattrs.IconicsAttrs;
import iconicsattrs.IconicsAttrsReader;
import iconicsattrs.MatchInfo;

import com.mikepenz.iconics.internal.IconicsViewsUtils;
import com.mikepenz.iconics.internal.IconicsView;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatImageView;

@SuppressLint("RestrictedApi")
public class LBIconFontImageView extends SkinCompatImageView implements IconicsView {
    /**
     * Filled by IconicsAttrsReader during applyAttr. applySkin reads imageMatchInfo from it
     * afterwards, so it holds the color resources for the whole life of the view.
     */
    private final IconicsAttrs iconAttrs = new IconicsAttrs();

    public LBIconFontImageView(Context paramContext) {
        this(paramContext, null);
    }

    public LBIconFontImageView(Context paramContext, AttributeSet paramAttributeSet) {
        this(paramContext, paramAttributeSet, 0);
    }

    public LBIconFontImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        // In the layout editor initialize is skipped, so no icon is read or installed, and
        // applySkin finds no IconicsDrawable and returns early.
        if (!isInEditMode())
            initialize(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void applyAttr(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        // The reader returns the icon described by the attributes. setIcon passes it through
        // checkAnimation before it becomes the image drawable.
        setIcon(IconicsAttrsReader.readImageViewIcon(paramContext, paramAttributeSet, this.iconAttrs));
    }

    @Override
    public void applySkin() {
        // This is null whenever the current drawable is not an IconicsDrawable, for example after
        // setImageDrawable with an ordinary drawable. Such images are left untouched by the skin.
        IconicsDrawable drawable = getIcon();
        // empty widget at design time or missing icon
        if (isInEditMode() || drawable == null) {
            return;
        }

        MatchInfo matchInfo = this.iconAttrs.imageMatchInfo;
        // A resource id of 0 means no color was given. With no matchInfo all four stay 0 and none
        // of the branches below runs.
        int statusEnabledRes = 0;
        int statusCheckedRes = 0;
        int statusDisabledRes = 0;
        int statusActivatedRes = 0;
        if (matchInfo != null) {
            statusEnabledRes = matchInfo.statusEnabledRes;
            statusCheckedRes = matchInfo.statusCheckedRes;
            statusDisabledRes = matchInfo.statusDisabledRes;
            statusActivatedRes = matchInfo.statusActivatedRes;
        }

        // The enabled resource goes through color while the other three go through contourColor, so later
        // non-zero values overwrite earlier ones in the order checked, disabled, activated.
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

    @Override
    @RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
    public void initialize(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        // The scale type is set before the icon is installed, so the glyph is never stretched
        // beyond the view bounds.
        setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        applyAttr(paramContext, paramAttributeSet, paramInt);
    }

    @Nullable
    public IconicsDrawable getIcon() {
        // The instanceof test guards the cast, so the method never throws on a foreign drawable.
        if ((getDrawable() instanceof IconicsDrawable))
            return (IconicsDrawable) getDrawable();
        return null;
    }

    public void setIcon(@Nullable IconicsDrawable icon) {
        // The icon may be null, which clears the image.
        setImageDrawable(IconicsViewsUtils.checkAnimation(icon, this));
    }
}
