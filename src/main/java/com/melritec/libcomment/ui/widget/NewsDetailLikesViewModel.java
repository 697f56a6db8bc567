/*
 * Epoxy model that feeds a NewsDetailLikesView with a like count, a list of liking users, and a
 * target id and type, plus optional lifecycle listeners. A controller fills it through the
 * chainable setters, each of which calls onMutation() before storing its value. On binding, bind()
 * pushes the four values into the view. It pushes all of them, or, when given a previous model of
 * the same class, only the ones that differ. handlePostBind() then fires the bound listener and
 * calls view.setData() last, so the view renders once with every value in place. equals() and
 * hashCode() cover the four values and only whether each listener is set, and Epoxy compares
 * models with them.
 */
package com.melritec.libcomment.ui.widget;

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

/**
 * One instance serves both as Epoxy's model and as the builder chain handed to callers, which is
 * why every builder method returns this.
 */
public class NewsDetailLikesViewModel extends EpoxyModel<NewsDetailLikesView> implements GeneratedModel<NewsDetailLikesView>, NewsDetailLikesViewModelBuilder {

    /**
     * Called from handlePostBind() before view.setData(); null means no callback.
     */
    private OnModelBoundListener<NewsDetailLikesViewModel, NewsDetailLikesView> boundListener_epoxyGeneratedModel;
    /**
     * Holds an OnModelUnboundListener, set by setOnVisibilityStateChangedListener() and called
     * from unbind() after the superclass has unbound the view.
     */
    private OnModelUnboundListener<NewsDetailLikesViewModel, NewsDetailLikesView> visibilityStateListener_epoxyGeneratedModel;
    /**
     * Holds an OnModelVisibilityStateChangedListener, set by setOnUnboundListener() and called
     * from onVisibilityStateChanged().
     */
    private OnModelVisibilityStateChangedListener<NewsDetailLikesViewModel, NewsDetailLikesView> unboundListener_epoxyGeneratedModel;
    /**
     * Called from onVisibilityChanged() before the superclass sees the same event.
     */
    private OnModelVisibilityChangedListener<NewsDetailLikesViewModel, NewsDetailLikesView> visibilityChangedListener_epoxyGeneratedModel;
    /**
     * Boxed and nullable. Null reaches the view unchanged and counts as its own value in equals()
     * and in the diffing bind, so going from null to 0 is a change.
     */
    @Nullable()
    private Integer likes_count_Integer = null;
    /**
     * Compared with List.equals(), so a new list holding equal elements does not make the diffing
     * bind call setLike_users() again.
     */
    @Nullable()
    private List<? extends User> like_users_List = null;
    /**
     * Passed to setTarget_type(). Like the id below, it is compared with equals(), and null equals
     * only null.
     */
    @Nullable()
    private String target_type_String = null;
    /**
     * Passed to setTarget_id() and included in equals(), hashCode() and toString().
     */
    @Nullable()
    private String target_id_String = null;

