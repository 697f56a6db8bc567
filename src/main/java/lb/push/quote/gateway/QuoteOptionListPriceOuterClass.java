/*
 * Defines one message type named QuoteOptionListPrice with eighteen string and numeric fields,
 * plus the runtime descriptor that lets the protobuf library handle it by reflection. The static
 * block builds the file descriptor from serialized bytes, then takes the message descriptor and
 * builds the field accessor table from it; every descriptor-based method of the nested classes
 * depends on that finishing first. The message class decodes itself from a CodedInputStream in its
 * private constructor, writes itself in writeTo and sizes itself in getSerializedSize. The nested
 * Builder holds mutable copies of the same fields and hands them to a new message in buildPartial.
 * A shared read interface lets callers inspect a message or a builder the same way.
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
 * Holds the static descriptor state shared by the nested message and builder classes; the private
 * constructor below means it is only ever used through its static members.
 */
public final class QuoteOptionListPriceOuterClass {
    /**
     * Descriptor of the message type at index 0 of the file, set once in the static block and
     * returned to both the message and the builder through getMessageDescriptor.
     */
    private static final Descriptors.Descriptor internal_static_lb_push_quote_gateway_QuoteOptionListPrice_descriptor;
    /**
     * Reflection table that maps each descriptor field to the getter and setter methods of the
     * message and builder classes; its method binding happens lazily in
     * ensureFieldAccessorsInitialized.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_push_quote_gateway_QuoteOptionListPrice_fieldAccessorTable;
    /**
     * Not final because it is assigned from inside the assigner callback through setDescriptor,
     * not directly by the static block.
     */
    private static Descriptors.FileDescriptor descriptor;

