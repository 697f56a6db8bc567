/*
 * Defines a protobuf message with seven quote fields, five text and two 64-bit integers, and the
 * code to read and write it in the protobuf binary wire format. Loading the class rebuilds an
 * embedded serialized file descriptor, and that descriptor plus a field accessor table drive
 * reflective access by field. Price does not change once built: Builder collects values,
 * buildPartial copies them across through package-level helper methods, and mergeFrom folds in
 * another Price or a parsed stream. Every parseFrom variant goes through one shared PARSER, which
 * calls the stream-reading constructor. Text fields are stored as either String or ByteString and
 * converted lazily to the other form on first access.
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
import java.nio.ByteBuffer;

public final class PriceOuterClass {
  /**
   * Message descriptor for Price, taken from the built file descriptor in the static block; Price
   * and its Builder both return it from getDescriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_Price_descriptor;
  /**
   * Maps each descriptor field to reflective getters and setters on Price and Builder; created in
   * the static block and completed lazily by ensureFieldAccessorsInitialized.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_lb_quote_gateway_Price_fieldAccessorTable;

  /**
   * Holds only static members, so it is never instantiated.
   */
  private PriceOuterClass() {}

  static {
    // Serialized file descriptor, split into string pieces and rebuilt into a FileDescriptor
    // below; its bytes must stay in step with the field numbers, tags and names used throughout
    // the class.
    String[] descriptorData = {
      "\n\013Price.proto\022\020lb.quote.gateway\"}\n\005Price" +
      "\022\021\n\tlast_done\030\001 \001(\t\022\014\n\004high\030\002 \001(\t\022\013\n\003low" +
      "\030\003 \001(\t\022\022\n\nprev_close\030\004 \001(\t\022\016\n\006amount\030\005 \001" +
      "(\004\022\017\n\007balance\030\006 \001(\t\022\021\n\ttimestamp\030\007 \001(\003B\022" +
      "\n\020lb.quote.gatewayb\006proto3"
    };
    
    // Callback that internalBuildGeneratedFileFrom runs once the descriptor is built; it stores
    // the result through setDescriptor so getDescriptor works from the next statement on.
    // Returning null supplies no extension registry.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        @Override
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          setDescriptor(root);
          return null;
        }
      };
    // The empty array declares no dependency on other proto files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Takes the first message type of the built file as the Price descriptor; this works only
    // after the build call above, because getDescriptor returns null until the assigner has stored
    // the file.
    internal_static_lb_quote_gateway_Price_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are listed in field order and are the stems that the accessor table joins with
    // prefixes such as get and set to find methods by reflection, so LastDone resolves to
    // getLastDone and setLastDone; renaming an accessor without changing this array breaks
    // reflective access.
    internal_static_lb_quote_gateway_Price_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_Price_descriptor,
        new String[] { "LastDone", "High", "Low", "PrevClose", "Amount", "Balance", "Timestamp", });
  }

  /**
   * The body registers nothing, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * A full registry is a subtype of the lite one, so this overload casts and delegates to the lite
   * version.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }


  /**
   * Called only from the assigner in the static block.
   */
  static void setDescriptor(Descriptors.FileDescriptor descriptor) {
    PriceOuterClass.descriptor = descriptor;
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Has no initializer, so the static initializers, which run in textual order, do not overwrite
   * the value the static block above already stored; an initializer of null here would wipe it
   * after the block runs.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Read-only view shared by Price and Builder, so callers can read fields from either. Each text
   * field has a String getter and a ByteString getter that returns its UTF-8 bytes.
   */
  public interface PriceOrBuilder extends MessageOrBuilder {

    String getLastDone();

    ByteString
        getLastDoneBytes();

    String getHigh();

    ByteString
        getHighBytes();

    String getLow();

    ByteString
        getLowBytes();

    String getPrevClose();

    ByteString
        getPrevCloseBytes();

    /**
     * Read from the wire as an unsigned 64-bit varint into a signed long, so values above
     * Long.MAX_VALUE come back negative.
     */
    long getAmount();

    String getBalance();

    ByteString
        getBalanceBytes();

    /**
     * Signed 64-bit value; any negative value takes ten varint bytes on the wire.
     */
    long getTimestamp();
  }

  /**
   * Fields are set only by the constructors and by the package-level write helpers at the end of
   * the class, which buildPartial calls on a fresh instance before returning it.
   */
  public static final class Price extends
      GeneratedMessageV3 implements PriceOrBuilder {
    private static final long serialVersionUID = 0L;
    /**
     * Used by Builder.buildPartial; this path leaves every text field null, so the write helpers
     * must then fill each one.
     */
    private Price(
        GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its proto3 default; used for DEFAULT_INSTANCE and as the first step of
     * the stream constructor, so fields missing from the input keep these values.
     */
    private Price() {
      lastDone_ = "";
      high_ = "";
      low_ = "";
      prevClose_ = "";
      amount_ = 0L;
      balance_ = "";
      timestamp_ = 0L;
    }

    /**
     * Holds fields whose tags the stream constructor did not recognise; writeTo writes them back
     * out, and equals and hashCode take them into account.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Each tag is the field number shifted left three bits plus the wire type: 10 is field 1 with
     * type 2, length-delimited, and 40 is field 5 with type 0, varint. A field seen twice keeps
     * its last value, because each case simply assigns. A tag of 0 means end of input.
     */
    private Price(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Rejects a null registry before any input is read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        // Reads tagged fields until end of input or an unparseable unknown field.
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are stored in unknownFields; a false return, as for an end-group
              // tag, stops the loop without error.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            case 10: {
              // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so
              // a parsed message holds only valid UTF-8 Strings in its text fields.
              java.lang.String s = input.readStringRequireUtf8();

              lastDone_ = s;
              break;
            }
            case 18: {
              java.lang.String s = input.readStringRequireUtf8();

              high_ = s;
              break;
            }
            case 26: {
              java.lang.String s = input.readStringRequireUtf8();

              low_ = s;
              break;
            }
            case 34: {
              java.lang.String s = input.readStringRequireUtf8();

              prevClose_ = s;
              break;
            }
            case 40: {

              amount_ = input.readUInt64();
              break;
            }
            case 50: {
              java.lang.String s = input.readStringRequireUtf8();

              balance_ = s;
              break;
            }
            case 56: {

              timestamp_ = input.readInt64();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message to the exception so callers such as Builder.mergeFrom
        // can still use the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Other I/O failures are wrapped the same way, so callers see one exception type.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and failure alike, so the unfinished message attached above also carries
        // the unknown fields gathered so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return PriceOuterClass.internal_static_lb_quote_gateway_Price_descriptor;
    }

    /**
     * Accessors are resolved on first use against both Price and Builder, so reflective get and
     * set by FieldDescriptor work on either.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return PriceOuterClass.internal_static_lb_quote_gateway_Price_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              Price.class, Builder.class);
    }

    /**
     * Field numbers match the tags the stream constructor switches on and the numbers passed in
     * writeTo.
     */
    public static final int LAST_DONE_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString; volatile, so a replacement stored by one getter is
     * visible to other threads reading the field.
     */
    private volatile Object lastDone_;

    /**
     * Returns the cached String, or decodes the ByteString as UTF-8 and stores the String back so
     * later calls skip the decode; the stored form changes but not the content.
     */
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

    /**
     * Reverse of getLastDone: encodes the String once and caches the ByteString. writeTo and
     * getSerializedSize call this first, so the field is already in byte form when they write it.
     */
    public ByteString
        getLastDoneBytes() {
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

    public static final int HIGH_FIELD_NUMBER = 2;
    private volatile Object high_;

    /**
     * Same lazy String caching as getLastDone, for field 2.
     */
    public String getHigh() {
      Object ref = high_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        high_ = s;
        return s;
      }
    }

    /**
     * Same byte caching as getLastDoneBytes, for field 2.
     */
    public ByteString
        getHighBytes() {
      Object ref = high_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        high_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int LOW_FIELD_NUMBER = 3;
    private volatile Object low_;

    /**
     * Same lazy String caching as getLastDone, for field 3.
     */
    public String getLow() {
      Object ref = low_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        low_ = s;
        return s;
      }
    }

    public ByteString
        getLowBytes() {
      Object ref = low_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        low_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PREV_CLOSE_FIELD_NUMBER = 4;
    private volatile Object prevClose_;

    /**
     * Same lazy String caching as getLastDone, for field 4.
     */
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

    public ByteString
        getPrevCloseBytes() {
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

    public static final int AMOUNT_FIELD_NUMBER = 5;
    /**
     * Zero is the default and is never written, so zero and absent read back alike.
     */
    private long amount_;

    public long getAmount() {
      return amount_;
    }

    public static final int BALANCE_FIELD_NUMBER = 6;
    private volatile Object balance_;

    /**
     * Same lazy String caching as getLastDone, for field 6.
     */
    public String getBalance() {
      Object ref = balance_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        balance_ = s;
        return s;
      }
    }

    public ByteString
        getBalanceBytes() {
      Object ref = balance_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        balance_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 7;
    private long timestamp_;

    public long getTimestamp() {
      return timestamp_;
    }

    /**
     * -1 means not yet checked and 1 means checked and initialized.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * There are no required fields: the first call stores 1 and returns true, and every later call
     * returns the stored result.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) {
        return true;
      }
      if (isInitialized == 0) {
        return false;
      }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order, skipping any left at the default, empty text or zero,
     * and writes unknown fields last. Example: a message with only amount set to 100 writes tag
     * byte 40 and then varint 100, two bytes in all.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      if (!getLastDoneBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, lastDone_);
      }
      if (!getHighBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, high_);
      }
      if (!getLowBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 3, low_);
      }
      if (!getPrevCloseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, prevClose_);
      }
      if (amount_ != 0L) {
        output.writeUInt64(5, amount_);
      }
      if (!getBalanceBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 6, balance_);
      }
      if (timestamp_ != 0L) {
        output.writeInt64(7, timestamp_);
      }
      unknownFields.writeTo(output);
    }

    /**
     * Mirrors writeTo field by field and must total exactly what writeTo emits. The result is
     * cached in memoizedSize, where -1 means not yet computed. For amount 100 alone,
     * computeUInt64Size gives one tag byte plus one varint byte, 2; a timestamp of -1 would add
     * one tag byte plus ten varint bytes, 11.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) {
        return size;
      }

      size = 0;
      if (!getLastDoneBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, lastDone_);
      }
      if (!getHighBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, high_);
      }
      if (!getLowBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(3, low_);
      }
      if (!getPrevCloseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, prevClose_);
      }
      if (amount_ != 0L) {
        size += CodedOutputStream
          .computeUInt64Size(5, amount_);
      }
      if (!getBalanceBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(6, balance_);
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(7, timestamp_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Text fields are compared as decoded Strings, so the same text held as a String in one
     * message and as a ByteString in another still compares equal. Arguments that are not Price go
     * to the base class comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof Price)) {
        return super.equals(obj);
      }
      Price other = (Price) obj;

      if (!getLastDone()
          .equals(other.getLastDone())) return false;
      if (!getHigh()
          .equals(other.getHigh())) return false;
      if (!getLow()
          .equals(other.getLow())) return false;
      if (!getPrevClose()
          .equals(other.getPrevClose())) return false;
      if (getAmount()
          != other.getAmount()) return false;
      if (!getBalance()
          .equals(other.getBalance())) return false;
      if (getTimestamp()
          != other.getTimestamp()) return false;
      // Unknown fields take part, so messages with identical known fields but different extra tags
      // are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * Combines the descriptor, each field number and each value with fixed multipliers, then
     * caches the result; a computed hash of 0 looks the same as not yet computed and is recomputed
     * on each call. Internal.hashLong folds the high and low 32 bits of a long together.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + LAST_DONE_FIELD_NUMBER;
      hash = (53 * hash) + getLastDone().hashCode();
      hash = (37 * hash) + HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getHigh().hashCode();
      hash = (37 * hash) + LOW_FIELD_NUMBER;
      hash = (53 * hash) + getLow().hashCode();
      hash = (37 * hash) + PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPrevClose().hashCode();
      hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getAmount());
      hash = (37 * hash) + BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getBalance().hashCode();
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getTimestamp());
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Overloads over in-memory data call PARSER directly and report only
     * InvalidProtocolBufferException; the stream overloads below go through parseWithIOException,
     * which rethrows an underlying IOException as itself.
     */
    public static Price parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Price parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Price parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Price parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Price parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static Price parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static Price parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Price parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix first, then that many bytes as one message, so several messages
     * can follow one another on one stream.
     */
    public static Price parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static Price parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static Price parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static Price parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Delegates to newBuilder, so a builder for the type starts empty whatever instance it is
     * asked from.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // DEFAULT_INSTANCE.toBuilder takes the empty-builder branch, so no merge is done.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(Price prototype) {
      // Merges the prototype into an empty builder; since mergeFrom skips default values, the
      // builder ends up with exactly the prototype's non-default fields.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // Builders from any other instance start as a copy of it through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent reports its changes to it through onChanged.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Each text field repeats Price's String-or-ByteString storage, string setters reject null,
     * and buildPartial copies the stored values into a new Price.
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        PriceOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return PriceOuterClass.internal_static_lb_quote_gateway_Price_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return PriceOuterClass.internal_static_lb_quote_gateway_Price_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                Price.class, Builder.class);
      }

      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Price has no message-typed fields, so there are no nested field builders to create and the
       * branch body is empty.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to its default; super.clear also drops the builder's unknown fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        lastDone_ = "";

        high_ = "";

        low_ = "";

        prevClose_ = "";

        amount_ = 0L;

        balance_ = "";

        timestamp_ = 0L;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return PriceOuterClass.internal_static_lb_quote_gateway_Price_descriptor;
      }

      @Override
      public Price getDefaultInstanceForType() {
        return Price.getDefaultInstance();
      }

      /**
       * A fresh Price reports itself initialized, so the uninitialized-message exception is never
       * thrown here.
       */
      @Override
      public Price build() {
        Price result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the stored values as they are, String or ByteString, without decoding; since
       * Price's builder constructor leaves text fields null, each write call is required.
       */
      @Override
      public Price buildPartial() {
        Price result = new Price(this);
        Price.writeLastDone(result, lastDone_);
        Price.writeHigh(result, high_);
        Price.writeLow(result, low_);
        Price.writePrevClose(result, prevClose_);
        Price.writeAmount(result, amount_);
        Price.writeBalance(result, balance_);
        Price.writeTimestamp(result, timestamp_);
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
       * Price arguments take the typed merge below; any other message goes through the base
       * class's reflective merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof Price) {
          return mergeFrom((Price)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Only non-default values in other overwrite this builder, so an empty or zero field in
       * other never clears a value here. Example: with high "10.5" here and empty in other, high
       * stays "10.5", while a nonzero amount in other replaces this amount. Unknown fields are
       * merged, not replaced.
       */
      public Builder mergeFrom(Price other) {
        // Identity check against the default instance skips all work for an empty source.
        if (other == Price.getDefaultInstance()) return this;
        if (!other.getLastDone().isEmpty()) {
          // Copies the raw stored object, so no second conversion is made.
          lastDone_ = Price.readLastDone(other);
          onChanged();
        }
        if (!other.getHigh().isEmpty()) {
          high_ = Price.readHigh(other);
          onChanged();
        }
        if (!other.getLow().isEmpty()) {
          low_ = Price.readLow(other);
          onChanged();
        }
        if (!other.getPrevClose().isEmpty()) {
          prevClose_ = Price.readPrevClose(other);
          onChanged();
        }
        if (other.getAmount() != 0L) {
          setAmount(other.getAmount());
        }
        if (!other.getBalance().isEmpty()) {
          balance_ = Price.readBalance(other);
          onChanged();
        }
        if (other.getTimestamp() != 0L) {
          setTimestamp(other.getTimestamp());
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
       * Parses a whole message first and then merges it, so fields read before a parse error still
       * land in this builder even though the error is rethrown; after a failure the builder can
       * hold part of the input.
       */
      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        Price parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (Price) e.getUnfinishedMessage();
          // unwrapIOException rethrows an underlying IOException as itself, otherwise the protobuf
          // exception.
          throw e.unwrapIOException();
        } finally {
          // Merges whatever was parsed, even when parsing failed part way.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Uses the proto3 form of the base method to store unknown fields.
        return this.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      /**
       * Same String-or-ByteString storage as in Price, starting as the empty default.
       */
      private Object lastDone_ = "";

      public String getLastDone() {
        Object ref = lastDone_;
        if (!(ref instanceof String)) {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          lastDone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
          getLastDoneBytes() {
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
       * Rejects null with NullPointerException; onChanged tells any parent builder the value
       * changed.
       */
      public Builder setLastDone(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        lastDone_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's value, the empty string.
       */
      public Builder clearLastDone() {

        lastDone_ = getDefaultInstance().getLastDone();
        onChanged();
        return this;
      }

      /**
       * Unlike setLastDone, the bytes pass through checkByteStringIsUtf8, which throws
       * IllegalArgumentException on invalid UTF-8, so the later toStringUtf8 in getLastDone
       * decodes only valid text.
       */
      public Builder setLastDoneBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        
        lastDone_ = value;
        onChanged();
        return this;
      }

      private Object high_ = "";

      public String getHigh() {
        Object ref = high_;
        if (!(ref instanceof String)) {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          high_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
          getHighBytes() {
        Object ref = high_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          high_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same null check and change notice as setLastDone.
       */
      public Builder setHigh(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        high_ = value;
        onChanged();
        return this;
      }

      public Builder clearHigh() {

        high_ = getDefaultInstance().getHigh();
        onChanged();
        return this;
      }

      /**
       * Same UTF-8 check as setLastDoneBytes.
       */
      public Builder setHighBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        
        high_ = value;
        onChanged();
        return this;
      }

      private Object low_ = "";

      public String getLow() {
        Object ref = low_;
        if (!(ref instanceof String)) {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          low_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
          getLowBytes() {
        Object ref = low_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          low_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same null check and change notice as setLastDone.
       */
      public Builder setLow(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        low_ = value;
        onChanged();
        return this;
      }

      public Builder clearLow() {

        low_ = getDefaultInstance().getLow();
        onChanged();
        return this;
      }

      /**
       * Same UTF-8 check as setLastDoneBytes.
       */
      public Builder setLowBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        
        low_ = value;
        onChanged();
        return this;
      }

      private Object prevClose_ = "";

      public String getPrevClose() {
        Object ref = prevClose_;
        if (!(ref instanceof String)) {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          prevClose_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
          getPrevCloseBytes() {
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
       * Same null check and change notice as setLastDone.
       */
      public Builder setPrevClose(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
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
       * Same UTF-8 check as setLastDoneBytes.
       */
      public Builder setPrevCloseBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        
        prevClose_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at 0 through the Java field default.
       */
      private long amount_ ;

      public long getAmount() {
        return amount_;
      }

      /**
       * Any long is accepted; a negative one is written as a large unsigned number.
       */
      public Builder setAmount(long value) {
        
        amount_ = value;
        onChanged();
        return this;
      }

      public Builder clearAmount() {

        amount_ = 0L;
        onChanged();
        return this;
      }

      private Object balance_ = "";

      public String getBalance() {
        Object ref = balance_;
        if (!(ref instanceof String)) {
          ByteString bs = 
              (ByteString) ref;
          String s = bs.toStringUtf8();
          balance_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString
          getBalanceBytes() {
        Object ref = balance_;
        if (ref instanceof String) {
          ByteString b = 
              ByteString.copyFromUtf8(
                  (String) ref);
          balance_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * Same null check and change notice as setLastDone.
       */
      public Builder setBalance(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        balance_ = value;
        onChanged();
        return this;
      }

      public Builder clearBalance() {

        balance_ = getDefaultInstance().getBalance();
        onChanged();
        return this;
      }

      /**
       * Same UTF-8 check as setLastDoneBytes.
       */
      public Builder setBalanceBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        
        balance_ = value;
        onChanged();
        return this;
      }

      private long timestamp_ ;

      public long getTimestamp() {
        return timestamp_;
      }

      /**
       * Any long is accepted; a negative one costs ten bytes on the wire.
       */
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

    }

    /**
     * Shared empty message created once when Price loads; newBuilder, toBuilder and mergeFrom
     * recognise it by identity.
     */
    private static final Price DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new Price();
    }

    public static Price getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser behind every parseFrom overload, parser() and getParserForType; each parse
     * builds a new Price from the stream.
     */
    private static final Parser<Price>
        PARSER = new com.google.protobuf.AbstractParser<Price>() {
      @Override
      public Price parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // No initialization check happens here; the parseFrom methods of AbstractParser add it.
        return new Price(input, extensionRegistry);
      }
    };

    public static Parser<Price> parser() {
      return PARSER;
    }

    @Override
    public Parser<Price> getParserForType() {
      return PARSER;
    }

    @Override
    public Price getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * These package-level helpers let Builder set and read Price's private fields directly, moving
     * the raw String or ByteString without conversion; the two long fields have write helpers
     * only, and Builder reads them through the public getters.
     */
    static void writeLastDone(
        Price message,
        Object value) {
      message.lastDone_ = value;
    }

    static Object readLastDone(
        Price message) {
      return message.lastDone_;
    }

    static void writeHigh(
        Price message,
        Object value) {
      message.high_ = value;
    }

    static Object readHigh(
        Price message) {
      return message.high_;
    }

    static void writeLow(
        Price message,
        Object value) {
      message.low_ = value;
    }

    static Object readLow(
        Price message) {
      return message.low_;
    }

    static void writePrevClose(
        Price message,
        Object value) {
      message.prevClose_ = value;
    }

    static Object readPrevClose(
        Price message) {
      return message.prevClose_;
    }

    static void writeAmount(
        Price message,
        long value) {
      message.amount_ = value;
    }

    static void writeBalance(
        Price message,
        Object value) {
      message.balance_ = value;
    }

    static Object readBalance(
        Price message) {
      return message.balance_;
    }

    static void writeTimestamp(
        Price message,
        long value) {
      message.timestamp_ = value;
    }

  }

}
