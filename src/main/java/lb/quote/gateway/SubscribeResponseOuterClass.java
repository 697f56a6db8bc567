/*
 * Defines a protobuf message that holds an ordered list of Pair messages, together with its
 * immutable message class, a builder, and the descriptor wiring they share. A static initializer
 * builds the file descriptor from serialized descriptor data plus the Pair file's descriptor. It
 * then derives the message descriptor and a field accessor table, which reflective calls on both
 * the message and the builder rely on. Parsing runs from the static parseFrom overloads through
 * PARSER into a private stream constructor that collects pairs and unknown fields. The builder
 * keeps pairs either as a plain list or, once nested builders are requested, in a
 * RepeatedFieldBuilderV3, and each list method branches on which of these modes is active.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner;
import com.google.protobuf.Descriptors.OneofDescriptor;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.GeneratedMessageV3.FieldAccessorTable;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lb.quote.gateway.PairOuterClass.Pair;
import lb.quote.gateway.PairOuterClass.PairOrBuilder;

public final class SubscribeResponseOuterClass {
  /**
   * Message descriptor taken as the first message type of the built file; both the message and the
   * builder return it from their descriptor methods.
   */
  private static final Descriptor internal_static_lb_quote_gateway_SubscribeResponse_descriptor;
  /**
   * Maps the single field name Pairs to its accessors; ensureFieldAccessorsInitialized binds it to
   * the message and builder classes when reflection first needs it.
   */
  private static final FieldAccessorTable internal_static_lb_quote_gateway_SubscribeResponse_fieldAccessorTable;
  /**
   * Not final because it is assigned inside the assigner callback rather than directly in the
   * static initializer.
   */
  private static Descriptors.FileDescriptor descriptor;

  private SubscribeResponseOuterClass() {
  }

  /**
   * The body is empty, so nothing is added to the registry.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {
  }

  /**
   * Casts and delegates to the lite overload, so both registry kinds are handled the same way.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite)registry);
  }

  static {
    // Serialized descriptor of the file, split into pieces and joined;
    // internalBuildGeneratedFileFrom consumes it as a whole.
    String[] descriptorData = new String[]{
      "\n\027SubscribeResponse.proto\022\020lb.quote.gate" +
      "way\032\nPair.proto\":\n\021SubscribeResponse\022%\n\005" +
      "pairs\030\001 \003(\0132\026.lb.quote.gateway.PairB\022\n\020l" +
      "b.quote.gatewayb\006proto3"
    };
    // Called while the file descriptor is being built; it stores the root so that getDescriptor
    // can return it, and returns null because no extension registry is supplied.
    InternalDescriptorAssigner assigner = new InternalDescriptorAssigner() {
      public ExtensionRegistry assignDescriptors(FileDescriptor root) {
        SubscribeResponseOuterClass.descriptor = root;
        return null;
      }
    };
    // The Pair file descriptor is passed as a dependency, which initializes PairOuterClass first
    // so that the Pair type used by the pairs field can be resolved.
    FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new FileDescriptor[]{PairOuterClass.getDescriptor()}, assigner);
    // Must come after the build call, because getDescriptor only returns the root once the
    // assigner has stored it.
    internal_static_lb_quote_gateway_SubscribeResponse_descriptor = getDescriptor().getMessageTypes().get(0);
    // The name Pairs is used to look up accessors such as getPairsList on both the message and the
    // builder by reflection.
    internal_static_lb_quote_gateway_SubscribeResponse_fieldAccessorTable = new FieldAccessorTable(internal_static_lb_quote_gateway_SubscribeResponse_descriptor, new String[]{"Pairs"});
    // Reads the dependency's descriptor again; the return value is discarded.
    PairOuterClass.getDescriptor();
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * Read-only view shared by the immutable message and its builder, so code can read pairs from
   * either one.
   */
  public interface SubscribeResponseOrBuilder extends MessageOrBuilder {
    List<Pair> getPairsList();

    Pair getPairs(int index);

    int getPairsCount();

    List<? extends PairOrBuilder> getPairsOrBuilderList();

    PairOrBuilder getPairsOrBuilder(int index);
  }

  /**
   * Immutable message: after construction pairs_ is not changed in place, and edits go through
   * Builder, which produces a new instance.
   */
  public static final class SubscribeResponse extends GeneratedMessageV3 implements SubscribeResponseOrBuilder {
    public static final int PAIRS_FIELD_NUMBER = 1;
    private static final long serialVersionUID = 0L;
    /**
     * Shared empty message; toBuilder compares against it by identity to skip a needless merge.
     */
    private static final SubscribeResponse DEFAULT_INSTANCE = new SubscribeResponse();
    /**
     * Parses by calling the stream constructor; on failure, the partly filled message travels with
     * the exception.
     */
    private static final Parser<SubscribeResponse> PARSER = new AbstractParser<SubscribeResponse>() {
      public SubscribeResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return new SubscribeResponse(input, extensionRegistry);
      }
    };
    /**
     * Holds either the empty list, an unmodifiable list built during parsing, or a list handed
     * over by the builder; the readers below return it without copying.
     */
    private List<Pair> pairs_;
    /**
     * Cache for isInitialized: -1 means not yet computed, 0 means false, 1 means true.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * Reads tags until end of input (tag 0) or a tag that parseUnknownFieldProto3 refuses. Tag 10
     * is field number 1 with the length-delimited wire type, (1 << 3) | 2 = 10, so each occurrence
     * appends one Pair. Every other tag is kept as an unknown field.
     */
    private SubscribeResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      // Starts pairs_ as the empty list, so input with no pairs still leaves a usable list.
      this();
      // A null registry is rejected before any bytes are read.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      } else {
        // Bit 0 is set once pairs_ has been replaced by a mutable list.
        int mutable_bitField0_ = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

        try {
          boolean done = false;

          while(!done) {
            int tag = input.readTag();
            switch(tag) {
              case 0:
                done = true;
                break;
              case 10:
                // The first pair replaces the shared empty list with a fresh ArrayList, and later
                // pairs reuse it. For three pairs, one list is created and three adds follow.
                if ((mutable_bitField0_ & 1) != 1) {
                  this.pairs_ = new ArrayList();
                  mutable_bitField0_ |= 1;
                }

                this.pairs_.add(input.readMessage(Pair.parser(), extensionRegistry));
                break;
              default:
                // A false return from parseUnknownFieldProto3 ends the loop, just as end of input
                // does.
                if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                  done = true;
                }
            }
          }
        } catch (InvalidProtocolBufferException e) {
          // Attaches the partly parsed message so that callers such as Builder.mergeFrom can still
          // merge what was read before the error.
          throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
          // Plain IO errors are wrapped, so this constructor only throws
          // InvalidProtocolBufferException.
          throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
        } finally {
          // Runs on failure too, so the partial message carried by the exception also has a
          // read-only list and its unknown fields set.
          if ((mutable_bitField0_ & 1) == 1) {
            this.pairs_ = Collections.unmodifiableList(this.pairs_);
          }

          this.unknownFields = unknownFields.build();
          this.makeExtensionsImmutable();
        }

      }
    }

    /**
     * Used by buildPartial, which assigns pairs_ itself afterwards.
     */
    private SubscribeResponse(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }

    /**
     * Empty starting state, used by DEFAULT_INSTANCE and as the first step of the stream
     * constructor.
     */
    private SubscribeResponse() {
      this.pairs_ = Collections.emptyList();
    }

    public final UnknownFieldSet getUnknownFields() {
      return this.unknownFields;
    }

    public static final Descriptor getDescriptor() {
      return SubscribeResponseOuterClass.internal_static_lb_quote_gateway_SubscribeResponse_descriptor;
    }

    protected FieldAccessorTable internalGetFieldAccessorTable() {
      return SubscribeResponseOuterClass.internal_static_lb_quote_gateway_SubscribeResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SubscribeResponse.class, Builder.class);
    }

    /**
     * Returns the stored list itself, without copying it.
     */
    public List<Pair> getPairsList() {
      return this.pairs_;
    }

    /**
     * Same list as getPairsList, typed as PairOrBuilder because Pair implements that interface.
     */
    public List<? extends PairOrBuilder> getPairsOrBuilderList() {
      return this.pairs_;
    }

    public int getPairsCount() {
      return this.pairs_.size();
    }

    /**
     * An index outside 0 to count minus one fails the way List.get does.
     */
    public Pair getPairs(int index) {
      return this.pairs_.get(index);
    }

    public PairOrBuilder getPairsOrBuilder(int index) {
      return this.pairs_.get(index);
    }

    /**
     * No field is checked here: a value of -1 is turned into 1 and true is returned, and only a
     * cached 0 would give false.
     */
    public final boolean isInitialized() {
      byte isInitialized = this.memoizedIsInitialized;
      if (isInitialized != 1) {
        if (isInitialized == 0) {
          return false;
        } else {
          this.memoizedIsInitialized = 1;
          return true;
        }
      } else {
        return true;
      }
    }

    /**
     * Writes each pair as field 1 in list order and then the unknown fields, so parsing and
     * rewriting keeps fields this type does not know.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      int i = 0;

      while(true) {
        if (i >= this.pairs_.size()) {
          this.unknownFields.writeTo(output);
          return;
        }

        output.writeMessage(1, this.pairs_.get(i));
        ++i;
      }
    }

    /**
     * Caches the total in memoizedSize, because the contents do not change after construction.
     * computeMessageSize counts the tag, the length prefix and the body of each pair.
     */
    public int getSerializedSize() {
      int size = this.memoizedSize;
      if (size != -1) {
        return size;
      } else {
        size = 0;

        for(int i = 0; i < this.pairs_.size(); ++i) {
          size += CodedOutputStream.computeMessageSize(1, this.pairs_.get(i));
        }

        size += this.unknownFields.getSerializedSize();
        this.memoizedSize = size;
        return size;
      }
    }

    /**
     * Objects that are not a SubscribeResponse fall back to the superclass comparison. Otherwise
     * the pairs are compared in order, and the unknown fields must match as well.
     */
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof SubscribeResponse)) {
        return super.equals(obj);
      } else {
        SubscribeResponse other = (SubscribeResponse)obj;
        if (!this.getPairsList().equals(other.getPairsList())) {
          return false;
        } else {
          return this.unknownFields.equals(other.unknownFields);
        }
      }
    }

    /**
     * Mixes in the descriptor, then the pairs list only when it is non-empty (with field number 1
     * as a marker), then the unknown fields, and caches the result. A computed hash of exactly 0
     * is recomputed on every call, because 0 means not cached.
     */
    public int hashCode() {
      if (this.memoizedHashCode != 0) {
        return this.memoizedHashCode;
      } else {
        int hash = 41;
        hash = hash * 19 + getDescriptor().hashCode();
        if (this.getPairsCount() > 0) {
          hash = hash * 37 + 1;
          hash = hash * 53 + this.getPairsList().hashCode();
        }

        hash = hash * 29 + this.unknownFields.hashCode();
        this.memoizedHashCode = hash;
        return hash;
      }
    }

    /**
     * The ByteBuffer, ByteString and byte[] overloads hand their input straight to PARSER and
     * report malformed data as InvalidProtocolBufferException.
     */
    public static SubscribeResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SubscribeResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SubscribeResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SubscribeResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static SubscribeResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }

    public static SubscribeResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * Stream overloads go through parseWithIOException, so IO failures surface as IOException
     * rather than wrapped.
     */
    public static SubscribeResponse parseFrom(InputStream input) throws IOException {
      return parseWithIOException(PARSER, input);
    }

    public static SubscribeResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reads a varint length prefix first and then parses that many bytes, so several messages can
     * follow one another in one stream.
     */
    public static SubscribeResponse parseDelimitedFrom(InputStream input) throws IOException {
      return parseDelimitedWithIOException(PARSER, input);
    }

    public static SubscribeResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }

    public static SubscribeResponse parseFrom(CodedInputStream input) throws IOException {
      return parseWithIOException(PARSER, input);
    }

    public static SubscribeResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
      return parseWithIOException(PARSER, input, extensionRegistry);
    }

    public Builder newBuilderForType() {
      return newBuilder();
    }

    public static Builder newBuilder() {
      // A builder made from the default instance starts empty, because toBuilder skips the merge
      // for it.
      return DEFAULT_INSTANCE.toBuilder();
    }

    public static Builder newBuilder(SubscribeResponse prototype) {
      // Copies the prototype's pairs and unknown fields into a fresh builder.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }

    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
    }

    /**
     * Gives a builder tied to a parent, so changes made through it are reported to that parent.
     */
    protected Builder newBuilderForType(BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    public SubscribeResponse getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

    public static SubscribeResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<SubscribeResponse> parser() {
      return PARSER;
    }

    public Parser<SubscribeResponse> getParserForType() {
      return PARSER;
    }

    /**
     * Mutable builder. Bit 0 of bitField0_ shows whether pairs_ is a private ArrayList that may be
     * changed in place. When the bit is clear, pairs_ may be shared with a message or be the empty
     * list, and it must be copied before any write. Once pairsBuilder_ exists, pairs_ is null and
     * every list call goes to pairsBuilder_.
     */
    public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SubscribeResponseOrBuilder {
      private int bitField0_;
      private List<Pair> pairs_;
      /**
       * Created lazily by getPairsFieldBuilder; while it is non-null it owns the pairs.
       */
      private RepeatedFieldBuilderV3<Pair, Pair.Builder, PairOrBuilder> pairsBuilder_;

      public static final Descriptor getDescriptor() {
        return SubscribeResponseOuterClass.internal_static_lb_quote_gateway_SubscribeResponse_descriptor;
      }

      protected FieldAccessorTable internalGetFieldAccessorTable() {
        return SubscribeResponseOuterClass.internal_static_lb_quote_gateway_SubscribeResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(SubscribeResponse.class, Builder.class);
      }

      private Builder() {
        this.pairs_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      private Builder(BuilderParent parent) {
        super(parent);
        this.pairs_ = Collections.emptyList();
        this.maybeForceBuilderInitialization();
      }

      /**
       * When the library's alwaysUseFieldBuilders flag is set, the field builder is made at once,
       * so the list mode is never used.
       */
      private void maybeForceBuilderInitialization() {
        if (SubscribeResponse.alwaysUseFieldBuilders) {
          this.getPairsFieldBuilder();
        }

      }

      /**
       * Resets pairs to the shared empty list and clears bit 0 (-2 keeps every bit but bit 0), or
       * clears the field builder in place if one exists.
       */
      public Builder clear() {
        super.clear();
        if (this.pairsBuilder_ == null) {
          this.pairs_ = Collections.emptyList();
          this.bitField0_ &= -2;
        } else {
          this.pairsBuilder_.clear();
        }

        return this;
      }

      public Descriptor getDescriptorForType() {
        return SubscribeResponseOuterClass.internal_static_lb_quote_gateway_SubscribeResponse_descriptor;
      }

      public SubscribeResponse getDefaultInstanceForType() {
        return SubscribeResponse.getDefaultInstance();
      }

      /**
       * Builds first, then checks isInitialized and throws an UninitializedMessageException if
       * that check fails.
       */
      public SubscribeResponse build() {
        SubscribeResponse result = this.buildPartial();
        if (!result.isInitialized()) {
          throw newUninitializedMessageException(result);
        } else {
          return result;
        }
      }

      /**
       * In list mode, an owned ArrayList is wrapped as unmodifiable and bit 0 is cleared, so the
       * message and the builder share it and the next builder edit copies it through
       * ensurePairsIsMutable. For example, add two pairs, build, then add a third: the built
       * message keeps two pairs while the builder holds three in a new list.
       */
      public SubscribeResponse buildPartial() {
        SubscribeResponse result = new SubscribeResponse(this);
        int from_bitField0_ = this.bitField0_;
        if (this.pairsBuilder_ == null) {
          if ((from_bitField0_ & 1) == 1) {
            this.pairs_ = Collections.unmodifiableList(this.pairs_);
            this.bitField0_ &= -2;
          }

          result.pairs_ = this.pairs_;
        } else {
          result.pairs_ = this.pairsBuilder_.build();
        }

        this.onBuilt();
        return result;
      }

      public Builder clone() {
        return super.clone();
      }

      /**
       * These overrides only narrow the return type to Builder for chaining and otherwise call the
       * superclass.
       */
      public Builder setField(FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      /**
       * A SubscribeResponse goes to the typed merge; any other message uses the superclass's
       * reflective merge.
       */
      public Builder mergeFrom(Message other) {
        if (other instanceof SubscribeResponse) {
          return this.mergeFrom((SubscribeResponse)other);
        } else {
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Appends the other message's pairs after this builder's. If this side is empty, the other's
       * list is shared and bit 0 cleared instead of copying it, and a later edit copies it then.
       * Merging the default instance returns at once without calling onChanged.
       */
      public Builder mergeFrom(SubscribeResponse other) {
        if (other == SubscribeResponse.getDefaultInstance()) {
          return this;
        } else {
          if (this.pairsBuilder_ == null) {
            if (!other.pairs_.isEmpty()) {
              if (this.pairs_.isEmpty()) {
                this.pairs_ = other.pairs_;
                this.bitField0_ &= -2;
              } else {
                this.ensurePairsIsMutable();
                this.pairs_.addAll(other.pairs_);
              }

              this.onChanged();
            }
          } else if (!other.pairs_.isEmpty()) {
            // An empty field builder is disposed and replaced by the other's list; it is recreated
            // only when alwaysUseFieldBuilders is set.
            if (this.pairsBuilder_.isEmpty()) {
              this.pairsBuilder_.dispose();
              this.pairsBuilder_ = null;
              this.pairs_ = other.pairs_;
              this.bitField0_ &= -2;
              this.pairsBuilder_ = SubscribeResponse.alwaysUseFieldBuilders ? this.getPairsFieldBuilder() : null;
            } else {
              this.pairsBuilder_.addAllMessages(other.pairs_);
            }
          }

          this.mergeUnknownFields(other.unknownFields);
          this.onChanged();
          return this;
        }
      }

      /**
       * Returns true without checking any field.
       */
      public final boolean isInitialized() {
        return true;
      }

      /**
       * If parsing fails, the pairs read before the error are still merged in the finally block,
       * and then the underlying IO cause is rethrown.
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        SubscribeResponse parsedMessage = null;

        try {
          parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
          parsedMessage = (SubscribeResponse)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally {
          if (parsedMessage != null) {
            this.mergeFrom(parsedMessage);
          }

        }

        return this;
      }

      /**
       * Copy on first write: while bit 0 is clear, the list may be shared or
       * Collections.emptyList, which cannot be changed, so a new ArrayList is made and bit 0 is
       * set.
       */
      private void ensurePairsIsMutable() {
        if ((this.bitField0_ & 1) != 1) {
          this.pairs_ = new ArrayList(this.pairs_);
          this.bitField0_ |= 1;
        }

      }

      /**
       * Wrapped as read-only so that changes must go through the add and set methods, which keep
       * bit 0 and the change notifications correct.
       */
      public List<Pair> getPairsList() {
        return this.pairsBuilder_ == null ? Collections.unmodifiableList(this.pairs_) : this.pairsBuilder_.getMessageList();
      }

      public int getPairsCount() {
        return this.pairsBuilder_ == null ? this.pairs_.size() : this.pairsBuilder_.getCount();
      }

      public Pair getPairs(int index) {
        return this.pairsBuilder_ == null ? this.pairs_.get(index) : this.pairsBuilder_.getMessage(index);
      }

      /**
       * In list mode, null is rejected explicitly; in field-builder mode, the value goes straight
       * to setMessage.
       */
      public Builder setPairs(int index, Pair value) {
        if (this.pairsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensurePairsIsMutable();
          this.pairs_.set(index, value);
          this.onChanged();
        } else {
          this.pairsBuilder_.setMessage(index, value);
        }

        return this;
      }

      /**
       * The nested builder is built at once, so changes made to builderForValue afterwards do not
       * reach this list.
       */
      public Builder setPairs(int index, Pair.Builder builderForValue) {
        if (this.pairsBuilder_ == null) {
          this.ensurePairsIsMutable();
          this.pairs_.set(index, builderForValue.build());
          this.onChanged();
        } else {
          this.pairsBuilder_.setMessage(index, builderForValue.build());
        }

        return this;
      }

      public Builder addPairs(Pair value) {
        if (this.pairsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensurePairsIsMutable();
          this.pairs_.add(value);
          this.onChanged();
        } else {
          this.pairsBuilder_.addMessage(value);
        }

        return this;
      }

      public Builder addPairs(int index, Pair value) {
        if (this.pairsBuilder_ == null) {
          if (value == null) {
            throw new NullPointerException();
          }

          this.ensurePairsIsMutable();
          this.pairs_.add(index, value);
          this.onChanged();
        } else {
          this.pairsBuilder_.addMessage(index, value);
        }

        return this;
      }

      public Builder addPairs(Pair.Builder builderForValue) {
        if (this.pairsBuilder_ == null) {
          this.ensurePairsIsMutable();
          this.pairs_.add(builderForValue.build());
          this.onChanged();
        } else {
          this.pairsBuilder_.addMessage(builderForValue.build());
        }

        return this;
      }

      public Builder addPairs(int index, Pair.Builder builderForValue) {
        if (this.pairsBuilder_ == null) {
          this.ensurePairsIsMutable();
          this.pairs_.add(index, builderForValue.build());
          this.onChanged();
        } else {
          this.pairsBuilder_.addMessage(index, builderForValue.build());
        }

        return this;
      }

      /**
       * In list mode, the list is first made mutable and then AbstractMessageLite.Builder.addAll
       * appends the values to it.
       */
      public Builder addAllPairs(Iterable<? extends Pair> values) {
        if (this.pairsBuilder_ == null) {
          this.ensurePairsIsMutable();
          AbstractMessageLite.Builder.addAll(values, this.pairs_);
          this.onChanged();
        } else {
          this.pairsBuilder_.addAllMessages(values);
        }

        return this;
      }

      /**
       * Replaces the list with the shared empty list and clears bit 0 instead of removing elements
       * one by one.
       */
      public Builder clearPairs() {
        if (this.pairsBuilder_ == null) {
          this.pairs_ = Collections.emptyList();
          this.bitField0_ &= -2;
          this.onChanged();
        } else {
          this.pairsBuilder_.clear();
        }

        return this;
      }

      /**
       * Out-of-range indexes fail the same way as List.remove.
       */
      public Builder removePairs(int index) {
        if (this.pairsBuilder_ == null) {
          this.ensurePairsIsMutable();
          this.pairs_.remove(index);
          this.onChanged();
        } else {
          this.pairsBuilder_.remove(index);
        }

        return this;
      }

      /**
       * Switches to field-builder mode if needed, after which pairs_ stays null.
       */
      public Pair.Builder getPairsBuilder(int index) {
        return this.getPairsFieldBuilder().getBuilder(index);
      }

      public PairOrBuilder getPairsOrBuilder(int index) {
        return this.pairsBuilder_ == null ? this.pairs_.get(index) : this.pairsBuilder_.getMessageOrBuilder(index);
      }

      public List<? extends PairOrBuilder> getPairsOrBuilderList() {
        return this.pairsBuilder_ != null ? this.pairsBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.pairs_);
      }

      /**
       * Appends a default Pair and returns its builder; edits made to it show up in this builder's
       * pairs.
       */
      public Pair.Builder addPairsBuilder() {
        return this.getPairsFieldBuilder().addBuilder(Pair.getDefaultInstance());
      }

      public Pair.Builder addPairsBuilder(int index) {
        return this.getPairsFieldBuilder().addBuilder(index, Pair.getDefaultInstance());
      }

      /**
       * Also switches to field-builder mode, even when only reading the builders.
       */
      public List<Pair.Builder> getPairsBuilderList() {
        return this.getPairsFieldBuilder().getBuilderList();
      }

      /**
       * Hands the current list and its ownership bit to a new RepeatedFieldBuilderV3, then sets
       * pairs_ to null so that only the field builder holds the pairs.
       */
      private RepeatedFieldBuilderV3<Pair, Pair.Builder, PairOrBuilder> getPairsFieldBuilder() {
        if (this.pairsBuilder_ == null) {
          this.pairsBuilder_ = new RepeatedFieldBuilderV3<>(this.pairs_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
          this.pairs_ = null;
        }

        return this.pairsBuilder_;
      }

      /**
       * Uses the superclass's proto3 variant for replacing unknown fields.
       */
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        return super.setUnknownFieldsProto3(unknownFields);
      }

      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }
    }
  }
}
