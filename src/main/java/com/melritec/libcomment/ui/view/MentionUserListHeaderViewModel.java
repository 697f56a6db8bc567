/*
 * Describes a full-width header row whose only own property is a title kept in a
 * StringAttributeData, so it can be plain text, a string resource, a format resource with args or
 * a plural resource, and is turned into text against the view's Context when bound. The four title
 * setters write into that one holder. The other setters write into padding, background and click
 * slots inherited from BaseEpoxyModel, and each setter calls onMutation before writing. bind(T)
 * always resolves and sets the title, while bind(T, EpoxyModel) does so only when the holder
 * differs from the previous model's. equals and hashCode cover the title, the base slots and
 * whether each listener is set.
 */
package com.melritec.libcomment.ui.view;

import android.content.Context;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

public class MentionUserListHeaderViewModel extends BaseEpoxyModel<MentionUserListHeaderView> implements GeneratedModel<MentionUserListHeaderView>, MentionUserListHeaderViewModelBuilder
{
    /**
     * Set through setBindListener and called by handlePostBind with the model, view and position.
     */
    @Nullable
    private OnModelBoundListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set through setUnbindListener and called by unbind after super.unbind.
     */
    @Nullable
    private OnModelUnboundListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Holds the OnModelVisibilityChangedListener; setVisibilityChangedListener writes it and
     * onVisibilityChanged reads it.
     */
    @Nullable
    private OnModelVisibilityChangedListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Holds the OnModelVisibilityStateChangedListener; setVisibilityStateChangedListener writes it
     * and onVisibilityStateChanged reads it.
     */
    @Nullable
    private OnModelVisibilityStateChangedListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Never null. It starts empty, and reset() replaces it with a fresh instance instead of nulling it.
     * It holds text, a string resource, a format resource with args, or a plural resource, and is
     * turned into text only against a Context at bind time.
     */
    @NonNull
    private StringAttributeData headerTitle = new StringAttributeData(null);

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when no other layout has been given through layout.
        return R.layout.view_mention_user_list_header;
    }

    /**
     * Left empty, so nothing happens on the view holder before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, MentionUserListHeaderView object, int position) {
    }

    @Override
    public MentionUserListHeaderViewModel setTitleRes(@StringRes int titleRes) {
        // Puts a string resource id into the title holder; the text is looked up only at bind time
        // or in getHeaderTitle.
        onMutation();
        headerTitle.setValue(titleRes);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel setTitleFormatRes(@StringRes int formatRes, Object... args) {
        // Stores a format resource together with its args in the holder; the args are applied only
        // when the title is turned into text against a Context.
        onMutation();
        headerTitle.setValue(formatRes, args);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel setTitle(@Nullable CharSequence title) {
        // Stores plain text in the holder; null is accepted.
        onMutation();
        headerTitle.setValue(title);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the header fill a whole grid line; with 4 spans it takes
        // all 4.
        return totalSpanCount;
    }

    @Override
    public MentionUserListHeaderViewModel setCountRes(@PluralsRes int pluralsRes, int quantity, Object... args) {
        // Stores a plural resource: quantity selects the plural form and args fill that form's
        // format, so quantity 1 and quantity 5 can give different wordings from one resource.
        onMutation();
        headerTitle.setValue(pluralsRes, quantity, args);
        return this;
    }

    // region override methods

    @Override
    public MentionUserListHeaderViewModel hide() {
        // Like the id, layout and show overrides that follow, this forwards to the base class and
        // returns this, so a builder chain keeps the concrete model type.
        super.hide();
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel id(@Nullable CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel setBindListener(OnModelBoundListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> listener) {
        // As in every setter here, onMutation() runs before the field is written; in Epoxy this is
        // the check against changing a model after it has been added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores the unbound listener that unbind calls.
     */
    @Override
    public MentionUserListHeaderViewModel setUnbindListener(OnModelUnboundListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores the listener that onVisibilityChanged calls.
     */
    @Override
    public MentionUserListHeaderViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener runs before super.onVisibilityChanged.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, MentionUserListHeaderView view) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnModelVisibilityChangedListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    /**
     * Stores the listener that onVisibilityStateChanged calls with the visible height.
     */
    @Override
    public MentionUserListHeaderViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener sees the visible height before super.onVisibilityStateChanged runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibleHeight, MentionUserListHeaderView view) {
        OnModelVisibilityStateChangedListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibleHeight);
        }
        super.onVisibilityStateChanged(visibleHeight, view);
    }

    @Override
    public MentionUserListHeaderViewModel setIconRes(@Nullable Integer paddingBottom2) {
        // Writes the base padding-bottom slot, read back by getPaddingBottom3 and compared in
        // equals as paddingBottom.
        onMutation();
        super.setPaddingBottom2(paddingBottom2);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel setTitleIconRes(@Nullable Integer paddingEnd2) {
        // Writes the base padding-end slot, read back by getPaddingEnd3.
        onMutation();
        super.setPaddingEnd2(paddingEnd2);
        return this;
    }

    @Nullable
    public Integer getPaddingEnd3() {
        // Reads the slot that setTitleIconRes fills.
        return super.getPaddingEnd();
    }

    @Override
    public MentionUserListHeaderViewModel setHintRes(@Nullable Integer paddingStart2) {
        // Writes the base padding-start slot, read back by getPaddingStart3.
        onMutation();
        super.setPaddingStart2(paddingStart2);
        return this;
    }

    @Nullable
    public Integer getPaddingStart3() {
        // Reads the slot that setHintRes fills.
        return super.getPaddingStart();
    }

    @Override
    public MentionUserListHeaderViewModel setSubtitleRes(@Nullable Integer paddingTop2) {
        // Writes the base padding-top slot, read back by getPaddingTop3.
        onMutation();
        super.setPaddingTop2(paddingTop2);
        return this;
    }

    @Nullable
    public Integer getPaddingTop3() {
        // Reads the slot that setSubtitleRes fills.
        return super.getPaddingTop();
    }

    @Nullable
    public Integer getPaddingBottom3() {
        // Reads the slot that setIconRes fills.
        return super.getPaddingBottom();
    }

    /**
     * Resets own and base slots to their starting values before super.reset(). The fresh headerTitle
     * ensures no earlier resource or format args survive.
     */
    @Override
    public MentionUserListHeaderViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        headerTitle = new StringAttributeData(null);
        super.setBackgroundRes(null);
        super.setPaddingStart2(null);
        super.setPaddingTop2(null);
        super.setPaddingEnd2(null);
        super.setPaddingBottom2(null);
        // Clears the click slot that setClickListener and setClickListenerCallback write.
        super.setClickListener2(null);
        super.reset();
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel show() {
        super.show();
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel show(boolean shouldSaveViewState) {
        super.show(shouldSaveViewState);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel setStateIconRes(@Nullable Integer backgroundRes) {
        // Writes the base background slot, which getSkinBackground reads back and toString labels
        // skinBackground.
        onMutation();
        super.setBackgroundRes(backgroundRes);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MentionUserListHeaderViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        MentionUserListHeaderViewModel that = (MentionUserListHeaderViewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel
                == null)) {
            return false;
        }
        // The holder is compared with StringAttributeData.equals, so the stored resource or text
        // is what counts, not the resolved string.
        if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
            return false;
        }
        if (getBackgroundRes() != null ? !getBackgroundRes().equals(that.getBackgroundRes()) : that.getBackgroundRes() != null) {
            return false;
        }
        if (getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart()) : that.getPaddingStart() != null) {
            return false;
        }
        if (getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null) {
            return false;
        }
        if (getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null) {
            return false;
        }
        if (getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Nullable
    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    @Override
    public MentionUserListHeaderViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle) {
        super.spanSizeOverride(layoutStyle);
        return this;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field so equal models hash the same: each step multiplies by 31
        // and adds the field's share, 1 or 0 for a listener by presence, and the holder's own
        // hashCode for the title.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (headerTitle != null ? headerTitle.hashCode() : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public void unbind(MentionUserListHeaderView view) {
        // The base unbind runs first, then the unbound listener; no property is cleared on the
        // view here.
        super.unbind(view);
        OnModelUnboundListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
    }

    @Nullable
    public View.OnClickListener getViewClickListener() {
        // Returns the base click slot filled by setClickListener or setClickListenerCallback.
        return super.getClickListener();
    }

    @Override
    public MentionUserListHeaderViewModel setClickListener(@Nullable View.OnClickListener clickListener) {
        onMutation();
        // The listener is stored as given; equals and hashCode only see whether it is null.
        super.setClickListener2(clickListener);
        return this;
    }

    @Override
    public MentionUserListHeaderViewModel setClickListenerCallback(@Nullable OnModelClickListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> clickListenerCallback) {
        // A null callback clears the slot; otherwise the callback is wrapped in a
        // WrappedEpoxyModelClickListener, so a view click reaches it together with the model and
        // view.
        onMutation();
        if (clickListenerCallback == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<>(clickListenerCallback));
        }
        return this;
    }

    @Override
    public String toString() {
        // Prints the holder and base slots by name, then appends super.toString(); listeners other
        // than the click listener are not printed.
        return "MentionUserListHeaderViewModel_{" +
                "headerTitle_StringAttributeData=" + headerTitle +
                ", skinBackground=" + getBackgroundRes() +
                ", paddingStart=" + getPaddingStart() +
                ", paddingTop=" + getPaddingTop() +
                ", paddingEnd=" + getPaddingEnd() +
                ", paddingBottom=" + getPaddingBottom() +
                ", viewClickListener=" + getClickListener() +
                "}" + super.toString();
    }

    @Override
    public void bind(MentionUserListHeaderView view) {
        super.bind(view);
        // The holder is resolved against the view's own Context, so a resource title follows that
        // context's configuration, such as its locale.
        view.setHeaderTitle(headerTitle.toString(view.getContext()));
    }

    @Override
    public void bind(MentionUserListHeaderView view, EpoxyModel previousModelItem) {
        // A null previous model fails instanceof as well and so gets the full bind.
        if (!(previousModelItem instanceof MentionUserListHeaderViewModel)) {
            bind(view);
            return;
        }
        MentionUserListHeaderViewModel that = (MentionUserListHeaderViewModel) previousModelItem;
        // Base slots are not compared here, so super.bind reapplies them on every partial bind.
        super.bind(view);
        // The title is resolved and set only when the holder differs from the previous one, so an
        // unchanged header makes no resource lookup.
        if (headerTitle != null ? !headerTitle.equals(that.headerTitle) : that.headerTitle != null) {
            view.setHeaderTitle(headerTitle.toString(view.getContext()));
        }
    }

    @Nullable
    public CharSequence getHeaderTitle(Context context) {
        // Resolves the title against the given Context without a view, giving the same text bind
        // would set.
        return headerTitle.toString(context);
    }

    @Override
    public void handlePostBind(MentionUserListHeaderView object, int position) {
        // Only the bound listener runs after bind; with no listener nothing happens.
        OnModelBoundListener<MentionUserListHeaderViewModel, MentionUserListHeaderView> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, object, position);
        }
    }
}
