/*
 * Copies values from a UserInfoViewModel's observable fields into the user info views. `setModel`
 * and the field-change callbacks only set bits in `mDirtyFlags` and request a rebind.
 * `executeBindings` later takes and clears those bits and re-reads only the fields whose bits are
 * set. It also moves listener registrations to the current model's observables and pushes text,
 * avatar and font settings to the views. Bits 0–6 track the seven observable fields, bit 7 the
 * model itself, and bit 8 a full refresh that also applies fonts.
 */
package com.melritec.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.account.R;
import com.melritec.account.BR;

import bindingadapter.CommunityBindingAdapters;

public class LayoutAccountUserInfoBindingImpl extends LayoutAccountUserInfoBinding  {

    /**
     * No included layouts are declared, so this stays null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. The six views reached only by id (three rows,
     * two dividers and the mine page text) take slots 7–12; slots 0–6 hold the root and the views
     * with bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_my_follow, 7);
        sViewsWithIds.put(R.id.v_follow_1, 8);
        sViewsWithIds.put(R.id.ll_follow, 9);
        sViewsWithIds.put(R.id.v_follow_2, 10);
        sViewsWithIds.put(R.id.ll_collect, 11);
        sViewsWithIds.put(R.id.tv_mine_page, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * `mboundView4`, 5 and 6 have no public field. `executeBindings` sets their text from follow,
     * fans and collect respectively.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    /**
     * 13 is the size of the bindings array, covering slots 0 through 12.
     */
    public LayoutAccountUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAccountUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable fields this binding may watch, matching local field ids
        // 0–6 used in `onFieldChange` and `updateRegistration`.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.melritec.common.uiLib.UserAvatarView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on each view that receives bound values; `setRootTag`
        // then associates the root view with this binding.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.userAvatarView.setTag(null);
        this.accountStrText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // `mDirtyFlags` starts as all ones, but `invalidateAll` replaces it with 0x100, so the
        // first pass runs with only bit 8 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR discards any pending bits. That loses nothing, because
                // every mask in `executeBindings` includes 0x100, so all branches run.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true whenever any dirty bit is set, that is, after `invalidateAll`, `setModel`
        // or a field change, until `executeBindings` takes and clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only `BR.model` is recognised; any other id returns false and changes nothing. A value
        // of the wrong type throws ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((com.melritec.account.mvvm.viewmodel.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.melritec.account.mvvm.viewmodel.UserInfoViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 7 (0x80) is part of every field mask. A new model, including null, therefore
            // forces all seven fields to be re-read and their registrations moved to the new
            // observables.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // `localFieldId` is the slot given to `updateRegistration` in `executeBindings`, from 0
        // for avatarUrl to 6 for collect. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelFans((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelCertification((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeModelAccountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeModelFollow((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelCollect((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ModelAvatarUrl, int fieldId) {
        // Only a whole-value change (`BR._all`, which ObservableField reports on `set`) marks the
        // bit; any other field id returns false. For example, a `set` on name sets 0x2, and the
        // next pass refreshes `nameText`.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelName(androidx.databinding.ObservableField<java.lang.String> ModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFans(androidx.databinding.ObservableField<java.lang.String> ModelFans, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCertification(androidx.databinding.ObservableField<java.lang.Boolean> ModelCertification, int fieldId) {
        // Certification has its own bit, but it shares the avatar mask 0x189 with avatarUrl, so a
        // change to either one re-applies the avatar with both values.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccountStr(androidx.databinding.ObservableField<java.lang.String> ModelAccountStr, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelFollow(androidx.databinding.ObservableField<java.lang.String> ModelFollow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelCollect(androidx.databinding.ObservableField<java.lang.String> ModelCollect, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change arriving while the views
        // are being updated sets fresh bits and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelAvatarUrlGet = null;
        java.lang.String modelFollowGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> modelCertification = null;
        androidx.databinding.ObservableField<java.lang.String> modelName = null;
        androidx.databinding.ObservableField<java.lang.String> modelFollow = null;
        androidx.databinding.ObservableField<java.lang.String> modelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> modelCollect = null;
        java.lang.String modelCollectGet = null;
        java.lang.String modelNameGet = null;
        java.lang.Boolean modelCertificationGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelFans = null;
        java.lang.String modelAccountStrGet = null;
        // The model is read once into a local, so every branch below works from the same instance
        // even if `setModel` runs meanwhile.
        com.melritec.account.mvvm.viewmodel.UserInfoViewModel model = mModel;
        java.lang.String modelFansGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelAccountStr = null;

