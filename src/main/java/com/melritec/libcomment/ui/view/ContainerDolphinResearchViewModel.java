/*
 * Describes one full-width row in an Epoxy list whose ContainerDolphinResearchView is built in
 * code and shows a nullable title and a nullable list of Article. Callers set the title, the
 * articles, ids and listeners through chained setters, and each setter calls onMutation before it
 * writes. The adapter then calls buildView, bind and handlePostBind, which pass the values to the
 * view and end with view.bindContent(). equals and hashCode compare the two values by content but
 * check the four listeners only for being set. The two-argument bind uses the same field checks to
 * send only changed values to a reused view.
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

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class ContainerDolphinResearchViewModel
                extends EpoxyModel<ContainerDolphinResearchView>
                implements GeneratedModel<ContainerDolphinResearchView>, ContainerDolphinResearchModelBuilder
 {
    /**
     * Set by onUnbind; handlePostBind invokes it with the model, the view and the adapter
     * position.
     */
    private OnModelBoundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> unbindListener;
    /**
     * Set by onDetach; unbind invokes it once the superclass unbind has run.
     */
    private OnModelUnboundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> detachListener;
    /**
     * Set by onVisibilityStateChanged(listener) and read by onVisibilityStateChanged(int, view).
     */
    private OnModelVisibilityStateChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> visibilityStateListener;
    /**
     * Set by onVisibilityChanged(listener) and read by the five-argument onVisibilityChanged.
     */
    private OnModelVisibilityChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> visibilityListener;
    /**
     * Passed unchanged to view.setTitle, null included; reset puts it back to null.
     */
    @Nullable
    private String title = null;
    /**
     * Compared with List.equals, so a different list object with equal elements in the same order
     * counts as unchanged and is not sent again by the two-argument bind.
     */
    @Nullable
    private List<Article> articles = null;

    @Override
    public ContainerDolphinResearchViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> listener) {
        // Every setter here calls onMutation before writing, so Epoxy can reject changes to a
        // model that was already added to a controller.
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource because the view comes from buildView, so any path that asks
        // for the default layout fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerDolphinResearchView view) {
        // The listener sees the new state before the superclass handles it.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ContainerDolphinResearchViewModel reset() {
        // Clears all six fields back to null before super.reset(), so a reused model keeps no
        // title, list or listener.
        unbindListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        title = null;
        articles = null;
        super.reset();
        return this;
    }

    @Override
    public ContainerDolphinResearchViewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes the whole row at any position: with totalSpanCount 3 the model spans all 3
        // columns.
        return totalSpanCount;
    }

    @Override
    public ContainerDolphinResearchViewModel show(boolean shown) {
        super.show(shown);
        return this;
    }

    @Override
    protected int getViewType() {
        // Returning 0 keeps the superclass from deriving the type from the layout, which would
        // reach getDefaultLayout and throw.
        return 0;
    }

    @Override
    public ContainerDolphinResearchViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public ContainerDolphinResearchViewModel setTitle(@Nullable String title) {
        onMutation();
        this.title = title;
        return this;
    }

    /**
     * Returns null until setTitle stores a value, and null again after reset.
     */
    @Nullable
    public String getTitle() {
        return this.title;
    }

    @Override
    public void unbind(ContainerDolphinResearchView view) {
        // Epoxy's own unbind work finishes before the detach listener sees the view.
        super.unbind(view);
        if (detachListener != null) {
            detachListener.onModelUnbound(this, view);
        }
    }

    @Override
    public ContainerDolphinResearchModelBuilder idFromNumbers(@Nullable Number... ids) {
        // Delegates to id(Number...), which returns the concrete model type so chaining keeps its
        // setters.
        return id(ids);
    }

    @Override
    public ContainerDolphinResearchModelBuilder idFromCharSequence(@Nullable CharSequence p1) {
        return id(p1);
    }

    @Override
    public ContainerDolphinResearchModelBuilder idsFromCharSequences(@Nullable CharSequence p1, @Nullable CharSequence[] p2) {
        // The array becomes the varargs of id(CharSequence, CharSequence...).
        return id(p1, p2);
    }

    @Override
    public ContainerDolphinResearchModelBuilder idFromCharSequenceAndLong(@Nullable CharSequence p1, long p2) {
        return id(p1, p2);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ContainerDolphinResearchViewModel)) {
            return false;
        }
        // Superclass equality is checked before the fields of this class.
        if (!super.equals(o)) {
            return false;
        }
        ContainerDolphinResearchViewModel that = (ContainerDolphinResearchViewModel) o;
        // Listeners are compared only by whether they are set. Two models holding different
        // non-null listeners are still equal, so replacing a listener alone is not seen as a
        // change when Epoxy diffs models.
        if ((unbindListener == null) != (that.unbindListener == null)) {
            return false;
        }
        if ((detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Null-safe value comparison: the titles match when both are null or when
        // title.equals(that.title).
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (articles != null ? !articles.equals(that.articles) : that.articles != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set and 0 if not, which matches the presence test in equals.
        // With all four listeners and both values null, the result is the superclass hash times 31
        // to the sixth power, and int overflow wraps.
        result = 31 * result + (unbindListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (articles != null ? articles.hashCode() : 0);
        return result;
    }

    @Override
    public ContainerDolphinResearchViewModel setArticles(@Nullable List<Article> articles) {
        onMutation();
        this.articles = articles;
        return this;
    }

    @Override
    public ContainerDolphinResearchModelBuilder idFromLong(long p1) {
        return id(p1);
    }

    @Nullable
    public List<Article> getArticles() {
        return this.articles;
    }

    @Override
    public ContainerDolphinResearchModelBuilder idFromLongs(long p1, long p2) {
        return id(p1, p2);
    }

    @Override
    public void bind(ContainerDolphinResearchView view) {
        // A full bind sends both values to the view unconditionally, the title first and then the
        // articles.
        super.bind(view);
        view.setTitle(title);
        view.setArticles(articles);
    }

    @Override
    public ContainerDolphinResearchModelBuilder overrideSpanSize(@Nullable EpoxyModel.SpanSizeOverrideCallback p1) {
        return spanSizeOverride(p1);
    }

    @Override
    public void bind(ContainerDolphinResearchView view, EpoxyModel previousModel) {
        // A null previous model or one of another class gives no old values to compare, so this
        // falls back to the full bind.
        if (!(previousModel instanceof ContainerDolphinResearchViewModel)) {
            bind(view);
            return;
        }
        ContainerDolphinResearchViewModel that = (ContainerDolphinResearchViewModel) previousModel;
        // Calls super.bind instead of this.bind so that the unconditional setters are skipped.
        super.bind(view);
        // Only changed values reach the view. If the previous model had title "A" and list L, and
        // this one has "A" and a list not equal to L, only setArticles runs.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            view.setTitle(title);
        }
        if (articles != null ? !articles.equals(that.articles) : that.articles != null) {
            view.setArticles(articles);
        }
    }

    @Override
    public ContainerDolphinResearchView buildView(ViewGroup parent) {
        // The view takes the parent's context, fills the parent's width and wraps its content
        // height; MarginLayoutParams allows margins to be set on it.
        ContainerDolphinResearchView view = new ContainerDolphinResearchView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void handlePostBind(ContainerDolphinResearchView view, int position) {
        // Runs after the values are on the view. The listener stored by onUnbind comes first, then
        // view.bindContent(), which runs after both full and partial binds, even when no setter
        // was called.
        if (unbindListener != null) {
            unbindListener.onModelBound(this, view, position);
        }
        view.bindContent();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerDolphinResearchView view, int position) {
    }

    @Override
    public ContainerDolphinResearchViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerDolphinResearchViewModel id(long p1) {
        super.id(p1);
        return this;
    }

    @Override
    public ContainerDolphinResearchViewModel id(long p1, long p2) {
        super.id(p1, p2);
        return this;
    }

    @Override
    public ContainerDolphinResearchViewModel id(@Nullable CharSequence p1) {
        super.id(p1);
        return this;
    }

    @Override
    public ContainerDolphinResearchViewModel id(@Nullable CharSequence p1, long p2) {
        super.id(p1, p2);
        return this;
    }

    @Override
    public ContainerDolphinResearchViewModel id(@Nullable CharSequence p1, @Nullable CharSequence... p2) {
        super.id(p1, p2);
        return this;
    }

    @Override
    public String toString() {
        // Lists both values and then the superclass string; the listeners are left out.
        return "ContainerDolphinResearchViewModel_{" +
                "title_String=" + title +
                ", articles_List=" + articles +
                "}" + super.toString();
    }

    @Override
    public ContainerDolphinResearchViewModel id(@Nullable Number... p1) {
        super.id(p1);
        return this;
    }

    @Override
    public ContainerDolphinResearchViewModel layout(@LayoutRes int p1) {
        // Layout ids cannot be set, because the view is created in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Register a listener that will be called after the view has been bound.
     */
    @Override
    public ContainerDolphinResearchViewModel onUnbind(OnModelBoundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> p1) {
        onMutation();
        this.unbindListener = p1;
        return this;
    }

    /**
     * Register a listener that will be called when {@link com.airbnb.epoxy.EpoxyModel#unbind(Object)} is called.
     */
    @Override
    public ContainerDolphinResearchViewModel onDetach(OnModelUnboundListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> p1) {
        onMutation();
        this.detachListener = p1;
        return this;
    }

    /**
     * Register a listener that will be called when {@link com.airbnb.epoxy.EpoxyModel#onVisibilityChanged(float, float, int, int, Object)}  is called.
     */
    @Override
    public ContainerDolphinResearchViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ContainerDolphinResearchViewModel, ContainerDolphinResearchView> p1) {
        onMutation();
        this.visibilityListener = p1;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerDolphinResearchView view) {
        // The listener receives the measurements before the superclass handles them.
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
}
