/*
 * Binds a ContainerCounter item and a callback that takes a ContainerCounter onto a
 * ContainerIndustrialChainView that is built in code, not inflated, for an Epoxy list. Each
 * chained setter calls onMutation and then stores its value. Later, Epoxy calls buildView, then
 * bind (or the diffing bind that compares with the previously bound model), then handlePostBind,
 * which asks the view to bind its item views; unbind clears the callback again. equals and
 * hashCode compare the item by value but every listener and the callback only by whether it is
 * set, and the diffing bind follows the same rules.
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

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that builds and binds {@link ContainerIndustrialChainView} programmatically.
 */
public class ContainerIndustrialChainViewModel extends EpoxyModel<ContainerIndustrialChainView> implements GeneratedModel<ContainerIndustrialChainView>, ContainerIndustrialChainViewModelBuilder {
    /**
     * Called from handlePostBind with the adapter position, before the view binds its item views.
     */
    private OnModelBoundListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> modelBoundListener;
    /**
     * Called from unbind after the base class has unbound the view.
     */
    private OnModelUnboundListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> modelUnboundListener;
    /**
     * Holds the listener registered through setOnModelVisibilityChangedListener;
     * onVisibilityStateChanged calls it with the raw visibility state.
     */
    private OnModelVisibilityStateChangedListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> visibilityChangedListener;
    /**
     * Holds the listener registered through setOnModelVisibilityStateChangedListener;
     * onVisibilityChanged passes it the visible percentages and pixel sizes.
     */
    private OnModelVisibilityChangedListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> visibilityStateChangedListener;
    /**
     * Both equals and the diffing bind compare this with ContainerCounter's own equals, so that
     * method decides when the view gets a new item.
     */
    @Nullable
    private ContainerCounter item = null;
    /**
     * Passed to the view on bind and set back to null on the view on unbind; only its presence
     * takes part in equality.
     */
    @Nullable
    private Function1<? super ContainerCounter, Unit> callback = null;

