package com.melritec.common.global.entity;

/**
 * An operations banner: an image for the light and the dark skin that opens link_url when tapped.
 * Banners of a page position come with the tenant config (AppConfigManager.getBanners) or from
 * the banner API; showed is set locally once its exposure has been reported.
 */
public class Banner {
    private String id;
    private String title;
    private String link_url;
    private String image_url_light;
    private String image_url_dark;
    private boolean showed;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink_url() {
        return link_url;
    }

    public void setLink_url(String link_url) {
        this.link_url = link_url;
    }

    public String getImage_url_light() {
        return image_url_light;
    }

    public void setImage_url_light(String image_url_light) {
        this.image_url_light = image_url_light;
    }

    public String getImage_url_dark() {
        return image_url_dark;
    }

    public void setImage_url_dark(String image_url_dark) {
        this.image_url_dark = image_url_dark;
    }

    public boolean isShowed() {
        return showed;
    }

    public void setShowed(boolean showed) {
        this.showed = showed;
    }
}
