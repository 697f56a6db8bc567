/*
 * Describes one full-width recommended-article row for a NewsDetailRecommendArticleItemView in an
 * Epoxy list, holding an article, an index and a page name plus four optional lifecycle listeners.
 * Setters call onMutation before storing, and the builder-named id methods at the end forward to
 * the matching id overloads. equals and hashCode compare the article, index and page name by value
 * and the listeners only by whether each is set, which decides whether Epoxy treats the row as
 * changed. bind copies all three values to the view, the diffing bind copies only those that
 * differ, and handlePostBind then lets the view rebuild.
 */
package com.melritec.libnews.uiLib;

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

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model for view {@link NewsDetailRecommendArticleItemView}
 */
public class NewsDetailRecommendArticleItemModel extends EpoxyModel<NewsDetailRecommendArticleItemView>
        implements GeneratedModel<NewsDetailRecommendArticleItemView>, NewsDetailRecommendArticleItemModelBuilder {
    /**
     * Bit 2 is set when articleId stores a page name and reset clears every bit; nothing shown
     * reads the bits.
     */
    private final BitSet assignedFlags = new BitSet(3);
    private OnModelBoundListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> boundListener;
    private OnModelUnboundListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> unbindListener;
    private OnModelVisibilityStateChangedListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> visibilityChangedListener;
    @Nullable
    private Article article = null;
    /**
     * The row's index, 0 until index is called or after reset.
     */
    private int position = 0;
    @NotNull
    private String pageName;

    @Override
    public NewsDetailRecommendArticleItemModel onVisibilityChanged(OnModelVisibilityStateChangedListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> onVisibilityStateChanged) {
        onMutation();
        this.visibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, NewsDetailRecommendArticleItemView view) {
        // The listener runs first, then the view is told of the state, then the superclass
        // handler.
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public NewsDetailRecommendArticleItemModel articleId(@NotNull String pageName) {
        assignedFlags.set(2);
        onMutation();
        this.pageName = pageName;
        return this;
    }

    @NotNull
    public String getPageName() {
        return pageName;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the total span count makes the row fill every column of the grid, for example
        // 3 of 3.
        return totalSpanCount;
    }

    public int getPosition() {
        return position;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public NewsDetailRecommendArticleItemModel index(int index) {
        onMutation();
        this.position = index;
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel reset() {
        // Everything goes back to its default before super.reset: listeners and article to null,
        // position to 0, pageName to null and all flags cleared, so a reused model has no page
        // name until articleId is called again.
        boundListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedFlags.clear();
        article = null;
        position = 0;
        pageName = null;
        super.reset();
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel show() {
        super.show();
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(NewsDetailRecommendArticleItemView object) {
        // Only the optional listener is called; the view keeps the article, page name and position
        // it was last bound with.
        super.unbind(object);
        if (unbindListener != null) {
            unbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof NewsDetailRecommendArticleItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewsDetailRecommendArticleItemModel that = (NewsDetailRecommendArticleItemModel) o;
        // Listeners are compared only by presence, so replacing one non-null listener with another
        // leaves the models equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // Two null articles count as equal; otherwise the article's own equals decides.
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        // A change of index alone makes the models unequal, so moving the row to another index
        // causes a rebind.
        if (position != that.position) {
            return false;
        }
        if (pageName != null ? !pageName.equals(that.pageName) : that.pageName != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        // The raw index is mixed in; with everything else equal, indexes 1 and 2 give hashes 31
        // apart because the page name term follows.
        result = 31 * result + position;
        result = 31 * result + (pageName != null ? pageName.hashCode() : 0);
        return result;
    }

    @Nullable
    public Article getArticle() {
        return article;
    }

    @Override
    public NewsDetailRecommendArticleItemModel article(@Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    @Override
    public void bind(NewsDetailRecommendArticleItemView object) {
        super.bind(object);
        object.setArticle(article);
        object.setPageName(pageName);
        object.setPosition(position);
    }

    @Override
    public void bind(NewsDetailRecommendArticleItemView object, EpoxyModel previousModel) {
        // A previous model of another type gives no basis for a diff, so every value is copied.
        if (!(previousModel instanceof NewsDetailRecommendArticleItemModel)) {
            bind(object);
            return;
        }
        NewsDetailRecommendArticleItemModel that = (NewsDetailRecommendArticleItemModel) previousModel;
        // After the superclass bind, each of the three values is copied only when it differs from
        // the previous model.
        super.bind(object);
        if (article != null ? !article.equals(that.article) : that.article != null) {
            object.setArticle(article);
        }
        if (pageName != null ? !pageName.equals(that.pageName) : that.pageName != null) {
            object.setPageName(pageName);
        }
        if (position != that.position) {
            object.setPosition(position);
        }
    }

    @Override
    public NewsDetailRecommendArticleItemView buildView(ViewGroup parent) {
        NewsDetailRecommendArticleItemView view = new NewsDetailRecommendArticleItemView(parent.getContext());
        // The row fills the parent's width and wraps its content's height.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(NewsDetailRecommendArticleItemView object, int position) {
        // The bound listener runs before the view rebuilds.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        // After each bind the view builds itself from the freshly bound data (its @AfterPropsSet).
        object.bindData();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, NewsDetailRecommendArticleItemView object, int position) {

    }

    @Override
    public NewsDetailRecommendArticleItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel id(long id) {
        // Each id overload forwards to the superclass with the same arguments and returns this
        // model so calls chain.
        super.id(id);
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel id(@androidx.annotation.Nullable CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public String toString() {
        // Lists the article, index and page name, then appends the superclass's description.
        return "NewsDetailRecommendArticleItemViewModel_{" +
                "article_Article=" + article +
                ", position_Int=" + position +
                ", pageName_String=" + pageName +
                "}" + super.toString();
    }

    @Override
    public NewsDetailRecommendArticleItemModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel layout(@LayoutRes int layoutRes) {
        // Throws for any layout id because the view is built in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public NewsDetailRecommendArticleItemModel onBind(OnModelBoundListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> listener) {
        // The listener runs in handlePostBind before the view rebuilds.
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel onUnbind(OnModelUnboundListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> listener) {
        // The listener runs in unbind after the superclass has unbound the view.
        onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public NewsDetailRecommendArticleItemModel onVisibilityStateChanged(OnModelVisibilityChangedListener<NewsDetailRecommendArticleItemModel, NewsDetailRecommendArticleItemView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, NewsDetailRecommendArticleItemView view) {
        // The listener gets the visible fractions and pixel sizes before the superclass handler
        // sees them.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    @Override
    public NewsDetailRecommendArticleItemModelBuilder ids(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public NewsDetailRecommendArticleItemModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... suffixes) {
        return id(id, suffixes);
    }

    @Override
    public NewsDetailRecommendArticleItemModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence id, long idLong) {
        return id(id, idLong);
    }

    @Override
    public NewsDetailRecommendArticleItemModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public NewsDetailRecommendArticleItemModelBuilder idPair(long id, long id2) {
        return id(id, id2);
    }
}
