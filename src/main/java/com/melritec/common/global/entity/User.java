/*
 * Represents a community user that can be built from JSON through fastjson, from a Parcel, or from
 * the account service via getSelf. Follow and block state lives in a Scopes object that follow and
 * setFollowing create on demand. The isX queries treat a null Scopes as false and exclude the self
 * user where noted. Writing to and reading from a Parcel must keep the same field order, after the
 * base class part.
 */
package com.melritec.common.global.entity;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;

import java.util.List;

public class User extends BaseCommunityTarget implements Parcelable {

    /**
     * These are public and not final, so any code can reassign them; getUserType returns the first
     * two.
     */
    public static String TYPE_MEMBER = "Member";
    public static String TYPE_INSTITUTE = "Institute";
    public static String TYPE_FOLLOWERS = "followers";
    public static String TYPE_FOLLOWING = "following";

    private String profile_id;
    private String id;
    private String member_id;
    /**
     * Checked by isMedia (1) and isVirtual (2); any other value counts as neither.
     */
    private int type;

    private String name;
    private String avatar;
    private String description;
    private Scopes scopes;
    private CertScopes cert_scopes;
    private boolean certification;
    private String certification_bref;
    /**
     * A null list survives a Parcel round trip as null, since writeTypedList marks it and
     * createTypedArrayList returns null for that mark.
     */
    private List<BadgeItem> wear_badges;
    private List<BadgeItem> dynamic_wear_badges;
    private List<BadgeItem> stockholder_badges;
    private List<BadgeItem> active_speaker_badges;
    private int badges_count;
    private int chatgpt_status;

    private int followers_count;

    public User() {

    }

    /**
     * Builds a new object on every call from values read from the account service and marks it as
     * self. For that object isFollowing reports true, while isBlocked and isFollowEachOther report
     * false.
     */
    public static User getSelf() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().serviceProvider().getService();

        User user = new User();
        user.setId(accountService.getRegion());
        user.setAvatar(accountService.getAvatar());
        user.setName(accountService.getLocale());
        user.setCertification(accountService.isOpenOnline());
        Scopes scopes = new Scopes();
        scopes.setSelf(true);
        user.setScopes(scopes);
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Toggles following by writing the opposite of isFollowing(); for a self user that value is
     * true, so the call writes false. A missing Scopes is created with self false first.
     */
    public void follow() {
        if (scopes == null) {
            scopes = new Scopes();
            scopes.setSelf(false);
        }
        scopes.setFollowing(!isFollowing());
    }

    public List<BadgeItem> getActive_speaker_badges() {
        return active_speaker_badges;
    }

    @JSONField(alternateNames = {"avatar_url", "avatarURL", "avatar"})
    public String getAvatar() {
        return avatar;
    }

    public int getBadges_count() {
        return badges_count;
    }

    public CertScopes getCert_scopes() {
        return cert_scopes;
    }

    public String getCertification_bref() {
        return certification_bref;
    }

    public int getChatgpt_status() {
        return chatgpt_status;
    }

    public String getDescription() {
        return description;
    }

    public List<BadgeItem> getDynamic_wear_badges() {
        return dynamic_wear_badges;
    }

