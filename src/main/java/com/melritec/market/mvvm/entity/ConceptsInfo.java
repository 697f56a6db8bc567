/*
 * Models one concept entry with paired light and dark image URLs, descriptive text, two nested
 * StockInfo quotes and a list of NewsItem entries, all reached through plain accessors. Only
 * NewsItem.isTranslated computes anything: it compares the two strings held in a Locales object to
 * tell whether an item's text is in a language other than its source. Quote and share figures are
 * kept as strings, so any arithmetic must parse them first. The nested types are static, so each
 * can be built and filled without an outer instance.
 */
package com.melritec.market.mvvm.entity;

import android.text.TextUtils;

import java.util.List;

public class ConceptsInfo {

    /**
     * Banner and cover images each come in a light and a dark variant stored side by side; this
     * class never chooses between them, so the caller reads whichever one matches its theme.
     */
    private String banner_url_light;
    private String banner_url_dark;
    private String cover_url_dark;
    private String cover_url_light;


    /**
     * contrast_index and contrast_index_name are plain strings kept next to the contrast
     * StockInfo; nothing here links them or checks that they agree.
     */
    private String contrast_index;
    private String contrast_index_name;
    private String id;
    private String intro;
    private String title;
    private String news_channel_slug;
    /**
     * Null until set; getTop_news_list returns this same list reference, so a caller that edits
     * the returned list edits this object's list, and should check for null first.
     */
    private List<NewsItem> top_news_list;

    /**
     * Primitive int, so a category that was never set reads as 0.
     */
    private int category;

    /**
     * concept and contrast share the StockInfo shape but are independent references, and either
     * one may be null.
     */
    private StockInfo concept;
    private StockInfo contrast;
    private String concept_index;

    public String getBanner_url_dark() {
        return banner_url_dark;
    }

    public String getBanner_url_light() {
        return banner_url_light;
    }

    public int getCategory() {
        return category;
    }

    public StockInfo getConcept() {
        return concept;
    }

    public String getConcept_index() {
        return concept_index;
    }

    public StockInfo getContrast() {
        return contrast;
    }

    public String getContrast_index() {
        return contrast_index;
    }

    public String getContrast_index_name() {
        return contrast_index_name;
    }

    public String getCover_url_dark() {
        return cover_url_dark;
    }

    public String getCover_url_light() {
        return cover_url_light;
    }

    public String getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getNews_channel_slug() {
        return news_channel_slug;
    }

    public String getTitle() {
        return title;
    }

    public List<NewsItem> getTop_news_list() {
        return top_news_list;
    }

    public void setBanner_url_dark(String banner_url_dark) {
        this.banner_url_dark = banner_url_dark;
    }

