/*
 * Pairs a list of live entries with the Meta returned alongside them, which carries paging values
 * and filter tags.
 */
package com.melritec.android.mdnews.export.entity;

import java.io.Serializable;
import java.util.List;

public class LiveListEntity implements Serializable {
    private Meta meta;
    private List<LiveEntity> lives;

    public Meta getMeta() {
        return meta;
    }

    public void setMeta(Meta meta) {
        this.meta = meta;
    }

    public List<LiveEntity> getLives() {
        return lives;
    }

    public void setLives(List<LiveEntity> lives) {
        this.lives = lives;
    }
}
