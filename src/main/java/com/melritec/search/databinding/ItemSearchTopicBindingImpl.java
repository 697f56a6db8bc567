/*
 * Concrete topic row binding that maps eight view slots and writes topic data into four of them.
 * setData stores the topic, sets dirty bit 0x1, notifies the data property and requests a rebind.
 * executeBindings then snapshots and clears the flags under the lock. If bit 0x1 or the
 * invalidate-all bit 0x2 is set, it reads the likes, comments, time, avatar url and placeholder
 * from the topic. The time view gets the time with a separator in front, the avatar goes through
 * loadImage, and the likes and comments views get their strings.
 */
package com.melritec.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.melritec.search.BR;
import com.melritec.search.R;
import com.melritec.search.entity.SearchTopic;

public class ItemSearchTopicBindingImpl extends ItemSearchTopicBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 7 come from these ids. Slots 1 to 4 hold the views whose tags the constructor
    // clears, and slot 0 is the root, which gives the 8 slots requested below.
    sViewsWithIds.put(R.id.tv_topic_title, 5);
    sViewsWithIds.put(R.id.tv_topic_description, 6);
    sViewsWithIds.put(R.id.tv_topic_author, 7);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  @NonNull
  private final android.widget.TextView time;

  public ItemSearchTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemSearchTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (global.longbridge.libpierui.widget.RoundImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (com.melritec.android.libui.textview.LinkTextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // time is kept private because only executeBindings writes it, and no public field exposes it.
    this.time = (android.widget.TextView) bindings[2];
    this.time.setTag(null);
    this.avatar.setTag(null);
    this.likes.setTag(null);
    this.comments.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit. The 0x3 mask in executeBindings still matches it, so a
        // full invalidation rebinds all four views.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    if (BR.data == variableId) {
      setData((com.melritec.search.entity.SearchTopic) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setData(@Nullable SearchTopic Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then zeroing the flags under the lock means a setData that arrives during the
      // pass sets a fresh bit and triggers another rebind, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.melritec.search.entity.SearchTopic data = mData;
    java.lang.String dataLikes_countData = null;
    java.lang.String dataTimeData = null;
    java.lang.String dataTimeDataJavaLangStringSpaceDataTime = null;
    android.graphics.drawable.Drawable dataAvatarPH = null;
    java.lang.String dataCreator_avatarData = null;
    android.graphics.drawable.Drawable dataAvatarPH1 = null;
    java.lang.String dataComments_countData = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With null data every value stays null, so the likes, comments and avatar url are bound
        // as null.
        if (data != null) {
          // read data.likes_count
          dataLikes_countData = data.getLikes_count();
          // read data.Time
          dataTimeData = data.getTime();
          // read data.AvatarPH
          dataAvatarPH = data.getAvatarPH();
          // read data.creator_avatar
          dataCreator_avatarData = data.getCreator_avatar();
          // read data.comments_count
          dataComments_countData = data.getComments_count();
        }


        // read (" · ") + (data.Time)
        dataTimeDataJavaLangStringSpaceDataTime = (" · ") + (dataTimeData);
        // read data.AvatarPH
        dataAvatarPH1 = dataAvatarPH;
    }
    // Same mask as above: the views are written only when the topic changed or everything was
    // invalidated.
    if ((dirtyFlags & 0x3L) != 0) {

      // The time text is the separator followed by the time, so a time of "3h" gives " · 3h". With
      // null data, Java string concatenation yields " · null".
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTimeDataJavaLangStringSpaceDataTime);
      binding2.BindingAdapters.loadImage(this.avatar, dataCreator_avatarData, dataAvatarPH1, 0);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likes, dataLikes_countData);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comments, dataComments_countData);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
