package com.melritec.libcomment.entity.community.target;

/**
 * Per-viewer flags on a target; any key missing from the JSON reads as false.
 */
public class CommunityTargetScope {
    /**
     * liked : false
     * bookmarked : true
     * paid : true
     * author
     */

    public boolean liked;
    public boolean bookmarked;
    public boolean paid;
    public boolean author;
}
