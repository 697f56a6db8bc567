/*
 * Describes one full-width post-content row in an Epoxy list and moves its values onto a
 * TopicItemContentPostView. Setters record an in-feeds flag, an Article, and the base-class skin
 * background, padding and click listener, and each one first calls onMutation. On bind the flag
 * and article are pushed to the view; when rebinding over an earlier model of this class, only
 * changed values are pushed. handlePostBind then fires the bound listener and calls the view's own
 * bind. equals and hashCode drive Epoxy's diffing and compare listeners only by whether they are
 * set.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class TopicItemContentPostViewModel
        extends BaseEpoxyModel<TopicItemContentPostView>
        implements GeneratedModel<TopicItemContentPostView>, TopicItemContentPostViewModelBuilder {

    /**
     * Optional lifecycle callbacks. Each is cleared by reset and counts in equals and hashCode
     * only as set or null, never by identity.
     */
    private com.airbnb.epoxy.OnModelBoundListener<TopicItemContentPostViewModel, TopicItemContentPostView> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<TopicItemContentPostViewModel, TopicItemContentPostView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicItemContentPostViewModel, TopicItemContentPostView> onVisibilityStateChangedListener;
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemContentPostViewModel, TopicItemContentPostView> onVisibilityChangedListener;
    /**
     * Pushed to the view with setInFeeds on bind. False is both the default and the value reset
     * restores.
     */
    private boolean inFeeds_Boolean = false;
    @Nullable
    private Article data_Article = null;

    /**
     * Always claims every span of the grid row: with a total span count of 4 this model takes all
     * 4 and sits alone on its line.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Runs after bind has pushed the properties. The bound listener sees the view first, then
     * object.bind() is called last, so it runs after setInFeeds and setData.
     */
    @Override
    public void handlePostBind(TopicItemContentPostView object, int index) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, index);
        }
        object.bind();
    }

    /**
     * Left empty: nothing is prepared before the properties are bound.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemContentPostView view, int index) {
    }

    /**
     * The hide, show, id, layout and spanSizeOverride overrides only call the base version and
     * return this as the concrete type, so chained calls keep access to this model's setters.
     */
    @Override
    public TopicItemContentPostViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemContentPostViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemContentPostViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemContentPostViewModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TopicItemContentPostViewModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public TopicItemContentPostViewModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    public TopicItemContentPostViewModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    /**
     * Calls onMutation before writing, as every setter here does; Epoxy uses it to reject changes
     * to a model already added to a controller, so the change fails fast instead of silently
     * diverging from the screen.
     */
    @Override
    public TopicItemContentPostViewModel setInFeeds(boolean inFeeds_Boolean) {
        onMutation();
        this.inFeeds_Boolean = inFeeds_Boolean;
        return this;
    }

    public boolean isInFeeds() {
        return inFeeds_Boolean;
    }

    /**
     * Used unless layout(int) supplies another resource; the inflated root must be a
     * TopicItemContentPostView for bind to accept it.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_item_content_post;
    }

    @Override
    public TopicItemContentPostViewModel layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }

    @Override
    public TopicItemContentPostViewModel onBind(com.airbnb.epoxy.OnModelBoundListener<TopicItemContentPostViewModel, TopicItemContentPostView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public TopicItemContentPostViewModel onUnbind(com.airbnb.epoxy.OnModelUnboundListener<TopicItemContentPostViewModel, TopicItemContentPostView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public TopicItemContentPostViewModel onVisibilityChanged(com.airbnb.epoxy.OnModelVisibilityChangedListener<TopicItemContentPostViewModel, TopicItemContentPostView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    /**
     * Forwards to the registered listener first, then lets the base class handle the same event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemContentPostView object) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicItemContentPostViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemContentPostViewModel, TopicItemContentPostView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemContentPostView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The padding setters store into the base class through its ...2 methods, and the matching
     * paddingX() readers return the base getters, so both sides share one stored value per edge.
     */
    @Override
    public TopicItemContentPostViewModel setPaddingBottom(@Nullable Integer paddingBottom) {
        onMutation();
        super.setPaddingBottom2(paddingBottom);
        return this;
    }

    /**
     * Returns null when nothing was stored or after reset.
     */
    @Nullable
    public Integer paddingBottom() {
        return super.getPaddingBottom();
    }

    @Override
    public TopicItemContentPostViewModel setPaddingEnd(@Nullable Integer paddingEnd) {
        onMutation();
        super.setPaddingEnd2(paddingEnd);
        return this;
    }

    @Nullable
    public Integer paddingEnd() {
        return super.getPaddingEnd();
    }

    @Override
    public TopicItemContentPostViewModel setPaddingStart(@Nullable Integer paddingStart) {
        onMutation();
        super.setPaddingStart2(paddingStart);
        return this;
    }

    @Nullable
    public Integer paddingStart() {
        return super.getPaddingStart();
    }

    @Override
    public TopicItemContentPostViewModel setPaddingTop(@Nullable Integer paddingTop) {
        onMutation();
        super.setPaddingTop2(paddingTop);
        return this;
    }

    @Nullable
    public Integer paddingTop() {
        return super.getPaddingTop();
    }

    /**
     * setIds, setIdKey, setIdKeys, setIdKeyAndId, setId and setIdPair are builder-interface
     * aliases that forward to the matching id overload.
     */
    @Override
    public TopicItemContentPostViewModelBuilder setIds(@androidx.annotation.Nullable Number[] numbers) {
        return id(numbers);
    }

    /**
     * Returns the model to its defaults. It clears its own listeners, flag and article first, then
     * each base-class value, and finally calls super.reset() for Epoxy's own state.
     */
    @Override
    public TopicItemContentPostViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        inFeeds_Boolean = false;
        data_Article = null;
        super.setBackgroundRes(null); // skin
        super.setPaddingStart2(null); // paddingStart
        super.setPaddingTop2(null); // paddingTop
        super.setPaddingEnd2(null); // paddingEnd
        super.setPaddingBottom2(null); // paddingBottom
        super.setClickListener2(null); // viewClickListener
        super.reset();
        return this;
    }

    @Override
    public TopicItemContentPostViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemContentPostViewModelBuilder setIdKey(@androidx.annotation.Nullable CharSequence idKey) {
        return id(idKey);
    }

    @Override
    public TopicItemContentPostViewModel show(boolean visible) {
        super.show(visible);
        return this;
    }

    @Override
    public TopicItemContentPostViewModelBuilder setIdKeys(@androidx.annotation.Nullable CharSequence idKey, @androidx.annotation.Nullable CharSequence[] idKeys) {
        return id(idKey, idKeys);
    }

    /**
     * Stores the value as the base class's background resource; getSkinBackground reads the same
     * slot back.
     */
    @Override
    public TopicItemContentPostViewModel setSkinBackground(@Nullable Integer skinBackground) {
        onMutation();
        super.setBackgroundRes(skinBackground);
        return this;
    }

    @Override
    public TopicItemContentPostViewModelBuilder setIdKeyAndId(@androidx.annotation.Nullable CharSequence idKey, long id) {
        return id(idKey, id);
    }

    @Nullable
    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    /**
     * Epoxy's diff treats equal models as unchanged and skips rebinding, so every value that
     * reaches the view is compared here. Listeners count only by presence, so swapping one set
     * listener for another does not by itself make Epoxy see a change.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemContentPostViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemContentPostViewModel that = (TopicItemContentPostViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (inFeeds_Boolean != that.inFeeds_Boolean) {
            return false;
        }
        // Null-safe comparison: two null articles match and null against non-null does not;
        // otherwise Article.equals decides.
        if (data_Article != null ? !data_Article.equals(that.data_Article) : that.data_Article != null) {
            return false;
        }
        if (getBackgroundRes() != null ? !getBackgroundRes().equals(that.getBackgroundRes()) : that.getBackgroundRes() != null) {
            return false;
        }
        if (getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart()) : that.getPaddingStart() != null) {
            return false;
        }
        if (getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null) {
            return false;
        }
        if (getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null) {
            return false;
        }
        if (getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null) {
            return false;
        }
        // Only the presence of a click listener matters, the same rule as for the lifecycle
        // listeners.
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public TopicItemContentPostViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Unlike binding, the base class unbinds first and the listener is told afterwards.
     */
    @Override
    public void unbind(TopicItemContentPostView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    /**
     * Mirrors equals field by field, multiplying the running total by 31 each step; listeners add
     * 1 when set and 0 when null. For example, a base hash of 7 with only onBindListener set gives
     * 7*31+1 = 218 after the first step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (inFeeds_Boolean ? 1 : 0);
        result = 31 * result + (data_Article != null ? data_Article.hashCode() : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    /**
     * Returns the base-class click slot, which holds either the plain listener or the wrapped
     * model listener.
     */
    @Nullable
    public View.OnClickListener getViewClickListener() {
        return super.getClickListener();
    }

    @Override
    public TopicItemContentPostViewModelBuilder setId(long id) {
        return id(id);
    }

    /**
     * Shares the base-class click slot with setOnModelClickListener, so whichever of the two is
     * called last wins.
     */
    @Override
    public TopicItemContentPostViewModel setViewClickListener(@Nullable View.OnClickListener viewClickListener) {
        onMutation();
        super.setClickListener2(viewClickListener);
        return this;
    }

    @Override
    public TopicItemContentPostViewModelBuilder setIdPair(long idPair1, long idPair2) {
        return id(idPair1, idPair2);
    }

    /**
     * A model-aware listener is wrapped into a plain View.OnClickListener before it is stored;
     * null clears the slot.
     */
    @Override
    public TopicItemContentPostViewModel setOnModelClickListener(@Nullable OnModelClickListener<TopicItemContentPostViewModel, TopicItemContentPostView> clickListener) {
        onMutation();
        if (clickListener == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<>(clickListener));
        }
        return this;
    }

    @Override
    public TopicItemContentPostViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public TopicItemContentPostViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public String toString() {
        return "TopicItemContentPostViewModel_{" +
                "inFeeds_Boolean=" + inFeeds_Boolean +
                ", data_Article=" + data_Article +
                ", skinBackground=" + getBackgroundRes() +
                ", paddingStart=" + getPaddingStart() +
                ", paddingTop=" + getPaddingTop() +
                ", paddingEnd=" + getPaddingEnd() +
                ", paddingBottom=" + getPaddingBottom() +
                ", viewClickListener=" + getClickListener() +
                "}" + super.toString();
    }

    /**
     * Full bind: the base class binds first, then both values are pushed to the view
     * unconditionally, including null data.
     */
    @Override
    public void bind(TopicItemContentPostView object) {
        super.bind(object);
        object.setInFeeds(inFeeds_Boolean);
        object.setData(data_Article);

    }

    /**
     * Partial rebind. If the previous model is another type, a full bind runs; otherwise only
     * values that differ from previousItem are pushed, while the base-class part is always rebound
     * in full. For example, the same article with inFeeds going from false to true calls only
     * setInFeeds(true).
     */
    @Override
    public void bind(TopicItemContentPostView object, EpoxyModel<?> previousItem) {
        if (!(previousItem instanceof TopicItemContentPostViewModel)) {
            bind(object);
            return;
        }
        TopicItemContentPostViewModel that = (TopicItemContentPostViewModel) previousItem;
        super.bind(object);
        if (inFeeds_Boolean != that.inFeeds_Boolean) {
            object.setInFeeds(inFeeds_Boolean);
        }
        if (data_Article != null ? !data_Article.equals(that.data_Article) : that.data_Article != null) {
            object.setData(data_Article);
        }

    }

    @Nullable
    public Article getData() {
        return data_Article;
    }

    /**
     * Null is accepted and is passed to the view unchanged on the next bind.
     */
    @Override
    public TopicItemContentPostViewModel setData(@Nullable Article data) {
        onMutation();
        this.data_Article = data;
        return this;
    }

}
