/*
 * Holds the text, links, image size, capture URL and title used to share an order reward, with
 * dynamic forwarding on by default.
 */
package com.melritec.mdtrade.data.entity;

public class OrderRewardShare {
    public boolean support_dynamic_forwarding = true;
    public String share_text;
    public String share_url;
    public int width;
    public int height;
    public String share_image_url;

    public String capture_url;

    public String share_title;
}
