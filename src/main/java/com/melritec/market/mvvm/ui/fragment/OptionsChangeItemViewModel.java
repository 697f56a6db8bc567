/*
 * Epoxy model that builds an OptionsChangeItemView in code and pushes an OptionsChangeItem and a
 * click handler into it. The builder setters call onMutation and then store a value, returning the
 * model so calls can be chained. The stored values are read in bind, which copies both to the
 * view, and in the diffing bind overload, which touches the view only for values that changed.
 * equals and hashCode compare the item by value but listeners only by whether they are set, and
 * Epoxy's diffing relies on both. The lifecycle hooks pass the view to the optional bound, unbound
 * and visibility listeners around the base-class handling.
 */
package com.melritec.market.mvvm.ui.fragment;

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
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem;

import org.jetbrains.annotations.Nullable;

/**
 * A full-width row: getSpanSize returns the total span count, and buildView gives the view
 * MATCH_PARENT width.
 */
public class OptionsChangeItemViewModel extends EpoxyModel<OptionsChangeItemView> implements GeneratedModel<OptionsChangeItemView> , OptionsChangeItemViewModelBuilder{

    /**
     * Optional callbacks set through the builder methods. Null means no callback, and reset clears
     * each of them.
     */
    private OnModelBoundListener<OptionsChangeItemViewModel, OptionsChangeItemView> boundListener;
    private OnModelUnboundListener<OptionsChangeItemViewModel, OptionsChangeItemView> unboundListener;
    private OnModelVisibilityStateChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> visibilityStateListener;
    private OnModelVisibilityChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> visibilityListener;
   /**
    * Data shown by the row. Both the diffing bind and equals compare it with equals, so its equals
    * decides when the view is refreshed.
    */
   private   @Nullable
    OptionsChangeItem itemData =null;
   /**
    * Click handler given to the view on bind and taken off it on unbind. Only whether it is set
    * counts in diffing and equality, not which object it is.
    */
   private  @Nullable View.OnClickListener clickMoreListener =null;



    /**
     * Epoxy calls this after bind has set the listener and data. The bound listener sees the view
     * first, then view.bind() lets the view finish its own setup with those values in place.
     */
    @Override
    public void handlePostBind(OptionsChangeItemView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        view.bind();

    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, OptionsChangeItemView view, int position) {

    }

    /**
     * Full bind, used for a fresh view or when the previous model was of another type. It sets the
     * listener before the data.
     */
    @Override
    public void bind(OptionsChangeItemView view) {
        super.bind(view);
        view.setClickMoreListener(clickMoreListener);
        view.setItemData(itemData);
    }

    /**
     * Partial rebind: Epoxy passes the model last bound to this view, and only values that differ
     * from it are pushed to the view.
     */
    @Override
    public void bind(OptionsChangeItemView view, EpoxyModel<?> previousModelItem) {

        // A model of any other type cannot be compared field by field, so this falls back to a
        // full bind.
        if (!(previousModelItem instanceof OptionsChangeItemViewModel)) {
            bind(view);
            return;
        }
            OptionsChangeItemViewModel that = (OptionsChangeItemViewModel) previousModelItem;
            super.bind(view);
        // The listener is reapplied only when it changes between null and set, matching how equals
        // treats listeners.
        if ((this.clickMoreListener == null) != (that.clickMoreListener == null)) {
            view.setClickMoreListener(clickMoreListener);
        }
        // Null-safe difference test. If the new item is null, the view is updated only if the
        // previous model had an item; otherwise equals on the new item decides. For example, old
        // null and new item pushes the item.
        if ((this.itemData != null) ? !itemData.equals(that.itemData) : that.itemData != null) {
            view.setItemData(itemData);
        }

    }

    public @Nullable OptionsChangeItem getItemData() {
        return itemData;
    }
    /**
     * Every setter calls onMutation before changing state, so the Epoxy base class can check the
     * change first.
     */
    @Override
  public OptionsChangeItemViewModel item(@Nullable com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem item) {
        onMutation();

        this.itemData = item;
        return this;
    }



    public @Nullable View.OnClickListener getClickMoreListener() {
        return clickMoreListener;
    }

    @Override public OptionsChangeItemViewModel clickListener(@Nullable View.OnClickListener clickMoreListener) {
        onMutation();

        this.clickMoreListener = clickMoreListener;
        return this;
    }

    /**
     * Wraps a model-aware click listener in a plain View.OnClickListener, so the view only deals
     * with that interface. Null clears the stored handler.
     */
    @Override public OptionsChangeItemViewModel modelClickListener(@Nullable OnModelClickListener<OptionsChangeItemViewModel, OptionsChangeItemView> clickMoreListener) {
        onMutation();

        if (clickMoreListener == null) {
            this.clickMoreListener = null;
        } else {
            this.clickMoreListener = new WrappedEpoxyModelClickListener<>(clickMoreListener);
        }
        return this;
    }

     /**
      * There is no layout resource because buildView creates the view in code, so any call throws.
      */
     @Override @LayoutRes protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Every instance reports view type 0, since no layout resource exists to derive a type from.
     */
    @Override protected int getViewType() {
        return 0;
    }

