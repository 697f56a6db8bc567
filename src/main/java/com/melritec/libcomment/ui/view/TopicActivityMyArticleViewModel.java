/*
 * Holds the data for a "my article" activity row and binds it to a TopicActivityMyArticleView: a
 * user, an article, a comment, two strings and a click action. A caller chains the setters, each
 * of which calls onMutation before it writes. At bind time the model pushes its fields into the
 * view through setters, with a full push on the first bind and only changed fields when a previous
 * model is given. handlePostBind then runs the bind listener and calls setDataUI. equals and
 * hashCode compare data fields by value but listeners and the click action only by whether they
 * are null, and the partial bind relies on that same split.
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
import com.melritec.android.mdcomment.export.entity.Comment;
import com.melritec.common.global.entity.User;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class TopicActivityMyArticleViewModel extends EpoxyModel<TopicActivityMyArticleView>
        implements GeneratedModel<TopicActivityMyArticleView>, TopicActivityMyArticleViewModelBuilder {
    /**
     * Optional hook run from handlePostBind with the bound view and its position.
     */
    private OnModelBoundListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> bindListener;
    /**
     * Optional hook run from unbind after the base unbind and before the click action is cleared.
     */
    private OnModelUnboundListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> unboundListener;
    private OnModelVisibilityStateChangedListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> visibilityChangedListener;
    /**
     * Set by topicId, read by getTopicId, and passed to the view through setAggAction.
     */
    @Nullable
    private String aggAction_String;
    /**
     * Set by articleId, read by getArticleId, and passed to the view through setCreatedAt.
     */
    @Nullable
    private String createdAt_String;
    @Nullable
    private User userData_User;
    @Nullable
    private Article article;
    @Nullable
    private Comment comment_Comment;
    /**
     * Set by onActionClick; passed to the view on bind and cleared on the view at unbind.
     */
    @Nullable
    private Function0<Unit> commentClickAction;

    @Override
    public TopicActivityMyArticleViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_topic_activity_my_article;
    }

    @Override
    public TopicActivityMyArticleViewModel id(@androidx.annotation.Nullable Number... otherIds) {
        super.id(otherIds);
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Like every setter here, onMutation() is called before the field is written.
     */
    @Override
    public TopicActivityMyArticleViewModel bindListener(
            OnModelBoundListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    /**
     * Always claims the whole row: with 3 total spans this returns 3 for every position, so the
     * item never shares a row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public TopicActivityMyArticleViewModel onModelUnboundListener(
            OnModelUnboundListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> unboundListener) {
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel visibilityChangedListener(
            OnModelVisibilityChangedListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * The user listener sees the numbers before the base class handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
                                    int visibleWidth, TopicActivityMyArticleView object) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicActivityMyArticleViewModel visibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<TopicActivityMyArticleViewModel, TopicActivityMyArticleView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicActivityMyArticleView object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Nulls every field, including all listeners, before the base reset, so a reused model keeps
     * no data or callbacks from its earlier use.
     */
    @Override
    public TopicActivityMyArticleViewModel reset() {
        bindListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        aggAction_String = null;
        createdAt_String = null;
        userData_User = null;
        article = null;
        comment_Comment = null;
        commentClickAction = null;
        super.reset();
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Clearing the click action on the view drops the lambda the view held, so a recycled view
     * cannot call an action that belonged to an earlier row.
     */
    @Override
    public void unbind(TopicActivityMyArticleView object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setCommentClickAction(null);
    }

    @Nullable
    public User getUser() {
        return this.userData_User;
    }

    @Override
    public TopicActivityMyArticleViewModel user(@Nullable User user) {
        onMutation();
        this.userData_User = user;
        return this;
    }

    /**
     * The id2 methods forward to the matching id overloads and return the same instance, typed as
     * the builder interface.
     */
    @Override
    public TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key,
                                                      @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicActivityMyArticleViewModelBuilder id2(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    /**
     * super.equals runs before the fields are compared, so two models that differ in what the base
     * class compares are never equal, whatever their fields hold.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TopicActivityMyArticleViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicActivityMyArticleViewModel that = (TopicActivityMyArticleViewModel) o;
        // Listeners are compared only by null-ness: two different non-null listeners count as
        // equal, so replacing one with another does not make the model differ.
        if ((bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Data fields use their own equals, with two nulls counting as equal.
        if (aggAction_String != null ? !aggAction_String.equals(that.aggAction_String) : that.aggAction_String != null) {
            return false;
        }
        if (createdAt_String != null ? !createdAt_String.equals(that.createdAt_String) : that.createdAt_String != null) {
            return false;
        }
        if (userData_User != null ? !userData_User.equals(that.userData_User) : that.userData_User != null) {
            return false;
        }
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        if (comment_Comment != null ? !comment_Comment.equals(that.comment_Comment) : that.comment_Comment != null) {
            return false;
        }
        return (commentClickAction == null) == (that.commentClickAction == null);
    }

    /**
     * Mirrors equals: listeners and the click action add 1 or 0, and data fields add their
     * hashCode, so equal models always share a hash.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (bindListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (aggAction_String != null ? aggAction_String.hashCode() : 0);
        _result = 31 * _result + (createdAt_String != null ? createdAt_String.hashCode() : 0);
        _result = 31 * _result + (userData_User != null ? userData_User.hashCode() : 0);
        _result = 31 * _result + (article != null ? article.hashCode() : 0);
        _result = 31 * _result + (comment_Comment != null ? comment_Comment.hashCode() : 0);
        _result = 31 * _result + (commentClickAction != null ? 1 : 0);
        return _result;
    }

    /**
     * Stores the topic id in aggAction_String, which bind passes to the view through setAggAction.
     */
    @Override
    public TopicActivityMyArticleViewModel topicId(@Nullable String topicId) {
        onMutation();
        this.aggAction_String = topicId;
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModelBuilder id2(long id) {
        return id(id);
    }

    @Nullable
    public String getTopicId() {
        return this.aggAction_String;
    }

    @Override
    public TopicActivityMyArticleViewModelBuilder id2(long id1, long id2) {
        return id(id1, id2);
    }

    @Nullable
    public Article getArticle() {
        return this.article;
    }

    @Override
    public TopicActivityMyArticleViewModelBuilder spanSizeOverride2(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public TopicActivityMyArticleViewModel article(@Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModelBuilder layout2(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Full bind with no earlier model: the data setters always run, in this order, whether each
     * value is null or not.
     */
    @Override
    public void bind(TopicActivityMyArticleView object) {
        super.bind(object);
        object.setCreatedAt(createdAt_String);
        object.setArticle(article);
        object.setCommentClickAction(commentClickAction);
        object.setComment(comment_Comment);
        object.setAggAction(aggAction_String);
        object.setUserData(userData_User);
    }

    @Override
    public void bind(TopicActivityMyArticleView object, EpoxyModel previousModel) {
        // With no earlier model of this type there is nothing to compare, so a full bind runs.
        if (!(previousModel instanceof TopicActivityMyArticleViewModel)) {
            bind(object);
            return;
        }
        TopicActivityMyArticleViewModel that = (TopicActivityMyArticleViewModel) previousModel;
        // Calls the base bind directly rather than bind(object), so the full set of view setters
        // is skipped and only the changed fields below are pushed.
        super.bind(object);
        // Example: if only the article changed between the two models, only setArticle runs and
        // the other view fields keep their values.
        if ((createdAt_String != null ? !createdAt_String.equals(that.createdAt_String)
                : that.createdAt_String != null)) {
            object.setCreatedAt(createdAt_String);
        }
        if ((article != null ? !article.equals(that.article)
                : that.article != null)) {
            object.setArticle(article);
        }

        // Like equals, the action is compared only by null-ness, so the view gets the new action
        // only when one side is null and the other is not.
        if ((commentClickAction == null) != (that.commentClickAction == null)) {
            object.setCommentClickAction(commentClickAction);
        }
        if ((comment_Comment != null ? !comment_Comment.equals(that.comment_Comment)
                : that.comment_Comment != null)) {
            object.setComment(comment_Comment);
        }
        if ((aggAction_String != null ? !aggAction_String.equals(that.aggAction_String)
                : that.aggAction_String != null)) {
            object.setAggAction(aggAction_String);
        }
        if ((userData_User != null ? !userData_User.equals(that.userData_User)
                : that.userData_User != null)) {
            object.setUserData(userData_User);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, TopicActivityMyArticleView topicActivityMyArticleView, int i) {

    }

    @Nullable
    public Comment getComment() {
        return this.comment_Comment;
    }

    @Override
    public TopicActivityMyArticleViewModel comment(@Nullable Comment comment) {
        onMutation();
        this.comment_Comment = comment;
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel onActionClick(@Nullable Function0<Unit> commentClickAction) {
        onMutation();
        this.commentClickAction = commentClickAction;
        return this;
    }

    @Nullable
    public Function0<Unit> getOnActionClick() {
        return this.commentClickAction;
    }

    /**
     * Stores the value in createdAt_String, which bind passes to the view through setCreatedAt.
     */
    @Override
    public TopicActivityMyArticleViewModel articleId(@Nullable String createdAt) {
        onMutation();
        this.createdAt_String = createdAt;
        return this;
    }

    @Nullable
    public String getArticleId() {
        return this.createdAt_String;
    }

    /**
     * The bind listener runs before setDataUI, so it sees the view with its fields set but before
     * setDataUI is called.
     */
    @Override
    public void handlePostBind(TopicActivityMyArticleView object, int posInsideItemList) {
        if (bindListener != null) {
            bindListener.onModelBound(this, object, posInsideItemList);
        }
        // runs once all props have been applied to the view
        object.setDataUI();
    }

    /**
     * Lists the data fields only; listeners and the click action are left out of the text.
     */
    @Override
    public String toString() {
        return "TopicActivityMyArticleViewModel_{aggAction_String=" + aggAction_String
                + ", createdAt_String=" + createdAt_String
                + ", userData_User=" + userData_User
                + ", article_Article=" + article
                + ", comment_Comment=" + comment_Comment
                + "}"
                + super.toString();
    }

    @Override
    public TopicActivityMyArticleViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicActivityMyArticleViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }
}
