/*
 * Defines the QuoteChangeDetail protobuf message, which has seven single-valued fields and one
 * repeated string field, along with its Builder, its parser and its schema descriptor. Incoming
 * bytes go through the static parseFrom overloads to PARSER, whose parsePartialFrom runs the
 * stream constructor; that constructor reads tags until the input ends. Outgoing bytes come from
 * writeTo, and getSerializedSize gives their length. A Builder gathers field values, and
 * buildPartial copies them into a new message. The static block at the bottom must run before any
 * descriptor or reflection call, because getDescriptor and internalGetFieldAccessorTable read the
 * objects it creates.
 */
package lb.quote.gateway;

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
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class QuoteChangeDetailOuterClass {
  private QuoteChangeDetailOuterClass() {}
  /**
   * The body is empty because the schema declares no extensions, so the registry passed in is left
   * unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // Forwards to the lite overload, which does nothing, so both overloads behave the same.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read accessors shared by the message and its Builder, so the same code can read either one.
   * Each string field has a String form and a UTF-8 ByteString form.
   */
  public interface QuoteChangeDetailOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lb.quote.gateway.QuoteChangeDetail)
      MessageOrBuilder {

    /**
     * <code>string CounterId = 1;</code>
     */
    String getCounterId();
    /**
     * <code>string CounterId = 1;</code>
     */
    ByteString
        getCounterIdBytes();

    /**
     * <code>string Name = 2;</code>
     */
    String getName();
    /**
     * <code>string Name = 2;</code>
     */
    ByteString
        getNameBytes();

    /**
     * <code>int64 AlertTime = 3;</code>
     */
    long getAlertTime();

    /**
     * <code>uint64 Id = 4;</code>
     */
    long getId();

    /**
     * <code>int32 Emotion = 5;</code>
     */
    int getEmotion();

    /**
     * <code>int32 AlertType = 6;</code>
     */
    int getAlertType();

    /**
     * <code>string AlertName = 7;</code>
     */
    String getAlertName();
    /**
     * <code>string AlertName = 7;</code>
     */
    ByteString
        getAlertNameBytes();

    /**
     * <code>repeated string ChangeValues = 8;</code>
     */
    List<String>
        getChangeValuesList();
    /**
     * <code>repeated string ChangeValues = 8;</code>
     */
    int getChangeValuesCount();
    /**
     * <code>repeated string ChangeValues = 8;</code>
     */
    String getChangeValues(int index);
    /**
     * <code>repeated string ChangeValues = 8;</code>
     */
    ByteString
        getChangeValuesBytes(int index);
  }
  /**
   * <pre>
   * 变动详情
   * </pre>
   *
   * Protobuf type {@code lb.quote.gateway.QuoteChangeDetail}
   */
  public  static final class QuoteChangeDetail extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:lb.quote.gateway.QuoteChangeDetail)
      QuoteChangeDetailOrBuilder {
    private int bitField0_;
  private static final long serialVersionUID = 0L;
    // Use QuoteChangeDetail.newBuilder() to construct.
    private QuoteChangeDetail(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets the proto3 defaults: empty strings, zeros, and the shared empty list. DEFAULT_INSTANCE
     * uses this constructor, and the parsing constructor calls it through this() so that fields
     * missing from the input keep these values.
     */
    private QuoteChangeDetail() {
      counterId_ = "";
      name_ = "";
      alertTime_ = 0L;
      id_ = 0L;
      emotion_ = 0;
      alertType_ = 0;
      alertName_ = "";
      changeValues_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream. A scalar field that appears more than once keeps its last
     * value, and each ChangeValues occurrence adds one element. Reading stops at tag 0, which
     * means end of input, or when parseUnknownFieldProto3 refuses a tag.
     */
    private QuoteChangeDetail(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected before any byte is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x80 records whether changeValues_ has been replaced by a fresh list. Until then it
      // points at the shared EMPTY list, which must never be appended to.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by three, OR-ed with the wire type. For
          // example, 10 is 1<<3|2, a length-delimited CounterId, and 24 is 3<<3|0, a varint
          // AlertTime.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags this schema does not know are kept in unknownFields so that writing the message
            // out again preserves them. A false return ends the loop.
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              String s = input.readString();

              counterId_ = s;
              break;
            }
            case 18: {
              String s = input.readString();

              name_ = s;
              break;
            }
            case 24: {

              alertTime_ = input.readInt64();
              break;
            }
            case 32: {

              // readUInt64 returns the raw 64 bits in a signed long. Wire values at or above 2^63
              // therefore read as negative numbers.
              id_ = input.readUInt64();
              break;
            }
            case 40: {

              emotion_ = input.readInt32();
              break;
            }
            case 48: {

              alertType_ = input.readInt32();
              break;
            }
            case 58: {
              String s = input.readString();

              alertName_ = s;
              break;
            }
            case 66: {
              String s = input.readString();
              // The first ChangeValues element allocates a private list and later elements only
              // append. For example, three tags of 66 give one allocation and three adds.
              if (!((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
                changeValues_ = new LazyStringArrayList();
                mutable_bitField0_ |= 0x00000080;
              }
              changeValues_.add(s);
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaching the partly read message lets Builder.mergeFrom keep the fields read before the
        // error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped, so callers only need to handle one exception type, and
        // it carries the partial message as well.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // This block runs on success and on failure alike. It freezes the list and builds the
        // unknown-field set, so even a partial message is in a consistent state.
        if (((mutable_bitField0_ & 0x00000080) == 0x00000080)) {
          changeValues_ = changeValues_.getUnmodifiableView();
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QuoteChangeDetailOuterClass.internal_static_lb_quote_gateway_QuoteChangeDetail_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the reflection accessors on first use. It relies on the table and field names
      // created in the outer static block.
      return QuoteChangeDetailOuterClass.internal_static_lb_quote_gateway_QuoteChangeDetail_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteChangeDetail.class, Builder.class);
    }

    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts the value and stores the
     * converted form back, and volatile makes that swap visible to other threads.
     */
    private volatile Object counterId_;
    /**
     * <code>string CounterId = 1;</code>
     */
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
     * <code>string CounterId = 1;</code>
     */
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

    public static final int NAME_FIELD_NUMBER = 2;
    private volatile Object name_;
    /**
     * <code>string Name = 2;</code>
     */
    public String getName() {
      // Same String/ByteString caching as getCounterId.
      Object ref = name_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        name_ = s;
        return s;
      }
    }
    /**
     * <code>string Name = 2;</code>
     */
    public ByteString
        getNameBytes() {
      // Same encoding and caching as getCounterIdBytes.
      Object ref = name_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        name_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ALERT_TIME_FIELD_NUMBER = 3;
    private long alertTime_;
    /**
     * <code>int64 AlertTime = 3;</code>
     */
    public long getAlertTime() {
      return alertTime_;
    }

    public static final int ID_FIELD_NUMBER = 4;
    /**
     * Holds an unsigned 64-bit value in a signed long, so values of 2^63 or more look negative
     * here.
     */
    private long id_;
    /**
     * <code>uint64 Id = 4;</code>
     */
    public long getId() {
      return id_;
    }

    public static final int EMOTION_FIELD_NUMBER = 5;
    private int emotion_;
    /**
     * <code>int32 Emotion = 5;</code>
     */
    public int getEmotion() {
      return emotion_;
    }

    public static final int ALERT_TYPE_FIELD_NUMBER = 6;
    private int alertType_;
    /**
     * <code>int32 AlertType = 6;</code>
     */
    public int getAlertType() {
      return alertType_;
    }

    public static final int ALERT_NAME_FIELD_NUMBER = 7;
    private volatile Object alertName_;
    /**
     * <code>string AlertName = 7;</code>
     */
    public String getAlertName() {
      // Same String/ByteString caching as getCounterId.
      Object ref = alertName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        alertName_ = s;
        return s;
      }
    }
    /**
     * <code>string AlertName = 7;</code>
     */
    public ByteString
        getAlertNameBytes() {
      // Same encoding and caching as getCounterIdBytes.
      Object ref = alertName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        alertName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int CHANGE_VALUES_FIELD_NUMBER = 8;
    /**
     * After parsing or buildPartial this is either the shared EMPTY list or an unmodifiable view,
     * so this message and a Builder can share it safely through copy-on-write.
     */
    private LazyStringList changeValues_;
    /**
     * <code>repeated string ChangeValues = 8;</code>
     */
    public ProtocolStringList
        getChangeValuesList() {
      // Returns the stored list itself rather than a copy.
      return changeValues_;
    }
    /**
     * <code>repeated string ChangeValues = 8;</code>
     */
    public int getChangeValuesCount() {
      return changeValues_.size();
    }
    /**
     * <code>repeated string ChangeValues = 8;</code>
     */
    public String getChangeValues(int index) {
      // get decodes an element to a String if it is stored as bytes, and getByteString below
      // returns the bytes form.
      return changeValues_.get(index);
    }
    /**
     * <code>repeated string ChangeValues = 8;</code>
     */
    public ByteString
        getChangeValuesBytes(int index) {
      return changeValues_.getByteString(index);
    }

    /**
     * Stores -1 for not yet checked, 1 for true and 0 for false. This message has no required
     * fields, so the first call always stores 1.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Proto3 leaves out default values, so an empty string or a zero number is not written.
      // Fields are written in ascending field-number order, and unknown fields come last.
      if (!getCounterIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, counterId_);
      }
      if (!getNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, name_);
      }
      if (alertTime_ != 0L) {
        output.writeInt64(3, alertTime_);
      }
      if (id_ != 0L) {
        output.writeUInt64(4, id_);
      }
      if (emotion_ != 0) {
        output.writeInt32(5, emotion_);
      }
      if (alertType_ != 0) {
        output.writeInt32(6, alertType_);
      }
      if (!getAlertNameBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, alertName_);
      }
      for (int i = 0; i < changeValues_.size(); i++) {
        // getRaw passes each element as it is stored, String or ByteString, without converting it
        // first.
        GeneratedMessageV3.writeString(output, 8, changeValues_.getRaw(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Stores -1 until the first call. The cached size stays correct because the field values do
      // not change after construction; the lazy string swap changes only the Java form, not the
      // encoded bytes.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getCounterIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, counterId_);
      }
      if (!getNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, name_);
      }
      if (alertTime_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(3, alertTime_);
      }
      if (id_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(4, id_);
      }
      if (emotion_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(5, emotion_);
      }
      if (alertType_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, alertType_);
      }
      if (!getAlertNameBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, alertName_);
      }
      {
        int dataSize = 0;
        for (int i = 0; i < changeValues_.size(); i++) {
          // computeStringSizeNoTag counts the length prefix plus the UTF-8 bytes. For example,
          // "ab" gives 1+2=3 and "c" gives 1+1=2, so dataSize is 5.
          dataSize += GeneratedMessageV3.computeStringSizeNoTag(changeValues_.getRaw(i));
        }
        size += dataSize;
        // Each element also carries a one-byte tag, because 66 fits in a single varint byte. With
        // the two elements above the total is 5+2=7.
        size += 1 * getChangeValuesList().size();
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Other types are handed to the superclass's reflection-based comparison.
      if (!(obj instanceof QuoteChangeDetail)) {
        return super.equals(obj);
      }
      QuoteChangeDetail other = (QuoteChangeDetail) obj;

      // Strings are compared after decoding, so a String and a ByteString holding the same text
      // count as equal. Unknown fields are compared as well.
      if (!getCounterId()
          .equals(other.getCounterId())) return false;
      if (!getName()
          .equals(other.getName())) return false;
      if (getAlertTime()
          != other.getAlertTime()) return false;
      if (getId()
          != other.getId()) return false;
      if (getEmotion()
          != other.getEmotion()) return false;
      if (getAlertType()
          != other.getAlertType()) return false;
      if (!getAlertName()
          .equals(other.getAlertName())) return false;
      if (!getChangeValuesList()
          .equals(other.getChangeValuesList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed, so a hash that really is 0 gets recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Each step mixes in the field number and then the value. ChangeValues is skipped when it is
      // empty, which keeps the hash in line with equals for default values.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCounterId().hashCode();
      hash = (37 * hash) + NAME_FIELD_NUMBER;
      hash = (53 * hash) + getName().hashCode();
      hash = (37 * hash) + ALERT_TIME_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getAlertTime());
      hash = (37 * hash) + ID_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getId());
      hash = (37 * hash) + EMOTION_FIELD_NUMBER;
      hash = (53 * hash) + getEmotion();
      hash = (37 * hash) + ALERT_TYPE_FIELD_NUMBER;
      hash = (53 * hash) + getAlertType();
      hash = (37 * hash) + ALERT_NAME_FIELD_NUMBER;
      hash = (53 * hash) + getAlertName().hashCode();
      if (getChangeValuesCount() > 0) {
        hash = (37 * hash) + CHANGE_VALUES_FIELD_NUMBER;
        hash = (53 * hash) + getChangeValuesList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every byte-source overload goes through PARSER and reports bad input as
     * InvalidProtocolBufferException. The InputStream and CodedInputStream overloads rethrow the
     * underlying IOException instead of wrapping it.
     */
    public static QuoteChangeDetail parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteChangeDetail parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteChangeDetail parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteChangeDetail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteChangeDetail parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteChangeDetail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteChangeDetail parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteChangeDetail parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteChangeDetail parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix first, then exactly that many bytes, so several messages can
      // be written one after another on a single stream.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QuoteChangeDetail parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteChangeDetail parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteChangeDetail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starts from the default instance, whose toBuilder returns an empty Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QuoteChangeDetail prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // For any message other than the default, the new Builder is filled by mergeFrom. Skipping
      // default values there loses nothing, because a new Builder already holds those defaults.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      // The parent is notified through onChanged when this nested builder changes.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * <pre>
     * 变动详情
     * </pre>
     *
     * Protobuf type {@code lb.quote.gateway.QuoteChangeDetail}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:lb.quote.gateway.QuoteChangeDetail)
        QuoteChangeDetailOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return QuoteChangeDetailOuterClass.internal_static_lb_quote_gateway_QuoteChangeDetail_descriptor;
      }

      @Override
      protected FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuoteChangeDetailOuterClass.internal_static_lb_quote_gateway_QuoteChangeDetail_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                QuoteChangeDetail.class, Builder.class);
      }

      // Construct using QuoteChangeDetail.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      @Override
      public Builder clear() {
        // Resets every field to its default. Clearing bit 0x80 makes the next append copy the list
        // instead of writing into the shared EMPTY list.
        super.clear();
        counterId_ = "";

        name_ = "";

        alertTime_ = 0L;

        id_ = 0L;

        emotion_ = 0;

        alertType_ = 0;

        alertName_ = "";

        changeValues_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QuoteChangeDetailOuterClass.internal_static_lb_quote_gateway_QuoteChangeDetail_descriptor;
      }

      @Override
      public QuoteChangeDetail getDefaultInstanceForType() {
        return QuoteChangeDetail.getDefaultInstance();
      }

      @Override
      public QuoteChangeDetail build() {
        // isInitialized on this message always ends up true, so build never throws here and
        // returns the same result as buildPartial.
        QuoteChangeDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public QuoteChangeDetail buildPartial() {
        // Hands the field references over to the new message. The list is frozen and bit 0x80
        // cleared, so later Builder edits copy the list instead of changing the built message.
        // Example: add "a", build, then add "b"; the message still holds ["a"].
        QuoteChangeDetail result = new QuoteChangeDetail(this);
        int to_bitField0_ = 0;
        result.counterId_ = counterId_;
        result.name_ = name_;
        result.alertTime_ = alertTime_;
        result.id_ = id_;
        result.emotion_ = emotion_;
        result.alertType_ = alertType_;
        result.alertName_ = alertName_;
        if (((bitField0_ & 0x00000080) == 0x00000080)) {
          changeValues_ = changeValues_.getUnmodifiableView();
          bitField0_ = (bitField0_ & ~0x00000080);
        }
        result.changeValues_ = changeValues_;
        result.bitField0_ = to_bitField0_;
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
      @Override
      public Builder mergeFrom(Message other) {
        // A message of the same type goes to the typed merge below. Anything else goes through the
        // superclass's descriptor-based merge.
        if (other instanceof QuoteChangeDetail) {
          return mergeFrom((QuoteChangeDetail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(QuoteChangeDetail other) {
        // The default instance has nothing to merge, so this returns early and skips onChanged.
        if (other == QuoteChangeDetail.getDefaultInstance()) return this;
        // Proto3 merge rules apply: only non-default values overwrite this Builder. An empty
        // string or a zero in other leaves the current value in place.
        if (!other.getCounterId().isEmpty()) {
          counterId_ = other.counterId_;

          onChanged();
        }
        if (!other.getName().isEmpty()) {
          name_ = other.name_;

          onChanged();
        }
        if (other.getAlertTime() != 0L) {
          setAlertTime(other.getAlertTime());
        }
        if (other.getId() != 0L) {
          setId(other.getId());
        }
        if (other.getEmotion() != 0) {
          setEmotion(other.getEmotion());
        }
        if (other.getAlertType() != 0) {
          setAlertType(other.getAlertType());
        }
        if (!other.getAlertName().isEmpty()) {
          alertName_ = other.alertName_;

          onChanged();
        }
        // If this Builder's list is empty it shares other's list and clears bit 0x80, so a later
        // edit copies it first. Otherwise other's elements are appended; for example, ["x"] merged
        // with ["y","z"] gives ["x","y","z"].
        if (!other.changeValues_.isEmpty()) {
          if (changeValues_.isEmpty()) {
            changeValues_ = other.changeValues_;
            bitField0_ = (bitField0_ & ~0x00000080);
          } else {
            ensureChangeValuesIsMutable();
            changeValues_.addAll(other.changeValues_);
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

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message and then merges it. On failure, the finally block still merges
        // the partial message before the original IOException is rethrown, so fields read before
        // the error stay in the Builder.
        QuoteChangeDetail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (QuoteChangeDetail) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x80 set means changeValues_ is a mutable list that belongs only to this Builder.
       */
      private int bitField0_;

      /**
       * Holds a String or a ByteString, like the message field, but without volatile.
       */
      private Object counterId_ = "";
      /**
       * <code>string CounterId = 1;</code>
       */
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
      /**
       * <code>string CounterId = 1;</code>
       */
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
       * <code>string CounterId = 1;</code>
       */
      public Builder setCounterId(
          String value) {
        // Null is rejected. An empty string is allowed and behaves like clearing, because empty
        // strings are not written.
        if (value == null) {
    throw new NullPointerException();
  }
  
        counterId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       */
      public Builder clearCounterId() {
        
        // Takes its value from the default instance, which is the empty string.
        counterId_ = getDefaultInstance().getCounterId();
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       */
      public Builder setCounterIdBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException if the bytes are not valid UTF-8, so a stored ByteString can
  // always be decoded by getCounterId.
  checkByteStringIsUtf8(value);
        
        counterId_ = value;
        onChanged();
        return this;
      }

      private Object name_ = "";
      /**
       * <code>string Name = 2;</code>
       */
      public String getName() {
        // Same String/ByteString caching as getCounterId.
        Object ref = name_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          name_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string Name = 2;</code>
       */
      public ByteString
          getNameBytes() {
        Object ref = name_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          name_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string Name = 2;</code>
       */
      public Builder setName(
          String value) {
        // Same null rule as setCounterId.
        if (value == null) {
    throw new NullPointerException();
  }
  
        name_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string Name = 2;</code>
       */
      public Builder clearName() {
        
        name_ = getDefaultInstance().getName();
        onChanged();
        return this;
      }
      /**
       * <code>string Name = 2;</code>
       */
      public Builder setNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setCounterIdBytes.
  checkByteStringIsUtf8(value);
        
        name_ = value;
        onChanged();
        return this;
      }

      private long alertTime_ ;
      /**
       * <code>int64 AlertTime = 3;</code>
       */
      public long getAlertTime() {
        return alertTime_;
      }
      /**
       * <code>int64 AlertTime = 3;</code>
       */
      public Builder setAlertTime(long value) {
        
        // Any long is accepted, but 0 looks the same as unset on the wire because it is not
        // written.
        alertTime_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int64 AlertTime = 3;</code>
       */
      public Builder clearAlertTime() {
        
        alertTime_ = 0L;
        onChanged();
        return this;
      }

      private long id_ ;
      /**
       * <code>uint64 Id = 4;</code>
       */
      public long getId() {
        return id_;
      }
      /**
       * <code>uint64 Id = 4;</code>
       */
      public Builder setId(long value) {
        
        // Written as unsigned 64-bit, so -1L goes on the wire as 2^64-1 in a 10-byte varint.
        id_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>uint64 Id = 4;</code>
       */
      public Builder clearId() {
        
        id_ = 0L;
        onChanged();
        return this;
      }

      private int emotion_ ;
      /**
       * <code>int32 Emotion = 5;</code>
       */
      public int getEmotion() {
        return emotion_;
      }
      /**
       * <code>int32 Emotion = 5;</code>
       */
      public Builder setEmotion(int value) {
        
        // A negative int32 is sign-extended when written, so it takes a 10-byte varint.
        emotion_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 Emotion = 5;</code>
       */
      public Builder clearEmotion() {
        
        emotion_ = 0;
        onChanged();
        return this;
      }

      private int alertType_ ;
      /**
       * <code>int32 AlertType = 6;</code>
       */
      public int getAlertType() {
        return alertType_;
      }
      /**
       * <code>int32 AlertType = 6;</code>
       */
      public Builder setAlertType(int value) {
        
        alertType_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>int32 AlertType = 6;</code>
       */
      public Builder clearAlertType() {
        
        alertType_ = 0;
        onChanged();
        return this;
      }

      private Object alertName_ = "";
      /**
       * <code>string AlertName = 7;</code>
       */
      public String getAlertName() {
        // Same String/ByteString caching as getCounterId.
        Object ref = alertName_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          alertName_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string AlertName = 7;</code>
       */
      public ByteString
          getAlertNameBytes() {
        Object ref = alertName_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          alertName_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string AlertName = 7;</code>
       */
      public Builder setAlertName(
          String value) {
        // Same null rule as setCounterId.
        if (value == null) {
    throw new NullPointerException();
  }
  
        alertName_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string AlertName = 7;</code>
       */
      public Builder clearAlertName() {
        
        alertName_ = getDefaultInstance().getAlertName();
        onChanged();
        return this;
      }
      /**
       * <code>string AlertName = 7;</code>
       */
      public Builder setAlertNameBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Same UTF-8 check as setCounterIdBytes.
  checkByteStringIsUtf8(value);
        
        alertName_ = value;
        onChanged();
        return this;
      }

      private LazyStringList changeValues_ = LazyStringArrayList.EMPTY;
      /**
       * Copy-on-write step. The first edit copies whatever list is currently held into a new
       * private list: EMPTY, a list taken from another message, or the view left by buildPartial.
       * Later calls do nothing until bit 0x80 is cleared again.
       */
      private void ensureChangeValuesIsMutable() {
        if (!((bitField0_ & 0x00000080) == 0x00000080)) {
          changeValues_ = new LazyStringArrayList(changeValues_);
          bitField0_ |= 0x00000080;
         }
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public ProtocolStringList
          getChangeValuesList() {
        // Returns a read-only view so callers cannot change the list without going through the
        // copy-on-write bit.
        return changeValues_.getUnmodifiableView();
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public int getChangeValuesCount() {
        return changeValues_.size();
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public String getChangeValues(int index) {
        return changeValues_.get(index);
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public ByteString
          getChangeValuesBytes(int index) {
        return changeValues_.getByteString(index);
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public Builder setChangeValues(
          int index, String value) {
        // The index must already exist. The list throws IndexOutOfBoundsException otherwise, after
        // the copy has been made.
        if (value == null) { throw new NullPointerException(); }
        ensureChangeValuesIsMutable();
        changeValues_.set(index, value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public Builder addChangeValues(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        ensureChangeValuesIsMutable();
        changeValues_.add(value);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public Builder addAllChangeValues(
          Iterable<String> values) {
        // Makes the list private before appending, so a list shared with a built message is never
        // changed.
        ensureChangeValuesIsMutable();
        AbstractMessageLite.Builder.addAll(
            values, changeValues_);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public Builder clearChangeValues() {
        // Switches back to the shared EMPTY list instead of clearing in place, because the current
        // list may also belong to a built message.
        changeValues_ = LazyStringArrayList.EMPTY;
        bitField0_ = (bitField0_ & ~0x00000080);
        onChanged();
        return this;
      }
      /**
       * <code>repeated string ChangeValues = 8;</code>
       */
      public Builder addChangeValuesBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Same UTF-8 check as setCounterIdBytes. The element is stored as bytes and decoded when a
        // getter reads it.
        checkByteStringIsUtf8(value);
        ensureChangeValuesIsMutable();
        changeValues_.add(value);
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Passes the set to the library's proto3 unknown-field handling.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:lb.quote.gateway.QuoteChangeDetail)
    }

    // @@protoc_insertion_point(class_scope:lb.quote.gateway.QuoteChangeDetail)
    private static final QuoteChangeDetail DEFAULT_INSTANCE;
    static {
      // A message holding every default value. newBuilder, toBuilder and mergeFrom compare against
      // it by identity.
      DEFAULT_INSTANCE = new QuoteChangeDetail();
    }

    public static QuoteChangeDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static final Parser<QuoteChangeDetail> PARSER =
        new AbstractParser<QuoteChangeDetail>() {
      @Override
      public QuoteChangeDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Every parse path ends up here, so the stream constructor is the single place where bytes
        // become field values.
        return new QuoteChangeDetail(input, extensionRegistry);
      }
    };

    public static Parser<QuoteChangeDetail> parser() {
      return PARSER;
    }

    @Override
    public Parser<QuoteChangeDetail> getParserForType() {
      return PARSER;
    }

    @Override
    public QuoteChangeDetail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_QuoteChangeDetail_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_lb_quote_gateway_QuoteChangeDetail_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback below, not directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized schema, split across string literals. Reflection, equals through the
    // superclass, and the field accessor table all depend on it.
    String[] descriptorData = {
      "\n\027QuoteChangeDetail.proto\022\020lb.quote.gate" +
      "way\"\245\001\n\021QuoteChangeDetail\022\022\n\ncounter_id\030" +
      "\001 \001(\t\022\014\n\004name\030\002 \001(\t\022\022\n\nalert_time\030\003 \001(\003\022" +
      "\n\n\002id\030\004 \001(\004\022\017\n\007emotion\030\005 \001(\005\022\022\n\nalert_ty" +
      "pe\030\006 \001(\005\022\022\n\nalert_name\030\007 \001(\t\022\025\n\rchange_v" +
      "alues\030\010 \003(\tB\022\n\020lb.quote.gatewayb\006proto3"
    };
    // Receives the built FileDescriptor and stores it. Returning null means there are no
    // extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(
          Descriptors.FileDescriptor root) {
        descriptor = root;
        return null;
      }
    };
    // Builds the descriptor with no dependency files, as the empty array shows.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Uses the message type at index 0 of the file as this message's descriptor.
    internal_static_lb_quote_gateway_QuoteChangeDetail_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are listed in field-number order and are used by reflection to find the getX and
    // setX methods. Renaming an accessor without updating this list breaks reflective access.
    internal_static_lb_quote_gateway_QuoteChangeDetail_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_QuoteChangeDetail_descriptor,
        new String[] { "CounterId", "Name", "AlertTime", "Id", "Emotion", "AlertType", "AlertName", "ChangeValues", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
