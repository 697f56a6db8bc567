/*
 * Builds a DolphinPostItemView in code and copies an Article, two flags, a slug, a position and
 * two listeners onto it. A bind either sets every value or, given a previous model of this type,
 * sets only those that differ. Then handlePostBind fires the bound listener and calls bindArticle,
 * so the view renders once every value is in place. Unbind clears both view listeners, and
 * visibility-state changes also reach the view through its onVisibilityChanged. equals and
 * hashCode compare article, flags, position and slug by value but listeners only by whether they
 * are set, which decides when a diff rebinds the row.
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

public class DolphinPostItemViewModel extends EpoxyModel<DolphinPostItemView>
        implements GeneratedModel<DolphinPostItemView>, DolphinPostModelBuilder {
    /**
     * Null until articleArticle is called; reset puts it back to null.
     */
    @Nullable
    private Article article = null;
    /**
     * Both flags start true and reset restores true, so a model that never calls setHighlighted or
     * setShowDivider binds with both true.
     */
    private boolean showImage = true, updateReadStatus = true;
    /**
     * A boxed Integer, so null is a valid value passed to the view as is.
     */
    @Nullable
    private Integer position = null;
    @Nullable
    private String slug = null;

    @Nullable
    private VisibilityListener visibleListener = null;
    /**
     * Holds either a plain View listener or a model listener wrapped by setOnClickListener; the
     * view only sees the View form.
     */
    @Nullable
    private View.OnClickListener itemClickListener = null;
    private OnModelBoundListener<DolphinPostItemViewModel, DolphinPostItemView> onBindListener;
    private OnModelUnboundListener<DolphinPostItemViewModel, DolphinPostItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<DolphinPostItemViewModel, DolphinPostItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<DolphinPostItemViewModel, DolphinPostItemView> onVisibilityChangedListener;

    @Override
    public void unbind(DolphinPostItemView object) {
        // The unbound listener runs before the view's listeners are cleared, so it still sees them
        // in place.
        super.unbind(object);
        if (this.onUnbindListener != null) {
            this.onUnbindListener.onModelUnbound(this, object);
        }
        // Both listeners are cleared so a recycled view can't report visibility or clicks to a
        // model it no longer shows.
        object.setVisibleListener(null);
        object.setItemClickListener(null);
    }

    @Override
    public void bind(DolphinPostItemView view) {
        super.bind(view);
        // Each value goes to the view here, and bindArticle runs later in handlePostBind, so the
        // view renders with all of them set.
        view.setArticle(this.article);
        view.setItemClickListener(this.itemClickListener);
        view.setShowImage(this.showImage);
        view.setUpdateReadStatus(this.updateReadStatus);
        view.setSlug(this.slug);
        view.setPosition(this.position);
        view.setVisibleListener(this.visibleListener);
    }

    @Override
    public void handlePostBind(DolphinPostItemView view, int position) {
        if (this.onBindListener != null) {
            this.onBindListener.onModelBound(this, view, position);
        }
        // Called once per bind after every setter, whichever bind path ran.
        view.bindArticle();
    }

    @Override
    public void bind(final DolphinPostItemView view, final EpoxyModel previousModel) {
        // instanceof is false for null, so a first bind or a different previous model type falls
        // back to setting every value.
        if (!(previousModel instanceof DolphinPostItemViewModel)) {
            bind(view);
            return;
        }
        DolphinPostItemViewModel that = (DolphinPostItemViewModel) previousModel;
        super.bind(view);
        // Null-safe value comparison: two equal Articles, even separate instances, leave the
        // view's article untouched.
        if (this.article != null ? !this.article.equals(that.article) : that.article != null) {
            view.setArticle(this.article);
        }
        // Only a change between set and unset reaches the view; when both hold a listener the view
        // keeps the one it has.
        if ((this.itemClickListener == null) != (that.itemClickListener == null)) {
            view.setItemClickListener(this.itemClickListener);
        }
        // Example: previous showImage true, slug "a"; current showImage false, slug "a" leads to
        // only setShowImage(false) being called.
        if (this.showImage != that.showImage) {
            view.setShowImage(this.showImage);
        }
        if (this.updateReadStatus != that.updateReadStatus) {
            view.setUpdateReadStatus(this.updateReadStatus);
        }
        if (this.slug != null ? !this.slug.equals(that.slug) : that.slug != null) {
            view.setSlug(this.slug);
        }
        // Integer.equals compares values, so 5 and a separate boxed 5 count as equal and the
        // view's position is kept.
        if (this.position != null ? !this.position.equals(that.position) : that.position != null) {
            view.setPosition(this.position);
        }
        if ((this.visibleListener == null) != (that.visibleListener == null)) {
            view.setVisibleListener(this.visibleListener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The view is made in buildView, so no layout resource exists.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public DolphinPostItemViewModel reset() {
        // Every field goes back to its initial value, listeners included, before the base reset.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        article = null;
        showImage = true;
        updateReadStatus = true;
        position = null;
        slug = null;
        visibleListener = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public DolphinPostItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public DolphinPostItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public DolphinPostItemViewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public DolphinPostItemViewModel id(@Nullable Number... nums) {
        super.id(nums);
        return this;
    }

    @Override
    public DolphinPostItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public DolphinPostItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public DolphinPostItemViewModel id(@Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public DolphinPostItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DolphinPostItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public DolphinPostModelBuilder styleBuilder(SpanSizeOverrideCallback span) {
        // Delegates to spanSizeOverride and returns this same model as the builder.
        return spanSizeOverride(span);
    }

    @Override
    public DolphinPostItemView buildView(ViewGroup parent) {
        DolphinPostItemView v = new DolphinPostItemView(parent.getContext());
        // The row fills the parent's width and wraps its height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public DolphinPostItemViewModel setHighlighted(boolean highlight) {
        onMutation();
        this.showImage = highlight;
        return this;
    }

    public boolean getShowImage() {
        return showImage;
    }

    @Override
    public DolphinPostItemViewModel setShowDivider(boolean showDivider) {
        onMutation();
        this.updateReadStatus = showDivider;
        return this;
    }

    public boolean getUpdateReadStatus() {
        return updateReadStatus;
    }

    @Override
    public DolphinPostItemViewModel setTitle(@Nullable String title) {
        onMutation();
        this.slug = title;
        return this;
    }

    @Nullable
    public String getSlug() {
        return slug;
    }

    @Override
    public DolphinPostItemViewModel setActionListener(@Nullable VisibilityListener visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public VisibilityListener getVisibleListener() {
        return visibleListener;
    }

    @Override
    public DolphinPostItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public DolphinPostItemViewModel articleArticle(@Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    @Override
    public DolphinPostItemViewModel layout(@LayoutRes int res) {
        // Rejects layout ids, as the view is made in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Nullable
    public Article getArticle() {
        return article;
    }

    @Override
    public DolphinPostItemViewModel setPosition(@Nullable Integer position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned, as no layout id exists for this model.
        return 0;
    }

    @Override
    public DolphinPostItemViewModel setOnClickListener(
            @Nullable OnModelClickListener<DolphinPostItemViewModel, DolphinPostItemView> listener) {
        onMutation();
        // Null clears the listener. Otherwise the model listener is wrapped in a
        // View.OnClickListener, so the view can take it through setItemClickListener.
        if (listener == null) {
            itemClickListener = null;
        } else {
            itemClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public DolphinPostItemViewModel setOnClickListener(@Nullable View.OnClickListener listener) {
        // A plain View listener is stored without wrapping and replaces any earlier wrapped one.
        onMutation();
        this.itemClickListener = listener;
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    @Override
    public DolphinPostItemViewModel setOnModelBoundListener(OnModelBoundListener<DolphinPostItemViewModel, DolphinPostItemView> listener) {
        // Every listener setter follows the same order: onMutation, store, return this for
        // chaining.
        this.onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public DolphinPostItemViewModel setOnModelUnboundListener(OnModelUnboundListener<DolphinPostItemViewModel, DolphinPostItemView> listener) {
        this.onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public DolphinPostItemViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<DolphinPostItemViewModel, DolphinPostItemView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public DolphinPostItemViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<DolphinPostItemViewModel, DolphinPostItemView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row takes the full span count, so it fills a whole grid row.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, DolphinPostItemView view) {
        if (this.onVisibilityChangedListener != null) {
            // The model's listener runs before the base class handles the same event.
            this.onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, DolphinPostItemView view) {
        if (this.onVisibilityStateChangedListener != null) {
            this.onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        // Besides the optional listener, the view itself always gets the new state, after the
        // listener and before the base class.
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DolphinPostItemViewModel)) {
            return false;
        }
        // The base check covers EpoxyModel's own fields, such as the id, before this class's
        // fields are compared.
        if (!super.equals(o)) {
            return false;
        }
        DolphinPostItemViewModel that = (DolphinPostItemViewModel) o;
        // Listeners are compared only by whether they are set.
        if ((this.onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Article, position and slug are compared by value with null-safe checks, so two nulls
        // count as equal.
        if (this.article != null ? !this.article.equals(that.article) : that.article != null) {
            return false;
        }
        if (this.showImage != that.showImage) {
            return false;
        }
        if (this.updateReadStatus != that.updateReadStatus) {
            return false;
        }
        if (this.position != null ? !this.position.equals(that.position) : that.position != null) {
            return false;
        }
        if (this.slug != null ? !this.slug.equals(that.slug) : that.slug != null) {
            return false;
        }
        if ((this.visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }
        return (this.itemClickListener == null) == (that.itemClickListener == null);
    }

    @Override
    public int hashCode() {
        // Mirrors equals: value fields add their hash (0 when null) and each listener adds 1 when
        // set, e.g. position 5 adds 5 before the next multiply by 31.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        result = 31 * result + (showImage ? 1 : 0);
        result = 31 * result + (updateReadStatus ? 1 : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (visibleListener != null ? 1 : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints every value and listener field (not the model listeners), then the base model's
        // string.
        return "DolphinPostItemViewModel_{" +
                "article_Article=" + article +
                ", showImage_Boolean=" + showImage +
                ", updateReadStatus_Boolean=" + updateReadStatus +
                ", position_Integer=" + position +
                ", slug_String=" + slug +
                ", visibleListener_IVisibleListener=" + visibleListener +
                ", itemClickListener_OnClickListener=" + itemClickListener +
                "}" + super.toString();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, DolphinPostItemView view, int position) {
    }
}
