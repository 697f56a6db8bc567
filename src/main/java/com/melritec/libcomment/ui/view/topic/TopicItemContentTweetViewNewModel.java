/*
 * Describes one full-width row of a RecyclerView list built with Epoxy, holding an Article, an
 * attachment flag and an optional click listener, and its view is created in code rather than from
 * a layout. Callers chain setters, each of which calls onMutation before storing its value. bind
 * copies the stored values onto a TopicItemContentTweetViewNew, and handlePostBind then calls the
 * view's own bind. equals and hashCode compare the article and flag by value but every listener
 * only by whether it is set, and the two-argument bind uses the same comparisons to push only what
 * differs from the previous model.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.View;
import android.view.ViewGroup;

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

import org.jetbrains.annotations.Nullable;

public class TopicItemContentTweetViewNewModel extends EpoxyModel<TopicItemContentTweetViewNew> implements GeneratedModel<TopicItemContentTweetViewNew>, TopicItemContentTweetViewNewModelBuilder {
    /**
     * Handed to the view's setData; the only property that equals, hashCode and the diffing bind
     * compare by value.
     */
    @Nullable
    private Article article;
    /**
     * Set directly or by wrapping an OnModelClickListener in setItemClickListenerCallback;
     * compared only by null-ness, so swapping one non-null listener for another leaves two models
     * equal.
     */
    @Nullable
    private View.OnClickListener itemClickListener;
    /**
     * Optional callbacks, run from handlePostBind, unbind and the two visibility hooks; each
     * counts in equals and hashCode only by whether it is set.
     */
    private OnModelBoundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> modelBoundListener;
    private OnModelUnboundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> modelUnboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> visibilityChangedListener;
    /**
     * Delivered to the view before the article in bind; false by default and again after reset.
     */
    private boolean hasAttachmentModels = false;

    public TopicItemContentTweetViewNewModel() {
        this.article = null;
        this.itemClickListener = null;
    }

    /**
     * Always throws, because the view comes from buildView and no layout resource is involved;
     * getDefaultLayout throws for the same reason.
     */
    @Override
    public TopicItemContentTweetViewNewModel layout(@LayoutRes int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Stores the callback that handlePostBind runs after binding; onMutation is called first so
     * the base model can check that a change is still allowed.
     */
    @Override
    public TopicItemContentTweetViewNewModel onBind(OnModelBoundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelBoundListener) {
        onMutation();
        this.modelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel onUnbind(OnModelUnboundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelUnboundListener) {
        onMutation();
        this.modelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Returns the whole span count so the row fills the full width of a grid; with 3 spans, any
     * position yields 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Reports the visible size first to the optional listener, passing this model and the view
     * ahead of the measurements, then to the base method.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemContentTweetViewNew topicItemContentTweetViewNew) {
        OnModelVisibilityChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onVisibilityChangedListener = this.visibilityChangedListener;
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, topicItemContentTweetViewNew, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, topicItemContentTweetViewNew);
    }

    /**
     * Returns 0 rather than a layout id, since this model has no layout resource.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public TopicItemContentTweetViewNewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Forwards the new visibility state to the optional listener before the base method handles
     * it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemContentTweetViewNew topicItemContentTweetViewNew) {
        OnModelVisibilityStateChangedListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, topicItemContentTweetViewNew, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, topicItemContentTweetViewNew);
    }

    /**
     * Returns every listener, the flag, the article and the click listener to their initial null
     * or false values before the base reset, so a reused model carries nothing over.
     */
    @Override
    public TopicItemContentTweetViewNewModel reset() {
        this.modelBoundListener = null;
        this.modelUnboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.hasAttachmentModels = false;
        this.article = null;
        this.itemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * show, hide, spanSizeOverride and the id overloads only call the base method and return this
     * concrete type, so a chain of calls can go on to this model's own setters.
     */
    @Override
    public TopicItemContentTweetViewNewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Runs the base unbind, then the optional unbound listener, then clears the view's click
     * listener so a recycled view stops calling this model's listener.
     */
    @Override
    public void unbind(TopicItemContentTweetViewNew topicItemContentTweetViewNew) {
        super.unbind(topicItemContentTweetViewNew);
        OnModelUnboundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelUnboundListener = this.modelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, topicItemContentTweetViewNew);
        }
        topicItemContentTweetViewNew.setItemClickListener(null);
    }

    /**
     * Equal when the base fields match, each listener is set on both models or on neither, the
     * flags match, and the articles are equal or both null. Example: two models with the same
     * article and different non-null click listeners compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicItemContentTweetViewNewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicItemContentTweetViewNewModel topicItemContentTweetViewNewModel = (TopicItemContentTweetViewNewModel) obj;
        if ((this.modelBoundListener == null) != (topicItemContentTweetViewNewModel.modelBoundListener == null)) {
            return false;
        }
        if ((this.modelUnboundListener == null) != (topicItemContentTweetViewNewModel.modelUnboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (topicItemContentTweetViewNewModel.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (topicItemContentTweetViewNewModel.visibilityChangedListener == null) || this.hasAttachmentModels != topicItemContentTweetViewNewModel.hasAttachmentModels) {
            return false;
        }
        Article article2 = this.article;
        if (article2 == null ? topicItemContentTweetViewNewModel.article != null : !article2.equals(topicItemContentTweetViewNewModel.article)) {
            return false;
        }
        if ((this.itemClickListener == null) != (topicItemContentTweetViewNewModel.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same values that equals checks into one number, multiplying by 31 between steps;
     * each listener adds 1 if set and 0 if not, so equal models give equal hashes.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((((super.hashCode() * 31) + (this.modelBoundListener != null ? 1 : 0)) * 31) + (this.modelUnboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31) + (this.hasAttachmentModels ? 1 : 0)) * 31;
        Article article2 = this.article;
        return ((hashCode + (article2 != null ? article2.hashCode() : 0)) * 31) + (this.itemClickListener == null ? 0 : 1);
    }

    /**
     * Full bind: sends the flag, the article and the click listener to the view in that order; the
     * view's own bind call comes afterwards in handlePostBind.
     */
    @Override
    public void bind(TopicItemContentTweetViewNew topicItemContentTweetViewNew) {
        super.bind(topicItemContentTweetViewNew);
        topicItemContentTweetViewNew.setHasAttachmentModels(this.hasAttachmentModels);
        topicItemContentTweetViewNew.setData(this.article);
        topicItemContentTweetViewNew.setItemClickListener(this.itemClickListener);
    }

    /**
     * Partial bind against the model previously shown in this view. If that model is another type,
     * everything is rebound; otherwise only the differing properties are set. Example: previous
     * flag false, this flag true, equal articles, so only setHasAttachmentModels(true) runs.
     */
    @Override
    public void bind(TopicItemContentTweetViewNew topicItemContentTweetViewNew, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof TopicItemContentTweetViewNewModel)) {
            bind(topicItemContentTweetViewNew);
            return;
        }
        TopicItemContentTweetViewNewModel topicItemContentTweetViewNewModel = (TopicItemContentTweetViewNewModel) epoxyModel;
        super.bind(topicItemContentTweetViewNew);
        boolean z = this.hasAttachmentModels;
        if (z != topicItemContentTweetViewNewModel.hasAttachmentModels) {
            topicItemContentTweetViewNew.setHasAttachmentModels(z);
        }
        Article article2 = this.article;
        if (article2 != null ? !article2.equals(topicItemContentTweetViewNewModel.article) : topicItemContentTweetViewNewModel.article != null) {
            topicItemContentTweetViewNew.setData(this.article);
        }
        // The listener is pushed only when one model has a listener and the other does not,
        // matching equals; a non-null listener replaced by another non-null one is not sent to the
        // view here.
        View.OnClickListener onClickListener = this.itemClickListener;
        if ((onClickListener == null) != (topicItemContentTweetViewNewModel.itemClickListener == null)) {
            topicItemContentTweetViewNew.setItemClickListener(onClickListener);
        }
    }

    /**
     * Creates the view in code with margin layout parameters of match-parent width (-1) and
     * wrap-content height (-2).
     */
    @Override
    public TopicItemContentTweetViewNew buildView(ViewGroup viewGroup) {
        TopicItemContentTweetViewNew topicItemContentTweetViewNew = new TopicItemContentTweetViewNew(viewGroup.getContext());
        topicItemContentTweetViewNew.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return topicItemContentTweetViewNew;
    }

    @Nullable
    public Article getArticle() {
        return this.article;
    }

    /**
     * Stores the article that bind later passes to the view's setData.
     */
    @Override
    public TopicItemContentTweetViewNewModel setArticle(@Nullable Article article2) {
        onMutation();
        this.article = article2;
        return this;
    }

    /**
     * Runs after bind: the optional bound listener receives the model, the view and position i
     * first, and then the view's bind call runs with the values the setters have already
     * delivered.
     */
    @Override
    public void handlePostBind(TopicItemContentTweetViewNew topicItemContentTweetViewNew, int i) {
        OnModelBoundListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelBoundListener = this.modelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, topicItemContentTweetViewNew, i);
        }
        topicItemContentTweetViewNew.bind();
    }

    /**
     * Does nothing; no work happens before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TopicItemContentTweetViewNew topicItemContentTweetViewNew, int i) {
    }

    @Override
    public TopicItemContentTweetViewNewModel setHasAttachmentModels(boolean z) {
        onMutation();
        this.hasAttachmentModels = z;
        return this;
    }

    public boolean isHasAttachmentModels() {
        return this.hasAttachmentModels;
    }

    @Override
    public TopicItemContentTweetViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Lists the flag, the article and the click listener ahead of the base description; the other
     * listeners are left out.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TopicItemContentTweetViewNewModel_{hasAttachmentModels_Boolean=");
        sb.append(this.hasAttachmentModels);
        sb.append(", data_Article=");
        sb.append(this.article);
        sb.append(", itemClickListener_OnClickListener=");
        sb.append(this.itemClickListener);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public TopicItemContentTweetViewNewModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public TopicItemContentTweetViewNewModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    @Override
    public TopicItemContentTweetViewNewModel setItemClickListener(@Nullable View.OnClickListener onClickListener) {
        onMutation();
        this.itemClickListener = onClickListener;
        return this;
    }

    /**
     * Wraps a callback that receives the model and the view in a View.OnClickListener; null clears
     * the listener. Either path replaces whatever setItemClickListener stored.
     */
    @Override
    public TopicItemContentTweetViewNewModel setItemClickListenerCallback(@Nullable OnModelClickListener<TopicItemContentTweetViewNewModel, TopicItemContentTweetViewNew> onModelClickListener) {
        onMutation();
        if (onModelClickListener == null) {
            this.itemClickListener = null;
        } else {
            this.itemClickListener = new WrappedEpoxyModelClickListener<>(onModelClickListener);
        }
        return this;
    }
}
