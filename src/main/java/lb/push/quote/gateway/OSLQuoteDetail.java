/*
 * Defines the QuoteDetail message with 28 scalar fields: strings, 32- and 64-bit integers and one
 * boolean. It also holds its Builder, its PARSER and the descriptor objects that protobuf
 * reflection reads. The static initializer builds the file descriptor from the embedded serialized
 * data, then derives the message descriptor and the reflective accessor table, so every descriptor
 * getter depends on that block having run. Bytes enter through the parseFrom overloads, which hand
 * a CodedInputStream to PARSER and from there to the parsing constructor; they leave through
 * writeTo and getSerializedSize, which skip fields holding their default value. New messages are
 * assembled in the Builder, whose buildPartial copies each field into a fresh message, and string
 * fields on both sides hold either a String or a UTF-8 ByteString, converting lazily between the
 * two.
 */
package lb.push.quote.gateway;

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
 * Holder with only static members: the private constructor prevents instances, and the class owns
 * the descriptor state that QuoteDetail and its Builder both read through the package-private
 * getters below.
 */
public final class OSLQuoteDetail {
  private OSLQuoteDetail() {}
  /**
   * Descriptor of the QuoteDetail message, taken from the file descriptor in the static block;
   * QuoteDetail.getDescriptor, Builder.getDescriptor and Builder.getDescriptorForType all return
   * this same object, so descriptor identity checks between message and builder succeed.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_push_quote_gateway_QuoteDetail_descriptor;
  /**
   * Pairs each descriptor field with a camel-case accessor name so reflective calls such as
   * getField and setField can find the matching getX and setX methods; the table is bound to
   * concrete classes only on first use in internalGetFieldAccessorTable.
   */
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_lb_push_quote_gateway_QuoteDetail_fieldAccessorTable;

