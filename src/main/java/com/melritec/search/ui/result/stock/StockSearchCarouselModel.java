/*
 * Holds a carousel row's child model list and four optional Epoxy listeners. Every builder-style
 * call returns this same instance, so calls can be chained. Epoxy calls handlePostBind, the two
 * visibility callbacks and unbind, and each forwards to the matching stored listener when it is
 * set, as well as to the superclass where the code calls it. equals and hashCode compare the child
 * list by value but each listener only by whether it is set, and reset() clears all of this
 * class's state.
 */
package com.melritec.search.ui.result.stock;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.uiLib.epoxy.CommonCarousel;

import java.util.List;

/**
 * Generated-style model for a carousel row: each setter calls onMutation() before writing state, and
 * equals/hashCode decide whether the row is rebound, so any new field must be added to setters,
 * reset(), equals, hashCode and toString together.
 */
public class StockSearchCarouselModel extends StockSearchAdapterModel.ModelCommonCarouselModel implements GeneratedModel<CommonCarousel>, StockSearchCarouselModelBuilder {
    /**
     * Set by setBoundListener and called from handlePostBind once the carousel is bound, together
     * with the adapter position.
     */
    private OnModelBoundListener<StockSearchCarouselModel, CommonCarousel> boundListener;
    /**
     * Holds the OnModelUnboundListener given to setUnboundListener; unbind calls it after the
     * superclass has unbound the carousel.
     */
    private OnModelUnboundListener<StockSearchCarouselModel, CommonCarousel> visibilityChangedListener;
    /**
     * Holds the OnModelVisibilityStateChangedListener given to setVisibilityStateChangedListener;
     * onVisibilityStateChanged calls it with the new state.
     */
    private OnModelVisibilityStateChangedListener<StockSearchCarouselModel, CommonCarousel> unboundListener;
    /**
     * Holds the OnModelVisibilityChangedListener given to setOnVisibilityChangedListener;
     * onVisibilityChanged passes it the visible percentages and pixel sizes.
     */
    private OnModelVisibilityChangedListener<StockSearchCarouselModel, CommonCarousel> visibilityStateChangedListener;

    /**
     * Runs after binding and only notifies the bound listener; when that listener is null nothing
     * happens, and no superclass call is made here.
     */
    @Override
    public void handlePostBind(CommonCarousel carousel, int position) {
        if (this.boundListener != null) {
            this.boundListener.onModelBound(this, carousel, position);
        }
    }

    /**
     * Does nothing, so no work is done before the carousel is bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommonCarousel carousel, int position) {
    }

    /**
     * Each override of this kind calls the superclass and returns this typed as
     * StockSearchCarouselModel, so a chain of calls can still reach the setters declared in this
     * class.
     */
    @Override
    public StockSearchCarouselModel hide() {
        super.hide();
        return this;
    }

    @Override
    public StockSearchCarouselModel id(long l) {
        super.id(l);
        return this;
    }

    @Override
    public StockSearchCarouselModel id(long l, long l2) {
        super.id(l, l2);
        return this;
    }

    @Override
    public StockSearchCarouselModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public StockSearchCarouselModel id(@Nullable CharSequence charSequence, long l) {
        super.id(charSequence, l);
        return this;
    }

