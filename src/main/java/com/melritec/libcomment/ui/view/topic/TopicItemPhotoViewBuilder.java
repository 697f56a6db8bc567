package com.melritec.libcomment.ui.view.topic;

import android.view.View;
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
import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;
import java.util.BitSet;
import java.util.List;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link TopicItemPhotoViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface TopicItemPhotoViewBuilder {
    TopicItemPhotoViewBuilder id(long id);

    TopicItemPhotoViewBuilder id(long id, long id2);

    TopicItemPhotoViewBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicItemPhotoViewBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemPhotoViewBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicItemPhotoViewBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicItemPhotoViewBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemPhotoViewBuilder setImages(@NotNull List<CommonPhoto> images);

    TopicItemPhotoViewBuilder layout(@LayoutRes int resId);

    TopicItemPhotoViewBuilder setLayoutFixColumn(int layoutFixColumn);

    TopicItemPhotoViewBuilder setOnModelBoundListener(OnModelBoundListener<TopicItemPhotoViewModel, TopicItemPhotoView> onModelBoundListener);

    TopicItemPhotoViewBuilder setOnModelUnboundListener(OnModelUnboundListener<TopicItemPhotoViewModel, TopicItemPhotoView> onModelUnboundListener);

    TopicItemPhotoViewBuilder setOnModelVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemPhotoViewModel, TopicItemPhotoView> onModelVisibilityStateChangedListener);

    TopicItemPhotoViewBuilder setOnModelVisibilityChangedListener(OnModelVisibilityChangedListener<TopicItemPhotoViewModel, TopicItemPhotoView> onModelVisibilityChangedListener);

    TopicItemPhotoViewBuilder setSkinBackground(@Nullable Integer skinBackground);

    TopicItemPhotoViewBuilder paddingTop(@Nullable Integer paddingTop);

    TopicItemPhotoViewBuilder paddingStart(@Nullable Integer paddingStart);

    TopicItemPhotoViewBuilder paddingEnd(@Nullable Integer paddingEnd);

    TopicItemPhotoViewBuilder paddingBottom(@Nullable Integer paddingBottom);

    TopicItemPhotoViewBuilder setViewClickListener(@Nullable OnModelClickListener<TopicItemPhotoViewModel, TopicItemPhotoView> clickListener);

    TopicItemPhotoViewBuilder setViewClickListener(@Nullable View.OnClickListener clickListener);

    TopicItemPhotoViewBuilder setArticleId(@Nullable String articleId);

    TopicItemPhotoViewBuilder id2(long id);

    TopicItemPhotoViewBuilder id2(long id, long id2);

    TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key);

    TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key, long id);

    TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    TopicItemPhotoViewBuilder id2(@androidx.annotation.Nullable Number[] ids);

    TopicItemPhotoViewBuilder spanSizeOverride2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    TopicItemPhotoViewBuilder layout2(@LayoutRes int resId);
}
