package com.melritec.libcomment.ui.view;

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
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link HotEventBoxBottomViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface HotEventBoxBottomViewModelBuilder {
    HotEventBoxBottomViewModelBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onVisibilityStateChange);

    HotEventBoxBottomViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    HotEventBoxBottomViewModelBuilder id(long id);

    HotEventBoxBottomViewModelBuilder id(long id1, long id2);

    HotEventBoxBottomViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    HotEventBoxBottomViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    HotEventBoxBottomViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    HotEventBoxBottomViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    HotEventBoxBottomViewModelBuilder setItemClickListener(@Nullable View.OnClickListener itemClickListener);

    HotEventBoxBottomViewModelBuilder setModelClickListener(@Nullable OnModelClickListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> itemClickListener);

    HotEventBoxBottomViewModelBuilder layout(@LayoutRes int layoutRes);

    HotEventBoxBottomViewModelBuilder setOnModelBoundListener(OnModelBoundListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onBind);

    HotEventBoxBottomViewModelBuilder setOnModelUnboundListener(OnModelUnboundListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onUnbind);

    HotEventBoxBottomViewModelBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<HotEventBoxBottomViewModel, HotEventBoxBottomView> onVisibilityChanged);

    HotEventBoxBottomViewModelBuilder setIds(@androidx.annotation.Nullable Number[] ids);

    HotEventBoxBottomViewModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key);

    HotEventBoxBottomViewModelBuilder setIdWithFormat(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] formatArgs);

    HotEventBoxBottomViewModelBuilder setIdWithLong(@androidx.annotation.Nullable CharSequence key, long value);

    HotEventBoxBottomViewModelBuilder setId(long id);

    HotEventBoxBottomViewModelBuilder setIdTwoLongs(long id1, long id2);

    HotEventBoxBottomViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
