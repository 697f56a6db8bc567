/*
 * Defines two protobuf message types: KlineResponse, whose single repeated field holds nested
 * Kline messages, and Kline, which has nine string fields, an unsigned 64-bit Amount and a signed
 * 64-bit Timestamp. The static block of the outer class builds the file descriptor and the
 * reflection accessor tables, and every getDescriptor and internalGetFieldAccessorTable call reads
 * them. Bytes come in through the static parseFrom overloads, which hand off to each type's
 * PARSER; the parser runs a private stream constructor that reads tags until the input ends.
 * writeTo and getSerializedSize emit only fields that differ from their defaults. Messages are not
 * changed after construction; edits go through a Builder, whose buildPartial copies fields into a
 * new message and whose mergeFrom overwrites only non-default values.
 */
package lb.quote.gateway;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;
import com.google.protobuf.Internal;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the shared descriptor state of both message types; the private constructor means it
 * is used only through its static members and nested types.
 */
public final class KlineResponseOuterClass {
  /**
   * Filled in by the assigner callback while the static block runs, and returned by getDescriptor;
   * it stays null until internalBuildGeneratedFileFrom has called back.
   */
  private static Descriptors.FileDescriptor descriptor;
  /**
   * Descriptor of the nested Kline type, taken from the KlineResponse descriptor's nested types in
   * the static block and returned by every Kline getDescriptor and getDescriptorForType.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_KlineResponse_Kline_descriptor;
  /**
   * Reflection table for Kline; it is bound to the concrete message and builder classes lazily, by
   * ensureFieldAccessorsInitialized on first use.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_lb_quote_gateway_KlineResponse_Kline_fieldAccessorTable;
  /**
   * Descriptor of the top-level KlineResponse type; the Kline descriptor is looked up from it, so
   * it must be assigned first.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_KlineResponse_descriptor;
  /**
   * Reflection table for KlineResponse, bound to its classes on first call to
   * internalGetFieldAccessorTable.
   */
  private static final GeneratedMessageV3.FieldAccessorTable
    internal_static_lb_quote_gateway_KlineResponse_fieldAccessorTable;

  private KlineResponseOuterClass() {
  }

