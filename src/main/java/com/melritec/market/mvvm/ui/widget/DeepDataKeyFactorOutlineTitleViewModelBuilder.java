package com.melritec.market.mvvm.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * ModelView builder
 */
@EpoxyBuildScope
public interface DeepDataKeyFactorOutlineTitleViewModelBuilder {
    /**
     * @param ids A sequence of ids of any length.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder idNumbers(@Nullable Number... ids);

    /**
     * @param key A unique identifier for this model.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder idString(@Nullable CharSequence key);

    /**
     * @param key           A unique identifier for this model.
     * @param moreKeysForId Any number of other keys to be used within the id.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder idStringAndStrings(@Nullable CharSequence key, @Nullable CharSequence... moreKeysForId);

    /**
     * @param key A unique identifier for this model.
     * @param id  The long value that should be used for the id.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder idStringAndLong(@Nullable CharSequence key, long id);

    /**
     * @param id1 The first id to use.
     * @param id2 The second id to use.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder idLongPair(long id1, long id2);

    /**
     * @param id A long to use as the id for this model.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder idLong(long id);

    /**
     * @param listener Called when the visibility of the model view changes.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener);

    /**
     * @param listener Called when the visibility state of the model view changes.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener);

    /**
     * @param listener Called when this model is unbound from a view.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setUnboundListener(OnModelUnboundListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener);

    /**
     * A nullable listener; a null value means no click handler is set.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setOnClickListener(@org.jetbrains.annotations.Nullable android.view.View.OnClickListener listener);

    /**
     * Unlike setOnClickListener, this listener gets the model and view along with the click.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setOnModelClickListener(@org.jetbrains.annotations.Nullable OnModelClickListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener);

    /**
     * @param listener Add a listener that will be called when a view is bound to this model.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setBoundListener(OnModelBoundListener<DeepDataKeyFactorOutlineTitleViewModel, DeepDataKeyFactorOutlineTitleView> listener);

    /**
     * @param callback The callback to provide custom span-sizing for this model.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setSpanSizeCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The lettered int, boolean and float setters each store one property of the title view; the
     * letters do not give an order that the view relies on.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueA(int intValueA);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueB(int intValueB);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueC(int intValueC);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueD(int intValueD);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueE(int intValueE);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setBooleanValueA(boolean booleanValueA);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueF(int intValueF);

    /**
     * Null is allowed, so the view has to handle a missing string.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setStringValue(@org.jetbrains.annotations.Nullable String stringValue);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueG(int intValueG);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueH(int intValueH);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setIntValueI(int intValueI);

    /**
     * The only float property on this builder; its range is not limited here.
     */
    DeepDataKeyFactorOutlineTitleViewModelBuilder setFloatValueA(float floatValueA);

    DeepDataKeyFactorOutlineTitleViewModelBuilder setBooleanValueB(boolean booleanValueB);

}
