/*
 * Holds a nullable title and a nullable article list as an Epoxy model and pushes them onto a
 * ContainerCommunityView, which it builds in code rather than inflating from a layout. Chained
 * setters record each value after onMutation. bind writes both values to the view, while the
 * diffing bind writes only the values that changed since the previous model. After binding,
 * handlePostBind runs the bound listener and then asks the view to bind its articles. equals and
 * hashCode cover the two values and whether each listener is set, and these are what Epoxy
 * compares when deciding whether a row changed.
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

/**
 * Extends EpoxyModel for the bind lifecycle and implements GeneratedModel for the pre- and
 * post-bind hooks. It also implements the builder interface, whose methods this class overrides to
 * return itself.
 */
public class ContainerCommunityViewModel extends EpoxyModel<ContainerCommunityView> implements GeneratedModel<ContainerCommunityView>, ContainerCommunityViewModelBuilder {
    /**
     * The listener field names do not match their types: each setter stores its listener in the
     * field of that listener's type.
     */
    private OnModelBoundListener<ContainerCommunityViewModel, ContainerCommunityView> onBindListener_epoxyGeneratedModel;
    /**
     * Set by onUnbind and run from unbind.
     */
    private OnModelUnboundListener<ContainerCommunityViewModel, ContainerCommunityView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Set by onVisibilityStateChanged(listener) and run from onVisibilityStateChanged(int, view).
     */
    private OnModelVisibilityStateChangedListener<ContainerCommunityViewModel, ContainerCommunityView> onUnbindListener_epoxyGeneratedModel;
    /**
     * Set by onVisibilityChanged(listener) and run from onVisibilityChanged(float, float, int,
     * int, view).
     */
    private OnModelVisibilityChangedListener<ContainerCommunityViewModel, ContainerCommunityView> onVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Null is a valid value and is passed to the view as is; reset sets it back to null.
     */
    @Nullable
    private String title_String = null;
    @Nullable
    private List<Article> articles_List = null;

    @Override
    public void bind(ContainerCommunityView view) {
        super.bind(view);
        view.setTitle(this.title_String);
        view.setArticles(this.articles_List);
    }

    @Override
    public void bind(ContainerCommunityView view, EpoxyModel<?> previousModel) {
        // A previous model of another class tells nothing about what the view shows, so every
        // value is written.
        if (!(previousModel instanceof ContainerCommunityViewModel)) {
            this.bind(view);
        } else {
            ContainerCommunityViewModel previous = (ContainerCommunityViewModel) previousModel;
            super.bind(view);
            // A setter runs only when the value differs. Title "A" after "A" is skipped, and "B"
            // after "A" is written. Null after "A" still calls setTitle(null), so the view is
            // cleared, and null after null is skipped.
            if (this.title_String != null) {
                if (!this.title_String.equals(previous.title_String)) {
                    view.setTitle(this.title_String);
                }
            } else if (previous.title_String != null) {
                view.setTitle(this.title_String);
            }

            // The list follows the same rule, compared with List.equals, so a new list holding
            // equal articles in the same order is not pushed to the view.
            if (this.articles_List != null) {
                if (!this.articles_List.equals(previous.articles_List)) {
                    view.setArticles(this.articles_List);
                }
            } else if (previous.articles_List != null) {
                view.setArticles(this.articles_List);
            }

        }
    }

