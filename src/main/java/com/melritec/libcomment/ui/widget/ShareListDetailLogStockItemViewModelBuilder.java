package com.melritec.libcomment.ui.widget;

import android.view.View;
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
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ShareListStockItemModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ShareListDetailLogStockItemViewModelBuilder {
    ShareListDetailLogStockItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> visibilityStateChangedListener_);

    ShareListDetailLogStockItemViewModelBuilder onVisibilityChanged(OnModelVisibilityStateChangedListener<ShareListStockItemModel, ShareListDetailLogStockItemView> visibilityChangedListener_);

    ShareListDetailLogStockItemViewModelBuilder setIconRes(int position__);

    ShareListDetailLogStockItemViewModelBuilder setName(@Nullable String market_);

    ShareListDetailLogStockItemViewModelBuilder setSubtitle(@Nullable String stockName_);

    ShareListDetailLogStockItemViewModelBuilder setDetail(@Nullable String thisYearChg_);

    ShareListDetailLogStockItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ShareListDetailLogStockItemViewModelBuilder onClick(@Nullable Function1<? super View, Unit> extension);

    ShareListDetailLogStockItemViewModelBuilder id(long id);

    ShareListDetailLogStockItemViewModelBuilder id(long id1, long id2);

    ShareListDetailLogStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ShareListDetailLogStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, long key2);

    ShareListDetailLogStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... keys);

    ShareListDetailLogStockItemViewModelBuilder id(@androidx.annotation.Nullable Number... value);

    ShareListDetailLogStockItemViewModelBuilder layout(@LayoutRes int layoutRes);

    ShareListDetailLogStockItemViewModelBuilder onBind(OnModelBoundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener);

    ShareListDetailLogStockItemViewModelBuilder onUnbind(OnModelUnboundListener<ShareListStockItemModel, ShareListDetailLogStockItemView> listener);

    ShareListDetailLogStockItemViewModelBuilder numbers(@androidx.annotation.Nullable Number[] value);

    ShareListDetailLogStockItemViewModelBuilder key(@androidx.annotation.Nullable CharSequence key);

    ShareListDetailLogStockItemViewModelBuilder keys(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] keys);

    ShareListDetailLogStockItemViewModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence prefix, long value);

    ShareListDetailLogStockItemViewModelBuilder withId(long id);

    ShareListDetailLogStockItemViewModelBuilder withIds(long id, long id2);

    ShareListDetailLogStockItemViewModelBuilder style(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback value);
}
