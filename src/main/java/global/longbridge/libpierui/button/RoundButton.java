/*
 * Draws a rounded, skinnable button. Colour resource ids from XML or setters are resolved through
 * SkinCompatResources into a RoundButtonDrawable background, and they are resolved again on every
 * enabled change, touch and skin switch. updateColors chooses among the normal, press and disabled
 * colour sets, and updateTextColor does the same for the text. startLoading puts a spinning
 * drawable before the text and locks the button disabled through forceDisabled until stopLoading
 * unlocks and re-enables it. The drawable must exist before the first refresh, so initAttributes
 * creates it after reading the attributes and before initView installs it.
 */
package global.longbridge.libpierui.button;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RotateDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import global.longbridge.libpierui.R;
import global.longbridge.libpierui.utils.ScreenUtils;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatTextView;
import skin.support.widget.SkinCompatSupportable;

public class RoundButton extends SkinCompatTextView implements SkinCompatSupportable {

    /**
     * Colour resource id for the fill while disabled; zero means none, and then the normal fill is
     * shown faded instead.
     */
    private int enableBgColor;
    private int enableBorderColorRes;
    private int enableTextColorRes;
    /**
     * Colour resource ids for the pressed fill and border; if both resolve to zero, a press dims
     * the whole view instead.
     */
    private int pressBgColor;
    private int pressBorderColorRes;
    @ColorRes
    private int bgColorRes;
    @ColorInt
    private int bgColor;
    private int borderColorRes;
    private int textColorRes;
    /**
     * When false, touches leave the colours unchanged.
     */
    private boolean changePressColor = true;
    private int borderWidth;
    private RoundButtonDrawable backgroundDrawable;
    /**
     * Set only by setForceEnabled(false); while it is true, every setEnabled call is ignored.
     */
    private boolean forceDisabled = false;
    private ObjectAnimator loadingAnimator;

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr);
        setBackgroundKeepingPadding(this);
    }

    private boolean hasEnableBgColor() {
        return enableBgColor != 0;
    }

    private boolean hasEnableTextColor() {
        return enableTextColorRes != 0;
    }

    private void refreshBackground() {
        updateColors(false);
    }

    private void updateColors(boolean press) {
        // Guards calls made before initAttributes has created the drawable.
        if (backgroundDrawable == null) {
            return;
        }
        // A direct colour set through setBgColor wins over the resource; zero means unset.
        int bgColorValue = bgColor == 0 ? SkinCompatResources.getColor(getContext(), bgColorRes) : bgColor;
        // Every colour is resolved again on each call so a skin switch or a setter change takes
        // effect; a resolved zero is treated as unset and leaves that part of the drawable as it
        // was.
        int strokeColor = SkinCompatResources.getColor(getContext(), borderColorRes);
        int enableBgColorValue = SkinCompatResources.getColor(getContext(), enableBgColor);
        int enableStrokeColor = SkinCompatResources.getColor(getContext(), enableBorderColorRes);
        int pressBgColorValue = SkinCompatResources.getColor(getContext(), pressBgColor);
        int pressBorderColorValue = SkinCompatResources.getColor(getContext(), pressBorderColorRes);

        if (press) {
            if (pressBgColorValue != 0) {
                backgroundDrawable.setSolidColor(ColorStateList.valueOf(pressBgColorValue));
            }
            if (pressBorderColorValue != 0) {
                backgroundDrawable.setStrokeColor(borderWidth, ColorStateList.valueOf(pressBorderColorValue));
            }
            // Without press colours, an enabled button shows its press by dimming the whole view
            // to 70%; a disabled one gets no press feedback.
            if (pressBgColorValue == 0 && pressBorderColorValue == 0 && isEnabled()) {
                setAlpha(0.7f);
            }
        } else {
            // Every non-press pass restores full view alpha, undoing the press dimming.
            setAlpha(1f);
            // Normal colours serve the enabled state, and also the disabled state when no disabled
            // fill id is set; otherwise the disabled fill and border below replace them. The 0x33
            // fade is 51 of 255, about 20% opacity.
            if (isEnabled() || !hasEnableBgColor()) {
                if (bgColorValue != 0) {
                    backgroundDrawable.setSolidColor(ColorStateList.valueOf(bgColorValue));
                }
                if (strokeColor != 0) {
                    backgroundDrawable.setStrokeColor(borderWidth, ColorStateList.valueOf(strokeColor));
                }
                if (isEnabled()) {
                    backgroundDrawable.setAlpha(0xff);
                } else {
                    // If no assign the disabled color, change the alpha
                    backgroundDrawable.setAlpha(0x33);
                }
            } else {
                if (enableBgColorValue != 0) {
                    backgroundDrawable.setSolidColor(ColorStateList.valueOf(enableBgColorValue));
                }
                if (enableStrokeColor != 0) {
                    backgroundDrawable.setStrokeColor(borderWidth, ColorStateList.valueOf(enableStrokeColor));
                }
            }
        }
    }

    /**
     * Uses the disabled text colour when the button is disabled and that colour is set, and the
     * normal one otherwise. Each id is tried first as a single colour, skipping results of 0 or
     * -1, and then as a ColorStateList. If no branch applies or resolution throws, the text colour
     * stays unchanged and the exception is only printed.
     */
    private void updateTextColor() {
        try {
            if (!isEnabled() && hasEnableTextColor()) {
                int _color = SkinCompatResources.getColor(getContext(), enableTextColorRes);
                if (_color != 0 && _color != -1) {
                    setTextColor(_color);
                    return;
                }

                ColorStateList colorStateList = SkinCompatResources.getColorStateList(getContext(), enableTextColorRes);
                if (colorStateList != null) {
                    setTextColor(colorStateList);
                    return;
                }
            } else if (textColorRes != 0 && textColorRes != -1) {
                int color = SkinCompatResources.getColor(getContext(), textColorRes);
                if (color != 0 && color != -1) {
                    setTextColor(color);
                    return;
                }
                ColorStateList _color = SkinCompatResources.getColorStateList(getContext(), textColorRes);
                if (_color != null) {
                    setTextColor(_color);
                    return;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void applySkin() {
        // Works from the stored resource ids, which is why the fields keep ids rather than
        // resolved colours.
        refreshBackground();
        updateTextColor();
    }

    public void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundButton, defStyleAttr, 0);
        // Ids are stored instead of colours so each refresh resolves them against the current
        // skin; a missing attribute gives 0, meaning unset.
        this.bgColorRes = ta.getResourceId(R.styleable.RoundButton_rb_backgroundColor, 0);
        this.borderColorRes = ta.getResourceId(R.styleable.RoundButton_rb_borderColor, 0);


        this.enableBgColor = ta.getResourceId(R.styleable.RoundButton_rb_enable_backgroundColor, 0);
        this.enableBorderColorRes = ta.getResourceId(R.styleable.RoundButton_rb_enable_borderColor, 0);
        this.textColorRes = ta.getResourceId(R.styleable.RoundButton_android_textColor, 0);
        this.enableTextColorRes = ta.getResourceId(R.styleable.RoundButton_rb_enable_textColor, 0);


        this.pressBorderColorRes = ta.getResourceId(R.styleable.RoundButton_rb_press_borderColor, 0);
        this.pressBgColor = ta.getResourceId(R.styleable.RoundButton_rb_press_backgroundColor, 0);

        // Runs before backgroundDrawable exists, so setEnabled skips its refresh here, and the
        // refresh further down covers it.
        setEnabled(ta.getBoolean(R.styleable.RoundButton_rb_enabled, true));
        this.changePressColor = ta.getBoolean(R.styleable.RoundButton_rb_enable_change_press_color, true);
        this.borderWidth = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_borderWidth, 0);

        boolean autoRadius = ta.getBoolean(R.styleable.RoundButton_rb_isRadiusAdjustBounds, false);
        int radius = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radius, 0);
        int radiusTopLeft = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusTopLeft, 0);
        int radiusTopRight = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusTopRight, 0);
        int radiusBottomLeft = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusBottomLeft, 0);
        int radiusBottomRight = ta.getDimensionPixelSize(R.styleable.RoundButton_rb_radiusBottomRight, 0);
        ta.recycle();

        backgroundDrawable = new RoundButtonDrawable();
        refreshBackground();
        updateTextColor();

        // Any positive corner radius wins over rb_radius and turns off bounds-based rounding.
        // Corners go as x,y pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // a top-left of 8 alone gives {8,8,0,0,0,0,0,0}.
        if (radiusTopLeft > 0 || radiusTopRight > 0 || radiusBottomLeft > 0 || radiusBottomRight > 0) {
            backgroundDrawable.setCornerRadii(new float[]{
                    radiusTopLeft, radiusTopLeft,
                    radiusTopRight, radiusTopRight,
                    radiusBottomRight, radiusBottomRight,
                    radiusBottomLeft, radiusBottomLeft
            });
            autoRadius = false;
        } else {
            backgroundDrawable.setCornerRadius(radius);
            // An explicit radius turns off bounds-based rounding
            autoRadius = radius <= 0 && autoRadius;
        }
        backgroundDrawable.setAutoRadius(autoRadius);
    }

    public void stopLoading() {
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        // Clears the start spinner and the end placeholder while keeping any top and bottom
        // drawables.
        this.setCompoundDrawablesRelative(null, getCompoundDrawablesRelative()[1],
                null, getCompoundDrawablesRelative()[3]);
        // Lifts the loading lock and enables the button, even if it was disabled before
        // startLoading.
        setForceEnabled(true);
    }

    public TextView getTextView() {
        return this;
    }

    public void setBgAndBorderColorRes(int bgColorRes, int borderColorRes) {
        this.bgColorRes = bgColorRes;
        this.borderColorRes = borderColorRes;
        refreshBackground();
    }

    public void startLoading() {
        int size = ScreenUtils.dpToPx(getContext(), 20f);
        setCompoundDrawablePadding(ScreenUtils.dpToPx(getContext(), 10f));
        // The resource must inflate to a RotateDrawable, or this cast throws ClassCastException.
        RotateDrawable rotateDrawable = (RotateDrawable) getResources().getDrawable(R.drawable.pier_common_rotate_loading_indicator_white);

        // The transparent placeholder of the same size fills the end slot, so the start and end
        // slots take equal width and the text stays centred.
        ColorDrawable placeHolder = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.pier_transparent));
        placeHolder.setAlpha(0);
        placeHolder.setBounds(0,0, size, size);

        // Horizontal centre of the content area; the sum is integer-divided before it widens to
        // float, so a width of 301 with no padding gives 150.
        float center = (getWidth() + getPaddingStart() - getPaddingEnd()) / 2;
        // Half the width of the shown text, measured on the hint when the text is empty.
        float quarter = getPaint().measureText((getText().toString().isEmpty() && getHint() != null ? getHint() : getText()).toString()) / 2;
        // The centre minus the drawable padding, half the text and the spinner size; with centre
        // 150, half-text 50, padding 30 and size 60 it is 10. The left bound then shifts the
        // spinner inside its start slot to sit just before the text.
        int startX = (int) (center - getCompoundDrawablePadding() - quarter - size);
        rotateDrawable.setBounds(startX, 0, startX + size, size);

        this.setCompoundDrawablesRelative(rotateDrawable, null, placeHolder, null);
        // Cancels a spinner from an earlier startLoading so only one animator runs.
        if (loadingAnimator != null) {
            loadingAnimator.cancel();
        }
        // A RotateDrawable maps levels 0 to 10000 across its rotation range, so this gives one
        // sweep per second, repeated linearly without end.
        ObjectAnimator animator = ObjectAnimator.ofInt(rotateDrawable, "level", 0, 10000);
        loadingAnimator = animator;
        animator.setDuration(1000);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
        // Locks the button disabled, so setEnabled(true) from elsewhere is ignored until
        // stopLoading.
        setForceEnabled(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (changePressColor) {
            // ACTION_DOWN shows the press colours, and every later action, including moves, up and
            // cancel, restores the normal ones; super still handles clicks.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    updateColors(true);
                    break;
                default:
                    updateColors(false);
                    break;
            }
        }
        return super.onTouchEvent(event);
    }

    public void setBackgroundKeepingPadding(View v) {
        // setBackground can replace the view's padding with the drawable's own, so the current
        // padding is saved here and put back afterwards.
        int[] backgroundPadding = new int[]{
                v.getPaddingLeft(), v.getPaddingTop(), v.getPaddingRight(), v.getPaddingBottom()
        };
        v.setBackground(backgroundDrawable);
        v.setPadding(backgroundPadding[0], backgroundPadding[1], backgroundPadding[2],
                backgroundPadding[3]);
    }

    /**
     * Takes a colour resource; a direct colour set by setBgColor still wins.
     */
    @Deprecated
    public void setBgColorRes(@ColorRes int color) {
        this.bgColorRes = color;
        refreshBackground();
    }

    /**
     * Takes a colour value, not a resource; zero falls back to bgColorRes.
     */
    public void setBgColor(@ColorInt int color) {
        this.bgColor = color;
        refreshBackground();
    }

    public void setBorderColorResId(int borderColorRes) {
        this.borderColorRes = borderColorRes;
        refreshBackground();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        refreshBackground();
    }

    public void setEnableBgColor(int color) {
        // The argument is resolved as a colour resource id, like the other disabled-state fields.
        this.enableBgColor = color;
        refreshBackground();
    }

    public void setEnableTextColorResId(int colorRes) {
        this.enableTextColorRes = colorRes;
        updateTextColor();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // While locked by setForceEnabled(false), the call is dropped entirely.
        if (!forceDisabled) {
            super.setEnabled(enabled);
            // Null during construction, when initAttributes calls this before creating the
            // drawable.
            if (backgroundDrawable != null) {
                refreshBackground();
                updateTextColor();
            }
        }
    }

    public void setForceEnabled(boolean enabled) {
        // The lock is cleared first so this setEnabled call takes effect, then set again when
        // disabling; after setForceEnabled(false), a setEnabled(true) call changes nothing.
        forceDisabled = false;
        setEnabled(enabled);
        if (!enabled) {
            forceDisabled = true;
        }
    }

    public void setRadius(int radius) {
        // Zero or negative radii are ignored.
        if (backgroundDrawable != null && radius > 0) {
            backgroundDrawable.setAutoRadius(true);
            backgroundDrawable.setCornerRadius(radius);
        }
    }

    public void setTextColorResId(int textColorRes) {
        this.textColorRes = textColorRes;
        updateTextColor();
    }
}
