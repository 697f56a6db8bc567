/*
 * Describes one full-width topic row in an Epoxy list whose view, SearchTopicItemView, is built in
 * code rather than inflated. Callers chain setters that record a topic, a search keyword, a flag,
 * a position and two integer callbacks, plus four Epoxy listeners, and each setter calls
 * onMutation before writing. Epoxy compares models through equals and hashCode and then binds
 * them. A bind pushes every field into the view, or, given the model last bound to that view, only
 * the fields that differ; handlePostBind then finishes with the view's bindData. unbind strips the
 * view's callbacks, and reset returns every field to its declared starting value.
 */
package com.melritec.search.ui.result.community.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.search.entity.SearchTopic;

import org.jetbrains.annotations.Nullable;

public class SearchTopicItemViewModel extends EpoxyModel<SearchTopicItemView> implements GeneratedModel<SearchTopicItemView>, SearchTopicModelBuilder {

    /**
     * Topic shown by the row; equals and hashCode use the topic's own equals and hashCode, so its
     * equality decides whether a new topic counts as a change.
     */
    @Nullable
    private SearchTopic item = null;
    @Nullable
    private String keyWord = null;
    /**
     * Passed to the view through setReaded on bind; written only by setFavorite and cleared to
     * false by reset.
     */
    private boolean readed = false;
    /**
     * Row index handed to the view through setPosition; it also takes part in equals, so the same
     * topic at a new index counts as a changed model.
     */
    private int position = 0;
    /**
     * Both integer callbacks are compared only by whether they are null, so replacing one non-null
     * callback with another does not make two models differ.
     */
    @Nullable
    private BaseCallbacks.ValueCallback2<Integer> itemClickCallback = null;
    @Nullable
    private BaseCallbacks.ValueCallback2<Integer> visibilityChangedCallback = null;

    /**
     * Epoxy lifecycle listeners for this model; like the callbacks, only their presence counts in
     * equals and hashCode.
     */
    private OnModelBoundListener<SearchTopicItemViewModel, SearchTopicItemView> onBindListener;
    private OnModelUnboundListener<SearchTopicItemViewModel, SearchTopicItemView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<SearchTopicItemViewModel, SearchTopicItemView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<SearchTopicItemViewModel, SearchTopicItemView> onVisibilityChangedListener;


