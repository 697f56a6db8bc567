/*
 * Describes one full-width row in an Epoxy list that shows an optional empty-state text, using a
 * view built in code rather than from a layout resource. A controller configures the model through
 * chained setters. Epoxy then calls buildView to create the view and bind, or the diffing bind, to
 * push emptyText onto it. handlePostBind, the visibility callbacks and unbind pass lifecycle
 * events on to whichever of the four optional listeners are set. equals and hashCode compare
 * emptyText by value and the listeners only by whether each is set, and reset returns every field
 * to its default so the model can be reused.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

public class MarketFinancialReportEmptyViewModel extends EpoxyModel<MarketFinancialReportEmptyView>
        implements GeneratedModel<MarketFinancialReportEmptyView>, MarketFinancialReportEmptyViewModelBuilder {
    
    /**
     * Handed to the view on every full bind; a null value is passed to the view as null.
     */
    @Nullable
    private String emptyText = null;
    
    /**
     * Each override here calls the inherited method and returns this as the concrete type, so a
     * chain of calls keeps access to this model's own setters.
     */
    @Override public MarketFinancialReportEmptyViewModel show(boolean show) {
        super.show(show); return this;
    }
    @Override public MarketFinancialReportEmptyViewModel id(long id) {
        super.id(id); return this;
    }
    @Override public MarketFinancialReportEmptyViewModel id(
            long id1,
            long id2) {
        super.id(id1, id2); return this;
    }
    @Override public MarketFinancialReportEmptyViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key); return this;
    }
    @Override public MarketFinancialReportEmptyViewModel id(
            @androidx.annotation.Nullable CharSequence key,
            long id) {
        super.id(key, id); return this;
    }
    @Override public MarketFinancialReportEmptyViewModel id(
            @androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2); return this;
    }
    @Override public MarketFinancialReportEmptyViewModel id(@androidx.annotation.Nullable Number... key) {
        super.id(key); return this;
    }
    @Override public MarketFinancialReportEmptyViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        super.spanSizeOverride(value); return this;
    }

    /**
     * Returning 0 leaves Epoxy to assign a view type for this model class itself, because no
     * layout id exists to serve as one.
     */
    @Override protected int getViewType() {
        return 0;
    }
    /**
     * Both layout methods throw because the view comes only from buildView, so calling layout(...)
     * on this model fails at once instead of being ignored.
     */
    @Override @LayoutRes protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    @Override public MarketFinancialReportEmptyViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    /**
     * Always spans the whole row: in a grid of 3 spans this returns 3, so the row never shares a
     * line with another item.
     */
    @Override public int getSpanSize(int totalSpanCount,
        int position,
        int itemCount) {
        return totalSpanCount;
    }
    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the row fills the list's width and is as
     * tall as its content.
     */
    @Override public MarketFinancialReportEmptyView buildView(ViewGroup parent) {
        MarketFinancialReportEmptyView view = new MarketFinancialReportEmptyView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }
    /**
     * Full bind, used when there is no previous model to compare against: emptyText is pushed
     * unconditionally after the base bind.
     */
    @Override public void bind(MarketFinancialReportEmptyView object) {
        super.bind(object);
        
        object.setEmptyText(emptyText);
    }
    /**
     * Diffing bind for a view that last showed boundModel. A model of another class falls back to
     * the full bind, because its fields can't be compared. Otherwise the setter runs only when
     * emptyText differs under null-aware equality: old "No data" and new "No data" skips the call,
     * while old null and new "No data" makes it.
     */
    @Override public void bind(MarketFinancialReportEmptyView object, EpoxyModel boundModel) {
        if (!(boundModel instanceof MarketFinancialReportEmptyViewModel)) {
            bind(object);
            return;
        }
        MarketFinancialReportEmptyViewModel that = (MarketFinancialReportEmptyViewModel) boundModel;
        super.bind(object);
        
        if ((emptyText != null ? !emptyText.equals(that.emptyText) : that.emptyText != null)) {
            object.setEmptyText(emptyText);
        }
    }
    @Override public MarketFinancialReportEmptyViewModel hide() {
        super.hide(); 
        return this;
    }
    /**
     * Optional lifecycle listeners set through the chained on... methods; each callback copies the
     * field into a local before the null check and the call.
     */
    private OnModelBoundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> onModelBoundListener;
    private OnModelVisibilityStateChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> visibilityStateListener;
    private OnModelUnboundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> detachListener;
    private OnModelVisibilityChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> visibilityListener;

    
    
    /**
     * Runs after binding and passes the adapter position to the bound listener, if one is set.
     */
    @Override 
    public void handlePostBind(MarketFinancialReportEmptyView object, int position) {
        OnModelBoundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener = onModelBoundListener;
        if (listener != null) {
         listener.onModelBound(this, object, position);
        }
        
    }
    @Override public void handlePreBind(EpoxyViewHolder holder, MarketFinancialReportEmptyView object, int position) {
    }
    
    @Override
    public MarketFinancialReportEmptyViewModel onBind(OnModelBoundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener) {
        // Every setter first calls onMutation(), which is inherited, as a guard that runs before any field
        // is changed.
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }
    
    @Override
    
    public MarketFinancialReportEmptyViewModel onUnbind(OnModelUnboundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener) {
        onMutation();
        this.detachListener = listener;
        return this;
    }
    
    public MarketFinancialReportEmptyViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }
    
    
    public MarketFinancialReportEmptyViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }
    /**
     * The listener is notified before the inherited handling runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketFinancialReportEmptyView object) {
         OnModelVisibilityStateChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Same order as the state callback: the listener first, then the inherited method with the
     * same four measurements.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketFinancialReportEmptyView object) {
        OnModelVisibilityChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    
  
    /**
     * The inherited unbind runs before the listener, so the listener is told only after the base
     * work for this view is done.
     */
    @Override
    public void unbind(MarketFinancialReportEmptyView object) {
        super.unbind(object);
        OnModelUnboundListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener = detachListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Clears the four listeners and the text back to their declared defaults before the inherited
     * reset, so a reused model starts as if newly built.
     */
    @Override 
    public MarketFinancialReportEmptyViewModel reset() {
        onModelBoundListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        emptyText = null;
        super.reset(); 
        return this;
    }

    @Override public MarketFinancialReportEmptyViewModel show() {
        super.show();
        return this;
    }
  
    
    
    /**
     * Accepts null, which gives the view null on the next bind; returns this for chaining.
     */
    public MarketFinancialReportEmptyViewModel setEmptyText(@Nullable String emptyText) {
        onMutation();
        this.emptyText = emptyText;
        return this;
    }
    
    @Nullable
    public String getEmptyText() {
        return emptyText;
    }

    /**
     * Lists emptyText, then appends the inherited description.
     */
    @Override
    public String toString() {
        return "MarketFinancialReportEmptyViewModel_{"
        + "emptyText_String=" + emptyText
        + "}" + super.toString();
    }

    /**
     * super.equals is checked first, so models that differ in base state such as the id are never
     * equal. Listeners count only by presence, so two models holding different non-null bound
     * listeners still compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketFinancialReportEmptyViewModel)) return false;
        if (!super.equals(o)) return false;
        MarketFinancialReportEmptyViewModel that = (MarketFinancialReportEmptyViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        if (emptyText != null ? !emptyText.equals(that.emptyText) : that.emptyText != null) {
            return false;
        }
        return true;
    }
    
     /**
      * Mirrors equals so that equal models hash alike: each step is result = 31 * result + term,
      * where each listener's term is 1 if set and 0 if not, and emptyText's term is its String
      * hash or 0.
      */
     @Override
     public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (emptyText != null ? emptyText.hashCode() : 0);
        return result;
    }

    /**
     * Builder overload chosen by listener type: a state-changed listener passed here is stored as
     * visibilityStateListener and fires from onVisibilityStateChanged(int, view).
     */
    @Override
    public MarketFinancialReportEmptyViewModel onVisibilityChanged(OnModelVisibilityStateChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener) {
        return onVisibilityStateChanged(listener);
    }

    /**
     * The reverse pairing: a percentage visibility listener passed here is stored as
     * visibilityListener and fires from onVisibilityChanged(float, float, int, int, view).
     */
    @Override
    public MarketFinancialReportEmptyViewModel onVisibilityStateChanged(OnModelVisibilityChangedListener<MarketFinancialReportEmptyViewModel, MarketFinancialReportEmptyView> listener) {
        return onVisibilityChanged(listener);
    }

    /**
     * The cast selects the CharSequence overload; without it the call would resolve to this same
     * method and recurse without end.
     */
    @Override
    public MarketFinancialReportEmptyViewModel id(@Nullable String key) {
        return id((CharSequence) key);
    }
}
