/*
 * Models the messages of a live session and passes them through Android Parcels. The outer type
 * carries an ArrayList of Message written as a typed list through Message.CREATOR. Each Message
 * holds one entry: a kind code, sender data in user or profile, an optional reply, mentions and
 * red packet payload, plus the display fields displayTimeLine and isContentShrink. Message
 * equality depends on id alone, and its creation time is stored in seconds and returned in
 * milliseconds. LiveMessageAtEntity holds the mentioned users as another typed list.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.LiveTeacherEntity;
import com.melritec.common.global.entity.User;

import java.util.ArrayList;
import java.util.Objects;

public class LiveMessagesEntity implements Parcelable {

    /**
     * Null until set; writeTypedList in writeToParcel keeps null distinct from an empty list on
     * the way back.
     */
    private ArrayList<Message> messages;

    public ArrayList<Message> getMessages() {
        return messages;
    }

    public void setMessages(ArrayList<Message> messages) {
        this.messages = messages;
    }

    public LiveMessagesEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.messages);
    }

    protected LiveMessagesEntity(Parcel in) {
        // Must read with Message.CREATOR, the type the list was written with, or the entries
        // cannot be rebuilt.
        this.messages = in.createTypedArrayList(Message.CREATOR);
    }

    public static final Creator<LiveMessagesEntity> CREATOR = new Creator<LiveMessagesEntity>() {
        @Override
        public LiveMessagesEntity createFromParcel(Parcel source) {
            return new LiveMessagesEntity(source);
        }

        @Override
        public LiveMessagesEntity[] newArray(int size) {
            return new LiveMessagesEntity[size];
        }
    };

    /**
     * One message. isEnterType and isRedPacket test kind against the TYPE constants, while
     * isAnchor tests the user's kind against KIND_HOST and KIND_ASSISTANT.
     */
    public static class Message implements Parcelable {
        @Deprecated
        public static final int TYPE_TIME = -1;
        /**
         * TYPE_TIME and TYPE_REMOVE are negative, so they cannot clash with the positive codes
         * below.
         */
        public static final int TYPE_REMOVE = -2;

        public static final int TYPE_SPEAK = 1;
        public static final int TYPE_QUESTION = 2;
        public static final int TYPE_ANSWER = 3;
        public static final int TYPE_ENTER = 4;
        public static final int TYPE_LIKE = 6;
        public static final int TYPE_SHARED = 7;
        public static final int TYPE_BOOK = 8;
        public static final int TYPE_RED_PACKET = 12;

        // 1 host
        public static final int KIND_HOST = 1;
        // 2 assistant
        public static final int KIND_ASSISTANT = 2;

        /**
         * id : 6193
         * type : 1
         * kind : 1
         * body : 消息1
         * created_at : 1524191697
         * user : {"kind":1,"member_id":23,"name":"示例用户","avatar":"http://avatar.example/132","desc":"示例描述", "karma":100}
         * reply_to: {"type":3,"member_id":23,"message_id":1234567,"body":"被回复的内容"},
         * at: [{"member_id": 1111, "name": "名称", "avatar": "http://avatar.example"},…]
         */

        private long id;
        /**
         * Parcelled as an int right after member_id; isEnterType is true only for 4 and
         * isRedPacket only for 12.
         */
        private int kind;
        // 用户id，有用户id 为普通用户，没有 则为嘉宾等
        private long member_id;
        private String body;
        /**
         * Holds raw seconds as set. getCreated_at multiplies on read, while the parcel keeps the
         * raw value, so a round trip does not scale it twice.
         */
        private long created_at;
        /**
         * Set only through setDisplayTimeLine here, and carried through the parcel along with the
         * message data.
         */
        private String displayTimeLine;
        /**
         * 不用直接塞 有userinfo 有team info 直接塞在usrinfo里面
         */
        private LiveTeacherEntity user;
        /**
         * profile : 普通用户信息
         */
        private User profile;
        private LiveReplyEntity reply_to;
        private LiveMessageAtEntity at;

        /**
         * Kept with the message and written last to the parcel as a byte, so its value survives a
         * round trip.
         */
        private boolean isContentShrink;

        private RedPacketEntity payload;

        // 是否被提获
        private boolean answered;

        /**
         * False when user is null; otherwise true only when the user's kind is 1 or 2, so a user
         * of kind 3 gives false.
         */
        public boolean isAnchor() {
            return user != null && (user.getKind() == KIND_HOST || user.getKind() == KIND_ASSISTANT);
        }

        public long getId() {
            return id;
        }

        public int getKind() {
            return kind;
        }

        public long getMember_id() {
            return member_id;
        }

        public String getBody() {
            return body;
        }

        /**
         * Converts on read, so a stored 1524191697 returns 1524191697000; setCreated_at therefore
         * takes seconds, not milliseconds.
         */
        public long getCreated_at() {
            return created_at * 1000L;
        }

        public LiveTeacherEntity getUser() {
            return user;
        }

        public LiveMessageAtEntity getAt() {
            return at;
        }

        public User getProfile() {
            return profile;
        }

        public LiveReplyEntity getReply_to() {
            return reply_to;
        }

        public boolean isAnswered() {
            return answered;
        }

        public RedPacketEntity getPayload() {
            return payload;
        }

        /**
         * Compares kind with TYPE_ENTER, so kind 4 gives true and kind 1 gives false.
         */
        public boolean isEnterType() {
            return TYPE_ENTER == kind;
        }

        /**
         * Same test as isEnterType but with TYPE_RED_PACKET, so it is true only for kind 12;
         * payload is read separately and may still be null.
         */
        public boolean isRedPacket() {
            return TYPE_RED_PACKET == kind;
        }

        public boolean isContentShrink() {
            return isContentShrink;
        }

        public String getDisplayTimeLine() {
            return displayTimeLine;
        }


        public void setId(long id) {
            this.id = id;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public void setMember_id(long member_id) {
            this.member_id = member_id;
        }

        public void setBody(String body) {
            this.body = body;
        }

        /**
         * Stores the value unscaled; the getter applies the factor of 1000.
         */
        public void setCreated_at(long created_at) {
            this.created_at = created_at;
        }

        public void setUser(LiveTeacherEntity user) {
            this.user = user;
        }

        public void setAt(LiveMessageAtEntity at) {
            this.at = at;
        }

        public void setAnswered(boolean answered) {
            this.answered = answered;
        }

        public void setProfile(User profile) {
            this.profile = profile;
        }

        public void setReply_to(LiveReplyEntity reply_to) {
            this.reply_to = reply_to;
        }

        public void setDisplayTimeLine(String displayTimeLine) {
            this.displayTimeLine = displayTimeLine;
        }

        public void setContentShrink(boolean contentShrink) {
            isContentShrink = contentShrink;
        }

        public void setPayload(RedPacketEntity payload) {
            this.payload = payload;
        }

        /**
         * Equality rests on id alone, so two messages with id 6193 are equal even if body or user
         * differ; list lookups such as contains or remove therefore match by id.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Using getClass rather than instanceof means a subclass instance never equals a plain
            // Message with the same id.
            if (o == null || getClass() != o.getClass()) return false;
            Message message = (Message) o;
            return id == message.id;
        }

        @Override
        public int hashCode() {
            // Hashes only id, matching equals, so messages behave consistently as keys in
            // hash-based collections.
            return Objects.hash(id);
        }

        public Message() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Reads the fields in exactly the order writeToParcel writes them. It duplicates the
         * Parcel constructor, so a field change must be made in both readers and the writer.
         */
        public void readFromParcel(Parcel source) {
            this.id = source.readLong();
            this.body = source.readString();
            this.member_id = source.readLong();
            this.kind = source.readInt();
            this.created_at = source.readLong();
            // Booleans travel as a byte, 1 for true and 0 for false; any nonzero byte reads as
            // true.
            this.answered = source.readByte() != 0;
            // Each nested object is read with its own class loader so readParcelable can find its
            // Creator, and an entry written as null comes back as null.
            this.profile = source.readParcelable(User.class.getClassLoader());
            this.user = source.readParcelable(LiveTeacherEntity.class.getClassLoader());
            this.reply_to = source.readParcelable(LiveReplyEntity.class.getClassLoader());
            this.payload = source.readParcelable(RedPacketEntity.class.getClassLoader());
            this.at = source.readParcelable(LiveMessageAtEntity.class.getClassLoader());
            this.displayTimeLine = source.readString();
            this.isContentShrink = source.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeString(this.body);
            dest.writeLong(this.member_id);
            dest.writeInt(this.kind);
            dest.writeLong(this.created_at);
            dest.writeByte(this.answered ? (byte) 1 : (byte) 0);
            dest.writeParcelable(this.profile, flags);
            dest.writeParcelable(this.user, flags);
            dest.writeParcelable(this.reply_to, flags);
            dest.writeParcelable(this.payload, flags);
            dest.writeParcelable(this.at, flags);
            // displayTimeLine and isContentShrink go last, so display state is restored along with
            // the message data.
            dest.writeString(this.displayTimeLine);
            dest.writeByte(this.isContentShrink ? (byte) 1 : (byte) 0);
        }

        /**
         * Used by CREATOR; reads the fields in the same order as readFromParcel.
         */
        protected Message(Parcel in) {
            this.id = in.readLong();
            this.body = in.readString();
            this.member_id = in.readLong();
            this.kind = in.readInt();
            this.created_at = in.readLong();
            this.answered = in.readByte() != 0;
            this.profile = in.readParcelable(User.class.getClassLoader());
            this.user = in.readParcelable(LiveTeacherEntity.class.getClassLoader());
            this.reply_to = in.readParcelable(LiveReplyEntity.class.getClassLoader());
            this.payload = in.readParcelable(RedPacketEntity.class.getClassLoader());
            this.at = in.readParcelable(LiveMessageAtEntity.class.getClassLoader());
            this.displayTimeLine = in.readString();
            this.isContentShrink = in.readByte() != 0;
        }

        public static final Creator<Message> CREATOR = new Creator<Message>() {
            @Override
            public Message createFromParcel(Parcel source) {
                return new Message(source);
            }

            @Override
            public Message[] newArray(int size) {
                return new Message[size];
            }
        };
    }


    /**
     * Users mentioned in a message; the list is parcelled as a typed list through User.CREATOR.
     */
    public static class LiveMessageAtEntity implements Parcelable {

        private ArrayList<User> members;

        public ArrayList<User> getMembers() {
            return members;
        }

        public void setMembers(ArrayList<User> members) {
            this.members = members;
        }

        public LiveMessageAtEntity() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(this.members);
        }

        /**
         * Replaces members with a fresh list read the same way as the Parcel constructor.
         */
        public void readFromParcel(Parcel source) {
            this.members = source.createTypedArrayList(User.CREATOR);
        }

        protected LiveMessageAtEntity(Parcel in) {
            this.members = in.createTypedArrayList(User.CREATOR);
        }

        public static final Creator<LiveMessageAtEntity> CREATOR = new Creator<LiveMessageAtEntity>() {
            @Override
            public LiveMessageAtEntity createFromParcel(Parcel source) {
                return new LiveMessageAtEntity(source);
            }

            @Override
            public LiveMessageAtEntity[] newArray(int size) {
                return new LiveMessageAtEntity[size];
            }
        };
    }


}
