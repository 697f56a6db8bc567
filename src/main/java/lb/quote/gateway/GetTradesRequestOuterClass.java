/*
 * Implements an immutable protobuf message for requesting trades. It carries a counter id string,
 * a 64-bit last sequence id, a count, a trade type, a repeated list of subscribe types and a last
 * trade session number. A static initializer builds the file descriptor and the reflection
 * accessor table before any message is used. Bytes come in through the parseFrom methods and
 * PARSER into the tag-reading constructor, and go out through getSerializedSize and writeTo.
 * Builder collects values for buildPartial; the sub-type list can be shared between a builder and
 * the messages it builds, and bit 0x10 records which side owns a mutable copy.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static holder only: the private constructor allows no instances, and all state lives in the
 * three static fields set by the static block below.
 */
public final class GetTradesRequestOuterClass {

    /**
     * Descriptor of the single message type, taken as index 0 of the file's message types once the
     * file descriptor has been built.
     */
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_GetTradesRequest_descriptor;
    /**
     * Reflection table that pairs the descriptor's fields with the accessor names listed in the
     * static block; ensureFieldAccessorsInitialized binds it to the message and builder classes on
     * first use.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_GetTradesRequest_fieldAccessorTable;
    /**
     * Not final because it is set from inside the assigner callback during static initialization
     * rather than by direct assignment; it is null until that callback runs.
     */
    private static Descriptors.FileDescriptor descriptor;

    private GetTradesRequestOuterClass() {
    }

    static Descriptors.Descriptor getGetTradesRequestDescriptor() {
        return internal_static_lb_quote_gateway_GetTradesRequest_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_lb_quote_gateway_GetTradesRequest_fieldAccessorTable;
    }

    /**
     * Called from the assigner in the static block; storing the root here is what lets
     * getDescriptor and the message-type lookup that follows it work.
     */
    static void setDescriptor(Descriptors.FileDescriptor descriptors) {
        descriptor = descriptors;
    }

    /**
     * Other classes reach this file's descriptor only through here, and it is valid once this
     * class's static initialization has finished.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * A full registry is also a lite registry, so the cast just routes to the overload below.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Adds nothing, so parsing this message never depends on what a registry contains.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    static {
        // Serialized descriptor of the file, split into concatenated literals; it must stay
        // consistent with the field numbers and tags used by the parser and writer below.
        String[] descriptorData = {
          "\n\026GetTradesRequest.proto\022\020lb.quote.gatew" +
          "ay\032\023SubscribeType.proto\"\262\001\n\020GetTradesReq" +
          "uest\022\022\n\ncounter_id\030\001 \001(\t\022\030\n\020last_sequenc" +
          "e_id\030\002 \001(\003\022\r\n\005count\030\003 \001(\005\022\022\n\ntrade_type\030" +
          "\004 \001(\005\0221\n\010sub_type\030\005 \003(\0162\037.lb.quote.gatew" +
          "ay.SubscribeType\022\032\n\022last_trade_session\030\006" +
          " \001(\005B\022\n\020lb.quote.gatewayb\006proto3"
        };
        // Callback the descriptor builder invokes with the finished root; it only records the
        // root, and returning null hands back no extension registry.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                GetTradesRequestOuterClass.setDescriptor(root);
                return null;
            }
        };
        // Builds and links the file descriptor with SubscribeType's file descriptor as its one
        // dependency, so the sub_type field can resolve its enum type; this must run before the
        // next two statements because they read getDescriptor().
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{SubscribeTypeOuterClass.getDescriptor()}, assigner);
        internal_static_lb_quote_gateway_GetTradesRequest_descriptor = getDescriptor().getMessageTypes().get(0);
        // The names must follow field order and match the get and set method stems, for example
        // "CounterId" resolves to getCounterId, because the table finds those methods by
        // reflection from these strings.
        internal_static_lb_quote_gateway_GetTradesRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_GetTradesRequest_descriptor, new String[]{"CounterId", "LastSequenceId", "Count", "TradeType", "SubType", "LastTradeSession"});
        SubscribeTypeOuterClass.getDescriptor();
    }

    /**
     * Read-only view shared by the message and its Builder, so callers can read fields from either
     * without building.
     */
    public interface GetTradesRequestOrBuilder extends MessageOrBuilder {
        String getCounterId();

        com.google.protobuf.ByteString getCounterIdBytes();

