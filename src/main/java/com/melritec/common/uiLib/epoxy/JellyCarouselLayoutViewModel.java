/*
 * Describes a full-width Epoxy row that inflates R.layout.view_jelly_carousel_layout into a
 * JellyCarouselLayoutView and feeds it three props: a nested list of Epoxy models, a boxed item
 * count per screen and a navigation URL string. Setters call onMutation and then store. bind
 * copies the props to the view, and the partial bind copies only those that differ from the
 * previously bound model. handlePostBind ends with refreshAfterProps, so the view sees the full
 * set of props. equals and hashCode compare the props by value and the four lifecycle listeners by
 * presence.
 */
package com.melritec.common.uiLib.epoxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.R;

import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * Creates {@link JellyCarouselLayoutView}.
 */
public class JellyCarouselLayoutViewModel extends EpoxyModel<JellyCarouselLayoutView>
        implements GeneratedModel<JellyCarouselLayoutView>, JellyCarouselLayoutViewModelBuilder {

    /**
     * Optional lifecycle callbacks. They are cleared by reset and counted by equals and hashCode
     * only as present or absent.
     */
    private OnModelBoundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView>
            onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * All three props are nullable and start as null, and bind passes a null straight through to
     * the view's setter.
     */
    @Nullable
    private List<? extends EpoxyModel<?>> models_List = null;
    @Nullable
    private Float numViewsToShowOnScreen_Float = null;
    @Nullable
    private String navigationUrl_String = null;


    /**
     * Spans every column, so it is full width in a grid; with 4 columns it returns 4.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public JellyCarouselLayoutViewModel hide() {
        super.hide();

        return this;
    }

    /**
     * This model inflates a layout resource, unlike a programmatic view; layout or layoutRes can
     * replace it per model.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.view_jelly_carousel_layout;
    }

    @Override
    public JellyCarouselLayoutViewModel id(long id) {
        super.id(id);

        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel id(long id1, long id2) {
        super.id(id1, id2);

        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel id(@androidx.annotation.Nullable CharSequence text) {
        super.id(text);

        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel id(@androidx.annotation.Nullable CharSequence text, long id) {
        super.id(text, id);

        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel id(@androidx.annotation.Nullable CharSequence text,
            @androidx.annotation.Nullable CharSequence... otherText) {
        super.id(text, otherText);

        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);

        return this;
    }



    /**
     * Replaces the inflated layout through the base class; layoutRes forwards here.
     */
    @Override
    public JellyCarouselLayoutViewModel layout(@LayoutRes int viewRes) {
        super.layout(viewRes);

        return this;
    }

    /**
     * Stored after onMutation and read in handlePostBind, where it gets the adapter position.
     */
    @Override
    public JellyCarouselLayoutViewModel onBind(
            OnModelBoundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Keeps the list reference as passed. equals later compares it with List.equals, so the nested
     * models' own equals decides whether the partial bind resends it.
     */
    @Override
    public JellyCarouselLayoutViewModel models(@Nullable List<? extends EpoxyModel<?>> param) {
        onMutation();
        this.models_List = param;
        return this;
    }

    @Nullable
    public List<? extends EpoxyModel<?>> getModels() {
        return models_List;
    }

    /**
     * Stored unchanged and passed to setNavigationUrl in bind.
     */
    @Override
    public JellyCarouselLayoutViewModel navigationUrl(@Nullable String param) {
        onMutation();
        this.navigationUrl_String = param;
        return this;
    }

    @Nullable
    public String getNavigationUrl() {
        return navigationUrl_String;
    }

    /**
     * Boxed so that null is a legal value; it reaches setNumViewsToShowOnScreen as given.
     */
    @Override
    public JellyCarouselLayoutViewModel numViewsToShowOnScreen(@Nullable Float param) {
        onMutation();
        this.numViewsToShowOnScreen_Float = param;
        return this;
    }

    @Nullable
    public Float getNumViewsToShowOnScreen() {
        return numViewsToShowOnScreen_Float;
    }

    @Override
    public JellyCarouselLayoutViewModel onUnbind(
            OnModelUnboundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * The optional callback runs before the base handler, with this model and the bound view.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                   int visibleHeight, int visibleWidth, JellyCarouselLayoutView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public JellyCarouselLayoutViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Same order: the callback first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, JellyCarouselLayoutView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Nulls every listener and prop before the base reset; any new prop needs a line here too.
     */
    @Override
    public JellyCarouselLayoutViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        models_List = null;
        numViewsToShowOnScreen_Float = null;
        navigationUrl_String = null;
        super.reset();

        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel show() {
        super.show();

        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel show(boolean reset) {
        super.show(reset);

        return this;
    }

    @Override
    public JellyCarouselLayoutViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);

        return this;
    }

    /**
     * Runs the optional unbound callback after the base unbind; no prop is cleared from the view.
     */
    @Override
    public void unbind(JellyCarouselLayoutView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }

    }

    /**
     * The id helpers through idPair forward to the matching id overload and return this instance.
     */
    @Override
    public JellyCarouselLayoutViewModelBuilder numberIds(@androidx.annotation.Nullable Number[] numbers) {
        return id(numbers);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder charSequenceId(@androidx.annotation.Nullable CharSequence text) {
        return id(text);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder idAndIds(@androidx.annotation.Nullable CharSequence text,
            @androidx.annotation.Nullable CharSequence[] otherText) {
        return id(text, otherText);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence text, long id) {
        return id(text, id);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder longId(long id) {
        return id(id);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder idPair(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * overrideSpanSize forwards to spanSizeOverride, and layoutRes forwards to layout.
     */
    @Override
    public JellyCarouselLayoutViewModelBuilder overrideSpanSize(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder layoutRes(@LayoutRes int viewRes) {
        return layout(viewRes);
    }

    /**
     * The optional bound callback runs first. refreshAfterProps then runs with all three props
     * already set by bind.
     */
    @Override
    public void handlePostBind(JellyCarouselLayoutView view, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        view.refreshAfterProps();
    }

    /**
     * Nothing is needed before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, JellyCarouselLayoutView object, int position) {

    }

    /**
     * The nested list prints through its own toString, so the text grows with the number of
     * carousel items.
     */
    @Override
    public String toString() {
        return "JellyCarouselLayoutViewModel_{"
                + "models_List=" + models_List
                + ", numViewsToShowOnScreen_Float=" + numViewsToShowOnScreen_Float
                + ", navigationUrl_String=" + navigationUrl_String
                + "}"
                + super.toString();
    }

    /**
     * Props are compared with null-safe equals: two nulls match, while null against a value does
     * not. numViewsToShowOnScreen uses Float.equals, which also tells 0.0f apart from -0.0f.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof JellyCarouselLayoutViewModel)) return false;
        if (!super.equals(o)) return false;

        JellyCarouselLayoutViewModel that = (JellyCarouselLayoutViewModel) o;
        if (
                (onModelBoundListener_epoxyGeneratedModel == null)
                        != (that.onModelBoundListener_epoxyGeneratedModel == null)
                ) {
            return false;
        }
        if (
                (onModelUnboundListener_epoxyGeneratedModel == null)
                        != (that.onModelUnboundListener_epoxyGeneratedModel == null)
                ) {
            return false;
        }
        if (
                (onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                        != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)
                ) {
            return false;
        }
        if (
                (onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                        != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)
                ) {
            return false;
        }
        // Equal lists need the same size and pairwise equal models in the same order; reordering
        // the same models makes them differ.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) return false;
        if (
                numViewsToShowOnScreen_Float != null
                        ? !numViewsToShowOnScreen_Float.equals(that.numViewsToShowOnScreen_Float)
                        : that.numViewsToShowOnScreen_Float != null
                ) {
            return false;
        }
        if (navigationUrl_String != null
                ? !navigationUrl_String.equals(that.navigationUrl_String)
                : that.navigationUrl_String != null
                ) {
            return false;
        }

        return true;
    }

    /**
     * Each null prop adds 0 and each present prop adds its own hashCode, after a multiply by 31.
     * If only navigationUrl changes, only the last term changes the result.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (models_List != null ? models_List.hashCode() : 0);
        result = 31 * result + (numViewsToShowOnScreen_Float != null ? numViewsToShowOnScreen_Float.hashCode() : 0);
        result = 31 * result + (navigationUrl_String != null ? navigationUrl_String.hashCode() : 0);
        return result;
    }

    /**
     * The full bind sends all three props, nulls included, in the order list, count, URL.
     */
    @Override
    public void bind(JellyCarouselLayoutView object) {
        super.bind(object);
        object.setModels(models_List);
        object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        object.setNavigationUrl(navigationUrl_String);
    }

    /**
     * Another model class falls back to the full bind. Otherwise only changed props are sent: with
     * an equal list and the same URL, moving numViewsToShowOnScreen from 2.5f to 3.0f calls
     * setNumViewsToShowOnScreen alone.
     */
    @Override
    public void bind(JellyCarouselLayoutView object, EpoxyModel otherModel) {
        if (!(otherModel instanceof JellyCarouselLayoutViewModel)) {
            bind(object);
            return;
        }
        JellyCarouselLayoutViewModel that = (JellyCarouselLayoutViewModel) otherModel;
        super.bind(object);
        // The same null-safe equals as in equals decides whether the list is pushed again.
        if (models_List != null ? !models_List.equals(that.models_List) : that.models_List != null) {
            object.setModels(models_List);
        }
        if (
                numViewsToShowOnScreen_Float != null
                        ? !numViewsToShowOnScreen_Float.equals(that.numViewsToShowOnScreen_Float)
                        : that.numViewsToShowOnScreen_Float != null
                ) {
            object.setNumViewsToShowOnScreen(numViewsToShowOnScreen_Float);
        }
        if (navigationUrl_String != null
                ? !navigationUrl_String.equals(that.navigationUrl_String)
                : that.navigationUrl_String != null
                ) {
            object.setNavigationUrl(navigationUrl_String);
        }
    }

    // The builder's names for the listener setters.
    @Override
    public JellyCarouselLayoutViewModelBuilder onBoundListener(
            OnModelBoundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener) {
        return onBind(listener);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder onUnboundListener(
            OnModelUnboundListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener) {
        return onUnbind(listener);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder onVisibilityChangedListener(
            OnModelVisibilityChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener) {
        return onVisibilityChanged(listener);
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder onVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<JellyCarouselLayoutViewModel, JellyCarouselLayoutView> listener) {
        return onVisibilityStateChanged(listener);
    }

    // The builder's title and maximum height: the jelly carousel shows neither (its props are the
    // models, the item count per screen and the pull-to-open URL), and nothing calls them, so they
    // change nothing.
    @Override
    public JellyCarouselLayoutViewModelBuilder setTitle(@Nullable String title) {
        return this;
    }

    @Override
    public JellyCarouselLayoutViewModelBuilder setMaxHeight(@Nullable Float maxHeight) {
        return this;
    }
}
