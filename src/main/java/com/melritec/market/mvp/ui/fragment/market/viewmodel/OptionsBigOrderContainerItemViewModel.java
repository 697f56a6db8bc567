/*
 * Epoxy model for one full-width row built in code. It carries a QuoteChange item, a list of
 * counter ids, a position, a formatted alert-time string, a night-mode flag and a click listener.
 * A controller sets these through chained setters, or through the builder's alternate names at the
 * end of the class, which forward to them. On bind the model copies every field to the view, or
 * only the changed fields when Epoxy supplies the previously bound model, and handlePostBind then
 * calls bindData on the view. unbind clears the view's click listener, and reset returns all
 * fields to their defaults for reuse.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.market.mvp.model.entity.QuoteChange;

import java.util.ArrayList;
import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class OptionsBigOrderContainerItemViewModel extends EpoxyModel<OptionsBigOrderContainerItemView>
        implements GeneratedModel<OptionsBigOrderContainerItemView>, OptionsBigOrderContainerItemViewModelBuilder {
   
    /**
     * Compared with equals in both the diffing bind and equals, so whatever QuoteChange.equals
     * defines decides whether a change to this field rebinds the row.
     */
    @Nullable private QuoteChange itemData = null;
    /**
     * Marked not-null, yet nothing sets it at construction and reset() sets it back to null. Until
     * setCounterIds runs, the getter returns null.
     */
    @NotNull
    private ArrayList<String> counterIds;
    /**
     * Row index supplied through setPosition or setIndex; it is separate from the adapter position
     * that Epoxy passes to handlePostBind.
     */
    private int position = 0;
    /**
     * Passed to the view through setFormat_alert_time; written by setFormatAlertTime and by
     * setTitle.
     */
    @Nullable private String format_alert_time = null;
    private boolean isNightMode = false;
    /**
     * Stored as a plain View.OnClickListener; a model-aware listener is wrapped into one by the
     * other setClickListener overload.
     */
    @Nullable private View.OnClickListener clickListener = null;
    // marks which attributes have been assigned
    private final BitSet setFlags = new BitSet(6);
    
    /**
     * Each override here calls the inherited method and returns this as the concrete type, so
     * chained calls keep this model's own setters.
     */
    @Override public OptionsBigOrderContainerItemViewModel show(boolean show) {
        super.show(show); return this;
    }
    @Override public OptionsBigOrderContainerItemViewModel id(long id) {
        super.id(id); return this;
    }
    @Override public OptionsBigOrderContainerItemViewModel id(
            long id1,
            long id2) {
        super.id(id1, id2); return this;
    }
    @Override public OptionsBigOrderContainerItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key); return this;
    }
    @Override public OptionsBigOrderContainerItemViewModel id(
            @androidx.annotation.Nullable CharSequence key,
            long id) {
        super.id(key, id); return this;
    }
    @Override public OptionsBigOrderContainerItemViewModel id(
            @androidx.annotation.Nullable CharSequence key1,
            @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2); return this;
    }
    @Override public OptionsBigOrderContainerItemViewModel id(@androidx.annotation.Nullable Number... key) {
        super.id(key); return this;
    }
    @Override public OptionsBigOrderContainerItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        super.spanSizeOverride(value); return this;
    }


    /**
     * Returning 0 leaves Epoxy to assign a view type for this model class itself, since no layout
     * id exists.
     */
    @Override protected int getViewType() {
        return 0;
    }
    /**
     * Both layout methods throw, because the view comes only from buildView.
     */
    @Override @LayoutRes protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }
    @Override public OptionsBigOrderContainerItemViewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }
    /**
     * Always spans the whole row: with 4 spans in the grid this returns 4.
     */
    @Override public int getSpanSize(int totalSpanCount,
        int position,
        int itemCount) {
        return totalSpanCount;
    }
    /**
     * -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the row takes the full width and its content's
     * height.
     */
    @Override public OptionsBigOrderContainerItemView buildView(ViewGroup parent) {
        OptionsBigOrderContainerItemView view = new OptionsBigOrderContainerItemView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }
    /**
     * Full bind: pushes all six fields, ending with position; the view's bindData runs later, from
     * handlePostBind.
     */
    @Override public void bind(OptionsBigOrderContainerItemView object) {
        super.bind(object);
        object.setIsNightMode(isNightMode);
        object.setClickListener(clickListener);
        object.setFormat_alert_time(format_alert_time);
        object.setItemData(itemData);
        object.setCounterIds(counterIds);
        object.setPosition(position);
    }
    /**
     * Diffing bind. The boolean and the int are compared with !=, and the string, item data and id
     * list with null-aware equals. The click listener is compared only by presence, so swapping
     * one non-null listener for another calls no setter here, matching equals. Example: if only
     * position changes from 2 to 3, only setPosition(3) runs.
     */
    @Override public void bind(OptionsBigOrderContainerItemView object, EpoxyModel boundModel) {
        if (!(boundModel instanceof OptionsBigOrderContainerItemViewModel)) {
            bind(object);
            return;
        }
        OptionsBigOrderContainerItemViewModel that = (OptionsBigOrderContainerItemViewModel) boundModel;
        super.bind(object);
        if (isNightMode != that.isNightMode) {
            object.setIsNightMode(isNightMode);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        if ((format_alert_time != null ? !format_alert_time.equals(that.format_alert_time) : that.format_alert_time != null)) {
            object.setFormat_alert_time(format_alert_time);
        }
        if ((itemData != null ? !itemData.equals(that.itemData) : that.itemData != null)) {
            object.setItemData(itemData);
        }
        if ((counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null)) {
            object.setCounterIds(counterIds);
        }
        if (position != that.position) {
            object.setPosition(position);
        }
    }
    @Override public OptionsBigOrderContainerItemViewModel hide() {
        super.hide(); 
        return this;
    }
    /**
     * Optional lifecycle listeners; each callback reads its field into a local before the null
     * check and the call.
     */
    private OnModelBoundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> onModelBoundListener;
    private OnModelVisibilityStateChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> visibilityStateListener;
    private OnModelUnboundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> detachListener;
    private OnModelVisibilityChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> visibilityListener;

    
    
    /**
     * Epoxy calls this after bind. The bound listener runs first with the adapter position, and
     * bindData then runs after every bind, including a diffing bind where no setter fired.
     */
    @Override 
    public void handlePostBind(OptionsBigOrderContainerItemView object, int position) {
        OnModelBoundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener = onModelBoundListener;
        if (listener != null) {
         listener.onModelBound(this, object, position);
        }
        object.bindData();
        
    }
    /**
     * No pre-bind work is done, and the view holder is not used.
     */
    @Override public void handlePreBind(EpoxyViewHolder holder, OptionsBigOrderContainerItemView object, int position) {
    }
    
    /**
     * Stores the listener that handlePostBind calls; passing null removes it.
     */
    @Override
    public OptionsBigOrderContainerItemViewModel onBind(OnModelBoundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener) {
        onMutation();
        this.onModelBoundListener = listener;
        return this;
    }
    
    /**
     * The stored listener is called from unbind, after the inherited unbind.
     */
    @Override
    
    public OptionsBigOrderContainerItemViewModel onUnbind(OnModelUnboundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener) {
        onMutation();
        this.detachListener = listener;
        return this;
    }
    
    public OptionsBigOrderContainerItemViewModel onVisibilityChanged(OnModelVisibilityChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener) {
        onMutation();
        this.visibilityListener = listener;
        return this;
    }
    
    public OptionsBigOrderContainerItemViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener) {
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }
    /**
     * The listener is notified before the inherited handling runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, OptionsBigOrderContainerItemView object) {
         OnModelVisibilityStateChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener = visibilityStateListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * The listener first, then the inherited method with the same four measurements.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, OptionsBigOrderContainerItemView object) {
        OnModelVisibilityChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener = visibilityListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }
    
  
    /**
     * After the listener runs, the view's click listener is cleared, so a recycled view keeps no
     * listener from this model until the next bind sets one.
     */
    @Override
    public void unbind(OptionsBigOrderContainerItemView object) {
        super.unbind(object);
        OnModelUnboundListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener = detachListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    /**
     * Also clears setFlags and sets counterIds to null, so after reset the getter returns null
     * until setCounterIds runs again.
     */
    @Override 
    public OptionsBigOrderContainerItemViewModel reset() {
        onModelBoundListener = null;
        detachListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        setFlags.clear();
        itemData = null;
        counterIds = null;
        position = 0;
        format_alert_time = null;
        isNightMode = false;
        clickListener = null;
        super.reset(); 
        return this;
    }

    @Override public OptionsBigOrderContainerItemViewModel show() {
        super.show();
        return this;
    }
  
    
    /**
     * Also reached through setSelected.
     */
    public OptionsBigOrderContainerItemViewModel setIsNightMode(boolean isNightMode) {
        onMutation();
        this.isNightMode = isNightMode;
        return this;
    }
    
    
    public boolean isNightMode() {
        return isNightMode;
    }
    
    /**
     * Also reached through setQuoteChange.
     */
    public OptionsBigOrderContainerItemViewModel setItemData(@Nullable QuoteChange itemData) {
        onMutation();
        this.itemData = itemData;
        return this;
    }
    
    
    @Nullable
    public QuoteChange getItemData() {
        return itemData;
    }
    
    /**
     * Also reached through setIndex.
     */
    public OptionsBigOrderContainerItemViewModel setPosition(int position) {
        onMutation();
        this.position = position;
        return this;
    }
    
    
    public int getPosition() {
        return position;
    }
    
  

    
    public OptionsBigOrderContainerItemViewModel setClickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.clickListener = clickListener;
        return this;
    }
    
    /**
     * Wraps a model-aware listener in WrappedEpoxyModelClickListener so the view can take a plain
     * View.OnClickListener; null clears the listener. Each call creates a new wrapper, but because
     * equals compares the click listener only by presence, a new wrapper alone doesn't make the
     * model differ.
     */
    public OptionsBigOrderContainerItemViewModel setClickListener(@Nullable OnModelClickListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> clickListener) {
        onMutation();
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView>(clickListener);
        }
        return this;
    }
        
    
    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }
    
  
  
    
    /**
     * Also reached through setItems.
     */
    public OptionsBigOrderContainerItemViewModel setCounterIds(@NotNull ArrayList<String> counterIds) {
        // The flag bit is set before onMutation(), so it is recorded even if that guard throws.
        setFlags.set(1);
        onMutation();
        this.counterIds = counterIds;
        return this;
    }
    
    
    public @NotNull ArrayList<String> getCounterIds() {
        return counterIds;
    }
    
    public OptionsBigOrderContainerItemViewModel setFormatAlertTime(@Nullable String formatAlertTime) {
        onMutation();
        this.format_alert_time = formatAlertTime;
        return this;
    }
    
    
    @Nullable
    public String getFormatAlertTime() {
        return format_alert_time;
    }
    
        
    /**
     * Lists all six fields, then appends the inherited description.
     */
    @Override
    public String toString() {
        return "OptionsBigOrderContainerItemViewModel_{"
        + "itemData_QuoteChange=" + itemData
        + ", counterIds_ArrayList=" + counterIds
        + ", position_Int=" + position
        + ", format_alert_time_String=" + format_alert_time
        + ", isNightMode_Boolean=" + isNightMode
        + ", clickListener_OnClickListener=" + clickListener
        + "}" + super.toString();
    }

    /**
     * super.equals is checked first. After the listeners, item data, ids, position, text and night
     * mode compare by value, and the click listener by presence.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof OptionsBigOrderContainerItemViewModel)) return false;
        if (!super.equals(o)) return false;
        OptionsBigOrderContainerItemViewModel that = (OptionsBigOrderContainerItemViewModel) o;
        // Listener fields count only by presence, matching the diff in bind() and the 1/0 terms in
        // hashCode.
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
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
        if (itemData != null ? !itemData.equals(that.itemData) : that.itemData != null) {
            return false;
        }
        if (counterIds != null ? !counterIds.equals(that.counterIds) : that.counterIds != null) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if (format_alert_time != null ? !format_alert_time.equals(that.format_alert_time) : that.format_alert_time != null) {
            return false;
        }
        if (isNightMode != that.isNightMode) {
            return false;
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        return true;
    }
    
     /**
      * Mirrors equals, one step of result = 31 * result + term per field. Example: with no
      * listeners set, itemData and counterIds null and position 5, the value after the position
      * step is 31^7 * super.hashCode() + 5. A true isNightMode then adds 1 at its own step.
      */
     @Override
     public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (itemData != null ? itemData.hashCode() : 0);
        result = 31 * result + (counterIds != null ? counterIds.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + (format_alert_time != null ? format_alert_time.hashCode() : 0);
        result = 31 * result + (isNightMode ? 1 : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    // The builder's names for the model's own members.
    @Override
    public OptionsBigOrderContainerItemViewModel setTitle(@Nullable String title) {
        return setFormatAlertTime(title);
    }

    /**
     * Forwards to the model-click overload, so the listener becomes the row's click listener,
     * wrapped as described above.
     */
    @Override
    public OptionsBigOrderContainerItemViewModel setOnVisibilityChangedListener(@Nullable OnModelClickListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener) {
        return setClickListener(listener);
    }

    @Override
    public OptionsBigOrderContainerItemViewModel setOnClickListener(@Nullable View.OnClickListener listener) {
        return setClickListener(listener);
    }

    /**
     * Forwards to setCounterIds, so it also sets bit 1 in setFlags.
     */
    @Override
    public OptionsBigOrderContainerItemViewModel setItems(@NotNull ArrayList<String> items) {
        return setCounterIds(items);
    }

    /**
     * The value is stored in isNightMode and reaches the view through setIsNightMode.
     */
    @Override
    public OptionsBigOrderContainerItemViewModel setSelected(boolean selected) {
        return setIsNightMode(selected);
    }

    /**
     * A state-changed listener passed here is stored as visibilityStateListener and fires from
     * onVisibilityStateChanged(int, view).
     */
    @Override
    public OptionsBigOrderContainerItemViewModel onVisibilityChanged(OnModelVisibilityStateChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener) {
        return onVisibilityStateChanged(listener);
    }

    /**
     * A percentage visibility listener passed here is stored as visibilityListener.
     */
    @Override
    public OptionsBigOrderContainerItemViewModel onVisibilityStateChanged(OnModelVisibilityChangedListener<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener) {
        return onVisibilityChanged(listener);
    }

    @Override
    public OptionsBigOrderContainerItemViewModel setQuoteChange(@Nullable QuoteChange quoteChange) {
        return setItemData(quoteChange);
    }

    @Override
    public OptionsBigOrderContainerItemViewModel setIndex(int index) {
        return setPosition(index);
    }
}
