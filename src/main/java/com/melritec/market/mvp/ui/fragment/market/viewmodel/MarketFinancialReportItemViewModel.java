/*
 * Describes one financial report row for an Epoxy list, inflated from a layout resource. It
 * carries a report key string, the redUp flag, a nullable MarketFinancialReportItem and a nullable
 * click listener, plus optional bound, unbound and visibility listeners. Setters call onMutation
 * before writing, so Epoxy can catch changes to a model it already holds. bind pushes the four
 * values to the view, the two-argument bind pushes only the ones that differ from the previous
 * model, and handlePostBind then fires the bound listener and calls refresh on the view. unbind
 * clears the view's click listener.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReportItem;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements the Epoxy model contract and MarketFinancialReportViewModelBuilder, so every setter
 * returns this model for chaining.
 */
public class MarketFinancialReportItemViewModel extends EpoxyModel<MarketFinancialReportItemView> implements GeneratedModel<MarketFinancialReportItemView>, MarketFinancialReportViewModelBuilder {
    /**
     * Holds the listener from setBindListener; handlePostBind calls it with the adapter position
     * after each bind.
     */
    private OnModelBoundListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> unbindListener;
    private OnModelUnboundListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> detachedListener;
    private OnModelVisibilityStateChangedListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> visibilityChangedListener;
    // marks which attributes have been assigned
    private final BitSet assignedFields = new BitSet(4);
    /**
     * The report key from setReportKey. equals compares it, and bind pushes it to the view through
     * setRefreshFlagByScreen.
     */
    @NotNull
    private String refreshFlagByScreen;
    /**
     * Written by setEnabledFlag and pushed to the view through setRedUp. It is false by default
     * and after reset.
     */
    private boolean redUp;
    @Nullable
    private MarketFinancialReportItem financialReportData;
    @Nullable
    private View.OnClickListener clickListener;

    /**
     * Leaves the key unset and starts the other data fields at the same values that reset
     * restores.
     */
    public MarketFinancialReportItemViewModel() {
        this.redUp = false;
        this.financialReportData = null;
        this.clickListener = null;
    }

