/*
 * Epoxy model for a topic news row inflated from view_topic_item_news. It holds a page name, a
 * topic target and link info of its own, and routes background, padding and click values into
 * BaseEpoxyModel through setBackgroundRes and the set*2 calls. Every setter calls onMutation
 * before writing and returns this, so models are built as chains. Binding pushes the values into
 * TopicItemNewsView, and when a prior model of this type is given, only the changed values are
 * pushed; handlePostBind then runs the bound listener and refreshUI. equals and hashCode weigh
 * values by content and listeners only by whether they are set, which is what Epoxy's diffing
 * compares.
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
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo;
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * 话题下的资讯
 */
public class TopicItemNewsViewModel extends BaseEpoxyModel<TopicItemNewsView> implements GeneratedModel<TopicItemNewsView>, TopicItemNewsViewModelBuilder {

    /**
     * Called from handlePostBind with the bound position, before the view refreshes.
     */
    private OnModelBoundListener<TopicItemNewsViewModel, TopicItemNewsView> boundListener;
    /**
     * Called from unbind after the base unbind has finished.
     */
    private OnModelUnboundListener<TopicItemNewsViewModel, TopicItemNewsView> unboundListener;
    /**
     * Holds the state-type listener; onVisibilityStateChanged passes it the integer state before
     * the base handling runs.
     */
    private OnModelVisibilityStateChangedListener<TopicItemNewsViewModel, TopicItemNewsView> visibilityChangedListener;
    /**
     * Holds the percentage-type listener; onVisibilityChanged passes it the visible fractions and
     * sizes before the base handling runs.
     */
    private OnModelVisibilityChangedListener<TopicItemNewsViewModel, TopicItemNewsView> visibilityStateChangedListener;
    /**
     * Written by setTitle and pushed to the view through setPageName.
     */
    @Nullable
    private String pageName;
    @Nullable
    private TopicTarget target;
    @Nullable
    private TopicLinkInfo linkInfo;

    /**
     * Gives Epoxy the layout to inflate when no layout(int) call has replaced it.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_item_news;
    }

    /**
     * Stores the argument as the base model's background resource, which getSkinBackground reads
     * back and reset clears.
     */
    @Override
    public TopicItemNewsViewModel setShareCount(@Nullable Integer backgroundRes) {
        onMutation();
        this.setBackgroundRes(backgroundRes);
        return this;
    }

    /**
     * Stores the argument as the start padding; the next three setters follow the same pattern for
     * top, end and bottom padding, in that order.
     */
    @Override
    public TopicItemNewsViewModel setCommentCount(@Nullable Integer paddingStart) {
        onMutation();
        this.setPaddingStart2(paddingStart);
        return this;
    }

    @Override
    public TopicItemNewsViewModel setViewCount(@Nullable Integer paddingTop) {
        onMutation();
        this.setPaddingTop2(paddingTop);
        return this;
    }

    @Override
    public TopicItemNewsViewModel setLikeCount(@Nullable Integer paddingEnd) {
        onMutation();
        this.setPaddingEnd2(paddingEnd);
        return this;
    }

    @Override
    public TopicItemNewsViewModel setReplyCount(@Nullable Integer paddingBottom) {
        onMutation();
        this.setPaddingBottom2(paddingBottom);
        return this;
    }

    /**
     * Shares one slot with setNewsCallback, so whichever of the two runs last decides the click
     * listener.
     */
    @Override
    public TopicItemNewsViewModel setOnClickListener(@Nullable View.OnClickListener listener) {
        onMutation();
        this.setClickListener2(listener);
        return this;
    }

    @Override
    public TopicItemNewsViewModel setLinkInfo(@Nullable TopicLinkInfo info) {
        onMutation();
        this.linkInfo = info;
        return this;
    }

    /**
     * The title is kept as pageName, the field that bind passes to setPageName.
     */
    @Override
    public TopicItemNewsViewModel setTitle(@Nullable String pageName) {
        onMutation();
        this.pageName = pageName;
        return this;
    }

    @Override
    public TopicItemNewsViewModel setTarget(@Nullable TopicTarget target) {
        onMutation();
        this.target = target;
        return this;
    }