    public int getFollowers_count() {
        return followers_count;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns null unless both cert_scopes and its security live info are present.
     */
    public String getInLiveTradingCounterId() {
        if (cert_scopes != null && cert_scopes.getSecurity_live_info() != null) {
            return cert_scopes.getSecurity_live_info().getCounter_id();
        }
        return null;
    }

    /**
     * Falls back to id when member_id is null, empty or "0"; member_id "0" with id "42" returns
     * "42".
     */
    public String getMember_id() {
        if (!TextUtils.isEmpty(member_id) && !member_id.equals("0")) {
            return member_id;
        }
        return id;
    }

    public String getName() {
        return name;
    }

    public String getProfile_id() {
        return profile_id;
    }

    public Scopes getScopes() {
        return scopes;
    }

    public List<BadgeItem> getStockholder_badges() {
        return stockholder_badges;
    }

    public int getType() {
        return type;
    }

    /**
     * Only type 2 gives TYPE_INSTITUTE; every other type, including media type 1, gives
     * TYPE_MEMBER.
     */
    public String getUserType() {
        if (isVirtual()) {
            return TYPE_INSTITUTE;
        } else {
            return TYPE_MEMBER;
        }
    }

    public List<BadgeItem> getWear_badges() {
        return wear_badges;
    }

    /**
     * A self user is never reported as blocked, whatever its Scopes holds.
     */
    public boolean isBlocked() {
        return scopes != null && !scopes.isSelf() && scopes.isBlocked();
    }

    public boolean isCertification() {
        return certification;
    }

    /**
     * True only when both directions hold and the user is not self.
     */
    public boolean isFollowEachOther() {
        return scopes != null && !scopes.isSelf() && scopes.isFollowing() && scopes.isFollowed();
    }

    /**
     * A self user always counts as followed; otherwise the stored following flag decides, and a
     * null Scopes gives false.
     */
    public boolean isFollowing() {
        if (scopes != null) {
            if (scopes.isSelf()) {
                return true;
            } else {
                return scopes.isFollowing() && !scopes.isSelf();
            }
        }
        return false;
    }

    public boolean isMedia() {
        return type == 1;
    }

    /**
     * A null Scopes means not self.
     */
    public boolean isSelf() {
        if (scopes != null) {
            return scopes.isSelf();
        }
        return false;
    }

    public boolean isVirtual() {
        return type == 2;
    }

    @Override
    public void readFromParcel(Parcel source) {
        super.readFromParcel(source);
        this.profile_id = source.readString();
        this.id = source.readString();
        this.member_id = source.readString();
        this.type = source.readInt();
        this.name = source.readString();
        this.avatar = source.readString();
        this.description = source.readString();
        this.scopes = source.readParcelable(Scopes.class.getClassLoader());
        this.cert_scopes = source.readParcelable(CertScopes.class.getClassLoader());
        // certification travels as one byte, and any non-zero value is read as true.
        this.certification = source.readByte() != 0;
        this.certification_bref = source.readString();
        // The four badge lists are rebuilt with BadgeItem.CREATOR in the order they were written.
        this.wear_badges = source.createTypedArrayList(BadgeItem.CREATOR);
        this.dynamic_wear_badges = source.createTypedArrayList(BadgeItem.CREATOR);
        this.stockholder_badges = source.createTypedArrayList(BadgeItem.CREATOR);
        this.active_speaker_badges = source.createTypedArrayList(BadgeItem.CREATOR);
        this.badges_count = source.readInt();
        this.chatgpt_status = source.readInt();
        this.followers_count = source.readInt();
    }

    public void setActive_speaker_badges(List<BadgeItem> active_speaker_badges) {
        this.active_speaker_badges = active_speaker_badges;
    }

    /**
     * When reading JSON, fastjson also accepts the keys avatar_url and avatarURL for this
     * property.
     */
    @JSONField(alternateNames = {"avatar_url", "avatarURL", "avatar"})
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBadges_count(int badges_count) {
        this.badges_count = badges_count;
    }

    public void setCert_scopes(CertScopes cert_scopes) {
        this.cert_scopes = cert_scopes;
    }

    public void setCertification(boolean certification) {
        this.certification = certification;
    }

    public void setCertification_bref(String certification_bref) {
        this.certification_bref = certification_bref;
    }

    public void setChatgpt_status(int chatgpt_status) {
        this.chatgpt_status = chatgpt_status;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDynamic_wear_badges(List<BadgeItem> dynamic_wear_badges) {
        this.dynamic_wear_badges = dynamic_wear_badges;
    }

    public void setFollowers_count(int followers_count) {
        this.followers_count = followers_count;
    }

    /**
     * Unlike follow, this sets the flag directly; a missing Scopes is created with self false
     * first.
     */
    public void setFollowing(boolean follow) {
        if (scopes == null) {
            scopes = new Scopes();
            scopes.setSelf(false);
        }
        scopes.setFollowing(follow);
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    /**
     * fastjson fills the name from either the name key or the nickname key.
     */
    @JSONField(alternateNames = {"name", "nickname"})
    public void setName(String name) {
        this.name = name;
    }

    public void setProfile_id(String profile_id) {
        this.profile_id = profile_id;
    }

    public void setScopes(Scopes scopes) {
        this.scopes = scopes;
    }

    public void setStockholder_badges(List<BadgeItem> stockholder_badges) {
        this.stockholder_badges = stockholder_badges;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWear_badges(List<BadgeItem> wear_badges) {
        this.wear_badges = wear_badges;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.profile_id);
        dest.writeString(this.id);
        dest.writeString(this.member_id);
        dest.writeInt(this.type);
        dest.writeString(this.name);
        dest.writeString(this.avatar);
        dest.writeString(this.description);
        // Scopes and CertScopes are written as Parcelables, so they are read back with their own
        // class loaders.
        dest.writeParcelable(this.scopes, flags);
        dest.writeParcelable(this.cert_scopes, flags);
        // The boolean is written as a byte, 1 or 0.
        dest.writeByte(this.certification ? (byte) 1 : (byte) 0);
        dest.writeString(this.certification_bref);
        dest.writeTypedList(this.wear_badges);
        dest.writeTypedList(this.dynamic_wear_badges);
        dest.writeTypedList(this.stockholder_badges);
        dest.writeTypedList(this.active_speaker_badges);
        dest.writeInt(this.badges_count);
        dest.writeInt(this.chatgpt_status);
        dest.writeInt(this.followers_count);
    }

    /**
     * Used by CREATOR; it reads the same sequence as readFromParcel.
     */
    protected User(Parcel in) {
        super(in);
        this.profile_id = in.readString();
        this.id = in.readString();
        this.member_id = in.readString();
        this.type = in.readInt();
        this.name = in.readString();
        this.avatar = in.readString();
        this.description = in.readString();
        this.scopes = in.readParcelable(Scopes.class.getClassLoader());
        this.cert_scopes = in.readParcelable(CertScopes.class.getClassLoader());
        this.certification = in.readByte() != 0;
        this.certification_bref = in.readString();
        this.wear_badges = in.createTypedArrayList(BadgeItem.CREATOR);
        this.dynamic_wear_badges = in.createTypedArrayList(BadgeItem.CREATOR);
        this.stockholder_badges = in.createTypedArrayList(BadgeItem.CREATOR);
        this.active_speaker_badges = in.createTypedArrayList(BadgeItem.CREATOR);
        this.badges_count = in.readInt();
        this.chatgpt_status = in.readInt();
        this.followers_count = in.readInt();
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the protected constructor.
     */
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    public interface ChatGptStatus {
        int STATUS_NO_AGREE = 0;
        int STATUS_AGREE = 1;

    }
}