    @Override
    public SearchTopicItemViewModel onBind(OnModelBoundListener<SearchTopicItemViewModel, SearchTopicItemView> onModelBoundListener) {
        // onMutation gives Epoxy the chance to reject a change to a model that is already part of
        // a built list; every setter in this class calls it before writing its field.
        onMutation();
        this.onBindListener = onModelBoundListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to return; layout(int)
        // refuses in the same way.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }


    @Override
    public SearchTopicItemViewModel onUnbind(OnModelUnboundListener<SearchTopicItemViewModel, SearchTopicItemView> onModelUnboundListener) {
        onMutation();
        this.onUnbindListener = onModelUnboundListener;
        return this;
    }


    @Override
    public SearchTopicItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<SearchTopicItemViewModel, SearchTopicItemView> visibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = visibilityChangedListener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, SearchTopicItemView searchTopicItemView) {
        // The outside listener runs before the base class handles the visibility change.
        OnModelVisibilityChangedListener<SearchTopicItemViewModel, SearchTopicItemView> visibilityChangedListener = this.onVisibilityChangedListener;
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, searchTopicItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, searchTopicItemView);
    }


    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row: in a grid of 3 spans this returns 3, whatever the position
        // or item count.
        return totalSpanCount;
    }


    @Override
    public SearchTopicItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SearchTopicItemViewModel, SearchTopicItemView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }


    @Override
    protected int getViewType() {
        // Overridden because Epoxy's default view type is derived from the layout, which throws
        // here; every instance of this model reports 0.
        return 0;
    }


    @Override
    public void onVisibilityStateChanged(int visibilityState, SearchTopicItemView searchTopicItemView) {
        OnModelVisibilityStateChangedListener<SearchTopicItemViewModel, SearchTopicItemView> onVisibilityStateChangedListener = this.onVisibilityStateChangedListener;
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, searchTopicItemView, visibilityState);
        }
        // The view hears every visibility state change, after any registered listener and before
        // the base class.
        searchTopicItemView.handleVisibilityState(visibilityState);
        super.onVisibilityStateChanged(visibilityState, searchTopicItemView);
    }


    public int getPosition() {
        return position;
    }


    @Override
    public SearchTopicItemViewModel setPosition(int position) {
        onMutation();
        this.position = position;
        return this;
    }


    /**
     * Stores the value that bind later passes to the view's setReaded.
     */
    @Override
    public SearchTopicItemViewModel setFavorite(boolean readed) {
        onMutation();
        this.readed = readed;
        return this;
    }


    public boolean isReaded() {
        return readed;
    }


    @Override
    public SearchTopicItemViewModel reset() {
        // Puts every field, listeners included, back to its declared value so a reused model
        // carries nothing from its last use; the base reset runs last.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.item = null;
        this.keyWord = null;
        this.readed = false;
        this.position = 0;
        this.itemClickCallback = null;
        this.visibilityChangedCallback = null;
        super.reset();
        return this;
    }


    @Override
    public SearchTopicItemViewModel show() {
        super.show();
        return this;
    }


    @Override
    public SearchTopicItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }


    @Override
    public SearchTopicItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }


    @Override
    public void unbind(SearchTopicItemView searchTopicItemView) {
        // The base unbind and the unbind listener run first. The view's click and visibility
        // callbacks are then cleared, so a recycled view stops calling into this model's callbacks
        // until its next bind.
        super.unbind(searchTopicItemView);
        OnModelUnboundListener<SearchTopicItemViewModel, SearchTopicItemView> onModelUnboundListener = this.onUnbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, searchTopicItemView);
        }
        searchTopicItemView.setItemClickListenner(null);
        searchTopicItemView.setVisivilityChangeed(null);
    }

    @Nullable
    public BaseCallbacks.ValueCallback2<Integer> getVisibilityChangedCallback() {
        return visibilityChangedCallback;
    }

    @Override
    public SearchTopicItemViewModel setVisibilityChangedCallback(@Nullable BaseCallbacks.ValueCallback2<Integer> visibilityChangedCallback) {
        onMutation();
        this.visibilityChangedCallback = visibilityChangedCallback;
        return this;
    }


    /**
     * Builder-named id setters forward to the matching id overload, which sets the id in the base
     * class and returns this model typed as the builder.
     */
    @Override
    public SearchTopicModelBuilder idWithNumbers(@Nullable Number[] numberArr) {
        return id(numberArr);
    }


    @Override
    public SearchTopicModelBuilder idWithString(@Nullable CharSequence charSequence) {
        return id(charSequence);
    }


    @Override
    public SearchTopicModelBuilder idWithStringAndSequences(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }


    @Override
    public SearchTopicModelBuilder idWithStringAndLong(@Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }


    @Override
    public boolean equals(Object obj) {
        // Checks run in order: the same instance, then the type, then base-class state, then each
        // listener by presence, then the data fields.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SearchTopicItemViewModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SearchTopicItemViewModel searchTopicItemViewModel = (SearchTopicItemViewModel) obj;
        // Listeners count only by presence: two models that each hold a different non-null bound
        // listener pass this check.
        if ((this.onBindListener == null) != (searchTopicItemViewModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (searchTopicItemViewModel.onUnbindListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (searchTopicItemViewModel.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (searchTopicItemViewModel.onVisibilityChangedListener == null)) {
            return false;
        }
        SearchTopic searchTopic = this.item;
        if (searchTopic == null ? searchTopicItemViewModel.item != null : !searchTopic.equals(searchTopicItemViewModel.item)) {
            return false;
        }
        String str = this.keyWord;
        if (str == null ? searchTopicItemViewModel.keyWord != null : !str.equals(searchTopicItemViewModel.keyWord)) {
            return false;
        }
        // The flag and the position both count, so a topic that moves from index 2 to index 3
        // produces an unequal model and a rebind.
        if (this.readed != searchTopicItemViewModel.readed || this.position != searchTopicItemViewModel.position) {
            return false;
        }
        if ((this.itemClickCallback == null) != (searchTopicItemViewModel.itemClickCallback == null)) {
            return false;
        }
        return (this.visibilityChangedCallback == null) == (searchTopicItemViewModel.visibilityChangedCallback == null);
    }


    @Override
    public int hashCode() {
        // Folds the same fields as equals with the usual multiply-by-31 chain. Each listener and
        // callback adds 1 when set and 0 when null, so two models that differ only in which click
        // callback they hold still hash alike, as equals requires.
        int hashCode = ((((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + (this.onVisibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.onVisibilityChangedListener != null ? 1 : 0)) * 31) + (this.item != null ? this.item.hashCode() : 0)) * 31;
        String str = this.keyWord;
        return ((((((((hashCode + (str != null ? str.hashCode() : 0)) * 31) + (this.readed ? 1 : 0)) * 31) + this.position) * 31) + (this.itemClickCallback != null ? 1 : 0)) * 31) + (this.visibilityChangedCallback == null ? 0 : 1);
    }


    @Override
    public void bind(SearchTopicItemView searchTopicItemView) {
        // Full bind: every field reaches the view, nulls included, and handlePostBind's bindData
        // always comes after these setters.
        super.bind(searchTopicItemView);
        searchTopicItemView.setKeyWord(this.keyWord);
        searchTopicItemView.setVisivilityChangeed(this.visibilityChangedCallback);
        searchTopicItemView.setReaded(this.readed);
        searchTopicItemView.setItem(this.item);
        searchTopicItemView.setPosition(this.position);
        searchTopicItemView.setItemClickListenner(this.itemClickCallback);
    }


    @Override
    public SearchTopicModelBuilder idWithLong(long id) {
        return id(id);
    }


    @Override
    public void bind(SearchTopicItemView searchTopicItemView, EpoxyModel epoxyModel) {
        // When the previous model is of another type there is nothing to compare against, so the
        // full bind runs instead.
        if (!(epoxyModel instanceof SearchTopicItemViewModel)) {
            bind(searchTopicItemView);
            return;
        }
        SearchTopicItemViewModel searchTopicItemViewModel = (SearchTopicItemViewModel) epoxyModel;
        super.bind(searchTopicItemView);
        String str = this.keyWord;
        // Only fields that differ from the model last bound to this view are set again. For
        // example, if only keyWord changed from "a" to "b", setKeyWord is the only setter called
        // and the view keeps its other values.
        if (str != null ? !str.equals(searchTopicItemViewModel.keyWord) : searchTopicItemViewModel.keyWord != null) {
            searchTopicItemView.setKeyWord(this.keyWord);
        }
        // Callbacks are set again only when one side is null and the other is not, the same rule
        // equals uses.
        if ((this.visibilityChangedCallback == null) != (searchTopicItemViewModel.visibilityChangedCallback == null)) {
            searchTopicItemView.setVisivilityChangeed(this.visibilityChangedCallback);
        }
        boolean z = this.readed;
        if (z != searchTopicItemViewModel.readed) {
            searchTopicItemView.setReaded(z);
        }
        SearchTopic searchTopic = this.item;
        // The topic is compared with its own equals, as in equals, before setItem is repeated.
        if (searchTopic != null ? !searchTopic.equals(searchTopicItemViewModel.item) : searchTopicItemViewModel.item != null) {
            searchTopicItemView.setItem(this.item);
        }
        int i = this.position;
        if (i != searchTopicItemViewModel.position) {
            searchTopicItemView.setPosition(i);
        }
        if ((this.itemClickCallback == null) != (searchTopicItemViewModel.itemClickCallback == null)) {
            searchTopicItemView.setItemClickListenner(this.itemClickCallback);
        }
    }


    @Override
    public SearchTopicModelBuilder idWithLongPair(long id1, long id2) {
        return id(id1, id2);
    }


    @Override
    public SearchTopicItemView buildView(ViewGroup viewGroup) {
        SearchTopicItemView searchTopicItemView = new SearchTopicItemView(viewGroup.getContext());
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the row fills its parent's
        // width and sizes its own height.
        searchTopicItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return searchTopicItemView;
    }


    @Override
    public SearchTopicModelBuilder setOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }


    @Override
    public void handlePostBind(SearchTopicItemView searchTopicItemView, int i) {
        // Runs after either bind path, so the bound listener sees a view whose setters have all
        // been applied for this model.
        OnModelBoundListener<SearchTopicItemViewModel, SearchTopicItemView> onModelBoundListener = this.onBindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, searchTopicItemView, i);
        }
        // bindData follows every bind, full or partial, once the setters above have run.
        searchTopicItemView.bindData();
    }


    @Override
    public SearchTopicItemViewModel hide() {
        // The visibility and id overloads defer to the base class and only narrow the return type
        // so chained calls keep this model's type.
        super.hide();
        return this;
    }


    @Override
    public SearchTopicItemViewModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public SearchTopicItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }


    @Override
    public SearchTopicItemViewModel id(@Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }


    @Override
    public SearchTopicItemViewModel id(@Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }


    @Override
    public SearchTopicItemViewModel id(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }


    @Override
    public SearchTopicItemViewModel id(@Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Nullable
    public SearchTopic getItem() {
        return item;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, SearchTopicItemView searchTopicItemView, int i) {
    }

    @Override
    public String toString() {
        // Lists the data fields and callbacks, then appends the base class's text after the
        // closing brace.
        return "SearchTopicItemViewModel_{item_SearchTopic=" + this.item + ", keyWord_String=" + this.keyWord + ", readed_Boolean=" + this.readed + ", position_Int=" + this.position + ", itemClickListenner_CallBack1=" + this.itemClickCallback + ", visivilityChangeed_CallBack1=" + this.visibilityChangedCallback + "}" + super.toString();
    }


    /**
     * Stores the topic that bind passes to the view's setItem.
     */
    @Override
    public SearchTopicItemViewModel setTopic(@Nullable SearchTopic searchTopic) {
        onMutation();
        this.item = searchTopic;
        return this;
    }

    @Nullable
    public BaseCallbacks.ValueCallback2<Integer> getItemClickCallback() {
        return itemClickCallback;
    }


    /**
     * Stores the callback that bind hands to setItemClickListenner; unbind clears it from the view
     * again.
     */
    @Override
    public SearchTopicItemViewModel setItemClickListener(@Nullable BaseCallbacks.ValueCallback2<Integer> itemClickCallback) {
        onMutation();
        this.itemClickCallback = itemClickCallback;
        return this;
    }


    /**
     * Stores the keyword that bind passes to setKeyWord.
     */
    @Override
    public SearchTopicItemViewModel setKeyword(@Nullable String str) {
        onMutation();
        this.keyWord = str;
        return this;
    }

    @Nullable
    public String getKeyWord() {
        return keyWord;
    }


    @Override
    public SearchTopicItemViewModel layout(@LayoutRes int i) {
        // Programmatic views have no layout resource, so setting one fails at once instead of
        // being ignored.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    // The builder's names, answered by the model's own members.
    @Override
    public SearchTopicModelBuilder setIds(@androidx.annotation.Nullable Number... ids) {
        return idWithNumbers(ids);
    }

    @Override
    public SearchTopicModelBuilder setIdText(@androidx.annotation.Nullable CharSequence key) {
        return idWithString(key);
    }

    @Override
    public SearchTopicModelBuilder setIdTexts(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        return idWithStringAndSequences(key, otherKeys);
    }

    @Override
    public SearchTopicModelBuilder setIdTextAndNumber(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        return idWithStringAndLong(key, secondaryKey);
    }

    @Override
    public SearchTopicModelBuilder setIdNumber(long id) {
        return idWithLong(id);
    }

    @Override
    public SearchTopicModelBuilder setIdNumbers(long id1, long id2) {
        return idWithLongPair(id1, id2);
    }

    @Override
    public SearchTopicModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return setOverride(callback);
    }

    /**
     * The builder-named listener setters route through onBind and its companions, so onMutation
     * still runs before each write.
     */
    @Override
    public SearchTopicItemViewModel setBoundListener(OnModelBoundListener<SearchTopicItemViewModel, SearchTopicItemView> boundListener) {
        return onBind(boundListener);
    }

    @Override
    public SearchTopicItemViewModel setUnboundListener(OnModelUnboundListener<SearchTopicItemViewModel, SearchTopicItemView> unboundListener) {
        return onUnbind(unboundListener);
    }

    @Override
    public SearchTopicItemViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<SearchTopicItemViewModel, SearchTopicItemView> visibilityStateChangedListener) {
        return onVisibilityStateChanged(visibilityStateChangedListener);
    }

    @Override
    public SearchTopicItemViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<SearchTopicItemViewModel, SearchTopicItemView> visibilityChangedListener) {
        return onVisibilityChanged(visibilityChangedListener);
    }
}
