/*
 * Draws a numeric on-screen keyboard by painting every key itself; onDraw never calls the platform
 * drawing. Each key's background, label style and icon are chosen from its first key code, matched
 * against integer resources, and from flags the host screen sets. init reads the styled
 * attributes, and updateColors then resolves the skinned text colour, view background and key
 * background. updateColors runs again for each skin-change event that arrives while the view is
 * attached. Most setters change a flag and invalidate, so the next onDraw walks the keys again
 * with the new state.
 */
package com.melritec.common.uiLib.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.IntegerRes;
import androidx.core.graphics.drawable.DrawableCompat;

import com.melritec.common.R;
import com.melritec.common.global.entity.SkinLoadComplete;
import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.TextViewHelper;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatHelper;

import app.events.EventBusHelper;

/**
 * Modified KeyboardView with btn_buy/btn_sell support
 * This {@link android.inputmethodservice.KeyboardView} can draw keys which have background image or
 * background color.
 *
 */
public class NumberKeyboardView extends KeyboardView {

    private static final String TAG = "NumberKeyboardView";
    private Context context;
    /**
     * Picks which of the two buy drawables from setIcons is painted; sellActive does the same for
     * the sell key.
     */
    private boolean buyActive;
    private boolean sellActive;
    private boolean modifyButtonEnable = false;
    private int keyBackgroundRes;
    private Drawable keyBackground;
    private Drawable disabledKeyBackground;
    private int keyTextSize;
    private int keyTextColorRes;
    private int keyTextColor;
    private int backgroundColorRes;
    private float shadowRadius;
    private int shadowColor;
    private TextPaint textPaint;
    private Drawable buyActiveIcon;
    private Drawable sellActiveIcon;
    private Drawable buyIcon;
    private Drawable sellIcon;
    /**
     * Compared case-insensitively with "pwd"; that value greys out the double-zero and '.' keys in
     * both background and label colour.
     */
    private String inputType = "num";
    private boolean doneEnable = true;
    /**
     * Per-key-code drawables that replace whatever background drawKeys would otherwise choose.
     */
    private Map<Integer, Drawable> keyIcons = new HashMap<Integer, Drawable>();
    private boolean pointEnable = true;
    private int keyLabelTextSize;

    public NumberKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public NumberKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Upper-cases only short labels (under 3 characters) whose first character is lower case, and
     * only while the keyboard is shifted. For example, "a" becomes "A", but "abc" and "7" pass
     * through unchanged.
     */
    private CharSequence applyShift(CharSequence label) {
        if (getKeyboard().isShifted() &&
                label != null && label.length() < 3 &&
                Character.isLowerCase(label.charAt(0))) {
            return label.toString().toUpperCase();
        } else {
            return label;
        }
    }


