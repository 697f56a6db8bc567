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
import com.melritec.android.libui.scroll.ScrollSyncManager;
import com.melritec.libcomment.entity.ShareListStockHeader;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ShareListDetailStockHeaderViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ShareListDetailStockHeaderViewModelBuilder {
    ShareListDetailStockHeaderViewModelBuilder setIndicators(@Nullable List<ShareListStockHeader> indicators);

    ShareListDetailStockHeaderViewModelBuilder setSortCall(@Nullable Function1<? super ShareListStockHeader, Unit> sortCall);

    ShareListDetailStockHeaderViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback protocol);

    ShareListDetailStockHeaderViewModelBuilder id(long id);

    ShareListDetailStockHeaderViewModelBuilder id(long id1, long id2);

    ShareListDetailStockHeaderViewModelBuilder id(@Nullable CharSequence key);

    ShareListDetailStockHeaderViewModelBuilder id(@Nullable CharSequence key, long id);

    ShareListDetailStockHeaderViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    ShareListDetailStockHeaderViewModelBuilder id(@Nullable Number... ids);

    ShareListDetailStockHeaderViewModelBuilder layout(@LayoutRes int arg0);

    ShareListDetailStockHeaderViewModelBuilder onBind(OnModelBoundListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> listener);

    ShareListDetailStockHeaderViewModelBuilder onUnbind(OnModelUnboundListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> listener);

    ShareListDetailStockHeaderViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> listener);

    ShareListDetailStockHeaderViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailStockHeaderViewModel, ShareListDetailStockHeaderView> listener);

    ShareListDetailStockHeaderViewModelBuilder setSyncScrollManager(@Nullable ScrollSyncManager syncScrollManager);

    ShareListDetailStockHeaderViewModelBuilder idNumbers(@Nullable Number[] ids);

    ShareListDetailStockHeaderViewModelBuilder idCharSequence(@Nullable CharSequence key);

    ShareListDetailStockHeaderViewModelBuilder idCharSequenceVarargs(@Nullable CharSequence key1, @Nullable CharSequence[] otherKeys);

    ShareListDetailStockHeaderViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

    ShareListDetailStockHeaderViewModelBuilder idLong(long id);

    ShareListDetailStockHeaderViewModelBuilder idLongLong(long id1, long id2);

    ShareListDetailStockHeaderViewModelBuilder addCallbacks(@Nullable EpoxyModel.SpanSizeOverrideCallback protocol);
}
