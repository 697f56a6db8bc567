package com.melritec.market.mvp.ui.fragment.market.viewmodel;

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
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketOptionsListHeaderViewModel_}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketOptionsListHeaderViewModelBuilder {
    MarketOptionsListHeaderViewModelBuilder setTab(@Nullable MarketOptionsListIndexItem tab);

    MarketOptionsListHeaderViewModelBuilder setDataType(@Nullable String dataType);

    MarketOptionsListHeaderViewModelBuilder setBoundListener(OnModelBoundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener);

    MarketOptionsListHeaderViewModelBuilder setDetachListener(OnModelUnboundListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener);

    MarketOptionsListHeaderViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener);

    MarketOptionsListHeaderViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<MarketOptionsListHeaderViewModel_, MarketOptionsListHeaderView> listener);

    MarketOptionsListHeaderViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketOptionsListHeaderViewModelBuilder id(long id);

    MarketOptionsListHeaderViewModelBuilder id(long id1, long id2);

    MarketOptionsListHeaderViewModelBuilder id(@Nullable CharSequence key);

    MarketOptionsListHeaderViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    MarketOptionsListHeaderViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... key2Array);

    MarketOptionsListHeaderViewModelBuilder id(@Nullable Number... ids);

    MarketOptionsListHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
