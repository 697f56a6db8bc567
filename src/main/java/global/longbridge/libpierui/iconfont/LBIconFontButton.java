/*
 * Skin-aware button that keeps iconics drawables for the start, top, end and bottom positions.
 * Construction parses attributes into a drawable state and an iconics config, attaches each
 * drawable to the view and installs them. Each setter replaces one or all positions and installs
 * again. On a skin change, applySkin takes the shared color resources from the config and lets
 * each position's own nonzero values override them. Colors are read again through
 * SkinCompatResources.
 */
package global.longbridge.libpierui.iconfont;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.mikepenz.iconics.IconicsDrawable;

import global.longbridge.libpierui.R;

import skin.support.widget.SkinCompatButton;

import iconicsskin.IconicsAttrs;
import iconicsskin.IconicsAttributes;
import iconicsskin.IconicsConfig;

import iconics.DrawableState;
import iconics.IconFontView;
import iconics.IconicsDrawableHolder;
import iconics.IconicsUtils;

/**
 * Button that shows iconics drawables on each side and renders iconics placeholders in its text.
 * Icon colors are re-applied when the skin changes.
 */
@SuppressLint("RestrictedApi")
public class LBIconFontButton extends SkinCompatButton implements IconicsDrawableHolder, IconFontView {
    /**
     * Shared by the setters and the four getters; refreshDrawables hands it the view so its
     * current contents are installed.
     */
    private final DrawableState drawableState = new DrawableState();
    protected final AttributeSet attributes;
    protected final int defStyle;
    /**
     * Given to the attribute parser; applySkin reads its shared allAttrs and per-position attrs,
     * any of which may be null.
     */
    private IconicsConfig iconicsConfig = new IconicsConfig();

    public LBIconFontButton(Context context) {
        this(context, null);
    }

    public LBIconFontButton(Context context, AttributeSet attrs) {
        // The default style is this library's own buttonStyle attribute, not
        // android.R.attr.buttonStyle.
        this(context, attrs, R.attr.buttonStyle);
    }

