/*
 * Defines two protobuf message types for a price series. SampleTimeshares holds a base price
 * string and an ordered repeated list of SampleMinute entries, and each SampleMinute holds a price
 * string and a 64-bit timestamp. A static initializer rebuilds the file descriptor from embedded
 * serialized data, then derives each message's descriptor and reflection accessor table, which the
 * message and builder classes read through package-private getters. Messages come either from
 * bytes, through a static PARSER that calls a parsing constructor, or from a mutable Builder whose
 * buildPartial hands its state to a new message. Serialization skips empty strings and zero
 * timestamps, and unknown fields read during parsing are kept and written back out.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractMessageLite;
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
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Static holder for the descriptor and accessor tables. The private constructor means it is never
 * instantiated, and every field is set once by the static initializer below.
 */
public final class SampleTimesharesOuterClass {
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_SampleTimeshares_SampleMinute_fieldAccessorTable;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_SampleTimeshares_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_lb_quote_gateway_SampleTimeshares_SampleMinute_descriptor;
   /**
    * Not final because the static initializer does not assign it directly: the descriptor-assigner
    * callback stores it through setDescriptor while the file descriptor is being built.
    */
   private static Descriptors.FileDescriptor descriptor;
   private static final Descriptors.Descriptor internal_static_lb_quote_gateway_SampleTimeshares_descriptor;

   private SampleTimesharesOuterClass() {
   }

   /**
    * Registration adds nothing, because the lite overload has an empty body. This overload only
    * casts the full registry to its lite supertype and forwards it.
    */
   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   /**
    * Package-private accessors that the nested message and builder classes use to reach shared
    * static state. The JVM runs the static initializer before any of them can return, so callers
    * always see the assigned values.
    */
   static Descriptors.Descriptor getSampleTimesharesDescriptor() {
      return internal_static_lb_quote_gateway_SampleTimeshares_descriptor;
   }

   static Descriptors.Descriptor getSampleMinuteDescriptor() {
      return internal_static_lb_quote_gateway_SampleTimeshares_SampleMinute_descriptor;
   }

   static GeneratedMessageV3.FieldAccessorTable getSampleTimesharesFieldAccessorTable() {
      return internal_static_lb_quote_gateway_SampleTimeshares_fieldAccessorTable;
   }

