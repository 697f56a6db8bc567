/*
 * Keeps the social state of a target: counts of topics, likes and comments, plus whether it is
 * liked or bookmarked. The state can be toggled locally and passed in a Parcel. toggleLike keeps
 * likes_count in step with liked, while toggleBookmark changes only the flag. equals and hashCode
 * use the same four fields and leave comments_count out, so two scopes that differ only in comment
 * count compare equal.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public class TopicTargetSocialScope implements Parcelable {

    private int topics_count;
    private int likes_count;
    private int comments_count;
    private boolean liked;
    private boolean bookmarked;


    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TopicTargetSocialScope that = (TopicTargetSocialScope) o;

        return topics_count == that.topics_count
                && likes_count == that.likes_count
                && liked == that.liked
                && bookmarked == that.bookmarked;
    }

    public int getComments_count() {
        return comments_count;
    }

    public int getLikes_count() {
        return likes_count;
    }

    public int getTopics_count() {
        return topics_count;
    }

    @Override
    public int hashCode() {
        return Objects.hash(topics_count, likes_count, liked, bookmarked);
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isLiked() {
        return liked;
    }

    /**
     * Not part of Parcelable; it refills an existing object in the order writeToParcel uses: three
     * ints, then liked and bookmarked as one byte each.
     */
    public void readFromParcel(Parcel in) {
        this.topics_count = in.readInt();
        this.likes_count = in.readInt();
        this.comments_count = in.readInt();
        this.liked = in.readByte() != 0;
        this.bookmarked = in.readByte() != 0;
    }


    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setComments_count(int comments_count) {
        this.comments_count = comments_count;
    }


    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public void setLikes_count(int likes_count) {
        this.likes_count = likes_count;
    }

    public void setTopics_count(int topics_count) {
        this.topics_count = topics_count;
    }

    /**
     * Changes only the flag; there is no bookmark count to update.
     */
    public void toggleBookmark() {
        this.bookmarked = !this.bookmarked;
    }

    /**
     * Flips liked and moves likes_count one step the same way. Liked false with 4 likes becomes
     * liked true with 5, and toggling again restores false and 4.
     */
    public void toggleLike() {
        if (liked) {
            liked = false;
            likes_count--;
        } else {
            liked = true;
            likes_count++;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.topics_count);
        dest.writeInt(this.likes_count);
        dest.writeInt(this.comments_count);
        dest.writeByte(this.liked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.bookmarked ? (byte) 1 : (byte) 0);
    }

    public TopicTargetSocialScope() {
    }

    /**
     * Reads the same five values in the same order as readFromParcel; both must follow
     * writeToParcel.
     */
    protected TopicTargetSocialScope(Parcel in) {
        this.topics_count = in.readInt();
        this.likes_count = in.readInt();
        this.comments_count = in.readInt();
        this.liked = in.readByte() != 0;
        this.bookmarked = in.readByte() != 0;
    }

    public static final Creator<TopicTargetSocialScope> CREATOR = new Creator<TopicTargetSocialScope>() {
        @Override
        public TopicTargetSocialScope createFromParcel(Parcel source) {
            return new TopicTargetSocialScope(source);
        }

        @Override
        public TopicTargetSocialScope[] newArray(int size) {
            return new TopicTargetSocialScope[size];
        }
    };
}