    public LBIconFontButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.attributes = attrs;
        this.defStyle = defStyle;
        // Layout preview skips all iconics setup, so no drawables are parsed or attached.
        if (!isInEditMode()) {
            initIconics(context, attrs, defStyle);
        }
    }

    private void refreshDrawables() {
        drawableState.attach(this);
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        IconicsAttributes.parseAttributes(context, attrs, this.drawableState, iconicsConfig);
    }

    @SuppressLint("ResourceType")
    @Override
    public void applySkin() {
        super.applySkin();
        if (!isInEditMode()) {
            IconicsAttrs allAttrs = iconicsConfig.allAttrs;
            // Without shared attributes each state falls back to 0, which applyIconDrawable treats
            // as no color.
            int colorRes = allAttrs != null ? allAttrs.colorRes : 0;
            int pressedColorRes = allAttrs != null ? allAttrs.pressedColorRes : 0;
            int disabledColorRes = allAttrs != null ? allAttrs.disabledColorRes : 0;
            int focusedColorRes = allAttrs != null ? allAttrs.focusedColorRes : 0;
            // Each position is recolored on its own; a position with no drawable or no attrs keeps
            // its current colors.
            applyIconDrawable(getIconicsDrawableStart(), iconicsConfig.startAttrs, colorRes, pressedColorRes, disabledColorRes, focusedColorRes);
            applyIconDrawable(getIconicsDrawableTop(), iconicsConfig.topAttrs, colorRes, pressedColorRes, disabledColorRes, focusedColorRes);
            applyIconDrawable(getIconicsDrawableEnd(), iconicsConfig.endAttrs, colorRes, pressedColorRes, disabledColorRes, focusedColorRes);
            applyIconDrawable(getIconicsDrawableBottom(), iconicsConfig.bottomAttrs, colorRes, pressedColorRes, disabledColorRes, focusedColorRes);
        }
    }

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    @Override
    public void initIconics(Context context, AttributeSet attrs, int defStyle) {
        readAttributes(context, attrs, defStyle);

        // Attachment comes after readAttributes so it sees whatever that call put into the
        // drawable state, and refreshDrawables runs last.
        IconicsUtils.attach(this.drawableState.bottom, this);
        IconicsUtils.attach(this.drawableState.top, this);
        IconicsUtils.attach(this.drawableState.end, this);
        IconicsUtils.attach(this.drawableState.start, this);

        refreshDrawables();
    }

    /**
     * A position's own resource wins when nonzero, otherwise the shared one passed in is used; a
     * resource still 0 after that leaves that state untouched. Example: shared colorRes R1 with
     * position colorRes 0 gives R1, and position colorRes R2 gives R2. Each color is read through
     * SkinCompatResources so the active skin decides the value.
     */
    protected void applyIconDrawable(@Nullable IconicsDrawable drawable, @Nullable IconicsAttrs attrs, int colorRes, int pressedColorRes, int disabledColorRes, int focusedColorRes) {
        if (null != drawable && null != attrs) {
            colorRes = attrs.colorRes != 0 ? attrs.colorRes : colorRes;
            pressedColorRes = attrs.pressedColorRes != 0 ? attrs.pressedColorRes : pressedColorRes;
            disabledColorRes = attrs.disabledColorRes != 0 ? attrs.disabledColorRes : disabledColorRes;
            focusedColorRes = attrs.focusedColorRes != 0 ? attrs.focusedColorRes : focusedColorRes;

            if (0 != colorRes) {
                drawable.p(skin.support.content.res.SkinCompatResources.getColor(getContext(), colorRes));
            }
            if (0 != pressedColorRes) {
                drawable.c(skin.support.content.res.SkinCompatResources.getColor(getContext(), pressedColorRes));
            }
            if (0 != disabledColorRes) {
                drawable.c(skin.support.content.res.SkinCompatResources.getColor(getContext(), disabledColorRes));
            }
            if (0 != focusedColorRes) {
                drawable.c(skin.support.content.res.SkinCompatResources.getColor(getContext(), focusedColorRes));
            }
        }
    }

    @Override
    @Nullable
    public IconicsDrawable getIconicsDrawableBottom() {
        return this.drawableState.bottom;
    }

    @Override
    @Nullable
    public IconicsDrawable getIconicsDrawableEnd() {
        return this.drawableState.end;
    }

    @Override
    @Nullable
    public IconicsDrawable getIconicsDrawableStart() {
        return this.drawableState.start;
    }

    @Override
    @Nullable
    public IconicsDrawable getIconicsDrawableTop() {
        return this.drawableState.top;
    }

    @Override
    public void setDrawableBottom(@Nullable IconicsDrawable drawable) {
        // Each single-position setter stores the attach result and then refreshes, so the change
        // shows at once.
        this.drawableState.bottom = IconicsUtils.attach(drawable, this);
        refreshDrawables();
    }


    @Override
    public void setDrawableEnd(@Nullable IconicsDrawable drawable) {
        this.drawableState.end = IconicsUtils.attach(drawable, this);
        refreshDrawables();
    }

    @Override
    public void setDrawableForAll(@Nullable IconicsDrawable drawable) {
        // The one drawable is attached for every position before a single refresh.
        this.drawableState.start = IconicsUtils.attach(drawable, this);
        this.drawableState.top = IconicsUtils.attach(drawable, this);
        this.drawableState.end = IconicsUtils.attach(drawable, this);
        this.drawableState.bottom = IconicsUtils.attach(drawable, this);
        refreshDrawables();
    }

    @Override
    public void setDrawableStart(@Nullable IconicsDrawable drawable) {
        this.drawableState.start = IconicsUtils.attach(drawable, this);
        refreshDrawables();
    }

    @Override
    public void setDrawableTop(@Nullable IconicsDrawable drawable) {
        this.drawableState.top = IconicsUtils.attach(drawable, this);
        refreshDrawables();
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        // All-caps is turned off on every call, so the text is not upper-cased even if the style
        // asked for it.
        setAllCaps(false);
        if (!isInEditMode()) {
            // Outside preview the text goes through the com.mikepenz.iconics chain before being
            // set, with no null check, while preview sets it unchanged.
            super.setText(new com.mikepenz.iconics.a_2.a_3().a(getContext()).d(text).a(), type);
        } else {
            super.setText(text, type);
        }
    }
}
