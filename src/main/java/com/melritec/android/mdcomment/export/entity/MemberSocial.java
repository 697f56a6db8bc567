/*
 * Gathers a member's social profile data and carries all of it through an Android Parcel. The data
 * is an opened flag, the profile and its state, talent data, tab definitions in two forms, a
 * title, settings, member signs, an IP region string and an update flag. Single nested objects use
 * writeParcelable and readParcelable, which store the class name so the reader needs a class
 * loader to resolve it. Lists use writeTypedList and createTypedArrayList, which store no class
 * name and rely on the element CREATOR given at read time. writeToParcel, readFromParcel and the
 * Parcel constructor must list the eleven fields in the same order, since a mismatch shifts every
 * later value.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.MemberSocialProfile;
import com.melritec.common.global.entity.ProfileTabV2s;
import com.melritec.common.global.entity.ProfileTabs;
import com.melritec.common.global.entity.ProfileTitle;

import java.util.List;

public class MemberSocial implements Parcelable {
    private boolean opened;
    private MemberSocialProfile profile;
    private MemberSocialProfileState profile_state;
    private MemberSocialTalent talent;
    private ProfileTabs tabs;
    private List<ProfileTabV2s> tabs_v2;
    private ProfileTitle title;

    private ProfileSettings profile_settings;
    private List<ProfileMemberSign> member_signs;
    private String ip_region;
    private boolean is_updated_info;

    public MemberSocial() {
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
    }

    public MemberSocialProfile getProfile() {
        return profile;
    }

    public void setProfile(MemberSocialProfile profile) {
        this.profile = profile;
    }

    public MemberSocialProfileState getProfile_state() {
        return profile_state;
    }

    public void setProfile_state(MemberSocialProfileState profile_state) {
        this.profile_state = profile_state;
    }

    public MemberSocialTalent getTalent() {
        return talent;
    }

    public void setTalent(MemberSocialTalent talent) {
        this.talent = talent;
    }

    public ProfileTabs getTabs() {
        return tabs;
    }

    public void setTabs(ProfileTabs tabs) {
        this.tabs = tabs;
    }

    public List<ProfileTabV2s> getTabs_v2() {
        return tabs_v2;
    }

    public void setTabs_v2(List<ProfileTabV2s> tabs_v2) {
        this.tabs_v2 = tabs_v2;
    }

    public ProfileTitle getTitle() {
        return title;
    }

    public void setTitle(ProfileTitle title) {
        this.title = title;
    }

    public ProfileSettings getProfile_settings() {
        return profile_settings;
    }

    public void setProfile_settings(ProfileSettings profile_settings) {
        this.profile_settings = profile_settings;
    }

    public List<ProfileMemberSign> getMember_signs() {
        return member_signs;
    }

    public void setMember_signs(List<ProfileMemberSign> member_signs) {
        this.member_signs = member_signs;
    }

    public String getIp_region() {
        return ip_region;
    }

    public void setIp_region(String ip_region) {
        this.ip_region = ip_region;
    }

    public boolean isIs_updated_info() {
        return is_updated_info;
    }

    public void setIs_updated_info(boolean is_updated_info) {
        this.is_updated_info = is_updated_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boolean written as byte 1 or 0; read back as true for any nonzero byte.
        dest.writeByte(this.opened ? (byte) 1 : (byte) 0);
        // writeParcelable records the concrete class name before the object's fields; a null field
        // is written as a null marker and read back as null.
        dest.writeParcelable(this.profile, flags);
        dest.writeParcelable(this.profile_state, flags);
        dest.writeParcelable(this.talent, flags);
        dest.writeParcelable(this.tabs, flags);
        // Typed list: elements are written without class names, so each is read back through
        // ProfileTabV2s.CREATOR as that exact type.
        dest.writeTypedList(this.tabs_v2);
        dest.writeParcelable(this.title, flags);
        dest.writeParcelable(this.profile_settings, flags);
        // Same typed-list form as tabs_v2, rebuilt later with ProfileMemberSign.CREATOR.
        dest.writeTypedList(this.member_signs);
        dest.writeString(this.ip_region);
        // Last field; any new field must be appended in the same position in both readers too.
        dest.writeByte(this.is_updated_info ? (byte) 1 : (byte) 0);
    }

    /**
     * Not part of the Parcelable contract: refills this instance from a Parcel and must stay in
     * lockstep with writeToParcel and the Parcel constructor.
     */
    public void readFromParcel(Parcel source) {
        this.opened = source.readByte() != 0;
        // The class loader lets readParcelable load the class whose name writeParcelable stored,
        // then rebuild it through that class's CREATOR.
        this.profile = source.readParcelable(MemberSocialProfile.class.getClassLoader());
        this.profile_state = source.readParcelable(MemberSocialProfileState.class.getClassLoader());
        this.talent = source.readParcelable(MemberSocialTalent.class.getClassLoader());
        this.tabs = source.readParcelable(ProfileTabs.class.getClassLoader());
        // Returns null if a null list was written, otherwise a new ArrayList of rebuilt elements.
        this.tabs_v2 = source.createTypedArrayList(ProfileTabV2s.CREATOR);
        this.title = source.readParcelable(ProfileTitle.class.getClassLoader());
        this.profile_settings = source.readParcelable(ProfileSettings.class.getClassLoader());
        this.member_signs = source.createTypedArrayList(ProfileMemberSign.CREATOR);
        this.ip_region = source.readString();
        this.is_updated_info = source.readByte() != 0;
    }

    /**
     * Used only by CREATOR; duplicates readFromParcel, so a change to the field order must be made
     * in both.
     */
    protected MemberSocial(Parcel in) {
        this.opened = in.readByte() != 0;
        this.profile = in.readParcelable(MemberSocialProfile.class.getClassLoader());
        this.profile_state = in.readParcelable(MemberSocialProfileState.class.getClassLoader());
        this.talent = in.readParcelable(MemberSocialTalent.class.getClassLoader());
        this.tabs = in.readParcelable(ProfileTabs.class.getClassLoader());
        this.tabs_v2 = in.createTypedArrayList(ProfileTabV2s.CREATOR);
        this.title = in.readParcelable(ProfileTitle.class.getClassLoader());
        this.profile_settings = in.readParcelable(ProfileSettings.class.getClassLoader());
        this.member_signs = in.createTypedArrayList(ProfileMemberSign.CREATOR);
        this.ip_region = in.readString();
        this.is_updated_info = in.readByte() != 0;
    }

    /**
     * Static factory that Parcelable requires; builds a MemberSocial through the Parcel
     * constructor.
     */
    public static final Creator<MemberSocial> CREATOR = new Creator<MemberSocial>() {
        @Override
        public MemberSocial createFromParcel(Parcel source) {
            return new MemberSocial(source);
        }

        @Override
        public MemberSocial[] newArray(int size) {
            return new MemberSocial[size];
        }
    };
}
