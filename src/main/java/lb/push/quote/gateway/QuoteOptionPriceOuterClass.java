/*
 * Defines one protocol buffers message for option price quotes: sixteen scalar fields (strings,
 * int32, int64, uint64) plus any unknown fields, together with its schema descriptor, an immutable
 * message class, a mutable Builder, and a read-only interface that both implement. The outer
 * static initializer builds the file descriptor first, and the message descriptor and reflective
 * accessor table are taken from it, so reflection on the message depends on that order. Bytes come
 * in through PARSER and the parseFrom family and go out through writeTo, whose byte count
 * getSerializedSize predicts. Outside parsing, values are set only on a Builder, and buildPartial
 * copies them into a new message. Each string field is held as either a String or a ByteString and
 * is converted lazily, with the converted form cached.
 */
package lb.push.quote.gateway;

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

public final class QuoteOptionPriceOuterClass
{
    //region  Static Fields & Constructors

    private static Descriptors.FileDescriptor descriptor;

    /**
     * The message type at index 0 of the file descriptor. Message, Builder and the reflective
     * table all read it through getInternalDescriptor.
     */
    private static final Descriptors.Descriptor internal_static_lb_push_quote_gateway_QuoteOptionPrice_descriptor;
    /**
     * Maps the camel-case field names to accessor methods on the message and Builder. The mapping
     * is bound lazily, on the first ensureFieldAccessorsInitialized call.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_push_quote_gateway_QuoteOptionPrice_fieldAccessorTable;

    static
    {
        // An escaped, serialized schema split across concatenated literals. It must stay
        // byte-exact, because the field numbers and wire types parsed from it have to agree with
        // the ones hard-coded in the parsing switch, writeTo and getSerializedSize.
        String[] descriptorData = new String[] {
          "\n\026QuoteOptionPrice.proto\022\025lb.push.quote." +
          "gateway\"\305\002\n\020QuoteOptionPrice\022\022\n\ncounter_" +
          "id\030\001 \001(\t\022\021\n\tlast_done\030\002 \001(\t\022\024\n\014trade_sta" +
          "tus\030\003 \001(\005\022\021\n\ttimestamp\030\004 \001(\003\022\020\n\010sequence" +
          "\030\005 \001(\003\022\014\n\004open\030\006 \001(\t\022\014\n\004high\030\007 \001(\t\022\013\n\003lo" +
          "w\030\010 \001(\t\022\016\n\006amount\030\t \001(\004\022\017\n\007balance\030\n \001(\t" +
          "\022\024\n\014total_amount\030\013 \001(\004\022\025\n\rtotal_balance\030" +
          "\014 \001(\t\022\022\n\nsub_status\030\r \001(\005\022\025\n\ropen_intere" +
          "st\030\016 \001(\003\022\032\n\022implied_volatility\030\017 \001(\t\022\021\n\t" +
          "quote_src\030\020 \001(\005B\027\n\025lb.push.quote.gateway" +
          "b\006proto3"
        };
        // The library calls this with the built root descriptor. Storing it is the only way the
        // static field gets set. Returning null tells the library there is no extension registry
        // to populate.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner()
                {
                    public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
                    {
                        descriptor = root;
                        return null;
                    }
                };
        // Parses descriptorData against an empty dependency array and runs the assigner before
        // returning. The next statement reads getDescriptor(), so moving it above this call would
        // dereference a null descriptor.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] {
                        },
                assigner);
        internal_static_lb_push_quote_gateway_QuoteOptionPrice_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are listed in field-number order, 1 through 16. Each name N is resolved by
        // reflection to getN, setN, clearN and similar methods on QuoteOptionPrice and Builder.
        // Renaming an accessor without updating this array breaks descriptor-based access to that
        // field.
        internal_static_lb_push_quote_gateway_QuoteOptionPrice_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_lb_push_quote_gateway_QuoteOptionPrice_descriptor,
                new String[] { "CounterId", "LastDone", "TradeStatus", "Timestamp", "Sequence", "Open", "High", "Low", "Amount", "Balance", "TotalAmount", "TotalBalance", "SubStatus", "OpenInterest", "ImpliedVolatility", "QuoteSrc", });
    }

    /**
     * Private so the class acts only as a holder of static descriptor state and nested types.
     */
    private QuoteOptionPriceOuterClass()
    {
    }

    public static Descriptors.FileDescriptor getDescriptor()
    {
        // May be null only while the static initializer above is still running.
        return descriptor;
    }

    /**
     * Package-private access point used by the message, the Builder and its getDescriptorForType,
     * so all three share a single descriptor instance.
     */
    static Descriptors.Descriptor getInternalDescriptor()
    {
        return internal_static_lb_push_quote_gateway_QuoteOptionPrice_descriptor;
    }

    /**
     * The raw table. Callers go through ensureFieldAccessorsInitialized before using it, as both
     * internalGetFieldAccessorTable overrides do.
     */
    static GeneratedMessageV3.FieldAccessorTable getInternalFieldAccessorTable()
    {
        return internal_static_lb_push_quote_gateway_QuoteOptionPrice_fieldAccessorTable;
    }

    /**
     * Leaves the registry unchanged. The ExtensionRegistry overload below funnels into this one.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry)
    {
    }

    public static void registerAllExtensions(ExtensionRegistry registry)
    {
        // The cast picks the ExtensionRegistryLite overload. Without it, this call would recurse
        // into itself.
        registerAllExtensions(
                (ExtensionRegistryLite)registry);
    }
    //endregion

    //region  Classes
    //region  QuoteOptionPrice : GeneratedMessageV3 implements QuoteOptionPriceOrBuilder
    public static final class QuoteOptionPrice extends
            GeneratedMessageV3 implements QuoteOptionPriceOrBuilder
    {
        //region  Fields

        public static final int COUNTER_ID_FIELD_NUMBER = 1;
        /**
         * Field numbers shared by writeTo, getSerializedSize and hashCode. Each equals the parsing
         * switch's tag shifted right by three. For example, LAST_DONE is 2 and its tag is 18 = (2
         * << 3) | 2, where the low bits 2 mark a length-delimited string.
         */
        public static final int LAST_DONE_FIELD_NUMBER = 2;
        public static final int TRADE_STATUS_FIELD_NUMBER = 3;
        public static final int TIMESTAMP_FIELD_NUMBER = 4;
        public static final int SEQUENCE_FIELD_NUMBER = 5;
        public static final int OPEN_FIELD_NUMBER = 6;
        public static final int HIGH_FIELD_NUMBER = 7;
        public static final int LOW_FIELD_NUMBER = 8;
        public static final int AMOUNT_FIELD_NUMBER = 9;
        public static final int BALANCE_FIELD_NUMBER = 10;
        public static final int TOTAL_AMOUNT_FIELD_NUMBER = 11;
        public static final int TOTAL_BALANCE_FIELD_NUMBER = 12;
        public static final int SUB_STATUS_FIELD_NUMBER = 13;
        public static final int OPEN_INTEREST_FIELD_NUMBER = 14;
        public static final int IMPLIED_VOLATILITY_FIELD_NUMBER = 15;
        public static final int QUOTE_SRC_FIELD_NUMBER = 16;
        /**
         * Fixed so serialized Java forms stay compatible across builds of this class.
         */
        private static final long serialVersionUID = 0L;

