package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.market.mvvm.entity.ScreenerStocks;

import org.jetbrains.annotations.Nullable;

/**
 * 每日复盘
 */

public class DailyReportScreenerItemModel extends s_2<DailyReportScreenerItemView>
        implements b0_2<DailyReportScreenerItemView>, DailyReportScreenerItemModelBuilder {

    /**
     * Listeners are kept only for callbacks and take part in equality only as set or unset.
     */
    private u0_2<DailyReportScreenerItemModel, DailyReportScreenerItemView> onBind;
    private z0_2<DailyReportScreenerItemModel, DailyReportScreenerItemView> onUnbind;
    private b1_2<DailyReportScreenerItemModel, DailyReportScreenerItemView> onVisibilityStateChanged;
    private a1_2<DailyReportScreenerItemModel, DailyReportScreenerItemView> onVisibilityChanged;

    @Nullable
    private ScreenerStocks data = null;

    @Override
    @LayoutRes
    protected int Ba() {
        // There is no layout id to return; the view is made in code by Aa.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DailyReportScreenerItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DailyReportScreenerItemModel that = (DailyReportScreenerItemModel) o;
        // Presence-only comparison: two models with different listeners but the same data are
        // equal.
        if ((this.onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((this.onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((this.onVisibilityStateChanged
                == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        // Only data, plus the base state, decides whether the item counts as changed;
        // ScreenerStocks.equals therefore controls rebinding.
        if (data != null ? !data.equals(that.data) : that.data != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Adds 1 or 0 per listener, matching the presence-only check in equals.
        result = 31 * result + (onBind != null ? 1 : 0);
        result = 31 * result + (onUnbind != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }

    @Override
    public void xa(DailyReportScreenerItemView view) {
        super.xa(view);
        // Always pushes data, null included, so a reused view is fully overwritten.
        view.setData(data);
    }

    // Only pushes the properties that changed since the previously bound model.
    @Override
    public void ya(DailyReportScreenerItemView view, s_2 previous) {
        // A previous model of another type cannot be diffed, so it does a full bind.
        if (!(previous instanceof DailyReportScreenerItemModel)) {
            xa(view);
            return;
        }
        DailyReportScreenerItemModel that = (DailyReportScreenerItemModel) previous;
        super.xa(view);
        // setData is skipped when data is equal; a change from a value to null still reaches the
        // view.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            view.setData(data);
        }
    }

    @Override
    public void l3(DailyReportScreenerItemView view, int position) {
        if (onBind != null) {
            // The listener runs first, then updateUi refreshes the view with whatever it set.
            onBind.a(this, view, position);
        }
        view.updateUi();
    }

    @Override
    public void p6(EpoxyViewHolder eh, DailyReportScreenerItemView view, int position) {
    }

    @Override
    public void fb(DailyReportScreenerItemView view) {
        // The base unbind comes first, then the optional listener.
        super.fb(view);
        if (onUnbind != null) {
            onUnbind.a(this, view);
        }
    }

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        // Spans every column, so the item always takes a full row.
        return totalSpanCount;
    }

    @Override
    public DailyReportScreenerItemView Aa(ViewGroup parent) {
        DailyReportScreenerItemView view = new DailyReportScreenerItemView(parent.getContext());
        // Width matches the parent and height wraps the content; the params allow margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public DailyReportScreenerItemModel Za() {
        // Clears all fields back to their initial values before the base reset, so reuse starts
        // empty.
        onBind = null;
        onUnbind = null;
        onVisibilityStateChanged = null;
        onVisibilityChanged = null;
        data = null;
        super.Za();
        return this;
    }

    @Override
    public String toString() {
        return "DailyReportScreenerItemViewModel_{" +
                "data_ScreenerStocks=" + data +
                "}" + super.toString();
    }

    @Override
    public DailyReportScreenerItemModel setData(@Nullable ScreenerStocks data) {
        // Ta is called before data changes, so each write first passes through the base class.
        Ta();
        this.data = data;
        return this;
    }

    @Nullable
    public ScreenerStocks getData() {
        return data;
    }

    @Override
    public DailyReportScreenerItemModel bb() {
        super.bb();
        return this;
    }

    @Override
    public DailyReportScreenerItemModel cb(boolean visible) {
        super.cb(visible);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel eb(@androidx.annotation.Nullable s_2.c callback) {
        super.eb(callback);
        return this;
    }

    @Override
    public DailyReportScreenerItemModelBuilder id(@androidx.annotation.Nullable Number... ids) {
        return Oa(ids);
    }

    @Override
    public DailyReportScreenerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
        return La(key);
    }

    @Override
    public DailyReportScreenerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public DailyReportScreenerItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id) {
        return Ma(key, id);
    }

    @Override
    public DailyReportScreenerItemModelBuilder id(long id) {
        return Ja(id);
    }

    @Override
    public DailyReportScreenerItemModelBuilder id(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public DailyReportScreenerItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c callback) {
        return eb(callback);
    }

    @Override
    public DailyReportScreenerItemModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public DailyReportScreenerItemModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel La(@androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel Ma(@androidx.annotation.Nullable CharSequence key, long id) {
        super.Ma(key, id);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel Na(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel Oa(@androidx.annotation.Nullable Number... ids) {
        super.Oa(ids);
        return this;
    }

    @Override
    public DailyReportScreenerItemModel Ra(@LayoutRes int layoutRes) {
        // Layout resources are refused because the view only exists in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public DailyReportScreenerItemModel onBind(
            u0_2<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener) {
        Ta();
        this.onBind = listener;
        return this;
    }

    @Override
    public DailyReportScreenerItemModel onUnbind(
            z0_2<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener) {
        Ta();
        this.onUnbind = listener;
        return this;
    }

    @Override
    public DailyReportScreenerItemModel onVisibilityChanged(
            a1_2<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener) {
        Ta();
        this.onVisibilityChanged = listener;
        return this;
    }

    @Override
    public void Wa(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth,
            DailyReportScreenerItemView view) {
        if (onVisibilityChanged != null) {
            // The listener is called before the base handling of the visibility change.
            onVisibilityChanged.a(this, view, visibleHeightPercent, visibleWidthPercent, visibleHeight,
                    visibleWidth);
        }
        super.Wa(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, view);
    }

    @Override
    public DailyReportScreenerItemModel onVisibilityStateChanged(
            b1_2<DailyReportScreenerItemModel, DailyReportScreenerItemView> listener) {
        Ta();
        this.onVisibilityStateChanged = listener;
        return this;
    }

    @Override
    public void Xa(int visibilityState, DailyReportScreenerItemView view) {
        if (onVisibilityStateChanged != null) {
            // The listener sees the state first, then the base class handles it.
            onVisibilityStateChanged.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }
}
