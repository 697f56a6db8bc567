/*
 * Defines the QuoteDepth message for the Protocol Buffers runtime: a counter id string, repeated
 * bid and ask lists of DepthOuterClass.Depth entries, two 64-bit values and one 32-bit value.
 * Bytes come in through the static parseFrom methods, which pass them to PARSER and the private
 * stream constructor, and go out through writeTo and getSerializedSize. QuoteDepth instances are
 * immutable, so every change goes through the nested Builder. The Builder keeps plain
 * copy-on-write lists until a nested builder is requested, and from then on routes list access
 * through a RepeatedFieldBuilderV3. The outer static block builds the descriptor and accessor
 * table that reflection and hashCode depend on.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractMessage;
import com.google.protobuf.AbstractParser;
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

/**
 * Serves as a static namespace for the QuoteDepth type and its file descriptor, and is never
 * instantiated.
 */
public final class QuoteDepthOuterClass {
  private QuoteDepthOuterClass() {}

  /**
   * Adds nothing to the registry, because this message file has no extensions to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Casts to the lite registry so both overloads share the empty body above. ExtensionRegistry is
   * a subtype of ExtensionRegistryLite, so the cast always succeeds.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view shared by QuoteDepth and its Builder. Code that only reads fields can therefore
   * accept either a finished message or one still being built.
   */
  public interface QuoteDepthOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lb.quote.gateway.QuoteDepth)
      MessageOrBuilder {

    /**
     * <code>string CounterId = 1;</code>
     * @return The counterId.
     */
    String getCounterId();
    /**
     * <code>string CounterId = 1;</code>
     * @return The bytes for counterId.
     */
    com.google.protobuf.ByteString
        getCounterIdBytes();

    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    java.util.List<DepthOuterClass.Depth> 
        getBidDepthsList();
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    DepthOuterClass.Depth getBidDepths(int index);
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    int getBidDepthsCount();
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    java.util.List<? extends DepthOuterClass.DepthOrBuilder> 
        getBidDepthsOrBuilderList();
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    DepthOuterClass.DepthOrBuilder getBidDepthsOrBuilder(
        int index);

    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    java.util.List<DepthOuterClass.Depth> 
        getAskDepthsList();
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    DepthOuterClass.Depth getAskDepths(int index);
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    int getAskDepthsCount();
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    java.util.List<? extends DepthOuterClass.DepthOrBuilder> 
        getAskDepthsOrBuilderList();
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    DepthOuterClass.DepthOrBuilder getAskDepthsOrBuilder(
        int index);

    /**
     * @return The timestamp.
     */
    long getTimestamp();

    /**
     * @return The sequence.
     */
    long getSequence();

    /**
     * @return The quoteSrc.
     */
    int getQuoteSrc();
  }
  /**
   * Protobuf type {@code lb.quote.gateway.QuoteDepth}
   */
  public static final class QuoteDepth extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:lb.quote.gateway.QuoteDepth)
      QuoteDepthOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Holds no presence bits on the message side. buildPartial0 always stores 0 here, and the
     * list-ownership bits live only in the Builder's own bitField0_.
     */
    private int bitField0_;
    // Use QuoteDepth.newBuilder() to construct.
    private QuoteDepth(GeneratedMessageV3.Builder<?> builder) {
      // The base constructor takes over the builder's unknown fields. The declared fields are
      // copied afterwards by buildPartialRepeatedFields and buildPartial0.
      super(builder);
    }
    /**
     * Sets every field to its proto3 default: an empty string, the shared immutable empty list,
     * and zeros for the numbers. The default instance and a fresh parse therefore start from the
     * same state.
     */
    private QuoteDepth() {
      counterId_ = "";
      bidDepths_ = java.util.Collections.emptyList();
      askDepths_ = java.util.Collections.emptyList();
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parses one message by reading tag after tag. Each tag packs the field number and wire type
     * as number*8 + type, so tag 10 is field 1 length-delimited and tag 32 is field 4 as a varint.
     */
    private QuoteDepth(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // Rejects a null registry up front, so nested Depth parsing never receives null.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x2 records that bidDepths_ has been replaced by a fresh ArrayList during this parse,
      // and bit 0x4 does the same for askDepths_. Both start clear because the no-arg constructor
      // left the lists pointing at the shared empty list.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 once the input is exhausted, which ends the loop normally.
            case 0:
              done = true;
              break;
            case 10: {
              // Throws InvalidProtocolBufferException when the bytes are not valid UTF-8, so after
              // a parse counterId_ always holds a well-formed String. If field 1 appears twice,
              // the later value overwrites the earlier one.
              String s = input.readStringRequireUtf8();

              counterId_ = s;
              break;
            }
            // Tag 18 is field 2, length-delimited (2*8+2). Each occurrence appends one nested
            // Depth, so three such tags yield three bids in wire order.
            case 18: {
              // Allocates the list only on the first bid, replacing the immutable empty list;
              // later bids reuse it.
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                bidDepths_ = new java.util.ArrayList<DepthOuterClass.Depth>();
                mutable_bitField0_ |= 0x00000002;
              }
              bidDepths_.add(
                  input.readMessage(DepthOuterClass.Depth.parser(), extensionRegistry));
              break;
            }
            // Tag 26 is field 3 (3*8+2) and mirrors the bid branch, using bit 0x4.
            case 26: {
              if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
                askDepths_ = new java.util.ArrayList<DepthOuterClass.Depth>();
                mutable_bitField0_ |= 0x00000004;
              }
              askDepths_.add(
                  input.readMessage(DepthOuterClass.Depth.parser(), extensionRegistry));
              break;
            }
            // Tags 32, 40 and 48 are fields 4, 5 and 6 as varints (4*8+0, 5*8+0, 6*8+0). A
            // repeated occurrence overwrites the earlier value.
            case 32: {

              timestamp_ = input.readInt64();
              break;
            }
            case 40: {

              sequence_ = input.readInt64();
              break;
            }
            case 48: {

              quoteSrc_ = input.readInt32();
              break;
            }
            // Any other tag lands here, including a known field number with an unexpected wire
            // type such as tag 8 for field 1. It is kept in unknownFields so it survives
            // re-serialization. A false return stops the loop.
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
        // Attaches the partly filled message to the exception, so Builder.mergeFrom can recover
        // what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps plain I/O errors, so this constructor only ever throws
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs even when parsing fails. This way the unfinished message attached to the exception
        // also has frozen lists and a built unknown-field set rather than mutable lists.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          bidDepths_ = java.util.Collections.unmodifiableList(bidDepths_);
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          askDepths_ = java.util.Collections.unmodifiableList(askDepths_);
        }
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor that the outer class's static block assigned.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QuoteDepthOuterClass.internal_static_lb_quote_gateway_QuoteDepth_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflective accessors to this class and its Builder on first reflective use, then
      // returns the same table on later calls.
      return QuoteDepthOuterClass.internal_static_lb_quote_gateway_QuoteDepth_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteDepth.class, Builder.class);
    }

    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a UTF-8 ByteString. The getters below convert on demand and cache
     * whichever form they produce. Being volatile, the swapped reference becomes visible to other
     * threads reading the same message.
     */
    @SuppressWarnings("serial")
    private volatile Object counterId_;
    /**
     * <code>string CounterId = 1;</code>
     * @return The counterId.
     */
    @Override
    public String getCounterId() {
      // Reads the field once into a local, so a swap by another thread cannot change its type
      // between the instanceof check and the cast.
      Object ref = counterId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        // Caches the decoded String so later calls skip decoding. For example, the bytes 0x41 0x42
        // become "AB" and are stored back in place of the ByteString.
        String s = bs.toStringUtf8();
        counterId_ = s;
        return s;
      }
    }
    /**
     * <code>string CounterId = 1;</code>
     * @return The bytes for counterId.
     */
    @Override
    public com.google.protobuf.ByteString
        getCounterIdBytes() {
      Object ref = counterId_;
      if (ref instanceof String) {
        // Encodes once and caches the bytes, so writeTo and getSerializedSize, which both call
        // this getter, do not encode the String twice.
        com.google.protobuf.ByteString b = 
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        counterId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }

    public static final int BID_DEPTHS_FIELD_NUMBER = 2;
    @SuppressWarnings("serial")
    private java.util.List<DepthOuterClass.Depth> bidDepths_;
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    @Override
    public java.util.List<DepthOuterClass.Depth> getBidDepthsList() {
      // Returns the stored list itself. After parsing or building, that list is either
      // unmodifiable or the shared empty list, so callers cannot change the message through it.
      return bidDepths_;
    }
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    @Override
    public java.util.List<? extends DepthOuterClass.DepthOrBuilder> 
        getBidDepthsOrBuilderList() {
      return bidDepths_;
    }
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    @Override
    public int getBidDepthsCount() {
      return bidDepths_.size();
    }
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    @Override
    public DepthOuterClass.Depth getBidDepths(int index) {
      // List.get throws IndexOutOfBoundsException for any index outside 0 to
      // getBidDepthsCount()-1.
      return bidDepths_.get(index);
    }
    /**
     * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
     */
    @Override
    public DepthOuterClass.DepthOrBuilder getBidDepthsOrBuilder(
        int index) {
      return bidDepths_.get(index);
    }

    public static final int ASK_DEPTHS_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private java.util.List<DepthOuterClass.Depth> askDepths_;
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    @Override
    public java.util.List<DepthOuterClass.Depth> getAskDepthsList() {
      // The ask list follows the same sharing rule as getBidDepthsList.
      return askDepths_;
    }
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    @Override
    public java.util.List<? extends DepthOuterClass.DepthOrBuilder> 
        getAskDepthsOrBuilderList() {
      return askDepths_;
    }
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    @Override
    public int getAskDepthsCount() {
      return askDepths_.size();
    }
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    @Override
    public DepthOuterClass.Depth getAskDepths(int index) {
      return askDepths_.get(index);
    }
    /**
     * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
     */
    @Override
    public DepthOuterClass.DepthOrBuilder getAskDepthsOrBuilder(
        int index) {
      return askDepths_.get(index);
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 4;
    /**
     * Defaults to 0, which writeTo treats as absent and skips.
     */
    private long timestamp_ = 0L;
    /**
     * @return The timestamp.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }

    public static final int SEQUENCE_FIELD_NUMBER = 5;
    private long sequence_ = 0L;
    /**
     * @return The sequence.
     */
    @Override
    public long getSequence() {
      return sequence_;
    }

    public static final int QUOTE_SRC_FIELD_NUMBER = 6;
    private int quoteSrc_ = 0;
    /**
     * @return The quoteSrc.
     */
    @Override
    public int getQuoteSrc() {
      return quoteSrc_;
    }

    /**
     * Caches the check as 1 for true, 0 for false, or -1 when it has not been computed yet.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No field of this type is required, so the first call records success and every later call
      // returns true from the cache.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
        throws IOException {
      // Follows the proto3 rule that defaults are not written: an empty counter id, empty lists
      // and zero numbers take no bytes. Fields go out in ascending field number, followed by the
      // unknown fields.
      if (!getCounterIdBytes().isEmpty()) {
        // writeString accepts either cached form held in counterId_, String or ByteString.
        GeneratedMessageV3.writeString(output, 1, counterId_);
      }
      // Each Depth is written as its own length-prefixed field 2 entry, so an empty list writes
      // nothing at all.
      for (int i = 0; i < bidDepths_.size(); i++) {
        output.writeMessage(2, bidDepths_.get(i));
      }
      for (int i = 0; i < askDepths_.size(); i++) {
        output.writeMessage(3, askDepths_.get(i));
      }
      if (timestamp_ != 0L) {
        output.writeInt64(4, timestamp_);
      }
      if (sequence_ != 0L) {
        output.writeInt64(5, sequence_);
      }
      if (quoteSrc_ != 0) {
        // A negative quoteSrc is sign-extended to 64 bits on the wire, taking 10 varint bytes plus
        // the tag byte; for example, -1 costs 11 bytes.
        output.writeInt32(6, quoteSrc_);
      }
      // Writes back the data from parsing that this type did not recognise, so unknown fields
      // round-trip unchanged.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize stays -1 until the first computation. Because the message is immutable, the
      // cached size remains valid afterwards.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      // Must skip exactly the same defaults as writeTo, or the computed size would not match the
      // bytes written. For example, counter id "AB" adds 1 tag byte, 1 length byte and 2 data
      // bytes, 4 in total.
      if (!getCounterIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, counterId_);
      }
      for (int i = 0; i < bidDepths_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(2, bidDepths_.get(i));
      }
      for (int i = 0; i < askDepths_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, askDepths_.get(i));
      }
      // Counts the tag plus the varint length of the value. A timestamp of 1 costs 2 bytes, and a
      // timestamp of 300 costs 3, since 300 needs two varint bytes.
      if (timestamp_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(4, timestamp_);
      }
      if (sequence_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(5, sequence_);
      }
      if (quoteSrc_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(6, quoteSrc_);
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
      // Objects of any other type fall back to the base class comparison rather than returning
      // false directly.
      if (!(obj instanceof QuoteDepth)) {
        return super.equals(obj);
      }
      QuoteDepth other = (QuoteDepth) obj;

      // Compares decoded text, so a message holding the counter id as bytes equals one holding the
      // same text as a String.
      if (!getCounterId()
          .equals(other.getCounterId())) return false;
      if (!getBidDepthsList()
          .equals(other.getBidDepthsList())) return false;
      if (!getAskDepthsList()
          .equals(other.getAskDepthsList())) return false;
      if (getTimestamp()
          != other.getTimestamp()) return false;
      if (getSequence()
          != other.getSequence()) return false;
      if (getQuoteSrc()
          != other.getQuoteSrc()) return false;
      // Unknown fields count too: two messages that differ only in unrecognised data are not
      // equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // 0 means the hash has not been computed yet. If the mixed result happens to be 0, it is
      // simply recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes in the descriptor hash first. Then, for each field, it applies 37*hash + field
      // number followed by 53*hash + value hash, with int overflow wrapping. For example, from a
      // running value h the counter id step gives 37*h + 1, which is then multiplied by 53 before
      // the text hash is added.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCounterId().hashCode();
      // Repeated fields enter the hash only when non-empty, while the scalar fields always enter,
      // even at their default of 0.
      if (getBidDepthsCount() > 0) {
        hash = (37 * hash) + BID_DEPTHS_FIELD_NUMBER;
        hash = (53 * hash) + getBidDepthsList().hashCode();
      }
      if (getAskDepthsCount() > 0) {
        hash = (37 * hash) + ASK_DEPTHS_FIELD_NUMBER;
        hash = (53 * hash) + getAskDepthsList().hashCode();
      }
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      // hashLong folds the 64 bits into an int by XOR-ing the high and low halves, so a timestamp
      // of 0 contributes 0.
      hash = (53 * hash) + Internal.hashLong(
          getTimestamp());
      hash = (37 * hash) + SEQUENCE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getSequence());
      hash = (37 * hash) + QUOTE_SRC_FIELD_NUMBER;
      hash = (53 * hash) + getQuoteSrc();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The ByteBuffer, ByteString and byte-array overloads all go through PARSER and throw
     * InvalidProtocolBufferException on malformed input.
     */
    public static QuoteDepth parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteDepth parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteDepth parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteDepth parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteDepth parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteDepth parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream overloads use parseWithIOException, which rethrows an underlying I/O failure as
     * IOException instead of leaving it wrapped.
     */
    public static QuoteDepth parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteDepth parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length prefix and then exactly that many bytes, so several messages can be
     * read in turn from one stream. Returns null when the stream is already at its end.
     */
    public static QuoteDepth parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QuoteDepth parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteDepth parseFrom(
        CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteDepth parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder maps to an empty Builder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(QuoteDepth prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips mergeFrom. Any other message is
      // merged into an empty builder, which adopts its lists and shares them until the first edit.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // A builder with a parent reports its changes upward through onChanged, so the containing
      // builder knows its nested data moved.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code lb.quote.gateway.QuoteDepth}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:lb.quote.gateway.QuoteDepth)
        QuoteDepthOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return QuoteDepthOuterClass.internal_static_lb_quote_gateway_QuoteDepth_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuoteDepthOuterClass.internal_static_lb_quote_gateway_QuoteDepth_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                QuoteDepth.class, Builder.class);
      }

      // Construct using lb.quote.gateway.QuoteDepthOuterClass.QuoteDepth.newBuilder()
      private Builder() {
        // Creates the repeated-field builders eagerly only when the runtime flag forces it.
        // Otherwise plain lists serve until a nested builder is requested.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        // The parent passed here receives the change notifications raised by onChanged.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getBidDepthsFieldBuilder();
          getAskDepthsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // super.clear drops the unknown fields. Each list is then reset either directly or through
        // its field builder, depending on which one currently owns the data.
        super.clear();
        counterId_ = "";
        if (bidDepthsBuilder_ == null) {
          bidDepths_ = java.util.Collections.emptyList();
          // Clearing the bit marks the shared empty list as not owned, so the next edit copies it
          // first.
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          bidDepthsBuilder_.clear();
        }
        if (askDepthsBuilder_ == null) {
          askDepths_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          askDepthsBuilder_.clear();
        }
        timestamp_ = 0L;
        sequence_ = 0L;
        quoteSrc_ = 0;
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QuoteDepthOuterClass.internal_static_lb_quote_gateway_QuoteDepth_descriptor;
      }

      @Override
      public QuoteDepth getDefaultInstanceForType() {
        return QuoteDepth.getDefaultInstance();
      }

      @Override
      public QuoteDepth build() {
        // result.isInitialized is always true for this type, so build never throws for missing
        // fields; the real work happens in buildPartial.
        QuoteDepth result = buildPartial();
        if (!result.isInitialized()) {
          throw AbstractMessage.Builder.newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public QuoteDepth buildPartial() {
        // Hands over the repeated fields before the scalars. onBuilt then marks the builder as
        // clean in the base class.
        QuoteDepth result = new QuoteDepth(this);
        buildPartialRepeatedFields(result);
        buildPartial0(result);
        onBuilt();
        return result;
      }

      /**
       * Hands each list to the message. If the builder owned a private ArrayList, that list is
       * frozen and its bit cleared first. The builder keeps the same frozen list, so its next edit
       * passes through ensureBidDepthsIsMutable and copies rather than changing the built message.
       */
      private void buildPartialRepeatedFields(QuoteDepth result) {
        if (bidDepthsBuilder_ == null) {
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            bidDepths_ = java.util.Collections.unmodifiableList(bidDepths_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.bidDepths_ = bidDepths_;
        } else {
          // With a field builder active, build() returns the list of built Depth messages.
          result.bidDepths_ = bidDepthsBuilder_.build();
        }
        if (askDepthsBuilder_ == null) {
          if (((bitField0_ & 0x00000004) == 0x00000004)) {
            askDepths_ = java.util.Collections.unmodifiableList(askDepths_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.askDepths_ = askDepths_;
        } else {
          result.askDepths_ = askDepthsBuilder_.build();
        }
      }

      /**
       * Copies the scalar fields. counterId_ is passed in whichever form is cached, String or
       * ByteString. The message's bitField0_ is reset because no presence bits apply on that side.
       */
      private void buildPartial0(QuoteDepth result) {
        result.counterId_ = counterId_;
        result.timestamp_ = timestamp_;
        result.sequence_ = sequence_;
        result.quoteSrc_ = quoteSrc_;
        result.bitField0_ = 0;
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
        // A QuoteDepth is merged field by field. Other message types fall back to the reflective
        // merge in the base class.
        if (other instanceof QuoteDepth) {
          return mergeFrom((QuoteDepth)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(QuoteDepth other) {
        // The default instance holds only defaults, so merging it would change nothing.
        if (other == QuoteDepth.getDefaultInstance()) return this;
        // Scalars are copied only when non-default, so a merge can never reset a field to empty or
        // zero. For example, a source timestamp of 0 leaves this builder's timestamp as it was.
        if (!other.getCounterId().isEmpty()) {
          counterId_ = other.counterId_;
          onChanged();
        }
        if (bidDepthsBuilder_ == null) {
          if (!other.bidDepths_.isEmpty()) {
            // If this builder's list is empty, it adopts the source list object and clears the
            // ownership bit, so a later edit copies it and never alters the source message.
            // Otherwise the entries are appended: 2 existing bids plus 3 merged give 5.
            if (bidDepths_.isEmpty()) {
              bidDepths_ = other.bidDepths_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureBidDepthsIsMutable();
              bidDepths_.addAll(other.bidDepths_);
            }
            onChanged();
          }
        } else {
          if (!other.bidDepths_.isEmpty()) {
            // An empty field builder is disposed and replaced by the adopted list, avoiding a
            // copy. It is recreated straight away only when the runtime flag forces field
            // builders.
            if (bidDepthsBuilder_.isEmpty()) {
              bidDepthsBuilder_.dispose();
              bidDepthsBuilder_ = null;
              bidDepths_ = other.bidDepths_;
              bitField0_ = (bitField0_ & ~0x00000002);
              bidDepthsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getBidDepthsFieldBuilder() : null;
            } else {
              bidDepthsBuilder_.addAllMessages(other.bidDepths_);
            }
          }
        }
        if (askDepthsBuilder_ == null) {
          if (!other.askDepths_.isEmpty()) {
            if (askDepths_.isEmpty()) {
              askDepths_ = other.askDepths_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureAskDepthsIsMutable();
              askDepths_.addAll(other.askDepths_);
            }
            onChanged();
          }
        } else {
          if (!other.askDepths_.isEmpty()) {
            if (askDepthsBuilder_.isEmpty()) {
              askDepthsBuilder_.dispose();
              askDepthsBuilder_ = null;
              askDepths_ = other.askDepths_;
              bitField0_ = (bitField0_ & ~0x00000004);
              askDepthsBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders ?
                   getAskDepthsFieldBuilder() : null;
            } else {
              askDepthsBuilder_.addAllMessages(other.askDepths_);
            }
          }
        }
        if (other.getTimestamp() != 0L) {
          setTimestamp(other.getTimestamp());
        }
        if (other.getSequence() != 0L) {
          setSequence(other.getSequence());
        }
        if (other.getQuoteSrc() != 0) {
          setQuoteSrc(other.getQuoteSrc());
        }
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No field is required, so the builder reports ready whatever it holds.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        QuoteDepth parsedMessage = null;
        try {
          // parsePartialFrom skips the initialization check. On failure, the exception carries the
          // message read up to the error.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message may be null, and the finally block checks for that before
          // merging.
          parsedMessage = (QuoteDepth) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when there is one, and otherwise the protocol
          // exception itself.
          throw e.unwrapIOException();
        } finally {
          // merge whatever was read, even when parsing stopped early
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * These are the Builder's own bits. 0x2 means bidDepths_ is a private ArrayList this builder
       * may change in place, and 0x4 means the same for askDepths_. While a bit is clear, the list
       * may be shared with a message and must be copied before any edit.
       */
      private int bitField0_;

      /**
       * Starts as the empty string. Like the message field, it may hold a String or a ByteString,
       * and the getters below convert it lazily.
       */
      private Object counterId_ = "";
      /**
       * <code>string CounterId = 1;</code>
       * @return The counterId.
       */
      public String getCounterId() {
        Object ref = counterId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          counterId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string CounterId = 1;</code>
       * @return The bytes for counterId.
       */
      public com.google.protobuf.ByteString
          getCounterIdBytes() {
        Object ref = counterId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          counterId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * <code>string CounterId = 1;</code>
       * @param value The counterId to set.
       * @return This builder for chaining.
       */
      public Builder setCounterId(
          String value) {
        // Null is rejected; clearCounterId is the way to reset the field.
        if (value == null) { throw new NullPointerException(); }
        counterId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       * @return This builder for chaining.
       */
      public Builder clearCounterId() {
        // Restores the default instance's value, which is the empty string.
        counterId_ = getDefaultInstance().getCounterId();
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       * @param value The bytes for counterId to set.
       * @return This builder for chaining.
       */
      public Builder setCounterIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Throws if the bytes are not valid UTF-8, keeping the same guarantee that the parser
        // gives for field 1.
        checkByteStringIsUtf8(value);
        counterId_ = value;
        onChanged();
        return this;
      }

      private java.util.List<DepthOuterClass.Depth> bidDepths_ =
        java.util.Collections.emptyList();
      /**
       * Copy-on-write: the first edit after sharing or freezing copies the list into a new
       * ArrayList and sets bit 0x2, and later edits reuse that list. For example, after mergeFrom
       * adopts a 3-entry list, addBidDepths copies those 3 entries and appends a fourth.
       */
      private void ensureBidDepthsIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          bidDepths_ = new java.util.ArrayList<DepthOuterClass.Depth>(bidDepths_);
          bitField0_ |= 0x00000002;
         }
      }

      /**
       * Once created, this builder owns the bid entries and bidDepths_ is null. Every accessor
       * must therefore branch on whether it exists.
       */
      private RepeatedFieldBuilderV3<
          DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> bidDepthsBuilder_;

      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public java.util.List<DepthOuterClass.Depth> getBidDepthsList() {
        if (bidDepthsBuilder_ == null) {
          // Wraps the list so callers cannot change builder state except through the setters,
          // which maintain the ownership bit.
          return java.util.Collections.unmodifiableList(bidDepths_);
        } else {
          return bidDepthsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public int getBidDepthsCount() {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.size();
        } else {
          return bidDepthsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public DepthOuterClass.Depth getBidDepths(int index) {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.get(index);
        } else {
          return bidDepthsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder setBidDepths(
          int index, DepthOuterClass.Depth value) {
        // On the plain-list path a null value is rejected explicitly before the list is touched.
        if (bidDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidDepthsIsMutable();
          // Replaces the entry in place; an index outside the current size makes List.set throw.
          bidDepths_.set(index, value);
          onChanged();
        } else {
          bidDepthsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder setBidDepths(
          int index, DepthOuterClass.Depth.Builder builderForValue) {
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          // Builds the nested builder now, so later edits to builderForValue do not affect the
          // stored entry.
          bidDepths_.set(index, builderForValue.build());
          onChanged();
        } else {
          bidDepthsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder addBidDepths(DepthOuterClass.Depth value) {
        if (bidDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidDepthsIsMutable();
          bidDepths_.add(value);
          onChanged();
        } else {
          bidDepthsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder addBidDepths(
          int index, DepthOuterClass.Depth value) {
        if (bidDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidDepthsIsMutable();
          bidDepths_.add(index, value);
          onChanged();
        } else {
          bidDepthsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder addBidDepths(
          DepthOuterClass.Depth.Builder builderForValue) {
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          bidDepths_.add(builderForValue.build());
          onChanged();
        } else {
          bidDepthsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder addBidDepths(
          int index, DepthOuterClass.Depth.Builder builderForValue) {
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          bidDepths_.add(index, builderForValue.build());
          onChanged();
        } else {
          bidDepthsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder addAllBidDepths(
          Iterable<? extends DepthOuterClass.Depth> values) {
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          // Appends every value and rejects null elements with a NullPointerException.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, bidDepths_);
          onChanged();
        } else {
          bidDepthsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder clearBidDepths() {
        if (bidDepthsBuilder_ == null) {
          // Replaces the list rather than clearing it in place, since it may still be shared with
          // a built message.
          bidDepths_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          bidDepthsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public Builder removeBidDepths(int index) {
        if (bidDepthsBuilder_ == null) {
          ensureBidDepthsIsMutable();
          bidDepths_.remove(index);
          onChanged();
        } else {
          bidDepthsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public DepthOuterClass.Depth.Builder getBidDepthsBuilder(
          int index) {
        // Requesting a nested builder switches this field to the field builder for good, so later
        // accessors take the else branches.
        return getBidDepthsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public DepthOuterClass.DepthOrBuilder getBidDepthsOrBuilder(
          int index) {
        if (bidDepthsBuilder_ == null) {
          return bidDepths_.get(index);  } else {
          return bidDepthsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public java.util.List<? extends DepthOuterClass.DepthOrBuilder> 
           getBidDepthsOrBuilderList() {
        // Returns live message-or-builder views when a field builder exists, and otherwise a
        // read-only wrapper of the plain list.
        if (bidDepthsBuilder_ != null) {
          return bidDepthsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(bidDepths_);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public DepthOuterClass.Depth.Builder addBidDepthsBuilder() {
        // Appends a new entry seeded from the default Depth and returns its builder. Edits made to
        // it appear in the next build.
        return getBidDepthsFieldBuilder().addBuilder(
            DepthOuterClass.Depth.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public DepthOuterClass.Depth.Builder addBidDepthsBuilder(
          int index) {
        return getBidDepthsFieldBuilder().addBuilder(
            index, DepthOuterClass.Depth.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth BidDepths = 2;</code>
       */
      public java.util.List<DepthOuterClass.Depth.Builder> 
           getBidDepthsBuilderList() {
        return getBidDepthsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use from the current list. It passes bit 0x2 so the
       * field builder knows whether it already owns the list or must copy before editing.
       * bidDepths_ is then set to null, leaving the list with a single owner.
       */
      private RepeatedFieldBuilderV3<
          DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder>
          getBidDepthsFieldBuilder() {
        if (bidDepthsBuilder_ == null) {
          bidDepthsBuilder_ = new RepeatedFieldBuilderV3<
              DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder>(
                  bidDepths_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          bidDepths_ = null;
        }
        return bidDepthsBuilder_;
      }

      /**
       * Ask-side storage repeats the bid pattern above, with bit 0x4 as the ownership flag.
       */
      private java.util.List<DepthOuterClass.Depth> askDepths_ =
        java.util.Collections.emptyList();
      private void ensureAskDepthsIsMutable() {
        if (!((bitField0_ & 0x00000004) == 0x00000004)) {
          askDepths_ = new java.util.ArrayList<DepthOuterClass.Depth>(askDepths_);
          bitField0_ |= 0x00000004;
         }
      }

      private RepeatedFieldBuilderV3<
          DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder> askDepthsBuilder_;

      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public java.util.List<DepthOuterClass.Depth> getAskDepthsList() {
        if (askDepthsBuilder_ == null) {
          return java.util.Collections.unmodifiableList(askDepths_);
        } else {
          return askDepthsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public int getAskDepthsCount() {
        if (askDepthsBuilder_ == null) {
          return askDepths_.size();
        } else {
          return askDepthsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public DepthOuterClass.Depth getAskDepths(int index) {
        if (askDepthsBuilder_ == null) {
          return askDepths_.get(index);
        } else {
          return askDepthsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder setAskDepths(
          int index, DepthOuterClass.Depth value) {
        if (askDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskDepthsIsMutable();
          askDepths_.set(index, value);
          onChanged();
        } else {
          askDepthsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder setAskDepths(
          int index, DepthOuterClass.Depth.Builder builderForValue) {
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.set(index, builderForValue.build());
          onChanged();
        } else {
          askDepthsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder addAskDepths(DepthOuterClass.Depth value) {
        if (askDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskDepthsIsMutable();
          askDepths_.add(value);
          onChanged();
        } else {
          askDepthsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder addAskDepths(
          int index, DepthOuterClass.Depth value) {
        if (askDepthsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskDepthsIsMutable();
          askDepths_.add(index, value);
          onChanged();
        } else {
          askDepthsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder addAskDepths(
          DepthOuterClass.Depth.Builder builderForValue) {
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.add(builderForValue.build());
          onChanged();
        } else {
          askDepthsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder addAskDepths(
          int index, DepthOuterClass.Depth.Builder builderForValue) {
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.add(index, builderForValue.build());
          onChanged();
        } else {
          askDepthsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder addAllAskDepths(
          Iterable<? extends DepthOuterClass.Depth> values) {
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, askDepths_);
          onChanged();
        } else {
          askDepthsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder clearAskDepths() {
        if (askDepthsBuilder_ == null) {
          // As with bids, the list is replaced rather than cleared, because a built message may
          // share it.
          askDepths_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          askDepthsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public Builder removeAskDepths(int index) {
        if (askDepthsBuilder_ == null) {
          ensureAskDepthsIsMutable();
          askDepths_.remove(index);
          onChanged();
        } else {
          askDepthsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public DepthOuterClass.Depth.Builder getAskDepthsBuilder(
          int index) {
        return getAskDepthsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public DepthOuterClass.DepthOrBuilder getAskDepthsOrBuilder(
          int index) {
        if (askDepthsBuilder_ == null) {
          return askDepths_.get(index);  } else {
          return askDepthsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public java.util.List<? extends DepthOuterClass.DepthOrBuilder> 
           getAskDepthsOrBuilderList() {
        if (askDepthsBuilder_ != null) {
          return askDepthsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(askDepths_);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public DepthOuterClass.Depth.Builder addAskDepthsBuilder() {
        return getAskDepthsFieldBuilder().addBuilder(
            DepthOuterClass.Depth.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public DepthOuterClass.Depth.Builder addAskDepthsBuilder(
          int index) {
        return getAskDepthsFieldBuilder().addBuilder(
            index, DepthOuterClass.Depth.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.Depth AskDepths = 3;</code>
       */
      public java.util.List<DepthOuterClass.Depth.Builder> 
           getAskDepthsBuilderList() {
        return getAskDepthsFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder>
          getAskDepthsFieldBuilder() {
        // The same hand-over as getBidDepthsFieldBuilder; askDepths_ is null from then on.
        if (askDepthsBuilder_ == null) {
          askDepthsBuilder_ = new RepeatedFieldBuilderV3<
              DepthOuterClass.Depth, DepthOuterClass.Depth.Builder, DepthOuterClass.DepthOrBuilder>(
                  askDepths_,
                  ((bitField0_ & 0x00000004) == 0x00000004),
                  getParentForChildren(),
                  isClean());
          askDepths_ = null;
        }
        return askDepthsBuilder_;
      }

      /**
       * Defaults to 0, the value that writeTo omits.
       */
      private long timestamp_ ;
      /**
       * @return The timestamp.
       */
      @Override
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * @param value The timestamp to set.
       * @return This builder for chaining.
       */
      public Builder setTimestamp(long value) {

        // Accepts any long, including 0, which makes the field absent on the wire.
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearTimestamp() {
        timestamp_ = 0L;
        onChanged();
        return this;
      }

      private long sequence_ ;
      /**
       * @return The sequence.
       */
      @Override
      public long getSequence() {
        return sequence_;
      }
      /**
       * @param value The sequence to set.
       * @return This builder for chaining.
       */
      public Builder setSequence(long value) {

        sequence_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearSequence() {
        sequence_ = 0L;
        onChanged();
        return this;
      }

      private int quoteSrc_ ;
      /**
       * @return The quoteSrc.
       */
      @Override
      public int getQuoteSrc() {
        return quoteSrc_;
      }
      /**
       * @param value The quoteSrc to set.
       * @return This builder for chaining.
       */
      public Builder setQuoteSrc(int value) {

        // Accepts any int; negative values cost 10 varint bytes plus the tag byte when written.
        quoteSrc_ = value;
        onChanged();
        return this;
      }
      /**
       * @return This builder for chaining.
       */
      public Builder clearQuoteSrc() {
        quoteSrc_ = 0;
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

      // @@protoc_insertion_point(builder_scope:lb.quote.gateway.QuoteDepth)
    }

    // @@protoc_insertion_point(class_scope:lb.quote.gateway.QuoteDepth)
    private static final QuoteDepth DEFAULT_INSTANCE;
    static {
      // Built with the no-arg constructor, so it holds only defaults. It backs getDefaultInstance,
      // newBuilder and the early return in mergeFrom.
      DEFAULT_INSTANCE = new QuoteDepth();
    }

    public static QuoteDepth getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parse path ends in this parser, which runs the stream constructor. AbstractParser
     * wraps it with the initialization check and the byte-array and stream handling.
     */
    private static final Parser<QuoteDepth>
        PARSER = new AbstractParser<QuoteDepth>() {
      @Override
      public QuoteDepth parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QuoteDepth(input, extensionRegistry);
      }
    };

    public static Parser<QuoteDepth> parser() {
      return PARSER;
    }

    @Override
    public Parser<QuoteDepth> getParserForType() {
      return PARSER;
    }

    @Override
    public QuoteDepth getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Both fields are assigned once in the static block below, before any message method can read
   * them.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_QuoteDepth_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_QuoteDepth_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Set by the assigner callback during static initialization, because the descriptor is produced
   * inside internalBuildGeneratedFileFrom.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Holds the serialized file descriptor, split into string pieces and parsed when the class
    // loads.
    String[] descriptorData = {
      "\n\020QuoteDepth.proto\022\020lb.quote.gateway\032\013De" +
      "pth.proto\"\262\001\n\nQuoteDepth\022\022\n\ncounter_id\030\001" +
      " \001(\t\022+\n\nbid_depths\030\002 \003(\0132\027.lb.quote.gate" +
      "way.Depth\022+\n\nask_depths\030\003 \003(\0132\027.lb.quote" +
      ".gateway.Depth\022\021\n\ttimestamp\030\004 \001(\003\022\020\n\010seq" +
      "uence\030\005 \001(\003\022\021\n\tquote_src\030\006 \001(\005B\022\n\020lb.quo" +
      "te.gatewayb\006proto3"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor against its dependency, DepthOuterClass's descriptor. That
    // descriptor must load first, so the Depth type used by the bid and ask fields resolves.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
          DepthOuterClass.getDescriptor(),
        }, assigner);
    // Takes the first message type, the one that QuoteDepth maps to.
    internal_static_lb_quote_gateway_QuoteDepth_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // These names must match the getter and setter suffixes in field order, such as getCounterId
    // and setBidDepths, because reflective access looks methods up by these names.
    internal_static_lb_quote_gateway_QuoteDepth_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_QuoteDepth_descriptor,
        new String[] { "CounterId", "BidDepths", "AskDepths", "Timestamp", "Sequence", "QuoteSrc", });
    // Touches the dependency's descriptor again so its class initialization has completed.
    DepthOuterClass.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