    /**
     * Every setter calls onMutation before writing, so Epoxy can reject changes to a model already
     * added to a controller.
     */
    @Override
    public ContainerIndustrialChainViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityChangedListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The view comes from buildView, so there is no layout resource, and asking for one throws at
     * once.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The registered listener runs first, then the base handling, with the same percentages and
     * sizes.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerIndustrialChainView view) {
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ContainerIndustrialChainViewModel setOnModelVisibilityChangedListener(OnModelVisibilityStateChangedListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerIndustrialChainView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Takes the full row unless a spanSizeOverride callback is set; for example, it returns 3 in a
     * three-span grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Clears the listeners, the item and the callback before the base reset, so a reused instance
     * starts from the same defaults as a new one.
     */
    @Override
    public ContainerIndustrialChainViewModel reset() {
        this.modelBoundListener = null;
        this.modelUnboundListener = null;
        this.visibilityChangedListener = null;
        this.visibilityStateChangedListener = null;
        this.item = null;
        this.callback = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public ContainerIndustrialChainViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The base unbind and the unbound listener run before the callback is detached, so the
     * listener still sees the view with its callback; the item stays on the view.
     */
    @Override
    public void unbind(ContainerIndustrialChainView view) {
        super.unbind(view);
        if (this.modelUnboundListener != null) {
            this.modelUnboundListener.onModelUnbound(this, view);
        }

        view.setCallback(null);
    }

    /**
     * The set-prefixed id methods only route to the matching id overload and return the builder
     * type.
     */
    @Override
    public ContainerIndustrialChainViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids) {
        return this.id(ids);
    }

    @Override
    public ContainerIndustrialChainViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public ContainerIndustrialChainViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return this.id(key, otherKeys);
    }

    @Override
    public ContainerIndustrialChainViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    /**
     * Listeners and the callback count only by being null or not, so two models whose callbacks
     * are different non-null objects still compare equal if everything else matches; two null
     * items count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ContainerIndustrialChainViewModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ContainerIndustrialChainViewModel that = (ContainerIndustrialChainViewModel) other;
            if ((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((this.modelUnboundListener == null) != (that.modelUnboundListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else {
                if (this.item != null) {
                    if (!this.item.equals(that.item)) {
                        return false;
                    }
                } else if (that.item != null) {
                    return false;
                }

                return (this.callback == null) == (that.callback == null);
            }
        }
    }

    /**
     * Mirrors equals: each listener and the callback add 1 or 0, and the item adds its own hash,
     * folded in with the 31 multiplier. With a zero base hash and nothing set the result is 0, and
     * a callback alone gives 1.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.modelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.item != null ? this.item.hashCode() : 0);
        result = 31 * result + (this.callback != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind, used on first display or when the view last showed a model of another type; the
     * callback reaches the view before the item.
     */
    @Override
    public void bind(ContainerIndustrialChainView view) {
        super.bind(view);
        view.setCallback(this.callback);
        view.setItem(this.item);
    }

    @Override
    public ContainerIndustrialChainViewModelBuilder setId(long id) {
        return this.id(id);
    }

    /**
     * Pushes only what differs from the model this view showed before. The callback uses the same
     * presence-only rule as equals, and the item uses value equality. For example, going from an
     * item to null calls setItem(null), while two null items skip the call.
     */
    @Override
    public void bind(ContainerIndustrialChainView view, EpoxyModel<?> previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof ContainerIndustrialChainViewModel)) {
            this.bind(view);
        } else {
            ContainerIndustrialChainViewModel previous = (ContainerIndustrialChainViewModel) previouslyBoundModel;
            super.bind(view);
            if ((this.callback == null) != (previous.callback == null)) {
                view.setCallback(this.callback);
            }

            if (this.item != null) {
                if (!this.item.equals(previous.item)) {
                    view.setItem(this.item);
                }
            } else if (previous.item != null) {
                view.setItem(this.item);
            }

        }
    }

    @Override
    public ContainerIndustrialChainViewModelBuilder setIdTwoLongs(long id1, long id2) {
        return this.id(id1, id2);
    }

    /**
     * Creates the view in code with MarginLayoutParams of MATCH_PARENT width (-1) and WRAP_CONTENT
     * height (-2), so it spans its parent and its height follows its content.
     */
    @Override
    public ContainerIndustrialChainView buildView(ViewGroup parent) {
        ContainerIndustrialChainView view = new ContainerIndustrialChainView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public ContainerIndustrialChainViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        return this.spanSizeOverride(spanSizeCallback);
    }

    @Override
    public ContainerIndustrialChainViewModel setCallback(@Nullable Function1<? super ContainerCounter, Unit> callback) {
        this.onMutation();
        this.callback = callback;
        return this;
    }

    @Nullable
    public Function1<? super ContainerCounter, Unit> getCallback() {
        return this.callback;
    }

    /**
     * Epoxy calls this after bind, so bindItemViews runs with the item and callback already on the
     * view; the bound listener fires just before it, on both bind paths.
     */
    @Override
    public void handlePostBind(ContainerIndustrialChainView view, int position) {
        if (this.modelBoundListener != null) {
            this.modelBoundListener.onModelBound(this, view, position);
        }

        view.bindItemViews();
    }

    /**
     * Nothing needs preparing before bind for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerIndustrialChainView view, int position) {
    }

    @Override
    public ContainerIndustrialChainViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Prints only the item, followed by the base class description.
     */
    @Override
    public String toString() {
        return "ContainerIndustrialChainViewModel_{item_ContainerCounter=" + this.item + "}" + super.toString();
    }

    @Nullable
    public ContainerCounter getItem() {
        return this.item;
    }

    /**
     * Only stores the item; the view sees it at the next bind.
     */
    @Override
    public ContainerIndustrialChainViewModel setItem(@Nullable ContainerCounter item) {
        this.onMutation();
        this.item = item;
        return this;
    }

    /**
     * Rejects layout ids for the same reason getDefaultLayout throws: the view always comes from
     * buildView.
     */
    @Override
    public ContainerIndustrialChainViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The stored listener runs in handlePostBind with the adapter position.
     */
    @Override
    public ContainerIndustrialChainViewModel setOnModelBoundListener(OnModelBoundListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener) {
        this.onMutation();
        this.modelBoundListener = listener;
        return this;
    }

    @Override
    public ContainerIndustrialChainViewModel setOnModelUnboundListener(OnModelUnboundListener<ContainerIndustrialChainViewModel, ContainerIndustrialChainView> listener) {
        this.onMutation();
        this.modelUnboundListener = listener;
        return this;
    }
}