    @Override
    public MarketFinancialReportItemViewModel setVisibilityListener(OnModelVisibilityChangedListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> onModelVisibilityChangedListener) {
        // onMutation runs before each write, so Epoxy can reject a change to a model it already
        // holds.
        this.onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This model is inflated from a layout, so layout and setLayoutRes may replace the
        // resource.
        return R.layout.market_discover_item_financial_report_view;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalViewHeight, int totalViewWidth, MarketFinancialReportItemView viewRef) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, viewRef, percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalViewHeight, totalViewWidth, viewRef);
    }

    @Override
    public MarketFinancialReportItemViewModel setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> visibilityStateListener) {
        this.onMutation();
        this.visibilityStateChangedListener = visibilityStateListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketFinancialReportItemView viewRef) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, viewRef, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, viewRef);
    }

    @Override
    public int getSpanSize(int maxRowCount, int position, int totalSpanCount) {
        // Returns the first argument, which Epoxy passes as the grid's total span count, so the
        // row spans the full width of a grid.
        return maxRowCount;
    }

    @Override
    public MarketFinancialReportItemViewModel setEnabledFlag(boolean enabledFlag) {
        this.onMutation();
        // setEnabledFlag writes redUp, so isRedUp reads back exactly what was stored here.
        this.redUp = enabledFlag;
        return this;
    }

    public boolean isRedUp() {
        return this.redUp;
    }

    @Override
    public MarketFinancialReportItemViewModel setReportKey(@NotNull String key) {
        // Records the key as assigned before the mutation check and the write.
        this.assignedFields.set(0);
        this.onMutation();
        this.refreshFlagByScreen = key;
        return this;
    }

    @NotNull
    public String getRefreshFlagByScreen() {
        return this.refreshFlagByScreen;
    }

    @Override
    public MarketFinancialReportItemViewModel reset() {
        // Clears the listeners, the assigned-field bits and every data field, with the key going
        // back to null, before the base reset, so a reused instance carries nothing over.
        this.unbindListener = null;
        this.detachedListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.assignedFields.clear();
        this.refreshFlagByScreen = null;
        this.redUp = false;
        this.financialReportData = null;
        this.clickListener = null;
        super.reset();
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel show(boolean hidden) {
        super.show(hidden);
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(MarketFinancialReportItemView holder) {
        super.unbind(holder);
        // The detach listener runs first. After that, the view's click listener is cleared on
        // every unbind, so a recycled view keeps no handler from this model.
        if (detachedListener != null) {
            detachedListener.onModelUnbound(this, holder);
        }
        holder.setClickListener(null);
    }

    @Override
    public MarketFinancialReportViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public MarketFinancialReportViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public MarketFinancialReportViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public MarketFinancialReportViewModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof MarketFinancialReportItemViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MarketFinancialReportItemViewModel that = (MarketFinancialReportItemViewModel) o;
            // Listeners count only by whether each one is set, never by identity.
            if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.detachedListener == null) != (that.detachedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // Null-safe comparison of keys: two null keys match, and a null key against a set
                // key does not.
                if (this.refreshFlagByScreen != null) {
                    if (!this.refreshFlagByScreen.equals(that.refreshFlagByScreen)) {
                        return false;
                    }
                } else if (that.refreshFlagByScreen != null) {
                    return false;
                }

                if (this.redUp != that.redUp) {
                    return false;
                } else {
                    if (this.financialReportData != null) {
                        if (!this.financialReportData.equals(that.financialReportData)) {
                            return false;
                        }
                    } else if (that.financialReportData != null) {
                        return false;
                    }

                    // The click listener also counts only by presence. For example, two models
                    // that differ only in their non-null click handlers are equal.
                    return (this.clickListener == null) == (that.clickListener == null);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field. Each listener and the click listener add 1 when set,
        // redUp adds 1 when true, and the key and report data add their own hashes, so equal
        // models hash alike.
        int result = super.hashCode();
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.detachedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.refreshFlagByScreen != null ? this.refreshFlagByScreen.hashCode() : 0);
        result = 31 * result + (this.redUp ? 1 : 0);
        result = 31 * result + (this.financialReportData != null ? this.financialReportData.hashCode() : 0);
        result = 31 * result + (this.clickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public void bind(MarketFinancialReportItemView holder) {
        // Pushes the key, the click listener, the report data and then redUp. refresh runs later
        // in handlePostBind, once all four are in place.
        super.bind(holder);
        holder.setRefreshFlagByScreen(this.refreshFlagByScreen);
        holder.setClickListener(this.clickListener);
        holder.setFinancialReportData(this.financialReportData);
        holder.setRedUp(this.redUp);
    }

    @Override
    public MarketFinancialReportViewModelBuilder setIdLong(long key) {
        return id(key);
    }

    @Override
    public void bind(MarketFinancialReportItemView holder, EpoxyModel previouslyBoundModel) {
        // A previous model of another type gives nothing to compare against, so the full bind runs
        // instead.
        if (!(previouslyBoundModel instanceof MarketFinancialReportItemViewModel)) {
            this.bind(holder);
        } else {
            MarketFinancialReportItemViewModel that = (MarketFinancialReportItemViewModel) previouslyBoundModel;
            super.bind(holder);
            // only push values that differ from the previously bound model
            if (this.refreshFlagByScreen != null) {
                // For example, with a previous key "a", a new key "a" makes no call, while a new
                // key "b" is pushed to the view.
                if (!this.refreshFlagByScreen.equals(that.refreshFlagByScreen)) {
                    holder.setRefreshFlagByScreen(this.refreshFlagByScreen);
                }
            } else if (that.refreshFlagByScreen != null) {
                // The key went from set to null, so null is pushed to replace the view's earlier
                // key.
                holder.setRefreshFlagByScreen(this.refreshFlagByScreen);
            }

            // Only a change between set and unset reaches the view, matching how equals treats the
            // click listener.
            if ((this.clickListener == null) != (that.clickListener == null)) {
                holder.setClickListener(this.clickListener);
            }

            // The report data follows the same rule as the key: it is pushed when unequal,
            // including a change to null.
            if (this.financialReportData != null) {
                if (!this.financialReportData.equals(that.financialReportData)) {
                    holder.setFinancialReportData(this.financialReportData);
                }
            } else if (that.financialReportData != null) {
                holder.setFinancialReportData(this.financialReportData);
            }

            // redUp is pushed only when it flipped.
            if (this.redUp != that.redUp) {
                holder.setRedUp(this.redUp);
            }

        }
    }

    @Override
    public MarketFinancialReportViewModelBuilder setIdLongs(long key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    @Override
    public MarketFinancialReportViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    @Override
    public MarketFinancialReportItemViewModel setClickListener(@Nullable View.OnClickListener clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public MarketFinancialReportViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        // Delegates to layout, which this model accepts because it is inflated from a layout.
        return layout(layoutRes);
    }

    @Override
    public MarketFinancialReportItemViewModel setVisibilityStateChangedListener(@Nullable OnModelClickListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> clickListener) {
        // A non-null OnModelClickListener is wrapped in WrappedEpoxyModelClickListener, which on
        // click passes it this model, its view and the adapter position, and the result is stored
        // as clickListener. A null argument clears the stored handler.
        this.onMutation();
        if (clickListener == null) {
            this.clickListener = null;
            return this;
        } else {
            this.clickListener = (new WrappedEpoxyModelClickListener<>(clickListener));
            return this;
        }
    }

    @Nullable
    public MarketFinancialReportItem getFinancialReportData() {
        return this.financialReportData;
    }

    @Override
    public MarketFinancialReportItemViewModel setReportItem(@Nullable MarketFinancialReportItem financialReportData) {
        // The report data is pushed to the view by bind, or by the diff bind only when it is
        // unequal to the previous model's.
        this.onMutation();
        this.financialReportData = financialReportData;
        return this;
    }

    @Override
    public void handlePostBind(MarketFinancialReportItemView holder, int position) {
        if (this.unbindListener != null) {
            this.unbindListener.onModelBound(this, holder, position);
        }

        holder.refresh();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketFinancialReportItemView object, int position) {
    }

    @Override
    public MarketFinancialReportItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel id(long key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel id(long key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public String toString() {
        return "MarketFinancialReportItemViewModel_{refreshFlagByScreen_String=" + this.refreshFlagByScreen + ", redUp_Boolean=" + this.redUp + ", financialReportData_MarketFinancialReportItem=" + this.financialReportData + ", clickListener_OnClickListener=" + this.clickListener + "}" + super.toString();
    }

    @Override
    public MarketFinancialReportItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel layout(@LayoutRes int layoutRes) {
        // Unlike the options model, this one lets the base model take a new layout resource.
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel setBindListener(OnModelBoundListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> onModelBoundListener) {
        // The listener is stored in unbindListener and is fired from handlePostBind.
        this.onMutation();
        this.unbindListener = onModelBoundListener;
        return this;
    }

    @Override
    public MarketFinancialReportItemViewModel setDetachListener(OnModelUnboundListener<MarketFinancialReportItemViewModel, MarketFinancialReportItemView> onModelDetachedListener) {
        // Stored in detachedListener, which unbind calls before clearing the view's click
        // listener.
        this.onMutation();
        this.detachedListener = onModelDetachedListener;
        return this;
    }
}
