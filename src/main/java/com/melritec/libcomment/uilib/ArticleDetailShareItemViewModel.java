/*
 * Binds an ArticleDetailShareItemView in an Epoxy list to a liked flag and a nullable
 * ModelController click listener, and holds optional bound, unbound and visibility listeners. The
 * view is built in code by buildView, so both layout-resource paths throw. Fluent setters call
 * onMutation and then store a value. bind pushes every value to the view, the two-argument bind
 * pushes only values that differ from the previous model, and unbind clears the view's click
 * listener. equals and hashCode compare the liked flag by value but each listener only by whether
 * it is null, and partial rebinding uses the same null-only test.
 */
package com.melritec.libcomment.uilib;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

import listener.ModelController;

public class ArticleDetailShareItemViewModel extends EpoxyModel<ArticleDetailShareItemView> implements GeneratedModel<ArticleDetailShareItemView>, ArticleDetailShareItemModelBuilder {
    /**
     * Stored by onVisibilityStateChanged(OnModelBoundListener) and called from handlePostBind with
     * the adapter position.
     */
    private OnModelBoundListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> boundListener;
    /**
     * Stored by onVisibilityChanged(OnModelUnboundListener) and called from unbind, after
     * super.unbind has run.
     */
    private OnModelUnboundListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> unboundListener;
    /**
     * Stored by onBind(OnModelVisibilityStateChangedListener) and called from
     * onVisibilityStateChanged before the super call.
     */
    private OnModelVisibilityStateChangedListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> visibilityStateListener;
    /**
     * Stored by onUnbind(OnModelVisibilityChangedListener) and called from onVisibilityChanged
     * before the super call.
     */
    private OnModelVisibilityChangedListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> visibilityChangedListener;
    /**
     * Pushed to the view through setLiked. It is false by default and again after reset.
     */
    private boolean liked_Boolean = false;
    /**
     * Handed to the view in bind and replaced with null in unbind. equals, hashCode and partial
     * binding only check whether it is null.
     */
    @Nullable
    private ModelController onViewShareClickListener_OnViewShareClickListener = null;

