/*
 * Defines the protocol buffer message QuoteTrades: a counter identifier string, a repeated list of
 * nested QuoteTrade records and an integer quote source, together with builders, parsers and the
 * descriptors used for reflection. Incoming bytes go through the static parseFrom methods to
 * PARSER, which runs the private stream-reading constructor. Outgoing bytes go through writeTo,
 * and getSerializedSize reports their length. A message cannot change once it is constructed;
 * Builder holds mutable copies of every field and produces messages through build or buildPartial.
 * The static block at the end fills the descriptors and field accessor tables that getDescriptor
 * and internalGetFieldAccessorTable return, so reflective access depends on that class
 * initialization having finished.
 */
package lb.quote.gateway;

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
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder class that is never instantiated; every useful member is static or nested, and the
 * private constructor below keeps it that way.
 */
public final class QuoteTradesOuterClass {
  private QuoteTradesOuterClass() {}
  /**
   * The body registers nothing, so passing any registry, empty or not, has no effect on parsing
   * these messages.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    // The full registry is a subtype of the lite one, so this overload casts and delegates and
    // behaves exactly like the lite form.
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * Read-only accessors shared by QuoteTrades and its Builder, so code can read either one without
   * knowing which it holds.
   */
  public interface QuoteTradesOrBuilder extends
      MessageOrBuilder {
    
    /**
     * Returns the counter identifier decoded as UTF-8 text; when the field was never set or
     * arrived empty this is the empty string, and the two cases cannot be told apart.
     */
    String getCounterId();
    /**
     * <code>string CounterId = 1;</code>
     */
    com.google.protobuf.ByteString getCounterIdBytes();
    
    /**
     * On a built message the returned list cannot be modified; on a builder it is an unmodifiable
     * view or the field builder's message list.
     */
    List<QuoteTradesOuterClass.QuoteTrades.QuoteTrade> 
        getTradesList();
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    QuoteTradesOuterClass.QuoteTrades.QuoteTrade getTrades(int index);
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    int getTradesCount();
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    List<? extends QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder> 
        getTradesOrBuilderList();
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder getTradesOrBuilder(
        int index);
    
    /**
     * Returns field 3; zero is both the default and what an absent field reads as, since this
     * proto3 scalar has no presence flag.
     */
    int getQuoteSrc();
  }
  /**
   * Protobuf type {@code lb.quote.gateway.QuoteTrades}
   */
  public static final class QuoteTrades extends
      GeneratedMessageV3 implements
      QuoteTradesOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use QuoteTrades.newBuilder() to construct.
    private QuoteTrades(GeneratedMessageV3.Builder<?> builder) {
      // The superclass takes the builder's unknown fields; buildPartial assigns every declared
      // field right after this constructor returns.
      super(builder);
    }
    /**
     * Gives every field its proto3 default; this backs DEFAULT_INSTANCE and is the first step of
     * the parsing constructor.
     */
    private QuoteTrades() {
      counterId_ = "";
      trades_ = Collections.emptyList();
      quoteSrc_ = 0;
    }
    
