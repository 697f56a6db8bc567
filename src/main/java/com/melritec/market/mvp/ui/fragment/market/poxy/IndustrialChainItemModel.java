/*
 * Holds the values for one full-width row of an Epoxy list and copies them onto an
 * IndustrialChainItemModelView. Chained setters call onMutation and then store a value. bind
 * pushes every value to the view, while the two-argument bind pushes only the values that differ
 * from the previously bound model. After binding, handlePostBind runs the bound listener and then
 * view.bindModel(), so that call follows the setters bind used. equals and hashCode decide whether
 * Epoxy treats two models as having the same content, and reset returns every field to the
 * defaults set in the instance initializer.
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
import com.melritec.market.mvvm.entity.IndustrialChainModel;

import org.jetbrains.annotations.Nullable;

/**
 * The class is both the model and its own builder: every setter and id overload returns this, so
 * calls chain. The private fields are read only by bind, equals, hashCode, toString and the
 * getters.
 */
public class IndustrialChainItemModel extends EpoxyModel<IndustrialChainItemModelView> implements GeneratedModel<IndustrialChainItemModelView>, IndustrialChainModelBuilder {

    /**
     * Stored by clickListener and called from handlePostBind after each bind. equals and hashCode
     * only check whether it is null, so replacing one listener with another does not make the
     * model count as changed.
     */
    private OnModelBoundListener<IndustrialChainItemModel, IndustrialChainItemModelView> unboundListener;
    /**
     * Stored by visibilityListener and called from unbind, after the base class has unbound the
     * view.
     */
    private OnModelUnboundListener<IndustrialChainItemModel, IndustrialChainItemModelView> attachedListener;
    /**
     * Stored by visibilityChangedListener and called from onVisibilityStateChanged before the base
     * class handler runs.
     */
    private OnModelVisibilityStateChangedListener<IndustrialChainItemModel, IndustrialChainItemModelView> visibilityStateListener;
    /**
     * Stored by scrollListener and called from onVisibilityChanged with the visible percentages
     * and offsets.
     */
    private OnModelVisibilityChangedListener<IndustrialChainItemModel, IndustrialChainItemModelView> visibilityChangedListener;
    /**
     * Passed to view.setType. It starts at 1 rather than the int default 0, and reset restores 1.
     */
    private int type;
    private IndustrialChainModel dataModel;
    private boolean industrial;
    private String counterId;
    private String stockName;
    private String positionName;
    private int position;
    private int industryId;


    {
        // Only type differs from Java's default field values here. reset writes these same values,
        // so after a reset the fields match those of a new instance; keep the two blocks in step.
        type = 1;
        dataModel = null;
        industrial = false;
        counterId = null;
        stockName = null;
        positionName = null;
        position = 0;
        industryId = 0;
    }

    @Override
    public IndustrialChainItemModel layout(@LayoutRes int layoutRes) {
        // A resource set here replaces the one getDefaultLayout would give. It returns this
        // class's type so chaining keeps the concrete setters.
        super.layout(layoutRes);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_industrial_chain_item_model;
    }

    @Override
    public IndustrialChainItemModel clickListener(OnModelBoundListener<IndustrialChainItemModel, IndustrialChainItemModelView> unboundListener) {
        // onMutation runs before the write so Epoxy can report a model that is changed after it
        // was added to a controller. Every setter in this class follows the same order.
        onMutation();
        this.unboundListener = unboundListener;
        return this;
    }

    @Override
    public IndustrialChainItemModel visibilityListener(OnModelUnboundListener<IndustrialChainItemModel, IndustrialChainItemModelView> attachedListener) {
        onMutation();
        this.attachedListener = attachedListener;
        return this;
    }

    @Override
    public IndustrialChainItemModel scrollListener(OnModelVisibilityChangedListener<IndustrialChainItemModel, IndustrialChainItemModelView> visibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The item always fills the whole row. With a grid of 3 spans this returns 3 at any
        // position, so no other item shares its row.
        return totalSpanCount;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int heightVisibleOffset, int widthVisibleOffset, IndustrialChainItemModelView view) {
        // The external listener runs first and receives this model as well as the view; the base
        // class handler runs afterwards.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, heightVisibleOffset, widthVisibleOffset);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, heightVisibleOffset, widthVisibleOffset, view);
    }

