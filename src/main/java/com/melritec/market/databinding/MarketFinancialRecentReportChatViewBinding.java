/*
 * Exposes the four views of the recent-report chart layout (a capsule menu, a line chart, a title
 * text and a flexbox container) and creates the binding by binding or inflating that layout. The
 * bind and inflate overloads all end in the data binding library with this layout's resource id.
 * The variants without a component supply the library's default component. The concrete subclass
 * built by the library fills these fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.FinancialLineChart;

public abstract class MarketFinancialRecentReportChatViewBinding extends ViewDataBinding {
    @NonNull
    public final CapsuleMenuView capsuleMenuView;
    @NonNull
    public final FlexboxLayout flexboxContainer;
    @NonNull
    public final FinancialLineChart lineChart;
    @NonNull
    public final TextView chatTitleText;

    /**
     * Parameters come in as capsule menu, chart, title, flexbox, which differs from the order the
     * fields are declared in. A subclass must pass the views in exactly this parameter order.
     */
    protected MarketFinancialRecentReportChatViewBinding(Object _bindingComponent, View _root, int _localFieldCount, CapsuleMenuView capsuleMenuView, FinancialLineChart lineChart, TextView chatTitleText, FlexboxLayout flexboxContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.capsuleMenuView = capsuleMenuView;
        this.lineChart = lineChart;
        this.chatTitleText = chatTitleText;
        this.flexboxContainer = flexboxContainer;
    }

    public static MarketFinancialRecentReportChatViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MarketFinancialRecentReportChatViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be a root produced from this layout. The cast assumes the library returns
        // this binding type for the layout id.
        return (MarketFinancialRecentReportChatViewBinding) bind(component, view, R.layout.market_financial_recent_report_chat_view);
    }

    @NonNull
    public static MarketFinancialRecentReportChatViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFinancialRecentReportChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent and attachToRoot false.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static MarketFinancialRecentReportChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MarketFinancialRecentReportChatViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (MarketFinancialRecentReportChatViewBinding) inflateInternal(inflater, R.layout.market_financial_recent_report_chat_view, root, attachToRoot, component);
    }
}
