package com.melritec.libcomment.ui.view.profile;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.common.global.entity.ProfileTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.Nullable;

/**
 * Builder for {@link ProfileTradeInfoModel}
 *
 */
@EpoxyBuildScope
public interface ProfileTradeInfoModelBuilder {

    /**
     * Takes two strings and a boolean. Passing null leaves the view with a null callback at bind.
     */
    ProfileTradeInfoModelBuilder switchChangedListener(@Nullable Function3<? super String,? super String,? super Boolean,Unit> switchChangedListener);

    ProfileTradeInfoModelBuilder investTitle(@Nullable ProfileTitle investTitle);

    /**
     * Set an ID for this model
     */
    ProfileTradeInfoModelBuilder id(@androidx.annotation.Nullable Number... ids);

    /**
     * The listener runs after bind and before the view's bindSections.
     */
    ProfileTradeInfoModelBuilder onBind(OnModelBoundListener<ProfileTradeInfoModel, ProfileTradeInfoView> listener);

    /**
     * Set an ID for this model
     */
    ProfileTradeInfoModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    /**
     * Set an ID for this model
     */
    ProfileTradeInfoModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    /**
     * Set an ID for this model
     */
    ProfileTradeInfoModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Called with the new visibility state before the base model handles it.
     */
    ProfileTradeInfoModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<ProfileTradeInfoModel, ProfileTradeInfoView> listener);

    /**
     * Receives visible percentages and pixel sizes before the base model handles them.
     */
    ProfileTradeInfoModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<ProfileTradeInfoModel, ProfileTradeInfoView> listener);

    ProfileTradeInfoModelBuilder onUnbind(OnModelUnboundListener<ProfileTradeInfoModel, ProfileTradeInfoView> listener);

    /**
     * Set an ID for this model
     */
    ProfileTradeInfoModelBuilder id(long id);

    /**
     * Set an ID for this model
     */
    ProfileTradeInfoModelBuilder id(long mostSignificantBits, long leastSignificantBits);

    /**
     * Same effect as spanSizeOverride on the model.
     */
    ProfileTradeInfoModelBuilder spanSizeCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Set a layout resource for the model
     */
    ProfileTradeInfoModelBuilder layout(@LayoutRes int layoutRes);

    /**
     * Sent to the view through setSelf. It is false until set.
     */
    ProfileTradeInfoModelBuilder self(boolean self);

}
