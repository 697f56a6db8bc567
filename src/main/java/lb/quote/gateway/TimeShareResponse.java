/*
 * Defines three nested protobuf message types, each with a builder. A TimeshareResponse holds a
 * base price string and a repeated list of Timeshare entries. Each Timeshare holds a date, a
 * previous-close string, a trade session number and a repeated list of Minute rows, and each
 * Minute holds price, amount, balance, totals, timestamp, line number and average price. The outer
 * class's static initializer builds the file descriptor and serves the descriptors and accessor
 * tables that messages and builders use for reflection. Bytes enter through each PARSER, whose
 * constructor reads tags to the end and freezes lists; writeTo and getSerializedSize skip zero and
 * empty fields on the way out.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds descriptor state for every message type here. The private constructor prevents instances,
 * and the nested classes reach the descriptors only through the package-private getters below.
 */
public final class TimeShareResponse {
    /**
     * Each descriptor and accessor-table field is assigned once in the static block, parent before
     * child, because the nested descriptors are looked up through the top-level one.
     */
    private static final Descriptor internal_static_lb_quote_gateway_TimeshareResponse_Minute_descriptor;
    private static final FieldAccessorTable internal_static_lb_quote_gateway_TimeshareResponse_Minute_fieldAccessorTable;
    private static final Descriptor internal_static_lb_quote_gateway_TimeshareResponse_Timeshare_descriptor;
    private static final FieldAccessorTable internal_static_lb_quote_gateway_TimeshareResponse_Timeshare_fieldAccessorTable;
    private static final Descriptor internal_static_lb_quote_gateway_TimeshareResponse_descriptor;
    private static final FieldAccessorTable internal_static_lb_quote_gateway_TimeshareResponse_fieldAccessorTable;
    /**
     * Not final because it is set from inside the assigner callback through setDescriptor, not by
     * a direct assignment in the static block.
     */
    private static FileDescriptor descriptor;

    private TimeShareResponse() {
    }

    /**
     * Each of these getters returns a value fixed by the static block. Calling one from a nested
     * message class forces this outer class to load first, so the descriptors are ready before any
     * reflective use.
     */
    static Descriptor getMinuteDescriptor() {
        return internal_static_lb_quote_gateway_TimeshareResponse_Minute_descriptor;
    }

    static FieldAccessorTable getMinuteFieldAccessorTable() {
        return internal_static_lb_quote_gateway_TimeshareResponse_Minute_fieldAccessorTable;
    }

    static Descriptor getTimeshareDescriptor() {
        return internal_static_lb_quote_gateway_TimeshareResponse_Timeshare_descriptor;
    }

    static FieldAccessorTable getTimeshareFieldAccessorTable() {
        return internal_static_lb_quote_gateway_TimeshareResponse_Timeshare_fieldAccessorTable;
    }

    static Descriptor getTimeshareResponseDescriptor() {
        return internal_static_lb_quote_gateway_TimeshareResponse_descriptor;
    }

    static FieldAccessorTable getTimeshareResponseFieldAccessorTable() {
        return internal_static_lb_quote_gateway_TimeshareResponse_fieldAccessorTable;
    }

    /**
     * The static block's assigner callback calls this with the built root descriptor. The message
     * lookups that follow read it back through getDescriptor, so it must be set before them.
     */
    static void setDescriptor(FileDescriptor descriptor) {
        TimeShareResponse.descriptor = descriptor;
    }

