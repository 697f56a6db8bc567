/*
 * Defines a protocol-buffers message whose only data is an ordered, repeated list of Pair
 * messages, together with its Builder, its parser and the schema descriptor behind reflection.
 * Incoming bytes pass from the static parseFrom and parseDelimitedFrom overloads to PARSER, and
 * then to the private stream constructor. That constructor collects Pair entries and unrecognised
 * fields, then freezes the list. Builder keeps pairs either in a plain list or, once a nested
 * builder is requested, in a RepeatedFieldBuilderV3, and buildPartial hands whichever store is
 * live to a new message. The static initializer at the end sets the descriptor fields, which
 * getDescriptor and the accessor table read.
 */
package lb.quote.gateway;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.UnknownFieldSet;
import com.google.protobuf.Parser;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Message;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.RepeatedFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public final class UnsubscribeRequestOuterClass {
  /**
   * Holds only static members and nested types, so it is never instantiated.
   */
  private UnsubscribeRequestOuterClass() {}
  /**
   * The schema declares no extensions, so there is nothing to register here.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Narrows the full registry to the lite overload, which registers nothing.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Immutable message whose state is the pairs list plus any unknown fields kept from parsing;
   * every instance comes from the parser, from Builder.buildPartial, or is DEFAULT_INSTANCE.
   */
  public static final class UnsubscribeRequest extends
      GeneratedMessageV3 implements
      UnsubscribeRequestOrBuilder {
  private static final long serialVersionUID = 0L;
    // Use UnsubscribeRequest.newBuilder() to construct.
    private UnsubscribeRequest(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * Starts from the shared empty list so pairs_ is never null, both for DEFAULT_INSTANCE and as
     * the first step of parsing.
     */
    private UnsubscribeRequest() {
      pairs_ = java.util.Collections.EMPTY_LIST;
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads tags until end of input or a tag that ends parsing, appending each field-1 entry to
     * pairs_ and keeping every other field as unknown data.
     */
    private UnsubscribeRequest(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      // Bit 0 records whether pairs_ has already been replaced by a private ArrayList during this
      // parse.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          // A tag is the field number shifted left by 3, combined with the wire type; field 1 with
          // wire type 2 (length-delimited) gives 1*8+2 = 10, which is the case handled below.
          int tag = input.readTag();
          switch (tag) {
            // readTag returns 0 at end of input, which ends the loop normally.
            case 0:
              done = true;
              break;
            case 10: {
              // The shared empty list cannot be added to, so the first pair allocates a mutable
              // list and later pairs reuse it.
              if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                pairs_ = new java.util.ArrayList<PairOuterClass.Pair>();
                mutable_bitField0_ |= 0x00000001;
              }
              // Each occurrence of field 1 appends one Pair, so entries keep wire order and
              // duplicates are kept.
              pairs_.add(
                  input.readMessage(PairOuterClass.Pair.parser(), extensionRegistry));
              break;
            }
            default: {
              // Unrecognised tags are stored so writeTo can emit them again; a false return means
              // parsing should stop here.
              if (!parseUnknownFieldProto3(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partly filled message so a caller such as Builder.mergeFrom can still merge
        // what was read before the error.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Wraps plain I/O errors so this constructor throws only InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(
            e).setUnfinishedMessage(this);
      } finally {
        // Runs even after a failure: the list is frozen only if it was allocated, otherwise the
        // shared empty list stays.
        if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
          pairs_ = java.util.Collections.unmodifiableList(pairs_);
        }
        // Finishing these in the finally block keeps the unfinished message attached to an
        // exception in a usable state.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return UnsubscribeRequestOuterClass.internal_static_lb_quote_gateway_UnsubscribeRequest_descriptor;
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Binds the "Pairs" accessors to this class and Builder on first use; later calls reuse the
      // same table.
      return UnsubscribeRequestOuterClass.internal_static_lb_quote_gateway_UnsubscribeRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(
              UnsubscribeRequest.class, Builder.class);
    }

    /**
     * Field number 1; writeTo and getSerializedSize use it as the wire tag number, and hashCode
     * mixes it into the hash.
     */
    public static final int PAIRS_FIELD_NUMBER = 1;
    /**
     * The getters below return this list itself, not a copy.
     */
    private List<PairOuterClass.Pair> pairs_;
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    public List<PairOuterClass.Pair> getPairsList() {
      return pairs_;
    }
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    public List<? extends PairOuterClass.PairOrBuilder>
        getPairsOrBuilderList() {
      return pairs_;
    }
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    public int getPairsCount() {
      return pairs_.size();
    }
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    public PairOuterClass.Pair getPairs(int index) {
      // An out-of-range index throws from List.get.
      return pairs_.get(index);
    }
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    public PairOuterClass.PairOrBuilder getPairsOrBuilder(
        int index) {
      return pairs_.get(index);
    }

    /**
     * Cache for isInitialized: -1 not yet computed, 0 false, 1 true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      // The message has no required fields, so the check always succeeds and 1 is cached.
      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Each pair is written as field 1 in list order, then the unknown fields follow, so data
      // from unrecognised fields survives a round trip.
      for (int i = 0; i < pairs_.size(); i++) {
        output.writeMessage(1, pairs_.get(i));
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Any value other than -1 is a result from an earlier call; the message does not change, so
      // the cached size stays valid.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      for (int i = 0; i < pairs_.size(); i++) {
        // Counts the tag, the length prefix and the body: a Pair whose body is 5 bytes costs 1 tag
        // byte, 1 length byte and 5 bytes, so 7 in all.
        size += CodedOutputStream
          .computeMessageSize(1, pairs_.get(i));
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
      // Objects of other types are compared by the superclass instead.
      if (!(obj instanceof UnsubscribeRequest)) {
        return super.equals(obj);
      }
      UnsubscribeRequest other = (UnsubscribeRequest) obj;

      // List equality means order matters: pairs [A, B] and [B, A] are not equal.
      if (!getPairsList()
          .equals(other.getPairsList())) return false;
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // Zero means not yet computed; a hash that really comes out as 0 is just recomputed on each
      // call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      // Mixes the descriptor, field number and list hash with distinct multipliers; an empty pairs
      // list skips the field term, so an empty message hashes only the descriptor and unknown
      // fields.
      int hash = 41;
      hash = (19 * hash) + getDescriptor().hashCode();
      if (getPairsCount() > 0) {
        hash = (37 * hash) + PAIRS_FIELD_NUMBER;
        hash = (53 * hash) + getPairsList().hashCode();
      }
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * All parseFrom overloads delegate to PARSER; the stream-based ones go through
     * parseWithIOException so stream errors surface as IOException.
     */
    public static UnsubscribeRequest parseFrom(
        ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UnsubscribeRequest parseFrom(
        ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UnsubscribeRequest parseFrom(
        byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UnsubscribeRequest parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UnsubscribeRequest parseFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UnsubscribeRequest parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then exactly that many bytes, so several messages can
     * follow one another on one stream.
     */
    public static UnsubscribeRequest parseDelimitedFrom(java.io.InputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static UnsubscribeRequest parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UnsubscribeRequest parseFrom(
        com.google.protobuf.ByteString input)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input);
    }
    public static UnsubscribeRequest parseFrom(
        com.google.protobuf.ByteString input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(input, extensionRegistry);
    }
    public static UnsubscribeRequest parseFrom(com.google.protobuf.CodedInputStream input)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UnsubscribeRequest parseFrom(
        com.google.protobuf.CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public Builder newBuilderForType() { return newBuilder(); }
    /**
     * DEFAULT_INSTANCE.toBuilder returns a fresh empty Builder, so every new builder starts with
     * no pairs.
     */
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    /**
     * Copies the prototype's pairs and unknown fields into a new builder.
     */
    public static Builder newBuilder(UnsubscribeRequest prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public Builder toBuilder() {
      // The default instance holds nothing, so merging it would be wasted work.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        GeneratedMessageV3.BuilderParent parent) {
      // This builder is attached to a parent, so its changes are reported to the enclosing
      // builder.
      return new Builder(parent);
    }
    /**
     * Protobuf type {@code lb.quote.gateway.UnsubscribeRequest}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        UnsubscribeRequestOrBuilder {
      public static final Descriptors.Descriptor
          getDescriptor() {
        return UnsubscribeRequestOuterClass.internal_static_lb_quote_gateway_UnsubscribeRequest_descriptor;
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable
          internalGetFieldAccessorTable() {
        return UnsubscribeRequestOuterClass.internal_static_lb_quote_gateway_UnsubscribeRequest_fieldAccessorTable.ensureFieldAccessorsInitialized(
                UnsubscribeRequest.class, Builder.class);
      }

      // Construct using lb.quote.gateway.UnsubscribeRequestOuterClass.UnsubscribeRequest.newBuilder()
      private Builder() {
        // When the library flag alwaysUseFieldBuilders is set, nested mode is entered at once
        // instead of on first demand.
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
          getPairsFieldBuilder();
        }
      }
      @Override
      public Builder clear() {
        // Resets the superclass state, then empties pairs in whichever mode is active; in nested
        // mode the field builder stays and is emptied.
        super.clear();
        if (pairsBuilder_ == null) {
          pairs_ = java.util.Collections.EMPTY_LIST;
          // Clearing bit 0 marks the list as not owned, so the next edit copies it first.
          bitField0_ = (bitField0_ & ~0x00000001);
        } else {
          pairsBuilder_.clear();
        }
        return this;
      }

      @Override
      public Descriptors.Descriptor
          getDescriptorForType() {
        return UnsubscribeRequestOuterClass.internal_static_lb_quote_gateway_UnsubscribeRequest_descriptor;
      }

      @Override
      public UnsubscribeRequest getDefaultInstanceForType() {
        return UnsubscribeRequest.getDefaultInstance();
      }

      @Override
      public UnsubscribeRequest build() {
        // isInitialized always returns true for this message, so this check never throws here.
        UnsubscribeRequest result = buildPartial();
        if (!result.isInitialized()) {
          throw com.google.protobuf.AbstractMessage.Builder
              .newUninitializedMessageException(result);
        }
        return result;
      }

      @Override
      public UnsubscribeRequest buildPartial() {
        // The new message takes the builder's unknown fields through its constructor, and pairs
        // are assigned below.
        UnsubscribeRequest result = new UnsubscribeRequest(this);
        int from_bitField0_ = bitField0_;
        if (pairsBuilder_ == null) {
          // An owned list is wrapped as unmodifiable and ownership is dropped, so later edits on
          // this builder copy it instead of changing the built message.
          if (((bitField0_ & 0x00000001) == 0x00000001)) {
            pairs_ = java.util.Collections.unmodifiableList(pairs_);
            bitField0_ = (bitField0_ & ~0x00000001);
          }
          result.pairs_ = pairs_;
        } else {
          // In nested mode the field builder produces the list of built Pair messages.
          result.pairs_ = pairsBuilder_.build();
        }
        onBuilt();
        return result;
      }

      /**
       * This override and the four after it only call the superclass; they return Builder so calls
       * can be chained without casts.
       */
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
        // Messages of the same type take the field-wise merge below; any other message goes
        // through the superclass's reflective merge.
        if (other instanceof UnsubscribeRequest) {
          return mergeFrom((UnsubscribeRequest)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      public Builder mergeFrom(UnsubscribeRequest other) {
        // Merging the default instance changes nothing, so it returns early without calling
        // onChanged.
        if (other == UnsubscribeRequest.getDefaultInstance()) return this;
        if (pairsBuilder_ == null) {
          // Repeated fields merge by appending: this builder's [A] merged with [B, C] gives [A, B,
          // C].
          if (!other.pairs_.isEmpty()) {
            if (pairs_.isEmpty()) {
              // An empty builder shares the other message's list instead of copying it; with bit 0
              // cleared, the first later edit copies it, so the other message stays unchanged.
              pairs_ = other.pairs_;
              bitField0_ = (bitField0_ & ~0x00000001);
            } else {
              ensurePairsIsMutable();
              pairs_.addAll(other.pairs_);
            }
            onChanged();
          }
        } else {
          if (!other.pairs_.isEmpty()) {
            // An empty field builder is discarded and the other list is adopted directly; nested
            // mode is rebuilt only if alwaysUseFieldBuilders forces it.
            if (pairsBuilder_.isEmpty()) {
              pairsBuilder_.dispose();
              pairsBuilder_ = null;
              pairs_ = other.pairs_;
              bitField0_ = (bitField0_ & ~0x00000001);
              pairsBuilder_ =
                GeneratedMessageV3.alwaysUseFieldBuilders
                   ? getPairsFieldBuilder() : null;
            } else {
              pairsBuilder_.addAllMessages(other.pairs_);
            }
          }
        }
        // Unknown fields from the other message are merged as well.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      @Override
      public final boolean isInitialized() {
        // No required fields exist, so a builder is always ready to build.
        return true;
      }

      @Override
      public Builder mergeFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws IOException {
        // Parses a whole message first and then merges it; on failure, whatever was read before
        // the error is still merged in the finally block before the exception propagates.
        UnsubscribeRequest parsedMessage = null;
        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (UnsubscribeRequest) e.getUnfinishedMessage();
          // unwrapIOException rethrows the underlying IOException when the failure came from the
          // stream.
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            mergeFrom(parsedMessage);
          }
        }
        return this;
      }
      /**
       * Bit 0 is set only while pairs_ is an ArrayList owned by this builder; it is clear while
       * the list is the shared empty list or one shared with a message.
       */
      private int bitField0_;

      private List<PairOuterClass.Pair> pairs_ =
        java.util.Collections.EMPTY_LIST;
      /**
       * Copy-on-write step: after mergeFrom adopts another message's list, the first addPairs
       * copies it into a new ArrayList, leaving that message unaffected.
       */
      private void ensurePairsIsMutable() {
        if (!((bitField0_ & 0x00000001) == 0x00000001)) {
          pairs_ = new ArrayList<PairOuterClass.Pair>(pairs_);
          bitField0_ |= 0x00000001;
         }
      }

      /**
       * Non-null only in nested mode; then pairs_ is null and every pair operation goes through
       * this object.
       */
      private RepeatedFieldBuilderV3<
          PairOuterClass.Pair, PairOuterClass.Pair.Builder, PairOuterClass.PairOrBuilder> pairsBuilder_;

      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public List<PairOuterClass.Pair> getPairsList() {
        if (pairsBuilder_ == null) {
          // The unmodifiable wrapper stops callers from editing the list behind onChanged and the
          // ownership bit.
          return java.util.Collections.unmodifiableList(pairs_);
        } else {
          return pairsBuilder_.getMessageList();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public int getPairsCount() {
        if (pairsBuilder_ == null) {
          return pairs_.size();
        } else {
          return pairsBuilder_.getCount();
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public PairOuterClass.Pair getPairs(int index) {
        if (pairsBuilder_ == null) {
          return pairs_.get(index);
        } else {
          return pairsBuilder_.getMessage(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder setPairs(
          int index, PairOuterClass.Pair value) {
        if (pairsBuilder_ == null) {
          // Only list mode checks for null here; in nested mode the value goes straight to the
          // field builder.
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePairsIsMutable();
          pairs_.set(index, value);
          onChanged();
        } else {
          pairsBuilder_.setMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder setPairs(
          int index, PairOuterClass.Pair.Builder builderForValue) {
        if (pairsBuilder_ == null) {
          ensurePairsIsMutable();
          // builderForValue is built at call time, so later changes to that builder do not reach
          // this list.
          pairs_.set(index, builderForValue.build());
          onChanged();
        } else {
          pairsBuilder_.setMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder addPairs(PairOuterClass.Pair value) {
        if (pairsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePairsIsMutable();
          pairs_.add(value);
          onChanged();
        } else {
          pairsBuilder_.addMessage(value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder addPairs(
          int index, PairOuterClass.Pair value) {
        if (pairsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }
          ensurePairsIsMutable();
          pairs_.add(index, value);
          onChanged();
        } else {
          pairsBuilder_.addMessage(index, value);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder addPairs(
          PairOuterClass.Pair.Builder builderForValue) {
        if (pairsBuilder_ == null) {
          ensurePairsIsMutable();
          pairs_.add(builderForValue.build());
          onChanged();
        } else {
          pairsBuilder_.addMessage(builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder addPairs(
          int index, PairOuterClass.Pair.Builder builderForValue) {
        if (pairsBuilder_ == null) {
          ensurePairsIsMutable();
          pairs_.add(index, builderForValue.build());
          onChanged();
        } else {
          pairsBuilder_.addMessage(index, builderForValue.build());
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder addAllPairs(
          Iterable<? extends PairOuterClass.Pair> values) {
        if (pairsBuilder_ == null) {
          ensurePairsIsMutable();
          // Appends the values in iteration order after making sure the list is privately owned.
          com.google.protobuf.AbstractMessageLite.Builder.addAll(
              values, pairs_);
          onChanged();
        } else {
          pairsBuilder_.addAllMessages(values);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder clearPairs() {
        if (pairsBuilder_ == null) {
          // Returns to the shared empty list rather than emptying a list that may be shared with a
          // built message.
          pairs_ = java.util.Collections.EMPTY_LIST;
          bitField0_ = (bitField0_ & ~0x00000001);
          onChanged();
        } else {
          pairsBuilder_.clear();
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public Builder removePairs(int index) {
        if (pairsBuilder_ == null) {
          ensurePairsIsMutable();
          // Copying first keeps a removal from changing a list that a built message still holds.
          pairs_.remove(index);
          onChanged();
        } else {
          pairsBuilder_.remove(index);
        }
        return this;
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public PairOuterClass.Pair.Builder getPairsBuilder(
          int index) {
        // Asking for a nested builder switches this builder into nested mode for the rest of its
        // life.
        return getPairsFieldBuilder().getBuilder(index);
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public PairOuterClass.PairOrBuilder getPairsOrBuilder(
          int index) {
        if (pairsBuilder_ == null) {
          // In list mode the stored Pair serves as its own read-only view.
          return pairs_.get(index);  } else {
          return pairsBuilder_.getMessageOrBuilder(index);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public List<? extends PairOuterClass.PairOrBuilder>
           getPairsOrBuilderList() {
        if (pairsBuilder_ != null) {
          return pairsBuilder_.getMessageOrBuilderList();
        } else {
          return java.util.Collections.unmodifiableList(pairs_);
        }
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public PairOuterClass.Pair.Builder addPairsBuilder() {
        // Appends a builder that starts from the default Pair and returns it for in-place editing,
        // switching to nested mode.
        return getPairsFieldBuilder().addBuilder(
            PairOuterClass.Pair.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public PairOuterClass.Pair.Builder addPairsBuilder(
          int index) {
        return getPairsFieldBuilder().addBuilder(
            index, PairOuterClass.Pair.getDefaultInstance());
      }
      /**
       * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
       */
      public List<PairOuterClass.Pair.Builder>
           getPairsBuilderList() {
        return getPairsFieldBuilder().getBuilderList();
      }
      /**
       * Creates the field builder from the current list on first use; bit 0 tells it whether that
       * list is already privately owned, and getParentForChildren links change reports to this
       * builder.
       */
      private RepeatedFieldBuilderV3<
          PairOuterClass.Pair, PairOuterClass.Pair.Builder, PairOuterClass.PairOrBuilder>
          getPairsFieldBuilder() {
        if (pairsBuilder_ == null) {
          pairsBuilder_ = new RepeatedFieldBuilderV3<
              PairOuterClass.Pair, PairOuterClass.Pair.Builder, PairOuterClass.PairOrBuilder>(
                  pairs_,
                  ((bitField0_ & 0x00000001) == 0x00000001),
                  getParentForChildren(),
                  isClean());
          // Nulling pairs_ hands the pairs entirely to the field builder, so no path can read a
          // stale list.
          pairs_ = null;
        }
        return pairsBuilder_;
      }
      @Override
      public final Builder setUnknownFields(
          final UnknownFieldSet unknownFields) {
        // Delegates to the superclass's proto3 variant for setting unknown fields.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(
          final UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

    }

    /**
     * Shared empty message; newBuilder, toBuilder and mergeFrom compare against it by identity.
     */
    private static final UnsubscribeRequest DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UnsubscribeRequest();
    }

    public static UnsubscribeRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    /**
     * The one parser instance; each parsePartialFrom runs the stream constructor, so every static
     * parse method shares its tag loop.
     */
    private static final Parser<UnsubscribeRequest>
        PARSER = new com.google.protobuf.AbstractParser<UnsubscribeRequest>() {
      @Override
      public UnsubscribeRequest parsePartialFrom(
          com.google.protobuf.CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UnsubscribeRequest(input, extensionRegistry);
      }
    };

    /**
     * Returns the same PARSER instance that the static parseFrom methods use.
     */
    public static Parser<UnsubscribeRequest> parser() {
      return PARSER;
    }

    @Override
    public Parser<UnsubscribeRequest> getParserForType() {
      return PARSER;
    }

    @Override
    public UnsubscribeRequest getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

  /**
   * Read-only view that both the message and its Builder implement, so code can read pairs from
   * either one.
   */
  public interface UnsubscribeRequestOrBuilder extends
      MessageOrBuilder {

    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    List<PairOuterClass.Pair>
        getPairsList();
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    PairOuterClass.Pair getPairs(int index);
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    int getPairsCount();
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    List<? extends PairOuterClass.PairOrBuilder>
        getPairsOrBuilderList();
    /**
     * <code>repeated .lb.quote.gateway.Pair pairs = 1;</code>
     */
    PairOuterClass.PairOrBuilder getPairsOrBuilder(
        int index);
  }
  /**
   * Set once by the static initializer below from the first message type in the file descriptor.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_UnsubscribeRequest_descriptor;
  private static final
    GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_UnsubscribeRequest_fieldAccessorTable;

  public static Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  /**
   * Assigned by the descriptor assigner callback during static initialization.
   */
  private static  Descriptors.FileDescriptor
      descriptor;
  static {
    // Serialized schema for this file; it is parsed at class load together with Pair's descriptor,
    // which it depends on.
    String[] descriptorData = {
      "\n\030UnsubscribeRequest.proto\022\020lb.quote.gat" +
      "eway\032\nPair.proto\";\n\022UnsubscribeRequest\022%" +
      "\n\005pairs\030\001 \003(\0132\026.lb.quote.gateway.PairB\022\n" +
      "\020lb.quote.gatewayb\006proto3"
    };
    // Builds the file descriptor, resolving its dependency against PairOuterClass's descriptor;
    // the callback stores the result and returns null because no extensions need registering.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(
        descriptorData,
        new Descriptors.FileDescriptor[] {
          PairOuterClass.getDescriptor()
        },
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry
              assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        });
    // Must come after the build call, because getDescriptor returns the field that the callback
    // just set.
    internal_static_lb_quote_gateway_UnsubscribeRequest_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Maps the name "Pairs" to this message's accessor methods, which reflection-based access
    // looks up by name.
    internal_static_lb_quote_gateway_UnsubscribeRequest_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_UnsubscribeRequest_descriptor,
        new String[] { "Pairs", });
    // Calling this forces PairOuterClass's static initialization to run.
    PairOuterClass.getDescriptor();
  }

}