    /**
     * Returns the whole span count so the row always fills the grid's width; with 4 spans it takes
     * all 4, whatever position or itemCount is.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * This and the overrides below only call the superclass and narrow the return type, so a chain
     * can go on to this class's own setters.
     */
    @Override
    public NewsDetailLikesViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NewsDetailLikesViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NewsDetailLikesViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewsDetailLikesViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewsDetailLikesViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public NewsDetailLikesViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NewsDetailLikesViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Replaces the view_news_detail_likes resource that getDefaultLayout() supplies when no layout
     * is set.
     */
    @Override
    public NewsDetailLikesViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_news_detail_likes;
    }

    /**
     * Clears every listener and value back to its field default before the base reset, leaving the
     * model as if newly constructed.
     */
    @Override
    public NewsDetailLikesViewModel reset() {
        this.boundListener_epoxyGeneratedModel = null;
        this.visibilityStateListener_epoxyGeneratedModel = null;
        this.unboundListener_epoxyGeneratedModel = null;
        this.visibilityChangedListener_epoxyGeneratedModel = null;
        this.likes_count_Integer = null;
        this.like_users_List = null;
        this.target_type_String = null;
        this.target_id_String = null;
        super.reset();
        return this;
    }

    /**
     * Nothing has to happen before binding, so this stays empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, NewsDetailLikesView view, int position) {
    }

    /**
     * Runs after bind(). The listener sees the view with all values already set, and setData()
     * comes last so the view builds its content from the full set instead of once per setter.
     */
    @Override
    public void handlePostBind(NewsDetailLikesView view, int position) {
        if (this.boundListener_epoxyGeneratedModel != null) {
            this.boundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        view.setData();
    }

    @Override
    public void bind(NewsDetailLikesView view) {
        // Full bind: every value is pushed, nulls included, whatever the view showed before.
        super.bind(view);
        view.setTarget_id(this.target_id_String);
        view.setLike_users(this.like_users_List);
        view.setLikes_count(this.likes_count_Integer);
        view.setTarget_type(this.target_type_String);
    }

    /**
     * Diffing bind for a view moving from one model to this one. Each setter runs only if its
     * value differs from the previous model's; likes 3 then 3 skips setLikes_count(), while 3 then
     * 4 calls it.
     */
    @Override
    public void bind(NewsDetailLikesView view, EpoxyModel previousModel) {
        // A previous model of another class has no values to compare against, so everything is
        // pushed as in the full bind.
        if (!(previousModel instanceof NewsDetailLikesViewModel)) {
            this.bind(view);
            return;
        }
        NewsDetailLikesViewModel another = (NewsDetailLikesViewModel) previousModel;
        super.bind(view);
        // Null-safe inequality: true when exactly one side is null, or when both are non-null and
        // not equal.
        if ((this.target_id_String != null ? !this.target_id_String.equals(another.target_id_String) : another.target_id_String != null))
            view.setTarget_id(this.target_id_String);
        if ((this.like_users_List != null ? !this.like_users_List.equals(another.like_users_List) : another.like_users_List != null))
            view.setLike_users(this.like_users_List);
        if ((this.likes_count_Integer != null ? !this.likes_count_Integer.equals(another.likes_count_Integer) : another.likes_count_Integer != null))
            view.setLikes_count(this.likes_count_Integer);
        if ((this.target_type_String != null ? !this.target_type_String.equals(another.target_type_String) : another.target_type_String != null))
            view.setTarget_type(this.target_type_String);
    }

    @Override
    public NewsDetailLikesViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewsDetailLikesViewModel show() {
        super.show();
        return this;
    }

    @Override
    public NewsDetailLikesViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public NewsDetailLikesViewModelBuilder withIds(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public NewsDetailLikesViewModelBuilder withIdString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public NewsDetailLikesViewModelBuilder withIdStrings(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public NewsDetailLikesViewModelBuilder withIdStringAndLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public NewsDetailLikesViewModelBuilder withLongId(long id) {
        return id(id);
    }

    @Override
    public NewsDetailLikesViewModelBuilder withLongIdPair(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public NewsDetailLikesViewModelBuilder setStyleCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public NewsDetailLikesViewModelBuilder withLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Each setter calls onMutation() before storing, so the base class can check the model may
     * still be changed, then returns this for chaining.
     */
    @Override
    public NewsDetailLikesViewModel setTargetId(@Nullable String target_id) {
        this.onMutation();
        this.target_id_String = target_id;
        return this;
    }

    @Nullable()
    public String getTargetId() {
        return this.target_id_String;
    }

    @Override
    public NewsDetailLikesViewModel setTargetType(@Nullable String target_type) {
        this.onMutation();
        this.target_type_String = target_type;
        return this;
    }

    @Nullable()
    public String getTargetType() {
        return this.target_type_String;
    }

    @Override
    public NewsDetailLikesViewModel setLikeUsers(@Nullable List<? extends User> like_users) {
        this.onMutation();
        this.like_users_List = like_users;
        return this;
    }

    @Nullable()
    public List<? extends User> getLikeUsers() {
        return this.like_users_List;
    }

    @Override
    public NewsDetailLikesViewModel setLikesCount(@Nullable Integer likes_count) {
        this.onMutation();
        this.likes_count_Integer = likes_count;
        return this;
    }

    @Nullable()
    public Integer getLikesCount() {
        return this.likes_count_Integer;
    }

    @Override
    public NewsDetailLikesViewModel setOnBoundListener(OnModelBoundListener<NewsDetailLikesViewModel, NewsDetailLikesView> boundListener) {
        this.onMutation();
        this.boundListener_epoxyGeneratedModel = boundListener;
        return this;
    }

    /**
     * The superclass unbinds first, then the listener stored by
     * setOnVisibilityStateChangedListener() runs.
     */
    @Override
    public void unbind(NewsDetailLikesView view) {
        super.unbind(view);
        if (this.visibilityStateListener_epoxyGeneratedModel != null) {
            this.visibilityStateListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
    }

    /**
     * Takes an OnModelUnboundListener and stores it in the field that unbind() calls.
     */
    @Override
    public NewsDetailLikesViewModel setOnVisibilityStateChangedListener(OnModelUnboundListener<NewsDetailLikesViewModel, NewsDetailLikesView> visibilityStateChangedListener) {
        this.onMutation();
        this.visibilityStateListener_epoxyGeneratedModel = visibilityStateChangedListener;
        return this;
    }

    /**
     * Takes an OnModelVisibilityStateChangedListener and stores it in the field that
     * onVisibilityStateChanged() calls.
     */
    @Override
    public NewsDetailLikesViewModel setOnUnboundListener(OnModelVisibilityStateChangedListener<NewsDetailLikesViewModel, NewsDetailLikesView> unboundListener) {
        this.onMutation();
        this.unboundListener_epoxyGeneratedModel = unboundListener;
        return this;
    }

    @Override
    public NewsDetailLikesViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<NewsDetailLikesViewModel, NewsDetailLikesView> visibilityChangedListener) {
        this.onMutation();
        this.visibilityChangedListener_epoxyGeneratedModel = visibilityChangedListener;
        return this;
    }

    /**
     * The listener gets the new visible fractions and sizes before the superclass handles them.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewsDetailLikesView view) {
        if (this.visibilityChangedListener_epoxyGeneratedModel != null) {
            this.visibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Forwards the state to the listener stored by setOnUnboundListener(), then to the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, NewsDetailLikesView view) {
        if (this.unboundListener_epoxyGeneratedModel != null) {
            this.unboundListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Lists the four values, then appends the superclass text.
     */
    @Override
    public String toString() {
        return "NewsDetailLikesViewModel_{" +
                "likes_count_Integer=" + likes_count_Integer +
                ", like_users_List=" + like_users_List +
                ", target_type_String=" + target_type_String +
                ", target_id_String=" + target_id_String +
                "}" + super.toString();
    }

    /**
     * Equal only if the base state matches, each listener slot is set on both or on neither, and
     * all four values are equal, with null equal only to null. Listener instances themselves are
     * not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof NewsDetailLikesViewModel))
            return false;
        // The base comparison comes first, so models that already differ there fail before any
        // field is checked.
        if (!super.equals(o))
            return false;
        NewsDetailLikesViewModel that = (NewsDetailLikesViewModel) o;
        if ((this.boundListener_epoxyGeneratedModel == null) != (that.boundListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityStateListener_epoxyGeneratedModel == null) != (that.visibilityStateListener_epoxyGeneratedModel == null))
            return false;
        if ((this.unboundListener_epoxyGeneratedModel == null) != (that.unboundListener_epoxyGeneratedModel == null))
            return false;
        if ((this.visibilityChangedListener_epoxyGeneratedModel == null) != (that.visibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((this.likes_count_Integer != null ? !this.likes_count_Integer.equals(that.likes_count_Integer) : that.likes_count_Integer != null))
            return false;
        if ((this.like_users_List != null ? !this.like_users_List.equals(that.like_users_List) : that.like_users_List != null))
            return false;
        if ((this.target_type_String != null ? !this.target_type_String.equals(that.target_type_String) : that.target_type_String != null))
            return false;
        return !(this.target_id_String != null ? !this.target_id_String.equals(that.target_id_String) : that.target_id_String != null);
    }

    /**
     * Folds in the same facts as equals() with the 31 multiplier: a set listener adds 1 and a null
     * field 0. With base hash h and only likes 5 set, the result is h·31^8 + 148955, wrapping on
     * int overflow.
     */
    @Override
    public int hashCode() {
        int hashCode = super.hashCode();
        hashCode = 31 * hashCode + (this.boundListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (this.visibilityStateListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (this.unboundListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (this.visibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        hashCode = 31 * hashCode + (this.likes_count_Integer != null ? this.likes_count_Integer.hashCode() : 0);
        hashCode = 31 * hashCode + (this.like_users_List != null ? this.like_users_List.hashCode() : 0);
        hashCode = 31 * hashCode + (this.target_type_String != null ? this.target_type_String.hashCode() : 0);
        hashCode = 31 * hashCode + (this.target_id_String != null ? this.target_id_String.hashCode() : 0);
        return hashCode;
    }
}
