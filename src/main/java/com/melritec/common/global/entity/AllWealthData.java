package com.melritec.common.global.entity;

/**
 * Response of WealthApi.getWealthDetails (the account's wealth details); no field is read.
 */
public class AllWealthData {
}
