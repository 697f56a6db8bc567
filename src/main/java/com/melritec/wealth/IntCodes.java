/*
 * Holds eighty public int constants, CODE_0 through CODE_79, each named after the exact value it
 * holds. They are declared out of numeric order, but declaration order has no effect on any value.
 */
package com.melritec.wealth;

/**
 * Each field is static, final and set from an int literal, so it is a compile-time constant whose
 * value is copied into every class that reads it; changing a value here only reaches callers once
 * they are recompiled as well.
 */
public class IntCodes {
    /**
     * The listing begins at 26, and 78 and 79 sit right after 26 and 27 rather than at the end, so
     * scanning by position will not find them last.
     */
    public static final int CODE_26 = 26;
    public static final int CODE_78 = 78;
    public static final int CODE_27 = 27;
    public static final int CODE_79 = 79;
    public static final int CODE_28 = 28;
    public static final int CODE_29 = 29;
    public static final int CODE_30 = 30;
    public static final int CODE_31 = 31;
    public static final int CODE_32 = 32;
    public static final int CODE_33 = 33;
    public static final int CODE_34 = 34;
    public static final int CODE_35 = 35;
    public static final int CODE_36 = 36;
    public static final int CODE_37 = 37;
    public static final int CODE_38 = 38;
    public static final int CODE_39 = 39;
    public static final int CODE_40 = 40;
    public static final int CODE_41 = 41;
    public static final int CODE_42 = 42;
    public static final int CODE_43 = 43;
    public static final int CODE_44 = 44;
    public static final int CODE_45 = 45;
    public static final int CODE_46 = 46;
    public static final int CODE_47 = 47;
    public static final int CODE_48 = 48;
    public static final int CODE_49 = 49;
    public static final int CODE_50 = 50;
    public static final int CODE_51 = 51;
    /**
     * From here on, values 0 to 25 alternate with 52 to 77, pairing n with n + 52: for example,
     * CODE_0 sits next to CODE_52, and CODE_25 sits next to CODE_77.
     */
    public static final int CODE_0 = 0;
    public static final int CODE_52 = 52;
    public static final int CODE_1 = 1;
    public static final int CODE_53 = 53;
    public static final int CODE_2 = 2;
    public static final int CODE_54 = 54;
    public static final int CODE_3 = 3;
    public static final int CODE_55 = 55;
    public static final int CODE_4 = 4;
    public static final int CODE_56 = 56;
    public static final int CODE_5 = 5;
    public static final int CODE_57 = 57;
    public static final int CODE_6 = 6;
    public static final int CODE_58 = 58;
    public static final int CODE_7 = 7;
    public static final int CODE_59 = 59;
    public static final int CODE_8 = 8;
    public static final int CODE_60 = 60;
    public static final int CODE_9 = 9;
    public static final int CODE_61 = 61;
    public static final int CODE_10 = 10;
    public static final int CODE_62 = 62;
    public static final int CODE_11 = 11;
    public static final int CODE_63 = 63;
    public static final int CODE_12 = 12;
    public static final int CODE_64 = 64;
    public static final int CODE_13 = 13;
    public static final int CODE_65 = 65;
    public static final int CODE_14 = 14;
    public static final int CODE_66 = 66;
    public static final int CODE_15 = 15;
    public static final int CODE_67 = 67;
    public static final int CODE_16 = 16;
    public static final int CODE_68 = 68;
    public static final int CODE_17 = 17;
    public static final int CODE_69 = 69;
    public static final int CODE_18 = 18;
    public static final int CODE_70 = 70;
    public static final int CODE_19 = 19;
    public static final int CODE_71 = 71;
    public static final int CODE_20 = 20;
    public static final int CODE_72 = 72;
    public static final int CODE_21 = 21;
    public static final int CODE_73 = 73;
    public static final int CODE_22 = 22;
    public static final int CODE_74 = 74;
    public static final int CODE_23 = 23;
    public static final int CODE_75 = 75;
    public static final int CODE_24 = 24;
    public static final int CODE_76 = 76;
    public static final int CODE_25 = 25;
    /**
     * No value repeats, and the names cover every integer from 0 to 79 with no gap, so a constant
     * at 80 would keep the range contiguous.
     */
    public static final int CODE_77 = 77;
}
