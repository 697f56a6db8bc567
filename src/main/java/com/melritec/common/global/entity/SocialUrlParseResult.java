/*
 * Holds six public strings (title, excerpt, image, site_name, favicon, url) and round-trips them
 * through Android Parcel. writeToParcel and the protected Parcel constructor use the same fixed
 * order, and CREATOR connects Android's unparceling to that constructor.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SocialUrlParseResult implements Parcelable {

    /**
     * title : 富途科技-港股美股证券交易软件|开户_股票账户开户网址_炒股交易平台APP-腾讯网
     * excerpt : 富途科技-港股美股证券交易软件|开户_股票账户开户网址_炒股交易平台APP-腾讯网
     * image : https://i.gtimg.cn/finance/images/platform/futu/mainlogo2.png
     * site_name : 财经
     * favicon : https://i.gtimg.cn/finance/images/platform/futu/logo.ico
     * url : https://stock.finance.qq.com/partner/index_futu.htm?plat=APP_android&appnum=1&version=2.0.1
     */

    public String title;
    public String excerpt;
    public String image;
    public String site_name;
    public String favicon;
    public String url;

    public SocialUrlParseResult() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is title, excerpt, image, site_name, favicon, url, and the constructor reads the
        // same six entries in this order. A swap on one side would silently exchange values, since
        // all six are strings.
        dest.writeString(this.title);
        dest.writeString(this.excerpt);
        dest.writeString(this.image);
        dest.writeString(this.site_name);
        dest.writeString(this.favicon);
        dest.writeString(this.url);
    }

    protected SocialUrlParseResult(Parcel in) {
        this.title = in.readString();
        this.excerpt = in.readString();
        this.image = in.readString();
        this.site_name = in.readString();
        this.favicon = in.readString();
        this.url = in.readString();
    }

    /**
     * newArray returns an array of nulls; createFromParcel delegates to the Parcel constructor.
     */
    public static final Creator<SocialUrlParseResult> CREATOR = new Creator<SocialUrlParseResult>() {
        @Override
        public SocialUrlParseResult createFromParcel(Parcel source) {
            return new SocialUrlParseResult(source);
        }

        @Override
        public SocialUrlParseResult[] newArray(int size) {
            return new SocialUrlParseResult[size];
        }
    };
}
