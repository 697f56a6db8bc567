/*
 * Describes one full-width row in an Epoxy list that shows an Article through a HotRankItemView
 * built in code rather than inflated from a layout. Chained setters record the article, position,
 * stock-tag click flag and two callbacks, each calling onMutation first. bind later pushes all of
 * these values onto the view, or only the changed ones when a previous model of the same class is
 * supplied. handlePostBind then fires the optional bound listener and tells the view through
 * onPropsSet that its props are in place, and unbind detaches both callbacks from the view. equals
 * and hashCode, which drive Epoxy's diffing, compare callbacks and listeners only by whether they
 * are null.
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
import com.melritec.android.mdcomment.export.inter.VisibilityListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Implements its own builder interface so every setter returns this concrete type, which keeps
 * chained calls on this class.
 */
public class HotRankItemViewModel extends EpoxyModel<HotRankItemView> implements GeneratedModel<HotRankItemView>, HotRankItemViewModelBuilder {
    /**
     * Article to show; null is allowed and is passed to the view unchanged, and equals compares it
     * with Article.equals.
     */
    @Nullable
    private Article article = null;

    /**
     * Item index handed to the view by setPosition; it defaults to 0, and reset restores that
     * value.
     */
    private int position = 0;

    /**
     * Starts true and goes back to true on reset; it is written only through setHighlighted.
     */
    private boolean stockTagClickEnable = true;

    /**
     * Callback that receives an Article on item click; only whether it is null counts in equals,
     * hashCode and the partial bind.
     */
    @Nullable
    private Function1<? super Article, Unit> itemClickListener = null;

    /**
     * Written through setItemListener; like the click callback, it is compared only by whether it
     * is null.
     */
    @Nullable
    private VisibilityListener visibleListener = null;

    /**
     * Optional Epoxy lifecycle listeners, installed by onBind, onUnbind and the two visibility
     * setters; none of them is handed to the view.
     */
    private OnModelBoundListener<HotRankItemViewModel, HotRankItemView> onBindListener;
    private OnModelUnboundListener<HotRankItemViewModel, HotRankItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<HotRankItemViewModel, HotRankItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<HotRankItemViewModel, HotRankItemView> onVisibilityChangedListener;

    /**
     * Always claims every span, so in a grid of 3 spans this row takes all 3 and no other model
     * shares its row.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int parentPosition, int parentWidth) {
        return totalSpanCount;
    }

    public int getPosition() {
        return position;
    }

    /**
     * Returns 0 instead of a layout id, because this view has no layout resource and
     * getDefaultLayout throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public HotRankItemViewModel setPosition(int position) {
        // onMutation runs before the write so Epoxy can check that the model is not being changed
        // after it was added to a controller.
        onMutation();
        this.position = position;
        return this;
    }

    @Override
    public HotRankItemViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        article = null;
        position = 0;
        stockTagClickEnable = true;
        itemClickListener = null;
        visibleListener = null;
        super.reset();
        return this;
    }

    @Override
    public HotRankItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public HotRankItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws because the view is created in buildView, so any path that asks this model for a
        // layout fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public HotRankItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback c) {
        super.spanSizeOverride(c);
        return this;
    }

    /**
     * Writes stockTagClickEnable, the flag that bind forwards to setStockTagClickEnable on the
     * view.
     */
    @Override
    public HotRankItemViewModel setHighlighted(boolean stockTagClickEnable) {
        onMutation();
        this.stockTagClickEnable = stockTagClickEnable;
        return this;
    }

    public boolean isStockTagClickEnable() {
        return stockTagClickEnable;
    }

    @Override
    public void unbind(HotRankItemView object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
        object.setVisibleListener(null);
    }

    @Nullable
    public VisibilityListener getVisibleListener() {
        return visibleListener;
    }

