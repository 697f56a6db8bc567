/*
 * Describes a full-width Epoxy model that builds a SearchPortAiView in code and feeds it a
 * keyword, a list of question results, a read flag and a Kotlin item-click function. Each setter
 * calls onMutation, stores one value and returns the model for chaining. On bind the values go to
 * the view, either all together or, when the previous model is of this type, only those that
 * changed. handlePostBind then runs the bound listener and view.refreshQuestions. unbind takes the
 * click function back off the view. equals and hashCode compare data by value but listeners and
 * the click function only by whether they are set.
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
import com.melritec.search.entity.SearchQuestionResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class SearchPortAiViewModel extends EpoxyModel<SearchPortAiView> implements GeneratedModel<SearchPortAiView>, SearchPortAiViewModelBuilder {
    /**
     * Despite its name, this is a bound listener: handlePostBind calls it with the adapter
     * position, and setClickListener stores it.
     */
    private OnModelBoundListener<SearchPortAiViewModel, SearchPortAiView> clickListener;
    private OnModelUnboundListener<SearchPortAiViewModel, SearchPortAiView> unbindListener;
    /**
     * Despite its name, this receives visibility-state changes; setBindListener stores it.
     */
    private OnModelVisibilityStateChangedListener<SearchPortAiViewModel, SearchPortAiView> bindListener;
    private OnModelVisibilityChangedListener<SearchPortAiViewModel, SearchPortAiView> visibilityChangedListener;
    @Nullable
    private String keyWord = null;
    /**
     * The read flag is passed to the view by setReaded; it starts false and reset returns it to
     * false.
     */
    private boolean readed = false;
    @Nullable
    private List<SearchQuestionResult> searchQuestionResults = null;
    /**
     * This function takes an Integer; bind hands it to the view, and unbind clears it from the
     * view.
     */
    @Nullable
    private Function1<? super Integer, Unit> itemClickListener = null;

    public SearchPortAiViewModel() {
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // buildView supplies the view, so asking for a layout resource fails at once.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The model spans every column, for example 3 of 3 in a three-span grid.
        return totalSpanCount;
    }

    @Override
    protected int getViewType() {
        // A constant view type, so none is derived from the layout, which does not exist here.
        return 0;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchPortAiView view) {
        // The listener is told before the base model records the state change.
        if (this.bindListener != null) {
            this.bindListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchPortAiView view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public SearchPortAiViewModel reset() {
        // Clears listeners, keyword, list and click function to null and the read flag to false,
        // then lets the base model reset itself.
        this.clickListener = null;
        this.unbindListener = null;
        this.bindListener = null;
        this.visibilityChangedListener = null;
        this.keyWord = null;
        this.readed = false;
        this.searchQuestionResults = null;
        this.itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public SearchPortAiViewModel show() {
        super.show();
        return this;
    }

    @Override
    public SearchPortAiViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public SearchPortAiViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(SearchPortAiView view) {
        // After the listener has seen the view, the view's click function is set to null so the
        // view no longer holds this model's function once it is unbound.
        super.unbind(view);
        if (this.unbindListener != null) {
            this.unbindListener.onModelUnbound(this, view);
        }
        view.setItemClickListener(null);
    }

    /**
     * These builder aliases forward to the matching id overload and return this model.
     */
    @Override
    public SearchPortAiViewModelBuilder setIds(@androidx.annotation.Nullable Number[] numbers) {
        return this.id(numbers);
    }

    @Override
    public SearchPortAiViewModelBuilder setIdText(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public SearchPortAiViewModelBuilder setIdTextArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys) {
        return this.id(key, otherKeys);
    }

    @Override
    public SearchPortAiViewModelBuilder setIdTextAndNumber(@androidx.annotation.Nullable CharSequence key, long id) {
        return this.id(key, id);
    }

    /**
     * Decides whether Epoxy sees a change; after the base fields match, the listener presence and
     * the keyword are compared as in other models.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof SearchPortAiViewModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            SearchPortAiViewModel that = (SearchPortAiViewModel)o;
            if ((this.clickListener == null) != (that.clickListener == null)) {
                return false;
            } else if ((this.unbindListener == null) != (that.unbindListener == null)) {
                return false;
            } else if ((this.bindListener == null) != (that.bindListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                if (this.keyWord != null) {
                    if (!this.keyWord.equals(that.keyWord)) {
                        return false;
                    }
                } else if (that.keyWord != null) {
                    return false;
                }

                // The read flag compares by value and the question list by List.equals. The click
                // function compares only by presence, so two different non-null functions count as
                // equal.
                if (this.readed != that.readed) {
                    return false;
                } else if (this.searchQuestionResults != null ? this.searchQuestionResults.equals(that.searchQuestionResults) : that.searchQuestionResults == null) {
                    return (this.itemClickListener == null) == (that.itemClickListener == null);
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Each listener and the click function add 1 if set, and the read flag adds 1 when true,
        // keeping the hash in step with equals.
        int result = super.hashCode();
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        result = 31 * result + (this.unbindListener != null ? 1 : 0);
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.keyWord != null ? this.keyWord.hashCode() : 0);
        result = 31 * result + (this.readed ? 1 : 0);
        result = 31 * result + (this.searchQuestionResults != null ? this.searchQuestionResults.hashCode() : 0);
        result = 31 * result + (this.itemClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(SearchPortAiView object) {
        // The full bind sets the keyword, list, read flag and click function in that order, nulls
        // included, so no value from an earlier model survives.
        super.bind(object);
        object.setKeyWord(this.keyWord);
        object.setQuestionList(this.searchQuestionResults);
        object.setReaded(this.readed);
        object.setItemClickListener(this.itemClickListener);
    }

    @Override
    public SearchPortAiViewModelBuilder setIdNumber(long id) {
        return this.id(id);
    }

    @Override
    public void bind(SearchPortAiView object, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to diff, so the full bind runs.
        if (!(previousModel instanceof SearchPortAiViewModel)) {
            this.bind(object);
        } else {
            SearchPortAiViewModel that = (SearchPortAiViewModel)previousModel;
            super.bind(object);
            // The keyword is set only when it differs; a change from non-null to null still pushes
            // null to the view.
            if (this.keyWord != null) {
                if (!this.keyWord.equals(that.keyWord)) {
                    object.setKeyWord(this.keyWord);
                }
            } else if (that.keyWord != null) {
                object.setKeyWord(this.keyWord);
            }

            // Lists are compared with equals, so a new list holding equal elements in the same
            // order does not reach the view.
            if (this.searchQuestionResults != null) {
                if (!this.searchQuestionResults.equals(that.searchQuestionResults)) {
                    object.setQuestionList(this.searchQuestionResults);
                }
            } else if (that.searchQuestionResults != null) {
                object.setQuestionList(this.searchQuestionResults);
            }

            // The read flag is pushed only when it flips.
            if (this.readed != that.readed) {
                object.setReaded(this.readed);
            }

            // The function is re-sent only when it changes between null and non-null, matching
            // equals, which also checks presence only.
            if (this.itemClickListener == null != (that.itemClickListener == null)) {
                object.setItemClickListener(this.itemClickListener);
            }

        }
    }

    @Override
    public SearchPortAiViewModelBuilder setIdNumbers(long id1, long id2) {
        return this.id(id1, id2);
    }

    @Override
    public SearchPortAiView buildView(ViewGroup parent) {
        // The view is built from the parent's context with MATCH_PARENT width (-1) and
        // WRAP_CONTENT height (-2).
        SearchPortAiView v = new SearchPortAiView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public SearchPortAiViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Forwards to spanSizeOverride and returns this model.
        return this.spanSizeOverride(spanSizeOverride);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyHolder, SearchPortAiView object, int position) {
    }

    /**
     * refreshQuestions runs after bind has pushed the keyword, list, read flag and click function
     * to the view.
     */
    @Override
    public void handlePostBind(SearchPortAiView view, int adapterPosition) {
        // The bound listener fires before refreshQuestions.
        OnModelBoundListener<SearchPortAiViewModel, SearchPortAiView> listener = this.clickListener;
        if (listener != null) {
            listener.onModelBound(this, view, adapterPosition);
        }
        view.refreshQuestions();
    }

    @Override
    public SearchPortAiViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * These overrides narrow the return type so chained calls keep this model's setters.
     */
    @Override
    public SearchPortAiViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SearchPortAiViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public SearchPortAiViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SearchPortAiViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public SearchPortAiViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys) {
        super.id(key1, keys);
        return this;
    }

    @Override
    public SearchPortAiViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SearchPortAiViewModel setKeyWord(@Nullable String keyWord) {
        // onMutation precedes every store so Epoxy can reject edits to a model already in use.
        this.onMutation();
        this.keyWord = keyWord;
        return this;
    }

    @Nullable
    public String getKeyWord() {
        return this.keyWord;
    }

    @Override
    public SearchPortAiViewModel setQuestionList(@Nullable List<SearchQuestionResult> searchResults) {
        this.onMutation();
        this.searchQuestionResults = searchResults;
        return this;
    }

    @Nullable
    public List<SearchQuestionResult> getQuestionList() {
        return this.searchQuestionResults;
    }

    @Override
    public SearchPortAiViewModel setReaded(boolean isReaded) {
        this.onMutation();
        this.readed = isReaded;
        return this;
    }

    public boolean isReaded() {
        return this.readed;
    }

    @Override
    public SearchPortAiViewModel setItemClickListener(@Nullable Function1<? super Integer, Unit> itemClickListener) {
        // A null value here makes bind clear the view's click function.
        this.onMutation();
        this.itemClickListener = itemClickListener;
        return this;
    }

    @Nullable
    public Function1<? super Integer, Unit> getItemClickListener() {
        return this.itemClickListener;
    }

    @Override
    public String toString() {
        // Shows the keyword, read flag and list but not the listeners or the click function.
        return "SearchPortAiViewModel_{keyWord_String=" + this.keyWord + ", readed_Boolean=" + this.readed + ", questionList_List=" + this.searchQuestionResults + "}" + super.toString();
    }

    @Override
    public SearchPortAiViewModel layout(@LayoutRes int layoutRes) {
        // The view is built in buildView, so setting a layout always fails.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SearchPortAiViewModel setClickListener(OnModelBoundListener<SearchPortAiViewModel, SearchPortAiView> clickListener) {
        this.onMutation();
        this.clickListener = clickListener;
        return this;
    }

    @Override
    public SearchPortAiViewModel setBindListener(OnModelVisibilityStateChangedListener<SearchPortAiViewModel, SearchPortAiView> listener) {
        this.onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public SearchPortAiViewModel setUnbindListener(OnModelUnboundListener<SearchPortAiViewModel, SearchPortAiView> listener) {
        this.onMutation();
        this.unbindListener = listener;
        return this;
    }

    @Override
    public SearchPortAiViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<SearchPortAiViewModel, SearchPortAiView> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }
}
