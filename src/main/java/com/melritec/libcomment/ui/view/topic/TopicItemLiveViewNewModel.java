/*
 * Epoxy model for TopicItemLiveViewNew that builds its view in code instead of inflating a layout,
 * and passes an optional LiveModel to it. buildView creates the view at full width and
 * wrap-content height. bind pushes liveData, and bind with a previous model pushes it only when it
 * changed. handlePostBind then calls the bound listener and after it the view's bindView, so
 * bindView follows any setLiveData from the same pass. Layout resources are refused:
 * getDefaultLayout and layout(int) throw UnsupportedOperationException, and getViewType returns a
 * fixed value. Setters call onMutation and return this, and equals and hashCode use liveData plus
 * whether each of the four listeners is set.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.LiveModel;

import org.jetbrains.annotations.Nullable;

public class TopicItemLiveViewNewModel extends EpoxyModel<TopicItemLiveViewNew> implements GeneratedModel<TopicItemLiveViewNew>, TopicItemLiveViewNewModelBuilder {
    private OnModelBoundListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> onModelBoundListener;
    private OnModelUnboundListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> onModelVisibilityChangedListener;
    /**
     * May be null. In that case bind passes null to the view.
     */
    @Nullable
    private LiveModel liveData;

    /**
     * Starts with no LiveModel, so until setLiveData is called bind hands null to the view.
     */
    public TopicItemLiveViewNewModel() {
        this.liveData = null;
    }

    /**
     * There is no layout resource because the view comes from buildView, so any path that asks for
     * this layout fails with this exception.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * The listener is invoked from onVisibilityStateChanged before the base handler.
     */
    @Override
    public TopicItemLiveViewNewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> visibilityStateChangedListener) {
        this.onMutation();
        this.onModelVisibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    /**
     * The base unbind runs first, then the unbound listener, if one is set.
     */
    @Override
    public void unbind(TopicItemLiveViewNew receiptEbidView) {
        super.unbind(receiptEbidView);
        if (this.onModelUnboundListener != null) {
            this.onModelUnboundListener.onModelUnbound(this, receiptEbidView);
        }

    }

    /**
     * The model's listener runs first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemLiveViewNew object) {
        if (this.onModelVisibilityStateChangedListener != null) {
            this.onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, object);

    }

    /**
     * Clears all four listeners and liveData before super.reset, leaving the model as it was after
     * construction.
     */
    @Override
    public TopicItemLiveViewNewModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onModelVisibilityStateChangedListener = null;
        this.onModelVisibilityChangedListener = null;
        this.liveData = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel show() {
        super.show();
        return this;
    }

    /**
     * Always takes the full row: in a 4-span grid it returns 4, unless a spanSizeOverride callback
     * is set.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }


    @Override
    public TopicItemLiveViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Fixed at 0 so that the view type is never derived from a layout resource, which
     * getDefaultLayout refuses to give. Every instance of this model shares that one type.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * The setId builder methods only call the matching id overload, which returns this.
     */
    @Override
    public TopicItemLiveViewNewModelBuilder setId(@androidx.annotation.Nullable Number[] ids) {
        return this.id(ids);
    }

    @Override
    public TopicItemLiveViewNewModelBuilder setId(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public TopicItemLiveViewNewModelBuilder setId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keys) {
        return this.id(key, keys);
    }

    @Override
    public TopicItemLiveViewNewModelBuilder setId(@androidx.annotation.Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    /**
     * Listeners count only by presence, so two models with different non-null listeners are equal.
     * liveData is compared null-safe: both null is equal, and exactly one null is not.
     */
    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof TopicItemLiveViewNewModel)) {
            return false;
        } else if (!super.equals(object)) {
            return false;
        } else {
            TopicItemLiveViewNewModel other = (TopicItemLiveViewNewModel) object;
            if (this.onModelBoundListener == null ^ other.onModelBoundListener == null) {
                return false;
            } else if (this.onModelUnboundListener == null ^ other.onModelUnboundListener == null) {
                return false;
            } else if (this.onModelVisibilityStateChangedListener == null ^ other.onModelVisibilityStateChangedListener == null) {
                return false;
            } else if (this.onModelVisibilityChangedListener == null ^ other.onModelVisibilityChangedListener == null) {
                return false;
            } else {
                if (this.liveData != null) {
                    if (!this.liveData.equals(other.liveData)) {
                        return false;
                    }
                } else if (other.liveData != null) {
                    return false;
                }

                return true;
            }
        }
    }

    /**
     * Consistent with equals: each listener adds 1 or 0 and liveData adds its hashCode or 0, each
     * folded in as 31 * result + part.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.liveData != null ? this.liveData.hashCode() : 0);
        return result;
    }

    /**
     * Full bind: liveData is pushed even when the view already shows the same value.
     */
    @Override
    public void bind(TopicItemLiveViewNew object) {
        super.bind(object);
        object.setLiveData(liveData);

    }

    /**
     * A previous model of another class gets the full bind. Otherwise setLiveData runs only on
     * change. An equal or both-null liveData skips it, while a new null after a non-null value
     * calls setLiveData(null).
     */
    @Override
    public void bind(TopicItemLiveViewNew object, EpoxyModel previousModelInfo) {
        if (!(previousModelInfo instanceof TopicItemLiveViewNewModel)) {
            this.bind(object);
        } else {
            TopicItemLiveViewNewModel savedState = (TopicItemLiveViewNewModel) previousModelInfo;
            super.bind(object);
            if (this.liveData != null) {
                if (!this.liveData.equals(savedState.liveData)) {
                    object.setLiveData(this.liveData);
                }
            } else if (savedState.liveData != null) {
                object.setLiveData(this.liveData);
            }

        }
    }

    @Override
    public TopicItemLiveViewNewModelBuilder setId(long id) {
        return this.id(id);
    }

    @Override
    public TopicItemLiveViewNewModelBuilder setId(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public TopicItemLiveViewNewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback callback) {
        return this.spanSizeOverride(callback);
    }

    /**
     * Always throws, so this model cannot be switched to an inflated layout, and its builder
     * offers no layout setter.
     */
    @Override
    public TopicItemLiveViewNewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Shows only liveData, followed by the base class's text.
     */
    @Override
    public String toString() {
        return "TopicItemLiveViewNewModel_{liveData_LiveModel=" + this.liveData + "}" + super.toString();
    }

    @Nullable
    public LiveModel getLiveData() {
        return this.liveData;
    }

    /**
     * null is accepted and reaches the view at the next bind.
     */
    @Override
    public TopicItemLiveViewNewModel setLiveData(@Nullable LiveModel liveData) {
        this.onMutation();
        this.liveData = liveData;
        return this;
    }

    /**
     * The stored listener is called in handlePostBind, before bindView.
     */
    @Override
    public TopicItemLiveViewNewModel setBoundListener(OnModelBoundListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> boundListener) {
        this.onMutation();
        this.onModelBoundListener = boundListener;
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel setUnboundListener(OnModelUnboundListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> unboundListener) {
        this.onMutation();
        this.onModelUnboundListener = unboundListener;
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemLiveViewNewModel, TopicItemLiveViewNew> visibilityChangedListener) {
        this.onMutation();
        this.onModelVisibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemLiveViewNew object) {
        if (this.onModelVisibilityChangedListener != null) {
            this.onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height. The view is created with the
     * parent's context.
     */
    @Override
    public TopicItemLiveViewNew buildView(ViewGroup parent) {
        TopicItemLiveViewNew v = new TopicItemLiveViewNew(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * The listener runs before bindView, so it sees the view with liveData set but before bindView
     * has acted on it.
     */
    @Override
    public void handlePostBind(TopicItemLiveViewNew object, int position) {
        if (this.onModelBoundListener != null) {
            this.onModelBoundListener.onModelBound(this, object, position);
        }
        object.bindView();
    }

    /**
     * Nothing runs before bind for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemLiveViewNew object, int position) {
    }

    @Override
    public TopicItemLiveViewNewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload forwards to EpoxyModel and returns this typed as this model, so chained
     * calls keep its setters.
     */
    @Override
    public TopicItemLiveViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key, keys);
        return this;
    }

    @Override
    public TopicItemLiveViewNewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

}
