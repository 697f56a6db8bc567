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
 * Builder for {@link ShareListDetailLogMonthItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ShareListDetailLogMonthItemViewModelBuilder {
    ShareListDetailLogMonthItemViewModelBuilder setLogTime(@Nullable String logTime);

    ShareListDetailLogMonthItemViewModelBuilder setOperate(@Nullable Integer operate);

    ShareListDetailLogMonthItemViewModelBuilder setAddCount(@Nullable Integer addCount);

    ShareListDetailLogMonthItemViewModelBuilder setExpanded(@Nullable Boolean expanded);

    ShareListDetailLogMonthItemViewModelBuilder setClickArrowCallback(@Nullable Function1<? super View, Unit> clickArrowCallback);

    ShareListDetailLogMonthItemViewModelBuilder onBind(OnModelBoundListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener);

    ShareListDetailLogMonthItemViewModelBuilder onUnbind(OnModelUnboundListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener);

    ShareListDetailLogMonthItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener);

    ShareListDetailLogMonthItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ShareListDetailLogMonthItemViewModel, ShareListDetailLogMonthItemView> listener);

    ShareListDetailLogMonthItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback callback);

    ShareListDetailLogMonthItemViewModelBuilder id(long id);

    ShareListDetailLogMonthItemViewModelBuilder id(long id1, long id2);

    ShareListDetailLogMonthItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ShareListDetailLogMonthItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ShareListDetailLogMonthItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ShareListDetailLogMonthItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ShareListDetailLogMonthItemViewModelBuilder layout(@LayoutRes int layoutRes);
}