    @Override
    public ContainerCommunityView buildView(ViewGroup parent) {
        ContainerCommunityView view = new ContainerCommunityView(parent.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, held in margin-capable params.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is always built by buildView, so there is no layout resource to return.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Fills the whole row of a grid: with 3 spans the model takes all 3, whatever its
        // position.
        return totalSpanCount;
    }

    @Override
    public void handlePostBind(ContainerCommunityView view, int position) {
        // Epoxy calls this after bind, so the listener sees the view with title and articles
        // already set. bindArticles then runs last, after the listener, on both bind paths.
        if (this.onBindListener_epoxyGeneratedModel != null) {
            this.onBindListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }

        view.bindArticles();
    }

    @Override
    protected int getViewType() {
        // Returns a constant, so the view type never has to come from a layout this model cannot
        // supply.
        return 0;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ContainerCommunityView view, int position) {
    }

    @Override
    public void unbind(ContainerCommunityView view) {
        super.unbind(view);
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }

    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerCommunityView view) {
        // The listener runs first and the base class second, the reverse of the order in unbind.
        if (this.onUnbindListener_epoxyGeneratedModel != null) {
            this.onUnbindListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerCommunityView view) {
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    /**
     * hide, show, the id overloads and spanSizeOverride only call the base method and return this
     * as ContainerCommunityViewModel, so chained calls keep the concrete type.
     */
    @Override
    public ContainerCommunityViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerCommunityViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerCommunityViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerCommunityViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ContainerCommunityViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ContainerCommunityViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ContainerCommunityViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ContainerCommunityViewModel layout(@LayoutRes int layoutRes) {
        // Changing layout is rejected for the same reason getDefaultLayout cannot return one.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ContainerCommunityViewModel reset() {
        // Clears every listener and both values before the base reset, leaving these fields as a
        // newly constructed model has them.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        this.onUnbindListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.title_String = null;
        this.articles_List = null;
        super.reset();
        return this;
    }

    @Override
    public ContainerCommunityViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContainerCommunityViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerCommunityViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public ContainerCommunityViewModel onBind(OnModelBoundListener<ContainerCommunityViewModel, ContainerCommunityView> listener) {
        // onMutation is called before each mutation so the base class can check that the model may still
        // be changed.
        this.onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContainerCommunityViewModel onUnbind(OnModelUnboundListener<ContainerCommunityViewModel, ContainerCommunityView> listener) {
        this.onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContainerCommunityViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ContainerCommunityViewModel, ContainerCommunityView> listener) {
        this.onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContainerCommunityViewModel onVisibilityChanged(OnModelVisibilityChangedListener<ContainerCommunityViewModel, ContainerCommunityView> listener) {
        this.onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ContainerCommunityViewModel setTitle(@Nullable String title) {
        this.onMutation();
        this.title_String = title;
        return this;
    }

    @Nullable
    public String getTitle() {
        return this.title_String;
    }

    @Override
    public ContainerCommunityViewModel setArticles(@Nullable List<Article> articles) {
        this.onMutation();
        this.articles_List = articles;
        return this;
    }

    @Nullable
    public List<Article> getArticles() {
        return this.articles_List;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof ContainerCommunityViewModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            ContainerCommunityViewModel that = (ContainerCommunityViewModel) other;
            // Listeners are compared only by whether each is set. Two models with different
            // non-null listeners of the same kind are therefore still equal, and a diff by equals
            // will not see the swap.
            if (this.onBindListener_epoxyGeneratedModel == null != (that.onBindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onVisibilityChangedListener_epoxyGeneratedModel == null != (that.onVisibilityChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onUnbindListener_epoxyGeneratedModel == null != (that.onUnbindListener_epoxyGeneratedModel == null)) {
                return false;
            } else if (this.onVisibilityStateChangedListener_epoxyGeneratedModel == null != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
                return false;
            } else {
                // Null-safe comparison: both null counts as equal, but one null and one non-null
                // does not.
                if (this.title_String != null) {
                    if (!this.title_String.equals(that.title_String)) {
                        return false;
                    }
                } else if (that.title_String != null) {
                    return false;
                }
                if (this.articles_List != null) {
                    if (!this.articles_List.equals(that.articles_List)) {
                        return false;
                    }
                } else if (that.articles_List != null) {
                    return false;
                }
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals, with each set listener adding 1. With super.hashCode() 0, only the bound
        // listener set and both values null, the result is 31^5 = 28,629,151; larger values wrap
        // in int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (this.title_String != null ? this.title_String.hashCode() : 0);
        result = 31 * result + (this.articles_List != null ? this.articles_List.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lists the two values followed by the base model's text; the listeners are left out.
        return "ContainerCommunityViewModel_{title_String=" + this.title_String + ", articles_List=" + this.articles_List + "}" + super.toString();
    }
}
