package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for {@link ShareListDetailStockBmpViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ShareListDetailStockBmpViewModelBuilder {
    ShareListDetailStockBmpViewModelBuilder setBitmapVisible(boolean bmpVisible);

    ShareListDetailStockBmpViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback protocol);

    ShareListDetailStockBmpViewModelBuilder id(long id);

    ShareListDetailStockBmpViewModelBuilder id(long id1, long id2);

    ShareListDetailStockBmpViewModelBuilder id(@Nullable CharSequence key);

    ShareListDetailStockBmpViewModelBuilder id(@Nullable CharSequence key, long id);

    ShareListDetailStockBmpViewModelBuilder id(@Nullable CharSequence key1, @Nullable CharSequence... otherKeys);

    ShareListDetailStockBmpViewModelBuilder id(@Nullable Number... ids);

    ShareListDetailStockBmpViewModelBuilder layout(@LayoutRes int arg0);

    ShareListDetailStockBmpViewModelBuilder onBind(OnModelBoundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> listener);

    ShareListDetailStockBmpViewModelBuilder onUnbind(OnModelUnboundListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> listener);

    ShareListDetailStockBmpViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> listener);

    ShareListDetailStockBmpViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailStockBmpViewModel, ShareListDetailStockBmpView> listener);

    ShareListDetailStockBmpViewModelBuilder idNumbers(@Nullable Number[] ids);

    ShareListDetailStockBmpViewModelBuilder idCharSequence(@Nullable CharSequence key);

    ShareListDetailStockBmpViewModelBuilder idCharSequenceVarargs(@Nullable CharSequence key1, @Nullable CharSequence[] otherKeys);

    ShareListDetailStockBmpViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long id);

    ShareListDetailStockBmpViewModelBuilder idLong(long id);

    ShareListDetailStockBmpViewModelBuilder idLongLong(long id1, long id2);

    ShareListDetailStockBmpViewModelBuilder addCallbacks(@Nullable EpoxyModel.SpanSizeOverrideCallback protocol);
}
