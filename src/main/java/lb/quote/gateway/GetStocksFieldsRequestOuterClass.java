package lb.quote.gateway;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class GetStocksFieldsRequestOuterClass {
    /**
     * Filled only by the assigner callback in the first static block; every descriptor lookup
     * below goes through getDescriptor, so it must be set before those static initializers run.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Builds the file descriptor from the embedded serialized bytes and links it to the
        // QuoteField file descriptor, which the enum list refers to. This block must stay
        // textually ahead of the static field initializers that call getDescriptor, because Java
        // runs static initializers in source order and they would otherwise read null.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(new String[]{
          "\n\034GetStocksFieldsRequest.proto\022\020lb.quote" +
          ".gateway\032\020QuoteField.proto\"\327\001\n\026GetStocks" +
          "FieldsRequest\022E\n\nsecurities\030\001 \003(\01321.lb.q" +
          "uote.gateway.GetStocksFieldsRequest.Secu" +
          "rity\022,\n\006fields\030\002 \003(\0162\034.lb.quote.gateway." +
          "QuoteField\032H\n\010Security\022\022\n\ncounter_id\030\001 \001" +
          "(\t\022\r\n\005index\030\002 \001(\005\022\031\n\021backwardTimeStamp\030\003" +
          " \001(\003B\022\n\020lb.quote.gatewayb\006proto3"
        }, new Descriptors.FileDescriptor[]{QuoteFieldOuterClass.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // Stores the built root so getDescriptor can return it; returning null means no
                // extension registry has to be filled, which matches the empty
                // registerAllExtensions below.
                GetStocksFieldsRequestOuterClass.descriptor = root;
                return null;
            }
        });
    }

    /**
     * Declared final without an initializer because the later static block assigns it from the
     * first nested type of the request descriptor, once that descriptor exists.
     */
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_fieldAccessorTable;
    /**
     * The request is message type 0 of the file; this initializer depends on the first static
     * block having already set descriptor.
     */
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_GetStocksFieldsRequest_descriptor = getDescriptor().getMessageTypes().get(0);
    /**
     * The property names are matched by reflection against accessors such as getSecuritiesList and
     * getFieldsList when ensureFieldAccessorsInitialized first runs, so renaming those methods
     * would break descriptor-driven access.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_GetStocksFieldsRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_GetStocksFieldsRequest_descriptor, new String[]{"Securities", "Fields"});

    /**
     * Read-only surface shared by the message and its Builder. The fields list is offered twice,
     * as QuoteField constants and as raw ints; only the raw form keeps the exact number for values
     * the enum has no constant for.
     */
    public interface GetStocksFieldsRequestOrBuilder extends MessageOrBuilder {
        QuoteFieldOuterClass.QuoteField getFields(int i);

        int getFieldsCount();

        List<QuoteFieldOuterClass.QuoteField> getFieldsList();

        int getFieldsValue(int i);

        List<Integer> getFieldsValueList();

        GetStocksFieldsRequest.Security getSecurities(int i);

        int getSecuritiesCount();

        List<GetStocksFieldsRequest.Security> getSecuritiesList();

        GetStocksFieldsRequest.SecurityOrBuilder getSecuritiesOrBuilder(int i);

        List<? extends GetStocksFieldsRequest.SecurityOrBuilder> getSecuritiesOrBuilderList();
    }

    static {
        // Touches the QuoteField descriptor so that class is initialized along with this one.
        QuoteFieldOuterClass.getDescriptor();
    }

    private GetStocksFieldsRequestOuterClass() {
    }

    static {
        // Security is nested type 0 of the request; its accessor table names CounterId, Index and
        // BackwardTimeStamp, which resolve by reflection to the matching getters and setters.
        Descriptors.Descriptor descriptor2 = internal_static_lb_quote_gateway_GetStocksFieldsRequest_descriptor.getNestedTypes().get(0);
        internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_descriptor = descriptor2;
        internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(descriptor2, new String[]{"CounterId", "Index", "BackwardTimeStamp"});
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * No extensions belong to this file, so there is nothing to register; the ExtensionRegistry
     * overload below only delegates here.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Immutable once constructed: securities_ and fields_ are set once, by the parsing constructor
     * or by Builder.buildPartial, and afterwards only read. Size and hash code are cached in
     * base-class fields, which is valid only because nothing changes after construction.
     */
    public static final class GetStocksFieldsRequest extends GeneratedMessageV3 implements GetStocksFieldsRequestOrBuilder {
        /**
         * Field numbers as they appear on the wire: securities use field 1, and the enum list uses
         * field 2.
         */
        public static final int FIELDS_FIELD_NUMBER = 2;
        public static final int SECURITIES_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        /**
         * Turns a stored raw int into a QuoteField. When valueOf returns null for a number with no
         * constant, UNRECOGNIZED is returned instead, while the raw int stays in fields_ and is
         * what gets serialized, compared and hashed.
         */
        private static final Internal.ListAdapter.Converter<Integer, QuoteFieldOuterClass.QuoteField> fields_converter_ = new Internal.ListAdapter.Converter<Integer, QuoteFieldOuterClass.QuoteField>() {
            @Override
            public QuoteFieldOuterClass.QuoteField convert(Integer from) {
                QuoteFieldOuterClass.QuoteField result = QuoteFieldOuterClass.QuoteField.valueOf(from.intValue());
                return result == null ? QuoteFieldOuterClass.QuoteField.UNRECOGNIZED : result;
            }
        };
        /**
         * Shared empty message; toBuilder and Builder.mergeFrom compare against it by identity to
         * skip needless work.
         */
        private static final GetStocksFieldsRequest DEFAULT_INSTANCE = new GetStocksFieldsRequest();
        /**
         * Every parseFrom and parseDelimitedFrom variant ends up in the stream-reading constructor
         * through this parser.
         */
        private static final Parser<GetStocksFieldsRequest> PARSER = new AbstractParser<GetStocksFieldsRequest>() {
            @Override
            public GetStocksFieldsRequest parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetStocksFieldsRequest(input, extensionRegistry);
            }
        };
        /**
         * Cache for isInitialized: -1 means not yet asked, 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Byte length of the packed enum payload. getSerializedSize writes it and writeTo reads
         * it, so it is meaningful only after a size pass.
         */
        private int fieldsMemoizedSerializedSize;
        private List<Integer> fields_;
        private List<Security> securities_;

        private GetStocksFieldsRequest(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Package-level accessors let the Builder read another message's private lists in
         * mergeFrom and install its own lists in buildPartial without copying them.
         */
        static List<Integer> getFieldsFrom(GetStocksFieldsRequest getStocksFieldsRequest) {
            return getStocksFieldsRequest.fields_;
        }

        static List<Security> getSecuritiesFrom(GetStocksFieldsRequest getStocksFieldsRequest) {
            return getStocksFieldsRequest.securities_;
        }

        static void setFieldsOf(GetStocksFieldsRequest getStocksFieldsRequest, List<Integer> fields) {
            getStocksFieldsRequest.fields_ = fields;
        }

        static void setSecuritiesOf(GetStocksFieldsRequest getStocksFieldsRequest, List<Security> securities) {
            getStocksFieldsRequest.securities_ = securities;
        }

        /**
         * Starts with shared immutable empty lists so that neither the default instance nor a
         * message being parsed ever holds a null list.
         */
        private GetStocksFieldsRequest() {
            this.securities_ = Collections.emptyList();
            this.fields_ = Collections.emptyList();
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tag after tag until tag 0 (end of input) or until parseUnknownFieldProto3 returns
         * false on an end-group tag. Unrecognized field numbers are collected into unknownFields
         * so writeTo can emit them again unchanged.
         */
        private GetStocksFieldsRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before anything is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bit 1 is set once securities_ has been replaced by a private ArrayList, and bit 2
            // the same for fields_. The bits stop the list from being reallocated for each element
            // and tell the finally block which lists to freeze.
            int mutable_bitField0_ = 0;
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 10) {
                        // Tag 10 is field 1 with wire type 2 (length-delimited): each occurrence
                        // is one embedded Security, appended in the order it appears on the wire.
                        if ((mutable_bitField0_ & 1) != 1) {
                            this.securities_ = new ArrayList<>();
                            mutable_bitField0_ |= 1;
                        }
                        // The nested message is read through Security's own parser within the
                        // length the stream declares for it, and the same registry is passed down.
                        this.securities_.add(input.readMessage(Security.parser(), extensionRegistry));
                    } else if (tag == 16) {
                        // Tag 16 is field 2 as a single varint (unpacked form). Both this form and
                        // the packed form under tag 18 are accepted, and either one appends to the
                        // same list.
                        int rawValue2 = input.readEnum();
                        if ((mutable_bitField0_ & 2) != 2) {
                            this.fields_ = new ArrayList<>();
                            mutable_bitField0_ |= 2;
                        }
                        // The number is stored without checking it against QuoteField, so values
                        // unknown to the enum are kept.
                        this.fields_.add(Integer.valueOf(rawValue2));
                    } else if (tag == 18) {
                        // packed encoding of the repeated enum field
                        int limit = input.pushLimit(input.readRawVarint32());
                        // pushLimit confines reads to the declared payload length, and the loop
                        // reads enum varints until that budget is used up. Example: bytes 03 01 AC
                        // 02 give length 3, then the values 1 and 300 (AC 02 is the two-byte
                        // varint for 300).
                        while (input.getBytesUntilLimit() > 0) {
                            int rawValue = input.readEnum();
                            if ((mutable_bitField0_ & 2) != 2) {
                                this.fields_ = new ArrayList<>();
                                mutable_bitField0_ |= 2;
                            }
                            this.fields_.add(Integer.valueOf(rawValue));
                        }
                        // Restores the enclosing limit so that parsing continues with whatever
                        // follows the packed block.
                        input.popLimit(limit);
                    } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                        // End-group tag or unreadable unknown field: the loop stops and the fields
                        // read so far are kept.
                        done = true;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception, so a caller such as
                // Builder.mergeFrom can still recover what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e2) {
                // Any other I/O error is wrapped in InvalidProtocolBufferException and carries the
                // partial message too.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even an unfinished message exposes only
                // unmodifiable lists; a list that was never replaced is still the shared
                // emptyList.
                if ((mutable_bitField0_ & 1) == 1) {
                    this.securities_ = Collections.unmodifiableList(this.securities_);
                }
                if ((mutable_bitField0_ & 2) == 2) {
                    this.fields_ = Collections.unmodifiableList(this.fields_);
                }
                // Unknown fields are frozen into an immutable set here, whether or not parsing
                // finished.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // The accessor table resolves its reflective accessors lazily on first use; later
            // calls return the same table.
            return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetStocksFieldsRequest.class, Builder.class);
        }

        @Override
        public List<Security> getSecuritiesList() {
            // Returns the internal list itself; it cannot be modified because parsing and
            // buildPartial both store unmodifiable or empty lists.
            return this.securities_;
        }

        @Override
        public List<? extends SecurityOrBuilder> getSecuritiesOrBuilderList() {
            // The same list is returned, since each Security also implements SecurityOrBuilder.
            return this.securities_;
        }

        @Override
        public int getSecuritiesCount() {
            return this.securities_.size();
        }

        @Override
        public Security getSecurities(int index) {
            // A bad index throws IndexOutOfBoundsException from List.get.
            return this.securities_.get(index);
        }

        @Override
        public SecurityOrBuilder getSecuritiesOrBuilder(int index) {
            return this.securities_.get(index);
        }

        @Override
        public List<QuoteFieldOuterClass.QuoteField> getFieldsList() {
            // Each call wraps fields_ in a new adapter, a live view that converts elements on
            // every get instead of copying the list up front.
            return new Internal.ListAdapter<>(this.fields_, fields_converter_);
        }

        @Override
        public int getFieldsCount() {
            return this.fields_.size();
        }

        @Override
        public QuoteFieldOuterClass.QuoteField getFields(int index) {
            // Uses the same converter, so an unknown number comes back as UNRECOGNIZED.
            return fields_converter_.convert(this.fields_.get(index));
        }

        @Override
        public List<Integer> getFieldsValueList() {
            // Raw numbers exactly as stored, including those QuoteField does not map.
            return this.fields_;
        }

        @Override
        public int getFieldsValue(int index) {
            return this.fields_.get(index).intValue();
        }

        @Override
        public final boolean isInitialized() {
            // There are no required fields to check, so the first call stores 1 and returns true,
            // and later calls return the cached 1.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // This call has to come first: it computes and caches fieldsMemoizedSerializedSize,
            // the length prefix of the packed block written below. Without it, a message that has
            // never been sized would write a length of 0 in front of non-empty data.
            getSerializedSize();
            for (int i = 0; i < this.securities_.size(); i++) {
                // Each Security is written as field 1, length-delimited, with its own size prefix.
                output.writeMessage(1, this.securities_.get(i));
            }
            // The packed block is written only when there is at least one value: the raw tag 18
            // (field 2, wire type 2), then the cached payload length, then the values without
            // tags.
            if (getFieldsList().size() > 0) {
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(this.fieldsMemoizedSerializedSize);
            }
            for (int i = 0; i < this.fields_.size(); i++) {
                // Raw ints are written, so unknown enum numbers go out exactly as they were
                // stored.
                output.writeEnumNoTag(this.fields_.get(i).intValue());
            }
            // Unknown fields kept from parsing are appended last.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize -1 means not computed; since the message never changes, the first
            // result stays valid.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < this.securities_.size(); i++) {
                // computeMessageSize counts the tag, the length prefix and the nested message's
                // own size.
                size += CodedOutputStream.computeMessageSize(1, this.securities_.get(i));
            }
            int dataSize = 0;
            for (int i = 0; i < this.fields_.size(); i++) {
                // dataSize adds up the varint width of each enum number: 1 byte for 0 to 127, 2
                // bytes for 128 to 16383, and 10 bytes for any negative value.
                dataSize += CodedOutputStream.computeEnumSizeNoTag(this.fields_.get(i).intValue());
            }
            size += dataSize;
            // Adds one tag byte and the varint width of the length. Example: values [1, 300] give
            // dataSize 1 + 2 = 3, plus 1 tag byte and 1 length byte, so 5 bytes in all.
            if (!getFieldsList().isEmpty()) {
                size += 1;
                size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
            }
            // Cached for writeTo; it is stored even when the list is empty, in which case it is 0
            // and not used.
            this.fieldsMemoizedSerializedSize = dataSize;
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another type is handed to the base-class comparison.
            if (!(obj instanceof GetStocksFieldsRequest)) {
                return super.equals(obj);
            }
            GetStocksFieldsRequest other = (GetStocksFieldsRequest) obj;
            // The enum lists are compared as raw ints and in order, so two requests holding
            // different unknown numbers are unequal even though getFieldsList shows UNRECOGNIZED
            // for both.
            return getSecuritiesList().equals(other.getSecuritiesList()) && this.fields_.equals(other.fields_) && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public int hashCode() {
            // 0 means not computed; a hash that happens to come out as 0 is recomputed on each
            // call, with the same result.
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            // Starts from the descriptor hash and mixes in each list, keyed by its field number,
            // only when it is non-empty, so empty lists leave the hash as it is for the default
            // message.
            int hash = 779 + getDescriptor().hashCode();
            if (getSecuritiesCount() > 0) {
                hash = (((hash * 37) + 1) * 53) + getSecuritiesList().hashCode();
            }
            if (getFieldsCount() > 0) {
                hash = (((hash * 37) + 2) * 53) + this.fields_.hashCode();
            }
            // Unknown fields are mixed in last, matching equals, which compares them too.
            this.memoizedHashCode = (hash * 29) + this.unknownFields.hashCode();
            return this.memoizedHashCode;
        }

        /**
         * The byte-source overloads delegate to PARSER and report malformed data as
         * InvalidProtocolBufferException.
         */
        public static GetStocksFieldsRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetStocksFieldsRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetStocksFieldsRequest parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetStocksFieldsRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetStocksFieldsRequest parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static GetStocksFieldsRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream overloads declare the wider IOException, so read
         * errors from the stream reach the caller.
         */
        public static GetStocksFieldsRequest parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetStocksFieldsRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first, then exactly that many bytes as one message, so
         * several messages can be read one after another from one stream.
         */
        public static GetStocksFieldsRequest parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetStocksFieldsRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetStocksFieldsRequest parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetStocksFieldsRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // toBuilder on the default instance takes the short path, so this yields a fresh empty
            // Builder.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetStocksFieldsRequest prototype) {
            // Starts empty and merges the prototype, so its lists are adopted or appended under
            // the Builder's merge rules.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so merging it is skipped.
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // Used when this message is edited as a child of another builder; the parent is told
            // about changes.
            return new Builder(parent);
        }

        public static GetStocksFieldsRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * The same parser instance backs every static parse method and getParserForType.
         */
        public static Parser<GetStocksFieldsRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<GetStocksFieldsRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public GetStocksFieldsRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Nested entry with three scalar fields. Under proto3 rules, an empty counter id, index 0
         * and timestamp 0 count as unset and are not written, so they cannot be told apart from
         * fields that are absent.
         */
        public static final class Security extends GeneratedMessageV3 implements SecurityOrBuilder {
            /**
             * Wire tags follow from these numbers: 10 for counter id (length-delimited), 16 for
             * index and 24 for the timestamp (both varint).
             */
            public static final int BACKWARDTIMESTAMP_FIELD_NUMBER = 3;
            public static final int COUNTER_ID_FIELD_NUMBER = 1;
            public static final int INDEX_FIELD_NUMBER = 2;
            private static final long serialVersionUID = 0;
            private static final Security DEFAULT_INSTANCE = new Security();
            private static final Parser<Security> PARSER = new AbstractParser<Security>() {
                @Override
                public Security parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Security(input, extensionRegistry);
                }
            };
            private long backwardTimeStamp_;
            /**
             * Holds either a String or a UTF-8 ByteString, and the getters swap one for the other
             * to cache conversions; volatile makes a swapped reference visible to other threads.
             */
            private volatile Object counterId_;
            private int index_;
            private byte memoizedIsInitialized = -1;

            private Security(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }

            /**
             * Package-level access lets the Builder copy the raw String-or-ByteString object
             * without converting it.
             */
            static Object getCounterIdFrom(Security security) {
                return security.counterId_;
            }

            /**
             * Called only from Builder.buildPartial to fill a freshly created message.
             */
            static void setBackwardTimeStampOf(Security security, long backwardTimeStamp) {
                security.backwardTimeStamp_ = backwardTimeStamp;
            }

            static void setCounterIdOf(Security security, Object counterId) {
                security.counterId_ = counterId;
            }

            static void setIndexOf(Security security, int index) {
                security.index_ = index;
            }

            /**
             * Proto3 defaults: empty string, 0 and 0L.
             */
            private Security() {
                this.counterId_ = "";
                this.index_ = 0;
                this.backwardTimeStamp_ = 0L;
            }

            @Override
            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Tag 10 reads the counter id, 16 the index and 24 the timestamp; if a tag repeats,
             * the later value overwrites the earlier one. Anything else goes to unknownFields
             * until tag 0 or an end-group tag stops the loop.
             */
            private Security(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // readStringRequireUtf8 throws on bytes that are not valid UTF-8, so
                            // counterId_ always holds a decoded String after parsing.
                            this.counterId_ = input.readStringRequireUtf8();
                        } else if (tag == 16) {
                            // A negative int32 is read from a 10-byte sign-extended varint.
                            this.index_ = input.readInt32();
                        } else if (tag == 24) {
                            this.backwardTimeStamp_ = input.readInt64();
                        } else if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                            done = true;
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // The partly read entry travels with the exception so callers can merge what
                    // was recovered.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                } finally {
                    // Runs on every exit, so even a failed parse leaves a frozen unknown-field
                    // set.
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_fieldAccessorTable.ensureFieldAccessorsInitialized(Security.class, Builder.class);
            }

            @Override
            public String getCounterId() {
                // If the field still holds a ByteString, it is decoded as UTF-8 once and the
                // String is cached in its place.
                Object ref = this.counterId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                this.counterId_ = s;
                return s;
            }

            @Override
            public ByteString getCounterIdBytes() {
                // Encodes and caches the UTF-8 bytes when a String is held; writeTo and
                // getSerializedSize call this for their emptiness check, so after serializing, the
                // field holds a ByteString until getCounterId converts it back.
                Object ref = this.counterId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.counterId_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            @Override
            public int getIndex() {
                return this.index_;
            }

            @Override
            public long getBackwardTimeStamp() {
                return this.backwardTimeStamp_;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so this caches 1 and returns true.
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            @Override
            public void writeTo(CodedOutputStream output) throws IOException {
                // An empty counter id is skipped; writeString accepts either the String or the
                // ByteString form held in counterId_.
                if (!getCounterIdBytes().isEmpty()) {
                    writeString(output, 1, this.counterId_);
                }
                int i = this.index_;
                // Index 0 is the default and is omitted; other values, negatives included, are
                // written as field 2.
                if (i != 0) {
                    output.writeInt32(2, i);
                }
                long j = this.backwardTimeStamp_;
                // A timestamp of 0 is omitted as well.
                if (j != 0) {
                    output.writeInt64(3, j);
                }
                // Unknown fields from parsing are written back after the known ones.
                this.unknownFields.writeTo(output);
            }

            @Override
            public int getSerializedSize() {
                int ret;
                int i = this.memoizedSize;
                // -1 means not computed; the entry is immutable, so the cached size stays valid.
                if (i != -1) {
                    return i;
                }
                if (getCounterIdBytes().isEmpty()) {
                    ret = 0;
                } else {
                    // Size of tag plus length prefix plus UTF-8 bytes. Example: counter id "AB"
                    // gives 1 + 1 + 2 = 4 bytes.
                    ret = 0 + GeneratedMessageV3.computeStringSize(1, this.counterId_);
                }
                int i2 = this.index_;
                if (i2 != 0) {
                    ret += CodedOutputStream.computeInt32Size(2, i2);
                }
                long j = this.backwardTimeStamp_;
                if (j != 0) {
                    // Example: timestamp 1 costs 1 tag byte plus 1 value byte, 2 in all; any
                    // negative value takes 10 value bytes.
                    ret += CodedOutputStream.computeInt64Size(3, j);
                }
                // Unknown fields are added before the total is cached.
                this.memoizedSize = this.unknownFields.getSerializedSize() + ret;
                return this.memoizedSize;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Security)) {
                    return super.equals(obj);
                }
                Security other = (Security) obj;
                // Counter ids are compared as decoded Strings, so a String form and a ByteString
                // form with the same text are equal.
                return getCounterId().equals(other.getCounterId()) && getIndex() == other.getIndex() && getBackwardTimeStamp() == other.getBackwardTimeStamp() && this.unknownFields.equals(other.unknownFields);
            }

            @Override
            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // Unlike the request's hash, this one mixes in all three fields every time, each
                // preceded by its field number, whether or not it holds a default value.
                int hash = ((((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getCounterId().hashCode()) * 37) + 2) * 53) + getIndex()) * 37) + 3;
                // Internal.hashLong folds the 64-bit timestamp into an int before it is mixed in,
                // and unknown fields are folded in last.
                this.memoizedHashCode = (((hash * 53) + Internal.hashLong(getBackwardTimeStamp())) * 29) + this.unknownFields.hashCode();
                return this.memoizedHashCode;
            }

            /**
             * Same set of entry points as on the request, all backed by the Security PARSER.
             */
            public static Security parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Security parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Security parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Security parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Security parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }

            public static Security parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }

            public static Security parseFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Security parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Security parseDelimitedFrom(InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Security parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static Security parseFrom(CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Security parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }

            public static Builder newBuilder() {
                // A fresh empty Builder, since toBuilder on the default instance skips merging.
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder(Security prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            @Override
            public Builder toBuilder() {
                // Merging from the default instance would change nothing, so it is skipped.
                if (this == DEFAULT_INSTANCE) {
                    return new Builder();
                }
                return new Builder().mergeFrom(this);
            }

            @Override
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            public static Security getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            public static Parser<Security> parser() {
                return PARSER;
            }

            @Override
            public Parser<Security> getParserForType() {
                return PARSER;
            }

            @Override
            public Security getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Mutable holder for the three values; buildPartial copies them into a new Security,
             * and the Builder stays usable for further builds afterwards.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SecurityOrBuilder {
                private long backwardTimeStamp_;
                /**
                 * Like the message field, this holds either a String or a ByteString, depending on
                 * which setter or getter ran last.
                 */
                private Object counterId_ = "";
                private int index_;

                public static final Descriptors.Descriptor getDescriptor() {
                    return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_descriptor;
                }

                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_fieldAccessorTable.ensureFieldAccessorsInitialized(Security.class, Builder.class);
                }

                private Builder() {
                    maybeForceBuilderInitialization();
                }

                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }

                /**
                 * Empty because Security has no nested message fields that would need child
                 * builders.
                 */
                private void maybeForceBuilderInitialization() {
                }

                @Override
                public Builder clear() {
                    // Resets the base state and all three values to their proto3 defaults.
                    super.clear();
                    this.counterId_ = "";
                    this.index_ = 0;
                    this.backwardTimeStamp_ = 0L;
                    return this;
                }

                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_Security_descriptor;
                }

                @Override
                public Security getDefaultInstanceForType() {
                    return Security.getDefaultInstance();
                }

                @Override
                public Security build() {
                    // isInitialized is always true for this type, so build never throws and acts
                    // like buildPartial.
                    Security result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                @Override
                public Security buildPartial() {
                    Security result = new Security(this);
                    // The raw counter id object is passed along as it is, so no String or
                    // ByteString conversion happens during the build.
                    Security.setCounterIdOf(result, this.counterId_);
                    Security.setIndexOf(result, this.index_);
                    Security.setBackwardTimeStampOf(result, this.backwardTimeStamp_);
                    // Lets the base builder record that a message was produced from it.
                    onBuilt();
                    return result;
                }

                @Override
                public Builder clone() {
                    return super.clone();
                }

                @Override
                public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                    return (Builder) super.setField(field, value);
                }

                @Override
                public Builder clearField(Descriptors.FieldDescriptor field) {
                    return (Builder) super.clearField(field);
                }

                @Override
                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (Builder) super.clearOneof(oneof);
                }

                @Override
                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (Builder) super.setRepeatedField(field, index, value);
                }

                @Override
                public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                    return (Builder) super.addRepeatedField(field, value);
                }

                @Override
                public Builder mergeFrom(Message other) {
                    // A message of another type is merged field by field through descriptors in
                    // the base class.
                    if (other instanceof Security) {
                        return mergeFrom((Security) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                public Builder mergeFrom(Security other) {
                    // Identity check: the default entry has nothing to contribute.
                    if (other == Security.getDefaultInstance()) {
                        return this;
                    }
                    // Only non-default values overwrite. Merging an entry whose index is 0 keeps
                    // this builder's index, so a merge can never reset a field to its default; the
                    // clear methods do that.
                    if (!other.getCounterId().isEmpty()) {
                        // Copies the raw object, whichever form it is in, so no re-encoding takes
                        // place.
                        this.counterId_ = Security.getCounterIdFrom(other);
                        onChanged();
                    }
                    if (other.getIndex() != 0) {
                        setIndex(other.getIndex());
                    }
                    if (other.getBackwardTimeStamp() != 0) {
                        setBackwardTimeStamp(other.getBackwardTimeStamp());
                    }
                    // Unknown fields from the other entry are added to this builder's set.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }

                @Override
                public final boolean isInitialized() {
                    // No required fields, so a Builder is always ready to build.
                    return true;
                }

                @Override
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Security parsedMessage = null;
                    try {
                        try {
                            parsedMessage = Security.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            parsedMessage = (Security) e.getUnfinishedMessage();
                            // unwrapIOException hands back the underlying IOException when one
                            // caused the failure, otherwise the parse exception itself.
                            throw e.unwrapIOException();
                        }
                    } finally {
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }

                @Override
                public String getCounterId() {
                    Object ref = this.counterId_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        this.counterId_ = s;
                        return s;
                    }
                    return (String) ref;
                }

                @Override
                public ByteString getCounterIdBytes() {
                    Object ref = this.counterId_;
                    if (ref instanceof String) {
                        ByteString b = ByteString.copyFromUtf8((String) ref);
                        this.counterId_ = b;
                        return b;
                    }
                    return (ByteString) ref;
                }

                public Builder setCounterId(String value) {
                    // Null is rejected; an empty string is allowed and simply means the field is
                    // not written.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.counterId_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearCounterId() {
                    // Resets to the default instance's counter id, the empty string.
                    this.counterId_ = Security.getDefaultInstance().getCounterId();
                    onChanged();
                    return this;
                }

                public Builder setCounterIdBytes(ByteString value) {
                    // getClass throws NullPointerException for a null value; checkByteStringIsUtf8
                    // then throws if the bytes are not valid UTF-8, before anything is stored.
                    value.getClass();
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.counterId_ = value;
                    onChanged();
                    return this;
                }

                @Override
                public int getIndex() {
                    return this.index_;
                }

                public Builder setIndex(int value) {
                    // Any int is accepted; 0 is not distinguishable from unset once serialized.
                    this.index_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearIndex() {
                    this.index_ = 0;
                    onChanged();
                    return this;
                }

                @Override
                public long getBackwardTimeStamp() {
                    return this.backwardTimeStamp_;
                }

                public Builder setBackwardTimeStamp(long value) {
                    // Any long is accepted; 0 is omitted on the wire.
                    this.backwardTimeStamp_ = value;
                    onChanged();
                    return this;
                }

                public Builder clearBackwardTimeStamp() {
                    this.backwardTimeStamp_ = 0L;
                    onChanged();
                    return this;
                }

                @Override
                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    // Goes through the proto3 variant of the base-class setter.
                    return (Builder) super.setUnknownFieldsProto3(unknownFields);
                }

                @Override
                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.mergeUnknownFields(unknownFields);
                }
            }
        }

        /**
         * Keeps securities in one of two modes: a plain List in securities_, or, once any nested
         * builder is requested, a RepeatedFieldBuilderV3 in securitiesBuilder_, after which
         * securities_ is null and every securities call goes through the field builder. Enum
         * values always stay in a plain List of raw ints.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetStocksFieldsRequestOrBuilder {
            /**
             * Bit 1 means securities_ is this builder's own mutable ArrayList, and bit 2 the same
             * for fields_. While a bit is clear, the list may be shared with a built or merged
             * message and must be copied before it is changed.
             */
            private int bitField0_;
            private List<Integer> fields_;
            /**
             * Null while in plain-list mode; set by getSecuritiesFieldBuilder and never set back
             * to null except during a merge into an empty builder.
             */
            private RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> securitiesBuilder_;
            private List<Security> securities_;

            public static final Descriptors.Descriptor getDescriptor() {
                return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(GetStocksFieldsRequest.class, Builder.class);
            }

            private Builder() {
                // Starts with shared immutable empty lists and both ownership bits clear.
                this.securities_ = Collections.emptyList();
                this.fields_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.securities_ = Collections.emptyList();
                this.fields_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // When this flag is on, the builder goes straight into field-builder mode for
                // securities.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSecuritiesFieldBuilder();
                }
            }

            @Override
            public Builder clear() {
                super.clear();
                // In field-builder mode the field builder is emptied but kept; in list mode the
                // shared empty list comes back and -2 clears bit 1.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.securities_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    repeatedFieldBuilder.clear();
                }
                // -3 clears bit 2, so the next edit allocates a fresh list instead of writing into
                // the shared empty one.
                this.fields_ = Collections.emptyList();
                this.bitField0_ &= -3;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return GetStocksFieldsRequestOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsRequest_descriptor;
            }

            @Override
            public GetStocksFieldsRequest getDefaultInstanceForType() {
                return GetStocksFieldsRequest.getDefaultInstance();
            }

            @Override
            public GetStocksFieldsRequest build() {
                // Never throws here, because isInitialized is always true for this type.
                GetStocksFieldsRequest result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            @Override
            public GetStocksFieldsRequest buildPartial() {
                // Hands the lists to the new message without copying. An owned list is first made
                // unmodifiable and its bit cleared, so the builder and the message now share it,
                // and the next builder edit copies it through ensureSecuritiesIsMutable or
                // ensureFieldsIsMutable, leaving the built message unchanged.
                GetStocksFieldsRequest result = new GetStocksFieldsRequest(this);
                int from_bitField0_ = this.bitField0_;
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if ((this.bitField0_ & 1) == 1) {
                        this.securities_ = Collections.unmodifiableList(this.securities_);
                        this.bitField0_ &= -2;
                    }
                    GetStocksFieldsRequest.setSecuritiesOf(result, this.securities_);
                } else {
                    // In field-builder mode, build on the field builder produces the list of built
                    // Security entries.
                    GetStocksFieldsRequest.setSecuritiesOf(result, repeatedFieldBuilder.build());
                }
                if ((this.bitField0_ & 2) == 2) {
                    this.fields_ = Collections.unmodifiableList(this.fields_);
                    this.bitField0_ &= -3;
                }
                // The same copy-on-write rule as for securities applies to the raw enum list.
                GetStocksFieldsRequest.setFieldsOf(result, this.fields_);
                // Lets the base builder record that a message was produced.
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return (Builder) super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return (Builder) super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // A message of another type goes through the descriptor-driven merge in the base
                // class.
                if (other instanceof GetStocksFieldsRequest) {
                    return mergeFrom((GetStocksFieldsRequest) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(GetStocksFieldsRequest other) {
                // Identity check: merging the default instance changes nothing.
                if (other == GetStocksFieldsRequest.getDefaultInstance()) {
                    return this;
                }
                // List mode: when this builder has no securities, it adopts the other message's
                // immutable list as is and clears bit 1; otherwise it makes its list mutable and
                // appends. Example: a builder holding [A] merged with [B, C] ends with [A, B, C].
                if (this.securitiesBuilder_ == null) {
                    if (!GetStocksFieldsRequest.getSecuritiesFrom(other).isEmpty()) {
                        if (this.securities_.isEmpty()) {
                            this.securities_ = GetStocksFieldsRequest.getSecuritiesFrom(other);
                            this.bitField0_ &= -2;
                        } else {
                            ensureSecuritiesIsMutable();
                            this.securities_.addAll(GetStocksFieldsRequest.getSecuritiesFrom(other));
                        }
                        onChanged();
                    }
                } else if (!GetStocksFieldsRequest.getSecuritiesFrom(other).isEmpty()) {
                    // Field-builder mode with nothing in it: the field builder is dropped in favor
                    // of adopting the other list, and is recreated only when
                    // alwaysUseFieldBuilders is on; a non-empty field builder just appends the
                    // messages.
                    if (this.securitiesBuilder_.isEmpty()) {
                        this.securitiesBuilder_.dispose();
                        this.securitiesBuilder_ = null;
                        this.securities_ = GetStocksFieldsRequest.getSecuritiesFrom(other);
                        this.bitField0_ &= -2;
                        this.securitiesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getSecuritiesFieldBuilder() : null;
                    } else {
                        this.securitiesBuilder_.addAllMessages(GetStocksFieldsRequest.getSecuritiesFrom(other));
                    }
                }
                // Enum values are appended the same way, duplicates included; an empty builder
                // adopts the other list without copying.
                if (!GetStocksFieldsRequest.getFieldsFrom(other).isEmpty()) {
                    if (this.fields_.isEmpty()) {
                        this.fields_ = GetStocksFieldsRequest.getFieldsFrom(other);
                        this.bitField0_ &= -3;
                    } else {
                        ensureFieldsIsMutable();
                        this.fields_.addAll(GetStocksFieldsRequest.getFieldsFrom(other));
                    }
                    onChanged();
                }
                // Unknown fields are added to this builder's set, then one change notification
                // follows.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetStocksFieldsRequest parsedMessage = null;
                try {
                    try {
                        parsedMessage = GetStocksFieldsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GetStocksFieldsRequest) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Copies the current list into a private ArrayList the first time after adoption,
             * build or clear; while bit 1 stays set, later calls do nothing.
             */
            private void ensureSecuritiesIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.securities_ = new ArrayList<>(this.securities_);
                    this.bitField0_ |= 1;
                }
            }

            @Override
            public List<Security> getSecuritiesList() {
                // List mode returns a read-only view, so callers cannot bypass the copy-on-write
                // bookkeeping; field-builder mode returns the field builder's message list.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return Collections.unmodifiableList(this.securities_);
                }
                return repeatedFieldBuilder.getMessageList();
            }

            @Override
            public int getSecuritiesCount() {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    return this.securities_.size();
                }
                return repeatedFieldBuilder.getCount();
            }

            @Override
            public Security getSecurities(int index) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                // Field-builder mode returns the built message at the index, which reflects the
                // current state of any nested builder.
                return repeatedFieldBuilder == null ? (Security) this.securities_.get(index) : (Security) repeatedFieldBuilder.getMessage(index);
            }

            public Builder setSecurities(int index, Security value) {
                // Replaces the element at an existing index; list mode rejects null before copying
                // the list.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSecuritiesIsMutable();
                    this.securities_.set(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, value);
                }
                return this;
            }

            public Builder setSecurities(int index, Security.Builder builderForValue) {
                // builderForValue is built right away, so later changes to that builder do not
                // reach the stored entry.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSecuritiesIsMutable();
                    this.securities_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.setMessage(index, (Security) builderForValue.build());
                }
                return this;
            }

            public Builder addSecurities(Security value) {
                // Appends at the end; list mode rejects null explicitly before the copy-on-write
                // step.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSecuritiesIsMutable();
                    this.securities_.add(value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(value);
                }
                return this;
            }

            public Builder addSecurities(int index, Security value) {
                // Inserts at the index, shifting later entries one place to the right.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureSecuritiesIsMutable();
                    this.securities_.add(index, value);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, value);
                }
                return this;
            }

            public Builder addSecurities(Security.Builder builderForValue) {
                // Stores a snapshot built from the given builder at the end of the list.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSecuritiesIsMutable();
                    this.securities_.add(builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage((Security) builderForValue.build());
                }
                return this;
            }

            public Builder addSecurities(int index, Security.Builder builderForValue) {
                // Inserts a snapshot built from the given builder at the index.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSecuritiesIsMutable();
                    this.securities_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    repeatedFieldBuilder.addMessage(index, (Security) builderForValue.build());
                }
                return this;
            }

            public Builder addAllSecurities(Iterable<? extends Security> values) {
                // Appends every element of the iterable after making the list mutable.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSecuritiesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.securities_);
                    onChanged();
                } else {
                    repeatedFieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public Builder clearSecurities() {
                // List mode goes back to the shared empty list and clears bit 1; field-builder
                // mode empties the field builder and stays in that mode.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    this.securities_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    repeatedFieldBuilder.clear();
                }
                return this;
            }

            public Builder removeSecurities(int index) {
                // Removes the entry at the index, shifting later entries one place to the left.
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder == null) {
                    ensureSecuritiesIsMutable();
                    this.securities_.remove(index);
                    onChanged();
                } else {
                    repeatedFieldBuilder.remove(index);
                }
                return this;
            }

            /**
             * Switches the builder into field-builder mode for good and returns a nested builder
             * whose edits show up in this request.
             */
            public Security.Builder getSecuritiesBuilder(int index) {
                return (Security.Builder) getSecuritiesFieldBuilder().getBuilder(index);
            }

            @Override
            public SecurityOrBuilder getSecuritiesOrBuilder(int index) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                return repeatedFieldBuilder == null ? (SecurityOrBuilder) this.securities_.get(index) : repeatedFieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends SecurityOrBuilder> getSecuritiesOrBuilderList() {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> repeatedFieldBuilder = this.securitiesBuilder_;
                if (repeatedFieldBuilder != null) {
                    return repeatedFieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.securities_);
            }

            /**
             * Appends a nested builder seeded from the default entry; editing it changes what this
             * request's securities list returns.
             */
            public Security.Builder addSecuritiesBuilder() {
                return (Security.Builder) getSecuritiesFieldBuilder().addBuilder(Security.getDefaultInstance());
            }

            public Security.Builder addSecuritiesBuilder(int index) {
                return (Security.Builder) getSecuritiesFieldBuilder().addBuilder(index, Security.getDefaultInstance());
            }

            /**
             * Also forces field-builder mode; the returned builders stay linked to this request.
             */
            public List<Security.Builder> getSecuritiesBuilderList() {
                return getSecuritiesFieldBuilder().getBuilderList();
            }

            /**
             * Passes the current list and the ownership bit to the new field builder, so it knows
             * whether it may modify that list or must copy it first; securities_ is then set to
             * null so nothing can read the stale list.
             */
            private RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> getSecuritiesFieldBuilder() {
                if (this.securitiesBuilder_ == null) {
                    this.securitiesBuilder_ = new RepeatedFieldBuilderV3<>(this.securities_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    this.securities_ = null;
                }
                return this.securitiesBuilder_;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Goes through the proto3 variant of the base-class setter.
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                // Delegates to the base class and narrows the return type for chaining.
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Copy-on-write for the enum list, following the same bit-2 rule as
             * ensureSecuritiesIsMutable.
             */
            private void ensureFieldsIsMutable() {
                if ((this.bitField0_ & 2) != 2) {
                    this.fields_ = new ArrayList<>(this.fields_);
                    this.bitField0_ |= 2;
                }
            }

            @Override
            public List<Integer> getFieldsValueList() {
                return Collections.unmodifiableList(this.fields_);
            }

            @Override
            public int getFieldsCount() {
                return this.fields_.size();
            }

            @Override
            public int getFieldsValue(int index) {
                return ((Integer) this.fields_.get(index)).intValue();
            }

            /**
             * Accepts any int, including numbers QuoteField lacks; those read back as UNRECOGNIZED
             * from getFields but are written exactly as given.
             */
            public Builder setFieldsValue(int index, int value) {
                ensureFieldsIsMutable();
                this.fields_.set(index, Integer.valueOf(value));
                onChanged();
                return this;
            }

            public Builder addFieldsValue(int value) {
                ensureFieldsIsMutable();
                this.fields_.add(Integer.valueOf(value));
                onChanged();
                return this;
            }

            /**
             * Unboxes each element in turn; a null element throws NullPointerException after the
             * earlier elements have already been appended, and onChanged is then skipped.
             */
            public Builder addAllFieldsValue(Iterable<Integer> values) {
                ensureFieldsIsMutable();
                Iterator<Integer> it = values.iterator();
                while (it.hasNext()) {
                    int value = it.next().intValue();
                    this.fields_.add(Integer.valueOf(value));
                }
                onChanged();
                return this;
            }

            @Override
            public List<QuoteFieldOuterClass.QuoteField> getFieldsList() {
                return new Internal.ListAdapter<>(this.fields_, GetStocksFieldsRequest.fields_converter_);
            }

            @Override
            public QuoteFieldOuterClass.QuoteField getFields(int index) {
                return (QuoteFieldOuterClass.QuoteField) GetStocksFieldsRequest.fields_converter_.convert(this.fields_.get(index));
            }

            /**
             * Stores the enum's number; null is rejected before the list is touched.
             */
            public Builder setFields(int index, QuoteFieldOuterClass.QuoteField value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFieldsIsMutable();
                this.fields_.set(index, Integer.valueOf(value.getNumber()));
                onChanged();
                return this;
            }

            /**
             * Appends the enum's number; null is rejected before the list is touched.
             */
            public Builder addFields(QuoteFieldOuterClass.QuoteField value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                ensureFieldsIsMutable();
                this.fields_.add(Integer.valueOf(value.getNumber()));
                onChanged();
                return this;
            }

            /**
             * Converts each enum to its number as it goes; a null element fails partway, after
             * earlier values have already been appended.
             */
            public Builder addAllFields(Iterable<? extends QuoteFieldOuterClass.QuoteField> values) {
                ensureFieldsIsMutable();
                for (QuoteFieldOuterClass.QuoteField value : values) {
                    this.fields_.add(Integer.valueOf(value.getNumber()));
                }
                onChanged();
                return this;
            }

            public Builder clearFields() {
                // Goes back to the shared empty list and clears bit 2, so the next add allocates a
                // fresh list.
                this.fields_ = Collections.emptyList();
                this.bitField0_ &= -3;
                onChanged();
                return this;
            }
        }

        /**
         * Read-only view of one entry, shared by Security and its Builder; the counter id is
         * available both as a String and as UTF-8 bytes.
         */
        public interface SecurityOrBuilder extends MessageOrBuilder {
            long getBackwardTimeStamp();

            String getCounterId();

            ByteString getCounterIdBytes();

            int getIndex();
        }
    }
}
