/*
 * Describes a full-width list row for the Epoxy list library that shows one nullable Article in a
 * view built in code. Callers set the article and the optional bind, unbind and visibility
 * listeners through chained setters, and each setter calls onMutation first. On bind the view
 * receives the article through setData; this is skipped when a previous model of this class held
 * an equal article. handlePostBind then calls the bound listener, followed by the view's bindView.
 * equals and hashCode compare the article by value and the listeners only by whether they are set.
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

/**
 * Each builder-style setter returns this model, typed as its own class, so calls can be chained;
 * the builder interface declares them returning the builder type.
 */
public class TopicItemForwardViewNewModel extends EpoxyModel<TopicItemForwardViewNew>
        implements GeneratedModel<TopicItemForwardViewNew>, TopicItemForwardViewNewModelBuilder {
    private OnModelBoundListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> boundListener;
    private OnModelUnboundListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> unboundListener;
    private OnModelVisibilityStateChangedListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> visibilityChangedListener;
    /**
     * The only data field; it is null by default and after reset, and it is passed to setData as
     * it is, null included.
     */
    @Nullable
    private Article article = null;


    @Override
    protected int getViewType() {
        // No layout id is available to serve as the view type, so 0 is returned and the choice of
        // view type is left to Epoxy.
        return 0;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Always throws because the view is created by buildView, not from a layout resource.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning spanCount makes the row fill a grid's whole width; with 2 columns it takes
        // both.
        return spanCount;
    }

    @Override
    public TopicItemForwardViewNew buildView(ViewGroup parent) {
        TopicItemForwardViewNew view = new TopicItemForwardViewNew(parent.getContext());
        // The row is as wide as the list and as tall as its content, and MarginLayoutParams
        // carries margin fields.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    public void unbind(TopicItemForwardViewNew object) {
        // The unbound listener, if set, runs only after the base unbind.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public void bind(TopicItemForwardViewNew object) {
        super.bind(object);
        // The full bind always hands the article to the view, even when it is null, so the view
        // gets this row's value.
        object.setData(article);
    }

    @Override
    public void bind(TopicItemForwardViewNew object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare, so the full bind runs
        // instead.
        if (!(previousModel instanceof TopicItemForwardViewNewModel)) {
            bind(object);
            return;
        }
        TopicItemForwardViewNewModel that = (TopicItemForwardViewNewModel) previousModel;
        super.bind(object);
        // Only a changed article reaches setData: an old null with a new non-null article calls
        // it, two nulls skip it, and two articles equal by equals skip it.
        if (article != null ? !article.equals(that.article) : that.article != null) {
            object.setData(article);
        }
    }

    @Override
    public void handlePostBind(TopicItemForwardViewNew object, int position) {
        // The bound listener runs after setData and before bindView is called.
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }

        // bindView runs on every bind, including partial binds where setData was skipped.
        object.bindView();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemForwardViewNew view, int position) {
    }

    @Override
    public TopicItemForwardViewNewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        // The article is cleared along with the listeners before the base reset, so a reused model
        // starts without data.
        article = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel show() {
        // This and the overrides down to the last id overload only call the base method and return
        // this.
        super.show();
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel id(@androidx.annotation.Nullable CharSequence s, @androidx.annotation.Nullable CharSequence... charSequences) {
        super.id(s, charSequences);
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicItemForwardViewNewModelBuilder ids(@androidx.annotation.Nullable Number... ids) {
        // These three builder names delegate to the id overloads; for example, idWithLong with a
        // key and 7 calls id(key, 7).
        return id(ids);
    }

    @Override
    public TopicItemForwardViewNewModelBuilder idWithSuffixes(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... suffixes) {
        return id(key, suffixes);
    }

    @Override
    public TopicItemForwardViewNewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long suffixNumber) {
        return id(key, suffixNumber);
    }

    @Nullable
    public Article getArticle() {
        // Reading needs no onMutation, unlike the setter below.
        return article;
    }

    @Override
    public TopicItemForwardViewNewModel setArticle(@Nullable Article article) {
        // onMutation comes first so that Epoxy can reject the change if this model was already
        // added to a controller.
        onMutation();
        this.article = article;
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel onBind(OnModelBoundListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public TopicItemForwardViewNewModel onUnbind(OnModelUnboundListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }


    @Override
    public TopicItemForwardViewNewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }


    @Override
    public TopicItemForwardViewNewModel onVisibilityChanged(OnModelVisibilityChangedListener<TopicItemForwardViewNewModel, TopicItemForwardViewNew> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible,
                                    int totalWidthVisible, TopicItemForwardViewNew view) {
        // The listener is told before the base method; with no listener, only the base method
        // runs.
        if (visibilityChangedListener != null) {
            visibilityChangedListener
                    .onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemForwardViewNew object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public String toString() {
        // Includes the article's own toString; a null article prints as null.
        return "TopicItemForwardViewNewModel_{" +
                "data_Article=" + article +
                "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemForwardViewNewModel)) return false;
        if (!super.equals(o)) return false;
        TopicItemForwardViewNewModel that = (TopicItemForwardViewNewModel) o;
        // Listeners count only by whether they are set, so replacing one non-null listener with
        // another leaves the models equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // The article comparison is null-aware in the same way as the partial bind, so one rule
        // decides both when a change is seen and when setData runs.
        if (article != null ? !article.equals(that.article) : that.article != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        // A null article adds 0; otherwise its hashCode is mixed in, which keeps hashCode
        // consistent with equals.
        result = 31 * result + (article != null ? article.hashCode() : 0);
        return result;
    }
}
