/*
 * Holds one quote record of sixteen scalar fields and converts it to and from the protobuf binary
 * wire format. Incoming bytes reach PARSER through the static parseFrom overloads or a Builder's
 * mergeFrom, and PARSER hands them to the private streaming constructor, which fills fields tag by
 * tag. Output goes through writeTo and getSerializedSize, which both skip any field still at its
 * empty or zero default. A message's field values do not change after construction, so its size
 * and hash are computed once and cached, and edits go through Builder, whose buildPartial copies
 * its fields into a new message. The static block at the end builds the descriptor that
 * getDescriptor, hashCode and the reflection accessor table depend on.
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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holder class with no instances. It owns the descriptor for QuoteList and nests the message, its
 * read-only view interface and its builder.
 */
public final class QuoteListOuterClass {
  private QuoteListOuterClass() {}
  /**
   * The schema declares no extensions, so there is nothing to register and the body is empty.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type. It narrows the argument to the lite type and ends in the
   * same empty method.
   */
  public static void registerAllExtensions(
          ExtensionRegistry registry) {
    registerAllExtensions(
            (ExtensionRegistryLite) registry);
  }
  /**
   * Read-only view implemented by both QuoteList and its Builder, so callers can read fields from
   * either without building first. Each string field has two getters: one returns the text as a
   * String and the other returns its UTF-8 encoding as a ByteString.
   */
  public interface QuoteListOrBuilder extends
          MessageOrBuilder {

    String getCounterId();
    ByteString
    getCounterIdBytes();

    String getLastDone();
    ByteString
    getLastDoneBytes();

    int getTradeStatus();

    String getMarketPrice();
    ByteString
    getMarketPriceBytes();

    long getTimestamp();

    long getSequence();

    String getPretradeClose();
    ByteString
    getPretradeCloseBytes();

    long getTotalAmount();

    String getTotalBalance();
    ByteString
    getTotalBalanceBytes();

    String getRise();
    ByteString
    getRiseBytes();

    String getFall();
    ByteString
    getFallBytes();

    String getFlatline();
    ByteString
    getFlatlineBytes();

    int getSubStatus();

    String getInflow();
    ByteString
    getInflowBytes();

    String getPrevClose();
    ByteString
    getPrevCloseBytes();

    int getQuoteSrc();
  }

  /**
   * Message whose field values are fixed once it is constructed. Unset string fields read as empty
   * strings and unset numeric fields read as 0, because proto3 scalars carry no separate presence
   * flag.
   */
  public static final class QuoteList extends GeneratedMessageV3 implements QuoteListOrBuilder {
    private static final long serialVersionUID = 0L;

    // Use QuoteList.newBuilder() to construct.
    private QuoteList(GeneratedMessageV3.Builder<?> builder) {
      // Used only by Builder.buildPartial, which assigns every field right after this call. The
      // superclass constructor takes over the builder's unknown fields.
      super(builder);
    }
    /**
     * Gives every field its proto3 default: empty strings and zero numbers. The default instance
     * and the parsing constructor both start from this state, so any field missing from the input
     * keeps these values.
     */
    private QuoteList() {
      counterId_ = "";
      lastDone_ = "";
      tradeStatus_ = 0;
      marketPrice_ = "";
      timestamp_ = 0L;
      sequence_ = 0L;
      pretradeClose_ = "";
      totalAmount_ = 0L;
      totalBalance_ = "";
      rise_ = "";
      fall_ = "";
      flatline_ = "";
      subStatus_ = 0;
      inflow_ = "";
      prevClose_ = "";
      quoteSrc_ = 0;
    }

