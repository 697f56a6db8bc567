/*
 * A member sign-up target whose private fields are filled through setters and read through
 * getters. Boolean helpers test the kind and status codes.
 */
package com.melritec.libcomment.entity.community.target;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;

public class CommunityTargetMemberSign extends BaseCommunityTarget {

    /**
     * id : id
     * status : 0
     * reject_reason : 驳回理由
     * kind : 1
     */

    private String id;
    private int status;
    private String reject_reason;
    private int kind;

    public String getId() {
        return id;
    }

    public int getKind() {
        return kind;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Each kind helper compares against one fixed code: 5 here, 4 and 6 below. A kind outside
     * those makes all three return false, and no kind makes two of them true.
     */
    public boolean isCareer() {
        return kind == 5;
    }

    public boolean isEducation() {
        return kind == 4;
    }

    /**
     * True only for status 2; every other status, including the default 0, returns false.
     */
    public boolean isSuccess() {
        return status == 2;
    }

    public boolean isWeMedia() {
        return kind == 6;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
