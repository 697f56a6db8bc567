/*
 * Profile data holder extending BaseUser, with a getter and a setter per field and BaseUser's
 * accessors mapped onto those fields. The open id serves as user id, bio and tag alike. The small
 * and large head images come from figureurlQq1 and figureurlQq2, and the gender string is turned
 * into a number.
 */
package app.user;

import user.BaseUser;

public class QqUserInfo extends BaseUser {
    private String city;
    private String figureurl;
    private String figureurl1;
    private String figureurl2;
    private String figureurlQq1;
    private String figureurlQq2;
    private String gender;
    /**
     * isLost and ret are ints, so an instance that never had them set reports 0.
     */
    private int isLost;
    private String isYellowVip;
    private String isYellowYearVip;
    private String level;
    private String msg;
    private String nickname;
    /**
     * Has no plain getter; the value is read back through getUserId, getUserBio and getUserTag,
     * all of which return it.
     */
    private String openId;
    private String province;
    private int ret;
    private String vip;
    private String yellowVipLevel;

    /**
     * getCity and getUserCity return the same field, as do getNickname and getUserNickName, and
     * getProvince and getUserProvince.
     */
    public String getCity() {
        return this.city;
    }

    @Override
    public String getUserBio() {
        return this.openId;
    }

    @Override
    public String getUserCity() {
        return this.city;
    }

    @Override
    public int getUserGender() {
        if ("女".equals(this.gender)) {
            return 2;
        } else if ("男".equals(this.gender)) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public String getUserHeadUrl() {
        return this.figureurlQq1;
    }

    @Override
    public String getUserHeadUrlLarge() {
        return this.figureurlQq2;
    }

    @Override
    public String getUserId() {
        return this.openId;
    }

    @Override
    public String getUserNickName() {
        return this.nickname;
    }

    @Override
    public String getUserProvince() {
        return this.province;
    }

    public String getFigureurl() {
        return this.figureurl;
    }

    public String getFigureurl1() {
        return this.figureurl1;
    }

    public String getFigureurl2() {
        return this.figureurl2;
    }

    public String getFigureurlQq1() {
        return this.figureurlQq1;
    }

    public String getFigureurlQq2() {
        return this.figureurlQq2;
    }

    public String getGender() {
        return this.gender;
    }

    public int getIsLost() {
        return this.isLost;
    }

    public String getIsYellowVip() {
        return this.isYellowVip;
    }

    public String getIsYellowYearVip() {
        return this.isYellowYearVip;
    }

    public String getLevel() {
        return this.level;
    }

    public String getMsg() {
        return this.msg;
    }

    public String getNickname() {
        return this.nickname;
    }

    public String getProvince() {
        return this.province;
    }

    public int getRet() {
        return this.ret;
    }

    @Override
    public String getUserTag() {
        return this.openId;
    }

    public String getVip() {
        return this.vip;
    }

    public String getYellowVipLevel() {
        return this.yellowVipLevel;
    }

    public void setCity(String str) {
        this.city = str;
    }

    public void setFigureurl(String str) {
        this.figureurl = str;
    }

    public void setFigureurl1(String str) {
        this.figureurl1 = str;
    }

    public void setFigureurl2(String str) {
        this.figureurl2 = str;
    }

    public void setFigureurlQq1(String str) {
        this.figureurlQq1 = str;
    }

    public void setFigureurlQq2(String str) {
        this.figureurlQq2 = str;
    }

    /**
     * Stores the value as given, without trimming or checks, so getUserGender sees exactly what
     * was passed here.
     */
    public void setGender(String str) {
        this.gender = str;
    }

    public void setIsLost(int i) {
        this.isLost = i;
    }

    public void setIsYellowVip(String str) {
        this.isYellowVip = str;
    }

    public void setIsYellowYearVip(String str) {
        this.isYellowYearVip = str;
    }

    public void setLevel(String str) {
        this.level = str;
    }

    public void setMsg(String str) {
        this.msg = str;
    }

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setOpenId(String str) {
        this.openId = str;
    }

    public void setProvince(String str) {
        this.province = str;
    }

    public void setRet(int i) {
        this.ret = i;
    }

    public void setVip(String str) {
        this.vip = str;
    }

    public void setYellowVipLevel(String str) {
        this.yellowVipLevel = str;
    }

    @Override
    public String toString() {
        // Labels use snake_case names such as figureurl_qq_1 rather than the field names, and the
        // open id is left out of the output.
        return "QQUserInfo{ret=" + this.ret + ", msg='" + this.msg + '\'' + ", is_lost=" + this.isLost + ", nickname='" + this.nickname + '\'' + ", gender='" + this.gender + '\'' + ", province='" + this.province + '\'' + ", city='" + this.city + '\'' + ", figureurl='" + this.figureurl + '\'' + ", figureurl_1='" + this.figureurl1 + '\'' + ", figureurl_2='" + this.figureurl2 + '\'' + ", figureurl_qq_1='" + this.figureurlQq1 + '\'' + ", figureurl_qq_2='" + this.figureurlQq2 + '\'' + ", is_yellow_vip='" + this.isYellowVip + '\'' + ", vip='" + this.vip + '\'' + ", yellow_vip_level='" + this.yellowVipLevel + '\'' + ", level='" + this.level + '\'' + ", is_yellow_year_vip='" + this.isYellowYearVip + "'}";
    }
}
