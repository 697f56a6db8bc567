package com.melritec.libsocial.core.model;

/**
 * What a share sends: its type (65 text, 66 image, 67 music, 68 web page, 69 video, 70 image
 * link, 71 cancel pending) and the title, text, description, image path and link of it.
 */
public class ShareObj {
    public static final int SHARE_TYPE_TEXT = 65;
    public static final int SHARE_TYPE_IMAGE = 66;
    public static final int SHARE_TYPE_WEB = 68;

    private final int type;
    private String title;
    private String text;
    private String description;
    private String imagePath;
    private String linkUrl;
    /** Whether a platform adds the link after the text (off when a template already holds it). */
    private boolean appendUrl = true;

    public ShareObj(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public void setAppendUrl(boolean appendUrl) {
        this.appendUrl = appendUrl;
    }
}
