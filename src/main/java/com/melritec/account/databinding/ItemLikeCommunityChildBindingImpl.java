/*
 * Renders one community row from an AccountCommunityViewModel: a check icon, a title, a follower
 * line, and a third line whose content depends on the model's type. Setting the model, or a change
 * in any of five observed fields, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and reads only the values tied to them. It
 * then re-registers listeners on the fields it read and updates only the views whose inputs
 * changed. The observer slots 0 to 4 in onFieldChange match the slots passed to
 * updateRegistration.
 */
package com.melritec.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.melritec.account.BR;
import com.melritec.account.R;
import com.melritec.account.mvvm.viewmodel.AccountCommunityViewModel;

import global.longbridge.libpierui.widget.RoundImageView;

import bindingadapter.CommunityBindingAdapters;

public class ItemLikeCommunityChildBindingImpl extends ItemLikeCommunityChildBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no binding expression. mapBindings places them at indexes 5 and
        // 6 of the bindings array, after the root at 0 and the four bound views at 1 to 4.
        sViewsWithIds.put(R.id.iv_head, 5);
        sViewsWithIds.put(R.id.v_line, 6);
    }

    /**
     * Bit set of pending work: 0x1 intro, 0x2 type, 0x4 title, 0x8 follower count, 0x10 check,
     * 0x20 model replaced, 0x40 rebind everything. It starts as all ones, so the first pass binds
     * every view.
     */
    private long mDirtyFlags = -1L;

    public ItemLikeCommunityChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are collected from the inflated tree, matching the indexes 0 to 6 used by
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemLikeCommunityChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots, one per field watched in onFieldChange.
        super(bindingComponent, root, 5
                , (ImageView) bindings[4]
                , (RoundImageView) bindings[5]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                , (View) bindings[6]
        );
        // Clears the binding tags the layout placed on the views that carry expressions.
        this.imageView.setTag(null);
        this.containerLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);
        // Stores this binding on the root so that a later bind or getBinding call on that view
        // returns this instance.
        setRootTag(root);
        // Schedules the first full bind; the views show nothing from the model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the 0x40 bit. Every mask in executeBindings includes it, so all views are
            // rebound on the next pass.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a change arrived since the last executeBindings cleared the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the model variable belongs to this layout, so any other id returns false. A value
        // of the wrong type makes the cast throw.
        if (BR.model == variableId) {
            setModel((AccountCommunityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable AccountCommunityViewModel Model) {
        this.model = Model;
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings, so a new model, or null, refreshes
            // every view.
            mDirtyFlags |= 32L;
        }
        // Notifies observers of this binding; requestRebind then queues executeBindings instead of
        // running it now.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 intro, 1 type, 2 title, 3
        // follower count, 4 check. Returning true makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeModelIntro((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeModelType((ObservableInt) object, fieldId);
            case 2:
                return onChangeModelTitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeModelFollowNum((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeModelCheck((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelIntro(ObservableField<String> modelIntro, int fieldId) {
        // Only a whole-value change (BR._all) marks the field dirty; any other field id returns
        // false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelType(ObservableInt modelType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // The type feeds both the third line and the secondary text's visibility, so this
                // bit is part of masks 0x6b and 0x62.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelTitle(ObservableField<String> modelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelFollowNum(ObservableField<String> modelFollowNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCheck(ObservableBoolean modelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass.
        AccountCommunityViewModel model = this.model;
        int modelTypeGet = 0;
        boolean modelTypeGetIntZero = false;
        int modelTypeGetIntZeroViewVISIBLEViewGONE = 0;
        java.lang.String modelIntroGet = null;
        java.lang.String modelTitleGet = null;
        java.lang.String modelFollowNumGet = null;
        boolean modelCheckGet = false;
        java.lang.String secondaryTextResourcesGetStringAccountCommunityFollowModelFollowNumGet = null;
        java.lang.String tertiaryTextResourcesGetStringAccountCommunityMemberModelFollowNumGet = null;
        androidx.databinding.ObservableInt modelType = null;
        androidx.databinding.ObservableBoolean modelCheck = null;
        androidx.databinding.ObservableField<java.lang.String> modelIntro = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        androidx.databinding.ObservableField<java.lang.String> modelFollowNum = null;

        // 0x7f covers the seven stored bits. The higher bits 0x80 to 0x400 are derived below and
        // exist only in this local copy.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x6b covers model, full rebind, type, follower count and intro, which are all the
            // inputs of the third line. For example, a follower count change sets only 0x8: it
            // matches 0x6b and 0x68 but not 0x62, so the type is re-read and the follower texts
            // are rebuilt while the visibility call is skipped.
            if ((dirtyFlags & 0x6bL) != 0) {
                if (model != null) {
                    // read model.type
                    modelType = model.type;
                }
                // Registers slot 1 on the current type field. If the field is null, the listener
                // from a previous model is dropped instead.
                updateRegistration(1, modelType);

                // With no model or no type field the value stays 0, which counts as type 0 below.
                if (modelType != null) {
                    // read model.type.get()
                    modelTypeGet = modelType.get();
                }

                // read model.type.get() == 0
                modelTypeGetIntZero = (modelTypeGet) == (0);
                // 0x62 covers type, model and full rebind, the inputs of the secondary text's
                // visibility.
                if ((dirtyFlags & 0x62L) != 0) {
                    if (modelTypeGetIntZero) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // These derived bits pick the source of the third line. Type 0 sets 0x400, which
                // loads the intro; any other type sets 0x200, which loads the follower count for
                // the member text. For example, type 2 sets 0x200, so only the block that formats
                // account_community_member runs.
                if ((dirtyFlags & 0x6bL) != 0) {
                    if (modelTypeGetIntZero) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    // the follow text is only shown for type 0
                    modelTypeGetIntZeroViewVISIBLEViewGONE = modelTypeGetIntZero ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.name;
                }
                // The title is read from model.name and observed in slot 2.
                updateRegistration(2, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (model != null) {
                    // read model.followNum
                    modelFollowNum = model.followersCount;
                }
                updateRegistration(3, modelFollowNum);

                if (modelFollowNum != null) {
                    // read model.followNum.get()
                    modelFollowNumGet = modelFollowNum.get();
                }

                // Formats the follower count into account_community_follow using the secondary
                // view's resources. The string is built whenever 0x68 matches, even when the view
                // ends up hidden.
                secondaryTextResourcesGetStringAccountCommunityFollowModelFollowNumGet = secondaryText.getResources().getString(R.string.account_community_follow, modelFollowNumGet);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                if (model != null) {
                    // read model.check
                    modelCheck = model.selected;
                }
                // Slot 4 observes model.selected, which drives the check icon.
                updateRegistration(4, modelCheck);

                if (modelCheck != null) {
                    // read model.check.get()
                    modelCheckGet = modelCheck.get();
                }
            }
        }
        // Runs only for type 0, so the intro is read and observed in slot 0 only while the third
        // line shows it.
        if ((dirtyFlags & 0x400L) != 0) {
            if (model != null) {
                // read model.intro
                modelIntro = model.description;
            }
            updateRegistration(0, modelIntro);

            if (modelIntro != null) {
                // read model.intro.get()
                modelIntroGet = modelIntro.get();
            }
        }
        // Runs for any nonzero type. It reads the follower count again because the earlier block
        // runs only on 0x68, and a change to type or intro alone does not match that mask.
        if ((dirtyFlags & 0x200L) != 0) {
            if (model != null) {
                // read model.followNum
                modelFollowNum = model.followersCount;
            }
            updateRegistration(3, modelFollowNum);

            if (modelFollowNum != null) {
                // read model.followNum.get()
                modelFollowNumGet = modelFollowNum.get();
            }

            // Member text for nonzero types, formatted from the same follower count as the
            // secondary text.
            tertiaryTextResourcesGetStringAccountCommunityMemberModelFollowNumGet = tertiaryText.getResources().getString(R.string.account_community_member, modelFollowNumGet);
        }
        // Stays null when 0x6b is not hit; the matching setText below is skipped in that case too.
        java.lang.String modelTypeGetIntZeroModelIntroGetMemberText = null;
        if ((dirtyFlags & 0x6bL) != 0) {
            // type 0 shows the intro, other types show the member count
            modelTypeGetIntZeroModelIntroGetMemberText = ((modelTypeGetIntZero) ? (modelIntroGet) : (tertiaryTextResourcesGetStringAccountCommunityMemberModelFollowNumGet));
        }

        if ((dirtyFlags & 0x70L) != 0) {
            // The adapter receives false when the model or its selected field is null.
            CommunityBindingAdapters.setCommunityCheck(this.imageView, modelCheckGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one.
            TextViewBindingAdapter.setText(this.primaryText, modelTitleGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.secondaryText, secondaryTextResourcesGetStringAccountCommunityFollowModelFollowNumGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.secondaryText.setVisibility(modelTypeGetIntZeroViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6bL) != 0) {
            TextViewBindingAdapter.setText(this.tertiaryText, modelTypeGetIntZeroModelIntroGetMemberText);
        }
    }

}
