/*
 * View binding for a layout inflated straight into a parent the caller supplies, rather than as a
 * standalone view. inflate adds the layout's content to the parent and then binds the parent
 * itself, so getRoot returns that parent. bind requires eight child views and keeps each as a
 * public field: a ConstraintLayout container, a ComplianceView, a FrameLayout, a TabPageIndicator,
 * an order count text and three plain Views with line ids. Unlike the other bindings here, there
 * is no overload without a parent and no attach flag.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.android.libui.widget.ComplianceView;
import com.melritec.market.R;

public final class MarketItemHoldOrderInStockBinding implements ViewBinding {
    @NonNull
    public final ComplianceView complianceView;
    @NonNull
    public final View firstLine;
    @NonNull
    public final TextView orderCountText;
    @NonNull
    public final FrameLayout quickDealContent;
    @NonNull
    private final View rootView;
    @NonNull
    public final View secondLine;
    @NonNull
    public final TabPageIndicator tabIndicator;
    @NonNull
    public final View thirdLine;
    @NonNull
    public final ConstraintLayout wholeView;

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MarketItemHoldOrderInStockBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is mandatory. LayoutInflater.inflate with a parent and no flag attaches the
        // inflated content to it, and a null parent is rejected with a NullPointerException naming
        // parent.
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.market_item_hold_order_in_stock, viewGroup);
            // Binds the parent, not an inflated child, so the lookups below search the parent's
            // subtree and the returned binding's root is the parent.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static MarketItemHoldOrderInStockBinding bind(@NonNull View view) {
        // Checks run in this order: cl_whole_view, cv_compliance, fl_quick_deal_content, the tab
        // indicator, tv_order_count, then the three line views. i holds the id being checked, so
        // if cl_whole_view and cv_compliance are found but fl_quick_deal_content is not, the
        // report names fl_quick_deal_content.
        int i = R.id.cl_whole_view;
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, i);
        if (constraintLayout != null) {
            i = R.id.cv_compliance;
            ComplianceView complianceView = (ComplianceView) ViewBindings.findChildViewById(view, i);
            if (complianceView != null) {
                i = R.id.fl_quick_deal_content;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                if (frameLayout != null) {
                    i = R.id.market_vp_holder_order_tab_layout;
                    TabPageIndicator tabPageIndicator = (TabPageIndicator) ViewBindings.findChildViewById(view, i);
                    if (tabPageIndicator != null) {
                        i = R.id.tv_order_count;
                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView != null) {
                            i = R.id.view_line_first;
                            // The line views are kept as plain View, so a widget of any type with
                            // these ids passes the check.
                            View findChildViewById = ViewBindings.findChildViewById(view, i);
                            if (findChildViewById != null) {
                                i = R.id.view_line_second;
                                View findChildViewById2 = ViewBindings.findChildViewById(view, i);
                                if (findChildViewById2 != null) {
                                    i = R.id.view_line_third;
                                    View findChildViewById3 = ViewBindings.findChildViewById(view, i);
                                    if (findChildViewById3 != null) {
                                        // view is stored as rootView with no cast, so it may be
                                        // any View type here, unlike the bindings that cast their
                                        // root.
                                        return new MarketItemHoldOrderInStockBinding(view, constraintLayout, complianceView, frameLayout, tabPageIndicator, textView, findChildViewById, findChildViewById2, findChildViewById3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private MarketItemHoldOrderInStockBinding(@NonNull View rootView, @NonNull ConstraintLayout wholeView, @NonNull ComplianceView complianceView, @NonNull FrameLayout quickDealContent, @NonNull TabPageIndicator tabIndicator, @NonNull TextView orderCountText, @NonNull View firstLine, @NonNull View secondLine, @NonNull View thirdLine) {
        this.rootView = rootView;
        this.wholeView = wholeView;
        this.complianceView = complianceView;
        this.quickDealContent = quickDealContent;
        this.tabIndicator = tabIndicator;
        this.orderCountText = orderCountText;
        this.firstLine = firstLine;
        this.secondLine = secondLine;
        this.thirdLine = thirdLine;
    }
}
