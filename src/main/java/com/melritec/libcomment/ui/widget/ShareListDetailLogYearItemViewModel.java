/*
 * Describes one full-width Epoxy list item that builds a ShareListDetailLogYearItemView in code
 * and carries three nullable values, logTime, addCount and removeCount, plus four optional
 * callbacks. Setters call onMutation and return the model for chaining through
 * ShareListDetailLogYearItemViewModelBuilder. When a view is bound, bind pushes all three values,
 * or only the changed ones when a previous model of this type is given, and handlePostBind then
 * runs the bind callback and view.refreshTexts. equals and hashCode compare the three values in
 * full, but for the callbacks they check only whether each is set.
 */
package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import org.jetbrains.annotations.Nullable;

public class ShareListDetailLogYearItemViewModel	 extends com.airbnb.epoxy.EpoxyModel<ShareListDetailLogYearItemView> implements com.airbnb.epoxy.GeneratedModel<ShareListDetailLogYearItemView>, ShareListDetailLogYearItemViewModelBuilder {
    private com.airbnb.epoxy.OnModelBoundListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onBindListener;
    private OnModelUnboundListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onUnbindListener;
    /**
     * The names are crossed: this field holds the state-changed listener type and is fired from
     * onVisibilityStateChanged, while the next field holds the OnModelVisibilityChangedListener
     * that onVisibilityChanged fires.
     */
    private OnModelVisibilityStateChangedListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onVisibilityChangedListener;
    private OnModelVisibilityChangedListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onVisibilityStateChangedListener;
    @Nullable
    private String logTime = null;
    @Nullable
    private Integer addCount = null;
    @Nullable
    private Integer removeCount = null;

