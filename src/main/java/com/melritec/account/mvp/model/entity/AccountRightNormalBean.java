package com.melritec.account.mvp.model.entity;

/**
 * A carousel item of the rights page payload (AccountRightInfo.carousels); nothing reads its
 * fields yet.
 */
public class AccountRightNormalBean {
}
