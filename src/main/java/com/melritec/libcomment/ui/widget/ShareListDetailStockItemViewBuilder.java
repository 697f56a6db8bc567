package com.melritec.libcomment.ui.widget;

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
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.entity.ShareListStockItem;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ShareListDetailStockItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ShareListDetailStockItemViewBuilder {
    ShareListDetailStockItemViewBuilder onBind(OnModelBoundListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener);

    ShareListDetailStockItemViewBuilder onUnbind(OnModelUnboundListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener);

    ShareListDetailStockItemViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener);

    ShareListDetailStockItemViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener);

    ShareListDetailStockItemViewBuilder position(@Nullable Integer position);

    ShareListDetailStockItemViewBuilder shareListStockItem(@Nullable ShareListStockItem shareListStockItem);

    ShareListDetailStockItemViewBuilder simpleType(boolean simpleType);

    ShareListDetailStockItemViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback styleBuilder);

    ShareListDetailStockItemViewBuilder addedWatch(boolean addedWatch);

    ShareListDetailStockItemViewBuilder article(@Nullable Article article);

    ShareListDetailStockItemViewBuilder counterIds(@Nullable ArrayList<String> counterCode);

    ShareListDetailStockItemViewBuilder id(long id);

    ShareListDetailStockItemViewBuilder id(long id1, long id2);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, long value);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... value);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable Number... value);

    ShareListDetailStockItemViewBuilder layout(@LayoutRes int layoutRes);

    ShareListDetailStockItemViewBuilder industry(boolean industry);

    ShareListDetailStockItemViewBuilder mFollowCallback(@Nullable Function1<? super Boolean, Unit> followCallback);

    ShareListDetailStockItemViewBuilder mSyncScrollManager(@Nullable com.melritec.android.libui.scroll.ScrollSyncManager mSyncScrollManager);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable Number[] value);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] value);
}
