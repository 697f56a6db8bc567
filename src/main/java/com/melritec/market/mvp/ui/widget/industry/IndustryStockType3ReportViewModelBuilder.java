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
 * Builder of {@link IndustryStockType3ReportViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface IndustryStockType3ReportViewModelBuilder {
    IndustryStockType3ReportViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelVisibilityStateChangedListener_epoxyGeneratedModel);

    IndustryStockType3ReportViewModelBuilder setShowCheckBox(boolean showCheckBox);

    IndustryStockType3ReportViewModelBuilder setShowFollow(boolean showFollow);

    IndustryStockType3ReportViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    IndustryStockType3ReportViewModelBuilder setStock(@NotNull ItemModel stock);

    IndustryStockType3ReportViewModelBuilder id(long id);

    IndustryStockType3ReportViewModelBuilder id(long id1, long id2);

    IndustryStockType3ReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    IndustryStockType3ReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    IndustryStockType3ReportViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... others);

    IndustryStockType3ReportViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    IndustryStockType3ReportViewModelBuilder layout(@androidx.annotation.LayoutRes int layoutRes);

    IndustryStockType3ReportViewModelBuilder setLiveClickListener(@Nullable android.view.View.OnClickListener liveClickListener);

    IndustryStockType3ReportViewModelBuilder setLiveClickListener(@Nullable OnModelClickListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> liveClickListener);

    IndustryStockType3ReportViewModelBuilder setOnModelBoundListener(OnModelBoundListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelBoundListener);

    IndustryStockType3ReportViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelUnboundListener);

    IndustryStockType3ReportViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<IndustryStockType3ReportViewModel, IndustryStockType3ReportView> onModelVisibilityChangedListener);
}
