/*
 * Holds a Weibo user's profile, filled through setters and read through its own getters or the
 * BaseUser overrides. The overrides map the profile onto BaseUser's shape: userId serves as both
 * id and tag, screenName as nickname, description as bio, avatarLarge and avatarHd as the two head
 * images, the numeric province and city become strings, and the gender letter becomes 1, 2 or 0.
 * No method validates input or derives state beyond those conversions, and toString prints every
 * field.
 */
package app.weibo;

import user.BaseUser;

/**
 * No constructor is declared, so every field starts as null, 0 or false until its setter runs.
 */
public class WeiboUserInfo extends BaseUser {
    // 用户UID
    private String userId;
    // 字符串型的用户UID
    private String idStr;
    // 用户昵称
    private String screenName;
    // 友好显示名称
    private String name;
    // 用户所在省级ID
    private int province;
    // 用户所在城市ID
    private int city;
    // 用户所在地
    private String location;
    // 用户个人描述
    private String description;
    // 用户博客地址
    private String url;
    // 用户头像地址
    private String profileImageUrl;
    // 用户的微博统一URL地址
    private String profileUrl;
    // 用户的个性化域名
    private String domain;
    // 用户的微号
    private String weihao;
    // 性别,m：男、f：女
    private String gender;
    //粉丝数
    private int followersCount;
    //关注数
    private int friendsCount;
    //微博数
    private int statusesCount;
    //收藏数
    private int favouritesCount;
    //用户创建（注册）时间
    private String createdAt;
    /**
     * Written only by setFollowing and read only by isFollowing.
     */
    private boolean following;
    // 是否允许所有人给我发私信，true：是，false：否
    private boolean allowAllActMsg;
    //地理信息字段
    private boolean geoEnabled;
    //是否是微博认证用户，即加V用户，true：是，false：否
    private boolean verified;
    /**
     * Kept as the given integer; nothing in this class interprets it.
     */
    private int verifiedType;
    //用户备注信息
    private String remark;
    // 是否允许所有人对我的微博进行评论，true：是，false：否
    private boolean allowAllComment;
    // 用户大头像地址
    private String avatarLarge;
    // 用户高清头像
    private String avatarHd;
    // 认证原因
    private String verifiedReason;
    // 该用户是否关注当前登录用户，true：是，false：否
    private boolean followMe;
    // 用户的在线状态
    private int onlineStatus;
    // 用户的互粉数
    private int biFollowersCount;
    // 用户当前的语言版本
    private String lang;
    /**
     * star, mbtype, mbrank and blockWord are stored as plain text; no method here parses or checks
     * them.
     */
    private String star;
    private String mbtype;
    private String mbrank;
    private String blockWord;

    public String getMbrank() {
        return mbrank;
    }

    public void setStatusesCount(int statusesCount) {
        this.statusesCount = statusesCount;
    }

    public String getMbtype() {
        return mbtype;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }

    public int getOnlineStatus() {
        return onlineStatus;
    }

