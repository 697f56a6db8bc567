/*
 * Declares a chainable builder for an Epoxy model that shows an ActiveSpeaker in an
 * ActiveSpeakerItemView. Each setter returns the builder, so calls can be chained in one
 * expression. The EpoxyBuildScope annotation marks the interface for Epoxy's builder scope.
 */
package com.melritec.libcomment.ui.fragment;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.libcomment.entity.ActiveSpeaker;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ActiveSpeakerModelBuilder {
    /**
     * The id overloads give the model its identity in Epoxy. A model that keeps the same id across
     * rebuilds is treated as the same item, so these variants combine a key with extra keys, a
     * long or several numbers into one id.
     */
    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    ActiveSpeakerModelBuilder id(long id);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ActiveSpeakerModelBuilder id(long id1, long id2);

    /**
     * May be null; the view is then bound with no speaker.
     */
    ActiveSpeakerModelBuilder activeSpeaker(@Nullable ActiveSpeaker activeSpeaker);

    ActiveSpeakerModelBuilder layoutRes(@Nullable Integer layoutRes);

    /**
     * The listener receives both the model and the ActiveSpeakerItemView it is bound to.
     */
    ActiveSpeakerModelBuilder onBind(OnModelBoundListener<ActiveSpeakerModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder onUnbind(OnModelUnboundListener<ActiveSpeakerModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ActiveSpeakerModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ActiveSpeakerModel, ActiveSpeakerItemView> listener);

    /**
     * When null, Epoxy's default span size is used.
     */
    ActiveSpeakerModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
