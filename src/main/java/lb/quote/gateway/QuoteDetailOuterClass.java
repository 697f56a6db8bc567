/*
 * Defines QuoteDetail, a protobuf message of twenty-eight scalar fields: twenty-one text fields,
 * three 32-bit integers, three 64-bit integers and one boolean. The outer class's static block
 * builds the file descriptor and the reflective field table that QuoteDetail and its Builder both
 * read. Bytes come in through the static parseFrom methods, which go through PARSER to a
 * constructor that reads the input tag by tag. A Builder collects values, and buildPartial copies
 * them into a new message through private raw setters. writeTo and getSerializedSize turn a
 * message back into bytes and skip every field that still holds its default.
 */
package lb.quote.gateway;

/**
 * A container only: the private constructor blocks instances, and the statics hold the descriptor
 * objects that QuoteDetail and Builder look up for reflection. The static block must finish before
 * either class can use them.
 */
public final class QuoteDetailOuterClass {
  /**
   * Set only by the assigner callback in the static block and returned by getDescriptor, so it
   * stays null until that callback has run.
   */
  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
  /**
   * Descriptor of the QuoteDetail message, taken as entry 0 of the file's message types. The
   * getDescriptor methods of both QuoteDetail and Builder return this object.
   */
  private static final com.google.protobuf.Descriptors.Descriptor
    internal_static_lb_quote_gateway_QuoteDetail_descriptor;
  /**
   * Maps the descriptor's fields to accessor methods for reflective get and set. The methods are
   * looked up only when ensureFieldAccessorsInitialized first receives the message and builder
   * classes.
   */
  private static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
    internal_static_lb_quote_gateway_QuoteDetail_fieldAccessorTable;
  // Builds the file descriptor, then binds the QuoteDetail descriptor and its field accessors.
  static {
    // The serialized file descriptor, kept as escaped text split across concatenated literals. The
    // field numbers and wire types it declares must agree with the tags used by the parsing switch
    // and by writeTo, because reflection reads this data while those methods use fixed numbers.
    String[] descriptorData = {
      "\n\021QuoteDetail.proto\022\020lb.quote.gateway\"\247\004" +
      "\n\013QuoteDetail\022\022\n\ncounter_id\030\001 \001(\t\022\021\n\tlas" +
      "t_done\030\002 \001(\t\022\014\n\004open\030\003 \001(\t\022\014\n\004high\030\004 \001(\t" +
      "\022\013\n\003low\030\005 \001(\t\022\016\n\006amount\030\006 \001(\t\022\017\n\007balance" +
      "\030\007 \001(\t\022\024\n\014trade_status\030\010 \001(\005\022\023\n\013volume_r" +
      "ate\030\t \001(\t\022\024\n\014market_price\030\n \001(\t\022\021\n\ttimes" +
      "tamp\030\013 \001(\003\022\024\n\014total_amount\030\014 \001(\t\022\025\n\rtota" +
      "l_balance\030\r \001(\t\022\026\n\016preclose_price\030\016 \001(\t\022" +
      "\020\n\010sequence\030\017 \001(\003\022\026\n\016pretrade_close\030\020 \001(" +
      "\t\022\023\n\013market_high\030\021 \001(\t\022\022\n\nmarket_low\030\022 \001" +
      "(\t\022\025\n\rmarket_amount\030\023 \001(\003\022\026\n\016market_bala" +
      "nce\030\024 \001(\t\022\014\n\004rise\030\025 \001(\t\022\014\n\004fall\030\026 \001(\t\022\020\n" +
      "\010flatline\030\027 \001(\t\022\016\n\006inflow\030\030 \001(\t\022\024\n\014updat" +
      "e_kline\030\031 \001(\010\022\021\n\tavg_price\030\032 \001(\t\022\022\n\nsub_" +
      "status\030\033 \001(\005\022\021\n\tquote_src\030\034 \001(\005B\022\n\020lb.qu" +
      "ote.gatewayb\006proto3"
    };
    // Receives the finished file descriptor. Storing it is required because the getDescriptor call
    // right after the build reads that static field. Returning null means no extension registry
    // has to be applied afterwards.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file from the serialized data with an empty dependency array, since the message
    // references no other file, and runs the assigner before returning.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
        }, assigner);
    // Entry 0 is the only message in the file. This cast would fail with NullPointerException if
    // the assigner had not stored the root first.
    internal_static_lb_quote_gateway_QuoteDetail_descriptor =
      (com.google.protobuf.Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
    // The names run in field-number order, from CounterId for field 1 to QuoteSrc for field 28.
    // Each name is joined with prefixes such as get and set to find methods by reflection, so
    // renaming an accessor without changing its entry here breaks reflective access to that field.
    internal_static_lb_quote_gateway_QuoteDetail_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_QuoteDetail_descriptor,
        new java.lang.String[] { "CounterId", "LastDone", "Open", "High", "Low", "Amount", "Balance", "TradeStatus", "VolumeRate", "MarketPrice", "Timestamp", "TotalAmount", "TotalBalance", "PreclosePrice", "Sequence", "PretradeClose", "MarketHigh", "MarketLow", "MarketAmount", "MarketBalance", "Rise", "Fall", "Flatline", "Inflow", "UpdateKline", "AvgPrice", "SubStatus", "QuoteSrc", });
  }

  /**
   * Blocks instances, because every member of the holder is static.
   */
  private QuoteDetailOuterClass() {}

  /**
   * Returns the root that the assigner stored while the class was being initialized.
   */
  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }

  /**
   * The file declares no extensions, so there is nothing to add to the registry.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }

  /**
   * Casts the full registry to the lite type so that both overloads share the one empty body
   * above.
   */
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistry registry) {
    registerAllExtensions(
        (com.google.protobuf.ExtensionRegistryLite) registry);
  }

  /**
   * Holds one quote-detail record whose values are fixed once a constructor or buildPartial
   * returns. Changes go through toBuilder and a new build. Text fields keep either a String or a
   * ByteString, and each is converted and cached when the other form is first asked for.
   */
  public static final class QuoteDetail extends
      com.google.protobuf.GeneratedMessageV3 implements
      QuoteDetailOrBuilder {
  /**
   * Fixed version for Java object serialization of the message.
   */
  private static final long serialVersionUID = 0L;
    /**
     * Called only from Builder.buildPartial. The base class takes the builder's unknown fields,
     * while the text fields stay null until buildPartial fills each one right afterwards through
     * the setRaw helpers.
     */
    private QuoteDetail(com.google.protobuf.GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Sets every field to its protobuf default: empty text, zero for numbers, false for the flag.
     * DEFAULT_INSTANCE is built here, and the parsing constructor calls this first, so any field
     * missing from the input reads back as its default.
     */
    private QuoteDetail() {
      counterId_ = "";
      lastDone_ = "";
      open_ = "";
      high_ = "";
      low_ = "";
      amount_ = "";
      balance_ = "";
      tradeStatus_ = 0;
      volumeRate_ = "";
      marketPrice_ = "";
      timestamp_ = 0L;
      totalAmount_ = "";
      totalBalance_ = "";
      preclosePrice_ = "";
      sequence_ = 0L;
      pretradeClose_ = "";
      marketHigh_ = "";
      marketLow_ = "";
      marketAmount_ = 0L;
      marketBalance_ = "";
      rise_ = "";
      fall_ = "";
      flatline_ = "";
      inflow_ = "";
      updateKline_ = false;
      avgPrice_ = "";
      subStatus_ = 0;
      quoteSrc_ = 0;
    }

    /**
     * Returns the tags the parsing constructor did not recognise, or the builder's set for a built
     * message. writeTo appends this set after the known fields.
     */
    @Override
    public final com.google.protobuf.UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads one message from the stream. Each pass of the loop reads a tag and stores its value in
     * the matching field, so when a tag repeats the last value wins: counter_id sent as "A" and
     * then "B" leaves counterId_ as "B". Fields that never appear keep the defaults set by this().
     */
    private QuoteDetail(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite registry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      this();
      // Rejects a null registry before any byte is consumed.
      if (registry == null) {
        throw new NullPointerException();
      }
      // Collects tags the switch does not know. It is built in the finally block, so the message
      // gets a complete set even when parsing stops early.
      com.google.protobuf.UnknownFieldSet.Builder unknownFields =
          com.google.protobuf.UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag packs the field number and the wire type as number * 8 + type, with type 0 for
          // varints and type 2 for length-delimited text.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Field 1, length-delimited: 1 * 8 + 2 = 10. readStringRequireUtf8 throws
            // InvalidProtocolBufferException on bytes that are not valid UTF-8, and the catch
            // below attaches the partial message.
            case 10: {
              counterId_ = input.readStringRequireUtf8();
              break;
            }
            // Field 2, text: 2 * 8 + 2 = 18. Every text case below follows the same pattern, with
            // the field number times 8 plus 2.
            case 18: {
              lastDone_ = input.readStringRequireUtf8();
              break;
            }
            case 26: {
              open_ = input.readStringRequireUtf8();
              break;
            }
            case 34: {
              high_ = input.readStringRequireUtf8();
              break;
            }
            case 42: {
              low_ = input.readStringRequireUtf8();
              break;
            }
            case 50: {
              amount_ = input.readStringRequireUtf8();
              break;
            }
            case 58: {
              balance_ = input.readStringRequireUtf8();
              break;
            }
            // Field 8, varint: 8 * 8 + 0 = 64. A negative int32 arrives as a ten-byte varint and
            // still reads back as the same int.
            case 64: {

              tradeStatus_ = input.readInt32();
              break;
            }
            case 74: {
              volumeRate_ = input.readStringRequireUtf8();
              break;
            }
            case 82: {
              marketPrice_ = input.readStringRequireUtf8();
              break;
            }
            // Field 11, int64 varint: 11 * 8 = 88.
            case 88: {

              timestamp_ = input.readInt64();
              break;
            }
            case 98: {
              totalAmount_ = input.readStringRequireUtf8();
              break;
            }
            case 106: {
              totalBalance_ = input.readStringRequireUtf8();
              break;
            }
            case 114: {
              preclosePrice_ = input.readStringRequireUtf8();
              break;
            }
            // Field 15, int64 varint: 15 * 8 = 120.
            case 120: {

              sequence_ = input.readInt64();
              break;
            }
            // Field 16 is the first tag above 127: 16 * 8 + 2 = 130, which takes two bytes on the
            // wire. readTag returns the decoded value, so the case still matches 130.
            case 130: {
              pretradeClose_ = input.readStringRequireUtf8();
              break;
            }
            case 138: {
              marketHigh_ = input.readStringRequireUtf8();
              break;
            }
            case 146: {
              marketLow_ = input.readStringRequireUtf8();
              break;
            }
            // Field 19, int64 varint: 19 * 8 = 152.
            case 152: {

              marketAmount_ = input.readInt64();
              break;
            }
            case 162: {
              marketBalance_ = input.readStringRequireUtf8();
              break;
            }
            case 170: {
              rise_ = input.readStringRequireUtf8();
              break;
            }
            case 178: {
              fall_ = input.readStringRequireUtf8();
              break;
            }
            case 186: {
              flatline_ = input.readStringRequireUtf8();
              break;
            }
            case 194: {
              inflow_ = input.readStringRequireUtf8();
              break;
            }
            // Field 25, varint: 25 * 8 = 200. readBool treats any nonzero varint as true.
            case 200: {

              updateKline_ = input.readBool();
              break;
            }
            case 210: {
              avgPrice_ = input.readStringRequireUtf8();
              break;
            }
            // Field 27, varint: 27 * 8 = 216.
            case 216: {

              subStatus_ = input.readInt32();
              break;
            }
            // Field 28, varint: 28 * 8 = 224, the highest tag the switch knows.
            case 224: {

              quoteSrc_ = input.readInt32();
              break;
            }
            // Every other tag lands here. That includes a known field number sent with a different
            // wire type: field 1 sent as a varint gives tag 8, not 10, so counterId_ is left
            // unchanged. The value is kept in unknownFields so that writeTo sends it back out. A
            // false return, which an end-group tag produces, stops the loop.
            default: {
              if (!parseUnknownFieldProto3(
                  input, unknownFields, registry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (com.google.protobuf.InvalidProtocolBufferException e) {
        // Attaches the partly filled message so that a caller such as Builder.mergeFrom can
        // recover the fields read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (java.io.IOException e) {
        // Any other I/O failure is wrapped in the protobuf exception type with the same partial
        // message attached.
        throw new com.google.protobuf.InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs after success and failure alike, so the message never leaves with unknownFields
        // unset.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Static access to the message descriptor held by the outer class.
     */
    public static final com.google.protobuf.Descriptors.Descriptor
        getDescriptor() {
      return QuoteDetailOuterClass.internal_static_lb_quote_gateway_QuoteDetail_descriptor;
    }

    /**
     * Returns the shared table and binds its reflective accessors to QuoteDetail and Builder on
     * the first call.
     */
    @Override
    protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      return QuoteDetailOuterClass.internal_static_lb_quote_gateway_QuoteDetail_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteDetail.class, Builder.class);
    }

    /**
     * hashCode mixes in the field-number constants, and they match the numbers used in the parsing
     * tags and in writeTo.
     */
    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    /**
     * Holds a String or a ByteString and is volatile, so a converted form stored by one thread is
     * seen by others. Both forms carry the same text, so whichever conversion is stored last
     * leaves an equivalent value.
     */
    @SuppressWarnings("serial")
    private volatile Object counterId_;
    /**
     * Returns the String form. If a ByteString is stored, it is decoded as UTF-8 and the String
     * replaces it, so later calls skip the decoding.
     */
    @Override
    public String getCounterId() {
      Object ref = counterId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        counterId_ = s;
        return s;
      }
    }
    /**
     * Returns the UTF-8 bytes. A stored String is encoded once and replaced by the ByteString.
     * writeTo and getSerializedSize call this to test for emptiness, so after the first write the
     * field holds bytes.
     */
    @Override
    public com.google.protobuf.ByteString
        getCounterIdBytes() {
      Object ref = counterId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        counterId_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int LAST_DONE_FIELD_NUMBER = 2;
    /**
     * Text of field 2, read under tag 18 and written only when non-empty. After parsing it holds a
     * String until getLastDoneBytes swaps in bytes.
     */
    @SuppressWarnings("serial")
    private volatile Object lastDone_;
    /**
     * Same lazy conversion as getCounterId: decode once, then keep the String.
     */
    @Override
    public String getLastDone() {
      Object ref = lastDone_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        lastDone_ = s;
        return s;
      }
    }
    /**
     * Encodes once and keeps the bytes. The next getLastDone call decodes them back and stores a
     * String again.
     */
    @Override
    public com.google.protobuf.ByteString
        getLastDoneBytes() {
      Object ref = lastDone_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        lastDone_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int OPEN_FIELD_NUMBER = 3;
    /**
     * Field 3 text, tag 26, using the same String-or-ByteString scheme as counterId_.
     */
    @SuppressWarnings("serial")
    private volatile Object open_;
    @Override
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
    @Override
    public com.google.protobuf.ByteString
        getOpenBytes() {
      Object ref = open_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        open_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int HIGH_FIELD_NUMBER = 4;
    /**
     * Field 4 text, tag 34.
     */
    @SuppressWarnings("serial")
    private volatile Object high_;
    @Override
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
    @Override
    public com.google.protobuf.ByteString
        getHighBytes() {
      Object ref = high_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        high_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int LOW_FIELD_NUMBER = 5;
    /**
     * Field 5 text, tag 42.
     */
    @SuppressWarnings("serial")
    private volatile Object low_;
    @Override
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
    @Override
    public com.google.protobuf.ByteString
        getLowBytes() {
      Object ref = low_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        low_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int AMOUNT_FIELD_NUMBER = 6;
    /**
     * Field 6 text, tag 50. The value is text, not a number, so writeTo tests only emptiness: "0"
     * is written while "" is not.
     */
    @SuppressWarnings("serial")
    private volatile Object amount_;
    @Override
    public String getAmount() {
      Object ref = amount_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        amount_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getAmountBytes() {
      Object ref = amount_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        amount_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int BALANCE_FIELD_NUMBER = 7;
    /**
     * Field 7 text, tag 58.
     */
    @SuppressWarnings("serial")
    private volatile Object balance_;
    @Override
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
    @Override
    public com.google.protobuf.ByteString
        getBalanceBytes() {
      Object ref = balance_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        balance_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * A plain int for field 8, so no form swap happens. It defaults to 0, and writeTo omits 0.
     */
    public static final int TRADE_STATUS_FIELD_NUMBER = 8;
    private int tradeStatus_ = 0;
    /**
     * Returns the stored value directly, with no caching step.
     */
    @Override
    public int getTradeStatus() {
      return tradeStatus_;
    }

    public static final int VOLUME_RATE_FIELD_NUMBER = 9;
    /**
     * Field 9 text, tag 74.
     */
    @SuppressWarnings("serial")
    private volatile Object volumeRate_;
    @Override
    public String getVolumeRate() {
      Object ref = volumeRate_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        volumeRate_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getVolumeRateBytes() {
      Object ref = volumeRate_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        volumeRate_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int MARKET_PRICE_FIELD_NUMBER = 10;
    /**
     * Field 10 text, tag 82. equals compares the text itself, so "1.0" and "1.00" count as
     * different values.
     */
    @SuppressWarnings("serial")
    private volatile Object marketPrice_;
    @Override
    public String getMarketPrice() {
      Object ref = marketPrice_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        marketPrice_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getMarketPriceBytes() {
      Object ref = marketPrice_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        marketPrice_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Field 11, read with readInt64. Zero is the default and is never written.
     */
    public static final int TIMESTAMP_FIELD_NUMBER = 11;
    private long timestamp_ = 0L;
    /**
     * Returns 0 when field 11 was absent from the input.
     */
    @Override
    public long getTimestamp() {
      return timestamp_;
    }

    public static final int TOTAL_AMOUNT_FIELD_NUMBER = 12;
    /**
     * Field 12 text, tag 98.
     */
    @SuppressWarnings("serial")
    private volatile Object totalAmount_;
    @Override
    public String getTotalAmount() {
      Object ref = totalAmount_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        totalAmount_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getTotalAmountBytes() {
      Object ref = totalAmount_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        totalAmount_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int TOTAL_BALANCE_FIELD_NUMBER = 13;
    /**
     * Field 13 text, tag 106.
     */
    @SuppressWarnings("serial")
    private volatile Object totalBalance_;
    @Override
    public String getTotalBalance() {
      Object ref = totalBalance_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        totalBalance_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getTotalBalanceBytes() {
      Object ref = totalBalance_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        totalBalance_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int PRECLOSE_PRICE_FIELD_NUMBER = 14;
    /**
     * Field 14 text, tag 114.
     */
    @SuppressWarnings("serial")
    private volatile Object preclosePrice_;
    @Override
    public String getPreclosePrice() {
      Object ref = preclosePrice_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        preclosePrice_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getPreclosePriceBytes() {
      Object ref = preclosePrice_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        preclosePrice_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Field 15 is a 64-bit integer, read under tag 120.
     */
    public static final int SEQUENCE_FIELD_NUMBER = 15;
    private long sequence_ = 0L;
    /**
     * Returns 0 when the field was absent, because writeTo leaves out a zero sequence.
     */
    @Override
    public long getSequence() {
      return sequence_;
    }

    public static final int PRETRADE_CLOSE_FIELD_NUMBER = 16;
    /**
     * Field 16 text. Its tag 130 is the first that needs two bytes on the wire.
     */
    @SuppressWarnings("serial")
    private volatile Object pretradeClose_;
    @Override
    public String getPretradeClose() {
      Object ref = pretradeClose_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        pretradeClose_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getPretradeCloseBytes() {
      Object ref = pretradeClose_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        pretradeClose_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int MARKET_HIGH_FIELD_NUMBER = 17;
    /**
     * Field 17 text, tag 138.
     */
    @SuppressWarnings("serial")
    private volatile Object marketHigh_;
    @Override
    public String getMarketHigh() {
      Object ref = marketHigh_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        marketHigh_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getMarketHighBytes() {
      Object ref = marketHigh_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        marketHigh_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int MARKET_LOW_FIELD_NUMBER = 18;
    /**
     * Field 18 text, tag 146.
     */
    @SuppressWarnings("serial")
    private volatile Object marketLow_;
    @Override
    public String getMarketLow() {
      Object ref = marketLow_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        marketLow_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getMarketLowBytes() {
      Object ref = marketLow_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        marketLow_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Field 19 is a 64-bit integer under tag 152, unlike the other market_* fields, which are
     * text.
     */
    public static final int MARKET_AMOUNT_FIELD_NUMBER = 19;
    private long marketAmount_ = 0L;
    @Override
    public long getMarketAmount() {
      return marketAmount_;
    }

    public static final int MARKET_BALANCE_FIELD_NUMBER = 20;
    /**
     * Field 20 text, tag 162.
     */
    @SuppressWarnings("serial")
    private volatile Object marketBalance_;
    @Override
    public String getMarketBalance() {
      Object ref = marketBalance_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        marketBalance_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getMarketBalanceBytes() {
      Object ref = marketBalance_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        marketBalance_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int RISE_FIELD_NUMBER = 21;
    /**
     * Field 21 text, tag 170.
     */
    @SuppressWarnings("serial")
    private volatile Object rise_;
    @Override
    public String getRise() {
      Object ref = rise_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        rise_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getRiseBytes() {
      Object ref = rise_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        rise_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int FALL_FIELD_NUMBER = 22;
    /**
     * Field 22 text, tag 178.
     */
    @SuppressWarnings("serial")
    private volatile Object fall_;
    @Override
    public String getFall() {
      Object ref = fall_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        fall_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getFallBytes() {
      Object ref = fall_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        fall_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int FLATLINE_FIELD_NUMBER = 23;
    /**
     * Field 23 text, tag 186.
     */
    @SuppressWarnings("serial")
    private volatile Object flatline_;
    @Override
    public String getFlatline() {
      Object ref = flatline_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        flatline_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getFlatlineBytes() {
      Object ref = flatline_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        flatline_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    public static final int INFLOW_FIELD_NUMBER = 24;
    /**
     * Field 24 text, tag 194.
     */
    @SuppressWarnings("serial")
    private volatile Object inflow_;
    @Override
    public String getInflow() {
      Object ref = inflow_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        inflow_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getInflowBytes() {
      Object ref = inflow_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        inflow_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Field 25, stored as a Java boolean. Only true is written, as tag 200 followed by the value
     * 1.
     */
    public static final int UPDATE_KLINE_FIELD_NUMBER = 25;
    private boolean updateKline_ = false;
    @Override
    public boolean getUpdateKline() {
      return updateKline_;
    }

    public static final int AVG_PRICE_FIELD_NUMBER = 26;
    /**
     * Field 26 text, tag 210.
     */
    @SuppressWarnings("serial")
    private volatile Object avgPrice_;
    @Override
    public String getAvgPrice() {
      Object ref = avgPrice_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        avgPrice_ = s;
        return s;
      }
    }
    @Override
    public com.google.protobuf.ByteString
        getAvgPriceBytes() {
      Object ref = avgPrice_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
        avgPrice_ = b;
        return b;
      }
      return (com.google.protobuf.ByteString) ref;
    }

    /**
     * Field 27, an int32 under tag 216, default 0.
     */
    public static final int SUB_STATUS_FIELD_NUMBER = 27;
    private int subStatus_ = 0;
    @Override
    public int getSubStatus() {
      return subStatus_;
    }

    /**
     * Field 28, an int32 under tag 224, default 0.
     */
    public static final int QUOTE_SRC_FIELD_NUMBER = 28;
    private int quoteSrc_ = 0;
    @Override
    public int getQuoteSrc() {
      return quoteSrc_;
    }

    /**
     * Caches the initialization check: -1 means not yet checked, 1 means initialized and 0 means
     * not initialized.
     */
    private byte memoizedIsInitialized = -1;
    /**
     * The message has no required fields, so the first call records 1 and returns true, and later
     * calls return from the cache.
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
     * Writes the known fields in ascending field-number order and skips every one at its default,
     * so a message with all defaults and no unknown fields writes zero bytes. The getXBytes tests
     * swap any stored String for a ByteString first, so writeString finds bytes ready.
     */
    @Override
    public void writeTo(com.google.protobuf.CodedOutputStream output)
                        throws java.io.IOException {
      // An empty text field is left out entirely, and a reader gets "" back from its default.
      if (!getCounterIdBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 1, counterId_);
      }
      if (!getLastDoneBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 2, lastDone_);
      }
      if (!getOpenBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 3, open_);
      }
      if (!getHighBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 4, high_);
      }
      if (!getLowBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 5, low_);
      }
      if (!getAmountBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 6, amount_);
      }
      if (!getBalanceBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 7, balance_);
      }
      // Integers are written only when nonzero. A tradeStatus of 0 leaves no bytes, and a reader
      // still gets 0 from the default.
      if (tradeStatus_ != 0) {
        output.writeInt32(8, tradeStatus_);
      }
      if (!getVolumeRateBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 9, volumeRate_);
      }
      if (!getMarketPriceBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 10, marketPrice_);
      }
      if (timestamp_ != 0L) {
        output.writeInt64(11, timestamp_);
      }
      if (!getTotalAmountBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 12, totalAmount_);
      }
      if (!getTotalBalanceBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 13, totalBalance_);
      }
      if (!getPreclosePriceBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 14, preclosePrice_);
      }
      if (sequence_ != 0L) {
        output.writeInt64(15, sequence_);
      }
      if (!getPretradeCloseBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 16, pretradeClose_);
      }
      if (!getMarketHighBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 17, marketHigh_);
      }
      if (!getMarketLowBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 18, marketLow_);
      }
      if (marketAmount_ != 0L) {
        output.writeInt64(19, marketAmount_);
      }
      if (!getMarketBalanceBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 20, marketBalance_);
      }
      if (!getRiseBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 21, rise_);
      }
      if (!getFallBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 22, fall_);
      }
      if (!getFlatlineBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 23, flatline_);
      }
      if (!getInflowBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 24, inflow_);
      }
      // Only true is written, because false is the default.
      if (updateKline_) {
        output.writeBool(25, updateKline_);
      }
      if (!getAvgPriceBytes().isEmpty()) {
        com.google.protobuf.GeneratedMessageV3.writeString(output, 26, avgPrice_);
      }
      if (subStatus_ != 0) {
        output.writeInt32(27, subStatus_);
      }
      if (quoteSrc_ != 0) {
        output.writeInt32(28, quoteSrc_);
      }
      // Unknown fields go last, so tags the parser did not recognise are passed through unchanged.
      unknownFields.writeTo(output);
    }

    /**
     * Caches the byte count in memoizedSize. Its conditions must match writeTo field for field,
     * because a length prefix written from this count must equal the bytes writeTo emits.
     */
    @Override
    public int getSerializedSize() {
      // -1 means the size has not been computed yet.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getCounterIdBytes().isEmpty()) {
        // computeStringSize counts the tag, the length varint and the bytes: "abc" in field 1
        // gives 1 + 1 + 3 = 5.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, counterId_);
      }
      if (!getLastDoneBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, lastDone_);
      }
      if (!getOpenBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, open_);
      }
      if (!getHighBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, high_);
      }
      if (!getLowBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, low_);
      }
      if (!getAmountBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(6, amount_);
      }
      if (!getBalanceBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(7, balance_);
      }
      // computeInt32Size sign-extends negative values to ten bytes: tradeStatus -1 costs 1 tag
      // byte + 10 = 11, while 5 costs 1 + 1 = 2.
      if (tradeStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(8, tradeStatus_);
      }
      if (!getVolumeRateBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(9, volumeRate_);
      }
      if (!getMarketPriceBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(10, marketPrice_);
      }
      if (timestamp_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(11, timestamp_);
      }
      if (!getTotalAmountBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(12, totalAmount_);
      }
      if (!getTotalBalanceBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(13, totalBalance_);
      }
      if (!getPreclosePriceBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(14, preclosePrice_);
      }
      if (sequence_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(15, sequence_);
      }
      if (!getPretradeCloseBytes().isEmpty()) {
        // Tags from field 16 onward need two bytes: "abc" in field 16 gives 2 + 1 + 3 = 6.
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(16, pretradeClose_);
      }
      if (!getMarketHighBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(17, marketHigh_);
      }
      if (!getMarketLowBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(18, marketLow_);
      }
      if (marketAmount_ != 0L) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt64Size(19, marketAmount_);
      }
      if (!getMarketBalanceBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(20, marketBalance_);
      }
      if (!getRiseBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(21, rise_);
      }
      if (!getFallBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(22, fall_);
      }
      if (!getFlatlineBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(23, flatline_);
      }
      if (!getInflowBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(24, inflow_);
      }
      // Tag 200 takes two bytes and the value one, so a true flag adds 3.
      if (updateKline_) {
        size += com.google.protobuf.CodedOutputStream
          .computeBoolSize(25, updateKline_);
      }
      if (!getAvgPriceBytes().isEmpty()) {
        size += com.google.protobuf.GeneratedMessageV3.computeStringSize(26, avgPrice_);
      }
      if (subStatus_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(27, subStatus_);
      }
      if (quoteSrc_ != 0) {
        size += com.google.protobuf.CodedOutputStream
          .computeInt32Size(28, quoteSrc_);
      }
      // Adds the encoded size of the unknown fields that writeTo appends last.
      size += unknownFields.getSerializedSize();
      // The cache stays correct because field values do not change after construction. Only their
      // String or ByteString form changes, and that leaves the encoded bytes the same.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares text fields as decoded Strings, so a message holding bytes equals one holding a
     * String with the same text. Numbers and the flag compare by value, and the unknown fields
     * must match too.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      // Objects of another type go to the base class's generic reflective comparison.
      if (!(obj instanceof QuoteDetail)) {
        return super.equals(obj);
      }
      QuoteDetail other = (QuoteDetail) obj;

      // Calling getCounterId on both sides may replace a stored ByteString with its String in each
      // message.
      if (!getCounterId()
          .equals(other.getCounterId())) return false;
      if (!getLastDone()
          .equals(other.getLastDone())) return false;
      if (!getOpen()
          .equals(other.getOpen())) return false;
      if (!getHigh()
          .equals(other.getHigh())) return false;
      if (!getLow()
          .equals(other.getLow())) return false;
      if (!getAmount()
          .equals(other.getAmount())) return false;
      if (!getBalance()
          .equals(other.getBalance())) return false;
      // Integer fields compare with != and need no decoding.
      if (getTradeStatus()
          != other.getTradeStatus()) return false;
      if (!getVolumeRate()
          .equals(other.getVolumeRate())) return false;
      if (!getMarketPrice()
          .equals(other.getMarketPrice())) return false;
      if (getTimestamp()
          != other.getTimestamp()) return false;
      if (!getTotalAmount()
          .equals(other.getTotalAmount())) return false;
      if (!getTotalBalance()
          .equals(other.getTotalBalance())) return false;
      if (!getPreclosePrice()
          .equals(other.getPreclosePrice())) return false;
      if (getSequence()
          != other.getSequence()) return false;
      if (!getPretradeClose()
          .equals(other.getPretradeClose())) return false;
      if (!getMarketHigh()
          .equals(other.getMarketHigh())) return false;
      if (!getMarketLow()
          .equals(other.getMarketLow())) return false;
      if (getMarketAmount()
          != other.getMarketAmount()) return false;
      if (!getMarketBalance()
          .equals(other.getMarketBalance())) return false;
      if (!getRise()
          .equals(other.getRise())) return false;
      if (!getFall()
          .equals(other.getFall())) return false;
      if (!getFlatline()
          .equals(other.getFlatline())) return false;
      if (!getInflow()
          .equals(other.getInflow())) return false;
      if (getUpdateKline()
          != other.getUpdateKline()) return false;
      if (!getAvgPrice()
          .equals(other.getAvgPrice())) return false;
      if (getSubStatus()
          != other.getSubStatus()) return false;
      if (getQuoteSrc()
          != other.getQuoteSrc()) return false;
      // Two messages with the same known fields but different unrecognised tags are not equal.
      return unknownFields.equals(other.unknownFields);
    }

    /**
     * Caches the result in memoizedHashCode, where 0 means not yet computed. Each field adds 37
     * times the running value plus the field number, then 53 times that plus the value's hash.
     */
    @Override
    public int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      // Starting value. The next step gives 37 * 779 = 28823 before the descriptor's hash is
      // added.
      hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
      // Uses String.hashCode of the decoded text, which matches equals comparing decoded Strings.
      hash = (53 * hash) + getCounterId().hashCode();
      hash = (37 * hash) + LAST_DONE_FIELD_NUMBER;
      hash = (53 * hash) + getLastDone().hashCode();
      hash = (37 * hash) + OPEN_FIELD_NUMBER;
      hash = (53 * hash) + getOpen().hashCode();
      hash = (37 * hash) + HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getHigh().hashCode();
      hash = (37 * hash) + LOW_FIELD_NUMBER;
      hash = (53 * hash) + getLow().hashCode();
      hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + getAmount().hashCode();
      hash = (37 * hash) + BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getBalance().hashCode();
      hash = (37 * hash) + TRADE_STATUS_FIELD_NUMBER;
      // int fields add their value directly: a tradeStatus of 3 adds 3 after the multiply by 53.
      hash = (53 * hash) + getTradeStatus();
      hash = (37 * hash) + VOLUME_RATE_FIELD_NUMBER;
      hash = (53 * hash) + getVolumeRate().hashCode();
      hash = (37 * hash) + MARKET_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + getMarketPrice().hashCode();
      hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
      // hashLong folds the 64-bit value into an int before it is mixed in.
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getTimestamp());
      hash = (37 * hash) + TOTAL_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + getTotalAmount().hashCode();
      hash = (37 * hash) + TOTAL_BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getTotalBalance().hashCode();
      hash = (37 * hash) + PRECLOSE_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + getPreclosePrice().hashCode();
      hash = (37 * hash) + SEQUENCE_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getSequence());
      hash = (37 * hash) + PRETRADE_CLOSE_FIELD_NUMBER;
      hash = (53 * hash) + getPretradeClose().hashCode();
      hash = (37 * hash) + MARKET_HIGH_FIELD_NUMBER;
      hash = (53 * hash) + getMarketHigh().hashCode();
      hash = (37 * hash) + MARKET_LOW_FIELD_NUMBER;
      hash = (53 * hash) + getMarketLow().hashCode();
      hash = (37 * hash) + MARKET_AMOUNT_FIELD_NUMBER;
      hash = (53 * hash) + com.google.protobuf.Internal.hashLong(
          getMarketAmount());
      hash = (37 * hash) + MARKET_BALANCE_FIELD_NUMBER;
      hash = (53 * hash) + getMarketBalance().hashCode();
      hash = (37 * hash) + RISE_FIELD_NUMBER;
      hash = (53 * hash) + getRise().hashCode();
      hash = (37 * hash) + FALL_FIELD_NUMBER;
      hash = (53 * hash) + getFall().hashCode();
      hash = (37 * hash) + FLATLINE_FIELD_NUMBER;
      hash = (53 * hash) + getFlatline().hashCode();
      hash = (37 * hash) + INFLOW_FIELD_NUMBER;
      hash = (53 * hash) + getInflow().hashCode();
      hash = (37 * hash) + UPDATE_KLINE_FIELD_NUMBER;
      // hashBoolean maps each flag value to a fixed int.
      hash = (53 * hash) + com.google.protobuf.Internal.hashBoolean(
          getUpdateKline());
      hash = (37 * hash) + AVG_PRICE_FIELD_NUMBER;
      hash = (53 * hash) + getAvgPrice().hashCode();
      hash = (37 * hash) + SUB_STATUS_FIELD_NUMBER;
      hash = (53 * hash) + getSubStatus();
      hash = (37 * hash) + QUOTE_SRC_FIELD_NUMBER;
      hash = (53 * hash) + getQuoteSrc();
      // Unknown fields are mixed in with multiplier 29, because equals compares them as well.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * Parses a whole buffer. The parser throws InvalidProtocolBufferException on malformed or
     * truncated input.
     */
    public static QuoteDetail parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteDetail parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteDetail parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteDetail parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Parses an entire byte array as one message, with no length prefix.
     */
    public static QuoteDetail parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteDetail parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * The stream variants use parseWithIOException, so an I/O error from the stream reaches the
     * caller as a plain IOException and not wrapped.
     */
    public static QuoteDetail parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static QuoteDetail parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix and then exactly that many bytes as one message, so several
     * messages can follow one another in a single stream.
     */
    public static QuoteDetail parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
    }

    public static QuoteDetail parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Reads from an already open CodedInputStream until its end or its current limit, where
     * readTag returns 0.
     */
    public static QuoteDetail parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input);
    }
    public static QuoteDetail parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Returns a new empty Builder for callers that hold only a message reference.
     */
    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * Starts from the default instance, which takes the short path in toBuilder.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the non-default fields of prototype into a new Builder. See mergeFrom(QuoteDetail)
     * for which values are copied.
     */
    public static Builder newBuilder(QuoteDetail prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * The default instance has nothing to copy, so it gets a bare Builder. Any other message is
     * merged in, and a new Builder already holds every default that mergeFrom skips.
     */
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Creates a Builder tied to a parent, which the builder informs of changes through onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Mutable counterpart of QuoteDetail. Setters reject null and invalid UTF-8, every change
     * calls onChanged, and build or buildPartial copies the current values into a new message. The
     * builder keeps its values after a build, so it can produce more messages.
     */
    public static final class Builder extends
        com.google.protobuf.GeneratedMessageV3.Builder<
          Builder> implements
        QuoteDetailOrBuilder {
      /**
       * Returns the same descriptor object as QuoteDetail.getDescriptor.
       */
      public static final com.google.protobuf.Descriptors.Descriptor
          getDescriptor() {
        return QuoteDetailOuterClass.internal_static_lb_quote_gateway_QuoteDetail_descriptor;
      }

      /**
       * Shares the message's table, which binds the accessors for both classes on its first use.
       */
      @Override
      protected com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuoteDetailOuterClass.internal_static_lb_quote_gateway_QuoteDetail_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                QuoteDetail.class, Builder.class);
      }

      // Construct using lb.quote.gateway.QuoteDetailOuterClass.QuoteDetail.newBuilder()
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(
          BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }
      /**
       * The flag check has an empty body, because no field of this message needs a nested builder.
       */
      private void maybeForceBuilderInitialization() {
        if (com.google.protobuf.GeneratedMessageV3.alwaysUseFieldBuilders) {
        }
      }
      /**
       * Resets every field to the same defaults the no-argument QuoteDetail constructor uses. The
       * two lists must stay in step, or a cleared builder would build a message unequal to the
       * default instance.
       */
      @Override
      public Builder clear() {
        // Resets the base builder's state first, including its unknown fields.
        super.clear();
        counterId_ = "";
        lastDone_ = "";
        open_ = "";
        high_ = "";
        low_ = "";
        amount_ = "";
        balance_ = "";
        tradeStatus_ = 0;
        volumeRate_ = "";
        marketPrice_ = "";
        timestamp_ = 0L;
        totalAmount_ = "";
        totalBalance_ = "";
        preclosePrice_ = "";
        sequence_ = 0L;
        pretradeClose_ = "";
        marketHigh_ = "";
        marketLow_ = "";
        marketAmount_ = 0L;
        marketBalance_ = "";
        rise_ = "";
        fall_ = "";
        flatline_ = "";
        inflow_ = "";
        updateKline_ = false;
        avgPrice_ = "";
        subStatus_ = 0;
        quoteSrc_ = 0;
        return this;
      }

      @Override
      public com.google.protobuf.Descriptors.Descriptor
          getDescriptorForType() {
        return QuoteDetailOuterClass.internal_static_lb_quote_gateway_QuoteDetail_descriptor;
      }

      @Override
      public QuoteDetail getDefaultInstanceForType() {
        return QuoteDetail.getDefaultInstance();
      }

      /**
       * Builds and then checks initialization. QuoteDetail's check always passes, so this returns
       * the same as buildPartial.
       */
      @Override
      public QuoteDetail build() {
        QuoteDetail result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies each field into a new message in its stored form, String or ByteString, without
       * converting it. Later setter calls on the builder replace the builder's references and
       * leave the built message unchanged.
       */
      @Override
      public QuoteDetail buildPartial() {
        // Passing this gives the message the builder's unknown fields.
        QuoteDetail result = new QuoteDetail(this);
        // A raw copy: a String stays a String and a ByteString stays bytes.
        QuoteDetail.setRawCounterId(result, counterId_);
        QuoteDetail.setRawLastDone(result, lastDone_);
        QuoteDetail.setRawOpen(result, open_);
        QuoteDetail.setRawHigh(result, high_);
        QuoteDetail.setRawLow(result, low_);
        QuoteDetail.setRawAmount(result, amount_);
        QuoteDetail.setRawBalance(result, balance_);
        QuoteDetail.setRawTradeStatus(result, tradeStatus_);
        QuoteDetail.setRawVolumeRate(result, volumeRate_);
        QuoteDetail.setRawMarketPrice(result, marketPrice_);
        QuoteDetail.setRawTimestamp(result, timestamp_);
        QuoteDetail.setRawTotalAmount(result, totalAmount_);
        QuoteDetail.setRawTotalBalance(result, totalBalance_);
        QuoteDetail.setRawPreclosePrice(result, preclosePrice_);
        QuoteDetail.setRawSequence(result, sequence_);
        QuoteDetail.setRawPretradeClose(result, pretradeClose_);
        QuoteDetail.setRawMarketHigh(result, marketHigh_);
        QuoteDetail.setRawMarketLow(result, marketLow_);
        QuoteDetail.setRawMarketAmount(result, marketAmount_);
        QuoteDetail.setRawMarketBalance(result, marketBalance_);
        QuoteDetail.setRawRise(result, rise_);
        QuoteDetail.setRawFall(result, fall_);
        QuoteDetail.setRawFlatline(result, flatline_);
        QuoteDetail.setRawInflow(result, inflow_);
        QuoteDetail.setRawUpdateKline(result, updateKline_);
        QuoteDetail.setRawAvgPrice(result, avgPrice_);
        QuoteDetail.setRawSubStatus(result, subStatus_);
        QuoteDetail.setRawQuoteSrc(result, quoteSrc_);
        // Records in the base builder that its current state has been built.
        onBuilt();
        return result;
      }

      /**
       * Copies the builder through the base class and returns a Builder holding the same values.
       */
      @Override
      public Builder clone() {
        return super.clone();
      }
      /**
       * The reflective mutators below forward to the base class, which reaches fields through the
       * accessor table. The overrides narrow the return type to Builder for chaining.
       */
      @Override
      public Builder setField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      @Override
      public Builder clearField(
          com.google.protobuf.Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      @Override
      public Builder clearOneof(
          com.google.protobuf.Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      @Override
      public Builder setRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      @Override
      public Builder addRepeatedField(
          com.google.protobuf.Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Replaces the unknown field set through the proto3 form of the base setter.
       */
      @Override
      public final Builder setUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      /**
       * Merges the given set into the builder's existing unknown fields without replacing them.
       */
      @Override
      public final Builder mergeUnknownFields(
          final com.google.protobuf.UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
      /**
       * Takes the typed path for a QuoteDetail. Any other message goes through the base class's
       * reflective field-by-field merge.
       */
      @Override
      public Builder mergeFrom(com.google.protobuf.Message other) {
        if (other instanceof QuoteDetail) {
          return mergeFrom((QuoteDetail)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Copies only the fields of other that differ from their defaults, so a merge can never
       * reset a field: a builder with tradeStatus 3 merged with a message whose tradeStatus is 0
       * keeps 3. Text fields are copied in their raw stored form, with no conversion.
       */
      public Builder mergeFrom(QuoteDetail other) {
        // An identity check against the shared default. It holds only defaults, so the merge
        // returns at once and even onChanged is skipped.
        if (other == QuoteDetail.getDefaultInstance()) return this;
        // getCounterId on other may convert its stored bytes to a String before the raw value is
        // read, so the builder then receives the String.
        if (!other.getCounterId().isEmpty()) {
          counterId_ = QuoteDetail.getRawCounterId(other);
          onChanged();
        }
        if (!other.getLastDone().isEmpty()) {
          lastDone_ = QuoteDetail.getRawLastDone(other);
          onChanged();
        }
        if (!other.getOpen().isEmpty()) {
          open_ = QuoteDetail.getRawOpen(other);
          onChanged();
        }
        if (!other.getHigh().isEmpty()) {
          high_ = QuoteDetail.getRawHigh(other);
          onChanged();
        }
        if (!other.getLow().isEmpty()) {
          low_ = QuoteDetail.getRawLow(other);
          onChanged();
        }
        if (!other.getAmount().isEmpty()) {
          amount_ = QuoteDetail.getRawAmount(other);
          onChanged();
        }
        if (!other.getBalance().isEmpty()) {
          balance_ = QuoteDetail.getRawBalance(other);
          onChanged();
        }
        // Numeric fields go through the public setter, which also calls onChanged.
        if (other.getTradeStatus() != 0) {
          setTradeStatus(other.getTradeStatus());
        }
        if (!other.getVolumeRate().isEmpty()) {
          volumeRate_ = QuoteDetail.getRawVolumeRate(other);
          onChanged();
        }
        if (!other.getMarketPrice().isEmpty()) {
          marketPrice_ = QuoteDetail.getRawMarketPrice(other);
          onChanged();
        }
        if (other.getTimestamp() != 0L) {
          setTimestamp(other.getTimestamp());
        }
        if (!other.getTotalAmount().isEmpty()) {
          totalAmount_ = QuoteDetail.getRawTotalAmount(other);
          onChanged();
        }
        if (!other.getTotalBalance().isEmpty()) {
          totalBalance_ = QuoteDetail.getRawTotalBalance(other);
          onChanged();
        }
        if (!other.getPreclosePrice().isEmpty()) {
          preclosePrice_ = QuoteDetail.getRawPreclosePrice(other);
          onChanged();
        }
        if (other.getSequence() != 0L) {
          setSequence(other.getSequence());
        }
        if (!other.getPretradeClose().isEmpty()) {
          pretradeClose_ = QuoteDetail.getRawPretradeClose(other);
          onChanged();
        }
        if (!other.getMarketHigh().isEmpty()) {
          marketHigh_ = QuoteDetail.getRawMarketHigh(other);
          onChanged();
        }
        if (!other.getMarketLow().isEmpty()) {
          marketLow_ = QuoteDetail.getRawMarketLow(other);
          onChanged();
        }
        if (other.getMarketAmount() != 0L) {
          setMarketAmount(other.getMarketAmount());
        }
        if (!other.getMarketBalance().isEmpty()) {
          marketBalance_ = QuoteDetail.getRawMarketBalance(other);
          onChanged();
        }
        if (!other.getRise().isEmpty()) {
          rise_ = QuoteDetail.getRawRise(other);
          onChanged();
        }
        if (!other.getFall().isEmpty()) {
          fall_ = QuoteDetail.getRawFall(other);
          onChanged();
        }
        if (!other.getFlatline().isEmpty()) {
          flatline_ = QuoteDetail.getRawFlatline(other);
          onChanged();
        }
        if (!other.getInflow().isEmpty()) {
          inflow_ = QuoteDetail.getRawInflow(other);
          onChanged();
        }
        // Only a true flag is copied. A false flag in other leaves this builder's flag as it is.
        if (other.getUpdateKline() != false) {
          setUpdateKline(other.getUpdateKline());
        }
        if (!other.getAvgPrice().isEmpty()) {
          avgPrice_ = QuoteDetail.getRawAvgPrice(other);
          onChanged();
        }
        if (other.getSubStatus() != 0) {
          setSubStatus(other.getSubStatus());
        }
        if (other.getQuoteSrc() != 0) {
          setQuoteSrc(other.getQuoteSrc());
        }
        // Unknown fields from other are merged in, not replaced.
        this.mergeUnknownFields(other.unknownFields);
        // Called even when no field was copied.
        onChanged();
        return this;
      }

      /**
       * No field is required, so a builder is always ready to build.
       */
      @Override
      public final boolean isInitialized() {
        return true;
      }

      /**
       * Parses a complete message from the stream and merges it into this builder. On a parse
       * error the partly read message is still merged in the finally block before the error is
       * rethrown, so the fields read before the failure stay in the builder.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        QuoteDetail parsedMessage = null;
        try {
          // parsePartialFrom runs the QuoteDetail stream constructor.
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
          // The partial message comes from the exception that the stream constructor built with
          // setUnfinishedMessage.
          parsedMessage = (QuoteDetail) e.getUnfinishedMessage();
          // Rethrows the underlying IOException when the protobuf exception wraps one, and the
          // exception itself otherwise.
          throw e.unwrapIOException();
        } finally {
          // Skipped when no message was produced, for example when the error carried no partial
          // message.
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }

      /**
       * Starts as the empty String default. It holds a String after setCounterId, or a ByteString
       * after setCounterIdBytes or a merge of raw bytes.
       */
      private Object counterId_ = "";
      /**
       * Decodes a stored ByteString once and keeps the resulting String.
       */
      @Override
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
       * Encodes a stored String once and keeps the ByteString.
       */
      @Override
      public com.google.protobuf.ByteString
          getCounterIdBytes() {
        Object ref = counterId_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          counterId_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Rejects null with NullPointerException instead of storing it. Any non-null String is kept
       * as given.
       */
      public Builder setCounterId(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        counterId_ = value;
        onChanged();
        return this;
      }
      /**
       * Restores the default instance's value, the empty String.
       */
      public Builder clearCounterId() {
        counterId_ = getDefaultInstance().getCounterId();
        onChanged();
        return this;
      }
      /**
       * checkByteStringIsUtf8 throws IllegalArgumentException for bytes that are not valid UTF-8,
       * so the text getters always receive decodable content.
       */
      public Builder setCounterIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // The check runs before assignment, so a rejected value leaves the old one in place.
        checkByteStringIsUtf8(value);
        counterId_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 2 in the builder, starting as "", with the same String-or-ByteString handling as
       * counterId_.
       */
      private Object lastDone_ = "";
      @Override
      public String getLastDone() {
        Object ref = lastDone_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          lastDone_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getLastDoneBytes() {
        Object ref = lastDone_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          lastDone_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Stores the String as given. An empty String makes writeTo leave field 2 out.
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
       * Validates the bytes as UTF-8 before they replace the current value.
       */
      public Builder setLastDoneBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        lastDone_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 3 in the builder, starting as "".
       */
      private Object open_ = "";
      @Override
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
      @Override
      public com.google.protobuf.ByteString
          getOpenBytes() {
        Object ref = open_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          open_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      /**
       * Null throws NullPointerException. Anything else replaces the value and calls onChanged.
       */
      public Builder setOpen(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        open_ = value;
        onChanged();
        return this;
      }
      public Builder clearOpen() {
        open_ = getDefaultInstance().getOpen();
        onChanged();
        return this;
      }
      /**
       * Invalid UTF-8 throws before the value changes.
       */
      public Builder setOpenBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        open_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 4 in the builder, starting as "".
       */
      private Object high_ = "";
      @Override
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
      @Override
      public com.google.protobuf.ByteString
          getHighBytes() {
        Object ref = high_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          high_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setHigh(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        high_ = value;
        onChanged();
        return this;
      }
      public Builder clearHigh() {
        high_ = getDefaultInstance().getHigh();
        onChanged();
        return this;
      }
      public Builder setHighBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        high_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 5 in the builder, starting as "".
       */
      private Object low_ = "";
      @Override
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
      @Override
      public com.google.protobuf.ByteString
          getLowBytes() {
        Object ref = low_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          low_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setLow(
          String value) {
        if (value == null) { throw new NullPointerException(); }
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
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        low_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 6 in the builder, starting as "".
       */
      private Object amount_ = "";
      @Override
      public String getAmount() {
        Object ref = amount_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          amount_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getAmountBytes() {
        Object ref = amount_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          amount_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAmount(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        amount_ = value;
        onChanged();
        return this;
      }
      public Builder clearAmount() {
        amount_ = getDefaultInstance().getAmount();
        onChanged();
        return this;
      }
      public Builder setAmountBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        amount_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 7 in the builder, starting as "".
       */
      private Object balance_ = "";
      @Override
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
      @Override
      public com.google.protobuf.ByteString
          getBalanceBytes() {
        Object ref = balance_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          balance_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setBalance(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        balance_ = value;
        onChanged();
        return this;
      }
      public Builder clearBalance() {
        balance_ = getDefaultInstance().getBalance();
        onChanged();
        return this;
      }
      public Builder setBalanceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        balance_ = value;
        onChanged();
        return this;
      }

      /**
       * Java's default of 0 matches the protobuf default for field 8.
       */
      private int tradeStatus_ ;
      @Override
      public int getTradeStatus() {
        return tradeStatus_;
      }
      /**
       * Any int is accepted, including negative values, and writeTo omits only 0.
       */
      public Builder setTradeStatus(int value) {

        tradeStatus_ = value;
        onChanged();
        return this;
      }
      /**
       * Resets to 0, the value writeTo leaves out.
       */
      public Builder clearTradeStatus() {

        tradeStatus_ = 0;
        onChanged();
        return this;
      }

      /**
       * Field 9 in the builder, starting as "".
       */
      private Object volumeRate_ = "";
      @Override
      public String getVolumeRate() {
        Object ref = volumeRate_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          volumeRate_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getVolumeRateBytes() {
        Object ref = volumeRate_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          volumeRate_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setVolumeRate(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        volumeRate_ = value;
        onChanged();
        return this;
      }
      public Builder clearVolumeRate() {
        volumeRate_ = getDefaultInstance().getVolumeRate();
        onChanged();
        return this;
      }
      public Builder setVolumeRateBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        volumeRate_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 10 in the builder, starting as "".
       */
      private Object marketPrice_ = "";
      @Override
      public String getMarketPrice() {
        Object ref = marketPrice_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          marketPrice_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getMarketPriceBytes() {
        Object ref = marketPrice_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          marketPrice_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setMarketPrice(
          String value) {
        if (value == null) { throw new NullPointerException(); }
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
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketPrice_ = value;
        onChanged();
        return this;
      }

      /**
       * Starts at 0L, the default that writeTo skips.
       */
      private long timestamp_ ;
      @Override
      public long getTimestamp() {
        return timestamp_;
      }
      /**
       * Any long is accepted. A negative value still costs ten bytes on the wire.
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

      /**
       * Field 12 in the builder, starting as "".
       */
      private Object totalAmount_ = "";
      @Override
      public String getTotalAmount() {
        Object ref = totalAmount_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          totalAmount_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getTotalAmountBytes() {
        Object ref = totalAmount_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          totalAmount_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTotalAmount(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        totalAmount_ = value;
        onChanged();
        return this;
      }
      public Builder clearTotalAmount() {
        totalAmount_ = getDefaultInstance().getTotalAmount();
        onChanged();
        return this;
      }
      public Builder setTotalAmountBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        totalAmount_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 13 in the builder, starting as "".
       */
      private Object totalBalance_ = "";
      @Override
      public String getTotalBalance() {
        Object ref = totalBalance_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          totalBalance_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getTotalBalanceBytes() {
        Object ref = totalBalance_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          totalBalance_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setTotalBalance(
          String value) {
        if (value == null) { throw new NullPointerException(); }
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
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        totalBalance_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 14 in the builder, starting as "".
       */
      private Object preclosePrice_ = "";
      @Override
      public String getPreclosePrice() {
        Object ref = preclosePrice_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          preclosePrice_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getPreclosePriceBytes() {
        Object ref = preclosePrice_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          preclosePrice_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setPreclosePrice(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        preclosePrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearPreclosePrice() {
        preclosePrice_ = getDefaultInstance().getPreclosePrice();
        onChanged();
        return this;
      }
      public Builder setPreclosePriceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        preclosePrice_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 15 in the builder, starting at 0L.
       */
      private long sequence_ ;
      @Override
      public long getSequence() {
        return sequence_;
      }
      /**
       * Stores the value as given, with no range check.
       */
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
       * Field 16 in the builder, starting as "".
       */
      private Object pretradeClose_ = "";
      @Override
      public String getPretradeClose() {
        Object ref = pretradeClose_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          pretradeClose_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getPretradeCloseBytes() {
        Object ref = pretradeClose_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          pretradeClose_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setPretradeClose(
          String value) {
        if (value == null) { throw new NullPointerException(); }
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
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        pretradeClose_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 17 in the builder, starting as "".
       */
      private Object marketHigh_ = "";
      @Override
      public String getMarketHigh() {
        Object ref = marketHigh_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          marketHigh_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getMarketHighBytes() {
        Object ref = marketHigh_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          marketHigh_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setMarketHigh(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        marketHigh_ = value;
        onChanged();
        return this;
      }
      public Builder clearMarketHigh() {
        marketHigh_ = getDefaultInstance().getMarketHigh();
        onChanged();
        return this;
      }
      public Builder setMarketHighBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketHigh_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 18 in the builder, starting as "".
       */
      private Object marketLow_ = "";
      @Override
      public String getMarketLow() {
        Object ref = marketLow_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          marketLow_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getMarketLowBytes() {
        Object ref = marketLow_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          marketLow_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setMarketLow(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        marketLow_ = value;
        onChanged();
        return this;
      }
      public Builder clearMarketLow() {
        marketLow_ = getDefaultInstance().getMarketLow();
        onChanged();
        return this;
      }
      public Builder setMarketLowBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketLow_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 19 in the builder, a long starting at 0L.
       */
      private long marketAmount_ ;
      @Override
      public long getMarketAmount() {
        return marketAmount_;
      }
      /**
       * A value of 0 here is indistinguishable from an unset field once the message is written.
       */
      public Builder setMarketAmount(long value) {

        marketAmount_ = value;
        onChanged();
        return this;
      }
      public Builder clearMarketAmount() {

        marketAmount_ = 0L;
        onChanged();
        return this;
      }

      /**
       * Field 20 in the builder, starting as "".
       */
      private Object marketBalance_ = "";
      @Override
      public String getMarketBalance() {
        Object ref = marketBalance_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          marketBalance_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getMarketBalanceBytes() {
        Object ref = marketBalance_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          marketBalance_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setMarketBalance(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        marketBalance_ = value;
        onChanged();
        return this;
      }
      public Builder clearMarketBalance() {
        marketBalance_ = getDefaultInstance().getMarketBalance();
        onChanged();
        return this;
      }
      public Builder setMarketBalanceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        marketBalance_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 21 in the builder, starting as "".
       */
      private Object rise_ = "";
      @Override
      public String getRise() {
        Object ref = rise_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          rise_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getRiseBytes() {
        Object ref = rise_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          rise_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setRise(
          String value) {
        if (value == null) { throw new NullPointerException(); }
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
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        rise_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 22 in the builder, starting as "".
       */
      private Object fall_ = "";
      @Override
      public String getFall() {
        Object ref = fall_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          fall_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getFallBytes() {
        Object ref = fall_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          fall_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setFall(
          String value) {
        if (value == null) { throw new NullPointerException(); }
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
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        fall_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 23 in the builder, starting as "".
       */
      private Object flatline_ = "";
      @Override
      public String getFlatline() {
        Object ref = flatline_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          flatline_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getFlatlineBytes() {
        Object ref = flatline_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          flatline_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setFlatline(
          String value) {
        if (value == null) { throw new NullPointerException(); }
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
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        flatline_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 24 in the builder, starting as "".
       */
      private Object inflow_ = "";
      @Override
      public String getInflow() {
        Object ref = inflow_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          inflow_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getInflowBytes() {
        Object ref = inflow_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          inflow_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setInflow(
          String value) {
        if (value == null) { throw new NullPointerException(); }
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
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        inflow_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 25 in the builder, starting as false.
       */
      private boolean updateKline_ ;
      @Override
      public boolean getUpdateKline() {
        return updateKline_;
      }
      /**
       * Setting false is the same as clearing, because writeTo writes only true.
       */
      public Builder setUpdateKline(boolean value) {

        updateKline_ = value;
        onChanged();
        return this;
      }
      public Builder clearUpdateKline() {

        updateKline_ = false;
        onChanged();
        return this;
      }

      /**
       * Field 26 in the builder, starting as "".
       */
      private Object avgPrice_ = "";
      @Override
      public String getAvgPrice() {
        Object ref = avgPrice_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          avgPrice_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      @Override
      public com.google.protobuf.ByteString
          getAvgPriceBytes() {
        Object ref = avgPrice_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String) ref);
          avgPrice_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      public Builder setAvgPrice(
          String value) {
        if (value == null) { throw new NullPointerException(); }
        avgPrice_ = value;
        onChanged();
        return this;
      }
      public Builder clearAvgPrice() {
        avgPrice_ = getDefaultInstance().getAvgPrice();
        onChanged();
        return this;
      }
      public Builder setAvgPriceBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        checkByteStringIsUtf8(value);
        avgPrice_ = value;
        onChanged();
        return this;
      }

      /**
       * Field 27 in the builder, starting at 0.
       */
      private int subStatus_ ;
      @Override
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
       * Field 28 in the builder, starting at 0.
       */
      private int quoteSrc_ = 0;
      @Override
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
    }

    /**
     * The raw getters hand the stored Object, String or ByteString, to Builder.mergeFrom without
     * converting it.
     */
    static private Object getRawCounterId(QuoteDetail message) {
      return message.counterId_;
    }

    static private Object getRawLastDone(QuoteDetail message) {
      return message.lastDone_;
    }

    static private Object getRawOpen(QuoteDetail message) {
      return message.open_;
    }

    static private Object getRawHigh(QuoteDetail message) {
      return message.high_;
    }

    static private Object getRawLow(QuoteDetail message) {
      return message.low_;
    }

    static private Object getRawAmount(QuoteDetail message) {
      return message.amount_;
    }

    static private Object getRawBalance(QuoteDetail message) {
      return message.balance_;
    }

    /**
     * Same raw access for field 9. Each text field has one such getter, used only by mergeFrom.
     */
    static private Object getRawVolumeRate(QuoteDetail message) {
      return message.volumeRate_;
    }

    static private Object getRawMarketPrice(QuoteDetail message) {
      return message.marketPrice_;
    }

    static private Object getRawTotalAmount(QuoteDetail message) {
      return message.totalAmount_;
    }

    static private Object getRawTotalBalance(QuoteDetail message) {
      return message.totalBalance_;
    }

    static private Object getRawPreclosePrice(QuoteDetail message) {
      return message.preclosePrice_;
    }

    static private Object getRawPretradeClose(QuoteDetail message) {
      return message.pretradeClose_;
    }

    static private Object getRawMarketHigh(QuoteDetail message) {
      return message.marketHigh_;
    }

    static private Object getRawMarketLow(QuoteDetail message) {
      return message.marketLow_;
    }

    static private Object getRawMarketBalance(QuoteDetail message) {
      return message.marketBalance_;
    }

    static private Object getRawRise(QuoteDetail message) {
      return message.rise_;
    }

    static private Object getRawFall(QuoteDetail message) {
      return message.fall_;
    }

    static private Object getRawFlatline(QuoteDetail message) {
      return message.flatline_;
    }

    static private Object getRawInflow(QuoteDetail message) {
      return message.inflow_;
    }

    static private Object getRawAvgPrice(QuoteDetail message) {
      return message.avgPrice_;
    }

    /**
     * The raw setters let buildPartial write the new message's private fields directly while the
     * message is still being filled.
     */
    static private void setRawCounterId(QuoteDetail buildPartialPayload, Object counterId_) {
      buildPartialPayload.counterId_ = counterId_;
    }

    static private void setRawLastDone(QuoteDetail buildPartialPayload, Object lastDone_) {
      buildPartialPayload.lastDone_ = lastDone_;
    }

    static private void setRawOpen(QuoteDetail buildPartialPayload, Object open_) {
      buildPartialPayload.open_ = open_;
    }

    static private void setRawHigh(QuoteDetail buildPartialPayload, Object high_) {
      buildPartialPayload.high_ = high_;
    }

    static private void setRawLow(QuoteDetail buildPartialPayload, Object low_) {
      buildPartialPayload.low_ = low_;
    }

    static private void setRawAmount(QuoteDetail buildPartialPayload, Object amount_) {
      buildPartialPayload.amount_ = amount_;
    }

    static private void setRawBalance(QuoteDetail buildPartialPayload, Object balance_) {
      buildPartialPayload.balance_ = balance_;
    }

    /**
     * Numeric raw setters copy the value itself.
     */
    static private void setRawTradeStatus(QuoteDetail buildPartialPayload, int tradeStatus_) {
      buildPartialPayload.tradeStatus_ = tradeStatus_;
    }

    static private void setRawVolumeRate(QuoteDetail buildPartialPayload, Object volumeRate_) {
      buildPartialPayload.volumeRate_ = volumeRate_;
    }

    static private void setRawMarketPrice(QuoteDetail buildPartialPayload, Object marketPrice_) {
      buildPartialPayload.marketPrice_ = marketPrice_;
    }

    /**
     * Copies the builder's long into the message's timestamp field.
     */
    static private void setRawTimestamp(QuoteDetail buildPartialPayload, long timestamp_) {
      buildPartialPayload.timestamp_ = timestamp_;
    }

    static private void setRawTotalAmount(QuoteDetail buildPartialPayload, Object totalAmount_) {
      buildPartialPayload.totalAmount_ = totalAmount_;
    }

    static private void setRawTotalBalance(QuoteDetail buildPartialPayload, Object totalBalance_) {
      buildPartialPayload.totalBalance_ = totalBalance_;
    }

    static private void setRawPreclosePrice(QuoteDetail buildPartialPayload, Object preclosePrice_) {
      buildPartialPayload.preclosePrice_ = preclosePrice_;
    }

    static private void setRawSequence(QuoteDetail buildPartialPayload, long sequence_) {
      buildPartialPayload.sequence_ = sequence_;
    }

    static private void setRawPretradeClose(QuoteDetail buildPartialPayload, Object pretradeClose_) {
      buildPartialPayload.pretradeClose_ = pretradeClose_;
    }

    static private void setRawMarketHigh(QuoteDetail buildPartialPayload, Object marketHigh_) {
      buildPartialPayload.marketHigh_ = marketHigh_;
    }

    static private void setRawMarketLow(QuoteDetail buildPartialPayload, Object marketLow_) {
      buildPartialPayload.marketLow_ = marketLow_;
    }

    static private void setRawMarketAmount(QuoteDetail buildPartialPayload, long marketAmount_) {
      buildPartialPayload.marketAmount_ = marketAmount_;
    }

    static private void setRawMarketBalance(QuoteDetail buildPartialPayload, Object marketBalance_) {
      buildPartialPayload.marketBalance_ = marketBalance_;
    }

    static private void setRawRise(QuoteDetail buildPartialPayload, Object rise_) {
      buildPartialPayload.rise_ = rise_;
    }

    static private void setRawFall(QuoteDetail buildPartialPayload, Object fall_) {
      buildPartialPayload.fall_ = fall_;
    }

    static private void setRawFlatline(QuoteDetail buildPartialPayload, Object flatline_) {
      buildPartialPayload.flatline_ = flatline_;
    }

    static private void setRawInflow(QuoteDetail buildPartialPayload, Object inflow_) {
      buildPartialPayload.inflow_ = inflow_;
    }

    /**
     * Copies the flag as is, including false.
     */
    static private void setRawUpdateKline(QuoteDetail buildPartialPayload, boolean updateKline_) {
      buildPartialPayload.updateKline_ = updateKline_;
    }

    static private void setRawAvgPrice(QuoteDetail buildPartialPayload, Object avgPrice_) {
      buildPartialPayload.avgPrice_ = avgPrice_;
    }

    static private void setRawSubStatus(QuoteDetail buildPartialPayload, int subStatus_) {
      buildPartialPayload.subStatus_ = subStatus_;
    }

    static private void setRawQuoteSrc(QuoteDetail buildPartialPayload, int quoteSrc_) {
      buildPartialPayload.quoteSrc_ = quoteSrc_;
    }

    /**
     * The shared empty message, with every field at its default. getDefaultInstance, the short
     * path in toBuilder and the early return in mergeFrom all compare against this one object.
     */
    private static final QuoteDetail DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, which sets every default.
      DEFAULT_INSTANCE = new QuoteDetail();
    }

    /**
     * Returns the same object on every call.
     */
    public static QuoteDetail getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Every parseFrom overload ends here. It builds a new message with the stream-reading
     * constructor.
     */
    private static final com.google.protobuf.Parser<QuoteDetail>
        PARSER = new com.google.protobuf.AbstractParser<QuoteDetail>() {
      @Override
      public QuoteDetail parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        // Each call reads one message. The registry is passed through, and a null registry makes
        // the constructor throw.
        return new QuoteDetail(input, extensionRegistry);
      }
    };

    /**
     * Exposes the shared parser for code that parses messages of this type generically.
     */
    public static com.google.protobuf.Parser<QuoteDetail> parser() {
      return PARSER;
    }

    /**
     * Returns the same parser instance as parser().
     */
    @Override
    public com.google.protobuf.Parser<QuoteDetail> getParserForType() {
      return PARSER;
    }

    /**
     * Returns the shared default, the same object getDefaultInstance gives.
     */
    @Override
    public QuoteDetail getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }


  /**
   * A read-only view shared by QuoteDetail and its Builder, so code can read a quote detail from
   * either a finished message or one still being filled. Each text field has a String getter and a
   * ByteString getter that return the same content.
   */
  public interface QuoteDetailOrBuilder extends
      com.google.protobuf.MessageOrBuilder {

    /**
     * Returns "" when field 1 is unset. The Bytes form returns the same text as UTF-8.
     */
    String getCounterId();
    com.google.protobuf.ByteString
        getCounterIdBytes();

    String getLastDone();
    com.google.protobuf.ByteString
        getLastDoneBytes();

    String getOpen();
    com.google.protobuf.ByteString
        getOpenBytes();

    String getHigh();
    com.google.protobuf.ByteString
        getHighBytes();

    String getLow();
    com.google.protobuf.ByteString
        getLowBytes();

    String getAmount();
    com.google.protobuf.ByteString
        getAmountBytes();

    String getBalance();
    com.google.protobuf.ByteString
        getBalanceBytes();

    /**
     * Field 8, 0 when unset.
     */
    int getTradeStatus();

    String getVolumeRate();
    com.google.protobuf.ByteString
        getVolumeRateBytes();

    String getMarketPrice();
    com.google.protobuf.ByteString
        getMarketPriceBytes();

    /**
     * Field 11, 0 when unset.
     */
    long getTimestamp();

    String getTotalAmount();
    com.google.protobuf.ByteString
        getTotalAmountBytes();

    String getTotalBalance();
    com.google.protobuf.ByteString
        getTotalBalanceBytes();

    String getPreclosePrice();
    com.google.protobuf.ByteString
        getPreclosePriceBytes();

    /**
     * Field 15, 0 when unset.
     */
    long getSequence();

    String getPretradeClose();
    com.google.protobuf.ByteString
        getPretradeCloseBytes();

    String getMarketHigh();
    com.google.protobuf.ByteString
        getMarketHighBytes();

    String getMarketLow();
    com.google.protobuf.ByteString
        getMarketLowBytes();

    /**
     * Field 19, 0 when unset.
     */
    long getMarketAmount();

    String getMarketBalance();
    com.google.protobuf.ByteString
        getMarketBalanceBytes();

    String getRise();
    com.google.protobuf.ByteString
        getRiseBytes();

    String getFall();
    com.google.protobuf.ByteString
        getFallBytes();

    String getFlatline();
    com.google.protobuf.ByteString
        getFlatlineBytes();

    String getInflow();
    com.google.protobuf.ByteString
        getInflowBytes();

    /**
     * Field 25, false when unset.
     */
    boolean getUpdateKline();

    String getAvgPrice();
    com.google.protobuf.ByteString
        getAvgPriceBytes();

    /**
     * Field 27, 0 when unset.
     */
    int getSubStatus();

    /**
     * Field 28, 0 when unset.
     */
    int getQuoteSrc();
  }
}