   static GeneratedMessageV3.FieldAccessorTable getSampleMinuteFieldAccessorTable() {
      return internal_static_lb_quote_gateway_SampleTimeshares_SampleMinute_fieldAccessorTable;
   }

   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }

   /**
    * The only writer of descriptor. It is called from the assigner callback during static
    * initialization.
    */
   static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
      descriptor = fileDescriptor;
   }

   static {
      // Serialized descriptor bytes, split into string chunks. The bytes must stay exactly as
      // written, because the descriptor and the nested-type lookups below are rebuilt from them.
      String[] descriptorData = new String[]{
        "\n\026SampleTimeshares.proto\022\020lb.quote.gatew" +
        "ay\"\232\001\n\020SampleTimeshares\022\022\n\nbase_price\030\001 " +
        "\001(\t\022@\n\007minutes\030\002 \003(\0132/.lb.quote.gateway." +
        "SampleTimeshares.SampleMinute\0320\n\014SampleM" +
        "inute\022\r\n\005price\030\001 \001(\t\022\021\n\ttimestamp\030\002 \001(\003B" +
        "\022\n\020lb.quote.gatewayb\006proto3"
      };
      // Callback that the library invokes with the finished FileDescriptor. It stores the root so
      // getDescriptor works, and it returns no extension registry.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         @Override
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            SampleTimesharesOuterClass.setDescriptor(root);
            return null;
         }
      };
      // The empty dependency array means the descriptor is built without importing other files.
      // This call must come before the next line, which reads the value the callback stored.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      // Index 0 picks the first top-level message type, and the nested-type lookup below also uses
      // index 0. Both indices must match the order of types in the embedded descriptor, or the
      // casts would bind the wrong message.
      internal_static_lb_quote_gateway_SampleTimeshares_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // Camel-case field names in field order. The accessor table pairs them with the descriptor's
      // fields and resolves methods such as getBasePrice and getMinutesList by name, so renaming
      // those methods would break reflective field access.
      String[] timesharesFieldNames = new String[]{"BasePrice", "Minutes"};
      internal_static_lb_quote_gateway_SampleTimeshares_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_SampleTimeshares_descriptor, timesharesFieldNames);
      internal_static_lb_quote_gateway_SampleTimeshares_SampleMinute_descriptor = (Descriptors.Descriptor)internal_static_lb_quote_gateway_SampleTimeshares_descriptor.getNestedTypes().get(0);
      // Same scheme for the nested type: "Price" and "Timestamp" must match getPrice and
      // getTimestamp on both SampleMinute and its Builder.
      String[] minuteFieldNames = new String[]{"Price", "Timestamp"};
      internal_static_lb_quote_gateway_SampleTimeshares_SampleMinute_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_SampleTimeshares_SampleMinute_descriptor, minuteFieldNames);
   }

   /**
    * Read-only view that both the message and its Builder implement, so code that only reads
    * fields can take either one.
    */
   public interface SampleTimesharesOrBuilder extends MessageOrBuilder {
      String getBasePrice();

      ByteString getBasePriceBytes();

      List<SampleTimeshares.SampleMinute> getMinutesList();

      SampleTimeshares.SampleMinute getMinutes(int index);

      int getMinutesCount();

      List<? extends SampleTimeshares.SampleMinuteOrBuilder> getMinutesOrBuilderList();

      SampleTimeshares.SampleMinuteOrBuilder getMinutesOrBuilder(int index);
   }

   /**
    * Message with a base price string and a repeated list of minutes. After construction its field
    * values do not change, apart from the cached string form and the memoized size and hash.
    */
   public static final class SampleTimeshares extends GeneratedMessageV3 implements SampleTimesharesOrBuilder {
      private static final long serialVersionUID = 0L;
      private int bitField0_;
      public static final int BASE_PRICE_FIELD_NUMBER = 1;
      /**
       * Holds either a String or a ByteString. The two accessors convert between them on demand
       * and cache the result, and the field is volatile so a swapped representation is visible to
       * other threads.
       */
      private volatile Object basePrice_;
      public static final int MINUTES_FIELD_NUMBER = 2;
      /**
       * Starts as the shared empty list. Once parsing or buildPartial has filled it, it is an
       * unmodifiable list, or the immutable empty list, that is handed out directly by the
       * getters.
       */
      private List<SampleMinute> minutes_;
      /**
       * -1 means not yet computed and 1 means initialized; the shown code stores only these two
       * values.
       */
      private byte memoizedIsInitialized;
      /**
       * Instance with all default fields. newBuilder starts from it, and both mergeFrom and
       * toBuilder recognise it by identity and skip it.
       */
      private static final SampleTimeshares DEFAULT_INSTANCE = new SampleTimeshares();
      /**
       * Every parseFrom variant ends up here; AbstractParser wraps this partial parse with its own
       * input handling and initialization check.
       */
      private static final Parser<SampleTimeshares> PARSER = new AbstractParser<SampleTimeshares>() {
         @Override
         public SampleTimeshares parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return new SampleTimeshares(input, extensionRegistry);
         }
      };

      /**
       * Used only by Builder.buildPartial, which fills the fields afterwards through the static
       * setters.
       */
      private SampleTimeshares(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         this.memoizedIsInitialized = -1;
      }

      /**
       * Sets the proto3 defaults: an empty base price and the immutable empty list.
       */
      private SampleTimeshares() {
         this.memoizedIsInitialized = -1;
         this.basePrice_ = "";
         this.minutes_ = Collections.emptyList();
      }

      @Override
      public final UnknownFieldSet getUnknownFields() {
         return this.unknownFields;
      }

      /**
       * Reads fields until end of input. Repeated or out-of-order tags are allowed, and for the
       * string field a later value replaces an earlier one.
       */
      private SampleTimeshares(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         // A null registry is rejected before any bytes are read.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            // Tracks whether minutes_ has been replaced by a private ArrayList. The default empty
            // list is shared and immutable, so the first entry must allocate a new list.
            boolean minutesMutable = false;

            try {
               while(!done) {
                  // readTag returns 0 at end of input. Any other tag is the field number shifted
                  // left by 3, ORed with the wire type.
                  int tag = input.readTag();
                  switch(tag) {
                  case 0:
                     done = true;
                     break;
                  // 10 = (1 << 3) | 2 is field 1 with a length-delimited wire type.
                  // readStringRequireUtf8 throws InvalidProtocolBufferException on invalid UTF-8.
                  case 10:
                     this.basePrice_ = input.readStringRequireUtf8();
                     break;
                  // 18 = (2 << 3) | 2 is field 2, length-delimited. Each occurrence appends one
                  // SampleMinute, so entries keep their wire order.
                  case 18:
                     if (!minutesMutable) {
                        this.minutes_ = new ArrayList<>();
                        minutesMutable = true;
                     }

                     this.minutes_.add(input.readMessage(SampleMinute.parser(), extensionRegistry));
                     break;
                  // Unrecognised tags are copied into unknownFieldsBuilder so they survive
                  // re-serialization. A false return, such as for an end-group tag, stops the
                  // loop.
                  default:
                     if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                        done = true;
                     }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the partly filled message, so a caller can recover the fields read
               // before the error.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Wraps any other I/O failure in the protobuf exception type, again carrying the
               // partial message.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Runs on success and on failure alike, so even an unfinished message attached to
               // an exception exposes an unmodifiable list and built unknown fields.
               if (minutesMutable) {
                  this.minutes_ = Collections.unmodifiableList(this.minutes_);
               }

               this.unknownFields = unknownFieldsBuilder.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      public static final Descriptors.Descriptor getDescriptor() {
         return SampleTimesharesOuterClass.getSampleTimesharesDescriptor();
      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return SampleTimesharesOuterClass.getSampleTimesharesFieldAccessorTable().ensureFieldAccessorsInitialized(SampleTimeshares.class, Builder.class);
      }

      /**
       * Returns the String form. If the field holds bytes, it decodes them once and stores the
       * String, so later calls skip decoding.
       */
      @Override
      public String getBasePrice() {
         Object value = this.basePrice_;
         if (value instanceof String) {
            return (String)value;
         } else {
            ByteString bytes = (ByteString)value;
            String text = bytes.toStringUtf8();
            this.basePrice_ = text;
            return text;
         }
      }

      /**
       * Inverse of getBasePrice: it encodes and caches the bytes. writeTo and getSerializedSize
       * call it, so after serialization the field holds the ByteString form until getBasePrice
       * swaps it back.
       */
      @Override
      public ByteString getBasePriceBytes() {
         Object value = this.basePrice_;
         if (value instanceof String) {
            ByteString bytes = ByteString.copyFromUtf8((String)value);
            this.basePrice_ = bytes;
            return bytes;
         } else {
            return (ByteString)value;
         }
      }

      /**
       * Returns the stored list itself rather than a copy. It is unmodifiable or the immutable
       * empty list, so callers cannot change the message through it.
       */
      @Override
      public List<SampleMinute> getMinutesList() {
         return this.minutes_;
      }

      /**
       * The same list, typed as a read-only view; this works because SampleMinute implements
       * SampleMinuteOrBuilder.
       */
      @Override
      public List<? extends SampleMinuteOrBuilder> getMinutesOrBuilderList() {
         return this.minutes_;
      }

      @Override
      public int getMinutesCount() {
         return this.minutes_.size();
      }

      /**
       * An index outside 0 to count - 1 throws IndexOutOfBoundsException from the list.
       */
      @Override
      public SampleMinute getMinutes(int index) {
         return this.minutes_.get(index);
      }

      @Override
      public SampleMinuteOrBuilder getMinutesOrBuilder(int index) {
         return this.minutes_.get(index);
      }

      /**
       * The message has no required fields, so the first call caches 1 and every later call
       * returns the cached true.
       */
      @Override
      public final boolean isInitialized() {
         byte initialized = this.memoizedIsInitialized;
         if (initialized == 1) {
            return true;
         } else if (initialized == 0) {
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes fields in field-number order. An empty base price is skipped as the proto3 default,
       * each minute is written as a length-prefixed nested message under field 2, and unknown
       * fields are appended last so a parse-and-write round trip keeps them.
       */
      @Override
      public void writeTo(CodedOutputStream output) throws IOException {
         if (!this.getBasePriceBytes().isEmpty()) {
            // writeString accepts the raw Object and writes either a String or a ByteString
            // without forcing a conversion.
            writeString(output, 1, this.basePrice_);
         }

         for(int i = 0; i < this.minutes_.size(); ++i) {
            output.writeMessage(2, this.minutes_.get(i));
         }

         this.unknownFields.writeTo(output);
      }

      /**
       * The result is cached in memoizedSize, where -1 means not computed; caching is possible
       * because the fields do not change. The skip rules must match writeTo exactly, since a
       * parent message writes this size as the length prefix.
       */
      @Override
      public int getSerializedSize() {
         int size = this.memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            if (!this.getBasePriceBytes().isEmpty()) {
               // computeStringSize adds the tag, the varint length and the UTF-8 bytes. For a
               // 4-byte base price such as "12.5" that is 1 + 1 + 4 = 6 bytes.
               size += computeStringSize(1, this.basePrice_);
            }

            for(int i = 0; i < this.minutes_.size(); ++i) {
               // Counts the tag, the length varint and the nested body for each minute; the body
               // size comes from that minute's own memoized getSerializedSize.
               size += CodedOutputStream.computeMessageSize(2, this.minutes_.get(i));
            }

            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
         }
      }

      /**
       * Two SampleTimeshares are equal when their decoded base prices, their minute lists compared
       * element by element, and their unknown fields all match. Objects of other types go to the
       * superclass's generic comparison.
       */
      @Override
      public boolean equals(Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof SampleTimeshares)) {
            return super.equals(obj);
         } else {
            SampleTimeshares other = (SampleTimeshares)obj;
            // getBasePrice is used rather than the raw field, so a String and a ByteString holding
            // the same text compare equal.
            return this.getBasePrice().equals(other.getBasePrice()) && this.getMinutesList().equals(other.getMinutesList()) && this.unknownFields.equals(other.unknownFields);
         }
      }

      /**
       * Cached in memoizedHashCode, where 0 means not computed; a hash that really comes out as 0
       * is simply recomputed on each call. Each field's number is mixed in before its value, and
       * the minutes are mixed in only when the list is non-empty.
       */
      @Override
      public int hashCode() {
         if (this.memoizedHashCode != 0) {
            return this.memoizedHashCode;
         } else {
            int hash = 779;
            hash = 37 * hash + getDescriptor().hashCode();
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getBasePrice().hashCode();
            if (this.getMinutesCount() > 0) {
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getMinutesList().hashCode();
            }

            // Unknown fields are mixed in, which keeps hashCode consistent with equals.
            hash = 29 * hash + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * All parseFrom overloads delegate to PARSER. The InputStream and CodedInputStream forms go
       * through parseWithIOException, so plain I/O failures surface as IOException rather than
       * wrapped.
       */
      public static SampleTimeshares parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SampleTimeshares parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SampleTimeshares parseFrom(ByteString data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SampleTimeshares parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SampleTimeshares parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data);
      }

      public static SampleTimeshares parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return PARSER.parseFrom(data, extensionRegistry);
      }

      public static SampleTimeshares parseFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SampleTimeshares parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix, then exactly that many bytes as one message. This allows
       * several messages to share one stream, and it returns null when the stream is already at
       * its end.
       */
      public static SampleTimeshares parseDelimitedFrom(InputStream input) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static SampleTimeshares parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      public static SampleTimeshares parseFrom(CodedInputStream input) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static SampleTimeshares parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      @Override
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Because DEFAULT_INSTANCE takes the toBuilder shortcut, this yields a fresh Builder holding
       * only defaults.
       */
      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Copies the prototype's non-default fields into a fresh builder through mergeFrom,
       * following the proto3 merge rules.
       */
      public static Builder newBuilder(SampleTimeshares prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      @Override
      public Builder toBuilder() {
         // The default instance has nothing to merge, so it gets a bare Builder; any other
         // instance is merged into a new one.
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      @Override
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      public static SampleTimeshares getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<SampleTimeshares> parser() {
         return PARSER;
      }

      @Override
      public Parser<SampleTimeshares> getParserForType() {
         return PARSER;
      }

      @Override
      public SampleTimeshares getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      // Field access helpers used by the builder.
      static Object getBasePriceValue(SampleTimeshares timeshares) {
         // Returns the raw String or ByteString, so Builder.mergeFrom can copy whichever form is
         // stored without converting it.
         return timeshares.basePrice_;
      }

      static boolean useFieldBuildersOnInit() {
         // Both flags read the library-wide alwaysUseFieldBuilders setting. When it is true, the
         // Builder creates its RepeatedFieldBuilderV3 at construction and after merges.
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      static boolean useFieldBuildersOnMerge() {
         return GeneratedMessageV3.alwaysUseFieldBuilders;
      }

      static void checkUtf8(ByteString bytes) throws IllegalArgumentException {
         // Throws IllegalArgumentException if the bytes are not valid UTF-8. setBasePriceBytes
         // calls it before storing.
         AbstractMessageLite.checkByteStringIsUtf8(bytes);
      }

      static List getMinutesValue(SampleTimeshares timeshares) {
         return timeshares.minutes_;
      }

      static void setBasePriceValue(SampleTimeshares timeshares, Object basePrice) {
         // These setters write straight into a message that is still being built. They are called
         // from Builder.buildPartial before the result is returned, since the message is treated
         // as immutable afterwards.
         timeshares.basePrice_ = basePrice;
      }

      static void setBitField(SampleTimeshares timeshares, int bitField) {
         // buildPartial calls this with 0.
         timeshares.bitField0_ = bitField;
      }

      static void setMinutesValue(SampleTimeshares timeshares, List minutes) {
         timeshares.minutes_ = minutes;
      }

      static Parser getParserInstance() {
         return PARSER;
      }

      /**
       * Read-only view shared by SampleMinute and its Builder.
       */
      public interface SampleMinuteOrBuilder extends MessageOrBuilder {
         String getPrice();

         ByteString getPriceBytes();

         long getTimestamp();
      }

      /**
       * Keeps the minutes in one of two modes. In list mode they sit in minutes_, with bit value 2
       * of bitField0_ marking it as a private ArrayList. In field-builder mode, entered once
       * nested builders are requested or the library flag is set, a RepeatedFieldBuilderV3 holds
       * them and minutes_ is null.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SampleTimesharesOrBuilder {
         /**
          * Bit value 2 set means minutes_ is this builder's own ArrayList. Bit clear means
          * minutes_ may be shared or immutable and must be copied before any write.
          */
         private int bitField0_;
         private Object basePrice_;
         private List<SampleMinute> minutes_;
         private RepeatedFieldBuilderV3<SampleMinute, SampleMinute.Builder, SampleMinuteOrBuilder> minutesBuilder_;

         public static final Descriptors.Descriptor getDescriptor() {
            return SampleTimesharesOuterClass.getSampleTimesharesDescriptor();
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SampleTimesharesOuterClass.getSampleTimesharesFieldAccessorTable().ensureFieldAccessorsInitialized(SampleTimeshares.class, Builder.class);
         }

         /**
          * Starts at the same defaults as the message. It switches to field-builder mode at once
          * only if the library flag asks for it.
          */
         private Builder() {
            this.basePrice_ = "";
            this.minutes_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         /**
          * Same defaults, plus a parent that is notified through onChanged, for use as a nested
          * builder.
          */
         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            this.basePrice_ = "";
            this.minutes_ = Collections.emptyList();
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (SampleTimeshares.useFieldBuildersOnInit()) {
               this.getMinutesFieldBuilder();
            }

         }

         /**
          * super.clear() resets the unknown fields. In field-builder mode the
          * RepeatedFieldBuilderV3 is kept but emptied, so the builder stays in that mode.
          */
         @Override
         public Builder clear() {
            super.clear();
            this.basePrice_ = "";
            if (this.minutesBuilder_ == null) {
               this.minutes_ = Collections.emptyList();
               // -3 is ~2 in two's complement, so this clears only the mutable-list bit; for
               // example, 2 & -3 = 0.
               this.bitField0_ &= -3;
            } else {
               this.minutesBuilder_.clear();
            }

            return this;
         }

         @Override
         public Descriptors.Descriptor getDescriptorForType() {
            return SampleTimesharesOuterClass.getSampleTimesharesDescriptor();
         }

         @Override
         public SampleTimeshares getDefaultInstanceForType() {
            return SampleTimeshares.getDefaultInstance();
         }

         /**
          * This message has no required fields, so the check passes and build returns the
          * buildPartial result.
          */
         @Override
         public SampleTimeshares build() {
            SampleTimeshares result = this.buildPartial();
            if (!result.isInitialized()) {
               throw newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Builds a message from the current state. The builder can keep being used afterwards
          * without affecting that message.
          */
         @Override
         public SampleTimeshares buildPartial() {
            SampleTimeshares result = new SampleTimeshares(this);
            SampleTimeshares.setBasePriceValue(result, this.basePrice_);
            if (this.minutesBuilder_ == null) {
               // Wraps the list and clears the bit, so the next mutation copies into a new
               // ArrayList. For example, after adding two minutes and building, a third addMinutes
               // copies first; the built message keeps 2 entries while the builder has 3.
               if ((this.bitField0_ & 2) == 2) {
                  this.minutes_ = Collections.unmodifiableList(this.minutes_);
                  this.bitField0_ &= -3;
               }

               SampleTimeshares.setMinutesValue(result, this.minutes_);
            } else {
               // In field-builder mode, RepeatedFieldBuilderV3.build assembles the list from the
               // stored messages and any nested builders.
               SampleTimeshares.setMinutesValue(result, this.minutesBuilder_.build());
            }

            SampleTimeshares.setBitField(result, 0);
            // Marks the builder clean, so the next change notifies the parent builder again.
            this.onBuilt();
            return result;
         }

         @Override
         public Builder clone() {
            return super.clone();
         }

         /**
          * These overrides only narrow the return type to Builder for chaining. Reflective set,
          * clear and add calls go through the accessor table built in the static initializer.
          */
         @Override
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return super.setField(field, value);
         }

         @Override
         public Builder clearField(Descriptors.FieldDescriptor field) {
            return super.clearField(field);
         }

         @Override
         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
         }

         @Override
         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return super.setRepeatedField(field, index, value);
         }

         @Override
         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return super.addRepeatedField(field, value);
         }

         /**
          * Uses the typed merge when the other message is a SampleTimeshares and falls back to the
          * superclass's reflective merge otherwise.
          */
         @Override
         public Builder mergeFrom(Message other) {
            if (other instanceof SampleTimeshares) {
               return this.mergeFrom((SampleTimeshares)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Applies proto3 merge rules: a non-empty base price overwrites, an empty one is ignored,
          * and minutes are appended after the existing ones.
          */
         public Builder mergeFrom(SampleTimeshares other) {
            if (other == SampleTimeshares.getDefaultInstance()) {
               return this;
            } else {
               // An empty price in other keeps the current value. With a builder price of "10",
               // merging "" leaves "10", while merging "11" gives "11".
               if (!other.getBasePrice().isEmpty()) {
                  this.basePrice_ = SampleTimeshares.getBasePriceValue(other);
                  this.onChanged();
               }

               if (this.minutesBuilder_ == null) {
                  if (!SampleTimeshares.getMinutesValue(other).isEmpty()) {
                     // With nothing to keep, it adopts other's list without copying. Clearing the
                     // bit makes any later write copy first instead of changing other's list.
                     if (this.minutes_.isEmpty()) {
                        this.minutes_ = SampleTimeshares.getMinutesValue(other);
                        this.bitField0_ &= -3;
                     } else {
                        // Otherwise it copies on write and appends. For example, 2 existing
                        // minutes plus 3 from other gives 5 in order.
                        this.ensureMinutesIsMutable();
                        this.minutes_.addAll(SampleTimeshares.getMinutesValue(other));
                     }

                     this.onChanged();
                  }
               } else if (!SampleTimeshares.getMinutesValue(other).isEmpty()) {
                  // An empty field builder is disposed of and replaced by other's list. It is
                  // recreated only if the library flag asks for it, so the builder can drop back
                  // to list mode.
                  if (this.minutesBuilder_.isEmpty()) {
                     this.minutesBuilder_.dispose();
                     this.minutesBuilder_ = null;
                     this.minutes_ = SampleTimeshares.getMinutesValue(other);
                     this.bitField0_ &= -3;
                     this.minutesBuilder_ = SampleTimeshares.useFieldBuildersOnMerge() ? this.getMinutesFieldBuilder() : null;
                  } else {
                     // A non-empty field builder keeps its entries and appends copies of other's
                     // messages.
                     this.minutesBuilder_.addAllMessages(SampleTimeshares.getMinutesValue(other));
                  }
               }

               // Unknown fields from other are merged as well.
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         @Override
         public final boolean isInitialized() {
            return true;
         }

         /**
          * Parses into a separate message, then merges it. If parsing fails, the fields read so
          * far are still merged in the finally block before the exception propagates.
          * unwrapIOException rethrows the underlying IOException when the failure came from I/O.
          */
         @Override
         public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            SampleTimeshares parsedMessage = null;

            try {
               parsedMessage = (SampleTimeshares)SampleTimeshares.getParserInstance().parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               parsedMessage = (SampleTimeshares)e.getUnfinishedMessage();
               throw e.unwrapIOException();
            } finally {
               if (parsedMessage != null) {
                  this.mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Same lazy conversion as on the message: stored bytes are decoded once and replaced by
          * the String.
          */
         @Override
         public String getBasePrice() {
            Object value = this.basePrice_;
            if (!(value instanceof String)) {
               ByteString bytes = (ByteString)value;
               String text = bytes.toStringUtf8();
               this.basePrice_ = text;
               return text;
            } else {
               return (String)value;
            }
         }

         /**
          * Encodes and caches the bytes form in place of the String.
          */
         @Override
         public ByteString getBasePriceBytes() {
            Object value = this.basePrice_;
            if (value instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)value);
               this.basePrice_ = bytes;
               return bytes;
            } else {
               return (ByteString)value;
            }
         }

         /**
          * Null is rejected with NullPointerException. The String is stored as given, and
          * onChanged notifies any parent builder.
          */
         public Builder setBasePrice(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               this.basePrice_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Resets to the default instance's value, the empty string, which is not written on
          * serialization.
          */
         public Builder clearBasePrice() {
            this.basePrice_ = SampleTimeshares.getDefaultInstance().getBasePrice();
            this.onChanged();
            return this;
         }

         /**
          * Validates UTF-8 before storing, so invalid bytes throw IllegalArgumentException and
          * leave the field unchanged.
          */
         public Builder setBasePriceBytes(ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               SampleTimeshares.checkUtf8(value);
               this.basePrice_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Copies on the first write only. For example, if minutes_ is the shared empty list, it
          * becomes a new ArrayList and bit 2 is set, and later writes skip the copy until build or
          * clear resets the bit.
          */
         private void ensureMinutesIsMutable() {
            if ((this.bitField0_ & 2) != 2) {
               this.minutes_ = new ArrayList<>(this.minutes_);
               this.bitField0_ |= 2;
            }

         }

         /**
          * In list mode this returns an unmodifiable view, not a snapshot, so it reflects later
          * changes made through the builder.
          */
         @Override
         public List<SampleMinute> getMinutesList() {
            return this.minutesBuilder_ == null ? Collections.unmodifiableList(this.minutes_) : this.minutesBuilder_.getMessageList();
         }

         @Override
         public int getMinutesCount() {
            return this.minutesBuilder_ == null ? this.minutes_.size() : this.minutesBuilder_.getCount();
         }

         @Override
         public SampleMinute getMinutes(int index) {
            return this.minutesBuilder_ == null ? this.minutes_.get(index) : this.minutesBuilder_.getMessage(index);
         }

         /**
          * Replaces the entry at index, which must lie between 0 and count - 1. The null check
          * applies in list mode; field-builder mode passes the value on to RepeatedFieldBuilderV3.
          */
         public Builder setMinutes(int index, SampleMinute value) {
            if (this.minutesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureMinutesIsMutable();
               this.minutes_.set(index, value);
               this.onChanged();
            } else {
               this.minutesBuilder_.setMessage(index, value);
            }

            return this;
         }

         /**
          * Takes a snapshot through builderForValue.build(), so later edits to that builder do not
          * appear here.
          */
         public Builder setMinutes(int index, SampleMinute.Builder builderForValue) {
            if (this.minutesBuilder_ == null) {
               this.ensureMinutesIsMutable();
               this.minutes_.set(index, builderForValue.build());
               this.onChanged();
            } else {
               this.minutesBuilder_.setMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * Appends at the end, copying the list first if it is still shared.
          */
         public Builder addMinutes(SampleMinute value) {
            if (this.minutesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureMinutesIsMutable();
               this.minutes_.add(value);
               this.onChanged();
            } else {
               this.minutesBuilder_.addMessage(value);
            }

            return this;
         }

         /**
          * Inserts at index and shifts later entries right; the index may equal the count to
          * append.
          */
         public Builder addMinutes(int index, SampleMinute value) {
            if (this.minutesBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               this.ensureMinutesIsMutable();
               this.minutes_.add(index, value);
               this.onChanged();
            } else {
               this.minutesBuilder_.addMessage(index, value);
            }

            return this;
         }

         /**
          * Appends a snapshot of builderForValue, as with setMinutes.
          */
         public Builder addMinutes(SampleMinute.Builder builderForValue) {
            if (this.minutesBuilder_ == null) {
               this.ensureMinutesIsMutable();
               this.minutes_.add(builderForValue.build());
               this.onChanged();
            } else {
               this.minutesBuilder_.addMessage(builderForValue.build());
            }

            return this;
         }

         public Builder addMinutes(int index, SampleMinute.Builder builderForValue) {
            if (this.minutesBuilder_ == null) {
               this.ensureMinutesIsMutable();
               this.minutes_.add(index, builderForValue.build());
               this.onChanged();
            } else {
               this.minutesBuilder_.addMessage(index, builderForValue.build());
            }

            return this;
         }

         /**
          * In list mode it makes the list private and then appends every value in iteration order.
          */
         public Builder addAllMinutes(Iterable<? extends SampleMinute> values) {
            if (this.minutesBuilder_ == null) {
               this.ensureMinutesIsMutable();
               AbstractMessageLite.Builder.addAll(values, this.minutes_);
               this.onChanged();
            } else {
               this.minutesBuilder_.addAllMessages(values);
            }

            return this;
         }

         /**
          * In list mode it swaps in the shared empty list rather than clearing in place, so a list
          * already handed to a built message is left untouched.
          */
         public Builder clearMinutes() {
            if (this.minutesBuilder_ == null) {
               this.minutes_ = Collections.emptyList();
               this.bitField0_ &= -3;
               this.onChanged();
            } else {
               this.minutesBuilder_.clear();
            }

            return this;
         }

         /**
          * Removes one entry and shifts the later ones left; an out-of-range index throws
          * IndexOutOfBoundsException.
          */
         public Builder removeMinutes(int index) {
            if (this.minutesBuilder_ == null) {
               this.ensureMinutesIsMutable();
               this.minutes_.remove(index);
               this.onChanged();
            } else {
               this.minutesBuilder_.remove(index);
            }

            return this;
         }

         /**
          * Switches to field-builder mode. Edits made to the returned nested builder show up in
          * this builder's next build.
          */
         public SampleMinute.Builder getMinutesBuilder(int index) {
            return (SampleMinute.Builder)this.getMinutesFieldBuilder().getBuilder(index);
         }

         @Override
         public SampleMinuteOrBuilder getMinutesOrBuilder(int index) {
            return this.minutesBuilder_ == null ? this.minutes_.get(index) : this.minutesBuilder_.getMessageOrBuilder(index);
         }

         @Override
         public List<? extends SampleMinuteOrBuilder> getMinutesOrBuilderList() {
            return this.minutesBuilder_ != null ? this.minutesBuilder_.getMessageOrBuilderList() : Collections.unmodifiableList(this.minutes_);
         }

         /**
          * Appends a default-valued entry and returns its builder, so it can be edited in place.
          */
         public SampleMinute.Builder addMinutesBuilder() {
            return (SampleMinute.Builder)this.getMinutesFieldBuilder().addBuilder(SampleMinute.getDefaultInstance());
         }

         public SampleMinute.Builder addMinutesBuilder(int index) {
            return (SampleMinute.Builder)this.getMinutesFieldBuilder().addBuilder(index, SampleMinute.getDefaultInstance());
         }

         public List<SampleMinute.Builder> getMinutesBuilderList() {
            return this.getMinutesFieldBuilder().getBuilderList();
         }

         /**
          * Hands the current list, and whether this builder owns it, to RepeatedFieldBuilderV3,
          * which uses that flag to decide whether it can change the list in place. Setting
          * minutes_ to null afterwards routes every later minutes call through the minutesBuilder_
          * branch.
          */
         private RepeatedFieldBuilderV3<SampleMinute, SampleMinute.Builder, SampleMinuteOrBuilder> getMinutesFieldBuilder() {
            if (this.minutesBuilder_ == null) {
               this.minutesBuilder_ = new RepeatedFieldBuilderV3<>(this.minutes_, (this.bitField0_ & 2) == 2, this.getParentForChildren(), this.isClean());
               this.minutes_ = null;
            }

            return this.minutesBuilder_;
         }

         @Override
         public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
            return super.setUnknownFieldsProto3(unknownFields);
         }

         @Override
         public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
         }
      }

      /**
       * One sample point with a price string and a 64-bit timestamp. Like the outer message, its
       * field values do not change once it is constructed.
       */
      public static final class SampleMinute extends GeneratedMessageV3 implements SampleMinuteOrBuilder {
         private static final long serialVersionUID = 0L;
         public static final int PRICE_FIELD_NUMBER = 1;
         /**
          * Holds a String or a ByteString and is converted lazily by the accessors; it is volatile
          * so the cached swap is visible to other threads.
          */
         private volatile Object price_;
         public static final int TIMESTAMP_FIELD_NUMBER = 2;
         /**
          * The default is 0, and a zero value is not written on serialization.
          */
         private long timestamp_;
         private byte memoizedIsInitialized;
         private static final SampleMinute DEFAULT_INSTANCE = new SampleMinute();
         private static final Parser<SampleMinute> PARSER = new AbstractParser<SampleMinute>() {
            @Override
            public SampleMinute parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new SampleMinute(input, extensionRegistry);
            }
         };

         private SampleMinute(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
         }

         private SampleMinute() {
            this.memoizedIsInitialized = -1;
            this.price_ = "";
            this.timestamp_ = 0L;
         }

         @Override
         public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
         }

         /**
          * Same read loop as the outer message, without a repeated field, so there is no list to
          * freeze at the end.
          */
         private SampleMinute(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
               boolean done = false;

               try {
                  while(!done) {
                     int tag = input.readTag();
                     switch(tag) {
                     case 0:
                        done = true;
                        break;
                     // 10 = (1 << 3) | 2 is field 1, length-delimited, and must be valid UTF-8.
                     case 10:
                        this.price_ = input.readStringRequireUtf8();
                        break;
                     // 16 = (2 << 3) | 0 is field 2 as a varint. readInt64 accepts the full signed
                     // range, and a negative value takes ten bytes on the wire.
                     case 16:
                        this.timestamp_ = input.readInt64();
                        break;
                     default:
                        if (!this.parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                           done = true;
                        }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               } finally {
                  // Builds the unknown fields even on failure, so the unfinished message attached
                  // to the exception is usable.
                  this.unknownFields = unknownFieldsBuilder.build();
                  this.makeExtensionsImmutable();
               }

            }
         }

         public static final Descriptors.Descriptor getDescriptor() {
            return SampleTimesharesOuterClass.getSampleMinuteDescriptor();
         }

         @Override
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return SampleTimesharesOuterClass.getSampleMinuteFieldAccessorTable().ensureFieldAccessorsInitialized(SampleMinute.class, Builder.class);
         }

         /**
          * Returns the String form, decoding stored bytes once and caching the result.
          */
         @Override
         public String getPrice() {
            Object value = this.price_;
            if (value instanceof String) {
               return (String)value;
            } else {
               ByteString bytes = (ByteString)value;
               String text = bytes.toStringUtf8();
               this.price_ = text;
               return text;
            }
         }

         /**
          * Returns the bytes form, encoding a stored String once and caching it; writeTo and
          * getSerializedSize rely on this.
          */
         @Override
         public ByteString getPriceBytes() {
            Object value = this.price_;
            if (value instanceof String) {
               ByteString bytes = ByteString.copyFromUtf8((String)value);
               this.price_ = bytes;
               return bytes;
            } else {
               return (ByteString)value;
            }
         }

         @Override
         public long getTimestamp() {
            return this.timestamp_;
         }

         /**
          * No required fields, so this caches 1 on the first call and returns true.
          */
         @Override
         public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
               return true;
            } else if (initialized == 0) {
               return false;
            } else {
               this.memoizedIsInitialized = 1;
               return true;
            }
         }

         /**
          * An empty price and a zero timestamp are skipped. A message with timestamp 0 therefore
          * serializes the same as one with no timestamp set.
          */
         @Override
         public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getPriceBytes().isEmpty()) {
               writeString(output, 1, this.price_);
            }

            if (this.timestamp_ != 0L) {
               output.writeInt64(2, this.timestamp_);
            }

            this.unknownFields.writeTo(output);
         }

         @Override
         public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if (!this.getPriceBytes().isEmpty()) {
                  // For a 5-byte price such as "99.10" this adds 1 + 1 + 5 = 7 bytes.
                  size += computeStringSize(1, this.price_);
               }

               if (this.timestamp_ != 0L) {
                  // The size is the tag plus the varint. For example, timestamp 1 takes 1 + 1 = 2
                  // bytes, while any negative value takes 1 + 10 = 11.
                  size += CodedOutputStream.computeInt64Size(2, this.timestamp_);
               }

               size += this.unknownFields.getSerializedSize();
               this.memoizedSize = size;
               return size;
            }
         }

         /**
          * Equal when the decoded prices, the timestamps and the unknown fields all match; the
          * String and ByteString forms of the same text compare equal.
          */
         @Override
         public boolean equals(Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof SampleMinute)) {
               return super.equals(obj);
            } else {
               SampleMinute other = (SampleMinute)obj;
               return this.getPrice().equals(other.getPrice()) && this.getTimestamp() == other.getTimestamp() && this.unknownFields.equals(other.unknownFields);
            }
         }

         /**
          * Unlike the outer message's minutes, the timestamp is always mixed in, even when it is
          * 0. Internal.hashLong folds the high and low 32 bits into one int.
          */
         @Override
         public int hashCode() {
            if (this.memoizedHashCode != 0) {
               return this.memoizedHashCode;
            } else {
               int hash = 779;
               hash = 37 * hash + getDescriptor().hashCode();
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getPrice().hashCode();
               hash = 37 * hash + 2;
               hash = 53 * hash + Internal.hashLong(this.getTimestamp());
               hash = 29 * hash + this.unknownFields.hashCode();
               this.memoizedHashCode = hash;
               return hash;
            }
         }

         /**
          * Same delegation pattern as the outer parseFrom overloads: all of them go through
          * PARSER.
          */
         public static SampleMinute parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static SampleMinute parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static SampleMinute parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static SampleMinute parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static SampleMinute parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
         }

         public static SampleMinute parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
         }

         public static SampleMinute parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static SampleMinute parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         /**
          * Reads one length-prefixed message and returns null if the stream is already at its end.
          */
         public static SampleMinute parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         }

         public static SampleMinute parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
         }

         public static SampleMinute parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static SampleMinute parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         @Override
         public Builder newBuilderForType() {
            return newBuilder();
         }

         public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static Builder newBuilder(SampleMinute prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         @Override
         public Builder toBuilder() {
            // The default instance gets a bare Builder; any other instance is merged into a new
            // one.
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
         }

         @Override
         protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }

         public static SampleMinute getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<SampleMinute> parser() {
            return PARSER;
         }

         @Override
         public Parser<SampleMinute> getParserForType() {
            return PARSER;
         }

         @Override
         public SampleMinute getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         // Field access helpers used by the builder.
         static Object getPriceValue(SampleMinute minute) {
            // Returns the raw String or ByteString, so merging copies it without conversion.
            return minute.price_;
         }

         static boolean useFieldBuilders() {
            return GeneratedMessageV3.alwaysUseFieldBuilders;
         }

         static void checkUtf8(ByteString bytes) throws IllegalArgumentException {
            AbstractMessageLite.checkByteStringIsUtf8(bytes);
         }

         static void setPriceValue(SampleMinute minute, Object price) {
            // Writes into a message under construction; buildPartial calls these before returning
            // the result.
            minute.price_ = price;
         }

         static void setTimestampValue(SampleMinute minute, long timestamp) {
            minute.timestamp_ = timestamp;
         }

         static Parser getParserInstance() {
            return PARSER;
         }

         /**
          * Mutable counterpart of SampleMinute that holds a price and a timestamp until
          * buildPartial copies them into a new message.
          */
         public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SampleMinuteOrBuilder {
            private Object price_;
            private long timestamp_;

            public static final Descriptors.Descriptor getDescriptor() {
               return SampleTimesharesOuterClass.getSampleMinuteDescriptor();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return SampleTimesharesOuterClass.getSampleMinuteFieldAccessorTable().ensureFieldAccessorsInitialized(SampleMinute.class, Builder.class);
            }

            private Builder() {
               this.price_ = "";
               this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               this.price_ = "";
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               SampleMinute.useFieldBuilders();
            }

            /**
             * Resets both fields to their defaults and clears the unknown fields through
             * super.clear().
             */
            @Override
            public Builder clear() {
               super.clear();
               this.price_ = "";
               this.timestamp_ = 0L;
               return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
               return SampleTimesharesOuterClass.getSampleMinuteDescriptor();
            }

            @Override
            public SampleMinute getDefaultInstanceForType() {
               return SampleMinute.getDefaultInstance();
            }

            @Override
            public SampleMinute build() {
               SampleMinute result = this.buildPartial();
               if (!result.isInitialized()) {
                  throw newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            /**
             * Copies both values into the new message. They are an immutable String or ByteString
             * and a primitive long, so the builder can be reused without affecting messages
             * already built.
             */
            @Override
            public SampleMinute buildPartial() {
               SampleMinute result = new SampleMinute(this);
               SampleMinute.setPriceValue(result, this.price_);
               SampleMinute.setTimestampValue(result, this.timestamp_);
               this.onBuilt();
               return result;
            }

            @Override
            public Builder clone() {
               return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
               return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
               return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
               return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
               if (other instanceof SampleMinute) {
                  return this.mergeFrom((SampleMinute)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Proto3 merge: a non-empty price and a nonzero timestamp overwrite, and defaults
             * leave the builder alone. For example, a builder with timestamp 5 merged with one
             * whose timestamp is 0 keeps 5.
             */
            public Builder mergeFrom(SampleMinute other) {
               if (other == SampleMinute.getDefaultInstance()) {
                  return this;
               } else {
                  if (!other.getPrice().isEmpty()) {
                     this.price_ = SampleMinute.getPriceValue(other);
                     this.onChanged();
                  }

                  if (other.getTimestamp() != 0L) {
                     this.setTimestamp(other.getTimestamp());
                  }

                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public final boolean isInitialized() {
               return true;
            }

            /**
             * Same parse-then-merge approach as the outer builder: a partial parse is still merged
             * before the exception propagates.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               SampleMinute parsedMessage = null;

               try {
                  parsedMessage = (SampleMinute)SampleMinute.getParserInstance().parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (SampleMinute)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     this.mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            @Override
            public String getPrice() {
               Object value = this.price_;
               if (!(value instanceof String)) {
                  ByteString bytes = (ByteString)value;
                  String text = bytes.toStringUtf8();
                  this.price_ = text;
                  return text;
               } else {
                  return (String)value;
               }
            }

            @Override
            public ByteString getPriceBytes() {
               Object value = this.price_;
               if (value instanceof String) {
                  ByteString bytes = ByteString.copyFromUtf8((String)value);
                  this.price_ = bytes;
                  return bytes;
               } else {
                  return (ByteString)value;
               }
            }

            /**
             * Null is rejected with NullPointerException; otherwise the String is stored and any
             * parent builder is notified.
             */
            public Builder setPrice(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  this.price_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearPrice() {
               this.price_ = SampleMinute.getDefaultInstance().getPrice();
               this.onChanged();
               return this;
            }

            /**
             * Checks UTF-8 first, so invalid bytes throw IllegalArgumentException and leave the
             * price unchanged.
             */
            public Builder setPriceBytes(ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  SampleMinute.checkUtf8(value);
                  this.price_ = value;
                  this.onChanged();
                  return this;
               }
            }

            @Override
            public long getTimestamp() {
               return this.timestamp_;
            }

            /**
             * Accepts any long, including 0, which writeTo then does not serialize.
             */
            public Builder setTimestamp(long value) {
               this.timestamp_ = value;
               this.onChanged();
               return this;
            }

            /**
             * Resets to 0, the value that is not written on serialization.
             */
            public Builder clearTimestamp() {
               this.timestamp_ = 0L;
               this.onChanged();
               return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
               return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
               return super.mergeUnknownFields(unknownFields);
            }
         }
      }
   }
}
