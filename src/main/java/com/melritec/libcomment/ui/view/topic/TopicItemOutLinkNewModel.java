/*
 * Describes a TopicItemOutLinkNew row that Epoxy builds in code rather than from a layout
 * resource, and whose only display state is an Article. buildView creates the view at match-parent
 * width and wrap-content height. Setters call onMutation and return this for chaining. equals and
 * hashCode cover the Article and whether each listener is set, which lets Epoxy decide when to
 * rebind. Binding pushes the Article, and handlePostBind then calls the bound listener and the
 * view's bindArticle().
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

import org.jetbrains.annotations.Nullable;

public class TopicItemOutLinkNewModel extends EpoxyModel<TopicItemOutLinkNew>
        implements GeneratedModel<TopicItemOutLinkNew>, TopicItemOutLinkNewViewModelBuilder {
    /**
     * As in equals and hashCode, only whether each listener is null counts, not which listener it
     * is.
     */
    private OnModelBoundListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onBindListener;
    private OnModelUnboundListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onUnbindListener;
    private OnModelVisibilityStateChangedListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onVisibilityChangedListener;
    /**
     * Null until setData is called; reset sets it back to null.
     */
    @Nullable
    private Article data_Article = null;

    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public TopicItemOutLinkNewModel reset() {
        // Clears the listeners and the Article before super.reset() restores the base model state.
        onBindListener = null;
        onUnbindListener = null;
        onVisibilityStateChangedListener = null;
        onVisibilityChangedListener = null;
        data_Article = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel show() {
        super.show();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row spans every column of a grid at any position.
        return totalSpanCount;
    }

    @Override
    public TopicItemOutLinkNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // The models are equal when super.equals agrees, each listener is set on both or on
        // neither, and the Articles match.
        if (o == this) return true;
        if (!(o instanceof TopicItemOutLinkNewModel)) return false;
        if (!super.equals(o)) return false;
        TopicItemOutLinkNewModel that = (TopicItemOutLinkNewModel) o;
    if ((onBindListener == null) != (that.onBindListener == null)) {
        return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
        return false;
    }
    if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
        return false;
    }
    if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
        return false;
    }
    // Null-safe comparison: two nulls match, null against non-null does not, and otherwise
    // Article.equals decides.
    if (data_Article != null ? !data_Article.equals(that.data_Article) : that.data_Article != null) {
        return false;
    }
        return true;
    }

    @Override
    public void unbind(TopicItemOutLinkNew object) {
        super.unbind(object);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, object);
        }
    }

    @Override
    public int hashCode() {
        // Built the same way as equals so that equal models hash alike: each listener adds 1 or 0,
        // and the Article adds its own hash or 0.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (data_Article != null ? data_Article.hashCode() : 0);
        return result;
    }

    @Override
    public TopicItemOutLinkNew buildView(ViewGroup parent) {
        // The view is created with the parent's context. MarginLayoutParams with MATCH_PARENT
        // width and WRAP_CONTENT height let the row fill the list's width and size itself to its
        // content.
        TopicItemOutLinkNew   view = new TopicItemOutLinkNew(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public String toString() {
        return "TopicItemOutLinkNewModel_{"
                + "data_Article" + "=" + data_Article
                + "}"
                + super.toString();
    }

    @Override
    public void bind(TopicItemOutLinkNew object) {
        // A full bind applies the base state and then the Article, even if it is null.
        super.bind(object);
        object.setData(data_Article);
    }

    @Override
    public void bind(TopicItemOutLinkNew object, EpoxyModel<?> previousModel) {
        // A previous model of another type cannot be compared, so a full bind runs instead.
        if (!(previousModel instanceof TopicItemOutLinkNewModel)) {
            bind(object);
            return;
        }
        TopicItemOutLinkNewModel that = (TopicItemOutLinkNewModel) previousModel;
        super.bind(object);
    // If the old and new Articles are equal, setData is skipped, but handlePostBind still calls
    // bindArticle.
    if (data_Article != null ? !data_Article.equals(that.data_Article) : that.data_Article != null) {
            object.setData(data_Article);
        }
    }

    @Nullable
    public Article getData() {
        return data_Article;
    }

    @Override
    public TopicItemOutLinkNewModel setData(@Nullable Article data) {
    onMutation();
    this.data_Article = data;
    return this;
    }

    @Override
    public void handlePostBind(TopicItemOutLinkNew object, int position) {
    // The bound listener is notified before the view's bindArticle runs.
    if (onBindListener != null) {
        onBindListener.onModelBound(this, object, position);
    }
    // bindArticle runs on every bind, full or partial.
    object.bindArticle();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Throws for any caller that needs a layout id; buildView supplies the view for this model
        // instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Empty: nothing is prepared on the holder before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemOutLinkNew object, int position) {

    }

    @Override
    public TopicItemOutLinkNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel layout(@LayoutRes int layoutRes) {
        // Throws instead of switching this model to a layout resource, because the view is always
        // built by buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicItemOutLinkNewModel setOnBindListener(OnModelBoundListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onBindListener) {
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel setOnUnbindListener(OnModelUnboundListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onUnbindListener) {
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public TopicItemOutLinkNewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, TopicItemOutLinkNew object) {
    // The model's own listener sees the change before the base class handles it.
    if (onVisibilityChangedListener != null) {
        onVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TopicItemOutLinkNewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemOutLinkNewModel, TopicItemOutLinkNew> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemOutLinkNew object) {
    // The state listener is notified before the base class handles the new visibility state.
    if (onVisibilityStateChangedListener != null) {
        onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
    }
}
