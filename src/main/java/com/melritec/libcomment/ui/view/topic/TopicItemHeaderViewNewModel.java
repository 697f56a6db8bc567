/*
 * Describes one full-width Epoxy row whose TopicItemHeaderViewNew is built in code instead of
 * inflated, and feeds it an article, a list of featured recommended stocks and a position. The
 * fluent setters call onMutation and store nullable values. bind hands all three values to the
 * view, and a rebind against a previous model of this type hands over only the ones that changed.
 * After each bind, handlePostBind notifies the bound listener and then calls bindAll on the view.
 * No layout resource exists, so getDefaultLayout and layout(int) throw.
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
import com.melritec.libcomment.entity.TopicActivityFeaturedRecommendStock;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link TopicItemHeaderViewNew}.
 */
public class TopicItemHeaderViewNewModel extends EpoxyModel<TopicItemHeaderViewNew> implements GeneratedModel<TopicItemHeaderViewNew>, TopicItemHeaderViewNewBuilder {
    /**
     * Optional event callbacks, null until set; in equals and hashCode only whether each one is
     * set matters, not which instance it is.
     */
    private OnModelBoundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The three data fields start as null and reset returns them to null; bind passes them to the
     * view as they are, null included.
     */
    @Nullable
    private List<TopicActivityFeaturedRecommendStock> recommendStocks_List = null;
    @Nullable
    private Article article_Article = null;
    @Nullable
    private Integer position_Integer = null;

    @Override
    public TopicItemHeaderViewNewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        // Throws because the view is created in buildView rather than inflated, so any request for
        // a default layout fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemHeaderViewNew object) {
        OnModelVisibilityStateChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The position is an Integer, so null can stand for an unset value; it is compared by value in
     * equals and pushed to the view on bind.
     */
    @Override
    public TopicItemHeaderViewNewModel setPosition(@Nullable Integer position) {
        onMutation();
        this.position_Integer = position;
        return this;
    }

    @Nullable

    public Integer getPosition() {
        return position_Integer;
    }

    /**
     * Full width: the row takes every span, e.g. 3 of 3 in a three-column grid.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * The list reference is stored as given, without a copy, so changing its contents later also
     * changes what this model compares and binds.
     */
    @Override
    public TopicItemHeaderViewNewModel setFeaturedStocks(@Nullable List<TopicActivityFeaturedRecommendStock> recommendStocks) {
        onMutation();
        this.recommendStocks_List = recommendStocks;
        return this;
    }

    /**
     * A fixed view type of 0 rather than one taken from a layout, since getDefaultLayout throws
     * here.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Nullable

    public List<TopicActivityFeaturedRecommendStock> getRecommendStocks() {
        return recommendStocks_List;
    }

    /**
     * Clears the listeners and the three data fields before the base reset, so a reused model
     * keeps nothing from before; a new field needs a matching line here.
     */
    @Override
    public TopicItemHeaderViewNewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        recommendStocks_List = null;
        article_Article = null;
        position_Integer = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel spanSizeOverride(@Nullable SpanSizeOverrideCallback _spanSizeCallback) {
        super.spanSizeOverride(_spanSizeCallback);
        return this;
    }

    /**
     * The base unbind runs before the unbound listener, the reverse of the visibility handlers,
     * where the listener is called first.
     */
    @Override
    public void unbind(TopicItemHeaderViewNew object) {
        super.unbind(object);
        OnModelUnboundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
    }

