/*
 * Wraps a single DocumentInfo under the field document.
 */
package com.melritec.wealth.mvp.model.entity;

public class DocumentInfoBean {
    public DocumentInfo document;
}
