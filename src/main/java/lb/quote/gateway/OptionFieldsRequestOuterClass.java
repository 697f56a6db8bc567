/*
 * Defines a request message that carries a list of securities, each named by a counter id,
 * together with two lists of enum numbers (quote fields and subscribe types) and one boolean flag.
 * It also holds the descriptor plumbing that lets protobuf reflection see these fields. At class
 * load, the static block builds the file descriptor from embedded bytes plus two dependency
 * descriptors. It then caches the descriptors and accessor tables for the top-level message and
 * its nested Security message. OptionFieldsRequest and Security are immutable once built; their
 * Builders collect values and freeze their lists when handing them over. Parsing runs through each
 * PARSER into a private stream constructor, and writeTo relies on getSerializedSize having first
 * cached the packed enum payload lengths.
 */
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
import java.util.List;

public final class OptionFieldsRequestOuterClass {
    /**
     * Descriptor of the nested Security message, set once in the static block from the parent
     * message's first nested type.
     */
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_OptionFieldsRequest_Security_descriptor;
    /**
     * Reflection table for Security, bound to its single accessor name CounterId.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_OptionFieldsRequest_Security_fieldAccessorTable;
    /**
     * Descriptor of the top-level request message, taken from the first message type of the built
     * file descriptor.
     */
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_OptionFieldsRequest_descriptor;
    /**
     * Reflection table for the request, built from four accessor names given in field-number
     * order.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_OptionFieldsRequest_fieldAccessorTable;
    /**
     * Not final because the assigner callback assigns it, not the static initializer directly;
     * getDescriptor and the descriptor lookups below read it.
     */
    private static Descriptors.FileDescriptor descriptor;
    
