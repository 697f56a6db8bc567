/*
 * Maps a social-login profile onto the SocialUserInfo getters: unionid serves as both user id and
 * tag, openid as the bio, and headImgUrl as both avatar sizes. The plain setters and getters fill
 * and read the same fields, so values set here flow straight into those overrides. getUserGender
 * narrows sex to 0, 1 or 2, and country, subscribe and language are reachable only through the
 * plain getters.
 */
package app.user.model;

import social.SocialUserInfo;

import java.util.List;

public class WxUserInfo extends SocialUserInfo {

    private String unionid;
    private String openid;
    private String nickname;
    private int sex;
    private String province;
    private String city;
    private String country;
    private String headImgUrl;
    private List<String> privilege;
    private int subscribe;
    private String language;

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setOpenid(String openid) {
        this.openid = openid;
    }

    public void setPrivilege(List<String> privilege) {
        this.privilege = privilege;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    /**
     * Returns openid, not any biography text, so getUserBio on this type yields the openid.
     */
    @Override
    public String getUserBio() {
        return openid;
    }

    /**
     * Returns unionid, the same value getUserId returns.
     */
    @Override
    public String getUserTag() {
        return unionid;
    }

    @Override
    public String getUserCity() {
        return city;
    }

    /**
     * Remaps sex: 1 gives 1, 2 gives 2, anything else gives 0. For example, a stored sex of 0
     * yields 0.
     */
    @Override
    public int getUserGender() {
        if (sex == 1) {
            return 1;
        } else if (sex == 2) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public String getUserHeadUrl() {
        return headImgUrl;
    }

    /**
     * No separate large image is stored, so the large and normal avatar getters both return
     * headImgUrl.
     */
    @Override
    public String getUserHeadUrlLarge() {
        return headImgUrl;
    }

    /**
     * With unionid never set, the id is null even when openid is present, since the field has no
     * initial value.
     */
    @Override
    public String getUserId() {
        return unionid;
    }

    @Override
    public String getUserNickName() {
        return nickname;
    }

    @Override
    public String getUserProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public int getSubscribe() {
        return subscribe;
    }

    public String getLanguage() {
        return language;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getOpenid() {
        return openid;
    }

    public List<String> getPrivilege() {
        return privilege;
    }

    public String getProvince() {
        return province;
    }

    public int getSex() {
        return sex;
    }

    /**
     * The output omits subscribe and language and labels the avatar headimgurl, so it does not
     * list every field.
     */
    @Override
    public String toString() {
        return "WxUserInfo{" +
                "openid='" + openid + '\'' +
                ", nickname='" + nickname + '\'' +
                ", sex=" + sex +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", country='" + country + '\'' +
                ", headimgurl='" + headImgUrl + '\'' +
                ", privilege=" + privilege +
                ", unionid='" + unionid + '\'' +
                '}';
    }

    public String getUnionid() {
        return unionid;
    }

    /**
     * True only when subscribe is exactly 0; any other value, such as 1 or -1, returns false.
     */
    public boolean isNotSubscribed() {
        return subscribe == 0;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setSubscribe(int subscribe) {
        this.subscribe = subscribe;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
