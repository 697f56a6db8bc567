/*
 * Describes one full-width industry tab row in an Epoxy list. Fluent setters collect a
 * sort-indicator bean, a selection flag, an index and a click callback. bind copies them onto a
 * MarketIndustryTab view, and handlePostBind then calls the view's bind() so it draws with every
 * property already set. Each setter calls onMutation first, which lets Epoxy refuse changes once
 * the model belongs to a controller. equals and hashCode cover the data fields but only whether
 * listeners and the callback are present, and the two-argument bind uses the same comparisons to
 * push only changed properties.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import com.melritec.market.mvvm.entity.IndustrySortIndicators;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class MarketIndustryTabModel extends EpoxyModel<MarketIndustryTab> implements GeneratedModel<MarketIndustryTab>, MarketIndustryTabModelBuilder2 {
    /**
     * Optional lifecycle listeners. Each fires from its matching hook, and only whether it is null
     * takes part in equals and hashCode.
     */
    private OnModelBoundListener<MarketIndustryTabModel, MarketIndustryTab> boundListener;
    private OnModelVisibilityStateChangedListener<MarketIndustryTabModel, MarketIndustryTab> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<MarketIndustryTabModel, MarketIndustryTab> visibilityChangedListener;
    private OnModelUnboundListener<MarketIndustryTabModel, MarketIndustryTab> unboundListener;
    @Nullable
    private IndustrySortIndicators tabBean = null;
    /**
     * Set through setSortable and copied to the view's setItemSelect on bind.
     */
    private boolean itemSelect = false;
    /**
     * Set through setIndex and passed to the view's setPosition. It is separate from the adapter
     * position Epoxy passes to handlePostBind.
     */
    private int position = 0;
    @Nullable
    private Function1<? super IndustrySortIndicators, Unit> childItemClick = null;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, MarketIndustryTab object) {
        // The registered listener runs before the superclass hook. With no listener, only the
        // superclass behaviour remains.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The row is inflated from a layout resource, unlike the programmatic view in the stock
        // filter model.
        return R.layout.item_market_industry_tab_view;
    }

    @Override
    public MarketIndustryTabModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryTabModel, MarketIndustryTab> listener) {
        // onMutation must come before the assignment, so a change to a model already added to a
        // controller is caught before any state moves.
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, MarketIndustryTab object) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always spans the whole row. With a 4-span grid, getSpanSize(4, i, n) returns 4, so each
        // tab sits on its own line.
        return totalSpanCount;
    }

    public int getPosition() {
        return position;
    }

    @Override
    public MarketIndustryTabModel setIndex(int index) {
        onMutation();
        this.position = index;
        return this;
    }

    @Override
    public MarketIndustryTabModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        this.tabBean = null;
        itemSelect = false;
        position = 0;
        childItemClick = null;

        super.reset();
        return this;
    }

    @Override
    public MarketIndustryTabModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketIndustryTabModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MarketIndustryTabModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MarketIndustryTabModel setSortIndicators(@Nullable IndustrySortIndicators tabBean) {
        onMutation();
        this.tabBean = tabBean;
        return this;
    }

    @Nullable
    public IndustrySortIndicators getTabBean() {
        return tabBean;
    }

    @Override
    public void unbind(MarketIndustryTab object) {
        super.unbind(object);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, object);
        }
        // Drops the callback from the view after the unbound listener has run, so a recycled view
        // no longer holds this model's lambda. The view's other properties are left untouched.
        object.setChildItemClick(null);
    }

    @Override
    public MarketIndustryTabModelBuilder2 idNumbers(@androidx.annotation.Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public MarketIndustryTabModelBuilder2 idCharSequence(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public MarketIndustryTabModelBuilder2 idCharSequences(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence[] subtitles) {
        return id(id, subtitles);
    }

    @Override
    public MarketIndustryTabModelBuilder2 idCharSequenceLong(@androidx.annotation.Nullable CharSequence id, long salt) {
        return id(id, salt);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MarketIndustryTabModel)) return false;
        // The base model's comparison (id, layout, shown state and similar) must match before any
        // field here is checked.
        if (!super.equals(o)) return false;

        MarketIndustryTabModel that = (MarketIndustryTabModel) o;

        // Listeners compare only by presence: two models holding different non-null listeners are
        // treated as equal.
        if ((boundListener == null) != (that.boundListener == null)) return false;
        if ((unboundListener == null) != (that.unboundListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        // Null-safe comparison. Two null beans are equal, and a null bean never equals a non-null
        // one.
        if (tabBean != null ? !tabBean.equals(that.tabBean) : that.tabBean != null) return false;
        if (itemSelect != that.itemSelect) return false;
        if (position != that.position) return false;
        // The click callback likewise counts only as set or unset.
        if ((childItemClick == null) != (that.childItemClick == null)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Folds each field in the same order equals checks them, so equal models hash alike. For
        // example, itemSelect true and position 2 add 1 and then 2 after successive
        // multiplications by 31.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (tabBean != null ? tabBean.hashCode() : 0);
        result = 31 * result + (itemSelect ? 1 : 0);
        result = 31 * result + position;
        result = 31 * result + (childItemClick != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(MarketIndustryTab object) {
        // The full bind pushes every property. The callback goes first so it is in place before
        // the bean and selection state reach the view.
        super.bind(object);
        object.setChildItemClick(childItemClick);
        object.setTabBean(tabBean);
        object.setItemSelect(itemSelect);
        object.setPosition(position);
    }

    @Override
    public MarketIndustryTabModelBuilder2 idLong(long id) {
        return id(id);
    }

    // Only pushes the properties that differ from the previously bound model.
    @Override
    public void bind(MarketIndustryTab object, EpoxyModel previousModel) {
        // If the previous model is another type or null, nothing is known about the view's state,
        // so the full bind runs instead.
        if (!(previousModel instanceof MarketIndustryTabModel)) {
            bind(object);
            return;
        }
        MarketIndustryTabModel that = (MarketIndustryTabModel) previousModel;

        // The base bind still runs on the diff path, as it does in the full bind.
        super.bind(object);
        // Pushed only when the callback goes from set to unset or back, matching how equals treats
        // it.
        if ((childItemClick == null) != (that.childItemClick == null)) {
            object.setChildItemClick(childItemClick);
        }

        // The bean is compared with equals, so a new instance with equal content is not pushed
        // again.
        if (tabBean != null ? !tabBean.equals(that.tabBean) : that.tabBean != null) {
            object.setTabBean(tabBean);
        }
        if (itemSelect != that.itemSelect) {
            object.setItemSelect(itemSelect);
        }
        // Each remaining property is written only when it differs from the previous model's value.
        // A view that last showed index 3 is not updated again for index 3.
        if (position != that.position) {
            object.setPosition(position);
        }

    }

    @Override
    public MarketIndustryTabModelBuilder2 idLongs(long id, long subId) {
        return id(id, subId);
    }

    @Override
    public MarketIndustryTabModel setSortListener(@Nullable Function1<? super IndustrySortIndicators, Unit> clickListener) {
        onMutation();
        this.childItemClick = clickListener;
        return this;
    }

    /**
     * Same as spanSizeOverride, but typed to return the builder interface for chained calls.
     */
    public MarketIndustryTabModelBuilder2 withSpanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Nullable
    public Function1<? super IndustrySortIndicators, Unit> getChildItemClick() {
        return childItemClick;
    }

    @Override
    public MarketIndustryTabModelBuilder2 setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public void handlePostBind(MarketIndustryTab object, int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, object, position);
        }
        object.bind();

    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketIndustryTab object, int position) {

    }

    @Override
    public MarketIndustryTabModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketIndustryTabModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketIndustryTabModel id(long id, long subId) {
        super.id(id, subId);
        return this;
    }

    @Override
    public MarketIndustryTabModel id(@androidx.annotation.Nullable CharSequence title) {
        super.id(title);
        return this;
    }

    @Override
    public MarketIndustryTabModel id(@androidx.annotation.Nullable CharSequence title, long id) {
        super.id(title, id);
        return this;
    }

    @Override
    public MarketIndustryTabModel id(@androidx.annotation.Nullable CharSequence title, @androidx.annotation.Nullable CharSequence... subtitles) {
        super.id(title, subtitles);
        return this;
    }

    @Override
    public MarketIndustryTabModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public String toString() {
        // Lists only the data fields. Listeners and the callback are left out.
        return "MarketIndustryTabModel_{" +
                "tabBean_IndustrySortIndicators=" + tabBean +
                ", itemSelect_Boolean=" + itemSelect +
                ", position_Int=" + position +
                "}" + super.toString();
    }

    @Override
    public MarketIndustryTabModel setSortable(boolean b) {
        onMutation();
        itemSelect = b;
        return this;
    }

    public boolean getItemSelect() {
        return itemSelect;
    }

    @Override
    public MarketIndustryTabModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MarketIndustryTabModel setOnBoundListener(OnModelBoundListener<MarketIndustryTabModel, MarketIndustryTab> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public MarketIndustryTabModel setOnUnboundListener(OnModelUnboundListener<MarketIndustryTabModel, MarketIndustryTab> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    @Override
    public MarketIndustryTabModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<MarketIndustryTabModel, MarketIndustryTab> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }


}
