/*
 * Defines the wire format for a market-status push: a QuoteMarketTime message that holds an
 * ordered list of SubMarketTime entries, each with one string, four int32 and two int64 fields.
 * The static block of the outer class rebuilds the file descriptor from its serialized form and
 * derives the descriptors and field accessor tables that the nested classes read through static
 * fields. Java class initialization guarantees that this happens before a nested class uses them.
 * Each parse goes through a class's PARSER into a private stream constructor that loops over tags.
 * Each build goes through a Builder, whose buildPartial copies its state into a new read-only
 * instance. Serialization writes only fields that differ from their zero or empty default,
 * followed by any preserved unknown fields.
 */
package lb.push.quote.gateway;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder for the schema objects shared by QuoteMarketTime, SubMarketTime and their builders. It
 * has no instance state, and the getters below only return the static fields that the static block
 * fills.
 */
public final class QuoteMarketTimeOuterClass {
    /**
     * Descriptor of the nested entry type. It is taken from the parent descriptor's nested types,
     * so it can only be set after the parent descriptor exists.
     */
    private static final Descriptors.Descriptor
            internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_descriptor;
    /**
     * Maps the seven entry field names to their getter and setter methods for reflective access.
     * The names must stay in the same order as the fields in the descriptor.
     */
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_fieldAccessorTable;
    /**
     * Descriptor of the top-level message, found at index 0 of the file's message types.
     */
    private static final Descriptors.Descriptor
            internal_static_lb_push_quote_gateway_QuoteMarketTime_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_lb_push_quote_gateway_QuoteMarketTime_fieldAccessorTable;
    /**
     * Not final, because it is assigned inside the assigner callback during the static block
     * rather than by a direct assignment.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized form of the schema, split over concatenated literals. The field numbers and
        // wire types it declares must stay in step with the field-number constants and the tag
        // cases in the parsing constructors below.
        String[] descriptorData = {
          "\n\025QuoteMarketTime.proto\022\025lb.push.quote.g" +
          "ateway\"\220\002\n\017QuoteMarketTime\022K\n\rmarket_sta" +
          "tus\030\001 \003(\01324.lb.push.quote.gateway.QuoteM" +
          "arketTime.SubMarketTime\032\257\001\n\rSubMarketTim" +
          "e\022\022\n\nsub_market\030\001 \001(\t\022\024\n\014trade_status\030\002 " +
          "\001(\005\022\021\n\ttimestamp\030\003 \001(\003\022\032\n\022delay_trade_st" +
          "atus\030\004 \001(\005\022\027\n\017delay_timestamp\030\005 \001(\003\022\022\n\ns" +
          "ub_status\030\006 \001(\005\022\030\n\020delay_sub_status\030\007 \001(" +
          "\005B\027\n\025lb.push.quote.gatewayb\006proto3"
        };
        // Builds the FileDescriptor with an empty dependency array, because this schema imports no
        // other file. The callback receives the finished root and stores it in descriptor. It
        // returns null because the file declares no extensions that would need a registry.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0],
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {

                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                });
        // Index 0 is valid because the file holds a single top-level message. This must run before
        // the nested lookup below, which reads the descriptor it assigns.
        internal_static_lb_push_quote_gateway_QuoteMarketTime_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // "MarketStatus" is the camel-case base from which reflection finds getMarketStatusList,
        // getMarketStatusCount and the matching builder methods.
        internal_static_lb_push_quote_gateway_QuoteMarketTime_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(internal_static_lb_push_quote_gateway_QuoteMarketTime_descriptor,
                new String[]{"MarketStatus",});
        // The nested type sits at index 0 of the parent's nested types, which is why this
        // assignment follows the parent descriptor's.
        internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_descriptor =
                internal_static_lb_push_quote_gateway_QuoteMarketTime_descriptor.getNestedTypes().get(0);
        // The seven names follow field numbers 1 to 7, the same order as the FIELD_NUMBER
        // constants in SubMarketTime.
        internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_fieldAccessorTable =
                new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_descriptor,
                        new String[]{"SubMarket", "TradeStatus", "Timestamp", "DelayTradeStatus", "DelayTimestamp", "SubStatus", "DelaySubStatus",});
    }

    /**
     * Private so that the class serves only as a container for static members and nested types.
     */
    private QuoteMarketTimeOuterClass() {
    }

