/*
 * Epoxy model that binds a nullable CourseInfo to a ProfileCourseItemView inflated from the
 * view_profile_course_item layout. The builder method stores the course info and returns this;
 * bind sets it on the view, while the two-argument bind sets it only when it differs from the
 * previously bound model's value. Optional bound, unbound and visibility callbacks are stored by
 * builder methods and invoked from the matching lifecycle hooks. equals and hashCode compare the
 * course info by value and the callbacks only by whether they are set.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdnews.export.entity.CourseInfo;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

public class ProfileCourseItemViewModel extends EpoxyModel<ProfileCourseItemView> implements GeneratedModel<ProfileCourseItemView>, ProfileCourseItemViewModelBuilder {
    /**
     * Optional lifecycle callbacks; each stays null until its builder method sets it and is
     * cleared again by reset.
     */
    private OnModelBoundListener<ProfileCourseItemViewModel, ProfileCourseItemView> onModelBoundListener;
    private OnModelUnboundListener<ProfileCourseItemViewModel, ProfileCourseItemView> onModelUnboundListener;
    private OnModelVisibilityStateChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> onModelVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> onModelVisibilityChangedListener;
    /**
     * The only bound value; null is passed to the view unchanged.
     */
    @Nullable
    private CourseInfo courseInfo = null;

    /**
     * Calls the base class, then the optional unbound callback; no view state is cleared here.
     */
    @Override

    public void unbind(ProfileCourseItemView object) {
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    /**
     * Notifies the optional callback, then the base class; the view itself is not called.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileCourseItemView object) {
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    /**
     * This model is inflated from a layout resource by default, which layout() can replace.
     */
    @Override
    protected int getDefaultLayout() {
        return R.layout.view_profile_course_item;
    }

    @Override
    public void bind(ProfileCourseItemView object) {
        super.bind(object);
        object.setCourseInfo(courseInfo);
    }

    @Override
    public void bind(ProfileCourseItemView object, EpoxyModel previousModel) {
        // With no earlier model of this type to compare against, falls back to a full bind.
        if (!(previousModel instanceof ProfileCourseItemViewModel)) {
            bind(object);
            return;
        }
        ProfileCourseItemViewModel that = (ProfileCourseItemViewModel) previousModel;
        super.bind(object);
        // setCourseInfo runs only when the value changed under a null-safe equals; two equal
        // CourseInfo objects, or two nulls, leave the view as it is.
        if ((courseInfo != null ? !courseInfo.equals(that.courseInfo) : that.courseInfo != null)) {
            object.setCourseInfo(courseInfo);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ProfileCourseItemView object, int position) {
    }

    /**
     * Epoxy calls this after bind, so the bound callback sees the course info already set on the
     * view.
     */
    @Override
    public void handlePostBind(ProfileCourseItemView object, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
    }

    /**
     * Clears the callbacks and the course info, then lets the base class reset its own state, and
     * returns this for chaining.
     */
    @Override
    public ProfileCourseItemViewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityChangedListener = null;
        onModelVisibilityStateChangedListener = null;
        courseInfo = null;
        super.reset();
        return this;
    }

    /**
     * The show and hide variants only narrow the return type so builder calls can chain.
     */
    @Override
    public ProfileCourseItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileCourseItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileCourseItemViewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Calls onMutation so the base class can check the change before the field is written.
     */
    @Override
    public ProfileCourseItemViewModel courseInfo(@Nullable CourseInfo courseInfo) {
        onMutation();
        this.courseInfo = courseInfo;
        return this;
    }

    @Nullable
    public CourseInfo getCourseInfo() {
        return this.courseInfo;
    }

    /**
     * Stores the bound callback that handlePostBind invokes with this model, the view and the
     * adapter position.
     */
    @Override
    public ProfileCourseItemViewModel stateListener(OnModelBoundListener<ProfileCourseItemViewModel, ProfileCourseItemView> boundListener) {
        onMutation();
        this.onModelBoundListener = boundListener;
        return this;
    }

    /**
     * Stores the callback invoked from onVisibilityStateChanged.
     */
    @Override
    public ProfileCourseItemViewModel visibilityChangedListener(OnModelVisibilityStateChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> visibilityChangedListener) {
        onMutation();
        this.onModelVisibilityStateChangedListener = visibilityChangedListener;
        return this;
    }

    /**
     * Stores the callback that onVisibilityChanged invokes with visible percentages and pixel
     * sizes.
     */
    @Override
    public ProfileCourseItemViewModel boundListener(OnModelVisibilityChangedListener<ProfileCourseItemViewModel, ProfileCourseItemView> boundListener) {
        onMutation();
        this.onModelVisibilityChangedListener = boundListener;
        return this;
    }

    /**
     * Passes the visible percentages and sizes to the optional callback, then to the base class.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileCourseItemView object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    /**
     * Stores the callback invoked from unbind.
     */
    @Override
    public ProfileCourseItemViewModel unbindListener(OnModelUnboundListener<ProfileCourseItemViewModel, ProfileCourseItemView> unbindListener) {
        onMutation();
        this.onModelUnboundListener = unbindListener;
        return this;
    }

    /**
     * Always takes the full span count, for example 2 in a two-span grid, at any position.
     */
    @Override
    public int getSpanSize(int spanCount, int position, int totalSpanCount) {
        return spanCount;
    }

    /**
     * Replaces the default layout through the base class and returns this for chaining.
     */
    @Override
    public ProfileCourseItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ProfileCourseItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    /**
     * Lists the course info followed by the base class's own string.
     */
    @Override
    public String toString() {
        return "ProfileCourseItemViewModel_{" +
                "courseInfo_" + "CourseInfo=" + courseInfo +
                "}" + super.toString();
    }

    /**
     * Equal when the base class agrees, the course info matches by value or both are null, and
     * each callback is set in both models or in neither.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileCourseItemViewModel)) return false;
        if (!super.equals(o)) return false;

        ProfileCourseItemViewModel that = (ProfileCourseItemViewModel) o;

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
        if (courseInfo != null ? !courseInfo.equals(that.courseInfo) : that.courseInfo != null) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals: each callback adds 1 or 0 and the course info adds its own hash, or
     * 0 when null.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (courseInfo != null ? courseInfo.hashCode() : 0);
        return result;
    }

    /**
     * The id overloads delegate to the base class and return this model's type so builder calls
     * chain.
     */
    @Override
    public ProfileCourseItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileCourseItemViewModel id(long key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileCourseItemViewModel id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ProfileCourseItemViewModel id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public ProfileCourseItemViewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryKey) {
        super.id(key, secondaryKey);
        return this;
    }

    @Override
    public ProfileCourseItemViewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }
}
