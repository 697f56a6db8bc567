/*
 * Holds references to eight required child views of a LinearLayout root, including an
 * LBTabSegment, an ImageView and four TextViews. Callers get an instance either through inflate,
 * which builds the layout and then calls bind, or by passing an existing view straight to bind.
 * bind looks up the eight ids in a fixed order and throws at the first one absent, so a returned
 * binding never holds a null view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

public final class ModuleOptionChainIndicatorTypeContainerBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, the ViewBinding entry point for placing the
     * layout on screen.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout groupSelectType;

    @NonNull
    public final LinearLayout groupSideContainer;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LBTabSegment segmentTab;

    @NonNull
    public final TextView tvAll;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView tvPut;

    @NonNull
    public final TextView tvTypeName;

    /**
     * Private, so the only way to build an instance is through bind, which has already checked
     * every argument for null.
     */
    private ModuleOptionChainIndicatorTypeContainerBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout groupSelectType, @NonNull LinearLayout groupSideContainer,
            @NonNull ImageView ivSetting, @NonNull LBTabSegment segmentTab, @NonNull TextView tvAll,
            @NonNull TextView tvCall, @NonNull TextView tvPut, @NonNull TextView tvTypeName) {
        this.rootView = rootView;
        this.groupSelectType = groupSelectType;
        this.groupSideContainer = groupSideContainer;
        this.ivSetting = ivSetting;
        this.segmentTab = segmentTab;
        this.tvAll = tvAll;
        this.tvCall = tvCall;
        this.tvPut = tvPut;
        this.tvTypeName = tvTypeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleOptionChainIndicatorTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a parent and is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleOptionChainIndicatorTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout root itself rather than the
        // parent, and bind needs that root as its starting view. A true attachToParent requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.module_option_chain_indicator_type_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleOptionChainIndicatorTypeContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Lookup order decides which id is reported when several are absent. With only tv_call and
        // tv_type_name missing, the break at tv_call fires first and the message names tv_call.
        missingId: {
            id = R.id.group_select_type;
            LinearLayout groupSelectType = ViewBindings.findChildViewById(rootView, id);
            if (groupSelectType == null) {
                break missingId;
            }

            id = R.id.group_side_container;
            LinearLayout groupSideContainer = ViewBindings.findChildViewById(rootView, id);
            if (groupSideContainer == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.segment_tab;
            // The lookup's return type is inferred from the local variable, so a view of another
            // class under this id fails with ClassCastException here instead of taking the
            // missing-id path.
            LBTabSegment segmentTab = ViewBindings.findChildViewById(rootView, id);
            if (segmentTab == null) {
                break missingId;
            }

            id = R.id.tv_all;
            TextView tvAll = ViewBindings.findChildViewById(rootView, id);
            if (tvAll == null) {
                break missingId;
            }

            id = R.id.tv_call;
            TextView tvCall = ViewBindings.findChildViewById(rootView, id);
            if (tvCall == null) {
                break missingId;
            }

            id = R.id.tv_put;
            TextView tvPut = ViewBindings.findChildViewById(rootView, id);
            if (tvPut == null) {
                break missingId;
            }

            id = R.id.tv_type_name;
            TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeName == null) {
                break missingId;
            }

            return new ModuleOptionChainIndicatorTypeContainerBinding((LinearLayout) rootView, groupSelectType,
                    groupSideContainer, ivSetting, segmentTab, tvAll, tvCall, tvPut, tvTypeName);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // and throws Resources.NotFoundException if these resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
