/*
 * Holds the state for one TopicActivityAggHeaderView in an Epoxy list: a nullable action string, a
 * nullable list of users, an avatar flag and a bottom padding that starts at 12. Each builder
 * setter calls onMutation, stores its value and returns this so calls can be chained. The
 * one-argument bind pushes all four values onto the view. The two-argument bind pushes only the
 * values that differ from the previous model's. Optional bound, unbound and visibility listeners
 * are kept here and called from the matching Epoxy callbacks. equals and hashCode cover the four
 * values plus whether each listener is set, which is what Epoxy's diffing compares.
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
import com.melritec.common.global.entity.User;
import com.melritec.libcomment.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class TopicActivityAggHeaderViewModel extends EpoxyModel<TopicActivityAggHeaderView> implements GeneratedModel<TopicActivityAggHeaderView>, TopicActivityAggHeaderViewModelBuilder {
    private OnModelBoundListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onBindListener;
    private OnModelUnboundListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onUnbindListener;
    private OnModelVisibilityChangedListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onVisibilityChangedListener;
    private OnModelVisibilityStateChangedListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onVisibilityStateChangedListener;
    /**
     * Written by title(...) and sent to the view through setAggAction. Null is allowed and is the
     * default.
     */
    @Nullable
    private String aggAction = null;
    /**
     * Written by users(...). The reference is kept as given, and equality later relies on
     * List.equals.
     */
    @Nullable
    private List<? extends User> userData = null;
    /**
     * Written by showAll(...) and sent to the view through setNeedAvatar.
     */
    private boolean needAvatar = false;
    /**
     * Written by count(...). 12 is both the initial value and the value reset() restores, so a
     * model built without count binds a padding of 12.
     */
    private int viewPaddingBottom = 12;

    @Override
    public TopicActivityAggHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Epoxy's own unbind runs first. Then the unbound listener, if one was set, receives this
     * model and the view.
     */
    @Override
    public void unbind(TopicActivityAggHeaderView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * Returns the model to its freshly built state. All four listeners are cleared and the data
     * fields go back to null, null, false and 12 before the base model's reset runs.
     */
    @Override
    public TopicActivityAggHeaderViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        aggAction = null;
        userData = null;
        needAvatar = false;
        viewPaddingBottom = 12;
        super.reset();
        return this;
    }

    /**
     * The listener runs before the base class, so it sees the visibility figures before Epoxy's
     * default handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicActivityAggHeaderView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int position, TopicActivityAggHeaderView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, position);
        }
        super.onVisibilityStateChanged(position, view);
    }

    /**
     * Every setter calls onMutation before writing, which lets Epoxy reject changes to a model it
     * already holds. The listener setters follow the same pattern as the data setters.
     */
    @Override
    public TopicActivityAggHeaderViewModel unbindListener(OnModelUnboundListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onUnbindListener) {
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel boundListener(OnModelBoundListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onBindListener) {
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public TopicActivityAggHeaderViewModel visibilityChangedListener(OnModelVisibilityChangedListener<TopicActivityAggHeaderViewModel, TopicActivityAggHeaderView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    /**
     * Stores the value as aggAction. Null is accepted.
     */
    @Override
    public TopicActivityAggHeaderViewModel title(@Nullable String aggAction) {
        onMutation();
        this.aggAction = aggAction;
        return this;
    }

    @Nullable
    public String getAggAction() {
        return aggAction;
    }

    /**
     * Two lists with equal elements in the same order count as unchanged, because equals and the
     * partial bind both use List.equals.
     */
    @Override
    public TopicActivityAggHeaderViewModel users(@Nullable List<? extends User> userData) {
        onMutation();
        this.userData = userData;
        return this;
    }

    @Nullable
    public List<? extends User> getUserData() {
        return userData;
    }

    /**
     * The flag is stored as needAvatar.
     */
    @Override
    public TopicActivityAggHeaderViewModel showAll(boolean show) {
        onMutation();
        this.needAvatar = show;
        return this;
    }

    public boolean getNeedAvatar() {
        return needAvatar;
    }

    /**
     * The count becomes viewPaddingBottom. Any int is stored unchecked, including zero or a
     * negative, and passed straight to setViewPaddingBottom.
     */
    @Override
    public TopicActivityAggHeaderViewModel count(int count) {
        onMutation();
        this.viewPaddingBottom = count;
        return this;
    }

    public int getViewPaddingBottom() {
        return viewPaddingBottom;
    }

    /**
     * Full bind, used for a fresh view or when the previous model is of another class. It sets all
     * four properties unconditionally, null values included.
     */
    @Override
    public void bind(TopicActivityAggHeaderView object) {
        super.bind(object);
        object.setNeedAvatar(needAvatar);
        object.setViewPaddingBottom(viewPaddingBottom);
        object.setAggAction(aggAction);
        object.setUserData(userData);
    }

    /**
     * Runs after binding. The bound listener, if any, receives the model, the view and the adapter
     * position, and then the view's own bind() is called.
     */
    @Override
    public void handlePostBind(TopicActivityAggHeaderView dataBindingHolder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, dataBindingHolder, position);
        }
        dataBindingHolder.bind();
    }

    /**
     * Nothing is needed before binding, so this hook stays empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicActivityAggHeaderView object, int position) {
    }

    // Builder-typed forwarders to the model's own id, span size and layout setters
    @Override
    public TopicActivityAggHeaderViewModelBuilder withId(long id) {
        return id(id);
    }

    @Override
    public TopicActivityAggHeaderViewModelBuilder withId(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicActivityAggHeaderViewModelBuilder withId(@androidx.annotation.Nullable Number[] keys) {
        return id(keys);
    }

    /**
     * Partial bind, used when a view is reused for an updated model of the same class; each
     * property is pushed only if it differs from the previous model's. Example: the previous model
     * has needAvatar false and padding 12, this one has needAvatar true and padding 12, and the
     * text and users are equal, so only setNeedAvatar(true) is called.
     */
    @Override
    public void bind(TopicActivityAggHeaderView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicActivityAggHeaderViewModel)) {
            bind(object);
            return;
        }
        TopicActivityAggHeaderViewModel that = (TopicActivityAggHeaderViewModel) previousModel;
        super.bind(object);
        if (needAvatar != that.needAvatar) {
            object.setNeedAvatar(needAvatar);
        }
        if (viewPaddingBottom != that.viewPaddingBottom) {
            object.setViewPaddingBottom(viewPaddingBottom);
        }
        // Null-safe check: both null counts as equal, exactly one null counts as changed, and
        // otherwise String.equals decides.
        if (aggAction != null ? !aggAction.equals(that.aggAction) : that.aggAction != null) {
            object.setAggAction(aggAction);
        }
        if (userData != null ? !userData.equals(that.userData) : that.userData != null) {
            object.setUserData(userData);
        }
    }

    @Override
    public TopicActivityAggHeaderViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public TopicActivityAggHeaderViewModelBuilder withLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Models are equal when the base class agrees and all four data values match. Listeners count
     * only by whether each is set, so replacing one non-null listener with another leaves the
     * models equal and does not force a rebind on its own.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicActivityAggHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicActivityAggHeaderViewModel that = (TopicActivityAggHeaderViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if (aggAction != null ? !aggAction.equals(that.aggAction) : that.aggAction != null) {
            return false;
        }
        if (userData != null ? !userData.equals(that.userData) : that.userData != null) {
            return false;
        }
        if (needAvatar != that.needAvatar) {
            return false;
        }
        if (viewPaddingBottom != that.viewPaddingBottom) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals. Each listener adds only 1 or 0 for its presence, and each data field is
     * folded in with a 31 multiplier, so equal models hash alike.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (aggAction != null ? aggAction.hashCode() : 0);
        _result = 31 * _result + (userData != null ? userData.hashCode() : 0);
        _result = 31 * _result + (needAvatar ? 1 : 0);
        _result = 31 * _result + viewPaddingBottom;
        return _result;
    }

    @Override
    public String toString() {
        return "TopicActivityAggHeaderViewModel_{" +
                "aggAction_String=" + aggAction +
                ", userData_List=" + userData +
                ", needAvatar_Boolean=" + needAvatar +
                ", viewPaddingBottom_Int=" + viewPaddingBottom +
                '}' + super.toString();
    }

    @Override
    public int getSpanSize(int viewType, int totalSpanCount, int position) {
        return viewType;
    }

    /**
     * The layout Epoxy uses when layout(...) was never called on this model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_activity_agg_header;
    }
}
