package com.melritec.market.mvp.ui.widget.industry;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.market.R;
import com.melritec.market.mvvm.viewmodel.ItemModel;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link IndustryStockType3ModelViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface IndustryStockType3ModelViewModelBuilder {
    IndustryStockType3ModelViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    IndustryStockType3ModelViewModelBuilder setShowCheckBox(boolean showCheckBox);

    IndustryStockType3ModelViewModelBuilder setShowFollow(boolean showFollow);

    IndustryStockType3ModelViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    IndustryStockType3ModelViewModelBuilder setStock(@NotNull ItemModel stock);

    IndustryStockType3ModelViewModelBuilder spanSize(@Nullable Integer type);

    IndustryStockType3ModelViewModelBuilder id(long id);

    IndustryStockType3ModelViewModelBuilder id(long id1, long id2);

    IndustryStockType3ModelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    IndustryStockType3ModelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    IndustryStockType3ModelViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others);

    IndustryStockType3ModelViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    IndustryStockType3ModelViewModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    IndustryStockType3ModelViewModelBuilder setLiveClickListener(@Nullable android.view.View.OnClickListener liveClickListener);

    IndustryStockType3ModelViewModelBuilder setLiveClickListenerModel(@Nullable OnModelClickListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> liveClickListenerModel);

    IndustryStockType3ModelViewModelBuilder setOnModelBoundListener(OnModelBoundListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelBoundListener);

    IndustryStockType3ModelViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelUnboundListener);

    IndustryStockType3ModelViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType3ModelViewModel, IndustryStockType3ModelView> onModelVisibilityChangedListener);
}
