/*
 * Describes one full-width banner row that an Epoxy list builds in code, not from a layout. It
 * hands a nullable list of Banner items and a nullable MarketBannerAction to a
 * MarketAllEventBannerView. Every setter calls onMutation before storing its value, so Epoxy can
 * catch a change made after the model was added to a controller. A full bind copies both values
 * into the view. The diffing bind(view, previousModel) copies only what differs. handlePostBind
 * fires the bound listener and then calls updateBanners. unbind clears the view's callback. equals
 * and hashCode compare the banner list by value, but the listeners and the callback only by
 * whether they are set, and Epoxy's diff relies on this.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import com.melritec.common.global.entity.Banner;

import action.MarketBannerAction;

import java.util.List;

/**
 * Implements GeneratedModel so Epoxy calls the pre- and post-bind hooks. Implements the builder
 * interface so that each chained setter returns this concrete type.
 */
public class BannerEpoxyModel extends EpoxyModel<MarketAllEventBannerView> implements GeneratedModel<MarketAllEventBannerView>, MarketAllEventBannerViewModelBuilder {
    /**
     * Compared with List.equals in equals and in the diffing bind. A list with the same content
     * therefore does not force the view to be set again.
     */
    @Nullable
    private List<Banner> subBanners = null;
    /**
     * Only whether this is null counts in equals, hashCode and the diffing bind. Replacing one
     * non-null action with another leaves the model equal to its previous version.
     */
    @Nullable
    private MarketBannerAction callback = null;
    /**
     * Each of the four listeners adds only a set or unset bit to equals and hashCode. A new lambda
     * on every build does not by itself make the model differ.
     */
    private OnModelBoundListener<BannerEpoxyModel, MarketAllEventBannerView> boundListener;
    private OnModelUnboundListener<BannerEpoxyModel, MarketAllEventBannerView> unboundListener;
    private OnModelVisibilityStateChangedListener<BannerEpoxyModel, MarketAllEventBannerView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<BannerEpoxyModel, MarketAllEventBannerView> visibilityChangedListener;