    public static FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * Adds nothing to the registry. The ExtensionRegistry overload below funnels into this one, so
     * both behave the same.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the Lite overload. Without it, overload resolution would pick this same
        // method and it would recurse until the stack overflows.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    static {
        // Builds the file descriptor, then resolves the message descriptors and their accessor tables.
        FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
          "\n\027TimeShareResponse.proto\022\020lb.quote.gate" +
          "way\"\214\003\n\021TimeshareResponse\022\022\n\nbase_price\030" +
          "\001 \001(\t\022A\n\ntimeshares\030\002 \003(\0132-.lb.quote.gat" +
          "eway.TimeshareResponse.Timeshare\032\200\001\n\tTim" +
          "eshare\022\014\n\004date\030\001 \001(\003\022\021\n\tpre_close\030\002 \001(\t\022" +
          ";\n\007minutes\030\003 \003(\0132*.lb.quote.gateway.Time" +
          "shareResponse.Minute\022\025\n\rtrade_session\030\004 " +
          "\001(\005\032\234\001\n\006Minute\022\r\n\005price\030\001 \001(\t\022\016\n\006amount\030" +
          "\002 \001(\004\022\017\n\007balance\030\003 \001(\t\022\024\n\014total_amount\030\004" +
          " \001(\004\022\025\n\rtotal_balance\030\005 \001(\t\022\021\n\ttimestamp" +
          "\030\006 \001(\003\022\017\n\007line_no\030\007 \001(\005\022\021\n\tavg_price\030\010 \001" +
          "(\tB\022\n\020lb.quote.gatewayb\006proto3"
        }, new FileDescriptor[0], new InternalDescriptorAssigner() {
            // Stores the root first so that getDescriptor works in the positional lookups after
            // the build. Returning null supplies no extension registry to apply to the descriptor.
            public ExtensionRegistry assignDescriptors(FileDescriptor root) {
                TimeShareResponse.setDescriptor(root);
                return null;
            }
        });
        // These positional indexes must match the declaration order inside the serialized
        // descriptor: 0 among the file's message types for the response, then 0 and 1 among its
        // nested types for Timeshare and Minute.
        internal_static_lb_quote_gateway_TimeshareResponse_descriptor = (Descriptor) getDescriptor().getMessageTypes().get(0);
        // The name array gives the camel-case property names that FieldAccessorTable turns into
        // getX, setX, hasX and similar method lookups, one entry per field in descriptor order. A
        // misspelled or misplaced entry breaks reflective calls such as setField or getAllFields,
        // and the lookup only happens later, in ensureFieldAccessorsInitialized.
        internal_static_lb_quote_gateway_TimeshareResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_lb_quote_gateway_TimeshareResponse_descriptor, new String[]{"BasePrice", "Timeshares"});
        internal_static_lb_quote_gateway_TimeshareResponse_Timeshare_descriptor = (Descriptor) internal_static_lb_quote_gateway_TimeshareResponse_descriptor.getNestedTypes().get(0);
        // Four names, matching the Timeshare getters getDate, getPreClose, getMinutesList and
        // getTradeSession, in field-number order.
        internal_static_lb_quote_gateway_TimeshareResponse_Timeshare_fieldAccessorTable = new FieldAccessorTable(internal_static_lb_quote_gateway_TimeshareResponse_Timeshare_descriptor, new String[]{"Date", "PreClose", "Minutes", "TradeSession"});
        internal_static_lb_quote_gateway_TimeshareResponse_Minute_descriptor = (Descriptor) internal_static_lb_quote_gateway_TimeshareResponse_descriptor.getNestedTypes().get(1);
        // Eight names, matching the Minute getters from getPrice through getAvgPrice in
        // field-number order 1 to 8.
        internal_static_lb_quote_gateway_TimeshareResponse_Minute_fieldAccessorTable = new FieldAccessorTable(internal_static_lb_quote_gateway_TimeshareResponse_Minute_descriptor, new String[]{"Price", "Amount", "Balance", "TotalAmount", "TotalBalance", "Timestamp", "LineNo", "AvgPrice"});
    }

    /**
     * The top-level immutable message. Instances come from PARSER, from a Builder or from
     * DEFAULT_INSTANCE, and each holds a base price plus an unmodifiable list of Timeshare
     * entries.
     */
    public static final class TimeshareResponse extends GeneratedMessageV3 implements TimeshareResponseOrBuilder {
        /**
         * On the wire a tag is (field number << 3) | wire type. Field 1 as a length-delimited
         * string gives (1 << 3) | 2 = 10, and field 2 as an embedded message gives (2 << 3) | 2 =
         * 18, the values the parsing constructor matches.
         */
        public static final int BASE_PRICE_FIELD_NUMBER = 1;
        public static final int TIMESHARES_FIELD_NUMBER = 2;
        private static final long serialVersionUID = 0;
        /**
         * A shared empty instance with basePrice "" and an empty list. toBuilder, newBuilder and
         * Builder.mergeFrom compare against it by identity to skip work.
         */
        private static final TimeshareResponse DEFAULT_INSTANCE = new TimeshareResponse();
        /**
         * parsePartialFrom hands the stream to the private parsing constructor. The parseFrom
         * variants from AbstractParser wrap it and also check isInitialized, which cannot fail for
         * this type.
         */
        private static final Parser<TimeshareResponse> PARSER = new AbstractParser<TimeshareResponse>() {
            public TimeshareResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new TimeshareResponse(input, extensionRegistry);
            }
        };
        private int bitField0_;
        /**
         * Holds either a String or a ByteString. The getters convert on demand and cache the
         * converted form back into the field, and volatile makes the swapped reference visible to
         * other threads reading the same message.
         */
        private volatile Object basePrice_;
        /**
         * Cache for isInitialized: -1 means not yet checked, 1 means initialized, 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * Fixed after construction: the parsing constructor and buildPartial both install an
         * unmodifiable or empty list, so the list getters return it without copying.
         */
        private List<Timeshare> timeshares_;

        /**
         * Used by buildPartial. The superclass takes the builder's unknown fields, and
         * buildPartial fills in the field values after this returns.
         */
        private TimeshareResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Sets proto3 defaults. Used for DEFAULT_INSTANCE and as the first step of the parsing
         * constructor, so any field absent from the input keeps these values.
         */
        private TimeshareResponse() {
            this.memoizedIsInitialized = (byte) -1;
            this.basePrice_ = "";
            this.timeshares_ = Collections.EMPTY_LIST;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until the end of input. A repeated occurrence of field 1 overwrites the
         * earlier value, and every occurrence of field 2 is appended. Bit 2 of mutable_bitField0_
         * records that timeshares_ has been replaced by a fresh ArrayList, so the first entry
         * allocates it and the finally block knows whether there is anything to freeze.
         */
        private TimeshareResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any bytes are consumed, so the stream position is
            // left unchanged.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    int tag = input.readTag();
                    // A tag of 0 marks the end of the input.
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8 and stores a String. Later getBasePrice calls then need no
                        // decoding until getBasePriceBytes swaps in the byte form.
                        this.basePrice_ = input.readStringRequireUtf8();
                    } else if (tag == 18) {
                        // Example: input with three Timeshare entries allocates the list on the
                        // first one, setting bit 2, and appends the next two. Input with none
                        // leaves the shared empty list from the default constructor in place.
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.timeshares_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }
                        // readMessage reads a length prefix and parses exactly that many bytes
                        // with Timeshare's parser, so the stream ends up at this message's next
                        // tag.
                        this.timeshares_.add(input.readMessage(Timeshare.parser(), extensionRegistry));
                    } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception. The finally block still
                // runs before the exception leaves, so that message already has a frozen list and
                // built unknown fields.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // A plain IOException from the stream is wrapped so that callers see one exception
                // type, with the unfinished message attached in the same way.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                // Freezing only when bit 2 is set wraps the fresh ArrayList and leaves the shared
                // empty list untouched, so no caller can change the message through
                // getTimesharesList.
                if ((mutable_bitField0_ & 2) == 2) {
                    this.timeshares_ = Collections.unmodifiableList(this.timeshares_);
                }
                // Unknown fields are built here even on failure, so the unfinished message passed
                // with an exception can still be written or merged.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptor getDescriptor() {
            return TimeShareResponse.getTimeshareResponseDescriptor();
        }

        /**
         * ensureFieldAccessorsInitialized binds the name array to this class and its Builder on
         * the first call and does nothing on later calls, so reflection works on both message and
         * builder.
         */
        protected FieldAccessorTable internalGetFieldAccessorTable() {
            return TimeShareResponse.getTimeshareResponseFieldAccessorTable().ensureFieldAccessorsInitialized(TimeshareResponse.class, Builder.class);
        }

        /**
         * On the first call after the field has been switched to a ByteString, decodes it once and
         * caches the String. Later calls return that same String with no decoding.
         */
        public String getBasePrice() {
            Object ref = this.basePrice_;
            if (ref instanceof String) {
                return (String) ref;
            }
            String s = ((ByteString) ref).toStringUtf8();
            this.basePrice_ = s;
            return s;
        }

        /**
         * Counterpart of getBasePrice: encodes and caches the UTF-8 bytes. writeTo and
         * getSerializedSize call this, so after serialization the field holds the ByteString form.
         */
        public ByteString getBasePriceBytes() {
            Object ref = this.basePrice_;
            if (!(ref instanceof String)) {
                return (ByteString) ref;
            }
            ByteString b = ByteString.copyFromUtf8((String) ref);
            this.basePrice_ = b;
            return b;
        }

        /**
         * Returned directly, not copied. The list is unmodifiable or empty, so callers cannot
         * alter the message through it.
         */
        public List<Timeshare> getTimesharesList() {
            return this.timeshares_;
        }

        /**
         * The same list under the OrBuilder type. A built message serves as its own OrBuilder.
         */
        public List<? extends TimeshareOrBuilder> getTimesharesOrBuilderList() {
            return this.timeshares_;
        }

        public int getTimesharesCount() {
            return this.timeshares_.size();
        }

        /**
         * An index outside 0 to count minus 1 throws IndexOutOfBoundsException from the underlying
         * list.
         */
        public Timeshare getTimeshares(int index) {
            return this.timeshares_.get(index);
        }

        public TimeshareOrBuilder getTimesharesOrBuilder(int index) {
            return this.timeshares_.get(index);
        }

        /**
         * No field is checked here, so the first call records 1 and every call returns true. The 0
         * branch is not reached, because nothing in this class stores 0.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        /**
         * Writes fields in field-number order and omits proto3 defaults. An empty basePrice and an
         * empty list add no bytes, so the default instance writes only its unknown fields. The
         * getBasePriceBytes call both tests for emptiness and caches the bytes that writeString
         * then reads back from basePrice_.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            if (!getBasePriceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, this.basePrice_);
            }
            for (int i = 0; i < this.timeshares_.size(); i++) {
                // writeMessage writes tag 18, then the nested message's getSerializedSize as a
                // varint length, then its body. The byte count from getSerializedSize must
                // therefore match exactly what writeTo emits.
                output.writeMessage(2, this.timeshares_.get(i));
            }
            this.unknownFields.writeTo(output);
        }

        /**
         * Cached in memoizedSize, where -1 means not yet computed. The message is immutable, so
         * the first result holds for its lifetime. Example: basePrice "12.5" and no timeshares
         * gives 1 tag byte, 1 length byte and 4 data bytes, 6 in total.
         */
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if (!getBasePriceBytes().isEmpty()) {
                size = 0 + GeneratedMessageV3.computeStringSize(1, this.basePrice_);
            }
            for (int i = 0; i < this.timeshares_.size(); i++) {
                // Each entry adds 1 tag byte, a varint length and its own serialized size, so
                // nested sizes are computed bottom-up and memoized in each Timeshare and Minute.
                size += CodedOutputStream.computeMessageSize(2, this.timeshares_.get(i));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        /**
         * Compares decoded String values, so a basePrice_ held as a String in one message and as a
         * ByteString in the other still compares equal. Objects of other types fall back to the
         * reflective comparison in the superclass.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TimeshareResponse)) {
                return super.equals(obj);
            }
            TimeshareResponse other = (TimeshareResponse) obj;
            // Lists compare entry by entry through Timeshare.equals, in order. Unknown fields must
            // match too, so an otherwise identical message carrying one extra unknown field is not
            // equal.
            if (getBasePrice().equals(other.getBasePrice()) && getTimesharesList().equals(other.getTimesharesList()) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        /**
         * memoizedHashCode 0 means not yet computed, so a hash that comes out as exactly 0 is
         * recomputed on each call. The result is stable either way because the message is
         * immutable.
         */
        public int hashCode() {
            int hash;
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from 779 plus the descriptor hash. For each field it multiplies by 37, adds
            // the field number, multiplies by 53 and adds the value's hash. The base price is
            // always mixed in, even when empty.
            hash = ((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getBasePrice().hashCode();
            // An empty list is skipped, which keeps the hash consistent with equals. A nonempty
            // list mixes in field number 2 and then List.hashCode over the Timeshare hashes.
            if (getTimesharesCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + getTimesharesList().hashCode();
            }
            // Unknown fields go in last with factor 29, so they affect the hash just as they
            // affect equals.
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        /**
         * The byte-array, ByteString and ByteBuffer forms throw InvalidProtocolBufferException
         * directly. The stream forms further down go through parseWithIOException, so a plain
         * IOException from the stream reaches the caller unwrapped.
         */
        public static TimeshareResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeshareResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TimeshareResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeshareResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TimeshareResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static TimeshareResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static TimeshareResponse parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TimeshareResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes, so several messages can be
         * read back to back from one stream. Returns null if the stream is already at its end.
         */
        public static TimeshareResponse parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static TimeshareResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static TimeshareResponse parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static TimeshareResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starting from the default instance needs no merge: toBuilder sees DEFAULT_INSTANCE and
         * returns a fresh Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's non-default fields into a fresh builder. Its timeshare list is
         * adopted by reference until the builder first edits it.
         */
        public static Builder newBuilder(TimeshareResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder() {
            // For any other instance, mergeFrom copies only the non-empty fields. That yields the
            // same values, because in proto3 an empty field and a default field are the same
            // thing.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        protected Builder newBuilderForType(BuilderParent parent) {
            // A builder tied to a parent, so edits made through nested builders notify the parent.
            // RepeatedFieldBuilderV3 and reflective code create builders this way.
            return new Builder(parent);
        }

        public static TimeshareResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public TimeshareResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<TimeshareResponse> parser() {
            return PARSER;
        }

        public Parser<TimeshareResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Mutable counterpart of TimeshareResponse. The timeshares field lives in one of two
         * modes: a plain list in timeshares_ while timesharesBuilder_ is null, or a
         * RepeatedFieldBuilderV3 with timeshares_ null once any nested-builder access has
         * happened. Every list method checks which mode is active.
         */
        public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements TimeshareResponseOrBuilder {
            private Object basePrice_;
            /**
             * Bit 2 set means timeshares_ is an ArrayList this builder owns and may edit in place.
             * Bit 2 clear means the list may be shared with a message or be the immutable empty
             * list, so the next edit must copy it first.
             */
            private int bitField0_;
            private RepeatedFieldBuilderV3<Timeshare, Timeshare.Builder, TimeshareOrBuilder> timesharesBuilder_;
            private List<Timeshare> timeshares_;

            public static final Descriptor getDescriptor() {
                return TimeShareResponse.getTimeshareResponseDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return TimeShareResponse.getTimeshareResponseFieldAccessorTable().ensureFieldAccessorsInitialized(TimeshareResponse.class, Builder.class);
            }

            /**
             * Both constructors start from defaults. maybeForceBuilderInitialization switches
             * straight into field-builder mode when alwaysUseFieldBuilders is on.
             */
            private Builder() {
                this.basePrice_ = "";
                this.timeshares_ = Collections.EMPTY_LIST;
                maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent) {
                super(parent);
                this.basePrice_ = "";
                this.timeshares_ = Collections.EMPTY_LIST;
                maybeForceBuilderInitialization();
            }

            /**
             * alwaysUseFieldBuilders is a library switch. When it is set, the repeated field
             * starts in field-builder mode instead of waiting for the first nested-builder
             * request.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getTimesharesFieldBuilder();
                }
            }

            /**
             * super.clear also resets the unknown fields. In plain mode, bitField0_ & -3 clears
             * bit 2, since -3 is ~2, marking the empty list as not owned. In field-builder mode,
             * the field builder empties itself.
             */
            public Builder clear() {
                super.clear();
                this.basePrice_ = "";
                if (this.timesharesBuilder_ == null) {
                    this.timeshares_ = Collections.EMPTY_LIST;
                    this.bitField0_ &= -3;
                } else {
                    this.timesharesBuilder_.clear();
                }
                return this;
            }

            public Descriptor getDescriptorForType() {
                return TimeShareResponse.getTimeshareResponseDescriptor();
            }

            public TimeshareResponse getDefaultInstanceForType() {
                return TimeshareResponse.getDefaultInstance();
            }

            /**
             * Differs from buildPartial only by the initialization check, which cannot fail for
             * this type.
             */
            public TimeshareResponse build() {
                TimeshareResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Hands the builder's values to a new message. In plain mode the owned ArrayList is
             * wrapped unmodifiable and bit 2 is cleared, so message and builder now share one list
             * and the builder's next edit copies it. Example: add two entries, build, add a third;
             * the built message still has two.
             */
            public TimeshareResponse buildPartial() {
                TimeshareResponse result = new TimeshareResponse(this);
                result.basePrice_ = this.basePrice_;
                if (this.timesharesBuilder_ == null) {
                    if ((this.bitField0_ & 2) == 2) {
                        this.timeshares_ = Collections.unmodifiableList(this.timeshares_);
                        this.bitField0_ &= -3;
                    }
                    result.timeshares_ = this.timeshares_;
                } else {
                    // In field-builder mode, build() returns an immutable list, building any
                    // nested builders that were handed out.
                    result.timeshares_ = this.timesharesBuilder_.build();
                }
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            public Builder clone() {
                return super.clone();
            }

            /**
             * These overrides only narrow the return type to Builder for chaining. The superclass
             * does the work reflectively through the field accessor table.
             */
            public Builder setField(FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field) {
                return super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * The same type goes to the typed merge below. Any other message is merged field by
             * field through descriptors in the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof TimeshareResponse) {
                    return mergeFrom((TimeshareResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Proto3 merge rules: a non-empty string in other replaces ours, repeated entries are
             * appended and unknown fields are merged. An empty basePrice in other leaves ours
             * untouched, so a merge can never clear a field.
             */
            public Builder mergeFrom(TimeshareResponse other) {
                if (other == TimeshareResponse.getDefaultInstance()) {
                    return this;
                }
                if (!other.getBasePrice().isEmpty()) {
                    // Copies the raw reference, keeping whichever String or ByteString form other
                    // holds, with no conversion.
                    this.basePrice_ = other.basePrice_;
                    onChanged();
                }
                if (this.timesharesBuilder_ == null) {
                    if (!other.timeshares_.isEmpty()) {
                        // When our list is empty, other's unmodifiable list is adopted by
                        // reference instead of copied. Bit 2 is cleared so any later edit copies
                        // it first.
                        if (this.timeshares_.isEmpty()) {
                            this.timeshares_ = other.timeshares_;
                            this.bitField0_ &= -3;
                        } else {
                            // Otherwise our list is made owned and mutable, and other's entries
                            // follow our own. Example: ours [A] merged with other's [B, C] gives
                            // [A, B, C].
                            ensureTimesharesIsMutable();
                            this.timeshares_.addAll(other.timeshares_);
                        }
                        onChanged();
                    }
                } else if (!other.timeshares_.isEmpty()) {
                    // An empty field builder is discarded so that other's list can be adopted by
                    // reference, as in plain mode. It is recreated at once only when
                    // alwaysUseFieldBuilders requires it.
                    if (this.timesharesBuilder_.isEmpty()) {
                        this.timesharesBuilder_.dispose();
                        this.timesharesBuilder_ = null;
                        this.timeshares_ = other.timeshares_;
                        this.bitField0_ &= -3;
                        this.timesharesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getTimesharesFieldBuilder() : null;
                    } else {
                        this.timesharesBuilder_.addAllMessages(other.timeshares_);
                    }
                }
                // Merges unknown fields through the override below. The final onChanged fires even
                // when only unknown fields changed.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from the stream and merges the result. If parsing fails partway, the finally
             * block still merges the fields read so far before the exception reaches the caller,
             * unwrapped to its IOException cause when there is one.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                TimeshareResponse parsedMessage = null;
                try {
                    parsedMessage = (TimeshareResponse) TimeshareResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (TimeshareResponse) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * The same on-demand String/ByteString conversion as the message getter, applied to
             * the builder's own field.
             */
            public String getBasePrice() {
                Object ref = this.basePrice_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.basePrice_ = s;
                return s;
            }

            public ByteString getBasePriceBytes() {
                Object ref = this.basePrice_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.basePrice_ = b;
                return b;
            }

            /**
             * Null is rejected so the field never holds null and the getters need no null check.
             */
            public Builder setBasePrice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.basePrice_ = value;
                onChanged();
                return this;
            }

            public Builder clearBasePrice() {
                // Resets to the default instance's value, the empty string, which writeTo then
                // omits.
                this.basePrice_ = TimeshareResponse.getDefaultInstance().getBasePrice();
                onChanged();
                return this;
            }

            public Builder setBasePriceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not
                // valid UTF-8, so getBasePrice can always decode whatever is stored.
                AbstractMessageLite.checkByteStringIsUtf8(value);
                this.basePrice_ = value;
                onChanged();
                return this;
            }

            /**
             * Copy-on-write: the first edit after construction, a build or an adoption copies into
             * a new ArrayList and sets bit 2. Later edits reuse that list until buildPartial hands
             * it off.
             */
            private void ensureTimesharesIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.timeshares_ = new ArrayList<>(this.timeshares_);
                    this.bitField0_ |= 2;
                }
            }

            /**
             * Plain mode returns an unmodifiable view of the builder's list, and field-builder
             * mode returns the field builder's message list. Neither lets callers edit the builder
             * through the returned list.
             */
            public List<Timeshare> getTimesharesList() {
                if (this.timesharesBuilder_ == null) {
                    return Collections.unmodifiableList(this.timeshares_);
                }
                return this.timesharesBuilder_.getMessageList();
            }

            public int getTimesharesCount() {
                if (this.timesharesBuilder_ == null) {
                    return this.timeshares_.size();
                }
                return this.timesharesBuilder_.getCount();
            }

            public Timeshare getTimeshares(int index) {
                if (this.timesharesBuilder_ == null) {
                    return this.timeshares_.get(index);
                }
                return this.timesharesBuilder_.getMessage(index);
            }

            /**
             * Null is checked here only in plain mode; in field-builder mode
             * RepeatedFieldBuilderV3 handles it. An index outside 0 to count minus 1 throws from
             * the list.
             */
            public Builder setTimeshares(int index, Timeshare value) {
                if (this.timesharesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTimesharesIsMutable();
                    this.timeshares_.set(index, value);
                    onChanged();
                } else {
                    this.timesharesBuilder_.setMessage(index, value);
                }
                return this;
            }

            /**
             * builderForValue is built at call time, so later edits to it do not reach this
             * builder.
             */
            public Builder setTimeshares(int index, Timeshare.Builder builderForValue) {
                if (this.timesharesBuilder_ == null) {
                    ensureTimesharesIsMutable();
                    this.timeshares_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    this.timesharesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends at the end. In plain mode the copy step runs first, so a list shared with a
             * built message is never altered.
             */
            public Builder addTimeshares(Timeshare value) {
                if (this.timesharesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTimesharesIsMutable();
                    this.timeshares_.add(value);
                    onChanged();
                } else {
                    this.timesharesBuilder_.addMessage(value);
                }
                return this;
            }

            /**
             * Inserts before position index and shifts later entries up by one. Index may equal
             * the count, which appends.
             */
            public Builder addTimeshares(int index, Timeshare value) {
                if (this.timesharesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureTimesharesIsMutable();
                    this.timeshares_.add(index, value);
                    onChanged();
                } else {
                    this.timesharesBuilder_.addMessage(index, value);
                }
                return this;
            }

            public Builder addTimeshares(Timeshare.Builder builderForValue) {
                if (this.timesharesBuilder_ == null) {
                    ensureTimesharesIsMutable();
                    this.timeshares_.add(builderForValue.build());
                    onChanged();
                } else {
                    this.timesharesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addTimeshares(int index, Timeshare.Builder builderForValue) {
                if (this.timesharesBuilder_ == null) {
                    ensureTimesharesIsMutable();
                    this.timeshares_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    this.timesharesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends every element of values in iteration order. In plain mode the list is made
             * owned first.
             */
            public Builder addAllTimeshares(Iterable<? extends Timeshare> values) {
                if (this.timesharesBuilder_ == null) {
                    ensureTimesharesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.timeshares_);
                    onChanged();
                } else {
                    this.timesharesBuilder_.addAllMessages(values);
                }
                return this;
            }

            /**
             * Plain mode drops back to the shared empty list and clears bit 2, so nothing is
             * copied until the next add.
             */
            public Builder clearTimeshares() {
                if (this.timesharesBuilder_ == null) {
                    this.timeshares_ = Collections.EMPTY_LIST;
                    this.bitField0_ &= -3;
                    onChanged();
                } else {
                    this.timesharesBuilder_.clear();
                }
                return this;
            }

            /**
             * Removing shifts later entries down by one. The owned-copy step runs first even
             * though only one element goes.
             */
            public Builder removeTimeshares(int index) {
                if (this.timesharesBuilder_ == null) {
                    ensureTimesharesIsMutable();
                    this.timeshares_.remove(index);
                    onChanged();
                } else {
                    this.timesharesBuilder_.remove(index);
                }
                return this;
            }

            public Timeshare.Builder getTimesharesBuilder(int index) {
                // Switches permanently to field-builder mode. getTimesharesFieldBuilder moves
                // timeshares_ into a RepeatedFieldBuilderV3 and nulls it. Edits on the returned
                // nested builder appear at the next build.
                return (Timeshare.Builder) getTimesharesFieldBuilder().getBuilder(index);
            }

            public TimeshareOrBuilder getTimesharesOrBuilder(int index) {
                if (this.timesharesBuilder_ == null) {
                    return this.timeshares_.get(index);
                }
                return this.timesharesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends TimeshareOrBuilder> getTimesharesOrBuilderList() {
                if (this.timesharesBuilder_ != null) {
                    return this.timesharesBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.timeshares_);
            }

            public Timeshare.Builder addTimesharesBuilder() {
                // Appends a new nested builder seeded from Timeshare's default instance and
                // returns it for the caller to fill in. This also forces field-builder mode.
                return (Timeshare.Builder) getTimesharesFieldBuilder().addBuilder(Timeshare.getDefaultInstance());
            }

            public Timeshare.Builder addTimesharesBuilder(int index) {
                return (Timeshare.Builder) getTimesharesFieldBuilder().addBuilder(index, Timeshare.getDefaultInstance());
            }

            public List<Timeshare.Builder> getTimesharesBuilderList() {
                // Returns one builder per entry, turning each existing message into a builder on
                // demand.
                return getTimesharesFieldBuilder().getBuilderList();
            }

            /**
             * Switches into field-builder mode on first use. The current list is handed over with
             * the owned flag, so the field builder knows whether it may edit that list in place.
             * getParentForChildren makes nested edits mark this builder changed. Nulling
             * timeshares_ afterwards keeps code from reading the stale list.
             */
            private RepeatedFieldBuilderV3<Timeshare, Timeshare.Builder, TimeshareOrBuilder> getTimesharesFieldBuilder() {
                if (this.timesharesBuilder_ == null) {
                    this.timesharesBuilder_ = new RepeatedFieldBuilderV3<>(this.timeshares_, (this.bitField0_ & 2) == 2, getParentForChildren(), isClean());
                    this.timeshares_ = null;
                }
                return this.timesharesBuilder_;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Uses the proto3 form of the superclass setter, which replaces the whole
                // unknown-field set.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * One dated block within a TimeshareResponse: an int64 date, a previous-close string, a
         * list of Minute rows and an int32 trade session. It follows the same parse, write, hash
         * and builder patterns as the enclosing message.
         */
        public static final class Timeshare extends GeneratedMessageV3 implements TimeshareOrBuilder {
            /**
             * Tags from these numbers: date (1, varint) gives 8, preClose (2, string) gives 18,
             * minutes (3, message) gives 26 and tradeSession (4, varint) gives 32.
             */
            public static final int DATE_FIELD_NUMBER = 1;
            public static final int MINUTES_FIELD_NUMBER = 3;
            public static final int PRE_CLOSE_FIELD_NUMBER = 2;
            public static final int TRADE_SESSION_FIELD_NUMBER = 4;
            private static final long serialVersionUID = 0;
            private static final Timeshare DEFAULT_INSTANCE = new Timeshare();
            private static final Parser<Timeshare> PARSER = new AbstractParser<Timeshare>() {
                public Timeshare parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Timeshare(input, extensionRegistry);
                }
            };
            private int bitField0_;
            private long date_;
            private byte memoizedIsInitialized;
            private List<Minute> minutes_;
            /**
             * Either a String or a ByteString, converted on demand and cached like basePrice_ in
             * the enclosing message.
             */
            private volatile Object preClose_;
            private int tradeSession_;

            private Timeshare(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
            }

            /**
             * Proto3 defaults of 0, "", the empty list and 0. Fields missing from the input keep
             * these values.
             */
            private Timeshare() {
                this.memoizedIsInitialized = (byte) -1;
                this.date_ = 0;
                this.preClose_ = "";
                this.minutes_ = Collections.EMPTY_LIST;
                this.tradeSession_ = 0;
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Same loop shape as the enclosing parser, but bit 4 of mutable_bitField0_ tracks list
             * allocation. If date or tradeSession appears more than once, the last value wins.
             */
            private Timeshare(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                int mutable_bitField0_ = 0;
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // A tag of 0 marks the end of the input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            // readInt64 reads a plain varint, so a negative date costs 10 bytes on
                            // the wire.
                            this.date_ = input.readInt64();
                        } else if (tag == 18) {
                            this.preClose_ = input.readStringRequireUtf8();
                        } else if (tag == 26) {
                            if ((mutable_bitField0_ & 4) != 4) {
                                this.minutes_ = new ArrayList<>();
                                mutable_bitField0_ |= 4;
                            }
                            // Each occurrence is parsed by Minute's parser within its own length
                            // prefix and appended, so minutes keep their wire order.
                            this.minutes_.add(input.readMessage(Minute.parser(), extensionRegistry));
                        } else if (tag == 32) {
                            // readInt32 reads a varint and keeps its low 32 bits.
                            this.tradeSession_ = input.readInt32();
                        } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    // Frozen only when allocated, so the shared empty list stays as it is.
                    if ((mutable_bitField0_ & 4) == 4) {
                        this.minutes_ = Collections.unmodifiableList(this.minutes_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptor getDescriptor() {
                return TimeShareResponse.getTimeshareDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return TimeShareResponse.getTimeshareFieldAccessorTable().ensureFieldAccessorsInitialized(Timeshare.class, Builder.class);
            }

            /**
             * Returns the stored int64 unchanged; this class does not interpret it.
             */
            public long getDate() {
                return this.date_;
            }

            public String getPreClose() {
                Object ref = this.preClose_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.preClose_ = s;
                return s;
            }

            public ByteString getPreCloseBytes() {
                Object ref = this.preClose_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.preClose_ = b;
                return b;
            }

            /**
             * Returns the frozen or empty list itself, with no copy.
             */
            public List<Minute> getMinutesList() {
                return this.minutes_;
            }

            public List<? extends MinuteOrBuilder> getMinutesOrBuilderList() {
                return this.minutes_;
            }

            public int getMinutesCount() {
                return this.minutes_.size();
            }

            public Minute getMinutes(int index) {
                return this.minutes_.get(index);
            }

            public MinuteOrBuilder getMinutesOrBuilder(int index) {
                return this.minutes_.get(index);
            }

            /**
             * Returns 0 both when the field was absent and when it was explicitly 0, since proto3
             * keeps no presence for scalars.
             */
            public int getTradeSession() {
                return this.tradeSession_;
            }

            /**
             * As in the enclosing message, no field is checked, so the first call records 1 and
             * every call returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            /**
             * Writes only non-default fields, in number order. Example: date 5 with everything
             * else default writes tag 8 and then 5, two bytes in total.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if (this.date_ != 0) {
                    output.writeInt64(1, this.date_);
                }
                if (!getPreCloseBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 2, this.preClose_);
                }
                // Each Minute is written with tag 26 and a length taken from its memoized
                // getSerializedSize.
                for (int i = 0; i < this.minutes_.size(); i++) {
                    output.writeMessage(3, this.minutes_.get(i));
                }
                // A negative tradeSession is sign-extended, so writeInt32 emits 10 bytes for it;
                // computeInt32Size accounts for the same width.
                if (this.tradeSession_ != 0) {
                    output.writeInt32(4, this.tradeSession_);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * Cached in memoizedSize like the enclosing message. Example: date 5 costs 2 bytes and
             * preClose "9.8" costs 1 tag, 1 length and 3 data bytes, 7 in total before unknown
             * fields.
             */
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (this.date_ != 0) {
                    size = 0 + CodedOutputStream.computeInt64Size(1, this.date_);
                }
                if (!getPreCloseBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, this.preClose_);
                }
                for (int i = 0; i < this.minutes_.size(); i++) {
                    size += CodedOutputStream.computeMessageSize(3, this.minutes_.get(i));
                }
                if (this.tradeSession_ != 0) {
                    size += CodedOutputStream.computeInt32Size(4, this.tradeSession_);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * Numbers compare by value and strings by decoded text. The minute lists must match
             * entry by entry, in order.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Timeshare)) {
                    return super.equals(obj);
                }
                Timeshare other = (Timeshare) obj;
                return getDate() == other.getDate() && getPreClose().equals(other.getPreClose()) && getMinutesList().equals(other.getMinutesList()) && getTradeSession() == other.getTradeSession() && this.unknownFields.equals(other.unknownFields);
            }

            public int hashCode() {
                int hash;
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // Uses the same 37/53 mixing as the enclosing message. Internal.hashLong folds the
                // 64-bit date into an int as (int)(value ^ (value >>> 32)).
                hash = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + Internal.hashLong(getDate())) * 37) + 2) * 53) + getPreClose().hashCode();
                // The minute list is skipped when empty, which keeps the hash consistent with
                // equals.
                if (getMinutesCount() > 0) {
                    hash = (((hash * 37) + 3) * 53) + getMinutesList().hashCode();
                }
                // tradeSession is always mixed in, even when 0. Factor 29 is applied before the
                // unknown-field hash is added.
                hash = ((((hash * 37) + 4) * 53) + getTradeSession()) * 29;
                i = hash + this.unknownFields.hashCode();
                this.memoizedHashCode = i;
                return i;
            }

            /**
             * These parse entry points mirror the enclosing message's and all go through this
             * type's PARSER.
             */
            public static Timeshare parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Timeshare parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Timeshare parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Timeshare parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Timeshare parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Timeshare parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Timeshare parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Timeshare parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Timeshare parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Timeshare parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Timeshare parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Timeshare parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                // A fresh builder from the default instance, with no merge step.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Timeshare prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                // For non-default instances, mergeFrom copies non-empty fields and adopts the
                // minute list by reference.
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder(parent);
            }

            public static Timeshare getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public Timeshare getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Timeshare> parser() {
                return PARSER;
            }

            public Parser<Timeshare> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable counterpart of Timeshare. minutes uses the same two-mode handling as
             * timeshares in the enclosing builder: a copy-on-write plain list or a
             * RepeatedFieldBuilderV3.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements TimeshareOrBuilder {
                /**
                 * Bit 4 set means minutes_ is an ArrayList this builder owns. It is cleared with &
                 * -5, since -5 is ~4.
                 */
                private int bitField0_;
                private long date_;
                private RepeatedFieldBuilderV3<Minute, Minute.Builder, MinuteOrBuilder> minutesBuilder_;
                private List<Minute> minutes_;
                private Object preClose_;
                private int tradeSession_;

                public static final Descriptor getDescriptor() {
                    return TimeShareResponse.getTimeshareDescriptor();
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return TimeShareResponse.getTimeshareFieldAccessorTable().ensureFieldAccessorsInitialized(Timeshare.class, Builder.class);
                }

                /**
                 * date_ and tradeSession_ start at Java's default of 0, which matches the proto3
                 * defaults.
                 */
                private Builder() {
                    this.preClose_ = "";
                    this.minutes_ = Collections.EMPTY_LIST;
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    this.preClose_ = "";
                    this.minutes_ = Collections.EMPTY_LIST;
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        getMinutesFieldBuilder();
                    }
                }

                /**
                 * Resets every field. In plain mode, clearing bit 4 marks the empty list as not
                 * owned.
                 */
                public Builder clear() {
                    super.clear();
                    this.date_ = 0;
                    this.preClose_ = "";
                    if (this.minutesBuilder_ == null) {
                        this.minutes_ = Collections.EMPTY_LIST;
                        this.bitField0_ &= -5;
                    } else {
                        this.minutesBuilder_.clear();
                    }
                    this.tradeSession_ = 0;
                    return this;
                }

                public Descriptor getDescriptorForType() {
                    return TimeShareResponse.getTimeshareDescriptor();
                }

                public Timeshare getDefaultInstanceForType() {
                    return Timeshare.getDefaultInstance();
                }

                public Timeshare build() {
                    // Differs from buildPartial only by the initialization check, which cannot
                    // fail here.
                    Timeshare result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Copies the scalar fields and the string reference. The minute list is handed off
                 * as in the enclosing builder: wrapped unmodifiable and unowned, so the builder's
                 * next edit copies it and the built Timeshare stays unchanged.
                 */
                public Timeshare buildPartial() {
                    Timeshare result = new Timeshare(this);
                    result.date_ = this.date_;
                    result.preClose_ = this.preClose_;
                    if (this.minutesBuilder_ == null) {
                        if ((this.bitField0_ & 4) == 4) {
                            this.minutes_ = Collections.unmodifiableList(this.minutes_);
                            this.bitField0_ &= -5;
                        }
                        result.minutes_ = this.minutes_;
                    } else {
                        // In field-builder mode, build() builds any Minute builders that were
                        // handed out and returns an immutable list.
                        result.minutes_ = this.minutesBuilder_.build();
                    }
                    result.tradeSession_ = this.tradeSession_;
                    result.bitField0_ = 0;
                    onBuilt();
                    return result;
                }

                public Builder clone() {
                    return super.clone();
                }

                /**
                 * These overrides only narrow the return type for chaining; the superclass does
                 * the reflective work.
                 */
                public Builder setField(FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public Builder clearField(FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public Builder mergeFrom(Message other) {
                    // Typed merge for Timeshare; any other message is merged through descriptors
                    // in the superclass.
                    if (other instanceof Timeshare) {
                        return mergeFrom((Timeshare) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Scalars are copied only when nonzero in other, through setDate and
                 * setTradeSession, so merging a message whose date is 0 keeps our date. Strings
                 * are copied only when non-empty, and minutes are appended.
                 */
                public Builder mergeFrom(Timeshare other) {
                    if (other == Timeshare.getDefaultInstance()) {
                        return this;
                    }
                    if (other.getDate() != 0) {
                        setDate(other.getDate());
                    }
                    if (!other.getPreClose().isEmpty()) {
                        this.preClose_ = other.preClose_;
                        onChanged();
                    }
                    if (this.minutesBuilder_ == null) {
                        if (!other.minutes_.isEmpty()) {
                            // When our minute list is empty, other's list is adopted by reference
                            // and bit 4 is cleared, so the first later edit copies it.
                            if (this.minutes_.isEmpty()) {
                                this.minutes_ = other.minutes_;
                                this.bitField0_ &= -5;
                            } else {
                                // Otherwise our entries stay first and other's follow. Example:
                                // ours [m1] merged with other's [m2] gives [m1, m2].
                                ensureMinutesIsMutable();
                                this.minutes_.addAll(other.minutes_);
                            }
                            onChanged();
                        }
                    } else if (!other.minutes_.isEmpty()) {
                        // An empty field builder is discarded so that other's list can be adopted
                        // by reference. It is recreated only when alwaysUseFieldBuilders requires
                        // it.
                        if (this.minutesBuilder_.isEmpty()) {
                            this.minutesBuilder_.dispose();
                            this.minutesBuilder_ = null;
                            this.minutes_ = other.minutes_;
                            this.bitField0_ &= -5;
                            this.minutesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getMinutesFieldBuilder() : null;
                        } else {
                            this.minutesBuilder_.addAllMessages(other.minutes_);
                        }
                    }
                    if (other.getTradeSession() != 0) {
                        setTradeSession(other.getTradeSession());
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * If parsing fails partway, the finally block merges whatever was read before the
                 * exception reaches the caller.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Timeshare parsedMessage = null;
                    try {
                        parsedMessage = (Timeshare) Timeshare.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Timeshare) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public long getDate() {
                    return this.date_;
                }

                /**
                 * Accepts any long, including 0, which makes writeTo omit the field.
                 */
                public Builder setDate(long value) {
                    this.date_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearDate() {
                    this.date_ = 0;
                    onChanged();
                    return this;
                }

                public String getPreClose() {
                    Object ref = this.preClose_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.preClose_ = s;
                    return s;
                }

                public ByteString getPreCloseBytes() {
                    Object ref = this.preClose_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.preClose_ = b;
                    return b;
                }

                /**
                 * Null is rejected so the field never holds null.
                 */
                public Builder setPreClose(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.preClose_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearPreClose() {
                    // Resets to the default instance's empty string.
                    this.preClose_ = Timeshare.getDefaultInstance().getPreClose();
                    onChanged();
                    return this;
                }

                public Builder setPreCloseBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Throws IllegalArgumentException for bytes that are not valid UTF-8.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.preClose_ = value;
                    onChanged();
                    return this;
                }

                /**
                 * Copy-on-write for minutes: the first edit after construction, a build or an
                 * adoption copies into a new ArrayList and sets bit 4.
                 */
                private void ensureMinutesIsMutable() {
                    if ((this.bitField0_ & 4) != 4) {
                        this.minutes_ = new ArrayList<>(this.minutes_);
                        this.bitField0_ |= 4;
                    }
                }

                /**
                 * Plain mode returns an unmodifiable view; field-builder mode returns the field
                 * builder's message list.
                 */
                public List<Minute> getMinutesList() {
                    if (this.minutesBuilder_ == null) {
                        return Collections.unmodifiableList(this.minutes_);
                    }
                    return this.minutesBuilder_.getMessageList();
                }

                public int getMinutesCount() {
                    if (this.minutesBuilder_ == null) {
                        return this.minutes_.size();
                    }
                    return this.minutesBuilder_.getCount();
                }

                public Minute getMinutes(int index) {
                    if (this.minutesBuilder_ == null) {
                        return this.minutes_.get(index);
                    }
                    return this.minutesBuilder_.getMessage(index);
                }

                /**
                 * Null is checked here only in plain mode. An index outside 0 to count minus 1
                 * throws from the list.
                 */
                public Builder setMinutes(int index, Minute value) {
                    if (this.minutesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureMinutesIsMutable();
                        this.minutes_.set(index, value);
                        onChanged();
                    } else {
                        this.minutesBuilder_.setMessage(index, value);
                    }
                    return this;
                }

                /**
                 * builderForValue is built now; later edits to it are not seen here.
                 */
                public Builder setMinutes(int index, Minute.Builder builderForValue) {
                    if (this.minutesBuilder_ == null) {
                        ensureMinutesIsMutable();
                        this.minutes_.set(index, builderForValue.build());
                        onChanged();
                    } else {
                        this.minutesBuilder_.setMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Appends at the end, copying the list first if it is shared.
                 */
                public Builder addMinutes(Minute value) {
                    if (this.minutesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureMinutesIsMutable();
                        this.minutes_.add(value);
                        onChanged();
                    } else {
                        this.minutesBuilder_.addMessage(value);
                    }
                    return this;
                }

                /**
                 * Inserts before index and shifts later minutes up. Index may equal the count,
                 * which appends.
                 */
                public Builder addMinutes(int index, Minute value) {
                    if (this.minutesBuilder_ == null) {
                        if (value == null) {
                            throw new NullPointerException();
                        }
                        ensureMinutesIsMutable();
                        this.minutes_.add(index, value);
                        onChanged();
                    } else {
                        this.minutesBuilder_.addMessage(index, value);
                    }
                    return this;
                }

                public Builder addMinutes(Minute.Builder builderForValue) {
                    if (this.minutesBuilder_ == null) {
                        ensureMinutesIsMutable();
                        this.minutes_.add(builderForValue.build());
                        onChanged();
                    } else {
                        this.minutesBuilder_.addMessage(builderForValue.build());
                    }
                    return this;
                }

                public Builder addMinutes(int index, Minute.Builder builderForValue) {
                    if (this.minutesBuilder_ == null) {
                        ensureMinutesIsMutable();
                        this.minutes_.add(index, builderForValue.build());
                        onChanged();
                    } else {
                        this.minutesBuilder_.addMessage(index, builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Appends every element of values in iteration order, after making the list owned.
                 */
                public Builder addAllMinutes(Iterable<? extends Minute> values) {
                    if (this.minutesBuilder_ == null) {
                        ensureMinutesIsMutable();
                        AbstractMessageLite.Builder.addAll(values, this.minutes_);
                        onChanged();
                    } else {
                        this.minutesBuilder_.addAllMessages(values);
                    }
                    return this;
                }

                /**
                 * Plain mode returns to the shared empty list and clears bit 4, so nothing is
                 * copied until the next add.
                 */
                public Builder clearMinutes() {
                    if (this.minutesBuilder_ == null) {
                        this.minutes_ = Collections.EMPTY_LIST;
                        this.bitField0_ &= -5;
                        onChanged();
                    } else {
                        this.minutesBuilder_.clear();
                    }
                    return this;
                }

                /**
                 * Removes the entry and shifts later minutes down by one, copying a shared list
                 * first.
                 */
                public Builder removeMinutes(int index) {
                    if (this.minutesBuilder_ == null) {
                        ensureMinutesIsMutable();
                        this.minutes_.remove(index);
                        onChanged();
                    } else {
                        this.minutesBuilder_.remove(index);
                    }
                    return this;
                }

                public Minute.Builder getMinutesBuilder(int index) {
                    // Switches permanently to field-builder mode. Edits on the returned Minute
                    // builder appear at the next build of this Timeshare.
                    return (Minute.Builder) getMinutesFieldBuilder().getBuilder(index);
                }

                public MinuteOrBuilder getMinutesOrBuilder(int index) {
                    if (this.minutesBuilder_ == null) {
                        return this.minutes_.get(index);
                    }
                    return this.minutesBuilder_.getMessageOrBuilder(index);
                }

                public List<? extends MinuteOrBuilder> getMinutesOrBuilderList() {
                    if (this.minutesBuilder_ != null) {
                        return this.minutesBuilder_.getMessageOrBuilderList();
                    }
                    return Collections.unmodifiableList(this.minutes_);
                }

                public Minute.Builder addMinutesBuilder() {
                    // Appends a new Minute builder seeded from the default instance and forces
                    // field-builder mode.
                    return (Minute.Builder) getMinutesFieldBuilder().addBuilder(Minute.getDefaultInstance());
                }

                public Minute.Builder addMinutesBuilder(int index) {
                    return (Minute.Builder) getMinutesFieldBuilder().addBuilder(index, Minute.getDefaultInstance());
                }

                public List<Minute.Builder> getMinutesBuilderList() {
                    // Returns one builder per minute, turning existing messages into builders on
                    // demand.
                    return getMinutesFieldBuilder().getBuilderList();
                }

                /**
                 * Moves minutes_ into a RepeatedFieldBuilderV3 together with its owned flag, links
                 * nested edits to this builder through getParentForChildren and nulls minutes_ so
                 * the stale list is not read.
                 */
                private RepeatedFieldBuilderV3<Minute, Minute.Builder, MinuteOrBuilder> getMinutesFieldBuilder() {
                    if (this.minutesBuilder_ == null) {
                        this.minutesBuilder_ = new RepeatedFieldBuilderV3<>(this.minutes_, (this.bitField0_ & 4) == 4, getParentForChildren(), isClean());
                        this.minutes_ = null;
                    }
                    return this.minutesBuilder_;
                }

                public int getTradeSession() {
                    return this.tradeSession_;
                }

                /**
                 * Any int is accepted. A negative value later takes 10 bytes on the wire, and 0 is
                 * omitted.
                 */
                public Builder setTradeSession(int value) {
                    this.tradeSession_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearTradeSession() {
                    this.tradeSession_ = 0;
                    onChanged();
                    return this;
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    // Uses the proto3 form of the superclass setter.
                    return super.setUnknownFieldsProto3(unknownFields);
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }
        }

        /**
         * Read-only view implemented by both Timeshare and Timeshare.Builder, so callers can read
         * either without building first.
         */
        public interface TimeshareOrBuilder extends MessageOrBuilder {
            long getDate();

            Minute getMinutes(int i);

            int getMinutesCount();

            List<Minute> getMinutesList();

            MinuteOrBuilder getMinutesOrBuilder(int i);

            List<? extends MinuteOrBuilder> getMinutesOrBuilderList();

            String getPreClose();

            ByteString getPreCloseBytes();

            int getTradeSession();
        }

        /**
         * A single row within a Timeshare: four string fields (price, balance, totalBalance,
         * avgPrice), two uint64 counters, an int64 timestamp and an int32 line number. It has no
         * nested messages, so no list handling or ownership bits are needed.
         */
        public static final class Minute extends GeneratedMessageV3 implements MinuteOrBuilder {
            /**
             * Tags from these numbers: price 10, amount 16, balance 26, totalAmount 32,
             * totalBalance 42, timestamp 48, lineNo 56 and avgPrice 66. Each is (number << 3) |
             * wire type, with 0 for varints and 2 for strings.
             */
            public static final int AMOUNT_FIELD_NUMBER = 2;
            public static final int AVG_PRICE_FIELD_NUMBER = 8;
            public static final int BALANCE_FIELD_NUMBER = 3;
            public static final int LINE_NO_FIELD_NUMBER = 7;
            public static final int PRICE_FIELD_NUMBER = 1;
            public static final int TIMESTAMP_FIELD_NUMBER = 6;
            public static final int TOTAL_AMOUNT_FIELD_NUMBER = 4;
            public static final int TOTAL_BALANCE_FIELD_NUMBER = 5;
            private static final long serialVersionUID = 0;
            private static final Minute DEFAULT_INSTANCE = new Minute();
            private static final Parser<Minute> PARSER = new AbstractParser<Minute>() {
                public Minute parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Minute(input, extensionRegistry);
                }
            };
            /**
             * Holds a uint64 in a signed long. Values above Long.MAX_VALUE show up as negative in
             * Java and need Long.toUnsignedString to print as unsigned.
             */
            private long amount_;
            /**
             * Each string field holds a String or a ByteString and is converted on demand, like
             * basePrice_.
             */
            private volatile Object avgPrice_;
            private volatile Object balance_;
            private byte memoizedIsInitialized;
            private int lineNo_;
            private volatile Object price_;
            private long timestamp_;
            private long totalAmount_;
            private volatile Object totalBalance_;

            private Minute(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
            }

            /**
             * Proto3 defaults for all eight fields; anything missing from the input keeps them.
             */
            private Minute() {
                this.memoizedIsInitialized = (byte) -1;
                this.price_ = "";
                this.amount_ = 0;
                this.balance_ = "";
                this.totalAmount_ = 0;
                this.totalBalance_ = "";
                this.timestamp_ = 0;
                this.lineNo_ = 0;
                this.avgPrice_ = "";
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * No repeated fields here, so there is no mutable_bitField0_ and nothing to freeze in
             * the finally block.
             */
            private Minute(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        int tag = input.readTag();
                        // A tag of 0 marks the end of the input.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            this.price_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            // readUInt64 reads the raw 64-bit varint. For example, the wire value
                            // 2^64 − 1 arrives as -1.
                            this.amount_ = input.readUInt64();
                        } else if (tag == 26) {
                            this.balance_ = input.readStringRequireUtf8();
                        } else if (tag == 32) {
                            // Same unsigned handling as amount.
                            this.totalAmount_ = input.readUInt64();
                        } else if (tag == 42) {
                            this.totalBalance_ = input.readStringRequireUtf8();
                        } else if (tag == 48) {
                            // Read as a signed int64, unlike the two uint64 amounts.
                            this.timestamp_ = input.readInt64();
                        } else if (tag == 56) {
                            // Read as int32 and stored as an int.
                            this.lineNo_ = input.readInt32();
                        } else if (tag == 66) {
                            this.avgPrice_ = input.readStringRequireUtf8();
                        } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptor getDescriptor() {
                return TimeShareResponse.getMinuteDescriptor();
            }

            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return TimeShareResponse.getMinuteFieldAccessorTable().ensureFieldAccessorsInitialized(Minute.class, Builder.class);
            }

            /**
             * Decodes a ByteString form once and caches the String.
             */
            public String getPrice() {
                Object ref = this.price_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.price_ = s;
                return s;
            }

            /**
             * Encodes and caches the UTF-8 bytes. writeTo relies on this call to get the form it
             * writes.
             */
            public ByteString getPriceBytes() {
                Object ref = this.price_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.price_ = b;
                return b;
            }

            /**
             * Returns the raw 64 bits; see the note on amount_ for values past Long.MAX_VALUE.
             */
            public long getAmount() {
                return this.amount_;
            }

            /**
             * Same on-demand String caching as getPrice, for the balance field.
             */
            public String getBalance() {
                Object ref = this.balance_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.balance_ = s;
                return s;
            }

            public ByteString getBalanceBytes() {
                Object ref = this.balance_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.balance_ = b;
                return b;
            }

            /**
             * Raw unsigned bits in a signed long, as for amount.
             */
            public long getTotalAmount() {
                return this.totalAmount_;
            }

            /**
             * Same on-demand String caching as the other string getters.
             */
            public String getTotalBalance() {
                Object ref = this.totalBalance_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.totalBalance_ = s;
                return s;
            }

            public ByteString getTotalBalanceBytes() {
                Object ref = this.totalBalance_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.totalBalance_ = b;
                return b;
            }

            public long getTimestamp() {
                return this.timestamp_;
            }

            public int getLineNo() {
                return this.lineNo_;
            }

            public String getAvgPrice() {
                Object ref = this.avgPrice_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.avgPrice_ = s;
                return s;
            }

            public ByteString getAvgPriceBytes() {
                Object ref = this.avgPrice_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.avgPrice_ = b;
                return b;
            }

            /**
             * No field is checked, so the first call records 1 and every call returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            /**
             * Writes up to eight fields in number order, skipping each one that holds its default,
             * then the unknown fields.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!getPriceBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.price_);
                }
                if (this.amount_ != 0) {
                    // writeUInt64 writes the long's bits as unsigned, so -1 goes out as the
                    // 10-byte maximum value and reads back as -1.
                    output.writeUInt64(2, this.amount_);
                }
                if (!getBalanceBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 3, this.balance_);
                }
                if (this.totalAmount_ != 0) {
                    output.writeUInt64(4, this.totalAmount_);
                }
                if (!getTotalBalanceBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 5, this.totalBalance_);
                }
                if (this.timestamp_ != 0) {
                    output.writeInt64(6, this.timestamp_);
                }
                // A negative lineNo is sign-extended to 10 bytes, as with tradeSession.
                if (this.lineNo_ != 0) {
                    output.writeInt32(7, this.lineNo_);
                }
                if (!getAvgPriceBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 8, this.avgPrice_);
                }
                this.unknownFields.writeTo(output);
            }

            /**
             * Cached in memoizedSize. Example: price "10" costs 1 tag, 1 length and 2 data bytes =
             * 4, and amount 300 costs 1 tag and 2 varint bytes = 3, 7 in total.
             */
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (!getPriceBytes().isEmpty()) {
                    size = 0 + GeneratedMessageV3.computeStringSize(1, this.price_);
                }
                if (this.amount_ != 0) {
                    size += CodedOutputStream.computeUInt64Size(2, this.amount_);
                }
                if (!getBalanceBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(3, this.balance_);
                }
                if (this.totalAmount_ != 0) {
                    size += CodedOutputStream.computeUInt64Size(4, this.totalAmount_);
                }
                if (!getTotalBalanceBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(5, this.totalBalance_);
                }
                if (this.timestamp_ != 0) {
                    size += CodedOutputStream.computeInt64Size(6, this.timestamp_);
                }
                if (this.lineNo_ != 0) {
                    size += CodedOutputStream.computeInt32Size(7, this.lineNo_);
                }
                if (!getAvgPriceBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(8, this.avgPrice_);
                }
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * Strings compare by decoded text and numbers by value. All eight fields and the
             * unknown fields must match.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Minute)) {
                    return super.equals(obj);
                }
                Minute other = (Minute) obj;
                return getPrice().equals(other.getPrice()) && getAmount() == other.getAmount() && getBalance().equals(other.getBalance()) && getTotalAmount() == other.getTotalAmount() && getTotalBalance().equals(other.getTotalBalance()) && getTimestamp() == other.getTimestamp() && getLineNo() == other.getLineNo() && getAvgPrice().equals(other.getAvgPrice()) && this.unknownFields.equals(other.unknownFields);
            }

            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // Mixes every field in number order with the same 37/53 pattern. Longs go through
                // Internal.hashLong, lineNo is added directly, and unknown fields come last after
                // factor 29. Unlike the list-bearing messages, no field is skipped.
                i = (((((((((((((((((779 + getDescriptor().hashCode()) * 37 + 1) * 53 + getPrice().hashCode()) * 37 + 2) * 53 + Internal.hashLong(getAmount())) * 37 + 3) * 53 + getBalance().hashCode()) * 37 + 4) * 53 + Internal.hashLong(getTotalAmount())) * 37 + 5) * 53 + getTotalBalance().hashCode()) * 37 + 6) * 53 + Internal.hashLong(getTimestamp())) * 37 + 7) * 53 + getLineNo()) * 37 + 8) * 53 + getAvgPrice().hashCode()) * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = i;
                return i;
            }

            /**
             * These parse entry points mirror the other messages and all go through this type's
             * PARSER.
             */
            public static Minute parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Minute parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Minute parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Minute parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Minute parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Minute parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Minute parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Minute parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Minute parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Minute parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Minute parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Minute parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                // A fresh builder from the default instance, with no merge step.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Minute prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder() {
                // For non-default instances, mergeFrom copies the non-default fields.
                return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
            }

            protected Builder newBuilderForType(BuilderParent parent) {
                return new Builder(parent);
            }

            public static Minute getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public Minute getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Minute> parser() {
                return PARSER;
            }

            public Parser<Minute> getParserForType() {
                return PARSER;
            }

            /**
             * Mutable counterpart of Minute. With only scalar and string fields, it has no bit
             * field and no field-builder mode.
             */
            public static final class Builder extends com.google.protobuf.GeneratedMessageV3.Builder<Builder> implements MinuteOrBuilder {
                private long amount_;
                private Object avgPrice_;
                private Object balance_;
                private int lineNo_;
                private Object price_;
                private long timestamp_;
                private long totalAmount_;
                private Object totalBalance_;

                public static final Descriptor getDescriptor() {
                    return TimeShareResponse.getMinuteDescriptor();
                }

                protected FieldAccessorTable internalGetFieldAccessorTable() {
                    return TimeShareResponse.getMinuteFieldAccessorTable().ensureFieldAccessorsInitialized(Minute.class, Builder.class);
                }

                /**
                 * The four strings start at "", and the numeric fields start at Java's default of
                 * 0.
                 */
                private Builder() {
                    this.price_ = "";
                    this.balance_ = "";
                    this.totalBalance_ = "";
                    this.avgPrice_ = "";
                    maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent) {
                    super(parent);
                    this.price_ = "";
                    this.balance_ = "";
                    this.totalBalance_ = "";
                    this.avgPrice_ = "";
                    maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                        // Minute has no message fields, so there are no field builders to create.
                    }
                }

                /**
                 * super.clear resets unknown fields; each field then returns to its proto3
                 * default.
                 */
                public Builder clear() {
                    super.clear();
                    this.price_ = "";
                    this.amount_ = 0;
                    this.balance_ = "";
                    this.totalAmount_ = 0;
                    this.totalBalance_ = "";
                    this.timestamp_ = 0;
                    this.lineNo_ = 0;
                    this.avgPrice_ = "";
                    return this;
                }

                public Descriptor getDescriptorForType() {
                    return TimeShareResponse.getMinuteDescriptor();
                }

                public Minute getDefaultInstanceForType() {
                    return Minute.getDefaultInstance();
                }

                public Minute build() {
                    // Differs from buildPartial only by the initialization check, which cannot
                    // fail here.
                    Minute result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Copies all eight fields. The strings are passed by reference in whichever String
                 * or ByteString form the builder holds.
                 */
                public Minute buildPartial() {
                    Minute result = new Minute(this);
                    result.price_ = this.price_;
                    result.amount_ = this.amount_;
                    result.balance_ = this.balance_;
                    result.totalAmount_ = this.totalAmount_;
                    result.totalBalance_ = this.totalBalance_;
                    result.timestamp_ = this.timestamp_;
                    result.lineNo_ = this.lineNo_;
                    result.avgPrice_ = this.avgPrice_;
                    onBuilt();
                    return result;
                }

                public Builder clone() {
                    return super.clone();
                }

                /**
                 * These overrides only narrow the return type for chaining; the superclass does
                 * the reflective work.
                 */
                public Builder setField(FieldDescriptor field, Object value) {
                    return super.setField(field, value);
                }

                public Builder clearField(FieldDescriptor field) {
                    return super.clearField(field);
                }

                public Builder clearOneof(OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }

                public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(FieldDescriptor field, Object value) {
                    return super.addRepeatedField(field, value);
                }

                public Builder mergeFrom(Message other) {
                    // Typed merge for Minute; any other message is merged through descriptors in
                    // the superclass.
                    if (other instanceof Minute) {
                        return mergeFrom((Minute) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * A zero number or empty string in other never overwrites our value, so a merge
                 * can only set fields, not clear them. Example: ours amount 7, other's amount 0
                 * and price "3" gives amount 7 and price "3".
                 */
                public Builder mergeFrom(Minute other) {
                    if (other == Minute.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.getPrice().isEmpty()) {
                        this.price_ = other.price_;
                        onChanged();
                    }
                    if (other.getAmount() != 0) {
                        setAmount(other.getAmount());
                    }
                    if (!other.getBalance().isEmpty()) {
                        this.balance_ = other.balance_;
                        onChanged();
                    }
                    if (other.getTotalAmount() != 0) {
                        setTotalAmount(other.getTotalAmount());
                    }
                    if (!other.getTotalBalance().isEmpty()) {
                        this.totalBalance_ = other.totalBalance_;
                        onChanged();
                    }
                    if (other.getTimestamp() != 0) {
                        setTimestamp(other.getTimestamp());
                    }
                    if (other.getLineNo() != 0) {
                        setLineNo(other.getLineNo());
                    }
                    if (!other.getAvgPrice().isEmpty()) {
                        this.avgPrice_ = other.avgPrice_;
                        onChanged();
                    }
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * If parsing fails partway, the finally block merges what was read before the
                 * exception reaches the caller.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Minute parsedMessage = null;
                    try {
                        parsedMessage = (Minute) Minute.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (Minute) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                public String getPrice() {
                    Object ref = this.price_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.price_ = s;
                    return s;
                }

                public ByteString getPriceBytes() {
                    Object ref = this.price_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.price_ = b;
                    return b;
                }

                /**
                 * Null is rejected so the field never holds null.
                 */
                public Builder setPrice(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.price_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearPrice() {
                    // Resets to the default instance's empty string, which writeTo omits.
                    this.price_ = Minute.getDefaultInstance().getPrice();
                    onChanged();
                    return this;
                }

                public Builder setPriceBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Throws IllegalArgumentException for bytes that are not valid UTF-8.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.price_ = value;
                    onChanged();
                    return this;
                }

                public long getAmount() {
                    return this.amount_;
                }

                /**
                 * Any long is accepted. Negative values go out as large unsigned numbers, and 0 is
                 * omitted.
                 */
                public Builder setAmount(long value) {
                    this.amount_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearAmount() {
                    this.amount_ = 0;
                    onChanged();
                    return this;
                }

                public String getBalance() {
                    Object ref = this.balance_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.balance_ = s;
                    return s;
                }

                public ByteString getBalanceBytes() {
                    Object ref = this.balance_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.balance_ = b;
                    return b;
                }

                /**
                 * Null is rejected, as for every string setter.
                 */
                public Builder setBalance(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.balance_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearBalance() {
                    this.balance_ = Minute.getDefaultInstance().getBalance();
                    onChanged();
                    return this;
                }

                public Builder setBalanceBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Same UTF-8 check as setPriceBytes.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.balance_ = value;
                    onChanged();
                    return this;
                }

                public long getTotalAmount() {
                    return this.totalAmount_;
                }

                /**
                 * Same unsigned treatment as setAmount.
                 */
                public Builder setTotalAmount(long value) {
                    this.totalAmount_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearTotalAmount() {
                    this.totalAmount_ = 0;
                    onChanged();
                    return this;
                }

                public String getTotalBalance() {
                    Object ref = this.totalBalance_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.totalBalance_ = s;
                    return s;
                }

                public ByteString getTotalBalanceBytes() {
                    Object ref = this.totalBalance_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.totalBalance_ = b;
                    return b;
                }

                /**
                 * Null is rejected so getTotalBalance needs no null check.
                 */
                public Builder setTotalBalance(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.totalBalance_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearTotalBalance() {
                    this.totalBalance_ = Minute.getDefaultInstance().getTotalBalance();
                    onChanged();
                    return this;
                }

                public Builder setTotalBalanceBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Rejects bytes that are not valid UTF-8 before storing them.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.totalBalance_ = value;
                    onChanged();
                    return this;
                }

                public long getTimestamp() {
                    return this.timestamp_;
                }

                /**
                 * Any long is accepted, including negatives, which take 10 bytes as int64.
                 */
                public Builder setTimestamp(long value) {
                    this.timestamp_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearTimestamp() {
                    this.timestamp_ = 0;
                    onChanged();
                    return this;
                }

                public int getLineNo() {
                    return this.lineNo_;
                }

                /**
                 * Any int is accepted. A negative value takes 10 bytes on the wire, and 0 is
                 * omitted.
                 */
                public Builder setLineNo(int value) {
                    this.lineNo_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearLineNo() {
                    this.lineNo_ = 0;
                    onChanged();
                    return this;
                }

                public String getAvgPrice() {
                    Object ref = this.avgPrice_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.avgPrice_ = s;
                    return s;
                }

                public ByteString getAvgPriceBytes() {
                    Object ref = this.avgPrice_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.avgPrice_ = b;
                    return b;
                }

                /**
                 * Null is rejected so the field never holds null.
                 */
                public Builder setAvgPrice(String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.avgPrice_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearAvgPrice() {
                    this.avgPrice_ = Minute.getDefaultInstance().getAvgPrice();
                    onChanged();
                    return this;
                }

                public Builder setAvgPriceBytes(ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Rejects bytes that are not valid UTF-8 before storing them.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.avgPrice_ = value;
                    onChanged();
                    return this;
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    // Uses the proto3 form of the superclass setter.
                    return super.setUnknownFieldsProto3(unknownFields);
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }
        }

        /**
         * Read-only view implemented by both Minute and Minute.Builder, so readers accept either.
         */
        public interface MinuteOrBuilder extends MessageOrBuilder {
            long getAmount();

            String getAvgPrice();

            ByteString getAvgPriceBytes();

            String getBalance();

            ByteString getBalanceBytes();

            int getLineNo();

            String getPrice();

            ByteString getPriceBytes();

            long getTimestamp();

            long getTotalAmount();

            String getTotalBalance();

            ByteString getTotalBalanceBytes();
        }
    }

    /**
     * Declared directly in the outer class, unlike the two OrBuilder interfaces nested in
     * TimeshareResponse, so it names the nested types through TimeshareResponse. It is implemented
     * by both the message and its builder.
     */
    public interface TimeshareResponseOrBuilder extends MessageOrBuilder {
        String getBasePrice();

        ByteString getBasePriceBytes();

        TimeshareResponse.Timeshare getTimeshares(int i);

        int getTimesharesCount();

        List<TimeshareResponse.Timeshare> getTimesharesList();

        TimeshareResponse.TimeshareOrBuilder getTimesharesOrBuilder(int i);

        List<? extends TimeshareResponse.TimeshareOrBuilder> getTimesharesOrBuilderList();
    }
}