    /**
     * Holds tags this class does not recognise, so a parse followed by writeTo keeps them instead
     * of dropping them.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tag after tag until the stream ends or an end-group tag appears. Each tag is the field
     * number shifted left three bits, ORed with the wire type, which is how the case labels below
     * are chosen. Fields missing from the input keep the defaults set by this().
     */
    private QuoteTrades(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Must run first so that any field absent from the input keeps its default value rather than
      // being left unset.
      this();
      // A null registry is rejected before any bytes are read, so no partial message is ever
      // produced for it.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0x2 records that trades_ now points at an ArrayList created by this parse instead of
      // the shared empty list; the finally block relies on it.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // readTag returns 0 once the input is exhausted, which the case 0 branch turns into loop
          // exit.
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            default: {
              // Tags not matched by any case are copied into unknownFields; a false result means
              // an end-group tag was read, which also ends this message.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 10 is field 1 with wire type 2 (1 << 3 | 2 = 10), a length-prefixed string. If
            // the field appears twice, the later value overwrites the earlier, so the last
            // occurrence wins; invalid UTF-8 makes the read throw.
            case 10: {
              String s = input.readStringRequireUtf8();
              
              counterId_ = s;
              break;
            }
            // Tag 18 is field 2 with wire type 2 (2 << 3 | 2 = 18). Every occurrence holds one
            // length-prefixed QuoteTrade and is appended in wire order, so three tag-18 entries
            // yield a list of three trades in the same order. The first one replaces the shared
            // empty list with a fresh ArrayList.
            case 18: {
              if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                trades_ = new ArrayList<QuoteTradesOuterClass.QuoteTrades.QuoteTrade>();
                mutable_bitField0_ |= 0x00000002;
              }
              trades_.add(
                  input.readMessage(QuoteTradesOuterClass.QuoteTrades.QuoteTrade.parser(), extensionRegistry));
              break;
            }
            // Tag 24 is field 3 with wire type 0 (3 << 3 | 0 = 24), a varint read as a signed
            // 32-bit value.
            case 24: {
              
              quoteSrc_ = input.readInt32();
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches this partly filled message to the exception so a caller can see the fields read
        // before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Any other I/O failure is wrapped so every parse path reports one exception type, again
        // carrying the partial message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs on success and on failure, so even the partial message attached to an exception
        // holds an unmodifiable trade list. Only a list this parse created is wrapped; the shared
        // empty list is already immutable.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          trades_ = Collections.unmodifiableList(trades_);
        }
        // Unknown fields are frozen here for the same reason, whatever way the loop ended.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    /**
     * Returns the message descriptor assigned once by the outer class's static initializer.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_descriptor;
    }
    
    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // ensureFieldAccessorsInitialized binds the reflective getters and setters for this class
      // and its Builder the first time it is called and returns the same table afterwards.
      return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              QuoteTradesOuterClass.QuoteTrades.class, QuoteTradesOuterClass.QuoteTrades.Builder.class);
    }
    
    private int bitField0_;
    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts to the form it needs and stores
     * the result back, so repeated calls pay the conversion once. The field is volatile so a
     * conversion stored by one thread is seen by others.
     */
    private volatile Object counterId_;
    /**
     * <code>string CounterId = 1;</code>
     */
    public String getCounterId() {
      // The field is read once into a local so the type check and the cast see the same object
      // even if another thread swaps forms meanwhile.
      Object ref = counterId_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        com.google.protobuf.ByteString bs = 
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        // Caches the decoded text so later getCounterId calls return it without decoding again.
        counterId_ = s;
        return s;
      }
    }
    /**
     * <code>string CounterId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCounterIdBytes() {
      // Encodes to UTF-8 once and caches the bytes; writeTo and getSerializedSize call this, so
      // after the first serialization the field stays in byte form.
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
    
    public static final int TRADES_FIELD_NUMBER = 2;
    /**
     * getTradesList returns this list directly without copying, which relies on it being
     * unmodifiable; the parsing constructor and buildPartial both make sure of that before the
     * message is handed out.
     */
    private List<QuoteTradesOuterClass.QuoteTrades.QuoteTrade> trades_;
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    public List<QuoteTradesOuterClass.QuoteTrades.QuoteTrade> getTradesList() {
      return trades_;
    }
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    public List<? extends QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder> 
        getTradesOrBuilderList() {
      // The same list serves as the OrBuilder list, since each QuoteTrade implements
      // QuoteTradeOrBuilder itself.
      return trades_;
    }
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    public int getTradesCount() {
      return trades_.size();
    }
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    public QuoteTradesOuterClass.QuoteTrades.QuoteTrade getTrades(int index) {
      // Indexes outside 0 to getTradesCount() minus one throw IndexOutOfBoundsException from the
      // list.
      return trades_.get(index);
    }
    /**
     * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
     */
    public QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder getTradesOrBuilder(
        int index) {
      return trades_.get(index);
    }
    
    public static final int QUOTE_SRC_FIELD_NUMBER = 3;
    /**
     * Zero is both the default and the value written as absent, so a sender cannot mark zero as
     * explicitly set.
     */
    private int quoteSrc_;
    public int getQuoteSrc() {
      return quoteSrc_;
    }
    
    /**
     * -1 means not yet computed and 1 means initialized. Neither message declares required fields,
     * so the first call stores 1 and returns true; 0 is never stored anywhere in this class.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;
      
      memoizedIsInitialized = 1;
      return true;
    }
    
    /**
     * Writes fields in ascending field number and skips default values, so a message with an empty
     * counter id, no trades, zero quote source and no unknown fields writes zero bytes. Unknown
     * fields are written last.
     */
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Calling getCounterIdBytes first caches the UTF-8 bytes, so the emptiness test measures
      // encoded length and writeString then writes the cached bytes.
      if (!getCounterIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, counterId_);
      }
      for (int i = 0; i < trades_.size(); i++) {
        // Each trade goes out as tag 18, a varint length and the trade's body; the length comes
        // from the trade's memoized size.
        output.writeMessage(2, trades_.get(i));
      }
      if (quoteSrc_ != 0) {
        output.writeInt32(3, quoteSrc_);
      }
      unknownFields.writeTo(output);
    }
    
    /**
     * memoizedSize is -1 until first computed; the message cannot change, so the cached value
     * stays valid. The result must match writeTo byte for byte, because enclosing messages and
     * delimited writers use it as a length prefix.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;
    
      size = 0;
      if (!getCounterIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, counterId_);
      }
      for (int i = 0; i < trades_.size(); i++) {
        // computeMessageSize counts the tag, the length varint and the nested trade's own
        // serialized size.
        size += CodedOutputStream
          .computeMessageSize(2, trades_.get(i));
      }
      if (quoteSrc_ != 0) {
        size += CodedOutputStream
          .computeInt32Size(3, quoteSrc_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }
    
    /**
     * Compares field by field, including unknown fields. Counter ids are compared as decoded
     * strings, so one message holding the String form and another holding the ByteString form
     * still compare equal. Objects of another class fall back to the superclass comparison.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof QuoteTradesOuterClass.QuoteTrades)) {
        return super.equals(obj);
      }
      QuoteTradesOuterClass.QuoteTrades other = (QuoteTradesOuterClass.QuoteTrades) obj;
      
      if (!getCounterId()
          .equals(other.getCounterId())) return false;
      // List equality needs the same length and pairwise equal trades in the same order, so
      // reordering trades makes two messages unequal.
      if (!getTradesList()
          .equals(other.getTradesList())) return false;
      if (getQuoteSrc()
          != other.getQuoteSrc()) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }
    
    @Override
    public int hashCode() {
      // 0 means not yet computed; if the real hash happens to be 0 it is just recomputed each call
      // with the same result.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Starts from a fixed seed, mixes in the descriptor, then each field's number and value with
      // multipliers 37 and 53, and the unknown fields with 29; it uses the same inputs as equals,
      // so equal messages hash alike.
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCounterId().hashCode();
      // Trades contribute only when present, so an empty list hashes like a default message,
      // matching equals, which treats two empty lists as equal.
      if (getTradesCount() > 0) {
        hash = (37 * hash) + TRADES_FIELD_NUMBER;
        hash = (53 * hash) + getTradesList().hashCode();
      }
      hash = (37 * hash) + QUOTE_SRC_FIELD_NUMBER;
      hash = (53 * hash) + getQuoteSrc();
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }
    
    /**
     * Every parseFrom overload hands the whole input to PARSER as one message; the buffer,
     * ByteString and byte array forms report malformed input as InvalidProtocolBufferException.
     */
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream forms read until end of stream as one message and let I/O errors from the stream
     * surface as IOException rather than wrapping them.
     */
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Delimited forms first read a varint length and then exactly that many bytes, so several
     * messages written one after another can be read from one stream in turn; at a clean end of
     * stream they return null.
     */
    public static QuoteTradesOuterClass.QuoteTrades parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static QuoteTradesOuterClass.QuoteTrades parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    
    /**
     * Both newBuilder forms start from the default instance; the prototype form then copies every
     * non-default field of the prototype into the new builder.
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(QuoteTradesOuterClass.QuoteTrades prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance has nothing to copy, so it skips the merge; any other message is
      // copied into a fresh builder through mergeFrom.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }
    
    /**
     * Creates a builder tied to a parent builder, so edits made here notify that parent through
     * onChanged.
     */
    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code lb.quote.gateway.QuoteTrades}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        QuoteTradesOuterClass.QuoteTradesOrBuilder {
      /**
       * Builder keeps a mutable copy of each field plus either a plain trade list or a field
       * builder for trades; this returns the same descriptor as the message class.
       */
      public static final Descriptors.Descriptor
          getDescriptor() {
        return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_descriptor;
      }
      
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                QuoteTradesOuterClass.QuoteTrades.class, QuoteTradesOuterClass.QuoteTrades.Builder.class);
      }
      
      // Construct using QuoteTradesOuterClass.QuoteTrades.newBuilder()
      private Builder() {
        // Field builders are created up front only when the library's alwaysUseFieldBuilders
        // switch is set; otherwise trades use the plain list until a nested builder is requested.
        maybeForceBuilderInitialization();
      }
      
      private Builder(
          GeneratedMessageV3.BuilderParent parent) {
        // The parent passed in receives change notifications whenever this builder's contents
        // change.
        super(parent);
        maybeForceBuilderInitialization();
      }
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getTradesFieldBuilder();
        }
      }
      /**
       * Resets every field to its default. The trade list is reset in whichever form is active,
       * because once a field builder exists trades_ is null and has to stay unused.
       */
      public Builder clear() {
        super.clear();
        counterId_ = "";
    
        if (tradesBuilder_ == null) {
          trades_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
        } else {
          tradesBuilder_.clear();
        }
        quoteSrc_ = 0;
    
        return this;
      }
    
      public Descriptors.Descriptor
          getDescriptorForType() {
        return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_descriptor;
      }
    
      public QuoteTradesOuterClass.QuoteTrades getDefaultInstanceForType() {
        return QuoteTradesOuterClass.QuoteTrades.getDefaultInstance();
      }
    
      /**
       * build adds only the initialization check to buildPartial; since isInitialized always
       * returns true here, build never throws the uninitialized-message exception in this class.
       */
      public QuoteTradesOuterClass.QuoteTrades build() {
        QuoteTradesOuterClass.QuoteTrades result = buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        }
        return result;
      }
    
      /**
       * Copies the builder's fields into a new message. The counter id object is shared as is,
       * which works because both String and ByteString are immutable.
       */
      public QuoteTradesOuterClass.QuoteTrades buildPartial() {
        QuoteTradesOuterClass.QuoteTrades result = new QuoteTradesOuterClass.QuoteTrades(this);
        int to_bitField0_ = 0;
        result.counterId_ = counterId_;
        if (tradesBuilder_ == null) {
          // The owned list is frozen and the ownership bit cleared, so the next edit on this
          // builder copies first instead of changing the list the new message holds. Example: add
          // two trades, call buildPartial, add a third; the message keeps two and the builder has
          // three.
          if (((bitField0_ & 0x00000002) == 0x00000002)) {
            trades_ = Collections.unmodifiableList(trades_);
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.trades_ = trades_;
        } else {
          // With a field builder active, its build produces the list of built trades for the
          // message.
          result.trades_ = tradesBuilder_.build();
        }
        result.quoteSrc_ = quoteSrc_;
        result.bitField0_ = to_bitField0_;
        // Marks the builder's state as reflected in a built message, so the next edit reports a
        // change to any parent again.
        onBuilt();
        return result;
      }
    
      /**
       * This and the reflective setters below only narrow the return type to Builder and delegate
       * everything to the superclass.
       */
      public Builder clone() {
        return super.clone();
      }
      public Builder setField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.setField(field, value);
      }
      public Builder clearField(
          Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }
      public Builder clearOneof(
          Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }
      public Builder setRepeatedField(
          Descriptors.FieldDescriptor field,
          int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }
      public Builder addRepeatedField(
          Descriptors.FieldDescriptor field,
          Object value) {
        return super.addRepeatedField(field, value);
      }
      /**
       * Messages of this exact class take the typed merge below; any other message goes to the
       * superclass's descriptor-driven merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof QuoteTradesOuterClass.QuoteTrades) {
          return mergeFrom((QuoteTradesOuterClass.QuoteTrades)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }
    
      /**
       * Applies proto3 merge rules: non-empty or non-zero scalar fields of other overwrite this
       * builder's value, empty or zero ones leave it alone, and trades are appended. Example:
       * builder counterId "A" and quoteSrc 5 merged with counterId "" and quoteSrc 7 gives "A" and
       * 7. The default instance is skipped by identity since it carries nothing.
       */
      public Builder mergeFrom(QuoteTradesOuterClass.QuoteTrades other) {
        if (other == QuoteTradesOuterClass.QuoteTrades.getDefaultInstance()) return this;
        if (!other.getCounterId().isEmpty()) {
          // Copies the stored object itself, whatever form it is cached in.
          counterId_ = other.counterId_;
          onChanged();
        }
        if (tradesBuilder_ == null) {
          if (!other.trades_.isEmpty()) {
            // An empty builder list is replaced by other's list without copying; clearing bit 0x2
            // marks it as borrowed, so ensureTradesIsMutable copies it before any later edit.
            if (trades_.isEmpty()) {
              trades_ = other.trades_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              // A non-empty list is first made an owned ArrayList and then other's trades are
              // appended after the existing ones.
              ensureTradesIsMutable();
              trades_.addAll(other.trades_);
            }
            onChanged();
          }
        } else {
          if (!other.trades_.isEmpty()) {
            // An empty field builder is discarded and the other message's list is borrowed as in
            // the plain path; a field builder is recreated only when the library switch forces it.
            if (tradesBuilder_.isEmpty()) {
              tradesBuilder_.dispose();
              tradesBuilder_ = null;
              trades_ = other.trades_;
              bitField0_ = (bitField0_ & ~0x00000002);
              tradesBuilder_ = 
                GeneratedMessageV3
                   .alwaysUseFieldBuilders ?
                    getTradesFieldBuilder() : null;
            } else {
              // When the field builder already has trades, other's trades are appended after them.
              tradesBuilder_.addAllMessages(other.trades_);
            }
          }
        }
        if (other.getQuoteSrc() != 0) {
          setQuoteSrc(other.getQuoteSrc());
        }
        // Unknown fields of other are merged into this builder's unknown fields.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }
    
      public final boolean isInitialized() {
        // No field is required, so a builder is always ready to build.
        return true;
      }
    
      /**
       * Parses a whole message from the stream and merges it in. On a parse failure, the finally
       * block still merges the partial message before the exception leaves, so the builder keeps
       * whatever fields were read before the error; unwrapIOException rethrows the underlying
       * IOException when the stream itself failed.
       */
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        QuoteTradesOuterClass.QuoteTrades parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (QuoteTradesOuterClass.QuoteTrades) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      private int bitField0_;
    
      /**
       * Like the message field, holds a String or a ByteString and switches to whichever form was
       * last asked for.
       */
      private Object counterId_ = "";
      /**
       * <code>string CounterId = 1;</code>
       */
      public String getCounterId() {
        Object ref = counterId_;
        if (!(ref instanceof String)) {
          com.google.protobuf.ByteString bs =
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // Stores the decoded text so later reads skip decoding.
          counterId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }
      /**
       * <code>string CounterId = 1;</code>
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
       */
      public Builder setCounterId(
          String value) {
        // Null is rejected; use clearCounterId to return to the empty default.
        if (value == null) {
    throw new NullPointerException();
  }
  
        counterId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       */
      public Builder clearCounterId() {
        
        // The default instance's value is the empty string, so the field becomes empty and writeTo
        // will leave it out.
        counterId_ = getDefaultInstance().getCounterId();
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       */
      public Builder setCounterIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) {
    throw new NullPointerException();
  }
  // Bytes that are not valid UTF-8 are rejected here, so the field only ever holds text that
  // getCounterId can decode.
  checkByteStringIsUtf8(value);
        
        counterId_ = value;
        onChanged();
        return this;
      }
    
      /**
       * Plain-list storage for trades. The builder owns it only while bit 0x2 of bitField0_ is
       * set; otherwise it is the shared empty list or a list borrowed from a message. It becomes
       * null once the field builder takes over.
       */
      private List<QuoteTradesOuterClass.QuoteTrades.QuoteTrade> trades_ =
        Collections.emptyList();
      /**
       * Copy-on-write: the first edit after borrowing copies into a new ArrayList and sets the
       * bit; later edits skip the copy. Example: after merging a message with two trades into an
       * empty builder, addTrades copies those two and then appends the third.
       */
      private void ensureTradesIsMutable() {
        if (!((bitField0_ & 0x00000002) == 0x00000002)) {
          trades_ = new ArrayList<QuoteTradesOuterClass.QuoteTrades.QuoteTrade>(trades_);
          bitField0_ |= 0x00000002;
         }
      }
    
      /**
       * Null until getTradesFieldBuilder is first called; from then on every trades method works
       * through it instead of trades_.
       */
      private RepeatedFieldBuilderV3<
          QuoteTradesOuterClass.QuoteTrades.QuoteTrade, QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder, QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder> tradesBuilder_;
    
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public List<QuoteTradesOuterClass.QuoteTrades.QuoteTrade> getTradesList() {
        if (tradesBuilder_ == null) {
          // Returns an unmodifiable view so callers cannot change the list behind onChanged and
          // the ownership bit.
          return Collections.unmodifiableList(trades_);
        } else {
          return tradesBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public int getTradesCount() {
        if (tradesBuilder_ == null) {
          return trades_.size();
        } else {
          return tradesBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public QuoteTradesOuterClass.QuoteTrades.QuoteTrade getTrades(int index) {
        if (tradesBuilder_ == null) {
          return trades_.get(index);
        } else {
          return tradesBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder setTrades(
          int index, QuoteTradesOuterClass.QuoteTrades.QuoteTrade value) {
        if (tradesBuilder_ == null) {
          // The plain-list path rejects null here; set also throws when index is outside the
          // current list.
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTradesIsMutable();
          trades_.set(index, value);
          onChanged();
        } else {
          tradesBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder setTrades(
          int index, QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder builderForValue) {
        if (tradesBuilder_ == null) {
          ensureTradesIsMutable();
          // The nested builder is built now, so later changes to builderForValue do not reach the
          // stored trade.
          trades_.set(index, builderForValue.build());
          onChanged();
        } else {
          tradesBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder addTrades(QuoteTradesOuterClass.QuoteTrades.QuoteTrade value) {
        if (tradesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTradesIsMutable();
          trades_.add(value);
          onChanged();
        } else {
          tradesBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder addTrades(
          int index, QuoteTradesOuterClass.QuoteTrades.QuoteTrade value) {
        // index may range from 0 to the current count; inserting shifts the trades at and after
        // index one place later.
        if (tradesBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureTradesIsMutable();
          trades_.add(index, value);
          onChanged();
        } else {
          tradesBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder addTrades(
          QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder builderForValue) {
        if (tradesBuilder_ == null) {
          ensureTradesIsMutable();
          trades_.add(builderForValue.build());
          onChanged();
        } else {
          tradesBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder addTrades(
          int index, QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder builderForValue) {
        if (tradesBuilder_ == null) {
          ensureTradesIsMutable();
          trades_.add(index, builderForValue.build());
          onChanged();
        } else {
          tradesBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder addAllTrades(
          Iterable<? extends QuoteTradesOuterClass.QuoteTrades.QuoteTrade> values) {
        if (tradesBuilder_ == null) {
          ensureTradesIsMutable();
          // Adds the given trades in iteration order after the existing ones; the helper rejects
          // null elements.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, trades_);
          onChanged();
        } else {
          tradesBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder clearTrades() {
        if (tradesBuilder_ == null) {
          // Goes back to the shared empty list and drops ownership, so the next edit starts a
          // fresh copy.
          trades_ = Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000002);
          onChanged();
        } else {
          tradesBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public Builder removeTrades(int index) {
        if (tradesBuilder_ == null) {
          ensureTradesIsMutable();
          // Removing shifts later trades one place earlier; an invalid index throws.
          trades_.remove(index);
          onChanged();
        } else {
          tradesBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder getTradesBuilder(
          int index) {
        // Switches the field to field-builder mode if needed; edits made through the returned
        // nested builder flow back into this builder.
        return getTradesFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder getTradesOrBuilder(
          int index) {
        // Returns a message or a live nested builder without forcing a build of the nested trade.
        if (tradesBuilder_ == null) {
          return trades_.get(index);  } else {
          return tradesBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public List<? extends QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder> 
           getTradesOrBuilderList() {
        if (tradesBuilder_ != null) {
          return tradesBuilder_.getMessageOrBuilderList();
        } else {
          return Collections.unmodifiableList(trades_);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder addTradesBuilder() {
        // Appends a default trade and returns its builder for in-place editing; this always
        // switches to field-builder mode.
        return getTradesFieldBuilder().addBuilder(
            QuoteTradesOuterClass.QuoteTrades.QuoteTrade.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder addTradesBuilder(
          int index) {
        return getTradesFieldBuilder().addBuilder(
            index, QuoteTradesOuterClass.QuoteTrades.QuoteTrade.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.QuoteTrades.QuoteTrade Trades = 2;</code>
       */
      public List<QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder> 
           getTradesBuilderList() {
        return getTradesFieldBuilder().getBuilderList();
      }
      private RepeatedFieldBuilderV3<
          QuoteTradesOuterClass.QuoteTrades.QuoteTrade, QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder, QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder> 
          getTradesFieldBuilder() {
        // Created lazily. It receives the current list and whether this builder owns it, so a
        // borrowed list is copied before it is changed; it also gets the parent for nested
        // builders and the current clean state.
        if (tradesBuilder_ == null) {
          tradesBuilder_ = new RepeatedFieldBuilderV3<
              QuoteTradesOuterClass.QuoteTrades.QuoteTrade, QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder, QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder>(
                  trades_,
                  ((bitField0_ & 0x00000002) == 0x00000002),
                  getParentForChildren(),
                  isClean());
          // Clearing trades_ keeps the plain-list path from ever being used again, since every
          // trades method checks tradesBuilder_ first.
          trades_ = null;
        }
        return tradesBuilder_;
      }
    
      private int quoteSrc_ ;
      public int getQuoteSrc() {
        return quoteSrc_;
      }
      /**
       * Any int is accepted; setting zero has the same effect on the wire as clearing, because
       * zero is not written.
       */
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
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Replaces this builder's unknown fields using the superclass's proto3 handling.
        return super.setUnknownFieldsProto3(unknownFields);
      }
    
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    
    }
    
    /**
     * Single shared message with every field at its default; toBuilder and mergeFrom compare
     * against it by identity as a shortcut.
     */
    private static final QuoteTradesOuterClass.QuoteTrades DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new QuoteTradesOuterClass.QuoteTrades();
    }
    
    public static QuoteTradesOuterClass.QuoteTrades getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Each parse builds a new message through the parsing constructor; the parseFrom variants on
     * AbstractParser are built on top of this one method.
     */
    private static final Parser<QuoteTrades>
        PARSER = new com.google.protobuf.AbstractParser<QuoteTrades>() {
      public QuoteTrades parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
          return new QuoteTrades(input, extensionRegistry);
      }
    };
    
    public static Parser<QuoteTrades> parser() {
      return PARSER;
    }
    
    @Override
    public Parser<QuoteTrades> getParserForType() {
      return PARSER;
    }
    
    public QuoteTradesOuterClass.QuoteTrades getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }
    
    /**
     * Read-only accessors shared by QuoteTrade and its Builder.
     */
    public interface QuoteTradeOrBuilder extends
        MessageOrBuilder {
      
      /**
       * <code>string Price = 1;</code>
       */
      String getPrice();
      /**
       * <code>string Price = 1;</code>
       */
      com.google.protobuf.ByteString
          getPriceBytes();
      
      /**
       * Carried on the wire as an unsigned 64-bit value but held in a Java long, so values above
       * Long.MAX_VALUE read as negative; Long.toUnsignedString shows the unsigned value.
       */
      long getAmount();
      
      /**
       * Signed 64-bit value; zero is both the default and an absent field.
       */
      long getTimestamp();
      
      /**
       * Signed 32-bit value; zero is the default and is never written.
       */
      int getDirection();
      
      /**
       * <code>string TradeType = 5;</code>
       */
      String getTradeType();
      /**
       * <code>string TradeType = 5;</code>
       */
      com.google.protobuf.ByteString
          getTradeTypeBytes();
      
      /**
       * Signed 64-bit value; zero is the default and an absent field.
       */
      long getSequenceId();
      
      /**
       * Signed 32-bit value; zero is the default and an absent field.
       */
      int getExchangeId();
      
      int getTradeSession();
    }
    /**
     * Protobuf type {@code lb.quote.gateway.QuoteTrades.QuoteTrade}
     */
    public static final class QuoteTrade extends
        GeneratedMessageV3 implements
        QuoteTradeOrBuilder {
      private static final long serialVersionUID = 0L;
      // Use QuoteTrade.newBuilder() to construct.
      private QuoteTrade(GeneratedMessageV3.Builder<?> builder) {
        // The superclass takes the builder's unknown fields; buildPartial fills the declared
        // fields afterwards.
        super(builder);
      }
      /**
       * Gives all eight fields their proto3 defaults; used for DEFAULT_INSTANCE and at the start
       * of parsing.
       */
      private QuoteTrade() {
        price_ = "";
        amount_ = 0L;
        timestamp_ = 0L;
        direction_ = 0;
        tradeType_ = "";
        sequenceId_ = 0L;
        exchangeId_ = 0;
        tradeSession_ = 0;
      }
      
      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }
      /**
       * Same tag loop as QuoteTrades but over eight scalar fields: for example 16 is field 2 as a
       * varint (2 << 3 | 0) and 42 is field 5 as a length-prefixed string (5 << 3 | 2). For every
       * field, the last occurrence wins.
       */
      private QuoteTrade(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        // A null registry is rejected before any bytes are read.
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        UnknownFieldSet.Builder unknownFields =
            UnknownFieldSet.newBuilder();
        try {
          boolean done = false;
          while (!done) {
            int tag = input.readTag();
            switch (tag) {
              case 0:
                done = true;
                break;
              default: {
                // Unrecognised tags go to unknownFields; a false result means an end-group tag,
                // which ends this trade.
                if (!parseUnknownFieldProto3(
                    input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
                break;
              }
              case 10: {
                // Tag 10 (1 << 3 | 2) carries the price as UTF-8 text; it is stored as text and
                // not parsed as a number here.
                String s = input.readStringRequireUtf8();
                
                price_ = s;
                break;
              }
              case 16: {
                
                // Tag 16 (2 << 3 | 0); the varint's 64 bits are stored unchanged in a signed long.
                amount_ = input.readUInt64();
                break;
              }
              case 24: {
                
                // Tag 24 (3 << 3 | 0) as a signed varint, so a negative value takes ten bytes on
                // the wire.
                timestamp_ = input.readInt64();
                break;
              }
              case 32: {
                
                // Tag 32 (4 << 3 | 0), a signed 32-bit varint.
                direction_ = input.readInt32();
                break;
              }
              case 42: {
                // Tag 42 (5 << 3 | 2), a string that must be valid UTF-8.
                String s = input.readStringRequireUtf8();
                
                tradeType_ = s;
                break;
              }
              case 48: {
                
                // Tags 48, 56 and 64 are fields 6, 7 and 8 as varints (6 << 3, 7 << 3 and 8 << 3,
                // wire type 0).
                sequenceId_ = input.readInt64();
                break;
              }
              case 56: {
                
                exchangeId_ = input.readInt32();
                break;
              }
              case 64: {
                
                tradeSession_ = input.readInt32();
                break;
              }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly filled trade so callers can see fields read before the failure.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Other I/O failures are wrapped so every parse path reports one exception type.
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Unknown fields are frozen on success and failure alike; with no repeated fields,
          // nothing else needs freezing.
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_descriptor;
      }
      
      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        // Binds reflective accessors for QuoteTrade and its Builder on first use and reuses them
        // afterwards.
        return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                QuoteTradesOuterClass.QuoteTrades.QuoteTrade.class, QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder.class);
      }
      
      public static final int PRICE_FIELD_NUMBER = 1;
      /**
       * Holds a String or a ByteString, converted on demand and cached; volatile so a cached
       * conversion is visible across threads.
       */
      private volatile Object price_;
      /**
       * <code>string Price = 1;</code>
       */
      public String getPrice() {
        Object ref = price_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          // Caches the decoded text for later calls.
          price_ = s;
          return s;
        }
      }
      /**
       * <code>string Price = 1;</code>
       */
      public com.google.protobuf.ByteString
          getPriceBytes() {
        Object ref = price_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          // Caches the UTF-8 bytes; writeTo and getSerializedSize read the price through this
          // method.
          price_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      
      public static final int AMOUNT_FIELD_NUMBER = 2;
      private long amount_;
      public long getAmount() {
        return amount_;
      }
      
      public static final int TIMESTAMP_FIELD_NUMBER = 3;
      private long timestamp_;
      public long getTimestamp() {
        return timestamp_;
      }
      
      public static final int DIRECTION_FIELD_NUMBER = 4;
      private int direction_;
      public int getDirection() {
        return direction_;
      }
      
      public static final int TRADE_TYPE_FIELD_NUMBER = 5;
      /**
       * Same dual String or ByteString storage as price_.
       */
      private volatile Object tradeType_;
      /**
       * <code>string TradeType = 5;</code>
       */
      public String getTradeType() {
        Object ref = tradeType_;
        if (ref instanceof String) {
          return (String) ref;
        } else {
          com.google.protobuf.ByteString bs = 
              (com.google.protobuf.ByteString) ref;
          String s = bs.toStringUtf8();
          tradeType_ = s;
          return s;
        }
      }
      /**
       * <code>string TradeType = 5;</code>
       */
      public com.google.protobuf.ByteString
          getTradeTypeBytes() {
        Object ref = tradeType_;
        if (ref instanceof String) {
          com.google.protobuf.ByteString b = 
              com.google.protobuf.ByteString.copyFromUtf8(
                  (String) ref);
          tradeType_ = b;
          return b;
        } else {
          return (com.google.protobuf.ByteString) ref;
        }
      }
      
      public static final int SEQUENCE_ID_FIELD_NUMBER = 6;
      private long sequenceId_;
      public long getSequenceId() {
        return sequenceId_;
      }
      
      public static final int EXCHANGE_ID_FIELD_NUMBER = 7;
      private int exchangeId_;
      public int getExchangeId() {
        return exchangeId_;
      }
      
      public static final int TRADE_SESSION_FIELD_NUMBER = 8;
      private int tradeSession_;
      public int getTradeSession() {
        return tradeSession_;
      }
      
      private byte memoizedIsInitialized = -1;
      /**
       * No field is required, so the first call stores 1 and every call returns true.
       */
      public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;
        
        memoizedIsInitialized = 1;
        return true;
      }
      
      /**
       * Writes only non-default fields, in ascending field number, then unknown fields. Example: a
       * trade with only price "1.5" and amount 100 writes tag 10, length 3 and three bytes, then
       * tag 16 and the one-byte varint 100, for seven bytes in total.
       */
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        // Fetching the bytes first caches the encoded form and tests emptiness on encoded length.
        if (!getPriceBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 1, price_);
        }
        if (amount_ != 0L) {
          output.writeUInt64(2, amount_);
        }
        if (timestamp_ != 0L) {
          output.writeInt64(3, timestamp_);
        }
        if (direction_ != 0) {
          output.writeInt32(4, direction_);
        }
        if (!getTradeTypeBytes().isEmpty()) {
          GeneratedMessageV3.writeString(output, 5, tradeType_);
        }
        if (sequenceId_ != 0L) {
          output.writeInt64(6, sequenceId_);
        }
        if (exchangeId_ != 0) {
          output.writeInt32(7, exchangeId_);
        }
        if (tradeSession_ != 0) {
          output.writeInt32(8, tradeSession_);
        }
        unknownFields.writeTo(output);
      }
      
      /**
       * Cached after the first call because a built trade cannot change; it must equal what
       * writeTo produces, since QuoteTrades uses it as the length prefix of each trade. For the
       * example above it returns 7.
       */
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;
      
        size = 0;
        if (!getPriceBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(1, price_);
        }
        if (amount_ != 0L) {
          size += CodedOutputStream
            .computeUInt64Size(2, amount_);
        }
        if (timestamp_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(3, timestamp_);
        }
        if (direction_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(4, direction_);
        }
        if (!getTradeTypeBytes().isEmpty()) {
          size += GeneratedMessageV3.computeStringSize(5, tradeType_);
        }
        if (sequenceId_ != 0L) {
          size += CodedOutputStream
            .computeInt64Size(6, sequenceId_);
        }
        if (exchangeId_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(7, exchangeId_);
        }
        if (tradeSession_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(8, tradeSession_);
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }
      
      /**
       * Compares all eight fields and the unknown fields; strings are compared as decoded text, so
       * storage form does not matter.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof QuoteTradesOuterClass.QuoteTrades.QuoteTrade)) {
          return super.equals(obj);
        }
        QuoteTradesOuterClass.QuoteTrades.QuoteTrade other = (QuoteTradesOuterClass.QuoteTrades.QuoteTrade) obj;
        
        if (!getPrice()
            .equals(other.getPrice())) return false;
        if (getAmount()
            != other.getAmount()) return false;
        if (getTimestamp()
            != other.getTimestamp()) return false;
        if (getDirection()
            != other.getDirection()) return false;
        if (!getTradeType()
            .equals(other.getTradeType())) return false;
        if (getSequenceId()
            != other.getSequenceId()) return false;
        if (getExchangeId()
            != other.getExchangeId()) return false;
        if (getTradeSession()
            != other.getTradeSession()) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }
      
      @Override
      public int hashCode() {
        if (memoizedHashCode != 0) {
          return memoizedHashCode;
        }
        // Unlike QuoteTrades, every field is mixed in unconditionally; long fields are first
        // folded to an int by Internal.hashLong, which XORs their high and low halves.
        int hash = 779;
        hash = (37 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PRICE_FIELD_NUMBER;
        hash = (53 * hash) + getPrice().hashCode();
        hash = (37 * hash) + AMOUNT_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getAmount());
        hash = (37 * hash) + TIMESTAMP_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getTimestamp());
        hash = (37 * hash) + DIRECTION_FIELD_NUMBER;
        hash = (53 * hash) + getDirection();
        hash = (37 * hash) + TRADE_TYPE_FIELD_NUMBER;
        hash = (53 * hash) + getTradeType().hashCode();
        hash = (37 * hash) + SEQUENCE_ID_FIELD_NUMBER;
        hash = (53 * hash) + Internal.hashLong(
            getSequenceId());
        hash = (37 * hash) + EXCHANGE_ID_FIELD_NUMBER;
        hash = (53 * hash) + getExchangeId();
        hash = (37 * hash) + TRADE_SESSION_FIELD_NUMBER;
        hash = (53 * hash) + getTradeSession();
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }
      
      /**
       * All parse overloads delegate to PARSER and read the input as one trade; delimited forms
       * read a varint length prefix first.
       */
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(
          java.nio.ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(
          java.nio.ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }
      
      /**
       * newBuilder starts from the default instance; the prototype form copies the prototype's
       * non-default fields.
       */
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      public static Builder newBuilder(QuoteTradesOuterClass.QuoteTrades.QuoteTrade prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      public Builder toBuilder() {
        // The default instance skips the merge since there is nothing to copy.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }
      
      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        // The parent builder passed in is notified whenever this nested builder changes.
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code lb.quote.gateway.QuoteTrades.QuoteTrade}
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          QuoteTradesOuterClass.QuoteTrades.QuoteTradeOrBuilder {
        /**
         * Mutable copy of a trade's eight fields; this returns the same descriptor as the message
         * class.
         */
        public static final Descriptors.Descriptor
            getDescriptor() {
          return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_descriptor;
        }
        
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  QuoteTradesOuterClass.QuoteTrades.QuoteTrade.class, QuoteTradesOuterClass.QuoteTrades.QuoteTrade.Builder.class);
        }
        
        // Construct using QuoteTradesOuterClass.QuoteTrades.QuoteTrade.newBuilder()
        private Builder() {
          maybeForceBuilderInitialization();
        }
        
        private Builder(
            GeneratedMessageV3.BuilderParent parent) {
          super(parent);
          maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
          // QuoteTrade holds no message-typed fields, so there is nothing to force and the body is
          // empty whatever the switch says.
          if (GeneratedMessageV3
                  .alwaysUseFieldBuilders) {
          }
        }
        /**
         * Resets all eight fields to their proto3 defaults along with the superclass state.
         */
        public Builder clear() {
          super.clear();
          price_ = "";
    
          amount_ = 0L;
    
          timestamp_ = 0L;
    
          direction_ = 0;
    
          tradeType_ = "";
    
          sequenceId_ = 0L;
    
          exchangeId_ = 0;
    
          tradeSession_ = 0;
    
          return this;
        }
    
        public Descriptors.Descriptor
            getDescriptorForType() {
          return QuoteTradesOuterClass.internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_descriptor;
        }
    
        public QuoteTradesOuterClass.QuoteTrades.QuoteTrade getDefaultInstanceForType() {
          return QuoteTradesOuterClass.QuoteTrades.QuoteTrade.getDefaultInstance();
        }
    
        public QuoteTradesOuterClass.QuoteTrades.QuoteTrade build() {
          // isInitialized is always true, so build returns the same result as buildPartial and
          // never throws here.
          QuoteTradesOuterClass.QuoteTrades.QuoteTrade result = buildPartial();
          if (!result.isInitialized()) {
            throw newUninitializedMessageException(result);
          }
          return result;
        }
    
        public QuoteTradesOuterClass.QuoteTrades.QuoteTrade buildPartial() {
          // Every field value is immutable, so copying references is enough and the builder can
          // keep being edited without affecting the result.
          QuoteTradesOuterClass.QuoteTrades.QuoteTrade result = new QuoteTradesOuterClass.QuoteTrades.QuoteTrade(this);
          result.price_ = price_;
          result.amount_ = amount_;
          result.timestamp_ = timestamp_;
          result.direction_ = direction_;
          result.tradeType_ = tradeType_;
          result.sequenceId_ = sequenceId_;
          result.exchangeId_ = exchangeId_;
          result.tradeSession_ = tradeSession_;
          onBuilt();
          return result;
        }
    
        /**
         * This and the reflective setters below only narrow the return type and delegate to the
         * superclass.
         */
        public Builder clone() {
          return super.clone();
        }
        public Builder setField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.setField(field, value);
        }
        public Builder clearField(
            Descriptors.FieldDescriptor field) {
          return super.clearField(field);
        }
        public Builder clearOneof(
            Descriptors.OneofDescriptor oneof) {
          return super.clearOneof(oneof);
        }
        public Builder setRepeatedField(
            Descriptors.FieldDescriptor field,
            int index, Object value) {
          return super.setRepeatedField(field, index, value);
        }
        public Builder addRepeatedField(
            Descriptors.FieldDescriptor field,
            Object value) {
          return super.addRepeatedField(field, value);
        }
        /**
         * Exact QuoteTrade instances use the typed merge; other messages go through the
         * superclass's descriptor-driven merge.
         */
        public Builder mergeFrom(Message other) {
          if (other instanceof QuoteTradesOuterClass.QuoteTrades.QuoteTrade) {
            return mergeFrom((QuoteTradesOuterClass.QuoteTrades.QuoteTrade)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }
    
        /**
         * Non-empty strings and non-zero numbers of other overwrite this builder's values;
         * defaults leave them alone, so a merge can never reset a field to zero. Example: builder
         * price "10" and amount 5 merged with price "", amount 0 and direction 1 gives price "10",
         * amount 5 and direction 1.
         */
        public Builder mergeFrom(QuoteTradesOuterClass.QuoteTrades.QuoteTrade other) {
          if (other == QuoteTradesOuterClass.QuoteTrades.QuoteTrade.getDefaultInstance()) return this;
          if (!other.getPrice().isEmpty()) {
            price_ = other.price_;
            onChanged();
          }
          if (other.getAmount() != 0L) {
            setAmount(other.getAmount());
          }
          if (other.getTimestamp() != 0L) {
            setTimestamp(other.getTimestamp());
          }
          if (other.getDirection() != 0) {
            setDirection(other.getDirection());
          }
          if (!other.getTradeType().isEmpty()) {
            tradeType_ = other.tradeType_;
            onChanged();
          }
          if (other.getSequenceId() != 0L) {
            setSequenceId(other.getSequenceId());
          }
          if (other.getExchangeId() != 0) {
            setExchangeId(other.getExchangeId());
          }
          if (other.getTradeSession() != 0) {
            setTradeSession(other.getTradeSession());
          }
          // Unknown fields from other are added to this builder's set.
          this.mergeUnknownFields(other.unknownFields);
          onChanged();
          return this;
        }
    
        public final boolean isInitialized() {
          return true;
        }
    
        /**
         * Parses one trade and merges it; on failure the partial trade is merged in the finally
         * block before the exception propagates, so earlier fields are kept.
         */
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
          QuoteTradesOuterClass.QuoteTrades.QuoteTrade parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            parsedMessage = (QuoteTradesOuterClass.QuoteTrades.QuoteTrade) e.getUnfinishedMessage();
            throw e.unwrapIOException();
          } finally {
            if (parsedMessage != null) {
              mergeFrom(parsedMessage);
            }
          }
          return this;
        }
    
        /**
         * Holds a String or a ByteString, switching to whichever form was last requested.
         */
        private Object price_ = "";
        /**
         * <code>string Price = 1;</code>
         */
        public String getPrice() {
          Object ref = price_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            price_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string Price = 1;</code>
         */
        public com.google.protobuf.ByteString
            getPriceBytes() {
          Object ref = price_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            price_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>string Price = 1;</code>
         */
        public Builder setPrice(
            String value) {
          // Null is rejected; clearPrice returns the field to the empty default.
          if (value == null) {
    throw new NullPointerException();
  }
  
          price_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>string Price = 1;</code>
         */
        public Builder clearPrice() {
          
          // The default instance's price is empty, so after this the price is omitted when
          // written.
          price_ = getDefaultInstance().getPrice();
          onChanged();
          return this;
        }
        /**
         * <code>string Price = 1;</code>
         */
        public Builder setPriceBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected so getPrice can always decode the stored bytes.
  checkByteStringIsUtf8(value);
          
          price_ = value;
          onChanged();
          return this;
        }
    
        private long amount_ ;
        public long getAmount() {
          return amount_;
        }
        /**
         * Any long is accepted; negative values stand for unsigned amounts of 2 to the 63rd and
         * above on the wire.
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
    
        private long timestamp_ ;
        public long getTimestamp() {
          return timestamp_;
        }
        /**
         * Zero is treated as unset when writing and merging.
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
    
        private int direction_ ;
        public int getDirection() {
          return direction_;
        }
        /**
         * Any int is accepted; zero is not written.
         */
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
    
        private Object tradeType_ = "";
        /**
         * <code>string TradeType = 5;</code>
         */
        public String getTradeType() {
          Object ref = tradeType_;
          if (!(ref instanceof String)) {
            com.google.protobuf.ByteString bs =
                (com.google.protobuf.ByteString) ref;
            String s = bs.toStringUtf8();
            tradeType_ = s;
            return s;
          } else {
            return (String) ref;
          }
        }
        /**
         * <code>string TradeType = 5;</code>
         */
        public com.google.protobuf.ByteString
            getTradeTypeBytes() {
          Object ref = tradeType_;
          if (ref instanceof String) {
            com.google.protobuf.ByteString b = 
                com.google.protobuf.ByteString.copyFromUtf8(
                    (String) ref);
            tradeType_ = b;
            return b;
          } else {
            return (com.google.protobuf.ByteString) ref;
          }
        }
        /**
         * <code>string TradeType = 5;</code>
         */
        public Builder setTradeType(
            String value) {
          // Null is rejected; clearTradeType resets to the empty default.
          if (value == null) {
    throw new NullPointerException();
  }
  
          tradeType_ = value;
          onChanged();
          return this;
        }
        /**
         * <code>string TradeType = 5;</code>
         */
        public Builder clearTradeType() {
          
          tradeType_ = getDefaultInstance().getTradeType();
          onChanged();
          return this;
        }
        /**
         * <code>string TradeType = 5;</code>
         */
        public Builder setTradeTypeBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) {
    throw new NullPointerException();
  }
  // Invalid UTF-8 is rejected before the bytes are stored.
  checkByteStringIsUtf8(value);
          
          tradeType_ = value;
          onChanged();
          return this;
        }
    
        private long sequenceId_ ;
        public long getSequenceId() {
          return sequenceId_;
        }
        /**
         * Any long is accepted; zero is treated as unset.
         */
        public Builder setSequenceId(long value) {
          
          sequenceId_ = value;
          onChanged();
          return this;
        }
        public Builder clearSequenceId() {
          
          sequenceId_ = 0L;
          onChanged();
          return this;
        }
    
        private int exchangeId_ ;
        public int getExchangeId() {
          return exchangeId_;
        }
        /**
         * Any int is accepted; zero is treated as unset.
         */
        public Builder setExchangeId(int value) {
          
          exchangeId_ = value;
          onChanged();
          return this;
        }
        public Builder clearExchangeId() {
          
          exchangeId_ = 0;
          onChanged();
          return this;
        }
    
        private int tradeSession_ ;
        public int getTradeSession() {
          return tradeSession_;
        }
        /**
         * Any int is accepted; zero is treated as unset.
         */
        public Builder setTradeSession(int value) {
          
          tradeSession_ = value;
          onChanged();
          return this;
        }
        public Builder clearTradeSession() {
          
          tradeSession_ = 0;
          onChanged();
          return this;
        }
        public final Builder setUnknownFields(
            final UnknownFieldSet unknownFields) {
          // Replaces the unknown fields using the superclass's proto3 handling.
          return super.setUnknownFieldsProto3(unknownFields);
        }
    
        public final Builder mergeUnknownFields(
            final UnknownFieldSet unknownFields) {
          return super.mergeUnknownFields(unknownFields);
        }
    
      }
      
      /**
       * Shared all-defaults trade; toBuilder and mergeFrom compare against it by identity.
       */
      private static final QuoteTradesOuterClass.QuoteTrades.QuoteTrade DEFAULT_INSTANCE;
      static {
        DEFAULT_INSTANCE = new QuoteTradesOuterClass.QuoteTrades.QuoteTrade();
      }
      
      public static QuoteTradesOuterClass.QuoteTrades.QuoteTrade getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }
      
      /**
       * Builds a new trade per call through the parsing constructor; QuoteTrades' parsing
       * constructor uses it for every tag-18 entry.
       */
      private static final Parser<QuoteTrade>
          PARSER = new com.google.protobuf.AbstractParser<QuoteTrade>() {
        public QuoteTrade parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
            return new QuoteTrade(input, extensionRegistry);
        }
      };
      
      public static Parser<QuoteTrade> parser() {
        return PARSER;
      }
      
      @Override
      public Parser<QuoteTrade> getParserForType() {
        return PARSER;
      }
      
      public QuoteTradesOuterClass.QuoteTrades.QuoteTrade getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }
      
    }
    
  }
  
  /**
   * These descriptors and accessor tables are assigned once in the static block below and then
   * only read.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_QuoteTrades_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_QuoteTrades_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_fieldAccessorTable;
  
  /**
   * Returns the file descriptor that the static block below builds.
   */
  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned from inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized file descriptor split across concatenated literals; the fields, numbers and types
    // it encodes must agree with the tags and wire types used by the parsing and writing code
    // above, so a change to one side needs the same change on the other.
    String[] descriptorData = {
      "\n\021QuoteTrades.proto\022\020lb.quote.gateway\"\227\002" +
      "\n\013QuoteTrades\022\022\n\ncounter_id\030\001 \001(\t\0228\n\006tra" +
      "des\030\002 \003(\0132(.lb.quote.gateway.QuoteTrades" +
      ".QuoteTrade\022\021\n\tquote_src\030\003 \001(\005\032\246\001\n\nQuote" +
      "Trade\022\r\n\005price\030\001 \001(\t\022\016\n\006amount\030\002 \001(\004\022\021\n\t" +
      "timestamp\030\003 \001(\003\022\021\n\tdirection\030\004 \001(\005\022\022\n\ntr" +
      "ade_type\030\005 \001(\t\022\023\n\013sequence_id\030\006 \001(\003\022\023\n\013e" +
      "xchange_id\030\007 \001(\005\022\025\n\rtrade_session\030\010 \001(\005B" +
      "\022\n\020lb.quote.gatewayb\006proto3"
    };
    // The callback stores the finished root descriptor; returning null means no extension registry
    // is needed afterwards.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data with an empty dependency array, since
    // the file imports no other descriptors.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // The first top-level message type is the one the QuoteTrades accessor table below binds to.
    internal_static_lb_quote_gateway_QuoteTrades_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names in descriptor field order; reflection finds methods such as
    // getCounterId and setQuoteSrc by these names, so renaming a Java accessor breaks reflective
    // access.
    internal_static_lb_quote_gateway_QuoteTrades_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_QuoteTrades_descriptor,
        new String[] { "CounterId", "Trades", "QuoteSrc", });
    // QuoteTrade's descriptor is the first type nested inside QuoteTrades, so it can only be
    // looked up after the outer descriptor is set.
    internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_descriptor =
      internal_static_lb_quote_gateway_QuoteTrades_descriptor.getNestedTypes().get(0);
    // The eight names follow the nested descriptor's field order and must match the accessor names
    // on QuoteTrade and its Builder.
    internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_QuoteTrades_QuoteTrade_descriptor,
        new String[] { "Price", "Amount", "Timestamp", "Direction", "TradeType", "SequenceId", "ExchangeId", "TradeSession", });
  }

}
