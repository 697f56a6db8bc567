/*
 * Holds the data for one list row (a stock entry, an Integer type, two display flags and a click
 * listener) and applies it to an IndustryStockType3ModelView through the Epoxy bind cycle. Setters
 * return this for chaining and call onMutation before writing, so the model is configured first
 * and then handed to the adapter. A full bind pushes every attribute. A bind against a previous
 * model of this class pushes only the attributes that differ, and handlePostBind then runs the
 * bound listener and the view's refreshView. equals and hashCode compare attributes by value but
 * listeners only by whether they are null, and the partial bind uses the same rule.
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
 * One object serves as both the EpoxyModel that binds the view and the implementation of its
 * builder interface, so every builder method hands back this same instance.
 */
public class IndustryStockType3ModelViewModel extends EpoxyModel<IndustryStockType3ModelView> implements GeneratedModel<IndustryStockType3ModelView>, IndustryStockType3ModelViewModelBuilder {

    /**
     * Field initializers are the defaults; reset resets every attribute back to these same values, so
     * a change here must be mirrored there.
     */
    private boolean showCheckBox = false;
    private boolean showFollow = true;
    /**
     * Nullable even though it defaults to 0; equals, hashCode and bind(T, EpoxyModel) all compare it null-safely,
     * and a null value is passed to the view unchanged.
     */
    @Nullable
    private Integer type = 0;
    /**
     * equals, hashCode and the partial bind look only at whether this is null, so two models
     * holding different non-null listeners count as equal, and a partial bind does not push the
     * new listener.
     */
    @Nullable
    private android.view.View.OnClickListener liveClickListener = null;
    /**
     * No default is set, and reset sets it back to null, so a model bound before setStock is called
     * hands null to the view despite the annotation.
     */
    @NotNull
    private ItemModel stock;
    /**
     * Invoked from handlePostBind with the position, before refreshView; this field and the other
     * three listener fields count in equals and hashCode only as null or non-null.
     */
    private OnModelBoundListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Invoked from unbind after the superclass unbind and before the view's click listener is
     * cleared.
     */
    private OnModelUnboundListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Invoked from onVisibilityStateChanged ahead of the superclass handling.
     */
    private OnModelVisibilityStateChangedListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Invoked from onVisibilityChanged with the view and the four visibility values, ahead of the
     * superclass handling.
     */
    private OnModelVisibilityChangedListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * setStock sets bit 0 to record that stock was assigned, and reset clears all bits.
     */
    private final BitSet assignedAttributes_epoxyGeneratedModel = new BitSet(5);

