/*
 * Declares the chained setters for building a MarketLbHotPoxyItemModel bound to a
 * MarketLbHotPoxyItem. It covers a non-null list of tab strings, optional hot-list data, the
 * selected index, a layout resource and a Kotlin click callback, alongside the Epoxy id forms,
 * bind, unbind and visibility listeners and a span-size callback. Every method returns this
 * builder type for chaining.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdmarket.export.entity.HotListBean;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketLbHotViewModelBuilder {
    /**
     * hotTab must not be null, while hotList accepts null.
     */
    MarketLbHotViewModelBuilder hotTab(@NotNull ArrayList<String> hotTab);

    MarketLbHotViewModelBuilder hotList(@Nullable HotListBean hotListBean);

    MarketLbHotViewModelBuilder ids(@androidx.annotation.Nullable Number... ids);


    MarketLbHotViewModelBuilder onBind(OnModelBoundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> onBind);

    MarketLbHotViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key);

    /**
     * The first key is a separate parameter, so one key is always needed even with an empty
     * varargs part.
     */
    MarketLbHotViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    MarketLbHotViewModelBuilder stringIdWithSalt(@androidx.annotation.Nullable CharSequence key, long id);

    MarketLbHotViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> onVisibilityStateChanged);

    MarketLbHotViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> onVisibilityChanged);

    MarketLbHotViewModelBuilder onUnbind(OnModelUnboundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> onUnbind);

    MarketLbHotViewModelBuilder longId(long id);

    MarketLbHotViewModelBuilder longIdPair(long id1, long id2);

    MarketLbHotViewModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Takes a layout resource id; the LayoutRes annotation lets lint flag other integers.
     */
    MarketLbHotViewModelBuilder layoutRes(@LayoutRes int layoutRes);

    MarketLbHotViewModelBuilder currentIndex(int currentIndex);

    /**
     * A Kotlin function from String to Unit, so Java callers pass a Function1 that returns
     * Unit.INSTANCE; null is allowed.
     */
    MarketLbHotViewModelBuilder clickListener(@Nullable Function1<? super String, Unit> clickListener);
}