    public void setBanner_url_light(String banner_url_light) {
        this.banner_url_light = banner_url_light;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setConcept(StockInfo concept) {
        this.concept = concept;
    }

    public void setConcept_index(String concept_index) {
        this.concept_index = concept_index;
    }

    public void setContrast(StockInfo contrast) {
        this.contrast = contrast;
    }

    public void setContrast_index(String contrast_index) {
        this.contrast_index = contrast_index;
    }

    public void setContrast_index_name(String contrast_index_name) {
        this.contrast_index_name = contrast_index_name;
    }

    public void setCover_url_dark(String cover_url_dark) {
        this.cover_url_dark = cover_url_dark;
    }

    public void setCover_url_light(String cover_url_light) {
        this.cover_url_light = cover_url_light;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setNews_channel_slug(String news_channel_slug) {
        this.news_channel_slug = news_channel_slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTop_news_list(List<NewsItem> top_news_list) {
        this.top_news_list = top_news_list;
    }


    /**
     * Quote snapshot in which prices, volumes and share counts are strings, so a missing value
     * stays null instead of turning into 0, and callers parse them when they need numbers;
     * trade_status is the only numeric field and defaults to 0.
     */
    public static class StockInfo {
        private String counter_id;
        private String name;
        private String last_done;
        private String prev_close;
        private int trade_status;
        private String intro;

        private String amount;
        private String balance;
        private String circulating_shares;
        private String inflow;//流入资金
        private String market;
        private String total_shares;
        /**
         * Here the timestamp is a String, unlike the long timestamp used by StockFlowDetail and
         * StockFlowInfo, so the two cannot be compared without parsing.
         */
        private String timestamp;

        public String getAmount() {
            return amount;
        }

        public String getBalance() {
            return balance;
        }

        public String getCirculating_shares() {
            return circulating_shares;
        }

        public String getCounter_id() {
            return counter_id;
        }

        public String getInflow() {
            return inflow;
        }

        public String getIntro() {
            return intro;
        }

        public String getLast_done() {
            return last_done;
        }

        public String getMarket() {
            return market;
        }

        public String getName() {
            return name;
        }

        public String getPrev_close() {
            return prev_close;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getTotal_shares() {
            return total_shares;
        }

        public int getTrade_status() {
            return trade_status;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCirculating_shares(String circulating_shares) {
            this.circulating_shares = circulating_shares;
        }

        public void setCounter_id(String counter_id) {
            this.counter_id = counter_id;
        }

        public void setInflow(String inflow) {
            this.inflow = inflow;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public void setLast_done(String last_done) {
            this.last_done = last_done;
        }

        public void setMarket(String market) {
            this.market = market;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrev_close(String prev_close) {
            this.prev_close = prev_close;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public void setTotal_shares(String total_shares) {
            this.total_shares = total_shares;
        }

        public void setTrade_status(int trade_status) {
            this.trade_status = trade_status;
        }
    }

    /**
     * News entry whose list fields counter_ids and markets hold plain string ids and may be null,
     * whose important and read_mode flags default to false, and whose locales object drives
     * isTranslated.
     */
    public static class NewsItem {

        /**
         * content_via and kind are ints that default to 0; nothing in this class gives their
         * values a meaning.
         */
        private int content_via;
        private List<String> counter_ids;

        private String description;
        private String id;
        private String image;
        private int kind;
        private Locales locales;
        private List<String> markets;
        private Post_sourceEntity post_source;
        private String publish_at;
        /**
         * publish_at and publish_at_micro are both strings; nothing here converts them or checks
         * that they agree.
         */
        private String publish_at_micro;
        private String source_url;
        private String title;
        private String url;
        private boolean important;

        private boolean read_mode;

        public int getContent_via() {
            return content_via;
        }

        public List<String> getCounter_ids() {
            return counter_ids;
        }

        public String getDescription() {
            return description;
        }

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getKind() {
            return kind;
        }

        public Locales getLocales() {
            return locales;
        }

        public List<String> getMarkets() {
            return markets;
        }

        public Post_sourceEntity getPost_source() {
            return post_source;
        }

        public String getPublish_at() {
            return publish_at;
        }

        public String getPublish_at_micro() {
            return publish_at_micro;
        }

        public String getSource_url() {
            return source_url;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public boolean isImportant() {
            return important;
        }

        public boolean isRead_mode() {
            return read_mode;
        }

        /**
         * Returns false when locales is absent; otherwise TextUtils.equals treats two nulls as
         * equal. So locale "en" with current_locale "en", or both null, gives false, while "zh"
         * against "en", or one null and one set, gives true.
         */
        public boolean isTranslated() {
            if (locales == null) {
                return false;
            } else {
                return !TextUtils.equals(locales.locale, locales.current_locale);
            }
        }


        public void setContent_via(int content_via) {
            this.content_via = content_via;
        }

        public void setCounter_ids(List<String> counter_ids) {
            this.counter_ids = counter_ids;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setImportant(boolean important) {
            this.important = important;
        }

        public void setKind(int kind) {
            this.kind = kind;
        }

        public void setLocales(Locales locales) {
            this.locales = locales;
        }

        public void setMarkets(List<String> markets) {
            this.markets = markets;
        }

        public void setPost_source(Post_sourceEntity post_source) {
            this.post_source = post_source;
        }

        public void setPublish_at(String publish_at) {
            this.publish_at = publish_at;
        }

        public void setPublish_at_micro(String publish_at_micro) {
            this.publish_at_micro = publish_at_micro;
        }

        public void setRead_mode(boolean read_mode) {
            this.read_mode = read_mode;
        }

        public void setSource_url(String source_url) {
            this.source_url = source_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Source attribution nested inside NewsItem; key is an int that defaults to 0, and nothing
         * here interprets it.
         */
        public static class Post_sourceEntity {
            private int key;
            private String logo;
            private String name;

            public int getKey() {
                return key;
            }

            public String getLogo() {
                return logo;
            }

            public String getName() {
                return name;
            }

            public void setKey(int key) {
                this.key = key;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }

    /**
     * Public fields with no accessors, read directly by isTranslated; both stay null until
     * assigned.
     */
    public static class Locales {
        public String current_locale; //当前语言
        public String locale; //原始语言
    }
}
