package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.melritec.market.mvvm.entity.DeepDataKeyFactorNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a DeepDataKeyFactorOutlineItemView built in code. It holds one node, an optional
 * item click callback and four optional listeners, and each setter calls Ta() first and returns
 * this.
 */
public class DeepDataKeyFactorOutlineItemViewModel
        extends s_2<DeepDataKeyFactorOutlineItemView>
        implements b0_2<DeepDataKeyFactorOutlineItemView>, DeepDataKeyFactorOutlineItemViewModelBuilder {
    @Nullable
    private DeepDataKeyFactorNode node = null;
    /**
     * Passed to the view on bind and removed from it again in fb.
     */
    @Nullable
    private Function1<? super DeepDataKeyFactorNode, Unit> itemClickListener = null;
    /**
     * Like itemClickListener, each of these listeners counts only by whether it is null in equals
     * and hashCode.
     */
    private u0_2<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> boundListener;
    private com.airbnb.epoxy.z0_2<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> visibilityChangedListener;
    private b1_2<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> unboundListener;
    private com.airbnb.epoxy.a1_2<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> visibilityStateListener;

    @Override
    public DeepDataKeyFactorOutlineItemViewModel setVisibilityStateListener(com.airbnb.epoxy.a1_2<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> visibilityStateListener) {
        Ta();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    /**
     * No layout resource exists, because the view is created in Aa.
     */
    @Override
    @LayoutRes
    protected int Ba() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The listener is called before super.Wa receives the same values.
     */
    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int previousVisibilityState, DeepDataKeyFactorOutlineItemView view) {
        if (visibilityStateListener != null) {
            visibilityStateListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibilityState, previousVisibilityState);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibilityState, previousVisibilityState, view);
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel setUnboundListener(b1_2<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> unboundListener) {
        Ta();
        this.unboundListener = unboundListener;
        return this;
    }

    /**
     * The listener sees the view before the base class handles it.
     */
    @Override
    public void Xa(int position, DeepDataKeyFactorOutlineItemView view) {
        if (unboundListener != null) {
            unboundListener.a(this, view, position);
        }
        super.Xa(position, view);
    }

    /**
     * Ignores both span counts and returns the position, so position 2 gives 2.
     */
    @Override
    public int Ea(int position, int spanCount, int maxSpanCount) {
        return position;
    }

    /**
     * Clears node, the item callback and all four listeners, then calls super.Za().
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel Za() {
        boundListener = null;
        visibilityChangedListener = null;
        unboundListener = null;
        visibilityStateListener = null;
        node = null;
        itemClickListener = null;
        super.Za();
        return this;
    }

    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel eb(@androidx.annotation.Nullable s_2.c spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    /**
     * After the visibility listener, the view's item click callback is set to null, so the view no
     * longer holds the model's lambda.
     */
    @Override
    public void fb(DeepDataKeyFactorOutlineItemView view) {
        super.fb(view);
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view);
        }
        view.setItemClickListener(null);

    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModelBuilder id(@androidx.annotation.Nullable Number[] ids) {
        return Oa(ids);
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
        return La(key);
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id) {
        return Ma(key, id);
    }

    /**
     * Listeners and the item callback are compared only by null-ness, and the node by equals.
     * hashCode must keep using the same rule.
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
        if (node != null ? !node.equals(that.node) : that.node != null)
            return false;
        // Replacing one non-null callback with another leaves the models equal.
        return (itemClickListener == null) == (that.itemClickListener == null);

    }

    /**
     * Adds 1 or 0 per listener, so it stays consistent with the null-ness rule in equals.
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
     * Full bind: sets the callback before the node. Both values are pushed even if they did not
     * change.
     */
    @Override
    public void xa(final DeepDataKeyFactorOutlineItemView view) {
        super.xa(view);

        view.setItemClickListener(itemClickListener);

        view.setNode(node);

    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModelBuilder id(long id) {
        return Ja(id);
    }

    /**
     * Falls back to a full bind when the previous model is not this type.
     */
    @Override
    public void ya(final DeepDataKeyFactorOutlineItemView view, final s_2 previousModel) {
        if (!(previousModel instanceof DeepDataKeyFactorOutlineItemViewModel)) {
            xa(view);
            return;
        }
        DeepDataKeyFactorOutlineItemViewModel that = (DeepDataKeyFactorOutlineItemViewModel) previousModel;
        super.xa(view);
        // The callback is re-sent only when its null-ness changes. A new non-null lambda replacing
        // an old one is not pushed to the view here.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            view.setItemClickListener(itemClickListener);
        }
        // A null-safe equals check: the node is rebound only when it actually differs.
        if (node != null ? !node.equals(that.node) : that.node != null) {
            view.setNode(this.node);
        }
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModelBuilder id(long id1, long id2) {
        return Ka(id1, id2);
    }

    /**
     * The view is built in code with match-parent width and wrap-content height.
     */
    @Override
    public DeepDataKeyFactorOutlineItemView Aa(ViewGroup parent) {
        DeepDataKeyFactorOutlineItemView v = new DeepDataKeyFactorOutlineItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    /**
     * The bound listener runs before view.updateUi(), so updateUi runs after the setters from xa
     * or ya.
     */
    @Override
    public void l3(final DeepDataKeyFactorOutlineItemView view, int position) {
        if (boundListener != null) {
            boundListener.a(this, view, position);
        }
        view.updateUi();
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel La(@androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel Ma(@androidx.annotation.Nullable CharSequence key, long id) {
        super.Ma(key, id);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel Na(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel Oa(@androidx.annotation.Nullable Number... ids) {
        super.Oa(ids);
        return this;
    }

    /**
     * Always throws, because a layout resource cannot replace the view built in code.
     */
    @Override
    public DeepDataKeyFactorOutlineItemViewModel Ra(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Intentionally empty: nothing happens here for this model.
     */
    @Override
    public void p6(EpoxyViewHolder holder, DeepDataKeyFactorOutlineItemView view, int position) {
    }

    /**
     * Prints only the node. Listeners and the callback are left out.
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
        Ta();
        this.node = node;
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel setClickListener(u0_2<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> listener) {
        Ta();
        this.boundListener = listener;
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel setVisibilityChangedListener(com.airbnb.epoxy.z0_2<DeepDataKeyFactorOutlineItemViewModel, DeepDataKeyFactorOutlineItemView> listener) {
        Ta();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public DeepDataKeyFactorOutlineItemViewModel setItemClickListener(@Nullable Function1<? super DeepDataKeyFactorNode, Unit> itemClickListener) {
        Ta();
        this.itemClickListener = itemClickListener;
        return this;
    }
}
