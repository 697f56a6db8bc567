/*
 * Abstract binding base for the item_scroller_rank_group layout, exposing three views as final
 * fields: the root LinearLayout, a RankDrawItemView and a MinutesChartView. The static bind and
 * inflate overloads build a binding from an existing view or from a fresh inflation. The short
 * overloads supply the default DataBindingComponent and pass to the deprecated ones taking a
 * component. Those call ViewDataBinding.bind or inflateInternal with this layout id and cast the
 * result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.chart.MinutesChartView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.widget.RankDrawItemView;

public abstract class ItemScrollerRankGroupBinding extends ViewDataBinding {

    @NonNull
    public final RankDrawItemView rankDrawItemView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final MinutesChartView chartView;

    /**
     * Views are positional: draw item view, then content layout, then chart; the subclass must
     * pass them in this order, with _localFieldCount sizing the base class's table of observed
     * fields.
     */
    protected ItemScrollerRankGroupBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount, RankDrawItemView rankDrawItemView, LinearLayout linearLayout, MinutesChartView minutesChartView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rankDrawItemView = rankDrawItemView;
        this.contentLayout = linearLayout;
        this.chartView = minutesChartView;
    }

    public static ItemScrollerRankGroupBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemScrollerRankGroupBinding inflate(@NonNull LayoutInflater
                                                               inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemScrollerRankGroupBinding bind(@NonNull View root,
                                                    @Nullable Object component) {
        // Returns the binding built for root from this layout id; the cast assumes it is of this
        // type.
        return (ItemScrollerRankGroupBinding)bind(component, root, R.layout.item_scroller_rank_group);
    }

    @Deprecated
    @NonNull
    public static ItemScrollerRankGroupBinding inflate(@NonNull LayoutInflater
                                                               inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable Object component) {
        // Inflates under root, attaching only when attachToRoot is true, then returns the new
        // view's binding.
        return (ItemScrollerRankGroupBinding)inflateInternal(inflater, R.layout.item_scroller_rank_group, root, attachToRoot, component);
    }

    @NonNull
    public static ItemScrollerRankGroupBinding inflate(@NonNull LayoutInflater
                                                               inflater) {
        // Equivalent to inflating with no parent and no attachment, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemScrollerRankGroupBinding inflate(@NonNull LayoutInflater
                                                               inflater, @Nullable Object component) {
        // A null parent means the root's layout params are not resolved against a parent.
        return (ItemScrollerRankGroupBinding)inflateInternal(inflater, R.layout.item_scroller_rank_group, null, false, component);
    }
}
