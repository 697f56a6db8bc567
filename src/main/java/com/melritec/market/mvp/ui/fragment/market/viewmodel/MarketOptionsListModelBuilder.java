/*
 * Declares the chained setter contract for a list-row model whose listener type parameters tie it
 * to MarketOptionsListViewModel2 and MarketOptionsListView. It groups the id overloads, a
 * span-size override, four lifecycle listeners, and four data setters: the index items, a title, a
 * checked state and a check-change callback. Every method returns the builder, so calls can be
 * chained.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface MarketOptionsListModelBuilder {

    /**
     * The id overloads accept numbers, strings, or mixes of the two, so a row can be keyed by
     * whatever identifies it.
     */
    MarketOptionsListModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketOptionsListModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketOptionsListModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    MarketOptionsListModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketOptionsListModelBuilder id(long id);

    MarketOptionsListModelBuilder id(long id1, long id2);

    MarketOptionsListModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketOptionsListModelBuilder onBind(OnModelBoundListener<MarketOptionsListViewModel2, MarketOptionsListView> listener);

    MarketOptionsListModelBuilder onUnbind(OnModelUnboundListener<MarketOptionsListViewModel2, MarketOptionsListView> listener);

    MarketOptionsListModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> listener);

    MarketOptionsListModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketOptionsListViewModel2, MarketOptionsListView> listener);

    MarketOptionsListModelBuilder setIndexItems(@Nullable List<MarketOptionsListIndexItem> indexItems);

    /**
     * Title text for the row; null is accepted.
     */
    MarketOptionsListModelBuilder setTitle(@Nullable String title);

    /**
     * A boxed Boolean, so null is a permitted value separate from true and false.
     */
    MarketOptionsListModelBuilder setChecked(@Nullable Boolean checked);

    /**
     * Kotlin callback that receives the new checked value and returns Unit; null is accepted.
     */
    MarketOptionsListModelBuilder setOnCheckedChange(@Nullable Function1<? super Boolean, Unit> onCheckedChange);
}
