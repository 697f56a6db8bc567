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

import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for a programmatically created {@link MarketOptionsListHeaderView}.
 */
public class MarketOptionsListHeaderViewModel_ extends EpoxyModel<MarketOptionsListHeaderView> implements GeneratedModel<MarketOptionsListHeaderView>, MarketOptionsListHeaderViewModelBuilder {
    /**
     * Listeners are compared only by presence in equals and hashCode; replacing one non-null
     * listener with another is not seen as a change.
     */
    private OnModelBoundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> boundListener;
    private OnModelUnboundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> detachListener;
    private OnModelVisibilityStateChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> visibilityChangedListener;
    /**
     * Tab and data type start null and return to null in Za; null is passed to the view when never
     * set.
     */
    @Nullable
    private MarketOptionsListIndexItem tab_MarketOptionsListIndexItem = null;
    @Nullable
    private String dataType_String = null;


    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public void p6(EpoxyViewHolder holder, MarketOptionsListHeaderView object, int position) {
    }


    @Override
    public MarketOptionsListHeaderViewModel_ setTab(@Nullable MarketOptionsListIndexItem tab) {
        // Ta runs first so the base class can check for mutation before the field changes.
        Ta();
        this.tab_MarketOptionsListIndexItem = tab;
        return this;
    }