    static {
        // Serialized file descriptor, split across concatenated string literals; the parse loop
        // and writeTo use hard-coded field numbers and tags, so a change to the field layout here
        // must be matched by hand in those methods.
        final String[] descriptorData = {
          "\n\032QuoteOptionListPrice.proto\022\025lb.push.qu" +
          "ote.gateway\"\366\002\n\024QuoteOptionListPrice\022\022\n\n" +
          "counter_id\030\001 \001(\t\022\021\n\tlast_done\030\002 \001(\t\022\024\n\014t" +
          "rade_status\030\003 \001(\005\022\021\n\ttimestamp\030\004 \001(\003\022\020\n\010" +
          "sequence\030\005 \001(\003\022\014\n\004open\030\006 \001(\t\022\014\n\004high\030\007 \001" +
          "(\t\022\013\n\003low\030\010 \001(\t\022\024\n\014total_amount\030\t \001(\004\022\025\n" +
          "\rtotal_balance\030\n \001(\t\022\022\n\nsub_status\030\013 \001(\005" +
          "\022\022\n\nbid_volume\030\014 \001(\004\022\021\n\tbid_price\030\r \001(\t\022" +
          "\022\n\nask_volume\030\016 \001(\004\022\021\n\task_price\030\017 \001(\t\022\025" +
          "\n\ropen_interest\030\020 \001(\003\022\032\n\022implied_volatil" +
          "ity\030\021 \001(\t\022\021\n\tquote_src\030\022 \001(\005B\027\n\025lb.push." +
          "quote.gatewayb\006proto3"
        };
        // Callback that internalBuildGeneratedFileFrom invokes once the FileDescriptor is built;
        // it publishes the root through setDescriptor, and returning null tells the library that
        // no extension registry is needed to re-read the descriptor's options.
        final Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                QuoteOptionListPriceOuterClass.setDescriptor(root);
                return null;
            }
        };
        // Empty, so the descriptor resolves no types from other files.
        final Descriptors.FileDescriptor[] dependencies = new Descriptors.FileDescriptor[]{};
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, dependencies, assigner);
        internal_static_lb_push_quote_gateway_QuoteOptionListPrice_descriptor =
                (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        // Field names in camel case, listed in the same order as the descriptor's fields, because
        // FieldAccessorTable pairs names with fields by position; each name is resolved to methods
        // such as getCounterId and setCounterId on the message and builder.
        final String[] internal_static_lb_push_quote_gateway_QuoteOptionListPrice_fieldAccessorTable_fields =
                {"CounterId", "LastDone", "TradeStatus", "Timestamp", "Sequence", "Open", "High", "Low", "TotalAmount", "TotalBalance", "SubStatus", "BidVolume", "BidPrice", "AskVolume", "AskPrice", "OpenInterest", "ImpliedVolatility", "QuoteSrc"};
        // Creating the table here only stores the names; the lookup of actual methods waits until
        // internalGetFieldAccessorTable first calls ensureFieldAccessorsInitialized.
        internal_static_lb_push_quote_gateway_QuoteOptionListPrice_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_push_quote_gateway_QuoteOptionListPrice_descriptor, internal_static_lb_push_quote_gateway_QuoteOptionListPrice_fieldAccessorTable_fields);
    }

    /**
     * Never instantiated; all members are static.
     */
    private QuoteOptionListPriceOuterClass() {
    }

    /**
     * Package-visible accessor through which the nested message and builder reach the message
     * descriptor without repeating the long static field name.
     */
    static Descriptors.Descriptor getMessageDescriptor() {
        return internal_static_lb_push_quote_gateway_QuoteOptionListPrice_descriptor;
    }

    /**
     * Package-visible accessor for the shared reflection table; both internalGetFieldAccessorTable
     * overrides start from it.
     */
    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return internal_static_lb_push_quote_gateway_QuoteOptionListPrice_fieldAccessorTable;
    }

    /**
     * Called only from the assigner callback during static initialization.
     */
    static void setDescriptor(Descriptors.FileDescriptor v) {
        QuoteOptionListPriceOuterClass.descriptor = v;
    }

    /**
     * Forwards to the lite overload, which has an empty body, so registering adds nothing to the
     * registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Empty because the file registers no extensions.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return QuoteOptionListPriceOuterClass.descriptor;
    }

    /**
     * Read-only view implemented by both the message and its Builder, so code that only reads
     * values can accept either.
     */
    public interface QuoteOptionListPriceOrBuilder extends MessageOrBuilder {
        /**
         * Each string field has two readers: one that returns a decoded String and one that
         * returns the UTF-8 bytes as a ByteString; the implementations cache whichever form was
         * last requested.
         */
        String getCounterId();

        ByteString getCounterIdBytes();

        String getLastDone();

        ByteString getLastDoneBytes();

        /**
         * Signed 32-bit value; zero is the default and is indistinguishable from an absent field.
         */
        int getTradeStatus();

        long getTimestamp();

        long getSequence();

        String getOpen();

        ByteString getOpenBytes();

        String getHigh();

        ByteString getHighBytes();

        String getLow();

        ByteString getLowBytes();

        /**
         * Read from the wire as an unsigned 64-bit value but held in a signed long, so a wire
         * value at or above 2^63 comes back negative in Java.
         */
        long getTotalAmount();

        String getTotalBalance();

        ByteString getTotalBalanceBytes();

        /**
         * Signed 32-bit value, like getTradeStatus.
         */
        int getSubStatus();

        /**
         * Unsigned 64-bit on the wire like getTotalAmount, with the same sign caveat when read
         * into a long.
         */
        long getBidVolume();

        String getBidPrice();

        ByteString getBidPriceBytes();

        long getAskVolume();

        String getAskPrice();

        ByteString getAskPriceBytes();

        /**
         * Signed 64-bit value; zero means absent.
         */
        long getOpenInterest();

        String getImpliedVolatility();

        ByteString getImpliedVolatilityBytes();

        /**
         * Signed 32-bit value with field number 18, the highest in the message.
         */
        int getQuoteSrc();
    }

    /**
     * Immutable message once constructed: apart from the lazily swapped string representations and
     * the memoized size, hash and initialization flags, no field changes after the constructor or
     * buildPartial finishes.
     */
    public static final class QuoteOptionListPrice extends GeneratedMessageV3 implements QuoteOptionListPriceOrBuilder {
        /**
         * Instance with every string empty and every number zero; it is also the identity that
         * toBuilder and mergeFrom compare against to skip work.
         */
        private static final QuoteOptionListPrice DEFAULT_INSTANCE = new QuoteOptionListPrice();
        /**
         * Stateless parser; each parsePartialFrom call builds a fresh message by running the
         * stream constructor, and the inherited parseFrom methods add the initialization check on
         * top.
         */
        private static final Parser<QuoteOptionListPrice> PARSER = new AbstractParser<QuoteOptionListPrice>() {
            public QuoteOptionListPrice parsePartialFrom(CodedInputStream inputCodedInputStream,
                                                         ExtensionRegistryLite inputExtensionRegistry)
                    throws InvalidProtocolBufferException {
                return new QuoteOptionListPrice(inputCodedInputStream, inputExtensionRegistry);
            }
        };
        /**
         * Field numbers are exposed for callers and mixed into hashCode; the parse switch and
         * writeTo use literal numbers and tags, so editing these constants alone does not change
         * the wire format.
         */
        public static final int COUNTER_ID_FIELD_NUMBER = 1;
        public static final int LAST_DONE_FIELD_NUMBER = 2;
        public static final int TRADE_STATUS_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        public static final int SEQUENCE_FIELD_NUMBER = 5;
        public static final int OPEN_FIELD_NUMBER = 6;
        public static final int HIGH_FIELD_NUMBER = 7;
        public static final int LOW_FIELD_NUMBER = 8;
        public static final int TOTAL_AMOUNT_FIELD_NUMBER = 9;
        public static final int TOTAL_BALANCE_FIELD_NUMBER = 10;
        public static final int SUB_STATUS_FIELD_NUMBER = 11;
        public static final int BID_VOLUME_FIELD_NUMBER = 12;
        public static final int BID_PRICE_FIELD_NUMBER = 13;
        public static final int ASK_VOLUME_FIELD_NUMBER = 14;
        public static final int ASK_PRICE_FIELD_NUMBER = 15;
        public static final int OPEN_INTEREST_FIELD_NUMBER = 16;
        public static final int IMPLIED_VOLATILITY_FIELD_NUMBER = 17;
        public static final int QUOTE_SRC_FIELD_NUMBER = 18;
        /**
         * Fixed serialization id for Java serialization of the message class.
         */
        private static final long serialVersionUID = 0L;
        /**
         * Each string field holds either a String or a ByteString; volatile makes a representation
         * swapped in by one thread's getter visible as a whole reference to other threads reading
         * the same message.
         */
        private volatile Object counterId_;
        private volatile Object lastDone_;
        /**
         * Numeric fields are plain, since they are set only in constructors or in buildPartial
         * before the message is handed out.
         */
        private int tradeStatus_;
        private long timestamp_;
        private long sequence_;
        private volatile Object open_;
        private volatile Object high_;
        private volatile Object low_;
        private long totalAmount_;
        private volatile Object totalBalance_;
        private int subStatus_;
        private long bidVolume_;
        private volatile Object bidPrice_;
        private long askVolume_;
        private volatile Object askPrice_;
        private long openInterest_;
        private volatile Object impliedVolatility_;
        private int quoteSrc_;
        /**
         * Memo for isInitialized: -1 means not yet checked and 1 means checked and valid.
         */
        private byte memoizedIsInitialized = -1;

        /**
         * Used by buildPartial; the superclass takes the builder's unknown fields, and
         * buildPartial copies all eighteen fields afterward.
         */
        private QuoteOptionListPrice(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Sets every field to its default; the stream constructor runs this first so that fields
         * missing from the input remain empty or zero.
         */
        private QuoteOptionListPrice() {
            counterId_ = "";
            lastDone_ = "";
            tradeStatus_ = 0;
            timestamp_ = 0L;
            sequence_ = 0L;
            open_ = "";
            high_ = "";
            low_ = "";
            totalAmount_ = 0L;
            totalBalance_ = "";
            subStatus_ = 0;
            bidVolume_ = 0L;
            bidPrice_ = "";
            askVolume_ = 0L;
            askPrice_ = "";
            openInterest_ = 0L;
            impliedVolatility_ = "";
            quoteSrc_ = 0;
        }

        /**
         * Decodes one message from the stream, field by field, until the input ends. The tag is
         * (fieldNumber << 3) | wireType, so each case value below identifies both the field and
         * how its bytes are laid out. A field that appears more than once simply overwrites the
         * earlier value, so the last occurrence wins.
         */
        private QuoteOptionListPrice(CodedInputStream inputCodedInputStream, ExtensionRegistryLite inputExtensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // An explicit null registry is rejected with NullPointerException before any bytes are
            // read.
            if (inputExtensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects fields this code does not recognise, so they survive a parse and write
            // round trip unchanged.
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();

            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 when the input, or the current length limit, is exhausted,
                    // which ends the loop through case 0.
                    int tag = inputCodedInputStream.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // 10 is (1 << 3) | 2, field 1 as a length-delimited string;
                        // readStringRequireUtf8 throws InvalidProtocolBufferException when the
                        // bytes are not valid UTF-8.
                        case 10:
                            counterId_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        case 18:
                            lastDone_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        // 24 is (3 << 3) | 0, field 3 as a varint; if field 3 arrives with a
                        // different wire type, for example tag 26, it misses every case and is
                        // kept as an unknown field instead.
                        case 24:
                            tradeStatus_ = inputCodedInputStream.readInt32();
                            break;
                        case 32:
                            timestamp_ = inputCodedInputStream.readInt64();
                            break;
                        case 40:
                            sequence_ = inputCodedInputStream.readInt64();
                            break;
                        case 50:
                            open_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        case 58:
                            high_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        case 66:
                            low_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        // 72 is (9 << 3) | 0; readUInt64 returns the raw 64 bits, so a wire value
                        // of 2^64 - 1 is stored as -1L.
                        case 72:
                            totalAmount_ = inputCodedInputStream.readUInt64();
                            break;
                        case 82:
                            totalBalance_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        case 88:
                            subStatus_ = inputCodedInputStream.readInt32();
                            break;
                        case 96:
                            bidVolume_ = inputCodedInputStream.readUInt64();
                            break;
                        // 106 is (13 << 3) | 2, field 13 as a length-delimited string.
                        case 106:
                            bidPrice_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        case 112:
                            askVolume_ = inputCodedInputStream.readUInt64();
                            break;
                        case 122:
                            askPrice_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        // 128 is (16 << 3) | 0; from field 16 on, the tag no longer fits in one
                        // byte and takes two varint bytes on the wire.
                        case 128:
                            openInterest_ = inputCodedInputStream.readInt64();
                            break;
                        // 138 is (17 << 3) | 2, a string field.
                        case 138:
                            impliedVolatility_ = inputCodedInputStream.readStringRequireUtf8();
                            break;
                        // 144 is (18 << 3) | 0, a varint field.
                        case 144:
                            quoteSrc_ = inputCodedInputStream.readInt32();
                            break;
                        // Unrecognised tags are stored in the unknown-field builder;
                        // parseUnknownFieldProto3 returns false only for an end-group tag, which
                        // ends this message's loop.
                        default:
                            if (!parseUnknownFieldProto3(inputCodedInputStream, unknownFieldsBuilder, inputExtensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception so a caller such as
                // Builder.mergeFrom can still merge what was decoded before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so callers see a single exception type that
                // still carries the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message gets the unknown
                // fields read so far and a fixed extension state.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Static so callers can reach the type's descriptor without an instance.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return QuoteOptionListPriceOuterClass.getMessageDescriptor();
        }

        public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
        }

        /**
         * Binds the reflection table to this class and its Builder on first use; later calls
         * return the already bound table.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return QuoteOptionListPriceOuterClass.getFieldAccessorTable().ensureFieldAccessorsInitialized(QuoteOptionListPrice.class, QuoteOptionListPrice.Builder.class);
        }

        /**
         * Returns the String form, decoding and caching it if the field currently holds a
         * ByteString; for example, after parsing, the first call replaces the bytes with the
         * decoded String and later calls return it directly.
         */
        public String getCounterId() {
            Object ref = counterId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                counterId_ = s;
                return s;
            }
        }

        /**
         * Encodes the String to UTF-8 once and caches the ByteString; writeTo and
         * getSerializedSize call this first, so a message that is serialized repeatedly encodes
         * each string only once.
         */
        public ByteString getCounterIdBytes() {
            Object ref = counterId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                counterId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same lazy String caching as getCounterId, applied to the field 2 value.
         */
        public String getLastDone() {
            Object ref = lastDone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                lastDone_ = s;
                return s;
            }
        }

        /**
         * Same encode-and-cache step as getCounterIdBytes, so calling both getters in turn keeps
         * switching the stored form.
         */
        public ByteString getLastDoneBytes() {
            Object ref = lastDone_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                lastDone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the stored int directly; zero means the field was absent or explicitly zero.
         */
        public int getTradeStatus() {
            return tradeStatus_;
        }

        /**
         * 64-bit signed value stored as read; no unit conversion happens here.
         */
        public long getTimestamp() {
            return timestamp_;
        }

        public long getSequence() {
            return sequence_;
        }

        /**
         * Decodes and caches the field 6 bytes on first String access.
         */
        public String getOpen() {
            Object ref = open_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                open_ = s;
                return s;
            }
        }

        /**
         * Caches the UTF-8 bytes of field 6 for the writer.
         */
        public ByteString getOpenBytes() {
            Object ref = open_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                open_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * String access for field 7, with the same decode-and-cache step.
         */
        public String getHigh() {
            Object ref = high_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                high_ = s;
                return s;
            }
        }

        /**
         * Byte access for field 7; an empty result means writeTo will skip the field.
         */
        public ByteString getHighBytes() {
            Object ref = high_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                high_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * String access for field 8.
         */
        public String getLow() {
            Object ref = low_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                low_ = s;
                return s;
            }
        }

        /**
         * Byte access for field 8.
         */
        public ByteString getLowBytes() {
            Object ref = low_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                low_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Returns the raw unsigned 64-bit value in a signed long; use Long.toUnsignedString to
         * print values at or above 2^63 correctly.
         */
        public long getTotalAmount() {
            return totalAmount_;
        }

        /**
         * String access for field 10, decoded from bytes on first use.
         */
        public String getTotalBalance() {
            Object ref = totalBalance_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                totalBalance_ = s;
                return s;
            }
        }

        /**
         * Byte access for field 10.
         */
        public ByteString getTotalBalanceBytes() {
            Object ref = totalBalance_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                totalBalance_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getSubStatus() {
            return subStatus_;
        }

        public long getBidVolume() {
            return bidVolume_;
        }

        /**
         * String access for field 13.
         */
        public String getBidPrice() {
            Object ref = bidPrice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                bidPrice_ = s;
                return s;
            }
        }

        /**
         * Byte access for field 13, the form writeTo and getSerializedSize test for emptiness.
         */
        public ByteString getBidPriceBytes() {
            Object ref = bidPrice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                bidPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getAskVolume() {
            return askVolume_;
        }

        /**
         * String access for field 15.
         */
        public String getAskPrice() {
            Object ref = askPrice_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                askPrice_ = s;
                return s;
            }
        }

        /**
         * Byte access for field 15.
         */
        public ByteString getAskPriceBytes() {
            Object ref = askPrice_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                askPrice_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public long getOpenInterest() {
            return openInterest_;
        }

        /**
         * String access for field 17.
         */
        public String getImpliedVolatility() {
            Object ref = impliedVolatility_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                impliedVolatility_ = s;
                return s;
            }
        }

        /**
         * Byte access for field 17.
         */
        public ByteString getImpliedVolatilityBytes() {
            Object ref = impliedVolatility_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8((String) ref);
                impliedVolatility_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public int getQuoteSrc() {
            return quoteSrc_;
        }

        /**
         * The message has no required fields, so the check always ends true; the result is still
         * memoized so repeated calls from parsers and build skip the branch logic.
         */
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
         * Writes fields in ascending field-number order and skips every field at its default, then
         * appends the unknown fields. For example, a message whose only non-default value is
         * tradeStatus 3 writes two bytes: tag 24 and varint 3. The field checks must match
         * getSerializedSize exactly, because callers size the output buffer from that method
         * before calling this one.
         */
        public void writeTo(CodedOutputStream outputCodedOutputStream) throws IOException {
            // Testing through getCounterIdBytes converts the field to a ByteString first, so
            // writeString receives bytes and does not re-encode; an empty string is omitted, not
            // written as a zero-length field.
            if (!getCounterIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 1, counterId_);
            }
            if (!getLastDoneBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 2, lastDone_);
            }
            // A negative int32 is sign-extended to 64 bits on the wire and takes ten bytes of
            // varint after the tag.
            if (tradeStatus_ != 0) {
                outputCodedOutputStream.writeInt32(3, tradeStatus_);
            }
            if (timestamp_ != 0L) {
                outputCodedOutputStream.writeInt64(4, timestamp_);
            }
            if (sequence_ != 0L) {
                outputCodedOutputStream.writeInt64(5, sequence_);
            }
            if (!getOpenBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 6, open_);
            }
            if (!getHighBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 7, high_);
            }
            if (!getLowBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 8, low_);
            }
            // Written as unsigned, so a stored -1L appears on the wire as 2^64 - 1.
            if (totalAmount_ != 0L) {
                outputCodedOutputStream.writeUInt64(9, totalAmount_);
            }
            if (!getTotalBalanceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 10, totalBalance_);
            }
            if (subStatus_ != 0) {
                outputCodedOutputStream.writeInt32(11, subStatus_);
            }
            if (bidVolume_ != 0L) {
                outputCodedOutputStream.writeUInt64(12, bidVolume_);
            }
            if (!getBidPriceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 13, bidPrice_);
            }
            if (askVolume_ != 0L) {
                outputCodedOutputStream.writeUInt64(14, askVolume_);
            }
            if (!getAskPriceBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 15, askPrice_);
            }
            // Field 16 uses a two-byte tag.
            if (openInterest_ != 0L) {
                outputCodedOutputStream.writeInt64(16, openInterest_);
            }
            if (!getImpliedVolatilityBytes().isEmpty()) {
                GeneratedMessageV3.writeString(outputCodedOutputStream, 17, impliedVolatility_);
            }
            if (quoteSrc_ != 0) {
                outputCodedOutputStream.writeInt32(18, quoteSrc_);
            }
            // Unknown fields captured at parse time are written after all known fields.
            unknownFields.writeTo(outputCodedOutputStream);
        }

        /**
         * Computes the exact byte count writeTo will produce, using the same conditions in the
         * same order, and memoizes it in memoizedSize, which starts at -1. Example: with only
         * tradeStatus 3 set, computeInt32Size(3, 3) is one tag byte plus one value byte, so the
         * total is 2. The memo never goes stale because the message's field values do not change
         * after construction.
         */
        public int getSerializedSize() {
            int serializedSize = memoizedSize;
            if (serializedSize != -1) {
                return serializedSize;
            }

            serializedSize = 0;
            // Calls the byte getter rather than the string one, so the cached ByteString is ready
            // for the writeTo that usually follows.
            if (!getCounterIdBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(1, counterId_);
            }
            if (!getLastDoneBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(2, lastDone_);
            }
            // A negative value counts as 11 bytes: one tag byte plus ten value bytes.
            if (tradeStatus_ != 0) {
                serializedSize += CodedOutputStream.computeInt32Size(3, tradeStatus_);
            }
            if (timestamp_ != 0L) {
                serializedSize += CodedOutputStream.computeInt64Size(4, timestamp_);
            }
            if (sequence_ != 0L) {
                serializedSize += CodedOutputStream.computeInt64Size(5, sequence_);
            }
            if (!getOpenBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(6, open_);
            }
            if (!getHighBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(7, high_);
            }
            if (!getLowBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(8, low_);
            }
            if (totalAmount_ != 0L) {
                serializedSize += CodedOutputStream.computeUInt64Size(9, totalAmount_);
            }
            if (!getTotalBalanceBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(10, totalBalance_);
            }
            if (subStatus_ != 0) {
                serializedSize += CodedOutputStream.computeInt32Size(11, subStatus_);
            }
            if (bidVolume_ != 0L) {
                serializedSize += CodedOutputStream.computeUInt64Size(12, bidVolume_);
            }
            if (!getBidPriceBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(13, bidPrice_);
            }
            if (askVolume_ != 0L) {
                serializedSize += CodedOutputStream.computeUInt64Size(14, askVolume_);
            }
            if (!getAskPriceBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(15, askPrice_);
            }
            // Example: openInterest 5 gives computeInt64Size(16, 5) = 2 tag bytes + 1 value byte =
            // 3.
            if (openInterest_ != 0L) {
                serializedSize += CodedOutputStream.computeInt64Size(16, openInterest_);
            }
            if (!getImpliedVolatilityBytes().isEmpty()) {
                serializedSize += GeneratedMessageV3.computeStringSize(17, impliedVolatility_);
            }
            if (quoteSrc_ != 0) {
                serializedSize += CodedOutputStream.computeInt32Size(18, quoteSrc_);
            }
            // Unknown fields add their own encoded size, matching the final write in writeTo.
            serializedSize += unknownFields.getSerializedSize();
            memoizedSize = serializedSize;
            return serializedSize;
        }

        /**
         * Compares field by field through the getters, so two messages are equal even when one
         * holds a field as a String and the other as a ByteString; an object of another type is
         * left to the superclass comparison.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof QuoteOptionListPrice)) {
                return super.equals(obj);
            }
            QuoteOptionListPrice other = (QuoteOptionListPrice) obj;

            // Calling the getters may replace a cached ByteString with a String on either message,
            // a side effect that does not change the value.
            if (!getCounterId().equals(other.getCounterId())) {
                return false;
            }
            if (!getLastDone().equals(other.getLastDone())) {
                return false;
            }
            if (getTradeStatus() != other.getTradeStatus()) {
                return false;
            }
            if (getTimestamp() != other.getTimestamp()) {
                return false;
            }
            if (getSequence() != other.getSequence()) {
                return false;
            }
            if (!getOpen().equals(other.getOpen())) {
                return false;
            }
            if (!getHigh().equals(other.getHigh())) {
                return false;
            }
            if (!getLow().equals(other.getLow())) {
                return false;
            }
            if (getTotalAmount() != other.getTotalAmount()) {
                return false;
            }
            if (!getTotalBalance().equals(other.getTotalBalance())) {
                return false;
            }
            if (getSubStatus() != other.getSubStatus()) {
                return false;
            }
            if (getBidVolume() != other.getBidVolume()) {
                return false;
            }
            if (!getBidPrice().equals(other.getBidPrice())) {
                return false;
            }
            if (getAskVolume() != other.getAskVolume()) {
                return false;
            }
            if (!getAskPrice().equals(other.getAskPrice())) {
                return false;
            }
            if (getOpenInterest() != other.getOpenInterest()) {
                return false;
            }
            if (!getImpliedVolatility().equals(other.getImpliedVolatility())) {
                return false;
            }
            if (getQuoteSrc() != other.getQuoteSrc()) {
                return false;
            }
            // Unknown fields take part in equality, so two messages with identical known fields
            // but different unrecognised extra data are not equal.
            if (!unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        /**
         * Mixes the descriptor, then each field number and value with multipliers 37 and 53, then
         * the unknown fields. A result of 0 is indistinguishable from the not-yet-computed marker
         * in memoizedHashCode, so such a hash is recomputed on every call. Strings hash through
         * the getters, so the result matches equals regardless of stored representation.
         */
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Including the descriptor's hash keeps messages of different types with the same
            // field values from colliding systematically.
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
            hash = (53 * hash) + getCounterId().hashCode();
            hash = (37 * hash) + LAST_DONE_FIELD_NUMBER;
            hash = (53 * hash) + getLastDone().hashCode();
            hash = (37 * hash) + TRADE_STATUS_FIELD_NUMBER;
            hash = (53 * hash) + getTradeStatus();
            hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
            // Internal.hashLong folds a long into an int by XOR-ing its upper and lower 32 bits.
            hash = (53 * hash) + Internal.hashLong(
                    getTimestamp());
            hash = (37 * hash) + SEQUENCE_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getSequence());
            hash = (37 * hash) + OPEN_FIELD_NUMBER;
            hash = (53 * hash) + getOpen().hashCode();
            hash = (37 * hash) + HIGH_FIELD_NUMBER;
            hash = (53 * hash) + getHigh().hashCode();
            hash = (37 * hash) + LOW_FIELD_NUMBER;
            hash = (53 * hash) + getLow().hashCode();
            hash = (37 * hash) + TOTAL_AMOUNT_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getTotalAmount());
            hash = (37 * hash) + TOTAL_BALANCE_FIELD_NUMBER;
            hash = (53 * hash) + getTotalBalance().hashCode();
            hash = (37 * hash) + SUB_STATUS_FIELD_NUMBER;
            hash = (53 * hash) + getSubStatus();
            hash = (37 * hash) + BID_VOLUME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getBidVolume());
            hash = (37 * hash) + BID_PRICE_FIELD_NUMBER;
            hash = (53 * hash) + getBidPrice().hashCode();
            hash = (37 * hash) + ASK_VOLUME_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getAskVolume());
            hash = (37 * hash) + ASK_PRICE_FIELD_NUMBER;
            hash = (53 * hash) + getAskPrice().hashCode();
            hash = (37 * hash) + OPEN_INTEREST_FIELD_NUMBER;
            hash = (53 * hash) + Internal.hashLong(
                    getOpenInterest());
            hash = (37 * hash) + IMPLIED_VOLATILITY_FIELD_NUMBER;
            hash = (53 * hash) + getImpliedVolatility().hashCode();
            hash = (37 * hash) + QUOTE_SRC_FIELD_NUMBER;
            hash = (53 * hash) + getQuoteSrc();
            // Unknown fields are mixed in last, consistent with their role in equals.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Each in-memory parseFrom delegates to PARSER, which decodes with the stream constructor
         * and then checks isInitialized; since that check always passes here, only malformed input
         * raises InvalidProtocolBufferException.
         */
        public static QuoteOptionListPrice parseFrom(ByteBuffer byteBuffer) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer);
        }

        public static QuoteOptionListPrice parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        /**
         * Parses from an immutable ByteString.
         */
        public static QuoteOptionListPrice parseFrom(ByteString byteString) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString);
        }

        public static QuoteOptionListPrice parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(byteString, extensionRegistry);
        }

        /**
         * Parses from a byte array covering the whole message.
         */
        public static QuoteOptionListPrice parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes);
        }

        public static QuoteOptionListPrice parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(bytes, extensionRegistry);
        }

        /**
         * Reads the rest of the stream as a single message; parseWithIOException unwraps I/O
         * failures so they surface as plain IOException instead of a protocol exception.
         */
        public static QuoteOptionListPrice parseFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static QuoteOptionListPrice parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; it returns null if the stream is already at its end before the prefix.
         */
        public static QuoteOptionListPrice parseDelimitedFrom(InputStream inputStream) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static QuoteOptionListPrice parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }

        /**
         * Parses from an existing CodedInputStream, consuming it until its end or current limit.
         */
        public static QuoteOptionListPrice parseFrom(CodedInputStream inputCodedInputStream) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputCodedInputStream);
        }

        public static QuoteOptionListPrice parseFrom(CodedInputStream inputCodedInputStream, ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputCodedInputStream, extensionRegistry);
        }

        /**
         * Builder for a message of this type, as required by the Message interface.
         */
        public QuoteOptionListPrice.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Starts from the default instance, which toBuilder turns into an empty Builder without a
         * merge.
         */
        public static QuoteOptionListPrice.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies every non-default field of the prototype, plus its unknown fields, into a fresh
         * builder.
         */
        public static QuoteOptionListPrice.Builder newBuilder(QuoteOptionListPrice prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * For the default instance there is nothing to copy, so the merge is skipped; any other
         * message is merged into a new builder field by field.
         */
        public QuoteOptionListPrice.Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Used when this message is nested in another message's builder; the parent is notified
         * when this builder changes.
         */
        protected QuoteOptionListPrice.Builder newBuilderForType(BuilderParent parent) {
            QuoteOptionListPrice.Builder builder = new Builder(parent);
            return builder;
        }

        public static Parser<QuoteOptionListPrice> parser() {
            return PARSER;
        }

        /**
         * Same shared parser as parser(), reachable through an instance.
         */
        public Parser<QuoteOptionListPrice> getParserForType() {
            return PARSER;
        }

        public QuoteOptionListPrice getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Shared empty instance; every string is empty and every number zero.
         */
        public static QuoteOptionListPrice getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Mutable counterpart of the message; its fields mirror the message's but are not
         * volatile, and each change calls onChanged. Call build or buildPartial to get an
         * immutable snapshot.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<QuoteOptionListPrice.Builder>
                implements QuoteOptionListPriceOrBuilder {
            private Object counterId_;
            private Object lastDone_;
            private int tradeStatus_;
            private long timestamp_;
            private long sequence_;
            private Object open_;
            private Object high_;
            private Object low_;
            private long totalAmount_;
            private Object totalBalance_;
            private int subStatus_;
            private long bidVolume_;
            private Object bidPrice_;
            private long askVolume_;
            private Object askPrice_;
            private long openInterest_;
            private Object impliedVolatility_;
            private int quoteSrc_;

            /**
             * Numeric fields already default to zero in Java, so only the string fields need
             * explicit empty values.
             */
            private Builder() {
                counterId_ = "";
                lastDone_ = "";
                open_ = "";
                high_ = "";
                low_ = "";
                totalBalance_ = "";
                bidPrice_ = "";
                askPrice_ = "";
                impliedVolatility_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * Same defaults as the no-argument constructor, with a parent that onChanged will
             * notify.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                counterId_ = "";
                lastDone_ = "";
                open_ = "";
                high_ = "";
                low_ = "";
                totalBalance_ = "";
                bidPrice_ = "";
                askPrice_ = "";
                impliedVolatility_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return QuoteOptionListPriceOuterClass.getMessageDescriptor();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return QuoteOptionListPriceOuterClass.getFieldAccessorTable().ensureFieldAccessorsInitialized(QuoteOptionListPrice.class, QuoteOptionListPrice.Builder.class);
            }

            /**
             * The message has only string and numeric fields, so there are no nested field
             * builders to create, whatever the flag says.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets every field to its default; super.clear also resets the builder's unknown
             * fields.
             */
            public QuoteOptionListPrice.Builder clear() {
                super.clear();
                counterId_ = "";
                lastDone_ = "";
                tradeStatus_ = 0;
                timestamp_ = 0L;
                sequence_ = 0L;
                open_ = "";
                high_ = "";
                low_ = "";
                totalAmount_ = 0L;
                totalBalance_ = "";
                subStatus_ = 0;
                bidVolume_ = 0L;
                bidPrice_ = "";
                askVolume_ = 0L;
                askPrice_ = "";
                openInterest_ = 0L;
                impliedVolatility_ = "";
                quoteSrc_ = 0;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return QuoteOptionListPriceOuterClass.getMessageDescriptor();
            }

            /**
             * Delegates to the message's shared default instance.
             */
            public QuoteOptionListPrice getDefaultInstanceForType() {
                return QuoteOptionListPrice.getDefaultInstance();
            }

            /**
             * Same as buildPartial plus the initialization check; with no required fields here, it
             * does not throw.
             */
            public QuoteOptionListPrice build() {
                QuoteOptionListPrice result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies field references into a new message; String and ByteString are immutable, so
             * later setter calls on this builder replace the builder's references without touching
             * the built message.
             */
            public QuoteOptionListPrice buildPartial() {
                QuoteOptionListPrice result = new QuoteOptionListPrice(this);
                result.counterId_ = counterId_;
                result.lastDone_ = lastDone_;
                result.tradeStatus_ = tradeStatus_;
                result.timestamp_ = timestamp_;
                result.sequence_ = sequence_;
                result.open_ = open_;
                result.high_ = high_;
                result.low_ = low_;
                result.totalAmount_ = totalAmount_;
                result.totalBalance_ = totalBalance_;
                result.subStatus_ = subStatus_;
                result.bidVolume_ = bidVolume_;
                result.bidPrice_ = bidPrice_;
                result.askVolume_ = askVolume_;
                result.askPrice_ = askPrice_;
                result.openInterest_ = openInterest_;
                result.impliedVolatility_ = impliedVolatility_;
                result.quoteSrc_ = quoteSrc_;
                // Lets the base builder mark itself clean, so a later change notifies a parent
                // builder again.
                onBuilt();
                return result;
            }

            /**
             * Overrides below only narrow the return type to this Builder and delegate to the
             * reflective base implementation.
             */
            public QuoteOptionListPrice.Builder clone() {
                return super.clone();
            }

            /**
             * Sets a field chosen by descriptor through the accessor table.
             */
            public QuoteOptionListPrice.Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            public QuoteOptionListPrice.Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            public QuoteOptionListPrice.Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            /**
             * No field here is repeated; the call is passed through to the base implementation,
             * which works from the descriptor.
             */
            public QuoteOptionListPrice.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value
            ) {
                return super
                        .setRepeatedField(field, index, value);
            }

            public QuoteOptionListPrice.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value
            ) {
                return super
                        .addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when the input is this message type and falls back to the
             * reflective field-by-field merge for any other Message.
             */
            public QuoteOptionListPrice.Builder mergeFrom(Message input) {
                if (input instanceof QuoteOptionListPrice) {
                    return mergeFrom((QuoteOptionListPrice) input);
                } else {
                    super.mergeFrom(input);
                    return this;
                }
            }

            /**
             * Overwrites only fields that are non-default in other; for example, if this builder
             * has tradeStatus 5 and other has 0, tradeStatus stays 5, so a merge can never reset a
             * field to empty or zero. Unknown fields are merged and onChanged runs at the end.
             */
            public QuoteOptionListPrice.Builder mergeFrom(QuoteOptionListPrice other) {
                if (other == QuoteOptionListPrice.getDefaultInstance()) {
                    return this;
                }
                // Assigns the other message's stored object directly, keeping its String or
                // ByteString form so it need not be re-encoded or re-decoded.
                if (!other.getCounterId().isEmpty()) {
                    counterId_ = other.counterId_;
                    onChanged();
                }
                if (!other.getLastDone().isEmpty()) {
                    lastDone_ = other.lastDone_;
                    onChanged();
                }
                // Numeric fields go through their setters, which also call onChanged.
                if (other.getTradeStatus() != 0) {
                    setTradeStatus(other.getTradeStatus());
                }
                if (other.getTimestamp() != 0L) {
                    setTimestamp(other.getTimestamp());
                }
                if (other.getSequence() != 0L) {
                    setSequence(other.getSequence());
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
                if (other.getTotalAmount() != 0L) {
                    setTotalAmount(other.getTotalAmount());
                }
                if (!other.getTotalBalance().isEmpty()) {
                    totalBalance_ = other.totalBalance_;
                    onChanged();
                }
                if (other.getSubStatus() != 0) {
                    setSubStatus(other.getSubStatus());
                }
                if (other.getBidVolume() != 0L) {
                    setBidVolume(other.getBidVolume());
                }
                if (!other.getBidPrice().isEmpty()) {
                    bidPrice_ = other.bidPrice_;
                    onChanged();
                }
                if (other.getAskVolume() != 0L) {
                    setAskVolume(other.getAskVolume());
                }
                if (!other.getAskPrice().isEmpty()) {
                    askPrice_ = other.askPrice_;
                    onChanged();
                }
                if (other.getOpenInterest() != 0L) {
                    setOpenInterest(other.getOpenInterest());
                }
                if (!other.getImpliedVolatility().isEmpty()) {
                    impliedVolatility_ = other.impliedVolatility_;
                    onChanged();
                }
                if (other.getQuoteSrc() != 0) {
                    setQuoteSrc(other.getQuoteSrc());
                }
                // Unknown fields from the other message are added to this builder's set rather
                // than replacing it.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * No required fields, so a builder is always complete.
             */
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses a message from the stream and merges it in. If parsing fails midway, the
             * exception carries the partly decoded message, which is merged in the finally block
             * before the error propagates, so this builder keeps every field read before the
             * failure.
             */
            public QuoteOptionListPrice.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry
            ) throws IOException {
                QuoteOptionListPrice parsedMessage = null;
                try {
                    parsedMessage =
                            QuoteOptionListPrice.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Recovers the partial message before rethrowing; unwrapIOException rethrows
                    // an underlying I/O error as IOException and otherwise returns the protocol
                    // exception.
                    parsedMessage = (QuoteOptionListPrice) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null only when parsing failed without leaving a partial message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Same decode-and-cache logic as the message getter, with the branches in the opposite
             * order.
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
             * Null is rejected; an empty string is accepted and makes writeTo skip field 1.
             */
            public QuoteOptionListPrice.Builder setCounterId(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                counterId_ = value;
                onChanged();
                return this;
            }

            /**
             * Encodes and caches the builder's String as UTF-8 bytes.
             */
            public ByteString getCounterIdBytes() {
                Object ref = counterId_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    counterId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Rejects bytes that are not valid UTF-8, such as a lone 0xFF byte, with
             * IllegalArgumentException, so the built message can always decode the field to a
             * String.
             */
            public QuoteOptionListPrice.Builder setCounterIdBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                counterId_ = value;
                onChanged();
                return this;
            }

            /**
             * Restores the default instance's empty value and notifies any parent builder.
             */
            public QuoteOptionListPrice.Builder clearCounterId() {

                counterId_ = getDefaultInstance().getCounterId();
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

            /**
             * Stores the String as given; it is encoded only when bytes are requested or the
             * message is written.
             */
            public QuoteOptionListPrice.Builder setLastDone(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                lastDone_ = value;
                onChanged();
                return this;
            }

            public ByteString getLastDoneBytes() {
                Object ref = lastDone_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    lastDone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing, like setCounterIdBytes.
             */
            public QuoteOptionListPrice.Builder setLastDoneBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                lastDone_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearLastDone() {

                lastDone_ = getDefaultInstance().getLastDone();
                onChanged();
                return this;
            }

            public int getTradeStatus() {
                return tradeStatus_;
            }

            /**
             * No range check; any int is accepted, and a negative value takes ten value bytes when
             * written.
             */
            public QuoteOptionListPrice.Builder setTradeStatus(int value) {

                tradeStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * Zero is the default, so a cleared field is omitted from the output.
             */
            public QuoteOptionListPrice.Builder clearTradeStatus() {

                tradeStatus_ = 0;
                onChanged();
                return this;
            }

            public long getTimestamp() {
                return timestamp_;
            }

            /**
             * Stores the value unchanged.
             */
            public QuoteOptionListPrice.Builder setTimestamp(long value) {

                timestamp_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearTimestamp() {

                timestamp_ = 0L;
                onChanged();
                return this;
            }

            public long getSequence() {
                return sequence_;
            }

            /**
             * Stores the value unchanged; zero means the field is left out of the output.
             */
            public QuoteOptionListPrice.Builder setSequence(long value) {

                sequence_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearSequence() {

                sequence_ = 0L;
                onChanged();
                return this;
            }

            public String getOpen() {
                Object ref = open_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    open_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Null is rejected; any non-null string is stored.
             */
            public QuoteOptionListPrice.Builder setOpen(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                open_ = value;
                onChanged();
                return this;
            }

            public ByteString getOpenBytes() {
                Object ref = open_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    open_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing field 6.
             */
            public QuoteOptionListPrice.Builder setOpenBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                open_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearOpen() {

                open_ = getDefaultInstance().getOpen();
                onChanged();
                return this;
            }

            public String getHigh() {
                Object ref = high_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    high_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores field 7 as a String.
             */
            public QuoteOptionListPrice.Builder setHigh(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                high_ = value;
                onChanged();
                return this;
            }

            public ByteString getHighBytes() {
                Object ref = high_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    high_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing field 7.
             */
            public QuoteOptionListPrice.Builder setHighBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                high_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearHigh() {

                high_ = getDefaultInstance().getHigh();
                onChanged();
                return this;
            }

            public String getLow() {
                Object ref = low_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    low_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores field 8 as a String.
             */
            public QuoteOptionListPrice.Builder setLow(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                low_ = value;
                onChanged();
                return this;
            }

            public ByteString getLowBytes() {
                Object ref = low_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    low_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing field 8.
             */
            public QuoteOptionListPrice.Builder setLowBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                low_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearLow() {

                low_ = getDefaultInstance().getLow();
                onChanged();
                return this;
            }

            public long getTotalAmount() {
                return totalAmount_;
            }

            /**
             * Treated as unsigned on the wire: passing -1L writes 2^64 - 1, and parsing it back
             * yields -1L again.
             */
            public QuoteOptionListPrice.Builder setTotalAmount(long value) {

                totalAmount_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearTotalAmount() {

                totalAmount_ = 0L;
                onChanged();
                return this;
            }

            public String getTotalBalance() {
                Object ref = totalBalance_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    totalBalance_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores field 10 as a String.
             */
            public QuoteOptionListPrice.Builder setTotalBalance(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                totalBalance_ = value;
                onChanged();
                return this;
            }

            public ByteString getTotalBalanceBytes() {
                Object ref = totalBalance_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    totalBalance_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing field 10.
             */
            public QuoteOptionListPrice.Builder setTotalBalanceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                totalBalance_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearTotalBalance() {

                totalBalance_ = getDefaultInstance().getTotalBalance();
                onChanged();
                return this;
            }

            public int getSubStatus() {
                return subStatus_;
            }

            /**
             * Any int is accepted, as with setTradeStatus.
             */
            public QuoteOptionListPrice.Builder setSubStatus(int value) {

                subStatus_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearSubStatus() {

                subStatus_ = 0;
                onChanged();
                return this;
            }

            public long getBidVolume() {
                return bidVolume_;
            }

            /**
             * Unsigned on the wire, with the same -1L round trip as setTotalAmount.
             */
            public QuoteOptionListPrice.Builder setBidVolume(long value) {

                bidVolume_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearBidVolume() {

                bidVolume_ = 0L;
                onChanged();
                return this;
            }

            public String getBidPrice() {
                Object ref = bidPrice_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bidPrice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores field 13 as a String.
             */
            public QuoteOptionListPrice.Builder setBidPrice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bidPrice_ = value;
                onChanged();
                return this;
            }

            public ByteString getBidPriceBytes() {
                Object ref = bidPrice_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    bidPrice_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing field 13.
             */
            public QuoteOptionListPrice.Builder setBidPriceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                bidPrice_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearBidPrice() {

                bidPrice_ = getDefaultInstance().getBidPrice();
                onChanged();
                return this;
            }

            public long getAskVolume() {
                return askVolume_;
            }

            /**
             * Unsigned 64-bit field, stored as a raw long.
             */
            public QuoteOptionListPrice.Builder setAskVolume(long value) {

                askVolume_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearAskVolume() {

                askVolume_ = 0L;
                onChanged();
                return this;
            }

            public String getAskPrice() {
                Object ref = askPrice_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    askPrice_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores field 15 as a String.
             */
            public QuoteOptionListPrice.Builder setAskPrice(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                askPrice_ = value;
                onChanged();
                return this;
            }

            public ByteString getAskPriceBytes() {
                Object ref = askPrice_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    askPrice_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing field 15.
             */
            public QuoteOptionListPrice.Builder setAskPriceBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                askPrice_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearAskPrice() {

                askPrice_ = getDefaultInstance().getAskPrice();
                onChanged();
                return this;
            }

            public long getOpenInterest() {
                return openInterest_;
            }

            /**
             * Signed 64-bit field written with a two-byte tag.
             */
            public QuoteOptionListPrice.Builder setOpenInterest(long value) {

                openInterest_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearOpenInterest() {

                openInterest_ = 0L;
                onChanged();
                return this;
            }

            public String getImpliedVolatility() {
                Object ref = impliedVolatility_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    impliedVolatility_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * Stores field 17 as a String.
             */
            public QuoteOptionListPrice.Builder setImpliedVolatility(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                impliedVolatility_ = value;
                onChanged();
                return this;
            }

            public ByteString getImpliedVolatilityBytes() {
                Object ref = impliedVolatility_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8(
                            (String) ref);
                    impliedVolatility_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * Validates UTF-8 before storing field 17.
             */
            public QuoteOptionListPrice.Builder setImpliedVolatilityBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                impliedVolatility_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearImpliedVolatility() {

                impliedVolatility_ = getDefaultInstance().getImpliedVolatility();
                onChanged();
                return this;
            }

            public int getQuoteSrc() {
                return quoteSrc_;
            }

            /**
             * Any int is accepted for field 18.
             */
            public QuoteOptionListPrice.Builder setQuoteSrc(int value) {

                quoteSrc_ = value;
                onChanged();
                return this;
            }

            public QuoteOptionListPrice.Builder clearQuoteSrc() {

                quoteSrc_ = 0;
                onChanged();
                return this;
            }

            /**
             * Replaces the builder's unknown fields through the variant meant for messages that
             * keep unknown fields.
             */
            public final QuoteOptionListPrice.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields
            ) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Merges the given unknown fields into the existing set rather than replacing it.
             */
            public final QuoteOptionListPrice.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields
            ) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }
}
