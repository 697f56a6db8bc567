/*
 * Holds one dated point of pe, pb and ps values, along with int and string constants that name the
 * comparison types. getPData picks one of the three values by int type.
 */
package com.melritec.market.mvp.model.entity;

public class IndustryCompareModel {

	public static final int TYPE_PE = 1;
	public static final int TYPE_PB = 2;
	public static final int TYPE_PS = 3;
	public static final int TYPE_SHARE = 4;
	public static final int TYPE_DR = 5;

	public static final String TYPE_STR_PE = "pe";
	public static final String TYPE_STR_PB = "pb";
	public static final String TYPE_STR_PS = "ps";
	public static final String TYPE_STR_SHARE = "share";
	public static final String TYPE_STR_DR = "dvd_yld";

	/**
	 * True only for TYPE_DR (5); for example, isDR(3) is false.
	 */
	public static boolean isDR(int type) {
		return type == TYPE_DR;
	}

	private String date;

	private String pe;
	private String pb;
	private String ps;

	public String getDate() {
		return date;
	}

	/**
	 * Only TYPE_PE and TYPE_PB select their own field. Every other value, including TYPE_SHARE,
	 * TYPE_DR or an unknown number such as 0, falls through to ps.
	 */
	public String getPData(int queryType) {
		if (queryType == TYPE_PE) {
			return pe;
		} else if (queryType == TYPE_PB) {
			return pb;
		} else {
			return ps;
		}
	}

	public String getPb() {
		return pb;
	}

	public String getPe() {
		return pe;
	}

	public String getPs() {
		return ps;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setPb(String pb) {
		this.pb = pb;
	}

	public void setPe(String pe) {
		this.pe = pe;
	}

	public void setPs(String ps) {
		this.ps = ps;
	}
}
