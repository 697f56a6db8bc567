/*
 * Epoxy model that builds a NewsDetailRelativeStockView in code and feeds it a showBmp flag, lists
 * of related stocks and LiveEntity items, and a content id. Setters call onMutation before
 * storing. equals and hashCode compare these data fields by value but the four Epoxy listeners
 * only by presence, and this drives Epoxy's decision to rebind. Binding pushes the fields to the
 * view, either all of them or only those that changed from the previous model. handlePostBind then
 * runs the bound listener and calls the view's refresh, and visibility state changes are forwarded
 * to the view's onStockVisibilityChanged.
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
import com.melritec.android.mdnews.export.entity.LiveEntity;
import com.melritec.libnews.entity.RelatedStock;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface declared beside it, and every builder method returns this model
 * so calls can chain.
 */
public class NewsDetailRelativeStockViewModel extends EpoxyModel<NewsDetailRelativeStockView> implements GeneratedModel<NewsDetailRelativeStockView>, NewsDetailRelativeStockViewModelBuilder {
    private OnModelBoundListener<NewsDetailRelativeStockViewModel, NewsDetailRelativeStockView> onModelBoundListener;
    private OnModelUnboundListener<NewsDetailRelativeStockViewModel, NewsDetailRelativeStockView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<NewsDetailRelativeStockViewModel, NewsDetailRelativeStockView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NewsDetailRelativeStockViewModel, NewsDetailRelativeStockView> onVisibilityChangedListener;
    /**
     * A plain boolean that defaults to false, is restored by reset, and is pushed to the view by
     * both bind paths.
     */
    private boolean showBmp = false;
    @Nullable
    private List<LiveEntity> lives = null;
    /**
     * Stored as given, with no copy. A null list and an empty list are different values to equals,
     * so switching between them triggers a rebind.
     */
    @Nullable
    private List<RelatedStock> stocks = null;
    @Nullable
    private String newsContentId = null;

    /**
     * Like every data and listener setter here, it stores the value only after onMutation and
     * returns this for chaining.
     */
    @Override
    public  NewsDetailRelativeStockViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<NewsDetailRelativeStockViewModel, NewsDetailRelativeStockView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Notifies the optional listener with the model, the view and the measurements, then defers to
     * EpoxyModel.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, NewsDetailRelativeStockView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public  NewsDetailRelativeStockViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<NewsDetailRelativeStockViewModel, NewsDetailRelativeStockView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    /**
     * Always reaches the view, whether or not a listener is set. The order is listener, then
     * view.onStockVisibilityChanged with the raw state, then the superclass.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, NewsDetailRelativeStockView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.onStockVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Returns the first argument as the span size and ignores the other two. If that argument is
     * the total span count, the item spans the whole row.
     */
    @Override
    public  int getSpanSize(int widthSpec, int heightSpec, int position) {
        return widthSpec;
    }

