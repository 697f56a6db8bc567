/*
 * Wraps a single featured CommunityUser on top of the shared _type base.
 */
package com.melritec.libcomment.entity.community.target;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;
import com.melritec.libcomment.entity.community.CommunityUser;

public class CommunityTargetFeatureUser extends BaseCommunityTarget {

    public CommunityUser user;
}
