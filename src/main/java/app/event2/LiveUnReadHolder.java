/*
 * Wraps a possibly null LiveUnReadEntity and treats a null entity as offline with nothing unread.
 */
package app.event2;

import com.melritec.common.global.entity.LiveUnReadEntity;

public class LiveUnReadHolder {
    private LiveUnReadEntity entity;

    public LiveUnReadHolder(LiveUnReadEntity entity) {
        this.entity = entity;
    }

    public LiveUnReadEntity getEntity(){
        return entity;
    }

    public boolean isOnline(){
        return entity != null && entity.isOnline();
    }

    /**
     * A count of 0 or below returns false, so only a positive count means unread.
     */
    public boolean hasUnread(){
        return entity != null && entity.getCount() > 0;
    }
}
