package com.melritec.market.mvp.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.m1_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.z0_2;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created StockNoticeRecentLiveView; holds counter id, stock
 * name and a click listener.
 */
public class StockNoticeRecentLiveViewModel extends com.airbnb.epoxy.s_2<StockNoticeRecentLiveView>
        implements com.airbnb.epoxy.b0_2<StockNoticeRecentLiveView>, StockNoticeRecentLiveViewModelBuilder {
    private u0_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> boundListener;
    private z0_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> unboundListener;
    private b1_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityStateListener;
    private a1_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityListener;
    @Nullable
    private String counterId = null;
    @Nullable
    private String stockName = null;
    @Nullable
    private View.OnClickListener itemClickListener = null;

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        // Always takes the full span count
        return totalSpanCount;
    }

    @Override
    public void l3(StockNoticeRecentLiveView view, int position) {
        if (boundListener != null) {
            boundListener.a(this, view, position);
        }
        // The view attaches its click listener after the bound callback runs.
        view.attachClickListener();
    }

    @Override
    public void p6(EpoxyViewHolder holder, StockNoticeRecentLiveView view, int position) {

    }

    @Override
    public StockNoticeRecentLiveViewModel Oa(@androidx.annotation.Nullable Number... ids) {
        super.Oa(ids);
        return this;
    }

    @Override
    @LayoutRes
    protected int Ba() {
        // The view is built in code, so there is no layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public StockNoticeRecentLiveViewModel eb(@androidx.annotation.Nullable com.airbnb.epoxy.s_2.c spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    @Override
    public void xa(StockNoticeRecentLiveView object) {
        super.xa(object);
        // Full bind pushes every attribute, including nulls, to the view.
        object.setItemClickListener(itemClickListener);
        object.setStockName(stockName);
        object.setCounterId(counterId);
    }

    @Override
    public void ya(StockNoticeRecentLiveView object, com.airbnb.epoxy.s_2 previousModel) {
        // Without a previous model of this type there is nothing to compare, so a full bind is
        // done.
        if (!(previousModel instanceof StockNoticeRecentLiveViewModel)) {
            xa(object);
            return;
        }

        StockNoticeRecentLiveViewModel that = (StockNoticeRecentLiveViewModel) previousModel;
        super.xa(object);
        // The listener is compared only by presence, so swapping one non-null listener for another
        // does not reach the view.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(itemClickListener);
        }
        // Null-safe comparison so only a changed name or id is pushed to the view.
        if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
            object.setStockName(stockName);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            object.setCounterId(counterId);
        }

    }

    @Override
    public StockNoticeRecentLiveView Aa(ViewGroup parent) {
        StockNoticeRecentLiveView view = new StockNoticeRecentLiveView(parent.getContext());
        // Full width, height from content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void fb(StockNoticeRecentLiveView object) {
        super.fb(object);
        if (unboundListener != null) {
            unboundListener.a(this, object);
        }
        // Cleared on unbind so a recycled view does not keep this model's listener.
        object.setItemClickListener(null);
    }

    /**
     * Resets every attribute to its default so the model can be reused.
     */
    @Override
    public StockNoticeRecentLiveViewModel Za() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.counterId = null;
        this.stockName = null;
        this.itemClickListener = null;
        super.Za();
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable Number[] ids) {
        return Oa(ids);
    }

    @Override
    public StockNoticeRecentLiveViewModelBuilder id(long id) {
        return Ja(id);
    }

    @Override
    public StockNoticeRecentLiveViewModelBuilder id(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
        return La(key);
    }

    @Override
    public StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id) {
        return Ma(key, id);
    }

    @Override
    public StockNoticeRecentLiveViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public StockNoticeRecentLiveViewModel onVisibilityChanged(a1_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityChangedListener) {
        // Each setter first calls Ta, the shared check the base model runs before an attribute
        // changes.
        Ta();
        this.visibilityListener = visibilityChangedListener;
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel onVisibilityStateChanged(b1_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> visibilityStateChangedListener) {
        Ta();
        this.visibilityStateListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.s_2.c spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    @Override
    public StockNoticeRecentLiveViewModel Ra(@LayoutRes int layoutRes) {
        // Setting a layout is rejected because the view is created in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public StockNoticeRecentLiveViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel Ka(long id, long id2) {
        super.Ka(id, id2);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel La(@androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel Ma(@androidx.annotation.Nullable CharSequence key, long id) {
        super.Ma(key, id);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel Na(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel cb(boolean hasStableIds) {
        super.cb(hasStableIds);
        return this;
    }

    @Override
    public void Xa(int visibilityState, StockNoticeRecentLiveView object) {
        if (visibilityStateListener != null) {
            // The state listener runs before the base class handles the change.
            visibilityStateListener.a(this, object, visibilityState);
        }

        super.Xa(visibilityState, object);
    }

    @Override
    public void Wa(float visibleTopRatio, float visibleBottomRatio, int visibleTopPx, int visibleBottomPx, StockNoticeRecentLiveView object) {
        if (visibilityListener != null) {
            // The visibility listener runs before the base class handles the change.
            visibilityListener.a(this, object, visibleTopRatio, visibleBottomRatio, visibleTopPx, visibleBottomPx);
        }

        super.Wa(visibleTopRatio, visibleBottomRatio, visibleTopPx, visibleBottomPx, object);
    }

    @Override
    public StockNoticeRecentLiveViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel onModelBound(u0_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener) {
        Ta();
        this.boundListener = listener;
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel onModelUnbound(z0_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener) {
        Ta();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public StockNoticeRecentLiveViewModel counterId(@Nullable String counterId) {
        Ta();
        this.counterId = counterId;
        return this;
    }

    @Nullable
    public String getCounterId() {
        return counterId;
    }

    @Override
    public StockNoticeRecentLiveViewModel stockName(@Nullable String stockName) {
        Ta();
        this.stockName = stockName;
        return this;
    }

    @Nullable
    public String getStockName() {
        return stockName;
    }

    @Override
    public StockNoticeRecentLiveViewModel clickListener(@Nullable View.OnClickListener clickListener) {
        Ta();
        this.itemClickListener = clickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public StockNoticeRecentLiveViewModel onClick(@Nullable x0_2<StockNoticeRecentLiveViewModel, StockNoticeRecentLiveView> listener) {
        Ta();
        if (listener == null) {
            this.itemClickListener = null;
        } else {
            // The listener is wrapped as a plain OnClickListener, so it replaces any listener from
            // clickListener().
            this.itemClickListener = new m1_2<>(listener);
        }
        return this;
    }

    @Override
    public String toString() {
        return "StockNoticeRecentLiveViewModel_{" +
                "counterId_String=" + counterId +
                ", stockName_String=" + stockName +
                ", itemClickListener_OnClickListener=" + itemClickListener +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StockNoticeRecentLiveViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        StockNoticeRecentLiveViewModel that = (StockNoticeRecentLiveViewModel) o;

        // Listeners count only by presence: two models with different non-null listeners compare
        // equal, so Epoxy sees no change.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Hashes listeners by presence only, matching equals so equal models hash alike.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (stockName != null ? stockName.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }
}
