package com.melritec.libcomment.ui.fragment;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.libcomment.entity.ActiveSpeaker;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for ActiveSpeakerModel; every setter returns the builder so calls can be
 * chained.
 */
@EpoxyBuildScope
public interface ActiveSpeakerModelBuilder {
    /**
     * The id overloads build a model id from strings, numbers or a mix of them, for use in
     * diffing.
     */
    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable CharSequence id);

    ActiveSpeakerModelBuilder id(long id);

    ActiveSpeakerModelBuilder id(@androidx.annotation.Nullable Number... ids);

    ActiveSpeakerModelBuilder id(long id1, long id2);

    ActiveSpeakerModelBuilder activeSpeaker(@Nullable ActiveSpeaker activeSpeaker);

    /**
     * A nullable layoutRes means no resource is chosen here.
     */
    ActiveSpeakerModelBuilder layoutRes(@Nullable Integer layoutRes);

    /**
     * Bind, unbind and visibility callbacks all receive the model together with its
     * ActiveSpeakerItemView.
     */
    ActiveSpeakerModelBuilder onBind(u0_2<ActiveSpeakerModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder onUnbind(b1_2<ActiveSpeakerModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder onVisibilityStateChanged(z0_2<ActiveSpeakerModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder onVisibilityChanged(a1_2<ActiveSpeakerModel, ActiveSpeakerItemView> listener);

    ActiveSpeakerModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c spanSizeOverride);
}
