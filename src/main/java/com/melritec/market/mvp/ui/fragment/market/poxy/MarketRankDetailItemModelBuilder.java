/*
 * Declares the fluent builder for the rank detail row model, MarketRankDetailItemPoxyModel, with
 * setters for item data, section tag, highlight flag and scroll listener, plus listener, id, span
 * and layout setters. Each setter returns the builder so calls can chain.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag;
import com.melritec.market.mvp.ui.fragment.market.widget.RankScrollerItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketRankDetailItemModelBuilder {

    /**
     * 添加 {@link com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData} 实体类
     */
    MarketRankDetailItemModelBuilder setItemData(@Nullable MarketRankItemData itemData);

    /**
     * Section tag for the row; the annotation allows null.
     */
    MarketRankDetailItemModelBuilder setSecTag(@Nullable MarketRankSecTag secTag);

    /**
     * Sets the highlighted state, passed in as isCheck.
     */
    MarketRankDetailItemModelBuilder setHighlighted(boolean isCheck);

    /**
     * 添加滑动监听
     */
    MarketRankDetailItemModelBuilder setScrollListener(@Nullable Function1<? super RankScrollerItem, Unit> listener);

    /**
     * The id methods cover the forms of EpoxyModel.id: several numbers, a string key, a key with
     * sub-keys or a numeric salt, one long, or two longs.
     */
    MarketRankDetailItemModelBuilder ids(@androidx.annotation.Nullable Number... ids);

    /**
     * Takes a bound listener (the model's onBind). It gets the model, the view and the position
     * after binding, not a click event.
     */
    MarketRankDetailItemModelBuilder onBind(OnModelBoundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> onBindListener);

    MarketRankDetailItemModelBuilder key(@androidx.annotation.Nullable CharSequence key);

    MarketRankDetailItemModelBuilder keyWithSubKeys(@androidx.annotation.Nullable CharSequence seed, @androidx.annotation.Nullable CharSequence... subKeys);

    MarketRankDetailItemModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence seed, long itemId);

    /**
     * Takes a visibility-state listener, which receives the model, the view and an int visibility
     * state.
     */
    MarketRankDetailItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> onVisibilityContentViewState);

    /**
     * Takes a visibility-changed listener (the model's onVisibilityChanged). It gets visible
     * percentages and sizes, not a bind event.
     */
    MarketRankDetailItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> onBind);

    /**
     * Takes the unbound listener, which is called with the model and the view when the row is
     * unbound.
     */
    MarketRankDetailItemModelBuilder onDetach(OnModelUnboundListener<MarketRankDetailItemPoxyModel, MarketRankDetailItemPoxy> onUnbind);

    MarketRankDetailItemModelBuilder itemId(long ID);

    MarketRankDetailItemModelBuilder idPair(long ID, long ID1);

    /**
     * Span-size override callback; null is allowed.
     */
    MarketRankDetailItemModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketRankDetailItemModelBuilder withLayout(@LayoutRes int layoutRes);
}