    /**
     * Drives Epoxy's diffing: article, stock list and position must match by value, and each
     * listener only has to be set on both models or on neither, so new listener objects alone
     * never make two models differ.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemHeaderViewNewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        TopicItemHeaderViewNewModel that = (TopicItemHeaderViewNewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        // List.equals compares element by element, so two separate lists that hold equal stocks in
        // the same order count as equal.
        if (recommendStocks_List != null ? !recommendStocks_List.equals(that.recommendStocks_List) : that.recommendStocks_List != null) {
            return false;
        }
        if (article_Article != null ? !article_Article.equals(that.article_Article) : that.article_Article != null) {
            return false;
        }
        if (position_Integer != null ? !position_Integer.equals(that.position_Integer) : that.position_Integer != null) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors equals so that equal models hash equally: each step multiplies by 31 and adds the
     * field's hash, or 1 or 0 for a listener, and a null field adds 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (recommendStocks_List != null ? recommendStocks_List.hashCode() : 0);
        result = 31 * result + (article_Article != null ? article_Article.hashCode() : 0);
        result = 31 * result + (position_Integer != null ? position_Integer.hashCode() : 0);
        return result;
    }

    @Nullable

    public Article getArticle() {
        return article_Article;
    }

    @Override
    public TopicItemHeaderViewNewModel setArticle(@Nullable Article article) {
        onMutation();
        this.article_Article = article;
        return this;
    }

    /**
     * Full bind: sets article, stocks and position on the view in that order, each possibly null;
     * bindAll runs later, in handlePostBind.
     */
    @Override
    public void bind(TopicItemHeaderViewNew object) {
        super.bind(object);
        object.setArticle(article_Article);
        object.setRecommendStocks(recommendStocks_List);
        object.setPosition(position_Integer);
    }

    /**
     * Partial rebind: a previous model of another type falls back to the full bind. Otherwise each
     * value is pushed only if it differs; e.g. same article and stocks with position 2 changed to
     * 3 calls only setPosition.
     */
    @Override
    public void bind(TopicItemHeaderViewNew object, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof TopicItemHeaderViewNewModel)) {
            bind(object);
            return;
        }
        TopicItemHeaderViewNewModel that = (TopicItemHeaderViewNewModel) previousModel;
        super.bind(object);
        if (article_Article != null ? !article_Article.equals(that.article_Article) : that.article_Article != null) {
            object.setArticle(article_Article);
        }
        if (recommendStocks_List != null ? !recommendStocks_List.equals(that.recommendStocks_List) : that.recommendStocks_List != null) {
            object.setRecommendStocks(recommendStocks_List);
        }
        if (position_Integer != null ? !position_Integer.equals(that.position_Integer) : that.position_Integer != null) {
            object.setPosition(position_Integer);
        }
    }

    /**
     * Builds the view from the parent's context; -1 and -2 are the MATCH_PARENT width and
     * WRAP_CONTENT height, so the header spans the list and sizes itself to its content.
     */
    @Override
    public TopicItemHeaderViewNew buildView(ViewGroup parent) {
        TopicItemHeaderViewNew view = new TopicItemHeaderViewNew(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    /**
     * Runs after the full or partial bind. The bound listener sees the view first, then bindAll is
     * called on every bind, whether or not any setter ran.
     */
    @Override
    public void handlePostBind(final TopicItemHeaderViewNew object, int position) {
        OnModelBoundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
        object.bindAll();
    }

    /**
     * Nothing has to happen before binding, so this stays empty.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TopicItemHeaderViewNew object, final int position) {
    }

    /**
     * The id, show, hide and spanSizeOverride overrides only call the base method and return this
     * model's type, so chained calls keep access to the setters above.
     */
    @Override
    public TopicItemHeaderViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel id(@Nullable CharSequence key, long identifierOffset) {
        super.id(key, identifierOffset);
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    /**
     * Lists the three data fields and appends the base model's own string.
     */
    @Override
    public String toString() {
        return "TopicItemHeaderViewNewModel_{" + "recommendStocks_List=" + recommendStocks_List + ", article_Article=" + article_Article + ", position_Integer=" + position_Integer + "}" + super.toString();
    }

    @Override
    public TopicItemHeaderViewNewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    /**
     * Throws on any call, because only buildView supplies this row's view.
     */
    @Override
    public TopicItemHeaderViewNewModel layout(@LayoutRes int id) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicItemHeaderViewNewModel onBind(OnModelBoundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel onUnbind(OnModelUnboundListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TopicItemHeaderViewNewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Passes the visibility data to the listener first, if one is set, and then to the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleBottom, TopicItemHeaderViewNew object) {
        OnModelVisibilityChangedListener<TopicItemHeaderViewNewModel, TopicItemHeaderViewNew> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleBottom, object);
    }
}