    /**
     * The float-to-int cast truncates toward zero. For example, 16 dp at density 2.625 gives 42
     * px.
     */
    private int dpToPx(int dp) {
        Resources r = getResources();
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, r.getDisplayMetrics());
        return (int) px;
    }

    /**
     * Key codes such as buy, sell, modify and done are read from integer resources on each call
     * rather than held as constants. drawKeys calls this several times per key on every frame.
     */
    private int getIntegerRes(@IntegerRes int res) {
        return getContext().getResources().getInteger(res);
    }

    private void init(Context context, AttributeSet attrs) {

        this.context = context;
        // The defaults 18 for both text sizes are returned as raw pixels, not dp. With the
        // defaults, the shadow colour is transparent and the radius is 0, so no shadow shows.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NumberKeyboardView);
        keyBackgroundRes = a.getResourceId(R.styleable.NumberKeyboardView_keyBackground, R.drawable.key_number_bg);
        keyLabelTextSize = a.getDimensionPixelSize(R.styleable.NumberKeyboardView_keyLabelTextSize, 18);
        keyTextSize = a.getDimensionPixelSize(R.styleable.NumberKeyboardView_keyTextSize, 18);
        keyTextColorRes = a.getResourceId(R.styleable.NumberKeyboardView_keyTextColor, R.color.black);
        shadowColor = a.getColor(R.styleable.NumberKeyboardView_shadowColor, 0x00000000); // transparent
        backgroundColorRes = a.getResourceId(R.styleable.NumberKeyboardView_keyBoardBackGround, R.color.market_keyboard_bg);
        shadowRadius = a.getFloat(R.styleable.NumberKeyboardView_shadowRadius, 0f);
        // Every attribute must be read before recycle; the TypedArray can't be used after it.
        a.recycle();
        keyBackgroundRes = SkinCompatHelper.checkResourceId(keyBackgroundRes);
        disabledKeyBackground = SkinCompatResources.getDrawable(context, R.drawable.key_number_disable_bg);
        // textPaint must exist before updateColors runs, because updateColors sets its colour.
        // Redraw is skipped here (false) because the view hasn't been drawn yet.
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(keyTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setAlpha(255);
        updateColors(false);
    }

    private void drawKeys(Canvas canvas) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        Drawable keyDrawable;
        // Each key is drawn with the canvas moved to that key's origin, so its drawables and text
        // use 0,0-based bounds. The move is undone at the end of each iteration.
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            // A key's iconPreview, when set, wins over every code-based background choice below.
            keyDrawable = key.iconPreview;
            if (keyDrawable == null) {
                if(key.codes[0] == getIntegerRes(R.integer.double_zero) || key.codes[0] == (int) '.') {
                    if ("pwd".equalsIgnoreCase(inputType)) {
                        keyDrawable = disabledKeyBackground;
                    } else {
                        keyDrawable = keyBackground;
                    }
                } else if (key.codes[0] == getIntegerRes(R.integer.buy)) {
                    // If setIcons hasn't supplied these drawables, the result is null and the
                    // fallback below uses keyBackground.
                    keyDrawable = buyActive ? buyActiveIcon : buyIcon;
                } else if (key.codes[0] == getIntegerRes(R.integer.sell)) {
                    keyDrawable = sellActive ? sellActiveIcon : sellIcon;
                } else if (key.codes[0] == getIntegerRes(R.integer.modify)) {
                    if (modifyButtonEnable) {
                        // A new drawable is built on every frame for the modify key: a
                        // pressed-state gradient when enabled, a flat rounded one when not.
                        keyDrawable = ShapeDrawables.INSTANCE.createStateGradientDrawable(
                                R.color.main_btn_bg_color, R.color.text_color_1_supplement, DensityUtils.dp2px(5f),
                                ShapeDrawables.ViewState.PRESS);
                    } else {
                        float f = DensityUtils.dp2px(5f);
                        keyDrawable = ShapeDrawables.INSTANCE.createCornerRadiiDrawable(R.color.color_eaebec,
                                new float[]{f, f, f, f, f, f, f, f});
                    }
                } else {
                    keyDrawable = keyBackground;
                }
            }
            // An icon registered through setKeyIcon overrides both iconPreview and the code-based
            // choice.
            if (!CollectionUtils.isEmpty(keyIcons) && keyIcons.containsKey(key.codes[0])) {
                Drawable customIcon = keyIcons.get(key.codes[0]);
                if (customIcon != null) {
                    keyDrawable = customIcon;
                }
            }
            if (keyDrawable == null) {
                keyDrawable = keyBackground;
            }
            keyDrawable.setState(key.getCurrentDrawableState());
            Rect rect = keyDrawable.getBounds();
            // Bounds are reset only when they don't already match the key's size. Drawables shared
            // by many keys, such as keyBackground, are resized only when key sizes differ.
            if (key.width != rect.right ||
                    key.height != rect.bottom) {
                keyDrawable.setBounds(0, 0, key.width, key.height);
            }
            canvas.translate(key.x + paddingLeft, key.y + paddingTop);

            keyDrawable.draw(canvas);

            String label = key.label == null ? null
                    : applyShift(key.label).toString();
            // A label, when present, is drawn instead of the key's icon. The icon branch below
            // runs only when the label is null.
            if (label != null) {
                // textPaint is shared across keys, so every branch sets colour, size and typeface
                // again rather than inheriting the previous key's values. The clean branch uses the
                // normal key text colour.
                if (key.codes[0] == getIntegerRes(R.integer.hide_keyboard)) {
                    textPaint.setColor(getResources().getColor(R.color.link_text_color));
                    textPaint.setTextSize(dpToPx(16));
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else if (key.codes[0] == getIntegerRes(R.integer.action_done)) {
                    if (doneEnable) {
                        textPaint.setColor(getResources().getColor(R.color.link_text_color));
                    } else {
                        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.text_color_2));
                    }
                    textPaint.setTextSize(dpToPx(16));
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else if (key.codes[0] == getIntegerRes(R.integer.clean)) {
                    textPaint.setColor(keyTextColor);
                    textPaint.setTextSize(dpToPx(16));
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else if (key.codes[0] == getIntegerRes(R.integer.double_zero) || key.codes[0] == (int) '.') {
                    if ("pwd".equalsIgnoreCase(inputType)) {
                        int textColorDisabled = SkinCompatResources.getColor(context, R.color.text_color_3);
                        textPaint.setColor(textColorDisabled);
                    }else {
                        textPaint.setColor(keyTextColor);
                    }
                    textPaint.setTextSize(keyTextSize);
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else if (key.codes[0] == getIntegerRes(R.integer.buy) || key.codes[0] == getIntegerRes(R.integer.sell)) {
                    textPaint.setColor(getResources().getColor(R.color.white));
                    textPaint.setTextSize(dpToPx(16));
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else if (key.codes[0] == getIntegerRes(R.integer.modify)) {
                    if (modifyButtonEnable) {
                        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.front_bg_color));
                    } else {
                        textPaint.setColor(SkinCompatResources.getColor(getContext(), R.color.color_neutral_colour_80));
                    }
                    textPaint.setTextSize(dpToPx(16));
                    textPaint.setTypeface(Typeface.DEFAULT);
                } else {
                    textPaint.setColor(keyTextColor);
                    textPaint.setTextSize(keyTextSize);
                    textPaint.setTypeface(Typeface.DEFAULT);
                }

                // The shadow is applied only while the label is drawn and then cleared, so the
                // shared paint carries no shadow outside this step.
                textPaint.setShadowLayer(shadowRadius, 0f, 0f, shadowColor);
                TextViewHelper.drawCenteredText(canvas, textPaint, label,
                        new Rect(0, 0, key.width, key.height));

                textPaint.setShadowLayer(0f, 0f, 0f, 0x00000000);
            } else if (key.icon != null) {
                Drawable icon;

                if (key.codes[0] == getIntegerRes(R.integer.delete)) {
                    icon = SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_keyboard_delete);
                } else if (key.codes[0] == -10) {
                    // hide keyboard key
                    icon = SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_keyboard_hide);
                } else if (key.codes[0] == (int) '.') {
                    icon = SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_keyboard_point);
                    if (!pointEnable) {
                        // Mutating the wrapped drawable keeps the tint from spreading to other
                        // drawables loaded from the same resource.
                        icon = DrawableCompat.wrap(icon).mutate();
                        DrawableCompat.setTintList(icon, SkinCompatResources.getColorStateList(getContext(), R.color.text_color_2));
                    }
                } else {
                    icon = key.icon;
                }

                // Centres the icon by its intrinsic size. For example, a 48 px icon in a 100 px
                // wide key gives iconX = 26. The translation is reversed after drawing so the
                // key's own offset stays correct.
                int iconX = (key.width - icon.getIntrinsicWidth()) / 2;
                int iconY = (key.height - icon.getIntrinsicHeight()) / 2;
                canvas.translate(iconX, iconY);
                icon.setBounds(0, 0,
                        icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                icon.draw(canvas);
                canvas.translate(-iconX, -iconY);
            }

            canvas.translate(-key.x - paddingLeft, -key.y - paddingTop);
        }
    }

    private void updateColors(boolean invalidate) {
        // The colour is first read straight from resources. It is replaced by the skinned colour
        // when checkResourceId returns a non-zero id.
        keyTextColor = getResources().getColor(keyTextColorRes);

        keyTextColorRes = SkinCompatHelper.checkResourceId(keyTextColorRes);
        if (keyTextColorRes != 0) {
            keyTextColor = SkinCompatResources.getColor(context, keyTextColorRes);
        }
        textPaint.setColor(keyTextColor);

        setBackgroundColor(SkinCompatResources.getColor(context, backgroundColorRes));

        // With a zero id, keyBackground keeps its previous value, which is null before the first
        // successful load.
        if (keyBackgroundRes != 0) {
            keyBackground = SkinCompatResources.getDrawable(context, keyBackgroundRes);
        }
        if (invalidate) {
            invalidate();
        }
    }

    public boolean isBuyActive() {
        return buyActive;
    }

    public boolean isModifyButtonEnable() {
        return modifyButtonEnable;
    }

    public boolean isSellActive() {
        return sellActive;
    }

    public boolean getDoneEnable() {
        return doneEnable;
    }

    /**
     * Any of the four may be null; drawKeys then paints keyBackground for that state instead.
     */
    public void setIcons(Drawable buyActiveIcon, Drawable sellActiveIcon, Drawable buyIcon, Drawable sellIcon) {
        this.buyActiveIcon = buyActiveIcon;
        this.buyIcon = buyIcon;

        this.sellActiveIcon = sellActiveIcon;
        this.sellIcon = sellIcon;
        requestLayout();
        invalidate();
    }

    /**
     * A null drawable is ignored, so an override can't be removed through this method. A later
     * call with the same code replaces the earlier drawable. Only a layout pass is requested here,
     * not a redraw.
     */
    public void setKeyIcon(int keyCode, Drawable drawable) {
        if (drawable == null) return;
        this.keyIcons.put(keyCode, drawable);
        requestLayout();
    }

    /**
     * The two flags are independent; both keys may show as active at once.
     */
    public void setBuySellActive(boolean buyActive, boolean sellActive) {
        this.buyActive = buyActive;
        this.sellActive = sellActive;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregistration on detach, so skin events reach the view only
        // while it is in a window.
        EventBusHelper.registerIfNeeded(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusHelper.unregisterIfRegistered(this);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Any throwable from drawKeys is caught and discarded, so a drawing error ends that frame
        // early instead of propagating.
        try {
            drawKeys(canvas);
        } catch (Throwable ignore) {
        }

    }

    /**
     * Delivered on the main thread because updateColors touches the view and its drawables.
     * Passing true makes the new skin visible at once.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventSkinChanged(SkinLoadComplete event) {
        updateColors(true);
    }

    /**
     * When false, the done key's label uses the secondary skinned text colour instead of the link
     * colour.
     */
    public void setDoneEnable(boolean enable) {
        this.doneEnable = enable;
        requestLayout();
        invalidate();
    }

    /**
     * No redraw is requested, so the new type appears only on the next draw.
     */
    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    /**
     * Switches the modify key between the gradient background and the flat rounded background, and
     * changes its label colour to match.
     */
    public void setModifyButtonEnable(boolean modifyButtonEnable) {
        this.modifyButtonEnable = modifyButtonEnable;
        requestLayout();
        invalidate();
    }

    /**
     * Tints only the '.' key when it is drawn as an icon, meaning its label is null. A labelled
     * '.' key follows inputType instead.
     */
    public void setPointEnable(boolean enable) {
        this.pointEnable = enable;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.keyLabelTextSize = textSize;
    }
}