  static {
      // Serialized file descriptor, split over concatenated literals. The field numbers and wire
      // types it declares must match the tag constants used in the parse switches and in writeTo,
      // or reflection and the direct parse paths would disagree.
      String[] descriptorData = {
        "\n\023KlineResponse.proto\022\020lb.quote.gateway\"" +
        "\213\002\n\rKlineResponse\0225\n\006klines\030\001 \003(\0132%.lb.q" +
        "uote.gateway.KlineResponse.Kline\032\302\001\n\005Kli" +
        "ne\022\r\n\005close\030\001 \001(\t\022\014\n\004open\030\002 \001(\t\022\013\n\003low\030\003" +
        " \001(\t\022\014\n\004high\030\004 \001(\t\022\016\n\006amount\030\005 \001(\004\022\017\n\007ba" +
        "lance\030\006 \001(\t\022\025\n\rturnover_rate\030\007 \001(\t\022\021\n\tti" +
        "mestamp\030\010 \001(\003\022\020\n\010factor_a\030\t \001(\t\022\020\n\010facto" +
        "r_b\030\n \001(\t\022\022\n\nprev_close\030\013 \001(\tB\022\n\020lb.quot" +
        "e.gatewayb\006proto3"
      };
      // Callback that the descriptor builder invokes with the finished FileDescriptor; it only
      // stores the root so that getDescriptor can return it.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
              KlineResponseOuterClass.descriptor = root;
              // Returning null means no extension registry is passed back for a second pass over
              // the descriptor.
              return null;
          }
      };
      // Parses descriptorData with an empty dependency array, since the file imports nothing, and
      // calls the assigner above; the lines after it read descriptor, so they must run after this
      // call.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      // Index 0 of the file's top-level message types is KlineResponse; adding a message before it
      // in the schema would shift this index.
      internal_static_lb_quote_gateway_KlineResponse_descriptor = (Descriptors.Descriptor)KlineResponseOuterClass.getDescriptor().getMessageTypes().get(0);
      // Names are camel-case field names that FieldAccessorTable combines with prefixes such as
      // get and set to find accessor methods by reflection, so "Klines" must match getKlinesList
      // and the other Klines methods.
      String[] klinesFieldNames = {"Klines"};
      internal_static_lb_quote_gateway_KlineResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_KlineResponse_descriptor, klinesFieldNames);
      // Kline is nested inside KlineResponse, so it is read from the parent's nested types rather
      // than from the file's top-level list.
      internal_static_lb_quote_gateway_KlineResponse_Kline_descriptor = (Descriptors.Descriptor)internal_static_lb_quote_gateway_KlineResponse_descriptor.getNestedTypes().get(0);
      // Eleven names given in field-number order, 1 through 11; FieldAccessorTable pairs them with
      // the descriptor's fields by position, so reordering them or renaming a getter such as
      // getTurnoverRate would break reflective access.
      String[] kind = {"Close", "Open", "Low", "High", "Amount", "Balance", "TurnoverRate", "Timestamp", "FactorA", "FactorB", "PrevClose"};
      internal_static_lb_quote_gateway_KlineResponse_Kline_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_KlineResponse_Kline_descriptor, kind);
  }

  /**
   * The file declares no extensions, so there is nothing to register.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Overload for the full registry type; it widens to the lite registry and ends in the same empty
   * method.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor stored during static initialization; class loading guarantees the
   * static block has run before any caller can reach this.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Protobuf type {@code lb.quote.gateway.KlineResponse}
   */
  public static final class KlineResponse extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:lb.quote.gateway.KlineResponse)
      KlineResponseOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use KlineResponse.newBuilder() to construct.
    private KlineResponse(GeneratedMessageV3.Builder<?> builder) {
      // Fields are left unset here; Builder.buildPartial assigns klines_ right after this
      // constructor returns.
      super(builder);
    }
    /**
     * Starts klines_ as the shared immutable empty list; this constructor builds DEFAULT_INSTANCE
     * and is also the first step of the parsing constructor.
     */
    private KlineResponse() {
      klines_ = Collections.emptyList();
    }

    /**
     * Returns the fields kept from parsing whose tags matched no known field, so they are written
     * back out unchanged by writeTo.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Parsing constructor used by PARSER: reads tag after tag until end of input, appends each
     * field-1 element to klines_, and stores every other tag in unknownFields.
     */
    private KlineResponse(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // The registry is never consulted for this type, but a null argument is still rejected up
      // front.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0 records whether klines_ has been swapped from the shared empty list to a private
      // ArrayList, which decides both the copy on the first element and the freezing in finally.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 at the end of the input, which the case below turns into loop exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tag 10 is (1 << 3) | 2: field 1 with the length-delimited wire type. Each occurrence
            // carries one Kline, so a response of three elements carries tag 10 three times.
            case 10: {
              // Only the first element replaces the immutable empty list with a new ArrayList;
              // later elements reuse it.
              if (!((mutable_bitField0_ & 0x00000001) != 0)) {
                klines_ = new ArrayList<lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline>();
                mutable_bitField0_ |= 0x00000001;
              }
              // readMessage reads the length prefix, limits the stream to that many bytes and runs
              // Kline's parser on them, so a malformed element fails the whole response.
              klines_.add(
                  input.readMessage(lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.parser(), extensionRegistry));
              break;
            }
            // Any other tag is kept as an unknown field; parseUnknownFieldProto3 returns false on
            // an end-group tag, which stops the loop.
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
        // Attaching this lets callers such as Builder.mergeFrom recover the elements parsed before
        // the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Plain I/O failures are wrapped so every parse error leaves this constructor as
        // InvalidProtocolBufferException carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even a partially parsed message holds an unmodifiable
        // list; if no element was read, klines_ is still the shared empty list and needs no
        // wrapping.
        if (((mutable_bitField0_ & 0x00000001) != 0)) {
          klines_ = Collections.unmodifiableList(klines_);
        }
        // The unknown fields are frozen into an immutable set in every case, including after an
        // exception.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Static access to the KlineResponse descriptor assigned in the outer class's static block.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_descriptor;
    }

    /**
     * The first call binds the reflection table to this class and its Builder; later calls return
     * the already-initialized table.
     */
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
              lb.quote.gateway.KlineResponseOuterClass.KlineResponse.class, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Builder.class);
    }

    /**
     * Protobuf type {@code lb.quote.gateway.KlineResponse.Kline}
     */
    public static final class Kline extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:lb.quote.gateway.KlineResponse.Kline)
        KlineOrBuilder {
    private static final long serialVersionUID = 0L;
      // Use Kline.newBuilder() to construct.
      private Kline(GeneratedMessageV3.Builder<?> builder) {
        // Field values are copied in afterwards by Kline.Builder.buildPartial.
        super(builder);
      }
      /**
       * Proto3 defaults: empty strings and zero. writeTo skips any field still holding these
       * values, so a field set to "" or 0 cannot be told apart from one never set.
       */
      private Kline() {
        close_ = "";
        open_ = "";
        low_ = "";
        high_ = "";
        amount_ = 0L;
        balance_ = "";
        turnoverRate_ = "";
        timestamp_ = 0L;
        factorA_ = "";
        factorB_ = "";
        prevClose_ = "";
      }

      /**
       * Returns fields whose tags were not recognized during parsing; writeTo appends them after
       * the known fields.
       */
      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Parsing constructor used by PARSER. Each recognized tag overwrites its field, so when a
       * field number repeats in the input the last value wins; unrecognized tags go to
       * unknownFields.
       */
      private Kline(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        // The registry is unused for this type, yet a null value is still rejected before reading.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            // Returns 0 when the input is exhausted, handled by case 0.
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              // Tag 10 is (1 << 3) | 2: field 1 (Close), length-delimited. Every string case below
              // follows the same formula, for example tag 90 = (11 << 3) | 2 for PrevClose.
              case 10: {
                // Throws InvalidProtocolBufferException if the bytes are not valid UTF-8, so each
                // stored string field always holds decodable text.
                String s = input.readStringRequireUtf8();

                close_ = s;
                break;
              }
              case 18: {
                String s = input.readStringRequireUtf8();

                open_ = s;
                break;
              }
              case 26: {
                String s = input.readStringRequireUtf8();

                low_ = s;
                break;
              }
              case 34: {
                String s = input.readStringRequireUtf8();

                high_ = s;
                break;
              }
              // Tag 40 is (5 << 3) | 0: field 5 (Amount) with the varint wire type.
              case 40: {

                // An unsigned 64-bit value is kept in a signed long, so an input at or above 2^63
                // reads back as a negative number; Long.toUnsignedString shows its true value.
                amount_ = input.readUInt64();
                break;
              }
              case 50: {
                String s = input.readStringRequireUtf8();

                balance_ = s;
                break;
              }
              case 58: {
                String s = input.readStringRequireUtf8();

                turnoverRate_ = s;
                break;
              }
              // Tag 64 is (8 << 3) | 0: field 8 (Timestamp), a varint decoded as a signed 64-bit
              // value.
              case 64: {

                timestamp_ = input.readInt64();
                break;
              }
              case 74: {
                String s = input.readStringRequireUtf8();

                factorA_ = s;
                break;
              }
              case 82: {
                String s = input.readStringRequireUtf8();

                factorB_ = s;
                break;
              }
              case 90: {
                String s = input.readStringRequireUtf8();

                prevClose_ = s;
                break;
              }
              // Unknown tags are preserved; an end-group tag makes parseUnknownFieldProto3 return
              // false and ends the loop.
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
          // Carries the fields parsed so far so a caller can merge them despite the error.
          throw e.setUnfinishedMessage(this);
        } catch (java.io.IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Runs even after a failure, so the unfinished message still has a usable, immutable
          // unknown-field set.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }

      public static final Descriptors.Descriptor
          getDescriptor() {
        return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_Kline_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds the reflection table to Kline and Kline.Builder on the first call only.
        return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_Kline_fieldAccessorTable.ensureFieldAccessorsInitialized(
                lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.class, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder.class);
      }

      /**
       * Field number 1; with the length-delimited wire type it produces tag 10 on the wire.
       */
      public static final int CLOSE_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString. Getters swap the form in place and cache it;
       * volatile makes the new reference visible to other threads, and two racing conversions both
       * produce equal values.
       */
      private volatile Object close_;
      /**
       * 收盘价
       * </pre>
       *
       * <code>string Close = 1;</code>
       */
      public String getClose() {
        // After parsing the field holds a String, so this branch returns at once; it decodes only
        // when getCloseBytes or a builder has left a ByteString here.
        Object ref = close_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          // Any non-String value is a ByteString: the constructor, builder and getters never store
          // anything else.
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // Caches the decoded text so repeated calls skip UTF-8 decoding; the next getCloseBytes
          // call turns it back into bytes.
          close_ = s;
          return s;
        }
      }
      /**
       * <pre>
       * 收盘价
       * </pre>
       *
       * <code>string Close = 1;</code>
       */
      public com.google.protobuf.ByteString
          getCloseBytes() {
        // Encodes and caches the UTF-8 bytes. writeTo and getSerializedSize call this first, so
        // the field flips to a ByteString and the value is encoded only once per form.
        Object ref = close_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          close_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Field number 2, tag 18 = (2 << 3) | 2.
       */
      public static final int OPEN_FIELD_NUMBER = 2;
      /**
       * Same dual String/ByteString storage and lazy caching as close_.
       */
      private volatile Object open_;
      /**
       * 开盘价
       * </pre>
       *
       * <code>string Open = 2;</code>
       */
      public String getOpen() {
        Object ref = open_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          open_ = s;
          return s;
        }
      }
      /**
       * <pre>
       * 开盘价
       * </pre>
       *
       * <code>string Open = 2;</code>
       */
      public com.google.protobuf.ByteString
          getOpenBytes() {
        Object ref = open_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          open_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Field number 3, tag 26 = (3 << 3) | 2.
       */
      public static final int LOW_FIELD_NUMBER = 3;
      /**
       * Stored as String or ByteString, converted on demand by getLow and getLowBytes.
       */
      private volatile Object low_;
      /**
       * 最低价
       * </pre>
       *
       * <code>string Low = 3;</code>
       */
      public String getLow() {
        Object ref = low_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          low_ = s;
          return s;
        }
      }
      /**
       * <pre>
       * 最低价
       * </pre>
       *
       * <code>string Low = 3;</code>
       */
      public com.google.protobuf.ByteString
          getLowBytes() {
        Object ref = low_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          low_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Field number 4, tag 34 = (4 << 3) | 2.
       */
      public static final int HIGH_FIELD_NUMBER = 4;
      /**
       * Stored as String or ByteString, converted on demand by getHigh and getHighBytes.
       */
      private volatile Object high_;
      /**
       * 最高价
       * </pre>
       *
       * <code>string High = 4;</code>
       */
      public String getHigh() {
        Object ref = high_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          high_ = s;
          return s;
        }
      }
      /**
       * <pre>
       * 最高价
       * </pre>
       *
       * <code>string High = 4;</code>
       */
      public com.google.protobuf.ByteString
          getHighBytes() {
        Object ref = high_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          high_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Field number 5, tag 40 = (5 << 3) | 0, the varint wire type rather than length-delimited.
       */
      public static final int AMOUNT_FIELD_NUMBER = 5;
      /**
       * Plain long with no caching; it holds uint64 bits, so 2^64 - 1 on the wire appears here as
       * -1.
       */
      private long amount_;
      public long getAmount() {
        return amount_;
      }

      /**
       * Field number 6, tag 50 = (6 << 3) | 2.
       */
      public static final int BALANCE_FIELD_NUMBER = 6;
      /**
       * Stored as String or ByteString, converted on demand like the other string fields.
       */
      private volatile Object balance_;
      /**
       * <code>string Balance = 6;</code>
       */
      public String getBalance() {
        Object ref = balance_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          balance_ = s;
          return s;
        }
      }
      /**
       * <code>string Balance = 6;</code>
       */
      public com.google.protobuf.ByteString
          getBalanceBytes() {
        Object ref = balance_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          balance_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Field number 7, tag 58 = (7 << 3) | 2.
       */
      public static final int TURNOVER_RATE_FIELD_NUMBER = 7;
      /**
       * Stored as String or ByteString; getTurnoverRate and getTurnoverRateBytes swap and cache
       * the form.
       */
      private volatile Object turnoverRate_;
      /**
       * <pre>
       * 换手率
       * </pre>
       *
       * <code>string TurnoverRate = 7;</code>
       */
      public String getTurnoverRate() {
        Object ref = turnoverRate_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          turnoverRate_ = s;
          return s;
        }
      }
      /**
       * <pre>
       * 换手率
       * </pre>
       *
       * <code>string TurnoverRate = 7;</code>
       */
      public com.google.protobuf.ByteString
          getTurnoverRateBytes() {
        Object ref = turnoverRate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          turnoverRate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Field number 8, tag 64 = (8 << 3) | 0.
       */
      public static final int TIMESTAMP_FIELD_NUMBER = 8;
      /**
       * Signed 64-bit value; zero counts as unset and is not written.
       */
      private long timestamp_;
      public long getTimestamp() {
        return timestamp_;
      }

      /**
       * Field number 9, tag 74 = (9 << 3) | 2.
       */
      public static final int FACTOR_A_FIELD_NUMBER = 9;
      /**
       * Stored as String or ByteString, converted on demand by its two getters.
       */
      private volatile Object factorA_;
      /**
       * <code>string FactorA = 9;</code>
       */
      public String getFactorA() {
        Object ref = factorA_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          factorA_ = s;
          return s;
        }
      }
      /**
       * <code>string FactorA = 9;</code>
       */
      public com.google.protobuf.ByteString
          getFactorABytes() {
        Object ref = factorA_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          factorA_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Field number 10, tag 82 = (10 << 3) | 2.
       */
      public static final int FACTOR_B_FIELD_NUMBER = 10;
      /**
       * Stored as String or ByteString, converted on demand by its two getters.
       */
      private volatile Object factorB_;
      /**
       * <code>string FactorB = 10;</code>
       */
      public String getFactorB() {
        Object ref = factorB_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          factorB_ = s;
          return s;
        }
      }
      /**
       * <code>string FactorB = 10;</code>
       */
      public com.google.protobuf.ByteString
          getFactorBBytes() {
        Object ref = factorB_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          factorB_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Field number 11, tag 90 = (11 << 3) | 2.
       */
      public static final int PREV_CLOSE_FIELD_NUMBER = 11;
      /**
       * Stored as String or ByteString, converted on demand by its two getters.
       */
      private volatile Object prevClose_;
      /**
       * <pre>
       * 昨收价
       * </pre>
       *
       * <code>string PrevClose = 11;</code>
       */
      public String getPrevClose() {
        Object ref = prevClose_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          prevClose_ = s;
          return s;
        }
      }
      /**
       * <pre>
       * 昨收价
       * </pre>
       *
       * <code>string PrevClose = 11;</code>
       */
      public com.google.protobuf.ByteString
          getPrevCloseBytes() {
        Object ref = prevClose_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          prevClose_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }

      /**
       * Memo of the initialization check: -1 not yet computed, 1 initialized, 0 not. The type has
       * no required fields, so the value only ever becomes 1.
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
       * Writes the fields in ascending field-number order and skips every field still at its
       * default, then appends the unknown fields; an all-default Kline with no unknown fields
       * writes zero bytes.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Calling getCloseBytes leaves close_ as a ByteString, so writeString sends the cached
        // bytes without encoding the string again.
        if (!getCloseBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 1, close_);
        }
        if (!getOpenBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 2, open_);
        }
        if (!getLowBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 3, low_);
        }
        if (!getHighBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 4, high_);
        }
        // Zero is the proto3 default and is omitted, so a reader sees a missing Amount and an
        // explicit 0 the same way.
        if (amount_ != 0L) {
          output.writeUInt64(5, amount_);
        }
        if (!getBalanceBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 6, balance_);
        }
        if (!getTurnoverRateBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 7, turnoverRate_);
        }
        // Negative timestamps are still written; only exactly 0 is skipped.
        if (timestamp_ != 0L) {
          output.writeInt64(8, timestamp_);
        }
        if (!getFactorABytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 9, factorA_);
        }
        if (!getFactorBBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 10, factorB_);
        }
        if (!getPrevCloseBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 11, prevClose_);
        }
        // Unknown fields go last, so bytes from tags this schema does not know are passed on
        // intact.
        unknownFields.writeTo(output);
      }

      /**
       * Computes the encoded length with the same skip rules as writeTo and caches it; the two
       * must stay in step, or length prefixes written by an enclosing message would be wrong.
       */
      @Override
      public int getSerializedSize() {
        // memoizedSize starts at -1; the message's fields are not changed after construction, so a
        // cached size stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (!getCloseBytes().isEmpty()) {
          // computeStringSize adds the tag size, a varint length and the UTF-8 bytes: a Close of
          // "12.5" costs 1 + 1 + 4 = 6 bytes.
          size += GeneratedMessageV3.computeStringSize(1, close_);
        }
        if (!getOpenBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(2, open_);
        }
        if (!getLowBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(3, low_);
        }
        if (!getHighBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(4, high_);
        }
        if (amount_ != 0L) {
          // Varint size plus the one-byte tag: Amount 300 needs a two-byte varint, for 3 bytes in
          // total.
          size += CodedOutputStream
            .computeUInt64Size(5, amount_);
        }
        if (!getBalanceBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(6, balance_);
        }
        if (!getTurnoverRateBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(7, turnoverRate_);
        }
        if (timestamp_ != 0L) {
          // A negative int64 always takes a ten-byte varint, so a Timestamp of -1 costs 11 bytes
          // with its tag, while 1000 costs 3.
          size += CodedOutputStream
            .computeInt64Size(8, timestamp_);
        }
        if (!getFactorABytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(9, factorA_);
        }
        if (!getFactorBBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(10, factorB_);
        }
        if (!getPrevCloseBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(11, prevClose_);
        }
        // Unknown fields add their preserved size, matching what writeTo appends.
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Compares field by field using the decoded String forms, so two messages holding the same
       * text as a String in one and a ByteString in the other are equal.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline)) {
          // A non-Kline argument goes to the superclass comparison instead of returning false
          // here.
          return super.equals(obj);
        }
        lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline other = (lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline) obj;

        if (!getClose()
            .equals(other.getClose())) return false;
        if (!getOpen()
            .equals(other.getOpen())) return false;
        if (!getLow()
            .equals(other.getLow())) return false;
        if (!getHigh()
            .equals(other.getHigh())) return false;
        if (getAmount()
            != other.getAmount()) return false;
        if (!getBalance()
            .equals(other.getBalance())) return false;
        if (!getTurnoverRate()
            .equals(other.getTurnoverRate())) return false;
        if (getTimestamp()
            != other.getTimestamp()) return false;
        if (!getFactorA()
            .equals(other.getFactorA())) return false;
        if (!getFactorB()
            .equals(other.getFactorB())) return false;
        if (!getPrevClose()
            .equals(other.getPrevClose())) return false;
        // Unknown fields take part in equality, so two messages with the same known values but
        // different unrecognized data are not equal.
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Mixes the descriptor hash and then, for each field, its field number (times 37) and its
       * value (times 53), with unknown fields last; the result is cached in memoizedHashCode.
       */
      @Override
      public int hashCode() {
        // 0 means not yet computed, so a message whose hash really is 0 is recomputed on every
        // call.
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        int hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + CLOSE_FIELD_NUMBER;
        hash = (53 * hash) + getClose().hashCode();
        hash = (37 * hash) + OPEN_FIELD_NUMBER;
        hash = (53 * hash) + getOpen().hashCode();
        hash = (37 * hash) + LOW_FIELD_NUMBER;
        hash = (53 * hash) + getLow().hashCode();
        hash = (37 * hash) + HIGH_FIELD_NUMBER;
        hash = (53 * hash) + getHigh().hashCode();
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        // Internal.hashLong folds the high and low 32 bits together, the same result as
        // Long.hashCode, so values differing only in their upper half still hash apart.
        hash = (53 * hash) + Internal.hashLong(
            getAmount());
        hash = (37 * hash) + BALANCE_FIELD_NUMBER;
        hash = (53 * hash) + getBalance().hashCode();
        hash = (37 * hash) + TURNOVER_RATE_FIELD_NUMBER;
        hash = (53 * hash) + getTurnoverRate().hashCode();
        hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTimestamp());
        hash = (37 * hash) + FACTOR_A_FIELD_NUMBER;
        hash = (53 * hash) + getFactorA().hashCode();
        hash = (37 * hash) + FACTOR_B_FIELD_NUMBER;
        hash = (53 * hash) + getFactorB().hashCode();
        hash = (37 * hash) + PREV_CLOSE_FIELD_NUMBER;
        hash = (53 * hash) + getPrevClose().hashCode();
        // Unknown fields use multiplier 29, which keeps hashCode consistent with equals, since
        // equals also compares them.
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Each in-memory overload (ByteBuffer, ByteString, byte[]) hands off to PARSER and reports
       * malformed data as InvalidProtocolBufferException.
       */
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * Stream overloads go through parseWithIOException, which rethrows stream read failures as
       * plain IOException instead of the protobuf wrapper.
       */
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      /**
       * Reads a varint length prefix first and parses only that many bytes, so several messages
       * can follow one another in one stream; at a clean end of stream it returns null instead of
       * a message.
       */
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseDelimitedFrom(
          java.io.InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Builders start from the default instance, so a new builder holds empty strings and zeros.
       */
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      /**
       * Goes through toBuilder, whose identity check skips the merge for the default instance.
       */
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Copies every non-default field of the prototype into a fresh builder.
       */
      public static Builder newBuilder(lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      /**
       * The default instance gets a bare Builder; any other message is merged into one, which
       * copies only its non-default fields plus its unknown fields.
       */
      @Override
      public Builder toBuilder() {
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Used when this message sits under a parent builder; the parent link lets edits in the
       * child mark the parent as changed.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code lb.quote.gateway.KlineResponse.Kline}
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:lb.quote.gateway.KlineResponse.Kline)
          KlineOrBuilder {
        /**
         * Same descriptor as Kline.getDescriptor, exposed on the builder.
         */
        public static final Descriptors.Descriptor
            getDescriptor() {
          return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_Kline_descriptor;
        }

        /**
         * Binds reflection to Kline and Kline.Builder on first call, so setField and clearField
         * can find setters such as setClose by name.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_Kline_fieldAccessorTable.ensureFieldAccessorsInitialized(
                  lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.class, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder.class);
        }

        // Construct using lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.newBuilder()
        private Builder() {
          // Kline has no message-typed fields, so there are no nested field builders to create.
          maybeForceBuilderInitialization();
        }

        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          // The branch is empty because there is nothing to pre-create for this type.
          if (alwaysUseFieldBuilders) {
          }
        }
        /**
         * Resets every field to its proto3 default; super.clear also drops the unknown fields.
         */
        @Override
        public Builder clear() {
          super.clear();
          close_ = "";

          open_ = "";

          low_ = "";

          high_ = "";

          amount_ = 0L;

          balance_ = "";

          turnoverRate_ = "";

          timestamp_ = 0L;

          factorA_ = "";

          factorB_ = "";

          prevClose_ = "";

          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_Kline_descriptor;
        }

        @Override
        public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline getDefaultInstanceForType() {
          return lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.getDefaultInstance();
        }

        /**
         * Kline has no required fields, so the isInitialized check passes and build returns the
         * same result as buildPartial.
         */
        @Override
        public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline build() {
          lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Copies each field reference into a new message. The values are either immutable Strings
         * or immutable ByteStrings, so builder and message can share them, and later setter calls
         * on the builder only replace the builder's references.
         */
        @Override
        public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline buildPartial() {
          lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline result = new lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline(this);
          result.close_ = close_;
          result.open_ = open_;
          result.low_ = low_;
          result.high_ = high_;
          result.amount_ = amount_;
          result.balance_ = balance_;
          result.turnoverRate_ = turnoverRate_;
          result.timestamp_ = timestamp_;
          result.factorA_ = factorA_;
          result.factorB_ = factorB_;
          result.prevClose_ = prevClose_;
          // Marks the builder clean, so the next change notifies a parent builder, if there is
          // one, again.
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
         * A Kline argument takes the typed fast path; any other message goes through the
         * superclass's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline) {
            return mergeFrom((lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Copies only the fields that are non-default in other, so an empty string or zero in
         * other never clears a value already set here: merging Close "" into a builder holding
         * "10.2" leaves "10.2".
         */
        public Builder mergeFrom(lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline other) {
          // Identity check against the shared default instance; a separate message whose fields
          // all happen to be default still runs the steps below and ends in onChanged.
          if (other == lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.getDefaultInstance()) return this;
          if (!other.getClose().isEmpty()) {
            // Copies the raw field, String or ByteString, to avoid a conversion; it is decoded
            // only if getClose is called later.
            close_ = other.close_;
            onChanged();
          }
          if (!other.getOpen().isEmpty()) {
            open_ = other.open_;
            onChanged();
          }
          if (!other.getLow().isEmpty()) {
            low_ = other.low_;
            onChanged();
          }
          if (!other.getHigh().isEmpty()) {
            high_ = other.high_;
            onChanged();
          }
          if (other.getAmount() != 0L) {
            // Numeric fields go through their setters, which also call onChanged.
            setAmount(other.getAmount());
          }
          if (!other.getBalance().isEmpty()) {
            balance_ = other.balance_;
            onChanged();
          }
          if (!other.getTurnoverRate().isEmpty()) {
            turnoverRate_ = other.turnoverRate_;
            onChanged();
          }
          if (other.getTimestamp() != 0L) {
            setTimestamp(other.getTimestamp());
          }
          if (!other.getFactorA().isEmpty()) {
            factorA_ = other.factorA_;
            onChanged();
          }
          if (!other.getFactorB().isEmpty()) {
            factorB_ = other.factorB_;
            onChanged();
          }
          if (!other.getPrevClose().isEmpty()) {
            prevClose_ = other.prevClose_;
            onChanged();
          }
          // Unknown fields from other are merged, not replaced, so data from both sides is kept.
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }

        @Override
        public final boolean isInitialized() {
          return true;
        }

        /**
         * Parses a Kline from the stream and merges it in; if parsing fails part-way, the fields
         * read before the error are still merged, and then the exception is rethrown.
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
          lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline parsedMessage = null;
          try {
            // parsePartialFrom skips the required-field check, which makes no difference for this
            // type.
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // Keeps the unfinished message from the exception so the finally block can merge it.
            parsedMessage = (lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline) e.getUnfinishedMessage();
            // unwrapIOException returns the underlying IOException if there is one, so stream
            // failures surface as their original type.
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              // Runs for both the success and the failure path; parsedMessage stays null only if
              // no partial message was available.
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }

        /**
         * Same String-or-ByteString storage as the message field, but not volatile.
         */
        private Object close_ = "";
        /**
         * 收盘价
         * </pre>
         *
         * <code>string Close = 1;</code>
         */
        public String getClose() {
          Object ref = close_;
          // Decodes a ByteString, left by setCloseBytes, by getCloseBytes or by mergeFrom, and
          // caches the String form.
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            close_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <pre>
         * 收盘价
         * </pre>
         *
         * <code>string Close = 1;</code>
         */
        public com.google.protobuf.ByteString
            getCloseBytes() {
          Object ref = close_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            close_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <pre>
         * 收盘价
         * </pre>
         *
         * <code>string Close = 1;</code>
         */
        public Builder setClose(
            String value) {
          // Null is rejected because proto3 strings have no null state; pass "" or call clearClose
          // to reset.
          if (value == null) {
    throw new NullPointerException();
  }
  
          // "" is accepted and has the same wire effect as clearing: writeTo will skip it.
          close_ = value;
          onChanged();
          return this;
        }
        /**
         * <pre>
         * 收盘价
         * </pre>
         *
         * <code>string Close = 1;</code>
         */
        public Builder clearClose() {
          
          // The default instance's Close is "", so this puts back the proto3 default.
          close_ = getDefaultInstance().getClose();
          onChanged();
          return this;
        }
        /**
         * <pre>
         * 收盘价
         * </pre>
         *
         * <code>string Close = 1;</code>
         */
        public Builder setCloseBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Throws IllegalArgumentException for bytes that are not valid UTF-8, matching the check applied
  // when parsing.
  checkByteStringIsUtf8(value);
          
          // Stored as a ByteString; getClose decodes it lazily on first read.
          close_ = value;
          onChanged();
          return this;
        }

        private Object open_ = "";
        /**
         * 开盘价
         * </pre>
         *
         * <code>string Open = 2;</code>
         */
        public String getOpen() {
          Object ref = open_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            open_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <pre>
         * 开盘价
         * </pre>
         *
         * <code>string Open = 2;</code>
         */
        public com.google.protobuf.ByteString
            getOpenBytes() {
          Object ref = open_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            open_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <pre>
         * 开盘价
         * </pre>
         *
         * <code>string Open = 2;</code>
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
         * <pre>
         * 开盘价
         * </pre>
         *
         * <code>string Open = 2;</code>
         */
        public Builder clearOpen() {
          
          open_ = getDefaultInstance().getOpen();
          onChanged();
          return this;
        }
        /**
         * <pre>
         * 开盘价
         * </pre>
         *
         * <code>string Open = 2;</code>
         */
        public Builder setOpenBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          
          open_ = value;
          onChanged();
          return this;
        }

        private Object low_ = "";
        /**
         * 最低价
         * </pre>
         *
         * <code>string Low = 3;</code>
         */
        public String getLow() {
          Object ref = low_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            low_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <pre>
         * 最低价
         * </pre>
         *
         * <code>string Low = 3;</code>
         */
        public com.google.protobuf.ByteString
            getLowBytes() {
          Object ref = low_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            low_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <pre>
         * 最低价
         * </pre>
         *
         * <code>string Low = 3;</code>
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
        /**
         * <pre>
         * 最低价
         * </pre>
         *
         * <code>string Low = 3;</code>
         */
        public Builder clearLow() {
          
          low_ = getDefaultInstance().getLow();
          onChanged();
          return this;
        }
        /**
         * <pre>
         * 最低价
         * </pre>
         *
         * <code>string Low = 3;</code>
         */
        public Builder setLowBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          
          low_ = value;
          onChanged();
          return this;
        }

        private Object high_ = "";
        /**
         * 最高价
         * </pre>
         *
         * <code>string High = 4;</code>
         */
        public String getHigh() {
          Object ref = high_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            high_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <pre>
         * 最高价
         * </pre>
         *
         * <code>string High = 4;</code>
         */
        public com.google.protobuf.ByteString
            getHighBytes() {
          Object ref = high_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            high_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <pre>
         * 最高价
         * </pre>
         *
         * <code>string High = 4;</code>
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
         * <pre>
         * 最高价
         * </pre>
         *
         * <code>string High = 4;</code>
         */
        public Builder clearHigh() {
          
          high_ = getDefaultInstance().getHigh();
          onChanged();
          return this;
        }
        /**
         * <pre>
         * 最高价
         * </pre>
         *
         * <code>string High = 4;</code>
         */
        public Builder setHighBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          
          high_ = value;
          onChanged();
          return this;
        }

        /**
         * Any long is accepted; the wire treats it as unsigned, so -1 here is sent as 2^64 - 1.
         */
        private long amount_ ;
        public long getAmount() {
          return amount_;
        }
        /**
         * Sets the field even to 0, which then serializes the same as unset.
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
        /**
         * <code>string Balance = 6;</code>
         */
        public String getBalance() {
          Object ref = balance_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            balance_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string Balance = 6;</code>
         */
        public com.google.protobuf.ByteString
            getBalanceBytes() {
          Object ref = balance_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            balance_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>string Balance = 6;</code>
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
         * <code>string Balance = 6;</code>
         */
        public Builder clearBalance() {
          
          balance_ = getDefaultInstance().getBalance();
          onChanged();
          return this;
        }
        /**
         * <code>string Balance = 6;</code>
         */
        public Builder setBalanceBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          
          balance_ = value;
          onChanged();
          return this;
        }

        private Object turnoverRate_ = "";
        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>string TurnoverRate = 7;</code>
         */
        public String getTurnoverRate() {
          Object ref = turnoverRate_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            turnoverRate_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>string TurnoverRate = 7;</code>
         */
        public com.google.protobuf.ByteString
            getTurnoverRateBytes() {
          Object ref = turnoverRate_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            turnoverRate_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>string TurnoverRate = 7;</code>
         */
        public Builder setTurnoverRate(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  
          turnoverRate_ = value;
          onChanged();
          return this;
        }
        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>string TurnoverRate = 7;</code>
         */
        public Builder clearTurnoverRate() {
          
          turnoverRate_ = getDefaultInstance().getTurnoverRate();
          onChanged();
          return this;
        }
        /**
         * <pre>
         * 换手率
         * </pre>
         *
         * <code>string TurnoverRate = 7;</code>
         */
        public Builder setTurnoverRateBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          
          turnoverRate_ = value;
          onChanged();
          return this;
        }

        /**
         * Signed value; only exactly 0 is left out when writing.
         */
        private long timestamp_ ;
        public long getTimestamp() {
          return timestamp_;
        }
        /**
         * Any long, negative values included, is kept as given.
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

        private Object factorA_ = "";
        /**
         * <code>string FactorA = 9;</code>
         */
        public String getFactorA() {
          Object ref = factorA_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            factorA_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string FactorA = 9;</code>
         */
        public com.google.protobuf.ByteString
            getFactorABytes() {
          Object ref = factorA_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            factorA_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>string FactorA = 9;</code>
         */
        public Builder setFactorA(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  
          factorA_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>string FactorA = 9;</code>
         */
        public Builder clearFactorA() {
          
          factorA_ = getDefaultInstance().getFactorA();
          onChanged();
          return this;
        }
        /**
         * <code>string FactorA = 9;</code>
         */
        public Builder setFactorABytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          
          factorA_ = value;
          onChanged();
          return this;
        }

        private Object factorB_ = "";
        /**
         * <code>string FactorB = 10;</code>
         */
        public String getFactorB() {
          Object ref = factorB_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            factorB_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string FactorB = 10;</code>
         */
        public com.google.protobuf.ByteString
            getFactorBBytes() {
          Object ref = factorB_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            factorB_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>string FactorB = 10;</code>
         */
        public Builder setFactorB(
            String value) {
          if (value == null) {
    throw new NullPointerException();
  }
  
          factorB_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>string FactorB = 10;</code>
         */
        public Builder clearFactorB() {
          
          factorB_ = getDefaultInstance().getFactorB();
          onChanged();
          return this;
        }
        /**
         * <code>string FactorB = 10;</code>
         */
        public Builder setFactorBBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          
          factorB_ = value;
          onChanged();
          return this;
        }

        private Object prevClose_ = "";
        /**
         * <pre>
         * 昨收价
         * </pre>
         *
         * <code>string PrevClose = 11;</code>
         */
        public String getPrevClose() {
          Object ref = prevClose_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            prevClose_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <pre>
         * 昨收价
         * </pre>
         *
         * <code>string PrevClose = 11;</code>
         */
        public com.google.protobuf.ByteString
            getPrevCloseBytes() {
          Object ref = prevClose_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            prevClose_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <pre>
         * 昨收价
         * </pre>
         *
         * <code>string PrevClose = 11;</code>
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
         * <pre>
         * 昨收价
         * </pre>
         *
         * <code>string PrevClose = 11;</code>
         */
        public Builder clearPrevClose() {
          
          prevClose_ = getDefaultInstance().getPrevClose();
          onChanged();
          return this;
        }
        /**
         * <pre>
         * 昨收价
         * </pre>
         *
         * <code>string PrevClose = 11;</code>
         */
        public Builder setPrevCloseBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  checkByteStringIsUtf8(value);
          
          prevClose_ = value;
          onChanged();
          return this;
        }
        /**
         * The proto3 variant of setUnknownFields is used for this message type.
         */
        @Override
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.setUnknownFieldsProto3(unknownFields);
        }

        /**
         * Combines the given unknown fields with the ones already held.
         */
        @Override
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:lb.quote.gateway.KlineResponse.Kline)
      }

      // @@protoc_insertion_point(class_scope:lb.quote.gateway.KlineResponse.Kline)
      private static final lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline DEFAULT_INSTANCE;
      static {
        // Built with the all-default constructor; newBuilder, toBuilder and mergeFrom compare
        // against this exact instance by identity.
        DEFAULT_INSTANCE = new lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline();
      }

      public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Parser shared by every parseFrom overload and by KlineResponse, which reads each nested
       * element through it.
       */
      private static final Parser<Kline>
          PARSER = new com.google.protobuf.AbstractParser<Kline>() {
        @Override
        public Kline parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          // Every parse produces a new Kline through the stream constructor, so parsed messages
          // never share state with DEFAULT_INSTANCE.
          return new Kline(input, extensionRegistry);
        }
      };

      /**
       * Exposes the parser so the enclosing KlineResponse can call readMessage with it for each
       * element.
       */
      public static Parser<Kline> parser() {
        return PARSER;
      }

      @Override
      public Parser<Kline> getParserForType() {
        return PARSER;
      }

      @Override
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Field number 1; elements go on the wire as tag 10 with a length prefix.
     */
    public static final int KLINES_FIELD_NUMBER = 1;
    /**
     * Always an immutable list after construction: the shared empty list, a list frozen by the
     * parser, or one handed over by Builder.buildPartial.
     */
    private List<lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline> klines_;
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    public List<lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline> getKlinesList() {
      // Returns the internal list itself, not a copy; it is unmodifiable, so callers cannot change
      // the message through it.
      return klines_;
    }
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    public List<? extends lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder>
        getKlinesOrBuilderList() {
      // Returns the same list, since Kline implements KlineOrBuilder.
      return klines_;
    }
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    public int getKlinesCount() {
      return klines_.size();
    }
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline getKlines(int index) {
      // An index outside 0..getKlinesCount()-1 throws IndexOutOfBoundsException from the list.
      return klines_.get(index);
    }
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder getKlinesOrBuilder(
        int index) {
      return klines_.get(index);
    }

    /**
     * No required fields exist here or in Kline, so this memo only ever becomes 1.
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
     * Writes each element with tag 10 and its length prefix, in list order, then the unknown
     * fields; an empty list writes no element bytes.
     */
    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      for (int i = 0; i < klines_.size(); i++) {
        // writeMessage writes the tag, the element's getSerializedSize as a varint, and then the
        // element, so each element's cached size is reused here.
        output.writeMessage(1, klines_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Size is cached after the first call, like Kline's; it must count elements in the same way
     * writeTo writes them.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < klines_.size(); i++) {
        // Each element costs its own size plus a length varint plus one tag byte: a Kline of 6
        // bytes adds 1 + 1 + 6 = 8.
        size += CodedOutputStream
          .computeMessageSize(1, klines_.get(i));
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
      if (!(obj instanceof lb.quote.gateway.KlineResponseOuterClass.KlineResponse)) {
        return super.equals(obj);
      }
      lb.quote.gateway.KlineResponseOuterClass.KlineResponse other = (lb.quote.gateway.KlineResponseOuterClass.KlineResponse) obj;

      // List equality is element-wise and depends on order, so the same Klines in a different
      // order are not equal.
      if (!getKlinesList()
          .equals(other.getKlinesList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A hash of 0 counts as not computed and is recomputed on each call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      // An empty list adds nothing, so the hash of an empty response depends only on the
      // descriptor and the unknown fields.
      if (getKlinesCount() > 0) {
        hash = (37 * hash) + KLINES_FIELD_NUMBER;
        hash = (53 * hash) + getKlinesList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parse overloads behave as Kline's do: in-memory input reports errors as
     * InvalidProtocolBufferException, and stream input as IOException.
     */
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads one length-prefixed response; returns null at a clean end of stream.
     */
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, so the builder begins with an empty list.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's elements, adopting its list without copying when the new builder is
     * empty.
     */
    public static Builder newBuilder(lb.quote.gateway.KlineResponseOuterClass.KlineResponse prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance yields a bare Builder; any other instance is merged into one.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Gives the builder a parent link so that changes to this nested builder reach the enclosing
     * builder.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code lb.quote.gateway.KlineResponse}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:lb.quote.gateway.KlineResponse)
        lb.quote.gateway.KlineResponseOuterClass.KlineResponseOrBuilder {
      /**
       * Same descriptor as KlineResponse.getDescriptor, reachable from the builder class.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(
                lb.quote.gateway.KlineResponseOuterClass.KlineResponse.class, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Builder.class);
      }

      // Construct using lb.quote.gateway.KlineResponseOuterClass.KlineResponse.newBuilder()
      private Builder() {
        // When the library flag alwaysUseFieldBuilders is on, the repeated field starts in
        // field-builder mode right away.
        maybeForceBuilderInitialization();
      }

      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * Forces the RepeatedFieldBuilderV3 path only when the library flag is set; otherwise the
       * builder stays in plain list mode until a nested builder is requested.
       */
      private void maybeForceBuilderInitialization() {
        if (alwaysUseFieldBuilders) {
          getKlinesFieldBuilder();
        }
      }
      /**
       * Empties the field in whichever storage mode is active; super.clear also drops unknown
       * fields.
       */
      @Override
      public Builder clear() {
        super.clear();
        if (klinesBuilder_ == null) {
          klines_ = Collections.emptyList();
          // Back to the shared empty list, so ownership bit 0 is cleared and the next add makes a
          // fresh ArrayList.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          // In field-builder mode the RepeatedFieldBuilderV3 clears its own elements and builders.
          klinesBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return KlineResponseOuterClass.internal_static_lb_quote_gateway_KlineResponse_descriptor;
      }

      @Override
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse getDefaultInstanceForType() {
        return lb.quote.gateway.KlineResponseOuterClass.KlineResponse.getDefaultInstance();
      }

      /**
       * No required fields exist, so this never throws and matches buildPartial.
       */
      @Override
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse build() {
        lb.quote.gateway.KlineResponseOuterClass.KlineResponse result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Builds the message from the current elements in either mode; in list mode the builder
       * keeps a reference to the same frozen list.
       */
      @Override
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse buildPartial() {
        lb.quote.gateway.KlineResponseOuterClass.KlineResponse result = new lb.quote.gateway.KlineResponseOuterClass.KlineResponse(this);
        int from_bitField0_ = bitField0_;
        if (klinesBuilder_ == null) {
          // Bit 0 set means the builder owns a mutable ArrayList that must be frozen before the
          // message can share it.
          if (((bitField0_ & 0x00000001) != 0)) {
            // Wraps the list as unmodifiable so the built message cannot be changed through this
            // builder's reference.
            klines_ = Collections.unmodifiableList(klines_);
            // Clearing ownership makes the next mutation copy the list first, leaving the built
            // message's elements untouched.
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.klines_ = klines_;
        } else {
          // The field builder builds every nested Kline builder and returns an immutable list of
          // the results.
          result.klines_ = klinesBuilder_.build();
        }
        // Marks the builder clean so later edits notify a parent again.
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
       * A KlineResponse argument takes the typed path; other messages use the superclass's
       * descriptor-based merge.
       */
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof lb.quote.gateway.KlineResponseOuterClass.KlineResponse) {
          return mergeFrom((lb.quote.gateway.KlineResponseOuterClass.KlineResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends other's elements after this builder's own; for example 2 elements here plus 3 in
       * other gives 5, with this builder's first.
       */
      public Builder mergeFrom(lb.quote.gateway.KlineResponseOuterClass.KlineResponse other) {
        // Merging the default instance is a no-op; no change is signalled.
        if (other == lb.quote.gateway.KlineResponseOuterClass.KlineResponse.getDefaultInstance()) return this;
        if (klinesBuilder_ == null) {
          if (!other.klines_.isEmpty()) {
            // With no elements of its own, the builder adopts other's immutable list without
            // copying it.
            if (klines_.isEmpty()) {
              klines_ = other.klines_;
              // The adopted list belongs to other, so ownership is cleared and the next edit
              // copies it.
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              // Copies the current list if it is not yet owned, then appends all of other's
              // elements.
              ensureKlinesIsMutable();
              klines_.addAll(other.klines_);
            }
            onChanged();
          }
        } else {
          if (!other.klines_.isEmpty()) {
            // An empty field builder is discarded and other's list adopted directly, which saves
            // wrapping each element.
            if (klinesBuilder_.isEmpty()) {
              klinesBuilder_.dispose();
              klinesBuilder_ = null;
              klines_ = other.klines_;
              bitField0_ = (bitField0_ & ~0x00000001);
              // The field builder is recreated around the adopted list only when
              // alwaysUseFieldBuilders is set; otherwise the builder returns to list mode.
              klinesBuilder_ =
                alwaysUseFieldBuilders ?
                  getKlinesFieldBuilder() : null;
            } else {
              // A non-empty field builder appends other's elements as messages after its current
              // ones.
              klinesBuilder_.addAllMessages(other.klines_);
            }
          }
        }
        // Unknown fields from other are added to this builder's set.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a response from the stream and merges it; on a parse error the elements read so far
       * are merged before the exception propagates.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        lb.quote.gateway.KlineResponseOuterClass.KlineResponse parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (lb.quote.gateway.KlineResponseOuterClass.KlineResponse) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Only bit 0 is used: it is set when klines_ is an ArrayList owned by this builder, and
       * clear when klines_ may be shared.
       */
      private int bitField0_;

      /**
       * Starts as the shared immutable empty list and becomes null once getKlinesFieldBuilder
       * takes over storage.
       */
      private List<lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline> klines_ =
        Collections.emptyList();
      /**
       * Copy-on-write step: before any change in list mode, an unowned list is copied into a new
       * ArrayList and bit 0 is set.
       */
      private void ensureKlinesIsMutable() {
        if (!((bitField0_ & 0x00000001) != 0)) {
          // The copy keeps the existing elements in order, so a list shared with a built message
          // or with another response stays unchanged.
          klines_ = new ArrayList<lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline>(klines_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Null in plain list mode; once created it holds the elements and any nested builders, and
       * every accessor then goes through it.
       */
      private RepeatedFieldBuilderV3<
          lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder> klinesBuilder_;

      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public List<lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline> getKlinesList() {
        // Returns a read-only view of whichever list klines_ holds right now: later edits to an
        // owned list show through it, but an edit that first copies an unowned list leaves the
        // view on the old one.
        if (klinesBuilder_ == null) {
          return Collections.unmodifiableList(klines_);
        } else {
          return klinesBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public int getKlinesCount() {
        // Reads the count from whichever storage mode is active.
        if (klinesBuilder_ == null) {
          return klines_.size();
        } else {
          return klinesBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline getKlines(int index) {
        if (klinesBuilder_ == null) {
          return klines_.get(index);
        } else {
          return klinesBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder setKlines(
          int index, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline value) {
        // Replaces the element at index; an index outside the current range throws from the list
        // or from the field builder.
        if (klinesBuilder_ == null) {
          // Null elements are rejected here in list mode.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlinesIsMutable();
          klines_.set(index, value);
          onChanged();
        } else {
          klinesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder setKlines(
          int index, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder builderForValue) {
        // Builds builderForValue at once, so later changes to that builder do not reach the stored
        // element.
        if (klinesBuilder_ == null) {
          ensureKlinesIsMutable();
          klines_.set(index, builderForValue.build());
          onChanged();
        } else {
          klinesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder addKlines(lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline value) {
        // Appends at the end; in list mode the list is first made owned and mutable.
        if (klinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlinesIsMutable();
          klines_.add(value);
          onChanged();
        } else {
          klinesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder addKlines(
          int index, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline value) {
        // Inserts at index and shifts the later elements; index may equal the current count to
        // append.
        if (klinesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureKlinesIsMutable();
          klines_.add(index, value);
          onChanged();
        } else {
          klinesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder addKlines(
          lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder builderForValue) {
        // Stores a snapshot built from the builder, not the builder itself.
        if (klinesBuilder_ == null) {
          ensureKlinesIsMutable();
          klines_.add(builderForValue.build());
          onChanged();
        } else {
          klinesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder addKlines(
          int index, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder builderForValue) {
        if (klinesBuilder_ == null) {
          ensureKlinesIsMutable();
          klines_.add(index, builderForValue.build());
          onChanged();
        } else {
          klinesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder addAllKlines(
          Iterable<? extends lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline> values) {
        // Adds every element of values in iteration order after the existing ones.
        if (klinesBuilder_ == null) {
          ensureKlinesIsMutable();
          // The library helper copies values into the owned list.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, klines_);
          onChanged();
        } else {
          klinesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder clearKlines() {
        // Drops all elements in either mode; in list mode the shared empty list comes back and
        // ownership is cleared.
        if (klinesBuilder_ == null) {
          klines_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          klinesBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public Builder removeKlines(int index) {
        // Removes one element and shifts the later ones; an invalid index throws.
        if (klinesBuilder_ == null) {
          ensureKlinesIsMutable();
          klines_.remove(index);
          onChanged();
        } else {
          klinesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder getKlinesBuilder(
          int index) {
        // Asking for a nested builder switches the storage to field-builder mode for the rest of
        // this builder's life; edits through the returned builder show up when the outer builder
        // is built.
        return getKlinesFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder getKlinesOrBuilder(
          int index) {
        // In list mode the stored Kline is returned; in field-builder mode the element may be a
        // live Kline.Builder.
        if (klinesBuilder_ == null) {
          return klines_.get(index);  } else {
          return klinesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public List<? extends lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder>
           getKlinesOrBuilderList() {
        // The field-builder list can mix built messages and live builders; list mode returns a
        // read-only view.
        if (klinesBuilder_ != null) {
          return klinesBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(klines_);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder addKlinesBuilder() {
        // Appends a builder holding the default Kline and returns it for editing in place; this
        // also switches to field-builder mode.
        return getKlinesFieldBuilder().addBuilder(
            lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder addKlinesBuilder(
          int index) {
        // Like addKlinesBuilder() but inserts at index, shifting the later elements.
        return getKlinesFieldBuilder().addBuilder(
            index, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
       */
      public List<lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder>
           getKlinesBuilderList() {
        // Returns the nested builders for all elements, creating them as needed, which forces
        // field-builder mode.
        return getKlinesFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder on first use and moves storage into it; after that klines_ is no
       * longer read.
       */
      private RepeatedFieldBuilderV3<
          lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder>
          getKlinesFieldBuilder() {
        if (klinesBuilder_ == null) {
          // The current list and its ownership bit are handed over, so an unowned list is copied
          // before any change; the parent link and isClean make edits propagate change notices
          // upward.
          klinesBuilder_ = new RepeatedFieldBuilderV3<
              lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline.Builder, lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder>(
                  klines_,
                  ((bitField0_ & 0x00000001) != 0),
                  getParentForChildren(),
                  isClean());
          // Nulling klines_ marks the switch: from now on every accessor takes the klinesBuilder_
          // branch.
          klines_ = null;
        }
        return klinesBuilder_;
      }
      /**
       * Replaces the unknown fields using the proto3 variant.
       */
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      /**
       * Combines the given unknown fields with the ones already held.
       */
      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }


      // @@protoc_insertion_point(builder_scope:lb.quote.gateway.KlineResponse)
    }

    // @@protoc_insertion_point(class_scope:lb.quote.gateway.KlineResponse)
    private static final lb.quote.gateway.KlineResponseOuterClass.KlineResponse DEFAULT_INSTANCE;
    static {
      // An empty response used as the default; builder methods compare against it by identity to
      // skip needless work.
      DEFAULT_INSTANCE = new lb.quote.gateway.KlineResponseOuterClass.KlineResponse();
    }

    public static lb.quote.gateway.KlineResponseOuterClass.KlineResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Parser shared by all KlineResponse parseFrom overloads and by Builder.mergeFrom.
     */
    private static final Parser<KlineResponse>
        PARSER = new com.google.protobuf.AbstractParser<KlineResponse>() {
      @Override
      public KlineResponse parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Each parse creates a fresh message through the stream constructor, which also parses the
        // nested Klines.
        return new KlineResponse(input, extensionRegistry);
      }
    };

    /**
     * Exposes the parser for callers that parse KlineResponse values from their own streams.
     */
    public static Parser<KlineResponse> parser() {
      return PARSER;
    }

    @Override
    public Parser<KlineResponse> getParserForType() {
      return PARSER;
    }

    @Override
    public lb.quote.gateway.KlineResponseOuterClass.KlineResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Read-only interface shared by Kline and Kline.Builder, so code that only reads fields can
     * accept either one.
     */
    public interface KlineOrBuilder extends
        // @@protoc_insertion_point(interface_extends:lb.quote.gateway.KlineResponse.Kline)
        MessageOrBuilder {

      /**
       * 收盘价
       * </pre>
       *
       * <code>string Close = 1;</code>
       */
      String getClose();
      /**
       * 收盘价
       * </pre>
       *
       * <code>string Close = 1;</code>
       */
      com.google.protobuf.ByteString
          getCloseBytes();

      /**
       * 开盘价
       * </pre>
       *
       * <code>string Open = 2;</code>
       */
      String getOpen();
      /**
       * 开盘价
       * </pre>
       *
       * <code>string Open = 2;</code>
       */
      com.google.protobuf.ByteString
          getOpenBytes();

      /**
       * 最低价
       * </pre>
       *
       * <code>string Low = 3;</code>
       */
      String getLow();
      /**
       * 最低价
       * </pre>
       *
       * <code>string Low = 3;</code>
       */
      com.google.protobuf.ByteString
          getLowBytes();

      /**
       * 最高价
       * </pre>
       *
       * <code>string High = 4;</code>
       */
      String getHigh();
      /**
       * 最高价
       * </pre>
       *
       * <code>string High = 4;</code>
       */
      com.google.protobuf.ByteString
          getHighBytes();

      /**
       * Holds an unsigned 64-bit value in a signed long; values of 2^63 and above come back
       * negative.
       */
      long getAmount();

      /**
       * <code>string Balance = 6;</code>
       */
      String getBalance();
      /**
       * <code>string Balance = 6;</code>
       */
      com.google.protobuf.ByteString
          getBalanceBytes();

      /**
       * <pre>
       * 换手率
       * </pre>
       *
       * <code>string TurnoverRate = 7;</code>
       */
      String getTurnoverRate();
      /**
       * <pre>
       * 换手率
       * </pre>
       *
       * <code>string TurnoverRate = 7;</code>
       */
      com.google.protobuf.ByteString
          getTurnoverRateBytes();

      /**
       * Signed 64-bit value; 0 is the default and is not serialized.
       */
      long getTimestamp();

      /**
       * <code>string FactorA = 9;</code>
       */
      String getFactorA();
      /**
       * <code>string FactorA = 9;</code>
       */
      com.google.protobuf.ByteString
          getFactorABytes();

      /**
       * <code>string FactorB = 10;</code>
       */
      String getFactorB();
      /**
       * <code>string FactorB = 10;</code>
       */
      com.google.protobuf.ByteString
          getFactorBBytes();

      /**
       * <pre>
       * 昨收价
       * </pre>
       *
       * <code>string PrevClose = 11;</code>
       */
      String getPrevClose();
      /**
       * <pre>
       * 昨收价
       * </pre>
       *
       * <code>string PrevClose = 11;</code>
       */
      com.google.protobuf.ByteString
          getPrevCloseBytes();
    }

  }

  /**
   * Read-only interface shared by KlineResponse and its Builder; on a message the list getters
   * return the message's unmodifiable list, and on a builder they reflect its current storage
   * mode.
   */
  public interface KlineResponseOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lb.quote.gateway.KlineResponse)
      MessageOrBuilder {

    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    List<lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline> 
        getKlinesList();
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    lb.quote.gateway.KlineResponseOuterClass.KlineResponse.Kline getKlines(int index);
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    int getKlinesCount();
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    List<? extends lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder> 
        getKlinesOrBuilderList();
    /**
     * <code>repeated .lb.quote.gateway.KlineResponse.Kline Klines = 1;</code>
     */
    lb.quote.gateway.KlineResponseOuterClass.KlineResponse.KlineOrBuilder getKlinesOrBuilder(
        int index);
  }
}
