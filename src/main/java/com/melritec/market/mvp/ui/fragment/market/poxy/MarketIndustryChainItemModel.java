/*
 * Holds the values for one full-width Epoxy row and copies them onto a
 * MarketIndustryChainItemModelView, with a StockIndustryChainBean as its data entry. Chained
 * setters call onMutation before storing a value. bind pushes all values, and the two-argument
 * bind pushes only those that differ from the previous model. handlePostBind runs the bound
 * listener and then view.bindData(). equals and hashCode compare listener presence and every data
 * field, reset restores the initializer's defaults, and position and industryId can each be set
 * under two builder names.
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
import com.melritec.market.mvvm.entity.StockIndustryChainBean;

import org.jetbrains.annotations.Nullable;

/**
 * The class is both the model and its own builder, so each setter returns this for chaining. Its
 * private fields are read only by bind, equals, hashCode, toString and the getters.
 */
public class MarketIndustryChainItemModel extends EpoxyModel<MarketIndustryChainItemModelView> implements GeneratedModel<MarketIndustryChainItemModelView>, MarketIndustryChainItemModelViewModelBuilder {

    /**
     * Stored by clickListener and called in handlePostBind. Only whether it is null affects equals
     * and hashCode, so swapping in a different listener alone does not mark the model as changed.
     */
    private OnModelBoundListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> unboundListener;
    /**
     * Stored by visibilityListener and called from unbind after the base class has unbound the
     * view.
     */
    private OnModelUnboundListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> attachedListener;
    /**
     * Stored by visibilityChangedListener and called from onVisibilityStateChanged ahead of the
     * base class handler.
     */
    private OnModelVisibilityStateChangedListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> visibilityStateListener;
    /**
     * Stored by scrollListener and called from onVisibilityChanged with the visible percentages
     * and pixel offsets.
     */
    private OnModelVisibilityChangedListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> visibilityChangedListener;
    /**
     * Sent to view.setType. The default is 1, not the int default 0, both here and in reset.
     */
    private int type;
    private StockIndustryChainBean dataModel;
    private String counterId;
    private String stockName;
    private String positionName;
    private int position;
    private int industryId;


    {
        // Only type needs an explicit value to differ from Java's field defaults. reset must write
        // the same values so that a reset model's fields match a new one's.
        type = 1;
        dataModel = null;
        counterId = null;
        stockName = null;
        positionName = null;
        position = 0;
        industryId = 0;
    }

    @Override
    public MarketIndustryChainItemModel layout(@LayoutRes int layoutRes) {
        // A resource set here replaces getDefaultLayout's value. The concrete return type keeps
        // the class's own setters available when chaining.
        super.layout(layoutRes);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_market_new_industry_chain_item_model;
    }

