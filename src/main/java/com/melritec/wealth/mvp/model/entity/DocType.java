package com.melritec.wealth.mvp.model.entity;

/**
 * One document type of WealthApi.getWithdrawDocTypes (withdrawal documents); no field is read.
 */
public class DocType {
}
