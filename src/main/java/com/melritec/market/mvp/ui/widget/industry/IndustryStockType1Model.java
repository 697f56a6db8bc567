/*
 * Describes one full-width Epoxy row that shows a type name in an IndustryStockType1View, inflated
 * from R.layout.item_industry_stock_type_1 unless another layout is set. setTypeName stores the
 * text, bind passes it to the view, and the two-argument bind skips that view call when the
 * previous model held the same name. After every bind, handlePostBind runs the bind listener and
 * then view.bindTitle(), so the title step runs even when the diff bind changed nothing. equals
 * and hashCode cover typeName and whether each listener is present, which Epoxy's diffing uses to
 * decide when a rebind is needed.
 */
package com.melritec.market.mvp.ui.widget.industry;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;

import org.jetbrains.annotations.Nullable;

public class IndustryStockType1Model
        extends EpoxyModel<IndustryStockType1View>
        implements GeneratedModel<IndustryStockType1View>, IndustryStockType1ModelBuilder {
    /**
     * Starts as "" and reset restores "", so it is null only when a caller passes null.
     */
    @Nullable
    private String typeName = "";
    private OnModelBoundListener<IndustryStockType1Model, IndustryStockType1View> bindListener;
    private OnModelUnboundListener<IndustryStockType1Model, IndustryStockType1View> detachListener;
    private OnModelVisibilityStateChangedListener<IndustryStockType1Model, IndustryStockType1View> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<IndustryStockType1Model, IndustryStockType1View> visibilityChangedListener;

    @Override
    public IndustryStockType1Model setTypeName(@Nullable String typeName) {
        // onMutation runs before the change so Epoxy can check that the model is not altered after
        // it was added to a controller.
        this.onMutation();
        this.typeName = typeName;
        return this;
    }

    @Nullable
    public String getTypeName() {
        return this.typeName;
    }

    @Override
    public IndustryStockType1Model setBindListener(OnModelBoundListener<IndustryStockType1Model, IndustryStockType1View> listener) {
        // The listener setters call onMutation too, because each listener's presence is part of
        // equals and hashCode.
        this.onMutation();
        this.bindListener = listener;
        return this;
    }

    @Override
    public IndustryStockType1Model setDetachListener(OnModelUnboundListener<IndustryStockType1Model, IndustryStockType1View> listener) {
        this.onMutation();
        this.detachListener = listener;
        return this;
    }

    @Override
    public IndustryStockType1Model setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType1Model, IndustryStockType1View> listener) {
        this.onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public IndustryStockType1Model setVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType1Model, IndustryStockType1View> listener) {
        this.onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, IndustryStockType1View view) {
        // The caller's listener runs before Epoxy's own handling in super.
        if (this.visibilityStateChangedListener != null) {
            this.visibilityStateChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }

        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, IndustryStockType1View view) {
        if (this.visibilityChangedListener != null) {
            this.visibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public void unbind(IndustryStockType1View view) {
        // Epoxy's unbind runs first, then the detach listener; this model leaves the view's
        // content as it is.
        super.unbind(view);
        if (this.detachListener != null) {
            this.detachListener.onModelUnbound(this, view);
        }

    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the row fill the whole width of a grid.
        return totalSpanCount;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, IndustryStockType1View view, int position) {
    }

    @Override
    public void handlePostBind(IndustryStockType1View view, int position) {
        if (this.bindListener != null) {
            this.bindListener.onModelBound(this, view, position);
        }
        view.bindTitle();
    }

    @Override
    public IndustryStockType1Model reset() {
        this.bindListener = null;
        this.detachListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.typeName = "";
        super.reset();
        return this;
    }

    @Override
    public IndustryStockType1Model show() {
        super.show();
        return this;
    }

    @Override
    public IndustryStockType1Model show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public IndustryStockType1Model hide() {
        super.hide();
        return this;
    }

    @Override
    public IndustryStockType1Model spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public IndustryStockType1ModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Builder-named methods forward to the EpoxyModel-named ones, so both APIs share one
        // implementation and return this model.
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public IndustryStockType1Model id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public IndustryStockType1ModelBuilder idLong(long id) {
        // Each idXxx builder method forwards to the id overload with the same parameters.
        return id(id);
    }

    @Override
    public IndustryStockType1Model id(long firstId, long secondId) {
        super.id(firstId, secondId);
        return this;
    }

    @Override
    public IndustryStockType1ModelBuilder idLongs(long firstId, long secondId) {
        return id(firstId, secondId);
    }

    @Override
    public IndustryStockType1Model id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public IndustryStockType1ModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public IndustryStockType1Model id(@androidx.annotation.Nullable CharSequence key, long secondId) {
        super.id(key, secondId);
        return this;
    }

    @Override
    public IndustryStockType1ModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long secondId) {
        return id(key, secondId);
    }

    @Override
    public IndustryStockType1Model id(@androidx.annotation.Nullable CharSequence firstKey, @androidx.annotation.Nullable CharSequence... subsequentKeys) {
        super.id(firstKey, subsequentKeys);
        return this;
    }

    @Override
    public IndustryStockType1ModelBuilder idCharSequences(@androidx.annotation.Nullable CharSequence firstKey, @androidx.annotation.Nullable CharSequence... subsequentKeys) {
        return id(firstKey, subsequentKeys);
    }

    @Override
    public IndustryStockType1Model id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @Override
    public IndustryStockType1ModelBuilder idNumbers(@androidx.annotation.Nullable Number... numbers) {
        return id(numbers);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The default layout; a call to layout() or setLayoutRes replaces it through super.layout.
        return R.layout.item_industry_stock_type_1;
    }

    @Override
    public IndustryStockType1Model layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public IndustryStockType1ModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public String toString() {
        return "IndustryStockType1ViewModel_{typeName_String=" + this.typeName + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof IndustryStockType1Model)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            IndustryStockType1Model that = (IndustryStockType1Model) o;
            if (this.bindListener == null != (that.bindListener == null)) {
                return false;
            } else if (this.detachListener == null != (that.detachListener == null)) {
                return false;
            } else if (this.visibilityStateChangedListener == null != (that.visibilityStateChangedListener == null)) {
                return false;
            } else if (this.visibilityChangedListener == null != (that.visibilityChangedListener == null)) {
                return false;
            } else {
                if (this.typeName != null) {
                    if (!this.typeName.equals(that.typeName)) {
                        return false;
                    }
                } else if (that.typeName != null) {
                    return false;
                }

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals: each listener adds only 1 or 0, and a null typeName adds
        // 0.
        int result = super.hashCode();
        result = 31 * result + (this.bindListener != null ? 1 : 0);
        result = 31 * result + (this.detachListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (this.visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.typeName != null ? this.typeName.hashCode() : 0);
        return result;
    }

    @Override
    public void bind(IndustryStockType1View holder) {
        super.bind(holder);
        holder.setTypeName(this.typeName);
    }

    @Override
    public void bind(IndustryStockType1View holder, EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof IndustryStockType1Model)) {
            this.bind(holder);
        } else {
            IndustryStockType1Model that = (IndustryStockType1Model) previousModel;
            super.bind(holder);
            if (this.typeName != null) {
                if (!this.typeName.equals(that.typeName)) {
                    holder.setTypeName(this.typeName);
                }
            } else if (that.typeName != null) {
                holder.setTypeName(this.typeName);
            }

        }
    }
}