    /**
     * A model click listener is wrapped in WrappedEpoxyModelClickListener so it can sit in the
     * view click slot; null clears the slot rather than being wrapped.
     */
    @Override
    public TopicItemNewsViewModel setNewsCallback(@Nullable final OnModelClickListener<TopicItemNewsViewModel, TopicItemNewsView> listener) {
        onMutation();
        if (listener == null) {
            this.setClickListener2(null);
        } else {
            this.setClickListener2(new WrappedEpoxyModelClickListener<TopicItemNewsViewModel, TopicItemNewsView>(listener));
        }
        return this;
    }

    /**
     * Full bind: base properties first through super.bind, then all three own values, each pushed
     * even when it is null.
     */
    @Override
    public void bind(TopicItemNewsView view) {
        super.bind(view);
        view.setLinkInfo(linkInfo);
        view.setPageName(pageName);
        view.setTarget(target);
    }

    /**
     * A previous model of another type gets a full bind; otherwise each own value is pushed only
     * when it differs by null-safe equals. For example, previous pageName "News" and current
     * "News" skips setPageName, while previous null and current "News" calls it; base properties
     * still go through super.bind every time.
     */
    @Override
    public void bind(TopicItemNewsView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof TopicItemNewsViewModel)) {
            bind(view);
            return;
        }

        TopicItemNewsViewModel that = (TopicItemNewsViewModel) previouslyBoundModel;
        super.bind(view);
        if (linkInfo != null ? !linkInfo.equals(that.linkInfo) : that.linkInfo != null) {
            view.setLinkInfo(linkInfo);
        }
        if (pageName != null ? !pageName.equals(that.pageName) : that.pageName != null) {
            view.setPageName(pageName);
        }
        if (target != null ? !target.equals(that.target) : that.target != null) {
            view.setTarget(target);
        }
    }

    /**
     * Does nothing before binding; all view work happens in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemNewsView boundItem, final int position) {
    }

    /**
     * The bound listener runs before refreshUI, so the refresh comes after any change the listener
     * made to the view.
     */
    @Override
    public void handlePostBind(TopicItemNewsView boundItem, final int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, boundItem, position);
        }
        boundItem.refreshUI();
    }

    @Override
    public TopicItemNewsViewModel setBindListener(OnModelBoundListener<TopicItemNewsViewModel, TopicItemNewsView> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TopicItemNewsViewModel setUnbindListener(OnModelUnboundListener<TopicItemNewsViewModel, TopicItemNewsView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public TopicItemNewsViewModel setVisibilityChangedListener(OnModelVisibilityStateChangedListener<TopicItemNewsViewModel, TopicItemNewsView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public TopicItemNewsViewModel setVisibilityStateListener(OnModelVisibilityChangedListener<TopicItemNewsViewModel, TopicItemNewsView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The listener is told first, then the base model receives the same state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemNewsView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalWidth, int totalHeight, TopicItemNewsView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight, view);
    }

    /**
     * The base unbind runs before the listener is told.
     */
    @Override
    public void unbind(TopicItemNewsView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * Reads the base model's background resource, which setShareCount writes.
     */
    @Nullable
    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    /**
     * The padding getters return the base model's padding values; equals, hashCode and toString
     * compare and print through them.
     */
    @Nullable
    public Integer getPaddingStart4() {
        return super.getPaddingStart();
    }

    @Nullable
    public Integer getPaddingTop4() {
        return super.getPaddingTop();
    }

    @Nullable
    public Integer getPaddingEnd4() {
        return super.getPaddingEnd();
    }

    @Nullable
    public Integer getPaddingBottom4() {
        return super.getPaddingBottom();
    }

    /**
     * Returns the base model's click listener; equals and hashCode only check whether it is set.
     */
    @Nullable
    public View.OnClickListener getViewClickListener() {
        return super.getClickListener();
    }

    @Nullable
    public String getPageName() {
        return pageName;
    }

    @Nullable
    public TopicTarget getTarget() {
        return target;
    }

    @Nullable
    public TopicLinkInfo getLinkInfo() {
        return linkInfo;
    }

    /**
     * The id overloads forward to EpoxyModel and return this typed as this model, so a chain keeps
     * access to this class's setters.
     */
    @Override
    public TopicItemNewsViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemNewsViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public TopicItemNewsViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Always spans the whole row: in a grid of 3 spans this returns 3 whatever the position or
     * item count.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The visibility toggles forward to EpoxyModel and return this for chaining.
     */
    @Override
    public TopicItemNewsViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemNewsViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemNewsViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemNewsViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemNewsViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemNewsViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemNewsViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemNewsViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    /**
     * The set* id methods are builder-named aliases for the id overloads above and return the same
     * instance.
     */
    @Override
    public TopicItemNewsViewModelBuilder setIds(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public TopicItemNewsViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicItemNewsViewModelBuilder setIdsWithStrings(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicItemNewsViewModelBuilder setIdWithSuffix(@androidx.annotation.Nullable CharSequence key, long suffix) {
        return id(key, suffix);
    }

    @Override
    public TopicItemNewsViewModelBuilder setIdLong(long id) {
        return id(id);
    }

    @Override
    public TopicItemNewsViewModelBuilder setIdsLong(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public TopicItemNewsViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * Clears every listener, own value and base value to null, then lets EpoxyModel reset its own
     * state, so a reused model starts blank.
     */
    @Override
    public TopicItemNewsViewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityChangedListener = null;
        visibilityStateChangedListener = null;

        pageName = null;
        target = null;
        linkInfo = null;
        this.setBackgroundRes(null);
        this.setPaddingStart2(null);
        this.setPaddingTop2(null);
        this.setPaddingEnd2(null);
        this.setPaddingBottom2(null);
        this.setClickListener2(null);
        super.reset();
        return this;
    }

    /**
     * Prints the own values and the base values read through the getters, followed by the
     * EpoxyModel text; the four lifecycle listeners are left out.
     */
    @Override
    public String toString() {
        return "TopicItemNewsViewModel_{" +
                "pageName_String=" + pageName +
                ", target_TopicTarget=" + target +
                ", linkInfo_TopicLinkInfo=" + linkInfo +
                ", skinBackground=" + getSkinBackground() +
                ", paddingStart=" + getPaddingStart4() +
                ", paddingTop=" + getPaddingTop4() +
                ", paddingEnd=" + getPaddingEnd4() +
                ", paddingBottom=" + getPaddingBottom4() +
                ", viewClickListener=" + getViewClickListener() +
                "}" + super.toString();
    }

    /**
     * Identity, type and the base equals are checked first. Listeners then count only by presence,
     * so two models with different bound-listener instances are equal, while values use null-safe
     * equals; a model rebuilt with fresh lambdas therefore compares as unchanged.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemNewsViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicItemNewsViewModel that = (TopicItemNewsViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (pageName != null ? !pageName.equals(that.pageName) : that.pageName != null)
            return false;
        if (target != null ? !target.equals(that.target) : that.target != null)
            return false;
        if (linkInfo != null ? !linkInfo.equals(that.linkInfo) : that.linkInfo != null)
            return false;
        if (getSkinBackground() != null ? !getSkinBackground().equals(that.getSkinBackground()) : that.getSkinBackground() != null)
            return false;
        if (getPaddingStart4() != null ? !getPaddingStart4().equals(that.getPaddingStart4()) : that.getPaddingStart4() != null)
            return false;
        if (getPaddingTop4() != null ? !getPaddingTop4().equals(that.getPaddingTop4()) : that.getPaddingTop4() != null)
            return false;
        if (getPaddingEnd4() != null ? !getPaddingEnd4().equals(that.getPaddingEnd4()) : that.getPaddingEnd4() != null)
            return false;
        if (getPaddingBottom4() != null ? !getPaddingBottom4().equals(that.getPaddingBottom4()) : that.getPaddingBottom4() != null)
            return false;
        return (getViewClickListener() == null) == (that.getViewClickListener() == null);
    }

    /**
     * Mirrors equals: each listener adds 1 when set and 0 when not, and each value adds its
     * hashCode or 0, folded with the 31 multiplier. With a base hash of 2 and only boundListener
     * set, the first step gives 31*2+1 = 63 and the next gives 31*63 = 1953.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (pageName != null ? pageName.hashCode() : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (linkInfo != null ? linkInfo.hashCode() : 0);
        result = 31 * result + (getSkinBackground() != null ? getSkinBackground().hashCode() : 0);
        result = 31 * result + (getPaddingStart4() != null ? getPaddingStart4().hashCode() : 0);
        result = 31 * result + (getPaddingTop4() != null ? getPaddingTop4().hashCode() : 0);
        result = 31 * result + (getPaddingEnd4() != null ? getPaddingEnd4().hashCode() : 0);
        result = 31 * result + (getPaddingBottom4() != null ? getPaddingBottom4().hashCode() : 0);
        result = 31 * result + (getViewClickListener() != null ? 1 : 0);
        return result;
    }
}
