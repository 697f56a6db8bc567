package com.melritec.libcomment.ui.view;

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
import com.melritec.android.mdmarket.export.entity.StockFinancialRecentReport;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ContainerFinancialViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ContainerFinancialViewModelBuilder {
    ContainerFinancialViewModelBuilder id(long id);

    ContainerFinancialViewModelBuilder title(@Nullable String title);

    ContainerFinancialViewModelBuilder setBindListener(OnModelBoundListener<ContainerFinancialViewModel, ContainerFinancialView> listener);

    ContainerFinancialViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerFinancialViewModel, ContainerFinancialView> listener);

    ContainerFinancialViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerFinancialViewModel, ContainerFinancialView> listener);

    ContainerFinancialViewModelBuilder setUnbindListener(OnModelUnboundListener<ContainerFinancialViewModel, ContainerFinancialView> listener);

    ContainerFinancialViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ContainerFinancialViewModelBuilder financialReport(@Nullable StockFinancialRecentReport data);

    ContainerFinancialViewModelBuilder id(long id1, long id2);

    ContainerFinancialViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ContainerFinancialViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerFinancialViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerFinancialViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ContainerFinancialViewModelBuilder layout(@LayoutRes int layoutRes);

    ContainerFinancialViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    ContainerFinancialViewModelBuilder idText(@androidx.annotation.Nullable CharSequence key);

    ContainerFinancialViewModelBuilder idTextWithArgs(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ContainerFinancialViewModelBuilder idTextWithLong(@androidx.annotation.Nullable CharSequence key, long id);

    ContainerFinancialViewModelBuilder idLong(long id);

    ContainerFinancialViewModelBuilder idLongPair(long id1, long id2);
}
