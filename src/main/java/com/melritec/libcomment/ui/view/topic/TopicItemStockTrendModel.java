/*
 * An Epoxy model that owns a programmatically built stock trend item view and carries six nullable
 * attributes: a Stock, an epoch-style start time and four strings. Binding pushes these attributes
 * into the view through its setters, either all of them or only those that differ from the
 * previously bound model. After the setters run, handlePostBind fires the bound listener and then
 * asks the view to render with bindData. Unbinding fires the unbound listener and then resets the
 * view. Equality and hashing cover every attribute but only check whether each listener is
 * present.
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
import com.melritec.common.global.entity.Stock;

import org.jetbrains.annotations.Nullable;

public class TopicItemStockTrendModel extends EpoxyModel<TopicItemStockTrendView> implements GeneratedModel<TopicItemStockTrendView>, TopicItemStockTrendViewBuilder {

    /**
     * Called from unbind before the view is reset, so the listener still sees the view as it was
     * bound.
     */
    private OnModelUnboundListener<TopicItemStockTrendModel, TopicItemStockTrendView> detachedListener;
    /**
     * This listener and the one below are passed through from Epoxy's visibility callbacks before
     * the base class handles the event.
     */
    private OnModelVisibilityStateChangedListener<TopicItemStockTrendModel, TopicItemStockTrendView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemStockTrendModel, TopicItemStockTrendView> visibilityChangedListener;
    /**
     * Runs in handlePostBind after all attributes are set and before the view's bindData.
     */
    private OnModelBoundListener<TopicItemStockTrendModel, TopicItemStockTrendView> modelBoundListener;
    @Nullable
    private String articleId = null;
    @Nullable
    private String userName = null;
    @Nullable
    private String targetType = null;
    @Nullable
    private String targetId = null;
    /**
     * Set only through setTimestamp and handed to the view's setStartAt when binding.
     */
    @Nullable
    private Long startAt = null;

    @Nullable
    private Stock data = null;

    /**
     * A full bind calls every view setter, nulls included, so any value left from an earlier item
     * is overwritten. The view only renders later, in handlePostBind.
     */
    @Override
    public void bind(TopicItemStockTrendView object) {
        super.bind(object);
        object.setTargetId(targetId);
        object.setArticleId(articleId);
        object.setUserName(userName);
        object.setData(data);
        object.setStartAt(startAt);
        object.setTargetType(targetType);

    }

    // Only pushes the attributes that differ from the previously bound model.
    @Override
    public void bind(TopicItemStockTrendView object, EpoxyModel<?> previousModel) {
        // With no previous model of this class there is nothing to diff against, so this falls
        // back to the full bind.
        if (!(previousModel instanceof TopicItemStockTrendModel)) {
            bind(object);
            return;
        }
        TopicItemStockTrendModel that = (TopicItemStockTrendModel) previousModel;
        // This calls the superclass directly and not this.bind, because this.bind would set every
        // attribute and undo the diffing below.
        super.bind(object);
        // Each check is a null-aware equality test. A setter runs only on a change, for example
        // "a" to "b" or "a" to null, and a change to null still calls the setter so the view drops
        // the old value. With "a" on both sides the call is skipped.
        if ((targetId != null ? !targetId.equals(that.targetId) : that.targetId != null)) {
            object.setTargetId(this.targetId);
        }
        if ((articleId != null ? !articleId.equals(that.articleId) : that.articleId != null)) {
            object.setArticleId(this.articleId);
        }
        if ((userName != null ? !userName.equals(that.userName) : that.userName != null)) {
            object.setUserName(this.userName);
        }
        // Stock is compared with its own equals, so whether a changed Stock is pushed depends on
        // how that class defines equality.
        if ((data != null ? !data.equals(that.data) : that.data != null)) {
            object.setData(this.data);
        }
        if ((startAt != null ? !startAt.equals(that.startAt) : that.startAt != null)) {
            object.setStartAt(this.startAt);
        }
        if ((targetType != null ? !targetType.equals(that.targetType) : that.targetType != null)) {
            object.setTargetType(this.targetType);
        }
    }

    /**
     * Epoxy calls this after bind, so the listener and bindData both see the view with every
     * attribute already set.
     */
    @Override
    public void handlePostBind(TopicItemStockTrendView object, int position) {
        if (this.modelBoundListener != null) {
            this.modelBoundListener.onModelBound(this, object, position);
        }
        // Runs after the listener, which gives the listener the chance to act on the view before
        // it renders the bound data.
        object.bindData();
    }

    /**
     * The view is built in code with the parent's context and fills the parent's width while its
     * height wraps the content. A margin-aware params type is used so margins can be set later.
     */
    @Override
    public TopicItemStockTrendView buildView(ViewGroup parent) {
        TopicItemStockTrendView view = new TopicItemStockTrendView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The listener is notified before view.reset, so it still sees the bound state.
     */
    @Override
    public void unbind(TopicItemStockTrendView view) {
        super.unbind(view);
        if (this.detachedListener != null) {
            this.detachedListener.onModelUnbound(this, view);
        }
        // Clears the view so a recycled instance carries no old data into its next bind.
        view.reset();
    }

    /**
     * No layout resource backs this model, so every path that asks for one throws.
     */
    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Clears all listeners and attributes and then the base state, so the returned model is blank
     * and ready to configure again.
     */
    @Override
    public TopicItemStockTrendModel reset() {
        this.visibilityStateChangedListener = null;
        this.detachedListener = null;
        this.modelBoundListener = null;
        this.visibilityChangedListener = null;
        this.articleId = null;
        this.userName = null;
        this.targetType = null;
        this.targetId = null;
        this.startAt = null;
        this.data = null;

        // Runs after the fields are cleared so the base class can finish its own reset last.
        super.reset();
        return this;
    }

    /**
     * Empty on purpose: no pre-bind work is needed for this view.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemStockTrendView dataBinding, int position) {
    }

    /**
     * Returns a fixed 0 instead of the base behaviour, which would look up the layout and reach
     * the exception in getDefaultLayout.
     */
    @Override
    protected int getViewType() {
        return 0;
    }


    /**
     * Always spans the whole row. With totalSpanCount 3 it returns 3, so in a grid the item is
     * never placed beside another one.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicItemStockTrendModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemStockTrendModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemStockTrendModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * The timestamp parameter is stored as startAt. Like every setter, onMutation runs before the
     * field changes so Epoxy's check on changing a model can act first. The builder returns this
     * so calls can be chained.
     */
    @Override
    public TopicItemStockTrendModel setTimestamp(@Nullable Long timestamp) {
        onMutation();
        this.startAt = timestamp;
        return this;

    }

    public @Nullable
    Long getStartAt() {
        return this.startAt;
    }

    /**
     * The symbol parameter is stored as targetId.
     */
    @Override
    public TopicItemStockTrendModel setSymbol(@Nullable String symbol) {
        onMutation();
        this.targetId = symbol;
        return this;

    }

    public @Nullable
    String getTargetId() {
        return this.targetId;
    }

    /**
     * The subtitle parameter is stored as targetType.
     */
    @Override
    public TopicItemStockTrendModel setSubtitle(@Nullable String subtitle) {
        onMutation();
        this.targetType = subtitle;
        return this;

    }

    public @Nullable
    String getTargetType() {
        return this.targetType;
    }

    /**
     * The description parameter is stored as userName.
     */
    @Override
    public TopicItemStockTrendModel setDescription(@Nullable String description) {
        onMutation();
        this.userName = description;
        return this;

    }

    public @Nullable
    String getUserName() {
        return this.userName;
    }

    /**
     * The title parameter is stored as articleId.
     */
    @Override
    public TopicItemStockTrendModel setTitle(@Nullable String title) {
        onMutation();
        this.articleId = title;
        return this;

    }

    public @Nullable
    String getArticleId() {
        return this.articleId;
    }

    /**
     * These id overloads defer to the base class and only narrow the return type, so builder
     * chains keep this model's type.
     */
    @Override
    public TopicItemStockTrendModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemStockTrendModel id(long id0, long id1) {
        super.id(id0, id1);
        return this;
    }

    @Override
    public TopicItemStockTrendModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemStockTrendModel id(@androidx.annotation.Nullable CharSequence id0, long id1) {
        super.id(id0, id1);
        return this;
    }

    @Override
    public TopicItemStockTrendModel id(@androidx.annotation.Nullable CharSequence id0, @androidx.annotation.Nullable CharSequence... idN) {
        super.id(id0, idN);
        return this;
    }

    @Override
    public TopicItemStockTrendModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Setting a layout is rejected for the same reason that getDefaultLayout throws.
     */
    @Override
    public TopicItemStockTrendModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * The listener setters also call onMutation, because listener presence counts toward equals
     * and hashCode.
     */
    @Override
    public TopicItemStockTrendModel setOnBindListener(OnModelBoundListener<TopicItemStockTrendModel, TopicItemStockTrendView> onModelBoundListener) {
        onMutation();
        this.modelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public TopicItemStockTrendModel setOnUnbindListener(OnModelUnboundListener<TopicItemStockTrendModel, TopicItemStockTrendView> onModelUnboundListener) {
        onMutation();
        this.detachedListener = onModelUnboundListener;
        return this;
    }

    /**
     * The parameter name is kept as it stands. The listener is stored and later invoked from
     * onVisibilityChanged.
     */
    @Override
    public TopicItemStockTrendModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemStockTrendModel, TopicItemStockTrendView> onDelItComePercentVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onDelItComePercentVisibilityChangedListener;
        return this;
    }

    @Override
    public TopicItemStockTrendModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemStockTrendModel, TopicItemStockTrendView> onDelItComeVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = onDelItComeVisibilityStateChangedListener;
        return this;
    }

    /**
     * The listener receives the same percentages and pixel sizes before the base class handles
     * them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemStockTrendView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    public @Nullable
    Stock getData() {
        return this.data;
    }

    /**
     * The Stock is stored as data and reaches the view only through setData during bind.
     */
    @Override
    public TopicItemStockTrendModel setStock(@Nullable Stock data) {
        onMutation();
        this.data = data;
        return this;

    }

    @Override
    public TopicItemStockTrendModel hide() {
        super.hide();
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemStockTrendView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Listeners are compared only by being null or not. Two models with different non-null
     * listeners but the same attributes are equal, so Epoxy's diff will not rebind just because a
     * listener instance changed.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;

        if (!(o instanceof TopicItemStockTrendModel)) return false;
        if (!super.equals(o)) return false;

        TopicItemStockTrendModel that = (TopicItemStockTrendModel) o;

        // Each check fails when exactly one side has the listener, for example one model with a
        // bound listener and the other without.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((detachedListener == null) != (that.detachedListener == null))
            return false;
        if ((modelBoundListener == null) != (that.modelBoundListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;

        if (articleId != null ? !articleId.equals(that.articleId) : that.articleId != null)
            return false;
        if (userName != null ? !userName.equals(that.userName) : that.userName != null)
            return false;
        if (targetType != null ? !targetType.equals(that.targetType) : that.targetType != null)
            return false;
        if (targetId != null ? !targetId.equals(that.targetId) : that.targetId != null)
            return false;
        if (startAt != null ? !startAt.equals(that.startAt) : that.startAt != null)
            return false;

        // The Stock is the last attribute checked. The expression is true when both are null or
        // when they are equal.
        return !(data != null ? !data.equals(that.data) : that.data != null);

    }

    /**
     * Listeners add 1 or 0 instead of their own hash, which keeps hashing consistent with the
     * presence-only check in equals. Each step multiplies by 31 so that field order matters.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (articleId != null ? articleId.hashCode() : 0);
        result = 31 * result + (userName != null ? userName.hashCode() : 0);
        result = 31 * result + (targetType != null ? targetType.hashCode() : 0);
        result = 31 * result + (targetId != null ? targetId.hashCode() : 0);
        result = 31 * result + (startAt != null ? startAt.hashCode() : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);

        return result;
    }

    /**
     * Prints only the six attributes and then appends the base class's text. Listeners are left
     * out.
     */
    @Override
    public String toString() {
        return "TopicItemStockTrendViewModel_{" +
                "articleId_String=" + articleId +
                ", userName_String=" + userName +
                ", targetType_String=" + targetType +
                ", targetId_String=" + targetId +
                ", startAt_Long=" + startAt +
                ", data_Stock=" + data +
                "}" + super.toString();
    }
}
