package com.melritec.libcomment.ui.fragment;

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
import com.melritec.libcomment.entity.ActiveSpeaker;
import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ActiveSpeakerItemViewModel}: the setters and ids the model implements.
 */
@EpoxyBuildScope
public interface ActiveSpeakerModelBuilder {
    ActiveSpeakerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder position(@Nullable Integer position);

    ActiveSpeakerModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ActiveSpeakerModelBuilder activeSpeaker(@Nullable ActiveSpeaker activeSpeaker);

    ActiveSpeakerModelBuilder id(long id);

    ActiveSpeakerModelBuilder id(long id1, long id2);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ActiveSpeakerModelBuilder layout(@LayoutRes int layoutRes);

    ActiveSpeakerModelBuilder onBind(OnModelBoundListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder onUnbind(OnModelUnboundListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActiveSpeakerItemViewModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder ids(@androidx.annotation.Nullable Number[] numbers);

    ActiveSpeakerModelBuilder key(@androidx.annotation.Nullable CharSequence key);

    ActiveSpeakerModelBuilder keyWithTags(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] otherKeys);

    ActiveSpeakerModelBuilder keyWithId(@androidx.annotation.Nullable CharSequence key, long id);

    ActiveSpeakerModelBuilder modelId(long id);

    ActiveSpeakerModelBuilder modelId(long id1, long id2);

    ActiveSpeakerModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);
}
