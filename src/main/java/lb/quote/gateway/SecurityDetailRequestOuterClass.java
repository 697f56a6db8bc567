/*
 * Defines a protocol buffers message that carries one counter identifier string and a repeated
 * list of subscription types, along with its builder, parser and descriptor wiring. Bytes are
 * decoded by the private stream constructor through PARSER, while builders assemble instances by
 * copying their fields in buildPartial. Enum values are stored as raw ints and turned into
 * SubscribeType constants only when read through the typed accessors, so unknown numbers survive a
 * round trip. The static initializer must finish building the file descriptor before descriptor
 * lookups or reflection through the field accessor table can work.
 */
package lb.quote.gateway;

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
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder that cannot be instantiated; its members are static or nested.
 */
public final class SecurityDetailRequestOuterClass {
  /**
   * Descriptor of the message type, taken as the first message type of the file descriptor once
   * the static initializer has built it.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_SecurityDetailRequest_descriptor;
  /**
   * Maps the field names CounterId and SubType to accessor methods for reflective access; its
   * accessors are set up lazily by ensureFieldAccessorsInitialized.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_lb_quote_gateway_SecurityDetailRequest_fieldAccessorTable;

  private SecurityDetailRequestOuterClass() {}

  /**
   * No extensions are declared, so registering does nothing; the ExtensionRegistry overload below
   * only widens its argument to this one.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by the message and its Builder, so callers can read either without
   * knowing which one they hold.
   */
  public interface SecurityDetailRequestOrBuilder extends MessageOrBuilder {

    String getCounterId();

    ByteString
        getCounterIdBytes();

    List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList();

    int getSubTypeCount();

    SubscribeTypeOuterClass.SubscribeType getSubType(int index);

    /**
     * Raw enum numbers, including numbers that have no SubscribeType constant.
     */
    List<Integer>
        getSubTypeValueList();

    int getSubTypeValue(int index);
  }

