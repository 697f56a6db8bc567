/*
 * Describes one full-width list row, backed by TopicNaviSourceView, that carries two optional
 * strings: a target type and a target id. setSourceName writes targetType and setSourceId writes
 * targetId. Like every setter, both call onMutation first and return the model for chaining.
 * equals and hashCode compare the two strings by value but check the four lifecycle listeners only
 * for whether they are set. After each bind, the bind listener runs and then the view's
 * bindClickListener. The two-argument bind pushes only the strings that changed since the previous
 * model.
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
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface, so the same object is both configured and rendered as a
 * TopicNaviSourceView.
 */
public class TopicNaviSourceViewModel extends EpoxyModel<TopicNaviSourceView> implements GeneratedModel<TopicNaviSourceView>, TopicNaviSourceViewModelBuilder {
    private OnModelBoundListener<TopicNaviSourceViewModel, TopicNaviSourceView> onBindListener;
    private OnModelUnboundListener<TopicNaviSourceViewModel, TopicNaviSourceView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicNaviSourceViewModel, TopicNaviSourceView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicNaviSourceViewModel, TopicNaviSourceView> visibilityChangedListener;
    /**
     * Passed to the view's setTargetType. It is filled by setSourceName and stays null until then
     * or after reset.
     */
    @Nullable
    private String targetType = null;
    /**
     * Passed to the view's setTargetId. It is filled by setSourceId and stays null until then or
     * after reset.
     */
    @Nullable
    private String targetId = null;

    /**
     * Does nothing before binding; all view work happens in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder epoxyViewHolder, final TopicNaviSourceView topicNaviSourceView, final int i) {
    }

    @Override
    public TopicNaviSourceViewModel setOnBindListener(OnModelBoundListener<TopicNaviSourceViewModel, TopicNaviSourceView> bindListener) {
        // onMutation runs before the write so the base model can check it may still change. If
        // that check throws, the field keeps its old value.
        onMutation();
        this.onBindListener = bindListener;
        return this;
    }

    @Override
    public TopicNaviSourceViewModel setOnUnbindListener(OnModelUnboundListener<TopicNaviSourceViewModel, TopicNaviSourceView> unbindListener) {
        onMutation();
        this.onUnbindListener = unbindListener;
        return this;
    }

    @Override
    public TopicNaviSourceViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicNaviSourceViewModel, TopicNaviSourceView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public TopicNaviSourceViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicNaviSourceViewModel, TopicNaviSourceView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Calls the user listener first, passing this model, and then lets the base class handle the
     * state change.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicNaviSourceView topicNaviSourceView) {
        OnModelVisibilityStateChangedListener<TopicNaviSourceViewModel, TopicNaviSourceView> visibilityStateChangedListener = this.visibilityStateChangedListener;
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, topicNaviSourceView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, topicNaviSourceView);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicNaviSourceView topicNaviSourceView) {
        OnModelVisibilityChangedListener<TopicNaviSourceViewModel, TopicNaviSourceView> visibilityChangedListener = this.visibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, topicNaviSourceView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, topicNaviSourceView);
    }

    /**
     * Returns the whole span count, so in a grid the row fills its full width. For example, with 4
     * spans it takes all 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_navi_source;
    }

    /**
     * Runs after bind: the bind listener first, then bindClickListener on the view. That call
     * therefore runs after bind has already set targetId and targetType on the view.
     */
    @Override
    public void handlePostBind(TopicNaviSourceView topicNaviSourceView, int position) {
        OnModelBoundListener<TopicNaviSourceViewModel, TopicNaviSourceView> onBindListener2 = this.onBindListener;
        if (onBindListener2 != null) {
            onBindListener2.onModelBound(this, topicNaviSourceView, position);
        }
        topicNaviSourceView.bindClickListener();
    }

    /**
     * The base unbind runs first, then the unbind listener if one is set. The view's target values
     * are not cleared here.
     */
    @Override
    public void unbind(TopicNaviSourceView topicNaviSourceView) {
        super.unbind(topicNaviSourceView);
        OnModelUnboundListener<TopicNaviSourceViewModel, TopicNaviSourceView> onUnbindListener2 = this.onUnbindListener;
        if (onUnbindListener2 != null) {
            onUnbindListener2.onModelUnbound(this, topicNaviSourceView);
        }
    }

