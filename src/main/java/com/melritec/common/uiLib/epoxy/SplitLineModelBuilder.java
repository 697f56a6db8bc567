package com.melritec.common.uiLib.epoxy;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.Dimension;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Builder for the {@link CommonSplitLineView} epoxy model.
 */
@EpoxyBuildScope
public interface SplitLineModelBuilder {

    /**
     * layoutMarginEnd
     *
     * @param layoutMarginEnd Dimension(unit = Dimension.DP)
     * @return SplitLineModelBuilder
     */
    SplitLineModelBuilder setLayoutMarginEnd(@Dimension(unit = Dimension.DP) int layoutMarginEnd);

    /**
     * height
     *
     * @param layoutHeight layoutHeight
     * @return SplitLineModelBuilder
     */
    SplitLineModelBuilder setLayoutHeight(@org.jetbrains.annotations.Nullable Integer layoutHeight);

    /**
     * layoutMarginStart
     *
     * @param layoutMarginStart Dimension(unit = Dimension.DP)
     * @return SplitLineModelBuilder
     */
    SplitLineModelBuilder setLayoutMarginStart(@Dimension(unit = Dimension.DP) int layoutMarginStart);

    /**
     * layoutMarginBottom
     *
     * @param layoutMarginBottom Dimension(unit = Dimension.DP)
     * @return SplitLineModelBuilder
     */
    SplitLineModelBuilder setLayoutMarginBottom(@Dimension(unit = Dimension.DP) int layoutMarginBottom);

    /**
     * layoutMarginTop
     *
     * @param layoutMarginTop Dimension(unit = Dimension.DP)
     * @return SplitLineModelBuilder
     */
    SplitLineModelBuilder setLayoutMarginTop(@Dimension(unit = Dimension.DP) int layoutMarginTop);

    /**
     * layoutWidth
     *
     * @param layoutWidth Dimension(unit = DP)
     * @return SplitLineModelBuilder this
     */
    SplitLineModelBuilder setLayoutWidth(@Dimension(unit = Dimension.DP)  int layoutWidth);


    /**
     * splitColor
     *
     * @param splitColor ColorInt
     * @return SplitLineModelBuilder
     **/
    SplitLineModelBuilder setSplitColor(@ColorInt int splitColor);

    /**
     * splitColorRes
     *
     * @param splitColorRes ColorRes
     * @return SplitLineModelBuilder
     */
    SplitLineModelBuilder setSplitColorRes(@ColorRes int splitColorRes);

    /**
     * showLine
     * @param showLine showLine
     * @return SplitLineModelBuilder
     */
    SplitLineModelBuilder setShowLine(boolean showLine);

    /**
     * Set the listener that will be called after the model is bound to a view.
     * <p>
     * You may clear this listener by setting null.
     *
     * @param onModelBoundListener listener called with the model, the bound view and its position
     */
    SplitLineModelBuilder setOnVisibilityStateChangedListener(OnModelBoundListener<SplitLineViewModel, CommonSplitLineView> onModelBoundListener);

    /**
     * Set the listener that will be called when the model is unbound from a view.
     * <p>
     * You may clear this listener by passing null.
     *
     * @param onModelUnboundListener listener called with the model and the unbound view
     */
    SplitLineModelBuilder setOnDetachedListener(OnModelUnboundListener<SplitLineViewModel, CommonSplitLineView> onModelUnboundListener);

    /**
     * Set the listener that will be called when the visibility state of the model's view changes.
     * <p>
     * You may clear this listener by setting null.
     *
     * @param onModelVisibilityChangedListener listener called with the model, the view and the new visibility state
     */
    SplitLineModelBuilder setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<SplitLineViewModel, CommonSplitLineView> onModelVisibilityChangedListener);

    /**
     * setOnScrollVisibilityChangedListener
     * @param onScrollVisibilityChangedListener listener called when the visible part of the view changes
     * @return SplitLineModelBuilder
     */
    SplitLineModelBuilder setOnScrollVisibilityChangedListener(OnModelVisibilityChangedListener<SplitLineViewModel, CommonSplitLineView> onScrollVisibilityChangedListener);

    /**
     * Any of the setId overloads replaces the model's id. Models in one controller need ids that
     * stay stable across builds, so that unchanged rows are matched and rebound with a diff rather
     * than recreated.
     */
    SplitLineModelBuilder setId(long id);

    /**
     * Combines two longs into one id, for rows keyed by a pair of numbers.
     */
    SplitLineModelBuilder setId(long id1, long id2);

    /**
     * A null key is accepted by the signature. The resulting id comes from the model base class.
     */
    SplitLineModelBuilder setId(@Nullable CharSequence key);

    /**
     * The first key and every entry in otherKeys all feed into the single resulting id.
     */
    SplitLineModelBuilder setId(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Mixes a text key with a number, for example a section name plus a row index.
     */
    SplitLineModelBuilder setId(@Nullable CharSequence key1, long key2);

    /**
     * Varargs form, so callers can pass any count of numeric keys.
     */
    SplitLineModelBuilder setId(@Nullable Number... keys);

    /**
     * Overrides the layout resource that the model would otherwise inflate for this row.
     */
    SplitLineModelBuilder setLayout(@LayoutRes int layoutRes);

    /**
     * Passing null leaves span sizing to the model's own getSpanSize.
     */
    SplitLineModelBuilder setSpanSizeProvider(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