    @Override
    public ShareListDetailLogYearItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onVisibilityStateChangedListener) {
        // onMutation() runs before each field write so the base class can reject changes to a model that
        // is already bound; every setter below keeps this order.
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view is built in buildView, so there is no layout resource to report and asking for one is
        // an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ShareListDetailLogYearItemView view) {
        // The listener gets the visible size and percentages before the base class handles them.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ShareListDetailLogYearItemViewModel setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ShareListDetailLogYearItemView view) {
        // Listener first, then base handling of the new visibility state.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the item fill a whole row in a grid. With 4 spans,
        // it takes all 4.
        return totalSpanCount;
    }

    @Override
    public ShareListDetailLogYearItemViewModel setRemoveCount(@Nullable Integer removeCount) {
        onMutation();
        this.removeCount = removeCount;
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned in place of a type based on the layout, since this model has no
        // layout resource.
        return 0;
    }

    @Nullable
    public Integer getRemoveCount() {
        return this.removeCount;
    }

    @Override
    public ShareListDetailLogYearItemViewModel reset() {
        // Callbacks and all three values are cleared before the base reset, so a reused model
        // binds nulls unless they are set again.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityChangedListener = null;
        this.onVisibilityStateChangedListener = null;
        this.logTime = null;
        this.addCount = null;
        this.removeCount = null;
        super.reset();
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel show() {
        // Overridden only to narrow the return type for chaining, like hide and the id overloads.
        super.show();
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public void unbind(ShareListDetailLogYearItemView view) {
        // Base cleanup runs first, and the unbind listener then gets this model and the view.
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
    }

    @Override
    public ShareListDetailLogYearItemViewModelBuilder numberIds(@androidx.annotation.Nullable Number[] numberIds) {
        // The builder-named id methods forward to the matching id overload and hand back the
        // builder type.
        return this.id(numberIds);
    }

    @Override
    public ShareListDetailLogYearItemViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence charSequence) {
        return this.id(charSequence);
    }

    @Override
    public ShareListDetailLogYearItemViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence[] charSequences) {
        return this.id(charSequence, charSequences);
    }

    @Override
    public ShareListDetailLogYearItemViewModelBuilder stringIdWithLong(@androidx.annotation.Nullable CharSequence charSequence, long l2) {
        return this.id(charSequence, l2);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ShareListDetailLogYearItemViewModel)) {
            return false;
        }
        // Base fields such as the id must match before anything else is compared.
        if (!super.equals(object)) {
            return false;
        }
        ShareListDetailLogYearItemViewModel goodBottomNewsViewModel_ = (ShareListDetailLogYearItemViewModel)object;
        // Because == binds tighter than !=, this is false only when exactly one side has the
        // callback. Different lambdas still compare equal.
        if (onBindListener == null != (goodBottomNewsViewModel_.onBindListener == null)) {
            return false;
        }
        if (onUnbindListener == null != (goodBottomNewsViewModel_.onUnbindListener == null)) {
            return false;
        }
        if (onVisibilityChangedListener == null != (goodBottomNewsViewModel_.onVisibilityChangedListener == null)) {
            return false;
        }
        if (onVisibilityStateChangedListener == null != (goodBottomNewsViewModel_.onVisibilityStateChangedListener == null)) {
            return false;
        }
        // Null-safe comparison: null equals only null, otherwise String.equals decides.
        if (this.logTime != null ? !this.logTime.equals(goodBottomNewsViewModel_.logTime) : goodBottomNewsViewModel_.logTime != null) {
            return false;
        }
        if (this.addCount != null ? !this.addCount.equals(goodBottomNewsViewModel_.addCount) : goodBottomNewsViewModel_.addCount != null) {
            return false;
        }
        // The last value decides the result directly, with the same null rule.
        return this.removeCount != null ? this.removeCount.equals(goodBottomNewsViewModel_.removeCount) : goodBottomNewsViewModel_.removeCount == null;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Callbacks add only 1 or 0, matching equals. The values add their own hash, and a null
        // value adds 0.
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.logTime != null ? this.logTime.hashCode() : 0);
        result = 31 * result + (this.addCount != null ? this.addCount.hashCode() : 0);
        result = 31 * result + (this.removeCount != null ? this.removeCount.hashCode() : 0);
        return result;
    }

    @Override
    public ShareListDetailLogYearItemViewModel setAddCount(@Nullable Integer addCount) {
        onMutation();
        this.addCount = addCount;
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModelBuilder longId(long l2) {
        return this.id(l2);
    }

    @Nullable
    public Integer getAddCount() {
        return this.addCount;
    }

    @Override
    public ShareListDetailLogYearItemViewModelBuilder longIds(long l2, long l3) {
        return this.id(l2, l3);
    }

    @Override
    public void bind(ShareListDetailLogYearItemView view) {
        super.bind(view);
        // A full bind sets every value, nulls included, so the view shows exactly this model's
        // state.
        view.setLogTime(logTime);
        view.setRemoveCount(removeCount);
        view.setAddCount(addCount);
    }


    @Override
    public void bind(ShareListDetailLogYearItemView view, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof ShareListDetailLogYearItemViewModel)) {
            this.bind(view);
            return;
        }
        ShareListDetailLogYearItemViewModel that = (ShareListDetailLogYearItemViewModel)previousModel;
        // super.bind is called directly rather than this.bind, which would push every field again and
        // defeat the diff below.
        super.bind(view);
        // Only push values that differ from the previously bound model.
        if (this.logTime != null ? !this.logTime.equals(that.logTime) : that.logTime != null) {
            view.setLogTime(logTime);
        }
        if (this.removeCount != null ? !this.removeCount.equals(that.removeCount) : that.removeCount != null) {
            view.setRemoveCount(removeCount);
        }
        if (this.addCount != null ? !this.addCount.equals(that.addCount) : that.addCount != null) {
            view.setAddCount(addCount);
        }
    }

    @Override
    public ShareListDetailLogYearItemView buildView(ViewGroup view) {
        ShareListDetailLogYearItemView shareListDetailLogYearItemView = new ShareListDetailLogYearItemView(view.getContext());
        // The view is made with the parent's context. MarginLayoutParams(-1, -2) gives
        // MATCH_PARENT width and WRAP_CONTENT height.
        shareListDetailLogYearItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return shareListDetailLogYearItemView;
    }

    @Override
    public void handlePostBind(ShareListDetailLogYearItemView view, int position) {
        if (this.onBindListener != null) {
            // Gives the bind callback the adapter position once binding is done.
            this.onBindListener.onModelBound(this, view, position);
        }
        // Runs after the bind callback on every bind, even when the diff pushed no value.
        view.refreshTexts();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ShareListDetailLogYearItemView object, int position) {
    }

    @Override
    public ShareListDetailLogYearItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel id(@androidx.annotation.Nullable CharSequence key, long firstSubKey) {
        super.id(key, firstSubKey);
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence ...subKeys) {
        super.id(key, subKeys);
        return this;
    }

    @Override
    public String toString() {
        // Lists all three values, printing null where a value is unset, before the base
        // description.
        return "ShareListDetailLogYearItemViewModel_{logTime_String=" + this.logTime + ", addCount_Integer=" + this.addCount + ", removeCount_Integer=" + this.removeCount + "}" + super.toString();
    }

    @Override
    public ShareListDetailLogYearItemViewModel id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel layout(@LayoutRes int layoutRes) {
        // Same rule as getDefaultLayout: this model has no layout resource to set.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ShareListDetailLogYearItemViewModel setLogTime(@Nullable String logTime) {
        // Any String is accepted, including null, and is stored without checks. It reaches the
        // view at the next bind.
        onMutation();
        this.logTime = logTime;
        return this;
    }

    @Nullable
    public String getLogTime() {
        // Returns what was set, or null after construction or reset.
        return this.logTime;
    }

    @Override
    public ShareListDetailLogYearItemViewModel setOnBindListener(com.airbnb.epoxy.OnModelBoundListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onBindListener) {
        onMutation();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public ShareListDetailLogYearItemViewModel setOnUnbindListener(OnModelUnboundListener<ShareListDetailLogYearItemViewModel, ShareListDetailLogYearItemView> onUnbindListener) {
        // Same order as the other setters: onMutation first, then the write.
        onMutation();
        this.onUnbindListener = onUnbindListener;
        return this;
    }
}
