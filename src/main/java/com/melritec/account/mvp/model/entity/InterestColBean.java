/*
 * Plain data holder for an interest column: avatar, creator name, description, follower count,
 * member id, name and a special flag, with plain accessors.
 */
package com.melritec.account.mvp.model.entity;

public class InterestColBean {
    private String avatar;
    private String creator_name;
    private String description;
    /**
     * followers_count is stored as text, so no arithmetic or number formatting happens here.
     */
    private String followers_count;
    private String member_id;
    private String name;
    /**
     * is_special defaults to false. Its getter is isIs_special because the boolean JavaBean prefix
     * is added in front of the full field name.
     */
    private boolean is_special;

    public String getAvatar() {
        return avatar;
    }

    public String getCreator_name() {
        return creator_name;
    }

    public String getDescription() {
        return description;
    }

    public String getFollowers_count() {
        return followers_count;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getName() {
        return name;
    }

    public boolean isIs_special() {
        return is_special;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreator_name(String creator_name) {
        this.creator_name = creator_name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowers_count(String followers_count) {
        this.followers_count = followers_count;
    }

    public void setIs_special(boolean is_special) {
        this.is_special = is_special;
    }

    public void setMember_id(String member_id) {
        this.member_id = member_id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
