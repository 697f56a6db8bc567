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
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketInvestStyleItemModelViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketInvestStyleItemModelBuilder {
    MarketInvestStyleItemModelBuilder setBindListener(OnModelBoundListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> listener);

    MarketInvestStyleItemModelBuilder setUnbindListener(OnModelUnboundListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> listener);

    MarketInvestStyleItemModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> listener);

    MarketInvestStyleItemModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<MarketInvestStyleItemModelViewModel, MarketInvestStyleItemModelView> listener);

    MarketInvestStyleItemModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);

    MarketInvestStyleItemModelBuilder id(long id);

    MarketInvestStyleItemModelBuilder id(long id1, long id2);

    MarketInvestStyleItemModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketInvestStyleItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);

    MarketInvestStyleItemModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    MarketInvestStyleItemModelBuilder id(@androidx.annotation.Nullable Number... _epoxyIdHash);

    MarketInvestStyleItemModelBuilder layout(@LayoutRes int layoutRes);

    MarketInvestStyleItemModelBuilder valueColor(int viewType);

    MarketInvestStyleItemModelBuilder titleName1(@Nullable String counterId);

    MarketInvestStyleItemModelBuilder titleName2(@Nullable String stockName);

    MarketInvestStyleItemModelBuilder iconRes(int riseNum);

    MarketInvestStyleItemModelBuilder backgroundColor(int fallNum);

    MarketInvestStyleItemModelBuilder textColor(int changeTag);
}
