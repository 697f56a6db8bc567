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
import com.melritec.android.mdmarket.export.entity.HotListBean;
import com.melritec.market.R;
import java.util.ArrayList;
import java.util.BitSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketLbHotPoxyItemModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketLbHotViewModelBuilder {
    MarketLbHotViewModelBuilder layout(@LayoutRes int layout);

    MarketLbHotViewModelBuilder onBind(OnModelBoundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener);

    MarketLbHotViewModelBuilder onVisibilityStateChanged(OnModelUnboundListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener);

    MarketLbHotViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener);

    MarketLbHotViewModelBuilder onUnbind(OnModelVisibilityStateChangedListener<MarketLbHotPoxyItemModel, MarketLbHotPoxyItem> listener);

    MarketLbHotViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    MarketLbHotViewModelBuilder clickListener(@Nullable Function1<? super String, Unit> clickItemCallback);

    MarketLbHotViewModelBuilder hotTab(@NotNull ArrayList<String> counterIds);

    MarketLbHotViewModelBuilder hotList(@Nullable HotListBean hotBean);

    MarketLbHotViewModelBuilder currentIndex(int hotIndex);

    MarketLbHotViewModelBuilder id(long id);

    MarketLbHotViewModelBuilder id(long idPart1, long idPart2);

    MarketLbHotViewModelBuilder id(@androidx.annotation.Nullable CharSequence seed);

    MarketLbHotViewModelBuilder id(@androidx.annotation.Nullable CharSequence seed, long localIdSalt);

    MarketLbHotViewModelBuilder id(@androidx.annotation.Nullable CharSequence seed, @androidx.annotation.Nullable CharSequence... subKeys);

    MarketLbHotViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
}
