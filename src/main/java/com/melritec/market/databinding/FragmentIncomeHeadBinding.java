/*
 * Gives typed access to the sixteen child views of the fragment_income_head layout, which is
 * inflated straight into a caller's parent rather than under a root of its own. inflate adds the
 * layout's views to the given parent and hands that parent to bind, so the parent becomes the
 * binding's root. bind looks up every child by id below that root and, once all are found, passes
 * them to the private constructor, which only stores them. A lookup that finds nothing ends the
 * search and throws, so a returned binding never holds a null view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.IncomeHeaderInnerView;
import com.melritec.market.mvp.ui.widget.market.FinancialTimeChoseViewNew;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public final class FragmentIncomeHeadBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final IncomeHeaderInnerView ivHeader;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final LinearLayout llData;

    @NonNull
    public final TabLayout scbView;

    @NonNull
    public final LBHorizontalScrollView slData;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvEmptyShow;

    @NonNull
    public final FinancialTimeChoseViewNew tvNew;

    @NonNull
    public final TextView tvYoy;

    @NonNull
    public final LinearLayout vTLeft;

    /**
     * Only reachable through bind, which has already checked that each argument is non-null.
     */
    private FragmentIncomeHeadBinding(@NonNull View rootView,
            @NonNull IncomeHeaderInnerView ivHeader, @NonNull ImageView ivLeft,
            @NonNull ImageView ivRight, @NonNull LinearLayout llData, @NonNull TabLayout scbView,
            @NonNull LBHorizontalScrollView slData, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tvCurrency, @NonNull TextView tvEmptyShow,
            @NonNull FinancialTimeChoseViewNew tvNew, @NonNull TextView tvYoy,
            @NonNull LinearLayout vTLeft) {
        this.rootView = rootView;
        this.ivHeader = ivHeader;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.llData = llData;
        this.scbView = scbView;
        this.slData = slData;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tvCurrency = tvCurrency;
        this.tvEmptyShow = tvEmptyShow;
        this.tvNew = tvNew;
        this.tvYoy = tvYoy;
        this.vTLeft = vTLeft;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The parent is required because the layout is inflated into it and no separate root view is
     * created; there is no overload without a parent.
     */
    @NonNull
    public static FragmentIncomeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Checked at run time as well, since the annotation alone does not stop a caller from
        // passing null.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null parent this call attaches the inflated views to parent; the returned
        // view is not kept because parent is what gets bound.
        inflater.inflate(R.layout.fragment_income_head, parent);
        // Binds the parent itself, so getRoot on the result returns parent and every lookup
        // searches parent's whole subtree, which may match a view the parent already held with the
        // same id.
        return bind(parent);
    }

    @NonNull
    public static FragmentIncomeHeadBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // The labelled block lets every failed lookup jump to the shared error code below with id
        // still set to the view that was not found.
        missingId: {
            id = R.id.iv_header;
            IncomeHeaderInnerView ivHeader = ViewBindings.findChildViewById(rootView, id);
            if (ivHeader == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.ll_data;
            LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
            if (llData == null) {
                break missingId;
            }

            id = R.id.scb_view;
            TabLayout scbView = ViewBindings.findChildViewById(rootView, id);
            if (scbView == null) {
                break missingId;
            }

            id = R.id.sl_data;
            LBHorizontalScrollView slData = ViewBindings.findChildViewById(rootView, id);
            if (slData == null) {
                break missingId;
            }

            id = R.id.tv_1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = ViewBindings.findChildViewById(rootView, id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = ViewBindings.findChildViewById(rootView, id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_currency;
            TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrency == null) {
                break missingId;
            }

            id = R.id.tv_empty_show;
            TextView tvEmptyShow = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyShow == null) {
                break missingId;
            }

            id = R.id.tv_new;
            FinancialTimeChoseViewNew tvNew = ViewBindings.findChildViewById(rootView, id);
            if (tvNew == null) {
                break missingId;
            }

            id = R.id.tv_yoy;
            TextView tvYoy = ViewBindings.findChildViewById(rootView, id);
            if (tvYoy == null) {
                break missingId;
            }

            id = R.id.v_t_left;
            LinearLayout vTLeft = ViewBindings.findChildViewById(rootView, id);
            if (vTLeft == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups succeeded; arguments follow the constructor's
            // parameter order, so both must change together if a view is added.
            return new FragmentIncomeHeadBinding(rootView, ivHeader, ivLeft, ivRight, llData, scbView, slData, tv1, tv2, tv3, tv4, tv5, tvCurrency, tvEmptyShow, tvNew, tvYoy, vTLeft);
        }
        // Turns the failing id into its full resource name, for example the name of R.id.iv_left
        // if that view was absent, so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
