/*
 * Parcelable wrapper around a single LiveMessagesEntity.Message, written and read as one nested
 * parcelable.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveMessageEntity implements Parcelable {

    /**
     * message : {"id":11720,"content":"评论3 回复:端午节快乐，平安健康","kind":2}
     */

    private LiveMessagesEntity.Message message;


    /**
     * Returns the wrapped message, which is null when nothing was set or when a null was
     * parcelled.
     */
    public LiveMessagesEntity.Message getMessage() {
        return message;
    }

    public void setMessage(LiveMessagesEntity.Message message) {
        this.message = message;
    }

    public LiveMessageEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the data and accepts null; readParcelable
        // below uses the Message class loader to rebuild it and returns null after a null write.
        dest.writeParcelable(this.message, flags);
    }

    protected LiveMessageEntity(Parcel in) {
        this.message = in.readParcelable(LiveMessagesEntity.Message.class.getClassLoader());
    }

    public static final Creator<LiveMessageEntity> CREATOR = new Creator<LiveMessageEntity>() {
        @Override
        public LiveMessageEntity createFromParcel(Parcel source) {
            return new LiveMessageEntity(source);
        }

        @Override
        public LiveMessageEntity[] newArray(int size) {
            return new LiveMessageEntity[size];
        }
    };
}
