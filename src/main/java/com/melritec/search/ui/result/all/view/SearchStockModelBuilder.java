/*
 * Declares the chainable setters for a stock search row model whose listeners are typed on
 * StockSearchAllAdapterModel and ViewHolderBase. Each setter returns the builder so calls can
 * follow one another. They cover the row's stock, title and title colour span, icon and text
 * colour resources, selected state, position, primary and secondary click callbacks, layout
 * resource, id forms and span override.
 */
package com.melritec.search.ui.result.all.view;

import android.text.style.ForegroundColorSpan;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.base.BaseCallbacks;
import com.melritec.common.global.entity.Stock;
import com.melritec.search.ui.adapter.ViewHolderBase;

@EpoxyBuildScope
public interface SearchStockModelBuilder {

    SearchStockModelBuilder setSelected(boolean isSelected);

    SearchStockModelBuilder setTextColorRes(int textColorRes);

    SearchStockModelBuilder setIconRes(int res);

    /**
     * The primary and secondary clicks each take a BaseCallbacks.ValueCallback2 typed on Integer.
     */
    SearchStockModelBuilder setOnPrimaryClick(BaseCallbacks.ValueCallback2<Integer> onprimaryCallBack);

    SearchStockModelBuilder setOnSecondaryClick(BaseCallbacks.ValueCallback2<Integer> onSecondaryCallBack);

    SearchStockModelBuilder setTitle(String title);

    /**
     * The id forms are numbers, text, text with more text, text with a number, and one or two
     * longs.
     */
    SearchStockModelBuilder setIds(@Nullable Number... numbers);

    /**
     * The bound listener is typed on StockSearchAllAdapterModel and ViewHolderBase rather than on
     * this builder.
     */
    SearchStockModelBuilder setBoundListener(OnModelBoundListener<StockSearchAllAdapterModel, ViewHolderBase> clickListener);

    SearchStockModelBuilder setIdText(@Nullable CharSequence key);

    SearchStockModelBuilder setStock(Stock stock);

    SearchStockModelBuilder setIdTexts(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    SearchStockModelBuilder setIdTextAndNumber(@Nullable CharSequence key, long id);

    /**
     * Despite the parameter name, this takes a visibility-state listener.
     */
    SearchStockModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<StockSearchAllAdapterModel, ViewHolderBase> onModelBoundListener);

    SearchStockModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<StockSearchAllAdapterModel, ViewHolderBase> onModelVisibilityChangedListener);

    SearchStockModelBuilder setUnboundListener(OnModelUnboundListener<StockSearchAllAdapterModel, ViewHolderBase> onModelUnboundListener);

    SearchStockModelBuilder setIdNumber(long id);

    SearchStockModelBuilder setIdNumbers(long id, long id2);

    SearchStockModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    SearchStockModelBuilder setLayoutRes(@LayoutRes int layoutRes);

    SearchStockModelBuilder setPosition(int position);

    /**
     * Takes a ForegroundColorSpan for the title text.
     */
    SearchStockModelBuilder setTitleSpan(ForegroundColorSpan span);
}
