/*
 * Describes one full-width list row that shows tabbed lists of MarketFinancialReportItem. Callers
 * chain setters to stage a screen flag, the tab list, a map of item lists keyed by String, the
 * redUp flag and a visibility listener; Epoxy then builds the view in buildView and pushes the
 * staged values through bind. A rebind against an earlier model of this type pushes just the
 * values that changed, and handlePostBind finishes each bind by calling setupTabs so the tabs are
 * built from what bind has just set. equals and hashCode decide when a rebind happens, and reset
 * returns every field to its default so the instance can be reused.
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
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReportItem;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankFirstTag;

import common.view.widget.VisibilityAwareItem;

import java.util.BitSet;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically built MarketFinancialReportView; the view is created in
 * buildView, so any layout-resource path throws. Each setter calls onMutation() before writing, so changes
 * are checked against the model's staged state.
 */
public class MarketFinancialReportViewModel2 extends EpoxyModel<MarketFinancialReportView> implements GeneratedModel<MarketFinancialReportView>, MarketFinancialReportViewModelBuilder2 {
    // Marks which attributes have been assigned
    private final BitSet setFlags = new BitSet(5);
    /**
     * The four lifecycle listeners stay null until set through onBind, onDetach,
     * onVisibilityStateChanged or onVisibilityChanged (or their setOn... aliases), and equals and
     * hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> modelBoundListener;
    private OnModelUnboundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> viewDetachedListener;
    private OnModelVisibilityStateChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> visibilityChangedListener;
    /**
     * Declared NotNull but starts null and is nulled again by reset(), so until
     * setRefreshFlagByScreen is called the view receives null on bind.
     */
    @NotNull
    private String refreshFlagByScreen;
    /**
     * Holds the item lists keyed by String and is handed to the view by setTabDataMap; like the
     * screen flag, it stays null until setReportItems is called.
     */
    @NotNull
    private Map<String, ? extends List<MarketFinancialReportItem>> tabDataMap;
    /**
     * Stays null until setTags is called, and reset sets it back to null.
     */
    @NotNull
    private List<MarketRankFirstTag> tabs;
    /**
     * Defaults to false, both at construction and after reset.
     */
    private boolean redUp = false;
    /**
     * This is the one field the model clears on the view again at unbind.
     */
    @Nullable
    private VisibilityAwareItem<Object> visibleListener = null;

