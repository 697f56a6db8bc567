/*
 * Defines the Popup message and its two nested messages, PopupBaseInfo and TrackInfo, for the
 * protobuf runtime. Each message is an immutable value whose string fields convert lazily between
 * String and ByteString, a Builder assembles it, and a PARSER reads it from the binary wire
 * format. The outer class's static initializer builds the file descriptor from an embedded
 * serialized schema, then derives the three message descriptors and reflection accessor tables
 * that every getDescriptor and internalGetFieldAccessorTable call later reads. Data enters through
 * PARSER and the private stream constructors, leaves through writeTo and getSerializedSize, and
 * passes between values and builders through toBuilder, mergeFrom and buildPartial. Popup holds
 * the other two as optional sub-messages, so their presence is tracked by null checks rather than
 * by default values.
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
import com.google.protobuf.SingleFieldBuilderV3;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds only static, shared schema state: the file descriptor plus one descriptor and one
 * reflection accessor table per message type. Nested classes reach this state through the
 * package-private getters below, and the first such call triggers the static initializer.
 */
public final class PopupOuterClass {
   /**
    * Not final, because it is assigned from the descriptor-assigner callback while
    * internalBuildGeneratedFileFrom runs, not by a direct assignment in the static block.
    */
   private static Descriptors.FileDescriptor descriptor;
   /**
    * The three descriptor fields and three accessor-table fields come in pairs, one pair per
    * message type. The static initializer assigns them in a fixed order: the Popup pair first,
    * then the two nested pairs, because the nested descriptors are looked up through Popup's
    * descriptor.
    */
   private static final Descriptors.Descriptor internal_static_lb_quote_gateway_Popup_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_Popup_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_lb_quote_gateway_Popup_PopupBaseInfo_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_Popup_PopupBaseInfo_fieldAccessorTable;
   private static final Descriptors.Descriptor internal_static_lb_quote_gateway_Popup_TrackInfo_descriptor;
   private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_Popup_TrackInfo_fieldAccessorTable;

   /**
    * Private constructor: the class serves only as a namespace for static schema data and the
    * nested message types.
    */
   private PopupOuterClass() {
   }

   /**
    * Package-private accessors used by PopupBaseInfo and its Builder to find their schema. Calling
    * any of them forces the outer static initializer to finish first, so the returned value is
    * never read before it is assigned.
    */
   static Descriptors.Descriptor getPopupBaseInfoDescriptor() {
      return internal_static_lb_quote_gateway_Popup_PopupBaseInfo_descriptor;
   }

   static GeneratedMessageV3.FieldAccessorTable getPopupBaseInfoFieldAccessorTable() {
      return internal_static_lb_quote_gateway_Popup_PopupBaseInfo_fieldAccessorTable;
   }

   static Descriptors.Descriptor getTrackInfoDescriptor() {
      return internal_static_lb_quote_gateway_Popup_TrackInfo_descriptor;
   }

   static GeneratedMessageV3.FieldAccessorTable getTrackInfoFieldAccessorTable() {
      return internal_static_lb_quote_gateway_Popup_TrackInfo_fieldAccessorTable;
   }

   /**
    * Returns the Popup message descriptor. Popup.getDescriptor, Popup.Builder.getDescriptorForType
    * and the hashCode methods all depend on it.
    */
   static Descriptors.Descriptor getPopupDescriptor() {
      return internal_static_lb_quote_gateway_Popup_descriptor;
   }

   /**
    * Returns Popup's reflection accessor table. Callers wrap it in ensureFieldAccessorsInitialized
    * before use.
    */
   static GeneratedMessageV3.FieldAccessorTable getPopupFieldAccessorTable() {
      return internal_static_lb_quote_gateway_Popup_fieldAccessorTable;
   }