    /**
     * Package-level access to the nested descriptor without naming the long internal field.
     */
    static Descriptors.Descriptor
    getSubMarketTimeDescriptor() {
        return internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable
    getSubMarketTimeFieldAccessorTable() {
        return internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_fieldAccessorTable;
    }

    static Descriptors.Descriptor
    getQuoteMarketTimeDescriptor() {
        return internal_static_lb_push_quote_gateway_QuoteMarketTime_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable
    getQuoteMarketTimeFieldAccessorTable() {
        return internal_static_lb_push_quote_gateway_QuoteMarketTime_fieldAccessorTable;
    }

    /**
     * Returns the file descriptor that the assigner callback stored while the static block ran.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }

    /**
     * The schema declares no extensions, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }

    /**
     * Casts to the lite registry type so that both registry kinds end in the same no-op overload.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }

    /**
     * Read-only view shared by QuoteMarketTime and its Builder, so code that only reads the entry
     * list can take either one.
     */
    public static interface QuoteMarketTimeOrBuilder extends
            MessageOrBuilder {

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        java.util.List<QuoteMarketTime.SubMarketTime>
        getMarketStatusList();

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        QuoteMarketTime.SubMarketTime getMarketStatus(int index);

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        int getMarketStatusCount();

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        java.util.List<? extends QuoteMarketTime.SubMarketTimeOrBuilder>
        getMarketStatusOrBuilderList();

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        QuoteMarketTime.SubMarketTimeOrBuilder getMarketStatusOrBuilder(
                int index);
    }

    /**
     * <pre>
     * 行情 市场状态
     * </pre>
     * <p>
     * Protobuf type {@code lb.push.quote.gateway.QuoteMarketTime}
     */
    public static final class QuoteMarketTime extends
            GeneratedMessageV3 implements
            QuoteMarketTimeOrBuilder {
        /**
         * Field 1 holds the repeated SubMarketTime entries. On the wire each entry is a separate
         * length-delimited record with tag byte 10, which is (1 << 3) | 2.
         */
        public static final int MARKET_STATUS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty instance. toBuilder and Builder.mergeFrom compare against it by reference
         * to skip work, so it must remain the only instance created by the static block.
         */
        private static final QuoteMarketTime DEFAULT_INSTANCE;
        /**
         * Every parseFrom and parseDelimitedFrom overload goes through this parser.
         * parsePartialFrom hands the stream to the private stream constructor. The full parse
         * methods of AbstractParser then check isInitialized, which always passes here because the
         * schema has no required fields.
         */
        private static final Parser<QuoteMarketTime>
                PARSER = new com.google.protobuf.AbstractParser<QuoteMarketTime>() {
            public QuoteMarketTime parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new QuoteMarketTime(input, extensionRegistry);
            }
        };

        static {
            DEFAULT_INSTANCE = new QuoteMarketTime();
        }

        /**
         * Cache for isInitialized: -1 means not yet computed, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Entries in wire order. The no-arg constructor sets an empty list, the stream constructor
         * sets an unmodifiable wrapper and buildPartial hands over the builder's list. The getters
         * return this object without copying it.
         */
        private java.util.List<SubMarketTime> marketStatus_;

        // Use QuoteMarketTime.newBuilder() to construct.
        private QuoteMarketTime(GeneratedMessageV3.Builder<?> builder) {
            // Takes the builder's unknown fields. buildPartial calls this constructor and then
            // assigns marketStatus_ itself.
            super(builder);
        }

        private QuoteMarketTime() {
            // Empty starting state, used for DEFAULT_INSTANCE and as the first step of the stream
            // constructor.
            marketStatus_ = java.util.Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads one message from the stream, field by field, until the tag is 0 or an end-group
         * tag appears. Entries for field 1 are appended in the order they arrive, and unrecognized
         * fields are kept in unknownFields so they can be written back out.
         */
        private QuoteMarketTime(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first, so that even a failed parse leaves an unfinished
            // message with a valid empty list.
            this();
            // Rejects a null registry before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 0x1 records that marketStatus_ has been replaced by a private ArrayList. Without
            // it, each record would either allocate a fresh list and lose earlier entries, or try
            // to add to the shared empty list.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 at the end of input. Any other value is the field number
                    // times 8 plus the wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Although it is listed before case 10, Java takes the default branch only
                        // when no case matches. parseUnknownFieldProto3 stores the field and
                        // returns false only for an end-group tag, which ends the loop.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1, length-delimited. For example, three such records in a row
                        // produce a list of three entries in the same order.
                        case 10: {
                            // The list is allocated on the first entry only, so a message with no
                            // entries keeps the shared empty list.
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                marketStatus_ = new java.util.ArrayList<QuoteMarketTime.SubMarketTime>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            // readMessage reads the length prefix and parses exactly that many
                            // bytes as one SubMarketTime with that class's own parser.
                            marketStatus_.add(
                                    input.readMessage(QuoteMarketTime.SubMarketTime.parser(),
                                            extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message, so that a caller such as Builder.mergeFrom
                // can keep what was read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (java.io.IOException e) {
                // Other I/O failures are wrapped into the protobuf exception type, carrying the
                // same partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // The finally block runs on success and on failure alike, so the list is wrapped
                // read-only and the unknown fields are stored even on an unfinished message.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    marketStatus_ = java.util.Collections.unmodifiableList(marketStatus_);
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_descriptor;
        }

        public static QuoteMarketTime getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<QuoteMarketTime> parser() {
            return PARSER;
        }

        /**
         * DEFAULT_INSTANCE.toBuilder() takes the shortcut that returns a fresh, empty Builder
         * without merging anything.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QuoteMarketTime prototype) {
            // Starts from an empty builder and merges the prototype, which copies its entry list
            // and unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * These parseFrom overloads differ only in the input type and in whether the caller
         * supplies an extension registry. All of them delegate to PARSER, which rejects malformed
         * input with InvalidProtocolBufferException.
         */
        public static QuoteMarketTime parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteMarketTime parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteMarketTime parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteMarketTime parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteMarketTime parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static QuoteMarketTime parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The stream variants go through parseWithIOException, so an underlying stream failure
         * reaches the caller as an IOException instead of the protobuf wrapper.
         */
        public static QuoteMarketTime parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static QuoteMarketTime parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * follow one another on one stream. It returns null when the stream is already at its end.
         */
        public static QuoteMarketTime parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static QuoteMarketTime parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Parses from a caller-owned CodedInputStream and reads until the stream reports tag 0.
         */
        public static QuoteMarketTime parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static QuoteMarketTime parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Instance-level access to the same static parser, for code that only holds a Message
         * reference.
         */
        public Parser<QuoteMarketTime> getParserForType() {
            return PARSER;
        }

        public QuoteMarketTime getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Creates a builder tied to a parent builder, so that edits to this message as a child
         * field are reported upward through onChanged.
         */
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the accessor table to this class and its Builder on first reflective use.
            // Later calls find it already initialized.
            return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_fieldAccessorTable.ensureFieldAccessorsInitialized(
                            QuoteMarketTime.class, Builder.class);
        }

        /**
         * Read view shared by SubMarketTime and its Builder. getSubMarket and getSubMarketBytes
         * return the same text, as a String and as its UTF-8 bytes.
         */
        public interface SubMarketTimeOrBuilder extends
                MessageOrBuilder {

            int getDelaySubStatus();

            long getDelayTimestamp();

            int getDelayTradeStatus();

            String getSubMarket();

            ByteString getSubMarketBytes();

            int getSubStatus();

            long getTimestamp();

            int getTradeStatus();
        }

        /**
         * One entry of the list: a string field and six numeric fields, all read-only after
         * construction. Fields at their zero or empty value are left off the wire, so an explicit
         * zero cannot be told apart from an unset field.
         */
        public static final class SubMarketTime extends
                GeneratedMessageV3 implements
                SubMarketTimeOrBuilder {
            /**
             * Field numbers 1 to 7, used by writeTo, getSerializedSize and hashCode. Each must
             * match its tag case in the stream constructor, where the tag is the number times 8
             * plus the wire type.
             */
            public static final int SUB_MARKET_FIELD_NUMBER = 1;
            public static final int TRADE_STATUS_FIELD_NUMBER = 2;
            public static final int TIMESTAMP_FIELD_NUMBER = 3;
            public static final int DELAY_TRADE_STATUS_FIELD_NUMBER = 4;
            public static final int DELAY_TIMESTAMP_FIELD_NUMBER = 5;
            public static final int SUB_STATUS_FIELD_NUMBER = 6;
            public static final int DELAY_SUB_STATUS_FIELD_NUMBER = 7;
            private static final long serialVersionUID = 0L;
            /**
             * Shared instance with every field at its default. Builder.mergeFrom and toBuilder
             * compare against it by reference.
             */
            private static final SubMarketTime DEFAULT_INSTANCE;
            /**
             * Entry point used by readMessage in the outer parser and by every static parse method
             * of this class.
             */
            private static final Parser<SubMarketTime>
                    PARSER = new com.google.protobuf.AbstractParser<SubMarketTime>() {
                public SubMarketTime parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new SubMarketTime(input, extensionRegistry);
                }
            };

            static {
                DEFAULT_INSTANCE = new SubMarketTime();
            }

            /**
             * Same three-state cache as in QuoteMarketTime: -1 means not computed, 1 means true
             * and 0 means false.
             */
            private byte memoizedIsInitialized = -1;
            /**
             * Holds either a String or a ByteString with the same text. Each getter converts to
             * the form it needs and stores the result, and volatile makes that replacement visible
             * to other threads reading the message.
             */
            private volatile Object subMarket_;
            /**
             * Plain numeric fields. A value of 0 means unset under proto3 rules and is never
             * written.
             */
            private int tradeStatus_;
            private long timestamp_;
            private int delayTradeStatus_;
            private long delayTimestamp_;
            private int subStatus_;
            private int delaySubStatus_;

            // Use SubMarketTime.newBuilder() to construct.
            private SubMarketTime(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Defaults that match what the wire omits: an empty string and zeros.
             */
            private SubMarketTime() {
                subMarket_ = "";
                tradeStatus_ = 0;
                timestamp_ = 0L;
                delayTradeStatus_ = 0;
                delayTimestamp_ = 0L;
                subStatus_ = 0;
                delaySubStatus_ = 0;
            }

            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Reads fields until the tag is 0 or an end-group tag appears. Each scalar case
             * overwrites its field, so when a field appears twice the last value wins: two tag-16
             * records carrying 3 and then 7 leave tradeStatus_ at 7.
             */
            private SubMarketTime(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Starts from the default values, so fields absent from the input stay at their
                // defaults.
                this();
                // Rejects a null registry before any bytes are read.
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields =
                        UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Unrecognized tags are preserved in unknownFields. A false
                                // return, which comes from an end-group tag, stops the loop.
                                if (!parseUnknownFieldProto3(
                                        input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // Field 1, length-delimited: (1 << 3) | 2 = 10.
                            case 10: {
                                // Rejects bytes that are not valid UTF-8 with a parse exception.
                                // Storing the result as a String means getSubMarket needs no
                                // conversion later.
                                String s = input.readStringRequireUtf8();

                                subMarket_ = s;
                                break;
                            }
                            // Field 2 as a varint: (2 << 3) | 0 = 16.
                            case 16: {

                                tradeStatus_ = input.readInt32();
                                break;
                            }
                            // Field 3 as a 64-bit varint: (3 << 3) | 0 = 24.
                            case 24: {

                                timestamp_ = input.readInt64();
                                break;
                            }
                            // Tags 32, 40, 48 and 56 follow the same rule for fields 4 to 7, all
                            // encoded as varints.
                            case 32: {

                                delayTradeStatus_ = input.readInt32();
                                break;
                            }
                            case 40: {

                                delayTimestamp_ = input.readInt64();
                                break;
                            }
                            case 48: {

                                subStatus_ = input.readInt32();
                                break;
                            }
                            case 56: {

                                delaySubStatus_ = input.readInt32();
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches the partly read entry so that a builder merge can keep the fields
                    // set before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (java.io.IOException e) {
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    // Runs on both success and failure, so an unfinished message still carries the
                    // unknown fields read so far.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_descriptor;
            }

            public static SubMarketTime getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<SubMarketTime> parser() {
                return PARSER;
            }

            public static Builder newBuilder() {
                // DEFAULT_INSTANCE.toBuilder() returns a fresh Builder without merging.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(SubMarketTime prototype) {
                // Merges the prototype into an empty builder. Only its non-default fields and its
                // unknown fields are copied.
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * These overloads mirror those of QuoteMarketTime and differ only in the input type
             * and the optional extension registry.
             */
            public static SubMarketTime parseFrom(
                    ByteBuffer data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SubMarketTime parseFrom(
                    ByteBuffer data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SubMarketTime parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SubMarketTime parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SubMarketTime parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static SubMarketTime parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static SubMarketTime parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static SubMarketTime parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Length-prefixed variant, for reading one entry out of a stream that holds several.
             */
            public static SubMarketTime parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }

            public static SubMarketTime parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static SubMarketTime parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }

            public static SubMarketTime parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Parser<SubMarketTime> getParserForType() {
                return PARSER;
            }

            public SubMarketTime getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Builder tied to a parent, used when this entry is edited in place through the
             * parent's list field builder.
             */
            protected Builder newBuilderForType(
                    GeneratedMessageV3.BuilderParent parent) {
                Builder builder = new Builder(parent);
                return builder;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                // Binds the entry's accessor table to these classes on first reflective use.
                return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_fieldAccessorTable.ensureFieldAccessorsInitialized(
                                SubMarketTime.class, Builder.class);
            }

            /**
             * <pre>
             * 子市场
             * </pre>
             */
            public String getSubMarket() {
                // Returns the cached String if there is one. Otherwise it decodes the cached
                // ByteString once and replaces the cache with the String, so later calls return it
                // directly.
                java.lang.Object ref = subMarket_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    subMarket_ = s;
                    return s;
                }
            }

            /**
             * <pre>
             * 子市场
             * </pre>
             */
            public ByteString
            getSubMarketBytes() {
                // Encodes a cached String to UTF-8 once and keeps the bytes. writeTo and
                // getSerializedSize call this method, so after the first serialization the field
                // holds a ByteString; for example, "ab" becomes a 2-byte ByteString.
                java.lang.Object ref = subMarket_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    subMarket_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * <pre>
             * 子市场state
             * </pre>
             */
            public int getTradeStatus() {
                return tradeStatus_;
            }

            /**
             * <pre>
             * 状态更新时间
             * </pre>
             */
            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * <pre>
             * 子市场的延迟行情state
             * </pre>
             */
            public int getDelayTradeStatus() {
                return delayTradeStatus_;
            }

            /**
             * <pre>
             * 延迟行情状态更新时间
             * </pre>
             */
            public long getDelayTimestamp() {
                return delayTimestamp_;
            }

            /**
             * <pre>
             * 子市场 sub state
             * </pre>
             */
            public int getSubStatus() {
                return subStatus_;
            }

            public int getDelaySubStatus() {
                return delaySubStatus_;
            }

            /**
             * The entry has no required fields, so the first call stores 1 and every later call
             * returns at the first check. The value 0 is never stored here.
             */
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) return true;
                if (isInitialized == 0) return false;

                memoizedIsInitialized = 1;
                return true;
            }

            /**
             * Writes the fields in number order, each only when it differs from its default. An
             * all-default entry with no unknown fields therefore writes zero bytes, and
             * tradeStatus_ = 5 alone writes two bytes: tag 16, then 5.
             */
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                // Tests emptiness on the byte form, which also caches it. writeString accepts
                // either form stored in subMarket_.
                if (!getSubMarketBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, subMarket_);
                }
                if (tradeStatus_ != 0) {
                    output.writeInt32(2, tradeStatus_);
                }
                if (timestamp_ != 0L) {
                    output.writeInt64(3, timestamp_);
                }
                if (delayTradeStatus_ != 0) {
                    output.writeInt32(4, delayTradeStatus_);
                }
                if (delayTimestamp_ != 0L) {
                    output.writeInt64(5, delayTimestamp_);
                }
                if (subStatus_ != 0) {
                    output.writeInt32(6, subStatus_);
                }
                if (delaySubStatus_ != 0) {
                    output.writeInt32(7, delaySubStatus_);
                }
                // Unknown fields are written last, so fields this class does not define survive a
                // parse and write.
                unknownFields.writeTo(output);
            }

            /**
             * memoizedSize is -1 until the first call, and the stored result stays correct because
             * the field values do not change after construction. For example, "ab" adds 1 + 1 + 2
             * = 4 bytes, and tradeStatus_ = -1 adds 1 + 10 = 11 bytes, because a negative int32 is
             * sign-extended to a ten-byte varint.
             */
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (!getSubMarketBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, subMarket_);
                }
                if (tradeStatus_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(2, tradeStatus_);
                }
                if (timestamp_ != 0L) {
                    size += CodedOutputStream
                            .computeInt64Size(3, timestamp_);
                }
                if (delayTradeStatus_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(4, delayTradeStatus_);
                }
                if (delayTimestamp_ != 0L) {
                    size += CodedOutputStream
                            .computeInt64Size(5, delayTimestamp_);
                }
                if (subStatus_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(6, subStatus_);
                }
                if (delaySubStatus_ != 0) {
                    size += CodedOutputStream
                            .computeInt32Size(7, delaySubStatus_);
                }
                size += unknownFields.getSerializedSize();
                memoizedSize = size;
                return size;
            }

            @Override
            public boolean equals(final Object obj) {
                // The identity check avoids comparing the fields when both references are the same
                // object.
                if (obj == this) {
                    return true;
                }
                // An object of another class falls back to the inherited descriptor-based
                // comparison.
                if (!(obj instanceof SubMarketTime)) {
                    return super.equals(obj);
                }
                SubMarketTime other = (SubMarketTime) obj;

                boolean result = true;
                // Compares the text as a String, so an entry caching a ByteString equals one
                // caching the same String.
                result = result && getSubMarket()
                        .equals(other.getSubMarket());
                result = result && (getTradeStatus()
                        == other.getTradeStatus());
                result = result && (getTimestamp()
                        == other.getTimestamp());
                result = result && (getDelayTradeStatus()
                        == other.getDelayTradeStatus());
                result = result && (getDelayTimestamp()
                        == other.getDelayTimestamp());
                result = result && (getSubStatus()
                        == other.getSubStatus());
                result = result && (getDelaySubStatus()
                        == other.getDelaySubStatus());
                // Unknown fields take part too, so two entries that differ only in fields this
                // class does not define are not equal.
                result = result && unknownFields.equals(other.unknownFields);
                return result;
            }

            @Override
            public int hashCode() {
                // A stored value of 0 means not yet computed.
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                // Mixes in the descriptor hash, then each field number times 37 and each value
                // times 53. For example, tradeStatus_ = 5 adds h = 37 * h + 2, then h = 53 * h +
                // 5. Long fields are folded to an int by Internal.hashLong, and every field that
                // equals compares is included.
                int hash = 41;
                hash = (19 * hash) + getDescriptor().hashCode();
                hash = (37 * hash) + SUB_MARKET_FIELD_NUMBER;
                hash = (53 * hash) + getSubMarket().hashCode();
                hash = (37 * hash) + TRADE_STATUS_FIELD_NUMBER;
                hash = (53 * hash) + getTradeStatus();
                hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getTimestamp());
                hash = (37 * hash) + DELAY_TRADE_STATUS_FIELD_NUMBER;
                hash = (53 * hash) + getDelayTradeStatus();
                hash = (37 * hash) + DELAY_TIMESTAMP_FIELD_NUMBER;
                hash = (53 * hash) + Internal.hashLong(
                        getDelayTimestamp());
                hash = (37 * hash) + SUB_STATUS_FIELD_NUMBER;
                hash = (53 * hash) + getSubStatus();
                hash = (37 * hash) + DELAY_SUB_STATUS_FIELD_NUMBER;
                hash = (53 * hash) + getDelaySubStatus();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }

            public Builder toBuilder() {
                // The default instance maps to a fresh builder. Any other instance is copied
                // through mergeFrom, so only its non-default fields carry over.
                return this == DEFAULT_INSTANCE
                        ? new Builder() : new Builder().mergeFrom(this);
            }

        /**
         * <pre>
         * 子市场info
         * </pre>
         * <p>
         * Protobuf type {@code lb.push.quote.gateway.QuoteMarketTime.SubMarketTime}
         */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<
                            Builder> implements
                    SubMarketTimeOrBuilder {
                /**
                 * Mutable copies of the numeric fields. The Builder changes them through its
                 * setters and copies them into a new SubMarketTime in buildPartial; the builder
                 * stays usable afterwards, because primitives are copied and the string forms are
                 * immutable.
                 */
                private int tradeStatus_;
                private long timestamp_;
                private int delayTradeStatus_;
                private long delayTimestamp_;
                private int subStatus_;
                private int delaySubStatus_;

                /**
                 * Reached only through newBuilder, toBuilder or newBuilderForType.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(
                        GeneratedMessageV3.BuilderParent parent) {
                    // Links this builder to a parent, so that its onChanged calls mark the parent
                    // as changed too.
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                public static final Descriptors.Descriptor
                getDescriptor() {
                    return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_descriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_fieldAccessorTable.ensureFieldAccessorsInitialized(
                                    SubMarketTime.class, Builder.class);
                }

                /**
                 * This type has only scalar and string fields, so there is no nested field builder
                 * to create.
                 */
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    }
                }

                /**
                 * super.clear drops the unknown fields. The lines after it restore the same
                 * defaults that the no-arg SubMarketTime constructor sets.
                 */
                public Builder clear() {
                    super.clear();
                    subMarket_ = "";

                    tradeStatus_ = 0;

                    timestamp_ = 0L;

                    delayTradeStatus_ = 0;

                    delayTimestamp_ = 0L;

                    subStatus_ = 0;

                    delaySubStatus_ = 0;

                    return this;
                }

                public Descriptors.Descriptor
                getDescriptorForType() {
                    return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_SubMarketTime_descriptor;
                }

                public SubMarketTime getDefaultInstanceForType() {
                    return SubMarketTime.getDefaultInstance();
                }

                /**
                 * The check cannot fail here, because isInitialized always returns true for this
                 * type.
                 */
                public SubMarketTime build() {
                    SubMarketTime result = buildPartial();
                    if (!result.isInitialized()) {
                        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }

                /**
                 * The private constructor takes the builder's unknown fields, and then each field
                 * is copied across; subMarket_ keeps whichever form it currently holds. onBuilt
                 * marks this builder as clean.
                 */
                public SubMarketTime buildPartial() {
                    SubMarketTime result = new SubMarketTime(this);
                    result.subMarket_ = subMarket_;
                    result.tradeStatus_ = tradeStatus_;
                    result.timestamp_ = timestamp_;
                    result.delayTradeStatus_ = delayTradeStatus_;
                    result.delayTimestamp_ = delayTimestamp_;
                    result.subStatus_ = subStatus_;
                    result.delaySubStatus_ = delaySubStatus_;
                    onBuilt();
                    return result;
                }

                public Builder clone() {
                    return super.clone();
                }

                /**
                 * These overrides only narrow the return type to Builder so that reflective calls
                 * can be chained. The work happens in the superclass.
                 */
                public Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }

                public Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }

                /**
                 * An entry of the same type takes the typed merge below. Any other Message goes
                 * through the superclass's descriptor-driven merge.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof SubMarketTime) {
                        return mergeFrom((SubMarketTime) other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }

                /**
                 * Copies only the fields of other that are non-empty or non-zero, so a merge can
                 * never reset a field to its default. With tradeStatus_ = 3 here, merging an other
                 * whose value is 0 keeps 3, while a value of 5 gives 5.
                 */
                public Builder mergeFrom(SubMarketTime other) {
                    // Merging the shared default instance changes nothing, so it returns at once.
                    if (other == SubMarketTime.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.getSubMarket().isEmpty()) {
                        // Copies other's internal form directly, whether String or ByteString,
                        // without converting it.
                        subMarket_ = other.subMarket_;
                        onChanged();
                    }
                    if (other.getTradeStatus() != 0) {
                        setTradeStatus(other.getTradeStatus());
                    }
                    if (other.getTimestamp() != 0L) {
                        setTimestamp(other.getTimestamp());
                    }
                    if (other.getDelayTradeStatus() != 0) {
                        setDelayTradeStatus(other.getDelayTradeStatus());
                    }
                    if (other.getDelayTimestamp() != 0L) {
                        setDelayTimestamp(other.getDelayTimestamp());
                    }
                    if (other.getSubStatus() != 0) {
                        setSubStatus(other.getSubStatus());
                    }
                    if (other.getDelaySubStatus() != 0) {
                        setDelaySubStatus(other.getDelaySubStatus());
                    }
                    // Unknown fields from other are combined with this builder's unknown fields.
                    this.mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Parses into a temporary message and merges it. On a parse error the finally
                 * block still merges the partial message before the exception propagates, so
                 * fields read before the error are kept.
                 */
                public Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    SubMarketTime parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (SubMarketTime) e.getUnfinishedMessage();
                        // Rethrows the underlying IOException when there is one, so that stream
                        // failures are not reported as malformed data.
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                /**
                 * Holds a String or a ByteString, like the message field. It starts as the empty
                 * string, which is the field's default.
                 */
                private Object subMarket_ = "";

                /**
                 * <pre>
                 * 子市场
                 * </pre>
                 */
                public String getSubMarket() {
                    // Decodes a cached ByteString once and keeps the String for later calls.
                    java.lang.Object ref = subMarket_;
                    if (!(ref instanceof String)) {
                        ByteString bs =
                                (ByteString) ref;
                        String s = bs.toStringUtf8();
                        subMarket_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }

                /**
                 * <pre>
                 * 子市场
                 * </pre>
                 */
                public ByteString
                getSubMarketBytes() {
                    // Encodes a String to UTF-8 once and keeps the bytes for later calls.
                    java.lang.Object ref = subMarket_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8(
                                        (String) ref);
                        subMarket_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }

                /**
                 * <pre>
                 * 子市场
                 * </pre>
                 */
                public Builder setSubMarket(
                        String value) {
                    // Null is rejected. The value is stored as a String and converted only if
                    // getSubMarketBytes is called.
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    subMarket_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 子市场
                 * </pre>
                 */
                public Builder clearSubMarket() {

                    // Resets to the default instance's value, which is the empty string, so the
                    // field is omitted on the wire.
                    subMarket_ = getDefaultInstance().getSubMarket();
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 子市场
                 * </pre>
                 */
                public Builder setSubMarketBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Rejects bytes that are not valid UTF-8 when they are set, instead of when
                    // the entry is serialized or parsed back.
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

                    subMarket_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 子市场state
                 * </pre>
                 */
                public int getTradeStatus() {
                    return tradeStatus_;
                }

                /**
                 * <pre>
                 * 子市场state
                 * </pre>
                 */
                public Builder setTradeStatus(int value) {

                    // Any int is accepted. Setting 0 has the same wire effect as clearTradeStatus,
                    // because writeTo skips zero values.
                    tradeStatus_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 子市场state
                 * </pre>
                 */
                public Builder clearTradeStatus() {

                    tradeStatus_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 状态更新时间
                 * </pre>
                 */
                public long getTimestamp() {
                    return timestamp_;
                }

                /**
                 * <pre>
                 * 状态更新时间
                 * </pre>
                 */
                public Builder setTimestamp(long value) {

                    // Any long is accepted. Only non-zero values are written, as a varint under
                    // tag 24.
                    timestamp_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 状态更新时间
                 * </pre>
                 */
                public Builder clearTimestamp() {

                    timestamp_ = 0L;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 子市场的延迟行情state
                 * </pre>
                 */
                public int getDelayTradeStatus() {
                    return delayTradeStatus_;
                }

                /**
                 * <pre>
                 * 子市场的延迟行情state
                 * </pre>
                 */
                public Builder setDelayTradeStatus(int value) {

                    // Only non-zero values are written, as a varint under tag 32.
                    delayTradeStatus_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 子市场的延迟行情state
                 * </pre>
                 */
                public Builder clearDelayTradeStatus() {

                    delayTradeStatus_ = 0;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 延迟行情状态更新时间
                 * </pre>
                 */
                public long getDelayTimestamp() {
                    return delayTimestamp_;
                }

                /**
                 * <pre>
                 * 延迟行情状态更新时间
                 * </pre>
                 */
                public Builder setDelayTimestamp(long value) {

                    // Only non-zero values are written, as a varint under tag 40.
                    delayTimestamp_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 延迟行情状态更新时间
                 * </pre>
                 */
                public Builder clearDelayTimestamp() {

                    delayTimestamp_ = 0L;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 子市场 sub state
                 * </pre>
                 */
                public int getSubStatus() {
                    return subStatus_;
                }

                /**
                 * <pre>
                 * 子市场 sub state
                 * </pre>
                 */
                public Builder setSubStatus(int value) {

                    // Only non-zero values are written, as a varint under tag 48.
                    subStatus_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * <pre>
                 * 子市场 sub state
                 * </pre>
                 */
                public Builder clearSubStatus() {

                    subStatus_ = 0;
                    onChanged();
                    return this;
                }

                public int getDelaySubStatus() {
                    return delaySubStatus_;
                }

                public Builder setDelaySubStatus(int value) {

                    // Only non-zero values are written, as a varint under tag 56.
                    delaySubStatus_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearDelaySubStatus() {

                    delaySubStatus_ = 0;
                    onChanged();
                    return this;
                }

                public final Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Replaces the unknown fields using the proto3 rules of the superclass.
                    return super.setUnknownFieldsProto3(unknownFields);
                }

                public final Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    // Merges the given unknown fields into the ones already held. Both mergeFrom
                    // paths call this method.
                    return super.mergeUnknownFields(unknownFields);
                }
            }
        }

        @Override
        public boolean equals(final Object obj) {
            // The identity check avoids walking the list when both references are the same object.
            if (obj == this) {
                return true;
            }
            // An object of another class falls back to the inherited descriptor-based comparison.
            if (!(obj instanceof QuoteMarketTime)) {
                return super.equals(obj);
            }
            QuoteMarketTime other = (QuoteMarketTime) obj;

            boolean result = true;
            // List equality compares entries pairwise with SubMarketTime.equals, so order matters:
            // [a, b] does not equal [b, a].
            result = result && getMarketStatusList()
                    .equals(other.getMarketStatusList());
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // As in SubMarketTime, 0 means not yet computed.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            // The field number and list hash are mixed in only when the list is non-empty, so an
            // empty list leaves only the descriptor and unknown-field terms.
            if (getMarketStatusCount() > 0) {
                hash = (37 * hash) + MARKET_STATUS_FIELD_NUMBER;
                hash = (53 * hash) + getMarketStatusList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public Builder toBuilder() {
            // The default instance yields an empty builder. Any other instance has its list and
            // unknown fields merged in.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        public java.util.List<SubMarketTime>
        getMarketStatusList() {
            // Returns the stored list itself. getMarketStatusOrBuilderList returns the same object
            // typed as read views.
            return marketStatus_;
        }

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        public java.util.List<? extends SubMarketTimeOrBuilder>
        getMarketStatusOrBuilderList() {
            return marketStatus_;
        }

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        public int getMarketStatusCount() {
            // Count and indexed access read the stored list. An index outside 0 to count - 1
            // throws IndexOutOfBoundsException, as List.get does.
            return marketStatus_.size();
        }

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        public SubMarketTime getMarketStatus(int index) {
            return marketStatus_.get(index);
        }

        /**
         * <pre>
         * 子市场状态
         * </pre>
         */
        public SubMarketTimeOrBuilder getMarketStatusOrBuilder(
                int index) {
            return marketStatus_.get(index);
        }

        /**
         * No required fields exist at either level, so the first call stores 1 and every later
         * call returns true at once.
         */
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each entry as its own field-1 record with a length prefix, in list order. An
         * empty list writes nothing except unknown fields.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < marketStatus_.size(); i++) {
                output.writeMessage(1, marketStatus_.get(i));
            }
            unknownFields.writeTo(output);
        }

        /**
         * Each entry costs a tag byte, a length varint and the entry's own size. For example, an
         * entry of 4 bytes adds 1 + 1 + 4 = 6, and the total is cached in memoizedSize.
         */
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            for (int i = 0; i < marketStatus_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, marketStatus_.get(i));
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

    /**
     * <pre>
     * 行情 市场状态
     * </pre>
     * <p>
     * Protobuf type {@code lb.push.quote.gateway.QuoteMarketTime}
     */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                QuoteMarketTimeOrBuilder {
            /**
             * The list works in one of two modes. In list mode marketStatusBuilder_ is null and
             * this list holds the entries. After getMarketStatusFieldBuilder runs, marketStatus_
             * is null and every method must go through marketStatusBuilder_, which is why each
             * accessor below branches on it.
             */
            private java.util.List<SubMarketTime> marketStatus_ =
                    java.util.Collections.emptyList();
            /**
             * Null until the field builder is first requested. It lets callers edit entries in
             * place through nested builders.
             */
            private RepeatedFieldBuilderV3<
                    QuoteMarketTime.SubMarketTime, QuoteMarketTime.SubMarketTime.Builder, QuoteMarketTime.SubMarketTimeOrBuilder> marketStatusBuilder_;
            /**
             * Bit 0x1 means marketStatus_ is a private ArrayList owned by this builder. When the
             * bit is clear, the list may be the shared empty list, another message's list or the
             * list already handed to a built message, and it must be copied before any change.
             */
            private int bitField0_;

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor
            getDescriptor() {
                return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_fieldAccessorTable.ensureFieldAccessorsInitialized(
                                QuoteMarketTime.class, Builder.class);
            }

            /**
             * Creates the field builder up front only when the library flag alwaysUseFieldBuilders
             * is set. Otherwise it is created on first request.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getMarketStatusFieldBuilder();
                }
            }

            /**
             * In list mode, the entries are reset to the shared empty list and the ownership bit
             * is cleared. In field-builder mode, the field builder clears its own entries and the
             * builder stays in that mode.
             */
            public Builder clear() {
                super.clear();
                if (marketStatusBuilder_ == null) {
                    marketStatus_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    marketStatusBuilder_.clear();
                }
                return this;
            }

            public Descriptors.Descriptor
            getDescriptorForType() {
                return QuoteMarketTimeOuterClass.internal_static_lb_push_quote_gateway_QuoteMarketTime_descriptor;
            }

            public QuoteMarketTime getDefaultInstanceForType() {
                return QuoteMarketTime.getDefaultInstance();
            }

            public QuoteMarketTime build() {
                QuoteMarketTime result = buildPartial();
                // The check cannot fail here, because isInitialized always returns true for this
                // type.
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * In list mode an owned list is wrapped read-only and handed to the result, and the
             * ownership bit is cleared, so the next change through this builder copies the list
             * first instead of altering the built message. For example: add two entries, build,
             * add a third; the built message keeps two entries.
             */
            public QuoteMarketTime buildPartial() {
                QuoteMarketTime result = new QuoteMarketTime(this);
                int from_bitField0_ = bitField0_;
                if (marketStatusBuilder_ == null) {
                    if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                        marketStatus_ = java.util.Collections.unmodifiableList(marketStatus_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    result.marketStatus_ = marketStatus_;
                } else {
                    // In field-builder mode the field builder produces the list of built entries.
                    result.marketStatus_ = marketStatusBuilder_.build();
                }
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * A message of the same type takes the typed merge below. Any other Message goes
             * through the superclass's descriptor-driven merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof QuoteMarketTime) {
                    return mergeFrom((QuoteMarketTime) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Appends other's entries after the existing ones. When this builder holds no entries,
             * it takes other's list by reference and clears the ownership bit, so nothing is
             * copied until the next change.
             */
            public Builder mergeFrom(QuoteMarketTime other) {
                // Merging the shared default instance changes nothing, so it returns at once.
                if (other == QuoteMarketTime.getDefaultInstance()) {
                    return this;
                }
                if (marketStatusBuilder_ == null) {
                    if (!other.marketStatus_.isEmpty()) {
                        if (marketStatus_.isEmpty()) {
                            marketStatus_ = other.marketStatus_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Makes the list private before appending, since it may still be a
                            // shared read-only list.
                            ensureMarketStatusIsMutable();
                            marketStatus_.addAll(other.marketStatus_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.marketStatus_.isEmpty()) {
                        // An empty field builder is dropped, and the builder switches back to list
                        // mode to adopt other's list without copying it. The field builder is
                        // recreated only if the library flag forces it.
                        if (marketStatusBuilder_.isEmpty()) {
                            marketStatusBuilder_.dispose();
                            marketStatusBuilder_ = null;
                            marketStatus_ = other.marketStatus_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            marketStatusBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders ?
                                            getMarketStatusFieldBuilder() : null;
                        } else {
                            // A non-empty field builder receives copies of other's entries at its
                            // end.
                            marketStatusBuilder_.addAllMessages(other.marketStatus_);
                        }
                    }
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses into a temporary message and merges it. On error the finally block still
             * merges the entries read before the failure, and then the exception propagates.
             */
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                QuoteMarketTime parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (QuoteMarketTime) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException when there is one, so that stream
                    // failures are not reported as malformed data.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies the current list into a new ArrayList the first time a change is needed after
             * it was shared, then sets the bit so later changes reuse the copy. For example, after
             * mergeFrom adopts another message's list, the first add copies it once.
             */
            private void ensureMarketStatusIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    marketStatus_ = new java.util.ArrayList<SubMarketTime>(marketStatus_);
                    bitField0_ |= 0x00000001;
                }
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public java.util.List<SubMarketTime>
            getMarketStatusList() {
                // In list mode, callers receive a read-only view, so they cannot change the list
                // without going through ensureMarketStatusIsMutable.
                if (marketStatusBuilder_ == null) {
                    return java.util.Collections.unmodifiableList(marketStatus_);
                } else {
                    return marketStatusBuilder_.getMessageList();
                }
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public int getMarketStatusCount() {
                // In either mode, the count reflects entries added or removed so far.
                if (marketStatusBuilder_ == null) {
                    return marketStatus_.size();
                } else {
                    return marketStatusBuilder_.getCount();
                }
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public SubMarketTime getMarketStatus(int index) {
                if (marketStatusBuilder_ == null) {
                    return marketStatus_.get(index);
                } else {
                    return marketStatusBuilder_.getMessage(index);
                }
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder setMarketStatus(
                    int index, SubMarketTime value) {
                // In list mode a null entry is rejected before the list is copied or changed.
                // Replacing an entry with an index outside the list throws, as List.set does.
                if (marketStatusBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMarketStatusIsMutable();
                    marketStatus_.set(index, value);
                    onChanged();
                } else {
                    marketStatusBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder setMarketStatus(
                    int index,
                    SubMarketTime.Builder builderForValue) {
                // The given builder is built at the time of the call, so changes made to it
                // afterwards do not reach this list.
                if (marketStatusBuilder_ == null) {
                    ensureMarketStatusIsMutable();
                    marketStatus_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    marketStatusBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder addMarketStatus(SubMarketTime value) {
                // In list mode a null entry is rejected before anything changes. The entry is
                // appended at the end.
                if (marketStatusBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMarketStatusIsMutable();
                    marketStatus_.add(value);
                    onChanged();
                } else {
                    marketStatusBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder addMarketStatus(
                    int index, SubMarketTime value) {
                // Inserts at index, shifting later entries right. An index beyond the current size
                // throws, as List.add(int, E) does.
                if (marketStatusBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureMarketStatusIsMutable();
                    marketStatus_.add(index, value);
                    onChanged();
                } else {
                    marketStatusBuilder_.addMessage(index, value);
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder addMarketStatus(
                    SubMarketTime.Builder builderForValue) {
                // Appends a snapshot built from the given builder at the time of the call.
                if (marketStatusBuilder_ == null) {
                    ensureMarketStatusIsMutable();
                    marketStatus_.add(builderForValue.build());
                    onChanged();
                } else {
                    marketStatusBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder addMarketStatus(
                    int index,
                    SubMarketTime.Builder builderForValue) {
                if (marketStatusBuilder_ == null) {
                    ensureMarketStatusIsMutable();
                    marketStatus_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    marketStatusBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder addAllMarketStatus(
                    Iterable<? extends SubMarketTime> values) {
                // In list mode, AbstractMessageLite.Builder.addAll appends every element of the
                // iterable to the owned list. In field-builder mode, the elements go to the field
                // builder instead.
                if (marketStatusBuilder_ == null) {
                    ensureMarketStatusIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(
                            values, marketStatus_);
                    onChanged();
                } else {
                    marketStatusBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder clearMarketStatus() {
                // In list mode the builder returns to the shared empty list and clears the
                // ownership bit, so the next add allocates a fresh ArrayList.
                if (marketStatusBuilder_ == null) {
                    marketStatus_ = java.util.Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    marketStatusBuilder_.clear();
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public Builder removeMarketStatus(int index) {
                // Removing by index shifts later entries left. An out-of-range index throws, as
                // List.remove does.
                if (marketStatusBuilder_ == null) {
                    ensureMarketStatusIsMutable();
                    marketStatus_.remove(index);
                    onChanged();
                } else {
                    marketStatusBuilder_.remove(index);
                }
                return this;
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public SubMarketTime.Builder getMarketStatusBuilder(
                    int index) {
                // Switches this builder to field-builder mode, and only the empty-builder branch
                // of mergeFrom switches back. The returned builder edits the entry in place, and
                // the change appears in the next build.
                return getMarketStatusFieldBuilder().getBuilder(index);
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public SubMarketTimeOrBuilder getMarketStatusOrBuilder(
                    int index) {
                // Returns the stored entry in list mode, or a message or builder view in
                // field-builder mode.
                if (marketStatusBuilder_ == null) {
                    return marketStatus_.get(index);
                } else {
                    return marketStatusBuilder_.getMessageOrBuilder(index);
                }
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public java.util.List<? extends SubMarketTimeOrBuilder>
            getMarketStatusOrBuilderList() {
                // In field-builder mode, the returned views reflect builders still being edited.
                if (marketStatusBuilder_ != null) {
                    return marketStatusBuilder_.getMessageOrBuilderList();
                } else {
                    return java.util.Collections.unmodifiableList(marketStatus_);
                }
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public SubMarketTime.Builder addMarketStatusBuilder() {
                // Appends a default entry and returns its builder, so callers can fill it in
                // place. This call switches to field-builder mode.
                return getMarketStatusFieldBuilder().addBuilder(
                        QuoteMarketTime.SubMarketTime.getDefaultInstance());
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public SubMarketTime.Builder addMarketStatusBuilder(
                    int index) {
                // Inserts a default entry at index and returns its builder. This call also
                // switches to field-builder mode.
                return getMarketStatusFieldBuilder().addBuilder(
                        index, QuoteMarketTime.SubMarketTime.getDefaultInstance());
            }

            /**
             * <pre>
             * 子市场状态
             * </pre>
             */
            public java.util.List<SubMarketTime.Builder>
            getMarketStatusBuilderList() {
                // Returns the builder of every entry, switching to field-builder mode.
                return getMarketStatusFieldBuilder().getBuilderList();
            }

            /**
             * Created once and reused on later calls. It receives the current list, whether this
             * builder owns that list, the parent used to report changes and whether this builder
             * is clean. marketStatus_ is then set to null, so that from here on the field builder
             * alone holds the entries.
             */
            private RepeatedFieldBuilderV3<
                    QuoteMarketTime.SubMarketTime, QuoteMarketTime.SubMarketTime.Builder, QuoteMarketTime.SubMarketTimeOrBuilder>
            getMarketStatusFieldBuilder() {
                if (marketStatusBuilder_ == null) {
                    marketStatusBuilder_ = new RepeatedFieldBuilderV3<
                            QuoteMarketTime.SubMarketTime, QuoteMarketTime.SubMarketTime.Builder, QuoteMarketTime.SubMarketTimeOrBuilder>(
                            marketStatus_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    marketStatus_ = null;
                }
                return marketStatusBuilder_;
            }

            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the unknown fields using the proto3 rules of the superclass.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges the given unknown fields into the ones already held. mergeFrom calls this
                // for every merged message.
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
