/*
 * Describes one notice row: a required NewsNotice and counterId, optional integers stored as
 * position, backgroundRes, paddingHorizontal and paddingVertical, and an optional click listener.
 * These values are copied onto a NoticeItemView when Epoxy binds it. The NoticeItemModelBuilder
 * setters map onto these fields as follows: setMarginRes fills position, setColorRes fills
 * backgroundRes, setIconRes fills paddingHorizontal, and setTagRes fills paddingVertical. Every
 * setter calls onMutation first and returns this. equals, hashCode and the two-argument bind share
 * one comparison scheme, comparing data fields by value and listeners by presence only.
 * handlePostBind finishes every bind with refreshView, after all properties are set.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdnews.export.entity.NewsNotice;
import com.melritec.market.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Model counterpart of {@link NoticeItemView}.
 * <p>
 * This is a Epoxy generated model class.
 */
public class NoticeItemViewModel extends com.airbnb.epoxy.EpoxyModel<NoticeItemView> implements com.airbnb.epoxy.GeneratedModel<NoticeItemView>, NoticeItemModelBuilder {
    // Tracks which required attributes have been assigned
    private final BitSet setFlags = new BitSet(7);
    /**
     * Optional lifecycle callbacks, each invoked only when non-null. equals and hashCode see only
     * whether each one is set, not which instance it is.
     */
    private OnModelBoundListener<NoticeItemViewModel, NoticeItemView> onModelBoundListener;
    private OnModelUnboundListener<NoticeItemViewModel, NoticeItemView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<NoticeItemViewModel, NoticeItemView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<NoticeItemViewModel, NoticeItemView> onModelVisibilityChangedListener;
    /**
     * Required notice shown by the row; setNotice assigns it and marks bit 0 of setFlags, and
     * reset sets it back to null.
     */
    @NotNull
    private NewsNotice item;
    /**
     * Required value; setCounterId marks bit 1 of setFlags when it writes it, and reset sets it
     * back to null.
     */
    @NotNull
    private String counterId;
    /**
     * The four nullable integers start as null and reach the view exactly as stored, null
     * included. position is written only by setMarginRes.
     */
    @Nullable
    private Integer position = null;
    /**
     * Written only by setColorRes and passed to the view's setBackgroundRes.
     */
    @Nullable
    private Integer backgroundRes = null;
    /**
     * Written only by setIconRes and passed to the view's setPaddingHorizontal.
     */
    @Nullable
    private Integer paddingHorizontal = null;
    /**
     * Written only by setTagRes and passed to the view's setPaddingVertical.
     */
    @Nullable
    private Integer paddingVertical = null;
    /**
     * Both setOnItemClickListener and setClickListener write this field, so whichever runs last
     * decides the listener; unbind removes it from the view.
     */
    @Nullable
    private View.OnClickListener itemClickListener = null;


    /**
     * Adapts an Epoxy model click listener into a plain View.OnClickListener by wrapping it.
     * Passing null clears the field instead of wrapping a null.
     */
    @Override
    public NoticeItemViewModel setOnItemClickListener(@Nullable OnModelClickListener<NoticeItemViewModel, NoticeItemView> itemClickListener) {
        onMutation();
        if (itemClickListener == null) {
            this.itemClickListener = null;
        } else {
            this.itemClickListener = new WrappedEpoxyModelClickListener<>(itemClickListener);
        }
        return this;
    }

    /**
     * Layout resource inflated for this model unless another one is supplied through layout or
     * setLayoutRes.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        return R.layout.market_item_notice_in_order;
    }

    @Override
    public NoticeItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public NoticeItemViewModel setOnModelBoundListener(OnModelBoundListener<NoticeItemViewModel, NoticeItemView> onModelBoundListener) {
        onMutation();
        this.onModelBoundListener = onModelBoundListener;
        return this;
    }

    /**
     * Stores the callback that unbind invokes after the base class has unbound the view.
     */
    @Override
    public NoticeItemViewModel setOnViewDetachedListener(OnModelUnboundListener<NoticeItemViewModel, NoticeItemView> onModelUnboundListener) {
        onMutation();
        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }

    /**
     * The row always takes the full grid width: with 2 spans per row, totalSpanCount 2 gives a
     * span size of 2.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    @Override
    public NoticeItemViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<NoticeItemViewModel, NoticeItemView> onVisibilityChanged) {
        onMutation();
        this.onModelVisibilityChangedListener = onVisibilityChanged;
        return this;
    }

    /**
     * The listener receives this model and the visibility measurements before the base class
     * handles the event.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleTop, int visibleHeight, NoticeItemView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleTop, visibleHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleTop, visibleHeight, object);
    }

    @Override
    public NoticeItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<NoticeItemViewModel, NoticeItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    /**
     * The listener gets this model, the view and the state code, then the base class runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, NoticeItemView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * Stores iconRes in paddingHorizontal; bind later passes that value to the view's
     * setPaddingHorizontal, and getPaddingHorizontal returns it.
     */
    @Override
    public NoticeItemViewModel setIconRes(@Nullable Integer iconRes) {
        onMutation();
        this.paddingHorizontal = iconRes;
        return this;
    }

    @Nullable
    public Integer getPaddingHorizontal() {
        return paddingHorizontal;
    }

    /**
     * Stores tagRes in paddingVertical, which bind passes to the view's setPaddingVertical.
     */
    @Override
    public NoticeItemViewModel setTagRes(@Nullable Integer tagRes) {
        onMutation();
        this.paddingVertical = tagRes;
        return this;
    }

    @Nullable
    public Integer getPaddingVertical() {
        return paddingVertical;
    }

    /**
     * Stores marginRes in position, which bind passes to the view's setPosition and getPosition
     * returns.
     */
    @Override
    public NoticeItemViewModel setMarginRes(@Nullable Integer marginRes) {
        onMutation();
        this.position = marginRes;
        return this;
    }

    @Nullable
    public Integer getPosition() {
        return position;
    }

    /**
     * Clears every listener, value and required-attribute bit so the model can be reused, then
     * lets the base class reset its own state.
     */
    @Override
    public NoticeItemViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        setFlags.clear();
        item = null;
        counterId = null;
        position = null;
        backgroundRes = null;
        paddingHorizontal = null;
        paddingVertical = null;
        itemClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public NoticeItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public NoticeItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public NoticeItemViewModel spanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Notifies the unbound listener, then detaches the click listener from the view so that a
     * recycled view does not keep calling this model's handler.
     */
    @Override
    public void unbind(NoticeItemView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
        object.setItemClickListener(null);
    }

    /**
     * Each id-setting builder method hands its arguments to the matching id overload; Number[] and
     * CharSequence[] arguments reach the varargs forms.
     */
    @Override
    public NoticeItemModelBuilder setIds(@Nullable Number[] ids) {
        return id(ids);
    }