   /**
    * Only the assigner callback in the static block calls this in the shown code. It publishes the
    * freshly built file descriptor before any message descriptor is extracted from it.
    */
   static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
      descriptor = fileDescriptor;
   }

   static {
      // The serialized file descriptor, split across concatenated literals. The octal escapes
      // encode raw bytes, and the runtime parses this exact byte sequence. Any edit to a single
      // character changes the schema or makes descriptor construction fail, so the text must stay
      // consistent with the field numbers and accessors in the classes below.
      String[] descriptorData = new String[]{
        "\n\013Popup.proto\022\020lb.quote.gateway\"\346\003\n\005Popu" +
        "p\022\020\n\010icon_url\030\001 \001(\t\022\021\n\tmain_text\030\002 \001(\t\022\020" +
        "\n\010sub_text\030\003 \001(\t\022\023\n\013button_text\030\004 \001(\t\022\020\n" +
        "\010link_url\030\005 \001(\t\022\020\n\010show_sec\030\006 \001(\005\022>\n\017pop" +
        "up_base_info\030\007 \001(\0132%.lb.quote.gateway.Po" +
        "pup.PopupBaseInfo\0225\n\ntrack_info\030\010 \001(\0132!." +
        "lb.quote.gateway.Popup.TrackInfo\022\r\n\005coin" +
        "s\030\t \001(\003\022\026\n\016item_image_url\030\n \001(\t\022\014\n\004kind\030" +
        "\013 \001(\005\022\037\n\027exchange_mall_index_url\030\014 \001(\t\032j" +
        "\n\rPopupBaseInfo\022\020\n\010priority\030\001 \001(\t\022\031\n\021pop" +
        "up_insert_type\030\002 \001(\005\022\023\n\013custom_data\030\003 \001(" +
        "\t\022\027\n\017popup_type_name\030\004 \001(\t\0324\n\tTrackInfo\022" +
        "\022\n\npopup_type\030\001 \001(\t\022\023\n\013popup_scene\030\002 \001(\t" +
        "B\022\n\020lb.quote.gatewayb\006proto3"
      };
      // Callback that the descriptor builder invokes once the file descriptor exists. It returns
      // null, so no extension registry is handed back for reassigning extensions.
      Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
         @Override
         public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
            PopupOuterClass.setDescriptor(root);
            return null;
         }
      };
      // Parses and cross-links the descriptor. The empty dependency array means the schema imports
      // no other file. The assigner runs inside this call, so getDescriptor() on the next line
      // already returns the built descriptor.
      Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0], assigner);
      // Index 0 of the top-level message types is taken as Popup, and the cast gives the concrete
      // Descriptor type for it.
      internal_static_lb_quote_gateway_Popup_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
      // Camel-case field names in field-number order. The accessor table uses them to find methods
      // by reflection, for example "IconUrl" maps to getIconUrl, setIconUrl and clearIconUrl. A
      // name that no longer matches a method, or one listed in the wrong position, breaks
      // reflective access such as setField and getField.
      String[] fieldNames = new String[]{"IconUrl", "MainText", "SubText", "ButtonText", "LinkUrl", "ShowSec", "PopupBaseInfo", "TrackInfo", "Coins", "ItemImageUrl", "Kind", "ExchangeMallIndexUrl"};
      internal_static_lb_quote_gateway_Popup_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_Popup_descriptor, fieldNames);
      // Nested type index 0 is bound to PopupBaseInfo and index 1 to TrackInfo. These indexes must
      // follow the declaration order of the nested messages in the embedded schema.
      internal_static_lb_quote_gateway_Popup_PopupBaseInfo_descriptor = (Descriptors.Descriptor)internal_static_lb_quote_gateway_Popup_descriptor.getNestedTypes().get(0);
      // Names for PopupBaseInfo's four fields, again in field-number order, matching getPriority,
      // getPopupInsertType, getCustomData and getPopupTypeName.
      fieldNames = new String[]{"Priority", "PopupInsertType", "CustomData", "PopupTypeName"};
      internal_static_lb_quote_gateway_Popup_PopupBaseInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_Popup_PopupBaseInfo_descriptor, fieldNames);
      internal_static_lb_quote_gateway_Popup_TrackInfo_descriptor = (Descriptors.Descriptor)internal_static_lb_quote_gateway_Popup_descriptor.getNestedTypes().get(1);
      // TrackInfo has two fields, so its accessor table expects exactly these two names, in the
      // order popup_type (field 1) then popup_scene (field 2).
      fieldNames = new String[]{"PopupType", "PopupScene"};
      internal_static_lb_quote_gateway_Popup_TrackInfo_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_Popup_TrackInfo_descriptor, fieldNames);
   }

   /**
    * Public entry point to the file descriptor. It is non-null once class initialization has
    * completed, because the static block assigns it through the callback.
    */
   public static Descriptors.FileDescriptor getDescriptor() {
      return descriptor;
   }
   
   public static void registerAllExtensions(ExtensionRegistryLite registry) {
   }

   /**
    * The full-registry overload forwards to the lite overload, so both accept the same
    * registrations.
    */
   public static void registerAllExtensions(ExtensionRegistry registry) {
      registerAllExtensions((ExtensionRegistryLite)registry);
   }

   /**
    * Immutable Popup message. String fields are stored as Object so they can hold either the
    * decoded String or the raw UTF-8 ByteString. Scalars use 0 as "unset" and are omitted on the
    * wire. The two sub-messages are present only when their fields are non-null. Instances come
    * from the parse constructor, from Builder.buildPartial, or as DEFAULT_INSTANCE.
    */
   public static final class Popup extends GeneratedMessageV3 implements PopupOrBuilder {
      /**
       * Each FIELD_NUMBER constant matches the number used in the wire tags below. For example,
       * field 1 with length-delimited wire type 2 gives tag (1 << 3) | 2 = 10 in the parse switch.
       */
      public static final int ICON_URL_FIELD_NUMBER = 1;
      /**
       * Holds a String or a ByteString. The getters swap in whichever form was last requested, and
       * volatile makes the swapped reference visible to other threads reading the same instance.
       */
      private volatile Object iconUrl_;
      public static final int MAIN_TEXT_FIELD_NUMBER = 2;
      private volatile Object mainText_;
      public static final int SUB_TEXT_FIELD_NUMBER = 3;
      private volatile Object subText_;
      public static final int BUTTON_TEXT_FIELD_NUMBER = 4;
      private volatile Object buttonText_;
      public static final int LINK_URL_FIELD_NUMBER = 5;
      private volatile Object linkUrl_;
      public static final int SHOW_SEC_FIELD_NUMBER = 6;
      /**
       * int32 display value. 0 is both the default and "absent", so writeTo skips it and mergeFrom
       * never copies it.
       */
      private int showSec_;
      public static final int POPUP_BASE_INFO_FIELD_NUMBER = 7;
      /**
       * null means the sub-message was never set or parsed. getPopupBaseInfo substitutes the
       * default instance, so only hasPopupBaseInfo can tell absent from empty.
       */
      private PopupBaseInfo popupBaseInfo_;
      public static final int TRACK_INFO_FIELD_NUMBER = 8;
      private TrackInfo trackInfo_;
      public static final int COINS_FIELD_NUMBER = 9;
      /**
       * int64 field, encoded as a varint. 0L is treated as unset.
       */
      private long coins_;
      public static final int ITEM_IMAGE_URL_FIELD_NUMBER = 10;
      private volatile Object itemImageUrl_;
      public static final int KIND_FIELD_NUMBER = 11;
      /**
       * int32 field kept as a plain int with no enum mapping, so any value read from the wire is
       * kept as is.
       */
      private int kind_;
      public static final int EXCHANGE_MALL_INDEX_URL_FIELD_NUMBER = 12;
      private volatile Object exchangeMallIndexUrl_;
      /**
       * Cache for isInitialized: -1 means not yet computed and 1 means initialized. The
       * constructors start it at -1.
       */
      private byte memoizedIsInitialized;
      private static final long serialVersionUID = 0L;
      /**
       * Shared empty instance created in the static block. toBuilder and mergeFrom compare against
       * it by identity to skip needless work.
       */
      private static final Popup DEFAULT_INSTANCE;
      /**
       * Stateless parser whose parsePartialFrom delegates to the private stream constructor. All
       * static parseFrom overloads go through it.
       */
      private static final Parser<Popup> PARSER;

      /**
       * Used by Builder.buildPartial. The superclass takes over the builder's unknown fields, and
       * buildPartial then copies every declared field into the new instance.
       */
      private Popup(GeneratedMessageV3.Builder<?> builder) {
         super(builder);
         memoizedIsInitialized = -1;
      }

      /**
       * Sets every field to its proto3 default: empty strings, zero numbers and null sub-messages
       * (left at Java's default). DEFAULT_INSTANCE and the parse constructor both start from this
       * state.
       */
      private Popup() {
         memoizedIsInitialized = -1;
         iconUrl_ = "";
         mainText_ = "";
         subText_ = "";
         buttonText_ = "";
         linkUrl_ = "";
         showSec_ = 0;
         coins_ = 0L;
         itemImageUrl_ = "";
         kind_ = 0;
         exchangeMallIndexUrl_ = "";
      }

      /**
       * Returns fields that were read but not recognized by tag. They are kept so that writeTo can
       * emit them again unchanged.
       */
      public final UnknownFieldSet getUnknownFields() {
         return unknownFields;
      }

      /**
       * Reads tags until end of input. Each known tag replaces a scalar or string value and merges
       * a sub-message value, and any other tag goes to unknownFields. If a string field appears
       * twice, the last occurrence wins, as proto3 requires for singular fields.
       */
      private Popup(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         this();
         // A null registry is rejected before any bytes are read. The registry is then passed down
         // to the nested-message parsers.
         if (extensionRegistry == null) {
            throw new NullPointerException();
         } else {
            // A local builder collects unrecognized fields. It is frozen into this.unknownFields
            // in the finally block so that even a failed parse leaves a consistent object.
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

            try {
               boolean done = false;

               while(!done) {
                  // readTag returns 0 when the input or the current length limit is exhausted,
                  // which the case 0 branch treats as a normal end of message.
                  int tag = input.readTag();
                  switch (tag) {
                     case 0:
                        done = true;
                        break;
                     // Strings are read with UTF-8 validation, so malformed bytes raise
                     // InvalidProtocolBufferException instead of producing replacement characters.
                     case 10:
                        iconUrl_ = input.readStringRequireUtf8();
                        break;
                     case 18:
                        mainText_ = input.readStringRequireUtf8();
                        break;
                     case 26:
                        subText_ = input.readStringRequireUtf8();
                        break;
                     case 34:
                        buttonText_ = input.readStringRequireUtf8();
                        break;
                     case 42:
                        linkUrl_ = input.readStringRequireUtf8();
                        break;
                     // 48 = (6 << 3) | 0, a varint. readInt32 truncates a longer varint to 32
                     // bits.
                     case 48:
                        showSec_ = input.readInt32();
                        break;
                     // 58 = (7 << 3) | 2. If field 7 occurs more than once, the occurrences are
                     // merged rather than replaced. For example, a first copy with priority "a"
                     // and a second with popupInsertType 2 yield one PopupBaseInfo holding both
                     // values.
                     case 58: {
                        // Captures any earlier occurrence as a builder before the new one
                        // overwrites the field, so the two can be combined afterwards.
                        PopupBaseInfo.Builder popupBaseInfoBuilder = this.popupBaseInfo_ != null ? this.popupBaseInfo_.toBuilder() : null;
                        this.popupBaseInfo_ = (PopupBaseInfo)input.readMessage(PopupBaseInfo.parser(), extensionRegistry);
                        if (popupBaseInfoBuilder != null) {
                           // Merges the newly read sub-message over the earlier one. In the merged
                           // result, non-empty new fields win and empty ones keep the old values.
                           popupBaseInfoBuilder.mergeFrom(this.popupBaseInfo_);
                           this.popupBaseInfo_ = popupBaseInfoBuilder.buildPartial();
                        }
                        break;
                     }
                     // 66 = (8 << 3) | 2. The same merge-on-repeat rule applies to TrackInfo.
                     case 66: {
                        TrackInfo.Builder trackInfoBuilder = this.trackInfo_ != null ? this.trackInfo_.toBuilder() : null;
                        this.trackInfo_ = (TrackInfo)input.readMessage(TrackInfo.parser(), extensionRegistry);
                        if (trackInfoBuilder != null) {
                           trackInfoBuilder.mergeFrom(this.trackInfo_);
                           this.trackInfo_ = trackInfoBuilder.buildPartial();
                        }
                        break;
                     }
                     // 72 = (9 << 3) | 0, a varint read as a full 64-bit value.
                     case 72:
                        coins_ = input.readInt64();
                        break;
                     case 82:
                        itemImageUrl_ = input.readStringRequireUtf8();
                        break;
                     // 88 = (11 << 3) | 0.
                     case 88:
                        kind_ = input.readInt32();
                        break;
                     // 98 = (12 << 3) | 2, the last declared field.
                     case 98:
                        exchangeMallIndexUrl_ = input.readStringRequireUtf8();
                        break;
                     // Any other tag, including a known field number sent with an unexpected wire
                     // type, is handled by parseUnknownFieldProto3. That call returns false only
                     // for an end-group tag, which ends this message's loop.
                     default:
                        if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                           done = true;
                        }
                  }
               }
            } catch (InvalidProtocolBufferException e) {
               // Attaches the half-filled message to the exception so that Builder.mergeFrom can
               // recover and merge whatever was read before the failure.
               throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
               // Plain I/O failures are wrapped so that callers of the parser see a single
               // exception type, which still carries the partial message.
               throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
            } finally {
               // Runs on success and on failure alike, so getUnknownFields never returns the
               // builder's default set for a parsed instance.
               this.unknownFields = unknownFields.build();
               this.makeExtensionsImmutable();
            }

         }
      }

      /**
       * Static descriptor lookup, delegating to the outer class so that all instances share one
       * descriptor.
       */
      public static final Descriptors.Descriptor getDescriptor() {
         return PopupOuterClass.getPopupDescriptor();
      }

      /**
       * Binds the reflection accessors to Popup and its Builder on first use, using the names
       * listed in the outer static block, and returns the same table afterwards.
       */
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
         return PopupOuterClass.getPopupFieldAccessorTable().ensureFieldAccessorsInitialized(Popup.class, Builder.class);
      }

      @Override
      public String getIconUrl() {
         // If the field still holds bytes from parsing, it decodes them as UTF-8 once and caches
         // the String. For example, after a parse, the first call decodes and stores the String,
         // and later calls return it directly.
         Object ref = iconUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            iconUrl_ = s;
            return s;
         }
      }

      @Override
      public com.google.protobuf.ByteString getIconUrlBytes() {
         // Inverse of getIconUrl: it encodes a held String to UTF-8 and caches the ByteString.
         // writeTo and getSerializedSize call this, so serializing leaves the field in ByteString
         // form.
         Object ref = iconUrl_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            iconUrl_ = b;
            return b;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      @Override
      public String getMainText() {
         // Alternating getMainText and getMainTextBytes flips the cached form each time, so each
         // call after a switch converts again. The value itself never changes.
         Object ref = mainText_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            mainText_ = s;
            return s;
         }
      }

      @Override
      public com.google.protobuf.ByteString getMainTextBytes() {
         Object ref = mainText_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            mainText_ = b;
            return b;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      @Override
      public String getSubText() {
         // A String read here after serialization is decoded again, because writeTo left the field
         // holding bytes.
         Object ref = subText_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            subText_ = s;
            return s;
         }
      }

      @Override
      public com.google.protobuf.ByteString getSubTextBytes() {
         Object ref = subText_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            subText_ = b;
            return b;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      @Override
      public String getButtonText() {
         Object ref = buttonText_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            buttonText_ = s;
            return s;
         }
      }

      @Override
      public com.google.protobuf.ByteString getButtonTextBytes() {
         Object ref = buttonText_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            buttonText_ = b;
            return b;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      @Override
      public String getLinkUrl() {
         // Returns the text as stored. No URL validation happens anywhere in this class.
         Object ref = linkUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            linkUrl_ = s;
            return s;
         }
      }

      @Override
      public com.google.protobuf.ByteString getLinkUrlBytes() {
         Object ref = linkUrl_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            linkUrl_ = b;
            return b;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      @Override
      public int getShowSec() {
         // Returns 0 both when the field was absent on the wire and when 0 was set explicitly,
         // because proto3 scalars carry no separate presence bit.
         return showSec_;
      }

      @Override
      public boolean hasPopupBaseInfo() {
         // Unlike the scalar and string fields, presence here is real: true only when a
         // sub-message was parsed or set, even if it is empty.
         return popupBaseInfo_ != null;
      }

      @Override
      public PopupBaseInfo getPopupBaseInfo() {
         // Never returns null. An absent field reads as the shared default PopupBaseInfo, so
         // callers that must distinguish absent from empty have to use hasPopupBaseInfo.
         return popupBaseInfo_ == null ? PopupBaseInfo.getDefaultInstance() : popupBaseInfo_;
      }

      @Override
      public PopupBaseInfoOrBuilder getPopupBaseInfoOrBuilder() {
         // On an immutable message, the read-only view is simply the sub-message or its default.
         return getPopupBaseInfo();
      }

      @Override
      public boolean hasTrackInfo() {
         // True only when field 8 was present on the wire or set on the builder.
         return trackInfo_ != null;
      }

      @Override
      public TrackInfo getTrackInfo() {
         // As with getPopupBaseInfo, absence maps to the shared default instance rather than to
         // null.
         return trackInfo_ == null ? TrackInfo.getDefaultInstance() : trackInfo_;
      }

      @Override
      public TrackInfoOrBuilder getTrackInfoOrBuilder() {
         return getTrackInfo();
      }

      @Override
      public long getCoins() {
         // Raw int64 value. Any signed 64-bit value round-trips through readInt64 and writeInt64.
         return coins_;
      }

      @Override
      public String getItemImageUrl() {
         // Same lazy decode as the other string getters. Field 10 is length-delimited, tag 82.
         Object ref = itemImageUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            itemImageUrl_ = s;
            return s;
         }
      }

      @Override
      public com.google.protobuf.ByteString getItemImageUrlBytes() {
         Object ref = itemImageUrl_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            itemImageUrl_ = b;
            return b;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      @Override
      public int getKind() {
         // Returns the stored int unchanged. Interpreting the number is left to callers.
         return kind_;
      }

      @Override
      public String getExchangeMallIndexUrl() {
         // Field 12 uses the same String/ByteString cache as the other string fields.
         Object ref = exchangeMallIndexUrl_;
         if (ref instanceof String) {
            return (String)ref;
         } else {
            com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
            String s = bs.toStringUtf8();
            exchangeMallIndexUrl_ = s;
            return s;
         }
      }

      @Override
      public com.google.protobuf.ByteString getExchangeMallIndexUrlBytes() {
         Object ref = exchangeMallIndexUrl_;
         if (ref instanceof String) {
            com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
            exchangeMallIndexUrl_ = b;
            return b;
         } else {
            return (com.google.protobuf.ByteString)ref;
         }
      }

      /**
       * Proto3 messages have no required fields. The first call stores 1 and every later call
       * returns true from the cache. The memo is never set to 0 in the shown code, so this method
       * returns true in every case.
       */
      public final boolean isInitialized() {
         byte isInitialized = memoizedIsInitialized;
         if (isInitialized == 1) {
            return true;
         } else if (isInitialized == 0) {
            return false;
         } else {
            memoizedIsInitialized = 1;
            return true;
         }
      }

      /**
       * Writes fields in ascending field-number order, skipping empty strings, zero numbers and
       * absent sub-messages, then appends the unknown fields. Omitting defaults means a default
       * instance serializes to zero bytes.
       */
      public void writeTo(CodedOutputStream output) throws IOException {
         // The emptiness check converts the field to a ByteString and caches it, so writeString
         // can reuse the already-encoded bytes instead of encoding again.
         if (!this.getIconUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 1, iconUrl_);
         }

         if (!this.getMainTextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 2, mainText_);
         }

         if (!this.getSubTextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 3, subText_);
         }

         if (!this.getButtonTextBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 4, buttonText_);
         }

         if (!this.getLinkUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 5, linkUrl_);
         }

         // Skipping 0 is why a reader cannot tell an explicit 0 from an absent value.
         if (showSec_ != 0) {
            output.writeInt32(6, showSec_);
         }

         // Sub-messages are written with a length prefix. Their own getSerializedSize supplies
         // that length, which is why the sizes are memoized.
         if (popupBaseInfo_ != null) {
            output.writeMessage(7, this.getPopupBaseInfo());
         }

         // Presence decides the write: an empty but present TrackInfo still emits tag 66 with
         // length 0.
         if (trackInfo_ != null) {
            output.writeMessage(8, this.getTrackInfo());
         }

         if (coins_ != 0L) {
            output.writeInt64(9, coins_);
         }

         if (!this.getItemImageUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 10, itemImageUrl_);
         }

         // kind_ is skipped only when exactly 0. Negative values are written as 10-byte varints.
         if (kind_ != 0) {
            output.writeInt32(11, kind_);
         }

         if (!this.getExchangeMallIndexUrlBytes().isEmpty()) {
            GeneratedMessageV3.writeString(output, 12, exchangeMallIndexUrl_);
         }

         // Unknown fields go last, so a message parsed and re-serialized keeps the fields this
         // schema does not know, although their position relative to known fields may change.
         this.unknownFields.writeTo(output);
      }

      /**
       * Returns the cached size when memoizedSize is not -1. Otherwise it sums each non-default
       * field's tag, length and payload. For example, iconUrl "abc" adds computeStringSize(1, ...)
       * = 1 tag byte + 1 length byte + 3 data bytes = 5.
       */
      public int getSerializedSize() {
         int size = memoizedSize;
         if (size != -1) {
            return size;
         } else {
            size = 0;
            // Uses the same skip conditions as writeTo, so the computed size always matches the
            // bytes written.
            if (!this.getIconUrlBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(1, iconUrl_);
            }

            if (!this.getMainTextBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(2, mainText_);
            }

            if (!this.getSubTextBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(3, subText_);
            }

            if (!this.getButtonTextBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(4, buttonText_);
            }

            if (!this.getLinkUrlBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(5, linkUrl_);
            }

            // For example, showSec_ = 5 adds 2 bytes (tag and one-byte varint), while showSec_ =
            // -1 adds 11, because negative int32 values are sign-extended to 10-byte varints.
            if (showSec_ != 0) {
               size += CodedOutputStream.computeInt32Size(6, showSec_);
            }

            if (popupBaseInfo_ != null) {
               // Includes the sub-message's own length prefix. computeMessageSize calls the
               // sub-message's getSerializedSize, which is memoized in turn.
               size += CodedOutputStream.computeMessageSize(7, this.getPopupBaseInfo());
            }

            if (trackInfo_ != null) {
               size += CodedOutputStream.computeMessageSize(8, this.getTrackInfo());
            }

            if (coins_ != 0L) {
               // int64 varint: from 1 byte for small non-negative values up to 10 bytes for
               // negative ones, plus the tag.
               size += CodedOutputStream.computeInt64Size(9, coins_);
            }

            if (!this.getItemImageUrlBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(10, itemImageUrl_);
            }

            if (kind_ != 0) {
               size += CodedOutputStream.computeInt32Size(11, kind_);
            }

            if (!this.getExchangeMallIndexUrlBytes().isEmpty()) {
               size += GeneratedMessageV3.computeStringSize(12, exchangeMallIndexUrl_);
            }

            // Counts preserved unknown fields so that the size matches what writeTo appends after
            // the known fields.
            size += unknownFields.getSerializedSize();
            // Caching is valid because nothing changes a message after construction, so later
            // calls skip the walk over all fields.
            memoizedSize = size;
            return size;
         }
      }

      /**
       * Compares string fields through their String getters, so a field holding bytes and one
       * holding the equal String compare as equal. Objects that are not Popup fall back to the
       * base-class comparison.
       */
      public boolean equals(final Object obj) {
         if (obj == this) {
            return true;
         } else if (!(obj instanceof Popup)) {
            return super.equals(obj);
         } else {
            Popup other = (Popup)obj;
            boolean result = true;
            result = result && this.getIconUrl().equals(other.getIconUrl());
            result = result && this.getMainText().equals(other.getMainText());
            result = result && this.getSubText().equals(other.getSubText());
            result = result && this.getButtonText().equals(other.getButtonText());
            result = result && this.getLinkUrl().equals(other.getLinkUrl());
            result = result && this.getShowSec() == other.getShowSec();
            // Presence is compared before content. An absent PopupBaseInfo and a present but empty
            // one are therefore unequal, even though getPopupBaseInfo returns equal contents for
            // both.
            result = result && this.hasPopupBaseInfo() == other.hasPopupBaseInfo();
            if (this.hasPopupBaseInfo()) {
               result = result && this.getPopupBaseInfo().equals(other.getPopupBaseInfo());
            }

            // The same presence-then-content rule applies to TrackInfo, keeping equals in step
            // with hashCode, which only mixes present sub-messages.
            result = result && this.hasTrackInfo() == other.hasTrackInfo();
            if (this.hasTrackInfo()) {
               result = result && this.getTrackInfo().equals(other.getTrackInfo());
            }

            result = result && this.getCoins() == other.getCoins();
            result = result && this.getItemImageUrl().equals(other.getItemImageUrl());
            result = result && this.getKind() == other.getKind();
            result = result && this.getExchangeMallIndexUrl().equals(other.getExchangeMallIndexUrl());
            // Unknown fields count as well, so two messages with identical known fields but
            // different unknown fields are unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
         }
      }

      /**
       * memoizedHashCode of 0 marks "not yet computed". The result is cached because the message
       * does not change after construction.
       */
      public int hashCode() {
         if (memoizedHashCode != 0) {
            return memoizedHashCode;
         } else {
            int hash = 41;
            // Mixing in the descriptor's hash makes messages of different types with similar field
            // values unlikely to share a hash.
            hash = 19 * hash + getDescriptor().hashCode();
            // Each field contributes its field number and then its value, so the same string in
            // iconUrl or in mainText changes the hash differently.
            hash = 37 * hash + 1;
            hash = 53 * hash + this.getIconUrl().hashCode();
            hash = 37 * hash + 2;
            hash = 53 * hash + this.getMainText().hashCode();
            hash = 37 * hash + 3;
            hash = 53 * hash + this.getSubText().hashCode();
            hash = 37 * hash + 4;
            hash = 53 * hash + this.getButtonText().hashCode();
            hash = 37 * hash + 5;
            hash = 53 * hash + this.getLinkUrl().hashCode();
            hash = 37 * hash + 6;
            hash = 53 * hash + this.getShowSec();
            // Sub-messages are mixed in only when present, matching equals, which compares
            // presence first.
            if (this.hasPopupBaseInfo()) {
               hash = 37 * hash + 7;
               hash = 53 * hash + this.getPopupBaseInfo().hashCode();
            }

            if (this.hasTrackInfo()) {
               hash = 37 * hash + 8;
               hash = 53 * hash + this.getTrackInfo().hashCode();
            }

            hash = 37 * hash + 9;
            // hashLong folds the 64-bit coins value into 32 bits, so the high bits still affect
            // the hash.
            hash = 53 * hash + Internal.hashLong(this.getCoins());
            hash = 37 * hash + 10;
            hash = 53 * hash + this.getItemImageUrl().hashCode();
            hash = 37 * hash + 11;
            hash = 53 * hash + this.getKind();
            hash = 37 * hash + 12;
            hash = 53 * hash + this.getExchangeMallIndexUrl().hashCode();
            // Unknown fields are mixed last, mirroring their role in equals.
            hash = 29 * hash + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
         }
      }

      /**
       * Parses a complete message from the buffer. Malformed input, including invalid UTF-8 in a
       * string field, raises InvalidProtocolBufferException.
       */
      public static Popup parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
         return (Popup)PARSER.parseFrom(data);
      }

      /**
       * The registry variant passes the registry down to the nested parsers. No extensions exist
       * in this schema, but a null registry is still rejected by the parse constructor.
       */
      public static Popup parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Popup)PARSER.parseFrom(data, extensionRegistry);
      }

      /**
       * Parses from an existing ByteString.
       */
      public static Popup parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
         return (Popup)PARSER.parseFrom(data);
      }

      public static Popup parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Popup)PARSER.parseFrom(data, extensionRegistry);
      }

      /**
       * Parses an entire byte array as one message. Trailing bytes belonging to another message
       * are not allowed.
       */
      public static Popup parseFrom(byte[] data) throws InvalidProtocolBufferException {
         return (Popup)PARSER.parseFrom(data);
      }

      public static Popup parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
         return (Popup)PARSER.parseFrom(data, extensionRegistry);
      }

      /**
       * parseWithIOException unwraps stream errors so that callers see the original IOException
       * rather than a protocol-buffer wrapper.
       */
      public static Popup parseFrom(InputStream input) throws IOException {
         return (Popup)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Popup parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Popup)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads a varint length prefix and then exactly that many bytes, which lets several messages
       * share one stream. At end of stream before the prefix it returns null.
       */
      public static Popup parseDelimitedFrom(InputStream input) throws IOException {
         return (Popup)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
      }

      public static Popup parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Popup)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Reads from a CodedInputStream the caller already positioned, consuming until end of input
       * or the stream's current limit.
       */
      public static Popup parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
         return (Popup)GeneratedMessageV3.parseWithIOException(PARSER, input);
      }

      public static Popup parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
         return (Popup)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
      }

      /**
       * Gives the reflection API a fresh, empty builder for this type.
       */
      public Builder newBuilderForType() {
         return newBuilder();
      }

      /**
       * Obtains an empty builder via the default instance's toBuilder, which skips merging.
       */
      public static Builder newBuilder() {
         return DEFAULT_INSTANCE.toBuilder();
      }

      /**
       * Starts empty and merges the prototype, so only its non-default fields and present
       * sub-messages are copied.
       */
      public static Builder newBuilder(Popup prototype) {
         return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
      }

      /**
       * The default instance gets a plain new Builder, since merging it would change nothing. Any
       * other instance is merged into a fresh builder.
       */
      public Builder toBuilder() {
         return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
      }

      /**
       * Used when this message is edited as a child of another builder. The parent is notified of
       * changes so that its cached state is invalidated.
       */
      protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
         Builder builder = new Builder(parent);
         return builder;
      }

      /**
       * Returns the shared empty instance for this type.
       */
      public Popup getDefaultInstanceForType() {
         return DEFAULT_INSTANCE;
      }

      public static Popup getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static Parser<Popup> parser() {
         return PARSER;
      }

      public Parser<Popup> getParserForType() {
         return PARSER;
      }

      static {
         // The default instance must exist before any parsing or builder call, because
         // getDefaultInstance, toBuilder and mergeFrom all compare against it.
         DEFAULT_INSTANCE = new Popup();
         PARSER = new com.google.protobuf.AbstractParser<Popup>() {
            // parsePartialFrom does not check initialization. The inherited parseFrom methods of
            // AbstractParser call it and then add that check.
            public Popup parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
               return new Popup(input, extensionRegistry);
            }
         };
      }

      /**
       * Mutable counterpart of Popup. Each sub-message field is held either as a plain value in
       * popupBaseInfo_ or trackInfo_, or, after a get...Builder call, inside a
       * SingleFieldBuilderV3. Only one of the two holds it at a time, and every accessor checks
       * which mode is active.
       */
      public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PopupOrBuilder {
         /**
          * Builder string fields use the same String/ByteString dual storage as the message, but
          * are not volatile, because a builder is meant for use by one thread.
          */
         private Object iconUrl_;
         private Object mainText_;
         private Object subText_;
         private Object buttonText_;
         private Object linkUrl_;
         private int showSec_;
         private PopupBaseInfo popupBaseInfo_;
         /**
          * When non-null, this field builder owns the current PopupBaseInfo value and
          * popupBaseInfo_ is kept null.
          */
         private SingleFieldBuilderV3<PopupBaseInfo, PopupBaseInfo.Builder, PopupBaseInfoOrBuilder> popupBaseInfoBuilder_;
         private TrackInfo trackInfo_;
         /**
          * Field builder for TrackInfo, following the same single-owner rule as
          * popupBaseInfoBuilder_.
          */
         private SingleFieldBuilderV3<TrackInfo, TrackInfo.Builder, TrackInfoOrBuilder> trackInfoBuilder_;
         private long coins_;
         private Object itemImageUrl_;
         private int kind_;
         private Object exchangeMallIndexUrl_;

         /**
          * Initializes string fields to empty. The numeric fields rely on Java's zero defaults,
          * and both sub-messages start absent.
          */
         private Builder() {
            iconUrl_ = "";
            mainText_ = "";
            subText_ = "";
            buttonText_ = "";
            linkUrl_ = "";
            popupBaseInfo_ = null;
            trackInfo_ = null;
            itemImageUrl_ = "";
            exchangeMallIndexUrl_ = "";
            this.maybeForceBuilderInitialization();
         }

         /**
          * Variant used when this builder is nested in a parent builder. The superclass keeps the
          * parent so that onChanged can notify it.
          */
         private Builder(GeneratedMessageV3.BuilderParent parent) {
            super(parent);
            iconUrl_ = "";
            mainText_ = "";
            subText_ = "";
            buttonText_ = "";
            linkUrl_ = "";
            popupBaseInfo_ = null;
            trackInfo_ = null;
            itemImageUrl_ = "";
            exchangeMallIndexUrl_ = "";
            this.maybeForceBuilderInitialization();
         }

         private void maybeForceBuilderInitialization() {
            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
            }

         }

         /**
          * Resets every field to its default and drops any active field builders, so a later
          * getPopupBaseInfoBuilder call starts from an empty sub-message. super.clear also
          * discards accumulated unknown fields.
          */
         public Builder clear() {
            super.clear();
            iconUrl_ = "";
            mainText_ = "";
            subText_ = "";
            buttonText_ = "";
            linkUrl_ = "";
            showSec_ = 0;
            if (popupBaseInfoBuilder_ == null) {
               popupBaseInfo_ = null;
            } else {
               popupBaseInfo_ = null;
               popupBaseInfoBuilder_ = null;
            }

            if (trackInfoBuilder_ == null) {
               trackInfo_ = null;
            } else {
               trackInfo_ = null;
               trackInfoBuilder_ = null;
            }

            coins_ = 0L;
            itemImageUrl_ = "";
            kind_ = 0;
            exchangeMallIndexUrl_ = "";
            return this;
         }

         /**
          * Reports Popup's descriptor for reflective operations on the builder.
          */
         public Descriptors.Descriptor getDescriptorForType() {
            return PopupOuterClass.getPopupDescriptor();
         }

         public Popup getDefaultInstanceForType() {
            return Popup.getDefaultInstance();
         }

         /**
          * Delegates to buildPartial, then checks initialization. Because isInitialized only
          * returns true in the shown code, build behaves like buildPartial here.
          */
         public Popup build() {
            Popup result = buildPartial();
            if (!result.isInitialized()) {
               throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
            } else {
               return result;
            }
         }

         /**
          * Copies each field reference into a new Popup. Strings and finished sub-messages are
          * immutable, so sharing them is fine. A sub-message held in field-builder mode is built
          * at this point.
          */
         public Popup buildPartial() {
            Popup result = new Popup(this);
            result.iconUrl_ = iconUrl_;
            result.mainText_ = mainText_;
            result.subText_ = subText_;
            result.buttonText_ = buttonText_;
            result.linkUrl_ = linkUrl_;
            result.showSec_ = showSec_;
            if (popupBaseInfoBuilder_ == null) {
               result.popupBaseInfo_ = popupBaseInfo_;
            } else {
               // Builds the nested builder's current state, so later edits to that nested builder
               // do not reach the returned message.
               result.popupBaseInfo_ = (PopupBaseInfo)popupBaseInfoBuilder_.build();
            }

            if (trackInfoBuilder_ == null) {
               result.trackInfo_ = trackInfo_;
            } else {
               result.trackInfo_ = (TrackInfo)trackInfoBuilder_.build();
            }

            result.coins_ = coins_;
            result.itemImageUrl_ = itemImageUrl_;
            result.kind_ = kind_;
            result.exchangeMallIndexUrl_ = exchangeMallIndexUrl_;
            // Marks this builder clean, so the next modification notifies a parent builder again.
            this.onBuilt();
            return result;
         }


         /**
          * Produces an independent copy of this builder through the base class, cast back to
          * Builder for chaining.
          */
         public Builder clone() {
            return (Builder)super.clone();
         }

         /**
          * Same accessor table as the message. Reflective set and clear calls on the builder
          * resolve through it.
          */
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PopupOuterClass.getPopupFieldAccessorTable().ensureFieldAccessorsInitialized(Popup.class, Builder.class);
         }

         /**
          * These reflective mutators delegate to the base class, which routes through the accessor
          * table, and only narrow the return type so calls can be chained.
          */
         public Builder setField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.setField(field, value);
         }

         public Builder clearField(Descriptors.FieldDescriptor field) {
            return (Builder)super.clearField(field);
         }

         public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
            return (Builder)super.clearOneof(oneof);
         }

         public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
            return (Builder)super.setRepeatedField(field, index, value);
         }

         public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
            return (Builder)super.addRepeatedField(field, value);
         }

         /**
          * Takes the typed fast path when other is a Popup. Otherwise the base class merges field
          * by field through reflection, which expects a message with Popup's descriptor.
          */
         public Builder mergeFrom(Message other) {
            if (other instanceof Popup) {
               return this.mergeFrom((Popup)other);
            } else {
               super.mergeFrom(other);
               return this;
            }
         }

         /**
          * Overlays other onto this builder: non-empty strings and non-zero numbers overwrite,
          * present sub-messages merge, and unknown fields accumulate. For example, if this has
          * mainText "A" and other has mainText "" and showSec 3, the result keeps "A" and takes 3.
          * Merging the default instance returns immediately.
          */
         public Builder mergeFrom(Popup other) {
            if (other == Popup.getDefaultInstance()) {
               return this;
            } else {
               if (!other.getIconUrl().isEmpty()) {
                  // Copies the raw stored object (String or ByteString), avoiding a second
                  // conversion.
                  iconUrl_ = other.iconUrl_;
                  this.onChanged();
               }

               if (!other.getMainText().isEmpty()) {
                  mainText_ = other.mainText_;
                  this.onChanged();
               }

               if (!other.getSubText().isEmpty()) {
                  subText_ = other.subText_;
                  this.onChanged();
               }

               if (!other.getButtonText().isEmpty()) {
                  buttonText_ = other.buttonText_;
                  this.onChanged();
               }

               if (!other.getLinkUrl().isEmpty()) {
                  linkUrl_ = other.linkUrl_;
                  this.onChanged();
               }

               // Goes through setShowSec, so onChanged fires as for any explicit set. A 0 in other
               // can never clear a non-zero value here.
               if (other.getShowSec() != 0) {
                  this.setShowSec(other.getShowSec());
               }

               // Present sub-messages merge into the existing value rather than replacing it,
               // matching how repeated occurrences merge during parsing.
               if (other.hasPopupBaseInfo()) {
                  this.mergePopupBaseInfo(other.getPopupBaseInfo());
               }

               if (other.hasTrackInfo()) {
                  this.mergeTrackInfo(other.getTrackInfo());
               }

               // coins of 0 in other is treated as unset and leaves this builder's value
               // untouched.
               if (other.getCoins() != 0L) {
                  this.setCoins(other.getCoins());
               }

               if (!other.getItemImageUrl().isEmpty()) {
                  itemImageUrl_ = other.itemImageUrl_;
                  this.onChanged();
               }

               if (other.getKind() != 0) {
                  this.setKind(other.getKind());
               }

               if (!other.getExchangeMallIndexUrl().isEmpty()) {
                  exchangeMallIndexUrl_ = other.exchangeMallIndexUrl_;
                  this.onChanged();
               }

               // Appends other's unknown fields to this builder's set, keeping data that the
               // schema does not define.
               this.mergeUnknownFields(other.unknownFields);
               this.onChanged();
               return this;
            }
         }

         public boolean isInitialized() {
            return true;
         }

         /**
          * Parses a Popup from the stream and merges it into this builder. If parsing fails
          * partway, the partial message is still merged before the exception propagates, so the
          * builder reflects everything read up to the error.
          */
         public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            Popup parsedMessage = null;

            try {
               parsedMessage = (Popup)Popup.PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
               // Recovers the partially filled message that the parse constructor attached to the
               // exception.
               parsedMessage = (Popup)e.getUnfinishedMessage();
               // Rethrows the underlying IOException when the protocol exception only wrapped one,
               // so I/O failures keep their original type.
               throw e.unwrapIOException();
            } finally {
               // Runs on success and failure alike. The null check covers a failure before any
               // message object existed.
               if (parsedMessage != null) {
                  mergeFrom(parsedMessage);
               }

            }

            return this;
         }

         /**
          * Same lazy decode as the message getter, with the branches in the opposite order.
          * Serialized bytes are decoded once and then cached as a String.
          */
         public String getIconUrl() {
            Object ref = iconUrl_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               iconUrl_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         /**
          * Encodes and caches the UTF-8 form. buildPartial copies whichever form is cached into
          * the message.
          */
         public com.google.protobuf.ByteString getIconUrlBytes() {
            Object ref = iconUrl_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               iconUrl_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         /**
          * Rejects null because a proto3 string field has no null state. Use clearIconUrl to reset
          * it to empty.
          */
         public Builder setIconUrl(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               iconUrl_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Resets the field to the default instance's value, which is the empty string, so writeTo
          * will omit it.
          */
         public Builder clearIconUrl() {
            iconUrl_ = Popup.getDefaultInstance().getIconUrl();
            this.onChanged();
            return this;
         }

         /**
          * Validates that the bytes are UTF-8 and throws IllegalArgumentException otherwise, so
          * the built message never holds text that readStringRequireUtf8 would reject.
          */
         public Builder setIconUrlBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
               iconUrl_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Builder read of mainText. It decodes bytes at most once per switch between forms.
          */
         public String getMainText() {
            Object ref = mainText_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               mainText_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getMainTextBytes() {
            Object ref = mainText_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               mainText_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         /**
          * Stores the String directly. Its UTF-8 encoding is deferred until serialization or a
          * Bytes getter call.
          */
         public Builder setMainText(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               mainText_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearMainText() {
            mainText_ = Popup.getDefaultInstance().getMainText();
            this.onChanged();
            return this;
         }

         /**
          * Byte setter for mainText. It applies the same UTF-8 check as setIconUrlBytes before
          * storing.
          */
         public Builder setMainTextBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
               mainText_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getSubText() {
            Object ref = subText_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               subText_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getSubTextBytes() {
            Object ref = subText_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               subText_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         /**
          * Setting an empty string is accepted but is indistinguishable from never setting it once
          * the message is serialized.
          */
         public Builder setSubText(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               subText_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearSubText() {
            subText_ = Popup.getDefaultInstance().getSubText();
            this.onChanged();
            return this;
         }

         public Builder setSubTextBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
               subText_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getButtonText() {
            Object ref = buttonText_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               buttonText_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getButtonTextBytes() {
            Object ref = buttonText_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               buttonText_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         /**
          * Stores the button text and notifies any parent builder through onChanged.
          */
         public Builder setButtonText(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               buttonText_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearButtonText() {
            buttonText_ = Popup.getDefaultInstance().getButtonText();
            this.onChanged();
            return this;
         }

         public Builder setButtonTextBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
               buttonText_ = value;
               this.onChanged();
               return this;
            }
         }

         public String getLinkUrl() {
            Object ref = linkUrl_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               linkUrl_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getLinkUrlBytes() {
            Object ref = linkUrl_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               linkUrl_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         /**
          * Stores the text unchanged; no format checks are applied.
          */
         public Builder setLinkUrl(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               linkUrl_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearLinkUrl() {
            linkUrl_ = Popup.getDefaultInstance().getLinkUrl();
            this.onChanged();
            return this;
         }

         public Builder setLinkUrlBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
               linkUrl_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getShowSec() {
            return showSec_;
         }

         /**
          * Accepts any int. Setting 0 is equivalent to clearing, because writeTo skips zero.
          */
         public Builder setShowSec(int value) {
            showSec_ = value;
            this.onChanged();
            return this;
         }

         /**
          * Resets to 0. After serialization a reader cannot tell this from a value that was never
          * set.
          */
         public Builder clearShowSec() {
            showSec_ = 0;
            this.onChanged();
            return this;
         }

         /**
          * Present if either storage mode holds a value. Calling getPopupBaseInfoBuilder alone is
          * enough to make this true.
          */
         public boolean hasPopupBaseInfo() {
            return popupBaseInfoBuilder_ != null || popupBaseInfo_ != null;
         }

         /**
          * In field-builder mode it returns the nested builder's current message. Otherwise it
          * returns the stored value or the default, never null.
          */
         public PopupBaseInfo getPopupBaseInfo() {
            if (popupBaseInfoBuilder_ == null) {
               return popupBaseInfo_ == null ? PopupBaseInfo.getDefaultInstance() : popupBaseInfo_;
            } else {
               return (PopupBaseInfo)popupBaseInfoBuilder_.getMessage();
            }
         }

         /**
          * In plain mode a null value throws NullPointerException. In field-builder mode the value
          * replaces the nested builder's message.
          */
         public Builder setPopupBaseInfo(PopupBaseInfo value) {
            if (popupBaseInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               popupBaseInfo_ = value;
               this.onChanged();
            } else {
               popupBaseInfoBuilder_.setMessage(value);
            }

            return this;
         }

         /**
          * Builds the given builder immediately, so later changes to builderForValue are not seen
          * here.
          */
         public Builder setPopupBaseInfo(PopupBaseInfo.Builder builderForValue) {
            if (popupBaseInfoBuilder_ == null) {
               popupBaseInfo_ = builderForValue.build();
               this.onChanged();
            } else {
               popupBaseInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         /**
          * Merges into any existing value instead of replacing it. With no existing value, the
          * argument is adopted as is.
          */
         public Builder mergePopupBaseInfo(PopupBaseInfo value) {
            if (popupBaseInfoBuilder_ == null) {
               if (popupBaseInfo_ != null) {
                  // For example, an existing priority "a" merged with a value that has customData
                  // "x" and an empty priority yields priority "a" and customData "x".
                  popupBaseInfo_ = PopupBaseInfo.newBuilder(popupBaseInfo_).mergeFrom(value).buildPartial();
               } else {
                  popupBaseInfo_ = value;
               }

               this.onChanged();
            } else {
               popupBaseInfoBuilder_.mergeFrom(value);
            }

            return this;
         }

         /**
          * Returns the field to absent in either storage mode. In field-builder mode the nested
          * builder is discarded, so builders handed out earlier no longer affect this one.
          */
         public Builder clearPopupBaseInfo() {
            if (popupBaseInfoBuilder_ == null) {
               popupBaseInfo_ = null;
               this.onChanged();
            } else {
               popupBaseInfo_ = null;
               popupBaseInfoBuilder_ = null;
            }

            return this;
         }

         /**
          * Switches to field-builder mode and returns a live builder whose edits flow back into
          * this one. The field counts as present from now on even if nothing is edited.
          */
         public PopupBaseInfo.Builder getPopupBaseInfoBuilder() {
            this.onChanged();
            return (PopupBaseInfo.Builder)this.getPopupBaseInfoFieldBuilder().getBuilder();
         }

         /**
          * Read-only view without switching modes: the nested builder's view in builder mode, or
          * the stored value or default in plain mode.
          */
         public PopupBaseInfoOrBuilder getPopupBaseInfoOrBuilder() {
            if (popupBaseInfoBuilder_ != null) {
               return (PopupBaseInfoOrBuilder)popupBaseInfoBuilder_.getMessageOrBuilder();
            } else {
               return popupBaseInfo_ == null ? PopupBaseInfo.getDefaultInstance() : popupBaseInfo_;
            }
         }

         /**
          * Creates the field builder on first use, seeded with the current value (or the default),
          * linked to this builder as parent so that nested edits mark this builder changed.
          */
         private SingleFieldBuilderV3<PopupBaseInfo, PopupBaseInfo.Builder, PopupBaseInfoOrBuilder> getPopupBaseInfoFieldBuilder() {
            if (popupBaseInfoBuilder_ == null) {
               popupBaseInfoBuilder_ = new SingleFieldBuilderV3<>(this.getPopupBaseInfo(), this.getParentForChildren(), this.isClean());
               // Clears the plain field so that the field builder is the only holder of the value,
               // keeping the one-mode-at-a-time rule.
               popupBaseInfo_ = null;
            }

            return popupBaseInfoBuilder_;
         }

         /**
          * TrackInfo presence follows the same either-mode rule as hasPopupBaseInfo.
          */
         public boolean hasTrackInfo() {
            return trackInfoBuilder_ != null || trackInfo_ != null;
         }

         /**
          * Returns the nested builder's message in builder mode, otherwise the stored value or the
          * default, never null.
          */
         public TrackInfo getTrackInfo() {
            if (trackInfoBuilder_ == null) {
               return trackInfo_ == null ? TrackInfo.getDefaultInstance() : trackInfo_;
            } else {
               return (TrackInfo)trackInfoBuilder_.getMessage();
            }
         }

         /**
          * As with setPopupBaseInfo, null throws only in plain mode, and field-builder mode
          * forwards the value to the nested builder.
          */
         public Builder setTrackInfo(TrackInfo value) {
            if (trackInfoBuilder_ == null) {
               if (value == null) {
                  throw new NullPointerException();
               }

               trackInfo_ = value;
               this.onChanged();
            } else {
               trackInfoBuilder_.setMessage(value);
            }

            return this;
         }

         /**
          * Snapshots builderForValue at call time by building it.
          */
         public Builder setTrackInfo(TrackInfo.Builder builderForValue) {
            if (trackInfoBuilder_ == null) {
               trackInfo_ = builderForValue.build();
               this.onChanged();
            } else {
               trackInfoBuilder_.setMessage(builderForValue.build());
            }

            return this;
         }

         /**
          * A merge with no existing value adopts the argument. Otherwise non-empty fields of the
          * argument overwrite those of the current TrackInfo.
          */
         public Builder mergeTrackInfo(TrackInfo value) {
            if (trackInfoBuilder_ == null) {
               if (trackInfo_ != null) {
                  trackInfo_ = TrackInfo.newBuilder(trackInfo_).mergeFrom(value).buildPartial();
               } else {
                  trackInfo_ = value;
               }

               this.onChanged();
            } else {
               trackInfoBuilder_.mergeFrom(value);
            }

            return this;
         }

         /**
          * Makes TrackInfo absent again and, in builder mode, drops the nested builder.
          */
         public Builder clearTrackInfo() {
            if (trackInfoBuilder_ == null) {
               trackInfo_ = null;
               this.onChanged();
            } else {
               trackInfo_ = null;
               trackInfoBuilder_ = null;
            }

            return this;
         }

         /**
          * Forces field-builder mode for TrackInfo and marks the field present.
          */
         public TrackInfo.Builder getTrackInfoBuilder() {
            this.onChanged();
            return (TrackInfo.Builder)this.getTrackInfoFieldBuilder().getBuilder();
         }

         /**
          * Read-only access to TrackInfo that leaves the current storage mode unchanged.
          */
         public TrackInfoOrBuilder getTrackInfoOrBuilder() {
            if (trackInfoBuilder_ != null) {
               return (TrackInfoOrBuilder)trackInfoBuilder_.getMessageOrBuilder();
            } else {
               return trackInfo_ == null ? TrackInfo.getDefaultInstance() : trackInfo_;
            }
         }

         /**
          * Lazily creates the TrackInfo field builder and hands over ownership of the current
          * value to it.
          */
         private SingleFieldBuilderV3<TrackInfo, TrackInfo.Builder, TrackInfoOrBuilder> getTrackInfoFieldBuilder() {
            if (trackInfoBuilder_ == null) {
               trackInfoBuilder_ = new SingleFieldBuilderV3<>(this.getTrackInfo(), this.getParentForChildren(), this.isClean());
               trackInfo_ = null;
            }

            return trackInfoBuilder_;
         }

         public long getCoins() {
            return coins_;
         }

         /**
          * Any long is accepted. 0L is dropped on serialization like every other proto3 zero.
          */
         public Builder setCoins(long value) {
            coins_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearCoins() {
            coins_ = 0L;
            this.onChanged();
            return this;
         }

         /**
          * Builder read of itemImageUrl, using the same decode-once caching.
          */
         public String getItemImageUrl() {
            Object ref = itemImageUrl_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               itemImageUrl_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getItemImageUrlBytes() {
            Object ref = itemImageUrl_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               itemImageUrl_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         public Builder setItemImageUrl(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               itemImageUrl_ = value;
               this.onChanged();
               return this;
            }
         }

         public Builder clearItemImageUrl() {
            itemImageUrl_ = Popup.getDefaultInstance().getItemImageUrl();
            this.onChanged();
            return this;
         }

         /**
          * Rejects bytes that are not valid UTF-8 with IllegalArgumentException, keeping the field
          * parseable by readStringRequireUtf8.
          */
         public Builder setItemImageUrlBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
               itemImageUrl_ = value;
               this.onChanged();
               return this;
            }
         }

         public int getKind() {
            return kind_;
         }

         /**
          * Stores kind without range checks. Negative values serialize as 10-byte varints.
          */
         public Builder setKind(int value) {
            kind_ = value;
            this.onChanged();
            return this;
         }

         public Builder clearKind() {
            kind_ = 0;
            this.onChanged();
            return this;
         }

         /**
          * Builder read of exchangeMallIndexUrl, with the same String/ByteString caching as the
          * other string fields.
          */
         public String getExchangeMallIndexUrl() {
            Object ref = exchangeMallIndexUrl_;
            if (!(ref instanceof String)) {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               exchangeMallIndexUrl_ = s;
               return s;
            } else {
               return (String)ref;
            }
         }

         public com.google.protobuf.ByteString getExchangeMallIndexUrlBytes() {
            Object ref = exchangeMallIndexUrl_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               exchangeMallIndexUrl_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         public Builder setExchangeMallIndexUrl(String value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               exchangeMallIndexUrl_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Resets to the empty string taken from the default instance.
          */
         public Builder clearExchangeMallIndexUrl() {
            exchangeMallIndexUrl_ = Popup.getDefaultInstance().getExchangeMallIndexUrl();
            this.onChanged();
            return this;
         }

         public Builder setExchangeMallIndexUrlBytes(com.google.protobuf.ByteString value) {
            if (value == null) {
               throw new NullPointerException();
            } else {
               com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
               exchangeMallIndexUrl_ = value;
               this.onChanged();
               return this;
            }
         }

         /**
          * Replaces the accumulated unknown fields using the proto3 variant of the base-class
          * setter.
          */
         public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
            return (Builder)super.setUnknownFieldsProto3(unknownFields);
         }

         /**
          * Adds to the existing unknown fields rather than replacing them. mergeFrom(Popup) relies
          * on this to accumulate them.
          */
         public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
            return (Builder)super.mergeUnknownFields(unknownFields);
         }
      }

      /**
       * Immutable nested message with three string fields and one int32, following the same
       * storage, presence and serialization rules as Popup but with no sub-messages. Popup reads
       * it from tag 58 and writes it under field 7.
       */
      public static final class PopupBaseInfo extends GeneratedMessageV3 implements PopupBaseInfoOrBuilder {
         public static final int PRIORITY_FIELD_NUMBER = 1;
         /**
          * priority is stored as text (String or ByteString), not as a number, so any ordering of
          * priorities is up to callers.
          */
         private volatile Object priority_;
         public static final int POPUP_INSERT_TYPE_FIELD_NUMBER = 2;
         /**
          * int32 popupInsertType. Wire tag 16 = (2 << 3) | 0, and 0 is treated as unset.
          */
         private int popupInsertType_;
         public static final int CUSTOM_DATA_FIELD_NUMBER = 3;
         private volatile Object customData_;
         public static final int POPUP_TYPE_NAME_FIELD_NUMBER = 4;
         private volatile Object popupTypeName_;
         /**
          * isInitialized cache: -1 means not computed and 1 means initialized.
          */
         private byte memoizedIsInitialized;
         private static final long serialVersionUID = 0L;
         private static final PopupBaseInfo DEFAULT_INSTANCE;
         private static final Parser<PopupBaseInfo> PARSER;

         /**
          * Builder-based constructor used by buildPartial. The fields are assigned right after
          * this returns.
          */
         private PopupBaseInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
         }

         /**
          * Starts every field at its proto3 default. DEFAULT_INSTANCE and the parse constructor
          * use this state.
          */
         private PopupBaseInfo() {
            memoizedIsInitialized = -1;
            priority_ = "";
            popupInsertType_ = 0;
            customData_ = "";
            popupTypeName_ = "";
         }

         public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
         }

         /**
          * Parse loop for the four fields. Repeated string tags keep the last value, and
          * unrecognized tags are preserved as unknown fields.
          */
         private PopupBaseInfo(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

               try {
                  boolean done = false;

                  while(!done) {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        // 10 = (1 << 3) | 2, priority as UTF-8 text.
                        case 10:
                           priority_ = input.readStringRequireUtf8();
                           break;
                        // 16 = (2 << 3) | 0, popupInsertType as a varint.
                        case 16:
                           popupInsertType_ = input.readInt32();
                           break;
                        // 26 = (3 << 3) | 2, customData. 34 below is field 4 with the same wire
                        // type.
                        case 26:
                           customData_ = input.readStringRequireUtf8();
                           break;
                        case 34:
                           popupTypeName_ = input.readStringRequireUtf8();
                           break;
                        // Unknown or mistyped tags go through parseUnknownFieldProto3. Only an
                        // end-group tag stops the loop here.
                        default:
                           if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                              done = true;
                           }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  // The partial message rides on the exception so that a builder-level mergeFrom
                  // can keep what was read.
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               } finally {
                  // Freezes unknown fields even after a failure, leaving the partial object
                  // usable.
                  this.unknownFields = unknownFields.build();
                  this.makeExtensionsImmutable();
               }

            }
         }

         /**
          * Static access to PopupBaseInfo's descriptor, found at index 0 of Popup's nested types.
          */
         public static final Descriptors.Descriptor getDescriptor() {
            return PopupOuterClass.getPopupBaseInfoDescriptor();
         }

         /**
          * Lazily binds reflection accessors for PopupBaseInfo and its Builder using the names
          * Priority, PopupInsertType, CustomData and PopupTypeName.
          */
         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PopupOuterClass.getPopupBaseInfoFieldAccessorTable().ensureFieldAccessorsInitialized(PopupBaseInfo.class, Builder.class);
         }

         @Override
         public String getPriority() {
            // Decodes parsed bytes once and caches the String, like Popup's string getters.
            Object ref = priority_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               priority_ = s;
               return s;
            }
         }

         @Override
         public com.google.protobuf.ByteString getPriorityBytes() {
            // Encodes once and caches, so writeTo can reuse the bytes.
            Object ref = priority_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               priority_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         @Override
         public int getPopupInsertType() {
            return popupInsertType_;
         }

         @Override
         public String getCustomData() {
            // customData is returned exactly as received. This class does not interpret its
            // contents.
            Object ref = customData_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               customData_ = s;
               return s;
            }
         }

         @Override
         public com.google.protobuf.ByteString getCustomDataBytes() {
            Object ref = customData_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               customData_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         @Override
         public String getPopupTypeName() {
            // Lazily decoded popupTypeName, using the same caching rule.
            Object ref = popupTypeName_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               popupTypeName_ = s;
               return s;
            }
         }

         @Override
         public com.google.protobuf.ByteString getPopupTypeNameBytes() {
            Object ref = popupTypeName_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               popupTypeName_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         /**
          * No required fields exist, so once computed this always reports true.
          */
         public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else {
               memoizedIsInitialized = 1;
               return true;
            }
         }

         /**
          * Writes fields 1 to 4 in order, omitting empty strings and a zero popupInsertType, then
          * appends unknown fields. An all-default PopupBaseInfo therefore serializes to zero
          * bytes, though Popup still writes its tag and length when present.
          */
         public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getPriorityBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 1, priority_);
            }

            if (popupInsertType_ != 0) {
               output.writeInt32(2, popupInsertType_);
            }

            if (!this.getCustomDataBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 3, customData_);
            }

            if (!this.getPopupTypeNameBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 4, popupTypeName_);
            }

            this.unknownFields.writeTo(output);
         }

         /**
          * Memoized size using the same skip rules as writeTo. For example, priority "hi" alone
          * gives 1 + 1 + 2 = 4 bytes.
          */
         public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if (!this.getPriorityBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(1, priority_);
               }

               if (popupInsertType_ != 0) {
                  size += CodedOutputStream.computeInt32Size(2, popupInsertType_);
               }

               if (!this.getCustomDataBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(3, customData_);
               }

               if (!this.getPopupTypeNameBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(4, popupTypeName_);
               }

               size += unknownFields.getSerializedSize();
               memoizedSize = size;
               return size;
            }
         }

         /**
          * Compares the four fields by value plus unknown fields. Objects of other types go to the
          * base-class comparison.
          */
         public boolean equals(final Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof PopupBaseInfo)) {
               return super.equals(obj);
            } else {
               PopupBaseInfo other = (PopupBaseInfo)obj;
               boolean result = true;
               result = result && this.getPriority().equals(other.getPriority());
               result = result && this.getPopupInsertType() == other.getPopupInsertType();
               result = result && this.getCustomData().equals(other.getCustomData());
               result = result && this.getPopupTypeName().equals(other.getPopupTypeName());
               result = result && unknownFields.equals(other.unknownFields);
               return result;
            }
         }

         /**
          * Mixes the descriptor, then each field number and value, then unknown fields, and caches
          * the result with 0 meaning "not computed".
          */
         public int hashCode() {
            if (memoizedHashCode != 0) {
               return memoizedHashCode;
            } else {
               int hash = 41;
               hash = 19 * hash + getDescriptor().hashCode();
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getPriority().hashCode();
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getPopupInsertType();
               hash = 37 * hash + 3;
               hash = 53 * hash + this.getCustomData().hashCode();
               hash = 37 * hash + 4;
               hash = 53 * hash + this.getPopupTypeName().hashCode();
               hash = 29 * hash + unknownFields.hashCode();
               memoizedHashCode = hash;
               return hash;
            }
         }

         /**
          * Parses a PopupBaseInfo on its own, outside any Popup, and raises
          * InvalidProtocolBufferException on malformed bytes.
          */
         public static PopupBaseInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (PopupBaseInfo)PARSER.parseFrom(data);
         }

         public static PopupBaseInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PopupBaseInfo)PARSER.parseFrom(data, extensionRegistry);
         }

         public static PopupBaseInfo parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (PopupBaseInfo)PARSER.parseFrom(data);
         }

         public static PopupBaseInfo parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PopupBaseInfo)PARSER.parseFrom(data, extensionRegistry);
         }

         public static PopupBaseInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (PopupBaseInfo)PARSER.parseFrom(data);
         }

         public static PopupBaseInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (PopupBaseInfo)PARSER.parseFrom(data, extensionRegistry);
         }

         /**
          * Stream variant that surfaces underlying I/O failures as IOException.
          */
         public static PopupBaseInfo parseFrom(InputStream input) throws IOException {
            return (PopupBaseInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static PopupBaseInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PopupBaseInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         /**
          * Length-prefixed read, so several PopupBaseInfo values can be read from one stream in
          * sequence.
          */
         public static PopupBaseInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (PopupBaseInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         }

         public static PopupBaseInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PopupBaseInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
         }

         public static PopupBaseInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (PopupBaseInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static PopupBaseInfo parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (PopupBaseInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public Builder newBuilderForType() {
            return newBuilder();
         }

         /**
          * Empty builder obtained from the default instance without merging.
          */
         public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         /**
          * Copies only the prototype's non-default fields into a new builder.
          */
         public static Builder newBuilder(PopupBaseInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         /**
          * The default instance skips the merge, since it would copy nothing.
          */
         public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
         }

         /**
          * Builder tied to a parent. Popup.Builder's field builder uses this path so that nested
          * edits reach the parent.
          */
         protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }

         public PopupBaseInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         public static PopupBaseInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<PopupBaseInfo> parser() {
            return PARSER;
         }

         public Parser<PopupBaseInfo> getParserForType() {
            return PARSER;
         }

         static {
            // The default instance is created before PARSER, and both must exist before any parse
            // or builder call.
            DEFAULT_INSTANCE = new PopupBaseInfo();
            PARSER = new com.google.protobuf.AbstractParser<PopupBaseInfo>() {
               public PopupBaseInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return new PopupBaseInfo(input, extensionRegistry);
               }
            };
         }

         /**
          * Mutable builder for PopupBaseInfo. It has no sub-messages, so unlike Popup.Builder it
          * has a single storage mode for every field.
          */
         public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements PopupBaseInfoOrBuilder {
            private Object priority_;
            private int popupInsertType_;
            private Object customData_;
            private Object popupTypeName_;

            /**
             * String fields start empty. popupInsertType_ starts at Java's default 0.
             */
            private Builder() {
               priority_ = "";
               customData_ = "";
               popupTypeName_ = "";
               this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               priority_ = "";
               customData_ = "";
               popupTypeName_ = "";
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               }

            }

            /**
             * Restores defaults and, through super.clear, drops accumulated unknown fields.
             */
            public Builder clear() {
               super.clear();
               priority_ = "";
               popupInsertType_ = 0;
               customData_ = "";
               popupTypeName_ = "";
               return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return PopupOuterClass.getPopupBaseInfoDescriptor();
            }

            public PopupBaseInfo getDefaultInstanceForType() {
               return PopupBaseInfo.getDefaultInstance();
            }

            /**
             * buildPartial plus an initialization check that always passes for this schema.
             */
            public PopupBaseInfo build() {
               PopupBaseInfo result = buildPartial();
               if (!result.isInitialized()) {
                  throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            /**
             * Copies the four stored values into a new message, then onBuilt marks this builder
             * clean.
             */
            public PopupBaseInfo buildPartial() {
               PopupBaseInfo result = new PopupBaseInfo(this);
               result.priority_ = priority_;
               result.popupInsertType_ = popupInsertType_;
               result.customData_ = customData_;
               result.popupTypeName_ = popupTypeName_;
               this.onBuilt();
               return result;
            }


            public Builder clone() {
               return (Builder)super.clone();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return PopupOuterClass.getPopupBaseInfoFieldAccessorTable().ensureFieldAccessorsInitialized(PopupBaseInfo.class, Builder.class);
            }

            /**
             * Reflective mutators that delegate to the base class and narrow the return type for
             * chaining.
             */
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
               return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
               return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
               return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return (Builder)super.addRepeatedField(field, value);
            }

            /**
             * Typed merge when possible. Otherwise the base class merges reflectively.
             */
            public Builder mergeFrom(Message other) {
               if (other instanceof PopupBaseInfo) {
                  return this.mergeFrom((PopupBaseInfo)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Overlays other's non-empty strings and non-zero popupInsertType, then accumulates
             * unknown fields. For example, merging priority "b" over "a" yields "b", while merging
             * an empty priority keeps "a".
             */
            public Builder mergeFrom(PopupBaseInfo other) {
               if (other == PopupBaseInfo.getDefaultInstance()) {
                  return this;
               } else {
                  if (!other.getPriority().isEmpty()) {
                     priority_ = other.priority_;
                     this.onChanged();
                  }

                  if (other.getPopupInsertType() != 0) {
                     this.setPopupInsertType(other.getPopupInsertType());
                  }

                  if (!other.getCustomData().isEmpty()) {
                     customData_ = other.customData_;
                     this.onChanged();
                  }

                  if (!other.getPopupTypeName().isEmpty()) {
                     popupTypeName_ = other.popupTypeName_;
                     this.onChanged();
                  }

                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            public boolean isInitialized() {
               return true;
            }

            /**
             * Merges whatever was parsed, even when parsing fails partway, then rethrows the
             * failure.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               PopupBaseInfo parsedMessage = null;

               try {
                  parsedMessage = (PopupBaseInfo)PopupBaseInfo.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (PopupBaseInfo)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public String getPriority() {
               Object ref = priority_;
               if (!(ref instanceof String)) {
                  com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
                  String s = bs.toStringUtf8();
                  priority_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            public com.google.protobuf.ByteString getPriorityBytes() {
               Object ref = priority_;
               if (ref instanceof String) {
                  com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
                  priority_ = b;
                  return b;
               } else {
                  return (com.google.protobuf.ByteString)ref;
               }
            }

            /**
             * Null is rejected. Use clearPriority to return to the empty default.
             */
            public Builder setPriority(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  priority_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearPriority() {
               priority_ = PopupBaseInfo.getDefaultInstance().getPriority();
               this.onChanged();
               return this;
            }

            /**
             * UTF-8 is validated before the bytes are stored, throwing IllegalArgumentException
             * for invalid input.
             */
            public Builder setPriorityBytes(com.google.protobuf.ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                  priority_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public int getPopupInsertType() {
               return popupInsertType_;
            }

            /**
             * Any int is accepted. 0 means unset on the wire.
             */
            public Builder setPopupInsertType(int value) {
               popupInsertType_ = value;
               this.onChanged();
               return this;
            }

            public Builder clearPopupInsertType() {
               popupInsertType_ = 0;
               this.onChanged();
               return this;
            }

            public String getCustomData() {
               Object ref = customData_;
               if (!(ref instanceof String)) {
                  com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
                  String s = bs.toStringUtf8();
                  customData_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            public com.google.protobuf.ByteString getCustomDataBytes() {
               Object ref = customData_;
               if (ref instanceof String) {
                  com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
                  customData_ = b;
                  return b;
               } else {
                  return (com.google.protobuf.ByteString)ref;
               }
            }

            /**
             * Stores customData text verbatim; it is encoded only when needed.
             */
            public Builder setCustomData(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  customData_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearCustomData() {
               customData_ = PopupBaseInfo.getDefaultInstance().getCustomData();
               this.onChanged();
               return this;
            }

            /**
             * Byte setter for customData with the same UTF-8 check as the other Bytes setters.
             */
            public Builder setCustomDataBytes(com.google.protobuf.ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                  customData_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public String getPopupTypeName() {
               Object ref = popupTypeName_;
               if (!(ref instanceof String)) {
                  com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
                  String s = bs.toStringUtf8();
                  popupTypeName_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            public com.google.protobuf.ByteString getPopupTypeNameBytes() {
               Object ref = popupTypeName_;
               if (ref instanceof String) {
                  com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
                  popupTypeName_ = b;
                  return b;
               } else {
                  return (com.google.protobuf.ByteString)ref;
               }
            }

            /**
             * Null throws NullPointerException; the empty string is the cleared state.
             */
            public Builder setPopupTypeName(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  popupTypeName_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearPopupTypeName() {
               popupTypeName_ = PopupBaseInfo.getDefaultInstance().getPopupTypeName();
               this.onChanged();
               return this;
            }

            public Builder setPopupTypeNameBytes(com.google.protobuf.ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                  popupTypeName_ = value;
                  this.onChanged();
                  return this;
               }
            }

            /**
             * Proto3 form of replacing the unknown-field set.
             */
            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
               return (Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
               return (Builder)super.mergeUnknownFields(unknownFields);
            }
         }
      }

      /**
       * Immutable nested message with two string fields, carried in Popup under field 8 (tag 66).
       * It follows the same lazy String/ByteString storage and default-skipping serialization as
       * the other messages.
       */
      public static final class TrackInfo extends GeneratedMessageV3 implements TrackInfoOrBuilder {
         public static final int POPUP_TYPE_FIELD_NUMBER = 1;
         /**
          * popupType, field 1, tag 10.
          */
         private volatile Object popupType_;
         public static final int POPUP_SCENE_FIELD_NUMBER = 2;
         /**
          * popupScene, field 2, tag 18 = (2 << 3) | 2.
          */
         private volatile Object popupScene_;
         private byte memoizedIsInitialized;
         private static final long serialVersionUID = 0L;
         private static final TrackInfo DEFAULT_INSTANCE;
         private static final Parser<TrackInfo> PARSER;

         private TrackInfo(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            memoizedIsInitialized = -1;
         }

         /**
          * Both fields start as empty strings, the proto3 default.
          */
         private TrackInfo() {
            memoizedIsInitialized = -1;
            popupType_ = "";
            popupScene_ = "";
         }

         public final UnknownFieldSet getUnknownFields() {
            return unknownFields;
         }

         /**
          * Two-field parse loop. A repeated tag keeps the last string, and other tags are kept as
          * unknown fields.
          */
         private TrackInfo(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry == null) {
               throw new NullPointerException();
            } else {
               UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();

               try {
                  boolean done = false;

                  while(!done) {
                     int tag = input.readTag();
                     switch (tag) {
                        case 0:
                           done = true;
                           break;
                        case 10:
                           popupType_ = input.readStringRequireUtf8();
                           break;
                        case 18:
                           popupScene_ = input.readStringRequireUtf8();
                           break;
                        default:
                           // Only an end-group tag makes parseUnknownFieldProto3 return false and
                           // end this loop.
                           if (!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                              done = true;
                           }
                     }
                  }
               } catch (InvalidProtocolBufferException e) {
                  throw e.setUnfinishedMessage(this);
               } catch (IOException e) {
                  throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
               } finally {
                  // Unknown fields are frozen whether or not parsing succeeded.
                  this.unknownFields = unknownFields.build();
                  this.makeExtensionsImmutable();
               }

            }
         }

         /**
          * TrackInfo's descriptor is index 1 of Popup's nested types, as set in the outer static
          * block.
          */
         public static final Descriptors.Descriptor getDescriptor() {
            return PopupOuterClass.getTrackInfoDescriptor();
         }

         protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return PopupOuterClass.getTrackInfoFieldAccessorTable().ensureFieldAccessorsInitialized(TrackInfo.class, Builder.class);
         }

         @Override
         public String getPopupType() {
            // Decodes the parsed bytes once, then returns the cached String.
            Object ref = popupType_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               popupType_ = s;
               return s;
            }
         }

         @Override
         public com.google.protobuf.ByteString getPopupTypeBytes() {
            Object ref = popupType_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               popupType_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         @Override
         public String getPopupScene() {
            Object ref = popupScene_;
            if (ref instanceof String) {
               return (String)ref;
            } else {
               com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
               String s = bs.toStringUtf8();
               popupScene_ = s;
               return s;
            }
         }

         @Override
         public com.google.protobuf.ByteString getPopupSceneBytes() {
            Object ref = popupScene_;
            if (ref instanceof String) {
               com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
               popupScene_ = b;
               return b;
            } else {
               return (com.google.protobuf.ByteString)ref;
            }
         }

         /**
          * Always true once computed, since the message has no required fields.
          */
         public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
               return true;
            } else if (isInitialized == 0) {
               return false;
            } else {
               memoizedIsInitialized = 1;
               return true;
            }
         }

         /**
          * Writes popupType then popupScene when non-empty, then the unknown fields.
          */
         public void writeTo(CodedOutputStream output) throws IOException {
            if (!this.getPopupTypeBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 1, popupType_);
            }

            if (!this.getPopupSceneBytes().isEmpty()) {
               GeneratedMessageV3.writeString(output, 2, popupScene_);
            }

            this.unknownFields.writeTo(output);
         }

         /**
          * Memoized size. For example, popupType "a" and popupScene "bc" give (1 + 1 + 1) + (1 + 1
          * + 2) = 7 bytes.
          */
         public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
               return size;
            } else {
               size = 0;
               if (!this.getPopupTypeBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(1, popupType_);
               }

               if (!this.getPopupSceneBytes().isEmpty()) {
                  size += GeneratedMessageV3.computeStringSize(2, popupScene_);
               }

               size += unknownFields.getSerializedSize();
               memoizedSize = size;
               return size;
            }
         }

         /**
          * Value equality on both strings and on unknown fields.
          */
         public boolean equals(final Object obj) {
            if (obj == this) {
               return true;
            } else if (!(obj instanceof TrackInfo)) {
               return super.equals(obj);
            } else {
               TrackInfo other = (TrackInfo)obj;
               boolean result = true;
               result = result && this.getPopupType().equals(other.getPopupType());
               result = result && this.getPopupScene().equals(other.getPopupScene());
               result = result && unknownFields.equals(other.unknownFields);
               return result;
            }
         }

         /**
          * Cached hash built from the descriptor, each field number and value, and the unknown
          * fields.
          */
         public int hashCode() {
            if (memoizedHashCode != 0) {
               return memoizedHashCode;
            } else {
               int hash = 41;
               hash = 19 * hash + getDescriptor().hashCode();
               hash = 37 * hash + 1;
               hash = 53 * hash + this.getPopupType().hashCode();
               hash = 37 * hash + 2;
               hash = 53 * hash + this.getPopupScene().hashCode();
               hash = 29 * hash + unknownFields.hashCode();
               memoizedHashCode = hash;
               return hash;
            }
         }

         /**
          * Standalone TrackInfo parse from a ByteBuffer.
          */
         public static TrackInfo parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (TrackInfo)PARSER.parseFrom(data);
         }

         public static TrackInfo parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TrackInfo)PARSER.parseFrom(data, extensionRegistry);
         }

         public static TrackInfo parseFrom(com.google.protobuf.ByteString data) throws InvalidProtocolBufferException {
            return (TrackInfo)PARSER.parseFrom(data);
         }

         public static TrackInfo parseFrom(com.google.protobuf.ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TrackInfo)PARSER.parseFrom(data, extensionRegistry);
         }

         public static TrackInfo parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (TrackInfo)PARSER.parseFrom(data);
         }

         public static TrackInfo parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (TrackInfo)PARSER.parseFrom(data, extensionRegistry);
         }

         public static TrackInfo parseFrom(InputStream input) throws IOException {
            return (TrackInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static TrackInfo parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TrackInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         /**
          * Reads one length-prefixed TrackInfo from the stream.
          */
         public static TrackInfo parseDelimitedFrom(InputStream input) throws IOException {
            return (TrackInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
         }

         public static TrackInfo parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TrackInfo)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
         }

         public static TrackInfo parseFrom(com.google.protobuf.CodedInputStream input) throws IOException {
            return (TrackInfo)GeneratedMessageV3.parseWithIOException(PARSER, input);
         }

         public static TrackInfo parseFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (TrackInfo)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
         }

         public Builder newBuilderForType() {
            return newBuilder();
         }

         public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
         }

         public static Builder newBuilder(TrackInfo prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
         }

         /**
          * Only non-default instances are merged into the new builder.
          */
         public Builder toBuilder() {
            return this == DEFAULT_INSTANCE ? new Builder() : (new Builder()).mergeFrom(this);
         }

         protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
         }

         public TrackInfo getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
         }

         public static TrackInfo getDefaultInstance() {
            return DEFAULT_INSTANCE;
         }

         public static Parser<TrackInfo> parser() {
            return PARSER;
         }

         public Parser<TrackInfo> getParserForType() {
            return PARSER;
         }

         static {
            // The default instance must exist before PARSER or any builder is used.
            DEFAULT_INSTANCE = new TrackInfo();
            PARSER = new com.google.protobuf.AbstractParser<TrackInfo>() {
               public TrackInfo parsePartialFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                  return new TrackInfo(input, extensionRegistry);
               }
            };
         }

         /**
          * Mutable builder for TrackInfo, holding two string fields.
          */
         public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements TrackInfoOrBuilder {
            private Object popupType_;
            private Object popupScene_;

            private Builder() {
               popupType_ = "";
               popupScene_ = "";
               this.maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
               super(parent);
               popupType_ = "";
               popupScene_ = "";
               this.maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
               if (GeneratedMessageV3.alwaysUseFieldBuilders) {
               }

            }

            /**
             * Resets both strings to empty and drops unknown fields via super.clear.
             */
            public Builder clear() {
               super.clear();
               popupType_ = "";
               popupScene_ = "";
               return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
               return PopupOuterClass.getTrackInfoDescriptor();
            }

            public TrackInfo getDefaultInstanceForType() {
               return TrackInfo.getDefaultInstance();
            }

            public TrackInfo build() {
               TrackInfo result = buildPartial();
               if (!result.isInitialized()) {
                  throw com.google.protobuf.AbstractMessage.Builder.newUninitializedMessageException(result);
               } else {
                  return result;
               }
            }

            /**
             * Copies both stored string objects into a new message and marks the builder clean.
             */
            public TrackInfo buildPartial() {
               TrackInfo result = new TrackInfo(this);
               result.popupType_ = popupType_;
               result.popupScene_ = popupScene_;
               this.onBuilt();
               return result;
            }


            public Builder clone() {
               return (Builder)super.clone();
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
               return PopupOuterClass.getTrackInfoFieldAccessorTable().ensureFieldAccessorsInitialized(TrackInfo.class, Builder.class);
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
               return (Builder)super.setField(field, value);
            }

            public Builder clearField(Descriptors.FieldDescriptor field) {
               return (Builder)super.clearField(field);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
               return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
               return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
               return (Builder)super.addRepeatedField(field, value);
            }

            public Builder mergeFrom(Message other) {
               if (other instanceof TrackInfo) {
                  return this.mergeFrom((TrackInfo)other);
               } else {
                  super.mergeFrom(other);
                  return this;
               }
            }

            /**
             * Copies each non-empty string from other and then merges unknown fields. An empty
             * string in other never clears a value here.
             */
            public Builder mergeFrom(TrackInfo other) {
               if (other == TrackInfo.getDefaultInstance()) {
                  return this;
               } else {
                  if (!other.getPopupType().isEmpty()) {
                     popupType_ = other.popupType_;
                     this.onChanged();
                  }

                  if (!other.getPopupScene().isEmpty()) {
                     popupScene_ = other.popupScene_;
                     this.onChanged();
                  }

                  this.mergeUnknownFields(other.unknownFields);
                  this.onChanged();
                  return this;
               }
            }

            public boolean isInitialized() {
               return true;
            }

            /**
             * Partial results are merged before a parse failure propagates.
             */
            public Builder mergeFrom(com.google.protobuf.CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
               TrackInfo parsedMessage = null;

               try {
                  parsedMessage = (TrackInfo)TrackInfo.PARSER.parsePartialFrom(input, extensionRegistry);
               } catch (InvalidProtocolBufferException e) {
                  parsedMessage = (TrackInfo)e.getUnfinishedMessage();
                  throw e.unwrapIOException();
               } finally {
                  if (parsedMessage != null) {
                     mergeFrom(parsedMessage);
                  }

               }

               return this;
            }

            public String getPopupType() {
               Object ref = popupType_;
               if (!(ref instanceof String)) {
                  com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
                  String s = bs.toStringUtf8();
                  popupType_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            public com.google.protobuf.ByteString getPopupTypeBytes() {
               Object ref = popupType_;
               if (ref instanceof String) {
                  com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
                  popupType_ = b;
                  return b;
               } else {
                  return (com.google.protobuf.ByteString)ref;
               }
            }

            /**
             * Rejects null. The empty string is the cleared value.
             */
            public Builder setPopupType(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  popupType_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearPopupType() {
               popupType_ = TrackInfo.getDefaultInstance().getPopupType();
               this.onChanged();
               return this;
            }

            /**
             * Validates UTF-8 before storing the bytes.
             */
            public Builder setPopupTypeBytes(com.google.protobuf.ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                  popupType_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public String getPopupScene() {
               Object ref = popupScene_;
               if (!(ref instanceof String)) {
                  com.google.protobuf.ByteString bs = (com.google.protobuf.ByteString)ref;
                  String s = bs.toStringUtf8();
                  popupScene_ = s;
                  return s;
               } else {
                  return (String)ref;
               }
            }

            public com.google.protobuf.ByteString getPopupSceneBytes() {
               Object ref = popupScene_;
               if (ref instanceof String) {
                  com.google.protobuf.ByteString b = com.google.protobuf.ByteString.copyFromUtf8((String)ref);
                  popupScene_ = b;
                  return b;
               } else {
                  return (com.google.protobuf.ByteString)ref;
               }
            }

            /**
             * Stores popupScene and notifies any parent builder.
             */
            public Builder setPopupScene(String value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  popupScene_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public Builder clearPopupScene() {
               popupScene_ = TrackInfo.getDefaultInstance().getPopupScene();
               this.onChanged();
               return this;
            }

            /**
             * Byte setter for popupScene, rejecting bytes that are not valid UTF-8.
             */
            public Builder setPopupSceneBytes(com.google.protobuf.ByteString value) {
               if (value == null) {
                  throw new NullPointerException();
               } else {
                  com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
                  popupScene_ = value;
                  this.onChanged();
                  return this;
               }
            }

            public final Builder setUnknownFields(final UnknownFieldSet unknownFields) {
               return (Builder)super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(final UnknownFieldSet unknownFields) {
               return (Builder)super.mergeUnknownFields(unknownFields);
            }
         }
      }

      /**
       * Read-only view shared by TrackInfo and its Builder, so callers can read either without
       * building.
       */
      public interface TrackInfoOrBuilder extends MessageOrBuilder {
         String getPopupType();

         com.google.protobuf.ByteString getPopupTypeBytes();

         String getPopupScene();

         com.google.protobuf.ByteString getPopupSceneBytes();
      }

      /**
       * Read-only view shared by PopupBaseInfo and its Builder. Each string has both a String and
       * a ByteString getter over the same stored value.
       */
      public interface PopupBaseInfoOrBuilder extends MessageOrBuilder {
         String getPriority();

         com.google.protobuf.ByteString getPriorityBytes();

         int getPopupInsertType();

         String getCustomData();

         com.google.protobuf.ByteString getCustomDataBytes();

         String getPopupTypeName();

         com.google.protobuf.ByteString getPopupTypeNameBytes();
      }
   }

   /**
    * Read-only view implemented by both Popup and Popup.Builder. The has methods exist only for
    * the two sub-message fields, because the scalar and string fields have no presence tracking.
    */
   public interface PopupOrBuilder extends MessageOrBuilder {
      String getIconUrl();

      com.google.protobuf.ByteString getIconUrlBytes();

      String getMainText();

      com.google.protobuf.ByteString getMainTextBytes();

      String getSubText();

      com.google.protobuf.ByteString getSubTextBytes();

      String getButtonText();

      com.google.protobuf.ByteString getButtonTextBytes();

      String getLinkUrl();

      com.google.protobuf.ByteString getLinkUrlBytes();

      int getShowSec();

      boolean hasPopupBaseInfo();

      Popup.PopupBaseInfo getPopupBaseInfo();

      Popup.PopupBaseInfoOrBuilder getPopupBaseInfoOrBuilder();

      boolean hasTrackInfo();

      Popup.TrackInfo getTrackInfo();

      Popup.TrackInfoOrBuilder getTrackInfoOrBuilder();

      long getCoins();

      String getItemImageUrl();

      com.google.protobuf.ByteString getItemImageUrlBytes();

      int getKind();

      String getExchangeMallIndexUrl();

      com.google.protobuf.ByteString getExchangeMallIndexUrlBytes();
   }
}
