/*
 * Holds the values for one CommentListChildMoreView row and pushes them onto that view when Epoxy
 * binds it. Every setter calls onMutation before storing its value and returns this, so calls
 * chain. Builder aliases such as idLong, layoutStyle and setLayoutRes forward to the matching id,
 * spanSizeOverride or layout call. bind(view) copies the text, the three padding values and the
 * click listener to the view, while bind(view, previousModel) copies only the values that differ
 * from a previous model of the same class. equals and hashCode use the value fields but only
 * whether each listener is set, and reset clears everything back to null.
 */
package com.melritec.libcomment.ui.view;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.libcomment.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Extends EpoxyModel typed on the view. It implements GeneratedModel, whose handlePreBind and
 * handlePostBind hooks are overridden below, and the builder interface, whose setters return this
 * model.
 */
public class CommentListChildMoreViewModel extends EpoxyModel<CommentListChildMoreView>
        implements GeneratedModel<CommentListChildMoreView>, CommentListChildMoreViewModelBuilder {
    /**
     * These four listeners are set only through their setters and cleared by reset. They are
     * called from handlePostBind, unbind, onVisibilityStateChanged and onVisibilityChanged. equals
     * and hashCode look only at whether each one is null.
     */
    private OnModelBoundListener<CommentListChildMoreViewModel, CommentListChildMoreView> onBindListener;
    private OnModelUnboundListener<CommentListChildMoreViewModel, CommentListChildMoreView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> visibilityChangedListener;
    /**
     * Bit 0 is set by setText and every bit is cleared in reset(); no other bit is written in this
     * class.
     */
    private final BitSet assignedAttributes = new BitSet(5);
    /**
     * Assigned only in setText, sent to the view through setMoreText, and set to null by reset.
     */
    @NotNull
    private String moreText;
    /**
     * Written by setIconRes and sent to the view through setPaddingStart.
     */
    @Nullable
    private Integer paddingStart = null;
    /**
     * Written by setBackgroundRes and sent to the view through setPaddingTop.
     */
    @Nullable
    private Integer paddingTop = null;
    /**
     * Written by setTextColorRes and sent to the view through setPaddingBottom.
     */
    @Nullable
    private Integer paddingBottom = null;
    /**
     * setClickListener and setClickListenerCallback share this field, so whichever of them runs
     * last decides what the view receives.
     */
    @Nullable
    private View.OnClickListener clickListener = null;


    /**
     * Calls through to EpoxyModel and returns this typed as this class, so a chain keeps access to
     * the setters below. show(boolean), hide, id and layout follow the same pattern.
     */
    @Override
    public CommentListChildMoreViewModel show() {
        super.show();
        return this;
    }

    /**
     * This resource is used when no layout has been set through layout or setLayoutRes.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.item_comment_list_child_more_view;
    }

    @Override
    public CommentListChildMoreViewModel show(boolean softwareLayoutType) {
        super.show(softwareLayoutType);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * onMutation runs before the assignment, so Epoxy's check against changing a model that is
     * already in use happens before any state changes. The string is stored as given.
     */
    @Override
    public CommentListChildMoreViewModel setText(@NotNull String text) {
        assignedAttributes.set(0);
        onMutation();
        this.moreText = text;
        return this;
    }

    @NotNull
    public String getMoreText() {
        return moreText;
    }

    /**
     * The argument, null included, is stored in paddingStart rather than in a field of its own,
     * and later reaches the view through setPaddingStart.
     */
    @Override
    public CommentListChildMoreViewModel setIconRes(@Nullable Integer iconRes) {
        onMutation();
        this.paddingStart = iconRes;
        return this;
    }

    @Nullable
    public Integer getPaddingStart() {
        return paddingStart;
    }

    /**
     * The argument, null included, is stored in paddingTop.
     */
    @Override
    public CommentListChildMoreViewModel setBackgroundRes(@Nullable Integer backgroundRes) {
        onMutation();
        this.paddingTop = backgroundRes;
        return this;
    }

    @Nullable
    public Integer getPaddingTop() {
        return paddingTop;
    }

    /**
     * The argument, null included, is stored in paddingBottom.
     */
    @Override
    public CommentListChildMoreViewModel setTextColorRes(@Nullable Integer textColorRes) {
        onMutation();
        this.paddingBottom = textColorRes;
        return this;
    }

    @Nullable
    public Integer getPaddingBottom() {
        return paddingBottom;
    }

    /**
     * The listener replaces anything stored earlier, including a wrapped callback.
     */
    @Override
    public CommentListChildMoreViewModel setClickListener(
            @Nullable View.OnClickListener listener) {
        onMutation();
        this.clickListener = listener;
        return this;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    /**
     * A non-null callback is wrapped in WrappedEpoxyModelClickListener so it fits the
     * View.OnClickListener field. A null callback clears the field, dropping a listener set
     * through setClickListener.
     */
    @Override
    public CommentListChildMoreViewModel setClickListenerCallback(
            @Nullable OnModelClickListener<CommentListChildMoreViewModel, CommentListChildMoreView> callback) {
        onMutation();

        if (callback == null) {
            clickListener = null;
        } else {
            clickListener = new WrappedEpoxyModelClickListener<>(callback);
        }

        return this;
    }

    /**
     * Returns the first argument unchanged and ignores the other two.
     */
    @Override
    public int getSpanSize(int width, int height, int totalSpanCount) {
        return width;
    }

    /**
     * Runs EpoxyModel's unbind, then the unbind listener if one is set. It then removes the click
     * listener from the view, so a reused view holds none from this model.
     */
    @Override
    public void unbind(CommentListChildMoreView object) {
        super.unbind(object);
        OnModelUnboundListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, object);
        }
        object.setClickListener(null);
    }

    /**
     * The idXxx methods give the id overloads distinct names and return what the matching id call
     * returns. idNumbers passes its array as the varargs argument.
     */
    @Override
    public CommentListChildMoreViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] other) {
        return this.id(other);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return this.id(key);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
                                                                    @androidx.annotation.Nullable CharSequence[] keySuffix) {
        return this.id(key, keySuffix);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long otherId) {
        return this.id(key, otherId);
    }

    /**
     * super.equals must pass before any field is checked. Value fields use null-safe equals: both
     * null counts as equal, one null as different, otherwise equals decides. Listeners are
     * compared only by presence, so two models that differ only in which non-null click listener
     * they hold are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof CommentListChildMoreViewModel)) return false;
        if (!super.equals(o)) return false;
        CommentListChildMoreViewModel that = (CommentListChildMoreViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) return false;
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) return false;
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null))
            return false;
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null))
            return false;
        if (moreText != null ? !moreText.equals(that.moreText) : that.moreText != null) return false;
        if (paddingStart != null ? !paddingStart.equals(that.paddingStart) : that.paddingStart != null)
            return false;
        if (paddingTop != null ? !paddingTop.equals(that.paddingTop) : that.paddingTop != null)
            return false;
        if (paddingBottom != null ? !paddingBottom.equals(that.paddingBottom) : that.paddingBottom != null)
            return false;
        if ((clickListener == null) != (that.clickListener == null)) return false;
        return true;
    }

    /**
     * Each listener adds 1 or 0 rather than its own hash, which matches equals. For example, with
     * super.hashCode() = h, only onBindListener set and every value null, the result is h·31^9 +
     * 31^8, wrapping on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (moreText != null ? moreText.hashCode() : 0);
        result = 31 * result + (paddingStart != null ? paddingStart.hashCode() : 0);
        result = 31 * result + (paddingTop != null ? paddingTop.hashCode() : 0);
        result = 31 * result + (paddingBottom != null ? paddingBottom.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Sends all five values in this order on every full bind, nulls included, so each view setter
     * is overwritten.
     */
    @Override
    public void bind(CommentListChildMoreView object) {
        super.bind(object);
        object.setMoreText(moreText);
        object.setPaddingTop(paddingTop);
        object.setClickListener(clickListener);
        object.setPaddingStart(paddingStart);
        object.setPaddingBottom(paddingBottom);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idLong(long id) {
        return this.id(id);
    }

    /**
     * If the previous model is of another class, this falls back to a full bind. Otherwise each
     * value is sent only when it differs. For example, previous and current moreText both "Reply"
     * skips setMoreText, while null followed by "Reply" calls it.
     */
    @Override
    public void bind(CommentListChildMoreView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CommentListChildMoreViewModel)) {
            bind(object);
            return;
        }

        CommentListChildMoreViewModel that = (CommentListChildMoreViewModel) previousModel;
        super.bind(object);
        if (moreText != null ? !moreText.equals(that.moreText) : that.moreText != null) {
            object.setMoreText(moreText);
        }
        if (paddingTop != null ? !paddingTop.equals(that.paddingTop) : that.paddingTop != null) {
            object.setPaddingTop(paddingTop);
        }
        // The click listener is compared only by presence, so setClickListener runs here only when
        // one side is null and the other is not.
        if ((clickListener == null) != (that.clickListener == null)) {
            object.setClickListener(clickListener);
        }
        if (paddingStart != null ? !paddingStart.equals(that.paddingStart) : that.paddingStart != null) {
            object.setPaddingStart(paddingStart);
        }
        if (paddingBottom != null ? !paddingBottom.equals(that.paddingBottom) : that.paddingBottom != null) {
            object.setPaddingBottom(paddingBottom);
        }
    }

    @Override
    public CommentListChildMoreViewModelBuilder idLongLong(long id1, long id2) {
        return this.id(id1, id2);
    }

    /**
     * Nothing is done before binding.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, CommentListChildMoreView object, int position) {

    }

    /**
     * Another name for spanSizeOverride, returning this model.
     */
    @Override
    public CommentListChildMoreViewModelBuilder layoutStyle(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle) {
        return spanSizeOverride(layoutStyle);
    }

    /**
     * Another name for layout.
     */
    @Override
    public CommentListChildMoreViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return this.layout(layoutRes);
    }

    /**
     * Passes the adapter position to the bind listener, if one is set.
     */
    @Override
    public void handlePostBind(CommentListChildMoreView object, int position) {
        OnModelBoundListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }

    @Override
    public CommentListChildMoreViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public CommentListChildMoreViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel id(long firstId, long secondId) {
        super.id(firstId, secondId);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel id(@androidx.annotation.Nullable CharSequence key, long identifier) {
        super.id(key, identifier);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel id(@androidx.annotation.Nullable CharSequence key,
                                            @androidx.annotation.Nullable CharSequence... keySuffix) {
        super.id(key, keySuffix);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel id(@androidx.annotation.Nullable Number... idNumbers) {
        super.id(idNumbers);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    /**
     * Stores the listener after onMutation. handlePostBind calls it.
     */
    @Override
    public CommentListChildMoreViewModel setBindListener(
            OnModelBoundListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    /**
     * Lists the five value fields but no listeners, followed by EpoxyModel's own string.
     */
    @Override
    public String toString() {
        return "CommentListChildMoreViewModel_{"
                + "moreText_String=" + moreText
                + ", paddingStart_Integer=" + paddingStart
                + ", paddingTop_Integer=" + paddingTop
                + ", paddingBottom_Integer=" + paddingBottom
                + ", clickListener_OnClickListener=" + clickListener
                + "}"
                + super.toString();
    }

    @Override
    public CommentListChildMoreViewModel setUnbindListener(
            OnModelUnboundListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener) {
        onMutation();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public CommentListChildMoreViewModel setVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Calls the listener first, passing the model and view before the four measurements, and then
     * lets EpoxyModel handle the event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                   CommentListChildMoreView view) {
        OnModelVisibilityChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CommentListChildMoreViewModel setVisibilityStateChangedListener(
            OnModelVisibilityStateChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * The listener runs before EpoxyModel's own handling, and receives the state after the model
     * and view.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, CommentListChildMoreView object) {
        OnModelVisibilityStateChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Every field is set back to null and assignedAttributes is cleared before EpoxyModel's reset
     * runs, so a reused instance keeps nothing from earlier setters.
     */
    @Override
    public CommentListChildMoreViewModel reset() {
        onBindListener = null;
        onUnbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        assignedAttributes.clear();
        this.moreText = null;
        this.paddingStart = null;
        this.paddingTop = null;
        this.paddingBottom = null;
        this.clickListener = null;
        super.reset();
        return this;
    }
}
