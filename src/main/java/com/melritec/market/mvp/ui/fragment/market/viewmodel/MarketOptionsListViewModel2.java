/*
 * Epoxy model that builds a MarketOptionsListView in code and feeds it a tab list, a checked
 * state, a market string and an on-checked-change callback. Setters record values after
 * onMutation, and bind pushes them all into the view. The two-argument bind compares against the
 * previously bound model and calls only the view setters whose values changed. After the setters
 * run, handlePostBind fires the bind listener and then calls bindProps on the view, and unbind
 * clears the view's switch callback; equals and hashCode cover data fields by value and listeners
 * only by whether they are set, which Epoxy's diffing uses to decide when to rebind.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class MarketOptionsListViewModel2 extends EpoxyModel<MarketOptionsListView> implements GeneratedModel<MarketOptionsListView>, MarketOptionsListModelBuilder {
    /**
     * Optional lifecycle listeners, null until set: detachListener runs in unbind, the two
     * visibility listeners in onVisibilityChanged and onVisibilityStateChanged, and bindListener
     * in handlePostBind.
     */
    private OnModelUnboundListener<MarketOptionsListViewModel2, MarketOptionsListView> detachListener;
    private OnModelVisibilityStateChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> visibilityStateListener;
    private OnModelVisibilityChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> visibilityListener;
    /**
     * Filled by setIndexItems and handed to the view's setTabs; null both before it is set and
     * after reset.
     */
    @Nullable
    private List<MarketOptionsListIndexItem> tabs_List = null;
    /**
     * Filled by setChecked. It is a boxed Boolean, so null stands for not set and reaches
     * setCheckedBeforeStatus as null.
     */
    @Nullable
    private Boolean checkedBeforeStatus_Boolean = null;
    private OnModelBoundListener<MarketOptionsListViewModel2, MarketOptionsListView> bindListener;
    /**
     * Filled by setTitle and handed to the view's setMarket.
     */
    @Nullable
    private String market_String = null;
    /**
     * Filled by setOnCheckedChange and given to the view through
     * setListenerSwitchEnabledBeforeStatus; unbind takes it off the view again.
     */
    @Nullable
    private Function1<? super Boolean, Unit> switchEnabledListener_Function1 = null;

    /**
     * Each id overload forwards to EpoxyModel and returns this, narrowed to this class, so calls
     * chain without casts.
     */
    @Override
    public MarketOptionsListViewModel2 id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The view comes from buildView, so there is no layout resource to report, and any caller
        // asking for one gets this exception.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public MarketOptionsListViewModel2 id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    protected int getViewType() {
        // Zero instead of a layout id, since getDefaultLayout throws and cannot supply one.
        return 0;
    }

    @Override
    public MarketOptionsListViewModel2 id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 layout(@LayoutRes int layoutRes) {
        // Refuses layout ids for the same reason getDefaultLayout throws, even though the builder
        // contract offers the method.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketOptionsListViewModel2 show(boolean show) {
        // The show and hide methods forward to EpoxyModel and only narrow the return type.
        super.show(show);
        return this;
    }

    public MarketOptionsListViewModel2 setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> visibilityStateListener) {
        // onMutation comes before the assignment, so if Epoxy rejects a change to a model already
        // added to a controller, the field is left untouched.
        onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 show() {
        super.show();
        return this;
    }

    public MarketOptionsListViewModel2 setVisibilityListener(OnModelVisibilityChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> visibilityListener) {
        onMutation();
        this.visibilityListener = visibilityListener;
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        super.spanSizeOverride(value);
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 setIndexItems(@Nullable List<MarketOptionsListIndexItem> value) {
        onMutation();
        // Keeps the caller's list reference without copying, so later edits to that list change
        // what equals and bind see.
        this.tabs_List = value;
        return this;
    }

    @Nullable
    public List<MarketOptionsListIndexItem> getTabs() {
        return this.tabs_List;
    }

    public MarketOptionsListModelBuilder setIds(@androidx.annotation.Nullable Number[] value) {
        // The set-Id methods route through the matching id overloads, sharing their behaviour
        // while returning the builder interface type.
        return id(value);
    }

    public MarketOptionsListModelBuilder setIdString(@androidx.annotation.Nullable CharSequence value) {
        return id(value);
    }

    public MarketOptionsListModelBuilder setIdStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] value) {
        return id(key, value);
    }

    public MarketOptionsListModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long value) {
        return id(key, value);
    }

    public MarketOptionsListModelBuilder setIdLong(long value) {
        return id(value);
    }

    public MarketOptionsListModelBuilder setIdLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public MarketOptionsListViewModel2 setChecked(@Nullable Boolean value) {
        onMutation();
        // setChecked writes the field that getCheckedBeforeStatus reads, so the builder and the
        // view use different names for one value.
        this.checkedBeforeStatus_Boolean = value;
        return this;
    }

    @Nullable
    public Boolean getCheckedBeforeStatus() {
        return this.checkedBeforeStatus_Boolean;
    }

    @Override
    public MarketOptionsListViewModel2 setTitle(@Nullable String value) {
        onMutation();
        // Stored as the market value: getMarket returns it and bind passes it to setMarket.
        this.market_String = value;
        return this;
    }

    @Nullable
    public String getMarket() {
        return this.market_String;
    }

    public MarketOptionsListViewModel2 setBindListener(OnModelBoundListener<MarketOptionsListViewModel2, MarketOptionsListView> bindListener) {
        onMutation();
        this.bindListener = bindListener;
        return this;
    }

    public MarketOptionsListModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        // Delegates to spanSizeOverride; a set callback takes the place of getSpanSize below.
        return spanSizeOverride(value);
    }

    @Override
    public MarketOptionsListViewModel2 setOnCheckedChange(@Nullable Function1<? super Boolean, Unit> value) {
        onMutation();
        // Stored without wrapping, so bind passes this exact function to the view.
        this.switchEnabledListener_Function1 = value;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> getSwitchEnabledListener() {
        return this.switchEnabledListener_Function1;
    }

    public MarketOptionsListViewModel2 setDetachListener(OnModelUnboundListener<MarketOptionsListViewModel2, MarketOptionsListView> detachListener) {
        onMutation();
        this.detachListener = detachListener;
        return this;
    }

    @Override
    public MarketOptionsListViewModel2 reset() {
        // Every listener and property goes back to null before EpoxyModel.reset clears the base
        // state, so a reused model keeps nothing from its last setup.
        this.bindListener = null;
        this.detachListener = null;
        this.visibilityStateListener = null;
        this.visibilityListener = null;
        this.tabs_List = null;
        this.checkedBeforeStatus_Boolean = null;
        this.market_String = null;
        this.switchEnabledListener_Function1 = null;
        super.reset();
        return this;
    }

    @Override
    public void handlePostBind(MarketOptionsListView object, int position) {
        OnModelBoundListener<MarketOptionsListViewModel2, MarketOptionsListView> modelBindListener = this.bindListener;
        // The bind listener runs first and bindProps second, so bindProps always follows every
        // setter call from bind and the listener's own work.
        if (modelBindListener != null) {
            modelBindListener.onModelBound(this, object, position);
        }
        object.bindProps();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketOptionsListView object, int position) {
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibilityState, int oldVisibilityState, MarketOptionsListView object) {
        OnModelVisibilityChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> visibilityChangedListener = this.visibilityListener;
        // The registered listener is told first, then EpoxyModel handles the change itself.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibilityState, oldVisibilityState);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibilityState, oldVisibilityState, object);
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketOptionsListView object) {
        OnModelVisibilityStateChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> modelVisibilityStateListener = this.visibilityStateListener;
        // Same order as onVisibilityChanged: listener first, then EpoxyModel.
        if (modelVisibilityStateListener != null) {
            modelVisibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Fills the whole row of a grid, e.g. 4 of 4 spans in a four-column grid, unless a span
        // size override is set.
        return totalSpanCount;
    }

    @Override
    public void unbind(MarketOptionsListView object) {
        // EpoxyModel unbinds first and the detach listener runs next, while the view still holds
        // this model's switch callback.
        super.unbind(object);
        OnModelUnboundListener<MarketOptionsListViewModel2, MarketOptionsListView> modelDetachListener = this.detachListener;
        if (modelDetachListener != null) {
            modelDetachListener.onModelUnbound(this, object);
        }
        // Clears the switch callback so a recycled view cannot invoke this model's function after
        // it is unbound.
        object.setListenerSwitchEnabledBeforeStatus(null);
    }

    @Override
    public MarketOptionsListView buildView(ViewGroup parent) {
        MarketOptionsListView v = new MarketOptionsListView(parent.getContext());
        // The -1 and -2 arguments are MATCH_PARENT width and WRAP_CONTENT height.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public void bind(MarketOptionsListView object) {
        super.bind(object);
        // The full bind pushes all four values, nulls included, so a recycled view keeps nothing
        // from its previous model.
        object.setTabs(this.tabs_List);
        object.setListenerSwitchEnabledBeforeStatus(this.switchEnabledListener_Function1);
        object.setCheckedBeforeStatus(this.checkedBeforeStatus_Boolean);
        object.setMarket(this.market_String);
    }

    // Only pushes the properties that differ from the previously bound model
    @Override
    public void bind(MarketOptionsListView object, EpoxyModel<?> item) {
        // A different model class gives nothing to compare against, so the full bind pushes every
        // value.
        if (!(item instanceof MarketOptionsListViewModel2)) {
            bind(object);
            return;
        }
        MarketOptionsListViewModel2 that = (MarketOptionsListViewModel2) item;
        super.bind(object);
        // setTabs runs when the lists differ by equals or only one is null. For example, old [A]
        // and new [A] skip the call, while old [A] and new null call setTabs(null).
        List<MarketOptionsListIndexItem> list = this.tabs_List;
        if (list != null) {
            if (!list.equals(that.tabs_List)) {
                object.setTabs(this.tabs_List);
            }
        } else if (that.tabs_List != null) {
            object.setTabs(this.tabs_List);
        }
        Function1<? super Boolean, Unit> function1 = this.switchEnabledListener_Function1;
        // Callbacks are compared only by whether each is set, so swapping one non-null function
        // for another does not reach the view here.
        if ((function1 == null) != (that.switchEnabledListener_Function1 == null)) {
            object.setListenerSwitchEnabledBeforeStatus(function1);
        }
        Boolean bool = this.checkedBeforeStatus_Boolean;
        // Same null-aware check as the tabs: old TRUE and new FALSE call
        // setCheckedBeforeStatus(FALSE), while old null and new null skip it.
        if (bool != null) {
            if (!bool.equals(that.checkedBeforeStatus_Boolean)) {
                object.setCheckedBeforeStatus(this.checkedBeforeStatus_Boolean);
            }
        } else if (that.checkedBeforeStatus_Boolean != null) {
            object.setCheckedBeforeStatus(this.checkedBeforeStatus_Boolean);
        }
        String str = this.market_String;
        // Same rule for the market: equal old and new strings skip setMarket, and a change to or
        // from null calls it.
        if (str != null) {
            if (!str.equals(that.market_String)) {
                object.setMarket(this.market_String);
            }
        } else if (that.market_String != null) {
            object.setMarket(this.market_String);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity, then type, then EpoxyModel's own fields, then the listeners by presence
        // and the data fields by value. The switch callback is likewise compared only by presence.
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketOptionsListViewModel2)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MarketOptionsListViewModel2 that = (MarketOptionsListViewModel2) o;
        // Two models with different non-null listeners still compare equal.
        if ((this.bindListener == null) != (that.bindListener == null)) {
            return false;
        }
        if ((this.detachListener == null) != (that.detachListener == null)) {
            return false;
        }
        if ((this.visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((this.visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        List<MarketOptionsListIndexItem> list = this.tabs_List;
        // Null-safe equality: two nulls match, and a null never matches a non-null.
        if (list == null ? that.tabs_List != null : !list.equals(that.tabs_List)) {
            return false;
        }
        Boolean bool = this.checkedBeforeStatus_Boolean;
        if (bool == null ? that.checkedBeforeStatus_Boolean != null : !bool.equals(that.checkedBeforeStatus_Boolean)) {
            return false;
        }
        String str = this.market_String;
        if (str == null ? that.market_String != null : !str.equals(that.market_String)) {
            return false;
        }
        if ((this.switchEnabledListener_Function1 == null) != (that.switchEnabledListener_Function1 == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals: each listener adds 1 or 0 and each data field its hashCode or 0, folded
        // with factor 31 in int arithmetic that wraps on overflow. With no listeners and all data
        // null, the result is super.hashCode() times 31 to the eighth; setting only the switch
        // callback adds 1.
        int result = ((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31;
        int i = 0;
        int result2 = (((((result + (this.detachListener != null ? 1 : 0)) * 31) + (this.visibilityStateListener != null ? 1 : 0)) * 31) + (this.visibilityListener != null ? 1 : 0)) * 31;
        List<MarketOptionsListIndexItem> list = this.tabs_List;
        int result3 = 0;
        int hashCode = (result2 + (list != null ? list.hashCode() : 0)) * 31;
        Boolean bool = this.checkedBeforeStatus_Boolean;
        int result4 = (hashCode + (bool != null ? bool.hashCode() : 0)) * 31;
        String str = this.market_String;
        if (str != null) {
            result3 = str.hashCode();
        }
        int result5 = (result4 + result3) * 31;
        if (this.switchEnabledListener_Function1 != null) {
            i = 1;
        }
        return result5 + i;
    }

    @Override
    public String toString() {
        // Lists the three data fields, then EpoxyModel's string; listeners and the switch callback
        // are left out.
        return "MarketOptionsListViewModel_{tabs_List=" + this.tabs_List + ", checkedBeforeStatus_Boolean=" + this.checkedBeforeStatus_Boolean + ", market_String=" + this.market_String + "}" + super.toString();
    }

    // The builder's names for the model's own listener setters.
    @Override
    public MarketOptionsListViewModel2 onBind(OnModelBoundListener<MarketOptionsListViewModel2, MarketOptionsListView> listener) {
        // Routes through the setter, so onMutation runs here too; the other on-methods below do
        // the same.
        return setBindListener(listener);
    }

    @Override
    public MarketOptionsListViewModel2 onUnbind(OnModelUnboundListener<MarketOptionsListViewModel2, MarketOptionsListView> listener) {
        return setDetachListener(listener);
    }

    @Override
    public MarketOptionsListViewModel2 onVisibilityChanged(OnModelVisibilityChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> listener) {
        return setVisibilityListener(listener);
    }

    @Override
    public MarketOptionsListViewModel2 onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> listener) {
        return setVisibilityStateListener(listener);
    }
}
