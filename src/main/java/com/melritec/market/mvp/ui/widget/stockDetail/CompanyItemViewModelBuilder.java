package com.melritec.market.mvp.ui.widget.stockDetail;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.mvp.model.entity.CompanyActItem;

import org.jetbrains.annotations.NotNull;

/**
 * Builder surface for CompanyItemViewModel. The setters chain by returning the builder.
 */
@EpoxyBuildScope
public interface CompanyItemViewModelBuilder {

    CompanyItemViewModelBuilder counterId(@NotNull String counterId);

    /**
     * @param ids Epoxy model id
     */
    CompanyItemViewModelBuilder id2(@Nullable Number... ids);

    CompanyItemViewModelBuilder setOnModelBoundListener(OnModelBoundListener<CompanyItemViewModel, CompanyItemView> listener);

    /**
     * @param key Epoxy model id
     */
    CompanyItemViewModelBuilder id2(@Nullable CharSequence key);

    /**
     * @param key Epoxy model id
     * @param keyArray Epoxy model id
     */
    CompanyItemViewModelBuilder id2(@Nullable CharSequence key, @Nullable CharSequence... keyArray);

    /**
     * @param key Epoxy model id
     * @param id Epoxy model id
     */
    CompanyItemViewModelBuilder id2(@Nullable CharSequence key, long id);
    CompanyItemViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CompanyItemViewModel, CompanyItemView> onModelVisibilityStateChangedListener);

    CompanyItemViewModelBuilder companyActItem(@NotNull CompanyActItem paramCompanyActItem);

    CompanyItemViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<CompanyItemViewModel, CompanyItemView> onVisibilityChanged);

    CompanyItemViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<CompanyItemViewModel, CompanyItemView> listener);

    /**
     * @param id Epoxy model id
     */
    CompanyItemViewModelBuilder id2(long id);

    /**
     * @param id1 Epoxy model id
     * @param id2 Epoxy model id
     */
    CompanyItemViewModelBuilder id2(long id1, long id2);
    /**
     * Same as spanSizeOverride, exposed under this name for the builder.
     */
    CompanyItemViewModelBuilder setSpanSizeOverride2(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    /**
     * Replaces the model's default layout resource.
     */
    CompanyItemViewModelBuilder layout2(@LayoutRes int layoutRes);
}
