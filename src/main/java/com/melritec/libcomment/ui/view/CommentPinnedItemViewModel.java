/*
 * Holds the rank, article and callbacks of one pinned row in an Epoxy list and applies them to a
 * CommentPinnedItemView that it creates in code rather than inflating. buildView makes the view
 * with full-width, wrap-content params. Then bind, or the two-argument bind against the previous
 * model, pushes the attributes, and handlePostBind fires the bound listener and calls the view's
 * own bind. With no layout resource, getDefaultLayout and layout both throw, and getViewType
 * returns a fixed value in place of a layout id. equals and hashCode compare the rank and article
 * by value and every callback only by whether it is set.
 */
package com.melritec.libcomment.ui.view;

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

import common.view.widget.VisibilityAwareItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model that binds a programmatically created {@link CommentPinnedItemView}.
 */
public class CommentPinnedItemViewModel extends EpoxyModel<CommentPinnedItemView>
        implements GeneratedModel<CommentPinnedItemView>, CommentPinnedItemViewBuilder {

    /**
     * Called from handlePostBind with the adapter position, before the view's bind runs.
     */
    private OnModelBoundListener<CommentPinnedItemViewModel, CommentPinnedItemView> boundListener;

    /**
     * Called from unbind after the superclass unbind and before the view's callbacks are cleared.
     */
    private OnModelUnboundListener<CommentPinnedItemViewModel, CommentPinnedItemView> unboundListener;

    /**
     * Receives the raw visibility state in onVisibilityStateChanged, ahead of the view.
     */
    private OnModelVisibilityStateChangedListener<CommentPinnedItemViewModel, CommentPinnedItemView> visibilityStateChangedListener;

    /**
     * Receives visible percentages and pixel sizes before the superclass handles them.
     */
    private OnModelVisibilityChangedListener<CommentPinnedItemViewModel, CommentPinnedItemView> visibilityChangedListener;

    /**
     * Written by setPosition and sent to the view through setPin_rank; back to 0 on reset.
     */
    private int pinRank = 0;

    /**
     * Compared with equals, so a value-equal Article counts as unchanged and is not re-sent.
     */
    @Nullable
    private Article article = null;

    /**
     * Takes an Article and an Integer; cleared on the view in unbind.
     */
    @Nullable
    private Function2<? super Article, ? super Integer, Unit> clickListener = null;

    /**
     * Visibility callback typed to Article, set on bind and cleared in unbind.
     */
    @Nullable
    private VisibilityAwareItem<Article> visibleListener = null;

    /**
     * Runs after bind, so the view's bind sees the rank, article and callbacks already in place.
     */
    @Override
    public void handlePostBind(CommentPinnedItemView view, int adapterPosition) {
        if (boundListener != null) {
            boundListener.onModelBound(this, view, adapterPosition);
        }
        view.bind();
    }

    /**
     * No work is needed before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommentPinnedItemView view, int adapterPosition) {
    }

    /**
     * Full bind: all four attributes are set, nulls included, so nothing from an earlier model
     * remains.
     */
    @Override
    public void bind(CommentPinnedItemView view) {
        super.bind(view);
        view.setPin_rank(pinRank);
        view.setArticle(article);
        view.setClickListener(clickListener);
        view.setVisibleListener(visibleListener);
    }

    /**
     * Rebinds only the attributes that differ from the previously bound model.
     */
    @Override
    public void bind(CommentPinnedItemView view, EpoxyModel previous) {

        // A previous model of another class can't be diffed, so everything is rebound.
        if (!(previous instanceof CommentPinnedItemViewModel)) {
            bind(view);
            return;
        }

        CommentPinnedItemViewModel update = (CommentPinnedItemViewModel) previous;

        super.bind(view);
        // Plain int comparison: previous rank 1 and this rank 2 calls setPin_rank(2).
        if (this.pinRank != update.pinRank) {
            view.setPin_rank(pinRank);
        }

        // Null-safe: re-sends when exactly one side is null, or both are set and not equal.
        if (this.article != null ? !this.article.equals(update.article) : update.article != null) {
            view.setArticle(article);
        }

        // Callbacks are re-sent only when they switch between null and set, matching equals.
        if ((this.clickListener == null)!= (update.clickListener == null)) {
            view.setClickListener(this.clickListener);
        }

        if ((this.visibleListener == null) != (update.visibleListener == null)) {
            view.setVisibleListener(this.visibleListener);
        }
    }

    /**
     * Epoxy calls this in place of inflating a layout. MarginLayoutParams with MATCH_PARENT width
     * and WRAP_CONTENT height make the view fill the row's width and take its content's height.
     */
    @Override
    public CommentPinnedItemView buildView(ViewGroup parent) {

        CommentPinnedItemView view = new CommentPinnedItemView(parent.getContext());
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        view.setLayoutParams(params);
        return view;

    }

    /**
     * Both callbacks are cleared on the view after the unbound listener runs; rank and article
     * stay until the next bind overwrites them.
     */
    @Override
    public void unbind(CommentPinnedItemView view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
        view.setClickListener(null);
        view.setVisibleListener(null);
    }

    /**
     * Epoxy's diffing uses this: models that differ only in which non-null lambda they hold count
     * as equal.
     */
    @Override
    public boolean equals(Object o) {

        if (o == this){
            return true;
        }
        if (!(o instanceof CommentPinnedItemViewModel)) {
            return false;
        }
        // Superclass state is compared first.
        if (!super.equals(o)) {
            return false;
        }
        CommentPinnedItemViewModel that = (CommentPinnedItemViewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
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
        if (pinRank != that.pinRank) {
            return false;
        }
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals; pinRank is added as is. Example: with a superclass hash of 0, no listeners
     * and pinRank 3, the value is 0 through the four listeners, then 3, 93, 2883, and ends at
     * 89373.
     */
    @Override
    public int hashCode() {
        int _result = super.hashCode();
        _result = 31 * _result + (boundListener != null ? 1 : 0);
        _result = 31 * _result + (unboundListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (visibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + pinRank;
        _result = 31 * _result + (article != null ? article.hashCode() : 0);
        _result = 31 * _result + (clickListener != null ? 1 : 0);
        _result = 31 * _result + (visibleListener != null ? 1 : 0);
        return _result;

    }

    @Override
    public String toString() {
        // Prints rank, article and visibleListener followed by the superclass string; the click
        // listener and the four lifecycle listeners are not printed.
        return "CommentPinnedItemViewModel_{" +
                "pin_rank_Int=" + pinRank +
                ", article_Article=" + article +
                ", visibleListener_ICommonVisibleListener=" + visibleListener +
                "}" + super.toString();
    }

    /**
     * Throws because the view comes from buildView; any path that asks for a layout resource fails
     * at once.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Replaces the default view type, which would need the layout id that getDefaultLayout can't
     * supply.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Takes the full grid row; a total of 3 spans returns 3.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, CommentPinnedItemView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth,
                    visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * Order: the model's listener, then the view's onVisibilityChanged, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentPinnedItemView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Each setter calls onMutation before writing, so Epoxy can flag changes made after the model
     * was handed over, and returns this for chaining.
     */
    @Override
    public CommentPinnedItemViewModel setVisibleListener(@Nullable VisibilityAwareItem<Article> visibleListener) {
        this.onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public VisibilityAwareItem<Article> getVisibleListener() {
        return visibleListener;
    }

    /**
     * Stores its argument in pinRank, which bind passes to setPin_rank.
     */
    @Override
    public CommentPinnedItemViewModel setPosition(int pinRank) {
        this.onMutation();
        this.pinRank = pinRank;
        return this;
    }

    public int getPinRank() {
        return pinRank;
    }

    @Override
    public CommentPinnedItemViewModel setArticle(@Nullable Article article) {
        this.onMutation();
        this.article = article;
        return this;
    }

    @Nullable
    public Article getArticle() {
        return article;
    }

    /**
     * Stored as clickListener and handed to the view on bind.
     */
    @Override
    public CommentPinnedItemViewModel setOnArticleClick(@Nullable Function2<? super Article, ? super Integer, Unit> clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Nullable
    public Function2<? super Article, ? super Integer, Unit> getClickListener() {
        return clickListener;
    }

    /**
     * Puts every field back to its default, listeners included, then lets the superclass reset; no
     * onMutation call here.
     */
    @Override
    public CommentPinnedItemViewModel reset() {
        this.boundListener = null;
        this.unboundListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.pinRank = 0;
        this.article = null;
        this.clickListener = null;
        this.visibleListener = null;
        super.reset();
        return this;
    }

    /**
     * The show and hide variants delegate and only narrow the return type.
     */
    @Override
    public CommentPinnedItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentPinnedItemViewModel show(boolean shouldShow) {
        super.show(shouldShow);
        return this;
    }

    @Override
    public CommentPinnedItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommentPinnedItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Listeners go through onMutation like data fields, since whether they are set takes part in
     * equals.
     */
    @Override
    public CommentPinnedItemViewModel setOnBindListener(
            OnModelBoundListener<CommentPinnedItemViewModel, CommentPinnedItemView> boundListener) {
        this.onMutation();
        this.boundListener = boundListener;
        return this;
    }

    @Override
    public CommentPinnedItemViewModel setOnUnbindListener(
            OnModelUnboundListener<CommentPinnedItemViewModel, CommentPinnedItemView> unboundListener) {
        this.onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public CommentPinnedItemViewModel setOnVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CommentPinnedItemViewModel, CommentPinnedItemView> visibilityStateChangedListener) {
        this.onMutation();
        this.visibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    public CommentPinnedItemViewModel setOnVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommentPinnedItemViewModel, CommentPinnedItemView> visibilityChangedListener) {
        this.onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Builder-named aliases forward to the matching id overload, so both spellings produce the
     * same key.
     */
    @Override
    public CommentPinnedItemViewBuilder idNumbers(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public CommentPinnedItemViewBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public CommentPinnedItemViewBuilder idCharSequences(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public CommentPinnedItemViewBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public CommentPinnedItemViewBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public CommentPinnedItemViewBuilder idLongLong(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Forwards to spanSizeOverride, typed as the builder.
     */
    @Override
    public CommentPinnedItemViewBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * id overloads delegate to the superclass and return this typed as the model.
     */
    @Override
    public CommentPinnedItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentPinnedItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public CommentPinnedItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentPinnedItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public CommentPinnedItemViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public CommentPinnedItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Throws for the same reason as getDefaultLayout: the view is created in buildView.
     */
    @Override
    public CommentPinnedItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
}
