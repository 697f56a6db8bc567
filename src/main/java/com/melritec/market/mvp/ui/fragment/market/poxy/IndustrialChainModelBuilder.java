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
import com.melritec.market.mvvm.entity.IndustrialChainModel;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link IndustrialChainItemModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface IndustrialChainModelBuilder {
    IndustrialChainModelBuilder layout(@LayoutRes int layoutRes);

    IndustrialChainModelBuilder clickListener(OnModelBoundListener<IndustrialChainItemModel, IndustrialChainItemModelView> unboundListener);

    IndustrialChainModelBuilder visibilityListener(OnModelUnboundListener<IndustrialChainItemModel, IndustrialChainItemModelView> attachedListener);

    IndustrialChainModelBuilder scrollListener(OnModelVisibilityChangedListener<IndustrialChainItemModel, IndustrialChainItemModelView> visibilityChangedListener);

    IndustrialChainModelBuilder visibilityChangedListener(OnModelVisibilityStateChangedListener<IndustrialChainItemModel, IndustrialChainItemModelView> visibilityStateListener);

    IndustrialChainModelBuilder visibility(int position);

    IndustrialChainModelBuilder titleName3(@Nullable String positionName);

    IndustrialChainModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    IndustrialChainModelBuilder titleName2(@Nullable String stockName);

    IndustrialChainModelBuilder index(int type);

    IndustrialChainModelBuilder titleName1(@Nullable String counterId);

    IndustrialChainModelBuilder industrialChain(@Nullable IndustrialChainModel value);

    IndustrialChainModelBuilder id(long id);

    IndustrialChainModelBuilder id(long id1, long id2);

    IndustrialChainModelBuilder id(@androidx.annotation.Nullable CharSequence value);

    IndustrialChainModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    IndustrialChainModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others);

    IndustrialChainModelBuilder id(@androidx.annotation.Nullable Number... value);

    IndustrialChainModelBuilder expanded(boolean expanded);

    IndustrialChainModelBuilder paddingRes(int industryId);
}
