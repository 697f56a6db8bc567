/*
 * Holds the data for one financial-period row in an Epoxy list (the period item, a selected flag
 * and a click listener) and moves it onto a FinancialPeriodItemView built in code. Chainable
 * setters record values. bind copies them to the view, or, when given a previous model, only the
 * ones that changed. handlePostBind then runs the onBind callback and view.bindData(), and unbind
 * runs the onUnbind callback and clears the view's click listener. equals and hashCode compare
 * item and selected by value but listeners only by whether they are set, and Epoxy uses them to
 * decide when a row has changed.
 */
package com.melritec.market.mvp.ui.widget.market;

import android.view.View;
import android.view.ViewGroup;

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
import com.melritec.market.mvvm.entity.FinancialPeriodItem;

import org.jetbrains.annotations.Nullable;

public class FinancialPeriodItemViewModel extends EpoxyModel<FinancialPeriodItemView> implements GeneratedModel<FinancialPeriodItemView>, FinancialPeriodItemViewModelBuilder {
    /**
     * Optional lifecycle callbacks; each one is invoked from its matching method only when it is
     * non-null.
     */
    private OnModelBoundListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onBindListener;
    private OnModelUnboundListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onVisibilityChangedListener;
    /**
     * Stays null until item() is called, and is passed to the view as is, null included.
     */
    @Nullable
    private FinancialPeriodItem item = null;
    /**
     * Boxed, so null is a third state next to true and false; bind hands it to setSelected
     * unchanged.
     */
    @Nullable
    private Boolean selected = null;
    @Nullable
    private View.OnClickListener itemClickListener = null;

    @Override
    public FinancialPeriodItemViewModel onBind(OnModelBoundListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onModelBoundListener) {
        // onMutation runs before the assignment so the base EpoxyModel can detect a change to a
        // model already in use; every setter here follows this order.
        onMutation();
        onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        onVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onModelVisibilityChangedListener) {
        onMutation();
        onVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel onUnbind(OnModelUnboundListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> onModelUnboundListener) {
        onMutation();
        onUnbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel selected(@Nullable Boolean selected) {
        onMutation();
        this.selected = selected;
        return this;
    }

    @Nullable
    public Boolean getSelected() {
        return selected;
    }

    @Override
    public FinancialPeriodItemViewModel reset() {
        // Every field goes back to null before the base reset, so a reused model carries no
        // earlier values or callbacks.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        item = null;
        selected = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, FinancialPeriodItemView view) {
        // The user callback runs before the base implementation.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public FinancialPeriodItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, FinancialPeriodItemView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener
                    .onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                            visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight,
                visibleWidth, view);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, FinancialPeriodItemView view, int position) {
    }

    @Override
    public void unbind(FinancialPeriodItemView view) {
        // Clearing the view's click listener after the onUnbind callback keeps a recycled view
        // from holding this model's listener.
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
        view.setItemClickListener(null);
    }

    @Override
    public FinancialPeriodItemViewModelBuilder withId(@Nullable Number[] ids) {
        // Each withId overload forwards to the matching id overload and returns the same model.
        return id(ids);
    }

    @Override
    public FinancialPeriodItemViewModelBuilder withId(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public FinancialPeriodItemViewModelBuilder withId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public FinancialPeriodItemViewModelBuilder withId(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public FinancialPeriodItemViewModelBuilder withId(long id) {
        return id(id);
    }

    @Override
    public FinancialPeriodItemViewModelBuilder withId(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public FinancialPeriodItemViewModelBuilder withSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views come only from buildView, so asking for a layout resource fails here and in
        // layout().
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public FinancialPeriodItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes the full width: with 3 total spans it returns 3.
        return totalSpanCount;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof FinancialPeriodItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FinancialPeriodItemViewModel that = (FinancialPeriodItemViewModel) o;
        // Listeners count only by presence. Two models with different non-null click listeners but
        // equal item and selected compare equal.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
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
        // Each listener adds 1 if set and 0 if not, matching equals, so equal models hash alike.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (selected != null ? selected.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(FinancialPeriodItemView view) {
        super.bind(view);
        // The view receives selected, then the click listener, then the item.
        view.setSelected(selected);
        view.setItemClickListener(itemClickListener);
        view.setItem(item);
    }

    @Override
    public void bind(FinancialPeriodItemView view, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare, so every property is bound.
        if (!(previousModel instanceof FinancialPeriodItemViewModel)) {
            bind(view);
            return;
        }
        FinancialPeriodItemViewModel that = (FinancialPeriodItemViewModel) previousModel;
        super.bind(view);
        // Only properties that differ from the previous model are pushed. The click listener is
        // pushed only when it switches between null and non-null, because it is compared only by
        // presence.
        if (selected != null ? !selected.equals(that.selected) : that.selected != null) {
            view.setSelected(selected);
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            view.setItemClickListener(itemClickListener);
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            view.setItem(item);
        }
    }

    @Override
    public FinancialPeriodItemView buildView(ViewGroup parent) {
        FinancialPeriodItemView v = new FinancialPeriodItemView(parent.getContext());
        // Width fills the parent and height wraps the content, since no layout resource supplies
        // these values.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(FinancialPeriodItemView view, int position) {
        // Runs after bind, so the onBind callback and then view.bindData() both come after
        // selected, listener and item are set on the view.
        if (onBindListener != null) {
            onBindListener
                    .onModelBound(this, view, position);
        }
        view.bindData();
    }

    @Override
    public FinancialPeriodItemViewModel item(@Nullable FinancialPeriodItem item) {
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public String toString() {
        return "FinancialPeriodItemViewModel_{"
                + "item_FinancialPeriodItem=" + item
                + ", selected_Boolean=" + selected
                + ", itemClickListener_OnClickListener=" + itemClickListener
                + "}"
                + super.toString();
    }

    @Nullable
    public FinancialPeriodItem getItem() {
        return item;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public FinancialPeriodItemViewModel itemClickListener(@Nullable View.OnClickListener itemClickListener) {
        onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Override
    public FinancialPeriodItemViewModel itemModelClickListener(@Nullable OnModelClickListener<FinancialPeriodItemViewModel, FinancialPeriodItemView> itemClickListener) {
        onMutation();
        // A null model listener clears the click listener. Otherwise it is wrapped into a
        // View.OnClickListener stored in the same field as itemClickListener, so whichever call
        // comes last wins.
        if (itemClickListener == null) {
            this.itemClickListener = null;
        } else {
            this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
        }
        return this;
    }

}
