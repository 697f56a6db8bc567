/*
 * Describes one full-width row of an Epoxy RecyclerView list that shows a CommonEmptyItemView
 * built in code rather than inflated from a layout. Each builder setter calls onMutation and then
 * stores one of eleven display props or the button listener. bind copies all of them onto the
 * view, and handlePostBind then calls updateViews. The partial bind compares against the
 * previously bound model and pushes only the props that differ. equals and hashCode check every
 * prop by value but check listeners only for presence, and reset restores every declared default
 * so the instance can be reused.
 */
package com.melritec.common.uiLib.epoxy;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Creates {@link CommonEmptyItemView}.
 */
public class CommonEmptyItemViewModel extends EpoxyModel<CommonEmptyItemView>
        implements GeneratedModel<CommonEmptyItemView>, CommonEmptyItemViewModelBuilder {

    /**
     * Optional lifecycle callbacks set through onBind, onUnbind, onVisibilityStateChanged and
     * onVisibilityChanged. reset nulls them, and equals and hashCode look only at whether each one
     * is set, never at which object it is.
     */
    private OnModelBoundListener<CommonEmptyItemViewModel, CommonEmptyItemView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<CommonEmptyItemViewModel, CommonEmptyItemView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView>
            onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Display props, all zero or false until their setter runs. bind hands each one to the view
     * setter of the matching name, so a prop left unset still reaches the view as 0 or false.
     */
    private int emptyTextId_Int = 0;
    private int emptyBottonTextId_Int = 0;
    private int emptyImageId_Int = 0;
    private boolean spaceVisiable_Boolean = false;
    private int viewHeight_Int = 0;
    private int viewWidth_Int = 0;
    private int emptyTextTop_Int = 0;
    private int emptyTextBottom_Int = 0;
    private int emptyImageTop_Int = 0;
    private int emptyImageBottom_Int = 0;
    private boolean showError_Boolean = false;
    /**
     * Passed to the view in bind. unbind sets the view's listener back to null, so this model only
     * holds it while a view is bound.
     */
    @Nullable
    private CommonEmptyItemView.OnButtonClickListener onButtonClickListener_OnButtonClickListener = null;


    /**
     * Always claims every column, so the row spans the full width of a grid; with totalSpanCount 3
     * it returns 3. A callback set through spanSizeOverride or spanSize takes precedence over this
     * in Epoxy.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * No layout resource backs this view, so the view type is the constant 0 instead of a layout
     * id.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * hide and both show variants only delegate to the base class and return this model's own
     * type, so builder chains keep access to this class's setters.
     */
    @Override
    public CommonEmptyItemViewModel hide() {
        super.hide();

        return this;
    }

    /**
     * The view always comes from buildView, so a request for a layout to inflate throws instead of
     * returning an id.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Each id overload hands its parts to the base class, which folds them into the single long id
     * that Epoxy's diff uses to match items between builds; the same parts give the same id.
     */
    @Override
    public CommonEmptyItemViewModel id(long id) {
        super.id(id);

        return this;
    }

    @Override
    public CommonEmptyItemViewModel id(long id1, long id2) {
        super.id(id1, id2);

        return this;
    }

    @Override
    public CommonEmptyItemViewModel id(@androidx.annotation.Nullable CharSequence text) {
        super.id(text);

        return this;
    }

    @Override
    public CommonEmptyItemViewModel id(@androidx.annotation.Nullable CharSequence text, long id) {
        super.id(text, id);

        return this;
    }

    @Override
    public CommonEmptyItemViewModel id(@androidx.annotation.Nullable CharSequence text,
            @androidx.annotation.Nullable CharSequence... otherText) {
        super.id(text, otherText);

        return this;
    }

    @Override
    public CommonEmptyItemViewModel id(@androidx.annotation.Nullable Number... value) {
        super.id(value);

        return this;
    }



    /**
     * Rejects every layout so the programmatic view from buildView stays the only view this model
     * can produce.
     */
    @Override
    public CommonEmptyItemViewModel layout(@LayoutRes int viewRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    /**
     * Every setter calls onMutation before storing, which lets Epoxy detect a change to a model
     * that was already added to a controller. The bound listener stored here is read in
     * handlePostBind.
     */
    @Override
    public CommonEmptyItemViewModel onBind(OnModelBoundListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Set the listener for clicking the button
     */
    @Override
    public CommonEmptyItemViewModel onButtonClickListener(@Nullable CommonEmptyItemView.OnButtonClickListener param) {
        // The stored listener reaches the view only through bind. The partial bind passes it again
        // only when its presence differs from that of the previously bound model.
        onMutation();
        this.onButtonClickListener_OnButtonClickListener = param;
        return this;
    }

    @Nullable
    public CommonEmptyItemView.OnButtonClickListener getOnButtonClickListener() {
        return onButtonClickListener_OnButtonClickListener;
    }

    /**
     * The stored callback runs from unbind, after the base class has released the view.
     */
    @Override
    public CommonEmptyItemViewModel onUnbind(OnModelUnboundListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public CommonEmptyItemViewModel onVisibilityChanged(
            OnModelVisibilityChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * The model's own callback, when one is set, runs before the base class handler and receives
     * this model plus the bound view.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
                   int visibleHeight, int visibleWidth, CommonEmptyItemView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel
                    .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }

        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public CommonEmptyItemViewModel onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }


    /**
     * Same order as onVisibilityChanged: the optional callback first, then the base class.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonEmptyItemView object) {
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Returns every field to its declared default before the base reset, so a reused model reads
     * as newly built. A new prop has to be added here as well as to equals, hashCode, both binds
     * and toString.
     */
    @Override
    public CommonEmptyItemViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        emptyTextId_Int = 0;
        emptyBottonTextId_Int = 0;
        emptyImageId_Int = 0;
        spaceVisiable_Boolean = false;
        viewHeight_Int = 0;
        viewWidth_Int = 0;
        emptyTextTop_Int = 0;
        emptyTextBottom_Int = 0;
        emptyImageTop_Int = 0;
        emptyImageBottom_Int = 0;
        showError_Boolean = false;
        onButtonClickListener_OnButtonClickListener = null;
        super.reset();

        return this;
    }

    @Override
    public CommonEmptyItemViewModel show() {
        super.show();

        return this;
    }

    @Override
    public CommonEmptyItemViewModel show(boolean reset) {
        super.show(reset);

        return this;
    }

    /**
     * Forwarded to the view's showError in bind. The partial bind calls it only when the flag
     * differs from the previous model's flag.
     */
    @Override
    public CommonEmptyItemViewModel showError(boolean param) {
        onMutation();
        this.showError_Boolean = param;
        return this;
    }

    public boolean getShowError() {
        return showError_Boolean;
    }

    /**
     * Forwarded to setSpaceVisiable in bind, with the same differs-only rule in the partial bind.
     */
    @Override
    public CommonEmptyItemViewModel spaceVisiable(boolean param) {
        onMutation();
        this.spaceVisiable_Boolean = param;
        return this;
    }

    public boolean getSpaceVisiable() {
        return spaceVisiable_Boolean;
    }

    /**
     * Stores a callback whose result replaces getSpanSize in Epoxy. Passing null leaves the
     * full-width default in force.
     */
    @Override
    public CommonEmptyItemViewModel spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);

        return this;
    }

    /**
     * The base unbind and the optional callback run first. Clearing the view's button listener
     * last stops a recycled view from calling this model's listener after it shows another row.
     */
    @Override
    public void unbind(CommonEmptyItemView object) {
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnButtonClickListener(null);
    }

    public int getViewHeight() {
        return viewHeight_Int;
    }

    /**
     * numberIds, charSequenceId, idAndIds, idWithLong, idLong and idTwoLongs are builder names
     * that forward to the matching id overload and return the same instance.
     */
    @Override
    public CommonEmptyItemViewModelBuilder numberIds(@androidx.annotation.Nullable Number[] numbers) {
        return id(numbers);
    }

    /**
     * control View Height
     */
    @Override
    public CommonEmptyItemViewModel viewHeight(int param) {
        // Stored for setViewHeight in bind; modelHeight forwards here as well.
        onMutation();
        this.viewHeight_Int = param;
        return this;
    }

    public int getViewWidth() {
        return viewWidth_Int;
    }

    @Override
    public CommonEmptyItemViewModelBuilder charSequenceId(@androidx.annotation.Nullable CharSequence text) {
        return id(text);
    }

    /**
     *  control ViewWidth
     */
    @Override
    public CommonEmptyItemViewModel viewWidth(int param) {
        // Stored for setViewWidth in bind.
        onMutation();
        this.viewWidth_Int = param;
        return this;
    }

    @Override
    public CommonEmptyItemViewModelBuilder idAndIds(@androidx.annotation.Nullable CharSequence text,
            @androidx.annotation.Nullable CharSequence[] otherText) {
        return id(text, otherText);
    }

    @Override
    public CommonEmptyItemViewModelBuilder idWithLong(@androidx.annotation.Nullable CharSequence text, long id) {
        return id(text, id);
    }

    @Override
    public CommonEmptyItemViewModelBuilder idLong(long id) {
        return id(id);
    }

    @Override
    public CommonEmptyItemViewModelBuilder idTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Creates a new {@link CommonEmptyItemView}.
     */
    @Override
    public CommonEmptyItemView buildView(ViewGroup parent) {
        // The view takes the parent's context. MarginLayoutParams with MATCH_PARENT width and
        // WRAP_CONTENT height make it fill the row across and size its height to its content.
        CommonEmptyItemView v = new CommonEmptyItemView(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT));
        return v;
    }

    /**
     * Builder name for spanSizeOverride; the callback is stored the same way.
     */
    @Override
    public CommonEmptyItemViewModelBuilder overrideSpanSize(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * These getters return the raw stored ints and booleans unchanged, so the view receives
     * exactly the numbers the caller passed.
     */
    public int getEmptyBottonTextId() {
        return emptyBottonTextId_Int;
    }

    @Override
    public CommonEmptyItemViewModel emptyBottonTextId(int param) {
        onMutation();
        this.emptyBottonTextId_Int = param;
        return this;
    }

    public int getEmptyImageBottom() {
        return emptyImageBottom_Int;
    }

    @Override
    public CommonEmptyItemViewModel emptyImageBottom(int param) {
        onMutation();
        this.emptyImageBottom_Int = param;
        return this;
    }

    public int getEmptyImageId() {
        return emptyImageId_Int;
    }

    @Override
    public CommonEmptyItemViewModel emptyImageId(int param) {
        onMutation();
        this.emptyImageId_Int = param;
        return this;
    }

    public int getEmptyImageTop() {
        return emptyImageTop_Int;
    }

    @Override
    public CommonEmptyItemViewModel emptyImageTop(int param) {
        onMutation();
        this.emptyImageTop_Int = param;
        return this;
    }

    public int getEmptyTextBottom() {
        return emptyTextBottom_Int;
    }

    @Override
    public CommonEmptyItemViewModel emptyTextBottom(int param) {
        onMutation();
        this.emptyTextBottom_Int = param;
        return this;
    }

    /**
     * Prints the eleven props and the button listener, then the base class text; the four
     * lifecycle callbacks are left out.
     */
    @Override
    public String toString() {
        return "CommonEmptyItemViewModel_{"
                + "emptyTextId_Int=" + emptyTextId_Int
                + ", emptyBottonTextId_Int=" + emptyBottonTextId_Int
                + ", emptyImageId_Int=" + emptyImageId_Int
                + ", spaceVisiable_Boolean=" + spaceVisiable_Boolean
                + ", viewHeight_Int=" + viewHeight_Int
                + ", viewWidth_Int=" + viewWidth_Int
                + ", emptyTextTop_Int=" + emptyTextTop_Int
                + ", emptyTextBottom_Int=" + emptyTextBottom_Int
                + ", emptyImageTop_Int=" + emptyImageTop_Int
                + ", emptyImageBottom_Int=" + emptyImageBottom_Int
                + ", showError_Boolean=" + showError_Boolean
                + ", onButtonClickListener_OnButtonClickListener="
                + onButtonClickListener_OnButtonClickListener
                + "}"
                + super.toString();
    }

    public int getEmptyTextId() {
        return emptyTextId_Int;
    }

    @Override
    public CommonEmptyItemViewModel emptyTextId(int param) {
        onMutation();
        this.emptyTextId_Int = param;
        return this;
    }

    public int getEmptyTextTop() {
        return emptyTextTop_Int;
    }

    /**
     * After the base class check, which covers id and shown state in Epoxy, compares the props by
     * value and the five listeners by presence alone. A model holding listener A therefore equals
     * one holding listener B, and Epoxy's diff sees no change from swapping one set listener for
     * another.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CommonEmptyItemViewModel)) return false;
        if (!super.equals(o)) return false;

        CommonEmptyItemViewModel that = (CommonEmptyItemViewModel) o;
        // Presence checks come first: if only one side has a given callback, the models differ and
        // the check stops there.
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
        // The display props are compared as plain ints and booleans; a change to any single one
        // makes the models unequal.
        if (emptyTextId_Int != that.emptyTextId_Int) return false;
        if (emptyBottonTextId_Int != that.emptyBottonTextId_Int) return false;
        if (emptyImageId_Int != that.emptyImageId_Int) return false;
        if (spaceVisiable_Boolean != that.spaceVisiable_Boolean) return false;
        if (viewHeight_Int != that.viewHeight_Int) return false;
        if (viewWidth_Int != that.viewWidth_Int) return false;
        if (emptyTextTop_Int != that.emptyTextTop_Int) return false;
        if (emptyTextBottom_Int != that.emptyTextBottom_Int) return false;
        if (emptyImageTop_Int != that.emptyImageTop_Int) return false;
        if (emptyImageBottom_Int != that.emptyImageBottom_Int) return false;
        if (showError_Boolean != that.showError_Boolean) return false;
        if ((onButtonClickListener_OnButtonClickListener == null)
                != (that.onButtonClickListener_OnButtonClickListener == null)
                ) {
            return false;
        }

        return true;
    }

    /**
     * Combines fields in the same order as equals, with each step computing result = 31 * result +
     * value and with booleans and listener presence counting 1 or 0. From a base hash of 1, a set
     * bound listener gives 31 * 1 + 1 = 32 at the first step. int overflow just wraps, which
     * hashCode allows.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + emptyTextId_Int;
        result = 31 * result + emptyBottonTextId_Int;
        result = 31 * result + emptyImageId_Int;
        result = 31 * result + (spaceVisiable_Boolean ? 1 : 0);
        result = 31 * result + viewHeight_Int;
        result = 31 * result + viewWidth_Int;
        result = 31 * result + emptyTextTop_Int;
        result = 31 * result + emptyTextBottom_Int;
        result = 31 * result + emptyImageTop_Int;
        result = 31 * result + emptyImageBottom_Int;
        result = 31 * result + (showError_Boolean ? 1 : 0);
        result = 31 * result + (onButtonClickListener_OnButtonClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * The full bind pushes all twelve values whatever the view held before, ending with the button
     * listener. handlePostBind runs after it.
     */
    @Override
    public void bind(CommonEmptyItemView object) {
        super.bind(object);
        object.setEmptyImageTop(emptyImageTop_Int);
        object.setViewHeight(viewHeight_Int);
        object.setEmptyTextTop(emptyTextTop_Int);
        object.showError(showError_Boolean);
        object.setViewWidth(viewWidth_Int);
        object.setEmptyTextId(emptyTextId_Int);
        object.setEmptyImageId(emptyImageId_Int);
        object.setSpaceVisiable(spaceVisiable_Boolean);
        object.setEmptyBottonTextId(emptyBottonTextId_Int);
        object.setEmptyImageBottom(emptyImageBottom_Int);
        object.setEmptyTextBottom(emptyTextBottom_Int);
        object.setOnButtonClickListener(onButtonClickListener_OnButtonClickListener);
    }

    @Override
    public CommonEmptyItemViewModel emptyTextTop(int param) {
        onMutation();
        this.emptyTextTop_Int = param;
        return this;
    }

    /**
     * Epoxy passes the model that was previously bound to this view. Another model class falls
     * back to the full bind; otherwise each prop is set only when it differs. If emptyTextId went
     * from 5 to 6 and nothing else changed, setEmptyTextId(6) is the only setter called.
     */
    @Override
    public void bind(CommonEmptyItemView object, EpoxyModel otherModel) {
        if (!(otherModel instanceof CommonEmptyItemViewModel)) {
            bind(object);
            return;
        }
        CommonEmptyItemViewModel that = (CommonEmptyItemViewModel) otherModel;
        super.bind(object);
        if (emptyImageTop_Int != that.emptyImageTop_Int) {
            object.setEmptyImageTop(emptyImageTop_Int);
        }
        if (viewHeight_Int != that.viewHeight_Int) {
            object.setViewHeight(viewHeight_Int);
        }
        if (emptyTextTop_Int != that.emptyTextTop_Int) {
            object.setEmptyTextTop(emptyTextTop_Int);
        }
        if (showError_Boolean != that.showError_Boolean) {
            object.showError(showError_Boolean);
        }
        if (viewWidth_Int != that.viewWidth_Int) {
            object.setViewWidth(viewWidth_Int);
        }
        if (emptyTextId_Int != that.emptyTextId_Int) {
            object.setEmptyTextId(emptyTextId_Int);
        }
        if (emptyImageId_Int != that.emptyImageId_Int) {
            object.setEmptyImageId(emptyImageId_Int);
        }
        if (spaceVisiable_Boolean != that.spaceVisiable_Boolean) {
            object.setSpaceVisiable(spaceVisiable_Boolean);
        }
        if (emptyBottonTextId_Int != that.emptyBottonTextId_Int) {
            object.setEmptyBottonTextId(emptyBottonTextId_Int);
        }
        if (emptyImageBottom_Int != that.emptyImageBottom_Int) {
            object.setEmptyImageBottom(emptyImageBottom_Int);
        }
        if (emptyTextBottom_Int != that.emptyTextBottom_Int) {
            object.setEmptyTextBottom(emptyTextBottom_Int);
        }
        // Compared by presence alone, the same way equals treats it.
        if ((onButtonClickListener_OnButtonClickListener == null)
                != (that.onButtonClickListener_OnButtonClickListener == null)
                ) {
            object.setOnButtonClickListener(onButtonClickListener_OnButtonClickListener);
        }
    }

    /**
     * The optional bound callback receives the adapter position. updateViews then runs with every
     * prop from bind already set on the view.
     */
    @Override
    public void handlePostBind(CommonEmptyItemView view, int position) {
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        view.updateViews();
    }

    /**
     * Nothing has to happen before binding, so this stays empty.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommonEmptyItemView object, int position) {

    }

    // The builder's names for the listener setters, and for the props the hashtag plaza sets
    // through them (the text, and its top and bottom margins in pixels, as the view applies them).
    @Override
    public CommonEmptyItemViewModelBuilder onBoundListener(OnModelBoundListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener) {
        return onBind(listener);
    }

    @Override
    public CommonEmptyItemViewModelBuilder onUnboundListener(OnModelUnboundListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener) {
        return onUnbind(listener);
    }

    @Override
    public CommonEmptyItemViewModelBuilder onVisibilityChangedListener(OnModelVisibilityChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener) {
        return onVisibilityChanged(listener);
    }

    @Override
    public CommonEmptyItemViewModelBuilder onVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<CommonEmptyItemViewModel, CommonEmptyItemView> listener) {
        return onVisibilityStateChanged(listener);
    }

    @Override
    public CommonEmptyItemViewModelBuilder padding(int resId) {
        return emptyTextId(resId);
    }

    @Override
    public CommonEmptyItemViewModelBuilder paddingDp(int paddingDp) {
        return emptyTextTop(paddingDp);
    }

    @Override
    public CommonEmptyItemViewModelBuilder layoutRes(int layoutRes) {
        return emptyTextBottom(layoutRes);
    }

    @Override
    public CommonEmptyItemViewModelBuilder modelHeight(int modelHeight) {
        return viewHeight(modelHeight);
    }

    /**
     * Forwards to show(boolean), whose argument decides in Epoxy whether the model is shown.
     */
    @Override
    public CommonEmptyItemViewModelBuilder shown(boolean shown) {
        return show(shown);
    }

    @Override
    public CommonEmptyItemViewModelBuilder spanSize(int spanSize) {
        // Wraps the fixed number in a callback that ignores its arguments, so spanSize(2) yields 2
        // whatever totalSpanCount is, in place of the full-width default.
        return spanSizeOverride((totalSpanCount, position, itemCount) -> spanSize);
    }

    // The builder's carousel settings (a list's prefetch, fixed size and item count per screen,
    // and its paddings): the empty row holds no list and no padding of its own, and nothing calls
    // them, so they change nothing.
    @Override
    public CommonEmptyItemViewModelBuilder initialPrefetchItemCount(int initialPrefetchItemCount) {
        return this;
    }

    @Override
    public CommonEmptyItemViewModelBuilder numViewsToShowOnScreen(int numViewsToShowOnScreen) {
        return this;
    }

    @Override
    public CommonEmptyItemViewModelBuilder hasFixedSize(boolean hasFixedSize) {
        return this;
    }

    @Override
    public CommonEmptyItemViewModelBuilder paddingRes(int paddingRes) {
        return this;
    }

    @Override
    public CommonEmptyItemViewModelBuilder paddingRes2(int paddingRes) {
        return this;
    }

    @Override
    public CommonEmptyItemViewModelBuilder padding(@Nullable com.airbnb.epoxy.Carousel.Padding padding) {
        return this;
    }
}
