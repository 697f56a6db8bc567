/*
 * Defines a protocol buffers message that holds a repeated list of subscribe-type enum values and
 * a counter identifier string, together with the file descriptor that describes it. The static
 * initializer builds the file descriptor from serialized descriptor data, with
 * SubscribeTypeOuterClass's descriptor as its dependency, and from it derives the message
 * descriptor and the reflection accessor table that Pair and its Builder both return. Pair
 * instances are immutable once made, whether they come from the stream-parsing constructor through
 * PARSER or from Builder.buildPartial. Both paths hand the message an unmodifiable type list.
 * Serialization writes the enum list packed under field 1 and writes the string under field 2 only
 * when it is non-empty, and it relies on getSerializedSize having cached the packed payload length
 * first.
 */
package lb.quote.gateway;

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
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PairOuterClass {
  /**
   * Descriptor of the Pair message, taken from the file descriptor in the static block; both
   * Pair.getDescriptor and Builder.getDescriptor return it.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_lb_quote_gateway_Pair_descriptor;
  /**
   * Reflection table that maps the field names Type and CounterId to their accessor methods.
   * ensureFieldAccessorsInitialized binds it on first use.
   */
  private static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_lb_quote_gateway_Pair_fieldAccessorTable;

  /**
   * Holder class only; it is never instantiated.
   */
  private PairOuterClass() {}

  /**
   * Nothing is registered because this file declares no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

  /**
   * Passes the full registry to the lite overload, which does nothing.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned inside the assigner callback during the static block, not at its declaration, and
   * null until internalBuildGeneratedFileFrom calls back.
   */
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor as escaped string data. The field names and numbers used by the
    // parser and the accessor table below must stay consistent with it.
    String[] descriptorData = {
      "\n\nPair.proto\022\020lb.quote.gateway\032\023Subscrib" +
      "eType.proto\"I\n\004Pair\022-\n\004type\030\001 \003(\0162\037.lb.q" +
      "uote.gateway.SubscribeType\022\022\n\ncounter_id" +
      "\030\002 \001(\tB\022\n\020lb.quote.gatewayb\006proto3"
    };
    // Receives the built root descriptor and stores it. Returning null means no extension registry
    // is supplied for re-reading custom options.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                @Override
                public ExtensionRegistry assignDescriptors(
                        Descriptors.FileDescriptor root) {
                    PairOuterClass.descriptor = root;
                    return null;
                }
            };
    // The dependency array calls SubscribeTypeOuterClass.getDescriptor, so that class's descriptor
    // exists before this one is linked. The assigner runs before this call returns, which is why
    // getDescriptor on the next statement is already non-null.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
          new com.google.protobuf.Descriptors.FileDescriptor[] {
            SubscribeTypeOuterClass.getDescriptor(),
          }, assigner);
    // Takes the first message type of the file as Pair's descriptor.
    internal_static_lb_quote_gateway_Pair_descriptor =
      (com.google.protobuf.Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
    // The names are matched by reflection against getType, getTypeList, getCounterId and related
    // methods, so renaming those methods breaks reflective field access.
    internal_static_lb_quote_gateway_Pair_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_Pair_descriptor,
        new String[] { "Type", "CounterId", });
    // Touches the dependency's descriptor so its class is initialized.
    SubscribeTypeOuterClass.getDescriptor();
  }

    /**
     * Protobuf type {@code lb.quote.gateway.Pair}
     */
    public static final class Pair extends
            GeneratedMessageV3 implements
            // @@protoc_insertion_point(message_implements:lb.quote.gateway.Pair)
            PairOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Shared empty message built through the no-argument constructor. newBuilder starts from
         * it, and mergeFrom and toBuilder compare against it by identity.
         */
        private static final Pair DEFAULT_INSTANCE = new Pair();
        private int bitField0_;
        public static final int TYPE_FIELD_NUMBER = 1;
        /**
         * Enum values are stored as raw numbers so that numbers with no matching constant survive
         * a parse and a reserialization. They are converted to enum constants only when read.
         */
        private java.util.List<Integer> type_;
        /**
         * Maps a stored number to its enum constant. A null result from valueOf becomes
         * UNRECOGNIZED, so getType and the list view never yield null for a present element.
         */
        private static final Internal.ListAdapter.Converter<Integer, SubscribeTypeOuterClass.SubscribeType> type_converter_ =
                new Internal.ListAdapter.Converter<Integer, SubscribeTypeOuterClass.SubscribeType>() {
                    @Override
                    public SubscribeTypeOuterClass.SubscribeType convert(Integer from) {
                        SubscribeTypeOuterClass.SubscribeType result = SubscribeTypeOuterClass.SubscribeType.valueOf(from);
                        return result == null ? SubscribeTypeOuterClass.SubscribeType.UNRECOGNIZED : result;
                    }
                };
        /**
         * Byte length of the packed enum payload. getSerializedSize computes it and writeTo uses
         * it as the length prefix, so it is valid only after getSerializedSize has run.
         */
        private int typeMemoizedSerializedSize;
        public static final int COUNTER_ID_FIELD_NUMBER = 2;
        /**
         * Holds either a String or a ByteString. The two accessors convert lazily and cache the
         * converted form back here, and volatile makes that cached value visible to other threads.
         */
        private volatile Object counterId_;
        /**
         * Tri-state cache: -1 means not yet computed, 1 means initialized and 0 means not
         * initialized.
         */
        private byte memoizedIsInitialized = -1;

        // Use Pair.newBuilder() to construct.
        private Pair(GeneratedMessageV3.Builder<?> builder) {
            // Only the superclass state comes from the builder; buildPartial copies the field
            // values after this constructor returns.
            super(builder);
        }
        /**
         * Proto3 defaults: an empty shared list and an empty string.
         */
        private Pair() {
            type_ = Collections.emptyList();
            counterId_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads tags until readTag returns 0 at end of input or until an unknown end-group tag
         * stops parsing. A tag is the field number shifted left by three, ORed with the wire type,
         * so 8 is field 1 as a varint, 10 is field 1 as a length-delimited packed block and 18 is
         * field 2 as a length-delimited string.
         */
        private Pair(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // The registry must be non-null even though this message uses no extensions.
            Objects.requireNonNull(extensionRegistry);

            // Bit 0 is set once type_ has been replaced by a fresh ArrayList. Before that, type_
            // is the shared immutable empty list from this(), and adding to it would throw.
            int mutable_bitField0_ = 0;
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
                        // A single unpacked enum element. The raw number is kept even when no
                        // constant matches it.
                        case 8: {
                            int rawValue = input.readEnum();
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                type_ = new ArrayList<Integer>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            type_.add(rawValue);
                            break;
                        }
                        // A packed block has a varint byte length followed by enum varints.
                        // pushLimit confines reads to the block so the inner loop stops at its
                        // end; for example, length 3 with bytes 01 02 03 adds three values.
                        // popLimit then restores the outer limit.
                        case 10: {
                            int length = input.readRawVarint32();
                            int oldLimit = input.pushLimit(length);
                            while(input.getBytesUntilLimit() > 0) {
                                int rawValue = input.readEnum();
                                if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                    type_ = new ArrayList<Integer>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                type_.add(rawValue);
                            }
                            input.popLimit(oldLimit);
                            break;
                        }
                        // readStringRequireUtf8 rejects invalid UTF-8, as proto3 string fields
                        // require. A later occurrence of field 2 overwrites an earlier one.
                        case 18: {
                            String s = input.readStringRequireUtf8();

                            counterId_ = s;
                            break;
                        }
                        // Unrecognized fields are kept in unknownFields so writeTo emits them
                        // again. A false return, given for an end-group tag, ends the loop.
                        default: {
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // The partly filled message is attached to the exception so callers can inspect
                // the fields that were read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
                // The finally block also runs after a failure, so even the unfinished message
                // carries an unmodifiable list and built unknown fields.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    this.type_ = Collections.unmodifiableList(this.type_);
                }

                this.unknownFields = unknownFields.build();
                this.makeExtensionsImmutable();
            }
        }
        public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
            return PairOuterClass.internal_static_lb_quote_gateway_Pair_descriptor;
        }

        @Override
        protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the reflection accessors on first use and returns the shared table afterwards.
            return PairOuterClass.internal_static_lb_quote_gateway_Pair_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            Pair.class, Pair.Builder.class);
        }

        @Override
        public com.google.protobuf.Parser<Pair> getParserForType() {
            return PARSER;
        }

        @Override
        public SubscribeTypeOuterClass.SubscribeType getType(int index) {
            // Throws IndexOutOfBoundsException for an index outside 0 to getTypeCount() minus one.
            return (SubscribeTypeOuterClass.SubscribeType)type_converter_.convert(this.type_.get(index));
        }


        @Override
        public List<SubscribeTypeOuterClass.SubscribeType> getTypeList() {
            // A view over the raw numbers that converts each element on access rather than a
            // converted copy.
            return new Internal.ListAdapter(this.type_, type_converter_);
        }

        @Override
        public int getTypeCount() {
            return this.type_.size();
        }

        @Override
        public int getTypeValue(final int index) {
            return ((Integer)this.type_.get(index)).intValue();
        }

        @Override
        public java.util.List<Integer> getTypeValueList() {
            // Returns the message's own list, which the parser and buildPartial wrap as
            // unmodifiable when they created it.
            return this.type_;
        }

        /**
         * The message has no required fields, so the first call records 1 and every call returns
         * true.
         */
        @Override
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

        @Override
        public String getCounterId() {
            // Decodes stored UTF-8 bytes once and caches the resulting String for later calls.
            Object ref = counterId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                counterId_ = s;
                return s;
            }
        }

        @Override
        public ByteString getCounterIdBytes() {
            // Encodes a stored String once and caches the bytes, which the serialization methods
            // read.
            Object ref = counterId_;
            if (ref instanceof String) {
                ByteString b = ByteString.copyFromUtf8(
                        (String) ref);
                counterId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        @Override
        public void writeTo(final com.google.protobuf.CodedOutputStream output) throws IOException {
            // Called for its side effect of filling typeMemoizedSerializedSize. Without it, the
            // length prefix written below could be stale or zero.
            this.getSerializedSize();
            if (this.getTypeList().size() > 0) {
                // 10 is the field 1 length-delimited tag. For example, types numbered 1 and 2 give
                // a 2-byte payload, and the bytes written are 0A 02 01 02.
                output.writeUInt32NoTag(10);
                output.writeUInt32NoTag(this.typeMemoizedSerializedSize);
            }

            for(int i = 0; i < type_.size(); ++i) {
                // Packed elements are written without per-element tags.
                output.writeEnumNoTag(type_.get(i));
            }

            // An empty string is the proto3 default and is omitted from the output.
            if (!getCounterIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, counterId_);
            }

            // Preserved unknown fields are written after the known fields.
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The message is immutable, so the first result stays
            // valid.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            } else {
                size = 0;

                int dataSize = 0;
                for(int i = 0; i < type_.size(); ++i) {
                    // Each enum value costs its varint length. A negative number is sign-extended
                    // and takes 10 bytes.
                    dataSize += CodedOutputStream.computeEnumSizeNoTag(type_.get(i));
                }
                size += dataSize;

                if (!this.getTypeList().isEmpty()) {
                    // One tag byte plus the varint length prefix. For example, a 2-byte payload
                    // totals 1 + 1 + 2 = 4 bytes.
                    size += 1 + CodedOutputStream.computeUInt32SizeNoTag(dataSize);
                }

                // Stored even when the list is empty (0), because writeTo always reads this field
                // after calling this method.
                this.typeMemoizedSerializedSize = dataSize;
                if (!getCounterIdBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(2, counterId_);
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares the raw number lists, so unrecognized enum numbers affect equality. A non-Pair
         * argument goes to the superclass's descriptor-based comparison.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof Pair)) {
                return super.equals(obj);
            } else {
                Pair other = (Pair)obj;
                if (!this.type_.equals(other.type_)) {
                    return false;
                } else if (!this.getCounterId().equals(other.getCounterId())) {
                    return false;
                } else {
                    return this.unknownFields.equals(other.unknownFields);
                }
            }
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash that happens to equal 0 is recomputed on each
            // call.
            int memoizedHashCode = this.memoizedHashCode;
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            } else {
                int hash = 41;
                hash = hash * 19 + getDescriptor().hashCode();
                // The type list is mixed in only when it is non-empty, while CounterId is always
                // mixed in. Equal messages therefore hash equally.
                if (this.getTypeCount() > 0) {
                    hash = hash * 37 + 1;
                    hash = hash * 53 + this.type_.hashCode();
                }

                hash = hash * 37 + 2;
                hash = hash * 53 + this.getCounterId().hashCode();
                hash = hash * 29 + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        public static Pair parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Each parseFrom overload delegates to PARSER, which runs the stream-parsing
            // constructor and then checks initialization.
            return PARSER.parseFrom(data);
        }
        public static Pair parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Pair parseFrom(ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Pair parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Pair parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static Pair parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static Pair parseFrom(InputStream input)
                throws IOException {
            // Stream overloads unwrap the underlying IOException instead of reporting it as
            // InvalidProtocolBufferException.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static Pair parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        public static Pair parseDelimitedFrom(InputStream input)
                throws IOException {
            // Reads a varint length prefix first, so several messages can follow one another in
            // the same stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }
        public static Pair parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static Pair parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        public static Pair parseFrom(
                com.google.protobuf.CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        public static Builder newBuilder() {
            // The default instance's toBuilder returns a fresh empty Builder without merging
            // anything.
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(Pair prototype) {
            // Merge semantics apply: a non-empty type list is appended and a non-empty counter id
            // overwrites.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Skips a pointless merge when converting the empty default instance.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : (new Builder()).mergeFrom(this);
        }
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // The parent receives change notifications when this builder is nested inside another
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code lb.quote.gateway.Pair}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                // @@protoc_insertion_point(builder_implements:lb.quote.gateway.Pair)
                PairOrBuilder {
            /**
             * Bit 0 set means type_ is a private ArrayList that this builder may mutate. Clear
             * means type_ may be the empty list or a list shared with a message, so it must be
             * copied before any write.
             */
            private int bitField0_;
            private List<Integer> type_ = Collections.emptyList();

            private Object counterId_ = "";

            public static final com.google.protobuf.Descriptors.Descriptor
            getDescriptor() {
                return PairOuterClass.internal_static_lb_quote_gateway_Pair_descriptor;
            }

            @Override
            protected FieldAccessorTable internalGetFieldAccessorTable() {
                return PairOuterClass.internal_static_lb_quote_gateway_Pair_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                Pair.class, Pair.Builder.class);
            }

            private Builder() {
                this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * The branch is empty because Pair has no message-typed fields that need nested
             * builders.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }

            }

            @Override
            public Builder clear() {
                super.clear();
                this.type_ = Collections.emptyList();
                // -2 has every bit set except the lowest, so only the ownership bit is cleared.
                this.bitField0_ &= -2;
                this.counterId_ = "";
                return this;
            }

            @Override
            public com.google.protobuf.Descriptors.Descriptor
            getDescriptorForType() {
                return PairOuterClass.internal_static_lb_quote_gateway_Pair_descriptor;
            }

            @Override
            public Pair getDefaultInstanceForType() {
                return Pair.getDefaultInstance();
            }

            @Override
            public Pair build() {
                // isInitialized always returns true, so build never throws for this message.
                Pair result = buildPartial();
                if (!result.isInitialized()) {
                    throw Builder.newUninitializedMessageException(result);
                } else {
                    return result;
                }
            }

            @Override
            public Pair buildPartial() {
                Pair result = new Pair(this);
                // The list is frozen and the ownership bit cleared, so the next builder mutation
                // copies first and the built message never changes. For example, addType then
                // buildPartial hands the message an unmodifiable view, and a later addType writes
                // into a new ArrayList.
                if (((this.bitField0_ & 0x00000001) == 0x00000001)) {
                    this.type_ = Collections.unmodifiableList(this.type_);
                    this.bitField0_ &= -2;
                }

                result.type_ = this.type_;
                result.counterId_ = this.counterId_;
                // The message's own bit field is not used for ownership, so it is zeroed.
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
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(final Descriptors.FieldDescriptor field) {

                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(final Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(final Descriptors.FieldDescriptor field, final int index, final Object value) {
                return super.setRepeatedField(field,index, value);
            }

            @Override
            public Builder addRepeatedField(final Descriptors.FieldDescriptor field, final Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(final Message other) {
                // Pair arguments take the typed fast path. Any other message type goes through the
                // superclass's descriptor-based merge.
                return other instanceof Pair ? this.mergeFrom((Pair)other) : super.mergeFrom(other);
            }

            public Builder mergeFrom(Pair other) {
                // Merging the default instance adds nothing, so the builder is returned unchanged.
                if (other == Pair.getDefaultInstance()) {
                    return this;
                } else {
                    if (!other.type_.isEmpty()) {
                        if (this.type_.isEmpty()) {
                            // Shares the other message's unmodifiable list without copying it. The
                            // cleared bit forces a copy before any later write.
                            this.type_ = other.type_;
                            this.bitField0_ &= -2;
                        } else {
                            this.ensureTypeIsMutable();
                            this.type_.addAll(other.type_);
                        }

                        this.onChanged();
                    }

                    // An empty counter id counts as unset and does not overwrite the current
                    // value.
                    if (!other.getCounterId().isEmpty()) {
                        this.counterId_ = other.counterId_;
                        this.onChanged();
                    }

                    this.mergeUnknownFields(other.getUnknownFields());
                    this.onChanged();
                    return this;
                }
            }


            @Override
            public final Builder setUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(final com.google.protobuf.UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public Builder mergeFrom(
                    com.google.protobuf.CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                Pair parsedMessage = null;

                try {
                    // On failure, the catch records whatever had been parsed, and finally merges
                    // it before the underlying IOException or the parse exception propagates.
                    parsedMessage = (Pair) Pair.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Pair)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        this.mergeFrom(parsedMessage);
                    }

                }
                return this;
            }
            /**
             * Copy-on-write: replaces a shared or immutable list with a private ArrayList the
             * first time the builder mutates it.
             */
            private void ensureTypeIsMutable() {
                if (!((this.bitField0_ & 0x00000001) == 0x00000001)) {
                    this.type_ = new ArrayList<Integer>(this.type_);
                    this.bitField0_ |= 0x00000001;
                }
            }

            @Override
            public java.util.List<SubscribeTypeOuterClass.SubscribeType> getTypeList() {
                // A converting view over the builder's current list object.
                return new Internal.ListAdapter(this.type_, Pair.type_converter_);
            }

            @Override
            public int getTypeCount() {
                return this.type_.size();
            }

            @Override
            public SubscribeTypeOuterClass.SubscribeType getType(final int index) {
                return (SubscribeTypeOuterClass.SubscribeType)Pair.type_converter_.convert((Integer) this.type_.get(index));
            }

            public Builder setType(final int index, final SubscribeTypeOuterClass.SubscribeType value) {
                // Null is rejected. The enum's number is stored, not the constant itself.
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    this.ensureTypeIsMutable();
                    this.type_.set(index, value.getNumber());
                    this.onChanged();
                    return this;
                }
            }

            public Builder addType(final SubscribeTypeOuterClass.SubscribeType value) {
                if (value == null) {
                    throw new NullPointerException();
                } else {
                    ensureTypeIsMutable();
                    type_.add(value.getNumber());
                    this.onChanged();
                    return this;
                }
            }

            public Builder addAllType(final Iterable<? extends SubscribeTypeOuterClass.SubscribeType> values) {
                ensureTypeIsMutable();
                // A null element throws NullPointerException at getNumber, after the earlier
                // elements have already been added.
                Iterator iterator = values.iterator();

                while(iterator.hasNext()) {
                    SubscribeTypeOuterClass.SubscribeType value = (SubscribeTypeOuterClass.SubscribeType)iterator.next();
                    this.type_.add(value.getNumber());
                }

                this.onChanged();
                return this;
            }

            public Builder clearType() {
                this.type_ = Collections.emptyList();
                this.bitField0_ &= -2;
                this.onChanged();
                return this;
            }

            @Override
            public java.util.List<Integer> getTypeValueList() {
                // Read-only view, so callers cannot bypass ensureTypeIsMutable by writing to the
                // list.
                return Collections.unmodifiableList(this.type_);
            }

            @Override
            public int getTypeValue(final int index) {
                return (Integer)this.type_.get(index);
            }

            /**
             * Raw numbers are stored unchecked, so a number with no matching constant reads back
             * as UNRECOGNIZED through getType.
             */
            public Builder setTypeValue(final int index, final int value) {
                this.ensureTypeIsMutable();
                this.type_.set(index, value);
                this.onChanged();
                return this;
            }

            public Builder addTypeValue(final int value) {
                this.ensureTypeIsMutable();
                this.type_.add(value);
                this.onChanged();
                return this;
            }

            public Builder addAllTypeValue(final Iterable<Integer> values) {
                this.ensureTypeIsMutable();
                // A null element throws NullPointerException when it is unboxed, after the earlier
                // elements have already been added.
                Iterator iterator = values.iterator();

                while(iterator.hasNext()) {
                    int value = (Integer)iterator.next();
                    this.type_.add(value);
                }

                this.onChanged();
                return this;
            }

            @Override
            public String getCounterId() {
                Object ref = counterId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    counterId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            @Override
            public ByteString getCounterIdBytes() {
                Object ref = counterId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    counterId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            public Builder setCounterId(
                    String value) {
                // Null is rejected. The value is kept as a String and encoded to bytes only on
                // demand.
                if (value == null) {
                    throw new NullPointerException();
                }

                counterId_ = value;
                onChanged();
                return this;
            }
            public Builder setCounterIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Throws if the bytes are not valid UTF-8, so the stored value always decodes.
                checkByteStringIsUtf8(value);
                counterId_ = value;
                onChanged();
                return this;
            }
            public Builder clearCounterId() {

                // Resets to the default instance's value, the empty string.
                counterId_ = getDefaultInstance().getCounterId();
                onChanged();
                return this;
            }
        }

        public static Pair getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        @Override
        public Pair getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<Pair> parser() {
            return PARSER;
        }

        /**
         * parsePartialFrom runs the stream-parsing constructor without an initialization check.
         * The parseFrom methods that AbstractParser provides add that check.
         */
        private static final Parser<Pair> PARSER =
                new AbstractParser<Pair>() {
                    @Override
                    public Pair parsePartialFrom(
                            CodedInputStream input,
                            com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                            throws InvalidProtocolBufferException {
                        return new Pair(input, extensionRegistry);
                    }
                };

    }
  /**
   * Read accessors shared by Pair and Pair.Builder, so read-only code can accept either one.
   */
  public interface PairOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lb.quote.gateway.Pair)
      com.google.protobuf.MessageOrBuilder {

    /**
     * <code>repeated .lb.quote.gateway.SubscribeType Type = 1;</code>
     */
      java.util.List<SubscribeTypeOuterClass.SubscribeType> getTypeList();
    /**
     * <code>repeated .lb.quote.gateway.SubscribeType Type = 1;</code>
     */
    int getTypeCount();
    /**
     * <code>repeated .lb.quote.gateway.SubscribeType Type = 1;</code>
     */
    SubscribeTypeOuterClass.SubscribeType getType(int index);
    /**
     * <code>repeated .lb.quote.gateway.SubscribeType Type = 1;</code>
     */
    java.util.List<Integer>
    getTypeValueList();
    /**
     * <code>repeated .lb.quote.gateway.SubscribeType Type = 1;</code>
     */
    int getTypeValue(int index);

    /**
     * <code>string CounterId = 2;</code>
     */
    String getCounterId();
    /**
     * <code>string CounterId = 2;</code>
     */
    ByteString
    getCounterIdBytes();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