    /**
     * Returns every field to its declared default, false for showBmp and null elsewhere, before
     * EpoxyModel.reset.
     */
    @Override
    public  NewsDetailRelativeStockViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        showBmp = false;
        lives = null;
        stocks = null;
        newsContentId = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public  NewsDetailRelativeStockViewModel show() {
        super.show();
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel setShowBmp(boolean showBmp) {
        onMutation();
        this.showBmp = showBmp;
        return this;
    }

    public boolean getShowBmp() {    return showBmp;  }

    @Override
    public  NewsDetailRelativeStockViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Keeps the caller's list reference, and the view later receives that same reference in bind.
     */
    @Override
    public  NewsDetailRelativeStockViewModel setStocks(@Nullable List<RelatedStock> stocks) {
        onMutation();
        this.stocks = stocks;
        return this;
    }

    @Nullable public List<RelatedStock> getStocks() {    return stocks;  }

    /**
     * Only notifies the unbound listener after the superclass unbind. Unlike the item model, it
     * clears nothing on the view.
     */
    @Override
    public void unbind(NewsDetailRelativeStockView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
    }

    /**
     * Equal only when the superclass agrees, the same listeners are present or absent, and
     * showBmp, lives, stocks and newsContentId all match. The lists are compared with List.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NewsDetailRelativeStockViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NewsDetailRelativeStockViewModel that = (NewsDetailRelativeStockViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (showBmp != that.showBmp) {
            return false;
        }
        if (lives != null ? !lives.equals(that.lives) : that.lives != null) {
            return false;
        }
        if (stocks != null ? !stocks.equals(that.stocks) : that.stocks != null) {
            return false;
        }
        if (newsContentId != null ? !newsContentId.equals(that.newsContentId) : that.newsContentId != null) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same fields as equals with the 31 multiplier. Example: two models that differ only
     * in showBmp differ by 1 after that step. The three later steps multiply the gap to 31 * 31 *
     * 31 = 29791, modulo 2^32.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (showBmp ? 1 : 0);
        result = 31 * result + (lives != null ? lives.hashCode() : 0);
        result = 31 * result + (stocks != null ? stocks.hashCode() : 0);
        result = 31 * result + (newsContentId != null ? newsContentId.hashCode() : 0);
        return result;
    }

    /**
     * Full bind sets every field on the view. The refresh itself happens later, in handlePostBind.
     */
    @Override
    public void bind(NewsDetailRelativeStockView object) {
        super.bind(object);
        object.setShowBmp(showBmp);
        object.setLives(lives);
        object.setNewsContentId(newsContentId);
        object.setStocks(stocks);
    }

    /**
     * Partial rebind against the previously bound model. Each view setter runs only when its field
     * fails the same null-safe test that equals uses, so unchanged lists are not pushed again.
     */
    @Override
    public void bind(NewsDetailRelativeStockView object, EpoxyModel otherModel) {
        // A previous model of another class gives nothing to compare against, so the full bind
        // runs and the method returns.
        if (!(otherModel instanceof NewsDetailRelativeStockViewModel)) {      bind(object);      return;    }    NewsDetailRelativeStockViewModel that = (NewsDetailRelativeStockViewModel) otherModel;
        super.bind(object);
        if (showBmp != that.showBmp) {
            object.setShowBmp(showBmp);
        }
        if (lives != null ? !lives.equals(that.lives) : that.lives != null) {
            object.setLives(lives);
        }
        if (newsContentId != null ? !newsContentId.equals(that.newsContentId) : that.newsContentId != null) {
            object.setNewsContentId(newsContentId);
        }
        if (stocks != null ? !stocks.equals(that.stocks) : that.stocks != null) {
            object.setStocks(stocks);
        }
    }

    /**
     * Creates the view from the parent's context, matching the parent's width and wrapping its
     * content height.
     */
    @Override
    public NewsDetailRelativeStockView buildView(ViewGroup parent) {
        NewsDetailRelativeStockView view = new NewsDetailRelativeStockView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The builder-interface form of spanSizeOverride: it delegates to that method and returns the
     * same model, typed as the builder.
     */
    @Override
    public NewsDetailRelativeStockViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {    return spanSizeOverride(spanSizeOverride);  }

    /**
     * The bound listener receives the adapter position and runs before refresh. It sees the fields
     * already set, but the view has not refreshed yet.
     */
    @Override
    public void handlePostBind(NewsDetailRelativeStockView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        object.refresh();
    }

    /**
     * No work is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, NewsDetailRelativeStockView object, int position) {  }

    @Override
    public  NewsDetailRelativeStockViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel id(@androidx.annotation.Nullable Number... id) {
        super.id(id);
        return this;
    }

    /**
     * Like getDefaultLayout, this rejects any layout id, because the view is built in buildView.
     */
    @Override
    public  NewsDetailRelativeStockViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        return "NewsDetailRelativeStockViewModel_{" +
                "showBmp_Boolean=" + showBmp +
                ", lives_List=" + lives +
                ", stocks_List=" + stocks +
                ", newsContentId_String=" + newsContentId +
                "}" + super.toString();
    }

    /**
     * Stores the list reference after onMutation. A changed list is pushed to the view only when
     * it fails equals against the previous model.
     */
    @Override
    public  NewsDetailRelativeStockViewModel setLives(@Nullable List<LiveEntity> lives) {
        onMutation();
        this.lives = lives;
        return this;
    }

    @Nullable public List<LiveEntity> getLives() {    return lives;  }

    /**
     * The content id is compared with String.equals, so a new String with the same text does not
     * trigger a rebind.
     */
    @Override
    public  NewsDetailRelativeStockViewModel setNewsContentId(@Nullable String newsContentId) {
        onMutation();
        this.newsContentId = newsContentId;
        return this;
    }

    @Nullable public String getNewsContentId() {    return newsContentId;  }

    @Override
    public  NewsDetailRelativeStockViewModel setOnModelBoundListener(OnModelBoundListener<NewsDetailRelativeStockViewModel, NewsDetailRelativeStockView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public  NewsDetailRelativeStockViewModel setOnModelUnboundListener(OnModelUnboundListener<NewsDetailRelativeStockViewModel, NewsDetailRelativeStockView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }
}
