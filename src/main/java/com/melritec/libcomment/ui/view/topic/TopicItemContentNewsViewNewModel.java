/*
 * Epoxy model that carries an article, a read-status flag, a position, a slug and two listeners,
 * and pushes them onto a TopicItemContentNewsViewNew that it builds in code rather than from a
 * layout. Each setter calls onMutation, stores the value and returns this, so callers can chain
 * calls. bind copies every field to the view; the diffing bind copies only fields that differ from
 * the previous model. Then handlePostBind runs the bound listener and calls view.bindContent(),
 * and unbind clears the view's listeners. equals and hashCode compare data fields by value but
 * listeners only by whether they are null.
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
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import org.jetbrains.annotations.Nullable;

/**
 * Implements GeneratedModel for Epoxy's pre- and post-bind hooks, and the builder interface that
 * declares the chainable setters.
 */
public class TopicItemContentNewsViewNewModel extends EpoxyModel<TopicItemContentNewsViewNew>
        implements GeneratedModel<TopicItemContentNewsViewNew>, TopicItemContentNewsViewNewModelBuilder {

    /**
     * The four Epoxy lifecycle listeners below are set through their setters and cleared by reset.
     * Only whether each one is null counts in equals and hashCode.
     */
    private OnModelBoundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelBoundListener;

    private OnModelUnboundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelUnboundListener;

    private OnModelVisibilityStateChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelVisibilityStateChangedListener;

    private OnModelVisibilityChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> onModelVisibilityChangedListener;

    @Nullable
    private Article article = null;

    /**
     * Defaults to true; reset restores true rather than false.
     */
    private boolean updateReadStatus = true;

    @Nullable
    private Integer position = null;

    @Nullable
    private String slug = null;

    /**
     * Cleared on the view in unbind, so a recycled view does not keep this model's callback.
     */
    @Nullable
    private VisibilityListener visibleListener = null;
    @Nullable
    private View.OnClickListener itemClickListener = null;

    public TopicItemContentNewsViewNewModel() {
    }

    @Override
    public void bind(TopicItemContentNewsViewNew view) {
        // The base class binds first, then each field is pushed. bindContent is not called here
        // but in handlePostBind, after all setters have run.
        super.bind(view);
        view.setArticle(article);
        view.setItemClickListener(itemClickListener);
        view.setUpdateReadStatus(updateReadStatus);
        view.setSlug(slug);
        view.setPosition(position);
        view.setVisibleListener(visibleListener);
    }

    @Override
    public void bind(TopicItemContentNewsViewNew view, EpoxyModel<?> previousModel) {
        // With no previous model of this type, such as a first bind or a type change, the view
        // gets a full bind.
        if (!(previousModel instanceof TopicItemContentNewsViewNewModel)) {
            bind(view);
            return;
        }
        TopicItemContentNewsViewNewModel that = (TopicItemContentNewsViewNewModel) previousModel;
        super.bind(view);

        // Null-safe change test: a null previous article and a non-null new one count as a change,
        // and two nulls do not.
        if (article != null ? !article.equals(that.article) : that.article != null) {
            view.setArticle(article);
        }
        // Listeners are re-pushed only when one side is null and the other is not, matching how
        // equals treats them.
        if (itemClickListener == null != (that.itemClickListener == null)) {
            view.setItemClickListener(itemClickListener);
        }
        if (updateReadStatus != that.updateReadStatus) {
            view.setUpdateReadStatus(updateReadStatus);
        }
        if (slug != null ? !slug.equals(that.slug) : that.slug != null) {
            view.setSlug(slug);
        }
        // Position is an Integer, so equals compares values; 3 against a boxed 3 is no change.
        if (position != null ? !position.equals(that.position) : that.position != null) {
            view.setPosition(position);
        }
        if (visibleListener == null != (that.visibleListener == null)) {
            view.setVisibleListener(visibleListener);
        }
    }

    @Override
    public TopicItemContentNewsViewNew buildView(ViewGroup parent) {
        // The view is created with the parent's context. Its width fills the parent and its height
        // wraps the content.
        TopicItemContentNewsViewNew view = new TopicItemContentNewsViewNew(parent.getContext());
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        view.setLayoutParams(marginLayoutParams);
        return view;
    }

    /**
     * Nothing is needed before bind, so the hook is left empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemContentNewsViewNew widget, int position) {

    }

    /**
     * Runs after bind. The bound listener sees the view once every field is set, and only then
     * does bindContent run.
     */
    @Override
    public void handlePostBind(TopicItemContentNewsViewNew view, int position) {
        OnModelBoundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener = onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        // Called on every bind, including diffing binds that changed no field.
        view.bindContent();
    }

    @Override
    public void unbind(TopicItemContentNewsViewNew view) {
        // The base unbind runs first, then the unbound listener still sees the view with its
        // listeners attached.
        super.unbind(view);
        OnModelUnboundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener = onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        // Dropping both listeners here pairs with bind setting them again from the next model.
        view.setVisibleListener(null);
        view.setItemClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof TopicItemContentNewsViewNewModel)) {
            return false;
        }
        // The base class compares its own state before this class compares fields.
        if (!super.equals(o)) {
            return false;
        }

        TopicItemContentNewsViewNewModel that = (TopicItemContentNewsViewNewModel) o;

        // Listener instances are not compared. Two models with different non-null listeners are
        // equal if all else matches.
        if (onModelBoundListener == null != (that.onModelBoundListener == null)) {
            return false;
        }
        if (onModelUnboundListener == null != (that.onModelUnboundListener == null)) {
            return false;
        }
        if (onModelVisibilityStateChangedListener == null != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if (onModelVisibilityChangedListener == null != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // Article equality uses Article.equals, so its definition decides whether a new article
        // counts as a change.
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        if (updateReadStatus != that.updateReadStatus) {
            return false;
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            return false;
        }
        if (slug != null ? !slug.equals(that.slug) : that.slug != null) {
            return false;
        }
        if (visibleListener == null != (that.visibleListener == null)) {
            return false;
        }
        if (itemClickListener == null != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, so equal models hash alike. A non-null listener adds 1
        // and a null one adds 0 before the next multiply by 31.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        result = 31 * result + (updateReadStatus ? 1 : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (visibleListener != null ? 1 : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row in a grid. With 2 spans the item uses both.
        return totalSpanCount;
    }

    @Override
    public TopicItemContentNewsViewNewModel unbindListener(
            OnModelUnboundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TopicItemContentNewsViewNewModel visibilityChangedListener(
            OnModelVisibilityChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The optional listener runs before the base class handles the visibility change.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, TopicItemContentNewsViewNew view) {
        OnModelVisibilityChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener =
                this.onModelVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight,
                    visibleWidth);
        }
        // Forwarded to the base class after the listener.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public TopicItemContentNewsViewNewModel visibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemContentNewsViewNew view) {
        OnModelVisibilityStateChangedListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener =
                this.onModelVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Each setter calls onMutation before writing, which lets Epoxy reject changes once the model
     * is in use.
     */
    @Override
    public TopicItemContentNewsViewNewModel position(@Nullable Integer position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Nullable
    public Integer position() {
        return position;
    }

    /**
     * Returns every field to its declared default, then resets the base state. Example:
     * updateReadStatus goes back to true and article to null.
     */
    @Override
    public TopicItemContentNewsViewNewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        article = null;
        updateReadStatus = true;
        position = null;
        slug = null;
        visibleListener = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    /**
     * The show, hide and id overloads below only narrow the return type to this class for
     * chaining.
     */
    @Override
    public TopicItemContentNewsViewNewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel slug(@Nullable String slug) {
        onMutation();
        this.slug = slug;
        return this;
    }

    @Nullable
    public String slug() {
        return slug;
    }

    /**
     * The callback is stored by the base class. getSpanSize in this class still returns
     * totalSpanCount.
     */
    @Override
    public TopicItemContentNewsViewNewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Stored for bind, which passes it on through setUpdateReadStatus.
     */
    @Override
    public TopicItemContentNewsViewNewModel updateReadStatus(boolean updateReadStatus) {
        onMutation();
        this.updateReadStatus = updateReadStatus;
        return this;
    }

    public boolean updateReadStatus() {
        return updateReadStatus;
    }

    @Nullable
    public VisibilityListener visibleListener() {
        return visibleListener;
    }

    @Override
    public TopicItemContentNewsViewNewModel visibleListener(@Nullable VisibilityListener visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public Article article() {
        return article;
    }

    @Override
    public TopicItemContentNewsViewNewModel article(@Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Lists the data fields and listeners, then appends the base class's string.
        return "TopicItemContentNewsViewNewModel_{article_Article=" + article + ", updateReadStatus_Boolean="
                + updateReadStatus + ", position_Integer=" + position + ", slug_String=" + slug
                + ", visibleListener_IVisibleListener=" + visibleListener
                + ", itemClickListener_OnClickListener=" + itemClickListener + "}" + super.toString();
    }

    @Override
    public TopicItemContentNewsViewNewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Nullable
    public View.OnClickListener itemClickListener() {
        return itemClickListener;
    }

    @Override
    public TopicItemContentNewsViewNewModel itemClickListener(@Nullable View.OnClickListener itemClickListener) {
        onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    /**
     * Wraps an Epoxy model click listener as a plain View.OnClickListener. Passing null clears the
     * click listener instead of wrapping.
     */
    @Override
    public TopicItemContentNewsViewNewModel itemClickListener(
            @Nullable OnModelClickListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener) {
        onMutation();
        if (listener == null) {
            itemClickListener = null;
            return this;
        }
        // The wrapper is a new object on each call. equals treats it only as non-null, so swapping
        // listeners does not count as a model change.
        itemClickListener = new WrappedEpoxyModelClickListener<>(listener);
        return this;
    }

    @Override
    public TopicItemContentNewsViewNewModel layout(@LayoutRes int layoutRes) {
        // This model has no layout, so choosing one is rejected at call time.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Stored and later called from handlePostBind with the view and adapter position.
     */
    @Override
    public TopicItemContentNewsViewNewModel bindListener(
            OnModelBoundListener<TopicItemContentNewsViewNewModel, TopicItemContentNewsViewNew> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }
}
