package com.melritec.market.mvvm.ui.widget;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView}.
 */
public class TemperatureMarketsGroupViewModel extends s_2<com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> implements b0_2<com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView>, TemperatureMarketsGroupViewModelBuilder {
    /**
     * Listeners count only by presence in equals and hashCode, so replacing one with another is
     * not seen as a change.
     */
    private u0_2<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> boundListener;
    private com.airbnb.epoxy.z0_2<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> detachedListener;
    private b1_2<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> visibilityStateListener;
    private com.airbnb.epoxy.a1_2<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> visibilityChangedListener;
    /**
     * Only presence is compared; swapping one non-null callback for another does not rebind the
     * view.
     */
    @Nullable
    private Function2<? super Boolean, ? super View, Unit> visibleCallback = null;

    @Override
    public TemperatureMarketsGroupViewModel Za() {
        // Resets every field before the base reset so a reused instance keeps no old callback.
        boundListener = null;
        detachedListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        visibleCallback = null;
        super.Za();
        return this;
    }

    @Override
    @LayoutRes
    protected int Ba() {
        // No layout resource exists; the view is made in Aa.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TemperatureMarketsGroupViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel eb(
            @androidx.annotation.Nullable s_2.c spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row.
        return totalSpanCount;
    }

    /**
     * Called when the model is detached from a view.
     */
    @Override
    public void fb(com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView object) {
        // After the base detach and the listener, the callback is cleared so the detached view
        // keeps no reference to it.
        super.fb(object);
        if (detachedListener != null) {
            detachedListener.a(this, object);
        }
        object.setVisibleCallback(null);
    }

    @Override
    protected int Fa() {
        // Zero because no layout backs this model.
        return 0;
    }

    @Override
    public TemperatureMarketsGroupViewModel visibleCallback(
            @Nullable Function2<? super Boolean, ? super View, Unit> visibleCallback
    ) {
        // Ta() runs before the field changes, as in every setter here.
        Ta();
        this.visibleCallback = visibleCallback;
        return this;
    }

    @Nullable
    public Function2<? super Boolean, ? super View, Unit> getVisibleCallback(
    ) {
        return visibleCallback;
    }


    @Override
    public TemperatureMarketsGroupViewModel onBind(u0_2<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> boundListener) {
        Ta();
        this.boundListener = boundListener;
        return this;
    }


    @Override
    public TemperatureMarketsGroupViewModel onDetached(com.airbnb.epoxy.z0_2<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> detachedListener) {
        Ta();
        this.detachedListener = detachedListener;
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel setVisibilityChangedListener(com.airbnb.epoxy.a1_2<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> listener) {
        Ta();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view) {
        // The model's listener fires before the base class handles the visibility change.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TemperatureMarketsGroupViewModel setVisibilityStateChangedListener(b1_2<TemperatureMarketsGroupViewModel, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView> listener) {
        Ta();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    public void Xa(int visibilityState, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view) {
        // Same order as above: the listener first, then the base handling.
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }

    @Override
    public TemperatureMarketsGroupViewModel Ra(@LayoutRes int layoutRes) {
        // Refused for the same reason Ba throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }


    @Override
    public String toString() {
        // No fields are printed, only the base description.
        return "TemperatureMarketsGroupViewModel_{}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TemperatureMarketsGroupViewModel)) return false;
        if (!super.equals(o)) return false;
        TemperatureMarketsGroupViewModel that = (TemperatureMarketsGroupViewModel) o;
        if ((boundListener == null) != (that.boundListener == null))
            return false;
        if ((detachedListener == null) != (that.detachedListener == null))
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        // Uses the getter but compares only presence, matching the rule for the listeners.
        if ((getVisibleCallback() == null) != (that.getVisibleCallback() == null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (getVisibleCallback() != null ? 1 : 0);
        return result;
    }

    @Override
    public void xa(com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView object) {
        // Full bind always sets the callback, even to null, so a reused view drops a stale one.
        super.xa(object);
        object.setVisibleCallback(visibleCallback);
    }

    @Override
    public void ya(com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView object, s_2 previousModel) {
        // A previous model of another type gets a full bind; otherwise only a null/non-null change
        // updates the view.
        if (!(previousModel instanceof TemperatureMarketsGroupViewModel)) {
            xa(object);
            return;
        }
        TemperatureMarketsGroupViewModel that = (TemperatureMarketsGroupViewModel) previousModel;
        super.xa(object);
        // One non-null callback replacing another is not pushed, so the view keeps the first
        // lambda.
        if ((getVisibleCallback() == null) != (that.getVisibleCallback() == null))
            object.setVisibleCallback(visibleCallback);
    }

    @Override
    public TemperatureMarketsGroupViewModelBuilder id(long id) {
        return Ja(id);
    }

    /**
     * Forwards to Ka, which combines both longs into one key.
     */
    @Override
    public TemperatureMarketsGroupViewModelBuilder id(long childId0Id1, long childId2) {
        return Ka(childId0Id1, childId2);
    }

    @Override
    public TemperatureMarketsGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence childId0Id1) {
        return La(childId0Id1);
    }

    @Override
    public TemperatureMarketsGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence childId0Id1, long childId2) {
        return Ma(childId0Id1, childId2);
    }

    @Override
    public TemperatureMarketsGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence childId0Id1, @androidx.annotation.Nullable CharSequence... childId2) {
        return Na(childId0Id1, childId2);
    }

    @Override
    public TemperatureMarketsGroupViewModelBuilder id(@androidx.annotation.Nullable Number... childId0Id1) {
        return Oa(childId0Id1);
    }

    @Override
    public com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView Aa(ViewGroup parent) {
        // Match-parent width and wrap-content height; margin params let the list apply spacing.
        com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view = new com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public TemperatureMarketsGroupViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    /**
     * Unlike the header model, nothing runs after the bound listener.
     */
    @Override
    public void l3(com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view, int position) {
        if (boundListener != null) {
            boundListener.a(this, view, position);
        }
    }

    @Override
    public void p6(EpoxyViewHolder epoxyViewHolder, com.melritec.market.mvvm.ui.widget.TemperatureMarketsGroupView view, int position) {
    }

    @Override
    public TemperatureMarketsGroupViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel Ka(long value, long value2) {
        super.Ka(value, value2);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel La(@androidx.annotation.Nullable CharSequence value) {
        super.La(value);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel Ma(@androidx.annotation.Nullable CharSequence value, long value2) {
        super.Ma(value, value2);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel Na(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence... value2) {
        super.Na(value, value2);
        return this;
    }

    @Override
    public TemperatureMarketsGroupViewModel Oa(@androidx.annotation.Nullable Number... value) {
        super.Oa(value);
        return this;
    }

}