  public static final class SecurityDetailRequest extends
      GeneratedMessageV3 implements
      SecurityDetailRequestOrBuilder {
    private static final long serialVersionUID = 0L;

    /**
     * Used by Builder.buildPartial, which then copies the fields in directly.
     */
    private SecurityDetailRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Proto3 defaults of an empty string and an empty immutable list; DEFAULT_INSTANCE and the
     * parsing constructor start from these.
     */
    private SecurityDetailRequest() {
      counterId_ = "";
      subType_ = Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads fields until tag 0 (end of input) or until the unknown-field handler returns false. A
     * later counter_id overwrites an earlier one, while sub_type values accumulate across both
     * encodings.
     */
    private SecurityDetailRequest(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x2 records that subType_ has been replaced by a fresh ArrayList this parse may append
      // to; until then it is the shared empty list.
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
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2), a length-delimited string; bytes
            // that are not UTF-8 make the read throw.
            case 10: {

              counterId_ = input.readStringRequireUtf8();
              break;
            }
            // Tag 16 is field 2 with wire type 0 (2 << 3 | 0), a single unpacked enum varint; the
            // raw number is kept even if no constant matches.
            case 16: {
              int rawValue = input.readEnum();
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                subType_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000002;
              }
              subType_.add(rawValue);
              break;
            }
            // Tag 18 is field 2 with wire type 2, a packed run of enum varints. pushLimit bounds
            // reads to the declared length, so a length of 3 holding varints 1, 2 and 3 adds three
            // values, and popLimit then restores the outer limit.
            case 18: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0) {
                int rawValue = input.readEnum();
                if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                  subType_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000002;
                }
                subType_.add(rawValue);
              }
              input.popLimit(oldLimit);
              break;
            }
            // Unknown tags are kept in unknownFields so writeTo emits them again; a false result
            // ends the loop.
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
        // Attaching the partly filled message lets callers such as Builder.mergeFrom recover what
        // was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message ends with an unmodifiable
        // list and a built unknown-field set.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          subType_ = Collections.unmodifiableList(subType_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return SecurityDetailRequestOuterClass.internal_static_lb_quote_gateway_SecurityDetailRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return SecurityDetailRequestOuterClass.internal_static_lb_quote_gateway_SecurityDetailRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              SecurityDetailRequest.class, Builder.class);
    }

    /**
     * Set to 0 by Builder.buildPartial and not read anywhere in the message.
     */
    private int bitField0_;
    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString; each getter converts on demand and caches the
     * converted form, and volatile makes that swap visible to other threads.
     */
    private volatile Object counterId_;
    /**
     * Decodes a stored ByteString once and replaces the field with the String, so later calls skip
     * decoding.
     */
    @Override
    public String getCounterId() {
      Object ref = counterId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        counterId_ = s;
        return s;
      }
    }
    /**
     * Reverse conversion, used by writeTo and getSerializedSize to test for emptiness and to
     * encode.
     */
    @Override
    public ByteString
        getCounterIdBytes() {
      Object ref = counterId_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        counterId_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SUB_TYPE_FIELD_NUMBER = 2;
    private List<Integer> subType_;
    /**
     * Maps stored ints to SubscribeType constants; a number with no constant becomes UNRECOGNIZED
     * instead of null.
     */
    private static final Internal.ListAdapter.Converter<
        Integer, SubscribeTypeOuterClass.SubscribeType> subType_converter_ =
            new Internal.ListAdapter.Converter<
                Integer, SubscribeTypeOuterClass.SubscribeType>() {
              @Override
              public SubscribeTypeOuterClass.SubscribeType convert(Integer from) {
                @SuppressWarnings("deprecation")
                SubscribeTypeOuterClass.SubscribeType result = SubscribeTypeOuterClass.SubscribeType.valueOf(from);
                return result == null ? SubscribeTypeOuterClass.SubscribeType.UNRECOGNIZED : result;
              }
            };

    /**
     * Returns a converting view over the stored list rather than a copy; each element is converted
     * when it is read.
     */
    @Override
    public List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList() {
      return new Internal.ListAdapter<Integer, SubscribeTypeOuterClass.SubscribeType>(subType_, subType_converter_);
    }
    @Override
    public int getSubTypeCount() {
      return subType_.size();
    }
    @Override
    public SubscribeTypeOuterClass.SubscribeType getSubType(int index) {
      return subType_converter_.convert(subType_.get(index));
    }
    /**
     * Returns the stored list itself, which is unmodifiable once parsing or buildPartial has
     * finished.
     */
    @Override
    public List<Integer>
        getSubTypeValueList() {
      return subType_;
    }
    @Override
    public int getSubTypeValue(int index) {
      return subType_.get(index);
    }
    /**
     * Byte length of the packed sub_type payload; getSerializedSize fills it and writeTo reads it
     * for the length prefix.
     */
    private int subTypeMemoizedSerializedSize;

    /**
     * -1 means not yet computed, 1 means true and 0 means false; with no required fields the check
     * always ends at true.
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
     * Writes counter_id (field 1) if nonempty, then sub_type in packed form, then unknown fields,
     * in that order.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Called first for its side effect: it fills subTypeMemoizedSerializedSize, which the packed
      // length prefix below needs.
      getSerializedSize();
      if (!getCounterIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, counterId_);
      }
      // Writes tag 18 and the payload length once; an empty list writes nothing, as proto3 omits
      // empty repeated fields.
      if (getSubTypeList().size() > 0) {
        output.writeUInt32NoTag(18);
        output.writeUInt32NoTag(subTypeMemoizedSerializedSize);
      }
      for (int i = 0; i < subType_.size(); i++) {
        output.writeEnumNoTag(subType_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * The result is cached in memoizedSize after the first call, where -1 means not yet computed;
     * the fields are not modified after construction, so the cached value stays accurate.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getCounterIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, counterId_);
      }
      {
        // Example: values 1 and 300 take 1 and 2 varint bytes, so dataSize is 3 and the field adds
        // 3 plus 1 tag byte plus 1 length byte, 5 bytes in all.
        int dataSize = 0;
        for (int i = 0; i < subType_.size(); i++) {
          dataSize += CodedOutputStream.computeEnumSizeNoTag(subType_.get(i));
        }
        size += dataSize;
        if (!getSubTypeList().isEmpty()) {
          size += 1;
          size += CodedOutputStream
            .computeUInt32SizeNoTag(dataSize);
        }
        // Stored even for an empty list, where it is 0 and writeTo skips the field.
        subTypeMemoizedSerializedSize = dataSize;
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares field by field; sub_type compares raw numbers, so two messages holding the same
     * unrecognized number are equal. Objects of other types fall back to the superclass
     * comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof SecurityDetailRequest)) {
        return super.equals(obj);
      }
      SecurityDetailRequest other = (SecurityDetailRequest) obj;

      if (!getCounterId()
          .equals(other.getCounterId())) return false;
      if (!subType_.equals(other.subType_)) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A memoizedHashCode of 0 means not yet computed. The primes mix the descriptor, each field
      // number and its value, and an empty sub_type list contributes nothing.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCounterId().hashCode();
      if (getSubTypeCount() > 0) {
        hash = (37 * hash) + SUB_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + subType_.hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom variant delegates to PARSER, which runs the stream constructor; the
     * InputStream and CodedInputStream forms report read errors as IOException.
     */
    public static SecurityDetailRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SecurityDetailRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SecurityDetailRequest parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SecurityDetailRequest parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SecurityDetailRequest parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static SecurityDetailRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static SecurityDetailRequest parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SecurityDetailRequest parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix, then exactly that many bytes as one message, so several
     * messages can follow each other in one stream.
     */
    public static SecurityDetailRequest parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static SecurityDetailRequest parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static SecurityDetailRequest parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static SecurityDetailRequest parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starting from DEFAULT_INSTANCE makes toBuilder return an empty Builder without a merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(SecurityDetailRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Copies this message's fields into a new Builder; the default instance skips the merge
     * because it has nothing to copy.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent builder, which learns of changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        SecurityDetailRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return SecurityDetailRequestOuterClass.internal_static_lb_quote_gateway_SecurityDetailRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return SecurityDetailRequestOuterClass.internal_static_lb_quote_gateway_SecurityDetailRequest_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                SecurityDetailRequest.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets both fields to their defaults and clears the mutable bit, so the next edit copies
       * instead of changing the shared empty list.
       */
      @Override
      public Builder clear() {
        super.clear();
        counterId_ = "";

        subType_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return SecurityDetailRequestOuterClass.internal_static_lb_quote_gateway_SecurityDetailRequest_descriptor;
      }

      @Override
      public SecurityDetailRequest getDefaultInstanceForType() {
        return SecurityDetailRequest.getDefaultInstance();
      }

      /**
       * isInitialized on the message always returns true, so build returns the same result as
       * buildPartial.
       */
      @Override
      public SecurityDetailRequest build() {
        SecurityDetailRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Freezes the builder's list before sharing it with the result and clears the mutable bit,
       * so a later edit on this builder copies the list instead of altering the built message.
       */
      @Override
      public SecurityDetailRequest buildPartial() {
        SecurityDetailRequest result = new SecurityDetailRequest(this);
        result.counterId_ = counterId_;
        if (((bitField0_ & 0x00000002) == 0x00000002)) {
          subType_ = Collections.unmodifiableList(subType_);
          bitField0_ = (bitField0_ & ~0x00000002);
        }
        result.subType_ = subType_;
        result.bitField0_ = 0;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      @Override
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Messages of any other type go through the reflective superclass merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof SecurityDetailRequest) {
          return mergeFrom((SecurityDetailRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A nonempty counter_id replaces the current one, sub_type values are appended and unknown
       * fields are merged. Example: a builder holding [1] merged with [2, 3] ends with [1, 2, 3].
       */
      public Builder mergeFrom(SecurityDetailRequest other) {
        if (other == SecurityDetailRequest.getDefaultInstance()) return this;
        if (!other.getCounterId().isEmpty()) {
          counterId_ = other.counterId_;
          
          onChanged();
        }
        if (!other.subType_.isEmpty()) {
          // When the builder's own list is empty, it shares the other message's unmodifiable list
          // and clears the mutable bit, so ensureSubTypeIsMutable copies it on the next edit.
          if (subType_.isEmpty()) {
            subType_ = other.subType_;
            bitField0_ = (bitField0_ & ~0x00000002);
          } else {
            ensureSubTypeIsMutable();
            subType_.addAll(other.subType_);
          }
          onChanged();
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * On a parse error, the finally block still merges the partial message taken from the
       * exception before the unwrapped exception propagates.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        SecurityDetailRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SecurityDetailRequest) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0x2 is used; it is set while subType_ is this builder's own ArrayList that may be
       * changed in place.
       */
      private int bitField0_;

      /**
       * Uses the same String-or-ByteString scheme as the message field.
       */
      private Object counterId_ = "";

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
      public ByteString
          getCounterIdBytes() {
        Object ref = counterId_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          counterId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * Rejects null; an empty string leaves the field at its default, so it is not written.
       */
      public Builder setCounterId(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        counterId_ = value;
        onChanged();
        return this;
      }

      /**
       * Uses the empty string from the default instance.
       */
      public Builder clearCounterId() {
        
        counterId_ = getDefaultInstance().getCounterId();
        onChanged();
        return this;
      }

      /**
       * Rejects bytes that are not valid UTF-8, so getCounterId can always decode what is stored.
       */
      public Builder setCounterIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        counterId_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts as the shared empty list; ensureSubTypeIsMutable makes a private copy before any
       * in-place change.
       */
      private List<Integer> subType_ = Collections.emptyList();
      /**
       * Copy-on-write: the first change after clear, buildPartial or a sharing merge copies the
       * current contents into a new ArrayList, and later changes reuse that list.
       */
      private void ensureSubTypeIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          subType_ = new ArrayList<Integer>(subType_);
          bitField0_ |= 0x00000002;
        }
      }

      @Override
      public List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList() {
        return new Internal.ListAdapter<Integer, SubscribeTypeOuterClass.SubscribeType>(subType_, subType_converter_);
      }
      @Override
      public int getSubTypeCount() {
        return subType_.size();
      }
      @Override
      public SubscribeTypeOuterClass.SubscribeType getSubType(int index) {
        return subType_converter_.convert(subType_.get(index));
      }
      /**
       * Stores the constant's number; ArrayList.set throws IndexOutOfBoundsException for an index
       * outside 0 to count minus 1.
       */
      public Builder setSubType(
          int index, SubscribeTypeOuterClass.SubscribeType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubTypeIsMutable();
        subType_.set(index, value.getNumber());
        onChanged();
        return this;
      }
      public Builder addSubType(SubscribeTypeOuterClass.SubscribeType value) {
        if (value == null) {
          throw new NullPointerException();
        }
        ensureSubTypeIsMutable();
        subType_.add(value.getNumber());
        onChanged();
        return this;
      }
      public Builder addAllSubType(
          Iterable<? extends SubscribeTypeOuterClass.SubscribeType> values) {
        ensureSubTypeIsMutable();
        for (SubscribeTypeOuterClass.SubscribeType value : values) {
          subType_.add(value.getNumber());
        }
        onChanged();
        return this;
      }
      public Builder clearSubType() {
        subType_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000002);
        onChanged();
        return this;
      }
      /**
       * Wraps the list in an unmodifiable view, so callers cannot change it without going through
       * ensureSubTypeIsMutable.
       */
      @Override
      public List<Integer>
        getSubTypeValueList() {
        return Collections.unmodifiableList(subType_);
      }
      @Override
      public int getSubTypeValue(int index) {
        return subType_.get(index);
      }
      /**
       * Accepts any int, including numbers with no SubscribeType constant; getSubType then reads
       * them back as UNRECOGNIZED.
       */
      public Builder setSubTypeValue(
          int index, int value) {
        ensureSubTypeIsMutable();
        subType_.set(index, value);
        onChanged();
        return this;
      }
      public Builder addSubTypeValue(int value) {
        ensureSubTypeIsMutable();
        subType_.add(value);
        onChanged();
        return this;
      }
      public Builder addAllSubTypeValue(
          Iterable<Integer> values) {
        ensureSubTypeIsMutable();
        for (int value : values) {
          subType_.add(value);
        }
        onChanged();
        return this;
      }
      /**
       * Delegates to the proto3 variant of the superclass setter.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }

    /**
     * Shared empty instance; newBuilder, toBuilder and mergeFrom compare against it by identity.
     */
    private static final SecurityDetailRequest DEFAULT_INSTANCE =
        new SecurityDetailRequest();
    public static SecurityDetailRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in parsePartialFrom, which builds a message with the stream
     * constructor.
     */
    private static final Parser<SecurityDetailRequest>
        PARSER = new com.google.protobuf.AbstractParser<SecurityDetailRequest>() {
      @Override
      public SecurityDetailRequest parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SecurityDetailRequest(input, extensionRegistry);
      }
    };

    public static Parser<SecurityDetailRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<SecurityDetailRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public SecurityDetailRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }
  static {
    // Serialized descriptor of the source file, split into string pieces; it goes to the
    // descriptor builder with the SubscribeType file as its one dependency.
    java.lang.String[] descriptorData = {
      "\n\033SecurityDetailRequest.proto\022\020lb.quote." +
      "gateway\032\023SubscribeType.proto\"^\n\025Security" +
      "DetailRequest\022\022\n\ncounter_id\030\001 \001(\t\0221\n\010sub" +
      "_type\030\002 \003(\0162\037.lb.quote.gateway.Subscribe" +
      "TypeB\022\n\020lb.quote.gatewayb\006proto3"
    };
    // Callback through which the library hands back the built file descriptor; it stores it in the
    // static field and returns no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          lb.quote.gateway.SubscribeTypeOuterClass.getDescriptor(),
        }, assigner);
    // Must run after internalBuildGeneratedFileFrom, because getDescriptor returns null until the
    // assigner has run.
    internal_static_lb_quote_gateway_SecurityDetailRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_lb_quote_gateway_SecurityDetailRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_SecurityDetailRequest_descriptor,
        new java.lang.String[] { "CounterId", "SubType", });
    // Reads the dependency's descriptor, which forces that class to be initialized.
    lb.quote.gateway.SubscribeTypeOuterClass.getDescriptor();
  }

  /**
   * Assigned once, by the assigner in the static initializer.
   */
  private static Descriptors.FileDescriptor descriptor;
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
}
