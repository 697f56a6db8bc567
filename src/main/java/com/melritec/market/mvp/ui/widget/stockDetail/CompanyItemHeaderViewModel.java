/*
 * Holds the two values of a full-width company header row, a required counterId and a hasMore flag
 * that defaults to false, and pushes them onto a CompanyItemHeaderView when Epoxy binds it. Each
 * setter also serves the CompanyItemHeaderViewModelBuilder interface, calls onMutation before
 * writing its field, and returns this so calls can be chained. equals and hashCode compare the
 * data fields by value but compare the four lifecycle listeners only by whether they are set. The
 * two-argument bind uses the same comparisons so that it touches only the view properties that
 * changed since the previous model. After binding, handlePostBind notifies the bound listener and
 * then has the view attach its click handling.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;

/**
 * Model counterpart of {@link CompanyItemHeaderView}.
 * <p>
 * This is a Epoxy generated model class.
 */
public class CompanyItemHeaderViewModel extends com.airbnb.epoxy.EpoxyModel<CompanyItemHeaderView> implements com.airbnb.epoxy.GeneratedModel<CompanyItemHeaderView>, CompanyItemHeaderViewModelBuilder {
    // Tracks which required attributes have been assigned
    private final BitSet setFlags = new BitSet(2);
    /**
     * Optional callbacks, each invoked only when non-null. Equality looks only at whether a
     * listener is set, so replacing one non-null listener with another does not make two models
     * unequal.
     */
    private OnModelBoundListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onModelBoundListener;
    private OnModelUnboundListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onModelVisibilityChangedListener;
    /**
     * Required value handed to the view on bind; setCounterId marks bit 0 of setFlags when it
     * writes it, and reset sets it back to null.
     */
    @NotNull
    private String counterId;
    /**
     * False both at construction and after reset; setHasMore writes it without marking any bit in
     * setFlags.
     */
    private boolean hasMore = false;

    /**
     * Passes the visible fractions and pixel offsets to the registered listener, with this model
     * as the first argument, and only then lets the base class handle the event; with no listener,
     * only the base class runs.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleHeight, CompanyItemHeaderView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleHeight, object);
    }

    /**
     * Layout resource inflated for this model unless another one is supplied through layout or
     * layout2.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.market_item_company_header;
    }

    /**
     * onMutation is Epoxy's check against changing a model after it has been added to a
     * controller, so this setter and every other one here must run before the model is handed
     * over.
     */
    @Override
    public CompanyItemHeaderViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener gets this model, the view and the state code
     * first, then the base class runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CompanyItemHeaderView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Returns the model to its construction state so it can be reused: listeners and counterId
     * become null, hasMore becomes false, and the required-attribute bits are cleared before the
     * base class resets its own state.
     */
    @Override
    public CompanyItemHeaderViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        setFlags.clear();
        counterId = null;
        hasMore = false;
        super.reset();
        return this;
    }

    /**
     * The row always fills the whole grid row. For example, with 4 spans per row, totalSpanCount 4
     * gives a span size of 4 whatever the position or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public CompanyItemHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The base class unbinds first, and the unbound listener is told afterwards, receiving the
     * view this model was bound to.
     */
    @Override
    public void unbind(CompanyItemHeaderView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Each id2 overload forwards to the id overload with the same arguments and returns the model
     * typed as the builder interface.
     */
    @Override
    public CompanyItemHeaderViewModelBuilder id2(@Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public CompanyItemHeaderViewModelBuilder id2(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public CompanyItemHeaderViewModelBuilder id2(@Nullable CharSequence key,
                                                 @Nullable CharSequence[] keyArray) {
        return id(key, keyArray);
    }

    @Override
    public CompanyItemHeaderViewModelBuilder id2(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Epoxy compares models with this method to decide whether a row needs rebinding. After the
     * identity, type and base-class checks, listeners count only by presence, counterId is
     * compared with equals (two nulls count as equal), and hasMore is compared directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof CompanyItemHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CompanyItemHeaderViewModel that = (CompanyItemHeaderViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that
                .onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that
                .onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (hasMore != that.hasMore) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same facts that equals checks, multiplying by 31 at each step. Example: with base
     * hash h, no listeners, a null counterId and hasMore true, the result is 31 to the sixth power
     * times h, plus 1, with int overflow wrapping around.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (hasMore ? 1 : 0);
        return result;
    }

    /**
     * Full bind, used when no earlier model for this view is known; it pushes both fields
     * unconditionally, including a null counterId.
     */
    @Override
    public void bind(CompanyItemHeaderView object) {
        super.bind(object);
        object.setHasMore(hasMore);
        object.setCounterId(counterId);
    }

    @Override
    public CompanyItemHeaderViewModelBuilder id2(long id) {
        return id(id);
    }

    /**
     * Partial rebind. If the previous model is of another type, this falls back to the full bind;
     * otherwise it pushes only the fields that differ. Example: the previous model had hasMore
     * false and counterId "A", this one has hasMore true and counterId "A", so only
     * setHasMore(true) runs.
     */
    @Override
    public void bind(final CompanyItemHeaderView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof CompanyItemHeaderViewModel)) {
            bind(object);
            return;
        }
        CompanyItemHeaderViewModel that = (CompanyItemHeaderViewModel) previousModel;
        super.bind(object);
        if (hasMore != that.hasMore) {
            object.setHasMore(hasMore);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            object.setCounterId(counterId);
        }
    }

    @Override
    public CompanyItemHeaderViewModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Marks bit 0 of setFlags to record that the required counterId has been assigned, then writes
     * the value.
     */
    @Override
    public CompanyItemHeaderViewModel setCounterId(@NotNull String counterId) {
        setFlags.set(0);
        onMutation();
        this.counterId = counterId;
        return this;
    }

    @Override
    public CompanyItemHeaderViewModelBuilder setSpanSizeOverride2(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @NotNull
    public String getCounterId() {
        return counterId;
    }

    @Override
    public CompanyItemHeaderViewModelBuilder layout2(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Epoxy calls this after bind, so the view already holds hasMore and counterId when
     * bindClickListener runs; the bound listener receives the adapter position.
     */
    @Override
    public void handlePostBind(final CompanyItemHeaderView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        object.bindClickListener();
    }

    /**
     * This model needs no preparation before bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final CompanyItemHeaderView object, final int position) {
    }

    @Override
    public CompanyItemHeaderViewModel setHasMore(boolean paramHasMore) {
        onMutation();
        this.hasMore = paramHasMore;
        return this;
    }

    public boolean getHasMore() {
        return hasMore;
    }

    @Override
    public CompanyItemHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    /**
     * Debug text listing both fields, followed by the base-class description.
     */
    @Override
    public String toString() {
        return "CompanyItemHeaderViewModel_{" +
                "counterId_String=" + counterId +
                ", hasMore_Boolean=" + hasMore +
                "}" + super.toString();
    }

    @Override
    public CompanyItemHeaderViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel setOnModelBoundListener(OnModelBoundListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel setOnModelUnboundListener(OnModelUnboundListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public CompanyItemHeaderViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onVisibilityChanged) {
        onMutation();
        this.onModelVisibilityChangedListener = onVisibilityChanged;
        return this;
    }
}