    @Override
    public BannerEpoxyModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<BannerEpoxyModel, MarketAllEventBannerView> listener) {
        // onMutation must run before the field changes so that Epoxy's check for mutation after
        // the model was added sees the change.
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The view comes from buildView, so asking for a layout resource fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketAllEventBannerView object) {
        OnModelVisibilityStateChangedListener<BannerEpoxyModel, MarketAllEventBannerView> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            // The user listener runs before the base class handles the visibility state.
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public BannerEpoxyModel reset() {
        // Returns the model to its freshly built state: every listener, the banner list and the
        // callback become null before the base class resets its own fields.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.subBanners = null;
        this.callback = null;
        super.reset();
        return this;
    }

    @Override
    public BannerEpoxyModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always fills the whole row in a grid: with totalSpanCount 4 it returns 4, whatever the
        // position or item count.
        return totalSpanCount;
    }

    @Override
    public BannerEpoxyModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    protected int getViewType() {
        // Returns a fixed type of 0.
        return 0;
    }

    @Override
    public BannerEpoxyModel spanSizeOverride(@Nullable SpanSizeOverrideCallback arg0) {
        super.spanSizeOverride(arg0);
        return this;
    }

    @Override
    public BannerEpoxyModel setBanners(@Nullable List<Banner> subBanners) {
        onMutation();
        this.subBanners = subBanners;
        return this;
    }

    @Nullable
    public List<Banner> getSubBanners() {
        return subBanners;
    }

    @Override
    public void unbind(MarketAllEventBannerView object) {
        // Order: the base unbind runs, then the user's unbound listener, and finally the view's
        // callback is cleared so the recycled view no longer holds this model's action.
        super.unbind(object);
        OnModelUnboundListener<BannerEpoxyModel, MarketAllEventBannerView> listener = this.unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.callback = null;
    }





    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof BannerEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        BannerEpoxyModel that = (BannerEpoxyModel) o;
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
        // Null-safe comparison: two null lists are equal, and a null list never equals a non-null
        // one.
        if (this.subBanners != null ? !this.subBanners.equals(that.subBanners) : that.subBanners != null) {
            return false;
        }
        if ((this.callback == null) != (that.callback == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the base hash with 31 per field. The listeners and callback add 1 if set and 0 if
        // not, so only their presence affects the hash.
        @SuppressWarnings("unused") int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (subBanners != null ? subBanners.hashCode() : 0);
        result = 31 * result + (callback != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketAllEventBannerView object) {
        super.bind(object);
        // A full bind always pushes both the list and the callback, whether they are null or not.
        object.setSubBanners(subBanners);
        object.callback = callback;
    }

    @Override
    public MarketAllEventBannerViewModelBuilder setId(long arg0) {
        // Builder alias that forwards to id(long).
        return id(arg0);
    }

    @Override
    public void bind(MarketAllEventBannerView object, EpoxyModel model) {
        // If the previous model is of another type, nothing can be diffed, so the full bind runs.
        if (!(model instanceof BannerEpoxyModel)) {
            bind(object);
            return;
        }
        BannerEpoxyModel that = (BannerEpoxyModel) model;
        super.bind(object);
        // The list is set on the view only when it differs from the previous model's list. For
        // example, an equal list of two banners skips setSubBanners.
        if (this.subBanners != null ? !this.subBanners.equals(that.subBanners) : that.subBanners != null) {
            object.setSubBanners(subBanners);
        }
        // The callback is reassigned only when it goes from null to set or from set to null. If
        // both models hold different non-null actions, the view keeps the one it already has.
        if ((callback == null) != (that.callback == null)) {
            object.callback = callback;
        }
    }


    @Override
    public MarketAllEventBannerView buildView(ViewGroup parent) {
        // The view is built from the parent's context. It takes the parent's full width and wraps
        // its content height.
        MarketAllEventBannerView view = new MarketAllEventBannerView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }


    @Override
    public void handlePostBind(MarketAllEventBannerView object, int index) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, index);
        }
        // updateBanners runs after the bound listener on every bind, including diff binds that
        // changed nothing.
        object.updateBanners();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketAllEventBannerView object, int index) {
    }

    @Override
    public BannerEpoxyModel hide() {
        super.hide();
        return this;
    }

    @Override
    public BannerEpoxyModel id(long arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public BannerEpoxyModel id(long arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public BannerEpoxyModel id(@Nullable CharSequence arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public BannerEpoxyModel id(@Nullable CharSequence arg0, long arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public BannerEpoxyModel id(@Nullable CharSequence arg0, @Nullable CharSequence... arg1) {
        super.id(arg0, arg1);
        return this;
    }

    @Override
    public BannerEpoxyModel id(@Nullable Number... arg0) {
        super.id(arg0);
        return this;
    }

    @Override
    public BannerEpoxyModel layout(@LayoutRes int arg0) {
        // Setting a layout also throws, matching getDefaultLayout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // The label printed here differs from the class name. The listeners are left out of the
        // output.
        return "MarketAllEventBannerViewModel_{"
                + "subBanners_List=" + subBanners
                + ", mCallback_ClickCloseBanner=" + callback
                + "}" + super.toString();
    }

    @Override
    public BannerEpoxyModel setBannerAction(@Nullable MarketBannerAction callback) {
        // onMutation runs first, as in the other setters.
        onMutation();
        this.callback = callback;
        return this;
    }

    @Nullable
    public MarketBannerAction getCallback() {
        return callback;
    }

    @Override
    public BannerEpoxyModel setBoundListener(OnModelBoundListener<BannerEpoxyModel, MarketAllEventBannerView> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public BannerEpoxyModel setUnboundListener(OnModelUnboundListener<BannerEpoxyModel, MarketAllEventBannerView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public BannerEpoxyModel setVisibilityChangedListener(OnModelVisibilityChangedListener<BannerEpoxyModel, MarketAllEventBannerView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketAllEventBannerView object) {
        OnModelVisibilityChangedListener<BannerEpoxyModel, MarketAllEventBannerView> listener = this.visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    // The builder's names, answered by the model's own members.
    @Override
    public BannerEpoxyModel onVisibilityChanged(OnModelVisibilityChangedListener<BannerEpoxyModel, MarketAllEventBannerView> p0) {
        return setVisibilityChangedListener(p0);
    }

    @Override
    public BannerEpoxyModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<BannerEpoxyModel, MarketAllEventBannerView> p0) {
        return setVisibilityStateChangedListener(p0);
    }

    @Override
    public BannerEpoxyModel onDetach(OnModelUnboundListener<BannerEpoxyModel, MarketAllEventBannerView> p0) {
        return setUnboundListener(p0);
    }

    @Override
    public BannerEpoxyModel onBind(OnModelBoundListener<BannerEpoxyModel, MarketAllEventBannerView> p0) {
        return setBoundListener(p0);
    }
}