  /**
   * Not final because it is assigned from inside the assigner callback through setDescriptor, not
   * directly by the initializer; the static getDescriptor at the end of the class returns it.
   */
  private static Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema in the protobuf descriptor encoding, split into concatenated literals only
    // for line length; it is consumed once by internalBuildGeneratedFileFrom, and the tags in the
    // parsing constructor and the accessor names below must stay consistent with it.
    String[] descriptorData = {
      "\n\024OSLQuoteDetail.proto\022\025lb.push.quote.ga" +
      "teway\"\243\004\n\013QuoteDetail\022\022\n\ncounter_id\030\001 \001(" +
      "\t\022\021\n\tlast_done\030\002 \001(\t\022\024\n\014trade_status\030\003 \001" +
      "(\005\022\024\n\014market_price\030\004 \001(\t\022\021\n\ttimestamp\030\005 " +
      "\001(\003\022\020\n\010sequence\030\006 \001(\003\022\026\n\016pretrade_close\030" +
      "\007 \001(\t\022\024\n\014total_amount\030\010 \001(\004\022\025\n\rtotal_bal" +
      "ance\030\t \001(\t\022\014\n\004rise\030\n \001(\t\022\014\n\004fall\030\013 \001(\t\022\020" +
      "\n\010flatline\030\014 \001(\t\022\022\n\nsub_status\030\r \001(\005\022\014\n\004" +
      "open\030\016 \001(\t\022\014\n\004high\030\017 \001(\t\022\013\n\003low\030\020 \001(\t\022\016\n" +
      "\006amount\030\021 \001(\004\022\017\n\007balance\030\022 \001(\t\022\023\n\013market" +
      "_high\030\023 \001(\t\022\022\n\nmarket_low\030\024 \001(\t\022\025\n\rmarke" +
      "t_amount\030\025 \001(\004\022\026\n\016market_balance\030\026 \001(\t\022\016" +
      "\n\006inflow\030\027 \001(\t\022\021\n\tavg_price\030\030 \001(\t\022\024\n\014upd" +
      "ate_kline\030\031 \001(\010\022\023\n\013volume_rate\030\032 \001(\t\022\022\n\n" +
      "prev_close\030\033 \001(\t\022\021\n\tquote_src\030\034 \001(\005B\027\n\025l" +
      "b.push.quote.gatewayb\006proto3"
    };
    // Callback that receives the built file descriptor: it stores the root through setDescriptor
    // and returns null, so no extension registry is attached to the file.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
      new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
        public ExtensionRegistry assignDescriptors(
            Descriptors.FileDescriptor root) {
          setDescriptor(root);
          return null;
        }
      };
    // The empty array means the schema is built with no dependency descriptors.
    // internalBuildGeneratedFileFrom invokes the assigner before it returns, which is why the next
    // statement can already call getDescriptor() and find the stored root.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Index 0 picks the first message type of the file; the accessor names and every tag handled
    // in this class are written for that message, so the two must describe the same type.
    internal_static_lb_push_quote_gateway_QuoteDetail_descriptor =
      (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The 28 names follow field numbers 1 through 28 in order. FieldAccessorTable pairs names with
    // descriptor fields by position, so inserting, removing or reordering a name would bind
    // reflection to the wrong getter and setter. No classes are given yet;
    // ensureFieldAccessorsInitialized supplies QuoteDetail and Builder later.
    internal_static_lb_push_quote_gateway_QuoteDetail_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_push_quote_gateway_QuoteDetail_descriptor,
        new String[] { "CounterId", "LastDone", "TradeStatus", "MarketPrice", "Timestamp", "Sequence", "PretradeClose", "TotalAmount", "TotalBalance", "Rise", "Fall", "Flatline", "SubStatus", "Open", "High", "Low", "Amount", "Balance", "MarketHigh", "MarketLow", "MarketAmount", "MarketBalance", "Inflow", "AvgPrice", "UpdateKline", "VolumeRate", "PrevClose", "QuoteSrc", });
  }

  /**
   * Package-private bridge so the nested message and builder reach the shared descriptor without
   * exposing it beyond this package.
   */
  static Descriptors.Descriptor getQuoteDetailDescriptor() {
    return internal_static_lb_push_quote_gateway_QuoteDetail_descriptor;
  }

  /**
   * Returns the table unbound; callers go through ensureFieldAccessorsInitialized before using it
   * for reflection.
   */
  static GeneratedMessageV3.FieldAccessorTable getQuoteDetailFieldAccessorTable() {
    return internal_static_lb_push_quote_gateway_QuoteDetail_fieldAccessorTable;
  }

  /**
   * Called from the assigner during static initialization. A later call would replace what
   * getDescriptor returns, while the message descriptor and accessor table derived from the
   * earlier root would stay as they are.
   */
  static void setDescriptor(Descriptors.FileDescriptor descriptor) {
    OSLQuoteDetail.descriptor = descriptor;
  }

  /**
   * Protobuf type {@code lb.push.quote.gateway.QuoteDetail}
   */
  public static final class QuoteDetail extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:lb.push.quote.gateway.QuoteDetail)
      QuoteDetailOrBuilder {
  /**
   * Fixed serialization id for this Serializable message class, kept constant so it does not
   * change when members are edited.
   */
  private static final long serialVersionUID = 0L;
    // Use QuoteDetail.newBuilder() to construct.
    private QuoteDetail(GeneratedMessageV3.Builder<?> builder) {
      // Used by Builder.buildPartial: the superclass constructor takes the builder's unknown
      // fields, and buildPartial then copies the 28 field values itself.
      super(builder);
    }
    /**
     * Default-valued constructor used for DEFAULT_INSTANCE and as the first step of the parsing
     * constructor. Strings start as "", numbers at 0 and the flag at false, matching proto3
     * defaults, so any field absent from the input reads back as these values.
     */
    private QuoteDetail() {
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
      open_ = "";
      high_ = "";
      low_ = "";
      amount_ = 0L;
      balance_ = "";
      marketHigh_ = "";
      marketLow_ = "";
      marketAmount_ = 0L;
      marketBalance_ = "";
      inflow_ = "";
      avgPrice_ = "";
      updateKline_ = false;
      volumeRate_ = "";
      prevClose_ = "";
      quoteSrc_ = 0;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      // Holds the fields read with tags that no case in the parsing constructor maps, so writeTo,
      // getSerializedSize, equals and hashCode all include them and a parse-then-write round trip
      // keeps them.
      return this.unknownFields;
    }
    /**
     * Parsing constructor: reads tag and value pairs until the input ends and assigns each
     * recognised field. Fields may arrive in any order, and when a field repeats, the later value
     * overwrites the earlier one; for example two tag-24 entries carrying 3 and then 7 leave
     * tradeStatus_ at 7.
     */
    private QuoteDetail(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the default constructor first, so every field the input omits keeps its proto3
      // default.
      this();
      // A null registry is rejected before any byte is read, so it fails at once rather than
      // partway through, where parseUnknownFieldProto3 would receive it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Collects the unmapped fields; it is built in the finally block, so even a message attached
      // to a parse exception has a non-null unknownFields.
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
      boolean done = false;
      while (!done) {
        // Each tag packs field number and wire type as (number << 3) | type, and readTag returns 0
        // at the end of input. Field 4 as a length-delimited string (type 2) gives 4*8+2 = 34;
        // field 5 as a varint (type 0) gives 5*8+0 = 40.
        int tag = input.readTag();
        switch (tag) {
          // Tag 0 ends the loop: readTag reports it once the input, or the current length limit of
          // a delimited read, is exhausted.
          case 0:
            done = true;
            break;
          // Every unmatched tag lands here, including a known field number sent with another wire
          // type: field 3 sent length-delimited arrives as 26 instead of 24 and is stored as an
          // unknown field rather than setting tradeStatus_. A false return means an end-group tag
          // was read, which ends this message.
          default: {
            if (!parseUnknownFieldProto3(
                    input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
          case 10: {
            // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed UTF-8, so a
            // string field filled by this constructor holds decodable text and stores it already
            // as a String.
            String s = input.readStringRequireUtf8();

            counterId_ = s;
            break;
          }
          case 18: {
            String s = input.readStringRequireUtf8();

            lastDone_ = s;
            break;
          }
          case 24: {
            // int32 is read as a plain varint without zigzag; a negative value is sign-extended to
            // 64 bits before encoding, so it occupies ten bytes on the wire.
            tradeStatus_ = input.readInt32();
            break;
          }
          case 34: {
            String s = input.readStringRequireUtf8();

            marketPrice_ = s;
            break;
          }
          case 40: {

            // int64 varint; any 64-bit value is accepted, with no unit or range check.
            timestamp_ = input.readInt64();
            break;
          }
          case 48: {

            // Same int64 path as the timestamp; negative values are kept as they arrive.
            sequence_ = input.readInt64();
            break;
          }
          case 58: {
            String s = input.readStringRequireUtf8();

            pretradeClose_ = s;
            break;
          }
          case 64: {

            // uint64 is read into a signed Java long: values above Long.MAX_VALUE come back
            // negative, e.g. 2^64-1 reads as -1, so displaying them needs Long.toUnsignedString or
            // an equivalent.
            totalAmount_ = input.readUInt64();
            break;
          }
          case 74: {
            String s = input.readStringRequireUtf8();

            totalBalance_ = s;
            break;
          }
          case 82: {
            String s = input.readStringRequireUtf8();

            rise_ = s;
            break;
          }
          case 90: {
            String s = input.readStringRequireUtf8();

            fall_ = s;
            break;
          }
          case 98: {
            String s = input.readStringRequireUtf8();

            flatline_ = s;
            break;
          }
          case 104: {
            // Second int32 field, tag 13*8+0 = 104, read the same way as the one under tag 24.
            subStatus_ = input.readInt32();
            break;
          }
          case 114: {
            String s = input.readStringRequireUtf8();

            open_ = s;
            break;
          }
          case 122: {
            String s = input.readStringRequireUtf8();

            high_ = s;
            break;
          }
          // Field 16 is the first whose tag needs two varint bytes: 16*8+2 = 130 exceeds 127, so
          // fields 16 through 28 each cost one more byte per occurrence than fields 1 through 15.
          case 130: {
            String s = input.readStringRequireUtf8();

            low_ = s;
            break;
          }
          case 136: {

            // uint64 again; the same signed-long caveat as under tag 64 applies.
            amount_ = input.readUInt64();
            break;
          }
          case 146: {
            String s = input.readStringRequireUtf8();

            balance_ = s;
            break;
          }
          case 154: {
            String s = input.readStringRequireUtf8();

            marketHigh_ = s;
            break;
          }
          case 162: {
            String s = input.readStringRequireUtf8();

            marketLow_ = s;
            break;
          }
          case 168: {

            // Tag 21*8+0 = 168; another uint64 held in a signed long.
            marketAmount_ = input.readUInt64();
            break;
          }
          case 178: {
            String s = input.readStringRequireUtf8();

            marketBalance_ = s;
            break;
          }
          case 186: {
            String s = input.readStringRequireUtf8();

            inflow_ = s;
            break;
          }
          case 194: {
            String s = input.readStringRequireUtf8();

            avgPrice_ = s;
            break;
          }
          case 200: {

            // readBool treats any nonzero varint as true, so 1 and 5 both set the flag.
            updateKline_ = input.readBool();
            break;
          }
          case 210: {
            String s = input.readStringRequireUtf8();

            volumeRate_ = s;
            break;
          }
          case 218: {
            String s = input.readStringRequireUtf8();

            prevClose_ = s;
            break;
          }
          case 224: {
            // Tag 28*8+0 = 224, the highest field number in this message.
            quoteSrc_ = input.readInt32();
            break;
          }
        }
      }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message, so a caller can recover the fields read before the
        // failure; Builder.mergeFrom(CodedInputStream) takes it through getUnfinishedMessage.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O error is wrapped so the constructor throws a single checked type;
        // unwrapIOException later hands back the original exception.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure alike, so the unfinished message attached to an exception
        // still carries the unknown fields read so far.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // Static so the schema is reachable without an instance; it returns the same object as the
      // outer holder's cached descriptor.
      return OSLQuoteDetail.getQuoteDetailDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the accessor names to methods of QuoteDetail and
      // Builder on the first call and returns the same table afterwards, so the reflective lookup
      // happens once.
      return OSLQuoteDetail.getQuoteDetailFieldAccessorTable()
          .ensureFieldAccessorsInitialized(
              QuoteDetail.class, Builder.class);
    }

    /**
     * Field numbers are the wire identifiers: changing one breaks compatibility with existing
     * encoded data, while renaming a getter does not affect the bytes.
     */
    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString with the same text. Parsing stores a String;
     * getCounterIdBytes swaps in a ByteString and getCounterId swaps back, each caching its
     * result. The field is volatile so a swapped-in reference is visible to other threads; racing
     * getters may each convert, but every write stores an equivalent value.
     */
    private volatile Object counterId_;
    /**
     * <code>string CounterId = 1;</code>
     */
    public String getCounterId() {
      // Reads the field once into a local, so the instanceof test and the cast see the same object
      // even if another thread swaps the representation meanwhile.
      Object ref = counterId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        // Decodes the UTF-8 bytes once; storing the String means later calls take the fast branch
        // above.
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
        // copyFromUtf8 encodes once. writeTo and getSerializedSize call this getter for their
        // emptiness test, so after serialization the field usually holds the ByteString form.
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
     * Same dual String and ByteString storage as counterId_; every string field of the message
     * below follows this pattern with its own getter pair.
     */
    private volatile Object lastDone_;
    /**
     * <code>string LastDone = 2;</code>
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
     * <code>string LastDone = 2;</code>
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

    public static final int TRADE_STATUS_FIELD_NUMBER = 3;
    /**
     * Plain int, 0 when absent; numeric fields need no representation cache.
     */
    private int tradeStatus_;
    /**
     * <code>TradeStatus = 3;</code>
     */
    public int getTradeStatus() {
      return tradeStatus_;
    }

    public static final int MARKET_PRICE_FIELD_NUMBER = 4;
    /**
     * String field using the shared lazy-conversion scheme; its getters behave exactly like those
     * of counterId_.
     */
    private volatile Object marketPrice_;
    /**
     * <code>string MarketPrice = 4;</code>
     */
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
    /**
     * <code>string MarketPrice = 4;</code>
     */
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
     * int64 held as long; an explicit 0 and an absent field are the same state, since proto3
     * scalars carry no presence bit.
     */
    private long timestamp_;
    /**
     * <code>Timestamp = 5;</code>
     */
    public long getTimestamp() {
      return timestamp_;
    }

    public static final int SEQUENCE_FIELD_NUMBER = 6;
    /**
     * Parsed from tag 48 with the same int64 path as the timestamp; negative values are allowed.
     */
    private long sequence_;
    /**
     * <code>Sequence = 6;</code>
     */
    public long getSequence() {
      return sequence_;
    }

    public static final int PRETRADE_CLOSE_FIELD_NUMBER = 7;
    /**
     * String field with the usual dual storage; it is encoded only when its UTF-8 form is
     * non-empty.
     */
    private volatile Object pretradeClose_;
    /**
     * <code>string PretradeClose = 7;</code>
     */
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
    /**
     * <code>string PretradeClose = 7;</code>
     */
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
     * Carries a uint64 in a signed long; see the parsing constructor for how values above 2^63
     * appear.
     */
    private long totalAmount_;
    /**
     * <code>TotalAmount = 8;</code>
     */
    public long getTotalAmount() {
      return totalAmount_;
    }

    public static final int TOTAL_BALANCE_FIELD_NUMBER = 9;
    /**
     * String field with the usual dual storage; nothing here checks its content beyond UTF-8
     * validity.
     */
    private volatile Object totalBalance_;
    /**
     * <code>string TotalBalance = 9;</code>
     */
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
    /**
     * <code>string TotalBalance = 9;</code>
     */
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
     * String field, field number 10; its tag is still one byte (10*8+2 = 82).
     */
    private volatile Object rise_;
    /**
     * <code>string Rise = 10;</code>
     */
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
    /**
     * <code>string Rise = 10;</code>
     */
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
     * String field under tag 90, with the same String and ByteString caching.
     */
    private volatile Object fall_;
    /**
     * <code>string Fall = 11;</code>
     */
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
    /**
     * <code>string Fall = 11;</code>
     */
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
     * String field under tag 98, with the same String and ByteString caching.
     */
    private volatile Object flatline_;
    /**
     * <code>string Flatline = 12;</code>
     */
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
    /**
     * <code>string Flatline = 12;</code>
     */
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
     * int32 stored as int; 0 means absent or explicitly zero.
     */
    private int subStatus_;
    /**
     * <code>SubStatus = 13;</code>
     */
    public int getSubStatus() {
      return subStatus_;
    }

    public static final int OPEN_FIELD_NUMBER = 14;
    /**
     * String field under tag 114, the last one-byte tag among the string fields below field 16.
     */
    private volatile Object open_;
    /**
     * <code>string Open = 14;</code>
     */
    public String getOpen() {
      Object ref = open_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        open_ = s;
        return s;
      }
    }
    /**
     * <code>string Open = 14;</code>
     */
    public ByteString
        getOpenBytes() {
      Object ref = open_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        open_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int HIGH_FIELD_NUMBER = 15;
    /**
     * String field number 15, the highest number whose tag fits in one byte (15*8+2 = 122).
     */
    private volatile Object high_;
    /**
     * <code>string High = 15;</code>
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
     * <code>string High = 15;</code>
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

    public static final int LOW_FIELD_NUMBER = 16;
    /**
     * Number 16, so its tag 130 takes two bytes on the wire; otherwise it behaves like every other
     * string field.
     */
    private volatile Object low_;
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

    public static final int AMOUNT_FIELD_NUMBER = 17;
    /**
     * uint64 held in a signed long, read from tag 136.
     */
    private long amount_;
    /**
     * <code>Amount = 17;</code>
     */
    public long getAmount() {
      return amount_;
    }

    public static final int BALANCE_FIELD_NUMBER = 18;
    /**
     * String field under tag 146, using the shared lazy-conversion scheme.
     */
    private volatile Object balance_;
    /**
     * <code>string Balance = 18;</code>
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
    /**
     * <code>string Balance = 18;</code>
     */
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

    public static final int MARKET_HIGH_FIELD_NUMBER = 19;
    /**
     * String field under tag 154, using the shared lazy-conversion scheme.
     */
    private volatile Object marketHigh_;
    /**
     * <code>string MarketHigh = 19;</code>
     */
    public String getMarketHigh() {
      Object ref = marketHigh_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        marketHigh_ = s;
        return s;
      }
    }
    /**
     * <code>string MarketHigh = 19;</code>
     */
    public ByteString
        getMarketHighBytes() {
      Object ref = marketHigh_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        marketHigh_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MARKET_LOW_FIELD_NUMBER = 20;
    /**
     * String field under tag 162, using the shared lazy-conversion scheme.
     */
    private volatile Object marketLow_;
    /**
     * <code>string MarketLow = 20;</code>
     */
    public String getMarketLow() {
      Object ref = marketLow_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        marketLow_ = s;
        return s;
      }
    }
    /**
     * <code>string MarketLow = 20;</code>
     */
    public ByteString
        getMarketLowBytes() {
      Object ref = marketLow_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        marketLow_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int MARKET_AMOUNT_FIELD_NUMBER = 21;
    /**
     * uint64 held in a signed long, read from tag 168.
     */
    private long marketAmount_;
    /**
     * <code>MarketAmount = 21;</code>
     */
    public long getMarketAmount() {
      return marketAmount_;
    }

    public static final int MARKET_BALANCE_FIELD_NUMBER = 22;
    /**
     * String field under tag 178, using the shared lazy-conversion scheme.
     */
    private volatile Object marketBalance_;
    /**
     * <code>string MarketBalance = 22;</code>
     */
    public String getMarketBalance() {
      Object ref = marketBalance_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        marketBalance_ = s;
        return s;
      }
    }
    /**
     * <code>string MarketBalance = 22;</code>
     */
    public ByteString
        getMarketBalanceBytes() {
      Object ref = marketBalance_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        marketBalance_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int INFLOW_FIELD_NUMBER = 23;
    /**
     * String field under tag 186, using the shared lazy-conversion scheme.
     */
    private volatile Object inflow_;
    /**
     * <code>string Inflow = 23;</code>
     */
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
    /**
     * <code>string Inflow = 23;</code>
     */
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

    public static final int AVG_PRICE_FIELD_NUMBER = 24;
    /**
     * String field under tag 194, using the shared lazy-conversion scheme.
     */
    private volatile Object avgPrice_;
    /**
     * <code>string AvgPrice = 24;</code>
     */
    public String getAvgPrice() {
      Object ref = avgPrice_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        avgPrice_ = s;
        return s;
      }
    }
    /**
     * <code>string AvgPrice = 24;</code>
     */
    public ByteString
        getAvgPriceBytes() {
      Object ref = avgPrice_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        avgPrice_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int UPDATE_KLINE_FIELD_NUMBER = 25;
    /**
     * The only boolean field: false is both the default and the absent state.
     */
    private boolean updateKline_;
    /**
     * <code>bool UpdateKline = 25;</code>
     */
    public boolean getUpdateKline() {
      return updateKline_;
    }

    public static final int VOLUME_RATE_FIELD_NUMBER = 26;
    /**
     * String field under tag 210, using the shared lazy-conversion scheme.
     */
    private volatile Object volumeRate_;
    /**
     * <code>string VolumeRate = 26;</code>
     */
    public String getVolumeRate() {
      Object ref = volumeRate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs =
            (ByteString) ref;
        String s = bs.toStringUtf8();
        volumeRate_ = s;
        return s;
      }
    }
    /**
     * <code>string VolumeRate = 26;</code>
     */
    public ByteString
        getVolumeRateBytes() {
      Object ref = volumeRate_;
      if (ref instanceof String) {
        ByteString b =
            ByteString.copyFromUtf8(
                (String) ref);
        volumeRate_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int PREV_CLOSE_FIELD_NUMBER = 27;
    /**
     * String field under tag 218, using the shared lazy-conversion scheme.
     */
    private volatile Object prevClose_;
    /**
     * <code>string PrevClose = 27;</code>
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
    /**
     * <code>string PrevClose = 27;</code>
     */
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

    public static final int QUOTE_SRC_FIELD_NUMBER = 28;
    /**
     * int32 read from tag 224, the last field of the message.
     */
    private int quoteSrc_;
    /**
     * <code>QuoteSrc = 28;</code>
     */
    public int getQuoteSrc() {
      return quoteSrc_;
    }

    /**
     * Cache for isInitialized: -1 means not yet checked and 1 means initialized; no field here is
     * required, so the first call records 1.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // No required fields to inspect, so the check always succeeds.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Emits fields in ascending field-number order, then unknown fields. A string is written
      // only when its UTF-8 form is non-empty and a number only when nonzero, so the default
      // instance encodes to zero bytes. The emptiness test through the Bytes getter caches the
      // encoded form that writeString then reuses.
      if (!getCounterIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, counterId_);
      }
      if (!getLastDoneBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 2, lastDone_);
      }
      // An explicit 0 is omitted like an unset field; a reader sees the same 0 either way.
      if (tradeStatus_ != 0) {
        output.writeInt32(3, tradeStatus_);
      }
      if (!getMarketPriceBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 4, marketPrice_);
      }
      if (timestamp_ != 0L) {
        // Negative values are written as ten-byte varints, since int64 uses no zigzag encoding.
        output.writeInt64(5, timestamp_);
      }
      if (sequence_ != 0L) {
        output.writeInt64(6, sequence_);
      }
      if (!getPretradeCloseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 7, pretradeClose_);
      }
      if (totalAmount_ != 0L) {
        // writeUInt64 writes the long's 64 bits as an unsigned varint: -1 is sent as 2^64-1 and
        // takes ten bytes.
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
      if (!getOpenBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 14, open_);
      }
      if (!getHighBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 15, high_);
      }
      // Field 16 onward write a two-byte tag, e.g. 130 for this one.
      if (!getLowBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 16, low_);
      }
      if (amount_ != 0L) {
        output.writeUInt64(17, amount_);
      }
      if (!getBalanceBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 18, balance_);
      }
      if (!getMarketHighBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 19, marketHigh_);
      }
      if (!getMarketLowBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 20, marketLow_);
      }
      if (marketAmount_ != 0L) {
        output.writeUInt64(21, marketAmount_);
      }
      if (!getMarketBalanceBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 22, marketBalance_);
      }
      if (!getInflowBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 23, inflow_);
      }
      if (!getAvgPriceBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 24, avgPrice_);
      }
      // Only true is written; false is the default and is skipped.
      if (updateKline_) {
        output.writeBool(25, updateKline_);
      }
      if (!getVolumeRateBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 26, volumeRate_);
      }
      if (!getPrevCloseBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 27, prevClose_);
      }
      if (quoteSrc_ != 0) {
        output.writeInt32(28, quoteSrc_);
      }
      // Unknown fields go last, so if unknown tags were interleaved with known ones in the input,
      // re-encoding produces the same fields in a different byte order.
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // memoizedSize starts at -1. The message's field values do not change after construction, so
      // the first computed total is reused. The conditions below mirror writeTo exactly; if one
      // method changed without the other, the declared size would disagree with the bytes written.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getCounterIdBytes().isEmpty()) {
        // computeStringSize counts tag, length prefix and UTF-8 bytes: a counterId of "AB" costs 1
        // + 1 + 2 = 4 bytes.
        size += GeneratedMessageV3.computeStringSize(1, counterId_);
      }
      if (!getLastDoneBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(2, lastDone_);
      }
      if (tradeStatus_ != 0) {
        // A negative int32 counts as a ten-byte varint plus the tag, so -1 costs 11 bytes.
        size += CodedOutputStream.computeInt32Size(3, tradeStatus_);
      }
      if (!getMarketPriceBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(4, marketPrice_);
      }
      if (timestamp_ != 0L) {
        size += CodedOutputStream.computeInt64Size(5, timestamp_);
      }
      if (sequence_ != 0L) {
        size += CodedOutputStream.computeInt64Size(6, sequence_);
      }
      if (!getPretradeCloseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(7, pretradeClose_);
      }
      if (totalAmount_ != 0L) {
        // computeUInt64Size treats the long as unsigned, so a negative value counts ten varint
        // bytes plus its one-byte tag.
        size += CodedOutputStream.computeUInt64Size(8, totalAmount_);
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
        size += CodedOutputStream.computeInt32Size(13, subStatus_);
      }
      if (!getOpenBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(14, open_);
      }
      if (!getHighBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(15, high_);
      }
      if (!getLowBytes().isEmpty()) {
        // Field 16's tag takes two bytes: a low of "9" costs 2 + 1 + 1 = 4 bytes, and an empty one
        // costs nothing.
        size += GeneratedMessageV3.computeStringSize(16, low_);
      }
      if (amount_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(17, amount_);
      }
      if (!getBalanceBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(18, balance_);
      }
      if (!getMarketHighBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(19, marketHigh_);
      }
      if (!getMarketLowBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(20, marketLow_);
      }
      if (marketAmount_ != 0L) {
        size += CodedOutputStream.computeUInt64Size(21, marketAmount_);
      }
      if (!getMarketBalanceBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(22, marketBalance_);
      }
      if (!getInflowBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(23, inflow_);
      }
      if (!getAvgPriceBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(24, avgPrice_);
      }
      if (updateKline_) {
        // A true flag under field 25 costs three bytes: a two-byte tag and a one-byte value.
        size += CodedOutputStream.computeBoolSize(25, updateKline_);
      }
      if (!getVolumeRateBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(26, volumeRate_);
      }
      if (!getPrevCloseBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(27, prevClose_);
      }
      if (quoteSrc_ != 0) {
        size += CodedOutputStream.computeInt32Size(28, quoteSrc_);
      }
      size += unknownFields.getSerializedSize();
      // Stored only after the full total is known, so a partial sum is never cached.
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      // Value equality over all 28 fields plus unknown fields. Strings are compared by decoded
      // text, so a String and a ByteString with the same content match. An argument of another
      // class goes to super.equals, which compares descriptors and field values reflectively.
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof QuoteDetail)) {
        return super.equals(obj);
      }
      QuoteDetail other = (QuoteDetail) obj;

      // Calling the getters here may convert and cache the String form in both messages.
      if (!getCounterId()
          .equals(other.getCounterId())) return false;
      if (!getLastDone()
          .equals(other.getLastDone())) return false;
      if (getTradeStatus()
          != other.getTradeStatus()) return false;
      if (!getMarketPrice()
          .equals(other.getMarketPrice())) return false;
      // Longs are compared as raw bits, so unsigned values above 2^63 still compare correctly.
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
      if (!getOpen()
          .equals(other.getOpen())) return false;
      if (!getHigh()
          .equals(other.getHigh())) return false;
      if (!getLow()
          .equals(other.getLow())) return false;
      if (getAmount()
          != other.getAmount()) return false;
      if (!getBalance()
          .equals(other.getBalance())) return false;
      if (!getMarketHigh()
          .equals(other.getMarketHigh())) return false;
      if (!getMarketLow()
          .equals(other.getMarketLow())) return false;
      if (getMarketAmount()
          != other.getMarketAmount()) return false;
      if (!getMarketBalance()
          .equals(other.getMarketBalance())) return false;
      if (!getInflow()
          .equals(other.getInflow())) return false;
      if (!getAvgPrice()
          .equals(other.getAvgPrice())) return false;
      if (getUpdateKline()
          != other.getUpdateKline()) return false;
      if (!getVolumeRate()
          .equals(other.getVolumeRate())) return false;
      if (!getPrevClose()
          .equals(other.getPrevClose())) return false;
      if (getQuoteSrc()
          != other.getQuoteSrc()) return false;
      // Two messages with equal known fields but different unknown fields are not equal.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // memoizedHashCode uses 0 to mean not computed, so a message whose hash works out to exactly
      // 0 recomputes it on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from 41 and mixes in the descriptor. For each field it multiplies by 37 before
      // adding the field number and by 53 before adding the value, so equal values under different
      // fields contribute differently. Every field is hashed, defaults included, which keeps the
      // result consistent with equals.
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
      // hashLong folds the 64 bits into an int as (int)(v ^ (v >>> 32)), the same as
      // Long.hashCode.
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
      hash = (37 * hash) + OPEN_FIELD_NUMBER;
      hash = (53 * hash) + getOpen().hashCode();
      hash = (37 * hash) + HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getHigh().hashCode();
      hash = (37 * hash) + LOW_FIELD_NUMBER;
      hash = (53 * hash) + getLow().hashCode();
      hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getAmount());
      hash = (37 * hash) + BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getBalance().hashCode();
      hash = (37 * hash) + MARKET_HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getMarketHigh().hashCode();
      hash = (37 * hash) + MARKET_LOW_FIELD_NUMBER;
      hash = (53 * hash) + getMarketLow().hashCode();
      hash = (37 * hash) + MARKET_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + Internal.hashLong(
          getMarketAmount());
      hash = (37 * hash) + MARKET_BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getMarketBalance().hashCode();
      hash = (37 * hash) + INFLOW_FIELD_NUMBER;
      hash = (53 * hash) + getInflow().hashCode();
      hash = (37 * hash) + AVG_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + getAvgPrice().hashCode();
      hash = (37 * hash) + UPDATE_KLINE_FIELD_NUMBER;
      // hashBoolean yields 1231 for true and 1237 for false, matching Boolean.hashCode.
      hash = (53 * hash) + Internal.hashBoolean(
          getUpdateKline());
      hash = (37 * hash) + VOLUME_RATE_FIELD_NUMBER;
      hash = (53 * hash) + getVolumeRate().hashCode();
      hash = (37 * hash) + PREV_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPrevClose().hashCode();
      hash = (37 * hash) + QUOTE_SRC_FIELD_NUMBER;
      hash = (53 * hash) + getQuoteSrc();
      // Unknown fields enter last with their own multiplier, 29.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    public static QuoteDetail parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      // Parses a complete buffer and throws InvalidProtocolBufferException on malformed input,
      // with the partial message attached.
      return PARSER.parseFrom(data);
    }
    public static QuoteDetail parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // The registry is only passed through to the parsing constructor, which rejects null, so
      // this overload needs a non-null argument.
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteDetail parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      // Same path as the ByteString overload, reading the whole array as one message.
      return PARSER.parseFrom(data);
    }
    public static QuoteDetail parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteDetail parseFrom(InputStream input)
        throws IOException {
      // parseWithIOException lets a stream's own IOException reach the caller, not the
      // InvalidProtocolBufferException wrapper the parsing constructor creates.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteDetail parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteDetail parseFrom(ByteBuffer data)
        throws InvalidProtocolBufferException {
      // Parses the bytes remaining in the buffer as one message.
      return PARSER.parseFrom(data);
    }
    public static QuoteDetail parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteDetail parseFrom(CodedInputStream input)
        throws IOException {
      // Reads from the caller's stream up to its end or current limit, leaving it positioned after
      // the message.
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteDetail parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static QuoteDetail parseDelimitedFrom(InputStream input)
        throws IOException {
      // Reads a varint length prefix and then exactly that many bytes, so several messages can
      // share one stream; it returns null when the stream is already at its end before the prefix.
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QuoteDetail parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      // Starting from the shared default makes toBuilder take its fast path and return an empty
      // Builder.
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QuoteDetail prototype) {
      // Copies prototype's non-default fields into a fresh builder through mergeFrom; its
      // default-valued fields equal the builder's own and need no copying.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The identity check skips a merge that could contribute nothing; any other message is
      // merged into a new Builder.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // Builder attached to a parent, so its change notifications reach the enclosing builder;
      // reflection uses this for nested builders.
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code lb.push.quote.gateway.QuoteDetail}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<
          Builder> implements
        // @@protoc_insertion_point(builder_implements:lb.push.quote.gateway.QuoteDetail)
        QuoteDetailOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        // Same descriptor object the message class returns, so message and builder agree on their
        // type.
        return OSLQuoteDetail.getQuoteDetailDescriptor();
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Same table as the message's; ensureFieldAccessorsInitialized binds it once for both
        // classes.
        return OSLQuoteDetail.getQuoteDetailFieldAccessorTable()
            .ensureFieldAccessorsInitialized(
                QuoteDetail.class, Builder.class);
      }

      // Construct using OSLQuoteDetail.QuoteDetail.newBuilder()
      private Builder() {
        // Reached through newBuilder and toBuilder; the field initializers have already set every
        // proto3 default.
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
        // super.clear resets unknown fields and notifies listeners; every field is then set back
        // to its default, so the builder builds a message equal to the default instance.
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

        open_ = "";

        high_ = "";

        low_ = "";

        amount_ = 0L;

        balance_ = "";

        marketHigh_ = "";

        marketLow_ = "";

        marketAmount_ = 0L;

        marketBalance_ = "";

        inflow_ = "";

        avgPrice_ = "";

        updateKline_ = false;

        volumeRate_ = "";

        prevClose_ = "";

        quoteSrc_ = 0;

        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        // Identical to getDescriptor; reflective code calls this instance form.
        return OSLQuoteDetail.getQuoteDetailDescriptor();
      }

      @Override
      public QuoteDetail getDefaultInstanceForType() {
        // Returns the shared default, the same object the clear methods read their string defaults
        // from.
        return QuoteDetail.getDefaultInstance();
      }

      @Override
      public QuoteDetail build() {
        // Because isInitialized is true for every QuoteDetail, this check never throws, and build
        // returns what buildPartial returns.
        QuoteDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public QuoteDetail buildPartial() {
        // Copies field references without converting them: a String stays a String and a
        // ByteString stays a ByteString. Both types are immutable, so later builder changes, which
        // replace fields rather than mutate them, do not reach the built message.
        QuoteDetail result = new QuoteDetail(this);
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
        result.open_ = open_;
        result.high_ = high_;
        result.low_ = low_;
        result.amount_ = amount_;
        result.balance_ = balance_;
        result.marketHigh_ = marketHigh_;
        result.marketLow_ = marketLow_;
        result.marketAmount_ = marketAmount_;
        result.marketBalance_ = marketBalance_;
        result.inflow_ = inflow_;
        result.avgPrice_ = avgPrice_;
        result.updateKline_ = updateKline_;
        result.volumeRate_ = volumeRate_;
        result.prevClose_ = prevClose_;
        result.quoteSrc_ = quoteSrc_;
        // onBuilt marks the builder as built so a parent builder is not told about changes it
        // already has.
        onBuilt();
        return result;
      }

      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * These overrides only narrow the return type to Builder so calls can chain without casts;
       * each delegates to the superclass's reflective implementation unchanged.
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
      @Override
      public Builder mergeFrom(Message other) {
        // Same-type messages take the field-by-field merge below; any other Message goes through
        // the reflective merge, which rejects a message with a different descriptor.
        if (other instanceof QuoteDetail) {
          return mergeFrom((QuoteDetail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(QuoteDetail other) {
        // Proto3 merge: each non-default value in other overwrites the builder's value, while
        // other's empty strings, zeros and false leave the builder unchanged. Example: a builder
        // with tradeStatus 2 and counterId "X" merged with tradeStatus 0 and counterId "Y" ends
        // with 2 and "Y". Merging therefore cannot clear a field; the clear methods do that.
        if (other == QuoteDetail.getDefaultInstance()) return this;
        // getCounterId converts other's field to a String if it held bytes, so the reference
        // copied next is normally that String.
        if (!other.getCounterId().isEmpty()) {
          counterId_ = other.counterId_;
          onChanged();
        }
        if (!other.getLastDone().isEmpty()) {
          lastDone_ = other.lastDone_;
          onChanged();
        }
        // Numeric fields go through their setter, which also calls onChanged.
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
        if (!other.getOpen().isEmpty()) {
          open_ = other.open_;
          onChanged();
        }
        if (!other.getHigh().isEmpty()) {
          high_ = other.high_;
          onChanged();
        }
        if (!other.getLow().isEmpty()) {
          low_ = other.low_;
          onChanged();
        }
        if (other.getAmount() != 0L) {
          setAmount(other.getAmount());
        }
        if (!other.getBalance().isEmpty()) {
          balance_ = other.balance_;
          onChanged();
        }
        if (!other.getMarketHigh().isEmpty()) {
          marketHigh_ = other.marketHigh_;
          onChanged();
        }
        if (!other.getMarketLow().isEmpty()) {
          marketLow_ = other.marketLow_;
          onChanged();
        }
        if (other.getMarketAmount() != 0L) {
          setMarketAmount(other.getMarketAmount());
        }
        if (!other.getMarketBalance().isEmpty()) {
          marketBalance_ = other.marketBalance_;
          onChanged();
        }
        if (!other.getInflow().isEmpty()) {
          inflow_ = other.inflow_;
          onChanged();
        }
        if (!other.getAvgPrice().isEmpty()) {
          avgPrice_ = other.avgPrice_;
          onChanged();
        }
        // Only a true flag is copied; false in other never overwrites a true in the builder.
        if (other.getUpdateKline() != false) {
          setUpdateKline(other.getUpdateKline());
        }
        if (!other.getVolumeRate().isEmpty()) {
          volumeRate_ = other.volumeRate_;
          onChanged();
        }
        if (!other.getPrevClose().isEmpty()) {
          prevClose_ = other.prevClose_;
          onChanged();
        }
        if (other.getQuoteSrc() != 0) {
          setQuoteSrc(other.getQuoteSrc());
        }
        // Unknown fields are combined, not replaced; onChanged then runs even when no known field
        // was copied.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields, so a builder is always complete and build never fails this check.
        return true;
      }

      @Override
      public Builder mergeFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message first and then merges it, so the merge rule above applies to the
        // stream's content. On a parse error, the fields read before the failure are merged in the
        // finally block and the exception, unwrapped to its original IOException where there is
        // one, is rethrown; the builder is then left partly updated.
        QuoteDetail parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // The unfinished message is the one the parsing constructor's catch blocks attached.
          parsedMessage = (QuoteDetail) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          // Null only when the parse threw without attaching a message; in that case the builder
          // stays as it was.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Same String and ByteString dual storage as the message field but not volatile. It starts
       * at "" so an untouched builder builds a message equal to the default.
       */
      private Object counterId_ = "";
      /**
       * <code>string CounterId = 1;</code>
       */
      public String getCounterId() {
        Object ref = counterId_;
        // The test is inverted relative to the message getter but has the same effect: bytes are
        // decoded once and the String is cached.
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
      /**
       * <code>string CounterId = 1;</code>
       */
      public ByteString
          getCounterIdBytes() {
        // Encodes a String once and caches the bytes, so repeated calls return the same
        // ByteString.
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
        // Null is rejected with NullPointerException; proto3 strings have no null state, and the
        // clear method restores the empty default instead.
        if (value == null) {
    throw new NullPointerException();
  }
  
        counterId_ = value;
        // onChanged notifies a parent builder, if there is one, that this builder's content
        // changed.
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       */
      public Builder clearCounterId() {
        
        // Reads the default instance's value, which its no-arg constructor set to the empty
        // string.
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
  // checkByteStringIsUtf8 throws IllegalArgumentException for malformed bytes, so bytes stored
  // through this setter are valid UTF-8 and decode cleanly on the receiving side.
  checkByteStringIsUtf8(value);
        
        // Stored as given, without decoding; the first getCounterId call decodes and caches the
        // String.
        counterId_ = value;
        onChanged();
        return this;
      }

      /**
       * Follows counterId_'s pattern: the String setter rejects null, the bytes setter also checks
       * UTF-8, and clear restores "".
       */
      private Object lastDone_ = "";
      /**
       * <code>string LastDone = 2;</code>
       */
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
      /**
       * <code>string LastDone = 2;</code>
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
      /**
       * <code>string LastDone = 2;</code>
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
       * <code>string LastDone = 2;</code>
       */
      public Builder clearLastDone() {
        
        lastDone_ = getDefaultInstance().getLastDone();
        onChanged();
        return this;
      }
      /**
       * <code>string LastDone = 2;</code>
       */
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
       * Defaults to 0 through Java field initialization; the setter accepts any int with no range
       * check.
       */
      private int tradeStatus_ ;
      /**
       * <code>TradeStatus = 3;</code>
       */
      public int getTradeStatus() {
        return tradeStatus_;
      }
      /**
       * <code>TradeStatus = 3;</code>
       */
      public Builder setTradeStatus(int value) {
        
        tradeStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>TradeStatus = 3;</code>
       */
      public Builder clearTradeStatus() {
        
        // Back at 0, the field disappears from the encoding, because writeTo skips zero values.
        tradeStatus_ = 0;
        onChanged();
        return this;
      }

      private Object marketPrice_ = "";
      /**
       * <code>string MarketPrice = 4;</code>
       */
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
      /**
       * <code>string MarketPrice = 4;</code>
       */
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
      /**
       * <code>string MarketPrice = 4;</code>
       */
      public Builder setMarketPrice(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        marketPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string MarketPrice = 4;</code>
       */
      public Builder clearMarketPrice() {
        
        marketPrice_ = getDefaultInstance().getMarketPrice();
        onChanged();
        return this;
      }
      /**
       * <code>string MarketPrice = 4;</code>
       */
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
       * Defaults to 0L; the setter takes any long, negatives included, and each is written as an
       * int64 varint.
       */
      private long timestamp_ ;
      /**
       * <code>Timestamp = 5;</code>
       */
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * <code>Timestamp = 5;</code>
       */
      public Builder setTimestamp(long value) {
        
        timestamp_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>Timestamp = 5;</code>
       */
      public Builder clearTimestamp() {
        
        timestamp_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Same behaviour as the timestamp field: any long is accepted, 0L is not encoded.
       */
      private long sequence_ ;
      /**
       * <code>Sequence = 6;</code>
       */
      public long getSequence() {
        return sequence_;
      }
      /**
       * <code>Sequence = 6;</code>
       */
      public Builder setSequence(long value) {
        
        sequence_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>Sequence = 6;</code>
       */
      public Builder clearSequence() {
        
        sequence_ = 0L;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object pretradeClose_ = "";
      /**
       * <code>string PretradeClose = 7;</code>
       */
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
      /**
       * <code>string PretradeClose = 7;</code>
       */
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
      /**
       * <code>string PretradeClose = 7;</code>
       */
      public Builder setPretradeClose(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        pretradeClose_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string PretradeClose = 7;</code>
       */
      public Builder clearPretradeClose() {
        
        pretradeClose_ = getDefaultInstance().getPretradeClose();
        onChanged();
        return this;
      }
      /**
       * <code>string PretradeClose = 7;</code>
       */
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
       * setTotalAmount accepts negative longs, which encode as uint64 values above 2^63; -1 is
       * sent as 2^64-1.
       */
      private long totalAmount_ ;
      /**
       * <code>TotalAmount = 8;</code>
       */
      public long getTotalAmount() {
        return totalAmount_;
      }
      /**
       * <code>TotalAmount = 8;</code>
       */
      public Builder setTotalAmount(long value) {
        
        totalAmount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>TotalAmount = 8;</code>
       */
      public Builder clearTotalAmount() {
        
        totalAmount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object totalBalance_ = "";
      /**
       * <code>string TotalBalance = 9;</code>
       */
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
      /**
       * <code>string TotalBalance = 9;</code>
       */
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
      /**
       * <code>string TotalBalance = 9;</code>
       */
      public Builder setTotalBalance(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        totalBalance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string TotalBalance = 9;</code>
       */
      public Builder clearTotalBalance() {
        
        totalBalance_ = getDefaultInstance().getTotalBalance();
        onChanged();
        return this;
      }
      /**
       * <code>string TotalBalance = 9;</code>
       */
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
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object rise_ = "";
      /**
       * <code>string Rise = 10;</code>
       */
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
      /**
       * <code>string Rise = 10;</code>
       */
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
      /**
       * <code>string Rise = 10;</code>
       */
      public Builder setRise(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        rise_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string Rise = 10;</code>
       */
      public Builder clearRise() {
        
        rise_ = getDefaultInstance().getRise();
        onChanged();
        return this;
      }
      /**
       * <code>string Rise = 10;</code>
       */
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
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object fall_ = "";
      /**
       * <code>string Fall = 11;</code>
       */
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
      /**
       * <code>string Fall = 11;</code>
       */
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
      /**
       * <code>string Fall = 11;</code>
       */
      public Builder setFall(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        fall_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string Fall = 11;</code>
       */
      public Builder clearFall() {
        
        fall_ = getDefaultInstance().getFall();
        onChanged();
        return this;
      }
      /**
       * <code>string Fall = 11;</code>
       */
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
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object flatline_ = "";
      /**
       * <code>string Flatline = 12;</code>
       */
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
      /**
       * <code>string Flatline = 12;</code>
       */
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
      /**
       * <code>string Flatline = 12;</code>
       */
      public Builder setFlatline(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        flatline_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string Flatline = 12;</code>
       */
      public Builder clearFlatline() {
        
        flatline_ = getDefaultInstance().getFlatline();
        onChanged();
        return this;
      }
      /**
       * <code>string Flatline = 12;</code>
       */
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
       * int field defaulting to 0; any int is accepted, and negatives encode as ten-byte varints.
       */
      private int subStatus_ ;
      /**
       * <code>SubStatus = 13;</code>
       */
      public int getSubStatus() {
        return subStatus_;
      }
      /**
       * <code>SubStatus = 13;</code>
       */
      public Builder setSubStatus(int value) {
        
        subStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>SubStatus = 13;</code>
       */
      public Builder clearSubStatus() {
        
        subStatus_ = 0;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object open_ = "";
      /**
       * <code>string Open = 14;</code>
       */
      public String getOpen() {
        Object ref = open_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          open_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string Open = 14;</code>
       */
      public ByteString
          getOpenBytes() {
        Object ref = open_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          open_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string Open = 14;</code>
       */
      public Builder setOpen(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        open_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string Open = 14;</code>
       */
      public Builder clearOpen() {
        
        open_ = getDefaultInstance().getOpen();
        onChanged();
        return this;
      }
      /**
       * <code>string Open = 14;</code>
       */
      public Builder setOpenBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        open_ = value;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object high_ = "";
      /**
       * <code>string High = 15;</code>
       */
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
      /**
       * <code>string High = 15;</code>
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
      /**
       * <code>string High = 15;</code>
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
      /**
       * <code>string High = 15;</code>
       */
      public Builder clearHigh() {
        
        high_ = getDefaultInstance().getHigh();
        onChanged();
        return this;
      }
      /**
       * <code>string High = 15;</code>
       */
      public Builder setHighBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        high_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 16: each write of a non-empty value costs one extra tag byte compared with fields 1
       * through 15.
       */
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
      public Builder setLowBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        low_ = value;
        onChanged();
        return this;
      }

      /**
       * uint64 held in a signed long; negative inputs encode as large unsigned values.
       */
      private long amount_ ;
      /**
       * <code>Amount = 17;</code>
       */
      public long getAmount() {
        return amount_;
      }
      /**
       * <code>Amount = 17;</code>
       */
      public Builder setAmount(long value) {
        
        amount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>Amount = 17;</code>
       */
      public Builder clearAmount() {
        
        amount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object balance_ = "";
      /**
       * <code>string Balance = 18;</code>
       */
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
      /**
       * <code>string Balance = 18;</code>
       */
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
       * <code>string Balance = 18;</code>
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
      /**
       * <code>string Balance = 18;</code>
       */
      public Builder clearBalance() {
        
        balance_ = getDefaultInstance().getBalance();
        onChanged();
        return this;
      }
      /**
       * <code>string Balance = 18;</code>
       */
      public Builder setBalanceBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        balance_ = value;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object marketHigh_ = "";
      /**
       * <code>string MarketHigh = 19;</code>
       */
      public String getMarketHigh() {
        Object ref = marketHigh_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          marketHigh_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string MarketHigh = 19;</code>
       */
      public ByteString
          getMarketHighBytes() {
        Object ref = marketHigh_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          marketHigh_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string MarketHigh = 19;</code>
       */
      public Builder setMarketHigh(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        marketHigh_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string MarketHigh = 19;</code>
       */
      public Builder clearMarketHigh() {
        
        marketHigh_ = getDefaultInstance().getMarketHigh();
        onChanged();
        return this;
      }
      /**
       * <code>string MarketHigh = 19;</code>
       */
      public Builder setMarketHighBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        marketHigh_ = value;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object marketLow_ = "";
      /**
       * <code>string MarketLow = 20;</code>
       */
      public String getMarketLow() {
        Object ref = marketLow_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          marketLow_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string MarketLow = 20;</code>
       */
      public ByteString
          getMarketLowBytes() {
        Object ref = marketLow_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          marketLow_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string MarketLow = 20;</code>
       */
      public Builder setMarketLow(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        marketLow_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string MarketLow = 20;</code>
       */
      public Builder clearMarketLow() {
        
        marketLow_ = getDefaultInstance().getMarketLow();
        onChanged();
        return this;
      }
      /**
       * <code>string MarketLow = 20;</code>
       */
      public Builder setMarketLowBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        marketLow_ = value;
        onChanged();
        return this;
      }

      /**
       * uint64 held in a signed long; the same encoding rule as the other two uint64 fields
       * applies.
       */
      private long marketAmount_ ;
      /**
       * <code>MarketAmount = 21;</code>
       */
      public long getMarketAmount() {
        return marketAmount_;
      }
      /**
       * <code>MarketAmount = 21;</code>
       */
      public Builder setMarketAmount(long value) {
        
        marketAmount_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>MarketAmount = 21;</code>
       */
      public Builder clearMarketAmount() {
        
        marketAmount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object marketBalance_ = "";
      /**
       * <code>string MarketBalance = 22;</code>
       */
      public String getMarketBalance() {
        Object ref = marketBalance_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          marketBalance_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string MarketBalance = 22;</code>
       */
      public ByteString
          getMarketBalanceBytes() {
        Object ref = marketBalance_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          marketBalance_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string MarketBalance = 22;</code>
       */
      public Builder setMarketBalance(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        marketBalance_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string MarketBalance = 22;</code>
       */
      public Builder clearMarketBalance() {
        
        marketBalance_ = getDefaultInstance().getMarketBalance();
        onChanged();
        return this;
      }
      /**
       * <code>string MarketBalance = 22;</code>
       */
      public Builder setMarketBalanceBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        marketBalance_ = value;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object inflow_ = "";
      /**
       * <code>string Inflow = 23;</code>
       */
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
      /**
       * <code>string Inflow = 23;</code>
       */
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
      /**
       * <code>string Inflow = 23;</code>
       */
      public Builder setInflow(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        inflow_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string Inflow = 23;</code>
       */
      public Builder clearInflow() {
        
        inflow_ = getDefaultInstance().getInflow();
        onChanged();
        return this;
      }
      /**
       * <code>string Inflow = 23;</code>
       */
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
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object avgPrice_ = "";
      /**
       * <code>string AvgPrice = 24;</code>
       */
      public String getAvgPrice() {
        Object ref = avgPrice_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          avgPrice_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string AvgPrice = 24;</code>
       */
      public ByteString
          getAvgPriceBytes() {
        Object ref = avgPrice_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          avgPrice_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string AvgPrice = 24;</code>
       */
      public Builder setAvgPrice(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        avgPrice_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string AvgPrice = 24;</code>
       */
      public Builder clearAvgPrice() {
        
        avgPrice_ = getDefaultInstance().getAvgPrice();
        onChanged();
        return this;
      }
      /**
       * <code>string AvgPrice = 24;</code>
       */
      public Builder setAvgPriceBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        avgPrice_ = value;
        onChanged();
        return this;
      }

      /**
       * setUpdateKline(false) and clearUpdateKline leave the same state, and in neither case is
       * the field encoded.
       */
      private boolean updateKline_ ;
      /**
       * <code>bool UpdateKline = 25;</code>
       */
      public boolean getUpdateKline() {
        return updateKline_;
      }
      /**
       * <code>bool UpdateKline = 25;</code>
       */
      public Builder setUpdateKline(boolean value) {
        
        updateKline_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>bool UpdateKline = 25;</code>
       */
      public Builder clearUpdateKline() {
        
        updateKline_ = false;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object volumeRate_ = "";
      /**
       * <code>string VolumeRate = 26;</code>
       */
      public String getVolumeRate() {
        Object ref = volumeRate_;
        if (!(ref instanceof String)) {
          ByteString bs =
              (ByteString) ref;
          String s = bs.toStringUtf8();
          volumeRate_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string VolumeRate = 26;</code>
       */
      public ByteString
          getVolumeRateBytes() {
        Object ref = volumeRate_;
        if (ref instanceof String) {
          ByteString b =
              ByteString.copyFromUtf8(
                  (String) ref);
          volumeRate_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }
      /**
       * <code>string VolumeRate = 26;</code>
       */
      public Builder setVolumeRate(
          String value) {
        if (value == null) {
    throw new NullPointerException();
  }
  
        volumeRate_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string VolumeRate = 26;</code>
       */
      public Builder clearVolumeRate() {
        
        volumeRate_ = getDefaultInstance().getVolumeRate();
        onChanged();
        return this;
      }
      /**
       * <code>string VolumeRate = 26;</code>
       */
      public Builder setVolumeRateBytes(
          ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
        
        volumeRate_ = value;
        onChanged();
        return this;
      }

      /**
       * String field with the usual null check, UTF-8 check on the bytes setter and empty default.
       */
      private Object prevClose_ = "";
      /**
       * <code>string PrevClose = 27;</code>
       */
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
      /**
       * <code>string PrevClose = 27;</code>
       */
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
       * <code>string PrevClose = 27;</code>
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
      /**
       * <code>string PrevClose = 27;</code>
       */
      public Builder clearPrevClose() {
        
        prevClose_ = getDefaultInstance().getPrevClose();
        onChanged();
        return this;
      }
      /**
       * <code>string PrevClose = 27;</code>
       */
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
       * Last int field, defaulting to 0; any int is accepted.
       */
      private int quoteSrc_ ;
      /**
       * <code>QuoteSrc = 28;</code>
       */
      public int getQuoteSrc() {
        return quoteSrc_;
      }
      /**
       * <code>QuoteSrc = 28;</code>
       */
      public Builder setQuoteSrc(int value) {
        
        quoteSrc_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>QuoteSrc = 28;</code>
       */
      public Builder clearQuoteSrc() {
        
        quoteSrc_ = 0;
        onChanged();
        return this;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces the builder's unknown fields through the superclass's proto3 variant, unlike
        // mergeUnknownFields below, which combines them with those already held.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Combines the sets field number by field number; mergeFrom(QuoteDetail) calls this for
        // other's unknown fields.
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:lb.push.quote.gateway.QuoteDetail)
    }

    // @@protoc_insertion_point(class_scope:lb.push.quote.gateway.QuoteDetail)
    private static final QuoteDetail DEFAULT_INSTANCE;
    static {
      // Built with the no-arg constructor, so every field holds its default. newBuilder, the clear
      // methods and mergeFrom's identity check all rely on this single shared instance.
      DEFAULT_INSTANCE = new QuoteDetail();
    }

    public static QuoteDetail getDefaultInstance() {
      // Always the same object, so comparing against it with == works as an is-default check only
      // for this instance itself, not for other messages that merely equal it.
      return DEFAULT_INSTANCE;
    }

    private static final Parser<QuoteDetail>
        PARSER = new AbstractParser<QuoteDetail>() {
      @Override
      public QuoteDetail parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new QuoteDetail(input, extensionRegistry);
      }
    };

    public static Parser<QuoteDetail> parser() {
      // Public access to the same PARSER, for APIs that accept a Parser instead of calling
      // parseFrom.
      return PARSER;
    }

    @Override
    public Parser<QuoteDetail> getParserForType() {
      // Instance form of parser(), used when only a message instance is at hand.
      return PARSER;
    }

    @Override
    public QuoteDetail getDefaultInstanceForType() {
      // Returns the shared default whichever instance it is called on.
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view implemented by both QuoteDetail and Builder, so code that only reads fields
   * accepts either; each string field has a String getter and a ByteString getter.
   */
  public interface QuoteDetailOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lb.push.quote.gateway.QuoteDetail)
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
     * <code>string LastDone = 2;</code>
     */
    String getLastDone();
    /**
     * <code>string LastDone = 2;</code>
     */
    ByteString
        getLastDoneBytes();

    /**
     * <code>TradeStatus = 3;</code>
     */
    int getTradeStatus();

    /**
     * <code>string MarketPrice = 4;</code>
     */
    String getMarketPrice();
    /**
     * <code>string MarketPrice = 4;</code>
     */
    ByteString
        getMarketPriceBytes();

    /**
     * <code>Timestamp = 5;</code>
     */
    long getTimestamp();

    /**
     * <code>Sequence = 6;</code>
     */
    long getSequence();

    /**
     * <code>string PretradeClose = 7;</code>
     */
    String getPretradeClose();
    /**
     * <code>string PretradeClose = 7;</code>
     */
    ByteString
        getPretradeCloseBytes();

    /**
     * <code>TotalAmount = 8;</code>
     */
    long getTotalAmount();

    /**
     * <code>string TotalBalance = 9;</code>
     */
    String getTotalBalance();
    /**
     * <code>string TotalBalance = 9;</code>
     */
    ByteString
        getTotalBalanceBytes();

    /**
     * <code>string Rise = 10;</code>
     */
    String getRise();
    /**
     * <code>string Rise = 10;</code>
     */
    ByteString
        getRiseBytes();

    /**
     * <code>string Fall = 11;</code>
     */
    String getFall();
    /**
     * <code>string Fall = 11;</code>
     */
    ByteString
        getFallBytes();

    /**
     * <code>string Flatline = 12;</code>
     */
    String getFlatline();
    /**
     * <code>string Flatline = 12;</code>
     */
    ByteString
        getFlatlineBytes();

    /**
     * <code>SubStatus = 13;</code>
     */
    int getSubStatus();

    /**
     * <code>string Open = 14;</code>
     */
    String getOpen();
    /**
     * <code>string Open = 14;</code>
     */
    ByteString
        getOpenBytes();

    /**
     * <code>string High = 15;</code>
     */
    String getHigh();
    /**
     * <code>string High = 15;</code>
     */
    ByteString
        getHighBytes();

    /**
     * Field 16's getter pair, implemented by the message and the builder like every other string
     * field here.
     */
    String getLow();
    ByteString
        getLowBytes();

    /**
     * <code>Amount = 17;</code>
     */
    long getAmount();

    /**
     * <code>string Balance = 18;</code>
     */
    String getBalance();
    /**
     * <code>string Balance = 18;</code>
     */
    ByteString
        getBalanceBytes();

    /**
     * <code>string MarketHigh = 19;</code>
     */
    String getMarketHigh();
    /**
     * <code>string MarketHigh = 19;</code>
     */
    ByteString
        getMarketHighBytes();

    /**
     * <code>string MarketLow = 20;</code>
     */
    String getMarketLow();
    /**
     * <code>string MarketLow = 20;</code>
     */
    ByteString
        getMarketLowBytes();

    /**
     * <code>MarketAmount = 21;</code>
     */
    long getMarketAmount();

    /**
     * <code>string MarketBalance = 22;</code>
     */
    String getMarketBalance();
    /**
     * <code>string MarketBalance = 22;</code>
     */
    ByteString
        getMarketBalanceBytes();

    /**
     * <code>string Inflow = 23;</code>
     */
    String getInflow();
    /**
     * <code>string Inflow = 23;</code>
     */
    ByteString
        getInflowBytes();

    /**
     * <code>string AvgPrice = 24;</code>
     */
    String getAvgPrice();
    /**
     * <code>string AvgPrice = 24;</code>
     */
    ByteString
        getAvgPriceBytes();

    /**
     * <code>bool UpdateKline = 25;</code>
     */
    boolean getUpdateKline();

    /**
     * <code>string VolumeRate = 26;</code>
     */
    String getVolumeRate();
    /**
     * <code>string VolumeRate = 26;</code>
     */
    ByteString
        getVolumeRateBytes();

    /**
     * <code>string PrevClose = 27;</code>
     */
    String getPrevClose();
    /**
     * <code>string PrevClose = 27;</code>
     */
    ByteString
        getPrevCloseBytes();

    /**
     * <code>QuoteSrc = 28;</code>
     */
    int getQuoteSrc();
  }
  /**
   * The body is empty, so the registry passed in is left unchanged.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The cast selects the lite overload, so this call does not recurse into itself.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor
      getDescriptor() {
    // Returns the file descriptor stored by the assigner; the static initializer has run before
    // any caller outside it can reach this method.
    return descriptor;
  }
}