    /**
     * Nulls the listeners and both strings before calling the base reset, so a reused model starts
     * empty.
     */
    @Override
    public TopicNaviSourceViewModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.targetType = null;
        this.targetId = null;
        super.reset();
        return this;
    }

    @Override
    public TopicNaviSourceViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicNaviSourceViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicNaviSourceViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Listeners count only by whether they are set. targetType and targetId must be equal strings
     * or both null. For example, two models with id "42" and the same type are equal even if their
     * bind listeners differ, as long as both have one.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicNaviSourceViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicNaviSourceViewModel that = (TopicNaviSourceViewModel) o;
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: null matches only null; otherwise String.equals decides.
        String str = this.targetType;
        if (str == null ? that.targetType != null : !str.equals(that.targetType)) {
            return false;
        }
        // targetId is the last check, so its result is returned directly: equal strings or two
        // nulls give true.
        String str2 = this.targetId;
        String str3 = that.targetId;
        if (str2 != null) {
            return str2.equals(str3);
        }
        if (str3 == null) {
            return true;
        }
        return false;
    }

    /**
     * Each listener adds 1 if set and 0 if not, and each string adds its hashCode or 0 for null.
     * For example, with no listeners, a null type and id "a" (hash 97), the result is
     * super.hashCode()*31^6 + 97, which wraps on int overflow.
     */
    @Override
    public int hashCode() {
        int result = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31;
        String str = this.targetType;
        int i = 0;
        int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.targetId;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Shows both strings, printing null for a missing one, followed by the base model's own
        // text.
        return "TopicNaviSourceViewModel_{targetType_String=" + this.targetType + ", targetId_String=" + this.targetId + "}" + super.toString();
    }

    /**
     * Full bind: sets the id, then the type, on the view, including null values.
     */
    @Override
    public void bind(TopicNaviSourceView view) {
        super.bind(view);
        view.setTargetId(this.targetId);
        view.setTargetType(this.targetType);
    }

    /**
     * Partial bind against the model last shown in this view. A model of another type falls back
     * to a full bind.
     */
    @Override
    public void bind(TopicNaviSourceView view, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof TopicNaviSourceViewModel)) {
            bind(view);
            return;
        }
        TopicNaviSourceViewModel that = (TopicNaviSourceViewModel) epoxyModel;
        super.bind(view);
        // Only push values that differ from the previously bound model
        String str = this.targetId;
        if (str == null ? that.targetId != null : !str.equals(that.targetId)) {
            view.setTargetId(this.targetId);
        }
        // The type uses the same null-safe check. For example, with ids "7" and "7" but types "a"
        // and "b", only setTargetType runs.
        String str2 = this.targetType;
        String str3 = that.targetType;
        if (str2 == null ? str3 != null : !str2.equals(str3)) {
            view.setTargetType(this.targetType);
        }
    }

    /**
     * Each id overload passes its keys to the base class and returns this model, so chained calls
     * keep this class's type.
     */
    @Override
    public TopicNaviSourceViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicNaviSourceViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public TopicNaviSourceViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public TopicNaviSourceViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicNaviSourceViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicNaviSourceViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the default layout from getDefaultLayout and returns this model for chaining.
     */
    @Override
    public TopicNaviSourceViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicNaviSourceViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Returns the value set through setSourceName, or null.
     */
    @Nullable
    public String getTargetType() {
        return this.targetType;
    }

    /**
     * Writes its argument into targetType, the field bind passes to the view's setTargetType.
     */
    @Override
    public TopicNaviSourceViewModel setSourceName(@Nullable String targetType2) {
        onMutation();
        this.targetType = targetType2;
        return this;
    }

    /**
     * Returns the value set through setSourceId, or null.
     */
    @Nullable
    public String getTargetId() {
        return this.targetId;
    }

    /**
     * Writes its argument into targetId, the field bind passes to the view's setTargetId.
     */
    @Override
    public TopicNaviSourceViewModel setSourceId(@Nullable String targetId2) {
        onMutation();
        this.targetId = targetId2;
        return this;
    }
}
