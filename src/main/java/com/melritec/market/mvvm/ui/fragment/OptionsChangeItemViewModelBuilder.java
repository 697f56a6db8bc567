package com.melritec.market.mvvm.ui.fragment;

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
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem;
import org.jetbrains.annotations.Nullable;

/** The builder of OptionsChangeItemViewModel: the setters and ids it chains (Epoxy generates it from the model). */
@EpoxyBuildScope
public interface OptionsChangeItemViewModelBuilder {
    OptionsChangeItemViewModelBuilder item(@Nullable com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem item);
    OptionsChangeItemViewModelBuilder clickListener(@Nullable View.OnClickListener clickMoreListener);
    OptionsChangeItemViewModelBuilder modelClickListener(@Nullable OnModelClickListener<OptionsChangeItemViewModel, OptionsChangeItemView> clickMoreListener);
    OptionsChangeItemViewModelBuilder layout(@LayoutRes int layoutRes);
    OptionsChangeItemViewModelBuilder onBindListener(OnModelBoundListener<OptionsChangeItemViewModel, OptionsChangeItemView> boundListener);
    OptionsChangeItemViewModelBuilder onUnbindListener(OnModelUnboundListener<OptionsChangeItemViewModel, OptionsChangeItemView> unboundListener);
    OptionsChangeItemViewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> visibilityChangedListener);
    OptionsChangeItemViewModelBuilder onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<OptionsChangeItemViewModel, OptionsChangeItemView> visibilityStateChangedListener);
    OptionsChangeItemViewModelBuilder reset();
    OptionsChangeItemViewModelBuilder show();
    OptionsChangeItemViewModelBuilder show(boolean show);
    OptionsChangeItemViewModelBuilder hide();
    OptionsChangeItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    OptionsChangeItemViewModelBuilder spanSizeOverrideCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    OptionsChangeItemViewModelBuilder id(long id);
    OptionsChangeItemViewModelBuilder idFromLongValue(long id);
    OptionsChangeItemViewModelBuilder id(long firEpoxyAttributes, long secAttributes);
    OptionsChangeItemViewModelBuilder idFromLongs(long firEpoxyAttributes, long secAttributes);
    OptionsChangeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence str);
    OptionsChangeItemViewModelBuilder idFromCharSequence(@androidx.annotation.Nullable CharSequence str);
    OptionsChangeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence str, long nr);
    OptionsChangeItemViewModelBuilder idFromCharSequenceAndLong(@androidx.annotation.Nullable CharSequence str, long nr);
    OptionsChangeItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence str, @androidx.annotation.Nullable CharSequence... others);
    OptionsChangeItemViewModelBuilder idFromCharSequences(@androidx.annotation.Nullable CharSequence str, @androidx.annotation.Nullable CharSequence... others);
    OptionsChangeItemViewModelBuilder id(@androidx.annotation.Nullable Number... numbers);
    OptionsChangeItemViewModelBuilder idFromNumbers(@androidx.annotation.Nullable Number... numbers);
}
