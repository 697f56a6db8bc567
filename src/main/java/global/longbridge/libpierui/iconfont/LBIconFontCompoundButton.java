/*
 * Skin-aware compound button whose button drawable is built from a checked and an unchecked
 * iconics icon. The three-argument constructor first creates background, compound-drawable and
 * iconics text helpers from the attributes. It then parses icon attributes into an icon state and
 * config, attaches both icons and installs the drawable that the state creates. Either icon setter
 * rebuilds that drawable. applySkin runs the helpers and recolors both icons. The resource setters
 * forward each id to the matching helper.
 */
package global.longbridge.libpierui.iconfont;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mikepenz.iconics.IconicsDrawable;

import iconicsskin.IconicsAttrs;
import iconicsskin.IconicsAttributes;
import iconicsskin.IconicsConfig;
import iconicsskin.IconicsTextHelper;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

import iconics.IconState;
import iconics.IconicsDrawableHolder;
import iconics.IconicsUtils;

/**
 * Compound button that draws iconics checked/unchecked icons as its button drawable
 * and re-applies colors when the skin changes.
 */
@SuppressLint("RestrictedApi")
public class LBIconFontCompoundButton extends CompoundButton implements IconicsDrawableHolder, SkinCompatSupportable {
    private final IconState iconState = new IconState();
    protected AttributeSet attributes;
    protected int defStyle;

    /**
     * All three helpers stay null with the one-argument constructor, and also during any override
     * the superclass constructor calls, so every use is null-checked.
     */
    private SkinCompatBackgroundHelper backgroundHelper;
    private SkinCompatTextHelper compoundHelper;
    private IconicsTextHelper textHelper;

    /**
     * Given to the attribute parser; applySkin reads its checkedAttrs and uncheckedAttrs.
     */
    private IconicsConfig iconicsConfig = new IconicsConfig();

    public LBIconFontCompoundButton(Context context) {
        // Only the base view is built here: no helpers, no icons and no button drawable from this
        // class.
        super(context);
    }

    public LBIconFontCompoundButton(Context context, AttributeSet attrs) {
        // A defStyle of 0 means no default style attribute is applied.
        this(context, attrs, 0);
    }

