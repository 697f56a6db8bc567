package com.melritec.libcomment.ui.widget;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.entity.ShareListStockItem;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder for ShareListDetailStockItemViewModel; setters chain inside an Epoxy build block.
 */
@EpoxyBuildScope
public interface ShareListDetailStockItemViewBuilder {

    /**
     * Each id variant sets the Epoxy model id, which must stay stable and unique within one list
     * so diffing matches items across updates.
     */
    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable Number... value);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable CharSequence value);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... strings);

    ShareListDetailStockItemViewBuilder id(@androidx.annotation.Nullable CharSequence useHashCodeForString, long longId);

    ShareListDetailStockItemViewBuilder onBind(OnModelBoundListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener);

    ShareListDetailStockItemViewBuilder id(long id);

    ShareListDetailStockItemViewBuilder id(long id, long id2);

    ShareListDetailStockItemViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Register a listener that will be called when the View holding this model is recycled.
     */
    ShareListDetailStockItemViewBuilder onUnbind(OnModelUnboundListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener);

    /**
     * Register a listener that will be called when the View holding this model changes its
     * visibility state relative to the RecyclerView it is attached to.
     */
    ShareListDetailStockItemViewBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener);

    /**
     * Register a listener that will be called when the View holding this model changes its
     * visibility relative to the RecyclerView it is attached to.
     */
    ShareListDetailStockItemViewBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailStockItemViewModel, ShareListDetailStockItemView> listener);

    ShareListDetailStockItemViewBuilder shareListStockItem(@Nullable ShareListStockItem stockItem);

    ShareListDetailStockItemViewBuilder article(@Nullable Article article);

    ShareListDetailStockItemViewBuilder simpleType(boolean selectable);

    ShareListDetailStockItemViewBuilder industry(boolean showDivider);

    /**
     * Called with the new selected state as a Boolean; may be null when no callback is wanted.
     */
    ShareListDetailStockItemViewBuilder mFollowCallback(@Nullable Function1<? super Boolean, Unit> onSelectedChanged);

    /**
     * Shared ScrollSyncManager passed to this row; rows that get the same instance can share its
     * scroll handling.
     */
    ShareListDetailStockItemViewBuilder mSyncScrollManager(@Nullable ScrollSyncManager scrollCallback);

    ShareListDetailStockItemViewBuilder addedWatch(boolean highlighted);

    /**
     * Takes an ArrayList specifically, not any List; null is accepted.
     */
    ShareListDetailStockItemViewBuilder counterIds(@Nullable ArrayList<String> stockCodes);

    ShareListDetailStockItemViewBuilder position(@Nullable Integer position);

}
