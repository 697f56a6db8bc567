/*
 * Configures and binds a code-built outline item view for one DeepDataKeyFactorNode inside an
 * Epoxy list. Callers chain setters for the node, the item callback and the listeners. Epoxy then
 * calls buildView once per new view, then either the full bind or the diffing bind against the
 * previous model, then handlePostBind, which ends with view.updateUi(). unbind and reset undo that
 * state. equals and hashCode compare the node by value but callbacks and listeners only by whether
 * they are set, and the diffing bind uses the same rule to decide what to push.
 */
package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a DeepDataKeyFactorOutlineItemView built in code. It holds one node, an optional
 * item click callback and four optional listeners, and each setter calls onMutation() first and returns
 * this.
 */
public class DeepDataKeyFactorOutlineItemViewModel
        extends EpoxyModel<DeepDataKeyFactorOutlineItemView>
        implements GeneratedModel<DeepDataKeyFactorOutlineItemView>, DeepDataKeyFactorOutlineItemViewModelBuilder {
    /**
     * The data shown by the row. Null is passed to view.setNode as it is, and equals compares the
     * node with equals, so a new but equal node counts as unchanged.
     */
    @Nullable
    private DeepDataKeyFactorNode node = null;
    /**
     * Passed to the view on bind and removed from it again in unbind.
     */
    @Nullable
    private Function1<? super DeepDataKeyFactorNode, Unit> itemClickListener = null;
    /**
     * Stored by setClickListener and run by handlePostBind before view.updateUi().
     */
    private OnModelBoundListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> boundListener;
    /**
     * Despite its name, holds an OnModelUnboundListener; setVisibilityChangedListener stores it
     * and unbind calls it after super.unbind.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> visibilityChangedListener;
    /**
     * Despite its name, holds the visibility-state listener; setUnboundListener stores it and
     * onVisibilityStateChanged calls it.
     */
    private OnModelVisibilityStateChangedListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> unboundListener;
    /**
     * Receives the visible percentages and state codes from onVisibilityChanged;
     * setVisibilityStateListener stores it.
     */
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> visibilityStateListener;

    /**
     * onMutation() runs before the write, as in every setter here, so Epoxy can detect a change
     * made after the model was added.
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel setVisibilityStateListener(com.airbnb.epoxy.OnModelVisibilityChangedListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> visibilityStateListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    /**
     * No layout resource exists, because the view is created in buildView.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // layout(int) throws the same way, so no path gives this model a layout id.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The listener is called before super.onVisibilityChanged receives the same values.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int previousVisibilityState, DeepDataKeyFactorOutlineItemView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibilityState, previousVisibilityState);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityState, previousVisibilityState, view);
    }

    /**
     * Writes the field named unboundListener, whose type is a visibility-state listener rather
     * than an unbound listener.
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel setUnboundListener(OnModelVisibilityStateChangedListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, DeepDataKeyFactorOutlineItemView view) {
        // The listener gets this model, the view and the position before the base class handles
        // the change.
        if (unboundListener != null) {
            unboundListener.onVisibilityStateChanged(this, view, position);
        }
        super.onVisibilityStateChanged(position, view);
    }

    @Override
    public int getSpanSize(int position, int spanCount, int maxSpanCount) {
        return position;
    }

    /**
     * Clears node, the item callback and all four listeners, then calls super.reset().
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel reset() {
        // Clearing every field here makes a reused instance match a freshly constructed one in
        // equals and hashCode.
        boundListener = null;
        visibilityChangedListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        node = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * show, hide, spanSizeOverride and the id overloads only call the base method and return this
     * with this class's type, so a chain can keep calling the setters.
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The base unbind runs first, then the unbound listener, and last the view's item callback is
     * set to null, so a recycled view keeps no callback from this model.
     */
    @Override
    public void unbind(DeepDataKeyFactorOutlineItemView view) {
        super.unbind(view);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onModelUnbound(this, view);
        }
        view.setItemClickListener(null);

    }

    /**
     * Each id2 overload forwards to the matching id overload and returns the builder type; the
     * array parameters go straight to the varargs forms.
     */
    public DeepDataKeyFactorOutlineItemViewModelBuilder id2(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    public DeepDataKeyFactorOutlineItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    public DeepDataKeyFactorOutlineItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    public DeepDataKeyFactorOutlineItemViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Listeners and the item callback are compared only by being null or set, and only node is
     * compared by value. For example, two models with equal nodes that each have a different
     * non-null click callback are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DeepDataKeyFactorOutlineItemViewModel)) return false;
        if (!super.equals(o)) return false;
        DeepDataKeyFactorOutlineItemViewModel that = (DeepDataKeyFactorOutlineItemViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)
            )
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)
            )
            return false;
        if ((unboundListener == null) != (that.unboundListener == null)
            )
            return false;
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)
            )
            return false;
        // Null-safe comparison: two nulls are equal, a single null is not, and otherwise
        // node.equals decides.
        if (node != null ? !node.equals(that.node) : that.node != null)
            return false;
        return (itemClickListener == null) == (that.itemClickListener == null);

    }

    /**
     * Follows the same rule as equals: each listener and the callback add 1 when set and 0 when
     * null, node adds its own hash, and each step multiplies the running result by 31.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (node != null ? node.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind: the callback is set on the view before the node, and both are pushed even when
     * they are null.
     */
    @Override
    public void bind(final DeepDataKeyFactorOutlineItemView view) {
        super.bind(view);

        view.setItemClickListener(itemClickListener);

        view.setNode(node);

    }

    public DeepDataKeyFactorOutlineItemViewModelBuilder id2(long id) {
        return id(id);
    }

    @Override
    public void bind(final DeepDataKeyFactorOutlineItemView view, final EpoxyModel previousModel) {
        // A previous model of another type gives nothing to diff against, so every value goes
        // through the full bind.
        if (!(previousModel instanceof DeepDataKeyFactorOutlineItemViewModel)) {
            bind(view);
            return;
        }
        DeepDataKeyFactorOutlineItemViewModel that = (DeepDataKeyFactorOutlineItemViewModel) previousModel;
        // super.bind is called instead of this.bind, so that only the values that differ below are
        // pushed.
        super.bind(view);
        // The callback is pushed only when it changes between null and set, the same rule that
        // equals uses, so a different non-null callback is not pushed here.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            view.setItemClickListener(itemClickListener);
        }
        // The node is pushed only when it differs by value, with null handled the same way as in
        // equals.
        if (node != null ? !node.equals(that.node) : that.node != null) {
            view.setNode(this.node);
        }
    }

    public DeepDataKeyFactorOutlineItemViewModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Called for each new view: it is created with the parent's context and given full width and
     * content height, with no layout resource involved.
     */
    @Override
    public DeepDataKeyFactorOutlineItemView buildView(ViewGroup parent) {
        DeepDataKeyFactorOutlineItemView v = new DeepDataKeyFactorOutlineItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }


    /**
     * The bound listener runs before view.updateUi(), so updateUi runs after the setters from bind
     * or bind(T, EpoxyModel).
     */
    @Override
    public void handlePostBind(final DeepDataKeyFactorOutlineItemView view, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, position);
        }
        view.updateUi();
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Fails for any id, in line with getDefaultLayout, because buildView creates the view.
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Empty, because nothing needs to be prepared on the holder before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, DeepDataKeyFactorOutlineItemView view, int position) {
    }

    /**
     * Node is the only field of this class that is printed, and the base model's string follows
     * it.
     */
    @Override
    public String toString() {
        return "DeepDataKeyFactorOutlineItemViewModel_{" +
                ("node_DeepDataKeyFactorNode=" + node) +
                "}" +
                super.toString();
    }

    @Nullable
    public Function1<? super DeepDataKeyFactorNode, Unit> getItemClickListener() {
        return itemClickListener;
    }

    @Nullable
    public DeepDataKeyFactorNode getNode() {
        return node;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel setNode(@Nullable DeepDataKeyFactorNode node) {
        onMutation();
        this.node = node;
        return this;
    }

    /**
     * Despite its name, stores the bound listener that handlePostBind calls before
     * view.updateUi().
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel setClickListener(OnModelBoundListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Despite its name, stores the unbound listener that unbind calls after super.unbind.
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel setVisibilityChangedListener(com.airbnb.epoxy.OnModelUnboundListener<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel setItemClickListener(@Nullable Function1<? super DeepDataKeyFactorNode, Unit> itemClickListener) {
        onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }
}
