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
import com.melritec.common.global.entity.HashTag;
import java.util.BitSet;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link SolicitArticleBannerViewModel_}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface SolicitArticleBannerViewModelBuilder {
    SolicitArticleBannerViewModelBuilder hashTag(@NotNull HashTag item);

    SolicitArticleBannerViewModelBuilder setOnHashTagClickListener(@Nullable Function1<? super HashTag, Unit> callback);

    SolicitArticleBannerViewModelBuilder layout(@LayoutRes int res);

    SolicitArticleBannerViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback override);

    SolicitArticleBannerViewModelBuilder id(long id);

    SolicitArticleBannerViewModelBuilder id(long id1, long id2);

    SolicitArticleBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    SolicitArticleBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    SolicitArticleBannerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    SolicitArticleBannerViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    SolicitArticleBannerViewModelBuilder onBind(OnModelBoundListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> listener);

    SolicitArticleBannerViewModelBuilder onUnbind(OnModelUnboundListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> listener);

    SolicitArticleBannerViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> listener);

    SolicitArticleBannerViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SolicitArticleBannerViewModel_, SolicitArticleBannerView> listener);
}
