/*
 * Defines the QuoteSrc enum of quote sources as a protobuf enum, and holds the file descriptor
 * that describes it. The static initializer parses serialized descriptor data, and an assigner
 * callback stores the result in the descriptor field. Every reflective lookup in the enum reads
 * that field. Numbers are turned into constants through forNumber, while enum value descriptors
 * are turned into constants through the cached VALUES array.
 */
package lb.quote.gateway;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class QuoteSrcOuterClass {
    /**
     * Private so the class serves only as a static holder for the descriptor and the enum.
     */
    private QuoteSrcOuterClass() {
    }

    /**
     * Called from the assigner callback in the static initializer; package-private, so only code
     * in this package can replace the descriptor.
     */
    static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
        descriptor = fileDescriptor;
    }

    /**
     * A call from outside first triggers class initialization, which runs the static block, so the
     * field is already assigned when it is read here.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * The body is empty, so any registry passed in is left unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * ExtensionRegistry is a subtype of ExtensionRegistryLite; the cast selects the lite overload
     * instead of recursing into this one.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;

    /**
     * Each constant carries its wire number. UNRECOGNIZED (-1) stands for numbers outside 0..23
     * and has no usable number of its own.
     */
    public enum QuoteSrc implements ProtocolMessageEnum {
        QUOTE_SRC_UNDEFINED(0),
        QUOTE_SRC_NSDQ(1),
        QUOTE_SRC_NYSE(2),
        QUOTE_SRC_TOTAL_VIEW(3),
        QUOTE_SRC_ARCA_BOOK(4),
        QUOTE_SRC_NBBO(5),
        QUOTE_SRC_OPRA(6),
        QUOTE_SRC_HKEX(7),
        QUOTE_SRC_PH(8),
        QUOTE_SRC_SSE(9),
        QUOTE_SRC_SGX(10),
        QUOTE_SRC_CME(11),
        QUOTE_SRC_HSI(12),
        QUOTE_SRC_FTSE(13),
        QUOTE_SRC_LB(14),
        QUOTE_SRC_HKMR(15),
        QUOTE_SRC_SSEHK(16),
        QUOTE_SRC_CNMR(17),
        QUOTE_SRC_OSLHK(18),
        QUOTE_SRC_HASHKEY(19),
        QUOTE_SRC_FUTU(20),
        QUOTE_SRC_IBON(21),
        QUOTE_SRC_OPRA_AVS(22),
        QUOTE_SRC_IX_COBE(23),
        UNRECOGNIZED(-1);

        /**
         * These compile-time constants can serve as switch labels. Each must equal the number
         * passed to its constructor, e.g. QUOTE_SRC_NBBO_VALUE 5 and QUOTE_SRC_NBBO(5).
         */
        public static final int QUOTE_SRC_ARCA_BOOK_VALUE = 4;
        public static final int QUOTE_SRC_CME_VALUE = 11;
        public static final int QUOTE_SRC_CNMR_VALUE = 17;
        public static final int QUOTE_SRC_FTSE_VALUE = 13;
        public static final int QUOTE_SRC_FUTU_VALUE = 20;
        public static final int QUOTE_SRC_HASHKEY_VALUE = 19;
        public static final int QUOTE_SRC_HKEX_VALUE = 7;
        public static final int QUOTE_SRC_HKMR_VALUE = 15;
        public static final int QUOTE_SRC_HSI_VALUE = 12;
        public static final int QUOTE_SRC_IBON_VALUE = 21;
        public static final int QUOTE_SRC_IX_COBE_VALUE = 23;
        public static final int QUOTE_SRC_LB_VALUE = 14;
        public static final int QUOTE_SRC_NBBO_VALUE = 5;
        public static final int QUOTE_SRC_NSDQ_VALUE = 1;
        public static final int QUOTE_SRC_NYSE_VALUE = 2;
        public static final int QUOTE_SRC_OPRA_AVS_VALUE = 22;
        public static final int QUOTE_SRC_OPRA_VALUE = 6;
        public static final int QUOTE_SRC_OSLHK_VALUE = 18;
        public static final int QUOTE_SRC_PH_VALUE = 8;
        public static final int QUOTE_SRC_SGX_VALUE = 10;
        public static final int QUOTE_SRC_SSEHK_VALUE = 16;
        public static final int QUOTE_SRC_SSE_VALUE = 9;
        public static final int QUOTE_SRC_TOTAL_VIEW_VALUE = 3;
        public static final int QUOTE_SRC_UNDEFINED_VALUE = 0;
        /**
         * Adapter through protobuf's Internal.EnumLiteMap interface that delegates to forNumber,
         * so unknown numbers yield null.
         */
        private static final Internal.EnumLiteMap<QuoteSrc> internalValueMap = new Internal.EnumLiteMap<QuoteSrc>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public QuoteSrc findValueByNumber(int i) {
                return QuoteSrc.forNumber(i);
            }
        };
        /**
         * values() clones the array on every call; caching it once keeps
         * valueOf(EnumValueDescriptor) from allocating.
         */
        private static final QuoteSrc[] VALUES = values();
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            // UNRECOGNIZED's -1 is a marker rather than a real number, so it is refused instead of
            // being returned.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        /**
         * Alias of forNumber with the same null result for unknown numbers.
         */
        @Deprecated
        public static QuoteSrc valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Only 0..23 map to constants; any other input, including -1, returns null rather than
         * UNRECOGNIZED. For example, forNumber(14) gives QUOTE_SRC_LB and forNumber(24) gives
         * null, so callers must handle null.
         */
        public static QuoteSrc forNumber(int i) {
            switch (i) {
                case 0:
                    return QUOTE_SRC_UNDEFINED;
                case 1:
                    return QUOTE_SRC_NSDQ;
                case 2:
                    return QUOTE_SRC_NYSE;
                case 3:
                    return QUOTE_SRC_TOTAL_VIEW;
                case 4:
                    return QUOTE_SRC_ARCA_BOOK;
                case 5:
                    return QUOTE_SRC_NBBO;
                case 6:
                    return QUOTE_SRC_OPRA;
                case 7:
                    return QUOTE_SRC_HKEX;
                case 8:
                    return QUOTE_SRC_PH;
                case 9:
                    return QUOTE_SRC_SSE;
                case 10:
                    return QUOTE_SRC_SGX;
                case 11:
                    return QUOTE_SRC_CME;
                case 12:
                    return QUOTE_SRC_HSI;
                case 13:
                    return QUOTE_SRC_FTSE;
                case 14:
                    return QUOTE_SRC_LB;
                case 15:
                    return QUOTE_SRC_HKMR;
                case 16:
                    return QUOTE_SRC_SSEHK;
                case 17:
                    return QUOTE_SRC_CNMR;
                case 18:
                    return QUOTE_SRC_OSLHK;
                case 19:
                    return QUOTE_SRC_HASHKEY;
                case 20:
                    return QUOTE_SRC_FUTU;
                case 21:
                    return QUOTE_SRC_IBON;
                case 22:
                    return QUOTE_SRC_OPRA_AVS;
                case 23:
                    return QUOTE_SRC_IX_COBE;
                default:
                    return null;
            }
        }

        public static Internal.EnumLiteMap<QuoteSrc> internalGetValueMap() {
            return internalValueMap;
        }

        @Override // com.google.protobuf.ProtocolMessageEnum
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Indexes the descriptor's values by ordinal, so the declaration order of the
            // constants must match the value order in the descriptor; reordering them would pair
            // constants with the wrong descriptors.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override // com.google.protobuf.ProtocolMessageEnum
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Reads enum type 0 of the file descriptor, the position this enum is looked up at.
            return QuoteSrcOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static QuoteSrc valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            // Identity comparison: a value descriptor belonging to any other enum type is
            // rejected, even if its number matches.
            if (enumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index -1 marks a value outside this type's declared list, which maps to
            // UNRECOGNIZED.
            if (enumValueDescriptor.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // The index is the position in the declared values; for example, index 5 gives
            // VALUES[5], QUOTE_SRC_NBBO, because ordinals follow declaration order.
            return VALUES[enumValueDescriptor.getIndex()];
        }

        QuoteSrc(int i) {
            this.value = i;
        }
    }

    static {
        // Serialized descriptor data split across concatenated literals; it is parsed at class
        // load, so it must stay byte-for-byte intact.
        String[] strArr = {
          "\n\016QuoteSrc.proto\022\020lb.quote.gateway*\376\003\n\010Q" +
          "uoteSrc\022\027\n\023QUOTE_SRC_UNDEFINED\020\000\022\022\n\016QUOT" +
          "E_SRC_NSDQ\020\001\022\022\n\016QUOTE_SRC_NYSE\020\002\022\030\n\024QUOT" +
          "E_SRC_TOTAL_VIEW\020\003\022\027\n\023QUOTE_SRC_ARCA_BOO" +
          "K\020\004\022\022\n\016QUOTE_SRC_NBBO\020\005\022\022\n\016QUOTE_SRC_OPR" +
          "A\020\006\022\022\n\016QUOTE_SRC_HKEX\020\007\022\020\n\014QUOTE_SRC_PH\020" +
          "\010\022\021\n\rQUOTE_SRC_SSE\020\t\022\021\n\rQUOTE_SRC_SGX\020\n\022" +
          "\021\n\rQUOTE_SRC_CME\020\013\022\021\n\rQUOTE_SRC_HSI\020\014\022\022\n" +
          "\016QUOTE_SRC_FTSE\020\r\022\020\n\014QUOTE_SRC_LB\020\016\022\022\n\016Q" +
          "UOTE_SRC_HKMR\020\017\022\023\n\017QUOTE_SRC_SSEHK\020\020\022\022\n\016" +
          "QUOTE_SRC_CNMR\020\021\022\023\n\017QUOTE_SRC_OSLHK\020\022\022\025\n" +
          "\021QUOTE_SRC_HASHKEY\020\023\022\022\n\016QUOTE_SRC_FUTU\020\024" +
          "\022\022\n\016QUOTE_SRC_IBON\020\025\022\026\n\022QUOTE_SRC_OPRA_A" +
          "VS\020\026\022\025\n\021QUOTE_SRC_IX_COBE\020\027B\022\n\020lb.quote." +
          "gatewayb\006proto3"
        };
        // Receives the parsed descriptor and stores it; returning null means no extension registry
        // is supplied.
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override // com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                QuoteSrcOuterClass.setDescriptor(fileDescriptor);
                return null;
            }
        };
        // The empty dependency array means the descriptor imports no other files; an exception
        // thrown here surfaces as a class initialization error.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0], internalDescriptorAssigner);
    }
}