        /**
         * Every string is "" and every number is 0. toBuilder and Builder.mergeFrom compare
         * against this instance by identity to skip needless copying.
         */
        private static final QuoteOptionPrice DEFAULT_INSTANCE;
        /**
         * Every static parseFrom and parseDelimitedFrom, getParserForType and
         * Builder.mergeFrom(CodedInputStream) route through this one parser.
         */
        private static final Parser<QuoteOptionPrice> PARSER;
        /**
         * Holds either a String or a ByteString for the same text. The field is volatile so a form
         * cached by one thread's getter is visible to others. Both forms decode to the same
         * characters, so a reader gets the same value whichever one it sees.
         */
        private volatile Object counterId_;
        private volatile Object lastDone_;
        /**
         * On the wire, 0 means absent. Zero values are never written and compare equal to a
         * missing field.
         */
        private int tradeStatus_;
        private long timestamp_;
        private long sequence_;
        private volatile Object open_;
        private volatile Object high_;
        private volatile Object low_;
        /**
         * Parsed and written as uint64 but stored in a signed long. A wire value above
         * Long.MAX_VALUE therefore reads back as a negative number with the same bit pattern.
         */
        private long amount_;
        private volatile Object balance_;
        private long totalAmount_;
        private volatile Object totalBalance_;
        private int subStatus_;
        private long openInterest_;
        private volatile Object impliedVolatility_;
        private int quoteSrc_;
        /**
         * -1 means not yet computed and 1 means initialized. isInitialized reads and writes it.
         */
        private byte memoizedIsInitialized = -1;
        //endregion

        //region  Static Constructors
        static
        {
            // Built with the no-argument constructor, so it holds the proto3 defaults for all
            // sixteen fields.
            DEFAULT_INSTANCE = new QuoteOptionPrice();
            PARSER = new com.google.protobuf.AbstractParser<QuoteOptionPrice>()
            {
                // Returns whatever the stream constructor reads. The library's parseFrom variants
                // call this and then check initialization, and any failure carries the partly read
                // message inside the exception.
                public QuoteOptionPrice parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException
                {
                    return new QuoteOptionPrice(input, extensionRegistry);
                }
            };
        }

        /**
         * Used by Builder.buildPartial, which assigns every field right after this call. The super
         * call takes the builder's unknown fields.
         */
        private QuoteOptionPrice(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
        }

        /**
         * Sets the proto3 defaults. The parsing constructor starts with this() so fields absent
         * from the input keep these values.
         */
        private QuoteOptionPrice()
        {
            counterId_ = "";
            lastDone_ = "";
            tradeStatus_ = 0;
            timestamp_ = 0L;
            sequence_ = 0L;
            open_ = "";
            high_ = "";
            low_ = "";
            amount_ = 0L;
            balance_ = "";
            totalAmount_ = 0L;
            totalBalance_ = "";
            subStatus_ = 0;
            openInterest_ = 0L;
            impliedVolatility_ = "";
            quoteSrc_ = 0;
        }

