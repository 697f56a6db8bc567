/*
 * Describes a full-width row for an Epoxy list whose view is built in code and which holds no
 * content of its own, only four optional lifecycle listeners. Every setter marks the model
 * mutated, stores the listener and returns this. Binding does nothing beyond the base model's
 * bind, and handlePostBind only calls the bound listener. With no other state, equals and hashCode
 * come down to the base model plus whether each listener is set. Two such models with the same
 * base state and the same set-or-unset listener pattern are therefore interchangeable to the
 * differ.
 */
package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

public class ShareListDetailLogStockItemDashDividerViewModel extends EpoxyModel<ShareListDetailLogStockItemDashDividerView> implements GeneratedModel<ShareListDetailLogStockItemDashDividerView>, ShareListDetailLogStockItemDashDividerViewModelBuilder {
    /**
     * Optional callbacks; each is invoked only when non-null and matters to equals and hashCode
     * only by whether it is set.
     */
    private OnModelBoundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * Each id and span-size overload forwards to the EpoxyModel version and returns this, so
     * chained calls keep this model's type rather than the builder's.
     */
    @Override
    public ShareListDetailLogStockItemDashDividerViewModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel layout(@LayoutRes int i) {
        // Always throws, because the view comes from buildView rather than a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel onBind(OnModelBoundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener) {
        // onMutation() comes before the assignment in each setter, so Epoxy's mutation check
        // happens before any state changes.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel onUnbind(OnModelUnboundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareListDetailLogStockItemDashDividerView shareListDetailLogStockItemDashDividerView) {
        // Read into a local so the check and the call use one reference; the listener is told
        // before the base model.
        OnModelVisibilityChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener = this.onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, shareListDetailLogStockItemDashDividerView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, shareListDetailLogStockItemDashDividerView);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShareListDetailLogStockItemDashDividerView shareListDetailLogStockItemDashDividerView) {
        OnModelVisibilityStateChangedListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener = this.onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, shareListDetailLogStockItemDashDividerView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, shareListDetailLogStockItemDashDividerView);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws for the same reason as layout(): buildView takes the place of layout inflation.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row; with 4 spans per row it returns 4, regardless of position or
        // item count.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed 0 rather than a layout id, since there is no layout resource.
        return 0;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void handlePostBind(ShareListDetailLogStockItemDashDividerView shareListDetailLogStockItemDashDividerView, int i) {
        // Only notifies the bound listener; unlike the padded divider, there is no view step after
        // binding.
        OnModelBoundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener = this.onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, shareListDetailLogStockItemDashDividerView, i);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShareListDetailLogStockItemDashDividerView shareListDetailLogStockItemDashDividerView, int i) {
    }

    @Override
    public void unbind(ShareListDetailLogStockItemDashDividerView shareListDetailLogStockItemDashDividerView) {
        // The base unbind runs first and the unbound listener second, the opposite order to the
        // visibility callbacks.
        super.unbind(shareListDetailLogStockItemDashDividerView);
        OnModelUnboundListener<ShareListDetailLogStockItemDashDividerViewModel, ShareListDetailLogStockItemDashDividerView> listener = this.onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, shareListDetailLogStockItemDashDividerView);
        }
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerView buildView(ViewGroup viewGroup) {
        ShareListDetailLogStockItemDashDividerView shareListDetailLogStockItemDashDividerView = new ShareListDetailLogStockItemDashDividerView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row fills its parent's
        // width and wraps its own height.
        shareListDetailLogStockItemDashDividerView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return shareListDetailLogStockItemDashDividerView;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel reset() {
        // Clears all four listeners before the base reset; there is no other field to restore.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        super.reset();
        return this;
    }

    @Override
    public ShareListDetailLogStockItemDashDividerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public void bind(ShareListDetailLogStockItemDashDividerView shareListDetailLogStockItemDashDividerView) {
        // This model sets no properties on the view, so binding is only the base bind.
        super.bind(shareListDetailLogStockItemDashDividerView);
    }

    @Override
    public void bind(ShareListDetailLogStockItemDashDividerView shareListDetailLogStockItemDashDividerView, EpoxyModel<?> epoxyModel) {
        // Both branches end in the base bind; the type check only decides whether it is reached
        // through bind(view), which gives the same result because there is no field to compare.
        if (!(epoxyModel instanceof ShareListDetailLogStockItemDashDividerViewModel)) {
            bind(shareListDetailLogStockItemDashDividerView);
            return;
        }
        super.bind(shareListDetailLogStockItemDashDividerView);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Gives ShareListDetailLogStockItemDashDividerViewModel_{} with the base model's text
        // appended, since there are no fields to list.
        sb.append("ShareListDetailLogStockItemDashDividerViewModel_{}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShareListDetailLogStockItemDashDividerViewModel)) {
            return false;
        }
        // Base equality is checked before the listeners; another class or a failed base check
        // returns false at once.
        if (!super.equals(obj)) {
            return false;
        }
        ShareListDetailLogStockItemDashDividerViewModel shareListDetailLogStockItemDashDividerViewModel = (ShareListDetailLogStockItemDashDividerViewModel) obj;
        // Listeners compare only by null-ness, so models holding different non-null listeners are
        // equal, and changing a listener alone never changes equality.
        if ((this.onModelBoundListener_epoxyGeneratedModel == null) != (shareListDetailLogStockItemDashDividerViewModel.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelUnboundListener_epoxyGeneratedModel == null) != (shareListDetailLogStockItemDashDividerViewModel.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (shareListDetailLogStockItemDashDividerViewModel.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((this.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (shareListDetailLogStockItemDashDividerViewModel.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // Reached only when the base state matches and each listener is set in both models or
        // unset in both.
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 at each step, starting from the base hash, and each listener adds 1 if
        // set or 0 if not. With only the bound listener set, the result is base*31^4 + 29791 (that
        // is, 31^3), with int overflow wrapping.
        return (((((((super.hashCode() * 31) + (this.onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0)) * 31) + (this.onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
    }
}