    /**
     * Creates the view in code with the parent's full width and a height that wraps its content.
     */
    @Override public OptionsChangeItemView buildView(ViewGroup parent) {
        OptionsChangeItemView v = new OptionsChangeItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Throws for the same reason as getDefaultLayout: a layout resource cannot be used here.
     */
    @Override public OptionsChangeItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    @Override public OptionsChangeItemViewModel onBindListener(OnModelBoundListener<OptionsChangeItemViewModel, OptionsChangeItemView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }


    @Override public OptionsChangeItemViewModel onUnbindListener(OnModelUnboundListener<OptionsChangeItemViewModel, OptionsChangeItemView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }


    @Override public OptionsChangeItemViewModel onVisibilityChangedListener(OnModelVisibilityChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> visibilityChangedListener) {
        onMutation();
        this.visibilityListener = visibilityChangedListener;
        return this;
    }


    @Override public OptionsChangeItemViewModel onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * Notifies the unbound listener after the base unbind, then removes the click handler so a
     * recycled view does not keep this model's handler.
     */
    @Override public void unbind(OptionsChangeItemView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        view.setClickMoreListener(null);

    }
    /**
     * The visibility listener sees each change before the base class handles it. The state
     * listener below follows the same order.
     */
    @Override public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, OptionsChangeItemView view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, view);
    }

    @Override public void onVisibilityStateChanged(int visibilityState, OptionsChangeItemView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Clears every field of this model, including all listeners, then resets the base-class state.
     * It returns this for chaining.
     */
    @Override public OptionsChangeItemViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        itemData = null;
        clickMoreListener = null;
        super.reset();
        return this;
    }

    @Override
    public OptionsChangeItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public OptionsChangeItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public OptionsChangeItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public OptionsChangeItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Builder-interface name that forwards to spanSizeOverride. The idFrom methods below forward
     * to the matching id overloads in the same way.
     */
    @Override
    public OptionsChangeItemViewModelBuilder spanSizeOverrideCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

   /**
    * Each id overload only forwards to the base class and returns this typed as this model, so
    * chained calls keep the concrete type.
    */
   @Override
    public OptionsChangeItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public OptionsChangeItemViewModelBuilder idFromLongValue(long id) {
        return id(id);
    }

    @Override
    public OptionsChangeItemViewModel id(long firEpoxyAttributes, long secAttributes) {
        super.id(firEpoxyAttributes, secAttributes);
        return this;
    }

    @Override
    public OptionsChangeItemViewModelBuilder idFromLongs(long firEpoxyAttributes, long secAttributes) {
        return id(firEpoxyAttributes, secAttributes);
    }

    @Override
    public OptionsChangeItemViewModel id(@androidx.annotation.Nullable CharSequence str) {
        super.id(str);
        return this;
    }

    @Override
    public OptionsChangeItemViewModelBuilder idFromCharSequence(@androidx.annotation.Nullable CharSequence str) {
        return id(str);
    }

    @Override
    public OptionsChangeItemViewModel id(@androidx.annotation.Nullable CharSequence str, long nr) {
        super.id(str, nr);
        return this;
    }

    @Override
    public OptionsChangeItemViewModelBuilder idFromCharSequenceAndLong(@androidx.annotation.Nullable CharSequence str, long nr) {
        return id(str, nr);
    }

    @Override
    public OptionsChangeItemViewModel id(@androidx.annotation.Nullable CharSequence str, @androidx.annotation.Nullable CharSequence... others) {
        super.id(str, others);
        return this;
    }

    @Override
    public OptionsChangeItemViewModelBuilder idFromCharSequences(@androidx.annotation.Nullable CharSequence str, @androidx.annotation.Nullable CharSequence... others) {
        return id(str, others);
    }

    @Override
    public OptionsChangeItemViewModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public OptionsChangeItemViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... numbers) {
        return id(numbers);
    }

    /**
     * Equality used by Epoxy diffing: base-class fields first, then each listener by presence and
     * the item by value. For example, two models with different non-null click handlers and equal
     * items are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OptionsChangeItemViewModel)) return false;
        if (!super.equals(o)) return false;
        OptionsChangeItemViewModel that = (OptionsChangeItemViewModel) o;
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
        if (itemData != null ? !itemData.equals(that.itemData) : that.itemData != null) {
            return false;
        }
        if ((clickMoreListener == null) != (that.clickMoreListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 if set or 0 if not, and the item adds its own hash, so
     * equal models hash alike. Each step multiplies by 31 first, so with base hash h and every
     * field null the result is h times 31 to the sixth.
     */
    @Override public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (itemData != null ? itemData.hashCode() : 0);
        result = 31 * result + (clickMoreListener != null ? 1 : 0);
        return result;
    }

    /**
     * Prints the item and click handler, followed by the base class's own description.
     */
    @Override public String toString() {
        return "OptionsChangeItemViewModel_{" +
                "itemData_OptionsChangeItem=" + itemData +
                ", clickMoreListener_OnClickListener=" + clickMoreListener +
                "}" + super.toString();
    }



    /**
     * Always takes the whole row, whatever the position. For example, with 4 columns it returns 4.
     */
    @Override public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    // The builder's names, answered by the model's own members.
    @Override
    public OptionsChangeItemViewModel onBind(OnModelBoundListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener) {
        return onBindListener(listener);
    }

    @Override
    public OptionsChangeItemViewModel onUnbind(OnModelUnboundListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener) {
        return onUnbindListener(listener);
    }

    @Override
    public OptionsChangeItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener) {
        return onVisibilityStateChangedListener(listener);
    }

    @Override
    public OptionsChangeItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> listener) {
        return onVisibilityChangedListener(listener);
    }
}
