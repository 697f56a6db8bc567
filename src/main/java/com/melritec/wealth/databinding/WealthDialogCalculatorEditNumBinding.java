/*
 * Binds the wealth_dialog_calculator_edit_num layout, whose root is a ConstraintLayout, to sixteen
 * typed child views: a nested ConstraintLayout, a SkinCompatEditText, two SkinCompatImageViews, a
 * LinearLayout, two RoundButtons, eight AppCompatTextViews and a KeyboardContainerNew. inflate
 * creates the tree and passes it to bind, which looks up each child by id in a fixed order. The
 * first missing child stops the lookup and is named in a NullPointerException. A binding is only
 * ever constructed with every field found, since the constructor is private and bind calls it
 * last.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.keyboard.KeyboardContainerNew;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatEditText;
import skin.support.widget.SkinCompatImageView;

public final class WealthDialogCalculatorEditNumBinding implements ViewBinding {
    /**
     * The whole inflated tree; getRoot returns this, not clInputLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A second ConstraintLayout found inside the root; it is distinct from rootView even though
     * both have the same type.
     */
    @NonNull
    public final ConstraintLayout clInputLayout;

    /**
     * Held as SkinCompatEditText, so the view at et_input_num must be that class or a subclass,
     * else the assignment from findChildViewById fails with ClassCastException.
     */
    @NonNull
    public final SkinCompatEditText etInputNum;

    @NonNull
    public final SkinCompatImageView ivClearInput;

    @NonNull
    public final SkinCompatImageView ivClose;

    @NonNull
    public final LinearLayout llGroupConfirm;

    /**
     * rbCancel and rbOk are both RoundButton and are looked up one after the other, rb_cancel
     * first.
     */
    @NonNull
    public final RoundButton rbCancel;

    @NonNull
    public final RoundButton rbOk;

    @NonNull
    public final AppCompatTextView tvCode;

    @NonNull
    public final AppCompatTextView tvInputAll;

    @NonNull
    public final AppCompatTextView tvInputError;

    @NonNull
    public final AppCompatTextView tvInputMaxNum;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatTextView tvNegativeSign;

    @NonNull
    public final AppCompatTextView tvPlanCloseText;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Last in both the field list and the lookup order, so it is checked only after all fifteen
     * other children are found.
     */
    @NonNull
    public final KeyboardContainerNew viewKeyboard;

    /**
     * Private; every argument comes from bind after its null check, in the same order as the
     * lookups.
     */
    private WealthDialogCalculatorEditNumBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clInputLayout, @NonNull SkinCompatEditText etInputNum,
            @NonNull SkinCompatImageView ivClearInput, @NonNull SkinCompatImageView ivClose,
            @NonNull LinearLayout llGroupConfirm, @NonNull RoundButton rbCancel,
            @NonNull RoundButton rbOk, @NonNull AppCompatTextView tvCode,
            @NonNull AppCompatTextView tvInputAll, @NonNull AppCompatTextView tvInputError,
            @NonNull AppCompatTextView tvInputMaxNum, @NonNull AppCompatTextView tvName,
            @NonNull AppCompatTextView tvNegativeSign, @NonNull AppCompatTextView tvPlanCloseText,
            @NonNull AppCompatTextView tvTitle, @NonNull KeyboardContainerNew viewKeyboard) {
        this.rootView = rootView;
        this.clInputLayout = clInputLayout;
        this.etInputNum = etInputNum;
        this.ivClearInput = ivClearInput;
        this.ivClose = ivClose;
        this.llGroupConfirm = llGroupConfirm;
        this.rbCancel = rbCancel;
        this.rbOk = rbOk;
        this.tvCode = tvCode;
        this.tvInputAll = tvInputAll;
        this.tvInputError = tvInputError;
        this.tvInputMaxNum = tvInputMaxNum;
        this.tvName = tvName;
        this.tvNegativeSign = tvNegativeSign;
        this.tvPlanCloseText = tvPlanCloseText;
        this.tvTitle = tvTitle;
        this.viewKeyboard = viewKeyboard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Calls the three-argument overload with a null parent and attachToParent false, so the root
     * gets no container layout params and is left detached.
     */
    @NonNull
    public static WealthDialogCalculatorEditNumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthDialogCalculatorEditNumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false regardless of the flag; attaching is done by the addView below,
        // which needs parent to be non-null.
        View root = inflater.inflate(R.layout.wealth_dialog_calculator_edit_num, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The order of lookups decides which id is reported when several views are missing: only the
     * earliest one in this sequence is named.
     */
    @NonNull
    public static WealthDialogCalculatorEditNumBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.cl_input_layout;
            ConstraintLayout clInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (clInputLayout == null) {
                break missingId;
            }

            id = R.id.et_input_num;
            SkinCompatEditText etInputNum = ViewBindings.findChildViewById(rootView, id);
            if (etInputNum == null) {
                break missingId;
            }

            id = R.id.iv_clear_input;
            SkinCompatImageView ivClearInput = ViewBindings.findChildViewById(rootView, id);
            if (ivClearInput == null) {
                break missingId;
            }

            id = R.id.iv_close;
            SkinCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_group_confirm;
            LinearLayout llGroupConfirm = ViewBindings.findChildViewById(rootView, id);
            if (llGroupConfirm == null) {
                break missingId;
            }

            id = R.id.rb_cancel;
            RoundButton rbCancel = ViewBindings.findChildViewById(rootView, id);
            if (rbCancel == null) {
                break missingId;
            }

            id = R.id.rb_ok;
            RoundButton rbOk = ViewBindings.findChildViewById(rootView, id);
            if (rbOk == null) {
                break missingId;
            }

            id = R.id.tv_code;
            AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_input_all;
            AppCompatTextView tvInputAll = ViewBindings.findChildViewById(rootView, id);
            if (tvInputAll == null) {
                break missingId;
            }

            id = R.id.tv_input_error;
            AppCompatTextView tvInputError = ViewBindings.findChildViewById(rootView, id);
            if (tvInputError == null) {
                break missingId;
            }

            id = R.id.tv_input_max_num;
            AppCompatTextView tvInputMaxNum = ViewBindings.findChildViewById(rootView, id);
            if (tvInputMaxNum == null) {
                break missingId;
            }

            // If tv_name is absent, the eleven lookups above have succeeded, id now holds
            // R.id.tv_name, and the break below makes the exception name it; the four lookups
            // after this never run.
            id = R.id.tv_name;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_negative_sign;
            AppCompatTextView tvNegativeSign = ViewBindings.findChildViewById(rootView, id);
            if (tvNegativeSign == null) {
                break missingId;
            }

            id = R.id.tv_plan_close_text;
            AppCompatTextView tvPlanCloseText = ViewBindings.findChildViewById(rootView, id);
            if (tvPlanCloseText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // KeyboardContainerNew is the final check; once it passes, every local is non-null and
            // the constructor call below is reached.
            id = R.id.view_keyboard;
            KeyboardContainerNew viewKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (viewKeyboard == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout; the cast runs only after all sixteen
            // children resolved.
            return new WealthDialogCalculatorEditNumBinding((ConstraintLayout) rootView,
                    clInputLayout, etInputNum, ivClearInput, ivClose, llGroupConfirm, rbCancel,
                    rbOk, tvCode, tvInputAll, tvInputError, tvInputMaxNum, tvName, tvNegativeSign,
                    tvPlanCloseText, tvTitle, viewKeyboard);
        }
        // id holds whichever lookup broke out of the block, and getResourceName turns it into a
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
