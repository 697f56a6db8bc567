/*
 * Builder interface for a common title text model. Chained methods set the text as a String or an
 * int, plus size, color, line limits, bold, and top, bottom, start and end margins. They also set
 * click and text-change listeners, Epoxy lifecycle listeners and ids, and each returns the
 * builder. A second block declares set- and id-prefixed names for the same kinds of options. It
 * carries Epoxy's build-scope annotation for use in its Kotlin builder DSL.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.View;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

@EpoxyBuildScope
public interface CommonTitleTextViewModelBuilder {
    /**
     * text takes a nullable String, while textRes takes an int.
     */
    CommonTitleTextViewModelBuilder text(@org.jetbrains.annotations.Nullable String text);

    CommonTitleTextViewModelBuilder textRes(int textRes);

    CommonTitleTextViewModelBuilder textSize(float textSize);

    CommonTitleTextViewModelBuilder marginBottom(int marginBottom);

    CommonTitleTextViewModelBuilder marginEnd(int marginEnd);

    /**
     * maxLine takes an int count and singleLine takes a flag; they are declared as separate
     * options.
     */
    CommonTitleTextViewModelBuilder maxLine(int maxLine);

    CommonTitleTextViewModelBuilder singleLine(boolean singleLine);

    CommonTitleTextViewModelBuilder textColor(int textColor);

    CommonTitleTextViewModelBuilder marginTop(int marginTop);

    /**
     * The id overloads build the model id from numbers, strings or longs; Epoxy matches models
     * between builds by this id.
     */
    CommonTitleTextViewModelBuilder id(@Nullable Number... keys);

    CommonTitleTextViewModelBuilder bold(boolean bold);

    CommonTitleTextViewModelBuilder marginStart(int marginStart);

    /**
     * The span-size callback overrides the model's span in a grid and may be null.
     */
    CommonTitleTextViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * The bound listener receives the model, the view and the adapter position.
     */
    CommonTitleTextViewModelBuilder onBind(OnModelBoundListener<CommonTitleTextViewModel, CommonTitleTextView> onModelBoundListener);

    CommonTitleTextViewModelBuilder id(@Nullable CharSequence key);

    CommonTitleTextViewModelBuilder id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    CommonTitleTextViewModelBuilder id(@Nullable CharSequence key, long secondaryKey);

    CommonTitleTextViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonTitleTextViewModel, CommonTitleTextView> onVisibilityStateChanged);

    CommonTitleTextViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<CommonTitleTextViewModel, CommonTitleTextView> onVisibilityChanged);

    /**
     * The click listener is a plain View.OnClickListener and may be null.
     */
    CommonTitleTextViewModelBuilder onClick(@org.jetbrains.annotations.Nullable View.OnClickListener onClickListener);

    CommonTitleTextViewModelBuilder onUnbound(OnModelUnboundListener<CommonTitleTextViewModel, CommonTitleTextView> onUnbind);

    CommonTitleTextViewModelBuilder id(long id);

    CommonTitleTextViewModelBuilder id(long id1, long id2);

    /**
     * onTextChanged takes Epoxy's OnModelClickListener, whose callback receives the model, the
     * parent view, the clicked view and the position; it may be null.
     */
    CommonTitleTextViewModelBuilder onTextChanged(@org.jetbrains.annotations.Nullable OnModelClickListener<CommonTitleTextViewModel, CommonTitleTextView> onTextChanged);

    // What the model answers under its own names (its generated setters, and the names its callers use).
    CommonTitleTextViewModelBuilder maxLines(int contentPaddingTop);
    /**
     * textString and setText take the same nullable String as text above.
     */
    CommonTitleTextViewModelBuilder textString(@Nullable String text);
    /**
     * Java matches these methods by name and parameter types only, so the parameter names in this
     * block have no effect on callers.
     */
    CommonTitleTextViewModelBuilder setText(@Nullable String text);
    CommonTitleTextViewModelBuilder setTextRes(int bgResId);
    CommonTitleTextViewModelBuilder setTextSize(float textSize);
    CommonTitleTextViewModelBuilder setMarginBottom(int contentPaddingRight);
    CommonTitleTextViewModelBuilder setMarginEnd(int textColor);
    /**
     * setMaxLines takes the same int as maxLine, and setSingleLine the same flag as singleLine.
     */
    CommonTitleTextViewModelBuilder setMaxLines(int contentPaddingTop);
    CommonTitleTextViewModelBuilder setSingleLine(boolean gravityCenterHorizontal);
    CommonTitleTextViewModelBuilder setTextColor(int bgColor);
    CommonTitleTextViewModelBuilder setMarginTop(int contentPaddingBottom);
    CommonTitleTextViewModelBuilder setBold(boolean medium);
    CommonTitleTextViewModelBuilder setMarginStart(int contentPaddingLeft);
    /**
     * setOnClickListener and setOnTextChangeListener take the same listener types as onClick and
     * onTextChanged.
     */
    CommonTitleTextViewModelBuilder setOnClickListener(@Nullable View.OnClickListener itemClickListener);
    CommonTitleTextViewModelBuilder setOnTextChangeListener(@Nullable OnModelClickListener<CommonTitleTextViewModel, CommonTitleTextView> itemClickListener);
    /**
     * The four lifecycle listener setters take the same Epoxy listener types as onBind, onUnbound,
     * onVisibilityChanged and onVisibilityStateChanged.
     */
    CommonTitleTextViewModelBuilder setOnBindListener(OnModelBoundListener<CommonTitleTextViewModel, CommonTitleTextView> boundListener);
    CommonTitleTextViewModelBuilder setOnUnbindListener(OnModelUnboundListener<CommonTitleTextViewModel, CommonTitleTextView> unboundListener);
    CommonTitleTextViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<CommonTitleTextViewModel, CommonTitleTextView> visibilityChangedListener);
    CommonTitleTextViewModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommonTitleTextViewModel, CommonTitleTextView> visibilityStateChangedListener);
    /**
     * idNumbers and idStrings take arrays where the id overloads above take varargs.
     */
    CommonTitleTextViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] ids);
    CommonTitleTextViewModelBuilder idString(@androidx.annotation.Nullable CharSequence key);
    CommonTitleTextViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence[] keys);
    CommonTitleTextViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence key, long id);
    CommonTitleTextViewModelBuilder idLong(long id);
    CommonTitleTextViewModelBuilder idLongs(long id1, long id2);
    /**
     * setSpanSizeLookup takes the same callback type as spanSizeOverride.
     */
    CommonTitleTextViewModelBuilder setSpanSizeLookup(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
