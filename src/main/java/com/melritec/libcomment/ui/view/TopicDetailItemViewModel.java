/*
 * Holds a nullable Article for one TopicDetailItemView in an Epoxy list. The full bind always
 * pushes the article into the view with setData, while the partial bind pushes it only when it
 * changed. The listener fields are wired by type rather than by their names: unbindListener stores
 * the bound listener that handlePostBind calls, and boundListener stores the visibility-state
 * listener. visibilityStateChangedListener stores the unbound listener that unbind calls. equals
 * and hashCode cover the article plus whether each of the four listeners is set.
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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class TopicDetailItemViewModel extends com.airbnb.epoxy.EpoxyModel<com.melritec.libcomment.ui.view.TopicDetailItemView>
        implements GeneratedModel<TopicDetailItemView>, com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder {

    /**
     * Bound listener, set through unbindListener(...) and called from handlePostBind.
     */
    private OnModelBoundListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onBindListener;
    /**
     * Visibility-state listener, set through boundListener(...) and called from
     * onVisibilityStateChanged.
     */
    private OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onUnbindListener;
    /**
     * Visibility listener, set through visibilityChangedListener(...) and called from
     * onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onVisibilityChangedListener;
    /**
     * Unbound listener, set through visibilityStateChangedListener(...) and called from unbind.
     */
    private OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onVisibilityStateChangedListener;
    /**
     * The only data value. Null is allowed, is the default and is what reset() restores, and it
     * reaches the view unchanged.
     */
    @Nullable
    private Article data = null;

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * The base unbind runs first. Then the unbound listener kept in
     * onVisibilityStateChangedListener, if set, receives this model and the view.
     */
    @Override
    public void unbind(TopicDetailItemView object) {
        super.unbind(object);
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onModelUnbound(this, object);
        }
    }

    /**
     * Clears every listener field and the article, then lets the base model reset its own state,
     * leaving the model as if newly created.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        data = null;
        super.reset();
        return this;
    }

    /**
     * The listener runs before the base class, so it sees the raw visibility figures before
     * Epoxy's own handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicDetailItemView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * The visibility-state listener lives in onUnbindListener. It receives this model, the view
     * and the state value before the base class handles it.
     */
    @Override
    public void onVisibilityStateChanged(int position, TopicDetailItemView view) {
        if (onUnbindListener != null) {
            onUnbindListener.onVisibilityStateChanged(this, view, position);
        }
        super.onVisibilityStateChanged(position, view);
    }

    /**
     * Each setter calls onMutation before storing, so Epoxy can refuse changes to a model it
     * already holds. This one takes an OnModelBoundListener and returns this for chaining.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel unbindListener(OnModelBoundListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onBindListener) {
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    /**
     * Takes an OnModelVisibilityStateChangedListener and keeps it in onUnbindListener.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel boundListener(OnModelVisibilityStateChangedListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onUnbindListener) {
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    /**
     * Takes an OnModelUnboundListener and keeps it in onVisibilityStateChangedListener.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel visibilityStateChangedListener(OnModelUnboundListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel visibilityChangedListener(OnModelVisibilityChangedListener<com.melritec.libcomment.ui.view.TopicDetailItemViewModel, TopicDetailItemView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    /**
     * Keeps the given Article reference. Change detection later depends on Article.equals.
     */
    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModel article(@Nullable Article data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Nullable
    public Article getData() {
        return data;
    }

    /**
     * Full bind: the article, null included, is handed to the view unconditionally.
     */
    @Override
    public void bind(TopicDetailItemView object) {
        super.bind(object);
        object.setData(data);
    }

    /**
     * The bound listener, if set, receives the model, the view and the position after binding. No
     * further call is made on the view here.
     */
    @Override
    public void handlePostBind(TopicDetailItemView dataBindingHolder, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, dataBindingHolder, position);
        }
    }

    /**
     * Nothing is needed before binding, so this hook stays empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicDetailItemView object, int position) {
    }

    // Builder-typed forwarders to the model's own id, span size and layout setters
    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder withId(long id) {
        return id(id);
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder withId(long id, long id2) {
        return id(id, id2);
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder withId(@androidx.annotation.Nullable Number[] keys) {
        return id(keys);
    }

    /**
     * Partial bind for a reused view. If the previous model is of another class, it falls back to
     * the full bind; otherwise setData is called only when the article changed. Example: the
     * previous article is null and the new one is not, so the first branch runs, equals(null)
     * gives false, and setData is called.
     */
    @Override
    public void bind(TopicDetailItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof com.melritec.libcomment.ui.view.TopicDetailItemViewModel)) {
            bind(object);
            return;
        }
        TopicDetailItemViewModel that = (TopicDetailItemViewModel) previousModel;
        super.bind(object);
        if (data != null ? !data.equals(that.data) : that.data != null) {
            object.setData(data);
        }
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public com.melritec.libcomment.ui.view.TopicDetailItemViewModelBuilder withLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Models are equal when the base model agrees, each listener is either set on both or absent
     * on both, and the articles are equal or both null. Listener identity is never compared, so
     * swapping one listener for another leaves equality unchanged.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicDetailItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicDetailItemViewModel that = (TopicDetailItemViewModel) o;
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
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        return true;
    }

    /**
     * The presence bits of the four listeners and the article's hash are folded in with a 31
     * multiplier, matching what equals checks.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (onBindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onUnbindListener != null ? 1 : 0);
        _result = 31 * _result + (onVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (data != null ? data.hashCode() : 0);
        return _result;
    }

    @Override
    public String toString() {
        return "TopicDetailItemViewModel_{" +
                "data_Article=" + data +
                '}' + super.toString();
    }

    @Override
    public int getSpanSize(int layout, int totalSpanCount, int position) {
        return layout;
    }

    /**
     * The layout Epoxy uses when no layout(...) call has set one.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.comment_detail_item_common_topic;
    }
}
