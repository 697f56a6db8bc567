/*
 * Describes one full-width search result card as an Epoxy model that builds a
 * SearchMainDolphinCardView in code and pushes a keyword and a SearchDolphinResult into it.
 * Setters call onMutation, store one value and return the model so calls can be chained. The
 * builder-interface methods forward to the id and spanSizeOverride overloads. On bind the two
 * values are copied to the view, either all at once or, given a previous model of this type, only
 * where they differ. handlePostBind then runs the bound listener and view.bindProfileAndArticles.
 * equals and hashCode compare the data by value and the listeners only by presence.
 */
package com.melritec.search.ui.result.all.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.search.entity.SearchDolphinResult;

import org.jetbrains.annotations.Nullable;

public class SearchMainDolphinCardViewModel extends EpoxyModel<SearchMainDolphinCardView> implements GeneratedModel<SearchMainDolphinCardView>, SearchDolphinCardModelBuilder {
    /**
     * Despite its name, this is a bound listener: handlePostBind calls it with the adapter
     * position after each bind, and onBind sets it.
     */
    private OnModelBoundListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> clickListener;
    private OnModelUnboundListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> unbindListener;
    /**
     * Despite its name, this receives visibility-state changes; onVisibilityStateChanged(listener)
     * sets it.
     */
    private OnModelVisibilityStateChangedListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> bindListener;
    private OnModelVisibilityChangedListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> visibilityChangedListener;
    /**
     * Result the card shows; null is passed to the view unchanged.
     */
    @Nullable
    private SearchDolphinResult searchDolphinResult;
    @Nullable
    private String keyWord = null;