        long getLastSequenceId();

        int getCount();

        int getTradeType();

        /**
         * Raw enum numbers as stored, including numbers that have no SubscribeType constant.
         */
        List<Integer> getSubTypeValueList();

        int getSubTypeValue(int i);

        int getSubTypeCount();

        /**
         * The same entries mapped to constants; numbers with no constant come back as UNRECOGNIZED
         * rather than null.
         */
        List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList();

        SubscribeTypeOuterClass.SubscribeType getSubType(int i);

        int getLastTradeSession();
    }

    /**
     * Fields that were never set hold proto3 defaults, empty string or zero, and such fields are
     * neither written nor distinguishable from explicitly zero values.
     */
    public static final class GetTradesRequest extends GeneratedMessageV3 implements GetTradesRequestOrBuilder {
        /**
         * Each wire tag read in the parser is the field number shifted left by three plus the wire
         * type; for example COUNT is 3 with varint type 0, giving tag 24.
         */
        public static final int COUNTER_ID_FIELD_NUMBER = 1;
        public static final int LAST_SEQUENCE_ID_FIELD_NUMBER = 2;
        public static final int COUNT_FIELD_NUMBER = 3;
        public static final int TRADE_TYPE_FIELD_NUMBER = 4;
        public static final int SUB_TYPE_FIELD_NUMBER = 5;
        public static final int LAST_TRADE_SESSION_FIELD_NUMBER = 6;
        private static final long serialVersionUID = 0;
        /**
         * Shared instance with every field at its zero value; newBuilder starts from it and
         * Builder.mergeFrom returns at once when handed it.
         */
        private static final GetTradesRequest DEFAULT_INSTANCE = new GetTradesRequest();
        /**
         * Every parse entry point funnels here, and parsePartialFrom delegates to the stream
         * constructor, which fills the fields tag by tag.
         */
        private static final Parser<GetTradesRequest> PARSER = new AbstractParser<GetTradesRequest>() {
            public GetTradesRequest parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetTradesRequest(input, extensionRegistry);
            }
        };
        /**
         * Used by all enum-typed getters; SubscribeType.valueOf gives null for a number without a
         * constant, and that null is replaced by UNRECOGNIZED so callers never see null.
         */
        private static final Internal.ListAdapter.Converter<Integer, SubscribeTypeOuterClass.SubscribeType> subType_converter_ = new Internal.ListAdapter.Converter<Integer, SubscribeTypeOuterClass.SubscribeType>() {
            public SubscribeTypeOuterClass.SubscribeType convert(Integer from) {
                SubscribeTypeOuterClass.SubscribeType result = SubscribeTypeOuterClass.SubscribeType.valueOf(from.intValue());
                return result == null ? SubscribeTypeOuterClass.SubscribeType.UNRECOGNIZED : result;
            }
        };
        private int bitField0_;
        /**
         * Holds either a String or a ByteString of UTF-8 bytes; each getter swaps in the form it
         * was last asked for, and volatile makes the swapped reference visible to other threads.
         */
        private volatile Object counterId_;
        private long lastSequenceId_;
        private int count_;
        private int tradeType_;
        /**
         * Raw enum numbers in wire order; unmodifiable once construction finishes, and possibly
         * the very list object a builder handed over.
         */
        private List<Integer> subType_;
        /**
         * Byte length of the packed sub-type payload, set by getSerializedSize and read by writeTo
         * for the length prefix.
         */
        private int subTypeMemoizedSerializedSize;
        private int lastTradeSession_;
        /**
         * -1 means not yet checked; isInitialized stores 1 here on first call.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Sets proto3 defaults; the stream constructor calls this first so fields missing from the
         * input keep these values.
         */
        private GetTradesRequest() {
            this.counterId_ = "";
            this.lastSequenceId_ = 0;
            this.count_ = 0;
            this.tradeType_ = 0;
            this.subType_ = Collections.emptyList();
            this.lastTradeSession_ = 0;
        }

