/*
 * Binds the market_activity_company_act_list layout: a title bar, an included section wrapped in
 * its own binding class, and a RecyclerView. inflate inflates the layout detached, adds it to
 * parent when asked, and then calls bind. bind looks up each child by ID in order and throws a
 * NullPointerException naming the first ID it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

public final class MarketActivityCompanyActListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CustomTitleBar customTitleBar;

    /**
     * Held as the binding of the included layout rather than as a bare View, so that layout's own
     * children are reachable through this field.
     */
    @NonNull
    public final MarketItemCompanyActListDividerBinding inDownSee;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketActivityCompanyActListBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTitleBar customTitleBar, @NonNull MarketItemCompanyActListDividerBinding inDownSee,
            @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.customTitleBar = customTitleBar;
        this.inDownSee = inDownSee;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketActivityCompanyActListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivityCompanyActListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_activity_company_act_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivityCompanyActListBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = (CustomTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.in_down_see;
            // Fetched as a plain View because only its presence is checked here; its typed
            // children are resolved by handing it to the included layout's binding.
            View inDownSee = ViewBindings.findChildViewById(rootView, id);
            if (inDownSee == null) {
                break missingId;
            }
            // The nested binding is built as soon as the include is found, before recycler_view is
            // looked up.
            MarketItemCompanyActListDividerBinding binding1 = MarketItemCompanyActListDividerBinding.bind(inDownSee);


            id = R.id.recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Both rootLayout and the value getRoot returns come from this cast, so the layout's
            // top view has to be a LinearLayout.
            return new MarketActivityCompanyActListBinding((LinearLayout) rootView, customTitleBar, binding1,
                                                           recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
