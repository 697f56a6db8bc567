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
import org.jetbrains.annotations.Nullable;

/** The builder of LBStockGroupViewModel2: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface LBStockGroupViewModelBuilder {
    LBStockGroupViewModelBuilder setBindListener(OnModelBoundListener<LBStockGroupViewModel2, LBStockGroupView> listener);
    LBStockGroupViewModelBuilder setUnbindListener(OnModelUnboundListener<LBStockGroupViewModel2, LBStockGroupView> listener);
    LBStockGroupViewModelBuilder setVisibilityListener(OnModelVisibilityChangedListener<LBStockGroupViewModel2, LBStockGroupView> listener);
    LBStockGroupViewModelBuilder setVisibilityStateListener(OnModelVisibilityStateChangedListener<LBStockGroupViewModel2, LBStockGroupView> listener);
    LBStockGroupViewModelBuilder reset();
    LBStockGroupViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
    LBStockGroupViewModelBuilder id(long id);
    LBStockGroupViewModelBuilder id(long id1, long id2);
    LBStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    LBStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long id2);
    LBStockGroupViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);
    LBStockGroupViewModelBuilder id(@androidx.annotation.Nullable Number... _epoxyIdHash);
    LBStockGroupViewModelBuilder layout(@LayoutRes int layoutRes);
    LBStockGroupViewModelBuilder hide();
    LBStockGroupViewModelBuilder show();
    LBStockGroupViewModelBuilder show(boolean show);
    LBStockGroupViewModelBuilder setGroupId(@Nullable String groupId);
    LBStockGroupViewModelBuilder setLogo(@Nullable String logo);
    LBStockGroupViewModelBuilder setName(@Nullable String name);
}