        /**
         * Used by buildPartial, which then copies each builder field in directly.
         */
        private GetTradesRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        private GetTradesRequest(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A registry is required even though nothing is registered; null fails here before any
            // bytes are read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int tag;
            UnknownFieldSet.Builder unknownFields_ = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Bit 0x10 is set once subType_ has been replaced by a fresh ArrayList; before that it
            // is the immutable empty list from this(), which cannot be appended to.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    // readTag returns 0 at end of input, which ends the loop in case 0.
                    tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 10 is field 1 with wire type 2 (length-delimited);
                        // readStringRequireUtf8 rejects invalid UTF-8, so counterId_ holds a
                        // String after parsing.
                        case 10: {
                            this.counterId_ = input.readStringRequireUtf8();
                            break;
                        }
                        // Tags 16, 24, 32 and 48 are fields 2, 3, 4 and 6 with wire type 0
                        // (varint); if a field appears more than once, the last value wins.
                        case 16: {
                            this.lastSequenceId_ = input.readInt64();
                            break;
                        }
                        case 24: {
                            this.count_ = input.readInt32();
                            break;
                        }
                        case 32: {
                            this.tradeType_ = input.readInt32();
                            break;
                        }
                        // Tag 40 is a single unpacked sub-type entry (field 5, varint); numbers
                        // are kept raw, even those with no matching constant.
                        case 40: {
                            int rawValue = input.readEnum();
                            if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                this.subType_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000010;
                            }
                            this.subType_.add(rawValue);
                            break;
                        }
                        // Tag 42 is the packed form of field 5: a varint byte length, then that
                        // many bytes of enum varints. pushLimit confines reading to that span, so
                        // a length of 3 holding 1, 2 and 3 yields three entries, and popLimit
                        // restores the outer limit. Both forms append to the same list, so mixed
                        // input is kept in order.
                        case 42: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while (input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if ((mutable_bitField0_ & 0x00000010) != 0x00000010) {
                                    this.subType_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000010;
                                }
                                this.subType_.add(rawValue);
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        case 48: {
                            this.lastTradeSession_ = input.readInt32();
                            break;
                        }
                        // Unrecognized tags are kept in unknownFields_ so they survive
                        // re-serialization; a false return, as for an end-group tag, stops the
                        // loop.
                        default: {
                            if (!this.parseUnknownFieldProto3(input, unknownFields_, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException ex) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // still use what was read.
                throw ex.setUnfinishedMessage(this);
            } catch (IOException ex2) {
                // Other I/O failures are wrapped so every parse failure surfaces as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(ex2).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message never exposes a
                // mutable list; the unknown fields are frozen here too.
                if ((mutable_bitField0_ & 0x00000010) == 0x00000010) {
                    this.subType_ = Collections.unmodifiableList(this.subType_);
                }
                this.unknownFields = unknownFields_.build();
                this.makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetTradesRequestOuterClass.getGetTradesRequestDescriptor();
        }

        public static GetTradesRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetTradesRequest> parser() {
            return PARSER;
        }

        /**
         * Raw-typed accessor that Builder.mergeFrom uses to reach the parser.
         */
        static Parser getParserInstance() {
            return PARSER;
        }

        public static GetTradesRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetTradesRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetTradesRequest parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetTradesRequest parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetTradesRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetTradesRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream overloads go through parseWithIOException, which lets an underlying IOException
         * surface as itself instead of wrapped.
         */
        public static GetTradesRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetTradesRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * can sit back to back in one stream.
         */
        public static GetTradesRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetTradesRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetTradesRequest parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetTradesRequest parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Starts from the default instance, so the builder begins with every field at its zero
         * value.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * The prototype's non-default fields are merged into a fresh builder, and its sub-types
         * are appended.
         */
        public static Builder newBuilder(GetTradesRequest prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * A fresh Builder already equals the default instance, so merging is skipped for it.
         */
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        public Parser<GetTradesRequest> getParserForType() {
            return PARSER;
        }

        public GetTradesRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Returns the field unconverted so a builder can copy whichever form, String or
         * ByteString, is currently cached.
         */
        static Object getRawCounterId(GetTradesRequest message) {
            return message.counterId_;
        }

        /**
         * Decodes a cached ByteString once and stores the String back, so later calls skip
         * decoding.
         */
        public String getCounterId() {
            Object ref = this.counterId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString) ref;
                String s = bs.toStringUtf8();
                this.counterId_ = s;
                return s;
            }
        }

        /**
         * Mirror of getCounterId: encodes once and caches the ByteString, which writeTo and
         * getSerializedSize then reuse.
         */
        public com.google.protobuf.ByteString getCounterIdBytes() {
            Object ref = this.counterId_;
            if (ref instanceof String) {
                com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                this.counterId_ = b;
                return b;
            } else {
                return (com.google.protobuf.ByteString) ref;
            }
        }

        /**
         * The setRaw helpers write fields directly with no null or UTF-8 check; they must run
         * before the message's size or hash is first computed, since those are cached and not
         * recomputed, and counterId_ must be a String or ByteString for the getters' casts to
         * work.
         */
        static void setRawCounterId(GetTradesRequest message, Object value) {
            message.counterId_ = value;
        }

        static void setRawLastSequenceId(GetTradesRequest message, long value) {
            message.lastSequenceId_ = value;
        }

        public long getLastSequenceId() {
            return this.lastSequenceId_;
        }

        static void setRawCount(GetTradesRequest message, int value) {
            message.count_ = value;
        }

        public int getCount() {
            return this.count_;
        }

        static void setRawTradeType(GetTradesRequest message, int value) {
            message.tradeType_ = value;
        }

        public int getTradeType() {
            return this.tradeType_;
        }

        static List getRawSubType(GetTradesRequest message) {
            return message.subType_;
        }

        static Internal.ListAdapter.Converter getSubTypeConverter() {
            return subType_converter_;
        }

        /**
         * Wraps the raw list in a view that converts on each read; nothing is copied, so the view
         * reflects the backing list.
         */
        public List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList() {
            return new Internal.ListAdapter<Integer, SubscribeTypeOuterClass.SubscribeType>(this.subType_, subType_converter_);
        }

        public int getSubTypeCount() {
            return this.subType_.size();
        }

        /**
         * Numbers without a constant come back as UNRECOGNIZED; an out-of-range index throws from
         * List.get.
         */
        public SubscribeTypeOuterClass.SubscribeType getSubType(int index) {
            return subType_converter_.convert(this.subType_.get(index));
        }

        /**
         * The list is stored as given, so a later change to it by the caller changes this message.
         */
        static void setRawSubType(GetTradesRequest message, List value) {
            message.subType_ = value;
        }

        /**
         * Returns the backing list itself rather than a copy.
         */
        public List<Integer> getSubTypeValueList() {
            return this.subType_;
        }

        public int getSubTypeValue(int index) {
            return this.subType_.get(index);
        }

        static void setRawLastTradeSession(GetTradesRequest message, int value) {
            message.lastTradeSession_ = value;
        }

        public int getLastTradeSession() {
            return this.lastTradeSession_;
        }

        static void setRawBitField0(GetTradesRequest message, int value) {
            message.bitField0_ = value;
        }

        /**
         * The message has no required fields, so the first call stores 1 and returns true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            } else if (isInitialized == 0) {
                return false;
            } else {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes fields in field-number order and skips zero or empty values as proto3 defaults.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            // Must come first: it sets subTypeMemoizedSerializedSize, which the packed length
            // prefix below writes.
            this.getSerializedSize();
            // getCounterIdBytes also caches the encoded form that writeString then uses, so the
            // string is not encoded twice.
            if (!this.getCounterIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.counterId_);
            }
            if (this.lastSequenceId_ != 0) {
                output.writeInt64(2, this.lastSequenceId_);
            }
            if (this.count_ != 0) {
                output.writeInt32(3, this.count_);
            }
            if (this.tradeType_ != 0) {
                output.writeInt32(4, this.tradeType_);
            }
            // Sub-types are written packed: tag 42 and the byte length once, then each number
            // without a tag; for an empty list neither the header nor the loop writes anything.
            if (this.getSubTypeList().size() > 0) {
                output.writeUInt32NoTag(42);
                output.writeUInt32NoTag(this.subTypeMemoizedSerializedSize);
            }
            for (int i = 0; i < this.subType_.size(); i++) {
                output.writeEnumNoTag(this.subType_.get(i));
            }
            if (this.lastTradeSession_ != 0) {
                output.writeInt32(6, this.lastTradeSession_);
            }
            // Unknown fields kept from parsing are appended after the known ones.
            this.unknownFields.writeTo(output);
        }

        /**
         * Sums the encoded size of every non-default field and caches it in memoizedSize, where -1
         * means not yet computed.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!this.getCounterIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, this.counterId_);
            }
            if (this.lastSequenceId_ != 0) {
                size += CodedOutputStream.computeInt64Size(2, this.lastSequenceId_);
            }
            if (this.count_ != 0) {
                size += CodedOutputStream.computeInt32Size(3, this.count_);
            }
            if (this.tradeType_ != 0) {
                size += CodedOutputStream.computeInt32Size(4, this.tradeType_);
            }
            // For subType_ [1, 2] dataSize is 2, since each small number takes one varint byte;
            // one byte for tag 42 and one for the length 2 are then added, 4 bytes in all. A
            // negative number takes ten bytes, as enums are encoded like int32.
            int dataSize = 0;
            for (int i = 0; i < this.subType_.size(); i++) {
                dataSize += CodedOutputStream.computeEnumSizeNoTag(this.subType_.get(i));
            }
            size += dataSize;
            if (!this.getSubTypeList().isEmpty()) {
                ++size;
                size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
            }
            // Stored even for an empty list (as 0), so writeTo always sees the value that matches
            // this computation.
            this.subTypeMemoizedSerializedSize = dataSize;
            if (this.lastTradeSession_ != 0) {
                size += CodedOutputStream.computeInt32Size(6, this.lastTradeSession_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares raw sub-type numbers, not converted constants, so two different unknown numbers
         * that both read as UNRECOGNIZED still make messages unequal; unknown fields count as
         * well.
         */
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Objects of any other type fall back to the superclass comparison.
            if (!(obj instanceof GetTradesRequest)) {
                return super.equals(obj);
            }
            GetTradesRequest other = (GetTradesRequest) obj;
            return this.getCounterId().equals(other.getCounterId()) && this.getLastSequenceId() == other.getLastSequenceId() && this.getCount() == other.getCount() && this.getTradeType() == other.getTradeType() && this.subType_.equals(other.subType_) && this.getLastTradeSession() == other.getLastTradeSession() && this.unknownFields.equals(other.unknownFields);
        }

