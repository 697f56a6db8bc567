/*
 * Epoxy model for TopicFeaturedStockView, inflated from view_topic_featured_stock unless another
 * layout is set. It carries a nullable TopicStock, an inAgg flag and a top margin, plus optional
 * bound, unbound and visibility listeners. Setters call onMutation and return this for chaining,
 * and reset restores false, 0 and null. A full bind pushes the stock, flag and margin; a partial
 * bind pushes only those that differ from the previous model. handlePostBind notifies the bound
 * listener and then calls bindProps. equals and hashCode cover the three values but cover the
 * listeners only by presence.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicStock;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class TopicFeaturedStockViewModel extends EpoxyModel<TopicFeaturedStockView>
        implements GeneratedModel<TopicFeaturedStockView>, TopicFeaturedStockViewModelBuilder {
    /**
     * Optional callbacks, compared in equals and hashCode only by whether each one is set.
     */
    private OnModelBoundListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> boundListener;
    private OnModelUnboundListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> unboundListener;
    private OnModelVisibilityStateChangedListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> visibilityChangedListener;

    /**
     * These defaults are also what reset restores, so a reset model binds a false flag, a zero
     * margin and no stock.
     */
    private boolean inAgg = false;
    private int marginTop = 0;
    @Nullable
    private TopicStock topicStock = null;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicFeaturedStockView object) {
        // The listener runs before the base class handling, as in onVisibilityStateChanged.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Default layout; layout or setLayoutRes can replace it for a single model.
        return R.layout.view_topic_featured_stock;
    }

    @Override
    public TopicFeaturedStockViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> listener) {
        // onMutation precedes every field write so Epoxy can refuse changes once the model has
        // been added to a controller.
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicFeaturedStockView object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TopicFeaturedStockViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        inAgg = false;
        marginTop = 0;
        topicStock = null;
        // This model's own fields are reset first, then the base class state.
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Full row: in a 2-span grid this returns 2.
        return totalSpanCount;
    }

    @Override
    public TopicFeaturedStockViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Nullable
    public TopicStock getTopicStock() {
        return topicStock;
    }

    @Override
    public TopicFeaturedStockViewModel setStock(@Nullable TopicStock topicStock) {
        // Stored as given; the partial bind compares it with TopicStock.equals to decide whether
        // to push it again.
        onMutation();
        this.topicStock = topicStock;
        return this;
    }

    @Override
    public void unbind(TopicFeaturedStockView object) {
        // The listener runs after the base unbind.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public TopicFeaturedStockViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public TopicFeaturedStockViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public TopicFeaturedStockViewModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence[] values) {
        return id(key, values);
    }

    @Override
    public TopicFeaturedStockViewModelBuilder setIdWithSuffix(@androidx.annotation.Nullable CharSequence key, long value) {
        return id(key, value);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicFeaturedStockViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicFeaturedStockViewModel that = (TopicFeaturedStockViewModel) o;
        // Presence only: different non-null listeners still leave the models equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Each bound value must match; these are the same three fields the partial bind checks.
        if (inAgg != that.inAgg) {
            return false;
        }
        if (marginTop != that.marginTop) {
            return false;
        }
        if (topicStock != null ? !topicStock.equals(that.topicStock) : that.topicStock != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // The flag adds 1 or 0; marginTop then enters unchanged, so if the hash so far is h, a
        // margin of 8 gives 31 * h + 8.
        result = 31 * result + (inAgg ? 1 : 0);
        result = 31 * result + marginTop;
        result = 31 * result + (topicStock != null ? topicStock.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(TopicFeaturedStockView object) {
        super.bind(object);
        // The full bind passes each value to the view even when it equals its default.
        object.setTopicStock(topicStock);
        object.setInAgg(inAgg);
        object.setMarginTop(marginTop);
    }

    @Override
    public TopicFeaturedStockViewModelBuilder setIdLong(long id) {
        return id(id);
    }

    @Override
    public void bind(TopicFeaturedStockView object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so the full
        // bind runs.
        if (!(previousModel instanceof TopicFeaturedStockViewModel)) {
            bind(object);
            return;
        }
        TopicFeaturedStockViewModel that = (TopicFeaturedStockViewModel) previousModel;
        super.bind(object);
        // Each value is pushed only if it differs; a previous margin of 0 and a new one of 12
        // calls setMarginTop(12), while an unchanged stock and flag are skipped.
        if (topicStock != null ? !topicStock.equals(that.topicStock) : that.topicStock != null) {
            object.setTopicStock(topicStock);
        }
        if (inAgg != that.inAgg) {
            object.setInAgg(inAgg);
        }
        if (marginTop != that.marginTop) {
            object.setMarginTop(marginTop);
        }
    }

    @Override
    public TopicFeaturedStockViewModelBuilder setIdPair(long id, long pairId) {
        return id(id, pairId);
    }

    @Override
    public void handlePostBind(TopicFeaturedStockView object, int position) {
        // The bound listener is told first, then the view's bindProps runs after the setters above
        // have delivered their values.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.bindProps();
    }

    @Override
    public TopicFeaturedStockViewModelBuilder setSpanCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, TopicFeaturedStockView object, int position) {
    }

    @Override
    public TopicFeaturedStockViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public TopicFeaturedStockViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel id(long id, long pairId) {
        super.id(id, pairId);
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel id(@androidx.annotation.Nullable CharSequence id, long suffix) {
        super.id(id, suffix);
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... values) {
        super.id(key, values);
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel setHasDivider(boolean inAgg) {
        onMutation();
        this.inAgg = inAgg;
        return this;
    }

    public boolean isInAgg() {
        return inAgg;
    }

    @Override
    public String toString() {
        // Prints the three values but not the listeners, then appends the base class string.
        return "TopicFeaturedStockViewModel_{"
                + "inAgg_Boolean=" + inAgg
                + ", marginTop_Int=" + marginTop
                + ", topicStock_TopicStock=" + topicStock
                + "}" + super.toString();
    }

    @Override
    public TopicFeaturedStockViewModel layout(@LayoutRes int _layoutResId) {
        // Delegates to the base layout setter and returns this for chaining.
        super.layout(_layoutResId);
        return this;
    }

    public int getMarginTop() {
        return marginTop;
    }

    @Override
    public TopicFeaturedStockViewModel setMarginTop(int marginTop) {
        // Any int is stored with no range check, and bind passes it straight to setMarginTop.
        onMutation();
        this.marginTop = marginTop;
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel setOnModelBoundListener(OnModelBoundListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel setOnModelUnboundListener(OnModelUnboundListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TopicFeaturedStockViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicFeaturedStockViewModel, TopicFeaturedStockView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }
}