    public LBIconFontCompoundButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        backgroundHelper = new SkinCompatBackgroundHelper(this);
        backgroundHelper.loadFromAttributes(attrs, defStyle);
        compoundHelper = SkinCompatTextHelper.create(this);
        compoundHelper.loadFromAttributes(attrs, defStyle);
        textHelper = new IconicsTextHelper(this);
        textHelper.d(attrs, defStyle);
        this.attributes = attrs;
        this.defStyle = defStyle;
        if (!isInEditMode()) {
            initIconics(context, attrs, defStyle);
        }
    }


    /**
     * Unlike the button's version there is no shared fallback: only this icon's own nonzero
     * resources are used, each read through SkinCompatResources so the active skin decides the
     * color.
     */
    private void applyIcon(IconicsDrawable icon, IconicsAttrs attrs) {
        if (null != icon && null != attrs) {
            int colorRes = attrs.colorRes;
            int pressedColorRes = attrs.pressedColorRes;
            int disabledColorRes = attrs.disabledColorRes;
            int focusedColorRes = attrs.focusedColorRes;

            if (0 != colorRes) {
                icon.p(skin.support.content.res.SkinCompatResources.getColor(getContext(), colorRes));
            }
            if (0 != pressedColorRes) {
                icon.c(skin.support.content.res.SkinCompatResources.getColor(getContext(), pressedColorRes));
            }
            if (0 != disabledColorRes) {
                icon.c(skin.support.content.res.SkinCompatResources.getColor(getContext(), disabledColorRes));
            }
            if (0 != focusedColorRes) {
                icon.c(skin.support.content.res.SkinCompatResources.getColor(getContext(), focusedColorRes));
            }
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        IconicsAttributes.parseCompoundAttributes(context, attrs, this.iconState, iconicsConfig);

        // parse the icon state attributes
        this.iconState.attributes = IconicsAttributes.parseIconState(context, attrs);
    }

    @Override
    public void applySkin() {
        // Background, compound drawables and text are refreshed first; the icons are recolored
        // only outside layout preview.
        if (backgroundHelper != null) {
            backgroundHelper.applySkin();
        }
        if (compoundHelper != null) {
            compoundHelper.applySkin();
        }
        if (textHelper != null) {
            textHelper.a();
        }
        if (!isInEditMode()) {
            applyIcon(getCheckedIcon(), iconicsConfig.checkedAttrs);
            applyIcon(getUncheckedIcon(), iconicsConfig.uncheckedAttrs);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void initIconics(Context context, AttributeSet attrs, int defStyle) {
        // init runs before readAttributes, which assigns into the same icon state.
        this.iconState.init(context);
        readAttributes(context, attrs, defStyle);

        IconicsUtils.attach(this.iconState.checkedIcon, this);
        IconicsUtils.attach(this.iconState.uncheckedIcon, this);

        // Built only after both attach calls, from the icons now held in the state.
        setButtonDrawable(this.iconState.createDrawable(context));
    }


    @Override
    public CharSequence getAccessibilityClassName() {
        return LBIconFontCompoundButton.class.getName();
    }

    @Nullable
    public IconicsDrawable getCheckedIcon() {
        return iconState.checkedIcon;
    }

    @Nullable
    public IconicsDrawable getUncheckedIcon() {
        return iconState.uncheckedIcon;
    }

    @Override
    public void setBackgroundResource(@DrawableRes int resId) {
        super.setBackgroundResource(resId);
        if (backgroundHelper != null) {
            // Each resource-id setter lets the superclass act first and then records the id in the
            // matching helper, so a later skin change can resolve it again.
            backgroundHelper.onSetBackgroundResource(resId);
        }
    }

    @Override
    public void setButtonDrawable(@DrawableRes int resId) {
        super.setButtonDrawable(resId);
        if (textHelper != null) {
            textHelper.e(resId);
        }
    }

    public void setCheckedIcon(@Nullable IconicsDrawable checkedIcon) {
        // Replacing one icon rebuilds the whole button drawable from both current icons.
        this.iconState.checkedIcon = IconicsUtils.attach(checkedIcon, this);
        setButtonDrawable(this.iconState.createDrawable(getContext()));
    }

    @Override
    public void setCompoundDrawablesRelativeWithIntrinsicBounds(@DrawableRes int start, @DrawableRes int top, @DrawableRes int end, @DrawableRes int bottom) {
        super.setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        if (compoundHelper != null) {
            compoundHelper.onSetCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom);
        }
    }

    @Override
    public void setCompoundDrawablesWithIntrinsicBounds(@DrawableRes int left, @DrawableRes int top, @DrawableRes int right, @DrawableRes int bottom) {
        super.setCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        if (compoundHelper != null) {
            compoundHelper.onSetCompoundDrawablesWithIntrinsicBounds(left, top, right, bottom);
        }
    }

    @Override
    public void setText(@Nullable CharSequence text, @NonNull TextView.BufferType type) {
        if (!isInEditMode()) {
            // Null text becomes an empty string before going through the com.mikepenz.iconics
            // chain; layout preview sets the text unchanged.
            super.setText(new com.mikepenz.iconics.a_2.a_3().a(getContext()).d(text == null ? "" : text).a(), type);
        } else {
            super.setText(text, type);
        }
    }

    @Override
    public void setTextAppearance(int resid) {
        // Forwards to the two-argument form so the compound helper is told of the change on both
        // paths.
        setTextAppearance(getContext(), resid);
    }

    public void setUncheckedIcon(@Nullable IconicsDrawable uncheckedIcon) {
        this.iconState.uncheckedIcon = IconicsUtils.attach(uncheckedIcon, this);
        setButtonDrawable(this.iconState.createDrawable(getContext()));
    }

    @Override
    public void setTextAppearance(Context context, int resid) {
        super.setTextAppearance(context, resid);
        if (compoundHelper != null) {
            compoundHelper.onSetTextAppearance(context, resid);
        }
    }

    @Override
    public void applySkin(String skin) {
        // Only the helpers receive the named skin; the icons are not recolored on this path,
        // unlike applySkin().
        if (backgroundHelper != null) {
            backgroundHelper.applySkin(skin);
        }
        if (compoundHelper != null) {
            compoundHelper.applySkin(skin);
        }
        if (textHelper != null) {
            textHelper.b(skin);
        }
    }
}