    /**
     * Both the first key and the varargs may be null, as the annotations allow; the superclass
     * builds the id from them.
     */
    @Override
    public StockSearchCarouselModel id(@Nullable CharSequence charSequence, @Nullable CharSequence ... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public StockSearchCarouselModel id(@Nullable Number ... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public StockSearchCarouselModel layout(@LayoutRes int n) {
        super.layout(n);
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonCarousel carousel) {
        // The unbound listener runs before super.onVisibilityStateChanged, so it still sees the carousel as it was
        // bound.
        if (this.unboundListener != null) {
            this.unboundListener.onVisibilityStateChanged(this, carousel, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, carousel);
    }

    @Override
    public StockSearchCarouselModel reset() {
        // reset() returns the model to its empty state: all four listeners and the child list go to
        // null before the superclass resets its own part.
        this.boundListener = null;
        this.visibilityChangedListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.models = null;
        super.reset();
        return this;
    }

    @Override
    public StockSearchCarouselModel show() {
        super.show();
        return this;
    }

    @Override
    public StockSearchCarouselModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StockSearchCarouselModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback c) {
        super.spanSizeOverride(c);
        return this;
    }

    @Override
    public void unbind(CommonCarousel carousel) {
        // Here the superclass runs first and the listener after, the reverse of the order used in
        // onVisibilityStateChanged and onVisibilityChanged.
        super.unbind(carousel);
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onModelUnbound(this, carousel);
        }
    }

    /**
     * ids, idStrings, idWithLong, idLong and idLongs are the builder-interface names for the id
     * overloads, and each forwards to the matching id(...) call and returns the same instance.
     */
    @Override
    public StockSearchCarouselModelBuilder ids(@Nullable Number[] numbers) {
        return this.id(numbers);
    }


    @Override
    public StockSearchCarouselModelBuilder idStrings(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequences) {
        return this.id(charSequence, charSequences);
    }

    @Override
    public StockSearchCarouselModelBuilder idWithLong(@Nullable CharSequence charSequence, long l) {
        return this.id(charSequence, l);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof StockSearchCarouselModel)) {
            return false;
        }
        // The superclass check runs before the fields here, so the base model's own state must
        // match as well.
        if (!super.equals(object)) {
            return false;
        }
        StockSearchCarouselModel stockSearchCarouselModel = (StockSearchCarouselModel)object;
        // Listeners count only by whether each is null, so two models that hold different non-null
        // listeners of the same kind still compare equal.
        if (this.boundListener == null != (stockSearchCarouselModel.boundListener == null)) {
            return false;
        }
        if (this.visibilityChangedListener == null != (stockSearchCarouselModel.visibilityChangedListener == null)) {
            return false;
        }
        if (this.unboundListener == null != (stockSearchCarouselModel.unboundListener == null)) {
            return false;
        }
        if (this.visibilityStateChangedListener == null != (stockSearchCarouselModel.visibilityStateChangedListener == null)) {
            return false;
        }
        List<EpoxyModel<?>> list = this.models;
        object = stockSearchCarouselModel.models;
        // Null-safe comparison of the child lists: both null match, one null does not, and
        // otherwise List.equals compares the children in order.
        if (list != null ? !list.equals(object) : object != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals uses, with 31 as the multiplier. With super.hashCode()
        // 1, only the bound listener set and models null, the result is
        // ((((1*31+1)*31+0)*31+0)*31+0)*31+0 = 32*923521 = 29552672. Int overflow wraps silently,
        // and equal models still give equal hashes.
        int n = super.hashCode();
        // Each listener adds 0 or 1, which matches equals because it checks only whether the
        // listener is set.
        int n2 = this.boundListener == null ? 0 : 1;
        int n3 = this.visibilityChangedListener == null ? 0 : 1;
        int n4 = this.unboundListener == null ? 0 : 1;
        int n5 = this.visibilityStateChangedListener == null ? 0 : 1;
        int n6 = this.models != null ? this.models.hashCode() : 0;
        return ((((n * 31 + n2) * 31 + n3) * 31 + n4) * 31 + n5) * 31 + n6;
    }

    @Override
    public StockSearchCarouselModelBuilder idLong(long l) {
        return this.id(l);
    }

    @Override
    public StockSearchCarouselModelBuilder idLongs(long l, long l2) {
        return this.id(l, l2);
    }



    @Override
    public String toString() {
        // Prints only the child list, leaving out the listeners; the superclass text is appended
        // after the closing brace.
        return "StockSearchAdapterModel$ModelCommonCarouselModel_{models=" + this.models + "}" + super.toString();
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it do not pass through
     * onMutation().
     */
    public List<EpoxyModel<?>> getModels() {
        return this.models;
    }

    @Override
    public StockSearchCarouselModel setModels(List<EpoxyModel<?>> models) {
        // onMutation() runs before the write on every setter, so a model that may no longer be changed is
        // caught before its state moves.
        this.onMutation();
        this.models = models;
        return this;
    }

    @Override
    public StockSearchCarouselModel setBoundListener(OnModelBoundListener<StockSearchCarouselModel, CommonCarousel> listener) {
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public StockSearchCarouselModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<StockSearchCarouselModel, CommonCarousel> listener) {
        // Writes visibilityStateChangedListener, the field that onVisibilityChanged reads.
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public StockSearchCarouselModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockSearchCarouselModel, CommonCarousel> listener) {
        // Writes unboundListener, the field that onVisibilityStateChanged reads.
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, CommonCarousel carousel) {
        // The listener gets the call before the superclass handles it, with the values passed
        // through unchanged; a null listener is skipped.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityChanged(this, carousel, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, carousel);
    }

    @Override
    public StockSearchCarouselModel setUnboundListener(OnModelUnboundListener<StockSearchCarouselModel, CommonCarousel> listener) {
        // Writes visibilityChangedListener, the field that unbind reads.
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }
}
