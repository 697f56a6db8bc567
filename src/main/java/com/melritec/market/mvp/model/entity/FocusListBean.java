/*
 * A titled list of FocusBoard items with a released_at timestamp held as a long.
 */
package com.melritec.market.mvp.model.entity;

import java.util.List;

public class FocusListBean {

    public String title;
    public long released_at;
    public List<FocusBoard> items;
}
