/*
 * Epoxy model that builds a NewsDetailRelativeStockItemView in code and feeds it one related
 * stock, a list of LiveEntity items, a position, a content id and a visibility listener. Each
 * setter calls onMutation before storing. equals and hashCode compare the data fields by value but
 * compare the listeners only by whether they are set, and Epoxy's diffing relies on this to decide
 * whether to rebind. On a rebind with the previous model, only the changed fields are pushed to
 * the view. handlePostBind then runs the bound listener and asks the view to bind its data, and
 * unbinding clears the view's visible listener.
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

public class NewsDetailRelativeStockItemViewModel extends EpoxyModel<NewsDetailRelativeStockItemView> implements GeneratedModel<NewsDetailRelativeStockItemView>, NewsDetailRelativeStockItemModelBuilder {
    /**
     * The four Epoxy listeners are optional: each callback below checks for null before invoking
     * one, and reset clears them all.
     */
    private OnModelBoundListener<NewsDetailRelativeStockItemViewModel, NewsDetailRelativeStockItemView> onModelBoundListener;
    private OnModelUnboundListener<NewsDetailRelativeStockItemViewModel, NewsDetailRelativeStockItemView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<NewsDetailRelativeStockItemViewModel, NewsDetailRelativeStockItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NewsDetailRelativeStockItemViewModel, NewsDetailRelativeStockItemView> onVisibilityChangedListener;
    @Nullable
    private RelatedStock stock = null;
    @Nullable
    private List<LiveEntity> lives = null;
    /**
     * Defaults to 0, the value reset restores. It is compared in equals and hashCode and pushed to
     * the view as an int.
     */
    private int position = 0;
    @Nullable
    private String newsContentId = null;
    /**
     * Held only by reference. equals, hashCode and the partial bind look at whether it is null,
     * never at which listener it is.
     */
    @Nullable
    private common.view.widget.VisibilityAwareItem<com.melritec.android.mdnews.export.entity.LiveEntity> visibleListener = null;

    @Override
    public  com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel, com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView> onVisibilityChangedListener) {
        // onMutation() is called before every mutation so Epoxy can reject changes made after the model
        // was added to a controller.
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @LayoutRes
    @Override
    protected int getDefaultLayout() {
        // The view is constructed in code by buildView, so asking for a layout id always fails.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Calls the optional listener with the model, the view and the measurements first, then lets
     * EpoxyModel run its own handling with the same values.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView view) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel, com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    /**
     * Order is listener, then the view's own onVisibilityChanged with the raw state int, then the
     * superclass, so the listener always sees the state before the view reacts to it.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView view) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        view.onVisibilityChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Returns the first argument as the span size and ignores the other two. If that argument is
     * the total span count, the item fills a whole row.
     */
    @Override
    public  int getSpanSize(int widthSpec, int heightSpec, int position) {
        return widthSpec;
    }

    public int getPosition() {    return position;  }

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel setPosition(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    /**
     * Puts every field back to its declared default, null or 0 for position, before
     * EpoxyModel.reset, so a reused model carries no earlier data or listeners.
     */
    @Override
    public  NewsDetailRelativeStockItemViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        stock = null;
        lives = null;
        position = 0;
        newsContentId = null;
        visibleListener = null;
        super.reset();
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Nullable public RelatedStock getStock() {    return stock;  }

    @Override
    public  com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel setRelatedStock(@Nullable RelatedStock stock) {
        onMutation();
        this.stock = stock;
        return this;
    }

    /**
     * The unbound listener runs after the superclass unbind, while the view still has its visible
     * listener. Only after that is the view handed a null visible listener.
     */
    @Override
    public void unbind(com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView view) {
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
        view.setVisibleListener(null);
    }

    @Override
    public  com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel setVisibleListener(@Nullable common.view.widget.VisibilityAwareItem<com.melritec.android.mdnews.export.entity.LiveEntity> visibleListener) {
        onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable public common.view.widget.VisibilityAwareItem<com.melritec.android.mdnews.export.entity.LiveEntity> getVisibleListener() {    return visibleListener;  }

    /**
     * Two models are equal only when the superclass agrees, the same listeners are present or
     * absent, and stock, lives, position and newsContentId all match. The identities of the
     * listeners never matter.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel that = (com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel) o;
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
        // Null-safe comparison: two nulls count as equal and a null against a value does not;
        // otherwise the object's own equals decides.
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            return false;
        }
        if (lives != null ? !lives.equals(that.lives) : that.lives != null) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if (newsContentId != null ? !newsContentId.equals(that.newsContentId) : that.newsContentId != null) {
            return false;
        }
        return (visibleListener == null) == (that.visibleListener == null);
    }

    /**
     * Mixes the same fields as equals with the usual 31 multiplier, counting each listener as 1 or
     * 0. Example: two models whose positions differ by 1 differ by 1 after that step. After the
     * two later steps they differ by 31 * 31 = 961, because int arithmetic keeps differences
     * modulo 2^32.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (stock != null ? stock.hashCode() : 0);
        result = 31 * result + (lives != null ? lives.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (newsContentId != null ? newsContentId.hashCode() : 0);
        result = 31 * result + (visibleListener == null ? 0 : 1);
        return result;
    }

    /**
     * Full bind pushes every data field to the view. Data binding itself happens later, in handlePostBind,
     * through bindData.
     */
    @Override
    public void bind(com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView object) {
        super.bind(object);
        object.setStock(stock);
        object.setLives(lives);
        object.setNewsContentId(newsContentId);
        object.setPosition(position);
        object.setVisibleListener(visibleListener);
    }

    /**
     * Partial rebind, used when Epoxy has the previously bound model. If that model is of another
     * class, it falls back to the full bind. Otherwise it calls only the view setters whose field
     * differs, using the same tests as equals.
     */
    @Override
    public void bind(com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView object, EpoxyModel otherModel) {
        if (!(otherModel instanceof com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel)) {      bind(object);      return;    }    com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel that = (com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel) otherModel;
        super.bind(object);
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            object.setStock(stock);
        }
        if (lives != null ? !lives.equals(that.lives) : that.lives != null) {
            object.setLives(lives);
        }
        if (newsContentId != null ? !newsContentId.equals(that.newsContentId) : that.newsContentId != null) {
            object.setNewsContentId(newsContentId);
        }
        if (position != that.position) {
            object.setPosition(position);
        }
        // Only presence is compared, so replacing one non-null visible listener with another
        // leaves the view's current listener in place on this path.
        if ((visibleListener == null) != (that.visibleListener == null)) {
            object.setVisibleListener(visibleListener);
        }
    }

    /**
     * Creates the view from the parent's context, with the parent's full width and the height of
     * its content; no layout resource is involved.
     */
    @Override
    public com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView buildView(ViewGroup parent) {
        com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView view = new com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    /**
     * The bound listener gets the model, the view and the adapter position before bindData runs.
     * It therefore sees the fields already set on the view, but not yet bound by it.
     */
    @Override
    public void handlePostBind(com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        object.bindData();
    }

    /**
     * No work is done before binding; all view updates happen in bind and handlePostBind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, com.melritec.libnews.uiLib.NewsDetailRelativeStockItemView object, int position) {  }

    @Override
    public  NewsDetailRelativeStockItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel id(@androidx.annotation.Nullable Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel layout(@LayoutRes int layoutRes) {
        // Same rule as getDefaultLayout: this model has no layout resource, so setting one always throws.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Each field label carries a suffix naming its type, and the superclass text is appended after
     * the closing brace.
     */
    @Override
    public String toString() {
        return "NewsDetailRelativeStockItemViewModel_{" +
                "stock_RelatedStock=" + stock +
                ", lives_List=" + lives +
                ", position_Int=" + position +
                ", newsContentId_String=" + newsContentId +
                ", visibleListener_ICommonVisibleListener=" + visibleListener +
                "}" + super.toString();
    }

    /**
     * Stores the caller's list reference as given. Later changes to that list therefore also
     * change what equals, hashCode and the view see.
     */
    @Override
    public  com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel setLiveEntities(@Nullable List<LiveEntity> lives) {
        onMutation();
        this.lives = lives;
        return this;
    }

    @Nullable public List<LiveEntity> getLives() {    return lives;  }

    /**
     * setPageName writes the value into newsContentId, the field that equals, both binds and
     * toString read.
     */
    @Override
    public  com.melritec.libnews.uiLib.NewsDetailRelativeStockItemViewModel setPageName(@Nullable String newsContentId) {
        onMutation();
        this.newsContentId = newsContentId;
        return this;
    }

    @Nullable public String getNewsContentId() {    return newsContentId;  }

    /**
     * The bound and unbound listener setters also call onMutation, because whether a listener is
     * present is part of equals.
     */
    @Override
    public  NewsDetailRelativeStockItemViewModel setBoundListener(OnModelBoundListener<NewsDetailRelativeStockItemViewModel, NewsDetailRelativeStockItemView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public  NewsDetailRelativeStockItemViewModel setUnbindListener(OnModelUnboundListener<NewsDetailRelativeStockItemViewModel, NewsDetailRelativeStockItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }
}
