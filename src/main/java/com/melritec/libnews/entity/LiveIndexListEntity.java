/*
 * Serializable pair of LiveEntity lists, live_books and lives, each stored and returned as set and
 * null until assigned.
 */
package com.melritec.libnews.entity;

import com.melritec.android.mdnews.export.entity.LiveEntity;

import java.io.Serializable;
import java.util.List;

public class LiveIndexListEntity implements Serializable {

    /**
     * Both lists hold the same LiveEntity type, so only the field used tells the two groups apart.
     */
    private List<LiveEntity> live_books;
    private List<LiveEntity> lives;

    public List<LiveEntity> getLive_books() {
        return live_books;
    }

    public List<LiveEntity> getLives() {
        return lives;
    }

    public void setLive_books(List<LiveEntity> live_books) {
        this.live_books = live_books;
    }

    public void setLives(List<LiveEntity> lives) {
        this.lives = lives;
    }
}
