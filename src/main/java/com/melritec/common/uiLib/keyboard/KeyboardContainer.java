/*
 * Inflates a keyboard layout into this ConstraintLayout and loads a Keyboard definition into the
 * NumberKeyboardView found in it, with a frame above for extra views. Subclasses choose the layout
 * and keyboard XML by overriding getLayoutId and getKeyboardXmlId.
 */
package com.melritec.common.uiLib.keyboard;

import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.XmlRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melritec.common.R;

import skin.support.content.res.SkinCompatResources;

import appcontext.AppContextHolder;

public class KeyboardContainer extends ConstraintLayout {

    protected NumberKeyboardView keyboardView;
    protected FrameLayout topFrameLayout;

    public KeyboardContainer(Context context) {
        this(context, null);
    }

    public KeyboardContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KeyboardContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }


    /**
     * Runs from the constructor, so overrides of getLayoutId and getKeyboardXmlId run before a
     * subclass's fields are initialized and must not rely on them. The layout must contain
     * number_keyboard_view, while fl_top_content may be absent.
     */
    protected void initViews(Context context) {
        View view = LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        keyboardView = view.findViewById(R.id.number_keyboard_view);
        keyboardView.setEnabled(true);
        keyboardView.setPreviewEnabled(false);

        Keyboard keyboard = new Keyboard(getContext(), getKeyboardXmlId());
        keyboardView.setKeyboard(keyboard);

        topFrameLayout = view.findViewById(R.id.fl_top_content);

    }

    public NumberKeyboardView getKeyboardView() {
        return keyboardView;
    }

    @XmlRes
    protected int getKeyboardXmlId() {
        return R.xml.keyboard_number;
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.key_board_container;
    }

    public FrameLayout getTopFrameLayout() {
        return topFrameLayout;
    }

    public void setBgColor(@ColorRes int bgColor) {
        // Resolves the color through SkinCompatResources.getColor with the application context, not this view's context.
        setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getAppContext(), bgColor));
    }

    public void setOnKeyboardActionListener(KeyboardView.OnKeyboardActionListener listener) {
        keyboardView.setOnKeyboardActionListener(listener);
    }

    /**
     * Replaces the keyboard shown, loading the new definition with this view's context.
     */
    public void setXml(@XmlRes int xmlId) {
        keyboardView.setKeyboard(new Keyboard(getContext(), xmlId));
    }

    /**
     * Views are appended in call order; nothing happens when the layout has no top frame.
     */
    public void addTopView(View view) {
        if (topFrameLayout != null) {
            topFrameLayout.addView(view);
        }
    }

}