        // 0x1ff covers all nine bits; the reads happen only when at least one is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // avatarUrl (bit 0) and certification (bit 3) feed a single adapter call. For example,
            // a `set` on certification marks 0x8, which passes this test, so both fields are read
            // again.
            if ((dirtyFlags & 0x189L) != 0) {

                    if (model != null) {
                        // read Model.avatarUrl
                        modelAvatarUrl = model.avatarUrl;
                        // read Model.certification
                        modelCertification = model.certification;
                    }
                    // Moves the listener in slots 0 and 3 to the current observables; a null model
                    // passes null, which drops the old registrations.
                    updateRegistration(0, modelAvatarUrl);
                    updateRegistration(3, modelCertification);


                    // A null model or null field leaves the value null, and that null is what the
                    // view receives.
                    if (modelAvatarUrl != null) {
                        // read Model.avatarUrl.get()
                        modelAvatarUrlGet = modelAvatarUrl.get();
                    }
                    if (modelCertification != null) {
                        // read Model.certification.get()
                        modelCertificationGet = modelCertification.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (model != null) {
                        // read Model.name
                        modelName = model.name;
                    }
                    updateRegistration(1, modelName);


                    if (modelName != null) {
                        // read Model.name.get()
                        modelNameGet = modelName.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (model != null) {
                        // read Model.fans
                        modelFans = model.fans;
                    }
                    updateRegistration(2, modelFans);


                    if (modelFans != null) {
                        // read Model.fans.get()
                        modelFansGet = modelFans.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (model != null) {
                        // read Model.accountStr
                        modelAccountStr = model.accountStr;
                    }
                    updateRegistration(4, modelAccountStr);


                    if (modelAccountStr != null) {
                        // read Model.accountStr.get()
                        modelAccountStrGet = modelAccountStr.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (model != null) {
                        // read Model.follow
                        modelFollow = model.follow;
                    }
                    updateRegistration(5, modelFollow);


                    if (modelFollow != null) {
                        // read Model.follow.get()
                        modelFollowGet = modelFollow.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (model != null) {
                        // read Model.collect
                        modelCollect = model.collect;
                    }
                    updateRegistration(6, modelCollect);


                    if (modelCollect != null) {
                        // read Model.collect.get()
                        modelCollectGet = modelCollect.get();
                    }
            }
        }
        // Each view update is gated by the same mask as its read, so a view changes only when one
        // of its inputs, the model, or the full-refresh bit changed.
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelFollowGet);
        }
        // Only bit 8 applies fonts, so `setTextFont` runs on the first pass and after
        // `invalidateAll`, but not on field changes or `setModel`.
        if ((dirtyFlags & 0x100L) != 0) {

            CommunityBindingAdapters.setTextFont(this.mboundView4, true);
            CommunityBindingAdapters.setTextFont(this.mboundView5, true);
            CommunityBindingAdapters.setTextFont(this.mboundView6, true);
            CommunityBindingAdapters.setTextFont(this.nameText, true);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelFansGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelCollectGet);
        }
        if ((dirtyFlags & 0x189L) != 0) {

            // Url and certification are passed together, so the avatar is always drawn from one
            // consistent pair of values.
            CommunityBindingAdapters.setAvatar(this.userAvatarView, modelAvatarUrlGet, modelCertificationGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountStrText, modelAccountStrGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.avatarUrl
        flag 1 (0x2L): model.name
        flag 2 (0x4L): model.fans
        flag 3 (0x8L): model.certification
        flag 4 (0x10L): model.accountStr
        flag 5 (0x20L): model.follow
        flag 6 (0x40L): model.collect
        flag 7 (0x80L): model
        flag 8 (0x100L): null
    flag mapping end*/
}
