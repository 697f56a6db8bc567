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
import java.util.ArrayList;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketIndustryHeaderViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketIndustryHeaderViewModelBuilder {
    MarketIndustryHeaderViewModelBuilder onBind(OnModelBoundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener);

    MarketIndustryHeaderViewModelBuilder onUnbind(OnModelUnboundListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener);

    MarketIndustryHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener);

    MarketIndustryHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketIndustryHeaderViewModel, MarketIndustryHeaderView> listener);

    MarketIndustryHeaderViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    MarketIndustryHeaderViewModelBuilder currentIndex(int currentIndex);

    MarketIndustryHeaderViewModelBuilder headerClickListener(@Nullable MarketIndustryHeaderView.HeaderClickListener headerClickListener);

    MarketIndustryHeaderViewModelBuilder hotTab(@NotNull ArrayList<String> hotTab);

    MarketIndustryHeaderViewModelBuilder id(long id);

    MarketIndustryHeaderViewModelBuilder id(long id1, long id2);

    MarketIndustryHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketIndustryHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketIndustryHeaderViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    MarketIndustryHeaderViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketIndustryHeaderViewModelBuilder layout(@LayoutRes int layoutRes);
}