    @Override
    public MarketIndustryChainItemModel clickListener(OnModelBoundListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> unboundListener) {
        // onMutation comes before each write so Epoxy can detect changes to a model that has
        // already been added to a controller.
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public MarketIndustryChainItemModel visibilityListener(OnModelUnboundListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> attachedListener) {
        onMutation();
        this.attachedListener = attachedListener;
        return this;
    }

    @Override
    public MarketIndustryChainItemModel scrollListener(OnModelVisibilityChangedListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always spans the full row. For a 2-span grid this returns 2, so no neighbour
        // shares the row.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisibleOffset, int widthVisibleOffset, MarketIndustryChainItemModelView view) {
        // The listener is told before the base class handles the visibility change.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, heightVisibleOffset, widthVisibleOffset);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisibleOffset, widthVisibleOffset, view);
    }

    @Override
    public MarketIndustryChainItemModel visibilityChangedListener(OnModelVisibilityStateChangedListener<MarketIndustryChainItemModel, MarketIndustryChainItemModelView> visibilityStateListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, MarketIndustryChainItemModelView view) {
        // The listener gets this model, the view and the state value before the base class handler
        // runs.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, position);
        }
        super.onVisibilityStateChanged(position, view);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public MarketIndustryChainItemModel visibility(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Override
    public MarketIndustryChainItemModel titleName3(@Nullable String positionName) {
        onMutation();
        this.positionName = positionName;
        return this;
    }

    @Nullable
    public String getPositionName() {
        return positionName;
    }

    @Override
    public MarketIndustryChainItemModel reset() {
        unboundListener = null;
        attachedListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        type = 1;
        dataModel = null;
        counterId = null;
        stockName = null;
        positionName = null;
        position = 0;
        industryId = 0;
        super.reset();
        return this;
    }

    @Override
    public MarketIndustryChainItemModel show() {
        super.show();
        return this;
    }

    @Override
    public MarketIndustryChainItemModel show(boolean disable) {
        super.show(disable);
        return this;
    }

    @Override
    public MarketIndustryChainItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public MarketIndustryChainItemModel titleName2(@Nullable String stockName) {
        onMutation();
        this.stockName = stockName;
        return this;
    }

    @Nullable
    public String getStockName() {
        return stockName;
    }

    public int getType() {
        return type;
    }

    @Override
    public MarketIndustryChainItemModel index(int type) {
        onMutation();
        this.type = type;
        return this;
    }

    @Override
    public void unbind(MarketIndustryChainItemModelView view) {
        // The view is unbound by the base class before the attached listener is notified.
        super.unbind(view);
        if (attachedListener != null) {
            attachedListener.onModelUnbound(this, view);
        }
    }

    @Override
    public MarketIndustryChainItemModelViewModelBuilder values(@androidx.annotation.Nullable Number[] value) {
        return id(value);
    }

    @Override
    public MarketIndustryChainItemModelViewModelBuilder titleName(@androidx.annotation.Nullable CharSequence value) {
        return id(value);
    }

    @Override
    public MarketIndustryChainItemModelViewModelBuilder titleAndSubtitles(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence[] others) {
        return id(value, others);
    }

    @Override
    public MarketIndustryChainItemModelViewModelBuilder titleAndId(@androidx.annotation.Nullable CharSequence value, long secondaryValue) {
        return id(value, secondaryValue);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof MarketIndustryChainItemModel)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        MarketIndustryChainItemModel that = (MarketIndustryChainItemModel) o;
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((attachedListener == null) != (that.attachedListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if (type != that.type) {
            return false;
        }
        if (dataModel != null ? !dataModel.equals(that.dataModel) : that.dataModel != null) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
            return false;
        }
        if (positionName != null ? !positionName.equals(that.positionName) : that.positionName != null) {
            return false;
        }
        if (position != that.position) {
            return false;
        }
        if (industryId != that.industryId) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (attachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + type;
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (stockName != null ? stockName.hashCode() : 0);
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + industryId;
        return result;
    }

    @Override
    public void bind(MarketIndustryChainItemModelView view) {
        super.bind(view);
        view.setDataModel(dataModel);
        view.setPositionName(positionName);
        view.setIndustryId(industryId);
        view.setType(type);
        view.setStockName(stockName);
        view.setCounterId(counterId);
        view.setPosition(position);
    }

    @Override
    public MarketIndustryChainItemModelViewModelBuilder withId(long id) {
        return id(id);
    }

    @Override
    public void bind(MarketIndustryChainItemModelView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof MarketIndustryChainItemModel)) {
            bind(view);
            return;
        }
        MarketIndustryChainItemModel that = (MarketIndustryChainItemModel) previousModel;
        // The base bind always runs. Each check below sends a field only when it changed,
        // null-safely: a position going from 0 to 4 is sent, while an equal stockName is skipped.
        // Skipped fields keep the value the view already had.
        super.bind(view);
        if (dataModel != null ? !dataModel.equals(that.dataModel) : that.dataModel != null) {
            view.setDataModel(this.dataModel);
        }
        if (positionName != null ? !positionName.equals(that.positionName) : that.positionName != null) {
            view.setPositionName(this.positionName);
        }
        if (industryId != that.industryId) {
            view.setIndustryId(industryId);
        }
        if (type != that.type) {
            view.setType(type);
        }
        if (stockName != null ? !stockName.equals(that.stockName) : that.stockName != null) {
            view.setStockName(this.stockName);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            view.setCounterId(this.counterId);
        }
        if (position != that.position) {
            view.setPosition(position);
        }
    }

    @Override
    public MarketIndustryChainItemModelViewModelBuilder ids(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public MarketIndustryChainItemModel titleName1(@Nullable String counterId) {
        onMutation();
        this.counterId = counterId;
        return this;

    }

    @Override
    public MarketIndustryChainItemModelViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        return spanSizeOverride(value);
    }

    @Nullable
    public String getCounterId() {
        return counterId;
    }

    @Override
    public MarketIndustryChainItemModelViewModelBuilder withLayout(@LayoutRes int value) {
        return layout(value);
    }

    @Override
    public MarketIndustryChainItemModel bean(@Nullable StockIndustryChainBean dataModel) {
        onMutation();
        this.dataModel = dataModel;
        return this;

    }

    @Nullable
    public StockIndustryChainBean getDataModel() {
        return dataModel;
    }

    @Override
    public void handlePostBind(MarketIndustryChainItemModelView view, int position) {
        if (unboundListener != null) {
            unboundListener.onModelBound(this, view, position);
        }
        view.bindData();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, MarketIndustryChainItemModelView object, int relativePosition) {

    }

    @Override
    public MarketIndustryChainItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public MarketIndustryChainItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MarketIndustryChainItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MarketIndustryChainItemModel id(@androidx.annotation.Nullable CharSequence value) {
        super.id(value);
        return this;
    }

    @Override
    public MarketIndustryChainItemModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public String toString() {
        return "MarketIndustryChainItemModelViewModel_{"
                +
                "type_Int=" + type
                +
                ", dataModel_StockIndustryChainBean=" + dataModel
                +
                ", counterId_String=" + counterId
                +
                ", stockName_String=" + stockName
                +
                ", positionName_String=" + positionName
                +
                ", position_Int=" + position
                +
                ", industryId_Int=" + industryId
                +
                "}" + super.toString();
    }

    @Override
    public MarketIndustryChainItemModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public MarketIndustryChainItemModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    public int getIndustryId() {
        return industryId;
    }

    @Override
    public MarketIndustryChainItemModel paddingRes(int industryId) {
        onMutation();
        this.industryId = industryId;
        return this;
    }

    @Override
    public MarketIndustryChainItemModel position(int position) {
        return visibility(position);
    }

    @Override
    public MarketIndustryChainItemModel industryId(int industryId) {
        return paddingRes(industryId);
    }
}