    /**
     * The model starts with no result and no keyword; both stay null until dolphinResult and
     * keyword are called.
     */
    public SearchMainDolphinCardViewModel() {
        this.searchDolphinResult = null;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView creates the view, so there is no layout resource and any request for one fails
        // at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The card always takes the whole row: in a grid of 2 spans this returns 2, so nothing
        // sits beside it.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A fixed value, so the view type does not depend on a layout, which getDefaultLayout
        // refuses to provide.
        return 0;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchMainDolphinCardView view) {
        // The registered listener sees the new state before the base model handles it.
        if (this.bindListener != null) {
            this.bindListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchMainDolphinCardView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public SearchMainDolphinCardViewModel reset() {
        // Every field goes back to null so a reused model carries nothing from its earlier use;
        // super.reset then clears the base model's own state.
        this.clickListener = null;
        this.unbindListener = null;
        this.bindListener = null;
        this.visibilityChangedListener = null;
        this.keyWord = null;
        this.searchDolphinResult = null;
        super.reset();
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(SearchMainDolphinCardView view) {
        // The base unbind runs first; the unbind listener still receives the same view afterwards.
        super.unbind(view);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, view);
        }

    }

    /**
     * These builder-facing aliases forward to the matching id overload and return the same model.
     */
    @Override
    public SearchDolphinCardModelBuilder setIds(@androidx.annotation.Nullable Number[] numbers) {
        return this.id(numbers);
    }

    @Override
    public SearchDolphinCardModelBuilder setKey(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public SearchDolphinCardModelBuilder setKeyVarargs(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return this.id(key, otherKeys);
    }

    @Override
    public SearchDolphinCardModelBuilder setKeyAndId(@androidx.annotation.Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    /**
     * Decides whether Epoxy treats this model as changed; the base fields must match before the
     * fields below are checked.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SearchMainDolphinCardViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SearchMainDolphinCardViewModel that = (SearchMainDolphinCardViewModel)o;
            // Listeners count only by whether they are set, so two different non-null listeners
            // compare equal and replacing one does not by itself make the model differ.
            if ((this.clickListener == null) != (that.clickListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                // This is a null-safe comparison: when both are null they are equal, and when only
                // one is null they differ.
                if (this.keyWord != null) {
                    if (!this.keyWord.equals(that.keyWord)) {
                        return false;
                    }
                } else if (that.keyWord != null) {
                    return false;
                }

                return this.searchDolphinResult != null ? this.searchDolphinResult.equals(that.searchDolphinResult) : that.searchDolphinResult == null;
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field so equal models hash alike; each listener adds 1 if set or
        // 0 if not, after the running value is multiplied by 31.
        int result = super.hashCode();
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.keyWord != null ? this.keyWord.hashCode() : 0);
        result = 31 * result + (this.searchDolphinResult != null ? this.searchDolphinResult.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(SearchMainDolphinCardView object) {
        // A full bind sets both values on the view unconditionally, nulls included, so the view
        // drops anything left over from a model it showed before.
        super.bind(object);
        object.setKeyWord(this.keyWord);
        object.setSearchDolphinResult(this.searchDolphinResult);
    }

    public SearchDolphinCardModelBuilder setId(long id) {
        return this.id(id);
    }

    @Override
    public void bind(SearchMainDolphinCardView object, EpoxyModel previousModel) {
        // A previous model of another type gives nothing to compare against, so the full bind
        // runs.
        if (!(previousModel instanceof SearchMainDolphinCardViewModel)) {
            this.bind(object);
        } else {
            SearchMainDolphinCardViewModel that = (SearchMainDolphinCardViewModel)previousModel;
            super.bind(object);
            // setKeyWord is called only on a change: "ab" then "ab" skips the call, "ab" then null
            // calls setKeyWord(null), and null then null skips it.
            if (this.keyWord != null) {
                if (!this.keyWord.equals(that.keyWord)) {
                    object.setKeyWord(this.keyWord);
                }
            } else if (that.keyWord != null) {
                object.setKeyWord(this.keyWord);
            }

            // The result follows the same rule, compared with SearchDolphinResult.equals.
            if (this.searchDolphinResult != null) {
                if (!this.searchDolphinResult.equals(that.searchDolphinResult)) {
                    object.setSearchDolphinResult(this.searchDolphinResult);
                }
            } else if (that.searchDolphinResult != null) {
                object.setSearchDolphinResult(this.searchDolphinResult);
            }

        }
    }

    /**
     * Forwards to the two-long id overload.
     */
    public SearchDolphinCardModelBuilder setIdPair(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public SearchMainDolphinCardView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context; -1 and -2 are MATCH_PARENT width
        // and WRAP_CONTENT height, so the card fills the row and fits its content.
        SearchMainDolphinCardView v = new SearchMainDolphinCardView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    /**
     * Despite its name, this sets only the span size override callback.
     */
    public SearchDolphinCardModelBuilder setStyle(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return this.spanSizeOverride(spanSizeOverride);
    }

    @Override
    public void handlePostBind(SearchMainDolphinCardView view, int adapterPosition) {
        // This runs after bind has applied the keyword and result, so bindProfileAndArticles works
        // on current values; the bound listener runs before it.
        OnModelBoundListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> listener = this.clickListener;
        if (listener != null) {
            listener.onModelBound(this, view, adapterPosition);
        }
        view.bindProfileAndArticles();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, SearchMainDolphinCardView object, int position) {
    }

    @Override
    public SearchMainDolphinCardViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads return this type rather than the base type so chained calls keep the card's
     * setters.
     */
    @Override
    public SearchMainDolphinCardViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel keyword(@Nullable String keyWord) {
        // onMutation runs before the assignment so Epoxy can refuse the change on a model it has
        // already taken.
        this.onMutation();
        this.keyWord = keyWord;
        return this;
    }

    @Nullable
    public String getKeyWord() {
        return this.keyWord;
    }

    @Override
    public SearchMainDolphinCardViewModel dolphinResult(@Nullable SearchDolphinResult searchDolphinResult) {
        this.onMutation();
        this.searchDolphinResult = searchDolphinResult;
        return this;
    }

    @Nullable
    public SearchDolphinResult getSearchDolphinResult() {
        return this.searchDolphinResult;
    }

    @Override
    public String toString() {
        // Lists the keyword and result but no listeners.
        return "SearchMainDolphinCardViewModel_{keyWord_String=" + this.keyWord + ", searchDolphinResult_SearchDolphinResult=" + this.searchDolphinResult + "}" + super.toString();
    }

    @Override
    public SearchMainDolphinCardViewModel layout(@LayoutRes int layoutRes) {
        // A layout cannot be set because the view is built in buildView.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SearchMainDolphinCardViewModel onBind(OnModelBoundListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> clickListener) {
        // Sets the listener that handlePostBind calls.
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> listener) {
        this.onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel onUnbind(OnModelUnboundListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> listener) {
        this.onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public SearchMainDolphinCardViewModel onVisibilityChanged(OnModelVisibilityChangedListener<SearchMainDolphinCardViewModel, SearchMainDolphinCardView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }
}
