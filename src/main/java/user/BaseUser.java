/*
 * Abstract user profile where subclasses supply id, nickname, gender, location, avatar URLs, bio
 * and tag, and toString builds a debug string from those getters.
 */
package user;

public abstract class BaseUser {

    public static final int GENDER_UNKNOWN = 0;
    public static final int GENDER_MALE = 1;
    public static final int GENDER_FEMALE = 2;

    public abstract String getUserId();

    public abstract String getUserNickName();

    /**
     * Returns null by default, so a subclass overrides it only when it has a remark.
     */
    public String getUserRemark() {
        return null;
    }

    /**
     * Compare the result against GENDER_UNKNOWN, GENDER_MALE or GENDER_FEMALE, which are 0, 1 and
     * 2.
     */
    public abstract int getUserGender();

    public abstract String getUserProvince();

    public abstract String getUserCity();

    public abstract String getUserHeadUrl();

    public abstract String getUserHeadUrlLarge();

    public abstract String getUserBio();

    public abstract String getUserTag();

    @Override
    public String toString() {
        // Calls the abstract getters, so the string shows subclass values, and it leaves out
        // remark, bio and tag.
        return "BaseUser{" +
                "userId='" + getUserId() + '\'' +
                ", userNickName='" + getUserNickName() + '\'' +
                ", userGender=" + getUserGender() +
                ", userProvince='" + getUserProvince()  + '\'' +
                ", userCity='" + getUserCity() + '\'' +
                ", userHeadUrl='" + getUserHeadUrl() + '\'' +
                ", userHeadUrlLarge='" + getUserHeadUrlLarge() + '\'' +
                '}';
    }
}
