/*
 * Item model extending BaseItem that carries a subset of profile fields, a numeric status code and
 * a fixed item type.
 */
package app.user;

import model.BaseItem;

public class UserInfoResponse extends BaseItem {
    /**
     * Field names match those of QqUserInfo, but only one of its two head image fields,
     * figureurlQq1, is present here, and there is no gender or open id.
     */
    private String city;
    private String figureurl;
    private String figureurl1;
    private String figureurl2;
    private String figureurlQq1;
    private String nickname;
    private String province;
    /**
     * statusCode is an int and reads 0 until setStatusCode is called.
     */
    private int statusCode;

    @Override
    public int getItemType() {
        return 200;
    }

    public String getCity() {
        return this.city;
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

    public String getNickname() {
        return this.nickname;
    }

    public String getProvince() {
        return this.province;
    }

    public int getStatusCode() {
        return this.statusCode;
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

    public void setNickname(String str) {
        this.nickname = str;
    }

    public void setProvince(String str) {
        this.province = str;
    }

    public void setStatusCode(int i) {
        this.statusCode = i;
    }
}
