package com.melritec.common.uiLib.epoxy;

import androidx.annotation.LayoutRes;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.R;
import java.util.List;
import org.jetbrains.annotations.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;

/**
 * Builder of JellyCarouselLayoutViewModel: the setters the model implements (plain generated form).
 */
@EpoxyBuildScope
public interface JellyCarouselLayoutViewModelBuilder {
    JellyCarouselLayoutViewModelBuilder id(long id);
    JellyCarouselLayoutViewModelBuilder id(long id1, long id2);
    JellyCarouselLayoutViewModelBuilder id(@androidx.annotation.Nullable CharSequence text);
    JellyCarouselLayoutViewModelBuilder id(@androidx.annotation.Nullable CharSequence text, long id);
    JellyCarouselLayoutViewModelBuilder id(@androidx.annotation.Nullable CharSequence text, @androidx.annotation.Nullable CharSequence... otherText);
    JellyCarouselLayoutViewModelBuilder id(@androidx.annotation.Nullable Number... value);
    JellyCarouselLayoutViewModelBuilder layout(@LayoutRes int viewRes);
    JellyCarouselLayoutViewModelBuilder onBind(OnModelBoundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener);
    JellyCarouselLayoutViewModelBuilder models(@Nullable List<? extends EpoxyModel<?>> param);
    JellyCarouselLayoutViewModelBuilder navigationUrl(@Nullable String param);
    JellyCarouselLayoutViewModelBuilder numViewsToShowOnScreen(@Nullable Float param);
    JellyCarouselLayoutViewModelBuilder onUnbind(OnModelUnboundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener);
    JellyCarouselLayoutViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener);
    JellyCarouselLayoutViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener);
    JellyCarouselLayoutViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    JellyCarouselLayoutViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] numbers);
    JellyCarouselLayoutViewModelBuilder idWithText(@androidx.annotation.Nullable CharSequence text);
    JellyCarouselLayoutViewModelBuilder idWithTexts(@androidx.annotation.Nullable CharSequence text, @androidx.annotation.Nullable CharSequence[] otherText);
    JellyCarouselLayoutViewModelBuilder idWithTextAndLong(@androidx.annotation.Nullable CharSequence text, long id);
    JellyCarouselLayoutViewModelBuilder idLong(long id);
    JellyCarouselLayoutViewModelBuilder idLongs(long id1, long id2);
    JellyCarouselLayoutViewModelBuilder overrideSpanSize(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
    JellyCarouselLayoutViewModelBuilder layoutRes(@LayoutRes int viewRes);
}
