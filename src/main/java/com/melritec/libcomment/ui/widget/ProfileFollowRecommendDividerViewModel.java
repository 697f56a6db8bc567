/*
 * Describes one full-width Epoxy list item that builds a ProfileFollowRecommendDividerView in code
 * and holds no data of its own, only four optional callbacks. Setters and id overloads return the
 * model, so calls can be chained through the ProfileFollowRecommendDividerViewModelBuilder
 * interface, and each setter calls onMutation before it writes. Epoxy drives the rest: buildView
 * creates the view, bind and then handlePostBind run when it is shown, the two visibility methods
 * pass scroll visibility on, and unbind runs when the view is released. equals and hashCode check
 * only which callbacks are set.
 */
package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ProfileFollowRecommendDividerViewModel	 extends com.airbnb.epoxy.EpoxyModel<ProfileFollowRecommendDividerView> implements com.airbnb.epoxy.GeneratedModel<ProfileFollowRecommendDividerView>, ProfileFollowRecommendDividerViewModelBuilder {
    /**
     * Each callback is optional, and null means nothing is called. Only whether a callback is set,
     * not which one, counts in equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onBindListener;
    private OnModelUnboundListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onUnbindListener;
    /**
     * The names are crossed: this field holds the state-changed listener type and is fired from
     * onVisibilityStateChanged, while the next field holds the OnModelVisibilityChangedListener
     * that onVisibilityChanged fires.
     */
    private OnModelVisibilityStateChangedListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityChangedListener;
    private OnModelVisibilityChangedListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityStateChangedListener;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is created in buildView, so there is no layout resource and asking for one is an
        // error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the item fill a whole row in a grid. With 3 spans,
        // the item takes all 3.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned in place of a type based on the layout, because this model has no
        // layout resource to derive one from.
        return 0;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel reset() {
        // Every callback is cleared before the base reset, so a reused model starts with no
        // listeners.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityChangedListener = null;
        this.onVisibilityStateChangedListener = null;
        super.reset();
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel show() {
        // Overridden only to narrow the return type, so chained calls keep this model's type. The
        // same holds for hide and the id overloads below.
        super.show();
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ProfileFollowRecommendDividerView view) {
        // Base cleanup runs first, and the unbind listener then gets this model and the view.
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder numberIds(@Nullable Number[] numberIds) {
        // The builder-named id methods forward to the matching id overload and hand back the
        // builder type.
        return this.id(numberIds);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder stringId(@Nullable CharSequence charSequence) {
        return this.id(charSequence);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder stringIds(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequences) {
        return this.id(charSequence, charSequences);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder stringIdWithLong(@Nullable CharSequence charSequence, long l2) {
        return this.id(charSequence, l2);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // A subclass passes this check, so equality is not tied to the exact class.
        if (!(object instanceof ProfileFollowRecommendDividerViewModel)) {
            return false;
        }
        // Base fields such as the id must match before the callbacks are compared.
        if (!super.equals(object)) {
            return false;
        }
        ProfileFollowRecommendDividerViewModel goodBottomNewsViewModel_ = (ProfileFollowRecommendDividerViewModel)object;
        // Because == binds tighter than !=, this reads (mine == null) != (theirs == null), so it
        // is false only when exactly one side has the callback. Two different bind lambdas still
        // compare equal, so swapping one is not seen as a change.
        if (onBindListener == null != (goodBottomNewsViewModel_.onBindListener == null)) {
            return false;
        }
        if (onUnbindListener == null != (goodBottomNewsViewModel_.onUnbindListener == null)) {
            return false;
        }
        if (onVisibilityChangedListener == null != (goodBottomNewsViewModel_.onVisibilityChangedListener == null)) {
            return false;
        }
        if (onVisibilityStateChangedListener == null != (goodBottomNewsViewModel_.onVisibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each set callback adds 1 after the running value is multiplied by 31. From a base hash h
        // with only onBindListener set, the result goes 31h+1, 961h+31, 29791h+961, 923521h+29791,
        // which agrees with the presence-only equals.
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(ProfileFollowRecommendDividerView view) {
        // There are no properties to push, so binding is only the base step.
        super.bind(view);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder longId(long l2) {
        return this.id(l2);
    }

    @Override
    public void bind(ProfileFollowRecommendDividerView view, com.airbnb.epoxy.EpoxyModel previousModel) {
        // With no fields to compare, a previous model of another type gets a full bind and one of
        // this type gets the base bind; both paths end in super.bind.
        if (!(previousModel instanceof ProfileFollowRecommendDividerViewModel)) {
            this.bind(view);
            return;
        }
        super.bind(view);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder longIds(long l2, long l3) {
        return this.id(l2, l3);
    }

    @Override
    public ProfileFollowRecommendDividerView buildView(ViewGroup view) {
        // The view is made with the parent's context. MarginLayoutParams(-2, -1) gives
        // WRAP_CONTENT width and MATCH_PARENT height.
        ProfileFollowRecommendDividerView gSGoodBottomNewsView = new ProfileFollowRecommendDividerView(view.getContext());
        gSGoodBottomNewsView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -1));
        return gSGoodBottomNewsView;
    }


    @Override
    public void handlePostBind(ProfileFollowRecommendDividerView view, int position) {
        // Gives the bind callback the adapter position once binding is done. Without a listener
        // this does nothing.
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, view, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileFollowRecommendDividerView object, int position) {
    }

    @Override
    public ProfileFollowRecommendDividerViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel id(@Nullable CharSequence key, long firstSubKey) {
        super.id(key, firstSubKey);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel id(@Nullable CharSequence key, @Nullable CharSequence ...subKeys) {
        super.id(key, subKeys);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel id(@Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel layout(@LayoutRes int layoutRes) {
        // Same rule as getDefaultLayout: no layout resource can be set on this model.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // Prints an empty property list, since the model has none, followed by the base
        // description.
        return "ProfileFollowRecommendDividerViewModel_{}" + super.toString();
    }

    @Override
    public ProfileFollowRecommendDividerViewModel setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onBindListener) {
        // onMutation() runs before each listener write so the base class can reject changes to a model
        // that is already bound.
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel setOnUnbindListener(OnModelUnboundListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onUnbindListener) {
        // Same order as setOnBindListener: onMutation first, then the write.
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityStateChangedListener) {
        // Despite the method name, this takes the OnModelVisibilityChangedListener, which is the
        // one onVisibilityChanged calls.
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileFollowRecommendDividerView view) {
        // The listener gets the visible size and percentages before the base class handles them.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ProfileFollowRecommendDividerViewModel setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityChangedListener) {
        // Stores the state-changed listener that onVisibilityStateChanged fires.
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileFollowRecommendDividerView view) {
        // Listener first, then base handling of the new visibility state.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }
}
