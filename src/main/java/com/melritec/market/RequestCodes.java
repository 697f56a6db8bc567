/*
 * Defines 80 named int constants, REQUEST_CODE_0 through REQUEST_CODE_79, each equal to the number
 * in its own name, so every value is distinct and lies between 0 and 79 inclusive. The class has
 * no state and no methods and exists only to give these numbers shared names.
 */
package com.melritec.market;

/**
 * These are compile-time constants, so Java inlines their values into every class that reads them.
 * Changing a value therefore takes effect only in callers that are recompiled, and a caller still
 * holding the old number silently disagrees with one that was rebuilt.
 */
public class RequestCodes {

    /**
     * The declarations are not in numeric order. 26 to 51 come first, with 78 and 79 placed after
     * 26 and 27. After that, 0 to 25 alternate with 52 to 77. To find a value, search by name
     * rather than by position.
     */
    public static final int REQUEST_CODE_26 = 26;

    public static final int REQUEST_CODE_78 = 78;

    public static final int REQUEST_CODE_27 = 27;

    public static final int REQUEST_CODE_79 = 79;

    public static final int REQUEST_CODE_28 = 28;

    public static final int REQUEST_CODE_29 = 29;

    public static final int REQUEST_CODE_30 = 30;

    public static final int REQUEST_CODE_31 = 31;

    public static final int REQUEST_CODE_32 = 32;

    public static final int REQUEST_CODE_33 = 33;

    public static final int REQUEST_CODE_34 = 34;

    public static final int REQUEST_CODE_35 = 35;

    public static final int REQUEST_CODE_36 = 36;

    public static final int REQUEST_CODE_37 = 37;

    public static final int REQUEST_CODE_38 = 38;

    public static final int REQUEST_CODE_39 = 39;

    public static final int REQUEST_CODE_40 = 40;

    public static final int REQUEST_CODE_41 = 41;

    public static final int REQUEST_CODE_42 = 42;

    public static final int REQUEST_CODE_43 = 43;

    public static final int REQUEST_CODE_44 = 44;

    public static final int REQUEST_CODE_45 = 45;

    public static final int REQUEST_CODE_46 = 46;

    public static final int REQUEST_CODE_47 = 47;

    public static final int REQUEST_CODE_48 = 48;

    public static final int REQUEST_CODE_49 = 49;

    public static final int REQUEST_CODE_50 = 50;

    public static final int REQUEST_CODE_51 = 51;

    /**
     * Zero is declared like any other code and is not reserved here. Adding a new constant whose
     * value repeats an existing one would make two names indistinguishable wherever the number is
     * compared.
     */
    public static final int REQUEST_CODE_0 = 0;

    public static final int REQUEST_CODE_52 = 52;

    public static final int REQUEST_CODE_1 = 1;

    public static final int REQUEST_CODE_53 = 53;

    public static final int REQUEST_CODE_2 = 2;

    public static final int REQUEST_CODE_54 = 54;

    public static final int REQUEST_CODE_3 = 3;

    public static final int REQUEST_CODE_55 = 55;

    public static final int REQUEST_CODE_4 = 4;

    public static final int REQUEST_CODE_56 = 56;

    public static final int REQUEST_CODE_5 = 5;

    public static final int REQUEST_CODE_57 = 57;

    public static final int REQUEST_CODE_6 = 6;

    public static final int REQUEST_CODE_58 = 58;

    public static final int REQUEST_CODE_7 = 7;

    public static final int REQUEST_CODE_59 = 59;

    public static final int REQUEST_CODE_8 = 8;

    public static final int REQUEST_CODE_60 = 60;

    public static final int REQUEST_CODE_9 = 9;

    public static final int REQUEST_CODE_61 = 61;

    public static final int REQUEST_CODE_10 = 10;

    public static final int REQUEST_CODE_62 = 62;

    public static final int REQUEST_CODE_11 = 11;

    public static final int REQUEST_CODE_63 = 63;

    public static final int REQUEST_CODE_12 = 12;

    public static final int REQUEST_CODE_64 = 64;

    public static final int REQUEST_CODE_13 = 13;

    public static final int REQUEST_CODE_65 = 65;

    public static final int REQUEST_CODE_14 = 14;

    public static final int REQUEST_CODE_66 = 66;

    public static final int REQUEST_CODE_15 = 15;

    public static final int REQUEST_CODE_67 = 67;

    public static final int REQUEST_CODE_16 = 16;

    public static final int REQUEST_CODE_68 = 68;

    public static final int REQUEST_CODE_17 = 17;

    public static final int REQUEST_CODE_69 = 69;

    public static final int REQUEST_CODE_18 = 18;

    public static final int REQUEST_CODE_70 = 70;

    public static final int REQUEST_CODE_19 = 19;

    public static final int REQUEST_CODE_71 = 71;

    public static final int REQUEST_CODE_20 = 20;

    public static final int REQUEST_CODE_72 = 72;

    public static final int REQUEST_CODE_21 = 21;

    public static final int REQUEST_CODE_73 = 73;

    public static final int REQUEST_CODE_22 = 22;

    public static final int REQUEST_CODE_74 = 74;

    public static final int REQUEST_CODE_23 = 23;

    public static final int REQUEST_CODE_75 = 75;

    public static final int REQUEST_CODE_24 = 24;

    public static final int REQUEST_CODE_76 = 76;

    public static final int REQUEST_CODE_25 = 25;

    /**
     * The last declaration is 77, not the highest value. The highest value, 79, sits near the top
     * of the class.
     */
    public static final int REQUEST_CODE_77 = 77;
}
