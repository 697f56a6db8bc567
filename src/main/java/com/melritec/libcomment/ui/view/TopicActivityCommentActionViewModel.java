/*
 * Describes one full-width list row that shows an article and a topic target through a
 * TopicActivityCommentActionView. Callers fill the nullable target and article and any of four
 * optional listeners through chainable setters, each of which calls onMutation() first. When the
 * row appears, bind copies article and then target into the view, and handlePostBind then notifies
 * the bound listener and calls view.bind(). equals and hashCode compare the data fields by value
 * but the listeners only by whether they are set, which decides when a change to the list makes
 * the row rebind. reset() puts every field back to its constructor state.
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
import com.melritec.android.mdcomment.export.entity.TopicTarget;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class TopicActivityCommentActionViewModel extends EpoxyModel<TopicActivityCommentActionView> implements GeneratedModel<TopicActivityCommentActionView>, TopicActivityCommentActionViewModelBuilder {
    /**
     * Optional callbacks used by handlePostBind, unbind, onVisibilityStateChanged and
     * onVisibilityChanged in that order; each stays null until its setter runs, and reset() nulls
     * it again.
     */
    private OnModelBoundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> bindListener;
    private OnModelUnboundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> detachListener;
    private OnModelVisibilityStateChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> visibilityStateListener;
    private OnModelVisibilityChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> visibilityChangedListener;
    /**
     * Both data fields may stay null, and bind hands a null value to the view as null.
     */
    @Nullable
    private TopicTarget target;
    @Nullable
    private Article article;

    /**
     * Starts with both data fields null, the same state reset() restores.
     */
    public TopicActivityCommentActionViewModel() {
        target = null;
        article = null;
    }

    /**
     * The listener, if set, runs before EpoxyModel's own handling, with this model as its first
     * argument; a null listener is skipped.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicActivityCommentActionView view) {
        OnModelVisibilityStateChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> listener = visibilityStateListener;
        if(listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Layout used for this row unless layout(int) or withLayout replaced it.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_topic_activity_comment_action_view;
    }

    /**
     * Clears listeners and data before super.reset(), so a reused model carries nothing from its
     * earlier use; returns this for chaining.
     */
    @Override
    public TopicActivityCommentActionViewModel reset() {
        bindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        target = null;
        article = null;
        super.reset();
        return this;
    }
    @Override
    public TopicActivityCommentActionViewModel show() {
        super.show();
        return this;
    }
    @Override
    public TopicActivityCommentActionViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }
    /**
     * Always takes the whole width of a grid: with totalSpanCount 3 it returns 3, whatever
     * position and itemCount are.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }
    @Override
    public TopicActivityCommentActionViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }
    @Nullable
    public TopicTarget getTarget() {
        return target;
    }

    /**
     * The target is compared with equals when the list is diffed, so replacing it with an equal
     * object does not call setTarget on the view again.
     */
    @Override
    public TopicActivityCommentActionViewModel setTopicTarget(@Nullable TopicTarget target) {
        // Every setter in this class calls onMutation() before it writes a field. Keep that order in any
        // new setter.
        onMutation();
        this.target = target;
        return this;
    }

    /**
     * The listener hears of the unbind only after EpoxyModel has finished its own unbind step.
     */
    @Override
    public void unbind(TopicActivityCommentActionView view) {
        super.unbind(view);
        OnModelUnboundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> listener = detachListener;
        if(listener != null) {
            listener.onModelUnbound(this, view);
        }
    }
    /**
     * The with* methods forward to the matching id, layout or spanSizeOverride overload and return
     * the same model typed as the builder interface.
     */
    @Override
    public TopicActivityCommentActionViewModelBuilder withIds(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }
    @Override
    public TopicActivityCommentActionViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }
    @Override
    public TopicActivityCommentActionViewModelBuilder withIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }
    @Override
    public TopicActivityCommentActionViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    /**
     * Listeners count only by presence: two models whose bind listeners are different non-null
     * objects still compare equal, so swapping one listener for another does not make the row
     * rebind. Target and article use their own equals, and null matches only null.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicActivityCommentActionViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicActivityCommentActionViewModel that = (TopicActivityCommentActionViewModel) o;
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (target != null ? !target.equals(that.target) : that.target != null) {
            return false;
        }
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        return true;
    }

    /**
     * Folds the same facts equals checks into one int, so equal models hash alike. Example: with
     * super.hashCode() equal to h, only bindListener set and both data fields null, the result is
     * (31*h + 1) * 31^5, with int overflow wrapping silently.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (bindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (target != null ? target.hashCode() : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        return result;
    }
    @Nullable
    public Article getArticle() {
        return article;
    }

    @Override
    public TopicActivityCommentActionViewModelBuilder withId(long id) {
        return id(id);
    }
    @Override
    public TopicActivityCommentActionViewModel setArticle(@Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    @Override
    public TopicActivityCommentActionViewModelBuilder withId(long id, long otherId) {
        return id(id, otherId);
    }

    /**
     * Full bind: always pushes both fields, article before target, whether or not they changed.
     */
    @Override
    public void bind(TopicActivityCommentActionView view) {
        super.bind(view);
        view.setArticle(article);
        view.setTarget(target);
    }

    @Override
    public TopicActivityCommentActionViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }
    /**
     * Partial bind for a view that still shows previousModel. A previous model of another class
     * falls back to the full bind; otherwise only fields whose value differs are pushed, keeping
     * the article-then-target order. Example: if only the target changed, setArticle is skipped
     * and only setTarget runs.
     */
    @Override
    public void bind(TopicActivityCommentActionView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicActivityCommentActionViewModel)) {
            bind(view);
            return;
        }

        TopicActivityCommentActionViewModel that = (TopicActivityCommentActionViewModel) previousModel;

        super.bind(view);
        if (article != null ? !article.equals(that.article) : that.article != null) {
            view.setArticle(article);
        }
        if (target != null ? !target.equals(that.target) : that.target != null) {
            view.setTarget(target);
        }
    }
    @Override
    public TopicActivityCommentActionViewModelBuilder withLayout(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Runs after bind has pushed the fields, so both the listener and view.bind() see the new
     * article and target; the listener is called first.
     */
    @Override
    public void handlePostBind(TopicActivityCommentActionView view, int position) {
        OnModelBoundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> listener = bindListener;
        if(listener != null) {
            listener.onModelBound(this, view, position);
        }
        view.bind();
    }
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicActivityCommentActionView view,
                                  int position) {
    }

    @Override
    public TopicActivityCommentActionViewModel hide() {
        super.hide();
        return this;
    }
    @Override
    public TopicActivityCommentActionViewModel id(long id) {
        super.id(id);
        return this;
    }
    @Override
    public TopicActivityCommentActionViewModel id(long id, long otherId) {
        super.id(id, otherId);
        return this;
    }
    @Override
    public TopicActivityCommentActionViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }
    @Override
    public TopicActivityCommentActionViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
    @Override
    public TopicActivityCommentActionViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }
    @Override
    public TopicActivityCommentActionViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Lists target and article, then appends EpoxyModel's own description.
     */
    @Override
    public String toString() {
        return "TopicActivityCommentActionViewModel_{" +
                "target_TopicTarget=" + target +
                ", article_Article=" + article +
                "}" + super.toString();
    }
    @Override
    public TopicActivityCommentActionViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Because equals only checks whether a listener is set, adding one where none was makes the
     * model differ from its previous version, but replacing one with another does not.
     */
    @Override
    public TopicActivityCommentActionViewModel setOnBindListener(OnModelBoundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    @Override
    public TopicActivityCommentActionViewModel setOnUnbindListener(OnModelUnboundListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> unbindListener) {
        onMutation();
        this.detachListener = unbindListener;
        return this;
    }

    @Override
    public TopicActivityCommentActionViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Passes all four measurements to the listener in the same order before the superclass sees
     * them; a null listener is skipped.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                                    int visibleHeight, int visibleWidth, TopicActivityCommentActionView view) {
        OnModelVisibilityChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> listener = visibilityChangedListener;
        if(listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicActivityCommentActionViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicActivityCommentActionViewModel, TopicActivityCommentActionView> visibilityStateChangedListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateChangedListener;
        return this;
    }
}