    @Nullable
    public MarketOptionsListIndexItem tab() {
        return tab_MarketOptionsListIndexItem;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setDataType(@Nullable String dataType) {
        Ta();
        this.dataType_String = dataType;
        return this;
    }


    @Nullable
    public String dataType() {
        return dataType_String;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setBoundListener(OnModelBoundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener) {
        Ta();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setDetachListener(OnModelUnboundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener) {
        Ta();
        this.detachListener = listener;
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener) {
        Ta();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener) {
        Ta();
        this.visibilityChangedListener = listener;
        return this;
    }



    /**
     * The visibility state listener runs before the base class's handling.
     */
    @Override
    public void Xa(int visibilityState, MarketOptionsListHeaderView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }

    /**
     * The caller's listener gets the percentages and bounds before the base class does.
     */
    @Override
    public void Wa(float visibilityPercentage, float containerVisibilityPercentage, int top, int bottom, MarketOptionsListHeaderView view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view, visibilityPercentage, containerVisibilityPercentage, top, bottom);
        }
        super.Wa(visibilityPercentage, containerVisibilityPercentage, top, bottom, view);
    }


    @Override
    public MarketOptionsListHeaderViewModelBuilder idNumbers(@Nullable Number... ids) {
        return Oa(ids);
    }



    @Override
    public MarketOptionsListHeaderViewModelBuilder idString(@Nullable CharSequence key) {
        return La(key);
    }


    @Override
    public MarketOptionsListHeaderViewModelBuilder idStrings(@Nullable CharSequence key1, @Nullable CharSequence[] key2Array) {
        return Na(key1, key2Array);
    }


    @Override
    public MarketOptionsListHeaderViewModelBuilder idStringAndLong(@Nullable CharSequence key, long secondaryKey) {
        return Ma(key, secondaryKey);
    }




    @Override
    public MarketOptionsListHeaderViewModelBuilder idLong(long id) {
        return Ja(id);
    }

    @Override
    public MarketOptionsListHeaderViewModelBuilder idLongs(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public MarketOptionsListHeaderViewModelBuilder spanSizeOverrideBuilder(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideBuilder) {
        return eb(spanSizeOverrideBuilder);
    }

    /**
     * Views are built in code here, so any attempt to set a layout resource throws.
     */
    @Override
    public MarketOptionsListHeaderViewModel_ Ra(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }





    @Override
    public MarketOptionsListHeaderViewModel_ Ha() {
        super.Ha();
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ La(@Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ Ma(@Nullable CharSequence key, long secondaryKey) {
        super.Ma(key, secondaryKey);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ Na(@Nullable CharSequence key1, @Nullable CharSequence... key2Array) {
        super.Na(key1, key2Array);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ Oa(@Nullable Number... ids) {
        super.Oa(ids);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ cb(boolean hide) {
        super.cb(hide);
        return this;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ bb() {
        super.bb();
        return this;
    }

    /**
     * No layout id exists; the view comes from Aa, so a layout id lookup fails.
     */
    @Override
    @LayoutRes
    protected int Ba() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Resets listeners and both fields to null before the base reset so nothing carries over into
     * reuse.
     */
    @Override
    public MarketOptionsListHeaderViewModel_ Za() {
        boundListener = null;
        detachListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        tab_MarketOptionsListIndexItem = null;
        dataType_String = null;
         super.Za();
        return this;
    }

    /**
     * Detach listener runs only after the base unbind completes.
     */
    @Override
    public void fb(MarketOptionsListHeaderView view) {
        super.fb(view);
        if (detachListener != null) {
            detachListener.a(this, view);
        }
    }



    /**
     * Always the whole row: with 3 total spans this returns 3.
     */
    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public MarketOptionsListHeaderViewModel_ eb(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.eb(spanSizeOverrideCallback);
        return this;
    }





    @Override
    public String toString() {
        return "MarketOptionsListHeaderViewModel_{" +
            "tab_MarketOptionsListIndexItem=" + tab_MarketOptionsListIndexItem +
            ", dataType_String=" + dataType_String +
            "}" + super.toString();
    }

    /**
     * Tab is set before data type; the diff bind keeps the same order.
     */
    @Override
    public void xa(MarketOptionsListHeaderView view) {
        super.xa(view);
        view.setTab(tab_MarketOptionsListIndexItem);
        view.setDataType(dataType_String);
    }

    /**
     * A previous model of another type cannot be compared field by field, so everything is bound
     * again.
     */
    @Override
    public void ya(MarketOptionsListHeaderView view, EpoxyModel lastModel) {
        if (!(lastModel instanceof MarketOptionsListHeaderViewModel_)) {
            xa(view);
            return;
        }
        MarketOptionsListHeaderViewModel_ lastWithDefaultValue = (MarketOptionsListHeaderViewModel_) lastModel;
        super.xa(view);
        // Tab is set again only when it differs by equals, covering changes to and from null;
        // equal values skip the setter.
        if ((tab_MarketOptionsListIndexItem != null && !tab_MarketOptionsListIndexItem.equals(lastWithDefaultValue.tab_MarketOptionsListIndexItem))
            || (tab_MarketOptionsListIndexItem == null && lastWithDefaultValue.tab_MarketOptionsListIndexItem != null)) {

            view.setTab(tab_MarketOptionsListIndexItem);
        }

        if ((dataType_String != null && !dataType_String.equals(lastWithDefaultValue.dataType_String))
            || (dataType_String == null && lastWithDefaultValue.dataType_String != null)) {

            view.setDataType(dataType_String);
        }
    }


    /**
     * bindHeader runs after the setters, so it sees the tab and data type just bound.
     */
    @Override
    public void l3(MarketOptionsListHeaderView object, int position) {
        if (boundListener != null) {
            boundListener.a(this, object, position);
        }
        object.bindHeader();
    }

    /**
     * Fields compare by equals; listeners only by presence, to stay consistent with hashCode.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MarketOptionsListHeaderViewModel_)) return false;
        if (!super.equals(o)) return false;

        MarketOptionsListHeaderViewModel_ that = (MarketOptionsListHeaderViewModel_) o;

        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((detachListener == null) != (that.detachListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) return false;
        if (tab_MarketOptionsListIndexItem != null ? !tab_MarketOptionsListIndexItem.equals(that.tab_MarketOptionsListIndexItem) : that.tab_MarketOptionsListIndexItem != null) return false;
        return dataType_String != null ? dataType_String.equals(that.dataType_String) : that.dataType_String == null;
    }

    /**
     * Each listener adds 1 or 0, so hashes depend on presence only, as equals does.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (tab_MarketOptionsListIndexItem != null ? tab_MarketOptionsListIndexItem.hashCode() : 0);
        result = 31 * result + (dataType_String != null ? dataType_String.hashCode() : 0);
        return result;
    }

    /**
     * Created in code, full parent width and wrap-content height; MarginLayoutParams allows
     * margins from the parent.
     */
    @Override
    public MarketOptionsListHeaderView Aa(ViewGroup parent) {
        MarketOptionsListHeaderView view = new MarketOptionsListHeaderView(parent.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }
}
