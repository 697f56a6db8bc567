/*
 * Declares typed references to the views of one recent-report row layout and creates the binding,
 * either by binding an existing root or by inflating the layout. The views are a label text and an
 * arrow image, three horizontal scrollers, six linear layouts and four divider views. All bind and
 * inflate overloads reach the data binding library with this row layout's id, and those without a
 * component use the library's default component. Every field is final and set once by the
 * constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

public abstract class MarketFinancialRencentReportItemViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LBHorizontalScrollView firstScrollView;
    @NonNull
    public final View fourthDivider;
    @NonNull
    public final LinearLayout fourthLayout;
    @NonNull
    public final LinearLayout fifthLayout;
    @NonNull
    public final TextView itemTextView;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final LBHorizontalScrollView secondScrollView;
    @NonNull
    public final LinearLayout sixthLayout;
    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final View thirdDivider;
    @NonNull
    public final LBHorizontalScrollView thirdScrollView;

    /**
     * The parameter order differs from the field order. The dividers come first (first, third,
     * second, fourth), then the three scrollers, then the arrow, then the layouts (second, third,
     * first, fourth, fifth, sixth), and the text comes last. A subclass must follow this parameter
     * order: ten arguments are LinearLayout or View, so a swapped position still compiles and
     * wires the wrong view.
     */
    protected MarketFinancialRencentReportItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount, View firstDivider, View thirdDivider, View secondDivider, View fourthDivider, LBHorizontalScrollView firstScrollView, LBHorizontalScrollView secondScrollView, LBHorizontalScrollView thirdScrollView, ImageView arrowImage, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout firstLayout, LinearLayout fourthLayout, LinearLayout fifthLayout, LinearLayout sixthLayout, TextView itemTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrowImage = arrowImage;
        this.firstDivider = firstDivider;
        this.firstLayout = firstLayout;
        this.firstScrollView = firstScrollView;
        this.fourthDivider = fourthDivider;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.itemTextView = itemTextView;
        this.secondDivider = secondDivider;
        this.secondLayout = secondLayout;
        this.secondScrollView = secondScrollView;
        this.sixthLayout = sixthLayout;
        this.thirdLayout = thirdLayout;
        this.thirdDivider = thirdDivider;
        this.thirdScrollView = thirdScrollView;
    }

    public static MarketFinancialRencentReportItemViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFinancialRencentReportItemViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the library returning this layout's binding type for the layout id,
        // so the view must be the root of that layout.
        return (MarketFinancialRencentReportItemViewBinding) bind(component, view, R.layout.market_financial_rencent_report_item_view);
    }

    @NonNull
    public static MarketFinancialRencentReportItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFinancialRencentReportItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the row comes back detached and without parent
        // layout params.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MarketFinancialRencentReportItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFinancialRencentReportItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // All inflate overloads end here. The library inflates the row layout and returns its
        // concrete binding.
        return (MarketFinancialRencentReportItemViewBinding) inflateInternal(inflater, R.layout.market_financial_rencent_report_item_view, root, attachToRoot, component);
    }
}
