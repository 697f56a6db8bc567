/*
 * Describes one full-width stock screener result row for an Epoxy list. The row's view is built in
 * code rather than inflated. Fluent setters collect the result item, display flags, counter ids, a
 * position, a shared ScrollSyncManager and two callbacks. bind copies these onto a
 * MarketStockFilterItem, and handlePostBind then calls bindStockItem so the view renders once
 * every property is set. Each setter calls onMutation first. equals, hashCode and the two-argument
 * bind share the same field comparisons, so an update pushes only what changed, and unbind
 * detaches both callbacks from the recycled view.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.market.mvp.model.entity.ScreenerResultItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class MarketStockFilterItemModel extends EpoxyModel<MarketStockFilterItem> implements GeneratedModel<MarketStockFilterItem>, MarketStockFilterItemModelBuilder {
    /**
     * Optional lifecycle listeners. Only whether each is null counts in equals and hashCode.
     */
    private OnModelBoundListener<MarketStockFilterItemModel, MarketStockFilterItem> boundListener;
    private OnModelVisibilityStateChangedListener<MarketStockFilterItemModel, MarketStockFilterItem> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketStockFilterItemModel, MarketStockFilterItem> visibilityChangedListener;
    private OnModelUnboundListener<MarketStockFilterItemModel, MarketStockFilterItem> unboundListener;
    /**
     * Set through setExpanded and pushed to the view's setRedUp.
     */
    private boolean redUp = false;
    /**
     * Set through setEnabled and pushed to the view's setNightMode.
     */
    private boolean nightMode = false;
    @Nullable
    private ScreenerResultItem screenerResultItem = null;
    @Nullable
    private ArrayList<String> counterIds = null;
    private int position = 0;
    /**
     * Set through setSelected and pushed to the view's setAddedWatch.
     */
    private boolean addedWatch = false;
    @Nullable
    private ScrollSyncManager syncScrollManager = null;
    @Nullable
    private Function1<? super Boolean, Unit> followCallback = null;
    @Nullable
    private Function1<? super String, Unit> itemCallback = null;

    @Override
    public MarketStockFilterItemModel setOnTextChange(@Nullable Function1<? super String, Unit> clickListener) {
        onMutation();
        itemCallback = clickListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Layout resources are refused because buildView creates the view in code. A caller asking
        // for a layout fails immediately instead of inflating a wrong view.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Nullable
    public Function1<? super String, Unit> getItemCallback() {
        return itemCallback;
    }

    @Nullable
    public ScrollSyncManager getSyncScrollManager() {
        return syncScrollManager;
    }

    @Override
    public MarketStockFilterItemModel setScrollListener(@Nullable ScrollSyncManager track) {
        onMutation();
        this.syncScrollManager = track;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row. In a 3-span grid this returns 3.
        return totalSpanCount;
    }

    @Override
    public MarketStockFilterItemModel setEnabled(boolean enabled) {
        onMutation();
        // The flag passed here is stored as nightMode.
        nightMode = enabled;
        return this;
    }

    @Override
    protected int getViewType() {
        // All instances share view type 0 instead of one derived from a layout resource, since the
        // model has none. Every row can therefore be recycled into any other row of this model.
        return 0;
    }

    public boolean getNightMode() {
        return nightMode;
    }

    @Override
    public MarketStockFilterItemModel setOnBoundListener(OnModelBoundListener<MarketStockFilterItemModel, MarketStockFilterItem> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MarketStockFilterItemModel setOnUnboundListener(OnModelUnboundListener<MarketStockFilterItemModel, MarketStockFilterItem> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public MarketStockFilterItemModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketStockFilterItemModel, MarketStockFilterItem> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketStockFilterItem object) {
        if (visibilityChangedListener != null) {
            // The registered listener runs before the superclass hook.
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public MarketStockFilterItemModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketStockFilterItemModel, MarketStockFilterItem> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketStockFilterItem object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public MarketStockFilterItemModel setPosition(int p) {
        // onMutation precedes the write, so an illegal change to a model already added to a
        // controller is reported before state moves.
        onMutation();
        this.position = p;
        return this;
    }

    @Override
    public MarketStockFilterItemModel setExpanded(boolean expand) {
        onMutation();
        // The flag passed here is stored as redUp.
        this.redUp = expand;
        return this;
    }

    public boolean isRedUp() {
        return redUp;
    }

    @Override
    public MarketStockFilterItemModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        this.redUp = false;
        this.nightMode = false;
        this.screenerResultItem = null;
        this.counterIds = null;
        this.position = 0;
        this.addedWatch = false;
        this.syncScrollManager = null;
        this.followCallback = null;
        this.itemCallback = null;
        super.reset();
        return this;
    }

    @Nullable
    public ScreenerResultItem getScreenerResultItem() {
        return screenerResultItem;
    }

    @Override
    public MarketStockFilterItemModel setFilterItem(@Nullable ScreenerResultItem item) {
        onMutation();
        screenerResultItem = item;
        return this;
    }

    @Override
    public MarketStockFilterItemModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketStockFilterItemModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketStockFilterItemModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(MarketStockFilterItem object) {
        // The base unbind and the unbound listener run first. Then both callbacks are removed from
        // the view, so a recycled row cannot invoke this model's lambdas. Data properties stay on
        // the view.
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        object.setMFollowCallback(null);
        object.setMItemCallback(null);
    }

    @Override
    public MarketStockFilterItemModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public MarketStockFilterItemModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public MarketStockFilterItemModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence[] subtitles) {
        return id(id, subtitles);
    }

    @Override
    public MarketStockFilterItemModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long salt) {
        return id(id, salt);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketStockFilterItemModel)) return false;
        // The base model's comparison must pass before the fields are checked.
        if (!super.equals(o)) return false;

        MarketStockFilterItemModel that = (MarketStockFilterItemModel) o;

        // Listeners and, further down, both callbacks compare only by presence, while data fields
        // and the scroll manager use value equality.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if (redUp != that.redUp) return false;
        if (nightMode != that.nightMode) return false;
        if (screenerResultItem != null ? !screenerResultItem.equals(that.screenerResultItem) : that.screenerResultItem != null)
            return false;
        if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null)
            return false;
        if (position != that.position) return false;
        if (addedWatch != that.addedWatch) return false;
        if (syncScrollManager != null ? !syncScrollManager.equals(that.syncScrollManager) : that.syncScrollManager != null)
            return false;
        if ((followCallback == null) != (that.followCallback == null)) return false;
        if ((itemCallback == null) != (that.itemCallback == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same fields in the same order as equals, so equal models hash alike. Each step
        // is result = 31 * result + value, where a boolean adds 1 or 0 and a null reference adds
        // 0.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (redUp ? 1 : 0);
        result = 31 * result + (nightMode ? 1 : 0);
        result = 31 * result + (screenerResultItem != null ? screenerResultItem.hashCode() : 0);
        result = 31 * result + (counterIds != null ? counterIds.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (addedWatch ? 1 : 0);
        result = 31 * result + (syncScrollManager != null ? syncScrollManager.hashCode() : 0);
        result = 31 * result + (followCallback != null ? 1 : 0);
        result = 31 * result + (itemCallback != null ? 1 : 0);
        return result;
    }

    @Override
    public MarketStockFilterItemModel setSelected(boolean select) {
        // The flag passed here is stored as addedWatch.
        onMutation();
        addedWatch = select;
        return this;
    }

    @Override
    public MarketStockFilterItemModelBuilder idLong(long id) {
        return id(id);
    }

    public boolean isAddedWatch() {
        return addedWatch;
    }

    @Override
    public MarketStockFilterItemModelBuilder idLongs(long id, long subId) {
        return id(id, subId);
    }

    @Override
    public void bind(MarketStockFilterItem object) {
        // The full bind pushes all nine properties. The result item comes first and position and
        // the item callback come last, and bindStockItem later renders from the full set.
        super.bind(object);
        object.setScreenerResultItem(screenerResultItem);
        object.setMFollowCallback(followCallback);
        object.setMSyncScrollManager(syncScrollManager);
        object.setAddedWatch(addedWatch);
        object.setRedUp(redUp);
        object.setCounterIds(counterIds);
        object.setNightMode(nightMode);
        object.setPosition(position);
        object.setMItemCallback(itemCallback);
    }

    @Override
    public MarketStockFilterItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    // Only pushes the properties that differ from the previously bound model.
    @Override
    public void bind(MarketStockFilterItem object, EpoxyModel previousModel) {
        // When the previous model is another type or null, its state cannot be compared, so every
        // property is written.
        if (!(previousModel instanceof MarketStockFilterItemModel)) {
            bind(object);
            return;
        }
        MarketStockFilterItemModel that = (MarketStockFilterItemModel) previousModel;

        super.bind(object);
        if (screenerResultItem != null ? !screenerResultItem.equals(that.screenerResultItem) : that.screenerResultItem != null) {
            object.setScreenerResultItem(screenerResultItem);
        }
        // A callback is pushed only when it goes from set to unset or back, the same rule equals
        // uses.
        if ((followCallback == null) != (that.followCallback == null)) {
            object.setMFollowCallback(followCallback);
        }
        // The scroll manager is pushed when it differs by equals, including a change from null to
        // a manager.
        if (syncScrollManager != null ? !syncScrollManager.equals(that.syncScrollManager) : that.syncScrollManager != null) {
            object.setMSyncScrollManager(syncScrollManager);
        }
        if (addedWatch != that.addedWatch) {
            object.setAddedWatch(addedWatch);
        }
        if (redUp != that.redUp) {
            object.setRedUp(redUp);
        }
        // The counter id list is pushed only when its contents differ. An equal list in a new
        // instance is skipped.
        if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null) {
            object.setCounterIds(counterIds);
        }
        if (nightMode != that.nightMode) {
            object.setNightMode(nightMode);
        }
        // Each remaining scalar is written only on change. A row moving from position 4 to
        // position 4 gets no setPosition call.
        if (position != that.position) {
            object.setPosition(position);
        }
        if ((itemCallback == null) != (that.itemCallback == null)) {
            object.setMItemCallback(itemCallback);
        }
    }

    @Override
    public MarketStockFilterItem buildView(ViewGroup parent) {
        // The view is created from the parent's context and gets margin-capable layout params:
        // full parent width and wrap-content height.
        MarketStockFilterItem v = new MarketStockFilterItem(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public MarketStockFilterItemModel setSelectedOptions(@Nullable ArrayList<String> counterId) {
        onMutation();
        counterIds = counterId;
        return this;
    }

    @Nullable
    public ArrayList<String> getCounterIds() {
        return counterIds;
    }

    @Override
    public void handlePostBind(MarketStockFilterItem object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.bindStockItem();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketStockFilterItem object, int position) {

    }

    @Override
    public MarketStockFilterItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketStockFilterItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketStockFilterItemModel id(long id, long subId) {
        super.id(id, subId);
        return this;
    }

    @Override
    public MarketStockFilterItemModel id(@androidx.annotation.Nullable CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public String toString() {
        // The callbacks and listeners are left out. The scroll manager is printed under the label
        // mSyncScrollManager_SyncScrollerManager.
        return "MarketStockFilterItemModel_{" +
                "redUp_Boolean=" + redUp +
                ", nightMode_Boolean=" + nightMode +
                ", screenerResultItem_ScreenerResultItem=" + screenerResultItem +
                ", counterIds_ArrayList=" + counterIds +
                ", position_Int=" + position +
                ", addedWatch_Boolean=" + addedWatch +
                ", mSyncScrollManager_SyncScrollerManager=" + syncScrollManager +
                "}" + super.toString();
    }

    @Override
    public MarketStockFilterItemModel id(@androidx.annotation.Nullable CharSequence title, long id) {
        super.id(title, id);
        return this;
    }

    @Override
    public MarketStockFilterItemModel id(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence... subtitles) {
        super.id(title, subtitles);
        return this;
    }

    @Override
    public MarketStockFilterItemModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public MarketStockFilterItemModel layout(@LayoutRes int layoutRes) {
        // Always throws, for the same reason as getDefaultLayout: the row has no layout resource
        // to set.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketStockFilterItemModel setOnCheckedChange(@Nullable Function1<? super Boolean, Unit> clickListener) {
        onMutation();
        followCallback = clickListener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> getFollowCallback() {
        return followCallback;
    }
}
