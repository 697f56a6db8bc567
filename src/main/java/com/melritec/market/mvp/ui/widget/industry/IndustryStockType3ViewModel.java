/*
 * Describes one full-width row for an Epoxy list and pushes its settings (a stock item, check box
 * and follow flags, two ints and a click listener) onto an IndustryStockType3View. Chained setters
 * record values, and each calls onMutation first so the Epoxy base class can check the model is
 * not changed after it has been added. bind copies every value onto the view. bind with a previous
 * model copies only the values that differ. handlePostBind then calls the view's bindStockData, so
 * that call always sees the values already set. reset restores the same defaults the field
 * initializers give.
 */
package com.melritec.market.mvp.ui.widget.industry;

import android.view.View;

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
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.ItemModel;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Epoxy model for {@link IndustryStockType3View}.
 */
public class IndustryStockType3ViewModel extends EpoxyModel<IndustryStockType3View> implements IndustryStockType3ViewModelBuilder, GeneratedModel<IndustryStockType3View> {
    /**
     * Required value: setStock marks bit 0 of changedFlags when it is assigned, but reset sets it
     * back to null.
     */
    @NotNull
    private ItemModel stock;
    private boolean showCheckBox = false;
    private boolean showFollow = true;
    private int quoteIndex = 0;
    private int upDownType = 0;
    @Nullable
    private View.OnClickListener liveClickListener = null;
    private OnModelBoundListener<IndustryStockType3ViewModel, IndustryStockType3View> modelBoundListener;
    private OnModelUnboundListener<IndustryStockType3ViewModel, IndustryStockType3View> modelUnboundListener;
    private OnModelVisibilityStateChangedListener<IndustryStockType3ViewModel, IndustryStockType3View> visibilityStateListener;
    private OnModelVisibilityChangedListener<IndustryStockType3ViewModel, IndustryStockType3View> visibilityListener;
    /**
     * Six bits, one per value the builder can set, though only bit 0 (stock) is ever set here;
     * reset clears them all.
     */
    private final BitSet changedFlags = new BitSet(6);

