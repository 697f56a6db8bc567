package com.melritec.libcomment.entity.community.target;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;

/**
 * Course target. Unlike the other targets, type here is a String such as "book", not an int code,
 * so numeric comparisons used elsewhere do not apply.
 */
public class CommunityTargetCourse extends BaseCommunityTarget {

    /**
     * id : 117214752
     * title : Japanese Candlestick Charting Techniques
     * subtitle :
     * description : This work is the first English translation of the highly influential book presenting the traditional Japanese candlestick chart analysis in depth, comprehensively, and with coherence. Currently, there are many analytical methods of chart analysis applied in the financial market. However, the method known as "Candlestick Charting" is extremely useful, and employed by the largest number of traders. Not only that, but traders who actually use "Candlestick Charting" always obtain high yields from it. "Candlestick Charting" originated in Japan over 250 years ago, and is applied for futures transactions in the largest staple foods (rice) market, in Dojima, Osaka, and initially aimed the prediction of market price fluctuations. We believe the principle of candlestick charting can guide traders to predict market fluctuations once we understand it thoroughly. We hope that readers will reap sufficiently satisfactory results from their chart analysis by understanding the spirit of traditional Japanese Candlestick charting and the condensed essence of numerous ancient masters. From the contents : * Origin of Sakata’s Five Methods (Sakata Goho) * Exploring Pivotal Points * Candlestick Charting Explained * Applied Candlestick Techniques * Sakata’s Three Principles * Integrating Candlestick Charting with Western Technical Analysis Steve Nison is a renowed pioneer of candlestick charting in the West. His revolutionary and internationally best-selling works, Japanese Candlestick Charting Techniques and Beyond Candlesticks, have converted countless numbers of traders to this method, and led many technical traders to greater successes in the market. In addition, his books have been published in twelve languages around the world, including English, German, Italian, French, Spanish, Dutch, Greek, Turkish, Russian, Chinese, Hebrew, and Indonesian. Today Stevens works on his son TV program called Charting in The First Hour, which appears on the top rated The Intelligence Report.
     * last_chapter_updated_at : 2019-03-04
     * scopes : {"purchased":true,"bookmarked":true}
     * type : book
     */

    public String type;
    /**
     * scopes uses the shared CommunityTargetScope, so JSON keys such as purchased, which it has no
     * field for, are not kept.
     */
    public String id;
    public String title;
    public String description;
    public String subtitle;
    public CommunityTargetScope scopes;
}