    @Override
    public IndustrialChainItemModel visibilityChangedListener(OnModelVisibilityStateChangedListener<IndustrialChainItemModel, IndustrialChainItemModelView> visibilityStateListener) {
        onMutation();
        this.visibilityStateListener = visibilityStateListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int position, IndustrialChainItemModelView view) {
        // As with onVisibilityChanged, the listener is told before the base class handles the
        // state change.
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, view, position);
        }
        super.onVisibilityStateChanged(position, view);
    }

    public int getPosition() {
        return position;
    }

    @Override
    public IndustrialChainItemModel visibility(int position) {
        onMutation();
        this.position = position;
        return this;
    }

    @Override
    public IndustrialChainItemModel titleName3(@Nullable String positionName) {
        onMutation();
        this.positionName = positionName;
        return this;
    }

    @Nullable
    public String getPositionName() {
        return positionName;
    }

    @Override
    public IndustrialChainItemModel reset() {
        // Listeners and data go back to the initializer's values before super.reset, which clears
        // the base class state. The model then ends with the same field values a new instance has.
        unboundListener = null;
        attachedListener = null;
        visibilityStateListener = null;
        visibilityChangedListener = null;
        type = 1;
        dataModel = null;
        industrial = false;
        counterId = null;
        stockName = null;
        positionName = null;
        position = 0;
        industryId = 0;
        super.reset();
        return this;
    }

    @Override
    public IndustrialChainItemModel show() {
        super.show();
        return this;
    }

    @Override
    public IndustrialChainItemModel show(boolean disable) {
        super.show(disable);
        return this;
    }

    @Override
    public IndustrialChainItemModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public IndustrialChainItemModel titleName2(@Nullable String stockName) {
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
    public IndustrialChainItemModel index(int type) {
        onMutation();
        this.type = type;
        return this;
    }

    @Override
    public void unbind(IndustrialChainItemModelView view) {
        // The base class unbinds the view first, then the attached listener is told, so the
        // listener sees the view after that step.
        super.unbind(view);
        if (attachedListener != null) {
            attachedListener.onModelUnbound(this, view);
        }
    }

    @Override
    public IndustrialChainModelBuilder values(@androidx.annotation.Nullable Number[] value) {
        // Forwards to id(Number...), so the id comes from the given numbers. The result is
        // returned as the builder interface type.
        return id(value);
    }

    @Override
    public IndustrialChainModelBuilder titleName(@androidx.annotation.Nullable CharSequence value) {
        // Forwards to id(CharSequence), so the text becomes the model id.
        return id(value);
    }

    @Override
    public IndustrialChainModelBuilder titleAndSubtitles(@androidx.annotation.Nullable CharSequence value, @androidx.annotation.Nullable CharSequence[] others) {
        // Forwards to id(CharSequence, CharSequence...), so the id is built from all the given
        // strings.
        return id(value, others);
    }

    @Override
    public IndustrialChainModelBuilder titleAndId(@androidx.annotation.Nullable CharSequence value, long secondaryValue) {
        // Forwards to id(CharSequence, long), combining the text and the number into one id.
        return id(value, secondaryValue);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof IndustrialChainItemModel)) {
            return false;
        }
        if (!super.equals(o))
            return false;
        IndustrialChainItemModel that = (IndustrialChainItemModel) o;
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
        if (industrial != that.industrial) {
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
        // Follows equals field by field, with 1 or 0 for each listener's presence, so equal models
        // hash alike. Each step multiplies the running value by 31 and adds the next one: with a
        // running value r and type 2, the step gives 31*r + 2. Int overflow simply wraps.
        int result = super.hashCode();
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (attachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + type;
        result = 31 * result + (dataModel != null ? dataModel.hashCode() : 0);
        result = 31 * result + (industrial ? 1 : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (stockName != null ? stockName.hashCode() : 0);
        result = 31 * result + (positionName != null ? positionName.hashCode() : 0);
        result = 31 * result + position;
        result = 31 * result + industryId;
        return result;
    }

    @Override
    public void bind(IndustrialChainItemModelView view) {
        // Full bind: the base class runs first, then every field goes to the view whether or not
        // it changed.
        super.bind(view);
        view.setDataModel(dataModel);
        view.setPositionName(positionName);
        view.setIndustrial(industrial);
        view.setIndustryId(industryId);
        view.setType(type);
        view.setStockName(stockName);
        view.setCounterId(counterId);
        view.setPosition(position);
    }

    @Override
    public IndustrialChainModelBuilder withId(long id) {
        return id(id);
    }

    @Override
    public void bind(IndustrialChainItemModelView view, EpoxyModel previousModel) {
        // This is the partial rebind used when Epoxy has the model last bound to this view. A
        // previous model of another class has no fields to compare with, so the code falls back to
        // the full bind.
        if (!(previousModel instanceof IndustrialChainItemModel)) {
            bind(view);
            return;
        }
        IndustrialChainItemModel that = (IndustrialChainItemModel) previousModel;
        // The base bind still runs on this path. Each check below sends a field only when it
        // differs, with a null-safe comparison. For example, stockName going from null to a name
        // is sent, while an unchanged counterId is skipped. Fields that are not sent keep whatever
        // the view already had.
        super.bind(view);
        if (dataModel != null ? !dataModel.equals(that.dataModel) : that.dataModel != null) {
            view.setDataModel(this.dataModel);
        }
        if (positionName != null ? !positionName.equals(that.positionName) : that.positionName != null) {
            view.setPositionName(this.positionName);
        }
        if (industrial != that.industrial) {
            view.setIndustrial(industrial);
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
    public IndustrialChainModelBuilder ids(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public IndustrialChainItemModel titleName1(@Nullable String counterId) {
        // Stores counterId, which the view receives through setCounterId.
        onMutation();
        this.counterId = counterId;
        return this;

    }

    @Override
    public IndustrialChainModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value) {
        // Forwards to spanSizeOverride and returns the builder type.
        return spanSizeOverride(value);
    }

    @Nullable
    public String getCounterId() {
        return counterId;
    }

    @Override
    public IndustrialChainModelBuilder withLayout(@LayoutRes int value) {
        return layout(value);
    }

    @Override
    public IndustrialChainItemModel industrialChain(@Nullable IndustrialChainModel value) {
        // Stores dataModel. equals and the partial bind compare it with
        // IndustrialChainModel.equals, so that class's equals decides whether a new entry is
        // pushed to the view.
        onMutation();
        this.dataModel = value;
        return this;

    }

    @Nullable
    public IndustrialChainModel getDataModel() {
        return dataModel;
    }

    @Override
    public void handlePostBind(IndustrialChainItemModelView view, int position) {
        // Runs after binding. The listener stored by clickListener gets this model, the view and
        // the adapter position, and only then is view.bindModel() called, after whichever setters
        // bind used.
        if (unboundListener != null) {
            unboundListener.onModelBound(this, view, position);
        }
        view.bindModel();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, IndustrialChainItemModelView object, int relativePosition) {

    }

    @Override
    public IndustrialChainItemModel hide() {
        super.hide();
        return this;
    }

    @Override
    public IndustrialChainItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IndustrialChainItemModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IndustrialChainItemModel id(@androidx.annotation.Nullable CharSequence value) {
        super.id(value);
        return this;
    }

    @Override
    public IndustrialChainItemModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public String toString() {
        // Lists every data field but no listener, then appends the base class string.
        return "IndustrialChainItemModelViewModel_{"
                +
                "type_Int=" + type
                +
                ", dataModel_IndustrialChainModel=" + dataModel
                +
                ", industrial_Boolean=" + industrial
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
    public IndustrialChainItemModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    public IndustrialChainItemModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);
        return this;
    }

    @Override
    public IndustrialChainItemModel expanded(boolean expanded) {
        // Stores the flag in industrial, which bind passes to view.setIndustrial and isIndustrial
        // returns.
        onMutation();
        this.industrial = expanded;
        return this;
    }

    public boolean isIndustrial() {
        return industrial;
    }

    public int getIndustryId() {
        return industryId;
    }

    @Override
    public IndustrialChainItemModel paddingRes(int industryId) {
        // Stores industryId, which the view receives through setIndustryId.
        onMutation();
        this.industryId = industryId;
        return this;
    }
}
