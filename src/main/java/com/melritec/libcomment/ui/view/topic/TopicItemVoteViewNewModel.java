/*
 * Describes one full-width row of an Epoxy-built list whose view, a TopicItemVoteViewNew created
 * in code, shows a single Article. setVoteData stores the article, bind passes it to the view's
 * setArticle, and handlePostBind then calls the view's bindArticle once the data is in place.
 * equals and hashCode compare the article by value and the four optional listeners only by whether
 * they are set, and the two-argument bind uses the article comparison to skip setArticle when
 * nothing changed.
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
import com.melritec.android.mdcomment.export.entity.Article;

import org.jetbrains.annotations.Nullable;

public class TopicItemVoteViewNewModel extends EpoxyModel<TopicItemVoteViewNew> implements GeneratedModel<TopicItemVoteViewNew>, TopicItemVoteViewNewModelBuilder {
    /**
     * Set through setVoteData and read by getArticle; null until set and again after reset.
     */
    @Nullable
    private Article article;
    /**
     * Optional callbacks, run from handlePostBind, unbind and the visibility hooks; equals and
     * hashCode look only at whether each is set.
     */
    private OnModelBoundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> modelBoundListener;
    private OnModelUnboundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> modelUnboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> visibilityChangedListener;

    public TopicItemVoteViewNewModel() {
        this.article = null;
    }

    /**
     * Stores the visibility-state callback; onMutation runs first so the base model can check that
     * a change is still allowed.
     */
    @Override
    public TopicItemVoteViewNewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * Always throws, because the view is built in buildView and no layout resource exists; layout
     * throws for the same reason.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Forwards the new state to the optional listener before the base method handles it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemVoteViewNew topicItemVoteViewNew) {
        OnModelVisibilityStateChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, topicItemVoteViewNew, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, topicItemVoteViewNew);
    }

    /**
     * Clears all four listeners and the article before the base reset, so a reused model keeps
     * nothing from its last use.
     */
    @Override
    public TopicItemVoteViewNewModel reset() {
        this.modelBoundListener = null;
        this.modelUnboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.article = null;
        super.reset();
        return this;
    }

    /**
     * show, hide, spanSizeOverride and the id overloads only call the base method and return this
     * concrete type, so a chain of calls can continue to setVoteData.
     */
    @Override
    public TopicItemVoteViewNewModel show() {
        super.show();
        return this;
    }

    /**
     * Returns the full span count so the row spans the whole grid width; with 2 spans, any
     * position yields 2.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicItemVoteViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    /**
     * Returns 0 rather than a layout id, since no layout resource backs this model.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public TopicItemVoteViewNewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    /**
     * Runs the base unbind and then the optional unbound listener; this model puts no click
     * listener on the view, so nothing else is cleared.
     */
    @Override
    public void unbind(TopicItemVoteViewNew topicItemVoteViewNew) {
        super.unbind(topicItemVoteViewNew);
        OnModelUnboundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelUnboundListener = this.modelUnboundListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, topicItemVoteViewNew);
        }
    }

    /**
     * Equal when the base fields match, each listener is set on both models or on neither, and the
     * articles are equal or both null.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TopicItemVoteViewNewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        TopicItemVoteViewNewModel topicItemVoteViewNewModel = (TopicItemVoteViewNewModel) obj;
        if ((this.modelBoundListener == null) != (topicItemVoteViewNewModel.modelBoundListener == null)) {
            return false;
        }
        if ((this.modelUnboundListener == null) != (topicItemVoteViewNewModel.modelUnboundListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (topicItemVoteViewNewModel.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (topicItemVoteViewNewModel.visibilityChangedListener == null)) {
            return false;
        }
        // A null article against a non-null one is unequal whichever side holds the null.
        Article article = this.article;
        if (article != null) {
            if (!article.equals(topicItemVoteViewNewModel.article)) {
                return false;
            }
        } else if (topicItemVoteViewNewModel.article != null) {
            return false;
        }
        return true;
    }

    /**
     * Starting from the base hash h, each listener adds 1 if set, with a multiply by 31 after
     * each. The article hash is added last without a further multiply, so a model with only the
     * bound listener and no article gives (h*31+1)*31^4.
     */
    @Override
    public int hashCode() {
        int hashCode = ((((((((super.hashCode() * 31) + (this.modelBoundListener != null ? 1 : 0)) * 31) + (this.modelUnboundListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener == null ? 0 : 1)) * 31;
        Article article = this.article;
        return hashCode + (article != null ? article.hashCode() : 0);
    }

    @Nullable
    public Article getArticle() {
        return this.article;
    }

    /**
     * Stores the article that bind passes to the view's setArticle.
     */
    @Override
    public TopicItemVoteViewNewModel setVoteData(@Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    /**
     * Full bind: sends the article to the view; the view's bindArticle follows in handlePostBind.
     */
    @Override
    public void bind(TopicItemVoteViewNew topicItemVoteViewNew) {
        super.bind(topicItemVoteViewNew);
        topicItemVoteViewNew.setArticle(this.article);
    }

    /**
     * Partial bind: a previous model of another type causes a full bind; otherwise setArticle runs
     * only when the articles differ. Example: the same article on both models makes no call, while
     * a new article, or a change to or from null, calls setArticle.
     */
    @Override
    public void bind(TopicItemVoteViewNew topicItemVoteViewNew, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof TopicItemVoteViewNewModel)) {
            bind(topicItemVoteViewNew);
            return;
        }
        TopicItemVoteViewNewModel topicItemVoteViewNewModel = (TopicItemVoteViewNewModel) epoxyModel;
        super.bind(topicItemVoteViewNew);
        Article article = this.article;
        if (article != null) {
            if (!article.equals(topicItemVoteViewNewModel.article)) {
                topicItemVoteViewNew.setArticle(this.article);
                return;
            }
            return;
        }
        if (topicItemVoteViewNewModel.article != null) {
            topicItemVoteViewNew.setArticle(this.article);
        }
    }

    /**
     * Creates the view in code with margin layout parameters of match-parent width (-1) and
     * wrap-content height (-2).
     */
    @Override
    public TopicItemVoteViewNew buildView(ViewGroup viewGroup) {
        TopicItemVoteViewNew topicItemVoteViewNew = new TopicItemVoteViewNew(viewGroup.getContext());
        topicItemVoteViewNew.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return topicItemVoteViewNew;
    }

    /**
     * Runs after bind: the optional bound listener gets the model, the view and position i, and
     * then bindArticle works from the article already set.
     */
    @Override
    public void handlePostBind(TopicItemVoteViewNew topicItemVoteViewNew, int i) {
        OnModelBoundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelBoundListener = this.modelBoundListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, topicItemVoteViewNew, i);
        }
        topicItemVoteViewNew.bindArticle();
    }

    /**
     * Does nothing; no work happens before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TopicItemVoteViewNew topicItemVoteViewNew, int i) {
    }

    @Override
    public TopicItemVoteViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemVoteViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemVoteViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemVoteViewNewModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public TopicItemVoteViewNewModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public TopicItemVoteViewNewModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    /**
     * Shows only the article ahead of the base description; listeners are not printed.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TopicItemVoteViewNewModel_{article_Article=");
        sb.append(this.article);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public TopicItemVoteViewNewModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public TopicItemVoteViewNewModel layout(@LayoutRes int i) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Stores the callback run from handlePostBind; onMutation runs first, as in every setter here.
     */
    @Override
    public TopicItemVoteViewNewModel onBind(OnModelBoundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelBoundListener) {
        onMutation();
        this.modelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public TopicItemVoteViewNewModel onUnbind(OnModelUnboundListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelUnboundListener) {
        onMutation();
        this.modelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public TopicItemVoteViewNewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * Reports the visible size to the optional listener, passing the model and view before the
     * measurements, then to the base method.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemVoteViewNew topicItemVoteViewNew) {
        OnModelVisibilityChangedListener<TopicItemVoteViewNewModel, TopicItemVoteViewNew> onVisibilityChangedListener = this.visibilityChangedListener;
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, topicItemVoteViewNew, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, topicItemVoteViewNew);
    }
}
