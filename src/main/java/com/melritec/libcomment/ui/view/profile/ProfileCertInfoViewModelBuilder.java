/*
 * Declares a chainable builder for rows typed with ProfileCertInfoModel and ProfileCertInfoView.
 * It covers a list of ProfileMemberSign values, an expanded flag, an optional Kotlin callback, the
 * four Epoxy lifecycle listeners, ids, span size and layout. Every method returns the builder, so
 * calls chain. The listener methods are typed with the model and the view, so each handler
 * receives both.
 */
package com.melritec.libcomment.ui.view.profile;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.ProfileMemberSign;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface ProfileCertInfoViewModelBuilder {
    /**
     * Accepts null; the Function0 returning Unit type lets Kotlin callers pass a plain lambda with
     * no arguments.
     */
    ProfileCertInfoViewModelBuilder setOnBindCallback(@Nullable Function0<Unit> onBindCallback);

    ProfileCertInfoViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... ids);

    /**
     * Bind, unbind and both visibility listeners are typed with ProfileCertInfoModel rather than
     * the builder, so each handler gets the concrete model.
     */
    ProfileCertInfoViewModelBuilder onBind(OnModelBoundListener<ProfileCertInfoModel, ProfileCertInfoView> listener);

    ProfileCertInfoViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence ids);

    ProfileCertInfoViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence ids, @androidx.annotation.Nullable CharSequence... otherIds);

    ProfileCertInfoViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence ids, long otherId);

    ProfileCertInfoViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileCertInfoModel, ProfileCertInfoView> listener);

    ProfileCertInfoViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileCertInfoModel, ProfileCertInfoView> listener);

    /**
     * The list may be null.
     */
    ProfileCertInfoViewModelBuilder setMemberSigns(@Nullable List<ProfileMemberSign> memberSigns);

    ProfileCertInfoViewModelBuilder onUnbind(OnModelUnboundListener<ProfileCertInfoModel, ProfileCertInfoView> listener);

    ProfileCertInfoViewModelBuilder idLong(long id);

    ProfileCertInfoViewModelBuilder idTwoLongs(long id, long otherId);

    /**
     * Span size and layout take the same Epoxy types as the model-level spanSizeOverride and
     * layout calls.
     */
    ProfileCertInfoViewModelBuilder spanSizeCallback2(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    ProfileCertInfoViewModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Takes a plain boolean, so the flag is always either set or cleared, never absent.
     */
    ProfileCertInfoViewModelBuilder setExpanded(boolean isExpanded);
}