    @Override
    public NoticeItemModelBuilder setStringId(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public NoticeItemModelBuilder setStringIdArray(@Nullable CharSequence key, @Nullable CharSequence[] keyArray) {
        return id(key, keyArray);
    }

    @Override
    public NoticeItemModelBuilder setStringAndLongId(@Nullable CharSequence key, long id) {
        return id(key, id);
    }

    /**
     * Epoxy uses this comparison to decide whether a row needs rebinding. The four lifecycle
     * listeners and itemClickListener count only by presence, while item, counterId and the four
     * integers are compared with equals, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof NoticeItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        NoticeItemViewModel that = (NoticeItemViewModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            return false;
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            return false;
        }
        if (backgroundRes != null ? !backgroundRes.equals(that.backgroundRes) : that.backgroundRes != null) {
            return false;
        }
        if (paddingHorizontal != null ? !paddingHorizontal.equals(that.paddingHorizontal) : that.paddingHorizontal != null) {
            return false;
        }
        if (paddingVertical != null ? !paddingVertical.equals(that.paddingVertical) : that.paddingVertical != null) {
            return false;
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            return false;
        }
        return true;
    }

    /**
     * Each of the eleven steps multiplies by 31 and adds a field term. Example: with base hash h
     * and every field null or unset, the result is 31 to the eleventh power times h; setting only
     * itemClickListener adds 1 at the last step.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (item != null ? item.hashCode() : 0);
        result = 31 * result + (counterId != null ? counterId.hashCode() : 0);
        result = 31 * result + (position != null ? position.hashCode() : 0);
        result = 31 * result + (backgroundRes != null ? backgroundRes.hashCode() : 0);
        result = 31 * result + (paddingHorizontal != null ? paddingHorizontal.hashCode() : 0);
        result = 31 * result + (paddingVertical != null ? paddingVertical.hashCode() : 0);
        result = 31 * result + (itemClickListener != null ? 1 : 0);
        return result;
    }

    /**
     * Stores colorRes in backgroundRes, which bind passes to the view's setBackgroundRes.
     */
    @Override
    public NoticeItemViewModel setColorRes(@Nullable Integer colorRes) {
        onMutation();
        this.backgroundRes = colorRes;
        return this;
    }

    @Override
    public NoticeItemModelBuilder setLongId(long id) {
        return id(id);
    }

    @Nullable
    public Integer getBackgroundRes() {
        return backgroundRes;
    }

    @Override
    public NoticeItemModelBuilder setLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    /**
     * Full bind, used when no earlier model for this view is known. It pushes every field
     * unconditionally, nulls included, and the click listener and padding reach the view before
     * item, counterId and position.
     */
    @Override
    public void bind(NoticeItemView object) {
        super.bind(object);
        object.setPaddingHorizontal(paddingHorizontal);
        object.setItemClickListener(itemClickListener);
        object.setBackgroundRes(backgroundRes);
        object.setPaddingVertical(paddingVertical);
        object.setItem(item);
        object.setCounterId(counterId);
        object.setPosition(position);
    }

    @Override
    public NoticeItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    /**
     * Partial rebind. A previous model of another type falls back to the full bind; otherwise only
     * differing fields are pushed. Example: if only position changed from 2 to 3, setPosition(3)
     * is the only view call. The click listener is pushed only when it changes between null and
     * non-null.
     */
    @Override
    public void bind(final NoticeItemView object, com.airbnb.epoxy.EpoxyModel previousModel) {
        if (!(previousModel instanceof NoticeItemViewModel)) {
            bind(object);
            return;
        }
        NoticeItemViewModel that = (NoticeItemViewModel) previousModel;
        super.bind(object);
        if (paddingHorizontal != null ? !paddingHorizontal.equals(that.paddingHorizontal) : that.paddingHorizontal != null) {
            object.setPaddingHorizontal(paddingHorizontal);
        }
        if ((itemClickListener == null) != (that.itemClickListener == null)) {
            object.setItemClickListener(itemClickListener);
        }
        if (backgroundRes != null ? !backgroundRes.equals(that.backgroundRes) : that.backgroundRes != null) {
            object.setBackgroundRes(backgroundRes);
        }
        if (paddingVertical != null ? !paddingVertical.equals(that.paddingVertical) : that.paddingVertical != null) {
            object.setPaddingVertical(paddingVertical);
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            object.setItem(item);
        }
        if (counterId != null ? !counterId.equals(that.counterId) : that.counterId != null) {
            object.setCounterId(counterId);
        }
        if (position != null ? !position.equals(that.position) : that.position != null) {
            object.setPosition(position);
        }
    }

    @Override
    public NoticeItemModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    /**
     * Marks bit 1 of setFlags to record that the required counterId has been assigned, then writes
     * the value.
     */
    @Override
    public NoticeItemViewModel setCounterId(@NotNull String counterId) {
        setFlags.set(1);
        onMutation();
        this.counterId = counterId;
        return this;
    }

    @NotNull
    public String getCounterId() {
        return counterId;
    }

    /**
     * Epoxy calls this after bind, so refreshView runs once every property has already been
     * pushed; the bound listener receives the adapter position first.
     */
    @Override
    public void handlePostBind(final NoticeItemView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        object.refreshView();
    }

    /**
     * This model needs no preparation before bind.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final NoticeItemView object, final int position) {
    }

    @Override
    public NoticeItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public NoticeItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NoticeItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public NoticeItemViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public NoticeItemViewModel id(@Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public String toString() {
        return "NoticeItemViewModel_{"
                + "item_NewsNotice=" + item
                + ", counterId_String=" + counterId
                + ", position_Integer=" + position
                + ", backgroundRes_Integer=" + backgroundRes
                + ", paddingHorizontal_Integer=" + paddingHorizontal
                + ", paddingVertical_Integer=" + paddingVertical
                + ", itemClickListener_OnClickListener=" + itemClickListener
                + "}"
                + super.toString();
    }

    @Override
    public NoticeItemViewModel id(@Nullable CharSequence key, @Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public NoticeItemViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @NotNull
    public NewsNotice getItem() {
        return item;
    }

    /**
     * Marks bit 0 of setFlags to record that the required notice has been assigned, then writes
     * it.
     */
    @Override
    public NoticeItemViewModel setNotice(@NotNull NewsNotice item) {
        setFlags.set(0);
        onMutation();
        this.item = item;
        return this;
    }

    @Nullable
    public View.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    /**
     * Stores a plain click listener without wrapping it, replacing any listener set through
     * setOnItemClickListener.
     */
    @Override
    public NoticeItemViewModel setClickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        this.itemClickListener = clickListener;
        return this;
    }
}
