/*
 * Holds the display state for one TopicItemContentTweetView row in an Epoxy list. That state is an
 * inFeeds flag and an Article, plus padding, background and a click listener that live in
 * BaseEpoxyModel and are reached through this class's setters. Each setter calls onMutation and
 * returns this, so calls chain. equals and hashCode compare that state, which lets Epoxy's diffing
 * tell whether a row changed. Binding pushes inFeeds and the Article to the view, and
 * handlePostBind then notifies the bound listener and calls the view's own bind().
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class TopicItemContentTweetViewModel extends BaseEpoxyModel<TopicItemContentTweetView>
        implements GeneratedModel<TopicItemContentTweetView>, TopicItemContentTweetViewModelBuilder {
    /**
     * The four listener fields are compared in equals and hashCode only by whether they are null,
     * so replacing one non-null listener with another does not make two models differ.
     */
    private OnModelBoundListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onBindListener;
    private OnModelUnboundListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onVisibilityChangedListener;
    /**
     * Defaults to false, and reset sets it back to false; bind hands it to the view's setInFeeds.
     */
    private boolean inFeeds_Boolean = false;
    /**
     * Stays null until setData is called; a null Article is passed to the view's setData as is.
     */
    @Nullable
    private Article data_Article = null;

    @Override
    public void handlePostBind(TopicItemContentTweetView object, int position) {
    // Epoxy calls handlePostBind after bind, so the listener sees a view that already has inFeeds
    // and data applied, but before the view's own bind step.
    if (onBindListener != null) {
        onBindListener.onModelBound(this, object, position);
    }
    // This runs after every bind, including partial rebinds where unchanged setters were skipped,
    // so the view builds itself from whatever state it holds at that point.
    object.bind();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // This layout is inflated for the row unless layout(int) replaces it through super.layout.
        return R.layout.view_topic_item_content_tweet;
    }

    /**
     * Empty: nothing has to be prepared on the holder before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemContentTweetView object, int position) {

    }

    @Override
    public TopicItemContentTweetViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the row fill the whole row of a grid, e.g. 3 of 3
        // columns, at any position.
        return totalSpanCount;
    }

    @Override
    public TopicItemContentTweetViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Every setter calls onMutation() before writing, so a change made after the model is locked can be
     * caught before it alters state Epoxy has already diffed.
     */
    @Override
    public TopicItemContentTweetViewModel setInFeeds(boolean inFeeds) {
        onMutation();
        this.inFeeds_Boolean = inFeeds;
        return this;
    }

    /**
     * Reads the flag without any mutation check.
     */
    public boolean getInFeeds() {
        return inFeeds_Boolean;
    }

    @Override
    public TopicItemContentTweetViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel setOnBindListener(OnModelBoundListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onBindListener) {
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel setOnUnbindListener(OnModelUnboundListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onUnbindListener) {
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TopicItemContentTweetView object) {
    if (onVisibilityChangedListener != null) {
        onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicItemContentTweetViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemContentTweetView object) {
    if (onVisibilityStateChangedListener != null) {
        onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TopicItemContentTweetViewModel setPaddingBottom(@Nullable Integer paddingBottom) {
        onMutation();
        // Writes through the base class's setPaddingBottom2, and getPaddingBottom8 reads the value
        // back through getPaddingBottom. Null means no value is set, and equals treats null and a
        // set value as different.
        super.setPaddingBottom2(paddingBottom);
        return this;
    }

    @Nullable
    public Integer getPaddingBottom8() {
        // The same base value that equals, hashCode and toString read.
        return super.getPaddingBottom();
    }

    @Override
    public TopicItemContentTweetViewModel setPaddingEnd(@Nullable Integer paddingEnd) {
        onMutation();
        // Same pattern as bottom padding: the value is stored in the base class through its setter
        // with the 2 suffix.
        super.setPaddingEnd2(paddingEnd);
        return this;
    }

    @Nullable
    public Integer getPaddingEnd8() {
        return super.getPaddingEnd();
    }

    @Override
    public TopicItemContentTweetViewModel setPaddingStart(@Nullable Integer paddingStart) {
        onMutation();
        // Start padding is stored in the base class, and the same null rules apply.
        super.setPaddingStart2(paddingStart);
        return this;
    }

    @Nullable
    public Integer getPaddingStart8() {
        return super.getPaddingStart();
    }

    @Override
    public TopicItemContentTweetViewModel setPaddingTop(@Nullable Integer paddingTop) {
        onMutation();
        // Top padding is stored in the base class, and the same null rules apply.
        super.setPaddingTop2(paddingTop);
        return this;
    }

    @Nullable
    public Integer getPaddingTop8() {
        return super.getPaddingTop();
    }

    @Override
    public TopicItemContentTweetViewModel reset() {
        // Clears the listeners and this class's own fields first. It then clears the background,
        // padding and click listener held in the base class, and hands off to super.reset() last.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        inFeeds_Boolean = false;
        data_Article = null;
        super.setBackgroundRes(null);
        super.setPaddingStart2(null);
        super.setPaddingTop2(null);
        super.setPaddingEnd2(null);
        super.setPaddingBottom2(null);
        super.setClickListener2(null);
        super.reset();
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel setSkinBackground(@Nullable Integer skinBackground) {
        onMutation();
        // The skin background is kept as the base class's background resource, and
        // getSkinBackground reads it back through getBackgroundRes.
        super.setBackgroundRes(skinBackground);
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Nullable
    public Integer  getSkinBackground() {
        return super.getBackgroundRes();
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy's diffing relies on this method. It also requires super.equals to agree.
        // Background and the four paddings are compared by value, while the click listener is
        // compared only by presence, like the other listeners.
        if (o == this) return true;
        if (!(o instanceof TopicItemContentTweetViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicItemContentTweetViewModel that = (TopicItemContentTweetViewModel) o;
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
    // Null-safe comparison: two null Articles match, null against non-null does not, and otherwise
    // Article.equals decides.
    if (data_Article != null ? !data_Article.equals(that.data_Article) : that.data_Article != null) {
        return false;
    }
    // Integer.equals compares the boxed values, so two separately boxed 8s still count as equal.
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
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
        return false;
    }
        return true;
    }

    @Override
    public void unbind(TopicItemContentTweetView object) {
        // The base unbind runs first, and the unbind listener is notified afterwards.
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals term by term with the step result = 31 * result + term. Listeners add 1
        // or 0, so two models that equals accepts always hash alike. Example: with
        // super.hashCode() of 0 and only onBindListener set, the result is 1 after that step and
        // 31 after the next.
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

    @Nullable
    public View.OnClickListener getViewClickListener() {
        // Returns whatever listener is stored in the base class, which may be a wrapped
        // OnModelClickListener.
        return super.getClickListener();
    }

    @Override
    public TopicItemContentTweetViewModel setViewClickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        super.setClickListener2(clickListener);
        return this;
    }

    @Override
    public TopicItemContentTweetViewModel setViewClickListener(@Nullable OnModelClickListener<TopicItemContentTweetViewModel, TopicItemContentTweetView> clickListener) {
        onMutation();
        // A null OnModelClickListener clears the stored listener. A non-null one is wrapped in
        // WrappedEpoxyModelClickListener so it can be stored as a plain View.OnClickListener.
        if (clickListener == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<TopicItemContentTweetViewModel, TopicItemContentTweetView>(clickListener));
        }
        return this;
    }

    @Override
    public String toString() {
        // The four model listeners are left out of the text; only the click listener is printed.
        return "TopicItemContentTweetViewModel_{"
                + "inFeeds_Boolean" + "=" + inFeeds_Boolean
                + ", data_Article" + "=" + data_Article
                + ", skinBackground" + "=" + getBackgroundRes()
                + ", paddingStart" + "=" + getPaddingStart()
                + ", paddingTop" + "=" + getPaddingTop()
                + ", paddingEnd" + "=" + getPaddingEnd()
                + ", paddingBottom" + "=" + getPaddingBottom()
                + ", viewClickListener" + "=" + getClickListener()
                + "}"
                + super.toString();
    }

    @Override
    public void bind(TopicItemContentTweetView object) {
        // A full bind applies the base state and then both fields, whether or not they changed.
        super.bind(object);
        object.setInFeeds(inFeeds_Boolean);
        object.setData(data_Article);
    }

    @Override
    public void bind(TopicItemContentTweetView object, EpoxyModel<?> previousModel) {
        // A previous model of another type gives nothing to compare against, so this falls back to
        // a full bind.
        if (!(previousModel instanceof TopicItemContentTweetViewModel)) {
            bind(object);
            return;
        }
        TopicItemContentTweetViewModel that = (TopicItemContentTweetViewModel) previousModel;
        super.bind(object);
    // Only changed values are pushed. For example, if inFeeds went from false to true and the
    // Article is equal, only setInFeeds(true) is called.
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

    @Override
    public TopicItemContentTweetViewModel setData(@Nullable Article data) {
    // onMutation runs before the field is written, in line with the other setters.
    onMutation();
    this.data_Article = data;
    return this;
    }
}