    @Override
    public IndustryStockType3ViewModel setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType3ViewModel, IndustryStockType3View> listener) {
        // onMutation runs before the assignment, so a mutation the base class rejects leaves the
        // field unchanged; the same order is used in every setter.
        onMutation();
        this.visibilityStateListener = listener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_industry_stock_type_3;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IndustryStockType3View object) {
        if (visibilityStateListener != null) {
            visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    public int getQuoteIndex() {
        return quoteIndex;
    }

    @Override
    public IndustryStockType3ViewModel setStockType(int quoteIndex) {
        onMutation();
        this.quoteIndex = quoteIndex;
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public IndustryStockType3ViewModel reset() {
        modelBoundListener = null;
        modelUnboundListener = null;
        visibilityStateListener = null;
        visibilityListener = null;
        changedFlags.clear();
        stock = null;
        showCheckBox = false;
        showFollow = true;
        quoteIndex = 0;
        upDownType = 0;
        liveClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public IndustryStockType3ViewModel show() {
        super.show();
        return this;
    }

    @Override
    public IndustryStockType3ViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IndustryStockType3ViewModel setShowCheckBox(boolean showCheckBox) {
        onMutation();
        this.showCheckBox = showCheckBox;
        return this;
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    @Override
    public IndustryStockType3ViewModel setShowFollow(boolean showFollow) {
        onMutation();
        this.showFollow = showFollow;
        return this;
    }

    public boolean isShowFollow() {
        return showFollow;
    }

    @Override
    public IndustryStockType3ViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback c) {
        super.spanSizeOverride(c);
        return this;
    }

    @Override
    public IndustryStockType3ViewModel setStock(@NotNull ItemModel stock) {
        // The flag is set before onMutation, so it is marked even if the mutation check then
        // rejects the change.
        this.changedFlags.set(0);
        onMutation();
        this.stock = stock;
        return this;
    }

    @NotNull
    public ItemModel getStock() {
        return stock;
    }

    @Override
    public void unbind(IndustryStockType3View object) {
        super.unbind(object);
        if (modelUnboundListener != null) {
            modelUnboundListener.onModelUnbound(this, object);
        }
        object.setLiveClickListener(null);
    }

    public int getUpDownType() {
        return upDownType;
    }

    @Override
    public IndustryStockType3ViewModel setStockIndex(int upDownType) {
        onMutation();
        this.upDownType = upDownType;
        return this;
    }

    @Override
    public IndustryStockType3ViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number[] array) {
        return this.id(array);
    }

    @Override
    public IndustryStockType3ViewModelBuilder idFromString(@androidx.annotation.Nullable CharSequence charSequence) {
        return this.id(charSequence);
    }

    @Override
    public IndustryStockType3ViewModelBuilder idFromStrings(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence[] array) {
        return this.id(charSequence, array);
    }

    @Override
    public IndustryStockType3ViewModelBuilder idFromStringAndLong(@androidx.annotation.Nullable CharSequence charSequence, long a) {
        return this.id(charSequence, a);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof IndustryStockType3ViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        IndustryStockType3ViewModel that = (IndustryStockType3ViewModel) o;
        if ((modelBoundListener == null) != (that.modelBoundListener == null)) {
            return false;
        }
        if ((modelUnboundListener == null) != (that.modelUnboundListener == null)) {
            return false;
        }
        if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
            return false;
        }
        if ((visibilityListener == null) != (that.visibilityListener == null)) {
            return false;
        }
        // Null-safe comparison: two null stocks are equal, and one null and one non-null stock are
        // not.
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            return false;
        }
        if (showCheckBox != that.showCheckBox) {
            return false;
        }
        if (showFollow != that.showFollow) {
            return false;
        }
        if (quoteIndex != that.quoteIndex) {
            return false;
        }
        if (upDownType != that.upDownType) {
            return false;
        }
        if ((liveClickListener == null) != (that.liveClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hash is built field by field with the factor 31. With the base hash 0, all four
        // listeners null, a null stock, showCheckBox false, showFollow true and both ints 0, it
        // ends with the factor 31 applied after showFollow adds 1, giving 961 before the last
        // three terms add their zeros.
        int result = super.hashCode();
        result = 31 * result + (modelBoundListener != null ? 1 : 0);
        result = 31 * result + (modelUnboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateListener != null ? 1 : 0);
        result = 31 * result + (visibilityListener != null ? 1 : 0);
        result = 31 * result + (stock != null ? stock.hashCode() : 0);
        result = 31 * result + (showCheckBox ? 1 : 0);
        result = 31 * result + (showFollow ? 1 : 0);
        result = 31 * result + quoteIndex;
        result = 31 * result + upDownType;
        result = 31 * result + (liveClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void bind(IndustryStockType3View object) {
        super.bind(object);
        object.setStock(stock);
        object.setLiveClickListener(liveClickListener);
        object.setQuoteIndex(quoteIndex);
        object.setUpDownType(upDownType);
        object.setShowFollow(showFollow);
        object.setShowCheckBox(showCheckBox);
    }

    @Override
    public IndustryStockType3ViewModelBuilder idFromLong(long l) {
        return this.id(l);
    }

    @Override
    public void bind(IndustryStockType3View object, EpoxyModel previousModel) {
        if (!(previousModel instanceof IndustryStockType3ViewModel)) {
            bind(object);
            return;
        }
        IndustryStockType3ViewModel that = (IndustryStockType3ViewModel) previousModel;
        super.bind(object);
        if (stock != null ? !stock.equals(that.stock) : that.stock != null) {
            object.setStock(stock);
        }
        // The listener is re-sent only when it changes between null and non-null, in line with how
        // equals treats it.
        if ((liveClickListener == null) != (that.liveClickListener == null)) {
            object.setLiveClickListener(liveClickListener);
        }
        if (quoteIndex != that.quoteIndex) {
            object.setQuoteIndex(quoteIndex);
        }
        if (upDownType != that.upDownType) {
            object.setUpDownType(upDownType);
        }
        if (showFollow != that.showFollow) {
            object.setShowFollow(showFollow);
        }
        if (showCheckBox != that.showCheckBox) {
            object.setShowCheckBox(showCheckBox);
        }
    }

    @Override
    public IndustryStockType3ViewModelBuilder idFromLongs(long a, long b) {
        return this.id(a, b);
    }

    @Override
    public void handlePostBind(IndustryStockType3View object, int position) {
        if (modelBoundListener != null) {
            modelBoundListener.onModelBound(this, object, position);
        }
        object.bindStockData();
    }

    public IndustryStockType3ViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback c) {
        return spanSizeOverride(c);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, IndustryStockType3View object, int position) {

    }

    public IndustryStockType3ViewModelBuilder setLayout(@LayoutRes int arg0) {
        return this.layout(arg0);
    }

    @Override
    public IndustryStockType3ViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public IndustryStockType3ViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IndustryStockType3ViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public IndustryStockType3ViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IndustryStockType3ViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public IndustryStockType3ViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public IndustryStockType3ViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public IndustryStockType3ViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Nullable
    public View.OnClickListener getLiveClickListener() {
        return liveClickListener;
    }

    @Override
    public String toString() {
        return "IndustryStockType3ViewModel_{"
                + "stock_ItemModel=" + stock
                + ", showCheckBox_Boolean=" + showCheckBox
                + ", showFollow_Boolean=" + showFollow
                + ", quoteIndex_Int=" + quoteIndex
                + ", upDownType_Int=" + upDownType
                + ", liveClickListener_OnClickListener=" + liveClickListener
                + "}"
                + super.toString();
    }

    @Override
    public IndustryStockType3ViewModel setLiveClickListener(@Nullable View.OnClickListener onClickListener) {
        onMutation();
        this.liveClickListener = onClickListener;
        return this;
    }

    @Override
    public IndustryStockType3ViewModel setLiveClickListenerModel(@Nullable OnModelClickListener<IndustryStockType3ViewModel, IndustryStockType3View> onClickListener) {
        onMutation();
        if (onClickListener == null) {
            this.liveClickListener = null;
        } else {
            this.liveClickListener = new WrappedEpoxyModelClickListener<>(onClickListener);
        }
        return this;
    }

    @Override
    public IndustryStockType3ViewModel setOnModelBoundListener(OnModelBoundListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelBoundListener) {
        onMutation();
        this.modelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public IndustryStockType3ViewModel setOnModelUnboundListener(OnModelUnboundListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelUnboundListener) {
        onMutation();
        this.modelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public IndustryStockType3ViewModel setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType3ViewModel, IndustryStockType3View> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityListener = onModelVisibilityChangedListener;
        return this;
    }

    /**
     * The registered listener hears about visibility first, and the base class handles it after.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IndustryStockType3View view) {
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }
}
