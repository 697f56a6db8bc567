/*
 * Describes one full-width empty-state item for an Epoxy list and pushes its settings onto a
 * CommonEmptyView that it creates in code instead of inflating a layout. Chained setters record an
 * image resource, a space flag, a match-parent flag, title and description text, and two click
 * listeners, and each setter calls onMutation before writing. bind copies every attribute onto the
 * view, or, when the previously bound model is of this class, only the attributes that differ.
 * unbind clears the click listeners again. equals and hashCode compare listeners by presence only,
 * so two models that differ only in non-null listeners count as equal when Epoxy diffs them.
 */
package com.melritec.common.uiLib.epoxy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.StringAttributeData;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import org.jetbrains.annotations.Nullable;

public class CommonEmptyViewModel extends EpoxyModel<CommonEmptyView> implements GeneratedModel<CommonEmptyView>, CommonEmptyViewModelBuilder {
    /**
     * Drawable resource id, 0 until set and again after reset(); bind hands it to view.setImage
     * unchanged.
     */
    @DrawableRes
    private int imageRes = 0;
    /**
     * Written by both setShowError and setSpaceVisiable, so whichever of the two runs last decides
     * the value: setShowError(true) followed by setSpaceVisiable(false) leaves false.
     */
    private boolean showSpace = false;
    /**
     * Starts true, and reset() restores true; passed to view.setMatchParent on bind.
     */
    private boolean matchParent = true;
    /**
     * StringAttributeData holds one form of text at a time: a literal CharSequence, a string
     * resource with optional format args, or a plural resource with a count. It is resolved
     * against the view's Context only at bind time. setEmptyText, setTitleText and the
     * setEmptyText* resource setters all write here.
     */
    private StringAttributeData title = new StringAttributeData(null);
    /**
     * Same form as title, written by setDesc and the setEmptyBotton* setters, and shown through
     * view.setDesc.
     */
    private StringAttributeData desc = new StringAttributeData(null);
    /**
     * Handler for the empty view itself, set by setOnClickListener or setOnModelClickListener and
     * passed to view.setEmptyClick.
     */
    @Nullable
    private View.OnClickListener emptyClick = null;
    /**
     * Handler for the view's button, set by setOnButtonClickListener or
     * setOnButtonModelClickListener and passed to view.setShowButtonClick.
     */
    @Nullable
    private View.OnClickListener showButtonClick = null;
    /**
     * These four callbacks are invoked from the matching Epoxy callbacks below; equals, hashCode
     * and reset treat them like the other attributes, comparing only whether each is present.
     */
    private OnModelBoundListener<CommonEmptyViewModel, CommonEmptyView> onModelBoundListener;
    private OnModelUnboundListener<CommonEmptyViewModel, CommonEmptyView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<CommonEmptyViewModel, CommonEmptyView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CommonEmptyViewModel, CommonEmptyView> onVisibilityChangedListener;