    /**
     * Returns the fields that parsing met but could not match to a known number and wire type.
     * writeTo emits them again after the known fields, so they survive a parse and re-serialize
     * round trip.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Streaming parser used by PARSER. It reads tags until the input ends and assigns each known
     * field as it arrives. If a field number appears more than once, the later value overwrites
     * the earlier one.
     */
    private QuoteList(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected up front, even though none of the known fields needs an
      // extension lookup.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
              UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // tag = (field number << 3) | wire type
          int tag = input.readTag();
          // Example of the tag values: case 10 is field 1 with wire type 2, a length-prefixed
          // string, and case 128 is field 16 with wire type 0, a varint.
          switch (tag) {
            // readTag returns 0 when the input is used up, and that ends the loop normally.
            case 0:
              done = true;
              break;
            case 10: {
              // Bytes that are not valid UTF-8 cause an exception, so a parsed string field always
              // holds decodable text.
              counterId_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              lastDone_ = input.readStringRequireUtf8();
              break;
            }
            case 24: {
              // Read as a signed 32-bit varint. A negative value arrives as a ten-byte varint and
              // is truncated back to the int.
              tradeStatus_ = input.readInt32();
              break;
            }
            case 34: {
              marketPrice_ = input.readStringRequireUtf8();
              break;
            }
            case 40: {
              // Signed 64-bit varint. Negative values take the full ten bytes on the wire.
              timestamp_ = input.readInt64();
              break;
            }
            case 48: {
              sequence_ = input.readInt64();
              break;
            }
            case 58: {
              pretradeClose_ = input.readStringRequireUtf8();
              break;
            }
            case 64: {
              // The unsigned varint is stored in a signed long, so values above Long.MAX_VALUE
              // read back as negative numbers. writeTo uses the matching unsigned writer, so the
              // bits round-trip unchanged.
              totalAmount_ = input.readUInt64();
              break;
            }
            case 74: {
              totalBalance_ = input.readStringRequireUtf8();
              break;
            }
            case 82: {
              rise_ = input.readStringRequireUtf8();
              break;
            }
            case 90: {
              fall_ = input.readStringRequireUtf8();
              break;
            }
            case 98: {
              flatline_ = input.readStringRequireUtf8();
              break;
            }
            case 104: {
              subStatus_ = input.readInt32();
              break;
            }
            case 114: {
              inflow_ = input.readStringRequireUtf8();
              break;
            }
            case 122: {
              prevClose_ = input.readStringRequireUtf8();
              break;
            }
            case 128: {
              // Field 16 is the first field whose tag does not fit in one byte. Field numbers 1 to
              // 15 give one-byte tags, and 128 needs a two-byte varint.
              quoteSrc_ = input.readInt32();
              break;
            }
            // Any other tag goes into unknownFields, including a known field number that arrives
            // with a different wire type, because its tag value then differs from the cases above.
            // A false return signals an end-group tag, which also stops the loop.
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
        // Attaches the partly filled message to the exception, so callers such as
        // Builder.mergeFrom can still recover the fields read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // A plain I/O failure is wrapped in the protobuf exception type and carries the same
        // partial message.
        throw new InvalidProtocolBufferException(
                e).setUnfinishedMessage(this);
      } finally {
        // Runs on both success and failure, so even a partial message carries the unknown fields
        // gathered so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Returns the message descriptor that the outer class's static block sets up. hashCode mixes
     * it in and reflection-based access relies on it.
     */
    public static final Descriptors.Descriptor
    getDescriptor() {
      return QuoteListOuterClass.internal_static_lb_quote_gateway_QuoteList_descriptor;
    }

    /**
     * The accessor table maps the descriptor's fields onto the getters and setters named in the
     * static block. ensureFieldAccessorsInitialized resolves those methods on first use.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
    internalGetFieldAccessorTable() {
      return QuoteListOuterClass.internal_static_lb_quote_gateway_QuoteList_fieldAccessorTable
        .ensureFieldAccessorsInitialized(QuoteList.class, Builder.class);
    }

    /**
     * Each field-number constant must match the case tag in the parsing constructor and the number
     * passed in writeTo and getSerializedSize. hashCode also mixes these numbers into the hash.
     */
    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same text, and the two getters below convert
     * it on demand and cache the result. volatile makes the swapped reference visible to other
     * threads that read the same message.
     */
    private volatile Object counterId_;
    /**
     * Once a ByteString has been decoded, the String replaces it, so later calls skip the
     * decoding.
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
     * Encodes the String once and keeps the ByteString in its place. writeTo and getSerializedSize
     * call this form to test whether the field is empty.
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

    public static final int LAST_DONE_FIELD_NUMBER = 2;
    /**
     * Same String-or-ByteString caching as counterId_.
     */
    private volatile Object lastDone_;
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

    public static final int TRADE_STATUS_FIELD_NUMBER = 3;
    /**
     * 0 is the default and writeTo leaves it off the wire, so a sent 0 and an absent field read
     * the same after parsing.
     */
    private int tradeStatus_;
    public int getTradeStatus() {
      return tradeStatus_;
    }

    public static final int MARKET_PRICE_FIELD_NUMBER = 4;
    /**
     * Lazily converted between String and ByteString, like the other string fields.
     */
    private volatile Object marketPrice_;
    public String getMarketPrice() {
      Object ref = marketPrice_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        marketPrice_ = s;
        return s;
      }
    }
    public ByteString
    getMarketPriceBytes() {
      Object ref = marketPrice_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        marketPrice_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TIMESTAMP_FIELD_NUMBER = 5;
    /**
     * Signed value; negative numbers are allowed and encode at full varint length.
     */
    private long timestamp_;
    public long getTimestamp() {
      return timestamp_;
    }

    public static final int SEQUENCE_FIELD_NUMBER = 6;
    /**
     * Signed 64-bit value with the same default-0 rule as the other numbers.
     */
    private long sequence_;
    public long getSequence() {
      return sequence_;
    }

    public static final int PRETRADE_CLOSE_FIELD_NUMBER = 7;
    /**
     * Cached text, converted between String and ByteString on demand like counterId_.
     */
    private volatile Object pretradeClose_;
    public String getPretradeClose() {
      Object ref = pretradeClose_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        pretradeClose_ = s;
        return s;
      }
    }
    public ByteString
    getPretradeCloseBytes() {
      Object ref = pretradeClose_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        pretradeClose_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int TOTAL_AMOUNT_FIELD_NUMBER = 8;
    /**
     * Stored signed but written and read as an unsigned varint.
     */
    private long totalAmount_;
    public long getTotalAmount() {
      return totalAmount_;
    }

    public static final int TOTAL_BALANCE_FIELD_NUMBER = 9;
    /**
     * Same lazy conversion between String and ByteString as the other string fields.
     */
    private volatile Object totalBalance_;
    public String getTotalBalance() {
      Object ref = totalBalance_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        totalBalance_ = s;
        return s;
      }
    }
    public ByteString
    getTotalBalanceBytes() {
      Object ref = totalBalance_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        totalBalance_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int RISE_FIELD_NUMBER = 10;
    /**
     * Cached text with the same String-or-ByteString handling.
     */
    private volatile Object rise_;
    public String getRise() {
      Object ref = rise_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        rise_ = s;
        return s;
      }
    }
    public ByteString
    getRiseBytes() {
      Object ref = rise_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        rise_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FALL_FIELD_NUMBER = 11;
    /**
     * Cached text; either representation may be held at any moment.
     */
    private volatile Object fall_;
    public String getFall() {
      Object ref = fall_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        fall_ = s;
        return s;
      }
    }
    public ByteString
    getFallBytes() {
      Object ref = fall_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        fall_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int FLATLINE_FIELD_NUMBER = 12;
    /**
     * Lazily converted text field, handled like counterId_.
     */
    private volatile Object flatline_;
    public String getFlatline() {
      Object ref = flatline_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        flatline_ = s;
        return s;
      }
    }
    public ByteString
    getFlatlineBytes() {
      Object ref = flatline_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        flatline_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int SUB_STATUS_FIELD_NUMBER = 13;
    /**
     * Plain int; 0 is not written to the wire.
     */
    private int subStatus_;
    public int getSubStatus() {
      return subStatus_;
    }

    public static final int INFLOW_FIELD_NUMBER = 14;
    /**
     * String or ByteString, swapped by whichever getter runs first.
     */
    private volatile Object inflow_;
    public String getInflow() {
      Object ref = inflow_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
                (ByteString) ref;
        String s = bs.toStringUtf8();
        inflow_ = s;
        return s;
      }
    }
    public ByteString
    getInflowBytes() {
      Object ref = inflow_;
      if (ref instanceof String) {
        ByteString b =
                ByteString.copyFromUtf8(
                        (String) ref);
        inflow_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PREV_CLOSE_FIELD_NUMBER = 15;
    /**
     * Same caching scheme as the other string fields.
     */
    private volatile Object prevClose_;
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

    public static final int QUOTE_SRC_FIELD_NUMBER = 16;
    /**
     * Field 16; the only field whose tag takes two bytes.
     */
    private int quoteSrc_;
    public int getQuoteSrc() {
      return quoteSrc_;
    }

    /**
     * Cached result of isInitialized: -1 means not yet checked and 1 means initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * No field is required, so the first call records 1 and every call returns true.
     */
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes the fields in ascending field-number order, each only if it differs from its default,
     * and then the stored unknown fields. Example: a message with only counterId set emits just
     * the field 1 entry and nothing for tradeStatus 0.
     */
    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
      // Calling the bytes getter here also caches the encoded form, which writeString then reuses
      // through counterId_.
      if (!getCounterIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, counterId_);
      }
      if (!getLastDoneBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, lastDone_);
      }
      if (tradeStatus_ != 0) {
        output.writeInt32(3, tradeStatus_);
      }
      if (!getMarketPriceBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, marketPrice_);
      }
      if (timestamp_ != 0L) {
        output.writeInt64(5, timestamp_);
      }
      if (sequence_ != 0L) {
        output.writeInt64(6, sequence_);
      }
      if (!getPretradeCloseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, pretradeClose_);
      }
      if (totalAmount_ != 0L) {
        // Unsigned writer, so a negative long is written as its two's-complement value read as
        // unsigned.
        output.writeUInt64(8, totalAmount_);
      }
      if (!getTotalBalanceBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 9, totalBalance_);
      }
      if (!getRiseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 10, rise_);
      }
      if (!getFallBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 11, fall_);
      }
      if (!getFlatlineBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 12, flatline_);
      }
      if (subStatus_ != 0) {
        output.writeInt32(13, subStatus_);
      }
      if (!getInflowBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, inflow_);
      }
      if (!getPrevCloseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 15, prevClose_);
      }
      if (quoteSrc_ != 0) {
        output.writeInt32(16, quoteSrc_);
      }
      // Unknown fields always go last, after every known field.
      unknownFields.writeTo(output);
    }

    /**
     * Uses the same per-field checks as writeTo, and the two must stay in step. If they disagree,
     * a length prefix computed from this size would not match the bytes actually written.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      // -1 means the size has not been computed yet. Because field values never change, the first
      // result is stored in memoizedSize and reused.
      if (size != -1) return size;

      size = 0;
      if (!getCounterIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, counterId_);
      }
      if (!getLastDoneBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, lastDone_);
      }
      if (tradeStatus_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(3, tradeStatus_);
      }
      if (!getMarketPriceBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, marketPrice_);
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(5, timestamp_);
      }
      if (sequence_ != 0L) {
        size += CodedOutputStream
                .computeInt64Size(6, sequence_);
      }
      if (!getPretradeCloseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, pretradeClose_);
      }
      if (totalAmount_ != 0L) {
        size += CodedOutputStream
                .computeUInt64Size(8, totalAmount_);
      }
      if (!getTotalBalanceBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(9, totalBalance_);
      }
      if (!getRiseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(10, rise_);
      }
      if (!getFallBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(11, fall_);
      }
      if (!getFlatlineBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(12, flatline_);
      }
      if (subStatus_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(13, subStatus_);
      }
      if (!getInflowBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(14, inflow_);
      }
      if (!getPrevCloseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(15, prevClose_);
      }
      if (quoteSrc_ != 0) {
        size += CodedOutputStream
                .computeInt32Size(16, quoteSrc_);
      }
      // The stored unknown fields add their own encoded size.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the fields one by one through the getters, so a String in one message and an equal
     * ByteString in the other still count as equal. The unknown fields must match as well.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      // Objects of any other type are left to the superclass comparison.
      if (!(obj instanceof lb.quote.gateway.QuoteListOuterClass.QuoteList)) {
        return super.equals(obj);
      }
      QuoteList other = (QuoteList) obj;

      if (!getCounterId()
              .equals(other.getCounterId())) return false;
      if (!getLastDone()
              .equals(other.getLastDone())) return false;
      if (getTradeStatus()
              != other.getTradeStatus()) return false;
      if (!getMarketPrice()
              .equals(other.getMarketPrice())) return false;
      if (getTimestamp()
              != other.getTimestamp()) return false;
      if (getSequence()
              != other.getSequence()) return false;
      if (!getPretradeClose()
              .equals(other.getPretradeClose())) return false;
      if (getTotalAmount()
              != other.getTotalAmount()) return false;
      if (!getTotalBalance()
              .equals(other.getTotalBalance())) return false;
      if (!getRise()
              .equals(other.getRise())) return false;
      if (!getFall()
              .equals(other.getFall())) return false;
      if (!getFlatline()
              .equals(other.getFlatline())) return false;
      if (getSubStatus()
              != other.getSubStatus()) return false;
      if (!getInflow()
              .equals(other.getInflow())) return false;
      if (!getPrevClose()
              .equals(other.getPrevClose())) return false;
      if (getQuoteSrc()
              != other.getQuoteSrc()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * 0 marks the hash as not yet computed, so a hash that happens to equal 0 is computed again on
     * every call.
     */
    @Override
    public int hashCode() {
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from a seed of 41 and the descriptor's hash. Each field then adds its number after
      // a multiply by 37 and its value after a multiply by 53, and int overflow simply wraps
      // around.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCounterId().hashCode();
      hash = (37 * hash) + LAST_DONE_FIELD_NUMBER;
      hash = (53 * hash) + getLastDone().hashCode();
      hash = (37 * hash) + TRADE_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getTradeStatus();
      hash = (37 * hash) + MARKET_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + getMarketPrice().hashCode();
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      // Long fields are folded into an int with Internal.hashLong before they are mixed in.
      hash = (53 * hash) + Internal.hashLong(
              getTimestamp());
      hash = (37 * hash) + SEQUENCE_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getSequence());
      hash = (37 * hash) + PRETRADE_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPretradeClose().hashCode();
      hash = (37 * hash) + TOTAL_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
              getTotalAmount());
      hash = (37 * hash) + TOTAL_BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getTotalBalance().hashCode();
      hash = (37 * hash) + RISE_FIELD_NUMBER;
      hash = (53 * hash) + getRise().hashCode();
      hash = (37 * hash) + FALL_FIELD_NUMBER;
      hash = (53 * hash) + getFall().hashCode();
      hash = (37 * hash) + FLATLINE_FIELD_NUMBER;
      hash = (53 * hash) + getFlatline().hashCode();
      hash = (37 * hash) + SUB_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getSubStatus();
      hash = (37 * hash) + INFLOW_FIELD_NUMBER;
      hash = (53 * hash) + getInflow().hashCode();
      hash = (37 * hash) + PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPrevClose().hashCode();
      hash = (37 * hash) + QUOTE_SRC_FIELD_NUMBER;
      hash = (53 * hash) + getQuoteSrc();
      // Unknown fields are mixed in last with their own multiplier, which keeps hashCode
      // consistent with equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Every parseFrom form goes through PARSER, so all of them share the parsing constructor's
     * handling of duplicate fields, unknown fields and errors.
     */
    public static QuoteList parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteList parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteList parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteList parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteList parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteList parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream-based forms let an IOException from the stream propagate instead of wrapping it.
     */
    public static QuoteList parseFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static QuoteList parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads a varint length first and then exactly that many bytes, so several messages can be
     * read one after another from the same stream.
     */
    public static QuoteList parseDelimitedFrom(InputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input);
    }
    public static QuoteList parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteList parseFrom(
            CodedInputStream input)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input);
    }
    public static QuoteList parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
      return GeneratedMessageV3
              .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which toBuilder turns into an empty Builder without any
     * merge.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies only the prototype's non-default fields, following the rules of mergeFrom(QuoteList).
     */
    public static Builder newBuilder(QuoteList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance needs no merge, because a new Builder already holds the same defaults.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
              ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a builder tied to a parent builder, so changes here can be reported back to that
     * parent.
     */
    @Override
    protected Builder newBuilderForType(
            GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of QuoteList that implements the same read-only view. Its string fields
     * use the same String-or-ByteString caching, but those fields are not volatile. Setters return
     * this so calls can be chained, and each setter calls onChanged.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            QuoteListOrBuilder {
      /**
       * Returns the same descriptor as QuoteList.getDescriptor.
       */
      public static final Descriptors.Descriptor
      getDescriptor() {
        return QuoteListOuterClass.internal_static_lb_quote_gateway_QuoteList_descriptor;
      }

      /**
       * Uses the same accessor table as the message, so reflection works on builders as well.
       */
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
      internalGetFieldAccessorTable() {
        return QuoteListOuterClass.internal_static_lb_quote_gateway_QuoteList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteList.class, Builder.class);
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
       * super.clear drops the unknown fields, and the lines below reset every field to the values
       * set by the message's no-argument constructor.
       */
      @Override
      public Builder clear() {
        super.clear();
        counterId_ = "";

        lastDone_ = "";

        tradeStatus_ = 0;

        marketPrice_ = "";

        timestamp_ = 0L;

        sequence_ = 0L;

        pretradeClose_ = "";

        totalAmount_ = 0L;

        totalBalance_ = "";

        rise_ = "";

        fall_ = "";

        flatline_ = "";

        subStatus_ = 0;

        inflow_ = "";

        prevClose_ = "";

        quoteSrc_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
      getDescriptorForType() {
        return QuoteListOuterClass.internal_static_lb_quote_gateway_QuoteList_descriptor;
      }

      @Override
      public QuoteList getDefaultInstanceForType() {
        return QuoteList.getDefaultInstance();
      }

      /**
       * isInitialized always returns true here, so build never throws and behaves the same as
       * buildPartial.
       */
      @Override
      public QuoteList build() {
        QuoteList result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Passes the builder's current String or ByteString references straight to the new message.
       * Both types are immutable, and later setter calls only replace the builder's own
       * references, so the built message stays unchanged.
       */
      @Override
      public QuoteList buildPartial() {
        QuoteList result = new QuoteList(this);
        result.counterId_ = counterId_;
        result.lastDone_ = lastDone_;
        result.tradeStatus_ = tradeStatus_;
        result.marketPrice_ = marketPrice_;
        result.timestamp_ = timestamp_;
        result.sequence_ = sequence_;
        result.pretradeClose_ = pretradeClose_;
        result.totalAmount_ = totalAmount_;
        result.totalBalance_ = totalBalance_;
        result.rise_ = rise_;
        result.fall_ = fall_;
        result.flatline_ = flatline_;
        result.subStatus_ = subStatus_;
        result.inflow_ = inflow_;
        result.prevClose_ = prevClose_;
        result.quoteSrc_ = quoteSrc_;
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These reflection overrides only narrow the return type to Builder so calls can be chained.
       */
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
       * Uses the typed merge when the argument is a QuoteList. Any other Message type falls back
       * to the descriptor-based merge in the superclass.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof QuoteList) {
          return mergeFrom((QuoteList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Follows proto3 merge rules: a field is copied only if other holds a non-default value, so
       * a merge can never reset a field to empty or 0. Example: if this builder has tradeStatus 5,
       * merging one with 0 keeps 5, while merging one with 7 gives 7.
       */
      public Builder mergeFrom(QuoteList other) {
        // Merging the default instance changes nothing, so the method returns before touching
        // unknown fields or calling onChanged.
        if (other == QuoteList.getDefaultInstance()) return this;
        if (!other.getCounterId().isEmpty()) {
          // Copies the raw reference, String or ByteString, so a merge does no encoding or
          // decoding.
          counterId_ = other.counterId_;
          onChanged();
        }
        if (!other.getLastDone().isEmpty()) {
          lastDone_ = other.lastDone_;
          onChanged();
        }
        if (other.getTradeStatus() != 0) {
          setTradeStatus(other.getTradeStatus());
        }
        if (!other.getMarketPrice().isEmpty()) {
          marketPrice_ = other.marketPrice_;
          onChanged();
        }
        if (other.getTimestamp() != 0L) {
          setTimestamp(other.getTimestamp());
        }
        if (other.getSequence() != 0L) {
          setSequence(other.getSequence());
        }
        if (!other.getPretradeClose().isEmpty()) {
          pretradeClose_ = other.pretradeClose_;
          onChanged();
        }
        if (other.getTotalAmount() != 0L) {
          setTotalAmount(other.getTotalAmount());
        }
        if (!other.getTotalBalance().isEmpty()) {
          totalBalance_ = other.totalBalance_;
          onChanged();
        }
        if (!other.getRise().isEmpty()) {
          rise_ = other.rise_;
          onChanged();
        }
        if (!other.getFall().isEmpty()) {
          fall_ = other.fall_;
          onChanged();
        }
        if (!other.getFlatline().isEmpty()) {
          flatline_ = other.flatline_;
          onChanged();
        }
        if (other.getSubStatus() != 0) {
          setSubStatus(other.getSubStatus());
        }
        if (!other.getInflow().isEmpty()) {
          inflow_ = other.inflow_;
          onChanged();
        }
        if (!other.getPrevClose().isEmpty()) {
          prevClose_ = other.prevClose_;
          onChanged();
        }
        if (other.getQuoteSrc() != 0) {
          setQuoteSrc(other.getQuoteSrc());
        }
        // Unknown fields from both sides are combined rather than replaced.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * Always true, because the schema has no required fields.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message first and merges it afterwards. If parsing fails, the finally
       * block still merges the fields read before the error and the original IOException is
       * rethrown, so the builder can be left partly updated.
       */
      @Override
      public Builder mergeFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws IOException {
        QuoteList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (QuoteList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Starts as an empty string so a new builder matches the default instance.
       */
      private Object counterId_ = "";
      /**
       * Decodes a held ByteString once and keeps the String, like the message's getter.
       */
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
       * Null is rejected. An empty string is allowed and has the same effect as clearing, because
       * writeTo skips empty strings.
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
      public Builder clearCounterId() {

        // Resets to the default instance's value, which is the empty string.
        counterId_ = getDefaultInstance().getCounterId();
        onChanged();
        return this;
      }
      /**
       * Stores the bytes as given after checkByteStringIsUtf8, so invalid UTF-8 is rejected at
       * this point and never reaches a built message.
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
       * Same caching and validation rules as counterId_.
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
      public Builder setLastDone(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        lastDone_ = value;
        onChanged();
        return this;
      }
      public Builder clearLastDone() {

        lastDone_ = getDefaultInstance().getLastDone();
        onChanged();
        return this;
      }
      public Builder setLastDoneBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        lastDone_ = value;
        onChanged();
        return this;
      }

      /**
       * Any int is accepted; setting 0 has the same effect as clearing.
       */
      private int tradeStatus_ ;
      public int getTradeStatus() {
        return tradeStatus_;
      }
      public Builder setTradeStatus(int value) {

        tradeStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearTradeStatus() {

        tradeStatus_ = 0;
        onChanged();
        return this;
      }

      /**
       * Handled like counterId_: null is rejected and bytes must be valid UTF-8.
       */
      private Object marketPrice_ = "";
      public String getMarketPrice() {
        Object ref = marketPrice_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          marketPrice_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getMarketPriceBytes() {
        Object ref = marketPrice_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          marketPrice_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setMarketPrice(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        marketPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearMarketPrice() {

        marketPrice_ = getDefaultInstance().getMarketPrice();
        onChanged();
        return this;
      }
      public Builder setMarketPriceBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        marketPrice_ = value;
        onChanged();
        return this;
      }

      /**
       * Any long is accepted, negatives included.
       */
      private long timestamp_ ;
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

      /**
       * Any long value; 0 is omitted on output.
       */
      private long sequence_ ;
      public long getSequence() {
        return sequence_;
      }
      public Builder setSequence(long value) {

        sequence_ = value;
        onChanged();
        return this;
      }
      public Builder clearSequence() {

        sequence_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same String-or-ByteString handling as the other string fields.
       */
      private Object pretradeClose_ = "";
      public String getPretradeClose() {
        Object ref = pretradeClose_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          pretradeClose_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getPretradeCloseBytes() {
        Object ref = pretradeClose_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          pretradeClose_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setPretradeClose(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        pretradeClose_ = value;
        onChanged();
        return this;
      }
      public Builder clearPretradeClose() {

        pretradeClose_ = getDefaultInstance().getPretradeClose();
        onChanged();
        return this;
      }
      public Builder setPretradeCloseBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        pretradeClose_ = value;
        onChanged();
        return this;
      }

      /**
       * Stored as a signed long but written as an unsigned varint, so a negative value here stands
       * for a number at or above 2^63.
       */
      private long totalAmount_ ;
      public long getTotalAmount() {
        return totalAmount_;
      }
      public Builder setTotalAmount(long value) {

        totalAmount_ = value;
        onChanged();
        return this;
      }
      public Builder clearTotalAmount() {

        totalAmount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same rules as the other string fields.
       */
      private Object totalBalance_ = "";
      public String getTotalBalance() {
        Object ref = totalBalance_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          totalBalance_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getTotalBalanceBytes() {
        Object ref = totalBalance_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          totalBalance_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setTotalBalance(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        totalBalance_ = value;
        onChanged();
        return this;
      }
      public Builder clearTotalBalance() {

        totalBalance_ = getDefaultInstance().getTotalBalance();
        onChanged();
        return this;
      }
      public Builder setTotalBalanceBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        totalBalance_ = value;
        onChanged();
        return this;
      }

      /**
       * Text field with the usual null and UTF-8 checks in its setters.
       */
      private Object rise_ = "";
      public String getRise() {
        Object ref = rise_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          rise_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getRiseBytes() {
        Object ref = rise_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          rise_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setRise(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        rise_ = value;
        onChanged();
        return this;
      }
      public Builder clearRise() {

        rise_ = getDefaultInstance().getRise();
        onChanged();
        return this;
      }
      public Builder setRiseBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        rise_ = value;
        onChanged();
        return this;
      }

      /**
       * Same caching and checks as counterId_.
       */
      private Object fall_ = "";
      public String getFall() {
        Object ref = fall_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          fall_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getFallBytes() {
        Object ref = fall_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          fall_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFall(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        fall_ = value;
        onChanged();
        return this;
      }
      public Builder clearFall() {

        fall_ = getDefaultInstance().getFall();
        onChanged();
        return this;
      }
      public Builder setFallBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        fall_ = value;
        onChanged();
        return this;
      }

      /**
       * Handled like the other string fields.
       */
      private Object flatline_ = "";
      public String getFlatline() {
        Object ref = flatline_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          flatline_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getFlatlineBytes() {
        Object ref = flatline_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          flatline_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setFlatline(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        flatline_ = value;
        onChanged();
        return this;
      }
      public Builder clearFlatline() {

        flatline_ = getDefaultInstance().getFlatline();
        onChanged();
        return this;
      }
      public Builder setFlatlineBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        flatline_ = value;
        onChanged();
        return this;
      }

      /**
       * Any int is accepted; 0 is the default.
       */
      private int subStatus_ ;
      public int getSubStatus() {
        return subStatus_;
      }
      public Builder setSubStatus(int value) {

        subStatus_ = value;
        onChanged();
        return this;
      }
      public Builder clearSubStatus() {

        subStatus_ = 0;
        onChanged();
        return this;
      }

      /**
       * String-or-ByteString field with the same setter checks.
       */
      private Object inflow_ = "";
      public String getInflow() {
        Object ref = inflow_;
        if (!(ref instanceof String)) {
          ByteString bs =
                  (ByteString) ref;
          String s = bs.toStringUtf8();
          inflow_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      public ByteString
      getInflowBytes() {
        Object ref = inflow_;
        if (ref instanceof String) {
          ByteString b =
                  ByteString.copyFromUtf8(
                          (String) ref);
          inflow_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      public Builder setInflow(
              String value) {
        if (value == null) {
          throw new NullPointerException();
        }

        inflow_ = value;
        onChanged();
        return this;
      }
      public Builder clearInflow() {

        inflow_ = getDefaultInstance().getInflow();
        onChanged();
        return this;
      }
      public Builder setInflowBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        inflow_ = value;
        onChanged();
        return this;
      }

      /**
       * Same rules as the other string fields.
       */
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
      public Builder setPrevCloseBytes(
              ByteString value) {
        if (value == null) {
          throw new NullPointerException();
        }
        checkByteStringIsUtf8(value);

        prevClose_ = value;
        onChanged();
        return this;
      }

      /**
       * Any int is accepted; 0 is left off the wire.
       */
      private int quoteSrc_ ;
      public int getQuoteSrc() {
        return quoteSrc_;
      }
      public Builder setQuoteSrc(int value) {

        quoteSrc_ = value;
        onChanged();
        return this;
      }
      public Builder clearQuoteSrc() {

        quoteSrc_ = 0;
        onChanged();
        return this;
      }
      /**
       * Goes through the superclass's proto3 variant for setting unknown fields.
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
     * Shared message with every field at its default, created once when the class is initialized.
     * newBuilder, toBuilder and the early return in mergeFrom compare against this exact object by
     * reference.
     */
    private static final QuoteList DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QuoteList();
    }

    public static QuoteList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Single parser with no state of its own. Each parsePartialFrom call builds a new message
     * through the streaming constructor.
     */
    private static final Parser<QuoteList>
            PARSER = new AbstractParser<QuoteList>() {
      @Override
      public QuoteList parsePartialFrom(
              CodedInputStream input,
              ExtensionRegistryLite extensionRegistry)
              throws InvalidProtocolBufferException {
        return new QuoteList(input, extensionRegistry);
      }
    };

    public static Parser<QuoteList> parser() {
      return PARSER;
    }

    @Override
    public Parser<QuoteList> getParserForType() {
      return PARSER;
    }

    @Override
    public QuoteList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Assigned by the static block below and left null until it runs.
   */
  private static final Descriptors.Descriptor
          internal_static_lb_quote_gateway_QuoteList_descriptor;
  private static final
  GeneratedMessageV3.FieldAccessorTable
          internal_static_lb_quote_gateway_QuoteList_fieldAccessorTable;

  public static Descriptors.FileDescriptor
  getDescriptor() {
    return descriptor;
  }
  /**
   * Set through the assigner callback during internalBuildGeneratedFileFrom rather than directly.
   */
  private static  Descriptors.FileDescriptor
          descriptor;
  static {
    // Serialized description of the schema file that defines QuoteList, which the library parses
    // into a descriptor. It must stay consistent with the field numbers and types used by the
    // parsing and writing code above.
    String[] descriptorData = {
      "\n\017QuoteList.proto\022\020lb.quote.gateway\"\301\002\n\t" +
      "QuoteList\022\022\n\ncounter_id\030\001 \001(\t\022\021\n\tlast_do" +
      "ne\030\002 \001(\t\022\024\n\014trade_status\030\003 \001(\005\022\024\n\014market" +
      "_price\030\004 \001(\t\022\021\n\ttimestamp\030\005 \001(\003\022\020\n\010seque" +
      "nce\030\006 \001(\003\022\026\n\016pretrade_close\030\007 \001(\t\022\024\n\014tot" +
      "al_amount\030\010 \001(\004\022\025\n\rtotal_balance\030\t \001(\t\022\014" +
      "\n\004rise\030\n \001(\t\022\014\n\004fall\030\013 \001(\t\022\020\n\010flatline\030\014" +
      " \001(\t\022\022\n\nsub_status\030\r \001(\005\022\016\n\006inflow\030\016 \001(\t" +
      "\022\022\n\nprev_close\030\017 \001(\t\022\021\n\tquote_src\030\020 \001(\005B" +
      "\022\n\020lb.quote.gatewayb\006proto3"
    };
    // Callback that receives the finished root descriptor. Returning null means no extension
    // registry is needed.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
            new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
              @Override
              public ExtensionRegistry assignDescriptors(
                      Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
              }
            };
    // The empty array means this schema depends on no other schema files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(
          descriptorData, new Descriptors.FileDescriptor[] {
                }, assigner);

    // QuoteList is the only message type in the file, so it is at index 0.
    internal_static_lb_quote_gateway_QuoteList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names are the camel-case field names in field-number order. The library combines them
    // with prefixes such as get and set to find the accessor methods on QuoteList and Builder by
    // reflection, so renaming a getter or setter breaks this lookup.
    internal_static_lb_quote_gateway_QuoteList_fieldAccessorTable = new
            GeneratedMessageV3.FieldAccessorTable(
            internal_static_lb_quote_gateway_QuoteList_descriptor,
            new String[] { "CounterId", "LastDone", "TradeStatus", "MarketPrice", "Timestamp", "Sequence", "PretradeClose", "TotalAmount", "TotalBalance", "Rise", "Fall", "Flatline", "SubStatus", "Inflow", "PrevClose", "QuoteSrc", });
  }

}
