/*
 * Defines a protobuf message with three string fields, counter_id, last_done and prev_close,
 * together with the file descriptor it is built from. The static initializer builds the file
 * descriptor from serialized data. It then takes the first message type and an accessor table,
 * which AHPremium and its Builder both use for reflection. Bytes become an AHPremium through
 * PARSER, which runs the private parsing constructor, while Builder.buildPartial copies its three
 * fields into a new message. Each string field holds either a String or a ByteString, and the
 * first access in the other form converts it and caches the result in place.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class AHPremiumOuterClass {
  /**
   * Stays null until the assigner callback in the static initializer stores the built root, so
   * getDescriptor returns null before that runs.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Message-level descriptor, taken from the file descriptor once it exists; getInternalDescriptor
   * serves it to the message and the Builder.
   */
  private static final Descriptors.Descriptor internal_static_lb_quote_gateway_AHPremium_descriptor;
  private static final GeneratedMessageV3.FieldAccessorTable
      internal_static_lb_quote_gateway_AHPremium_fieldAccessorTable;

  private AHPremiumOuterClass() {}

  static {
    // Serialized descriptor handed to the protobuf runtime as-is; splitting it into concatenated
    // literals does not change the bytes.
    String[] descriptorData = {
      "\n\017AHPremium.proto\022\020lb.quote.gateway\"F\n\tA" +
      "HPremium\022\022\n\ncounter_id\030\001 \001(\t\022\021\n\tlast_don" +
      "e\030\002 \001(\t\022\022\n\nprev_close\030\003 \001(\tB\022\n\020lb.quote." +
      "gatewayb\006proto3"
    };
    // The runtime calls this back with the finished root. Returning null means there is no
    // extension registry to apply, which matches the empty registerAllExtensions.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            setDescriptor(root);
            return null;
          }
        };
    // Must run before the next line, because getDescriptor() only becomes non-null once the
    // assigner has stored the root.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData, new Descriptors.FileDescriptor[] {}, assigner);
    // Picks the first message type declared in the file; the accessor table below is built from
    // it.
    internal_static_lb_quote_gateway_AHPremium_descriptor = getDescriptor().getMessageTypes().get(0);
    // The runtime pairs these names with the descriptor's fields by position, so they must stay in
    // field order: CounterId for field 1, LastDone for 2 and PrevClose for 3.
    internal_static_lb_quote_gateway_AHPremium_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_AHPremium_descriptor,
        new String[] { "CounterId", "LastDone", "PrevClose" });
  }

  static Descriptors.Descriptor getInternalDescriptor() {
    return internal_static_lb_quote_gateway_AHPremium_descriptor;
  }

  static GeneratedMessageV3.FieldAccessorTable getInternalFieldAccessorTable() {
    return internal_static_lb_quote_gateway_AHPremium_fieldAccessorTable;
  }

  static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
    descriptor = fileDescriptor;
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Nothing to register, since this file declares no extensions.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Widens to the lite overload by a cast, so both entry points share one body.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Read-only view that both AHPremium and its Builder implement, so callers can read fields
   * without caring which one they hold.
   */
  public interface AHPremiumOrBuilder extends MessageOrBuilder {
    String getCounterId();

    ByteString getCounterIdBytes();

    String getLastDone();

    ByteString getLastDoneBytes();

    String getPrevClose();

    ByteString getPrevCloseBytes();
  }

  /**
   * Protobuf type {@code lb.quote.gateway.AHPremium}
   */
  public static final class AHPremium extends GeneratedMessageV3 implements
      AHPremiumOrBuilder {
    private static final long serialVersionUID = 0L;
    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Volatile so that a lazy conversion written by one
     * thread is seen whole by others.
     */
    private volatile Object counterId_;
    public static final int LAST_DONE_FIELD_NUMBER = 2;
    private volatile Object lastDone_;
    public static final int PREV_CLOSE_FIELD_NUMBER = 3;
    private volatile Object prevClose_;
    /**
     * Three-state cache: -1 means not yet checked, 1 means initialized. Only 1 is ever written
     * here.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Used by buildPartial, which assigns the three fields right after this constructor returns.
     */
    private AHPremium(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Sets the proto3 defaults to empty strings. This is used for DEFAULT_INSTANCE and as the
     * starting state for parsing.
     */
    private AHPremium() {
      counterId_ = "";
      lastDone_ = "";
      prevClose_ = "";
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

    public static final Descriptors.Descriptor getDescriptor() {
      return AHPremiumOuterClass.getInternalDescriptor();
    }

    /**
     * Reads tags until end of input. Each tag is the field number shifted left by 3, OR'd with the
     * wire type. For example, 10 = (1<<3)|2 is field 1 as a length-delimited value, 18 is field 2
     * and 26 is field 3. A repeated tag overwrites the earlier value.
     */
    private AHPremium(CodedInputStream input,
        ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // Throws NullPointerException when the registry is null, before any bytes are read.
      extensionRegistry.getClass();
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop.
            case 0:
              done = true;
              break;
            case 10: {
              // Rejects bytes that are not valid UTF-8 with an InvalidProtocolBufferException, so
              // a stored String never came from malformed input.
              counterId_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              lastDone_ = input.readStringRequireUtf8();
              break;
            }
            case 26: {
              prevClose_ = input.readStringRequireUtf8();
              break;
            }
            default: {
              // Unrecognized fields are kept in unknownFields so they can be written back out. A
              // false return, given on an end-group tag, stops parsing.
              if (!this.parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still
        // recover the fields read so far.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so even an unfinished message carries the unknown
        // fields collected before the error.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The shared table binds to the message and Builder classes lazily, on its first use for
      // reflection.
      return AHPremiumOuterClass.getInternalFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              AHPremium.class, Builder.class);
    }

    /**
     * Stored bytes are decoded once and the String replaces them. For example, a parsed ByteString
     * "700" is decoded on the first call and returned directly on later calls.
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
     * The reverse of getCounterId: it encodes a String once and caches the ByteString, which
     * writeTo and getSerializedSize then reuse.
     */
    public ByteString getCounterIdBytes() {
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

    public String getLastDone() {
      Object ref = lastDone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        lastDone_ = s;
        return s;
      }
    }

    public ByteString getLastDoneBytes() {
      Object ref = lastDone_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        lastDone_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public String getPrevClose() {
      Object ref = prevClose_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        prevClose_ = s;
        return s;
      }
    }

    public ByteString getPrevCloseBytes() {
      Object ref = prevClose_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        prevClose_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * No field is required, so this returns true for every instance after caching 1.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Proto3 has no field presence, so empty strings are skipped entirely. The Bytes getters run
     * first and leave each field cached as a ByteString for writeString. Fields are written in
     * order 1, 2, 3, followed by the kept unknown fields.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getCounterIdBytes().isEmpty()) {
        writeString(output, 1, counterId_);
      }
      if (!getLastDoneBytes().isEmpty()) {
        writeString(output, 2, lastDone_);
      }
      if (!getPrevCloseBytes().isEmpty()) {
        writeString(output, 3, prevClose_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Caches the size in memoizedSize, where -1 means not yet computed. For example, counterId
     * "700" with the other fields empty gives 1 tag byte + 1 length byte + 3 data bytes = 5.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getCounterIdBytes().isEmpty()) {
        size += computeStringSize(1, counterId_);
      }
      if (!getLastDoneBytes().isEmpty()) {
        size += computeStringSize(2, lastDone_);
      }
      if (!getPrevCloseBytes().isEmpty()) {
        size += computeStringSize(3, prevClose_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares fields through the String getters, so a field stored as bytes on one side and as a
     * String on the other still compares equal. Any other kind of object falls back to the
     * superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof AHPremium)) {
        return super.equals(obj);
      }
      AHPremium other = (AHPremium) obj;

      if (!getCounterId()
          .equals(other.getCounterId())) return false;
      if (!getLastDone()
          .equals(other.getLastDone())) return false;
      if (!getPrevClose()
          .equals(other.getPrevClose())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 marks "not computed", so a hash that works out to exactly 0 is recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes the descriptor, each field number and each field value with fixed multipliers, so
      // equal messages produce equal hashes, matching equals.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCounterId().hashCode();
      hash = (37 * hash) + LAST_DONE_FIELD_NUMBER;
      hash = (53 * hash) + getLastDone().hashCode();
      hash = (37 * hash) + PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPrevClose().hashCode();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom overload delegates to PARSER. The overloads taking a buffer, ByteString or
     * array throw InvalidProtocolBufferException directly.
     */
    public static AHPremium parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AHPremium parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AHPremium parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AHPremium parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static AHPremium parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static AHPremium parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads go through parseWithIOException, which lets plain IOExceptions from the
     * stream propagate.
     */
    public static AHPremium parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static AHPremium parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first and parses only that many bytes, so several messages can
     * be read in sequence from one stream.
     */
    public static AHPremium parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static AHPremium parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static AHPremium parseFrom(CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static AHPremium parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, whose toBuilder returns a fresh, empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(AHPremium prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Skips merging when this is the default instance, since its fields are already the Builder's
     * starting values.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code lb.quote.gateway.AHPremium}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        AHPremiumOrBuilder {
      /**
       * Same String-or-ByteString representation as the message, so buildPartial can pass the
       * values across unchanged.
       */
      private Object counterId_ = "";
      private Object lastDone_ = "";
      private Object prevClose_ = "";

      public static final Descriptors.Descriptor getDescriptor() {
        return AHPremiumOuterClass.getInternalDescriptor();
      }

      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return AHPremiumOuterClass.getInternalFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                AHPremium.class, Builder.class);
      }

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
        super.clear();
        counterId_ = "";
        lastDone_ = "";
        prevClose_ = "";
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return AHPremiumOuterClass.getInternalDescriptor();
      }

      public AHPremium getDefaultInstanceForType() {
        return AHPremium.getDefaultInstance();
      }

      /**
       * Throws if the result is not initialized, but isInitialized returns true for every
       * AHPremium, so this succeeds wherever buildPartial does.
       */
      public AHPremium build() {
        AHPremium result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Hands the same String or ByteString objects to the message. Both types are immutable, so
       * later setter calls on this Builder do not change the built message.
       */
      public AHPremium buildPartial() {
        AHPremium result = new AHPremium(this);
        result.counterId_ = counterId_;
        result.lastDone_ = lastDone_;
        result.prevClose_ = prevClose_;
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
        return super.setField((Descriptors.FieldDescriptor) field, value);
      }
      @Override
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField((Descriptors.FieldDescriptor) field);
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
        return super.setRepeatedField((Descriptors.FieldDescriptor) field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField((Descriptors.FieldDescriptor) field, value);
      }
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof AHPremium) {
          return mergeFrom((AHPremium)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * A field is copied only when the source value is non-empty, because proto3 cannot tell
       * "unset" from "". For example, merging prevClose "" into a Builder that holds "12.3" leaves
       * "12.3" in place. Merging the default instance is a no-op.
       */
      public Builder mergeFrom(AHPremium other) {
        if (other == AHPremium.getDefaultInstance()) return this;
        if (!other.getCounterId().isEmpty()) {
          counterId_ = other.counterId_;
          onChanged();
        }
        if (!other.getLastDone().isEmpty()) {
          lastDone_ = other.lastDone_;
          onChanged();
        }
        if (!other.getPrevClose().isEmpty()) {
          prevClose_ = other.prevClose_;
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
       * Whatever was parsed before a failure is merged in the finally block before the exception
       * reaches the caller, so a failed read can still leave this Builder partly updated.
       */
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        AHPremium parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // Recovers the partly parsed message from the exception. unwrapIOException rethrows the
          // underlying stream error when there is one.
          parsedMessage = (AHPremium) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same lazy decode-and-cache as the message getter, but here the cached value lives in the
       * mutable Builder.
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

      public ByteString getCounterIdBytes() {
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
       * Rejects null, stores the String as-is, and calls onChanged so a parent builder sees the
       * change.
       */
      public Builder setCounterId(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        counterId_ = value;
        onChanged();
        return this;
      }

      /**
       * Restores the default instance's value, which is the empty string, and so drops the field
       * from serialized output.
       */
      public Builder clearCounterId() {

        counterId_ = getDefaultInstance().getCounterId();
        onChanged();
        return this;
      }

      /**
       * Besides the null check, it rejects bytes that are not valid UTF-8, keeping the getter's
       * toStringUtf8 conversion lossless.
       */
      public Builder setCounterIdBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        counterId_ = value;
        onChanged();
        return this;
      }

      public String getLastDone() {
        Object ref = lastDone_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          lastDone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getLastDoneBytes() {
        Object ref = lastDone_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          lastDone_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same contract as setCounterId, applied to field 2.
       */
      public Builder setLastDone(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        lastDone_ = value;
        onChanged();
        return this;
      }

      public Builder clearLastDone() {

        lastDone_ = getDefaultInstance().getLastDone();
        onChanged();
        return this;
      }

      /**
       * Same UTF-8 check as setCounterIdBytes, applied to field 2.
       */
      public Builder setLastDoneBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        lastDone_ = value;
        onChanged();
        return this;
      }

      public String getPrevClose() {
        Object ref = prevClose_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          prevClose_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getPrevCloseBytes() {
        Object ref = prevClose_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          prevClose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same contract as setCounterId, applied to field 3.
       */
      public Builder setPrevClose(
          String value) {
        if (value == null) { throw new NullPointerException(); }

        prevClose_ = value;
        onChanged();
        return this;
      }

      public Builder clearPrevClose() {

        prevClose_ = getDefaultInstance().getPrevClose();
        onChanged();
        return this;
      }

      /**
       * Same UTF-8 check as setCounterIdBytes, applied to field 3.
       */
      public Builder setPrevCloseBytes(
          ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);

        prevClose_ = value;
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


      // @@protoc_insertion_point(builder_scope:lb.quote.gateway.AHPremium)
    }

    /**
     * Created in a static block with empty fields. newBuilder, toBuilder and mergeFrom compare
     * against it by identity.
     */
    private static final AHPremium DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new AHPremium();
    }

    public static AHPremium getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Each parse builds a new message through the private parsing constructor, which fills fields
     * directly instead of going through a Builder.
     */
    private static final Parser<AHPremium>
        PARSER = new AbstractParser<AHPremium>() {
      @Override
      public AHPremium parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new AHPremium(input, extensionRegistry);
      }
    };

    /**
     * Exposes the same single PARSER that every parseFrom overload uses.
     */
    public static Parser<AHPremium> parser() {
      return PARSER;
    }

    @Override
    public Parser<AHPremium> getParserForType() {
      return PARSER;
    }

    public AHPremium getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

}
