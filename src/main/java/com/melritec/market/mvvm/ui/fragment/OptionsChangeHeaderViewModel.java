/*
 * Epoxy model for a header row whose view is built in code rather than inflated from a layout.
 * buildView creates the view with full width and wrapped height, and the model takes the whole
 * span in a grid. The model carries no data attributes, only four optional callbacks: bound,
 * unbound, visibility state and visible-area changes. Each is stored through a setter that calls
 * onMutation and is invoked around the matching base-class step. equals and hashCode look only at
 * which callbacks are set, and the many small overrides just return this for chaining.
 */
package com.melritec.market.mvvm.ui.fragment;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * A Epoxy ViewModel for OptionsChangeHeaderView.
 *
 */
public class OptionsChangeHeaderViewModel extends EpoxyModel<OptionsChangeHeaderView> implements GeneratedModel<OptionsChangeHeaderView>, OptionsChangeHeaderViewModelBuilder {

    /**
     * Each listener is optional; its setter calls onMutation before assigning, and reset clears
     * all four.
     */
    private OnModelBoundListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelUnboundListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> onModelUnboundListener_epoxyGeneratedModel;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource for this model, since buildView creates the view in code, so
        // asking for a default layout throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public OptionsChangeHeaderView buildView(ViewGroup parent) {
        // Margin-capable params with MATCH_PARENT width and WRAP_CONTENT height, so the header
        // spans the list's width.
        OptionsChangeHeaderView v = new OptionsChangeHeaderView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Nothing to prepare before binding, since the model has no attributes.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, OptionsChangeHeaderView object,
                                                               int position) {
    }

    @Override
    public void handlePostBind(final OptionsChangeHeaderView object, int position) {
        // Fires after the view is bound and receives the adapter position.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Like show, id and spanSizeOverride, this only narrows the return type to this class, so
     * chained calls keep access to the generated setters.
     */
    @Override
    public OptionsChangeHeaderViewModel hide() {
        super.hide();
        
        return this;
    }

    @Override
    public void bind(OptionsChangeHeaderView object, EpoxyModel previousModel) {
        // Both branches end in a plain bind, because there are no attributes whose changes could
        // be applied selectively against the previous model.
        if (!(previousModel instanceof OptionsChangeHeaderViewModel)) {
            
            bind(object);
            return;
        }
        super.bind(object);
        
    }

    @Override
    public OptionsChangeHeaderViewModel reset() {
        // The listeners are cleared before the base reset; the model is returned for chaining.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();
        
        return this;
    }

    @Override
    public OptionsChangeHeaderViewModel id(long id) {
        super.id(id);
        
        return this;
    }

    @Override
    public OptionsChangeHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        
        return this;
    }

    @Override
    public OptionsChangeHeaderViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        
        return this;
    }

    @Override
    public OptionsChangeHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        
        return this;
    }

    @Override
    public OptionsChangeHeaderViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        
        return this;
    }

    @Override
    public OptionsChangeHeaderViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        
        return this;
    }


    @Override
    public OptionsChangeHeaderViewModel layout(@LayoutRes int layoutRes) {
        // Rejected for the same reason getDefaultLayout throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public OptionsChangeHeaderViewModel show() {
        super.show();
        
        return this;
    }
    
    @Override
    public OptionsChangeHeaderViewModel show(boolean show) {
        super.show(show);
        
        return this;
    }

    @Override
    public OptionsChangeHeaderViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always the full span count, so in a grid the header fills its row, for example 3 of 3
        // spans.
        return totalSpanCount;
    }

    
    @Override
    public String toString() {
        // Adds a fixed prefix to the base description.
        return "OptionsChangeHeaderViewModel_{}"
                + super.toString();
    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     *
     * @param listener The listener to set, or null to remove the current listener.
     */
    @Override
    public OptionsChangeHeaderViewModel onBind(
            OnModelBoundListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> listener) {
        // onMutation lets Epoxy check that the model is not changed after being added to a
        // controller, so it runs before the field is written; the same order holds in the other
        // three setters.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void bind(OptionsChangeHeaderView object) {
        // Delegates straight to the base bind; there is no attribute to push onto the view.
        super.bind(object);
    }

    /**
     * Register a listener that will be called when the visibility state of this model's view changes.
     *
     * @param listener The listener to set, or null to remove the current listener.
     */
    @Override
    public OptionsChangeHeaderViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, OptionsChangeHeaderView object) {
        // The custom listener runs before the base handling, here and in onVisibilityChanged.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Register a listener that will be called when the visible part of this model's view changes.
     *
     * @param listener The listener to set, or null to remove the current listener.
     */
    @Override
    public OptionsChangeHeaderViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                                    int visibleHeight, int visibleWidth, OptionsChangeHeaderView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     *
     * @param listener The listener to set, or null to remove the current listener.
     */
    @Override
    public OptionsChangeHeaderViewModel onUnbind(
            OnModelUnboundListener<OptionsChangeHeaderViewModel, OptionsChangeHeaderView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(OptionsChangeHeaderView object) {
        // Unlike the bound listener, the unbound listener runs after the base step.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @SuppressWarnings({"EqualsWhichDoesntCheckParameterClass", "SimplifiableIfStatement"})
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OptionsChangeHeaderViewModel)) return false;
        // Beyond the base checks, only the presence of each listener is compared, not its
        // identity, so two models with different non-null bound listeners are still equal.
        if (!super.equals(o)) return false;
        OptionsChangeHeaderViewModel that = (OptionsChangeHeaderViewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set listener adds 1 before the next multiply. With base hash h and only the bound
        // listener set, the steps give 31h+1 and then three more multiplications by 31, that is
        // 923521h+29791, wrapping on int overflow.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return result;
    }
}
