/*
 * Keeps a stock entry, two display flags and a click listener for one report row and applies them
 * to an IndustryStockType3ReportView through the Epoxy bind cycle. Builder-style setters each call
 * onMutation and return this. bind pushes all four attributes, while bind with a previous model of
 * the same class pushes only those that changed. After binding, handlePostBind runs the bound
 * listener and then the view's bindViews. Listeners, the click listener included, enter equals,
 * hashCode and the partial bind only by being null or not.
 */
package com.melritec.market.mvp.ui.widget.industry;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.ItemModel;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Acts both as the EpoxyModel for the report row and as the implementation of
 * IndustryStockType3ReportViewModelBuilder; the builder methods return this instance.
 */
public class IndustryStockType3ReportViewModel extends EpoxyModel<IndustryStockType3ReportView> implements GeneratedModel<IndustryStockType3ReportView>, IndustryStockType3ReportViewModelBuilder {

    private boolean showCheckBox = false;
    /**
     * Defaults here must match the values reset restores.
     */
    private boolean showFollow = true;
    /**
     * Compared only by nullness in equals, hashCode and the partial bind, so replacing one
     * non-null listener with another leaves the model equal.
     */
    @Nullable
    private android.view.View.OnClickListener liveClickListener = null;
    /**
     * Starts unset and goes back to null on reset; a full bind passes it to the view even then.
     */
    @NotNull
    private ItemModel stock;
    /**
     * Called in handlePostBind before the view's bindViews.
     */
    private OnModelBoundListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Called in unbind, between the superclass unbind and the clearing of the view's click
     * listener.
     */
    private OnModelUnboundListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Called in onVisibilityStateChanged before EpoxyModel handles the state.
     */
    private OnModelVisibilityStateChangedListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Called in onVisibilityChanged with the view and four visibility values, before EpoxyModel
     * handles them.
     */
    private OnModelVisibilityChangedListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Sized for four bits; setStock sets bit 0 and reset clears the set.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(4);

