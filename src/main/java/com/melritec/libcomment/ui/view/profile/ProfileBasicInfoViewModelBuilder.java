/*
 * Declares the chainable setters that ProfileBasicInfoViewModel implements, so a caller can
 * configure that row through this type alone. Every method returns the builder, so calls chain.
 * The id* names give each id overload its own name, and setLayout and setSpanSizeOverride mirror
 * the model's layout and span calls.
 */
package com.melritec.libcomment.ui.view.profile;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.MemberSocial;

import org.jetbrains.annotations.Nullable;

/**
 * Marks the interface as a scope for Epoxy's model-building DSL.
 */
@EpoxyBuildScope
public interface ProfileBasicInfoViewModelBuilder {
    /**
     * A null MemberSocial is accepted and reaches the view as null.
     */
    ProfileBasicInfoViewModelBuilder setMemberInfo(@Nullable MemberSocial memberSocial);
    
    ProfileBasicInfoViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    /**
     * The listener is called from the model's handlePostBind after each bind.
     */
    ProfileBasicInfoViewModelBuilder setClickListener(OnModelBoundListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> callback);

    ProfileBasicInfoViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence ids);

    ProfileBasicInfoViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence ids, @androidx.annotation.Nullable CharSequence... otherIds);

    ProfileBasicInfoViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence ids, long otherId);

    /**
     * Takes a visibility-state listener, which the model calls from onVisibilityStateChanged.
     */
    ProfileBasicInfoViewModelBuilder setUnbindListener(OnModelVisibilityStateChangedListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> unbindListener);

    ProfileBasicInfoViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> visibilityChangedListener);

    ProfileBasicInfoViewModelBuilder setDetachListener(OnModelUnboundListener<ProfileBasicInfoViewModel, ProfileBasicInfoView> detachListener);

    ProfileBasicInfoViewModelBuilder idLong(long id);

    ProfileBasicInfoViewModelBuilder idTwoLongs(long id, long otherId);

    ProfileBasicInfoViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    ProfileBasicInfoViewModelBuilder setLayout(@LayoutRes int layoutRes);
}
