/*
 * Describes one full-width heat-map row in an Epoxy list. The model holds a market string, a tab
 * index, an industry data list, a boolean flag and a language string, and pushes them into a
 * MarketHeatMapView that it builds in code rather than inflating from a layout. Setters record
 * each value through onMutation and return the model for chaining. bind copies every value into
 * the view, while the two-argument bind copies only the values that differ from the previously
 * bound model. After either bind, handlePostBind runs the bound listener and then updateView, so
 * the view redraws once with all values in place.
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
import com.melritec.market.mvvm.entity.GlobalIndustryData;

import java.util.BitSet;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MarketHeatMapViewModel extends EpoxyModel<MarketHeatMapView>
        implements GeneratedModel<MarketHeatMapView>, MarketHeatMapViewModelBuilder
{
    // Records which attributes have been assigned (bit 3: language, bit 4: market)
    private final BitSet setFlags = new BitSet(5);

    /**
     * Listeners are stored only for the hook methods below; equals and hashCode look at whether
     * each one is null, not at which instance it is.
     */
    private OnModelBoundListener<MarketHeatMapViewModel, MarketHeatMapView> onBindListener;
    private OnModelUnboundListener<MarketHeatMapViewModel, MarketHeatMapView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<MarketHeatMapViewModel, MarketHeatMapView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketHeatMapViewModel, MarketHeatMapView> onVisibilityChangedListener;
    /**
     * Null until setItemList is called and again after reset; bind passes null through to
     * setListGlobal unchanged.
     */
    @Nullable
    private List<? extends GlobalIndustryData> itemList = null;
    /**
     * Defaults to 0 and reaches the view through setUpdateHeight on bind.
     */
    private int tabIndex = 0;
    /**
     * Defaults to false and reaches the view through setGreenUpRedDown on bind.
     */
    private boolean visibleOnly = false;
    /**
     * Marked NotNull but holds null until setLanguage is called, and again after reset.
     */
    @NotNull
    private String language;
    /**
     * Marked NotNull but holds null until setMarket is called, and again after reset; bind
     * delivers it through setRefreshFlagByScreen.
     */
    @NotNull
    private String market;

    /**
     * Returns 0 instead of a layout id because this view has no layout resource; getDefaultLayout
     * and layout both throw.
     */
    @Override // EpoxyModel
    protected int getViewType() {
        return 0;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public MarketHeatMapViewModel onBind(OnModelBoundListener<MarketHeatMapViewModel, MarketHeatMapView> listener) {
        // Every setter calls onMutation before writing, so Epoxy can detect a change to a model it
        // already holds.
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @SuppressWarnings({"unchecked"})
    public MarketHeatMapViewModel onUnbind(OnModelUnboundListener<MarketHeatMapViewModel, MarketHeatMapView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public MarketHeatMapViewModel onVisibilityChanged(OnModelVisibilityChangedListener<MarketHeatMapViewModel, MarketHeatMapView> listener) {
        onMutation();
        this.onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float v, float v1, int i, int i1, MarketHeatMapView marketHeatMapView) {
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, marketHeatMapView, v, v1, i, i1);
        }
        super.onVisibilityChanged(v, v1, i, i1, marketHeatMapView);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @SuppressWarnings({"unchecked"})
    public MarketHeatMapViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketHeatMapViewModel, MarketHeatMapView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, MarketHeatMapView object) {
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, position);
        }
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public MarketHeatMapViewModel setMarket(@NotNull String market) {
        // The flag is set before onMutation, matching setLanguage.
        this.setFlags.set(4);
        onMutation();
        this.market = market;
        return this;
    }

    @NotNull
    public String getMarket() {
        return this.market;
    }

    @Override
    public MarketHeatMapViewModel reset() {
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.setFlags.clear();
        itemList = null;
        tabIndex = 0;
        visibleOnly = false;
        this.language = null;
        this.market = null;
        super.reset();
        return this;
    }

    @Override
    public MarketHeatMapViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketHeatMapViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketHeatMapViewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void unbind(MarketHeatMapView view) {
        // The unbind listener is called only after the base unbind has run.
        super.unbind(view);
        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, view);
        }
    }

    public int getTabIndex() {
        return tabIndex;
    }

    @Override
    public MarketHeatMapViewModel setTabIndex(int tabIndex) {
        this.onMutation();
        this.tabIndex = tabIndex;
        return this;
    }

    @Override
    public MarketHeatMapViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] _epoxyIdPart) {
        return id(_epoxyIdPart);
    }

    @Override
    public MarketHeatMapViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence _epoxyIdPart) {
        return id(_epoxyIdPart);
    }

    @Override
    public MarketHeatMapViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence _epoxyIdPart, @androidx.annotation.Nullable CharSequence[] remainingIdParts) {
        return id(_epoxyIdPart, remainingIdParts);
    }

    @Override
    public MarketHeatMapViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence _epoxyIdPart, long idSuffix) {
        return id(_epoxyIdPart, idSuffix);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MarketHeatMapViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        MarketHeatMapViewModel that = (MarketHeatMapViewModel) o;

        // Listeners compare by presence only, so replacing one non-null listener with another
        // leaves the models equal and does not by itself cause a rebind.
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        // Lists are compared with List.equals, element by element, so a new list holding equal
        // items counts as unchanged.
        if (itemList != null ? !itemList.equals(that.itemList) : that.itemList != null) {
            return false;
        }
        if (tabIndex != that.tabIndex) {
            return false;
        }
        if (visibleOnly != that.visibleOnly) {
            return false;
        }
        if (language != null ? !language.equals(that.language) : that.language != null) {
            return false;
        }
        return market != null ? market.equals(that.market) : that.market == null;
    }

    @Override
    public int hashCode() {
        // Mixes the same fields in the same order as equals, with each listener adding 1 or 0, so
        // equal models always hash alike.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (itemList != null ? itemList.hashCode() : 0);
        result = 31 * result + tabIndex;
        result = 31 * result + (visibleOnly ? 1 : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (market != null ? market.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(MarketHeatMapView view) {
        super.bind(view);
        view.setRefreshFlagByScreen(market);
        view.setUpdateHeight(tabIndex);
        view.setListGlobal((List<GlobalIndustryData>) itemList);
        view.setGreenUpRedDown(visibleOnly);
        view.setLanguage(language);
    }

    @Override
    public MarketHeatMapViewModelBuilder idLong(long _epoxyIdPart) {
        return id(_epoxyIdPart);
    }

    @Override
    public void bind(MarketHeatMapView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketHeatMapViewModel)) {
            bind(view);
            return;
        }

        MarketHeatMapViewModel that = (MarketHeatMapViewModel) previousModel;
        // Calls super.bind directly rather than bind(view), which would push every value again.
        super.bind(view);

        // Each setter runs only when its value differs from the previous model's. For example, if
        // only tabIndex moved from 0 to 2, setUpdateHeight(2) is the only view call here, and
        // updateView still follows in handlePostBind.
        if (market != null ? !market.equals(that.market) : that.market != null) {
            view.setRefreshFlagByScreen(market);
        }
        if (tabIndex != that.tabIndex) {
            view.setUpdateHeight(tabIndex);
        }
        if (itemList != null ? !itemList.equals(that.itemList) : that.itemList != null) {
            view.setListGlobal((List<GlobalIndustryData>) itemList);
        }
        if (visibleOnly != that.visibleOnly) {
            view.setGreenUpRedDown(visibleOnly);
        }
        if (language != null ? !language.equals(that.language) : that.language != null) {
            view.setLanguage(language);
        }
    }

    @Override
    public MarketHeatMapViewModelBuilder idLongPair(long _epoxyIdPart, long secondIdPart) {
        return id(_epoxyIdPart, secondIdPart);
    }

    @Override
    public MarketHeatMapView buildView(ViewGroup parent) {
        // Creates the view in code from the parent's context; -1 and -2 are MATCH_PARENT width and
        // WRAP_CONTENT height, with margin support.
        MarketHeatMapView view = new MarketHeatMapView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public MarketHeatMapViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverrideCallback) {
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    @Override
    public MarketHeatMapViewModel setVisibleOnly(boolean visibleOnly) {
        this.onMutation();
        this.visibleOnly = visibleOnly;
        return this;
    }

    public boolean isVisibleOnly() {
        return visibleOnly;
    }

    @SuppressWarnings({"unchecked"})
    @Override
    public void handlePostBind(MarketHeatMapView marketHeatMapView, int i) {
        if (onBindListener != null) {
            onBindListener.onModelBound(this, marketHeatMapView, i);
        }
        // updateView runs after the bound listener on every bind, whichever bind variant supplied
        // the values.
        marketHeatMapView.updateView();
    }

    /**
     * This model needs no work before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder ep, MarketHeatMapView body, int i) {

    }

    @Override // EpoxyModel
    public MarketHeatMapViewModel hide() {
        super.hide();
        return this;
    }

    @Override // EpoxyModel
    public MarketHeatMapViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override // EpoxyModel
    public MarketHeatMapViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override // EpoxyModel
    public MarketHeatMapViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override // EpoxyModel
    public MarketHeatMapViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override // EpoxyModel
    public MarketHeatMapViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public String toString() {
        // Labels each value by the view property it feeds rather than by its field name, then
        // appends the base description.
        return "MarketHeatMapViewModel_{" +
                "listGlobal_List=" + itemList +
                ", updateHeight_Int=" + tabIndex +
                ", greenUpRedDown_Boolean=" + visibleOnly +
                ", language_String=" + language +
                ", refreshFlagByScreen_String=" + market +
                "}" + super.toString();
    }

    @Override // EpoxyModel
    public MarketHeatMapViewModel id(@androidx.annotation.Nullable Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketHeatMapViewModel setLanguage(@NotNull String language) {
        this.setFlags.set(3);
        this.onMutation();
        this.language = language;

        return this;
    }

    @NotNull
    public String getLanguage() {
        return language;
    }

    @Override
    public MarketHeatMapViewModel layout(@LayoutRes int res) {
        // Rejects any layout resource, as getDefaultLayout does, because buildView supplies the
        // view.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public MarketHeatMapViewModel setItemList(@Nullable List<? extends GlobalIndustryData> itemList) {
        onMutation();
        this.itemList = itemList;
        return this;
    }

    @Nullable
    public List<? extends GlobalIndustryData> getItemList() {
        return itemList;
    }

    /**
     * Overload chosen by listener type: a visibility-state listener passed here is stored by
     * onVisibilityStateChanged.
     */
    public MarketHeatMapViewModel onUnbind(OnModelVisibilityStateChangedListener<MarketHeatMapViewModel, MarketHeatMapView> onUnbind) {
        return onVisibilityStateChanged(onUnbind);
    }

    /**
     * Overload chosen by listener type: an unbound listener passed here is stored by onUnbind.
     */
    public MarketHeatMapViewModel onVisibilityStateChanged(OnModelUnboundListener<MarketHeatMapViewModel, MarketHeatMapView> onVisibilityStateChanged) {
        return onUnbind(onVisibilityStateChanged);
    }
}
