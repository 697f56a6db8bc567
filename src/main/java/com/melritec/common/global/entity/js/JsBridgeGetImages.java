/*
 * Mutable bean with parameters for an image request: service, prefix, name, count, type, camera
 * and photo type strings, and compression settings. Most accessors store and return fields
 * unchanged. getRealCompressScale is the one derived value, combining the nonCompress flag with
 * compressScale.
 */
package com.melritec.common.global.entity.js;

public class JsBridgeGetImages {
    private String service;
    private String prefix;
    private String name;
    private int count;
    private int type;
    private String cameraType;
    private String photoType;
    private boolean nonCompress;
    private float compressScale;

    public String getCameraType() {
        return cameraType;
    }

    public float getCompressScale() {
        return compressScale;
    }

    public int getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public String getPhotoType() {
        return photoType;
    }

    public String getPrefix() {
        return prefix;
    }

    /**
     * Returns 1 whenever nonCompress is true, whatever compressScale holds; otherwise it returns
     * compressScale as stored. For example, nonCompress false with compressScale 0.5 yields 0.5,
     * and nonCompress true with 0.5 yields 1. If compressScale was never set it is 0f by Java
     * default, so the non-compressed branch then returns 0.
     */
    public float getRealCompressScale() {
        if (nonCompress) {
            return 1f;
        }
        return getCompressScale();
    }

    public String getService() {
        return service;
    }

    public int getType() {
        return type;
    }

    public boolean isNonCompress() {
        return nonCompress;
    }

    public void setCameraType(String cameraType) {
        this.cameraType = cameraType;
    }

    public void setCompressScale(float compressScale) {
        this.compressScale = compressScale;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNonCompress(boolean nonCompress) {
        this.nonCompress = nonCompress;
    }

    public void setPhotoType(String photoType) {
        this.photoType = photoType;
    }

    public void setPrefix(String prefix) {
        this.prefix = prefix;
    }

    public void setService(String service) {
        this.service = service;
    }

    public void setType(int type) {
        this.type = type;
    }
}
