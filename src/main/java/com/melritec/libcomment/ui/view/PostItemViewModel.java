/*
 * Builds and binds a PostItemView for an Epoxy list. The model carries an Article, three display
 * flags, an optional position and slug, a VisibilityListener and a click listener, alongside
 * Epoxy's bind, unbind and visibility callbacks. Setters call onMutation and then store their
 * value. The one-argument bind pushes every value into the view, while the two-argument bind
 * compares with the previous model and calls only the setters whose values changed, after which
 * handlePostBind fires the bound callback and calls bindView. unbind clears the view's visibility
 * and click listeners, and equals and hashCode agree by comparing values but listeners only by
 * presence.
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

public class PostItemViewModel extends EpoxyModel<PostItemView> implements GeneratedModel<PostItemView>, PostItemViewModelBuilder {
    /**
     * Each field stores the callback of its declared type, whatever its name:
     * visibilityStateChangedListener holds the visibility-changed callback, unboundListener the
     * visibility-state callback, and visibilityChangedListener the unbound callback set by
     * setOnDetachListener.
     */
    private OnModelBoundListener<PostItemViewModel, PostItemView> boundListener;
    private OnModelVisibilityChangedListener<PostItemViewModel, PostItemView> visibilityStateChangedListener;
    private OnModelVisibilityStateChangedListener<PostItemViewModel, PostItemView> unboundListener;
    private OnModelUnboundListener<PostItemViewModel, PostItemView> visibilityChangedListener;

    @Nullable
    private Article article = null;
    /**
     * These defaults must match reset, which restores showImage and updateReadStatus to true and
     * showCoverImage to false.
     */
    private boolean showImage = true;
    private boolean showCoverImage = false;
    private boolean updateReadStatus = true;
    /**
     * The position is boxed and nullable, so null is distinct from 0 and is passed through to the
     * view unchanged.
     */
    @Nullable
    private Integer position = null;
    @Nullable
    private String slug = null;
    @Nullable
    private VisibilityListener visibleListener = null;
    /**
     * Both setOnClickListener overloads write this field, and a model click listener is stored in
     * wrapped form.
     */
    @Nullable
    private View.OnClickListener itemClickListener = null;

    @Override
    public PostItemViewModel setOnBindListener(OnModelBoundListener<PostItemViewModel, PostItemView> listener) {
        // As in every setter here, onMutation comes before the write so that Epoxy can check the
        // model is still mutable.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public PostItemViewModel setOnDetachListener(OnModelUnboundListener<PostItemViewModel, PostItemView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in code by buildView, so asking for a layout resource throws, both
        // here and in layout.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public PostItemViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<PostItemViewModel, PostItemView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleLeft, PostItemView object) {
        // The visibility-changed callback is read from visibilityStateChangedListener and called
        // before the superclass handler.
        OnModelVisibilityChangedListener<PostItemViewModel, PostItemView> listener = visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleLeft, object);
    }

    @Override
    public PostItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<PostItemViewModel, PostItemView> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item spans the whole row: with 2 total spans this returns 2, ignoring the position
        // and item count.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityStateChanged(int position, PostItemView object) {
        // The callback is read from unboundListener, which holds the visibility-state listener.
        OnModelVisibilityStateChangedListener<PostItemViewModel, PostItemView> listener = unboundListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, position);
        }
        // The int received here, named position, is passed unchanged to the view, after the
        // callback and before the superclass handler.
        object.onVisibilityChanged(position);
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    protected int getViewType() {
        // A constant view type is returned, since getDefaultLayout throws and no layout id can
        // serve as the type.
        return 0;
    }

    @Override
    public PostItemViewModel reset() {
        // Returns every field to its declared default, with all listeners set to null, before
        // super.reset runs.
        boundListener = null;
        visibilityChangedListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        article = null;
        showImage = true;
        showCoverImage = false;
        updateReadStatus = true;
        position = null;
        slug = null;
        visibleListener = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public PostItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PostItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PostItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PostItemView object) {
        super.unbind(object);
        OnModelUnboundListener<PostItemViewModel, PostItemView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        // After the unbound callback, the view's visibility and click listeners are set to null,
        // so a recycled view holds neither of this model's listeners.
        object.setVisibleListener(null);
        object.setItemClickListener(null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof PostItemViewModel)) return false;
        if (!super.equals(o)) return false;
        PostItemViewModel that = (PostItemViewModel) o;
        // Listeners are compared only by presence; article, position and slug use null-safe
        // equals, and the three flags use ==.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        if (showImage != that.showImage) {
            return false;
        }
        if (showCoverImage != that.showCoverImage) {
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
        if ((visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Every step multiplies the running result by 31 and adds one field's part: 1 or 0 for a
        // listener or a flag, the hash for article, position or slug, and 0 when any of those is
        // null. With the default flags, showImage adds 1, showCoverImage adds 0 and
        // updateReadStatus adds 1.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        result = 31 * result + (showImage ? 1 : 0);
        result = 31 * result + (showCoverImage ? 1 : 0);
        result = 31 * result + (updateReadStatus ? 1 : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (slug != null ? slug.hashCode() : 0);
        result = 31 * result + (visibleListener != null ? 1 : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(PostItemView object) {
        // The full bind pushes all eight values into the view after super.bind, nulls included.
        super.bind(object);
        object.setArticle(article);
        object.setShowCoverImage(showCoverImage);
        object.setItemClickListener(itemClickListener);
        object.setShowImage(showImage);
        object.setUpdateReadStatus(updateReadStatus);
        object.setSlug(slug);
        object.setPosition(position);
        object.setVisibleListener(visibleListener);
    }

    @Override
    public void bind(PostItemView view, EpoxyModel previousModel) {
        // Without a PostItemViewModel to compare against, the full bind runs instead.
        if (!(previousModel instanceof PostItemViewModel)) {
            bind(view);
            return;
        }

        PostItemViewModel that = (PostItemViewModel) previousModel;
        super.bind(view);
        // Each value is set again only when it differs from the previous model's value; unchanged
        // values keep whatever the view already holds.
        if (article != null ? !article.equals(that.article) : that.article != null) {
            view.setArticle(article);
        }
        if (showCoverImage != that.showCoverImage) {
            view.setShowCoverImage(showCoverImage);
        }
        // Listeners are compared here only by presence, which matches how equals treats them.
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            view.setItemClickListener(itemClickListener);
        }
        if (showImage != that.showImage) {
            view.setShowImage(showImage);
        }
        if (updateReadStatus != that.updateReadStatus) {
            view.setUpdateReadStatus(updateReadStatus);
        }
        if (slug != null ? !slug.equals(that.slug) : that.slug != null) {
            view.setSlug(slug);
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            view.setPosition(position);
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            view.setVisibleListener(visibleListener);
        }
    }

    @Override
    public PostItemView buildView(ViewGroup viewGroup) {
        // The view is created with the parent's context; its width matches the parent and its
        // height wraps its content.
        PostItemView view = new PostItemView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(PostItemView view, int position) {
        OnModelBoundListener<PostItemViewModel, PostItemView> listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }

        // bindView runs after the bound callback, once every setter called from bind has already
        // run.
        view.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PostItemView object, int position) {
    }

    @Override
    public PostItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PostItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PostItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public PostItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PostItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PostItemViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        return "PostItemViewModel_{" +
                "article_Article=" + article +
                ", showImage_Boolean=" + showImage +
                ", showCoverImage_Boolean=" + showCoverImage +
                ", updateReadStatus_Boolean=" + updateReadStatus +
                ", position_Integer=" + position +
                ", slug_String=" + slug +
                ", visibleListener_IVisibleListener=" + visibleListener +
                ", itemClickListener_OnClickListener=" + itemClickListener +
                "}" + super.toString();
    }

    @Override
    public PostItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PostItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public PostItemViewModel setArticle(@Nullable Article article) {
        // Null is accepted, and the next bind passes it to the view as is.
        onMutation();
        this.article = article;
        return this;
    }

    @Nullable
    public Article getArticle() {
        return article;
    }

    @Override
    public PostItemViewModel setVisibleListener(@Nullable VisibilityListener visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public VisibilityListener getVisibleListener() {
        return visibleListener;
    }

    @Override
    public PostItemViewModel setOnClickListener(@Nullable View.OnClickListener itemClickListener) {
        onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return this.itemClickListener;
    }

    @Override
    public PostItemViewModel setOnClickListener(@Nullable OnModelClickListener<PostItemViewModel, PostItemView> onModelClickListener) {
        onMutation();
        // Both click setters write itemClickListener, so whichever is called last wins. Passing
        // null clears the field.
        if (onModelClickListener == null) {
            itemClickListener = null;
        } else {
            // The wrapper adapts the model listener to View.OnClickListener, the type that both
            // the field and the view's setter take, and each call creates a new wrapper.
            itemClickListener = new WrappedEpoxyModelClickListener<>(onModelClickListener);
        }
        return this;
    }

    @Override
    public PostItemViewModel setPosition(@Nullable Integer position) {
        onMutation();
        // There is no range check: any Integer, including a negative one, or null is stored as
        // given.
        this.position = position;
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    @Override
    public PostItemViewModel setShowImage(boolean showImage) {
        onMutation();
        this.showImage = showImage;
        return this;
    }

    public boolean isShowImage() {
        return this.showImage;
    }

    @Override
    public PostItemViewModel setSlug(@Nullable String slug) {
        onMutation();
        this.slug = slug;
        return this;
    }

    @Nullable
    public String getSlug() {
        return this.slug;
    }

    @Override
    public PostItemViewModel setUpdateReadStatus(boolean updateReadStatus) {
        onMutation();
        this.updateReadStatus = updateReadStatus;
        return this;
    }

    public boolean isUpdateReadStatus() {
        return this.updateReadStatus;
    }

    @Override
    public PostItemViewModel setShowCoverImage(boolean showCoverImage) {
        onMutation();
        this.showCoverImage = showCoverImage;
        return this;
    }

    public boolean isShowCoverImage() {
        return this.showCoverImage;
    }
}