    /**
     * Each id overload calls the base id and then returns this, so a chain keeps the concrete
     * model type for later setters.
     */
    @Override
    public CommonEmptyViewModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences) {
        super.id(charSequence, charSequences);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Views are built in buildView, so there is no layout resource to return. Any path that asks for
        // one fails right away.
        throw new UnsupportedOperationException(
                "Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public CommonEmptyViewModel id(@androidx.annotation.Nullable Number... numbers) {
        super.id(numbers);
        return this;
    }

    @DrawableRes
    public int getImageRes() {
        return imageRes;
    }

    @Override
    public CommonEmptyViewModel setEmptyImageId(@DrawableRes int imageRes) {
        // onMutation runs before each setter writes. This keeps a model from being changed after it was
        // added to a controller.
        onMutation();
        this.imageRes = imageRes;
        return this;
    }

    /**
     * Always spans the full row: with a 3-column grid totalSpanCount is 3 and 3 is returned, so
     * the item stands alone in its row whatever its position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Fails just as getDefaultLayout does, because the view comes only from buildView.
     */
    @Override
    public CommonEmptyViewModel layout(@LayoutRes int i) {
        throw new UnsupportedOperationException(
                "Layout resources are unsupported with programmatic views.");
    }

    /**
     * A fixed 0, shared by every instance of this class.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    @Override
    public CommonEmptyViewModel setMatchParent(boolean matchParent) {
        onMutation();
        this.matchParent = matchParent;
        return this;
    }

    public boolean getMatchParent() {
        return matchParent;
    }

    @Override
    public CommonEmptyViewModel onBind(OnModelBoundListener<CommonEmptyViewModel, CommonEmptyView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    @Override
    public CommonEmptyViewModel onUnbind(OnModelUnboundListener<CommonEmptyViewModel, CommonEmptyView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    @Override
    public CommonEmptyViewModel onVisibilityChanged(OnModelVisibilityChangedListener<CommonEmptyViewModel, CommonEmptyView> onVisibilityChangedListener) {
        onMutation();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    /**
     * The model's own listener runs before the base class handles the event, and it receives this
     * model along with the measurements.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeight, int totalWidth, CommonEmptyView view) {
        OnModelVisibilityChangedListener<CommonEmptyViewModel, CommonEmptyView> listener = this.onVisibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeight, totalWidth, view);
    }

    @Override
    public CommonEmptyViewModel onVisibilityStateChanged(OnModelVisibilityStateChangedListener<CommonEmptyViewModel, CommonEmptyView> onVisibilityStateChangedListener) {
        onMutation();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    /**
     * Same order as onVisibilityChanged: own listener first, then the base handling.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommonEmptyView view) {
        OnModelVisibilityStateChangedListener<CommonEmptyViewModel, CommonEmptyView> listener = this.onVisibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    /**
     * Puts each field back to its declared starting value. New StringAttributeData objects mean no
     * text from earlier setters survives. The base class then resets its own state.
     */
    @Override
    public CommonEmptyViewModel reset() {
        this.onModelBoundListener = null;
        this.onModelUnboundListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        this.imageRes = 0;
        this.showSpace = false;
        this.matchParent = true;
        this.title = new StringAttributeData(null);
        this.desc = new StringAttributeData(null);
        this.emptyClick = null;
        this.showButtonClick = null;
        super.reset();
        return this;
    }

    @Override
    public CommonEmptyViewModel show() {
        super.show();
        return this;
    }

    @Override
    public CommonEmptyViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Nullable
    public View.OnClickListener getShowButtonClick() {
        return showButtonClick;
    }

    /**
     * Replaces any listener stored by setOnButtonModelClickListener, because both write the same
     * field.
     */
    @Override
    public CommonEmptyViewModel setOnButtonClickListener(@Nullable View.OnClickListener onClickListener) {
        onMutation();
        this.showButtonClick = onClickListener;
        return this;
    }

    /**
     * A model-aware listener is wrapped in WrappedEpoxyModelClickListener so it fits the plain
     * View.OnClickListener field. Passing null clears the field.
     */
    @Override
    public CommonEmptyViewModel setOnButtonModelClickListener(@Nullable OnModelClickListener<CommonEmptyViewModel, CommonEmptyView> onModelVisibilityChangedListener) {
        onMutation();
        if (onModelVisibilityChangedListener == null) {
            this.showButtonClick = null;
        } else {
            this.showButtonClick = new WrappedEpoxyModelClickListener<>(onModelVisibilityChangedListener);
        }
        return this;
    }

    @Override
    public CommonEmptyViewModel setShowError(boolean showSpace) {
        onMutation();
        this.showSpace = showSpace;
        return this;
    }

    @Override
    public CommonEmptyViewModel setSpaceVisiable(boolean visiable) {
        onMutation();
        this.showSpace = visiable;
        return this;
    }

    /**
     * Delegates to setEmptyText, so it writes the title, not a separate attribute, and runs
     * onMutation there.
     */
    @Override
    public CommonEmptyViewModel setTitleText(@androidx.annotation.Nullable CharSequence titleText) {
        return setEmptyText(titleText);
    }

    public boolean getShowSpace() {
        return showSpace;
    }

    @Override
    public CommonEmptyViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    /**
     * Each title setter replaces the title's current value, so the last call wins, whether it set
     * a resource, formatted text or literal text.
     */
    @Override
    public CommonEmptyViewModel setEmptyTextId(@StringRes int resId) {
        onMutation();
        title.setValue(resId);
        return this;
    }

    @Override
    public CommonEmptyViewModel setEmptyTextIdWithArgs(@StringRes int resId, Object... formatArgs) {
        onMutation();
        title.setValue(resId, formatArgs);
        return this;
    }

    @Override
    public CommonEmptyViewModel setEmptyText(@androidx.annotation.Nullable CharSequence text) {
        onMutation();
        title.setValue(text);
        return this;
    }

    /**
     * The plural resource and count are kept and resolved at bind; count 1 and count 5 can pick
     * different plural forms, and formatArgs are then applied.
     */
    @Override
    public CommonEmptyViewModel setEmptyTextQuantityWithArgs(@PluralsRes int pluralRes, int count, Object... formatArgs) {
        onMutation();
        title.setValue(pluralRes, count, formatArgs);
        return this;
    }

    /**
     * The id* builder methods route to the matching id overloads so the builder interface gets the
     * same behaviour.
     */
    @Override
    public CommonEmptyViewModelBuilder idNumbers(@androidx.annotation.Nullable Number... numberArr) {
        return id(numberArr);
    }

    /**
     * The base unbind and the unbound listener run while the view still holds both click handlers;
     * clearing them afterwards stops a recycled view from firing handlers of this model.
     */
    @Override
    public void unbind(CommonEmptyView view) {
        super.unbind(view);
        OnModelUnboundListener<CommonEmptyViewModel, CommonEmptyView> listener = this.onModelUnboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setEmptyClick(null);
        view.setShowButtonClick(null);
    }

    @Override
    public CommonEmptyViewModelBuilder idWithText(@androidx.annotation.Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public CommonEmptyViewModelBuilder idWithTexts(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }

    @Override
    public CommonEmptyViewModelBuilder idWithTextAndLong(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }

    /**
     * Title and desc compare by value, and the remaining listeners and click handlers by
     * null-ness. Two models with different non-null button handlers are equal, but one with a
     * handler and one without are not.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CommonEmptyViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        CommonEmptyViewModel that = (CommonEmptyViewModel) o;
        if ((this.onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((this.onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((this.onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (imageRes != that.imageRes) {
            return false;
        }
        if (showSpace != that.showSpace) {
            return false;
        }
        if (matchParent != that.matchParent) {
            return false;
        }
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (desc != null ? !desc.equals(that.desc) : that.desc != null) {
            return false;
        }
        if ((emptyClick == null) != (that.emptyClick == null)) {
            return false;
        }
        return (showButtonClick == null) == (that.showButtonClick == null);
    }

    /**
     * Mirrors equals: each listener adds 1 or 0 by presence, so models that equals treats as equal
     * also produce the same hash.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + imageRes;
        result = 31 * result + (showSpace ? 1 : 0);
        result = 31 * result + (matchParent ? 1 : 0);
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (desc != null ? desc.hashCode() : 0);
        result = 31 * result + (emptyClick != null ? 1 : 0);
        result = 31 * result + (showButtonClick != null ? 1 : 0);
        return result;
    }

    /**
     * Full bind that writes every attribute. The title and desc are resolved with the view's own
     * Context each time, so resource-based text follows that context's configuration.
     */
    @Override
    public void bind(CommonEmptyView view) {
        super.bind(view);
        view.setMatchParent(this.matchParent);
        view.setShowSpace(this.showSpace);
        view.setShowButtonClick(this.showButtonClick);
        view.setEmptyClick(this.emptyClick);
        view.setTitle(this.title.toString(view.getContext()));
        view.setDesc(this.desc.toString(view.getContext()));
        view.setImage(this.imageRes);
    }

    @Override
    public CommonEmptyViewModelBuilder idLong(long id) {
        return id(id);
    }

    /**
     * Partial rebind used when Epoxy supplies the model previously bound to this view. A previous
     * model of another class falls back to the full bind. Otherwise each attribute is written only
     * when it differs: if both models have matchParent true, setMatchParent is skipped.
     */
    @Override
    public void bind(CommonEmptyView view, EpoxyModel previousModel) {
        if (!(previousModel instanceof CommonEmptyViewModel)) {
            bind(view);
            return;
        }
        CommonEmptyViewModel that = (CommonEmptyViewModel) previousModel;
        super.bind(view);
        if (this.matchParent != that.matchParent) {
            view.setMatchParent(this.matchParent);
        }
        if (this.showSpace != that.showSpace) {
            view.setShowSpace(this.showSpace);
        }
        // Handlers are compared by presence alone, as in equals, so a change from one non-null
        // handler to another is not written here.
        if ((this.showButtonClick == null) != (that.showButtonClick == null)) {
            view.setShowButtonClick(this.showButtonClick);
        }
        if ((this.emptyClick == null) != (that.emptyClick == null)) {
            view.setEmptyClick(this.emptyClick);
        }
        if (this.title != null ? !this.title.equals(that.title) : that.title != null) {
            view.setTitle(this.title.toString(view.getContext()));
        }
        if (this.desc != null ? !this.desc.equals(that.desc) : that.desc != null) {
            view.setDesc(this.desc.toString(view.getContext()));
        }
        if (this.imageRes != that.imageRes) {
            view.setImage(this.imageRes);
        }
    }

    @Override
    public CommonEmptyViewModelBuilder idLongs(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * The view is made in code with the parent's Context. -1 and -2 are the Android MATCH_PARENT
     * and WRAP_CONTENT constants, so it fills the parent's width and wraps its content's height.
     */
    @Override
    public CommonEmptyView buildView(ViewGroup viewGroup) {
        CommonEmptyView view = new CommonEmptyView(viewGroup.getContext());
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public CommonEmptyViewModelBuilder overrideSpanSize(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback) {
        return spanSizeOverride(callback);
    }

    /**
     * Each description setter replaces the current desc value, the same way the title setters
     * replace the title.
     */
    @Override
    public CommonEmptyViewModel setEmptyBottonTextId(@StringRes int resId) {
        onMutation();
        desc.setValue(resId);
        return this;
    }

    @Override
    public CommonEmptyViewModel setEmptyBottonTextIdWithArgs(@StringRes int resId, Object... formatArgs) {
        onMutation();
        desc.setValue(resId, formatArgs);
        return this;
    }

    @Override
    public CommonEmptyViewModel setDesc(@androidx.annotation.Nullable CharSequence text) {
        onMutation();
        desc.setValue(text);
        return this;
    }

    @Override
    public CommonEmptyViewModel setEmptyBottonQuantityWithArgs(@PluralsRes int quantityRes, int quantity, Object... formatArgs) {
        onMutation();
        desc.setValue(quantityRes, quantity, formatArgs);
        return this;
    }

    @Nullable
    public View.OnClickListener getEmptyClick() {
        return emptyClick;
    }

    /**
     * Replaces any handler stored by setOnModelClickListener, because both write emptyClick.
     */
    @Override
    public CommonEmptyViewModel setOnClickListener(@Nullable View.OnClickListener emptyClick) {
        onMutation();
        this.emptyClick = emptyClick;
        return this;
    }

    /**
     * Same wrapping as setOnButtonModelClickListener, applied to the empty-view handler.
     */
    @Override
    public CommonEmptyViewModel setOnModelClickListener(@Nullable OnModelClickListener<CommonEmptyViewModel, CommonEmptyView> emptyClickListener) {
        onMutation();
        if (emptyClickListener == null) {
            this.emptyClick = null;
        } else {
            this.emptyClick = new WrappedEpoxyModelClickListener<>(emptyClickListener);
        }
        return this;
    }

    /**
     * Resolves the description with the caller's Context, which lets resource-based text be read
     * without a bound view.
     */
    @androidx.annotation.Nullable
    public CharSequence getDescription(Context context) {
        return desc.toString(context);
    }

    @androidx.annotation.Nullable
    public CharSequence getTitle(Context context) {
        return title.toString(context);
    }

    /**
     * Runs after binding and passes the adapter position along with this model and its view to the
     * bound listener, if one is set.
     */
    @Override
    public void handlePostBind(CommonEmptyView view, int position) {
        OnModelBoundListener<CommonEmptyViewModel, CommonEmptyView> listener = this.onModelBoundListener;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
    }

    /**
     * Lists this model's attribute values, followed by the base class's own string.
     */
    @Override
    public String toString() {
        return "CommonEmptyViewModel_{" +
                "image_Int=" + imageRes +
                ", showSpace_Boolean=" + showSpace +
                ", matchParent_Boolean=" + matchParent +
                ", title_StringAttributeData=" + title +
                ", desc_StringAttributeData=" + desc +
                ", emptyClick_OnClickListener=" + emptyClick +
                ", showButtonClick_OnClickListener=" + showButtonClick +
                "}" + super.toString();
    }

    /**
     * Does nothing before binding; all view updates happen in bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommonEmptyView object, int position) {

    }

    @Override
    public CommonEmptyViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommonEmptyViewModel id(long i) {
        super.id(i);
        return this;
    }

    @Override
    public CommonEmptyViewModel id(long i, long i2) {
        super.id(i, i2);
        return this;
    }

    @Override
    public CommonEmptyViewModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public CommonEmptyViewModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }
}
