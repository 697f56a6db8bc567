package com.melritec.account.mvp.model.entity;

/**
 * The server's answer to AccountApi.parseIp (where the caller's IP address is placed). Nothing
 * reads its fields yet, so it holds none.
 */
public class ParseIPInfo {
}