    /**
     * Like every setter here, it calls onMutation before the write and returns this for chaining.
     */
    @Override
    public IndustryStockType3ReportViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Chosen when layout has not been called with another resource.
     */
    @Override
    @androidx.annotation.LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_industry_stock_type_3_report;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState__epoxyGeneratedModel, IndustryStockType3ReportView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState__epoxyGeneratedModel);
        }
        super.onVisibilityStateChanged(visibilityState__epoxyGeneratedModel, view);
    }

    /**
     * Clears the listeners, the click listener, the assigned-attribute bits and the attributes,
     * with stock set to null. It then calls EpoxyModel's reset last and returns this.
     */
    @Override
    public IndustryStockType3ReportViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        stock = null;
        showCheckBox = false;
        showFollow = true;
        liveClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public IndustryStockType3ReportViewModel show() {
        super.show();
        return this;
    }

    // The item always takes the full span count.
    @Override
    @SuppressWarnings("unchecked")
    public int getSpanSize(int spanCount, int position, int totalSpanSize) {
        // Example: with spanCount 2 the result is 2 at every position, so each report row spans
        // the grid's width.
        return spanCount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel show(boolean isStickyHeader) {
        super.show(isStickyHeader);
        return this;
    }

    /**
     * Always pushed to the view in a full bind, and in a partial bind only when changed.
     */
    @Override
    public IndustryStockType3ReportViewModel setShowCheckBox(boolean showCheckBox) {
        onMutation();
        this.showCheckBox = showCheckBox;
        return this;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    /**
     * Defaults to true, and reset restores true.
     */
    @Override
    public IndustryStockType3ReportViewModel setShowFollow(boolean showFollow) {
        onMutation();
        this.showFollow = showFollow;
        return this;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    /**
     * The nullable callback is kept by EpoxyModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Stores the given instance. equals and the partial bind compare it with ItemModel.equals, and
     * hashCode uses ItemModel.hashCode.
     */
    @Override
    public IndustryStockType3ReportViewModel setStock(@NotNull ItemModel stock) {
        // Bit 0 is recorded before onMutation runs.
        assignedAttributes_epoxyGeneratedModel.set(0);
        onMutation();
        this.stock = stock;
        return this;
    }

    @NotNull
    public ItemModel getStock() {
        return stock;
    }

    /**
     * The unbound listener runs while the view still carries this model's click listener.
     * Afterwards the view's click listener is set to null, with the cast typing the null argument.
     */
    @Override
    public void unbind(IndustryStockType3ReportView object) {
        super.unbind(object);

        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

        object.setLiveClickListener((android.view.View.OnClickListener) null);
    }

    /**
     * No work is done before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, IndustryStockType3ReportView object, int position) {
    }

    /**
     * These idFrom methods forward to the id overload with matching parameters and return the same
     * model under the builder type.
     */
    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ReportViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ReportViewModelBuilder idFromString(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    /**
     * The array becomes the varargs of id(CharSequence, CharSequence...).
     */
    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ReportViewModelBuilder idFromStrings(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence[] hashDestinationStrings) {
        return id(id, hashDestinationStrings);
    }

    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ReportViewModelBuilder idFromStringAndLong(@androidx.annotation.Nullable CharSequence id, long uniqueIdentifier) {
        return id(id, uniqueIdentifier);
    }

    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ReportViewModelBuilder idFromLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public IndustryStockType3ReportViewModelBuilder idFromLong(long id) {
        return id(id);
    }

    /**
     * After the instance check and EpoxyModel equality, stock is compared by value, the two flags
     * directly and the five listeners only by nullness. Example: equal stock, showCheckBox true,
     * showFollow false and null listeners on both sides make two models equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IndustryStockType3ReportViewModel)) return false;
        if (!super.equals(o)) return false;
        IndustryStockType3ReportViewModel that = (IndustryStockType3ReportViewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) return false;
        if (showCheckBox != that.showCheckBox) return false;
        if (showFollow != that.showFollow) return false;
        if ((liveClickListener == null) != (that.liveClickListener == null)) return false;
        return true;
    }

    /**
     * Follows equals step for step, multiplying by 31 and adding 1 for each non-null listener or
     * true flag, 0 otherwise, and stock's hashCode, or 0 for null. Example: with every listener
     * null, showCheckBox false and showFollow true, the last three steps add 0, 1 and 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (stock != null ? stock.hashCode() : 0);
        result = 31 * result + (showCheckBox ? 1 : 0);
        result = 31 * result + (showFollow ? 1 : 0);
        result = 31 * result + (liveClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * bindViews is called after the bound listener, when bind has already set every attribute on
     * the view.
     */
    @Override
    public void handlePostBind(IndustryStockType3ReportView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        object.bindViews();
    }

    /**
     * Sets stock, click listener, showFollow and showCheckBox in that order; used for a first bind
     * and when the previous model has another class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void bind(IndustryStockType3ReportView object) {
        super.bind(object);
        object.setStock(stock);
        object.setLiveClickListener(liveClickListener);
        object.setShowFollow(showFollow);
        object.setShowCheckBox(showCheckBox);
    }

    // Rebinds only the attributes that differ from the previous model.
    @Override
    public void bind(IndustryStockType3ReportView object, EpoxyModel previousModel) {
        // There is nothing to diff against a model of another class, so all four attributes are
        // pushed.
        if (!(previousModel instanceof IndustryStockType3ReportViewModel)) {
            bind(object);
            return;
        }

        IndustryStockType3ReportViewModel that = (IndustryStockType3ReportViewModel) previousModel;
        // Calls the superclass bind, not this class's bind, so that only changed fields are reapplied
        // below.
        super.bind(object);
        // Each field is compared as in equals. Example: if the previous showCheckBox was false and
        // the new one is true, with all else equal, only setShowCheckBox(true) reaches the view.
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            object.setStock(stock);
        }
        // A change from one non-null listener to another is not pushed; only a change from null to
        // non-null, or back, is.
        if ((liveClickListener == null) != (that.liveClickListener == null)) {
            object.setLiveClickListener(liveClickListener);
        }
        if (showFollow != that.showFollow) {
            object.setShowFollow(showFollow);
        }
        if (showCheckBox != that.showCheckBox) {
            object.setShowCheckBox(showCheckBox);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * The id overloads pass the key to EpoxyModel and return this class, so chaining keeps this
     * model's setters.
     */
    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ReportViewModel layout(@androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Holds the wrapper, not the callback, when the OnModelClickListener overload was used.
     */
    @Nullable
    public android.view.View.OnClickListener getLiveClickListener() {
        return liveClickListener;
    }

    /**
     * Attributes come first, then EpoxyModel's toString is appended.
     */
    @Override
    public String toString() {
        return "IndustryStockType3ReportViewModel_{" +
                "stock_ItemModel=" + stock +
                ", showCheckBox_Boolean=" + showCheckBox +
                ", showFollow_Boolean=" + showFollow +
                ", liveClickListener_OnClickListener=" + liveClickListener +
                "}" + super.toString();
    }

    /**
     * Stored as given; passing null clears it.
     */
    @Override
    public IndustryStockType3ReportViewModel setLiveClickListener(@Nullable android.view.View.OnClickListener liveClickListener) {
        onMutation();

        this.liveClickListener = liveClickListener;
        return this;
    }

    /**
     * Null clears the listener. Otherwise a fresh WrappedEpoxyModelClickListener around the
     * callback is stored as the View.OnClickListener, so each call yields a distinct wrapper even
     * for the same callback.
     */
    @Override
    public IndustryStockType3ReportViewModel setLiveClickListener(@Nullable OnModelClickListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> liveClickListener) {
        onMutation();
        if (liveClickListener == null) {
            this.liveClickListener = null;
            return this;
        }
        this.liveClickListener = new WrappedEpoxyModelClickListener<>(liveClickListener);
        return this;
    }

    /**
     * Counts in equals and hashCode only as present or absent.
     */
    @Override
    public IndustryStockType3ReportViewModel setOnModelBoundListener(OnModelBoundListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public IndustryStockType3ReportViewModel setOnModelUnboundListener(OnModelUnboundListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public IndustryStockType3ReportViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * All four values are passed to the model's listener unchanged, then to EpoxyModel.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int extraX, int extraY, IndustryStockType3ReportView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, extraX, extraY);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, extraX, extraY, view);
    }
}
