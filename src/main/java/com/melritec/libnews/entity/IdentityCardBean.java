/*
 * Wraps one IdentityCardInfo; toString returns a fixed placeholder when id_document is null and
 * otherwise delegates to it.
 */
package com.melritec.libnews.entity;

import java.io.Serializable;

/**
 * @description 身份证识别OCR data 里面的所有字段
 */
public class IdentityCardBean implements Serializable {
    public IdentityCardInfo id_document;

    @Override
    public String toString() {
        if (id_document == null) {
            return "empty document";
        }
        return id_document.toString();
    }
}
