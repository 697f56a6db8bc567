package quote.api;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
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

public final class KlineRequestOuterClass {
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_quote_api_KlineRequest_descriptor;
  private static final
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable internal_static_quote_api_KlineRequest_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      ""
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public com.google.protobuf.ExtensionRegistry assignDescriptors(
            com.google.protobuf.Descriptors.FileDescriptor root) {
          descriptor = root;
          return null;
        }
      };
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_quote_api_KlineRequest_descriptor =
      getDescriptor().I().get(0);
    internal_static_quote_api_KlineRequest_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_quote_api_KlineRequest_descriptor,
        new String[] { "CounterId", "LineType", "LineNum", "Timestamp", "Direction", "AdjustType", });
  }

  public interface KlineRequestOrBuilder extends
      MessageOrBuilder {

    String getCounterId();

    ByteString
        getCounterIdBytes();

    int getLineType();

    int getLineNum();

    long getTimestamp();

    int getDirection();

    int getAdjustType();
  }
  /**
   * Protobuf type {@code quote.api.KlineRequest}
   */
  public  static final class KlineRequest extends
      GeneratedMessageV3 implements
      KlineRequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use KlineRequest.newBuilder() to construct.
    private KlineRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private KlineRequest() {
      counterId_ = "";
      lineType_ = 0;
      lineNum_ = 0;
      timestamp_ = 0L;
      direction_ = 0;
      adjustType_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
  private KlineRequest(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    extensionRegistry.getClass();
    com.google.protobuf.UnknownFieldSet.Builder unknownFields2 =
        UnknownFieldSet.i();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.Y();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!parseUnknownFieldProto3(input, unknownFields2, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            String s = input.X();

            counterId_ = s;
            break;
          }
          case 16: {

            lineType_ = input.Z();
            break;
          }
          case 24: {

            lineNum_ = input.Z();
            break;
          }
          case 32: {

            timestamp_ = input.G();
            break;
          }
          case 40: {

            direction_ = input.F();
            break;
          }
          case 48: {

            adjustType_ = input.F();
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(
          e).setUnfinishedMessage(this);
    } finally {
      this.unknownFields = unknownFields2.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return KlineRequestOuterClass.internal_static_quote_api_KlineRequest_descriptor;
  }

  @Override
  protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
    return KlineRequestOuterClass.internal_static_quote_api_KlineRequest_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            KlineRequest.class, Builder.class);
  }

  public static final int COUNTER_ID_FIELD_NUMBER = 1;
  private volatile Object counterId_;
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

  public static final int LINE_TYPE_FIELD_NUMBER = 2;
  private int lineType_;
  @Override
  public int getLineType() {
    return lineType_;
  }

  public static final int LINE_NUM_FIELD_NUMBER = 3;
  private int lineNum_;
  @Override
  public int getLineNum() {
    return lineNum_;
  }

  public static final int TIMESTAMP_FIELD_NUMBER = 4;
  private long timestamp_;
  @Override
  public long getTimestamp() {
    return timestamp_;
  }

  public static final int DIRECTION_FIELD_NUMBER = 5;
  private int direction_;
  @Override
  public int getDirection() {
    return direction_;
  }

  public static final int ADJUST_TYPE_FIELD_NUMBER = 6;
  private int adjustType_;
  @Override
  public int getAdjustType() {
    return adjustType_;
  }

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
    if (!getCounterIdBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 1, counterId_);
    }
    if (lineType_ != 0) {
      output.m(2, lineType_);
    }
    if (lineNum_ != 0) {
      output.m(3, lineNum_);
    }
    if (timestamp_ != 0L) {
      output.L(4, timestamp_);
    }
    if (direction_ != 0) {
      output.i(5, direction_);
    }
    if (adjustType_ != 0) {
      output.i(6, adjustType_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (!getCounterIdBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(1, counterId_);
    }
    if (lineType_ != 0) {
      size += CodedOutputStream
        .Y0(2, lineType_);
    }
    if (lineNum_ != 0) {
      size += CodedOutputStream
        .Y0(3, lineNum_);
    }
    if (timestamp_ != 0L) {
      size += CodedOutputStream
        .y0(4, timestamp_);
    }
    if (direction_ != 0) {
      size += CodedOutputStream
        .w0(5, direction_);
    }
    if (adjustType_ != 0) {
      size += CodedOutputStream
        .w0(6, adjustType_);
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
    if (!(obj instanceof KlineRequest)) {
      return super.equals(obj);
    }
    KlineRequest other = (KlineRequest) obj;

    if (!getCounterId()
        .equals(other.getCounterId())) return false;
    if (getLineType()
        != other.getLineType()) return false;
    if (getLineNum()
        != other.getLineNum()) return false;
    if (getTimestamp()
        != other.getTimestamp()) return false;
    if (getDirection()
        != other.getDirection()) return false;
    if (getAdjustType()
        != other.getAdjustType()) return false;
    if (!unknownFields.equals(other.unknownFields)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
    hash = (53 * hash) + getCounterId().hashCode();
    hash = (37 * hash) + LINE_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getLineType();
    hash = (37 * hash) + LINE_NUM_FIELD_NUMBER;
    hash = (53 * hash) + getLineNum();
    hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
    hash = (53 * hash) + Internal.hashLong(
        getTimestamp());
    hash = (37 * hash) + DIRECTION_FIELD_NUMBER;
    hash = (53 * hash) + getDirection();
    hash = (37 * hash) + ADJUST_TYPE_FIELD_NUMBER;
    hash = (53 * hash) + getAdjustType();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static KlineRequest parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KlineRequest parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KlineRequest parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KlineRequest parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KlineRequest parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static KlineRequest parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static KlineRequest parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static KlineRequest parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static KlineRequest parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static KlineRequest parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static KlineRequest parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static KlineRequest parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(KlineRequest prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      GeneratedMessageV3.BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * Protobuf type {@code quote.api.KlineRequest}
   */
  public static final class Builder extends
      com.google.protobuf.GeneratedMessageV3.Builder<
        Builder> implements
      KlineRequestOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return KlineRequestOuterClass.internal_static_quote_api_KlineRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return KlineRequestOuterClass.internal_static_quote_api_KlineRequest_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              KlineRequest.class, Builder.class);
    }

    // Construct using KlineRequest.newBuilder()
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
    @Override
    public Builder clear() {
      super.clear();
      counterId_ = "";

      lineType_ = 0;

      lineNum_ = 0;

      timestamp_ = 0L;

      direction_ = 0;

      adjustType_ = 0;

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return KlineRequestOuterClass.internal_static_quote_api_KlineRequest_descriptor;
    }

    @Override
    public KlineRequest getDefaultInstanceForType() {
      return KlineRequest.getDefaultInstance();
    }

    @Override
    public KlineRequest build() {
      KlineRequest result = buildPartial();
      if (!result.isInitialized()) {
        throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public KlineRequest buildPartial() {
      KlineRequest result = new KlineRequest(this);
      result.counterId_ = counterId_;
      result.lineType_ = lineType_;
      result.lineNum_ = lineNum_;
      result.timestamp_ = timestamp_;
      result.direction_ = direction_;
      result.adjustType_ = adjustType_;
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
      if (other instanceof KlineRequest) {
        return mergeFrom((KlineRequest)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(KlineRequest other) {
      if (other == KlineRequest.getDefaultInstance()) return this;
      if (!other.getCounterId().isEmpty()) {
        counterId_ = other.counterId_;
        onChanged();
      }
      if (other.getLineType() != 0) {
        setLineType(other.getLineType());
      }
      if (other.getLineNum() != 0) {
        setLineNum(other.getLineNum());
      }
      if (other.getTimestamp() != 0L) {
        setTimestamp(other.getTimestamp());
      }
      if (other.getDirection() != 0) {
        setDirection(other.getDirection());
      }
      if (other.getAdjustType() != 0) {
        setAdjustType(other.getAdjustType());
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
      KlineRequest parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (KlineRequest) e.getUnfinishedMessage();
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private Object counterId_ = "";
    @Override
    public String getCounterId() {
      Object ref = counterId_;
      if (!(ref instanceof String)) {
        ByteString bs =
            (ByteString) ref;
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
    public Builder setCounterId(
        String value) {
      if (value == null) {
    throw new NullPointerException();
  }

      counterId_ = value;
      onChanged();
      return this;
    }
    public Builder clearCounterId() {

      counterId_ = getDefaultInstance().getCounterId();
      onChanged();
      return this;
    }
    public Builder setCounterIdBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

      counterId_ = value;
      onChanged();
      return this;
    }

    private int lineType_ ;
    @Override
    public int getLineType() {
      return lineType_;
    }
    public Builder setLineType(int value) {

      lineType_ = value;
      onChanged();
      return this;
    }
    public Builder clearLineType() {

      lineType_ = 0;
      onChanged();
      return this;
    }

    private int lineNum_ ;
    @Override
    public int getLineNum() {
      return lineNum_;
    }
    public Builder setLineNum(int value) {

      lineNum_ = value;
      onChanged();
      return this;
    }
    public Builder clearLineNum() {

      lineNum_ = 0;
      onChanged();
      return this;
    }

    private long timestamp_ ;
    @Override
    public long getTimestamp() {
      return timestamp_;
    }
    public Builder setTimestamp(long value) {

      timestamp_ = value;
      onChanged();
      return this;
    }
    public Builder clearTimestamp() {

      timestamp_ = 0L;
      onChanged();
      return this;
    }

    private int direction_ ;
    @Override
    public int getDirection() {
      return direction_;
    }
    public Builder setDirection(int value) {

      direction_ = value;
      onChanged();
      return this;
    }
    public Builder clearDirection() {

      direction_ = 0;
      onChanged();
      return this;
    }

    private int adjustType_ ;
    @Override
    public int getAdjustType() {
      return adjustType_;
    }
    public Builder setAdjustType(int value) {

      adjustType_ = value;
      onChanged();
      return this;
    }
    public Builder clearAdjustType() {

      adjustType_ = 0;
      onChanged();
      return this;
    }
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

  private static final KlineRequest DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new KlineRequest();
  }

  public static KlineRequest getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<KlineRequest>
      PARSER = new com.google.protobuf.AbstractParser<KlineRequest>() {
    @Override
    public KlineRequest parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return new KlineRequest(input, extensionRegistry);
    }
  };

  public static Parser<KlineRequest> parser() {
    return PARSER;
  }

  @Override
  public com.google.protobuf.Parser<KlineRequest> getParserForType() {
    return PARSER;
  }

  @Override
  public KlineRequest getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }
}
