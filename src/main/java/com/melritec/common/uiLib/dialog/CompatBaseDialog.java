/*
 * Shows a full-width dialog pinned to the bottom of the screen, with an optional title, up to two
 * buttons with a divider between them, and a content container that subclasses fill. The title and
 * button setters can be called at any time: they store the values and apply them at once only when
 * the views are already bound. onCreate inflates and binds the layout, applies the stored values,
 * and calls onSetupContent last, so subclasses find every view ready.
 */
package com.melritec.common.uiLib.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;
import global.longbridge.libpierui.dialog.base.FixedBaseDialog;

public abstract class CompatBaseDialog extends FixedBaseDialog {
    @BindView(6990)
    TextView tvTitle;
    /**
     * Subclasses add their own views here from onSetupContent; the field stays null until onCreate
     * has bound the layout.
     */
    @BindView(6961)
    public FrameLayout commonContentContainer;

    @BindView(6972)
    RoundButton rbLeft;
    @BindView(6974)
    RoundButton rbRight;
    @BindView(6973)
    View rbLine;
    private String leftText;
    private View.OnClickListener leftClickListener;
    private String rightText;
    private View.OnClickListener rightClickListener;
    private String title;

    public CompatBaseDialog(@NonNull Context context) {
        super(context, R.style.bottom_sheet_dialog_style);
    }

    private void setupWindow() {
        // The layout must be set before binding, because the binder looks the views up inside it.
        setContentView(R.layout.common_layout_dialog_base);
        // Back presses and outside touches do not close this dialog.
        setCancelable(false);
        ButterKnife.bind(this, CompatBaseDialog.this);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(R.color.pier_transparent);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Full width, as tall as its content, and anchored to the bottom edge of the screen.
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    protected abstract void onSetupContent();

    private void updateLineVisibility() {
        // The divider shows only when both buttons have text; with one or none it is removed from
        // the layout entirely.
        if (!TextUtils.isEmpty(leftText) && !TextUtils.isEmpty(rightText)) {
            rbLine.setVisibility(View.VISIBLE);
        } else {
            rbLine.setVisibility(View.GONE);
        }
    }

    private void updateLeftButton() {
        if (!TextUtils.isEmpty(leftText)) {
            rbLeft.setVisibility(View.VISIBLE);
            rbLeft.setText(leftText);
            // A null listener leaves in place whatever listener the button already had.
            if (leftClickListener != null) {
                rbLeft.setOnClickListener(leftClickListener);
            }
        } else {
            rbLeft.setVisibility(View.GONE);
        }
        // The divider depends on both texts, so it is checked again after each button change.
        updateLineVisibility();
    }

    private void updateRightButton() {
        if (!TextUtils.isEmpty(rightText)) {
            rbRight.setVisibility(View.VISIBLE);
            rbRight.setText(rightText);
            if (rightClickListener != null) {
                rbRight.setOnClickListener(rightClickListener);
            }
        } else {
            rbRight.setVisibility(View.GONE);
        }
        updateLineVisibility();
    }

    private void updateTitle() {
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        } else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    public void setLeftButton(String text, View.OnClickListener listener) {
        leftText = text;
        leftClickListener = listener;
        // Before onCreate the button is still null, so only the stored values change and onCreate
        // applies them later.
        if (rbLeft != null) {
            updateLeftButton();
        }
    }

    public void setRightButton(String text, View.OnClickListener listener) {
        rightText = text;
        rightClickListener = listener;
        if (rbRight != null) {
            updateRightButton();
        }
    }

    public void setTitleText(String text) {
        title = text;
        if (tvTitle != null) {
            updateTitle();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        // Applies any title and button values that were set before the dialog was created; these
        // updates need the views bound by setupWindow.
        updateTitle();
        updateLeftButton();
        updateRightButton();
        // Runs last so subclasses see the configured window and every bound view, including
        // commonContentContainer.
        onSetupContent();
    }
}
