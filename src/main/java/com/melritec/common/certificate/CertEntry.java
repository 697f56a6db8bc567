/*
 * Holds one host alias and its Base64-encoded key store contents for building a trust store.
 */
package com.melritec.common.certificate;

public class CertEntry {

    /**
     * 证书别名
     */
    public String alias;

    /**
     * Base64 编码的证书库内容
     */
    public String encodedCert;
}
