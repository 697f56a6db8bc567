package com.melritec.market.mvp.ui.fragment.market.poxy;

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
import com.melritec.market.mvp.model.entity.MarketShowLike;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder of {@link MarketAllLikePoxyViewModel}: its chained members, as Epoxy generates it.
 */
@EpoxyBuildScope
public interface MarketAllLikePoxyViewModelBuilder {
    MarketAllLikePoxyViewModelBuilder layout(@LayoutRes int layoutRes);

    MarketAllLikePoxyViewModelBuilder setShowCount(boolean showCount);

    MarketAllLikePoxyViewModelBuilder setTitle(@NotNull String title);

    MarketAllLikePoxyViewModelBuilder onBind(OnModelBoundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onBind);

    MarketAllLikePoxyViewModelBuilder onVisibilityStateChanged(OnModelUnboundListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onVisibilityStateChanged);

    MarketAllLikePoxyViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onVisibilityChanged);

    MarketAllLikePoxyViewModelBuilder onUnbind(OnModelVisibilityStateChangedListener<MarketAllLikePoxyViewModel, MarketAllLikePoxyView> onUnbind);

    MarketAllLikePoxyViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    MarketAllLikePoxyViewModelBuilder setShowDivider(boolean white);

    MarketAllLikePoxyViewModelBuilder setListener(@Nullable MarketAllLikePoxyView.CardChangeCallBack cardChangeCallBack);

    MarketAllLikePoxyViewModelBuilder setLikeEnabled(boolean isGreenUp);

    MarketAllLikePoxyViewModelBuilder id(long id);

    MarketAllLikePoxyViewModelBuilder id(long id1, long id2);

    MarketAllLikePoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    MarketAllLikePoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    MarketAllLikePoxyViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    MarketAllLikePoxyViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    MarketAllLikePoxyViewModelBuilder setShowLikes(@Nullable List<? extends MarketShowLike> list);

    MarketAllLikePoxyViewModelBuilder setLanguage(@NotNull String string);
}
