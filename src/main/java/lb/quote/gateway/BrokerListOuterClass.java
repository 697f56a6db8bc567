/*
 * Defines two protocol buffer message types. BrokerList carries a counter identifier string, a
 * 64-bit sequence number and two repeated lists of BrokerDepth entries, one for bids and one for
 * asks. Each BrokerDepth holds an int price level and a repeated list of strings. Bytes come in
 * through the static parseFrom methods and a shared PARSER, whose tag-switching constructors fill
 * immutable message objects; writeTo turns a message back into bytes, and getSerializedSize
 * computes and caches its length. Edits go through Builder classes, which share their lists with
 * the messages they build and copy a list only when it next changes, tracking ownership in
 * bitField0_ bits. A static block builds the descriptors and reflection accessor tables that every
 * getDescriptor and internalGetFieldAccessorTable call returns.
 */
package lb.quote.gateway;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static members; the private constructor below keeps the class from being
 * instantiated, and the two message types are nested inside it.
 */
@SuppressWarnings("deprecation")
public final class BrokerListOuterClass {
  private BrokerListOuterClass() {}
  /**
   * Widens the call to the lite overload, so both registry kinds go through one body.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }

  /**
   * The body is empty because these message types declare no extensions; callers may still pass a
   * registry without effect.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Read-only view shared by the BrokerList message and its Builder, so code can take either one
   * without knowing whether it may still change.
   */
  public interface BrokerListOrBuilder extends
      // @@protoc_insertion_point(interface_extends:lb.quote.gateway.BrokerList)
      MessageOrBuilder {

    /**
     * <code>string CounterId = 1;</code>
     */
    String getCounterId();
    /**
     * <code>string CounterId = 1;</code>
     */
    com.google.protobuf.ByteString
        getCounterIdBytes();

    /**
     * Returns the int64 field 2; zero when the field is absent, since proto3 does not record
     * presence for scalars.
     */
    long getSequence();

    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    java.util.List<BrokerList.BrokerDepth> 
        getBidBrokersList();
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    BrokerList.BrokerDepth getBidBrokers(int index);
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    int getBidBrokersCount();
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    java.util.List<? extends BrokerList.BrokerDepthOrBuilder> 
        getBidBrokersOrBuilderList();
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    BrokerList.BrokerDepthOrBuilder getBidBrokersOrBuilder(
        int index);

    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    java.util.List<BrokerList.BrokerDepth> 
        getAskBrokersList();
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    BrokerList.BrokerDepth getAskBrokers(int index);
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    int getAskBrokersCount();
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    java.util.List<? extends BrokerList.BrokerDepthOrBuilder> 
        getAskBrokersOrBuilderList();
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    BrokerList.BrokerDepthOrBuilder getAskBrokersOrBuilder(
        int index);
  }
  /**
   * Protobuf type {@code lb.quote.gateway.BrokerList}
   */
  public static final class BrokerList extends
      GeneratedMessageV3 implements
      // @@protoc_insertion_point(message_implements:lb.quote.gateway.BrokerList)
      BrokerListOrBuilder {
  /**
   * Fixed version so Java serialization of a message does not depend on the class's computed
   * serial UID.
   */
  private static final long serialVersionUID = 0L;

    // Use BrokerList.newBuilder() to construct.

    private BrokerList(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Sets every field to its proto3 default. DEFAULT_INSTANCE is built through here, and the
     * parsing constructor calls it first so that fields missing from the input keep these values.
     */
    private BrokerList() {
      counterId_ = "";
      sequence_ = 0L;
      bidBrokers_ = java.util.Collections.emptyList();
      askBrokers_ = java.util.Collections.emptyList();
    }

    /**
     * Returns fields that had numbers this type does not know; they are kept while parsing and
     * written back out by writeTo.
     */
    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }

    /**
     * Reads tag after tag until the input ends, filling fields as it goes. A tag is the field
     * number shifted left three bits OR'd with the wire type, so field 3, a length-delimited
     * message (type 2), arrives as (3 << 3) | 2 = 26. A field that appears more than once keeps
     * its last scalar value or appends another list element.
     */
    private BrokerList(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is refused up front rather than failing later inside a nested readMessage
      // call.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Local flags, one bit per repeated field, that record whether a fresh ArrayList has been
      // made. The default empty lists are shared and cannot take adds.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at the end of the input, which ends the loop normally.
            case 0:
              done = true;
              break;
            // Field 1, wire type 2: (1 << 3) | 2 = 10. Bytes that are not valid UTF-8 make the
            // read throw instead of storing a damaged string.
            case 10: {
              counterId_ = input.readStringRequireUtf8();
              break;
            }
            // Field 2, varint: (2 << 3) | 0 = 16.
            case 16: {
              sequence_ = input.readInt64();
              break;
            }
            case 26: {
              // The first bid entry swaps the shared empty list for a private ArrayList. Later
              // entries see the bit set and append to that list.
              if ((mutable_bitField0_ & 0x00000004) != 0x00000004) {
                bidBrokers_ = new ArrayList<BrokerDepth>();
                mutable_bitField0_ |= 0x00000004;
              }
              // Each entry is a length-delimited sub-message parsed by BrokerDepth's own parser,
              // with the same extension registry passed down.
              bidBrokers_.add(
                  input.readMessage(BrokerDepth.parser(), extensionRegistry));
              break;
            }
            // Field 4 works the same way as field 3, using bit 0x08 and the ask list.
            case 34: {
              if ((mutable_bitField0_ & 0x00000008) != 0x00000008) {
                askBrokers_ = new ArrayList<BrokerDepth>();
                mutable_bitField0_ |= 0x00000008;
              }
              askBrokers_.add(
                  input.readMessage(BrokerDepth.parser(), extensionRegistry));
              break;
            }
            default: {
              // Unknown tags are kept in unknownFields. A false return means a group-end tag was
              // met, and that also stops the loop.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the half-filled object so that Builder.mergeFrom can still merge what was read
        // before rethrowing.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Other I/O failures are wrapped so that callers see a single exception type that carries
        // the unfinished message.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even after a failure: lists this constructor created are wrapped read-only, so a
        // message recovered from the exception cannot be changed through its getters.
        if ((mutable_bitField0_ & 0x00000004) == 0x00000004) {
          bidBrokers_ = java.util.Collections.unmodifiableList(bidBrokers_);
        }
        if ((mutable_bitField0_ & 0x00000008) == 0x00000008) {
          askBrokers_ = java.util.Collections.unmodifiableList(askBrokers_);
        }
        // Unknown fields are fixed at this point, so a later change to the local builder cannot
        // reach the message.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    /**
     * Comes from the outer class's static block, which runs before this nested class can read the
     * field.
     */
    public static final Descriptors.Descriptor
        getDescriptor() {
      return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // The accessor table finds its getter and setter methods by reflection the first time it is
      // used. That is why the names listed in the static block must match the accessor method
      // names.
      return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              BrokerList.class, Builder.class);
    }

    /**
     * Read view shared by BrokerDepth and its Builder.
     */
    public interface BrokerDepthOrBuilder extends
        MessageOrBuilder {

      /**
       * Returns the int32 field 1; 0 when absent.
       */
      int getPriceLevel();

      /**
       * <code>repeated string Brokers = 2;</code>
       */
      java.util.List<String>
          getBrokersList();
      /**
       * <code>repeated string Brokers = 2;</code>
       */
      int getBrokersCount();
      /**
       * <code>repeated string Brokers = 2;</code>
       */
      String getBrokers(int index);
      /**
       * <code>repeated string Brokers = 2;</code>
       */
      com.google.protobuf.ByteString
          getBrokersBytes(int index);
    }

    /**
     * Protobuf type {@code lb.quote.gateway.BrokerList.BrokerDepth}
     */
    public static final class BrokerDepth extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:lb.quote.gateway.BrokerList.BrokerDepth)
        BrokerDepthOrBuilder {
    /**
     * Fixed serial version for the nested message as well.
     */
    private static final long serialVersionUID = 0L;

      // Use BrokerDepth.newBuilder() to construct.

      private BrokerDepth(GeneratedMessageV3.Builder<?> builder) {
        super(builder);
      }

      /**
       * Defaults for BrokerDepth: price level 0 and the shared empty string list, which nothing
       * may add to.
       */
      private BrokerDepth() {
        priceLevel_ = 0;
        brokers_ = LazyStringArrayList.EMPTY;
      }

      @Override
      public final UnknownFieldSet
      getUnknownFields() {
        return this.unknownFields;
      }

      /**
       * Same loop as the BrokerList parsing constructor. Here tag 8 is field 1 as a varint ((1 <<
       * 3) | 0) and tag 18 is field 2 as length-delimited ((2 << 3) | 2); each string is appended
       * in the order it arrives.
       */
      private BrokerDepth(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        this();
        if (extensionRegistry == null) {
          throw new NullPointerException();
        }
        int mutable_bitField0_ = 0;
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
              case 8: {
                priceLevel_ = input.readInt32();
                break;
              }
              case 18: {
                // The string is read and checked as UTF-8 before the list exists, so a bad first
                // element leaves brokers_ as the shared empty list.
                String s = input.readStringRequireUtf8();
                // Swaps the shared EMPTY list for a private mutable list the first time a broker
                // string is seen. Only bit 0x02 is ever used here.
                if ((mutable_bitField0_ & 0x00000002) != 0x00000002) {
                  brokers_ = new LazyStringArrayList();
                  mutable_bitField0_ = 0x00000002;
                }
                brokers_.add(s);
                break;
              }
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
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          throw new InvalidProtocolBufferException(
              e).setUnfinishedMessage(this);
        } finally {
          // Freezes the list after parsing ends or fails, so the getters never hand out a list
          // that can be changed.
          if ((mutable_bitField0_ & 0x00000002) == 0x00000002) {
            brokers_ = brokers_.getUnmodifiableView();
          }
          this.unknownFields = unknownFields.build();
          makeExtensionsImmutable();
        }
      }
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_BrokerDepth_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_BrokerDepth_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BrokerDepth.class, Builder.class);
      }

      private int bitField0_;
      public static final int PRICE_LEVEL_FIELD_NUMBER = 1;
      private int priceLevel_;
      /**
       * Plain read of the value stored when the message was parsed or built.
       */
      public int getPriceLevel() {
        return priceLevel_;
      }

      public static final int BROKERS_FIELD_NUMBER = 2;
      @SuppressWarnings("serial")
      private LazyStringList brokers_;
      /**
       * <code>repeated string Brokers = 2;</code>
       */
      public ProtocolStringList
          getBrokersList() {
        // Returns the message's own list without copying. Parsing and buildPartial leave it
        // unmodifiable or as the shared EMPTY list.
        return brokers_;
      }
      /**
       * <code>repeated string Brokers = 2;</code>
       */
      public int getBrokersCount() {
        return brokers_.size();
      }
      /**
       * <code>repeated string Brokers = 2;</code>
       */
      public String getBrokers(int index) {
        // Throws IndexOutOfBoundsException for an index outside 0 to count-1. The list may hold
        // bytes and turn them into a String when they are read.
        return brokers_.get(index);
      }
      /**
       * <code>repeated string Brokers = 2;</code>
       */
      public com.google.protobuf.ByteString
          getBrokersBytes(int index) {
        // Gives the UTF-8 bytes of one element, turning a stored String into bytes when needed.
        return brokers_.getByteString(index);
      }

      /**
       * -1 means not yet checked, 1 means true and 0 means false. This type has no required
       * fields, so the first check stores 1.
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
       * Proto3 rule: a zero price level is left out entirely, so an empty BrokerDepth writes only
       * its unknown fields.
       */
      @Override
      public void writeTo(CodedOutputStream output)
                          throws IOException {
        if (priceLevel_ != 0) {
          output.writeInt32(1, priceLevel_);
        }
        for (int i = 0; i < brokers_.size(); i++) {
          // getRaw passes the stored String or ByteString as it is, so writing does not force an
          // extra conversion.
          GeneratedMessageV3.writeString(output, 2, brokers_.getRaw(i));
        }
        unknownFields.writeTo(output);
      }

      /**
       * The message cannot change, so the size is computed once and cached in memoizedSize, where
       * -1 means not yet computed.
       */
      @Override
      public int getSerializedSize() {
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        if (priceLevel_ != 0) {
          size += CodedOutputStream
            .computeInt32Size(1, priceLevel_);
        }
        {
          // Adds up the length-prefixed payload of every string. For brokers "A" and "BC" this is
          // (1+1)+(1+2) = 5 bytes.
          int dataSize = 0;
          for (int i = 0; i < brokers_.size(); i++) {
            dataSize += computeStringSizeNoTag(brokers_.getRaw(i));
          }
          size += dataSize;
          // Adds one tag byte per element, because tag 18 fits in a single varint byte. The two
          // strings above give 5 + 2 = 7 bytes.
          size += 1 * getBrokersList().size();
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
      }

      /**
       * Two BrokerDepth values are equal when they have the same price level, the same brokers in
       * the same order and equal unknown fields. A message of any other class is handed to the
       * superclass comparison.
       */
      @Override
      public boolean equals(final Object obj) {
        if (obj == this) {
         return true;
        }
        if (!(obj instanceof BrokerDepth)) {
          return super.equals(obj);
        }
        BrokerDepth other = (BrokerDepth) obj;

        if (getPriceLevel()
            != other.getPriceLevel()) return false;
        if (!getBrokersList()
            .equals(other.getBrokersList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
      }

      /**
       * Cached in memoizedHashCode, where 0 means not yet computed. Field numbers are mixed in so
       * that equal values in different fields hash differently, and an empty brokers list adds
       * nothing.
       */
      @Override
      public int hashCode() {
        int hash = memoizedHashCode;
        if (hash != 0) {
          return hash;
        }
        hash = 41;
        hash = (19 * hash) + getDescriptor().hashCode();
        hash = (37 * hash) + PRICE_LEVEL_FIELD_NUMBER;
        hash = (53 * hash) + getPriceLevel();
        if (getBrokersCount() > 0) {
          hash = (37 * hash) + BROKERS_FIELD_NUMBER;
          hash = (53 * hash) + getBrokersList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
      }

      /**
       * Every parseFrom overload hands its input to PARSER. The ByteBuffer, ByteString and byte[]
       * forms throw InvalidProtocolBufferException on bad data.
       */
      public static BrokerDepth parseFrom(
          ByteBuffer data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static BrokerDepth parseFrom(
          ByteBuffer data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static BrokerDepth parseFrom(
          com.google.protobuf.ByteString data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static BrokerDepth parseFrom(
          com.google.protobuf.ByteString data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      public static BrokerDepth parseFrom(byte[] data)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
      }
      public static BrokerDepth parseFrom(
          byte[] data,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
      }
      /**
       * The stream forms go through parseWithIOException, which rethrows the stream's own
       * IOException rather than a wrapped one.
       */
      public static BrokerDepth parseFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static BrokerDepth parseFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix first and then exactly that many bytes, so several messages
       * can be read one after another from a single stream.
       */
      public static BrokerDepth parseDelimitedFrom(InputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseDelimitedWithIOException(PARSER, input);
      }
      public static BrokerDepth parseDelimitedFrom(
          InputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static BrokerDepth parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input);
      }
      public static BrokerDepth parseFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        return GeneratedMessageV3
            .parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * All builder creation ends up in toBuilder on the default instance.
       */
      @Override
      public Builder newBuilderForType() { return newBuilder(); }
      public static Builder newBuilder() {
        return DEFAULT_INSTANCE.toBuilder();
      }
      /**
       * Starts empty and merges the prototype, so only its non-default scalars and non-empty lists
       * are copied in.
       */
      public static Builder newBuilder(BrokerDepth prototype) {
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }
      @Override
      public Builder toBuilder() {
        // Building from the default instance skips the merge, since there would be nothing to
        // copy.
        return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
      }

      /**
       * Creates a builder tied to a parent, so that edits to this nested builder mark the parent
       * builder as changed.
       */
      @Override
      protected Builder newBuilderForType(
          GeneratedMessageV3.BuilderParent parent) {
        Builder builder = new Builder(parent);
        return builder;
      }
      /**
       * Protobuf type {@code lb.quote.gateway.BrokerList.BrokerDepth}
       */
      public static final class Builder extends
          GeneratedMessageV3.Builder<Builder> implements
          // @@protoc_insertion_point(builder_implements:lb.quote.gateway.BrokerList.BrokerDepth)
          BrokerDepthOrBuilder {
        public static final Descriptors.Descriptor
            getDescriptor() {
          return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_BrokerDepth_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
          return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_BrokerDepth_fieldAccessorTable
              .ensureFieldAccessorsInitialized(
                  BrokerDepth.class, Builder.class);
        }

        /**
         * Builders are made only through newBuilder, toBuilder or newBuilderForType.
         */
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
         * Resets to defaults and drops ownership of any private list, so the next add starts a
         * fresh copy.
         */
        @Override
        public Builder clear() {
          super.clear();
          bitField0_ = 0;
          priceLevel_ = 0;
          brokers_ =
              LazyStringArrayList.EMPTY;
          return this;
        }

        @Override
        public Descriptors.Descriptor
            getDescriptorForType() {
          return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_BrokerDepth_descriptor;
        }

        @Override
        public BrokerDepth getDefaultInstanceForType() {
          return BrokerDepth.getDefaultInstance();
        }

        /**
         * Differs from buildPartial only by the isInitialized check on the result.
         */
        @Override
        public BrokerDepth build() {
          BrokerDepth result = buildPartial();
          if (!result.isInitialized()) {
            throw com.google.protobuf.AbstractMessage.Builder
                .newUninitializedMessageException(result);
          }
          return result;
        }

        /**
         * Hands the current list to the result after freezing it and clearing the owned bit.
         * Builder and message then share one list, and the builder's next edit copies it first
         * through ensureBrokersIsMutable, so the built message never sees later changes.
         */
        @Override
        public BrokerDepth buildPartial() {
          BrokerDepth result = new BrokerDepth(this);
          result.priceLevel_ = priceLevel_;
          if (((bitField0_ & 0x00000002) != 0)) {
            brokers_ = brokers_.getUnmodifiableView();
            bitField0_ = (bitField0_ & ~0x00000002);
          }
          result.brokers_ = brokers_;
          // The built message does not keep the builder's ownership bits.
          result.bitField0_ = 0;
          // Tells the superclass a build has happened, so it can track later changes.
          onBuilt();
          return result;
        }

        @Override
        public Builder clone() {
          return super.clone();
        }
        /**
         * This override and the four after it forward unchanged to the superclass; they only
         * narrow the return type to this Builder so calls can chain.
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
         * A message of this exact type takes the typed, field-by-field merge; any other message
         * goes through the superclass's descriptor-driven merge.
         */
        @Override
        public Builder mergeFrom(Message other) {
          if (other instanceof BrokerDepth) {
            return mergeFrom((BrokerDepth)other);
          } else {
            super.mergeFrom(other);
            return this;
          }
        }

        /**
         * Merge rules: a non-zero price level overwrites the current one, and a zero leaves it
         * alone. Broker strings are appended after the existing ones. When this builder's list is
         * empty, it shares the other message's list instead of copying it, and clears the owned
         * bit so that any later edit copies first.
         */
        public Builder mergeFrom(BrokerDepth other) {
          if (other == BrokerDepth.getDefaultInstance()) return this;
          if (other.getPriceLevel() != 0) {
            setPriceLevel(other.getPriceLevel());
          }
          if (!other.brokers_.isEmpty()) {
            if (brokers_.isEmpty()) {
              brokers_ = other.brokers_;
              bitField0_ = (bitField0_ & ~0x00000002);
            } else {
              ensureBrokersIsMutable();
              brokers_.addAll(other.brokers_);
            }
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
         * Parses a whole message from the stream and then merges it into this builder by the rules
         * of mergeFrom(BrokerDepth).
         */
        @Override
        public Builder mergeFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
                throws IOException {
          BrokerDepth parsedMessage = null;
          try {
            parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
          } catch (InvalidProtocolBufferException e) {
            // keep whatever was read before the failure
            parsedMessage = (BrokerDepth) e.getUnfinishedMessage();
            // Rethrows the underlying IOException when there is one, after the finally block below
            // has merged the partial message.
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
         * The builder's own copy of field 1; buildPartial copies it into the result.
         */
        private int priceLevel_ ;
        public int getPriceLevel() {
          return priceLevel_;
        }
        /**
         * Takes any int, including 0 and negative values, and marks the builder changed so that a
         * parent builder is notified.
         */
        public Builder setPriceLevel(int value) {

          priceLevel_ = value;
          onChanged();
          return this;
        }
        public Builder clearPriceLevel() {

          priceLevel_ = 0;
          onChanged();
          return this;
        }

        /**
         * Starts as the shared EMPTY list, which cannot be changed. Bit 0x02 of bitField0_ records
         * whether brokers_ is a private list this builder may change in place.
         */
        private LazyStringList brokers_ =
            LazyStringArrayList.EMPTY;
        /**
         * Copy-on-write step: copies the current contents into a new private list and sets the
         * bit. Every mutator calls it before changing the list.
         */
        private void ensureBrokersIsMutable() {
          if (!((bitField0_ & 0x00000002) != 0)) {
            brokers_ = new LazyStringArrayList(brokers_);
            bitField0_ |= 0x00000002;
           }
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public ProtocolStringList
            getBrokersList() {
          // Callers get a read-only view and must use the add, set and clear methods to make
          // changes.
          return brokers_.getUnmodifiableView();
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public int getBrokersCount() {
          return brokers_.size();
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public String getBrokers(int index) {
          return brokers_.get(index);
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public com.google.protobuf.ByteString
            getBrokersBytes(int index) {
          return brokers_.getByteString(index);
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public Builder setBrokers(
            int index, String value) {
          // Null elements are refused, so every stored element is a real string or byte sequence.
          if (value == null) { throw new NullPointerException(); }
          ensureBrokersIsMutable();
          brokers_.set(index, value);
          onChanged();
          return this;
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public Builder addBrokers(
            String value) {
          if (value == null) { throw new NullPointerException(); }
          ensureBrokersIsMutable();
          brokers_.add(value);
          onChanged();
          return this;
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public Builder addAllBrokers(
            Iterable<String> values) {
          // Copies the list first if it is shared, then appends every value in iteration order.
          ensureBrokersIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, brokers_);
          onChanged();
          return this;
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public Builder addBrokersBytes(
            com.google.protobuf.ByteString value) {
          if (value == null) { throw new NullPointerException(); }
          // Bytes that are not valid UTF-8 are refused here, the same rule the parser applies when
          // reading.
          checkByteStringIsUtf8(value);
          ensureBrokersIsMutable();
          brokers_.add(value);
          onChanged();
          return this;
        }
        /**
         * <code>repeated string Brokers = 2;</code>
         */
        public Builder clearBrokers() {
          // Goes back to the shared empty list instead of emptying a private one, which might
          // still be shared with a message built earlier.
          brokers_ =
            LazyStringArrayList.EMPTY;
          bitField0_ = (bitField0_ & ~0x00000002);;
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


        // @@protoc_insertion_point(builder_scope:lb.quote.gateway.BrokerList.BrokerDepth)
      }

      // @@protoc_insertion_point(class_scope:lb.quote.gateway.BrokerList.BrokerDepth)
      private static final BrokerDepth DEFAULT_INSTANCE;
      static {
        // The all-defaults instance. The builder factories and the mergeFrom shortcut compare
        // against it by identity.
        DEFAULT_INSTANCE = new BrokerDepth();
      }

      public static BrokerDepth getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      /**
       * Every parse path ends at parsePartialFrom, which runs the parsing constructor.
       * AbstractParser's parseFrom methods add the initialization check on top of it.
       */
      private static final Parser<BrokerDepth>
          PARSER = new com.google.protobuf.AbstractParser<BrokerDepth>() {
        @Override
        public BrokerDepth parsePartialFrom(
            com.google.protobuf.CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
          return new BrokerDepth(input, extensionRegistry);
        }
      };

      public static Parser<BrokerDepth> parser() {
        return PARSER;
      }

      @Override
      public Parser<BrokerDepth> getParserForType() {
        return PARSER;
      }

      @Override
      public BrokerDepth getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
      }

    }

    /**
     * Bits 0x04 and 0x08 of the builder's own bitField0_ track its bid and ask lists; buildPartial
     * sets this message-level field to zero.
     */
    private int bitField0_;
    public static final int COUNTER_ID_FIELD_NUMBER = 1;
    @SuppressWarnings("serial")
    private volatile Object counterId_;
    /**
     * <code>string CounterId = 1;</code>
     */
    public String getCounterId() {
      // A stored ByteString is decoded once and the String is cached in its place, so repeated
      // reads do not decode again.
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
     * <code>string CounterId = 1;</code>
     */
    public com.google.protobuf.ByteString
        getCounterIdBytes() {
      // The reverse conversion: a String is encoded once and the bytes replace it in the field.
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

    public static final int SEQUENCE_FIELD_NUMBER = 2;
    private long sequence_;
    public long getSequence() {
      return sequence_;
    }

    /**
     * Field number 3 for the bid list; hashCode mixes it in as well.
     */
    public static final int BID_BROKERS_FIELD_NUMBER = 3;
    @SuppressWarnings("serial")
    private List<BrokerDepth> bidBrokers_;
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    @Override
    public java.util.List<BrokerDepth> getBidBrokersList() {
      return bidBrokers_;
    }
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    @Override
    public java.util.List<? extends BrokerDepthOrBuilder>
        getBidBrokersOrBuilderList() {
      return bidBrokers_;
    }
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    @Override
    public int getBidBrokersCount() {
      // Returns 0 when there are no bid entries; the list is never null.
      return bidBrokers_.size();
    }
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    @Override
    public BrokerDepth getBidBrokers(int index) {
      return bidBrokers_.get(index);
    }
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
     */
    @Override
    public BrokerDepthOrBuilder getBidBrokersOrBuilder(
        int index) {
      return bidBrokers_.get(index);
    }

    /**
     * Field number 4 for the ask list; the ask accessors below mirror the bid ones.
     */
    public static final int ASK_BROKERS_FIELD_NUMBER = 4;
    @SuppressWarnings("serial")
    private List<BrokerDepth> askBrokers_;
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    @Override
    public java.util.List<BrokerDepth> getAskBrokersList() {
      return askBrokers_;
    }
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    @Override
    public java.util.List<? extends BrokerDepthOrBuilder>
        getAskBrokersOrBuilderList() {
      return askBrokers_;
    }
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    @Override
    public int getAskBrokersCount() {
      return askBrokers_.size();
    }
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    @Override
    public BrokerDepth getAskBrokers(int index) {
      return askBrokers_.get(index);
    }
    /**
     * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
     */
    @Override
    public BrokerDepthOrBuilder getAskBrokersOrBuilder(
        int index) {
      return askBrokers_.get(index);
    }

    /**
     * Memoized as in BrokerDepth. The nested entries are not checked, since neither type has
     * required fields.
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

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Checking emptiness through the byte form also caches the encoded bytes, which writeString
      // then uses. An empty counter id is left out, following proto3's default rule.
      if (!getCounterIdBytes().isEmpty()) {
        GeneratedMessageV3.writeString(output, 1, counterId_);
      }
      if (sequence_ != 0L) {
        output.writeInt64(2, sequence_);
      }
      // Entries are written in list order, each with its own tag and length prefix. Bids are
      // always written before asks.
      for (int i = 0; i < bidBrokers_.size(); i++) {
        output.writeMessage(3, bidBrokers_.get(i));
      }
      for (int i = 0; i < askBrokers_.size(); i++) {
        output.writeMessage(4, askBrokers_.get(i));
      }
      unknownFields.writeTo(output);
    }

    /**
     * Cached in memoizedSize, where -1 means not computed. Each entry's size already includes its
     * tag and length prefix.
     */
    @Override
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (!getCounterIdBytes().isEmpty()) {
        size += GeneratedMessageV3.computeStringSize(1, counterId_);
      }
      if (sequence_ != 0L) {
        size += CodedOutputStream
          .computeInt64Size(2, sequence_);
      }
      for (int i = 0; i < bidBrokers_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(3, bidBrokers_.get(i));
      }
      for (int i = 0; i < askBrokers_.size(); i++) {
        size += CodedOutputStream
          .computeMessageSize(4, askBrokers_.get(i));
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    /**
     * Compares the decoded counter id strings, so a message holding bytes and one holding a String
     * with the same text are equal. Lists are compared in order, element by element.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof BrokerList)) {
        return super.equals(obj);
      }
      BrokerList other = (BrokerList) obj;

      if (!getCounterId()
          .equals(other.getCounterId())) return false;
      if (getSequence()
          != other.getSequence()) return false;
      if (!getBidBrokersList()
          .equals(other.getBidBrokersList())) return false;
      if (!getAskBrokersList()
          .equals(other.getAskBrokersList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    /**
     * The counter id and sequence are always mixed in, even at default values. The list hashes are
     * added only when a list is non-empty, so an empty list and an absent one hash the same.
     */
    @Override
    public int hashCode() {
      int hash = memoizedHashCode;
      if (hash != 0) {
        return hash;
      }
      hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
      hash = (53 * hash) + getCounterId().hashCode();
      hash = (37 * hash) + SEQUENCE_FIELD_NUMBER;
      // Internal.hashLong folds the 64-bit sequence into an int.
      hash = (53 * hash) + Internal.hashLong(
          getSequence());
      if (getBidBrokersCount() > 0) {
        hash = (37 * hash) + BID_BROKERS_FIELD_NUMBER;
        hash = (53 * hash) + getBidBrokersList().hashCode();
      }
      if (getAskBrokersCount() > 0) {
        hash = (37 * hash) + ASK_BROKERS_FIELD_NUMBER;
        hash = (53 * hash) + getAskBrokersList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The parseFrom and parseDelimitedFrom overloads for BrokerList work like the BrokerDepth
     * ones, all going through PARSER.
     */
    public static BrokerList parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BrokerList parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BrokerList parseFrom(
        com.google.protobuf.ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BrokerList parseFrom(
        com.google.protobuf.ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BrokerList parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static BrokerList parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static BrokerList parseFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BrokerList parseFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static BrokerList parseDelimitedFrom(InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static BrokerList parseDelimitedFrom(
        InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static BrokerList parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static BrokerList parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's non-default fields into a fresh builder through mergeFrom.
     */
    public static Builder newBuilder(BrokerList prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }
    /**
     * Protobuf type {@code lb.quote.gateway.BrokerList}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        // @@protoc_insertion_point(builder_implements:lb.quote.gateway.BrokerList)
        BrokerListOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_fieldAccessorTable
            .ensureFieldAccessorsInitialized(
                BrokerList.class, Builder.class);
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
       * When the superclass's alwaysUseFieldBuilders flag is set, both lists move to
       * RepeatedFieldBuilderV3 storage right away instead of when first needed.
       */
      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3
                .alwaysUseFieldBuilders) {
          getBidBrokersFieldBuilder();
          getAskBrokersFieldBuilder();
        }
      }
      /**
       * Each list is reset according to its storage mode: list mode goes back to the shared empty
       * list and drops the owned bit, while field-builder mode empties the builder it already has.
       */
      @Override
      public Builder clear() {
        super.clear();
        counterId_ = "";
        sequence_ = 0L;
        if (bidBrokersBuilder_ == null) {
          bidBrokers_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
        } else {
          bidBrokersBuilder_.clear();
        }
        if (askBrokersBuilder_ == null) {
          askBrokers_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
        } else {
          askBrokersBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return BrokerListOuterClass.internal_static_lb_quote_gateway_BrokerList_descriptor;
      }

      @Override
      public BrokerList getDefaultInstanceForType() {
        return BrokerList.getDefaultInstance();
      }

      @Override
      public BrokerList build() {
        BrokerList result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      /**
       * Copies the scalars directly, then hands over each repeated field. In list mode the list is
       * frozen and shared with the builder, copy-on-write; in field-builder mode
       * RepeatedFieldBuilderV3.build produces the list.
       */
      @Override
      public BrokerList buildPartial() {
        BrokerList result = new BrokerList(this);
        // Passes counterId_ in whichever form it holds, String or ByteString, without converting
        // it.
        result.counterId_ = counterId_;
        result.sequence_ = sequence_;
        if (bidBrokersBuilder_ == null) {
          if (((bitField0_ & 0x00000004) != 0)) {
            bidBrokers_ = java.util.Collections.unmodifiableList(bidBrokers_);
            bitField0_ = (bitField0_ & ~0x00000004);
          }
          result.bidBrokers_ = bidBrokers_;
        } else {
          result.bidBrokers_ = bidBrokersBuilder_.build();
        }
        if (askBrokersBuilder_ == null) {
          if (((bitField0_ & 0x00000008) != 0)) {
            askBrokers_ = java.util.Collections.unmodifiableList(askBrokers_);
            bitField0_ = (bitField0_ & ~0x00000008);
          }
          result.askBrokers_ = askBrokers_;
        } else {
          result.askBrokers_ = askBrokersBuilder_.build();
        }
        result.bitField0_ = 0;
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
      @Override
      public Builder mergeFrom(Message other) {
        if (other instanceof BrokerList) {
          return mergeFrom((BrokerList)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * The counter id and sequence overwrite the current values only when the other message has
       * non-default ones, so a merge can never reset them to "" or 0. Bid and ask entries are
       * appended after the existing ones.
       */
      public Builder mergeFrom(BrokerList other) {
        if (other == BrokerList.getDefaultInstance()) return this;
        if (!other.getCounterId().isEmpty()) {
          // Copies the raw field rather than calling getCounterId, so bytes that have not been
          // decoded stay undecoded.
          counterId_ = other.counterId_;
          onChanged();
        }
        if (other.getSequence() != 0L) {
          setSequence(other.getSequence());
        }
        if (bidBrokersBuilder_ == null) {
          if (!other.bidBrokers_.isEmpty()) {
            // When this builder has no bids, it shares the other message's list, which cannot be
            // changed, and clears the owned bit so the next edit copies it.
            if (bidBrokers_.isEmpty()) {
              bidBrokers_ = other.bidBrokers_;
              bitField0_ = (bitField0_ & ~0x00000004);
            } else {
              ensureBidBrokersIsMutable();
              bidBrokers_.addAll(other.bidBrokers_);
            }
            onChanged();
          }
        } else {
          if (!other.bidBrokers_.isEmpty()) {
            // An empty field builder is dropped and replaced by the other message's list, which is
            // cheaper than adding each entry to it. A field builder is made again only when
            // alwaysUseFieldBuilders is set.
            if (bidBrokersBuilder_.isEmpty()) {
              bidBrokersBuilder_.dispose();
              bidBrokersBuilder_ = null;
              bidBrokers_ = other.bidBrokers_;
              bitField0_ = (bitField0_ & ~0x00000004);
              bidBrokersBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getBidBrokersFieldBuilder() : null;
            } else {
              // A non-empty field builder takes the other message's entries through
              // addAllMessages, appended after its own.
              bidBrokersBuilder_.addAllMessages(other.bidBrokers_);
            }
          }
        }
        // The ask list merges the same way, using bit 0x08.
        if (askBrokersBuilder_ == null) {
          if (!other.askBrokers_.isEmpty()) {
            if (askBrokers_.isEmpty()) {
              askBrokers_ = other.askBrokers_;
              bitField0_ = (bitField0_ & ~0x00000008);
            } else {
              ensureAskBrokersIsMutable();
              askBrokers_.addAll(other.askBrokers_);
            }
            onChanged();
          }
        } else {
          if (!other.askBrokers_.isEmpty()) {
            if (askBrokersBuilder_.isEmpty()) {
              askBrokersBuilder_.dispose();
              askBrokersBuilder_ = null;
              askBrokers_ = other.askBrokers_;
              bitField0_ = (bitField0_ & ~0x00000008);
              askBrokersBuilder_ = 
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getAskBrokersFieldBuilder() : null;
            } else {
              askBrokersBuilder_.addAllMessages(other.askBrokers_);
            }
          }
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
       * Same recovery as the BrokerDepth builder: whatever was parsed before an error is merged,
       * and then the error is rethrown.
       */
      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
              throws IOException {
        BrokerList parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          // keep whatever was read before the failure
          parsedMessage = (BrokerList) e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0x04 means bidBrokers_ is a private ArrayList that may be changed in place, and bit
       * 0x08 means the same for askBrokers_.
       */
      private int bitField0_;

      /**
       * Holds a String or a ByteString, converted lazily and cached like the message's own field,
       * but without volatile since a builder is meant for a single thread.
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
        // Null is refused; an empty string is accepted and is left out when the message is
        // written.
        if (value == null) { throw new NullPointerException(); }
        
        counterId_ = value;
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       */
      public Builder clearCounterId() {
        
        // Resets to the default instance's value rather than to a literal.
        counterId_ = getDefaultInstance().getCounterId();
        onChanged();
        return this;
      }
      /**
       * <code>string CounterId = 1;</code>
       */
      public Builder setCounterIdBytes(
          com.google.protobuf.ByteString value) {
        if (value == null) { throw new NullPointerException(); }
        // Bytes are checked for UTF-8 before they are stored, so the getCounterId decode cannot
        // meet invalid input.
        checkByteStringIsUtf8(value);
        
        counterId_ = value;
        onChanged();
        return this;
      }

      private long sequence_ ;
      public long getSequence() {
        return sequence_;
      }
      /**
       * Takes any long; 0 behaves the same as clearSequence once written.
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
       * Used only while bidBrokersBuilder_ is null. Once a field builder exists, this field is set
       * to null and all bid access goes through the field builder.
       */
      private List<BrokerDepth> bidBrokers_ =
        java.util.Collections.emptyList();
      /**
       * Copies a shared or frozen list into a private ArrayList before the first in-place change,
       * and sets bit 0x04.
       */
      private void ensureBidBrokersIsMutable() {
        if (!((bitField0_ & 0x00000004) != 0)) {
          bidBrokers_ = new ArrayList<BrokerDepth>(bidBrokers_);
          bitField0_ |= 0x00000004;
         }
      }

      /**
       * Storage used instead of the plain list once nested builders are requested. It holds
       * messages and builders side by side and notifies this builder of changes.
       */
      private RepeatedFieldBuilderV3<
          BrokerDepth, BrokerDepth.Builder,
          BrokerDepthOrBuilder> bidBrokersBuilder_;

      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public java.util.List<BrokerDepth> getBidBrokersList() {
        // Each bid accessor branches on the storage mode. List mode returns a read-only wrapper,
        // so callers cannot get round the copy-on-write step.
        if (bidBrokersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(bidBrokers_);
        } else {
          return bidBrokersBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public int getBidBrokersCount() {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.size();
        } else {
          return bidBrokersBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public BrokerDepth getBidBrokers(int index) {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.get(index);
        } else {
          return bidBrokersBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder setBidBrokers(
          int index, BrokerDepth value) {
        // List mode refuses a null value itself; in field-builder mode the value goes straight to
        // setMessage.
        if (bidBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidBrokersIsMutable();
          bidBrokers_.set(index, value);
          onChanged();
        } else {
          bidBrokersBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder setBidBrokers(
          int index, BrokerDepth.Builder builderForValue) {
        // The given builder is built at call time, so changes made to it afterwards do not show up
        // in this list.
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.set(index, builderForValue.build());
          onChanged();
        } else {
          bidBrokersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder addBidBrokers(BrokerDepth value) {
        if (bidBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidBrokersIsMutable();
          bidBrokers_.add(value);
          onChanged();
        } else {
          bidBrokersBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder addBidBrokers(
          int index, BrokerDepth value) {
        if (bidBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureBidBrokersIsMutable();
          bidBrokers_.add(index, value);
          onChanged();
        } else {
          bidBrokersBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder addBidBrokers(
          BrokerDepth.Builder builderForValue) {
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.add(builderForValue.build());
          onChanged();
        } else {
          bidBrokersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder addBidBrokers(
          int index, BrokerDepth.Builder builderForValue) {
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.add(index, builderForValue.build());
          onChanged();
        } else {
          bidBrokersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder addAllBidBrokers(
          Iterable<? extends BrokerDepth> values) {
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          // Copies the list first if it is shared, then appends every value from the iterable in
          // order.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, bidBrokers_);
          onChanged();
        } else {
          bidBrokersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder clearBidBrokers() {
        // List mode goes back to the shared empty list; field-builder mode empties the existing
        // builder and keeps using it.
        if (bidBrokersBuilder_ == null) {
          bidBrokers_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000004);
          onChanged();
        } else {
          bidBrokersBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public Builder removeBidBrokers(int index) {
        // Copies a shared list before removing from it, so a message built earlier keeps its
        // entry. An index out of range throws from the list.
        if (bidBrokersBuilder_ == null) {
          ensureBidBrokersIsMutable();
          bidBrokers_.remove(index);
          onChanged();
        } else {
          bidBrokersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public BrokerDepth.Builder getBidBrokersBuilder(
          int index) {
        // Asking for a nested builder moves the field into field-builder mode for good, so later
        // edits through the returned builder show up in this BrokerList builder.
        return getBidBrokersFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public BrokerDepthOrBuilder getBidBrokersOrBuilder(
          int index) {
        if (bidBrokersBuilder_ == null) {
          return bidBrokers_.get(index);  } else {
          return bidBrokersBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public java.util.List<? extends BrokerDepthOrBuilder>
           getBidBrokersOrBuilderList() {
        if (bidBrokersBuilder_ != null) {
          return bidBrokersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(bidBrokers_);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public BrokerDepth.Builder addBidBrokersBuilder() {
        // Appends a new empty entry and returns its builder, so the caller fills it in place; it
        // too switches to field-builder mode.
        return getBidBrokersFieldBuilder().addBuilder(
            BrokerDepth.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public BrokerDepth.Builder addBidBrokersBuilder(
          int index) {
        return getBidBrokersFieldBuilder().addBuilder(
            index, BrokerDepth.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth BidBrokers = 3;</code>
       */
      public java.util.List<BrokerDepth.Builder>
           getBidBrokersBuilderList() {
        return getBidBrokersFieldBuilder().getBuilderList();
      }
      /**
       * Created on first use from the current list. The owned flag tells it whether it may change
       * that list in place or must copy it first. isClean and getParentForChildren connect change
       * notifications to this builder.
       */
      private RepeatedFieldBuilderV3<
          BrokerDepth, BrokerDepth.Builder,
          BrokerDepthOrBuilder>
          getBidBrokersFieldBuilder() {
        if (bidBrokersBuilder_ == null) {
          bidBrokersBuilder_ = new RepeatedFieldBuilderV3<
              BrokerDepth, BrokerDepth.Builder,
              BrokerDepthOrBuilder>(
                  bidBrokers_,
                  ((bitField0_ & 0x00000004) != 0),
                  getParentForChildren(),
                  isClean());
          // After the handover, the plain list field is unused, and any leftover code path that
          // touched it would fail with a NullPointerException.
          bidBrokers_ = null;
        }
        return bidBrokersBuilder_;
      }

      /**
       * The ask storage and its accessors work like the bid ones, using bit 0x08 and
       * askBrokersBuilder_.
       */
      private List<BrokerDepth> askBrokers_ =
        java.util.Collections.emptyList();
      /**
       * Copies the ask list into a private ArrayList before the first in-place change.
       */
      private void ensureAskBrokersIsMutable() {
        if (!((bitField0_ & 0x00000008) != 0)) {
          askBrokers_ = new ArrayList<BrokerDepth>(askBrokers_);
          bitField0_ |= 0x00000008;
         }
      }

      private RepeatedFieldBuilderV3<
          BrokerDepth, BrokerDepth.Builder,
          BrokerDepthOrBuilder> askBrokersBuilder_;

      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public java.util.List<BrokerDepth> getAskBrokersList() {
        if (askBrokersBuilder_ == null) {
          return java.util.Collections.unmodifiableList(askBrokers_);
        } else {
          return askBrokersBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public int getAskBrokersCount() {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.size();
        } else {
          return askBrokersBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public BrokerDepth getAskBrokers(int index) {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.get(index);
        } else {
          return askBrokersBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder setAskBrokers(
          int index, BrokerDepth value) {
        if (askBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskBrokersIsMutable();
          askBrokers_.set(index, value);
          onChanged();
        } else {
          askBrokersBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder setAskBrokers(
          int index, BrokerDepth.Builder builderForValue) {
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.set(index, builderForValue.build());
          onChanged();
        } else {
          askBrokersBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder addAskBrokers(BrokerDepth value) {
        if (askBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskBrokersIsMutable();
          askBrokers_.add(value);
          onChanged();
        } else {
          askBrokersBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder addAskBrokers(
          int index, BrokerDepth value) {
        if (askBrokersBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensureAskBrokersIsMutable();
          askBrokers_.add(index, value);
          onChanged();
        } else {
          askBrokersBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder addAskBrokers(
          BrokerDepth.Builder builderForValue) {
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.add(builderForValue.build());
          onChanged();
        } else {
          askBrokersBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder addAskBrokers(
          int index, BrokerDepth.Builder builderForValue) {
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.add(index, builderForValue.build());
          onChanged();
        } else {
          askBrokersBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder addAllAskBrokers(
          Iterable<? extends BrokerDepth> values) {
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, askBrokers_);
          onChanged();
        } else {
          askBrokersBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder clearAskBrokers() {
        if (askBrokersBuilder_ == null) {
          askBrokers_ = java.util.Collections.emptyList();
          bitField0_ = (bitField0_ & ~0x00000008);
          onChanged();
        } else {
          askBrokersBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public Builder removeAskBrokers(int index) {
        if (askBrokersBuilder_ == null) {
          ensureAskBrokersIsMutable();
          askBrokers_.remove(index);
          onChanged();
        } else {
          askBrokersBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public BrokerDepth.Builder getAskBrokersBuilder(
          int index) {
        return getAskBrokersFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public BrokerDepthOrBuilder getAskBrokersOrBuilder(
          int index) {
        if (askBrokersBuilder_ == null) {
          return askBrokers_.get(index);  } else {
          return askBrokersBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public java.util.List<? extends BrokerDepthOrBuilder>
           getAskBrokersOrBuilderList() {
        if (askBrokersBuilder_ != null) {
          return askBrokersBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(askBrokers_);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public BrokerDepth.Builder addAskBrokersBuilder() {
        return getAskBrokersFieldBuilder().addBuilder(
            BrokerDepth.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public BrokerDepth.Builder addAskBrokersBuilder(
          int index) {
        return getAskBrokersFieldBuilder().addBuilder(
            index, BrokerDepth.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.BrokerList.BrokerDepth AskBrokers = 4;</code>
       */
      public java.util.List<BrokerDepth.Builder>
           getAskBrokersBuilderList() {
        return getAskBrokersFieldBuilder().getBuilderList();
      }
      /**
       * Moves the ask list into a RepeatedFieldBuilderV3 on first use and sets the plain list to
       * null.
       */
      private RepeatedFieldBuilderV3<
          BrokerDepth, BrokerDepth.Builder,
          BrokerDepthOrBuilder>
          getAskBrokersFieldBuilder() {
        if (askBrokersBuilder_ == null) {
          askBrokersBuilder_ = new RepeatedFieldBuilderV3<
              BrokerDepth, BrokerDepth.Builder,
              BrokerDepthOrBuilder>(
                  askBrokers_,
                  ((bitField0_ & 0x00000008) != 0),
                  getParentForChildren(),
                  isClean());
          askBrokers_ = null;
        }
        return askBrokersBuilder_;
      }
      /**
       * Forwards to the superclass's proto3 variant of the unknown-field setter.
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


      // @@protoc_insertion_point(builder_scope:lb.quote.gateway.BrokerList)
    }

    // @@protoc_insertion_point(class_scope:lb.quote.gateway.BrokerList)
    private static final BrokerList DEFAULT_INSTANCE;
    static {
      // The default message is built with the no-argument constructor, so it holds "", 0 and two
      // empty lists.
      DEFAULT_INSTANCE = new BrokerList();
    }

    public static BrokerList getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * Anonymous parser whose only job is to run the parsing constructor. parser() and
     * getParserForType both return this one instance.
     */
    private static final Parser<BrokerList>
        PARSER = new com.google.protobuf.AbstractParser<BrokerList>() {
      @Override
      public BrokerList parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new BrokerList(input, extensionRegistry);
      }
    };

    public static Parser<BrokerList> parser() {
      return PARSER;
    }

    @Override
    public Parser<BrokerList> getParserForType() {
      return PARSER;
    }

    @Override
    public BrokerList getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Filled in once by the static block below and read by the nested classes' getDescriptor and
   * internalGetFieldAccessorTable methods.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_BrokerList_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_BrokerList_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_BrokerList_BrokerDepth_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_BrokerList_BrokerDepth_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static block.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // The serialized descriptor of the .proto file, kept as escaped string chunks that are joined
    // when it is parsed.
    String[] descriptorData = {
      "\n\020BrokerList.proto\022\020lb.quote.gateway\"\345\001\n" +
      "\nBrokerList\022\022\n\ncounter_id\030\001 \001(\t\022\020\n\010seque" +
      "nce\030\002 \001(\003\022=\n\013bid_brokers\030\003 \003(\0132(.lb.quot" +
      "e.gateway.BrokerList.BrokerDepth\022=\n\013ask_" +
      "brokers\030\004 \003(\0132(.lb.quote.gateway.BrokerL" +
      "ist.BrokerDepth\0323\n\013BrokerDepth\022\023\n\013price_" +
      "level\030\001 \001(\005\022\017\n\007brokers\030\002 \003(\tB\022\n\020lb.quote" +
      ".gatewayb\006proto3"
    };
    // Called while the descriptor is being built. It stores the root in the static field and
    // returns null, meaning there are no extensions to register.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // Builds the file descriptor from the serialized data with an empty dependency array, since
    // these types refer to no other file.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message type index 0 is BrokerList. The indexes here must follow the declaration order
    // inside the serialized descriptor.
    internal_static_lb_quote_gateway_BrokerList_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must match the accessor methods' suffixes, such as getCounterId and setSequence,
    // because the table finds those methods by reflection.
    internal_static_lb_quote_gateway_BrokerList_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_BrokerList_descriptor,
        new String[] { "CounterId", "Sequence", "BidBrokers", "AskBrokers", });
    // BrokerDepth is the first type nested inside BrokerList, so it is looked up through
    // getNestedTypes rather than at file level.
    internal_static_lb_quote_gateway_BrokerList_BrokerDepth_descriptor =
      internal_static_lb_quote_gateway_BrokerList_descriptor.getNestedTypes().get(0);
    // The reflection table for BrokerDepth, found through the getPriceLevel and getBrokers
    // accessor families.
    internal_static_lb_quote_gateway_BrokerList_BrokerDepth_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_BrokerList_BrokerDepth_descriptor,
        new String[] { "PriceLevel", "Brokers", });
  }

  // @@protoc_insertion_point(outer_class_scope)
}
