package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvvm.entity.IndustryChildItem;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketIndustryItemModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndustryItemModelBuilder {
    MarketIndustryItemModelBuilder layout(@LayoutRes int arg);

    MarketIndustryItemModelBuilder setMIndicator(int mIndicator);

    MarketIndustryItemModelBuilder setMarket(@NotNull String market);

    MarketIndustryItemModelBuilder onBind(OnModelBoundListener<MarketIndustryItemModel, MarketIndustryItem> listener);

    MarketIndustryItemModelBuilder onUnbind(OnModelUnboundListener<MarketIndustryItemModel, MarketIndustryItem> listener);

    MarketIndustryItemModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryItemModel, MarketIndustryItem> listener);

    MarketIndustryItemModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryItemModel, MarketIndustryItem> listener);

    MarketIndustryItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketIndustryItemModelBuilder setTabIndicator(int tabIndicator);

    MarketIndustryItemModelBuilder setGreenUpRedDown(boolean greenUpRedDown);

    MarketIndustryItemModelBuilder id(long id);

    MarketIndustryItemModelBuilder id(long first, long second);

    MarketIndustryItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketIndustryItemModelBuilder id(@androidx.annotation.Nullable CharSequence prefix, long key);

    MarketIndustryItemModelBuilder id(@androidx.annotation.Nullable CharSequence prefix, @androidx.annotation.Nullable CharSequence... keys);

    MarketIndustryItemModelBuilder id(@androidx.annotation.Nullable Number... others);

    MarketIndustryItemModelBuilder setIndex(int index);

    MarketIndustryItemModelBuilder setIndustryChildData(@Nullable IndustryChildItem item);

    MarketIndustryItemModelBuilder setLanguage(@NotNull String language);
}
