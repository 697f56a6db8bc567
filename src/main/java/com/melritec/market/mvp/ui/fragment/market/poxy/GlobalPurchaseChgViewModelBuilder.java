package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.IndexStaticsInfo;
import java.util.BitSet;

/** The builder of GlobalPurchaseChgViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface GlobalPurchaseChgViewModelBuilder {
    GlobalPurchaseChgViewModelBuilder onBind(OnModelBoundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener);
    GlobalPurchaseChgViewModelBuilder onDetach(OnModelUnboundListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener);
    GlobalPurchaseChgViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener);
    GlobalPurchaseChgViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<GlobalPurchaseChgViewModel, GlobalPurchaseChgView> listener);
    GlobalPurchaseChgViewModelBuilder reset();
    GlobalPurchaseChgViewModelBuilder show();
    GlobalPurchaseChgViewModelBuilder show(boolean hide);
    GlobalPurchaseChgViewModelBuilder spanSizeOverride(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    GlobalPurchaseChgViewModelBuilder indexStaticsInfo(@Nullable IndexStaticsInfo indexStaticsInfo);
    GlobalPurchaseChgViewModelBuilder nightMode(boolean empty);
    GlobalPurchaseChgViewModelBuilder languageType(@NonNull String market);
    GlobalPurchaseChgViewModelBuilder hide();
    GlobalPurchaseChgViewModelBuilder id(long id);
    GlobalPurchaseChgViewModelBuilder id(long id1, long id2);
    GlobalPurchaseChgViewModelBuilder id(@Nullable CharSequence key);
    GlobalPurchaseChgViewModelBuilder id(@Nullable CharSequence key, long id);
    GlobalPurchaseChgViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);
    GlobalPurchaseChgViewModelBuilder id(@Nullable Number... ids);
    GlobalPurchaseChgViewModelBuilder layout(@LayoutRes int layoutRes);
}
