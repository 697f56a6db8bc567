package com.melritec.market.mvp.ui.widget.stockDetail;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.NotNull;

/**
 * Builder surface for CompanyItemHeaderViewModel. Every setter returns the builder so calls can be
 * chained.
 */
@EpoxyBuildScope
public interface CompanyItemHeaderViewModelBuilder {

    CompanyItemHeaderViewModelBuilder setCounterId(@NotNull String counterId);

    /**
     * @param ids Epoxy model id
     */
    CompanyItemHeaderViewModelBuilder id2(@Nullable Number... ids);

    CompanyItemHeaderViewModelBuilder setOnModelBoundListener(OnModelBoundListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> listener);

    /**
     * @param key Epoxy model id
     */
    CompanyItemHeaderViewModelBuilder id2(@Nullable CharSequence key);

    /**
     * @param key Epoxy model id
     * @param keyArray Epoxy model id
     */
    CompanyItemHeaderViewModelBuilder id2(@Nullable CharSequence key, @Nullable CharSequence... keyArray);

    /**
     * @param key Epoxy model id
     * @param id Epoxy model id
     */
    CompanyItemHeaderViewModelBuilder id2(@Nullable CharSequence key, long id);
    CompanyItemHeaderViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onModelVisibilityStateChangedListener);

    /**
     * hasMore defaults to false and is reset to false by reset().
     */
    CompanyItemHeaderViewModelBuilder setHasMore(boolean paramHasMore);

    CompanyItemHeaderViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> onVisibilityChanged);

    CompanyItemHeaderViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<CompanyItemHeaderViewModel, CompanyItemHeaderView> listener);

    /**
     * @param id Epoxy model id
     */
    CompanyItemHeaderViewModelBuilder id2(long id);

    /**
     * @param id1 Epoxy model id
     * @param id2 Epoxy model id
     */
    CompanyItemHeaderViewModelBuilder id2(long id1, long id2);
    /**
     * Same as spanSizeOverride, exposed under this name for the builder.
     */
    CompanyItemHeaderViewModelBuilder setSpanSizeOverride2(@Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
    /**
     * Overrides the default header layout resource.
     */
    CompanyItemHeaderViewModelBuilder layout2(@LayoutRes int layoutRes);
}
