/*
 * Epoxy model that binds one nullable Container to a PostFeatureHotThemeView, using
 * layout_post_follow_hot_theme by default. Setters call onMutation before storing, so Epoxy's
 * mutation check applies, and they return this for chaining. When Epoxy calls bind with the
 * previous model, only a changed container is pushed to the view; handlePostBind then reaches the
 * bound listener, and unbind and both visibility callbacks forward to their optional listeners.
 * equals and hashCode cover the container and only whether each listener is set, and Epoxy's
 * diffing uses them to decide on rebinding.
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
import com.melritec.android.mdcomment.export.entity.Container;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link PostFeatureHotThemeView}.
 */
public class PostFeatureHotThemeViewModel extends EpoxyModel<PostFeatureHotThemeView> implements GeneratedModel<PostFeatureHotThemeView>, PostFeatureHotThemeViewModelBuilder {
    /**
     * Listener fields are set through the on*Listener methods and cleared by reset. Equality only
     * sees whether each one is null.
     */
    private OnModelBoundListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> onModelBoundListener;
    private OnModelUnboundListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> onVisibilityChangedListener;
    /**
     * The sole data property, handed to the view through setHotThemeData on bind.
     */
    @Nullable
    private Container hotThemeData_Container = null;

    /**
     * The listener runs before the base handling, receiving the model, view and state in that
     * order.
     */
    @Override
    public void onVisibilityStateChanged(int _visibilityState, PostFeatureHotThemeView view) {
        if (onVisibilityStateChangedListener != null)
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, _visibilityState);
        super.onVisibilityStateChanged(_visibilityState, view);
    }

    /**
     * This layout is used unless layout() sets another resource.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.layout_post_follow_hot_theme;
    }

    /**
     * Clears every listener and the container before the base reset, so a reused instance keeps no
     * earlier data.
     */
    @Override
    public PostFeatureHotThemeViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        hotThemeData_Container = null;
        super.reset();
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Always spans the whole row: with 4 spans in the grid this returns 4, whatever the position
     * or item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public PostFeatureHotThemeViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Base unbind runs first, then the optional unbind listener.
     */
    @Override
    public void unbind(PostFeatureHotThemeView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Listeners compare by presence only. Two models that differ just in which listener instance
     * they hold are therefore equal to Epoxy's diffing.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PostFeatureHotThemeViewModel)) return false;
        if (!super.equals(o)) return false;
        PostFeatureHotThemeViewModel that = (PostFeatureHotThemeViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) return false;
        // The container check is null-safe: both null counts as equal, while exactly one null does
        // not.
        if (hotThemeData_Container != null ? !hotThemeData_Container.equals(that.hotThemeData_Container) : that.hotThemeData_Container != null) {
            return false;
        }

        return true;
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 and the container adds its hash, with each step
     * multiplying by 31. With nothing set, the result is the base hash times 31 to the fifth.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (hotThemeData_Container != null ? hotThemeData_Container.hashCode() : 0);
        return _result;
    }

    /**
     * Full bind: always pushes the container, even when it is null.
     */
    @Override
    public void bind(PostFeatureHotThemeView object) {
        super.bind(object);
        object.setHotThemeData(hotThemeData_Container);
    }

    /**
     * Partial bind: a previous model of another type falls back to a full bind. Otherwise the
     * container is pushed only if it differs, so two null containers or two equal ones skip
     * setHotThemeData.
     */
    @Override
    public void bind(PostFeatureHotThemeView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof PostFeatureHotThemeViewModel)) {
            bind(object);
            return;
        }
        PostFeatureHotThemeViewModel that = (PostFeatureHotThemeViewModel) previousModel;
        super.bind(object);
        if (hotThemeData_Container != null ? !hotThemeData_Container.equals(that.hotThemeData_Container) : that.hotThemeData_Container != null) {
            object.setHotThemeData(hotThemeData_Container);
        }
    }

    /**
     * Called after binding with the adapter position, and reaches the bound listener if one is
     * set.
     */
    @Override
    public void handlePostBind(PostFeatureHotThemeView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
    }

    /**
     * Left empty: nothing is prepared before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, PostFeatureHotThemeView object, int position) {

    }

    @Override
    public PostFeatureHotThemeViewModel hide() {
        super.hide();
        return this;
    }

    @Nullable
    public Container getHotThemeData() {
        return hotThemeData_Container;
    }

    /**
     * onMutation runs before the field changes, so Epoxy can reject edits to a model already added
     * to a controller.
     */
    @Override
    public PostFeatureHotThemeViewModel setContainer(@Nullable Container hotThemeData) {
        onMutation();
        this.hotThemeData_Container = hotThemeData;
        return this;
    }

    /**
     * Each id overload delegates to EpoxyModel and returns this typed as the concrete model, so
     * chains keep its setters.
     */
    @Override
    public PostFeatureHotThemeViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Lists the container before the base model's string.
     */
    @Override
    public String toString() {
        return "PostFeatureHotThemeViewModel_{"
                + "hotThemeData_Container="
                + hotThemeData_Container
                + "}"
                + super.toString();
    }

    @Override
    public PostFeatureHotThemeViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Listener setters share one pattern: call onMutation, store the listener (null clears it),
     * and return this.
     */
    @Override
    public PostFeatureHotThemeViewModel onBindListener(OnModelBoundListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> p0) {
        onMutation();
        onModelBoundListener = p0;
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel onUnbindListener(OnModelUnboundListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> p0) {
        onMutation();
        onModelUnboundListener = p0;
        return this;
    }

    @Override
    public PostFeatureHotThemeViewModel onVisibilityChangedListener(OnModelVisibilityChangedListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> p0) {
        onMutation();
        onVisibilityChangedListener = p0;
        return this;
    }

    /**
     * The listener runs first with the model, view, visible fractions and sizes; the base handling
     * follows.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PostFeatureHotThemeView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public PostFeatureHotThemeViewModel onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<PostFeatureHotThemeViewModel, PostFeatureHotThemeView> p0) {
        onMutation();
        onVisibilityStateChangedListener = p0;
        return this;
    }
}