        /**
         * Reads tags until readTag returns 0 at end of input, or until an end-group tag stops the
         * unknown-field handler. A tag is (field number << 3) | wire type. For example, 10 = (1 <<
         * 3) | 2 is counter_id as a string, and 24 = (3 << 3) | 0 is trade_status as a varint. If
         * a field number repeats, the later value overwrites the earlier one.
         */
        private QuoteOptionPrice(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            this();
            // A null registry is rejected before any bytes are consumed.
            if (extensionRegistry == null)
            {
                throw new NullPointerException();
            }

            // Collects fields whose tags the switch does not recognize, so writeTo can emit them
            // again unchanged.
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            try
            {
                while (!done)
                {
                    int tag = input.readTag();
                    switch (tag)
                    {
                        // readTag returns 0 only at end of input, which ends the loop normally.
                        case 0:
                            done = true;
                            continue;
                        // readStringRequireUtf8 throws InvalidProtocolBufferException on malformed
                        // UTF-8. It returns a String, so freshly parsed string fields start in
                        // String form.
                        case 10:
                            counterId_ = input.readStringRequireUtf8();
                            continue;
                        case 18:
                            lastDone_ = input.readStringRequireUtf8();
                            continue;
                        // An int32 varint. Negative values arrive sign-extended as 10-byte
                        // varints, and readInt32 truncates them back to 32 bits.
                        case 24:
                            tradeStatus_ = input.readInt32();
                            continue;
                        case 32:
                            timestamp_ = input.readInt64();
                            continue;
                        case 40:
                            sequence_ = input.readInt64();
                            continue;
                        case 50:
                            open_ = input.readStringRequireUtf8();
                            continue;
                        case 58:
                            high_ = input.readStringRequireUtf8();
                            continue;
                        case 66:
                            low_ = input.readStringRequireUtf8();
                            continue;
                        // readUInt64 keeps the raw 64-bit pattern, so 2^63 becomes Long.MIN_VALUE
                        // in amount_.
                        case 72:
                            amount_ = input.readUInt64();
                            continue;
                        case 82:
                            balance_ = input.readStringRequireUtf8();
                            continue;
                        case 88:
                            totalAmount_ = input.readUInt64();
                            continue;
                        case 98:
                            totalBalance_ = input.readStringRequireUtf8();
                            continue;
                        case 104:
                            subStatus_ = input.readInt32();
                            continue;
                        case 112:
                            openInterest_ = input.readInt64();
                            continue;
                        case 122:
                            impliedVolatility_ = input.readStringRequireUtf8();
                            continue;
                        // Field 16 gives tag (16 << 3) | 0 = 128, the first tag that takes two
                        // varint bytes. readTag decodes it into a single int just like the others.
                        case 128:
                            quoteSrc_ = input.readInt32();
                            continue;
                    }
                    // Only reached for tags not matched above. The handler stores or skips the
                    // field and returns false on an end-group tag, which stops the loop.
                    if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag))
                    {
                        done = true;
                    }
                }
            }
            catch (InvalidProtocolBufferException e)
            {
                // Attaches this partly filled message so callers such as Builder.mergeFrom can
                // keep the fields read before the error.
                throw e.setUnfinishedMessage(this);
            }
            catch (IOException e)
            {
                // Any other I/O failure is wrapped so callers see a single exception type, still
                // carrying the partial message.
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            }
            finally
            {
                // Runs on both success and failure, so the unfinished message attached to an
                // exception also has its unknown fields set.
                unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static QuoteOptionPrice getDefaultInstance()
        {
            // Shared, immutable instance. Every string is "" and every number is 0.
            return DEFAULT_INSTANCE;
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return QuoteOptionPriceOuterClass.getInternalDescriptor();
        }

        public static Parser<QuoteOptionPrice> parser()
        {
            return PARSER;
        }

        public static Builder newBuilder()
        {
            // DEFAULT_INSTANCE.toBuilder sees its own identity and returns a fresh empty Builder
            // without merging.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(QuoteOptionPrice quoteOptionPrice)
        {
            // Copies the prototype with merge semantics. Only its non-empty strings, non-zero
            // numbers and unknown fields are carried over.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(quoteOptionPrice);
        }

        public static QuoteOptionPrice parseFrom(ByteBuffer byteBuffer)
                throws InvalidProtocolBufferException
        {
            // The byte-based overloads, through the byte[] pair below, throw only
            // InvalidProtocolBufferException, directly from PARSER.
            return PARSER.parseFrom(byteBuffer);
        }

        public static QuoteOptionPrice parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(byteBuffer, extensionRegistry);
        }

        public static QuoteOptionPrice parseFrom(ByteString data)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data);
        }

        public static QuoteOptionPrice parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static QuoteOptionPrice parseFrom(CodedInputStream input)
                throws IOException
        {
            // The stream-based overloads go through parseWithIOException, so a failure of the
            // underlying stream surfaces as a plain IOException rather than a protocol error.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static QuoteOptionPrice parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static QuoteOptionPrice parseFrom(InputStream inputStream)
                throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream);
        }

        public static QuoteOptionPrice parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageV3.parseWithIOException(PARSER, inputStream, extensionRegistry);
        }

        public static QuoteOptionPrice parseFrom(byte[] bs)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(bs);
        }

        public static QuoteOptionPrice parseFrom(byte[] bs, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            return PARSER.parseFrom(bs, extensionRegistry);
        }

        public static QuoteOptionPrice parseDelimitedFrom(InputStream inputStream)
                throws IOException
        {
            // Reads a varint length prefix first and then parses exactly that many bytes. This
            // lets several messages share one stream.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream);
        }

        public static QuoteOptionPrice parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry)
                throws IOException
        {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, inputStream, extensionRegistry);
        }
        //endregion

        //region  Overrides

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
        {
            // Binds the reflective accessors for the message and Builder classes on first use.
            // Later calls reuse the bound table.
            return QuoteOptionPriceOuterClass.getInternalFieldAccessorTable().ensureFieldAccessorsInitialized(
                    QuoteOptionPrice.class, Builder.class);
        }

        /**
         * There are no per-field checks. The first call records 1 and returns true, and later
         * calls return the memo.
         */
        public final boolean isInitialized()
        {
            byte b = memoizedIsInitialized;
            if (b == 1)
            {
                return true;
            }
            else if (b == 0)
            {
                return false;
            }
            else
            {
                memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes fields in ascending field-number order, skips each empty string or zero number,
         * then appends unknown fields. getXBytes converts and caches the ByteString form, so
         * writeString emits cached bytes without encoding again. Example: a message with only
         * tradeStatus = 5 writes the two bytes 0x18 0x05.
         */
        public void writeTo(CodedOutputStream output)
                throws IOException
        {
            if (!getCounterIdBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, COUNTER_ID_FIELD_NUMBER, counterId_);
            }

            if (!getLastDoneBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, LAST_DONE_FIELD_NUMBER, lastDone_);
            }

            if (tradeStatus_ != 0)
            {
                output.writeInt32(TRADE_STATUS_FIELD_NUMBER, tradeStatus_);
            }

            if (timestamp_ != 0L)
            {
                output.writeInt64(TIMESTAMP_FIELD_NUMBER, timestamp_);
            }

            if (sequence_ != 0L)
            {
                output.writeInt64(SEQUENCE_FIELD_NUMBER, sequence_);
            }

            if (!getOpenBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, OPEN_FIELD_NUMBER, open_);
            }

            if (!getHighBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, HIGH_FIELD_NUMBER, high_);
            }

            if (!getLowBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, LOW_FIELD_NUMBER, low_);
            }

            if (amount_ != 0L)
            {
                // Written as uint64, so a negative long is emitted as its unsigned value and
                // always takes 10 varint bytes.
                output.writeUInt64(AMOUNT_FIELD_NUMBER, amount_);
            }

            if (!getBalanceBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, BALANCE_FIELD_NUMBER, balance_);
            }

            if (totalAmount_ != 0L)
            {
                output.writeUInt64(TOTAL_AMOUNT_FIELD_NUMBER, totalAmount_);
            }

            if (!getTotalBalanceBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, TOTAL_BALANCE_FIELD_NUMBER, totalBalance_);
            }

            if (subStatus_ != 0)
            {
                output.writeInt32(SUB_STATUS_FIELD_NUMBER, subStatus_);
            }

            if (openInterest_ != 0L)
            {
                output.writeInt64(OPEN_INTEREST_FIELD_NUMBER, openInterest_);
            }

            if (!getImpliedVolatilityBytes().isEmpty())
            {
                GeneratedMessageV3.writeString(output, IMPLIED_VOLATILITY_FIELD_NUMBER, impliedVolatility_);
            }

            if (quoteSrc_ != 0)
            {
                output.writeInt32(QUOTE_SRC_FIELD_NUMBER, quoteSrc_);
            }

            // Unknown fields are written last, so data from fields this schema lacks survives a
            // parse-and-write round trip.
            unknownFields.writeTo(output);
        }

        /**
         * -1 in memoizedSize means not yet computed. The skip rules match writeTo exactly, so the
         * result equals the bytes written. Example: only tradeStatus = 5 gives 1 tag byte + 1
         * value byte = 2. Only quoteSrc = 1 gives a 2-byte tag + 1 = 3. counterId "AB" alone gives
         * tag 1 + length 1 + 2 = 4.
         */
        public int getSerializedSize()
        {
            int i = memoizedSize;
            if (i != -1)
            {
                return i;
            }
            else
            {
                i = 0;

                if (!getCounterIdBytes().isEmpty())
                {
                    // Plain assignment instead of += gives the same result here, because i was
                    // just set to 0.
                    i = GeneratedMessageV3.computeStringSize(COUNTER_ID_FIELD_NUMBER, counterId_);
                }

                if (!getLastDoneBytes().isEmpty())
                {
                    i += GeneratedMessageV3.computeStringSize(LAST_DONE_FIELD_NUMBER, lastDone_);
                }

                if (tradeStatus_ != 0)
                {
                    // computeInt32Size charges 10 value bytes for a negative int, matching how
                    // writeInt32 sign-extends it.
                    i += CodedOutputStream.computeInt32Size(TRADE_STATUS_FIELD_NUMBER, tradeStatus_);
                }

                if (timestamp_ != 0L)
                {
                    i += CodedOutputStream.computeInt64Size(TIMESTAMP_FIELD_NUMBER, timestamp_);
                }

                if (sequence_ != 0L)
                {
                    i += CodedOutputStream.computeInt64Size(SEQUENCE_FIELD_NUMBER, sequence_);
                }

                if (!getOpenBytes().isEmpty())
                {
                    i += GeneratedMessageV3.computeStringSize(OPEN_FIELD_NUMBER, open_);
                }

                if (!getHighBytes().isEmpty())
                {
                    i += GeneratedMessageV3.computeStringSize(HIGH_FIELD_NUMBER, high_);
                }

                if (!getLowBytes().isEmpty())
                {
                    i += GeneratedMessageV3.computeStringSize(LOW_FIELD_NUMBER, low_);
                }

                if (amount_ != 0L)
                {
                    i += CodedOutputStream.computeUInt64Size(AMOUNT_FIELD_NUMBER, amount_);
                }

                if (!getBalanceBytes().isEmpty())
                {
                    i += GeneratedMessageV3.computeStringSize(BALANCE_FIELD_NUMBER, balance_);
                }

                if (totalAmount_ != 0L)
                {
                    i += CodedOutputStream.computeUInt64Size(TOTAL_AMOUNT_FIELD_NUMBER, totalAmount_);
                }

                if (!getTotalBalanceBytes().isEmpty())
                {
                    i += GeneratedMessageV3.computeStringSize(TOTAL_BALANCE_FIELD_NUMBER, totalBalance_);
                }

                if (subStatus_ != 0)
                {
                    i += CodedOutputStream.computeInt32Size(SUB_STATUS_FIELD_NUMBER, subStatus_);
                }

                if (openInterest_ != 0L)
                {
                    i += CodedOutputStream.computeInt64Size(OPEN_INTEREST_FIELD_NUMBER, openInterest_);
                }

                if (!getImpliedVolatilityBytes().isEmpty())
                {
                    i += GeneratedMessageV3.computeStringSize(IMPLIED_VOLATILITY_FIELD_NUMBER, impliedVolatility_);
                }

                if (quoteSrc_ != 0)
                {
                    i += CodedOutputStream.computeInt32Size(QUOTE_SRC_FIELD_NUMBER, quoteSrc_);
                }

                // Adds the unknown fields' bytes so the total still matches writeTo, which emits
                // them last.
                i += unknownFields.getSerializedSize();
                // Caching holds because the message's fields never change after construction. Only
                // the String/ByteString form of a field can switch, and both forms have the same
                // encoded length.
                memoizedSize = i;

                return i;
            }
        }

        /**
         * Compares string fields by their decoded text through the getters, so a String-backed
         * field equals a ByteString-backed one with the same characters. Numbers are compared with
         * ==, and unknown fields must also match. An argument that is another Message type but not
         * this class goes to the superclass comparison.
         */
        public boolean equals(final Object object)
        {
            if (object == this)
            {
                return true;
            }
            else if (!(object instanceof QuoteOptionPrice))
            {
                return super.equals(object);
            }
            else
            {
                QuoteOptionPrice other = (QuoteOptionPrice)object;
                return getCounterId().equals(other.getCounterId()) &&
                        getLastDone().equals(other.getLastDone()) &&
                        getTradeStatus() == other.getTradeStatus() &&
                        getTimestamp() == other.getTimestamp() &&
                        getSequence() == other.getSequence() &&
                        getOpen().equals(other.getOpen()) &&
                        getHigh().equals(other.getHigh()) &&
                        getLow().equals(other.getLow()) &&
                        getAmount() == other.getAmount() &&
                        getBalance().equals(other.getBalance()) &&
                        getTotalAmount() == other.getTotalAmount() &&
                        getTotalBalance().equals(other.getTotalBalance()) &&
                        getSubStatus() == other.getSubStatus() &&
                        getOpenInterest() == other.getOpenInterest() &&
                        getImpliedVolatility().equals(other.getImpliedVolatility()) &&
                        getQuoteSrc() == other.getQuoteSrc() &&
                        unknownFields.equals(other.unknownFields);
            }
        }

        /**
         * 0 in memoizedHashCode means not computed, so a hash that really is 0 is recomputed on
         * every call. Starting from 779 + the descriptor's hash, each field mixes in as 53 * (37 *
         * i + field number) + value hash. Unlike writeTo, default-valued fields are still mixed
         * in. The fields match those in equals, which keeps the two consistent.
         */
        public int hashCode()
        {
            int i = memoizedHashCode;
            if (i != 0)
            {
                return i;
            }
            else
            {
                i = 779 + getDescriptor().hashCode();
                i = 53 * (37 * i + COUNTER_ID_FIELD_NUMBER) + getCounterId().hashCode();
                i = 53 * (37 * i + LAST_DONE_FIELD_NUMBER) + getLastDone().hashCode();
                i = 53 * (37 * i + TRADE_STATUS_FIELD_NUMBER) + getTradeStatus();
                // Internal.hashLong folds the 64-bit value into an int so both halves affect the
                // hash.
                i = 53 * (37 * i + TIMESTAMP_FIELD_NUMBER) +
                        Internal.hashLong(getTimestamp());
                i = 53 * (37 * i + SEQUENCE_FIELD_NUMBER) +
                        Internal.hashLong(getSequence());
                i = 53 * (37 * i + OPEN_FIELD_NUMBER) + getOpen().hashCode();
                i = 53 * (37 * i + HIGH_FIELD_NUMBER) + getHigh().hashCode();
                i = 53 * (37 * i + LOW_FIELD_NUMBER) + getLow().hashCode();
                i = 53 * (37 * i + AMOUNT_FIELD_NUMBER) +
                        Internal.hashLong(getAmount());
                i = 53 * (37 * i + BALANCE_FIELD_NUMBER) + getBalance().hashCode();
                i = 53 * (37 * i + TOTAL_AMOUNT_FIELD_NUMBER) +
                        Internal.hashLong(getTotalAmount());
                i = 53 * (37 * i + TOTAL_BALANCE_FIELD_NUMBER) + getTotalBalance().hashCode();
                i = 53 * (37 * i + SUB_STATUS_FIELD_NUMBER) + getSubStatus();
                i = 53 * (37 * i + OPEN_INTEREST_FIELD_NUMBER) +
                        Internal.hashLong(getOpenInterest());
                i = 53 * (37 * i + IMPLIED_VOLATILITY_FIELD_NUMBER) + getImpliedVolatility().hashCode();
                i = 53 * (37 * i + QUOTE_SRC_FIELD_NUMBER) + getQuoteSrc();
                // The unknown fields are mixed in last with a multiplier of 29, the same set that
                // equals compares.
                i = 29 * i + unknownFields.hashCode();
                memoizedHashCode = i;

                return i;
            }
        }
        //endregion

        //region  Members

        public long getAmount()
        {
            // The raw signed long, even though the wire type is uint64.
            return amount_;
        }

        /**
         * A String is returned directly. A ByteString is decoded as UTF-8 once, and the result
         * replaces the field so later calls skip decoding. Calling this and getBalanceBytes in
         * turn switches the stored form back and forth without changing the text.
         */
        public String getBalance()
        {
            Object object = balance_;
            if (object instanceof String)
            {
                return (String)object;
            }
            else
            {
                ByteString bytes = (ByteString)object;
                String s = bytes.toStringUtf8();
                balance_ = s;

                return s;
            }
        }

        /**
         * The reverse of getBalance: it encodes a String to UTF-8 and caches the ByteString.
         * writeTo, getSerializedSize and the emptiness checks all go through this path, so
         * serializing a message leaves its string fields in ByteString form.
         */
        public ByteString getBalanceBytes()
        {
            Object object = balance_;
            if (object instanceof String)
            {
                String s = (String)object;
                ByteString bytes = ByteString.copyFromUtf8((String)s);
                balance_ = bytes;

                return bytes;
            }
            else
            {
                return (ByteString)object;
            }
        }

        /**
         * After parsing, this field is already a String, because the parser stores
         * readStringRequireUtf8 results. The ByteString branch is reached after getCounterIdBytes,
         * or when a Builder was given bytes through setCounterIdBytes.
         */
        public String getCounterId()
        {
            Object object = counterId_;
            if (object instanceof String)
            {
                return (String)object;
            }
            else
            {
                ByteString bytes = (ByteString)object;
                String s = bytes.toStringUtf8();
                counterId_ = s;

                return s;
            }
        }

        /**
         * Encodes the text to UTF-8 once and caches the bytes, which later writeTo calls reuse
         * without encoding again.
         */
        public ByteString getCounterIdBytes()
        {
            Object object = counterId_;
            if (object instanceof String)
            {
                String s = (String)object;
                ByteString bytes = ByteString.copyFromUtf8((String)s);
                counterId_ = bytes;

                return bytes;
            }
            else
            {
                return (ByteString)object;
            }
        }

        /**
         * Returns the shared all-default instance, the same object getDefaultInstance returns.
         */
        public QuoteOptionPrice getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        public String getHigh()
        {
            Object object = high_;
            if (object instanceof String)
            {
                return (String)object;
            }
            else
            {
                ByteString bytes = (ByteString)object;
                String s = bytes.toStringUtf8();
                high_ = s;

                return s;
            }
        }

        public ByteString getHighBytes()
        {
            Object object = high_;
            if (object instanceof String)
            {
                String s = (String)object;
                ByteString bytes = ByteString.copyFromUtf8((String)s);
                high_ = bytes;

                return bytes;
            }
            else
            {
                return (ByteString)object;
            }
        }

        public String getImpliedVolatility()
        {
            Object object = impliedVolatility_;
            if (object instanceof String)
            {
                return (String)object;
            }
            else
            {
                ByteString bytes = (ByteString)object;
                String s = bytes.toStringUtf8();
                impliedVolatility_ = s;

                return s;
            }
        }

        public ByteString getImpliedVolatilityBytes()
        {
            Object object = impliedVolatility_;
            if (object instanceof String)
            {
                String s = (String)object;
                ByteString bytes = ByteString.copyFromUtf8((String)s);
                impliedVolatility_ = bytes;

                return bytes;
            }
            else
            {
                return (ByteString)object;
            }
        }

        public String getLastDone()
        {
            Object object = lastDone_;
            if (object instanceof String)
            {
                return (String)object;
            }
            else
            {
                ByteString bytes = (ByteString)object;
                String s = bytes.toStringUtf8();
                lastDone_ = s;

                return s;
            }
        }

        public ByteString getLastDoneBytes()
        {
            Object object = lastDone_;
            if (object instanceof String)
            {
                String s = (String)object;
                ByteString bytes = ByteString.copyFromUtf8((String)s);
                lastDone_ = bytes;

                return bytes;
            }
            else
            {
                return (ByteString)object;
            }
        }

        public String getLow()
        {
            Object object = low_;
            if (object instanceof String)
            {
                return (String)object;
            }
            else
            {
                ByteString bytes = (ByteString)object;
                String s = bytes.toStringUtf8();
                low_ = s;

                return s;
            }
        }

        public ByteString getLowBytes()
        {
            Object object = low_;
            if (object instanceof String)
            {
                String s = (String)object;
                ByteString bytes = ByteString.copyFromUtf8((String)s);
                low_ = bytes;

                return bytes;
            }
            else
            {
                return (ByteString)object;
            }
        }

        public String getOpen()
        {
            Object object = open_;
            if (object instanceof String)
            {
                return (String)object;
            }
            else
            {
                ByteString bytes = (ByteString)object;
                String s = bytes.toStringUtf8();
                open_ = s;

                return s;
            }
        }

        public ByteString getOpenBytes()
        {
            Object object = open_;
            if (object instanceof String)
            {
                String s = (String)object;
                ByteString bytes = ByteString.copyFromUtf8((String)s);
                open_ = bytes;

                return bytes;
            }
            else
            {
                return (ByteString)object;
            }
        }

        /**
         * Every instance returns the one static PARSER.
         */
        public Parser<QuoteOptionPrice> getParserForType()
        {
            return PARSER;
        }

        public long getOpenInterest()
        {
            return openInterest_;
        }

        public int getQuoteSrc()
        {
            return quoteSrc_;
        }

        public long getSequence()
        {
            return sequence_;
        }

        public int getSubStatus()
        {
            return subStatus_;
        }

        public long getTimestamp()
        {
            return timestamp_;
        }

        public long getTotalAmount()
        {
            return totalAmount_;
        }

        public String getTotalBalance()
        {
            Object object = totalBalance_;
            if (object instanceof String)
            {
                return (String)object;
            }
            else
            {
                ByteString bytes = (ByteString)object;
                String s = bytes.toStringUtf8();
                totalBalance_ = s;

                return s;
            }
        }

        public ByteString getTotalBalanceBytes()
        {
            Object object = totalBalance_;
            if (object instanceof String)
            {
                String s = (String)object;
                ByteString bytes = ByteString.copyFromUtf8((String)s);
                totalBalance_ = bytes;

                return bytes;
            }
            else
            {
                return (ByteString)object;
            }
        }

        public int getTradeStatus()
        {
            return tradeStatus_;
        }

        /**
         * Holds fields with unrecognized tags, kept from parsing or from a Builder merge, so they
         * are written back out unchanged.
         */
        public final UnknownFieldSet getUnknownFields()
        {
            return unknownFields;
        }

        public QuoteOptionPrice.Builder newBuilderForType()
        {
            // Returns an empty Builder, not a copy of this message. Use toBuilder for a copy.
            return newBuilder();
        }
        //endregion

        //region  Overrides

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent)
        {
            // Used when this message's builder is nested inside a parent builder. The parent is
            // passed to the superclass so changes reach it.
            return new QuoteOptionPrice.Builder(parent);
        }

        @Override
        public Builder toBuilder()
        {
            // Identity with the default instance skips the merge. Any other message is copied
            // through mergeFrom. Because the new Builder starts at the defaults, merge's skipping
            // of empty and zero values still gives an exact copy.
            return this == DEFAULT_INSTANCE
                    ? new Builder()
                    : new Builder().mergeFrom(this);
        }
        //endregion

        //region  QuoteOptionPrice.Builder : GeneratedMessageV3.Builder<Builder> implements QuoteOptionPriceOrBuilder
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements QuoteOptionPriceOrBuilder
        {
            //region  Fields

            private Object counterId_;
            /**
             * Mirrors the message's fields, with the same String-or-ByteString dual form for
             * string fields. Unlike the message's fields, these are not volatile.
             */
            private Object lastDone_;
            private int tradeStatus_;
            private long timestamp_;
            private long sequence_;
            private Object open_;
            private Object high_;
            private Object low_;
            private long amount_;
            private Object balance_;
            private long totalAmount_;
            private Object totalBalance_;
            private int subStatus_;
            private long openInterest_;
            private Object impliedVolatility_;
            private int quoteSrc_;
            //endregion

            //region  Static Constructors

            private Builder()
            {
                // Only the string fields need explicit defaults. The numeric fields already start
                // at Java's zero.
                counterId_ = "";
                lastDone_ = "";
                open_ = "";
                high_ = "";
                low_ = "";
                balance_ = "";
                totalBalance_ = "";
                impliedVolatility_ = "";
                maybeForceBuilderInitialization();
            }

            /**
             * The parent is handed to the superclass so that onChanged calls made by this builder
             * reach it.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent)
            {
                super(parent);
                counterId_ = "";
                lastDone_ = "";
                open_ = "";
                high_ = "";
                low_ = "";
                balance_ = "";
                totalBalance_ = "";
                impliedVolatility_ = "";
                maybeForceBuilderInitialization();
            }

            public static final Descriptors.Descriptor getDescriptor()
            {
                return QuoteOptionPriceOuterClass.getInternalDescriptor();
            }
            //endregion

            //region  Overrides

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object object)
            {
                // Delegates to the reflective superclass path and narrows the return type for call
                // chaining.
                return (Builder)super.addRepeatedField(field, object);
            }

            public QuoteOptionPrice build()
            {
                // buildPartial creates the message first, and only then is it checked for
                // initialization.
                QuoteOptionPrice result = buildPartial();
                if (result.isInitialized())
                {
                    return result;
                }
                else
                {
                    // The library builds the exception from the result message.
                    throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
                }
            }

            public QuoteOptionPrice buildPartial()
            {
                // Copies each field's reference into the new message. String and ByteString are
                // immutable, and the setters replace references rather than mutate them, so
                // editing this Builder later does not change messages already built.
                QuoteOptionPrice result = new QuoteOptionPrice(this);
                result.counterId_ = counterId_;
                result.lastDone_ = lastDone_;
                result.tradeStatus_ = tradeStatus_;
                result.timestamp_ = timestamp_;
                result.sequence_ = sequence_;
                result.open_ = open_;
                result.high_ = high_;
                result.low_ = low_;
                result.amount_ = amount_;
                result.balance_ = balance_;
                result.totalAmount_ = totalAmount_;
                result.totalBalance_ = totalBalance_;
                result.subStatus_ = subStatus_;
                result.openInterest_ = openInterest_;
                result.impliedVolatility_ = impliedVolatility_;
                result.quoteSrc_ = quoteSrc_;
                // Notifies the library that a message was built from this Builder's state.
                onBuilt();
                return result;
            }

            public Builder clear()
            {
                // The superclass clear resets unknown fields. The lines below reset this Builder's
                // own fields to the same defaults as the message's no-argument constructor.
                super.clear();
                counterId_ = "";
                lastDone_ = "";
                tradeStatus_ = 0;
                timestamp_ = 0L;
                sequence_ = 0L;
                open_ = "";
                high_ = "";
                low_ = "";
                amount_ = 0L;
                balance_ = "";
                totalAmount_ = 0L;
                totalBalance_ = "";
                subStatus_ = 0;
                openInterest_ = 0L;
                impliedVolatility_ = "";
                quoteSrc_ = 0;
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor field)
            {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof)
            {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder clone()
            {
                // Narrows the superclass copy to this Builder type so calls can be chained.
                return (Builder)super.clone();
            }

            public QuoteOptionPrice getDefaultInstanceForType()
            {
                return QuoteOptionPrice.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return QuoteOptionPriceOuterClass.getInternalDescriptor();
            }

            public Builder mergeFrom(final CodedInputStream input, final ExtensionRegistryLite extensionRegistry)
                    throws IOException
            {
                QuoteOptionPrice parsedMessage = null;

                try
                {
                    // Parses a complete message from the stream, then merges it in the finally
                    // block.
                    parsedMessage = (QuoteOptionPrice)QuoteOptionPrice.PARSER.parsePartialFrom(input, extensionRegistry);
                    return this;
                }
                catch (InvalidProtocolBufferException e)
                {
                    // On a protocol error, the unfinished message carried by the exception is
                    // merged, so this Builder keeps the fields read before the failure. The
                    // original IOException is unwrapped and rethrown.
                    parsedMessage = (QuoteOptionPrice)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                }
                finally
                {
                    if (parsedMessage != null)
                    {
                        // Merges with the same rules as the typed mergeFrom, so empty or zero
                        // values from the stream never overwrite values already set here.
                        mergeFrom(parsedMessage);
                    }
                }
            }
            //endregion

            //region  Members

            public Builder mergeFrom(Message other)
            {
                // The typed path avoids reflection. Any other Message is merged field by field
                // through descriptors in the superclass.
                if (other instanceof QuoteOptionPrice)
                {
                    return mergeFrom((QuoteOptionPrice)other);
                }
                else
                {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies only non-empty strings and non-zero numbers, because proto3 cannot tell an
             * explicit default from an absent field. Example: with this Builder's tradeStatus at 7
             * and other having tradeStatus 0 and counterId "X", the result has tradeStatus 7 and
             * counterId "X". A merge never clears a field, so use the clear methods for that.
             */
            public Builder mergeFrom(QuoteOptionPrice other)
            {
                if (other == QuoteOptionPrice.getDefaultInstance())
                {
                    // Merging the default instance could not change anything, so it returns
                    // immediately.
                    return this;
                }
                else
                {
                    // The getter may decode other's ByteString and cache the String inside other.
                    // That changes only the stored form, not the text.
                    if (!other.getCounterId().isEmpty())
                    {
                        // Copies other's raw field object, String or ByteString, so no UTF-8
                        // conversion happens here.
                        counterId_ = other.counterId_;
                        onChanged();
                    }

                    if (!other.getLastDone().isEmpty())
                    {
                        lastDone_ = other.lastDone_;
                        onChanged();
                    }

                    if (other.getTradeStatus() != 0)
                    {
                        // Numeric fields go through the setters, each of which calls onChanged.
                        setTradeStatus(other.getTradeStatus());
                    }

                    if (other.getTimestamp() != 0L)
                    {
                        setTimestamp(other.getTimestamp());
                    }

                    if (other.getSequence() != 0L)
                    {
                        setSequence(other.getSequence());
                    }

                    if (!other.getOpen().isEmpty())
                    {
                        open_ = other.open_;
                        onChanged();
                    }

                    if (!other.getHigh().isEmpty())
                    {
                        high_ = other.high_;
                        onChanged();
                    }

                    if (!other.getLow().isEmpty())
                    {
                        low_ = other.low_;
                        onChanged();
                    }

                    if (other.getAmount() != 0L)
                    {
                        setAmount(other.getAmount());
                    }

                    if (!other.getBalance().isEmpty())
                    {
                        balance_ = other.balance_;
                        onChanged();
                    }

                    if (other.getTotalAmount() != 0L)
                    {
                        setTotalAmount(other.getTotalAmount());
                    }

                    if (!other.getTotalBalance().isEmpty())
                    {
                        totalBalance_ = other.totalBalance_;
                        onChanged();
                    }

                    if (other.getSubStatus() != 0)
                    {
                        setSubStatus(other.getSubStatus());
                    }

                    if (other.getOpenInterest() != 0L)
                    {
                        setOpenInterest(other.getOpenInterest());
                    }

                    if (!other.getImpliedVolatility().isEmpty())
                    {
                        impliedVolatility_ = other.impliedVolatility_;
                        onChanged();
                    }

                    if (other.getQuoteSrc() != 0)
                    {
                        setQuoteSrc(other.getQuoteSrc());
                    }

                    // Unknown fields from other are merged in, not replaced.
                    mergeUnknownFields(other.unknownFields);
                    onChanged();
                    return this;
                }
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                // Narrows the superclass result to Builder for call chaining.
                return (Builder)super.mergeUnknownFields(unknownFields);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object object)
            {
                return (Builder)super.setField(field, object);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int i, Object object)
            {
                return (Builder)super.setRepeatedField(field, i, object);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields)
            {
                // Replaces the unknown fields through the library's proto3 variant of the setter.
                return (Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                // Returns the same shared table as the message's override, already bound for both
                // classes.
                return QuoteOptionPriceOuterClass.getInternalFieldAccessorTable().ensureFieldAccessorsInitialized(
                        QuoteOptionPrice.class, Builder.class);
            }

            private void maybeForceBuilderInitialization()
            {
                boolean flag = GeneratedMessageV3.alwaysUseFieldBuilders;
            }
            //endregion

            //region  Methods

            public Builder clearAmount()
            {
                // Resets to 0, which writeTo then omits as a default value.
                amount_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearBalance()
            {
                // Takes "" from the default instance's getter, so clearing matches the message's
                // default exactly.
                balance_ = QuoteOptionPrice.getDefaultInstance().getBalance();
                onChanged();
                return this;
            }

            public Builder clearCounterId()
            {
                // After clearing, mergeFrom of an empty counter id cannot restore a value. Only a
                // setter or a merge of non-empty text does.
                counterId_ = QuoteOptionPrice.getDefaultInstance().getCounterId();
                onChanged();
                return this;
            }

            public Builder clearHigh()
            {
                high_ = QuoteOptionPrice.getDefaultInstance().getHigh();
                onChanged();
                return this;
            }

            public Builder clearImpliedVolatility()
            {
                impliedVolatility_ = QuoteOptionPrice.getDefaultInstance().getImpliedVolatility();
                onChanged();
                return this;
            }

            public Builder clearLastDone()
            {
                lastDone_ = QuoteOptionPrice.getDefaultInstance().getLastDone();
                onChanged();
                return this;
            }

            public Builder clearLow()
            {
                low_ = QuoteOptionPrice.getDefaultInstance().getLow();
                onChanged();
                return this;
            }

            public Builder clearOpen()
            {
                open_ = QuoteOptionPrice.getDefaultInstance().getOpen();
                onChanged();
                return this;
            }

            public Builder clearOpenInterest()
            {
                // Resets to 0. The field then contributes nothing to getSerializedSize but still
                // takes part in hashCode.
                openInterest_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearQuoteSrc()
            {
                quoteSrc_ = 0;
                onChanged();
                return this;
            }

            public Builder clearSequence()
            {
                sequence_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearSubStatus()
            {
                subStatus_ = 0;
                onChanged();
                return this;
            }

            public Builder clearTimestamp()
            {
                timestamp_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearTotalAmount()
            {
                totalAmount_ = 0L;
                onChanged();
                return this;
            }

            public Builder clearTotalBalance()
            {
                totalBalance_ = QuoteOptionPrice.getDefaultInstance().getTotalBalance();
                onChanged();
                return this;
            }

            public Builder clearTradeStatus()
            {
                tradeStatus_ = 0;
                onChanged();
                return this;
            }

            public long getAmount()
            {
                return amount_;
            }

            public String getBalance()
            {
                // Same lazy conversion as the message's getter, but with the condition inverted.
                // The cached String replaces the ByteString in a non-volatile field.
                Object object = balance_;
                if (!(object instanceof String))
                {
                    ByteString bytes = (ByteString)object;
                    String s = bytes.toStringUtf8();
                    balance_ = s;

                    return s;
                }
                else
                {
                    return (String)object;
                }
            }

            /**
             * <code>string balance = 10;</code>
             */

            public ByteString getBalanceBytes()
            {
                // Encodes and caches the UTF-8 bytes. A ByteString set with setBalanceBytes is
                // returned as stored, because it was checked for UTF-8 validity when it was set.
                Object object = balance_;
                if (object instanceof String)
                {
                    String s = (String)object;
                    ByteString bytes = ByteString.copyFromUtf8((String)s);
                    balance_ = bytes;

                    return bytes;
                }
                else
                {
                    return (ByteString)object;
                }
            }

            public String getCounterId()
            {
                // Decodes a ByteString value once and keeps the String for later reads.
                Object object = counterId_;
                if (!(object instanceof String))
                {
                    ByteString bytes = (ByteString)object;
                    String s = bytes.toStringUtf8();
                    counterId_ = s;

                    return s;
                }
                else
                {
                    return (String)object;
                }
            }

            public ByteString getCounterIdBytes()
            {
                // Reading the bytes form switches the stored object to a ByteString, which
                // buildPartial then copies into the message as is.
                Object object = counterId_;
                if (object instanceof String)
                {
                    String s = (String)object;
                    ByteString bytes = ByteString.copyFromUtf8((String)s);
                    counterId_ = bytes;

                    return bytes;
                }
                else
                {
                    return (ByteString)object;
                }
            }

            public String getHigh()
            {
                Object object = high_;
                if (!(object instanceof String))
                {
                    ByteString bytes = (ByteString)object;
                    String s = bytes.toStringUtf8();
                    high_ = s;

                    return s;
                }
                else
                {
                    return (String)object;
                }
            }

            public ByteString getHighBytes()
            {
                Object object = high_;
                if (object instanceof String)
                {
                    String s = (String)object;
                    ByteString bytes = ByteString.copyFromUtf8((String)s);
                    high_ = bytes;

                    return bytes;
                }
                else
                {
                    return (ByteString)object;
                }
            }


            public String getImpliedVolatility()
            {
                // A ByteString value here can come only from setImpliedVolatilityBytes or a merge,
                // both of which hold UTF-8-valid bytes, so the decode cannot hit malformed input.
                Object object = impliedVolatility_;
                if (!(object instanceof String))
                {
                    ByteString bytes = (ByteString)object;
                    String s = bytes.toStringUtf8();
                    impliedVolatility_ = s;

                    return s;
                }
                else
                {
                    return (String)object;
                }
            }

            public ByteString getImpliedVolatilityBytes()
            {
                Object object = impliedVolatility_;
                if (object instanceof String)
                {
                    String s = (String)object;
                    ByteString bytes = ByteString.copyFromUtf8((String)s);
                    impliedVolatility_ = bytes;

                    return bytes;
                }
                else
                {
                    return (ByteString)object;
                }
            }

            public  String getLastDone()
            {
                // Lazy String conversion with caching, the same as the other string getters.
                Object object = lastDone_;
                if (!(object instanceof String))
                {
                    ByteString bytes = (ByteString)object;
                    String s = bytes.toStringUtf8();
                    lastDone_ = s;

                    return s;
                }
                else
                {
                    return (String)object;
                }
            }

            public  ByteString getLastDoneBytes()
            {
                Object object = lastDone_;
                if (object instanceof String)
                {
                    String s = (String)object;
                    ByteString bytes = ByteString.copyFromUtf8((String)s);
                    lastDone_ = bytes;

                    return bytes;
                }
                else
                {
                    return (ByteString)object;
                }
            }

            public  String getLow()
            {
                // Lazy String conversion with caching, the same as the other string getters.
                Object object = low_;
                if (!(object instanceof String))
                {
                    ByteString bytes = (ByteString)object;
                    String s = bytes.toStringUtf8();
                    low_ = s;

                    return s;
                }
                else
                {
                    return (String)object;
                }
            }

            public  ByteString getLowBytes()
            {
                Object object = low_;
                if (object instanceof String)
                {
                    String s = (String)object;
                    ByteString bytes = ByteString.copyFromUtf8((String)s);
                    low_ = bytes;

                    return bytes;
                }
                else
                {
                    return (ByteString)object;
                }
            }

            public  String getOpen()
            {
                // Lazy String conversion with caching, the same as the other string getters.
                Object object = open_;
                if (!(object instanceof String))
                {
                    ByteString bytes = (ByteString)object;
                    String s = bytes.toStringUtf8();
                    open_ = s;

                    return s;
                }
                else
                {
                    return (String)object;
                }
            }

            public  ByteString getOpenBytes()
            {
                Object object = open_;
                if (object instanceof String)
                {
                    String s = (String)object;
                    ByteString bytes = ByteString.copyFromUtf8((String)s);
                    open_ = bytes;

                    return bytes;
                }
                else
                {
                    return (ByteString)object;
                }
            }

            public  long getOpenInterest()
            {
                // The current builder value, not the value of any message already built.
                return openInterest_;
            }

            public  int getQuoteSrc()
            {
                return quoteSrc_;
            }

            public  long getSequence()
            {
                return sequence_;
            }

            public  int getSubStatus()
            {
                return subStatus_;
            }

            public  long getTimestamp()
            {
                return timestamp_;
            }

            public  long getTotalAmount()
            {
                return totalAmount_;
            }

            public  String getTotalBalance()
            {
                // Lazy String conversion with caching, the same as the other string getters.
                Object object = totalBalance_;
                if (!(object instanceof String))
                {
                    ByteString bytes = (ByteString)object;
                    String s = bytes.toStringUtf8();
                    totalBalance_ = s;

                    return s;
                }
                else
                {
                    return (String)object;
                }
            }

            public  ByteString getTotalBalanceBytes()
            {
                Object object = totalBalance_;
                if (object instanceof String)
                {
                    String s = (String)object;
                    ByteString bytes = ByteString.copyFromUtf8((String)s);
                    totalBalance_ = bytes;

                    return bytes;
                }
                else
                {
                    return (ByteString)object;
                }
            }

            public  int getTradeStatus()
            {
                return tradeStatus_;
            }

            /**
             * build() does not consult this. It checks the built message's isInitialized instead.
             */
            public final boolean isInitialized()
            {
                return true;
            }

            public Builder setAmount(long l)
            {
                // Any long is accepted. A negative value is serialized as the unsigned uint64 with
                // the same bits and takes 10 bytes.
                amount_ = l;
                onChanged();
                return this;
            }

            public Builder setBalance(String s)
            {
                // A null value throws before the field is touched. A String needs no UTF-8 check,
                // because encoding a String always yields valid UTF-8.
                if (s == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    balance_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder setBalanceBytes(ByteString bytes)
            {
                // A null value is rejected first. The UTF-8 check throws on malformed bytes before
                // the assignment, so a rejected call leaves the previous value in place.
                if (bytes == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    balance_ = bytes;
                    onChanged();
                    return this;
                }
            }

            public Builder setCounterId(String s)
            {
                // A null value throws, and the field keeps its previous value.
                if (s == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    counterId_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder setCounterIdBytes(ByteString bytes)
            {
                // A null value is rejected, and invalid UTF-8 throws before the field changes.
                if (bytes == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    counterId_ = bytes;
                    onChanged();
                    return this;
                }
            }

            public Builder setHigh(String s)
            {
                // A null value throws, and the field keeps its previous value.
                if (s == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    high_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder setHighBytes(ByteString bytes)
            {
                // A null value is rejected, and invalid UTF-8 throws before the field changes.
                if (bytes == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    high_ = bytes;
                    onChanged();
                    return this;
                }
            }

            public Builder setImpliedVolatility(String s)
            {
                // A null value throws, and the field keeps its previous value.
                if (s == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    impliedVolatility_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder setImpliedVolatilityBytes(ByteString bytes)
            {
                // A null value is rejected, and invalid UTF-8 throws before the field changes.
                if (bytes == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    impliedVolatility_ = bytes;
                    onChanged();
                    return this;
                }
            }

            public Builder setLastDone(String s)
            {
                // A null value throws, and the field keeps its previous value.
                if (s == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    lastDone_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder setLastDoneBytes(ByteString bytes)
            {
                // A null value is rejected, and invalid UTF-8 throws before the field changes.
                if (bytes == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    lastDone_ = bytes;
                    onChanged();
                    return this;
                }
            }

            public Builder setLow(String s)
            {
                // A null value throws, and the field keeps its previous value.
                if (s == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    low_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder setLowBytes(ByteString bytes)
            {
                // A null value is rejected, and invalid UTF-8 throws before the field changes.
                if (bytes == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    low_ = bytes;
                    onChanged();
                    return this;
                }
            }

            public Builder setOpen(String s)
            {
                // A null value throws, and the field keeps its previous value.
                if (s == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    open_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder setOpenBytes(ByteString bytes)
            {
                // A null value is rejected, and invalid UTF-8 throws before the field changes.
                if (bytes == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    open_ = bytes;
                    onChanged();
                    return this;
                }
            }

            public Builder setOpenInterest(long l)
            {
                // Written as a signed int64, so a negative value takes 10 varint bytes on the
                // wire.
                openInterest_ = l;
                onChanged();
                return this;
            }

            public Builder setQuoteSrc(int i)
            {
                // Field 16 has a two-byte tag, so any non-zero value costs at least 3 bytes.
                // Negative values cost 12: the two tag bytes plus a 10-byte sign-extended varint.
                quoteSrc_ = i;
                onChanged();
                return this;
            }

            public Builder setSequence(long l)
            {
                // Setting 0 is the same as clearing. The field is then omitted on the wire and
                // skipped by mergeFrom.
                sequence_ = l;
                onChanged();
                return this;
            }

            public Builder setSubStatus(int i)
            {
                // A negative int32 is sign-extended to a 10-byte varint on the wire.
                subStatus_ = i;
                onChanged();
                return this;
            }

            public Builder setTimestamp(long l)
            {
                // Written as int64. Zero is omitted, so a zero timestamp is indistinguishable from
                // a missing one.
                timestamp_ = l;
                onChanged();
                return this;
            }

            public Builder setTotalAmount(long l)
            {
                // Written as uint64, like amount. A negative long reappears as the same negative
                // long after a round trip, because the bit pattern is kept.
                totalAmount_ = l;
                onChanged();
                return this;
            }

            public Builder setTotalBalance(String s)
            {
                if (s == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    // Stores the String itself. getTotalBalanceBytes will later cache its UTF-8
                    // bytes in its place.
                    totalBalance_ = s;
                    onChanged();
                    return this;
                }
            }

            public Builder setTotalBalanceBytes(ByteString bytes)
            {
                if (bytes == null)
                {
                    throw new NullPointerException();
                }
                else
                {
                    com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(bytes);
                    // Stores the checked bytes themselves. A later getTotalBalance decodes them
                    // once and caches the String.
                    totalBalance_ = bytes;
                    onChanged();
                    return this;
                }
            }

            public Builder setTradeStatus(int i)
            {
                // Non-zero values are written under tag 24 as a varint. Zero is treated as unset.
                tradeStatus_ = i;
                onChanged();
                return this;
            }
            //endregion
        }
        //endregion
    }
    //endregion
    //endregion

    //region  Interfaces
    //region  QuoteOptionPriceOrBuilder : MessageOrBuilder
    public interface QuoteOptionPriceOrBuilder extends MessageOrBuilder
    {
        /**
         * Read-only view shared by QuoteOptionPrice and its Builder, so code can read either one.
         * Each string field has two accessors, returning a String or its UTF-8 ByteString.
         */
        long getAmount();

        /**
         * May switch the implementation's stored form to a String as a side effect.
         */
        String getBalance();

        /**
         * May switch the implementation's stored form to a ByteString as a side effect.
         */
        ByteString getBalanceBytes();

        String getCounterId();

        ByteString getCounterIdBytes();

        String getHigh();

        ByteString getHighBytes();

        String getImpliedVolatility();

        ByteString getImpliedVolatilityBytes();

        String getLastDone();

        ByteString getLastDoneBytes();

        String getLow();

        ByteString getLowBytes();

        String getOpen();

        ByteString getOpenBytes();

        long getOpenInterest();

        /**
         * Field 16. Zero means unset on the wire.
         */
        int getQuoteSrc();

        long getSequence();

        int getSubStatus();

        long getTimestamp();

        long getTotalAmount();

        String getTotalBalance();

        ByteString getTotalBalanceBytes();

        /**
         * Field 3. Zero means unset on the wire.
         */
        int getTradeStatus();
    }
    //endregion
    //endregion

}