        /**
         * 0 in memoizedHashCode means not yet computed. The seed 779 is mixed with the descriptor
         * hash, then each field's number (times 37) and value (times 53); the sub-type list only
         * contributes when non-empty.
         */
        public int hashCode() {
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getCounterId().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + Internal.hashLong(this.getLastSequenceId());
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getCount();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getTradeType();
            if (this.getSubTypeCount() > 0) {
                hash = 37 * hash + 5;
                hash = 53 * hash + this.subType_.hashCode();
            }
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getLastTradeSession();
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetTradesRequestOuterClass.getFieldAccessorTable().ensureFieldAccessorsInitialized(GetTradesRequest.class, Builder.class);
        }

        /**
         * Mutable counterpart with the same fields; every setter returns this for chaining and
         * calls onChanged, which notifies a parent builder if there is one.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetTradesRequestOrBuilder {
            /**
             * Only bit 0x10 is used: set while subType_ is an ArrayList owned by this builder
             * alone, clear while the list may be shared or immutable.
             */
            private int bitField0_;
            private Object counterId_ = "";
            private long lastSequenceId_;
            private int count_;
            private int tradeType_;
            private List<Integer> subType_ = Collections.emptyList();
            private int lastTradeSession_;

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GetTradesRequestOuterClass.getGetTradesRequestDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetTradesRequestOuterClass.getFieldAccessorTable().ensureFieldAccessorsInitialized(GetTradesRequest.class, Builder.class);
            }

            /**
             * The message has no nested message fields, so there are no field builders to create
             * and the check does nothing.
             */
            private void maybeForceBuilderInitialization() {
                //noinspection Noop
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Also clears bit 0x10 so the next sub-type edit copies into a new list rather than
             * touching the shared empty list.
             */
            public Builder clear() {
                super.clear();
                this.counterId_ = "";
                this.lastSequenceId_ = 0L;
                this.count_ = 0;
                this.tradeType_ = 0;
                this.subType_ = Collections.emptyList();
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.lastTradeSession_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetTradesRequestOuterClass.getGetTradesRequestDescriptor();
            }

            public GetTradesRequest getDefaultInstanceForType() {
                return GetTradesRequest.getDefaultInstance();
            }

            /**
             * The built message's isInitialized always returns true, so build never throws here
             * and returns the same result as buildPartial.
             */
            public GetTradesRequest build() {
                GetTradesRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies every field into a new message. The sub-type list is frozen and shared with
             * the result rather than copied; clearing bit 0x10 makes the builder copy it before
             * its next change, so later builder edits never reach the built message.
             */
            public GetTradesRequest buildPartial() {
                GetTradesRequest result = new GetTradesRequest(this);
                result.counterId_ = this.counterId_;
                result.lastSequenceId_ = this.lastSequenceId_;
                result.count_ = this.count_;
                result.tradeType_ = this.tradeType_;
                if ((this.bitField0_ & 0x00000010) == 0x00000010) {
                    this.subType_ = Collections.unmodifiableList(this.subType_);
                    this.bitField0_ = (this.bitField0_ & ~0x00000010);
                }
                result.subType_ = this.subType_;
                result.lastTradeSession_ = this.lastTradeSession_;
                result.bitField0_ = 0;
                // Marks the builder clean, so its next change notifies the parent again.
                this.onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Same-type messages take the field-by-field path below; any other message goes
             * through the base class's descriptor-based merge.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof GetTradesRequest) {
                    return this.mergeFrom((GetTradesRequest) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Proto3 merge: a scalar field in other overwrites this one only when it is non-zero
             * or non-empty, so merging can never clear a value already set, while sub-types are
             * appended.
             */
            public Builder mergeFrom(GetTradesRequest other) {
                if (other == GetTradesRequest.getDefaultInstance()) {
                    return this;
                }
                if (!other.getCounterId().isEmpty()) {
                    // Copies the raw form, String or ByteString, so no decoding happens.
                    this.counterId_ = GetTradesRequest.getRawCounterId(other);
                    this.onChanged();
                }
                if (other.getLastSequenceId() != 0L) {
                    this.setLastSequenceId(other.getLastSequenceId());
                }
                if (other.getCount() != 0) {
                    this.setCount(other.getCount());
                }
                if (other.getTradeType() != 0) {
                    this.setTradeType(other.getTradeType());
                }
                // If this builder's list is empty it adopts other's list object without copying
                // and clears bit 0x10, so the first edit copies it; otherwise the list is made
                // owned and extended, so [1] merged with [2, 3] gives [1, 2, 3].
                if (!GetTradesRequest.getRawSubType(other).isEmpty()) {
                    if (this.subType_.isEmpty()) {
                        this.subType_ = GetTradesRequest.getRawSubType(other);
                        this.bitField0_ = (this.bitField0_ & ~0x00000010);
                    } else {
                        this.ensureSubTypeIsMutable();
                        this.subType_.addAll(GetTradesRequest.getRawSubType(other));
                    }
                    this.onChanged();
                }
                if (other.getLastTradeSession() != 0) {
                    this.setLastTradeSession(other.getLastTradeSession());
                }
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Even when parsing fails, the partly read message is merged in the finally block
             * before the underlying exception is rethrown, so the builder keeps the fields read
             * before the bad bytes.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetTradesRequest parsedMessage = null;
                try {
                    parsedMessage = (GetTradesRequest) GetTradesRequest.getParserInstance().parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException ex) {
                    parsedMessage = (GetTradesRequest) ex.getUnfinishedMessage();
                    throw ex.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same cache swap as the message getter: decode once and keep the String.
             */
            public String getCounterId() {
                Object ref = this.counterId_;
                if (!(ref instanceof String)) {
                    String s = ((com.google.protobuf.ByteString) ref).toStringUtf8();
                    this.counterId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            public com.google.protobuf.ByteString getCounterIdBytes() {
                Object ref = this.counterId_;
                if (ref instanceof String) {
                    com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
                    this.counterId_ = b;
                    return b;
                } else {
                    return (com.google.protobuf.ByteString) ref;
                }
            }

            /**
             * Only null is rejected here; the String is encoded as UTF-8 when it is serialized.
             */
            public Builder setCounterId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.counterId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Resets to the default instance's value, the empty string.
             */
            public Builder clearCounterId() {
                this.counterId_ = GetTradesRequest.getDefaultInstance().getCounterId();
                this.onChanged();
                return this;
            }

            /**
             * Rejects null and byte strings that are not valid UTF-8, so the getters can later
             * decode the stored bytes.
             */
            public Builder setCounterIdBytes(com.google.protobuf.ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.counterId_ = value;
                    this.onChanged();
                    return this;
                }
            }

            public long getLastSequenceId() {
                return this.lastSequenceId_;
            }

            public Builder setLastSequenceId(long value) {
                this.lastSequenceId_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLastSequenceId() {
                this.lastSequenceId_ = 0L;
                this.onChanged();
                return this;
            }

            public int getCount() {
                return this.count_;
            }

            public Builder setCount(int value) {
                this.count_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearCount() {
                this.count_ = 0;
                this.onChanged();
                return this;
            }

            public int getTradeType() {
                return this.tradeType_;
            }

            public Builder setTradeType(int value) {
                this.tradeType_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearTradeType() {
                this.tradeType_ = 0;
                this.onChanged();
                return this;
            }

            /**
             * Copy-on-write point: the first edit after any sharing copies the current list,
             * whether the immutable empty list, a frozen built list or another message's list,
             * into a new ArrayList and sets bit 0x10 so later edits skip the copy.
             */
            private void ensureSubTypeIsMutable() {
                if ((this.bitField0_ & 0x00000010) != 0x00000010) {
                    this.subType_ = new ArrayList<Integer>(this.subType_);
                    this.bitField0_ |= 0x00000010;
                }
            }

            /**
             * The view wraps the list object current at the time of the call; an edit that later
             * makes a new copy is not seen through it.
             */
            public List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList() {
                return new Internal.ListAdapter<Integer, SubscribeTypeOuterClass.SubscribeType>(this.subType_, GetTradesRequest.getSubTypeConverter());
            }

            public int getSubTypeCount() {
                return this.subType_.size();
            }

            public SubscribeTypeOuterClass.SubscribeType getSubType(int index) {
                return (SubscribeTypeOuterClass.SubscribeType) GetTradesRequest.getSubTypeConverter().convert(this.subType_.get(index));
            }

            /**
             * Stores the constant's number; UNRECOGNIZED fails in getNumber, so raw numbers must
             * go through setSubTypeValue. An out-of-range index throws from List.set.
             */
            public Builder setSubType(int index, SubscribeTypeOuterClass.SubscribeType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureSubTypeIsMutable();
                    this.subType_.set(index, value.getNumber());
                    this.onChanged();
                    return this;
                }
            }

            public Builder addSubType(SubscribeTypeOuterClass.SubscribeType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureSubTypeIsMutable();
                    this.subType_.add(value.getNumber());
                    this.onChanged();
                    return this;
                }
            }

            /**
             * Values are added one at a time after the list is made mutable, so a null element
             * throws partway and leaves the earlier elements added.
             */
            public Builder addAllSubType(Iterable<? extends SubscribeTypeOuterClass.SubscribeType> values) {
                this.ensureSubTypeIsMutable();
                for (SubscribeTypeOuterClass.SubscribeType value : values) {
                    this.subType_.add(value.getNumber());
                }
                this.onChanged();
                return this;
            }

            /**
             * Returns to the shared empty list and clears bit 0x10, so the next add allocates a
             * new list.
             */
            public Builder clearSubType() {
                this.subType_ = Collections.emptyList();
                this.bitField0_ = (this.bitField0_ & ~0x00000010);
                this.onChanged();
                return this;
            }

            /**
             * Unlike the message getter, this wraps the list so callers cannot edit the builder's
             * list without going through its setters and onChanged.
             */
            public List<Integer> getSubTypeValueList() {
                return Collections.unmodifiableList(this.subType_);
            }

            public int getSubTypeValue(int index) {
                return this.subType_.get(index);
            }

            /**
             * Accepts any int, including numbers with no SubscribeType constant; those read back
             * as UNRECOGNIZED through getSubType.
             */
            public Builder setSubTypeValue(int index, int value) {
                this.ensureSubTypeIsMutable();
                this.subType_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addSubTypeValue(int value) {
                this.ensureSubTypeIsMutable();
                this.subType_.add(value);
                this.onChanged();
                return this;
            }

            /**
             * A null element throws on unboxing after the earlier values have been added.
             */
            public Builder addAllSubTypeValue(Iterable<Integer> values) {
                this.ensureSubTypeIsMutable();
                for (int value : values) {
                    this.subType_.add(value);
                }
                this.onChanged();
                return this;
            }

            public int getLastTradeSession() {
                return this.lastTradeSession_;
            }

            /**
             * Zero is the default and is omitted when the message is written.
             */
            public Builder setLastTradeSession(int value) {
                this.lastTradeSession_ = value;
                this.onChanged();
                return this;
            }

            public Builder clearLastTradeSession() {
                this.lastTradeSession_ = 0;
                this.onChanged();
                return this;
            }
        }
    }
}