    @Override
    public IndustryStockType3ModelViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel) {
        // onMutation is called before every mutation in this class, so the same guard applies to listeners
        // and plain attributes alike.
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        return this;
    }

    /**
     * Used when no layout has been set through layout or setLayoutRes.
     */
    @Override
    @androidx.annotation.LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_industry_stock_type_3_model;
    }

    /**
     * The state value is passed through unchanged; the model's own listener sees it before
     * EpoxyModel does.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState__epoxyGeneratedModel, IndustryStockType3ModelView view) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState__epoxyGeneratedModel);
        }
        super.onVisibilityStateChanged(visibilityState__epoxyGeneratedModel, view);
    }

    /**
     * Clears all four listeners, the click listener and the assigned-attribute bits as well as the
     * attributes, with stock becoming null rather than a default value. EpoxyModel then resets its
     * own state last, and the same object is returned for reuse.
     */
    @Override
    public IndustryStockType3ModelViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        assignedAttributes_epoxyGeneratedModel.clear();
        stock = null;
        type = 0;
        showCheckBox = false;
        showFollow = true;
        liveClickListener = null;
        super.reset();
        return this;
    }

    /**
     * Overrides only to narrow the return type to this class, so chained calls keep access to its
     * setters; hide, layout, spanSizeOverride and the id overloads do the same.
     */
    @Override
    public IndustryStockType3ModelViewModel show() {
        super.show();
        return this;
    }

    // The item always takes the full span count.
    @Override
    @SuppressWarnings("unchecked")
    public int getSpanSize(int spanCount, int position, int totalSpanSize) {
        // Example: in a grid with spanCount 3 this returns 3 for every position, so the row fills
        // one full line; position and totalSpanSize are not used.
        return spanCount;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel show(boolean isStickyHeader) {
        super.show(isStickyHeader);
        return this;
    }

    /**
     * Reaches the view through setShowCheckBox on every full bind, and on a partial bind only when
     * it differs from the previous model's value.
     */
    @Override
    public IndustryStockType3ModelViewModel setShowCheckBox(boolean showCheckBox) {
        onMutation();
        this.showCheckBox = showCheckBox;
        return this;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    /**
     * Defaults to true and returns to true on reset; it is pushed to the view by the same rule as
     * showCheckBox.
     */
    @Override
    public IndustryStockType3ModelViewModel setShowFollow(boolean showFollow) {
        onMutation();
        this.showFollow = showFollow;
        return this;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    /**
     * EpoxyModel stores the callback, which may be null; setSpanSizeOverride forwards here.
     */
    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * This is the only setter that touches the assigned-attribute bits. The given instance is
     * stored as is, then compared through ItemModel.equals in equals and the partial bind, and
     * hashed through ItemModel.hashCode.
     */
    @Override
    public IndustryStockType3ModelViewModel setStock(@NotNull ItemModel stock) {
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
     * Despite its name this stores type; span size itself always comes from getSpanSize.
     */
    @Override
    public IndustryStockType3ModelViewModel spanSize(@Nullable Integer type) {
        onMutation();
        this.type = type;
        return this;
    }

    @Nullable
    public Integer getType() {
        return type;
    }

    /**
     * The superclass unbind runs first. The unbound listener then sees the view still holding this
     * model's click listener, and only after that is the view's click listener set to null; the
     * cast gives the null argument a concrete type.
     */
    @Override
    public void unbind(IndustryStockType3ModelView object) {
        super.unbind(object);

        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

        object.setLiveClickListener((android.view.View.OnClickListener) null);
    }

    /**
     * Empty, so nothing runs before bind for this model.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, IndustryStockType3ModelView object, int position) {
    }

    /**
     * The idFrom methods carry builder-interface names and forward to the matching id overload,
     * returning this same model.
     */
    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ModelViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ModelViewModelBuilder idFromString(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    /**
     * The array is passed on as the varargs of id(CharSequence, CharSequence...).
     */
    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ModelViewModelBuilder idFromStrings(@androidx.annotation.Nullable CharSequence id, @androidx.annotation.Nullable CharSequence[] hashDestinationStrings) {
        return id(id, hashDestinationStrings);
    }

    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ModelViewModelBuilder idFromStringAndLong(@androidx.annotation.Nullable CharSequence id, long uniqueIdentifier) {
        return id(id, uniqueIdentifier);
    }

    /**
     * EpoxyModel.id(long, long) combines both longs into a single id.
     */
    @Override
    @SuppressWarnings({"MissingPermission", "ResourceType"})
    public IndustryStockType3ModelViewModelBuilder idFromLongs(long id1, long id2) {
        return id(id1, id2);
    }


    @Override
    public IndustryStockType3ModelViewModelBuilder idFromLong(long id) {
        return id(id);
    }

    /**
     * Builder-interface name for layout.
     */
    @Override
    public IndustryStockType3ModelViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public IndustryStockType3ModelViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback other) {
        return spanSizeOverride(other);
    }

    /**
     * The instance check and EpoxyModel equality come first, then stock and type by value, the
     * flags directly and all listeners by nullness. Example: two models with equal stock, type 2,
     * showCheckBox false, showFollow true and each a different non-null click listener are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IndustryStockType3ModelViewModel)) return false;
        if (!super.equals(o)) return false;
        IndustryStockType3ModelViewModel that = (IndustryStockType3ModelViewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) return false;
        if (type != null ? !type.equals(that.type) : that.type != null) return false;
        if (showCheckBox != that.showCheckBox) return false;
        if (showFollow != that.showFollow) return false;
        if ((liveClickListener == null) != (that.liveClickListener == null)) return false;
        return true;
    }

    /**
     * Mirrors equals so equal models hash alike. Each step multiplies by 31 and adds 0 or 1 for a
     * listener or flag, and the value hash for stock and type. Integer.hashCode of 0 is 0, so type
     * 0 and type null add the same amount, though equals still tells them apart.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (stock != null ? stock.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        result = 31 * result + (showCheckBox ? 1 : 0);
        result = 31 * result + (showFollow ? 1 : 0);
        result = 31 * result + (liveClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * The bound listener runs first and refreshView after it, so the refresh sees any change the
     * listener made to the view as well as the attributes set in bind.
     */
    @Override
    public void handlePostBind(IndustryStockType3ModelView object, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }

        object.refreshView();
    }

    /**
     * Pushes all five attributes in this order: stock, click listener, showFollow, type,
     * showCheckBox. It is used on first bind and when the previous model has another class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void bind(IndustryStockType3ModelView object) {
        super.bind(object);
        object.setStock(stock);
        object.setLiveClickListener(liveClickListener);
        object.setShowFollow(showFollow);
        object.setType(type);
        object.setShowCheckBox(showCheckBox);
    }

    // Rebinds only the attributes that differ from the previous model.
    @Override
    public void bind(IndustryStockType3ModelView object, EpoxyModel previousModel) {
        // A previous model of another class gives nothing to compare against, so every attribute
        // is pushed.
        if (!(previousModel instanceof IndustryStockType3ModelViewModel)) {
            bind(object);
            return;
        }

        IndustryStockType3ModelViewModel that = (IndustryStockType3ModelViewModel) previousModel;
        // Calls the superclass bind directly, not this class's bind, which would reapply every
        // attribute.
        super.bind(object);
        // Each check uses the same rule as equals. Example: if the previous model had showFollow
        // true and this one has false with all else equal, setShowFollow(false) is the only view
        // setter called.
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            object.setStock(stock);
        }
        // Only a switch between null and non-null reapplies the click listener.
        if ((liveClickListener == null) != (that.liveClickListener == null)) {
            object.setLiveClickListener(liveClickListener);
        }
        if (showFollow != that.showFollow) {
            object.setShowFollow(showFollow);
        }
        if (type != null ? !type.equals(that.type) : that.type != null) {
            object.setType(type);
        }
        if (showCheckBox != that.showCheckBox) {
            object.setShowCheckBox(showCheckBox);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Each id overload hands the key to EpoxyModel, which derives the model's long id from it, and
     * returns this class for chaining.
     */
    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel id(@androidx.annotation.Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others) {
        super.id(key, others);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public IndustryStockType3ModelViewModel layout(@androidx.annotation.LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * When the listener was set through setLiveClickListenerModel, this returns the
     * WrappedEpoxyModelClickListener, not the callback passed in.
     */
    @Nullable
    public android.view.View.OnClickListener getLiveClickListener() {
        return liveClickListener;
    }

    /**
     * Prints the five attributes and then EpoxyModel's own toString.
     */
    @Override
    public String toString() {
        return "IndustryStockType3ModelViewModel_{" +
                "stock_ItemModel=" + stock +
                ", type_Integer=" + type +
                ", showCheckBox_Boolean=" + showCheckBox +
                ", showFollow_Boolean=" + showFollow +
                ", liveClickListener_OnClickListener=" + liveClickListener +
                "}" + super.toString();
    }

    /**
     * Stores the listener as given; null clears it, and null is also what unbind pushes to the
     * view.
     */
    @Override
    public IndustryStockType3ModelViewModel setLiveClickListener(@Nullable android.view.View.OnClickListener liveClickListener) {
        onMutation();

        this.liveClickListener = liveClickListener;
        return this;
    }

    /**
     * Null clears the listener without wrapping. Otherwise the callback is wrapped in a new
     * WrappedEpoxyModelClickListener, which becomes the stored View.OnClickListener. Because each
     * call makes a new wrapper, two calls with the same callback store different objects, though
     * equals sees only that one is present.
     */
    @Override
    public IndustryStockType3ModelViewModel setLiveClickListenerModel(@Nullable OnModelClickListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> liveClickListenerModel) {
        onMutation();
        if (liveClickListenerModel == null) {
            this.liveClickListener = null;
            return this;
        }
        this.liveClickListener = new WrappedEpoxyModelClickListener<>(liveClickListenerModel);
        return this;
    }

    /**
     * Setting or clearing it changes equals and hashCode only when it moves between null and
     * non-null.
     */
    @Override
    public IndustryStockType3ModelViewModel setOnModelBoundListener(OnModelBoundListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = onModelBoundListener;
        return this;
    }

    @Override
    public IndustryStockType3ModelViewModel setOnModelUnboundListener(OnModelUnboundListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = onModelUnboundListener;
        return this;
    }

    @Override
    public IndustryStockType3ModelViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelVisibilityChangedListener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * All four values reach the model's listener unchanged, before EpoxyModel's own handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int extraX, int extraY, IndustryStockType3ModelView view) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, extraX, extraY);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, extraX, extraY, view);
    }


}
