/*
 * Defines the three-value QuoteSrcType enum as a protobuf enum and holds the file descriptor that
 * describes it. The static initializer parses serialized descriptor data, and an assigner callback
 * stores it through setDescriptor. The enum's reflective methods all read that stored descriptor,
 * while forNumber maps raw numbers without touching it.
 */
package lb.quote.gateway;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;
import com.google.protobuf.ProtocolMessageEnum;

public final class QuoteSrcTypeOuterClass {
    private QuoteSrcTypeOuterClass() {
    }

    /**
     * Called from the assigner callback during static initialization.
     */
    static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
        descriptor = fileDescriptor;
    }

    /**
     * A call from outside first runs the static block, so the field is set by the time it is read.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the lite overload, whose body is empty, instead of recursing.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    private static Descriptors.FileDescriptor descriptor;

    /**
     * UNRECOGNIZED (-1) stands for numbers outside 0..2.
     */
    public enum QuoteSrcType implements ProtocolMessageEnum {
        QUOTE_SRC_TYPE_UNDEFINED(0),
        QUOTE_SRC_TYPE_DEPTH(1),
        QUOTE_SRC_TYPE_DEEPLY_DEPTH(2),
        UNRECOGNIZED(-1);
        
        /**
         * Each constant must equal the number its enum constant is constructed with.
         */
        public static final int QUOTE_SRC_TYPE_DEEPLY_DEPTH_VALUE = 2;
        public static final int QUOTE_SRC_TYPE_DEPTH_VALUE = 1;
        public static final int QUOTE_SRC_TYPE_UNDEFINED_VALUE = 0;
        private static final Internal.EnumLiteMap<QuoteSrcType> internalValueMap = new Internal.EnumLiteMap<QuoteSrcType>() {
            @Override // com.google.protobuf.Internal.EnumLiteMap
            public QuoteSrcType findValueByNumber(int i) {
                return QuoteSrcType.forNumber(i);
            }
        };
        /**
         * Cached once because values() clones on each call.
         */
        private static final QuoteSrcType[] VALUES = values();
        private final int value;

        @Override // com.google.protobuf.Internal.EnumLite
        public final int getNumber() {
            // -1 is only a marker, so asking UNRECOGNIZED for its number throws.
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
        }

        @Deprecated
        public static QuoteSrcType valueOf(int i) {
            return forNumber(i);
        }

        /**
         * Nested checks: 0 gives UNDEFINED, 1 gives DEPTH, 2 gives DEEPLY_DEPTH, and anything else
         * returns null. For example, 3 or -1 returns null, never UNRECOGNIZED.
         */
        public static QuoteSrcType forNumber(int i) {
            if (i != 0) {
                if (i != 1) {
                    if (i != 2) {
                        return null;
                    }
                    return QUOTE_SRC_TYPE_DEEPLY_DEPTH;
                }
                return QUOTE_SRC_TYPE_DEPTH;
            }
            return QUOTE_SRC_TYPE_UNDEFINED;
        }

        public static Internal.EnumLiteMap<QuoteSrcType> internalGetValueMap() {
            return internalValueMap;
        }

        @Override // com.google.protobuf.ProtocolMessageEnum
        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // Relies on the ordinal matching the value's position in the descriptor, so the
            // constants must not be reordered.
            return getDescriptor().getValues().get(ordinal());
        }

        @Override // com.google.protobuf.ProtocolMessageEnum
        public final Descriptors.EnumDescriptor getDescriptorForType() {
            return getDescriptor();
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            return QuoteSrcTypeOuterClass.getDescriptor().getEnumTypes().get(0);
        }

        public static QuoteSrcType valueOf(Descriptors.EnumValueDescriptor enumValueDescriptor) {
            // A descriptor from any other enum type is rejected by identity comparison.
            if (enumValueDescriptor.getType() != getDescriptor()) {
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            }
            // Index -1 marks a value outside the declared list.
            if (enumValueDescriptor.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // For example, index 2 gives QUOTE_SRC_TYPE_DEEPLY_DEPTH.
            return VALUES[enumValueDescriptor.getIndex()];
        }

        QuoteSrcType(int i) {
            this.value = i;
        }
    }

    static {
        // Parsed at class load, so the bytes must stay intact.
        String[] strArr = {
          "\n\022QuoteSrcType.proto\022\020lb.quote.gateway*g" +
          "\n\014QuoteSrcType\022\034\n\030QUOTE_SRC_TYPE_UNDEFIN" +
          "ED\020\000\022\030\n\024QUOTE_SRC_TYPE_DEPTH\020\001\022\037\n\033QUOTE_" +
          "SRC_TYPE_DEEPLY_DEPTH\020\002B\022\n\020lb.quote.gate" +
          "wayb\006proto3"
        };
        // Stores the parsed descriptor; returning null supplies no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner internalDescriptorAssigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override // com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor fileDescriptor) {
                QuoteSrcTypeOuterClass.setDescriptor(fileDescriptor);
                return null;
            }
        };
        // No dependency descriptors are passed, so this file imports none.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[0], internalDescriptorAssigner);
    }
}
