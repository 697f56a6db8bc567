/*
 * Defines a protobuf message with three fields: a source enum, a depth-type enum and an int32
 * depth level. The parsing constructor reads wire tags into the fields. writeTo and
 * getSerializedSize emit only fields that differ from their defaults, plus any unknown fields kept
 * from parsing. DepthBuilder holds mutable copies of the fields and snapshots them into a new
 * Depth2 in buildPartial. The outer class's static block must first build the file descriptor; the
 * message descriptor and the field accessor table are then derived from it, and both Depth2 and
 * DepthBuilder read them.
 */
package com.melritec.quote;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;

public final class DepthProto {

    /**
     * Not final because the assigner callback in the static block sets it. It stays null until
     * internalBuildGeneratedFileFrom has invoked that callback.
     */
    private static Descriptors.FileDescriptor fileDescriptor;

    /**
     * Maps descriptor fields to the accessor methods of Depth2 and DepthBuilder for reflective
     * access. ensureFieldAccessorsInitialized binds it to those classes on first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;

    /**
     * The file descriptor's first message type; Depth2.getDescriptor and
     * DepthBuilder.getDescriptor both return it.
     */
    private static final Descriptors.Descriptor descriptor;

    private DepthProto() {

    }

    static Descriptors.Descriptor getDescriptor3() {
        return descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    /**
     * Package-private; the assigner in the static block is its caller.
     */
    static void setFileDescriptor(Descriptors.FileDescriptor fd)
    {
        fileDescriptor = fd;
    }
    public static Descriptors.FileDescriptor getFileDescriptor()
    {
        return fileDescriptor;
    }
    public static void registerAllExtensions(com.google.protobuf.ExtensionRegistry registry) {
        registerExtensions((com.google.protobuf.ExtensionRegistryLite) registry);
    }

    /**
     * Adds nothing to the registry. registerAllExtensions casts and calls this method, so both
     * entry points have the same effect.
     */
    public static void registerExtensions(com.google.protobuf.ExtensionRegistryLite registry) {
    }


    /**
     * Immutable message value. Instances come from the parsing constructor, from
     * DepthBuilder.buildPartial, or from the shared DEFAULT_INSTANCE.
     */
    public static final class Depth2 extends
            GeneratedMessageV3 implements
            DepthOrBuilder {
        private static final long serialVersionUID = 0L;

        /**
         * Used by buildPartial, which copies the three field values in after construction.
         */
        private Depth2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Zeroes all three fields. It serves DEFAULT_INSTANCE and is the parsing constructor's
         * first step, so fields absent from the input read as 0.
         */
        private Depth2() {
            source_ = 0;
            depthType_ = 0;
            depthLevel_ = 0;
        }

        @Override
        public final com.google.protobuf.UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Loops until tag 0 or until an unknown tag cannot be consumed. A repeated field
         * overwrites the earlier value, so the last occurrence wins. For example, bytes 0x18 0x05
         * set depthLevel_ to 5.
         */
        private Depth2(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            com.google.protobuf.UnknownFieldSet.Builder unknownFields =
                    com.google.protobuf.UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // Tag 0 ends the message; 8, 16 and 24 are fields 1, 2 and 3.
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unknown tags are kept in unknownFields, which writeTo re-emits. A false
                        // return from parseUnknownFieldProto3 ends the loop.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {
                            // The raw number is kept even when no QuoteSrc constant matches it, so
                            // getSourceValue still returns it.
                            int rawValue = input.readEnum();

                            source_ = rawValue;
                            break;
                        }
                        case 16: {
                            int rawValue = input.readEnum();

                            depthType_ = rawValue;
                            break;
                        }
                        case 24: {

                            depthLevel_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                // Attaching the partly filled message lets callers such as DepthBuilder.mergeFrom
                // recover the fields read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                throw new com.google.protobuf.InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs in finally so that unknown fields are set even when parsing fails, and the
                // unfinished message has a complete state.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return DepthProto.getDescriptor3();
        }

        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return DepthProto.getFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(Depth2.class, DepthBuilder.class);
        }

        public static final int SOURCE_FIELD_NUMBER = 1;
        private int source_;
        public int getSourceValue() {
            return source_;
        }
        /**
         * When valueOf yields null for a number with no constant, UNRECOGNIZED is returned
         * instead; getSourceValue gives the raw number.
         */
        public QuoteProto.QuoteSrc getSource() {
            QuoteProto.QuoteSrc result = QuoteProto.QuoteSrc.valueOf(source_);
            return result == null ? QuoteProto.QuoteSrc.UNRECOGNIZED : result;
        }

        public static final int DEPTH_TYPE_FIELD_NUMBER = 2;
        private int depthType_;
        public int getDepthTypeValue() {
            return depthType_;
        }
        public QuoteProto.QuoteSrcType getDepthType() {
            QuoteProto.QuoteSrcType result = QuoteProto.QuoteSrcType.valueOf(depthType_);
            return result == null ? QuoteProto.QuoteSrcType.UNRECOGNIZED : result;
        }

        public static final int DEPTH_LEVEL_FIELD_NUMBER = 3;
        private int depthLevel_;
        public int getDepthLevel() {
            return depthLevel_;
        }

        /**
         * -1 means not yet computed, 1 true and 0 false. Only 1 is ever assigned, so isInitialized
         * returns true.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes fields in number order 1, 2, 3 and skips a field equal to its default. Unknown
         * fields from parsing are appended last.
         */
        @Override
        public void writeTo(com.google.protobuf.CodedOutputStream output)
                throws java.io.IOException {
            if (source_ != QuoteProto.QuoteSrc.QUOTE_SRC_UNDEFINED.getNumber()) {
                output.writeEnum(1, source_);
            }
            if (depthType_ != QuoteProto.QuoteSrcType.QUOTE_SRC_TYPE_UNDEFINED.getNumber()) {
                output.writeEnum(2, depthType_);
            }
            if (depthLevel_ != 0) {
                output.writeInt32(3, depthLevel_);
            }
            unknownFields.writeTo(output);
        }

        /**
         * memoizedSize holds -1 until the first call, and the cached value stays valid because the
         * message is immutable. With only depthLevel_ = 5 set, the size is 1 tag byte plus 1
         * varint byte, 2 in total. A negative depth level takes a 10-byte varint plus the tag, 11
         * bytes.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (source_ != QuoteProto.QuoteSrc.QUOTE_SRC_UNDEFINED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(1, source_);
            }
            if (depthType_ != QuoteProto.QuoteSrcType.QUOTE_SRC_TYPE_UNDEFINED.getNumber()) {
                size += CodedOutputStream.computeEnumSize(2, depthType_);
            }
            if (depthLevel_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, depthLevel_);
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        /**
         * Compares the raw enum numbers, not the mapped constants. Two source numbers that both
         * map to UNRECOGNIZED therefore still make the messages unequal.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Depth2)) {
                // Messages of other types fall back to the superclass comparison.
                return super.equals(obj);
            }
            Depth2 other =(Depth2) obj;

            boolean result = true;
            result = result && source_ == other.source_;
            result = result && depthType_ == other.depthType_;
            result = result && (getDepthLevel()
                    == other.getDepthLevel());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * A memoized 0 counts as not yet computed, so a hash that really is 0 is recomputed on
         * each call. The hash seeds with 41 and the descriptor hash. It mixes each field number by
         * 37 and each value by 53, then the unknown fields by 29, with int overflow wrapping.
         */
        @Override
        @SuppressWarnings("unchecked")
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + SOURCE_FIELD_NUMBER;
            hash = (53 * hash) + source_;
            hash = (37 * hash) + DEPTH_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + depthType_;
            hash = (37 * hash) + DEPTH_LEVEL_FIELD_NUMBER;
            hash = (53 * hash) + getDepthLevel();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads delegate to PARSER. Forms that take a buffer, ByteString or
         * array throw InvalidProtocolBufferException. Stream forms go through
         * parseWithIOException, which rethrows an underlying IOException as itself.
         */
        public static Depth2 parseFrom(
                java.nio.ByteBuffer data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Depth2 parseFrom(
                java.nio.ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Depth2 parseFrom(
                com.google.protobuf.ByteString data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Depth2 parseFrom(
                com.google.protobuf.ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Depth2 parseFrom(byte[] data)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Depth2 parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws com.google.protobuf.InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Depth2 parseFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Depth2 parseFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then that many bytes, so several messages can follow
         * each other on one stream.
         */
        public static Depth2 parseDelimitedFrom(java.io.InputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        public static Depth2 parseDelimitedFrom(
                java.io.InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Depth2 parseFrom(
                com.google.protobuf.CodedInputStream input)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Depth2 parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws java.io.IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public DepthBuilder newBuilderForType() { return newBuilder(); }
        public static DepthBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts from an empty builder and copies only the prototype's nonzero fields and its
         * unknown fields.
         */
        public static DepthBuilder newBuilder(Depth2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeDepth(prototype);
        }

        @Override
        public DepthBuilder toBuilder() {
            // The default instance has nothing to merge, so a bare builder is returned.
            return this == DEFAULT_INSTANCE
                    ? new DepthBuilder() : new DepthBuilder().mergeDepth(this);
        }

        /**
         * Creates a child builder whose onChanged calls notify the given parent.
         */
        @Override
        protected DepthBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            DepthBuilder builder = new DepthBuilder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of Depth2 with its own copies of the three fields. Each setter and
         * clear method calls onChanged before returning this for chaining.
         */
        public static final class DepthBuilder extends
                GeneratedMessageV3.Builder<DepthBuilder> implements
                DepthOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return DepthProto.getDescriptor3();
            }

            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return DepthProto.getFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(Depth2.class, DepthBuilder.class);
            }

            private DepthBuilder() {
                maybeForceBuilderInitialization();
            }

            private DepthBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3
                        .alwaysUseFieldBuilders) {
                }
            }
            @Override
            public DepthBuilder clear() {
                // super.clear resets the state held by the base builder, such as unknown fields;
                // the three fields are then zeroed here.
                super.clear();
                source_ = 0;

                depthType_ = 0;

                depthLevel_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return DepthProto.getDescriptor3();
            }

            @Override
            public Depth2 getDefaultInstanceForType() {
                return Depth2.getDefaultInstance();
            }

            @Override
            public Depth2 build() {
                Depth2 result = buildPartial();
                // isInitialized on Depth2 only returns true, so this check does not throw and
                // build yields the same result as buildPartial.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Depth2 buildPartial() {
                // Copies int values into the new message, so later builder changes do not alter
                // the returned instance.
                Depth2 result = new Depth2(this);
                result.source_ = source_;

                result.depthType_ = depthType_;

                result.depthLevel_ = depthLevel_;

                onBuilt();
                return result;
            }

            @Override
            public DepthBuilder clone() {
                return super.clone();
            }

            @Override
            public DepthBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public DepthBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public DepthBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public DepthBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public DepthBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public DepthBuilder mergeFrom(com.google.protobuf.Message other) {
                // Any other message type goes through the reflective merge in the superclass.
                if (other instanceof Depth2) {
                    return mergeDepth((Depth2)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public DepthBuilder mergeDepth(Depth2 other) {
                // Follows proto3 merge rules: only nonzero fields of other are copied, so a zero
                // can never reset a field. If this builder has depthLevel_ 4, merging an other
                // with 0 leaves 4, and merging one with 6 gives 6.
                if (other == getDefaultInstance()) return this;
                if (other.source_ != 0) {
                    setSourceValue(other.getSourceValue());
                }
                if (other.depthType_ != 0) {
                    setDepthTypeValue(other.getDepthTypeValue());
                }
                if (other.getDepthLevel() != 0) {
                    setDepthLevel(other.getDepthLevel());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public DepthBuilder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws java.io.IOException {
                // The finally block merges whatever was parsed, even when an exception follows.
                // The builder thus keeps the fields read before a malformed byte.
                Depth2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (com.google.protobuf.InvalidProtocolBufferException e) {
                    parsedMessage = (Depth2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeDepth(parsedMessage);
                    }
                }
                return this;
            }

            private int source_ = 0;
            public int getSourceValue() {
                return source_;
            }
            /**
             * Accepts any int, including numbers with no QuoteSrc constant; getSource then reports
             * UNRECOGNIZED.
             */
            public DepthBuilder setSourceValue(int value) {
                source_ = value;
                onChanged();
                return this;
            }
            public QuoteProto.QuoteSrc getSource() {
                QuoteProto.QuoteSrc result = QuoteProto.QuoteSrc.valueOf(source_);
                return result == null ? QuoteProto.QuoteSrc.UNRECOGNIZED : result;
            }
            /**
             * Rejects null and stores the constant's wire number.
             */
            public DepthBuilder setSource(QuoteProto.QuoteSrc value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                source_ = value.getNumber();
                onChanged();
                return this;
            }
            /**
             * Resets to 0, the value that writeTo skips and mergeDepth treats as unset.
             */
            public DepthBuilder clearSource() {

                source_ = 0;
                onChanged();
                return this;
            }

            private int depthType_ = 0;
            public int getDepthTypeValue() {
                return depthType_;
            }
            /**
             * Accepts any int, in the same way as setSourceValue.
             */
            public DepthBuilder setDepthTypeValue(int value) {
                depthType_ = value;
                onChanged();
                return this;
            }
            public QuoteProto.QuoteSrcType getDepthType() {
                QuoteProto.QuoteSrcType result = QuoteProto.QuoteSrcType.valueOf(depthType_);
                return result == null ? QuoteProto.QuoteSrcType.UNRECOGNIZED : result;
            }
            public DepthBuilder setDepthType(QuoteProto.QuoteSrcType value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                depthType_ = value.getNumber();
                onChanged();
                return this;
            }
            public DepthBuilder clearDepthType() {

                depthType_ = 0;
                onChanged();
                return this;
            }

            private int depthLevel_ ;
            public int getDepthLevel() {
                return depthLevel_;
            }
            /**
             * Accepts any int. A negative value serializes to the longest varint form.
             */
            public DepthBuilder setDepthLevel(int value) {

                depthLevel_ = value;
                onChanged();
                return this;
            }
            public DepthBuilder clearDepthLevel() {

                depthLevel_ = 0;
                onChanged();
                return this;
            }
            /**
             * Uses the proto3 variant of setting unknown fields.
             */
            @Override
            public final DepthBuilder setUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final DepthBuilder mergeUnknownFields(
                    final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Shared all-zero message, created once when Depth2 is initialized; newBuilder and
         * getDefaultInstance hand it out.
         */
        private static final Depth2 DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new Depth2();
        }
        public static Depth2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Depth2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Each parse builds a new message through the parsing constructor. The parseFrom helpers
         * of AbstractParser add the initialization check that parsePartialFrom skips.
         */
        private static final com.google.protobuf.Parser<Depth2>
                PARSER = new com.google.protobuf.AbstractParser<Depth2>() {
            @Override
            public Depth2 parsePartialFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws com.google.protobuf.InvalidProtocolBufferException {
                return new Depth2(input, extensionRegistry);
            }
        };

        public static com.google.protobuf.Parser<Depth2> parser() {
            return PARSER;
        }

        @Override
        public com.google.protobuf.Parser<Depth2> getParserForType() {
            return PARSER;
        }

    }
    /**
     * Read-only view shared by Depth2 and DepthBuilder, so code can accept either.
     */
    public interface DepthOrBuilder
            extends com.google.protobuf.MessageOrBuilder {
        int getSourceValue();
        QuoteProto.QuoteSrc getSource();

        int getDepthTypeValue();
        QuoteProto.QuoteSrcType getDepthType();

        int getDepthLevel();
    }
    static {
        String[] descriptorData = {
                ""
        };
        // The callback receives the built root descriptor and stores it through setFileDescriptor.
        // Returning null hands back no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        DepthProto.setFileDescriptor(root);
                        return null;
                    }
                };
        // The file is built with QuoteProto's descriptor as its sole dependency; the assigner
        // callback runs inside this call.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                                QuoteProto.getDescriptor4(),
                        }, assigner);
        // Must come after the build call above, because getFileDescriptor returns null until the
        // assigner has run.
        descriptor = (Descriptors.Descriptor) getFileDescriptor().getMessageTypes().get(0);
        // The names must follow the descriptor's field order. They resolve to accessors such as
        // getSource and setDepthLevel.
        fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(getDescriptor3(),
                new String[] { "Source", "DepthType", "DepthLevel", });
        QuoteProto.getDescriptor4();
    }

}
