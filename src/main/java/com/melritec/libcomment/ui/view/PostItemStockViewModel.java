/*
 * Epoxy model for a PostItemStockView built in code rather than inflated, holding an article,
 * slug, position, click listener and visibility listener that it pushes onto the view.
 * Builder-style setters store values and return this for chaining. The one-argument bind copies
 * every value to the view, while the two-argument bind copies only values that differ from the
 * previously bound model. After binding, handlePostBind calls the view's bindArticle, so the view
 * already has all its fields when that call runs. unbind clears the view's two listeners, and
 * equals/hashCode compare data by value but listeners only by whether they are set.
 */
package com.melritec.libcomment.ui.view;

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

public class PostItemStockViewModel extends EpoxyModel<PostItemStockView> implements GeneratedModel<PostItemStockView>, PostItemStockViewModelBuilder {
    /**
     * Optional lifecycle callbacks; each stays null until its builder method sets it and is
     * cleared again by reset.
     */
    private OnModelBoundListener<PostItemStockViewModel, PostItemStockView> onModelBoundListener;
    private OnModelUnboundListener<PostItemStockViewModel, PostItemStockView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<PostItemStockViewModel, PostItemStockView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PostItemStockViewModel, PostItemStockView> onModelVisibilityChangedListener;
    /**
     * Bound values; all start null and are passed to the view as they are, null included.
     */
    @Nullable
    private Article article = null;
    @Nullable
    private Integer position = null;
    @Nullable
    private String slug = null;
    @Nullable
    private View.OnClickListener itemClickListener = null;
    @Nullable
    private VisibilityListener visibleListener = null;

    /**
     * Runs the optional unbound callback first, then detaches the click and visibility listeners
     * from the view.
     */
    @Override

    public void unbind(PostItemStockView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        // Clearing these means a recycled view keeps no reference to this model's handlers once it
        // is reused for another item.
        object.setItemClickListener(null);
        object.setVisibleListener(null);
    }

    /**
     * Reports the visibility state to the optional callback, then to the view itself, then to the
     * base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PostItemStockView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        object.onVisibilityStateChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Views come only from buildView, so there is no layout resource to return; layout() throws
     * for the same reason.
     */
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Full bind: sets every stored value, null included, on the view in a fixed order, article
     * first and visibility listener last.
     */
    @Override
    public void bind(PostItemStockView object) {
        super.bind(object);
        object.setArticle(article);
        object.setItemClickListener(itemClickListener);
        object.setSlug(slug);
        object.setPosition(position);
        object.setVisibleListener(visibleListener);
    }