    @Override
    public ArticleDetailShareItemViewModel onUnbind(OnModelVisibilityChangedListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> listener) {
        // Every setter calls onMutation before it writes, so Epoxy can reject a change to a model
        // that has already been added to a controller.
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int extraWidth, int extraHeight, ArticleDetailShareItemView view) {
        if (this.visibilityChangedListener != null) {
            // The listener receives this model as its first argument, so it can read the bound
            // values.
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, extraWidth, extraHeight);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, extraWidth, extraHeight, view);
    }

    @Override
    public ArticleDetailShareItemViewModel onBind(OnModelVisibilityStateChangedListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> listener) {
        this.onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource because buildView creates the view in code.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int state, ArticleDetailShareItemView view) {
        if (this.visibilityStateListener != null) {
            this.visibilityStateListener.onVisibilityStateChanged(this, view, state);
        }

        super.onVisibilityStateChanged(state, view);
    }

    @Override
    protected int getViewType() {
        // This override returns a fixed type. The inherited default would ask for the layout, and
        // getDefaultLayout throws.
        return 0;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the item fill a full row in a grid layout.
        return totalSpanCount;
    }

    @Override
    public ArticleDetailShareItemViewModel reset() {
        // Each field goes back to its declared default before the base model resets its own state.
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateListener = null;
        this.visibilityChangedListener = null;
        this.liked_Boolean = false;
        this.onViewShareClickListener_OnViewShareClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(ArticleDetailShareItemView object) {
        super.unbind(object);
        if (this.unboundListener != null) {
            this.unboundListener.onModelUnbound(this, object);
        }

        // Clearing the click listener keeps a recycled view from holding on to this model's
        // listener.
        object.setOnViewShareClickListener((ModelController) null);
    }

    @Override
    public ArticleDetailShareItemModelBuilder id(@androidx.annotation.Nullable Number... ids) {
        return this.id(ids);
    }

    @Override
    public ArticleDetailShareItemModelBuilder id(@androidx.annotation.Nullable CharSequence id) {
        return this.id(id);
    }

    @Override
    public ArticleDetailShareItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        return this.id(key, otherKeys);
    }

    @Override
    public ArticleDetailShareItemModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return this.id(key, secondaryKey);
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy's diffing uses equals to decide whether to rebind. Two models that both hold
        // non-null listeners count as equal even when the listeners are different objects.
        if (o == this) {
            return true;
        } else if (!(o instanceof ArticleDetailShareItemViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ArticleDetailShareItemViewModel that = (ArticleDetailShareItemViewModel)o;
            if ((this.boundListener == null) != (that.boundListener == null)) {
                return false;
            } else if ((this.unboundListener == null) != (that.unboundListener == null)) {
                return false;
            } else if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else if (this.liked_Boolean != that.liked_Boolean) {
                return false;
            } else {
                return (this.onViewShareClickListener_OnViewShareClickListener == null) == (that.onViewShareClickListener_OnViewShareClickListener == null);
            }
        }
    }

    @Override
    public int hashCode() {
        // Each listener adds 0 or 1 under the multiplier 31, matching the null-only test in equals
        // so that equal models hash alike.
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.liked_Boolean ? 1 : 0);
        result = 31 * result + (this.onViewShareClickListener_OnViewShareClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(ArticleDetailShareItemView object) {
        // A full bind sets both the liked state and the click listener on the view.
        super.bind(object);
        object.setLiked(this.liked_Boolean);
        object.setOnViewShareClickListener(this.onViewShareClickListener_OnViewShareClickListener);
    }

    @Override
    public ArticleDetailShareItemModelBuilder id(long id) {
        return this.id(id);
    }

    @Override
    public void bind(ArticleDetailShareItemView object, EpoxyModel previousModel) {
        // When the previous model is a different class, nothing can be compared, so a full bind
        // runs.
        if (!(previousModel instanceof ArticleDetailShareItemViewModel)) {
            this.bind(object);
        } else {
            ArticleDetailShareItemViewModel that = (ArticleDetailShareItemViewModel)previousModel;
            super.bind(object);
            // The liked state is re-sent only when it differs from the previous model's value.
            if (this.liked_Boolean != that.liked_Boolean) {
                object.setLiked(this.liked_Boolean);
            }

            // The listener is re-sent only when exactly one of the two models has a null listener,
            // which follows the same test equals uses.
            if ((this.onViewShareClickListener_OnViewShareClickListener == null) != (that.onViewShareClickListener_OnViewShareClickListener == null)) {
                object.setOnViewShareClickListener(this.onViewShareClickListener_OnViewShareClickListener);
            }

        }
    }

    @Override
    public ArticleDetailShareItemModelBuilder id(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public ArticleDetailShareItemView buildView(ViewGroup parent) {
        ArticleDetailShareItemView view = new ArticleDetailShareItemView(parent.getContext());
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the view spans the parent's width and wraps
        // its content in height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public ArticleDetailShareItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return this.spanSizeOverride(spanSizeOverride);
    }

    @Override
    public void handlePostBind(ArticleDetailShareItemView object, int position) {
        if (this.boundListener != null) {
            // The bound listener runs first, and then the view's bindListeners is called.
            this.boundListener.onModelBound(this, object, position);
        }

        object.bindListeners();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ArticleDetailShareItemView object, int position) {
    }

    @Override
    public ArticleDetailShareItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel layout(@LayoutRes int layoutRes) {
        // Always throws, because this model has no layout resource to set.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // The output shows the liked flag and the click listener, followed by the base model's
        // string.
        return "ArticleDetailShareItemViewModel_{liked_Boolean=" + this.liked_Boolean + ", onViewShareClickListener_OnViewShareClickListener=" + this.onViewShareClickListener_OnViewShareClickListener + "}" + super.toString();
    }

    @Override
    public ArticleDetailShareItemViewModel show(boolean isLiked) {
        // This overload stores isLiked in the liked flag. It does not change visibility.
        this.onMutation();
        this.liked_Boolean = isLiked;
        return this;
    }

    public boolean getLiked() {
        return this.liked_Boolean;
    }

    @Override
    public ArticleDetailShareItemViewModel onVisibilityStateChanged(OnModelBoundListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> listener) {
        // Stores the listener that handlePostBind calls.
        this.onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel onVisibilityChanged(OnModelUnboundListener<ArticleDetailShareItemViewModel, ArticleDetailShareItemView> listener) {
        // Stores the listener that unbind calls.
        this.onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public ArticleDetailShareItemViewModel addTo(@Nullable ModelController listener) {
        // Stores the click listener that bind hands to the view.
        this.onMutation();
        this.onViewShareClickListener_OnViewShareClickListener = listener;
        return this;
    }

    @Nullable
    public ModelController getOnViewShareClickListener() {
        return this.onViewShareClickListener_OnViewShareClickListener;
    }
}
