package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockListInfo;
import com.melritec.libcomment.R;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicActivitySharelistViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicActivitySharelistViewModelBuilder {
    TopicActivitySharelistViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> visibilityStateChangedListener);

    TopicActivitySharelistViewModelBuilder setStockListInfo(@Nullable StockListInfo sharelistData);

    TopicActivitySharelistViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicActivitySharelistViewModelBuilder id(long id);

    TopicActivitySharelistViewModelBuilder id(long id, long otherId);

    TopicActivitySharelistViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicActivitySharelistViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivitySharelistViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicActivitySharelistViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicActivitySharelistViewModelBuilder setStockTagClickEnable(boolean inAgg);

    TopicActivitySharelistViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicActivitySharelistViewModelBuilder setMarginTop(int marginTop);

    TopicActivitySharelistViewModelBuilder setOnBindListener(OnModelBoundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> bindListener);

    TopicActivitySharelistViewModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> unbindListener);

    TopicActivitySharelistViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicActivitySharelistViewModel, TopicActivitySharelistView> visibilityChangedListener);

    TopicActivitySharelistViewModelBuilder withIds(@androidx.annotation.Nullable Number[] ids);

    TopicActivitySharelistViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicActivitySharelistViewModelBuilder withIds(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicActivitySharelistViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    TopicActivitySharelistViewModelBuilder withId(long id);

    TopicActivitySharelistViewModelBuilder withId(long id, long otherId);

    TopicActivitySharelistViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicActivitySharelistViewModelBuilder withLayout(@LayoutRes int layoutRes);
}