    @Override
    public HotRankItemViewModel setItemListener(@Nullable VisibilityListener visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof HotRankItemViewModel)) return false;
        if (!super.equals(o)) return false;

        HotRankItemViewModel that = (HotRankItemViewModel) o;

        if ((onBindListener == null) != (that.onBindListener == null))
            return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null))
            return false;
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null))
            return false;
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null))
            return false;
        if (article != null ? !article.equals(that.article) : that.article != null) return false;
        if (position != that.position) return false;
        if (stockTagClickEnable != that.stockTagClickEnable) return false;
        if ((itemClickListener == null) != (that.itemClickListener == null))
            return false;
        if ((visibleListener == null) != (that.visibleListener == null))
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (article != null ? article.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (stockTagClickEnable ? 1 : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        result = 31 * result + (visibleListener != null ? 1 : 0);
        return result;
    }

    @Nullable
    public Article getArticle() {
        return article;
    }

    @Override
    public HotRankItemViewModel setArticle(@Nullable Article article) {
        onMutation();
        this.article = article;
        return this;
    }

    @Override
    public void bind(HotRankItemView object) {
        super.bind(object);
        object.setStockTagClickEnable(stockTagClickEnable);
        object.setArticle(article);
        object.setItemClickListener(itemClickListener);
        object.setPosition(position);
        object.setVisibleListener(visibleListener);
    }

    @Override
    public void bind(HotRankItemView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof HotRankItemViewModel)) {
            bind(object);
            return;
        }
        HotRankItemViewModel that = (HotRankItemViewModel) previousModel;
        super.bind(object);
        if (stockTagClickEnable != that.stockTagClickEnable) {
            object.setStockTagClickEnable(stockTagClickEnable);
        }
        if (article != null ? !article.equals(that.article) : that.article != null) {
            object.setArticle(article);
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(itemClickListener);
        }
        if (position != that.position) {
            object.setPosition(position);
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            object.setVisibleListener(visibleListener);
        }
    }

    @Override
    public HotRankItemView buildView(ViewGroup parent) {
        HotRankItemView v = new HotRankItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(HotRankItemView object, int position) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, object, position);
        }
        object.onPropsSet();
    }

    @Override
    public HotRankItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public HotRankItemViewModel id(long id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public HotRankItemViewModel id(@androidx.annotation.Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public HotRankItemViewModel id(@androidx.annotation.Nullable CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public HotRankItemViewModel id(@androidx.annotation.Nullable CharSequence id,
            @androidx.annotation.Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public HotRankItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, HotRankItemView object, int position) {
    }

    @Override
    public void onVisibilityStateChanged(int state, HotRankItemView view) {
        OnModelVisibilityStateChangedListener<HotRankItemViewModel, HotRankItemView> listener = onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, state);
        }
        view.onVisibilityChanged(state);
        super.onVisibilityStateChanged(state, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight,
                                  float percentVisibleWidth,
                                  int visibleHeight,
                                  int visibleWidth, HotRankItemView view) {

        OnModelVisibilityChangedListener<HotRankItemViewModel, HotRankItemView> listener = onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public HotRankItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public HotRankItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException(
            "Layout resources are unsupported with programmatic views.");
    }

    @Override
    public HotRankItemViewModel onBind(OnModelBoundListener<HotRankItemViewModel, HotRankItemView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    public HotRankItemViewModel onUnbind(OnModelUnboundListener<HotRankItemViewModel, HotRankItemView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public HotRankItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<HotRankItemViewModel, HotRankItemView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public HotRankItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<HotRankItemViewModel, HotRankItemView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public String toString() {
        return "HotRankItemViewModel_{"
            + "article_Article=" + article
            + ", position_Int=" + position
            + ", stockTagClickEnable_Boolean=" + stockTagClickEnable
            + ", visibleListener_IVisibleListener=" + visibleListener
            + "}"
            + super.toString();
    }

    @Override
    public HotRankItemViewModel setItemClickCallback(@Nullable Function1<? super Article, Unit> itemClickListener) {
        onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Nullable
    public Function1<? super Article, Unit> getItemClickListener() {
        return itemClickListener;
    }
}
