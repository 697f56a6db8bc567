/*
 * Describes one full-width key-factor row for an Epoxy list, with the view built in code. Chained
 * setters store a nullable counter id and a DeepDataKeyFactorNode, and the adapter uses buildView,
 * bind and handlePostBind to move them onto a StockDetailDeepTabFactorView. bind sets the node
 * before the counter id, and handlePostBind then calls bindFactorTree on the view, so that call
 * comes after both values are in place. equals and hashCode compare the two data fields by value
 * and the four listeners only by whether they are null. The two-argument bind uses the same
 * comparisons to push only changed fields.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a StockDetailDeepTabFactorView built in code, carrying a counter id and a key
 * factor node. Each setter calls onMutation() so that changes after the model has been added are caught.
 */
public class StockDetailDeepTabFactorViewModel
        extends EpoxyModel<StockDetailDeepTabFactorView>
        implements GeneratedModel<StockDetailDeepTabFactorView>,
                   StockDetailDeepTabFactorViewModelBuilder {
    /**
     * Invoked by handlePostBind before bindFactorTree; it is set through onBind(listener).
     */
    private OnModelBoundListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> onBind;
    /**
     * Invoked by unbind after the superclass has unbound; it is set through onUnbind(listener).
     */
    private OnModelUnboundListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> onUnbind;
    /**
     * Holds the state listener that onVisibilityStateChanged(int, view) calls; it is set through
     * onVisibilityChanged(listener).
     */
    private OnModelVisibilityStateChangedListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> onVisibilityChanged;
    /**
     * Holds the percentage listener that onVisibilityChanged calls; it is set through
     * onVisibilityStateChanged(listener).
     */
    private OnModelVisibilityChangedListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> onVisibilityStateChanged;
    /**
     * Passed to the view's setCounterId and compared with equals during diffing.
     */
    @Nullable
    private String counterId = null;
    /**
     * Compared with its own equals and hashCode, so how DeepDataKeyFactorNode defines them decides
     * when the row is bound again.
     */
    @Nullable
    private DeepDataKeyFactorNode keyFactorNode = null;

    /**
     * Stores the listener in onVisibilityStateChanged, the field that the percentage callback
     * reads.
     */
    @Override
    public StockDetailDeepTabFactorViewModel onVisibilityStateChanged(OnModelVisibilityChangedListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> listener) {
        onMutation();
        this.onVisibilityStateChanged = listener;
        return this;
    }

    /**
     * Always throws, because buildView constructs the view in code and there is no layout
     * resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Forwards the visible fractions and pixel sizes to the stored listener, if set, and then to
     * the superclass.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, StockDetailDeepTabFactorView view) {
        OnModelVisibilityChangedListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> l = onVisibilityStateChanged;
        if (l != null) {
            l.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Stores the state listener in onVisibilityChanged, the field that
     * onVisibilityStateChanged(int, view) reads.
     */
    @Override
    public StockDetailDeepTabFactorViewModel onVisibilityChanged(OnModelVisibilityStateChangedListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> listener) {
        onMutation();
        this.onVisibilityChanged = listener;
        return this;
    }

    /**
     * Gives the state code to the stored listener, if set, and then to the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, StockDetailDeepTabFactorView view) {
        OnModelVisibilityStateChangedListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> l = onVisibilityChanged;
        if (l != null) {
            l.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Always takes a full grid row; in a four-column grid this returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clears both data fields and all four listeners so the model can be reused, then resets the
     * superclass state.
     */
    @Override
    public StockDetailDeepTabFactorViewModel reset() {
        onBind = null;
        onUnbind = null;
        onVisibilityChanged = null;
        onVisibilityStateChanged = null;
        counterId = null;
        keyFactorNode = null;
        super.reset();
        return this;
    }

    /**
     * Returns a fixed type, because there is no layout resource to derive one from.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The show, hide, spanSizeOverride and id overrides only narrow the return type for chaining.
     */
    @Override
    public StockDetailDeepTabFactorViewModel show() {
        super.show();
        return this;
    }

    @Override
    public StockDetailDeepTabFactorViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public StockDetailDeepTabFactorViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Only notifies the unbind listener after the superclass unbind; the view keeps its last node
     * and counter id.
     */
    @Override
    public void unbind(StockDetailDeepTabFactorView object) {
        super.unbind(object);
        OnModelUnboundListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> l = onUnbind;
        if (l != null) {
            l.onModelUnbound(this, object);
        }
    }

    /**
     * These builder methods forward to the matching id overload and return this model as the
     * builder type; withCharSequenceIdLong pairs a CharSequence with a long.
     */
    @Override
    public StockDetailDeepTabFactorViewModelBuilder withNumberIds(@androidx.annotation.Nullable Number[] numbers) {
        return id(numbers);
    }

    @Override
    public StockDetailDeepTabFactorViewModelBuilder withCharSequenceId(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public StockDetailDeepTabFactorViewModelBuilder withCharSequenceIds(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence[] otherIds) {
        return id(id, otherIds);
    }

    @Override
    public StockDetailDeepTabFactorViewModelBuilder withCharSequenceIdLong(@androidx.annotation.Nullable CharSequence id, long value) {
        return id(id, value);
    }

    /**
     * counterId and keyFactorNode are compared null-safely with equals. Listeners count only by
     * whether they are set, so swapping one non-null listener for another leaves the models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof StockDetailDeepTabFactorViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        StockDetailDeepTabFactorViewModel that = (StockDetailDeepTabFactorViewModel) o;
        if ((onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        if ((onVisibilityStateChanged == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (keyFactorNode != null ? !keyFactorNode.equals(that.keyFactorNode) : that.keyFactorNode != null) {
            return false;
        }
        return true;
    }

    /**
     * Follows equals field by field so equal models hash alike; each null field and each missing
     * listener adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBind != null ? 1 : 0);
        result = 31 * result + (onUnbind != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (keyFactorNode != null ? keyFactorNode.hashCode() : 0);
        return result;
    }

    /**
     * Sets the node and then the counter id; bindFactorTree is called later, from handlePostBind,
     * not here.
     */
    @Override
    public void bind(StockDetailDeepTabFactorView object) {
        super.bind(object);
        object.setKeyFactorNode(keyFactorNode);
        object.setCounterId(counterId);
    }

    @Override
    public StockDetailDeepTabFactorViewModelBuilder withLongId(long id) {
        return id(id);
    }

    /**
     * Binds only the attributes that differ from the previously bound model.
     */
    @Override
    public void bind(StockDetailDeepTabFactorView object, EpoxyModel previouslyBoundModel) {

        // A previous model of another class gives nothing to compare, so both fields are bound.
        if (!(previouslyBoundModel instanceof StockDetailDeepTabFactorViewModel)) {
            bind(object);
            return;
        }
        StockDetailDeepTabFactorViewModel that = (StockDetailDeepTabFactorViewModel) previouslyBoundModel;
        super.bind(object);
        // Each field is pushed only when it differs null-safely from the previous model's value.
        if (keyFactorNode != null ? !keyFactorNode.equals(that.keyFactorNode) : that.keyFactorNode != null) {
            object.setKeyFactorNode(keyFactorNode);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            object.setCounterId(counterId);
        }
    }

    @Override
    public StockDetailDeepTabFactorViewModelBuilder withTwoLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Builds the view from the parent's Context with margin-capable layout params: full width,
     * height wrapped to its content.
     */
    @Override
    public StockDetailDeepTabFactorView buildView(ViewGroup parent) {
        StockDetailDeepTabFactorView v = new StockDetailDeepTabFactorView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Delegates to spanSizeOverride and returns the model as the builder type.
     */
    @Override
    public StockDetailDeepTabFactorViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * Stores the id that bind passes to the view's setCounterId.
     */
    @Override
    public StockDetailDeepTabFactorViewModel setCounterId(@Nullable String counterId) {
        onMutation();
        this.counterId = counterId;
        return this;
    }

    @Nullable
    public String getCounterId() {
        return counterId;
    }

    /**
     * Runs after binding: first the onBind listener with the adapter position, then
     * bindFactorTree, by which time the node and counter id are already set on the view.
     */
    @Override
    public void handlePostBind(StockDetailDeepTabFactorView object, int position) {
        OnModelBoundListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> l = onBind;
        if (l != null) {
            l.onModelBound(this, object, position);
        }
        object.bindFactorTree();
    }

    /**
     * Does nothing before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, StockDetailDeepTabFactorView object, int position) {
    }

    @Override
    public StockDetailDeepTabFactorViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Lists both data fields, then appends the superclass's string.
     */
    @Override
    public String toString() {
        return "StockDetailDeepTabFactorViewModel_{"
                + "counterId_String=" + counterId
                + ", keyFactorNode_DeepDataKeyFactorNode=" + keyFactorNode
                + "}"
                + super.toString();
    }

    @Override
    public StockDetailDeepTabFactorViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public StockDetailDeepTabFactorViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public StockDetailDeepTabFactorViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public StockDetailDeepTabFactorViewModel id(@androidx.annotation.Nullable CharSequence id, long value) {
        super.id(id, value);
        return this;
    }

    @Override
    public StockDetailDeepTabFactorViewModel id(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public StockDetailDeepTabFactorViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Stores the node that bind passes to the view's setKeyFactorNode.
     */
    @Override
    public StockDetailDeepTabFactorViewModel setKeyFactorNode(@Nullable DeepDataKeyFactorNode keyFactorNode) {
        onMutation();
        this.keyFactorNode = keyFactorNode;
        return this;
    }

    @Nullable
    public DeepDataKeyFactorNode getKeyFactorNode() {
        return keyFactorNode;
    }

    /**
     * Always throws, because a layout resource cannot be chosen for a view constructed in code.
     */
    @Override
    public StockDetailDeepTabFactorViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Stores the listener that handlePostBind invokes before bindFactorTree.
     */
    @Override
    public StockDetailDeepTabFactorViewModel onBind(
            OnModelBoundListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> listener
    ) {
        onMutation();
        this.onBind = listener;
        return this;
    }

    /**
     * Stores the listener that unbind invokes after the superclass unbind.
     */
    @Override
    public StockDetailDeepTabFactorViewModel onUnbind(
            OnModelUnboundListener<StockDetailDeepTabFactorViewModel, StockDetailDeepTabFactorView> listener
    ) {
        onMutation();
        this.onUnbind = listener;
        return this;
    }
}