    @Override
    public void bind(PostItemStockView object, EpoxyModel previousModel) {
        // With no earlier model of this type to diff against, every value is set as in the
        // one-argument bind.
        if (!(previousModel instanceof PostItemStockViewModel)) {
            bind(object);
            return;
        }
        PostItemStockViewModel that = (PostItemStockViewModel) previousModel;
        super.bind(object);
        // Data fields use a null-safe equals check: if both article values are null or equal,
        // setArticle is skipped and the view keeps what it already holds.
        if ((article != null ? !article.equals(that.article) : that.article != null)) {
            object.setArticle(article);
        }
        // Listeners are compared only by whether they are null, so swapping one non-null listener
        // for another makes both sides false and skips the setter; only going from null to set, or
        // the reverse, calls it.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(itemClickListener);
        }
        if ((slug != null ? !slug.equals(that.slug) : that.slug != null)) {
            object.setSlug(slug);
        }
        if ((position != null ? !position.equals(that.position) : that.position != null)) {
            object.setPosition(position);
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            object.setVisibleListener(visibleListener);
        }
    }

    /**
     * Nothing needs doing before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, PostItemStockView object, int position) {
    }

    /**
     * Epoxy calls this after bind, so bindArticle sees the article, slug, position and listeners
     * already set on the view; the bound callback runs just before it.
     */
    @Override
    public void handlePostBind(PostItemStockView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        object.bindArticle();
    }

    /**
     * Returns the model to its empty state: every callback and value goes back to null before the
     * base class resets its own state, and this is returned for chaining.
     */
    @Override
    public PostItemStockViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityChangedListener = null;
        onModelVisibilityStateChangedListener = null;
        article = null;
        position = null;
        slug = null;
        itemClickListener = null;
        visibleListener = null;
        super.reset();
        return this;
    }

    /**
     * The show and hide variants only narrow the return type so builder calls can chain.
     */
    @Override
    public PostItemStockViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PostItemStockViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PostItemStockViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Creates the view from the parent's context with full parent width and height fitted to its
     * content; MarginLayoutParams leaves room for margins.
     */
    @Override
    public PostItemStockView buildView(ViewGroup parent) {
        PostItemStockView v = new PostItemStockView(parent.getContext());
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return v;
    }

    /**
     * Each setter calls onMutation before writing so the base class can check the change, then
     * returns this.
     */
    @Override
    public PostItemStockViewModel article(@Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    @Nullable
    public Article getArticle() {
        return this.article;
    }

    /**
     * Stores its argument as slug, which bind passes to setSlug.
     */
    @Override
    public PostItemStockViewModel symbol(@Nullable String slug) {
        onMutation();
        this.slug = slug;
        return this;
    }

    /**
     * Stores its argument as position, which bind passes to setPosition; getSpanSize does not read
     * it.
     */
    @Override
    public PostItemStockViewModel spanSize(@Nullable Integer position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Override
    public PostItemStockViewModel listener(@Nullable VisibilityListener visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public VisibilityListener getVisibleListener() {
        return visibleListener;
    }

    @Nullable
    public String getSlug() {
        return this.slug;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    /**
     * Writes the same field as stateListener, so whichever of the two is called last decides the
     * item click listener.
     */
    @Override
    public PostItemStockViewModel clickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.itemClickListener = clickListener;

        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Wraps the Epoxy model click listener in WrappedEpoxyModelClickListener and stores it as the
     * item click listener; null clears the field.
     */
    @Override
    public PostItemStockViewModel stateListener(@Nullable OnModelClickListener<PostItemStockViewModel, PostItemStockView> clickListener) {
        onMutation();
        if (clickListener == null) {
            itemClickListener = null;
        } else {
            itemClickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    /**
     * A fixed view type of 0 is returned because the base class would otherwise derive it from the
     * layout, which this model does not have.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Stores the callback that handlePostBind invokes with this model, the view and the adapter
     * position.
     */
    @Override
    public PostItemStockViewModel boundListener(OnModelBoundListener<PostItemStockViewModel, PostItemStockView> boundListener) {
        onMutation();
        this.onModelBoundListener = boundListener;
        return this;
    }

    /**
     * Stores the callback invoked from onVisibilityStateChanged.
     */
    @Override
    public PostItemStockViewModel visibilityChangedListener(OnModelVisibilityStateChangedListener<PostItemStockViewModel, PostItemStockView> visibilityChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Stores the callback invoked from onVisibilityChanged with visible percentages and pixel
     * sizes.
     */
    @Override
    public PostItemStockViewModel onVisibilityChangedListener(OnModelVisibilityChangedListener<PostItemStockViewModel, PostItemStockView> visibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Passes the visible percentages and sizes to the optional callback before the base class;
     * unlike the state variant, the view itself is not called.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PostItemStockView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Stores the callback that unbind runs before clearing the view's listeners.
     */
    @Override
    public PostItemStockViewModel unbindListener(OnModelUnboundListener<PostItemStockViewModel, PostItemStockView> unbindListener) {
        onMutation();
        this.onModelUnboundListener = unbindListener;
        return this;
    }

    /**
     * Always takes the full row: with a span count of 3 it returns 3 at any position.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        return spanCount;
    }

    @Override
    public PostItemStockViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Hands the override to the base class and returns this for chaining.
     */
    @Override
    public PostItemStockViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Lists the five stored values followed by the base class's own string.
     */
    @Override
    public String toString() {
        return "PostItemStockViewModel_{" +
                "article_" + "Article=" + article +
                ", position_" + "Integer=" + position +
                ", slug_" + "String=" + slug +
                ", itemClickListener_" + "OnClickListener=" + itemClickListener +
                ", visibleListener_" + "IVisibleListener=" + visibleListener +
                "}" + super.toString();
    }

    /**
     * Equal when the base class agrees, article, position and slug are equal or both null, and
     * each listener is set in both models or in neither; which listener instance is held is not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PostItemStockViewModel)) return false;
        if (!super.equals(o)) return false;

        PostItemStockViewModel that = (PostItemStockViewModel) o;

        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            return false;
        }
        if (slug != null ? !slug.equals(that.slug) : that.slug != null) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals: each listener adds only 1 or 0, so models that are equal also hash alike;
     * with every field null each step is result = 31 * result + 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        result = 31 * result + (visibleListener != null ? 1 : 0);
        return result;
    }

    /**
     * The id overloads delegate to the base class and return this typed as this model so builder
     * calls chain.
     */
    @Override
    public PostItemStockViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PostItemStockViewModel id(long key) {
        super.id(key);
        return this;
    }

    @Override
    public PostItemStockViewModel id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public PostItemStockViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PostItemStockViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public PostItemStockViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
