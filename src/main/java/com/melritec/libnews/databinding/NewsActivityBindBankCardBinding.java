/*
 * Binds the news_activity_bind_bank_card layout, a RelativeLayout root with twenty descendant
 * views: edit fields, a checkbox, a title bar, text views and row containers. inflate builds the
 * view tree, optionally attaches it to a parent, and passes the root to bind. bind looks each ID
 * up in a fixed order. Only after every lookup succeeds does it cast the root and build the
 * binding; the first missing ID ends the search with an exception that names it.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

public final class NewsActivityBindBankCardBinding implements ViewBinding {
    /**
     * The layout's root; bind casts rootView to RelativeLayout only after every child lookup has
     * succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Like the other public fields, this is non-null in any constructed binding, because bind
     * never reaches the constructor with a missing view.
     */
    @NonNull
    public final TextView btnSubmit;

    @NonNull
    public final SilentCheckBox checkbox;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EditText editBankNo;

    @NonNull
    public final EditText editCode;

    @NonNull
    public final EditText editPhoneNo;

    @NonNull
    public final ImageView ivDownArrow;

    @NonNull
    public final LinearLayout llProtocol;

    @NonNull
    public final RelativeLayout rlBankNo;

    @NonNull
    public final RelativeLayout rlCardNo;

    @NonNull
    public final RelativeLayout rlCode;

    @NonNull
    public final RelativeLayout rlPeople;

    @NonNull
    public final RelativeLayout rlPhoneNo;

    /**
     * Typed EditText despite the tv_ prefix of its ID, as is tvPeople, so EditText methods are
     * available on both fields while the other tv_ fields are plain TextViews.
     */
    @NonNull
    public final EditText tvCardNo;

    @NonNull
    public final TextView tvCheckTip;

    @NonNull
    public final TextView tvCode;

    @NonNull
    public final TextView tvCountryCode;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final EditText tvPeople;

    @NonNull
    public final TextView tvPhoneNo;

    /**
     * Private, so instances come only from bind after all lookups succeed; it stores the
     * references without checking them.
     */
    private NewsActivityBindBankCardBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView btnSubmit, @NonNull SilentCheckBox checkbox,
            @NonNull CustomTitleBar customTitleBar, @NonNull EditText editBankNo,
            @NonNull EditText editCode, @NonNull EditText editPhoneNo,
            @NonNull ImageView ivDownArrow, @NonNull LinearLayout llProtocol,
            @NonNull RelativeLayout rlBankNo, @NonNull RelativeLayout rlCardNo,
            @NonNull RelativeLayout rlCode, @NonNull RelativeLayout rlPeople,
            @NonNull RelativeLayout rlPhoneNo, @NonNull EditText tvCardNo,
            @NonNull TextView tvCheckTip, @NonNull TextView tvCode,
            @NonNull TextView tvCountryCode, @NonNull TextView tvGetCode,
            @NonNull EditText tvPeople, @NonNull TextView tvPhoneNo) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.checkbox = checkbox;
        this.customTitleBar = customTitleBar;
        this.editBankNo = editBankNo;
        this.editCode = editCode;
        this.editPhoneNo = editPhoneNo;
        this.ivDownArrow = ivDownArrow;
        this.llProtocol = llProtocol;
        this.rlBankNo = rlBankNo;
        this.rlCardNo = rlCardNo;
        this.rlCode = rlCode;
        this.rlPeople = rlPeople;
        this.rlPhoneNo = rlPhoneNo;
        this.tvCardNo = tvCardNo;
        this.tvCheckTip = tvCheckTip;
        this.tvCode = tvCode;
        this.tvCountryCode = tvCountryCode;
        this.tvGetCode = tvGetCode;
        this.tvPeople = tvPeople;
        this.tvPhoneNo = tvPhoneNo;
    }

    /**
     * Narrows the return type to RelativeLayout, so callers can use layout-specific methods
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached with no parent; the caller is responsible for adding getRoot() to a view
     * hierarchy.
     */
    @NonNull
    public static NewsActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsActivityBindBankCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent contributes only layout params; a null parent is
        // allowed unless attachToParent is true.
        View root = inflater.inflate(R.layout.news_activity_bind_bank_card, parent, false);
        if (attachToParent) {
            // This needs a non-null parent; the null parent passed by the one-argument inflate is
            // never reached here, because that overload passes false.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view containing all twenty IDs beneath it, so an already inflated root can be
     * bound again; the lookups do not inspect rootView itself.
     */
    @NonNull
    public static NewsActivityBindBankCardBinding bind(@NonNull View rootView) {
        int id;
        // Each failed check breaks out of this block past the return, leaving id at the ID just
        // tried. If both tv_code and tv_phone_no are absent, tv_code is checked first and is the
        // one reported.
        missingId: {
            id = R.id.btn_submit;
            TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // The lookup result is cast to the declared type here, so a view with this ID but of a
            // different class throws ClassCastException rather than the missing-view error.
            SilentCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.edit_bank_no;
            EditText editBankNo = ViewBindings.findChildViewById(rootView, id);
            if (editBankNo == null) {
                break missingId;
            }

            id = R.id.edit_code;
            EditText editCode = ViewBindings.findChildViewById(rootView, id);
            if (editCode == null) {
                break missingId;
            }

            id = R.id.edit_phone_no;
            EditText editPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (editPhoneNo == null) {
                break missingId;
            }

            id = R.id.iv_down_arrow;
            ImageView ivDownArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivDownArrow == null) {
                break missingId;
            }

            id = R.id.ll_protocol;
            LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
            if (llProtocol == null) {
                break missingId;
            }

            id = R.id.rl_bank_no;
            RelativeLayout rlBankNo = ViewBindings.findChildViewById(rootView, id);
            if (rlBankNo == null) {
                break missingId;
            }

            id = R.id.rl_card_no;
            RelativeLayout rlCardNo = ViewBindings.findChildViewById(rootView, id);
            if (rlCardNo == null) {
                break missingId;
            }

            id = R.id.rl_code;
            RelativeLayout rlCode = ViewBindings.findChildViewById(rootView, id);
            if (rlCode == null) {
                break missingId;
            }

            id = R.id.rl_people;
            RelativeLayout rlPeople = ViewBindings.findChildViewById(rootView, id);
            if (rlPeople == null) {
                break missingId;
            }

            id = R.id.rl_phone_no;
            RelativeLayout rlPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (rlPhoneNo == null) {
                break missingId;
            }

            id = R.id.tv_card_no;
            EditText tvCardNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCardNo == null) {
                break missingId;
            }

            id = R.id.tv_check_tip;
            TextView tvCheckTip = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckTip == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_country_code;
            TextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCountryCode == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tv_people;
            EditText tvPeople = ViewBindings.findChildViewById(rootView, id);
            if (tvPeople == null) {
                break missingId;
            }

            id = R.id.tv_phone_no;
            TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNo == null) {
                break missingId;
            }

            // The root cast happens only here, after every child was found; a root that is not a
            // RelativeLayout fails with ClassCastException at this point.
            return new NewsActivityBindBankCardBinding((RelativeLayout) rootView, btnSubmit,
                    checkbox, customTitleBar, editBankNo, editCode, editPhoneNo, ivDownArrow,
                    llProtocol, rlBankNo, rlCardNo, rlCode, rlPeople, rlPhoneNo, tvCardNo,
                    tvCheckTip, tvCode, tvCountryCode, tvGetCode, tvPeople, tvPhoneNo);
        }
        // getResourceName gives the full package:type/entry name of the failed ID, so the
        // exception names the view that is missing instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
