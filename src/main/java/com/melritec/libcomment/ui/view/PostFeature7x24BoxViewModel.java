/*
 * Epoxy model for a full-span box that shows a nullable ArrayList of Article items. Chained
 * setters store the list and four optional listeners, calling onMutation before each write so the
 * base model can check the edit. bind hands the list to the view, and the two-argument bind
 * resends it only when it differs from the previously bound model of this class. equals and
 * hashCode combine the list with whether each listener is set, which is what Epoxy's diffing
 * compares. reset puts every field back to null.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

/**
 * Implements both the generated-model hooks Epoxy calls during binding and the builder interface,
 * whose withX methods forward to the id, layout and span setters below.
 */
public class PostFeature7x24BoxViewModel extends EpoxyModel<PostFeature7x24BoxView>
        implements GeneratedModel<PostFeature7x24BoxView>, PostFeature7x24BoxModelBuilder {

    /**
     * Listeners are kept as given; equals and hashCode only look at whether each one is null, so
     * swapping one non-null listener for another does not make the model count as changed.
     */
    private OnModelBoundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> onModelBoundListener;
    private OnModelUnboundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> onModelVisibilityChangedListener;

    /**
     * Holds the caller's list reference directly, so later changes to that list change what equals
     * and hashCode see.
     */
    @Nullable
    private ArrayList<Article> article7x24List = null;

    @Override
    public PostFeature7x24BoxViewModel set7x24Data(@Nullable ArrayList<Article> article7x24List) {
        // onMutation runs before the assignment so EpoxyModel can check the change while the field
        // still holds its old value.
        onMutation();
        this.article7x24List = article7x24List;
        return this;
    }

    @Nullable
    public ArrayList<Article> getArticle7x24List() {
        return article7x24List;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_post_featured_7x24_box;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full count makes the box fill a whole row: with totalSpanCount 3 it takes
        // all 3 spans, whatever the position or itemCount.
        return totalSpanCount;
    }

    @Override
    public PostFeature7x24BoxViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(PostFeature7x24BoxView view) {
        // The base unbind runs before the listener is told, so the listener sees the view after
        // Epoxy's own unbind work.
        super.unbind(view);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, view);
        }
    }

    // Builder-facing variants that delegate to the EpoxyModel setters
    @Override
    public PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable Number... ids) {
        // The withId overloads return the builder type but delegate to the id methods, which
        // return this model, so the same instance flows through either chain.
        return id(ids);
    }

    @Override
    public PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public PostFeature7x24BoxModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Epoxy decides whether to rebind by comparing models, so every value that bind pushes to the
     * view must take part here.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PostFeature7x24BoxViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PostFeature7x24BoxViewModel that = (PostFeature7x24BoxViewModel) o;
        // Only presence is compared: a model with a listener and one without are unequal, but two
        // models with different non-null listeners are equal.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        // ArrayList.equals compares element by element in order, so a fresh list with equal
        // Articles in the same order is treated as unchanged.
        if (article7x24List != null ? !article7x24List.equals(that.article7x24List) : that.article7x24List != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Built in the same field order as equals with the usual 31 multiplier; a listener adds 1
        // when set and 0 when null, so equal models always give equal hashes.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (article7x24List != null ? article7x24List.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(PostFeature7x24BoxView view) {
        super.bind(view);
        // The view receives the same reference held by the model, including null when no list was
        // set.
        view.set7x24Data(article7x24List);
    }

    @Override
    public PostFeature7x24BoxModelBuilder withId(long id) {
        return id(id);
    }

    /**
     * Partial rebind: if the old model is of another type it falls back to a full bind; otherwise
     * the view is only updated when the list differs.
     */
    @Override
    public void bind(PostFeature7x24BoxView view, EpoxyModel previouslyBoundModel) {
        if (!(previouslyBoundModel instanceof PostFeature7x24BoxViewModel)) {
            bind(view);
            return;
        }
        PostFeature7x24BoxViewModel that = (PostFeature7x24BoxViewModel) previouslyBoundModel;
        super.bind(view);
        // Example: old list [a, b] and new list [a, b] with equal elements skip set7x24Data; [a,
        // b] against null or [a] triggers it.
        if (article7x24List != null ? !article7x24List.equals(that.article7x24List) : that.article7x24List != null) {
            view.set7x24Data(article7x24List);
        }
    }

    @Override
    public PostFeature7x24BoxModelBuilder withId(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Epoxy calls this after binding, and the bound listener receives the adapter position of the
     * bound item.
     */
    @Override
    public void handlePostBind(PostFeature7x24BoxView view, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, view, position);
        }
    }

    @Override
    public PostFeature7x24BoxModelBuilder withSpanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Nothing needs to happen before bind for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, PostFeature7x24BoxView view, int position) {}

    @Override
    public PostFeature7x24BoxModelBuilder withLayout(@LayoutRes int layoutRes) {
        // Overrides the layout chosen by getDefaultLayout for this model.
        return layout(layoutRes);
    }

    @Override
    public PostFeature7x24BoxViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Setting a listener counts as a mutation just like setting data, because listener presence is
     * part of equals.
     */
    @Override
    public PostFeature7x24BoxViewModel onBind(
            OnModelBoundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }

    @Override
    public String toString() {
        // The text shows only the list, followed by the base model's own text; listeners are left
        // out.
        return "PostFeature7x24BoxViewModel_{set7x24Data_ArrayList=" + article7x24List + "}" + super.toString();
    }

    @Override
    public PostFeature7x24BoxViewModel onUnbind(
            OnModelUnboundListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener) {
        onMutation();
        this.onModelUnboundListener = listener;
        return this;
    }

    @Override
    public PostFeature7x24BoxViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener = listener;
        return this;
    }

    /**
     * The model-level listener gets the visibility values first, then the base implementation
     * receives the same values.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
            int visibleWidth, PostFeature7x24BoxView view) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight,
                    percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public PostFeature7x24BoxViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<PostFeature7x24BoxViewModel, PostFeature7x24BoxView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: the listener runs before the base class handles the
     * state.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, PostFeature7x24BoxView view) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Fields are cleared before the base reset so the model ends in the same state as a newly
     * created one.
     */
    @Override
    public PostFeature7x24BoxViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        article7x24List = null;
        super.reset();
        return this;
    }
}
