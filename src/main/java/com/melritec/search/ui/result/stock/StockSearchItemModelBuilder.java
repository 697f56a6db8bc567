/*
 * Declares the chainable setup calls for a Stock list row, implemented by StockSearchItemModel,
 * where each call stores one value, listener or id and returns the same model.
 */
package com.melritec.search.ui.result.stock;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.Stock;
import com.melritec.search.ui.adapter.ViewHolderBase;

@EpoxyBuildScope
public interface StockSearchItemModelBuilder {
    /**
     * The model keeps this in its inherited selected field, and reset() returns it to false.
     */
    StockSearchItemModelBuilder setFavorite(boolean isFavorite);

    StockSearchItemModelBuilder setResId(int resId);

    StockSearchItemModelBuilder setColorId(int colorId);

    /**
     * The model stores this ValueCallback2 in its itemClickListener field, while
     * setItemClickListener writes the separate clickListener field.
     */
    StockSearchItemModelBuilder setVisibilityChangedListener(BaseCallbacks.ValueCallback2<Integer> listener);

    StockSearchItemModelBuilder setItemClickListener(BaseCallbacks.ValueCallback2<Integer> listener);

    StockSearchItemModelBuilder setKey(String key);

    StockSearchItemModelBuilder ids(@Nullable Number... numbers);

    StockSearchItemModelBuilder setBoundListener(OnModelBoundListener<StockSearchItemModel, ViewHolderBase> listener);

    StockSearchItemModelBuilder id(@Nullable CharSequence charSequence);

    StockSearchItemModelBuilder setData(Stock data);

    StockSearchItemModelBuilder idStrings(@Nullable CharSequence charSequence, @Nullable CharSequence... charSequences);

    StockSearchItemModelBuilder idWithLong(@Nullable CharSequence charSequence, long l);

    /**
     * The model stores this in its visibilityChangedListener field and calls it from unbind after
     * the superclass.
     */
    StockSearchItemModelBuilder setUnboundListener(OnModelUnboundListener<StockSearchItemModel, ViewHolderBase> listener);

    /**
     * The model stores this in its unboundListener field and calls it from
     * onVisibilityStateChanged before the superclass.
     */
    StockSearchItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockSearchItemModel, ViewHolderBase> listener);

    /**
     * The model stores this in its visibilityStateChangedListener field and calls it from
     * onVisibilityChanged before the superclass.
     */
    StockSearchItemModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<StockSearchItemModel, ViewHolderBase> listener);

    StockSearchItemModelBuilder idLong(long l);

    StockSearchItemModelBuilder idLongs(long l, long l2);

    StockSearchItemModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback c);

    StockSearchItemModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Position takes part in the model's equals and hashCode, so changing it makes the model
     * compare unequal.
     */
    StockSearchItemModelBuilder setPosition(int position);

    /**
     * Stored in the model's highlightSpan field and compared with its own equals.
     */
    StockSearchItemModelBuilder setColorSpan(ForegroundColorSpan colorSpan);
}
