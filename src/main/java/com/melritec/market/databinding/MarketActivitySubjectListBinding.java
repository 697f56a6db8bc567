/*
 * Gives typed access to the subject-list screen's title bar, network warning and list. The inflate
 * overloads build R.layout.market_activity_subject_list and hand the root to bind, which finds the
 * three children in order. bind constructs the binding only when all three are present and
 * otherwise throws, naming the first missing ID. The list is found under R.id.market_rv_rank_list,
 * so the layout must use that ID for its recycler view.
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
import com.melritec.common.uiLib.NetworkWarningView;
import com.melritec.market.R;

public final class MarketActivitySubjectListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final NetworkWarningView networkWarning;

    @NonNull
    public final RecyclerView recyclerView;

    private MarketActivitySubjectListBinding(@NonNull LinearLayout rootLayout, @NonNull CustomTitleBar titleBar,
                                             @NonNull NetworkWarningView networkWarning,
                                             @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.titleBar = titleBar;
        this.networkWarning = networkWarning;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach; the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketActivitySubjectListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters; the optional attach is done by addView
        // below.
        View root = inflater.inflate(R.layout.market_activity_subject_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketActivitySubjectListBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks here with id still set to the view just tried, so a missing
        // network warning, for example, is reported as market_ll_net_warning.
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.market_ll_net_warning;
            NetworkWarningView networkWarning = ViewBindings.findChildViewById(rootView, id);
            if (networkWarning == null) {
                break missingId;
            }
            id = R.id.market_rv_rank_list;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            // Reached only after all three lookups succeed; the root must be a LinearLayout or
            // this cast throws ClassCastException.
            return new MarketActivitySubjectListBinding((LinearLayout) rootView, titleBar, networkWarning,
                    recyclerView);
        }
        // getResourceName converts the numeric ID into a readable package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
