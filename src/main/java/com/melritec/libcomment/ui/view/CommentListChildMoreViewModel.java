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
 * Epoxy model for CommentListChildMoreView. moreText is the only field tracked in
 * assignedAttributes; the Integer fields and clickListener stay null unless set.
 */
public class CommentListChildMoreViewModel extends EpoxyModel<CommentListChildMoreView>
        implements GeneratedModel<CommentListChildMoreView>, CommentListChildMoreViewModelBuilder {
    private OnModelBoundListener<CommentListChildMoreViewModel, CommentListChildMoreView> onBindListener;
    private OnModelUnboundListener<CommentListChildMoreViewModel, CommentListChildMoreView> onUnbindListener;
    private OnModelVisibilityStateChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> visibilityChangedListener;
    /**
     * Bit 0 is set by setText and every bit is cleared in Za(); no other bit is written in this
     * class.
     */
    private final BitSet assignedAttributes = new BitSet(5);
    @NotNull
    private String moreText;
    /**
     * Each Integer field is compared by value and passed to the view as it is, null included.
     */
    @Nullable
    private Integer paddingStart = null;
    @Nullable
    private Integer paddingTop = null;
    @Nullable
    private Integer paddingBottom = null;
    @Nullable
    private View.OnClickListener clickListener = null;


    /**
     * This and the other one-line overrides below only call super and return this, so chained
     * calls keep this class as their type.
     */
    @Override
    public CommentListChildMoreViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    @LayoutRes
    protected int Ba() {
        return R.layout.item_comment_list_child_more_view;
    }

    @Override
    public CommentListChildMoreViewModel cb(boolean softwareLayoutType) {
        super.cb(softwareLayoutType);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel eb(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel setText(@NotNull String text) {
        assignedAttributes.set(0);
        Ta();
        this.moreText = text;
        return this;
    }

    @NotNull
    public String getMoreText() {
        return moreText;
    }

    @Override
    public CommentListChildMoreViewModel setIconRes(@Nullable Integer iconRes) {
        Ta();
        this.paddingStart = iconRes;
        return this;
    }

    @Nullable
    public Integer getPaddingStart() {
        return paddingStart;
    }

    @Override
    public CommentListChildMoreViewModel setBackgroundRes(@Nullable Integer backgroundRes) {
        Ta();
        this.paddingTop = backgroundRes;
        return this;
    }

    @Nullable
    public Integer getPaddingTop() {
        return paddingTop;
    }

    @Override
    public CommentListChildMoreViewModel setTextColorRes(@Nullable Integer textColorRes) {
        Ta();
        this.paddingBottom = textColorRes;
        return this;
    }

    @Nullable
    public Integer getPaddingBottom() {
        return paddingBottom;
    }

    @Override
    public CommentListChildMoreViewModel setClickListener(
            @Nullable View.OnClickListener listener) {
        Ta();
        this.clickListener = listener;
        return this;
    }

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @Override
    public CommentListChildMoreViewModel setClickListenerCallback(
            @Nullable OnModelClickListener<CommentListChildMoreViewModel, CommentListChildMoreView> callback) {
        Ta();

        if (callback == null) {
            clickListener = null;
        } else {
            clickListener = new WrappedEpoxyModelClickListener<>(callback);
        }

        return this;
    }

    @Override
    public int Ea(int width, int height, int totalSpanCount) {
        return width;
    }

    @Override
    public void fb(CommentListChildMoreView object) {
        super.fb(object);
        OnModelUnboundListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener = this.onUnbindListener;
        if (listener != null) {
            listener.a(this, object);
        }
        object.setClickListener(null);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] other) {
        return this.Oa(other);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key) {
        return this.La(key);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key,
                                                                    @androidx.annotation.Nullable CharSequence[] keySuffix) {
        return this.Na(key, keySuffix);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long otherId) {
        return this.Ma(key, otherId);
    }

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

    @Override
    public void xa(CommentListChildMoreView object) {
        super.xa(object);
        object.setMoreText(moreText);
        object.setPaddingTop(paddingTop);
        object.setClickListener(clickListener);
        object.setPaddingStart(paddingStart);
        object.setPaddingBottom(paddingBottom);
    }

    @Override
    public CommentListChildMoreViewModelBuilder idLong(long id) {
        return this.Ja(id);
    }

    @Override
    public void ya(CommentListChildMoreView object, EpoxyModel previousModel) {
        if (!(previousModel instanceof CommentListChildMoreViewModel)) {
            xa(object);
            return;
        }

        CommentListChildMoreViewModel that = (CommentListChildMoreViewModel) previousModel;
        super.xa(object);
        if (moreText != null ? !moreText.equals(that.moreText) : that.moreText != null) {
            object.setMoreText(moreText);
        }
        if (paddingTop != null ? !paddingTop.equals(that.paddingTop) : that.paddingTop != null) {
            object.setPaddingTop(paddingTop);
        }
        // clickListener is pushed only when it changes between null and set. A new non-null
        // listener replacing an old one does not reach the view here.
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
        return this.Ka(id1, id2);
    }

    @Override
    public void p6(EpoxyViewHolder holder, CommentListChildMoreView object, int position) {

    }

    @Override
    public CommentListChildMoreViewModelBuilder layoutStyle(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle) {
        return eb(layoutStyle);
    }

    @Override
    public CommentListChildMoreViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return this.Ra(layoutRes);
    }

    @Override
    public void l3(CommentListChildMoreView object, int position) {
        OnModelBoundListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener = this.onBindListener;
        if (listener != null) {
            listener.a(this, object, position);
        }
    }

    @Override
    public CommentListChildMoreViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public CommentListChildMoreViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel Ka(long firstId, long secondId) {
        super.Ka(firstId, secondId);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel La(@androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel Ma(@androidx.annotation.Nullable CharSequence key, long identifier) {
        super.Ma(key, identifier);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel Na(@androidx.annotation.Nullable CharSequence key,
                                            @androidx.annotation.Nullable CharSequence... keySuffix) {
        super.Na(key, keySuffix);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel Oa(@androidx.annotation.Nullable Number... idNumbers) {
        super.Oa(idNumbers);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel Ra(@LayoutRes int layoutRes) {
        super.Ra(layoutRes);
        return this;
    }

    @Override
    public CommentListChildMoreViewModel setBindListener(
            OnModelBoundListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener) {
        Ta();
        this.onBindListener = listener;
        return this;
    }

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
    public CommentListChildMoreViewModel setOnUnbindListener(
            OnModelUnboundListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener) {
        Ta();
        this.onUnbindListener = listener;
        return this;
    }

    @Override
    public CommentListChildMoreViewModel setVisibilityChangedListener(
            OnModelVisibilityChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener) {
        Ta();
        this.visibilityChangedListener = listener;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth,
                   CommentListChildMoreView view) {
        OnModelVisibilityChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener = visibilityChangedListener;
        if (listener != null) {
            listener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public CommentListChildMoreViewModel setUnbindListener(
            OnModelVisibilityStateChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener) {
        Ta();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    @Override
    public void Xa(int visibilityState, CommentListChildMoreView object) {
        OnModelVisibilityStateChangedListener<CommentListChildMoreViewModel, CommentListChildMoreView> listener = this.visibilityStateChangedListener;
        if (listener != null) {
            listener.a(this, object, visibilityState);
        }
        super.Xa(visibilityState, object);
    }

    @Override
    public CommentListChildMoreViewModel Za() {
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
        super.Za();
        return this;
    }
}
