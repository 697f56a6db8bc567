/*
 * Carries two flags, whether the request succeeded and whether a refresh is needed. Both are set
 * together in the constructor and can be changed afterwards through the setters.
 */
package com.melritec.market.mvp.model;

public class StatusPostModel {
    private boolean isGetSucess;
    private boolean needRefesh;

    public StatusPostModel(boolean isGetSucess, boolean needRefesh) {
        this.isGetSucess = isGetSucess;
        this.needRefesh = needRefesh;
    }

    /**
     * 是否请求数据成功
     */
    public boolean isGetSucess() {
        return isGetSucess;
    }

    /**
     * 是否需要刷新
     */
    public boolean isNeedRefesh() {
        return needRefesh;
    }

    /**
     * Writes the field that isGetSucess reads; the setter name drops the is prefix.
     */
    public void setGetSucess(boolean getSucess) {
        isGetSucess = getSucess;
    }

    public void setNeedRefesh(boolean needRefesh) {
        this.needRefesh = needRefesh;
    }
}