    /**
     * Unlike setRefreshFlagByScreen, setReportItems and setTags, this setter marks no bit in
     * setFlags.
     */
    public MarketFinancialReportViewModel2 setRedUp(boolean redUp) {
        this.onMutation();
        this.redUp = redUp;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    public boolean getRedUp() {
        return this.redUp;
    }

    public MarketFinancialReportViewModel2 setRefreshFlagByScreen(@NotNull String refreshFlagByScreen) {
        // Bit 0 records that the screen flag was assigned; setReportItems uses bit 2, setTags uses
        // bit 3, and reset clears every bit.
        this.setFlags.set(0);
        this.onMutation();
        this.refreshFlagByScreen = refreshFlagByScreen;
        return this;
    }

    @NotNull
    public String getRefreshFlagByScreen() {
        return this.refreshFlagByScreen;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the whole span count makes the row fill a full line of a grid whatever its
        // position or the item count; with 4 spans, for example, it takes all 4.
        return totalSpanCount;
    }

    @Override
    public MarketFinancialReportViewModel2 reset() {
        // Listeners, flags and data are all cleared so a reused instance carries nothing over from
        // an earlier build; super.reset() runs last to clear the base model's own state.
        this.modelBoundListener = null;
        this.viewDetachedListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.setFlags.clear();
        this.refreshFlagByScreen = null;
        this.redUp = false;
        this.tabDataMap = null;
        this.tabs = null;
        this.visibleListener = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed view type keeps the type from being taken from the layout resource, which
        // getDefaultLayout refuses to supply.
        return 0;
    }

    /**
     * This override and the other show, hide, spanSizeOverride and id overrides call the base
     * method and return this class, so chained calls keep the concrete type.
     */
    @Override
    public MarketFinancialReportViewModel2 show() {
        super.show();
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 setReportItems(@NotNull Map<String, ? extends List<MarketFinancialReportItem>> stringListMap) {
        // The caller's map reference is stored as is; equals and the partial bind compare it with
        // Map.equals, so a new map with equal contents causes no rebind.
        this.setFlags.set(2);
        this.onMutation();
        this.tabDataMap = stringListMap;
        return this;
    }

    @NotNull
    public Map<String, ? extends List<MarketFinancialReportItem>> getTabDataMap() {
        return this.tabDataMap;
    }

    @Override
    public MarketFinancialReportViewModel2 setTags(@NotNull List<MarketRankFirstTag> tags) {
        // Bit 3 records the tabs; the list reference is kept as given and compared with
        // List.equals.
        this.setFlags.set(3);
        this.onMutation();
        this.tabs = tags;
        return this;
    }

    @NotNull
    public List<MarketRankFirstTag> getTabs() {
        return this.tabs;
    }

    @Override
    public void unbind(MarketFinancialReportView view) {
        // The detach listener runs after the base unbind; the view's visible listener is then set
        // to null so a recycled view no longer holds this model's listener.
        super.unbind(view);
        if (this.viewDetachedListener != null) {
            this.viewDetachedListener.onModelUnbound(this, view);
        }

        view.setVisibleListener(null);
    }

    public MarketFinancialReportViewModel2 setVisibleListener(@Nullable VisibilityAwareItem<Object> visibleListener) {
        // As with setRedUp, no bit in setFlags is marked here.
        this.onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public VisibilityAwareItem<Object> getVisibleListener() {
        return this.visibleListener;
    }

    @Override
    public boolean equals(Object o) {
        // Epoxy relies on this comparison to decide whether a rebind is needed. Listeners count
        // only as set or unset, so replacing one non-null listener with another is not a change;
        // data fields use equals, and a null field matches only null.
        if (o == this) {
            return true;
        } else if (!(o instanceof MarketFinancialReportViewModel2)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            MarketFinancialReportViewModel2 that = (MarketFinancialReportViewModel2) o;
            if ((this.modelBoundListener == null) != (that.modelBoundListener == null)) {
                return false;
            } else if ((this.viewDetachedListener == null) != (that.viewDetachedListener == null)) {
                return false;
            } else if ((this.visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if ((this.visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                if (this.refreshFlagByScreen != null) {
                    if (!this.refreshFlagByScreen.equals(that.refreshFlagByScreen)) {
                        return false;
                    }
                } else if (that.refreshFlagByScreen != null) {
                    return false;
                }

                if (this.redUp != that.redUp) {
                    return false;
                } else {
                    if (this.tabDataMap != null) {
                        if (!this.tabDataMap.equals(that.tabDataMap)) {
                            return false;
                        }
                    } else if (that.tabDataMap != null) {
                        return false;
                    }

                    if (this.tabs != null) {
                        if (!this.tabs.equals(that.tabs)) {
                            return false;
                        }
                    } else if (that.tabs != null) {
                        return false;
                    }

                    // The visible listener is also compared only by whether it is set.
                    return (this.visibleListener == null) == (that.visibleListener == null);
                }
            }
        }
    }

    @Override
    public int hashCode() {
        // Mirrors equals field by field, with each listener counted as 1 or 0, so models that are
        // equal get the same hash.
        int result = super.hashCode();
        result = 31 * result + (this.modelBoundListener != null ? 1 : 0);
        result = 31 * result + (this.viewDetachedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.refreshFlagByScreen != null ? this.refreshFlagByScreen.hashCode() : 0);
        result = 31 * result + (this.redUp ? 1 : 0);
        result = 31 * result + (this.tabDataMap != null ? this.tabDataMap.hashCode() : 0);
        result = 31 * result + (this.tabs != null ? this.tabs.hashCode() : 0);
        result = 31 * result + (this.visibleListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketFinancialReportView object) {
        // The full bind pushes all five values in order: screen flag, tabs, data map, redUp,
        // listener. setupTabs is not called here but in handlePostBind.
        super.bind(object);
        object.setRefreshFlagByScreen(this.refreshFlagByScreen);
        object.setTabs(this.tabs);
        object.setTabDataMap(this.tabDataMap);
        object.setRedUp(this.redUp);
        object.setVisibleListener(this.visibleListener);
    }

    /**
     * Partial rebind against the previous model of this type: only fields that differ are pushed.
     * A different model type falls back to the full bind in bind.
     */
    @Override
    public void bind(MarketFinancialReportView object, EpoxyModel<?> previousModel) {
        // A previous model of another type, or null (instanceof fails on null), falls back to the
        // full bind.
        if (!(previousModel instanceof MarketFinancialReportViewModel2)) {
            this.bind(object);
        } else {
            MarketFinancialReportViewModel2 that = (MarketFinancialReportViewModel2) previousModel;
            super.bind(object);
            // Each field uses the same null-aware diff. If the previous flag was "A" and the new
            // one is "A", nothing is pushed; if the previous was "A" and the new one is null, null
            // is pushed so the view drops the old value.
            if (this.refreshFlagByScreen != null) {
                if (!this.refreshFlagByScreen.equals(that.refreshFlagByScreen)) {
                    object.setRefreshFlagByScreen(this.refreshFlagByScreen);
                }
            } else if (that.refreshFlagByScreen != null) {
                object.setRefreshFlagByScreen(this.refreshFlagByScreen);
            }

            if (this.tabs != null) {
                if (!this.tabs.equals(that.tabs)) {
                    object.setTabs(this.tabs);
                }
            } else if (that.tabs != null) {
                object.setTabs(this.tabs);
            }

            if (this.tabDataMap != null) {
                if (!this.tabDataMap.equals(that.tabDataMap)) {
                    object.setTabDataMap(this.tabDataMap);
                }
            } else if (that.tabDataMap != null) {
                object.setTabDataMap(this.tabDataMap);
            }

            // redUp is pushed only when it flips between the two models.
            if (this.redUp != that.redUp) {
                object.setRedUp(this.redUp);
            }

            // The listener is pushed only when it changes between set and unset; replacing one
            // non-null listener with another pushes nothing, matching equals.
            if ((this.visibleListener == null) != (that.visibleListener == null)) {
                object.setVisibleListener(this.visibleListener);
            }
        }

    }

    @Override
    public MarketFinancialReportView buildView(ViewGroup parent) {
        // The view is created from the parent's context; -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT, so the row spans the parent's width and takes the height of its content.
        MarketFinancialReportView v = new MarketFinancialReportView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return v;
    }

    @Override
    public MarketFinancialReportViewModelBuilder2 spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback p0) {
        // This builder-interface entry forwards the callback to spanSizeOverride and returns this
        // model as the builder type.
        return this.spanSizeOverride(p0);
    }

    @Override
    public void handlePostBind(MarketFinancialReportView object, int position) {
        // The bound listener gets the adapter position first; setupTabs follows and relies on the
        // tabs and data map that bind has already set.
        if (this.modelBoundListener != null) {
            this.modelBoundListener.onModelBound(this, object, position);
        }

        object.setupTabs();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, MarketFinancialReportView viewRecycled, int position) {
    }

    @Override
    public MarketFinancialReportViewModel2 hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 id(long id, long anotherId) {
        super.id(id, anotherId);
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 id(@androidx.annotation.Nullable Number... keys) {
        super.id(keys);
        return this;
    }

    @Override
    public MarketFinancialReportViewModel2 layout(@LayoutRes int p0) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // Lists the five data fields followed by the base model's string; the four lifecycle
        // listeners are left out.
        return "MarketFinancialReportViewModel_{refreshFlagByScreen_String=" + this.refreshFlagByScreen + ", redUp_Boolean=" + this.redUp + ", tabDataMap_Map=" + this.tabDataMap + ", tabs_List=" + this.tabs + ", visibleListener_ICommonVisibleListener=" + this.visibleListener + "}" + super.toString();
    }

    public MarketFinancialReportViewModel2 onBind(OnModelBoundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0) {
        // This setter and the other three listener setters call onMutation before storing the
        // listener and return this for chaining.
        this.onMutation();
        this.modelBoundListener = p0;
        return this;
    }

    public MarketFinancialReportViewModel2 onDetach(OnModelUnboundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0) {
        this.onMutation();
        this.viewDetachedListener = p0;
        return this;
    }

    public MarketFinancialReportViewModel2 onVisibilityChanged(OnModelVisibilityChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0) {
        this.onMutation();
        this.visibilityChangedListener = p0;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketFinancialReportView object) {
        // The listener sees the visibility numbers before the base class handles them.
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    public MarketFinancialReportViewModel2 onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> p0) {
        this.onMutation();
        this.visibilityStateChangedListener = p0;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketFinancialReportView object) {
        // A state change goes first to the listener, then to the view itself, then to the base
        // class.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }

        object.onVisibilityStateChanged(visibilityState);
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MarketFinancialReportViewModel2 setTitle(@NotNull String title) {
        // The title is stored as the screen flag through setRefreshFlagByScreen, so this call also
        // marks bit 0 and runs onMutation.
        return setRefreshFlagByScreen(title);
    }

    @Override
    public MarketFinancialReportViewModel2 spanSizeOverride(@Nullable VisibilityAwareItem<Object> visibleListener) {
        return setVisibleListener(visibleListener);
    }

    @Override
    public MarketFinancialReportViewModel2 setOnModelBoundListener(OnModelBoundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> listener) {
        return onBind(listener);
    }

    @Override
    public MarketFinancialReportViewModel2 setOnModelUnboundListener(OnModelUnboundListener<MarketFinancialReportViewModel2, MarketFinancialReportView> listener) {
        return onDetach(listener);
    }

    @Override
    public MarketFinancialReportViewModel2 setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> listener) {
        return onVisibilityStateChanged(listener);
    }

    @Override
    public MarketFinancialReportViewModel2 setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<MarketFinancialReportViewModel2, MarketFinancialReportView> listener) {
        return onVisibilityChanged(listener);
    }
}