    static {
        // Serialized file descriptor kept as escaped string data and passed unchanged to the
        // descriptor builder. It must stay consistent with the field numbers, wire tags and
        // accessor names used throughout this class.
        final String[] descriptorData = {
          "\n\031OptionFieldsRequest.proto\022\020lb.quote.ga" +
          "teway\032\020QuoteField.proto\032\023SubscribeType.p" +
          "roto\"\365\001\n\023OptionFieldsRequest\022B\n\nsecuriti" +
          "es\030\001 \003(\0132..lb.quote.gateway.OptionFields" +
          "Request.Security\022,\n\006fields\030\002 \003(\0162\034.lb.qu" +
          "ote.gateway.QuoteField\0221\n\010sub_type\030\003 \003(\016" +
          "2\037.lb.quote.gateway.SubscribeType\022\031\n\021nee" +
          "d_extend_quote\030\004 \001(\010\032\036\n\010Security\022\022\n\ncoun" +
          "ter_id\030\001 \001(\tB\022\n\020lb.quote.gatewayb\006proto3"
        };
        // internalBuildGeneratedFileFrom calls this back with the finished descriptor. The lookups
        // below call getDescriptor, so they must come after the build call that triggers this
        // assignment. Returning null supplies no extension registry.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(final Descriptors.FileDescriptor root) {
                OptionFieldsRequestOuterClass.descriptor = root;
                return null;
            }
        };
        // Resolves this file's imports against the quote field and subscribe type file
        // descriptors. Fetching them in the array argument initializes those classes before this
        // file is built.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { QuoteFieldOuterClass.getDescriptor(), SubscribeTypeOuterClass.getDescriptor() }, assigner);
        // Index 0 is the first top-level message; declaring another message ahead of it would
        // shift this lookup.
        internal_static_lb_quote_gateway_OptionFieldsRequest_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Each name is resolved reflectively into accessor methods such as getSubTypeList or
        // getNeedExtendQuote. The names must therefore match the method names on the message and
        // Builder, and stay in field order.
        internal_static_lb_quote_gateway_OptionFieldsRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_OptionFieldsRequest_descriptor, new String[] { "Securities", "Fields", "SubType", "NeedExtendQuote" });
        // Security is declared inside the request, so it is found among the parent's nested types,
        // not the file's top-level types.
        internal_static_lb_quote_gateway_OptionFieldsRequest_Security_descriptor = (Descriptors.Descriptor) internal_static_lb_quote_gateway_OptionFieldsRequest_descriptor.getNestedTypes().get(0);
        internal_static_lb_quote_gateway_OptionFieldsRequest_Security_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_OptionFieldsRequest_Security_descriptor, new String[] { "CounterId" });
        QuoteFieldOuterClass.getDescriptor();
        SubscribeTypeOuterClass.getDescriptor();
    }
    
    /**
     * Only a holder of static descriptor state; it is never instantiated.
     */
    private OptionFieldsRequestOuterClass() {
    }
    
    /**
     * Forwards to the lite overload, whose empty body shows this file contributes no extensions to
     * register.
     */
    public static void registerAllExtensions(final ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }
    
    public static void registerAllExtensions(final ExtensionRegistryLite registry) {
    }
    
    /**
     * Returns the descriptor stored by the assigner. The JVM runs the static block before any
     * static method executes, so callers never see it unset.
     */
    public static Descriptors.FileDescriptor getDescriptor() {
        return OptionFieldsRequestOuterClass.descriptor;
    }
    
    /**
     * Private accessor reached from the nested message and Builder classes, so they share the one
     * cached descriptor instead of looking it up again.
     */
    private static Descriptors.Descriptor getOptionFieldsRequestDescriptor() {
        return OptionFieldsRequestOuterClass.internal_static_lb_quote_gateway_OptionFieldsRequest_descriptor;
    }
    
    /**
     * Shared table returned to both OptionFieldsRequest and its Builder; each binds it to its
     * class pair through ensureFieldAccessorsInitialized.
     */
    private static GeneratedMessageV3.FieldAccessorTable getOptionFieldsRequestFieldAccessorTable() {
        return OptionFieldsRequestOuterClass.internal_static_lb_quote_gateway_OptionFieldsRequest_fieldAccessorTable;
    }
    
    private static Descriptors.Descriptor getSecurityDescriptor() {
        return OptionFieldsRequestOuterClass.internal_static_lb_quote_gateway_OptionFieldsRequest_Security_descriptor;
    }
    
    private static GeneratedMessageV3.FieldAccessorTable getSecurityFieldAccessorTable() {
        return OptionFieldsRequestOuterClass.internal_static_lb_quote_gateway_OptionFieldsRequest_Security_fieldAccessorTable;
    }
    
    /**
     * Read-only view implemented by both the message and its Builder, so code can read either
     * through one type. Each enum list has two views: the typed one maps numbers to constants,
     * while the Value one exposes the raw ints, including numbers that no constant matches.
     */
    public interface OptionFieldsRequestOrBuilder extends MessageOrBuilder
    {
        List<OptionFieldsRequest.Security> getSecuritiesList();
        
        OptionFieldsRequest.Security getSecurities(final int p0);
        
        int getSecuritiesCount();
        
        List<? extends OptionFieldsRequest.SecurityOrBuilder> getSecuritiesOrBuilderList();
        
        OptionFieldsRequest.SecurityOrBuilder getSecuritiesOrBuilder(final int p0);
        
        List<QuoteFieldOuterClass.QuoteField> getFieldsList();
        
        int getFieldsCount();
        
        QuoteFieldOuterClass.QuoteField getFields(final int p0);
        
        List<Integer> getFieldsValueList();
        
        int getFieldsValue(final int p0);
        
        List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList();
        
        int getSubTypeCount();
        
        SubscribeTypeOuterClass.SubscribeType getSubType(final int p0);
        
        List<Integer> getSubTypeValueList();
        
        int getSubTypeValue(final int p0);
        
        boolean getNeedExtendQuote();
    }
    
    /**
     * Immutable request holding repeated Security entries (field 1), packed quote field numbers
     * (field 2), packed subscribe type numbers (field 3) and a boolean (field 4). Instances come
     * only from the Builder, the parse constructor or DEFAULT_INSTANCE.
     */
    public static final class OptionFieldsRequest extends GeneratedMessageV3 implements OptionFieldsRequestOrBuilder
    {
        private static final long serialVersionUID = 0L;
        /**
         * Built messages keep no ownership bits; buildPartial sets this to zero.
         */
        private int bitField0_;
        public static final int SECURITIES_FIELD_NUMBER = 1;
        /**
         * Either the shared empty list or an unmodifiable list produced by parsing or building; it
         * is never mutated in place.
         */
        private List<Security> securities_;
        public static final int FIELDS_FIELD_NUMBER = 2;
        /**
         * Raw enum numbers for field 2. Keeping them as ints lets numbers without a matching
         * constant survive a parse and re-serialize round trip.
         */
        private List<Integer> fields_;
        /**
         * Maps a stored number to its QuoteField constant, or to UNRECOGNIZED when no constant
         * matches.
         */
        private static final Internal.ListAdapter.Converter<Integer, QuoteFieldOuterClass.QuoteField> fields_converter_;
        /**
         * Byte length of the packed field 2 payload, excluding the tag and the length prefix.
         * getSerializedSize writes it and writeTo reads it.
         */
        private int fieldsMemoizedSerializedSize;
        public static final int SUB_TYPE_FIELD_NUMBER = 3;
        private List<Integer> subType_;
        /**
         * Same role as fields_converter_, but for SubscribeType numbers.
         */
        private static final Internal.ListAdapter.Converter<Integer, SubscribeTypeOuterClass.SubscribeType> subType_converter_;
        /**
         * Packed payload length for field 3, kept in step with subType_ by getSerializedSize.
         */
        private int subTypeMemoizedSerializedSize;
        public static final int NEED_EXTEND_QUOTE_FIELD_NUMBER = 4;
        private boolean needExtendQuote_;
        /**
         * Tri-state cache for isInitialized: -1 means not computed yet, 1 means true and 0 means
         * false.
         */
        private byte memoizedIsInitialized;
        private static final OptionFieldsRequest DEFAULT_INSTANCE;
        private static final Parser<OptionFieldsRequest> PARSER;
        
        /**
         * Used by Builder.buildPartial. The base constructor takes the builder's unknown fields,
         * and buildPartial then copies the field values in afterwards.
         */
        private OptionFieldsRequest(final GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }
        
        /**
         * Default state is empty immutable lists and a false flag. It serves DEFAULT_INSTANCE and
         * is the starting point the parse constructor fills in.
         */
        private OptionFieldsRequest() {
            this.memoizedIsInitialized = -1;
            this.securities_ = Collections.emptyList();
            this.fields_ = Collections.emptyList();
            this.subType_ = Collections.emptyList();
            this.needExtendQuote_ = false;
        }
        
        public static final Descriptors.Descriptor getDescriptor() {
            return OptionFieldsRequestOuterClass.getOptionFieldsRequestDescriptor();
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // ensureFieldAccessorsInitialized binds the reflective table to this class and its
            // Builder on first use, and returns it ready on later calls.
            return OptionFieldsRequestOuterClass.getOptionFieldsRequestFieldAccessorTable().ensureFieldAccessorsInitialized(OptionFieldsRequest.class, Builder.class);
        }
        
        @Override
        public List<Security> getSecuritiesList() {
            // Returns the internal list itself. It is unmodifiable after parsing or building, so
            // callers cannot change the message through it.
            return this.securities_;
        }
        
        @Override
        public List<? extends SecurityOrBuilder> getSecuritiesOrBuilderList() {
            // Same list object as getSecuritiesList; Security already implements
            // SecurityOrBuilder, so no conversion is needed.
            return this.securities_;
        }
        
        @Override
        public int getSecuritiesCount() {
            return this.securities_.size();
        }
        
        @Override
        public Security getSecurities(final int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to count minus one, as the
            // backing list does.
            return this.securities_.get(index);
        }
        
        @Override
        public SecurityOrBuilder getSecuritiesOrBuilder(final int index) {
            return this.securities_.get(index);
        }
        
        @Override
        public List<QuoteFieldOuterClass.QuoteField> getFieldsList() {
            // Builds a new adapter on each call. Each element is converted on access through
            // fields_converter_, so unknown numbers read as UNRECOGNIZED instead of failing.
            return new Internal.ListAdapter<Integer, QuoteFieldOuterClass.QuoteField>(this.fields_, OptionFieldsRequest.fields_converter_);
        }
        
        @Override
        public int getFieldsCount() {
            return this.fields_.size();
        }
        
        @Override
        public QuoteFieldOuterClass.QuoteField getFields(final int index) {
            // Converts a single stored number; for example, a stored number with no QuoteField
            // constant returns UNRECOGNIZED.
            return OptionFieldsRequest.fields_converter_.convert(this.fields_.get(index));
        }
        
        @Override
        public List<Integer> getFieldsValueList() {
            // Exposes the raw stored ints with no copy, including numbers no QuoteField constant
            // covers.
            return (List<Integer>)this.fields_;
        }
        
        @Override
        public int getFieldsValue(final int index) {
            return this.fields_.get(index);
        }
        
        @Override
        public List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList() {
            // Typed view over subType_, converting lazily exactly like getFieldsList.
            return new Internal.ListAdapter<Integer, SubscribeTypeOuterClass.SubscribeType>(this.subType_, OptionFieldsRequest.subType_converter_);
        }
        
        @Override
        public int getSubTypeCount() {
            return this.subType_.size();
        }
        
        @Override
        public SubscribeTypeOuterClass.SubscribeType getSubType(final int index) {
            return OptionFieldsRequest.subType_converter_.convert(this.subType_.get(index));
        }
        
        @Override
        public List<Integer> getSubTypeValueList() {
            // Raw subscribe type numbers, with unknown numbers kept as read.
            return (List<Integer>)this.subType_;
        }
        
        @Override
        public int getSubTypeValue(final int index) {
            return this.subType_.get(index);
        }
        
        @Override
        public boolean getNeedExtendQuote() {
            return this.needExtendQuote_;
        }
        
        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the first call stores 1 and returns true.
            // Later calls answer from the cache.
            final byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = 1;
            return true;
        }
        
        @Override
        public void writeTo(final CodedOutputStream output) throws IOException {
            // This call must come first. It fills fieldsMemoizedSerializedSize and
            // subTypeMemoizedSerializedSize, which the packed length prefixes below read; skipping
            // it would write stale or zero lengths.
            this.getSerializedSize();
            // Each Security is written as field 1 under tag 10 with its own length prefix, in list
            // order.
            for (int i = 0; i < this.securities_.size(); ++i) {
                output.writeMessage(1, this.securities_.get(i));
            }
            // Packed encoding of field 2. Tag 18 is (2 << 3) | 2, the length-delimited wire type,
            // and it is followed by the payload length and then each value without a tag. An empty
            // list writes nothing, not even a zero-length record.
            if (this.getFieldsList().size() > 0) {
                output.writeUInt32NoTag(18);
                output.writeUInt32NoTag(this.fieldsMemoizedSerializedSize);
            }
            // Values are written bare; the loop does nothing for an empty list, matching the
            // skipped header above.
            for (int i = 0; i < this.fields_.size(); ++i) {
                output.writeEnumNoTag(this.fields_.get(i));
            }
            // Tag 26 is (3 << 3) | 2, the packed form of field 3.
            if (this.getSubTypeList().size() > 0) {
                output.writeUInt32NoTag(26);
                output.writeUInt32NoTag(this.subTypeMemoizedSerializedSize);
            }
            for (int i = 0; i < this.subType_.size(); ++i) {
                output.writeEnumNoTag(this.subType_.get(i));
            }
            // Follows the proto3 default rule: false is not written, so a false flag and an absent
            // flag encode identically.
            if (this.needExtendQuote_) {
                output.writeBool(4, this.needExtendQuote_);
            }
            // Unknown fields kept from parsing are written last, after the known fields in
            // ascending field-number order.
            this.unknownFields.writeTo(output);
        }
        
        @Override
        public int getSerializedSize() {
            // A value of -1 means the size has not been computed yet. The message is immutable, so
            // a cached size stays valid.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // computeMessageSize counts, for each element, the tag, the length varint and the
            // encoded Security body.
            for (int i = 0; i < this.securities_.size(); ++i) {
                size += CodedOutputStream.computeMessageSize(1, this.securities_.get(i));
            }
            int dataSize = 0;
            // Adds the varint length of each enum number. Example: fields_ = [1, 200] gives 1 + 2
            // = 3 payload bytes, because 200 needs two varint bytes.
            for (int j = 0; j < this.fields_.size(); ++j) {
                dataSize += CodedOutputStream.computeEnumSizeNoTag((int)this.fields_.get(j));
            }
            size += dataSize;
            // Adds one byte for tag 18 plus the varint length of the payload. Continuing the
            // example, field 2 costs 1 + 1 + 3 = 5 bytes.
            if (!this.getFieldsList().isEmpty()) {
                ++size;
                size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
            }
            // Stored even when the list is empty, so writeTo always reads a length that matches
            // the current contents.
            this.fieldsMemoizedSerializedSize = dataSize;
            dataSize = 0;
            for (int j = 0; j < this.subType_.size(); ++j) {
                dataSize += CodedOutputStream.computeEnumSizeNoTag((int)this.subType_.get(j));
            }
            size += dataSize;
            // Same header accounting for field 3, using tag 26.
            if (!this.getSubTypeList().isEmpty()) {
                ++size;
                size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
            }
            this.subTypeMemoizedSerializedSize = dataSize;
            // computeBoolSize(4, true) is 2 bytes: tag 32 and one value byte.
            if (this.needExtendQuote_) {
                size += CodedOutputStream.computeBoolSize(4, this.needExtendQuote_);
            }
            // Unknown fields count toward the total so the size matches everything writeTo emits.
            size += this.unknownFields.getSerializedSize();
            return this.memoizedSize = size;
        }
        
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof OptionFieldsRequest)) {
                // Any other type falls back to the base class comparison.
                return super.equals(obj);
            }
            final OptionFieldsRequest other = (OptionFieldsRequest)obj;
            // Enum lists are compared as raw numbers, so two different unknown numbers are unequal
            // even though both read as UNRECOGNIZED. Unknown fields must match too.
            return this.getSecuritiesList().equals(other.getSecuritiesList()) && this.fields_.equals(other.fields_) && this.subType_.equals(other.subType_) && this.getNeedExtendQuote() == other.getNeedExtendQuote() && this.unknownFields.equals(other.unknownFields);
        }
        
        @Override
        public int hashCode() {
            // Zero marks a hash that is not computed yet. A hash that happens to be zero is
            // recomputed on each call but stays correct.
            if (this.memoizedHashCode != 0) {
                return this.memoizedHashCode;
            }
            // Seeds the hash with the descriptor, so different message types with equal contents
            // tend to hash differently.
            int hash = 779 + getDescriptor().hashCode();
            // A repeated field contributes its field number and contents only when non-empty. An
            // empty list and an absent list hash the same, which keeps hashCode consistent with
            // equals.
            if (this.getSecuritiesCount() > 0) {
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getSecuritiesList().hashCode();
            }
            if (this.getFieldsCount() > 0) {
                hash = 37 * hash + 2;
                hash = 53 * hash + this.fields_.hashCode();
            }
            if (this.getSubTypeCount() > 0) {
                hash = 37 * hash + 3;
                hash = 53 * hash + this.subType_.hashCode();
            }
            // The flag is mixed in whether it is true or false, keyed by field number 4.
            hash = (hash * 37 + 4) * 53 + Internal.hashBoolean(this.getNeedExtendQuote());
            // Unknown fields are folded in last, consistent with equals comparing them.
            hash = hash * 29 + this.unknownFields.hashCode();
            return this.memoizedHashCode = hash;
        }
        
        /**
         * Every parseFrom overload delegates to PARSER. The byte-based overloads throw
         * InvalidProtocolBufferException on malformed input.
         */
        public static OptionFieldsRequest parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
            return OptionFieldsRequest.PARSER.parseFrom(data);
        }
        
        public static OptionFieldsRequest parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return OptionFieldsRequest.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static OptionFieldsRequest parseFrom(final ByteString data) throws InvalidProtocolBufferException {
            return OptionFieldsRequest.PARSER.parseFrom(data);
        }
        
        public static OptionFieldsRequest parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return OptionFieldsRequest.PARSER.parseFrom(data, extensionRegistry);
        }
        
        public static OptionFieldsRequest parseFrom(final byte[] data) throws InvalidProtocolBufferException {
            return OptionFieldsRequest.PARSER.parseFrom(data);
        }
        
        public static OptionFieldsRequest parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return OptionFieldsRequest.PARSER.parseFrom(data, extensionRegistry);
        }
        
        /**
         * Stream overloads go through parseWithIOException, so an underlying IOException reaches
         * the caller as itself rather than wrapped.
         */
        public static OptionFieldsRequest parseFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(OptionFieldsRequest.PARSER, input);
        }
        
        public static OptionFieldsRequest parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(OptionFieldsRequest.PARSER, input, extensionRegistry);
        }
        
        /**
         * Delimited forms read a varint length first, which lets several messages follow one
         * another on a single stream.
         */
        public static OptionFieldsRequest parseDelimitedFrom(final InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(OptionFieldsRequest.PARSER, input);
        }
        
        public static OptionFieldsRequest parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(OptionFieldsRequest.PARSER, input, extensionRegistry);
        }
        
        /**
         * Reads from an already positioned CodedInputStream, consuming input up to its end or
         * limit.
         */
        public static OptionFieldsRequest parseFrom(final CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(OptionFieldsRequest.PARSER, input);
        }
        
        public static OptionFieldsRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(OptionFieldsRequest.PARSER, input, extensionRegistry);
        }
        
        @Override
        public Builder newBuilderForType() {
            // Instance form of newBuilder, used by reflective code that holds only a message of
            // this type.
            return newBuilder();
        }
        
        public static Builder newBuilder() {
            // Starts an empty Builder by way of the default instance.
            return OptionFieldsRequest.DEFAULT_INSTANCE.toBuilder();
        }
        
        public static Builder newBuilder(final OptionFieldsRequest prototype) {
            // Returns a fresh builder with the prototype merged in; later edits to the builder do
            // not affect the prototype.
            return OptionFieldsRequest.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to merge, so a bare Builder is enough; any other
            // instance is copied in through mergeFrom.
            return (this == OptionFieldsRequest.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
        }
        
        @Override
        protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
            // Used when this message is edited as a child of a parent builder, so the child can
            // signal changes to its parent.
            return new Builder(parent);
        }
        
        public static OptionFieldsRequest getDefaultInstance() {
            return OptionFieldsRequest.DEFAULT_INSTANCE;
        }
        
        public static Parser<OptionFieldsRequest> parser() {
            return OptionFieldsRequest.PARSER;
        }
        
        @Override
        public Parser<OptionFieldsRequest> getParserForType() {
            return OptionFieldsRequest.PARSER;
        }
        
        @Override
        public OptionFieldsRequest getDefaultInstanceForType() {
            return OptionFieldsRequest.DEFAULT_INSTANCE;
        }
        
        /**
         * Parse constructor. It starts from the empty defaults via this() and reads tags until end
         * of input (tag 0) or until an unknown-field read reports a stop, appending as it goes.
         */
        private OptionFieldsRequest(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected up front, before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Bits 0x1, 0x2 and 0x4 record whether securities_, fields_ and subType_ were replaced
            // by fresh ArrayLists during this parse. Only those lists are wrapped in the finally
            // block.
            int mutable_bitField0_ = 0;
            final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    final int tag = input.readTag();
                    switch (tag) {
                        case 0: {
                            done = true;
                            continue;
                        }
                        // Tag 10 is (1 << 3) | 2. Each occurrence carries one length-delimited
                        // Security, and repeats append in order.
                        case 10: {
                            // The first element swaps the shared empty list for a private
                            // ArrayList; later elements reuse it.
                            if ((mutable_bitField0_ & 0x1) != 0x1) {
                                this.securities_ = new ArrayList<Security>();
                                mutable_bitField0_ |= 0x1;
                            }
                            this.securities_.add((Security)input.readMessage(Security.parser(), extensionRegistry));
                            continue;
                        }
                        // Tag 16 is (2 << 3) | 0, a single unpacked enum value. Accepting both
                        // this and the packed tag 18 lets the parser read either encoding, and
                        // both append to the same list.
                        case 16: {
                            // readEnum returns the raw number without checking it against
                            // QuoteField, so unknown numbers are stored too.
                            final int rawValue = input.readEnum();
                            if ((mutable_bitField0_ & 0x2) != 0x2) {
                                this.fields_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x2;
                            }
                            this.fields_.add(rawValue);
                            continue;
                        }
                        case 18: {
                            // pushLimit caps reading at the declared payload length, so the loop
                            // stops at the end of the packed run; popLimit then restores the outer
                            // limit. Example: tag 18, length 3, then three payload bytes encoding
                            // 1 and 200 yields [1, 200].
                            final int length = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                final int rawValue = input.readEnum();
                                if ((mutable_bitField0_ & 0x2) != 0x2) {
                                    this.fields_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x2;
                                }
                                this.fields_.add(rawValue);
                            }
                            input.popLimit(length);
                            continue;
                        }
                        // Tag 24 is (3 << 3) | 0, an unpacked subscribe type number.
                        case 24: {
                            final int rawValue = input.readEnum();
                            if ((mutable_bitField0_ & 0x4) != 0x4) {
                                this.subType_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x4;
                            }
                            this.subType_.add(rawValue);
                            continue;
                        }
                        case 26: {
                            // Packed subscribe types under tag 26, read within a pushed limit
                            // exactly like the packed quote fields above.
                            final int length = input.pushLimit(input.readRawVarint32());
                            while (input.getBytesUntilLimit() > 0) {
                                final int rawValue = input.readEnum();
                                if ((mutable_bitField0_ & 0x4) != 0x4) {
                                    this.subType_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x4;
                                }
                                this.subType_.add(rawValue);
                            }
                            input.popLimit(length);
                            continue;
                        }
                        // Tag 32 is (4 << 3) | 0. A later occurrence overwrites an earlier one.
                        case 32: {
                            this.needExtendQuote_ = input.readBool();
                            continue;
                        }
                        default: {
                            // Tags not handled above are kept in unknownFields. A false return
                            // ends the loop, just as tag 0 does.
                            if (this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                continue;
                            }
                            done = true;
                            continue;
                        }
                    }
                }
            }
            catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so callers such as Builder.mergeFrom can
                // recover what was read before the failure.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e2) {
                // Any other IO failure is wrapped so callers see one exception type, with the
                // partial message attached in the same way.
                throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
            }
            finally {
                // Runs on success and on failure alike, so even a partial message ends up with
                // unmodifiable lists and built unknown fields.
                if ((mutable_bitField0_ & 0x1) == 0x1) {
                    this.securities_ = Collections.unmodifiableList((List<? extends Security>)this.securities_);
                }
                if ((mutable_bitField0_ & 0x2) == 0x2) {
                    this.fields_ = Collections.unmodifiableList((List<? extends Integer>)this.fields_);
                }
                if ((mutable_bitField0_ & 0x4) == 0x4) {
                    this.subType_ = Collections.unmodifiableList((List<? extends Integer>)this.subType_);
                }
                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        
        static {
            // Falls back to UNRECOGNIZED when valueOf yields null for a number that has no
            // constant, so typed views never return null.
            fields_converter_ = new Internal.ListAdapter.Converter<Integer, QuoteFieldOuterClass.QuoteField>() {
                public QuoteFieldOuterClass.QuoteField convert(final Integer from) {
                    final QuoteFieldOuterClass.QuoteField result = QuoteFieldOuterClass.QuoteField.valueOf(from);
                    return (result == null) ? QuoteFieldOuterClass.QuoteField.UNRECOGNIZED : result;
                }
            };
            // Same fallback for subscribe type numbers.
            subType_converter_ = new Internal.ListAdapter.Converter<Integer, SubscribeTypeOuterClass.SubscribeType>() {
                public SubscribeTypeOuterClass.SubscribeType convert(final Integer from) {
                    final SubscribeTypeOuterClass.SubscribeType result = SubscribeTypeOuterClass.SubscribeType.valueOf(from);
                    return (result == null) ? SubscribeTypeOuterClass.SubscribeType.UNRECOGNIZED : result;
                }
            };
            // Shared empty message returned by getDefaultInstance and compared by identity in
            // toBuilder and mergeFrom.
            DEFAULT_INSTANCE = new OptionFieldsRequest();
            // Only parsePartialFrom is supplied here; AbstractParser builds the parseFrom and
            // parseDelimitedFrom variants on top of it.
            PARSER = new AbstractParser<OptionFieldsRequest>() {
                @Override
                public OptionFieldsRequest parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new OptionFieldsRequest(input, extensionRegistry);
                }
            };
        }
        
        /**
         * Read-only view of a Security shared by the message and its Builder; the id can be read
         * as text or as UTF-8 bytes.
         */
        public interface SecurityOrBuilder extends MessageOrBuilder
        {
            String getCounterId();
            
            ByteString getCounterIdBytes();
        }
        
        /**
         * Nested message with one string field, the counter id (field 1). Its lifecycle follows
         * the outer message: built by its Builder or parsed through its PARSER, and immutable
         * afterwards.
         */
        public static final class Security extends GeneratedMessageV3 implements SecurityOrBuilder
        {
            private static final long serialVersionUID = 0L;
            public static final int COUNTER_ID_FIELD_NUMBER = 1;
            /**
             * Holds either a String or a ByteString with the same UTF-8 content, and the getters
             * swap in whichever form was last requested. It is volatile so the swapped-in form is
             * visible across threads; both forms are equivalent, so a race only repeats a
             * conversion.
             */
            private volatile Object counterId_;
            private byte memoizedIsInitialized;
            private static final Security DEFAULT_INSTANCE;
            private static final Parser<Security> PARSER;
            
            private Security(final GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = -1;
            }
            
            private Security() {
                this.memoizedIsInitialized = -1;
                // The empty string is the proto3 default, and it is never written by writeTo.
                this.counterId_ = "";
            }
            
            public static final Descriptors.Descriptor getDescriptor() {
                return OptionFieldsRequestOuterClass.getSecurityDescriptor();
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OptionFieldsRequestOuterClass.getSecurityFieldAccessorTable().ensureFieldAccessorsInitialized(Security.class, Builder.class);
            }
            
            @Override
            public String getCounterId() {
                // If the field holds parsed bytes, they are decoded once and the String is cached
                // so later calls skip decoding.
                final Object ref = this.counterId_;
                if (ref instanceof String) {
                    return (String)ref;
                }
                final ByteString bs = (ByteString)ref;
                final String s = bs.toStringUtf8();
                this.counterId_ = s;
                return s;
            }
            
            @Override
            public ByteString getCounterIdBytes() {
                // The inverse case: a String is encoded once and the bytes are cached, which
                // serialization then reuses.
                final Object ref = this.counterId_;
                if (ref instanceof String) {
                    final ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.counterId_ = b;
                    return b;
                }
                return (ByteString)ref;
            }
            
            @Override
            public final boolean isInitialized() {
                // Security has no required fields, so this memo settles on true after the first
                // call.
                final byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
            
            @Override
            public void writeTo(final CodedOutputStream output) throws IOException {
                // An empty id is the default and is skipped. Otherwise the id is written under tag
                // 10 with a length and its UTF-8 bytes; writeString accepts either stored form.
                if (!this.getCounterIdBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.counterId_);
                }
                this.unknownFields.writeTo(output);
            }
            
            @Override
            public int getSerializedSize() {
                int size = this.memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                // Uses the same rule as writeTo so the size matches the bytes written. Example: a
                // five-character ASCII id costs 1 tag + 1 length + 5 = 7 bytes.
                if (!this.getCounterIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, this.counterId_);
                }
                size += this.unknownFields.getSerializedSize();
                return this.memoizedSize = size;
            }
            
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Security)) {
                    return super.equals(obj);
                }
                final Security other = (Security)obj;
                // Compares decoded strings, so a String copy and a ByteString copy of the same id
                // are equal.
                return this.getCounterId().equals(other.getCounterId()) && this.unknownFields.equals(other.unknownFields);
            }
            
            @Override
            public int hashCode() {
                if (this.memoizedHashCode != 0) {
                    return this.memoizedHashCode;
                }
                int hash = 779 + getDescriptor().hashCode();
                // Field 1 is always mixed in, even when the id is empty.
                hash = 37 * hash + 1;
                hash = 53 * hash + this.getCounterId().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                return this.memoizedHashCode = hash;
            }
            
            /**
             * Parse entry points mirror those of the outer message and all delegate to
             * Security.PARSER.
             */
            public static Security parseFrom(final ByteBuffer data) throws InvalidProtocolBufferException {
                return Security.PARSER.parseFrom(data);
            }
            
            public static Security parseFrom(final ByteBuffer data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Security.PARSER.parseFrom(data, extensionRegistry);
            }
            
            public static Security parseFrom(final ByteString data) throws InvalidProtocolBufferException {
                return Security.PARSER.parseFrom(data);
            }
            
            public static Security parseFrom(final ByteString data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Security.PARSER.parseFrom(data, extensionRegistry);
            }
            
            public static Security parseFrom(final byte[] data) throws InvalidProtocolBufferException {
                return Security.PARSER.parseFrom(data);
            }
            
            public static Security parseFrom(final byte[] data, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return Security.PARSER.parseFrom(data, extensionRegistry);
            }
            
            public static Security parseFrom(final InputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Security.PARSER, input);
            }
            
            public static Security parseFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Security.PARSER, input, extensionRegistry);
            }
            
            public static Security parseDelimitedFrom(final InputStream input) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(Security.PARSER, input);
            }
            
            public static Security parseDelimitedFrom(final InputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseDelimitedWithIOException(Security.PARSER, input, extensionRegistry);
            }
            
            public static Security parseFrom(final CodedInputStream input) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Security.PARSER, input);
            }
            
            public static Security parseFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                return GeneratedMessageV3.parseWithIOException(Security.PARSER, input, extensionRegistry);
            }
            
            @Override
            public Builder newBuilderForType() {
                return newBuilder();
            }
            
            public static Builder newBuilder() {
                return Security.DEFAULT_INSTANCE.toBuilder();
            }
            
            public static Builder newBuilder(final Security prototype) {
                return Security.DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }
            
            @Override
            public Builder toBuilder() {
                // The default instance starts from a bare Builder; any other instance has its id
                // and unknown fields merged in.
                return (this == Security.DEFAULT_INSTANCE) ? new Builder() : new Builder().mergeFrom(this);
            }
            
            @Override
            protected Builder newBuilderForType(final GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }
            
            public static Security getDefaultInstance() {
                return Security.DEFAULT_INSTANCE;
            }
            
            public static Parser<Security> parser() {
                return Security.PARSER;
            }
            
            @Override
            public Parser<Security> getParserForType() {
                return Security.PARSER;
            }
            
            @Override
            public Security getDefaultInstanceForType() {
                return Security.DEFAULT_INSTANCE;
            }
            
            /**
             * Parse constructor for Security. Tag 10 holds the counter id, and a repeated tag 10
             * replaces the earlier value.
             */
            private Security(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                if (extensionRegistry == null) {
                    throw new NullPointerException();
                }
                final UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                try {
                    while (!done) {
                        final int tag = input.readTag();
                        switch (tag) {
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 10: {
                                // readStringRequireUtf8 throws on invalid UTF-8, so a parsed id is
                                // always valid text.
                                this.counterId_ = input.readStringRequireUtf8();
                                continue;
                            }
                            default: {
                                if (this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    continue;
                                }
                                done = true;
                                continue;
                            }
                        }
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    throw e.setUnfinishedMessage(this);
                }
                catch (IOException e2) {
                    throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                }
                finally {
                    // Unknown fields are built even when parsing fails, so a partial Security
                    // attached to an exception is complete in form.
                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }
            }
            
            static {
                // Shared empty Security, used by the outer Builder when adding blank nested
                // builders.
                DEFAULT_INSTANCE = new Security();
                PARSER = new AbstractParser<Security>() {
                    @Override
                    public Security parsePartialFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                        return new Security(input, extensionRegistry);
                    }
                };
            }
            
            /**
             * Mutable builder for Security. Its counter id uses the same String-or-ByteString
             * storage as the message.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SecurityOrBuilder
            {
                /**
                 * Holds a String or a ByteString, swapped by the getters in the same way as the
                 * message field.
                 */
                private Object counterId_;
                
                public static final Descriptors.Descriptor getDescriptor() {
                    return OptionFieldsRequestOuterClass.getSecurityDescriptor();
                }
                
                @Override
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return OptionFieldsRequestOuterClass.getSecurityFieldAccessorTable().ensureFieldAccessorsInitialized(Security.class, Builder.class);
                }
                
                /**
                 * Starts with an empty id. There are no message-typed fields, so there are no
                 * field builders to force.
                 */
                private Builder() {
                    this.counterId_ = "";
                    this.maybeForceBuilderInitialization();
                }
                
                private Builder(final GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    this.counterId_ = "";
                    this.maybeForceBuilderInitialization();
                }
                
                private void maybeForceBuilderInitialization() {
                    if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
                }
                
                @Override
                public Builder clear() {
                    super.clear();
                    // super.clear resets the unknown fields; only this builder's own field is
                    // reset here.
                    this.counterId_ = "";
                    return this;
                }
                
                @Override
                public Descriptors.Descriptor getDescriptorForType() {
                    return OptionFieldsRequestOuterClass.getSecurityDescriptor();
                }
                
                @Override
                public Security getDefaultInstanceForType() {
                    return Security.getDefaultInstance();
                }
                
                @Override
                public Security build() {
                    // isInitialized is always true for Security, so build returns the same result
                    // as buildPartial.
                    final Security result = this.buildPartial();
                    if (!result.isInitialized()) {
                        throw AbstractMessage.Builder.newUninitializedMessageException(result);
                    }
                    return result;
                }
                
                @Override
                public Security buildPartial() {
                    // Hands over the stored reference. Both String and ByteString are immutable,
                    // and later setter calls only replace the builder's reference, so the built
                    // message is unaffected.
                    final Security result = new Security(this);
                    result.counterId_ = this.counterId_;
                    this.onBuilt();
                    return result;
                }
                
                @Override
                public Builder clone() {
                    return (Builder)super.clone();
                }
                
                @Override
                public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                    return (Builder)super.setField(field, value);
                }
                
                @Override
                public Builder clearField(final Descriptors.FieldDescriptor field) {
                    return (Builder)super.clearField(field);
                }
                
                @Override
                public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                    return (Builder)super.clearOneof(oneof);
                }
                
                @Override
                public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                    return (Builder)super.setRepeatedField(field, index, value);
                }
                
                @Override
                public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                    return (Builder)super.addRepeatedField(field, value);
                }
                
                @Override
                public Builder mergeFrom(final Message other) {
                    // Takes the typed path for Security instances; other message types go through
                    // the base class's reflective merge.
                    if (other instanceof Security) {
                        return this.mergeFrom((Security)other);
                    }
                    super.mergeFrom(other);
                    return this;
                }
                
                public Builder mergeFrom(final Security other) {
                    // Merging the default instance changes nothing, so it returns early without
                    // notifying listeners.
                    if (other == Security.getDefaultInstance()) {
                        return this;
                    }
                    // Proto3 merge rule: only a non-empty id overwrites, so merging "" keeps the
                    // current value.
                    if (!other.getCounterId().isEmpty()) {
                        this.counterId_ = other.counterId_;
                        this.onChanged();
                    }
                    // Unknown fields from the other message are merged into this builder's set,
                    // not replaced.
                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
                
                @Override
                public final boolean isInitialized() {
                    return true;
                }
                
                @Override
                public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                    Security parsedMessage = null;
                    try {
                        // parsePartialFrom reads without the initialization check, which matches
                        // build's check for this message anyway.
                        parsedMessage = (Security)Security.PARSER.parsePartialFrom(input, extensionRegistry);
                    }
                    catch (InvalidProtocolBufferException e) {
                        // On failure, whatever was read is recovered so the finally block can
                        // still merge it before the exception leaves; the builder keeps the fields
                        // read up to the error.
                        parsedMessage = (Security)e.getUnfinishedMessage();
                        // unwrapIOException rethrows the underlying IOException when one caused
                        // the failure.
                        throw e.unwrapIOException();
                    }
                    finally {
                        if (parsedMessage != null) {
                            this.mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                
                @Override
                public String getCounterId() {
                    final Object ref = this.counterId_;
                    // Decodes parsed bytes once and caches the String, as the message getter does.
                    if (!(ref instanceof String)) {
                        final ByteString bs = (ByteString)ref;
                        final String s = bs.toStringUtf8();
                        this.counterId_ = s;
                        return s;
                    }
                    return (String)ref;
                }
                
                @Override
                public ByteString getCounterIdBytes() {
                    final Object ref = this.counterId_;
                    if (ref instanceof String) {
                        final ByteString b = ByteString.copyFromUtf8((String)ref);
                        this.counterId_ = b;
                        return b;
                    }
                    return (ByteString)ref;
                }
                
                public Builder setCounterId(final String value) {
                    // A null id is rejected. The String is stored as is and converted to bytes
                    // only when needed.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.counterId_ = value;
                    this.onChanged();
                    return this;
                }
                
                public Builder clearCounterId() {
                    // The default instance's id is "", so this resets the builder to an empty id.
                    this.counterId_ = Security.getDefaultInstance().getCounterId();
                    this.onChanged();
                    return this;
                }
                
                public Builder setCounterIdBytes(final ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    // Validates UTF-8 before storing, so invalid bytes throw here and a built
                    // message never carries invalid text.
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.counterId_ = value;
                    this.onChanged();
                    return this;
                }
                
                @Override
                public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                    // Uses the base class's proto3 variant for replacing unknown fields.
                    return super.setUnknownFieldsProto3(unknownFields);
                }
                
                @Override
                public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                    return super.mergeUnknownFields(unknownFields);
                }
            }
        }
        
        /**
         * Mutable builder for the request. Plain lists are copied on write according to the
         * ownership bits in bitField0_. For securities, a RepeatedFieldBuilderV3 takes over once
         * nested builders are requested.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements OptionFieldsRequestOrBuilder
        {
            /**
             * Used only while securitiesBuilder_ is null; it is set to null once the field builder
             * takes over.
             */
            private List<Security> securities_;
            /**
             * Created lazily by getSecuritiesFieldBuilder. From then on it owns the security list,
             * and every securities method defers to it.
             */
            private RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> securitiesBuilder_;
            /**
             * Raw quote field numbers, either shared (bit 0x2 clear) or privately owned (bit 0x2
             * set).
             */
            private List<Integer> fields_;
            /**
             * Raw subscribe type numbers, with ownership recorded in bit 0x4.
             */
            private List<Integer> subType_;
            private boolean needExtendQuote_;
            /**
             * Ownership bits: 0x1, 0x2 and 0x4 are set when securities_, fields_ and subType_ are
             * private ArrayLists this builder may mutate. A bit is cleared when its list is shared
             * (the empty list, another message's list, or one handed to a built message), so the
             * next edit copies first.
             */
            private int bitField0_;
            
            public static final Descriptors.Descriptor getDescriptor() {
                return OptionFieldsRequestOuterClass.getOptionFieldsRequestDescriptor();
            }
            
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return OptionFieldsRequestOuterClass.getOptionFieldsRequestFieldAccessorTable().ensureFieldAccessorsInitialized(OptionFieldsRequest.class, Builder.class);
            }
            
            private Builder() {
                this.securities_ = Collections.emptyList();
                this.fields_ = Collections.emptyList();
                this.subType_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }
            
            private Builder(final GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.securities_ = Collections.emptyList();
                this.fields_ = Collections.emptyList();
                this.subType_ = Collections.emptyList();
                this.maybeForceBuilderInitialization();
            }
            
            private void maybeForceBuilderInitialization() {
                // alwaysUseFieldBuilders is a base-class switch. When it is set, the securities
                // field builder exists from the start.
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    this.getSecuritiesFieldBuilder();
                }
            }
            
            @Override
            public Builder clear() {
                super.clear();
                // Without a field builder, the list is replaced and bit 0x1 cleared. With one, the
                // builder is emptied in place instead of being replaced.
                if (this.securitiesBuilder_ == null) {
                    this.securities_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                }
                else {
                    this.securitiesBuilder_.clear();
                }
                this.fields_ = Collections.emptyList();
                this.subType_ = Collections.emptyList();
                // The mask 0xFFFFFFF9 clears bits 0x2 and 0x4 together, since both lists were just
                // reset to the shared empty list.
                this.bitField0_ &= 0xFFFFFFF9;
                this.needExtendQuote_ = false;
                return this;
            }
            
            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return OptionFieldsRequestOuterClass.getOptionFieldsRequestDescriptor();
            }
            
            @Override
            public OptionFieldsRequest getDefaultInstanceForType() {
                return OptionFieldsRequest.getDefaultInstance();
            }
            
            @Override
            public OptionFieldsRequest build() {
                // isInitialized is always true for this message, so build never throws from this
                // check.
                final OptionFieldsRequest result = this.buildPartial();
                if (!result.isInitialized()) {
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }
                return result;
            }
            
            @Override
            public OptionFieldsRequest buildPartial() {
                final OptionFieldsRequest result = new OptionFieldsRequest(this);
                final int from_bitField0_ = this.bitField0_;
                // Freezes the builder's own list and clears bit 0x1, so the built message and the
                // builder share an unmodifiable list. Any later edit on the builder copies it
                // first through ensureSecuritiesIsMutable.
                if (this.securitiesBuilder_ == null) {
                    if ((from_bitField0_ & 0x1) == 0x1) {
                        this.securities_ = Collections.unmodifiableList((List<? extends Security>)this.securities_);
                        this.bitField0_ &= 0xFFFFFFFE;
                    }
                    result.securities_ = this.securities_;
                }
                else {
                    // The field builder builds each nested builder and returns an immutable list
                    // for the message.
                    result.securities_ = this.securitiesBuilder_.build();
                }
                // Same freeze-and-share for fields_; the mask 0xFFFFFFFD clears only bit 0x2. The
                // securities step never touches bit 0x2, so reading this.bitField0_ gives the same
                // answer as from_bitField0_.
                if ((this.bitField0_ & 0x2) == 0x2) {
                    this.fields_ = Collections.unmodifiableList((List<? extends Integer>)this.fields_);
                    this.bitField0_ &= 0xFFFFFFFD;
                }
                result.fields_ = this.fields_;
                // Same treatment for subType_; the mask 0xFFFFFFFB clears only bit 0x4.
                if ((this.bitField0_ & 0x4) == 0x4) {
                    this.subType_ = Collections.unmodifiableList((List<? extends Integer>)this.subType_);
                    this.bitField0_ &= 0xFFFFFFFB;
                }
                result.subType_ = this.subType_;
                // The flag is copied as is, including false.
                result.needExtendQuote_ = this.needExtendQuote_;
                result.bitField0_ = 0;
                this.onBuilt();
                return result;
            }
            
            @Override
            public Builder clone() {
                return (Builder)super.clone();
            }
            
            @Override
            public Builder setField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder)super.setField(field, value);
            }
            
            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {
                return (Builder)super.clearField(field);
            }
            
            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return (Builder)super.clearOneof(oneof);
            }
            
            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return (Builder)super.setRepeatedField(field, index, value);
            }
            
            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return (Builder)super.addRepeatedField(field, value);
            }
            
            @Override
            public Builder mergeFrom(final Message other) {
                // Takes the typed path when possible; other message types merge reflectively
                // through the base class.
                if (other instanceof OptionFieldsRequest) {
                    return this.mergeFrom((OptionFieldsRequest)other);
                }
                super.mergeFrom(other);
                return this;
            }
            
            public Builder mergeFrom(final OptionFieldsRequest other) {
                // Merging the default instance is a no-op and returns early without notifying
                // listeners.
                if (other == OptionFieldsRequest.getDefaultInstance()) {
                    return this;
                }
                if (this.securitiesBuilder_ == null) {
                    // If this builder's list is empty, the other message's immutable list is
                    // adopted without copying and bit 0x1 is cleared, so later edits copy it.
                    // Otherwise the list is made mutable and the other elements are appended after
                    // this builder's own.
                    if (!other.securities_.isEmpty()) {
                        if (this.securities_.isEmpty()) {
                            this.securities_ = other.securities_;
                            this.bitField0_ &= 0xFFFFFFFE;
                        }
                        else {
                            this.ensureSecuritiesIsMutable();
                            this.securities_.addAll(other.securities_);
                        }
                        this.onChanged();
                    }
                }
                else if (!other.securities_.isEmpty()) {
                    // An empty field builder is discarded and the other list adopted, as on the
                    // plain path. A new field builder is created only when alwaysUseFieldBuilders
                    // requires one.
                    if (this.securitiesBuilder_.isEmpty()) {
                        this.securitiesBuilder_.dispose();
                        this.securitiesBuilder_ = null;
                        this.securities_ = other.securities_;
                        this.bitField0_ &= 0xFFFFFFFE;
                        this.securitiesBuilder_ = (GeneratedMessageV3.alwaysUseFieldBuilders ? this.getSecuritiesFieldBuilder() : null);
                    }
                    else {
                        // A non-empty field builder appends the other message's elements after its
                        // own.
                        this.securitiesBuilder_.addAllMessages(other.securities_);
                    }
                }
                // Same share-or-append rule for raw quote field numbers. Duplicates are kept, so
                // merging [1] into [1] gives [1, 1].
                if (!other.fields_.isEmpty()) {
                    if (this.fields_.isEmpty()) {
                        this.fields_ = other.fields_;
                        this.bitField0_ &= 0xFFFFFFFD;
                    }
                    else {
                        this.ensureFieldsIsMutable();
                        this.fields_.addAll(other.fields_);
                    }
                    this.onChanged();
                }
                // Subscribe type numbers merge the same way, using bit 0x4.
                if (!other.subType_.isEmpty()) {
                    if (this.subType_.isEmpty()) {
                        this.subType_ = other.subType_;
                        this.bitField0_ &= 0xFFFFFFFB;
                    }
                    else {
                        this.ensureSubTypeIsMutable();
                        this.subType_.addAll(other.subType_);
                    }
                    this.onChanged();
                }
                // Only true propagates: merging a message whose flag is false leaves this
                // builder's value unchanged.
                if (other.getNeedExtendQuote()) {
                    this.setNeedExtendQuote(other.getNeedExtendQuote());
                }
                // Unknown fields are merged rather than replaced, after all known fields.
                this.mergeUnknownFields(other.unknownFields);
                this.onChanged();
                return this;
            }
            
            @Override
            public final boolean isInitialized() {
                return true;
            }
            
            @Override
            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry) throws IOException {
                OptionFieldsRequest parsedMessage = null;
                try {
                    // Parses a complete message first, then merges it, so values already in the
                    // builder are combined with the parsed ones according to the merge rules
                    // above.
                    parsedMessage = (OptionFieldsRequest)OptionFieldsRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                }
                catch (InvalidProtocolBufferException e) {
                    // Recovers the fields read before a failure; the finally block merges them
                    // before the exception propagates.
                    parsedMessage = (OptionFieldsRequest)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            
            private void ensureSecuritiesIsMutable() {
                // Copy-on-write: a shared or unmodifiable list is copied into a new ArrayList
                // once, and bit 0x1 is set so further edits go straight to the copy.
                if ((this.bitField0_ & 0x1) != 0x1) {
                    this.securities_ = new ArrayList<Security>(this.securities_);
                    this.bitField0_ |= 0x1;
                }
            }
            
            @Override
            public List<Security> getSecuritiesList() {
                if (this.securitiesBuilder_ == null) {
                    // Wrapped so callers cannot edit the list directly and get around the
                    // ownership bit.
                    return Collections.unmodifiableList((List<? extends Security>)this.securities_);
                }
                return this.securitiesBuilder_.getMessageList();
            }
            
            @Override
            public int getSecuritiesCount() {
                if (this.securitiesBuilder_ == null) {
                    return this.securities_.size();
                }
                // In field-builder mode the count comes from the field builder, because
                // securities_ is null there.
                return this.securitiesBuilder_.getCount();
            }
            
            @Override
            public Security getSecurities(final int index) {
                if (this.securitiesBuilder_ == null) {
                    return this.securities_.get(index);
                }
                return this.securitiesBuilder_.getMessage(index);
            }
            
            public Builder setSecurities(final int index, final Security value) {
                if (this.securitiesBuilder_ == null) {
                    // The null check applies on the plain-list path; in field-builder mode the
                    // value goes straight to securitiesBuilder_.
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureSecuritiesIsMutable();
                    // Replaces the element at index; an index outside the current size throws.
                    this.securities_.set(index, value);
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.setMessage(index, value);
                }
                return this;
            }
            
            public Builder setSecurities(final int index, final Security.Builder builderForValue) {
                if (this.securitiesBuilder_ == null) {
                    this.ensureSecuritiesIsMutable();
                    // builderForValue.build() runs at call time, so later changes to that builder
                    // do not reach this list.
                    this.securities_.set(index, builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            
            public Builder addSecurities(final Security value) {
                if (this.securitiesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureSecuritiesIsMutable();
                    // Appends at the end and keeps insertion order, which is also the order
                    // written to the wire.
                    this.securities_.add(value);
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.addMessage(value);
                }
                return this;
            }
            
            public Builder addSecurities(final int index, final Security value) {
                if (this.securitiesBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    this.ensureSecuritiesIsMutable();
                    // Inserts at index and shifts later elements up; an index equal to the size
                    // appends.
                    this.securities_.add(index, value);
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.addMessage(index, value);
                }
                return this;
            }
            
            public Builder addSecurities(final Security.Builder builderForValue) {
                if (this.securitiesBuilder_ == null) {
                    this.ensureSecuritiesIsMutable();
                    this.securities_.add(builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            
            public Builder addSecurities(final int index, final Security.Builder builderForValue) {
                if (this.securitiesBuilder_ == null) {
                    this.ensureSecuritiesIsMutable();
                    this.securities_.add(index, builderForValue.build());
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            
            public Builder addAllSecurities(final Iterable<? extends Security> values) {
                if (this.securitiesBuilder_ == null) {
                    this.ensureSecuritiesIsMutable();
                    // Appends every element of values after the existing ones.
                    AbstractMessageLite.Builder.addAll((Iterable)values, this.securities_);
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.addAllMessages((Iterable)values);
                }
                return this;
            }
            
            public Builder clearSecurities() {
                if (this.securitiesBuilder_ == null) {
                    // Resets to the shared empty list and clears bit 0x1, so the next add
                    // allocates a fresh list.
                    this.securities_ = Collections.emptyList();
                    this.bitField0_ &= 0xFFFFFFFE;
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.clear();
                }
                return this;
            }
            
            public Builder removeSecurities(final int index) {
                if (this.securitiesBuilder_ == null) {
                    this.ensureSecuritiesIsMutable();
                    // Removes the element and shifts later elements down; an invalid index throws.
                    this.securities_.remove(index);
                    this.onChanged();
                }
                else {
                    this.securitiesBuilder_.remove(index);
                }
                return this;
            }
            
            /**
             * Switches to field-builder mode. The returned builder edits that element in place,
             * and its changes appear in the next build.
             */
            public Security.Builder getSecuritiesBuilder(final int index) {
                return this.getSecuritiesFieldBuilder().getBuilder(index);
            }
            
            @Override
            public SecurityOrBuilder getSecuritiesOrBuilder(final int index) {
                if (this.securitiesBuilder_ == null) {
                    return this.securities_.get(index);
                }
                // Returns a live builder view when one has been opened for that element, otherwise
                // the built message.
                return this.securitiesBuilder_.getMessageOrBuilder(index);
            }
            
            @Override
            public List<? extends SecurityOrBuilder> getSecuritiesOrBuilderList() {
                if (this.securitiesBuilder_ != null) {
                    return this.securitiesBuilder_.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList((List<? extends SecurityOrBuilder>)this.securities_);
            }
            
            public Security.Builder addSecuritiesBuilder() {
                // Appends a new empty Security builder, switching to field-builder mode if it is
                // not already active.
                return this.getSecuritiesFieldBuilder().addBuilder(Security.getDefaultInstance());
            }
            
            public Security.Builder addSecuritiesBuilder(final int index) {
                return this.getSecuritiesFieldBuilder().addBuilder(index, Security.getDefaultInstance());
            }
            
            /**
             * Every element is exposed as an editable builder, which switches to field-builder
             * mode.
             */
            public List<Security.Builder> getSecuritiesBuilderList() {
                return this.getSecuritiesFieldBuilder().getBuilderList();
            }
            
            private RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> getSecuritiesFieldBuilder() {
                if (this.securitiesBuilder_ == null) {
                    // Hands over the current list and tells the field builder whether this builder
                    // already owns it (bit 0x1), so it can copy before mutating. securities_ is
                    // set to null so no path reads the stale list.
                    this.securitiesBuilder_ = new RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder>(this.securities_, (this.bitField0_ & 0x1) == 0x1, this.getParentForChildren(), this.isClean());
                    this.securities_ = null;
                }
                return this.securitiesBuilder_;
            }
            
            private void ensureFieldsIsMutable() {
                // Same copy-on-write as for securities, tracked by bit 0x2.
                if ((this.bitField0_ & 0x2) != 0x2) {
                    this.fields_ = new ArrayList<Integer>(this.fields_);
                    this.bitField0_ |= 0x2;
                }
            }
            
            @Override
            public List<QuoteFieldOuterClass.QuoteField> getFieldsList() {
                // Wraps the list object held at call time. An adapter taken earlier does not see
                // edits made after ensureFieldsIsMutable swaps in a copy.
                return new Internal.ListAdapter<Integer, QuoteFieldOuterClass.QuoteField>(this.fields_, OptionFieldsRequest.fields_converter_);
            }
            
            @Override
            public int getFieldsCount() {
                return this.fields_.size();
            }
            
            @Override
            public QuoteFieldOuterClass.QuoteField getFields(final int index) {
                return OptionFieldsRequest.fields_converter_.convert(this.fields_.get(index));
            }
            
            @Override
            public List<Integer> getFieldsValueList() {
                // Wrapped as unmodifiable so edits go through the setters, which maintain the
                // ownership bit.
                return Collections.unmodifiableList((List<? extends Integer>)this.fields_);
            }
            
            @Override
            public int getFieldsValue(final int index) {
                return this.fields_.get(index);
            }
            
            public Builder setFields(final int index, final QuoteFieldOuterClass.QuoteField value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureFieldsIsMutable();
                // Stores the constant's number, not the constant itself, matching the raw int
                // storage.
                this.fields_.set(index, value.getNumber());
                this.onChanged();
                return this;
            }
            
            public Builder setFieldsValue(final int index, final int value) {
                this.ensureFieldsIsMutable();
                // Accepts any int, including numbers with no QuoteField constant; those read back
                // as UNRECOGNIZED through getFields.
                this.fields_.set(index, value);
                this.onChanged();
                return this;
            }
            
            public Builder addFields(final QuoteFieldOuterClass.QuoteField value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureFieldsIsMutable();
                this.fields_.add(value.getNumber());
                this.onChanged();
                return this;
            }
            
            public Builder addFieldsValue(final int value) {
                this.ensureFieldsIsMutable();
                this.fields_.add(value);
                this.onChanged();
                return this;
            }
            
            public Builder addAllFields(final Iterable<? extends QuoteFieldOuterClass.QuoteField> values) {
                this.ensureFieldsIsMutable();
                // Each constant is converted to its number as it is appended, so the list stays
                // raw ints.
                for (final QuoteFieldOuterClass.QuoteField value : values) {
                    this.fields_.add(value.getNumber());
                }
                this.onChanged();
                return this;
            }
            
            public Builder addAllFieldsValue(final Iterable<Integer> values) {
                this.ensureFieldsIsMutable();
                // Each Integer is unboxed as it is appended, keeping the list as plain numbers.
                for (final int value : values) {
                    this.fields_.add(value);
                }
                this.onChanged();
                return this;
            }
            
            public Builder clearFields() {
                // Resets to the shared empty list and clears bit 0x2, so the next add allocates a
                // fresh list.
                this.fields_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFD;
                this.onChanged();
                return this;
            }
            
            private void ensureSubTypeIsMutable() {
                // Same copy-on-write for subscribe types, tracked by bit 0x4.
                if ((this.bitField0_ & 0x4) != 0x4) {
                    this.subType_ = new ArrayList<Integer>(this.subType_);
                    this.bitField0_ |= 0x4;
                }
            }
            
            @Override
            public List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList() {
                // Same adapter behavior as getFieldsList, wrapping whichever subType_ list is
                // current at call time.
                return new Internal.ListAdapter<Integer, SubscribeTypeOuterClass.SubscribeType>(this.subType_, OptionFieldsRequest.subType_converter_);
            }
            
            @Override
            public int getSubTypeCount() {
                return this.subType_.size();
            }
            
            @Override
            public SubscribeTypeOuterClass.SubscribeType getSubType(final int index) {
                // Unknown numbers come back as UNRECOGNIZED through subType_converter_.
                return OptionFieldsRequest.subType_converter_.convert(this.subType_.get(index));
            }
            
            public Builder setSubType(final int index, final SubscribeTypeOuterClass.SubscribeType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureSubTypeIsMutable();
                // Stores the constant's number at the given index; an invalid index throws.
                this.subType_.set(index, value.getNumber());
                this.onChanged();
                return this;
            }
            
            public Builder addSubType(final SubscribeTypeOuterClass.SubscribeType value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.ensureSubTypeIsMutable();
                this.subType_.add(value.getNumber());
                this.onChanged();
                return this;
            }
            
            public Builder addAllSubType(final Iterable<? extends SubscribeTypeOuterClass.SubscribeType> values) {
                this.ensureSubTypeIsMutable();
                for (final SubscribeTypeOuterClass.SubscribeType value : values) {
                    this.subType_.add(value.getNumber());
                }
                this.onChanged();
                return this;
            }
            
            public Builder clearSubType() {
                // Resets to the shared empty list and clears bit 0x4.
                this.subType_ = Collections.emptyList();
                this.bitField0_ &= 0xFFFFFFFB;
                this.onChanged();
                return this;
            }
            
            @Override
            public List<Integer> getSubTypeValueList() {
                // Read-only view of the raw numbers; edits must go through the setters.
                return Collections.unmodifiableList((List<? extends Integer>)this.subType_);
            }
            
            @Override
            public int getSubTypeValue(final int index) {
                return this.subType_.get(index);
            }
            
            public Builder setSubTypeValue(final int index, final int value) {
                this.ensureSubTypeIsMutable();
                // Any int is accepted and kept as is, including numbers with no SubscribeType
                // constant.
                this.subType_.set(index, value);
                this.onChanged();
                return this;
            }
            
            public Builder addSubTypeValue(final int value) {
                this.ensureSubTypeIsMutable();
                this.subType_.add(value);
                this.onChanged();
                return this;
            }
            
            public Builder addAllSubTypeValue(final Iterable<Integer> values) {
                this.ensureSubTypeIsMutable();
                for (final int value : values) {
                    this.subType_.add(value);
                }
                this.onChanged();
                return this;
            }
            
            @Override
            public boolean getNeedExtendQuote() {
                return this.needExtendQuote_;
            }
            
            public Builder setNeedExtendQuote(final boolean value) {
                // Setting false is equivalent to clearing, since a false flag is not serialized.
                this.needExtendQuote_ = value;
                this.onChanged();
                return this;
            }
            
            public Builder clearNeedExtendQuote() {
                this.needExtendQuote_ = false;
                this.onChanged();
                return this;
            }
            
            @Override
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
                // Uses the base class's proto3 variant for replacing unknown fields, as the
                // Security builder does.
                return super.setUnknownFieldsProto3(unknownFields);
            }
            
            @Override
            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
