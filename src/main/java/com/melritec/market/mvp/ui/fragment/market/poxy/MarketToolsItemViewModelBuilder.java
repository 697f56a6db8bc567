package com.melritec.market.mvp.ui.fragment.market.poxy;

import android.view.View;
import android.view.ViewGroup;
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
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem;
import java.util.BitSet;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/** The builder of MarketToolsItemViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface MarketToolsItemViewModelBuilder {
    MarketToolsItemViewModelBuilder onBind(OnModelBoundListener<MarketToolsItemViewModel, MarketToolsItemView> listener);
    MarketToolsItemViewModelBuilder onUnbind(OnModelUnboundListener<MarketToolsItemViewModel, MarketToolsItemView> listener);
    MarketToolsItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<MarketToolsItemViewModel, MarketToolsItemView> listener);
    MarketToolsItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<MarketToolsItemViewModel, MarketToolsItemView> listener);
    MarketToolsItemViewModelBuilder reset();
    MarketToolsItemViewModelBuilder show();
    MarketToolsItemViewModelBuilder show(boolean show);
    MarketToolsItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    MarketToolsItemViewModelBuilder toolsClickListener(@Nullable View.OnClickListener toolsClickListener);
    MarketToolsItemViewModelBuilder toolsClickListener(@Nullable OnModelClickListener<MarketToolsItemViewModel, MarketToolsItemView> clickListener);
    MarketToolsItemViewModelBuilder ids(@androidx.annotation.Nullable Number[] ids);
    MarketToolsItemViewModelBuilder stringId(@androidx.annotation.Nullable CharSequence key);
    MarketToolsItemViewModelBuilder stringIds(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence[] keys);
    MarketToolsItemViewModelBuilder stringIdWithSalt(@androidx.annotation.Nullable CharSequence key, long id);
    MarketToolsItemViewModelBuilder longId(long id);
    MarketToolsItemViewModelBuilder longIdPair(long id1, long id2);
    MarketToolsItemViewModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    MarketToolsItemViewModelBuilder hide();
    MarketToolsItemViewModelBuilder id(long id);
    MarketToolsItemViewModelBuilder id(long id1, long id2);
    MarketToolsItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);
    MarketToolsItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);
    MarketToolsItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);
    MarketToolsItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);
    MarketToolsItemViewModelBuilder languageType(@NotNull String languageType);
    MarketToolsItemViewModelBuilder layout(@LayoutRes int layoutRes);
    MarketToolsItemViewModelBuilder marketShortCutItem(@Nullable MarketShortCutItem marketShortCutItem);
    MarketToolsItemViewModelBuilder nightMode(boolean nightMode);
}
