/*
 * Mutable bean describing a file to fetch: a target name, a source URL and a flag for replacing an
 * existing same-named file. Its accessors only store and return the fields, with no validation or
 * defaults beyond Java's null and false.
 */
package com.melritec.common.global.entity.js;

public class JsBridgeFile {

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 下载地址
     */
    private String url;

    /**
     * 移除已有文件，如果 true，则会清除同名文件
     */
    private boolean removeExistFile;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    public boolean isRemoveExistFile() {
        return removeExistFile;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setRemoveExistFile(boolean removeExistFile) {
        this.removeExistFile = removeExistFile;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