    public void setVerifiedReason(String verifiedReason) {
        this.verifiedReason = verifiedReason;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public void setVerifiedType(int verifiedType) {
        this.verifiedType = verifiedType;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public void setWeihao(String weihao) {
        this.weihao = weihao;
    }

    /**
     * Numeric form; getUserProvince returns the same value as text.
     */
    public int getProvince() {
        return province;
    }

    public String getRemark() {
        return remark;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getStar() {
        return star;
    }

    public int getStatusesCount() {
        return statusesCount;
    }

    public String getUrl() {
        return url;
    }

    public String getVerifiedReason() {
        return verifiedReason;
    }

    public int getVerifiedType() {
        return verifiedType;
    }

    public String getWeihao() {
        return weihao;
    }

    public boolean isAllowAllActMsg() {
        return allowAllActMsg;
    }

    public boolean isAllowAllComment() {
        return allowAllComment;
    }

    public boolean isFollowMe() {
        return followMe;
    }

    public boolean isFollowing() {
        return following;
    }

    public boolean isGeoEnabled() {
        return geoEnabled;
    }

    public boolean isVerified() {
        return verified;
    }

    public void setAllowAllActMsg(boolean allowAllActMsg) {
        this.allowAllActMsg = allowAllActMsg;
    }

    public void setAllowAllComment(boolean allowAllComment) {
        this.allowAllComment = allowAllComment;
    }

    /**
     * Also changes what getUserHeadUrlLarge returns.
     */
    public void setAvatarHd(String avatarHd) {
        this.avatarHd = avatarHd;
    }

    /**
     * Also changes what getUserHeadUrl returns.
     */
    public void setAvatarLarge(String avatarLarge) {
        this.avatarLarge = avatarLarge;
    }

    public void setBiFollowersCount(int biFollowersCount) {
        this.biFollowersCount = biFollowersCount;
    }

    public void setBlockWord(String blockWord) {
        this.blockWord = blockWord;
    }

    /**
     * Returns the description field.
     */
    @Override
    public String getUserBio() {
        // Shares the description field with getDescription, so setDescription changes both.
        return description;
    }

    /**
     * getUserCity reads this value and turns it into text.
     */
    public void setCity(int city) {
        this.city = city;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the user ID.
     */
    @Override
    public String getUserTag() {
        // getUserId and getId return this same field, so tag and id are always equal.
        return userId;
    }

    @Override
    public String getUserCity() {
        // Concatenating with an empty string turns the int into text; an unset city gives "0",
        // never null.
        return city + "";
    }

    /**
     * Feeds both getDescription and getUserBio.
     */
    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public int getUserGender() {
        // equals is called on the literal, so a null gender falls through to 0 instead of
        // throwing; matching is case-sensitive, so "m" gives 1, "f" gives 2, and "M", "x" or null
        // give 0.
        if ("m".equals(gender)) {
            return 1;
        } else if ("f".equals(gender)) {
            return 2;
        }else {
            return 0;
        }
    }

    public void setFavouritesCount(int favouritesCount) {
        this.favouritesCount = favouritesCount;
    }

    @Override
    public String getUserHeadUrl() {
        // The standard head image comes from avatarLarge; profileImageUrl is reachable only
        // through its own getter.
        return avatarLarge;
    }

    public void setFollowMe(boolean followMe) {
        this.followMe = followMe;
    }

    @Override
    public String getUserHeadUrlLarge() {
        // The large head image comes from avatarHd.
        return avatarHd;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    @Override
    public String getUserNickName() {
        // The nickname is screenName; the name field is separate and is read only through getName.
        return screenName;
    }

    public void setFollowing(boolean following) {
        this.following = following;
    }

    @Override
    public String getUserProvince() {
        // Same int-to-text conversion as getUserCity; for example province 11 yields "11", and an
        // unset province yields "0".
        return province + "";
    }

    public void setFriendsCount(int friendsCount) {
        this.friendsCount = friendsCount;
    }

    public String getAvatarHd() {
        return avatarHd;
    }

    /**
     * Any string is accepted here; getUserGender maps it to a number on each call.
     */
    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getAvatarLarge() {
        return avatarLarge;
    }

    public void setGeoEnabled(boolean geoEnabled) {
        this.geoEnabled = geoEnabled;
    }

    public int getBiFollowersCount() {
        return biFollowersCount;
    }

    /**
     * The only writer of userId, which backs getUserId, getUserTag and getId.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getBlockWord() {
        return blockWord;
    }

    public void setIdStr(String idStr) {
        this.idStr = idStr;
    }

    /**
     * Numeric form; getUserCity returns the same value as text.
     */
    public int getCity() {
        return city;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getDescription() {
        return description;
    }

    public void setMbrank(String mbrank) {
        this.mbrank = mbrank;
    }

    public String getDomain() {
        return domain;
    }

    public void setMbtype(String mbtype) {
        this.mbtype = mbtype;
    }

    public int getFavouritesCount() {
        return favouritesCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public void setOnlineStatus(int onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public int getFriendsCount() {
        return friendsCount;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    /**
     * Returns the raw letter as stored; getUserGender gives the numeric form.
     */
    public String getGender() {
        return gender;
    }

    public void setProfileUrl(String profileUrl) {
        this.profileUrl = profileUrl;
    }

    /**
     * Another name for getUserId; idStr is a separate field and nothing keeps the two in step.
     */
    public String getId() {
        return userId;
    }

    /**
     * getUserProvince reads this value and turns it into text.
     */
    public void setProvince(int province) {
        this.province = province;
    }

    public String getIdStr() {
        return idStr;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLang() {
        return lang;
    }

    /**
     * Feeds both getScreenName and getUserNickName.
     */
    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getLocation() {
        return location;
    }

    public void setStar(String star) {
        this.star = star;
    }

    @Override
    public String toString() {
        // The labels use snake_case keys and a WbUserInfo prefix instead of the Java names; string
        // values are wrapped in single quotes, so a null shows as 'null' while numbers and
        // booleans print bare.
        return "WbUserInfo{" +
                "id='" + userId + '\'' +
                ", idstr='" + idStr + '\'' +
                ", screen_name='" + screenName + '\'' +
                ", name='" + name + '\'' +
                ", province=" + province +
                ", city=" + city +
                ", location='" + location + '\'' +
                ", description='" + description + '\'' +
                ", url='" + url + '\'' +
                ", profile_image_url='" + profileImageUrl + '\'' +
                ", profile_url='" + profileUrl + '\'' +
                ", domain='" + domain + '\'' +
                ", weihao='" + weihao + '\'' +
                ", gender='" + gender + '\'' +
                ", followers_count=" + followersCount +
                ", friends_count=" + friendsCount +
                ", statuses_count=" + statusesCount +
                ", favourites_count=" + favouritesCount +
                ", created_at='" + createdAt + '\'' +
                ", following=" + following +
                ", allow_all_act_msg=" + allowAllActMsg +
                ", geo_enabled=" + geoEnabled +
                ", verified=" + verified +
                ", verified_type=" + verifiedType +
                ", remark='" + remark + '\'' +
                ", allow_all_comment=" + allowAllComment +
                ", avatar_large='" + avatarLarge + '\'' +
                ", avatar_hd='" + avatarHd + '\'' +
                ", verified_reason='" + verifiedReason + '\'' +
                ", follow_me=" + followMe +
                ", online_status=" + onlineStatus +
                ", bi_followers_count=" + biFollowersCount +
                ", lang='" + lang + '\'' +
                ", star='" + star + '\'' +
                ", mbtype='" + mbtype + '\'' +
                ", mbrank='" + mbrank + '\'' +
                ", block_word='" + blockWord + '\'' +
                '}';
    }
}
