/*
 * Holds the state for one ShareListDetailLogStockItemView row in an Epoxy list: an int position,
 * nullable stock name, market and thisYearChg strings, an optional Kotlin click callback, and
 * bound, unbound and visibility listeners. It implements
 * ShareListDetailLogStockItemViewModelBuilder, whose setter names do not match the fields they
 * fill: setIconRes writes position, setName writes market, setSubtitle writes stockName, setDetail
 * writes thisYearChg and onClick writes clickCallback. Epoxy gets the view from buildView. bind
 * then pushes the values in, all of them or only the ones that changed. handlePostBind notifies
 * the bound listener and calls the view's own bind. unbind notifies the unbound listener and then
 * clears the view's click callback.
 */
package com.melritec.libcomment.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class ShareListStockItemModel extends EpoxyModel<ShareListDetailLogStockItemView> implements GeneratedModel<ShareListDetailLogStockItemView>, ShareListDetailLogStockItemViewModelBuilder {
    /**
     * Set by onBind and called from handlePostBind; null means no notification.
     */
    private OnModelBoundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> boundListener;

    private OnModelUnboundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> unboundListener;

    /**
     * Typed as the visibility-state listener; the onVisibilityStateChanged(listener) setter writes
     * it and onVisibilityStateChanged(int, view) reads it.
     */
    private OnModelVisibilityStateChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> visibilityChangedListener;

    /**
     * Typed as the percentage listener; the onVisibilityChanged(listener) setter writes it and the
     * five-argument onVisibilityChanged reads it.
     */
    private OnModelVisibilityChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> visibilityStateChangedListener;
    /**
     * Filled only through setIconRes; starts at 0, and reset sets it back to 0.
     */
    private int position = (int) 0;
    @Nullable
    private String stockName = null;
    @Nullable
    private String market = null;
    @Nullable
    private String thisYearChg = null;
    /**
     * A Kotlin function that takes the clicked View and returns Unit. equals and the partial bind
     * look only at whether it is set, not at which function it is.
     */
    @Nullable
    private Function1<? super View, Unit> clickCallback = null;



    @Override
    public ShareListStockItemModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> visibilityStateChangedListener_) {
        this.onMutation();
        this.visibilityChangedListener = visibilityStateChangedListener_;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists for this model, since buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override()
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, ShareListDetailLogStockItemView object) {
        // The caller's listener runs before the base handling, and only when one has been set.
        OnModelVisibilityChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, object);
    }

    @Override()
    public ShareListStockItemModel onVisibilityChanged(OnModelVisibilityChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> visibilityChangedListener_) {
        this.onMutation();
        this.visibilityStateChangedListener = visibilityChangedListener_;
        return this;
    }

    @Override()
    public void onVisibilityStateChanged(int visibilityState, ShareListDetailLogStockItemView view) {
        OnModelVisibilityStateChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override()
    public int getSpanSize(int width, int widthSpec, int position_) {
        // Always takes the full span count, so the row spans the whole width of a grid.
        return width;
    }

    @Override()
    protected int getViewType() {
        // Fixed at 0 rather than taken from a layout resource, which getDefaultLayout refuses to
        // give.
        return 0;
    }

    @Override()
    public ShareListStockItemModel setIconRes(int position__) {
        this.onMutation();
        this.position = position__;
        return this;
    }

    public int getPosition() {
        return position;
    }

    @Override()
    public ShareListStockItemModel setName(@Nullable String market_) {
        this.onMutation();
        this.market = market_;
        return this;
    }

    @Nullable
    public String getMarket() {
        return market;
    }

    @Override()
    public ShareListStockItemModel setSubtitle(@Nullable String stockName_) {
        this.onMutation();
        this.stockName = stockName_;
        return this;
    }

    @Nullable
    public String getStockName() {
        return stockName;
    }

    @Override()
    public ShareListStockItemModel setDetail(@Nullable String thisYearChg_) {
        this.onMutation();
        this.thisYearChg = thisYearChg_;
        return this;
    }

    @Nullable
    public String getThisYearChg() {
        return thisYearChg;
    }

    @Override()
    public ShareListStockItemModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        this.position = (int) 0;
        this.stockName = null;
        this.market = null;
        this.thisYearChg = null;
        this.clickCallback = null;
        super.reset();
        return this;
    }

    @Override()
    public ShareListStockItemModel show() {
        super.show();
        return this;
    }

    @Override()
    public ShareListStockItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override()
    public ShareListStockItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override()
    public void unbind(ShareListDetailLogStockItemView object) {
        super.unbind(object);
        OnModelUnboundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setClickCallback(null);
    }

    @Override()
    public ShareListDetailLogStockItemViewModelBuilder numbers(@androidx.annotation.Nullable Number[] value) {
        return this.id(value);
    }

    @Override()
    public ShareListDetailLogStockItemViewModelBuilder key(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override()
    public ShareListDetailLogStockItemViewModelBuilder keys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keys) {
        return this.id(key, keys);
    }

    @Override()
    public ShareListDetailLogStockItemViewModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence prefix, long value) {
        return this.id(prefix, value);
    }

    @Override()
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ShareListStockItemModel)) {
            return false;
        }
        ShareListStockItemModel that = (ShareListStockItemModel) o;
        // The base comparison covers shared state such as the id before the fields here are
        // checked.
        if (!super.equals(o)) {
            return false;
        }
        // Listeners count only by presence. Two models whose listeners differ only in identity
        // compare equal, and so do not force a rebind.
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        // The null-safe checks treat two nulls as equal and otherwise use String.equals.
        if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
            return false;
        }
        if (market != null ? !market.equals(that.market) : that.market != null) {
            return false;
        }
        if (thisYearChg != null ? !thisYearChg.equals(that.thisYearChg) : that.thisYearChg != null) {
            return false;
        }
        // The click callback is compared by presence alone, like the listeners.
        if ((clickCallback == null) != (that.clickCallback == null)) {
            return false;
        }
        return true;
    }


    @Override()
    public int hashCode() {
        int result_ = super.hashCode();
        result_ = 31 * result_ + (boundListener != null ? 1 : 0);
        result_ = 31 * result_ + (unboundListener != null ? 1 : 0);
        result_ = 31 * result_ + (visibilityChangedListener != null ? 1 : 0);
        result_ = 31 * result_ + (visibilityStateChangedListener != null ? 1 : 0);
        result_ = 31 * result_ + position;
        result_ = 31 * result_ + (stockName != null ? stockName.hashCode() : 0);
        result_ = 31 * result_ + (market != null ? market.hashCode() : 0);
        result_ = 31 * result_ + (thisYearChg != null ? thisYearChg.hashCode() : 0);
        result_ = 31 * result_ + (clickCallback != null ? 1 : 0);
        return result_;
    }

    @Override()
    public void bind(ShareListDetailLogStockItemView object) {
        super.bind(object);
        object.setClickCallback(clickCallback);
        object.setMarket(market);
        object.setStockName(stockName);
        object.setPosition(position);
        object.setThisYearChg(thisYearChg);
    }

    @Override()
    public ShareListDetailLogStockItemViewModelBuilder withId(long id) {
        return this.id(id);
    }

    @Override()
    public void bind(ShareListDetailLogStockItemView object, EpoxyModel previousModel) {
        // If the previous model is of another class, nothing is known about what the view holds,
        // so all values are pushed.
        if (!(previousModel instanceof ShareListStockItemModel)) {
            bind(object);
            return;
        }
        ShareListStockItemModel that = (ShareListStockItemModel) previousModel;
        super.bind(object);
        // The callback is pushed only when one model has it and the other does not; when both have
        // one, the view keeps the callback from the earlier bind.
        if ((clickCallback == null) != (that.clickCallback == null)) {
            object.setClickCallback(clickCallback);
        }
        // Each remaining value is set only when it differs from the previous model. Example: with
        // only thisYearChg changed, just setThisYearChg runs.
        if (market != null ? !market.equals(that.market) : that.market != null) {
            object.setMarket(market);
        }
        if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
            object.setStockName(stockName);
        }
        if (position != that.position) {
            object.setPosition(position);
        }
        if (thisYearChg != null ? !thisYearChg.equals(that.thisYearChg) : that.thisYearChg != null) {
            object.setThisYearChg(thisYearChg);
        }
    }

    @Override()
    public ShareListDetailLogStockItemViewModelBuilder withIds(long id, long id2) {
        return this.id(id, id2);
    }

    @Override()
    public ShareListDetailLogStockItemView buildView(ViewGroup parent) {
        // The view uses the parent's context, with full parent width and wrap-content height.
        ShareListDetailLogStockItemView view = new ShareListDetailLogStockItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override()
    public ShareListDetailLogStockItemViewModelBuilder style(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        return this.spanSizeOverride(value);
    }

    @Override()
    public ShareListStockItemModel onClick(@Nullable Function1<? super View, Unit> extension) {
        this.onMutation();
        this.clickCallback = extension;
        return this;
    }

    @Nullable
    public Function1<? super View, Unit> getClickCallback() {
        return clickCallback;
    }

    @Override()
    public void handlePostBind(ShareListDetailLogStockItemView object, int position_) {
        // Runs after bind, both full and partial, so the view's bind sees every value pushed just
        // before it.
        OnModelBoundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, object, position_);
        }
        object.bind();
    }

    /**
     * Nothing is prepared before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShareListDetailLogStockItemView object, int position_) {
    }

    @Override()
    public ShareListStockItemModel hide() {
        super.hide();
        return this;
    }

    @Override()
    public ShareListStockItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override()
    public ShareListStockItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override()
    public ShareListStockItemModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override()
    public ShareListStockItemModel id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override()
    public ShareListStockItemModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }


    @Override()
    public String toString() {
        return "ShareListDetailLogStockItemViewModel_{" +
                "position_Int=" + position +
                ", stockName_String=" + stockName +
                ", market_String=" + market +
                ", thisYearChg_String=" + thisYearChg +
                "}" + super.toString();
    }

    @Override()
    public ShareListStockItemModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }


    @Override()
    public ShareListStockItemModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override()
    public ShareListStockItemModel onBind(OnModelBoundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override()
    public ShareListStockItemModel onUnbind(OnModelUnboundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener) {
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }
}
