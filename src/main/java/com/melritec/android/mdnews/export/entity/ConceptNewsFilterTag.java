/*
 * A filter tag that adds an activated flag, a key and a fixed_size to the base tab fields, and
 * derives paging from fixed_size.
 */
package com.melritec.android.mdnews.export.entity;

public class ConceptNewsFilterTag extends BaseTabData {
    private boolean activated;
    private String key;
    private int fixed_size;

    public int getFixed_size() {
        return fixed_size;
    }

    public void setFixed_size(int fixed_size) {
        this.fixed_size = fixed_size;
    }

    public boolean isActivated() {
        return activated;
    }

    public void setActivated(boolean activated) {
        this.activated = activated;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * 是否需要分页加载更多
     *
     * @return true 需要加载更多
     */
    public boolean isNeedNextPage() {
        return fixed_size <= 0;
    }


    /**
     * 获取每页请求数量
     *
     * @return 数量
     */
    public int getPerPageSize() {
        // With a fixed_size of 0 or below, paging stays on and each page asks for 20 items. With a
        // fixed_size of 8, paging is off and the single request asks for 8.
        return isNeedNextPage() ? 20 : fixed_size;
    }
}
