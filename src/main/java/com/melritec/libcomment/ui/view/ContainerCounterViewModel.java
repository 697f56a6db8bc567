/*
 * Describes one full-width ContainerCounterView row for an Epoxy RecyclerView. Callers set a
 * ContainerCounter, an optional change callback and ids through chained setters; Epoxy then builds
 * the view in code, binds it and later unbinds it. Every setter calls onMutation before it stores
 * its value, so Epoxy can check that the model is not changed after it has been added. When a view
 * is rebound from an earlier model of the same class, only the parts that differ are pushed to the
 * view. Equality compares the item by value, but compares listeners and the callback only by
 * whether they are set, and this decides whether Epoxy rebinds.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.ContainerCounter;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ContainerCounterViewModel extends EpoxyModel<ContainerCounterView> implements GeneratedModel<ContainerCounterView>, ContainerCounterModelBuilder {
    /**
     * Optional hooks: each one is called from the matching bind, unbind or visibility method
     * below, only when it is non-null.
     */
    private OnModelBoundListener<ContainerCounterViewModel, ContainerCounterView> onModelBoundListener;
    private OnModelUnboundListener<ContainerCounterViewModel, ContainerCounterView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ContainerCounterViewModel, ContainerCounterView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContainerCounterViewModel, ContainerCounterView> onModelVisibilityChangedListener;
    // Bit 0 marks that the item has been assigned.
    private final BitSet assignedFlags = new BitSet(2);
    @NotNull
    private ContainerCounter item;
    @Nullable
    private Function1<? super ContainerCounter, Unit> callback = null;

    @Override
    public ContainerCounterViewModel setCounter(@NotNull ContainerCounter item) {
        // Sets bit 0 and lets Epoxy validate the change before the item is stored; the model
        // itself is returned so calls can be chained.
        this.assignedFlags.set(0);
        this.onMutation();
        this.item = item;
        return this;
    }

    @Override
    public ContainerCounterViewModel onBind(OnModelBoundListener<ContainerCounterViewModel, ContainerCounterView> listener) {
        // Each listener setter follows the same order: onMutation first, then store, then return
        // this; the bound listener is later invoked from handlePostBind.
        this.onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public ContainerCounterViewModel onUnbind(OnModelUnboundListener<ContainerCounterViewModel, ContainerCounterView> listener) {
        this.onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public ContainerCounterViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ContainerCounterViewModel, ContainerCounterView> listener) {
        this.onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public ContainerCounterViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerCounterViewModel, ContainerCounterView> listener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentX, float percentY, int x, int y, ContainerCounterView view) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentX, percentY, x, y);
        }
        super.onVisibilityChanged(percentX, percentY, x, y, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerCounterView view) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanSize, int position, int childCount) {
        return totalSpanSize;
    }

    @Override
    public ContainerCounterViewModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.assignedFlags.clear();
        item = null;
        callback = null;
        super.reset();
        return this;
    }

    @Override
    public ContainerCounterViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContainerCounterViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerCounterViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ContainerCounterView view) {
        super.unbind(view);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, view);
        }
        view.setCallback(null);
    }

    @Override
    public void handlePostBind(ContainerCounterView view, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, view, position);
        }

        view.bind();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerCounterView object, int position) {
    }

    @Override
    public ContainerCounterViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerCounterViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerCounterViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerCounterViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContainerCounterViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContainerCounterViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "ContainerCounterViewModel_{item_ContainerCounter=" + item + "}" + super.toString();
    }

    @Override
    public ContainerCounterViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @NotNull
    public ContainerCounter getItem() {
        return this.item;
    }

    @Override
    public ContainerCounterViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ContainerCounterViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ContainerCounterViewModel that = (ContainerCounterViewModel) o;
            if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            }
            if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                return false;
            }
            if ((this.onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                return false;
            }
            if ((this.onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                return false;
            }
            if (this.item != null ? !this.item.equals(that.item) : that.item != null) {
                return false;
            }
            return (this.callback == null) == (that.callback == null);
        }
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
        result = 31 * result + (this.callback != null ? 1 : 0);
        return result;
    }

    @Override
    public ContainerCounterView buildView(ViewGroup parent) {
        ContainerCounterView view = new ContainerCounterView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public void bind(ContainerCounterView view) {
        super.bind(view);
        view.setCallback(callback);
        view.setItem(item);
    }

    @Override
    public void bind(ContainerCounterView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof ContainerCounterViewModel)) {
            this.bind(view);
        } else {
            ContainerCounterViewModel that = (ContainerCounterViewModel) previousModel;
            super.bind(view);
            if ((this.callback == null) != (that.callback == null)) {
                view.setCallback(callback);
            }
            if (this.item != null) {
                if (!this.item.equals(that.item)) {
                    view.setItem(item);
                }
            } else if (that.item != null) {
                view.setItem(item);
            }

        }
    }

    @Override
    public ContainerCounterModelBuilder setId(long id) {
        return id(id);
    }

    @Override
    public ContainerCounterModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public ContainerCounterModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ContainerCounterModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public ContainerCounterModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public ContainerCounterModelBuilder idPair(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public ContainerCounterModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public ContainerCounterViewModel onCounterChanged(@Nullable Function1<? super ContainerCounter, Unit> callback) {
        this.onMutation();
        this.callback = callback;
        return this;
    }

    @Nullable
    public Function1<? super ContainerCounter, Unit> getCallback() {
        return this.callback;
    }
}
