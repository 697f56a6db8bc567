package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData;
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag;
import java.util.ArrayList;
import java.util.BitSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketRankDataItemPoxyModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketRankDataItemPoxyModelBuilder {
    MarketRankDataItemPoxyModelBuilder visibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> visibilityStateChangedListener);

    MarketRankDataItemPoxyModelBuilder setPosition(int position);

    MarketRankDataItemPoxyModelBuilder setItemData(@Nullable MarketRankItemData rankBean);

    MarketRankDataItemPoxyModelBuilder setSecTag(@Nullable MarketRankSecTag rankTag);

    MarketRankDataItemPoxyModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketRankDataItemPoxyModelBuilder setClickItemCallback(@Nullable Function1<? super String, Unit> callback);

    MarketRankDataItemPoxyModelBuilder setTags(@NotNull ArrayList<String> list);

    MarketRankDataItemPoxyModelBuilder id(long id);

    MarketRankDataItemPoxyModelBuilder id(long id1, long id2);

    MarketRankDataItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketRankDataItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketRankDataItemPoxyModelBuilder id(@androidx.annotation.Nullable CharSequence id1, @androidx.annotation.Nullable CharSequence... ids);

    MarketRankDataItemPoxyModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketRankDataItemPoxyModelBuilder layout(@LayoutRes int layoutRes);

    MarketRankDataItemPoxyModelBuilder setBindListener(OnModelBoundListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener);

    MarketRankDataItemPoxyModelBuilder setUnbindListener(OnModelUnboundListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener);

    MarketRankDataItemPoxyModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<MarketRankDataItemPoxyModel, MarketRankDataItemPoxy> listener);
}
