/*
 * Pairs a config file URL with its version string.
 */
package com.melritec.common.global.entity;

public class ConfigFileUrl {
    public String file_url;
    public String version;
}
