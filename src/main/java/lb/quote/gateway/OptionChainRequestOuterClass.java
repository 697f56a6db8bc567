/*
 * Defines an immutable protocol buffer message with five UTF-8 string fields and two repeated enum
 * fields, holding QuoteField and SubscribeType numbers, along with its Builder, parser and
 * descriptor. The static block builds the file descriptor from serialized data plus the two
 * dependency descriptors, and both the message and the Builder read their descriptor and
 * reflection table from it. Bytes go through PARSER into the parsing constructor, which yields a
 * finished message. Values set on a Builder reach a new message through package-level static
 * setters called by buildPartial. Strings are held as either String or ByteString and converted
 * lazily, and repeated fields store raw enum numbers in copy-on-write lists tracked by bit flags.
 * writeTo needs getSerializedSize to have run first, because that pass records the packed list
 * lengths.
 */
package lb.quote.gateway;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds only static descriptor state and nested types, and its private constructor keeps it from
 * being instantiated.
 */
public final class OptionChainRequestOuterClass {
  private OptionChainRequestOuterClass(){};

  /**
   * No extensions are declared, so registering adds nothing to the registry.
   */
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) { }

  /**
   * The cast only selects the lite overload, so a full registry receives nothing either.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  /**
   * Descriptor of the message type, read out of the file descriptor in the static block;
   * getDescriptor on both the message and the Builder returns it.
   */
  private static final Descriptors.Descriptor
    internal_static_lb_quote_gateway_OptionChainRequest_descriptor;
  /**
   * Maps the seven camel-case field names to reflective getters and setters, and is bound to
   * concrete classes lazily by ensureFieldAccessorsInitialized.
   */
  private static final
  
  
  
  GeneratedMessageV3.FieldAccessorTable
    internal_static_lb_quote_gateway_OptionChainRequest_fieldAccessorTable;

  /**
   * Assigned from inside the assigner callback during static initialization, so it is null until
   * that callback has run.
   */
  private static Descriptors.FileDescriptor        descriptor;

  static Descriptors.Descriptor getInternalDescriptor() { return internal_static_lb_quote_gateway_OptionChainRequest_descriptor; }
  
  static GeneratedMessageV3.FieldAccessorTable getInternalFieldAccessorTable() { return internal_static_lb_quote_gateway_OptionChainRequest_fieldAccessorTable; }

  


  /**
   * Called back by the assigner in the static block once the file descriptor has been built.
   */
  static void setDescriptor(Descriptors.FileDescriptor descriptor) {
    OptionChainRequestOuterClass.descriptor = descriptor;
  }

  public static Descriptors.FileDescriptor getDescriptor() { return descriptor; }

  static {
    // Serialized form of the file descriptor, split across concatenated literals;
    // internalBuildGeneratedFileFrom parses it together with the dependency descriptors.
    String[] descriptorData = {
      "\n\030OptionChainRequest.proto\022\020lb.quote.gat" +
      "eway\032\023SubscribeType.proto\032\020QuoteField.pr" +
      "oto\"\361\001\n\022OptionChainRequest\022\035\n\025underlying" +
      "_counter_id\030\001 \001(\t\022\023\n\013expire_date\030\002 \001(\t\022\021" +
      "\n\tdirection\030\003 \001(\t\022\030\n\020strike_price_low\030\004 " +
      "\001(\t\022\031\n\021strike_price_high\030\005 \001(\t\022,\n\006fields" +
      "\030\006 \003(\0162\034.lb.quote.gateway.QuoteField\0221\n\010" +
      "sub_type\030\007 \003(\0162\037.lb.quote.gateway.Subscr" +
      "ibeTypeB\022\n\020lb.quote.gatewayb\006proto3"
    };
    // The callback receives the built root descriptor and stores it, and returning null means no
    // extension registry has to be filled.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                    setDescriptor(root);
                    return null;
                }
            };
    // The dependency descriptors are passed in so the enum types named by the repeated fields
    // resolve, and calling their getDescriptor forces those outer classes to initialize first.
    Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[] { SubscribeTypeOuterClass.getDescriptor(), QuoteFieldOuterClass.getDescriptor(), }, assigner);
    // Must come after the build step, because getDescriptor returns the value stored by the
    // assigner; index 0 picks the first message type declared in the file.
    internal_static_lb_quote_gateway_OptionChainRequest_descriptor = OptionChainRequestOuterClass.getDescriptor().getMessageTypes().get(0);
    // The names must follow field order in the descriptor, since the table pairs each name with
    // the field at the same position to find its get and set methods by reflection.
    internal_static_lb_quote_gateway_OptionChainRequest_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
        internal_static_lb_quote_gateway_OptionChainRequest_descriptor,new String[] {"UnderlyingCounterId","ExpireDate","Direction","StrikePriceLow","StrikePriceHigh","Fields","SubType",});
    // Repeats the dependency lookups after setup; each call returns a descriptor that has already
    // been built.
    SubscribeTypeOuterClass.getDescriptor();
    QuoteFieldOuterClass.getDescriptor();
  }

  /**
   * Read view shared by the message and its Builder, so code can read either one without building
   * first. Each string has a String form and a ByteString form, and each enum list has a typed
   * view plus a raw int view that keeps numbers with no matching constant.
   */
  public interface OptionChainRequestOrBuilder extends MessageOrBuilder {

    String getUnderlyingCounterId();
    ByteString getUnderlyingCounterIdBytes();
    String getExpireDate();
    ByteString getExpireDateBytes();
    String getDirection();
    ByteString getDirectionBytes();
    String getStrikePriceLow();
    ByteString getStrikePriceLowBytes();
    String getStrikePriceHigh();
    ByteString getStrikePriceHighBytes();
    List<QuoteFieldOuterClass.QuoteField>
         getFieldsList();
    int getFieldsCount();
    QuoteFieldOuterClass.QuoteField getFields(int index);
    List<Integer>
         getFieldsValueList();
    int getFieldsValue(int index);
    List<SubscribeTypeOuterClass.SubscribeType>
         getSubTypeList();
    int getSubTypeCount();
    SubscribeTypeOuterClass.SubscribeType getSubType(int index);
    List<Integer>
         getSubTypeValueList();
    int getSubTypeValue(int index);
  }

  /**
   * Immutable once built or parsed. It comes from the parsing constructor or from
   * Builder.buildPartial, and every field defaults to the empty string or the empty list.
   */
  public static final class OptionChainRequest extends
      GeneratedMessageV3 implements
      OptionChainRequestOrBuilder {

    private int         bitField0_;

    /**
     * Field number 1, whose length-delimited wire tag is (1 << 3) | 2 = 10, the value the parsing
     * constructor matches.
     */
    public static final int UNDERLYING_COUNTER_ID_FIELD_NUMBER         = 1;
    /**
     * Holds either a String or a ByteString. Each getter converts on demand and stores the result
     * back, and volatile makes that swapped value visible to other threads.
     */
    private volatile Object underlyingCounterId_;

    /**
     * Returns a stored String directly; otherwise it decodes the bytes as UTF-8 and keeps the
     * String so later calls skip the decode. Parsed values already arrive as Strings because the
     * parser reads them with readStringRequireUtf8.
     */
    public String getUnderlyingCounterId() {
      Object ref = underlyingCounterId_;
      if(ref instanceof String){
        return (String)ref;
      }else{
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        underlyingCounterId_ = s;
        return s;
      }
    }

    /**
     * Mirror of the String getter: it encodes to UTF-8 once and keeps the ByteString, so the
     * emptiness checks in writeTo and getSerializedSize do not encode again.
     */
    public ByteString getUnderlyingCounterIdBytes() {
      Object ref = underlyingCounterId_;
      if(ref instanceof String){
          ByteString b    = ByteString.copyFromUtf8((String) ref);
          underlyingCounterId_ = b;
          return b;
      }else{
          return(ByteString)ref;
      }
    }

    

    /**
     * Field number 2, wire tag (2 << 3) | 2 = 18; same String-or-ByteString holder as
     * underlyingCounterId_.
     */
    public static final int              EXPIRE_DATE_FIELD_NUMBER         = 2;
    private volatile Object expireDate_;

    public String getExpireDate() {
      Object ref = expireDate_;
      if(ref instanceof String){
        return (String)ref;
      }else{
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        expireDate_ = s;
        return s;
      }
    }

    public ByteString getExpireDateBytes() {
      Object ref = expireDate_;
      if(ref instanceof String){
          ByteString b    = ByteString.copyFromUtf8((String) ref);
          expireDate_ = b;
          return b;
      }else{
          return(ByteString)ref;
      }
    }

    

    /**
     * Field number 3, wire tag (3 << 3) | 2 = 26.
     */
    public static final int              DIRECTION_FIELD_NUMBER         = 3;
    private volatile Object direction_;

    public String getDirection() {
      Object ref = direction_;
      if(ref instanceof String){
        return (String)ref;
      }else{
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        direction_ = s;
        return s;
      }
    }

    public ByteString getDirectionBytes() {
      Object ref = direction_;
      if(ref instanceof String){
          ByteString b    = ByteString.copyFromUtf8((String) ref);
          direction_ = b;
          return b;
      }else{
          return(ByteString)ref;
      }
    }

    

    /**
     * Field number 4, wire tag (4 << 3) | 2 = 34.
     */
    public static final int              STRIKE_PRICE_LOW_FIELD_NUMBER         = 4;
    private volatile Object strikePriceLow_;

    public String getStrikePriceLow() {
      Object ref = strikePriceLow_;
      if(ref instanceof String){
        return (String)ref;
      }else{
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        strikePriceLow_ = s;
        return s;
      }
    }

    public ByteString getStrikePriceLowBytes() {
      Object ref = strikePriceLow_;
      if(ref instanceof String){
          ByteString b    = ByteString.copyFromUtf8((String) ref);
          strikePriceLow_ = b;
          return b;
      }else{
          return(ByteString)ref;
      }
    }

    

    /**
     * Field number 5, wire tag (5 << 3) | 2 = 42.
     */
    public static final int              STRIKE_PRICE_HIGH_FIELD_NUMBER         = 5;
    private volatile Object strikePriceHigh_;

    public String getStrikePriceHigh() {
      Object ref = strikePriceHigh_;
      if(ref instanceof String){
        return (String)ref;
      }else{
        ByteString bs = (ByteString)ref;
        String s = bs.toStringUtf8();
        strikePriceHigh_ = s;
        return s;
      }
    }

    public ByteString getStrikePriceHighBytes() {
      Object ref = strikePriceHigh_;
      if(ref instanceof String){
          ByteString b    = ByteString.copyFromUtf8((String) ref);
          strikePriceHigh_ = b;
          return b;
      }else{
          return(ByteString)ref;
      }
    }

    

    /**
     * Field number 6. Elements arrive either one per varint tag (6 << 3) | 0 = 48 or packed under
     * the length-delimited tag (6 << 3) | 2 = 50, and writeTo always writes them packed.
     */
    public static final int                              FIELDS_FIELD_NUMBER         = 6;
    /**
     * Raw enum numbers in arrival order, duplicates kept. After parsing or building it is an
     * unmodifiable or empty immutable list, so the message never changes it.
     */
    private List<Integer>               fields_;
    /**
     * Turns a stored number into its QuoteField constant. A number with no constant becomes
     * UNRECOGNIZED rather than null, so the typed view never yields null.
     */
    private static final Internal.ListAdapter.Converter<Integer, QuoteFieldOuterClass.QuoteField>                                       fields_converter_     = new Internal.ListAdapter.Converter<Integer, QuoteFieldOuterClass.QuoteField>() {
                                                                                                                                           public QuoteFieldOuterClass.QuoteField convert(
                                                                                                                                               Integer id) {
                                                                                                                                               QuoteFieldOuterClass.QuoteField result = QuoteFieldOuterClass.QuoteField.valueOf(
                                                                                                                                                 id);
                                                                                                                                               return result == null ? QuoteFieldOuterClass.QuoteField.UNRECOGNIZED : result;
                                                                                                                                           }
                                                                                                                                       };

    /**
     * Creates a new view over fields_ on each call without copying, and converts each element as
     * it is read.
     */
    public List<QuoteFieldOuterClass.QuoteField> getFieldsList() { return new Internal.ListAdapter<Integer, QuoteFieldOuterClass.QuoteField>(fields_, fields_converter_); }

    public int getFieldsCount() { return fields_.size(); }

    /**
     * For a stored number that QuoteField does not define, this returns UNRECOGNIZED, while
     * getFieldsValue at the same index returns the number itself.
     */
    public QuoteFieldOuterClass.QuoteField getFields(int index) { return fields_converter_.convert(fields_.get(index)); }

    /**
     * Returns the internal list itself. It cannot be modified, so callers cannot alter the message
     * through it.
     */
    public List<Integer> getFieldsValueList() { return fields_; }

    public int getFieldsValue(int index) { return                fields_.get(index); }

    /**
     * Byte length of the packed fields payload, without its tag or length prefix.
     * getSerializedSize fills it and writeTo uses it as the length prefix.
     */
    private int                                             fieldsMemoizedSerializedSize;

    

    /**
     * Field number 7, read from tag 56 as a single varint or from tag 58 in packed form.
     */
    public static final int                              SUB_TYPE_FIELD_NUMBER         = 7;
    private List<Integer>               subType_;
    /**
     * Same fallback as the QuoteField converter: numbers with no constant map to UNRECOGNIZED.
     */
    private static final Internal.ListAdapter.Converter<Integer, SubscribeTypeOuterClass.SubscribeType>                                       subType_converter_     = new Internal.ListAdapter.Converter<Integer, SubscribeTypeOuterClass.SubscribeType>() {
                                                                                                                                           public SubscribeTypeOuterClass.SubscribeType convert(
                                                                                                                                               Integer id) {
                                                                                                                                               SubscribeTypeOuterClass.SubscribeType result = SubscribeTypeOuterClass.SubscribeType.valueOf(
                                                                                                                                                 id);
                                                                                                                                               return result == null ? SubscribeTypeOuterClass.SubscribeType.UNRECOGNIZED : result;
                                                                                                                                           }
                                                                                                                                       };

    public List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList() { return new Internal.ListAdapter<Integer, SubscribeTypeOuterClass.SubscribeType>(subType_, subType_converter_); }

    public int getSubTypeCount() { return subType_.size(); }

    public SubscribeTypeOuterClass.SubscribeType getSubType(int index) { return subType_converter_.convert(subType_.get(index)); }

    public List<Integer> getSubTypeValueList() { return subType_; }

    public int getSubTypeValue(int index) { return                subType_.get(index); }

    /**
     * Packed payload length for subType_, filled in the same pass as fieldsMemoizedSerializedSize.
     */
    private int                                             subTypeMemoizedSerializedSize;

    

    /**
     * Used by buildPartial, which fills the fields afterwards through the static setters rather
     * than here.
     */
    private OptionChainRequest(GeneratedMessageV3.Builder<?> builder){ super(builder); }

    /**
     * Sets the proto3 defaults that parsing starts from, so a field absent from the input stays
     * empty. The shared emptyList cannot be modified, which is why parsing swaps in an ArrayList
     * before the first add.
     */
    private OptionChainRequest(){
        underlyingCounterId_ = "";
        expireDate_ = "";
        direction_ = "";
        strikePriceLow_ = "";
        strikePriceHigh_ = "";
        fields_ = java.util.Collections.emptyList();
        subType_ = java.util.Collections.emptyList();
    }

    /**
     * Holds fields whose numbers this message does not know; the parser keeps them so they survive
     * a round trip through writeTo.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() { return unknownFields; }

    /**
     * Reads tags until end of input or an end-group tag. A repeated string tag overwrites the
     * earlier value, so the last one wins, while enum tags append.
     */
    private OptionChainRequest(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
      this();
      // A null registry fails here, before any input is consumed.
      if(extensionRegistry == null){ throw new NullPointerException(); }
      // Bit 0x20 records that fields_ has been replaced by an ArrayList, and bit 0x40 does the
      // same for subType_; the finally block checks both.
      int mutable_bitField0_ = 0;
      UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
      boolean done = false;
      try{
        while( !done ){
          // readTag returns 0 at end of input, which the first case turns into the loop exit.
          int tag = input.readTag();
          switch(tag) {
            case 0:
              done = true;
              break;
            default: {
              // Unknown tags are stored in unknownFields. A false return signals an end-group tag,
              // which also ends this message.
              if( !parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag) ){ done = true; }
              break;
            }
            case 10: {
              // readStringRequireUtf8 throws on invalid UTF-8, so after parsing the field holds a
              // String.
              underlyingCounterId_ = input.readStringRequireUtf8();
              break;
            }
            case 18: {
              expireDate_ = input.readStringRequireUtf8();
              break;
            }
            case 26: {
              direction_ = input.readStringRequireUtf8();
              break;
            }
            case 34: {
              strikePriceLow_ = input.readStringRequireUtf8();
              break;
            }
            case 42: {
              strikePriceHigh_ = input.readStringRequireUtf8();
              break;
            }
            case 48: {
              // Unpacked form: one enum number per tag, stored raw even when QuoteField has no
              // constant for it.
              int rawValue = input.readEnum();
              if( (mutable_bitField0_ & 0x00000020) != 0x00000020 ){
                fields_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000020;
              }
              fields_.add(rawValue);
              break;
            }
            case 50: {
              // Packed form: a varint length, then enum varints back to back. pushLimit confines
              // reads to that length so the loop stops at the end of the block, and popLimit
              // restores the outer limit. For example, length 2 followed by bytes 01 02 appends 1
              // and then 2.
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0){
                int rawValue = input.readEnum();
                if( (mutable_bitField0_ & 0x00000020) != 0x00000020 ){
                  fields_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000020;
                }
                fields_.add(rawValue);
              }
              input.popLimit(oldLimit);
              break;
            }
            case 56: {
              int rawValue = input.readEnum();
              if( (mutable_bitField0_ & 0x00000040) != 0x00000040 ){
                subType_ = new ArrayList<Integer>();
                mutable_bitField0_ |= 0x00000040;
              }
              subType_.add(rawValue);
              break;
            }
            // Same packed loop as for fields_. Both forms may appear for one field, and their
            // values are appended in arrival order.
            case 58: {
              int length = input.readRawVarint32();
              int oldLimit = input.pushLimit(length);
              while(input.getBytesUntilLimit() > 0){
                int rawValue = input.readEnum();
                if( (mutable_bitField0_ & 0x00000040) != 0x00000040 ){
                  subType_ = new ArrayList<Integer>();
                  mutable_bitField0_ |= 0x00000040;
                }
                subType_.add(rawValue);
              }
              input.popLimit(oldLimit);
              break;
            }
          }
        }
      } catch(InvalidProtocolBufferException e){
         // Attaches the partly filled message so callers such as Builder.mergeFrom can keep what
         // was read before the failure.
         throw e.setUnfinishedMessage(this);
      } catch(IOException e){
        // Other IO failures are wrapped so that parsing reports one exception type, again with the
        // partial message attached.
        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
      } finally{
        // Runs on success and on failure, so even an unfinished message never exposes a mutable
        // list. Lists left at the shared empty default need no wrapping.
        if( (mutable_bitField0_ & 0x00000020) == 0x00000020 ){ fields_ = Collections.unmodifiableList(fields_); }
        if( (mutable_bitField0_ & 0x00000040) == 0x00000040 ){ subType_ = Collections.unmodifiableList(subType_); }
        // Unknown fields gathered so far are frozen into the message in both cases.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }

    public static final Descriptors.Descriptor getDescriptor(){
        return OptionChainRequestOuterClass.getInternalDescriptor();
    }

    @Override
    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the shared accessor table to these classes on the first reflective use, and later
      // calls get the already bound table.
      return OptionChainRequestOuterClass.getInternalFieldAccessorTable().ensureFieldAccessorsInitialized(
          OptionChainRequest.class, Builder.class);
    }

    /**
     * -1 means not yet computed, 1 means true, and 0 means false.
     */
    private byte memoizedIsInitialized = -1;

    /**
     * The message has no required fields, so the check settles on true and caches 1.
     */
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if(isInitialized == 1){ return true; }
      if(isInitialized == 0){ return false; }

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes fields in field-number order and skips empty strings and empty lists, which are the
     * proto3 defaults.
     */
    public void writeTo(CodedOutputStream output) throws IOException {
      // Must run first because it fills fieldsMemoizedSerializedSize and
      // subTypeMemoizedSerializedSize, which the packed length prefixes below need. Without it
      // those sizes would still be 0 on a fresh message.
      getSerializedSize();
      // Testing emptiness on the bytes form also stores the UTF-8 encoding in the field, and
      // writeString then writes those bytes.
      if( !getUnderlyingCounterIdBytes().isEmpty() ){ com.google.protobuf.GeneratedMessageV3.writeString(output, 1, underlyingCounterId_); }
      if( !getExpireDateBytes().isEmpty() ){ com.google.protobuf.GeneratedMessageV3.writeString(output, 2, expireDate_); }
      if( !getDirectionBytes().isEmpty() ){ com.google.protobuf.GeneratedMessageV3.writeString(output, 3, direction_); }
      if( !getStrikePriceLowBytes().isEmpty() ){ com.google.protobuf.GeneratedMessageV3.writeString(output, 4, strikePriceLow_); }
      if( !getStrikePriceHighBytes().isEmpty() ){ com.google.protobuf.GeneratedMessageV3.writeString(output, 5, strikePriceHigh_); }
      // Tag 50 is field 6 in length-delimited form. With an empty list neither the tag nor the
      // prefix is written, and the loop below writes nothing.
      if (getFieldsList().size() > 0) {
        output.writeUInt32NoTag(50);
        output.writeUInt32NoTag(fieldsMemoizedSerializedSize);
      }
      for(int i = 0; i < fields_.size(); i++){ output.writeEnumNoTag(fields_.get(i)); }
      // Tag 58 is field 7 in packed form.
      if (getSubTypeList().size() > 0) {
        output.writeUInt32NoTag(58);
        output.writeUInt32NoTag(subTypeMemoizedSerializedSize);
      }
      for(int i = 0; i < subType_.size(); i++){ output.writeEnumNoTag(subType_.get(i)); }
      // Unknown fields are written last, after all known fields.
      unknownFields.writeTo(output);
    }

    /**
     * A memoizedSize of -1 means not yet computed. The message never changes, so the first result
     * stays valid.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if(size != -1){ return size; }

      size = 0;
      // Each non-empty string costs its tag byte, a length varint and its UTF-8 bytes.
      if( !getUnderlyingCounterIdBytes().isEmpty() ){ size += com.google.protobuf.GeneratedMessageV3.computeStringSize(1, underlyingCounterId_); }
      if( !getExpireDateBytes().isEmpty() ){ size += com.google.protobuf.GeneratedMessageV3.computeStringSize(2, expireDate_); }
      if( !getDirectionBytes().isEmpty() ){ size += com.google.protobuf.GeneratedMessageV3.computeStringSize(3, direction_); }
      if( !getStrikePriceLowBytes().isEmpty() ){ size += com.google.protobuf.GeneratedMessageV3.computeStringSize(4, strikePriceLow_); }
      if( !getStrikePriceHighBytes().isEmpty() ){ size += com.google.protobuf.GeneratedMessageV3.computeStringSize(5, strikePriceHigh_); }
      {
        // For example, fields_ holding 1 and 2 gives a dataSize of 2, one byte each, plus one tag
        // byte and one length byte, so 4 bytes in all. A negative number costs 10 bytes as a
        // varint.
        int dataSize = 0;
        for(int i = 0; i < fields_.size(); i++){
          dataSize += CodedOutputStream.computeEnumSizeNoTag(fields_.get(i));
        }
        size += dataSize;
        if( !getFieldsList().isEmpty() ){
          // Tags 50 and 58 are below 128, so each takes one byte.
          size += 1;
          size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
        }
        // Stored even when the list is empty; writeTo reads it only when the list has elements.
        fieldsMemoizedSerializedSize = dataSize;
      }
      {
        int dataSize = 0;
        for(int i = 0; i < subType_.size(); i++){
          dataSize += CodedOutputStream.computeEnumSizeNoTag(subType_.get(i));
        }
        size += dataSize;
        if( !getSubTypeList().isEmpty() ){
          size += 1;
          size += CodedOutputStream.computeUInt32SizeNoTag(dataSize);
        }
        subTypeMemoizedSerializedSize = dataSize;
      }
      // Unknown fields are counted so the total matches what writeTo emits.
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @java.lang.Override
    public boolean equals(final Object obj) {
      if(obj == this){ return true; }
      if(!(obj instanceof OptionChainRequest)){ return super.equals(obj); }
      OptionChainRequest other = (OptionChainRequest)obj;

      return getUnderlyingCounterId().equals( other.getUnderlyingCounterId() )
           && getExpireDate().equals( other.getExpireDate() )
           && getDirection().equals( other.getDirection() )
           && getStrikePriceLow().equals( other.getStrikePriceLow() )
           && getStrikePriceHigh().equals( other.getStrikePriceHigh() )
           && fields_.equals( other.fields_ )
           && subType_.equals( other.subType_ )
           && unknownFields.equals(other.unknownFields);
    }

    /**
     * A memoizedHashCode of 0 means not computed, so a hash that works out to 0 is recomputed on
     * every call. Each field number is mixed in before its value so that equal values in different
     * fields hash apart, and empty repeated fields add nothing.
     */
    public int hashCode() {
      if(memoizedHashCode != 0){ return memoizedHashCode; }
      int hash = 779;
      hash = (37 * hash) + getDescriptor().hashCode();
      hash = (37 * hash) + 1;
      hash = (53 * hash) + getUnderlyingCounterId().hashCode();
      hash = (37 * hash) + 2;
      hash = (53 * hash) + getExpireDate().hashCode();
      hash = (37 * hash) + 3;
      hash = (53 * hash) + getDirection().hashCode();
      hash = (37 * hash) + 4;
      hash = (53 * hash) + getStrikePriceLow().hashCode();
      hash = (37 * hash) + 5;
      hash = (53 * hash) + getStrikePriceHigh().hashCode();
      if (getFieldsCount() > 0) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + fields_.hashCode();
      }
      if (getSubTypeCount() > 0) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + subType_.hashCode();
      }
      hash = ( 29 * hash ) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * The byte-based parseFrom overloads go through PARSER and its parsing constructor and report
     * failures as InvalidProtocolBufferException.
     */
    public static OptionChainRequest parseFrom(ByteString data) throws InvalidProtocolBufferException{
      return PARSER.parseFrom(data);
    }

    public static OptionChainRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OptionChainRequest parseFrom(byte[] data) throws InvalidProtocolBufferException{
      return PARSER.parseFrom(data);
    }

    public static OptionChainRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
      return PARSER.parseFrom(data, extensionRegistry);
    }

    /**
     * The stream variants let IO errors surface as IOException rather than wrapping them.
     */
    public static OptionChainRequest parseFrom(InputStream input) throws IOException{
      return GeneratedMessageV3.parseWithIOException(PARSER, input);
    }

    public static OptionChainRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException{
      return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
    }

    public static OptionChainRequest parseFrom(ByteBuffer data) throws InvalidProtocolBufferException{
      return PARSER.parseFrom(data);
    }

    public static OptionChainRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException{
      return PARSER.parseFrom(data, extensionRegistry);
    }

    public static OptionChainRequest parseFrom(CodedInputStream input)
        throws IOException{ return GeneratedMessageV3.parseWithIOException(PARSER, input); }

    public static OptionChainRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException{ return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry); }

    /**
     * Reads a varint length prefix and then parses exactly that many bytes, so several messages
     * can share one stream.
     */
    public static OptionChainRequest parseDelimitedFrom(InputStream input)
        throws IOException{ return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input); }

    public static OptionChainRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
        throws IOException{ return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry); }

    public Builder newBuilderForType() { return newBuilder(); }

    /**
     * Starts from the default instance, which toBuilder turns into a fresh empty Builder.
     */
    public static Builder newBuilder() { return DEFAULT_INSTANCE.toBuilder(); }

    /**
     * Returns a Builder holding the prototype's non-empty fields, merged in by mergeFrom.
     */
    public static Builder newBuilder(OptionChainRequest prototype){ return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype); }

    /**
     * The default instance has nothing to copy, so it skips the merge.
     */
    public Builder toBuilder(){
        return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Built with the no-argument constructor, so all its fields are empty; mergeFrom and toBuilder
     * compare against it.
     */
    private static final OptionChainRequest DEFAULT_INSTANCE = new OptionChainRequest();

    public static OptionChainRequest getDefaultInstance() { return DEFAULT_INSTANCE; }

    /**
     * AbstractParser supplies the parseFrom variants, which call parsePartialFrom and then check
     * isInitialized, and that check never fails for this type.
     */
    private static final Parser<OptionChainRequest> PARSER =
            new AbstractParser<OptionChainRequest>(){

                @Override
                public OptionChainRequest parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {

                    return new OptionChainRequest(input, extensionRegistry);
                }

            };

    /**
     * <pre>
     * 期权链
     * </pre> 
     *
     * Protobuf type {@code lb.quote.gateway.OptionChainRequest}
     */
    public static final class Builder extends
        GeneratedMessageV3.Builder<Builder> implements
        OptionChainRequestOrBuilder {

      /**
       * Bit 0x20 set means fields_ is an ArrayList this builder owns and may change. When it is
       * clear, the list may be shared or immutable and must be copied before any change. Bit 0x40
       * plays the same role for subType_.
       */
      private int bitField0_;

      /**
       * Same String-or-ByteString holder as in the message, starting as the empty string.
       */
      private Object underlyingCounterId_ = "";

      /**
       * Decodes and stores the bytes form the first time a String is requested.
       */
      public String getUnderlyingCounterId() {
        Object ref = underlyingCounterId_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          underlyingCounterId_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getUnderlyingCounterIdBytes() {
        Object ref = underlyingCounterId_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          underlyingCounterId_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      /**
       * value.getClass() throws NullPointerException for null before anything changes, and
       * onChanged tells a parent builder, if there is one, that this builder changed.
       */
      public Builder setUnderlyingCounterId(String value) {
        value.getClass();
        underlyingCounterId_ = value;
        onChanged();
        return this;
      }

      /**
       * Accepts only valid UTF-8. checkByteStringIsUtf8 throws IllegalArgumentException otherwise,
       * so the String getters can always decode the value.
       */
      public Builder setUnderlyingCounterIdBytes(ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        underlyingCounterId_ = value;
        onChanged();
        return this;
      }

      /**
       * Resets to the default instance's value, the empty string, which writeTo then skips.
       */
      public Builder clearUnderlyingCounterId() {
        
        underlyingCounterId_ = getDefaultInstance().getUnderlyingCounterId();
        onChanged();
        return this;
      }

      private Object expireDate_ = "";

      public String getExpireDate() {
        Object ref = expireDate_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          expireDate_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getExpireDateBytes() {
        Object ref = expireDate_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          expireDate_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setExpireDate(String value) {
        value.getClass();
        expireDate_ = value;
        onChanged();
        return this;
      }

      /**
       * Same null and UTF-8 checks as setUnderlyingCounterIdBytes.
       */
      public Builder setExpireDateBytes(ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        expireDate_ = value;
        onChanged();
        return this;
      }

      public Builder clearExpireDate() {
        
        expireDate_ = getDefaultInstance().getExpireDate();
        onChanged();
        return this;
      }

      private Object direction_ = "";

      public String getDirection() {
        Object ref = direction_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          direction_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getDirectionBytes() {
        Object ref = direction_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          direction_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setDirection(String value) {
        value.getClass();
        direction_ = value;
        onChanged();
        return this;
      }

      /**
       * Same null and UTF-8 checks as the other bytes setters.
       */
      public Builder setDirectionBytes(ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        direction_ = value;
        onChanged();
        return this;
      }

      public Builder clearDirection() {
        
        direction_ = getDefaultInstance().getDirection();
        onChanged();
        return this;
      }

      private Object strikePriceLow_ = "";

      public String getStrikePriceLow() {
        Object ref = strikePriceLow_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          strikePriceLow_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getStrikePriceLowBytes() {
        Object ref = strikePriceLow_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          strikePriceLow_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setStrikePriceLow(String value) {
        value.getClass();
        strikePriceLow_ = value;
        onChanged();
        return this;
      }

      public Builder setStrikePriceLowBytes(ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        strikePriceLow_ = value;
        onChanged();
        return this;
      }

      public Builder clearStrikePriceLow() {
        
        strikePriceLow_ = getDefaultInstance().getStrikePriceLow();
        onChanged();
        return this;
      }

      private Object strikePriceHigh_ = "";

      public String getStrikePriceHigh() {
        Object ref = strikePriceHigh_;
        if (!(ref instanceof String)) {
          ByteString bs = (ByteString) ref;
          String s = bs.toStringUtf8();
          strikePriceHigh_ = s;
          return s;
        } else {
          return (String) ref;
        }
      }

      public ByteString getStrikePriceHighBytes() {
        Object ref = strikePriceHigh_;
        if (ref instanceof String) {
          ByteString b = ByteString.copyFromUtf8((String) ref);
          strikePriceHigh_ = b;
          return b;
        } else {
          return (ByteString) ref;
        }
      }

      public Builder setStrikePriceHigh(String value) {
        value.getClass();
        strikePriceHigh_ = value;
        onChanged();
        return this;
      }

      public Builder setStrikePriceHighBytes(ByteString value) {
        value.getClass();
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        strikePriceHigh_ = value;
        onChanged();
        return this;
      }

      public Builder clearStrikePriceHigh() {
        
        strikePriceHigh_ = getDefaultInstance().getStrikePriceHigh();
        onChanged();
        return this;
      }

      /**
       * Starts as the shared immutable empty list; ensureFieldsIsMutable copies it before the
       * first change.
       */
      private List<Integer>               fields_ = java.util.Collections
                                                            .emptyList();

      /**
       * Copy-on-write: the first change after construction, clear, adoption in mergeFrom or
       * buildPartial copies the current list into a new ArrayList and sets bit 0x20, so a list
       * shared with a built message is never changed.
       */
      private void ensureFieldsIsMutable() {
        if( (bitField0_ & 0x00000020) != 0x00000020 ){
          fields_ = new ArrayList<Integer>(fields_);
          bitField0_ |= 0x00000020;
        }
      }

      /**
       * Read-only wrapper over the live list, so later builder changes show through it.
       */
      public List<Integer> getFieldsValueList() { return java.util.Collections.unmodifiableList(fields_); }

      public int getFieldsValue(int index) { return fields_.get(index); }

      /**
       * Raw numbers are stored without checks, so a value with no QuoteField constant is kept and
       * later reads as UNRECOGNIZED in the typed view. set throws IndexOutOfBoundsException for an
       * index outside the list.
       */
      public Builder setFieldsValue(int index, int value) {
        ensureFieldsIsMutable();
        fields_.set(index, value);
        onChanged();
        return this;
      }

      public Builder addFieldsValue(int value) {
        ensureFieldsIsMutable();
        fields_.add(value);
        onChanged();
        return this;
      }

      /**
       * A null element in values fails when it is unboxed, after the earlier elements have already
       * been appended.
       */
      public Builder addAllFieldsValue(Iterable<Integer> values) {
        ensureFieldsIsMutable();
        for(int value: values){ fields_.add(value); }
        onChanged();
        return this;
      }

      /**
       * Falls back to the shared empty list and clears bit 0x20, so the next add copies again.
       */
      public Builder clearFields() {
        fields_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        onChanged();
        return this;
      }

      /**
       * Live converting view that reflects later builder changes.
       */
      public List<QuoteFieldOuterClass.QuoteField> getFieldsList() { return new Internal.ListAdapter<Integer, QuoteFieldOuterClass.QuoteField>(fields_, fields_converter_); }

      public int getFieldsCount() { return fields_.size(); }

      public QuoteFieldOuterClass.QuoteField getFields(int index) { return fields_converter_.convert(fields_.get(index)); }

      public Builder setFields(int index, QuoteFieldOuterClass.QuoteField value) {
        value.getClass();
        ensureFieldsIsMutable();
        fields_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public Builder addFields(QuoteFieldOuterClass.QuoteField value) {
        value.getClass();
        ensureFieldsIsMutable();
        fields_.add(value.getNumber());
        onChanged();
        return this;
      }

      /**
       * A null element fails at getNumber after the earlier ones were added, and onChanged is then
       * not reached.
       */
      public Builder addAllFields(Iterable<? extends QuoteFieldOuterClass.QuoteField> values) {
        ensureFieldsIsMutable();
        for( QuoteFieldOuterClass.QuoteField value: values ){ fields_.add(value.getNumber()); }
        onChanged();
        return this;
      }

      /**
       * Same copy-on-write scheme as fields_, tracked by bit 0x40.
       */
      private List<Integer>               subType_ = java.util.Collections
                                                             .emptyList();

      private void ensureSubTypeIsMutable() {
        if( (bitField0_ & 0x00000040) != 0x00000040 ){
          subType_ = new ArrayList<Integer>(subType_);
          bitField0_ |= 0x00000040;
        }
      }

      public List<Integer> getSubTypeValueList() { return java.util.Collections.unmodifiableList(subType_); }

      public int getSubTypeValue(int index) { return subType_.get(index); }

      public Builder setSubTypeValue(int index, int value) {
        ensureSubTypeIsMutable();
        subType_.set(index, value);
        onChanged();
        return this;
      }

      public Builder addSubTypeValue(int value) {
        ensureSubTypeIsMutable();
        subType_.add(value);
        onChanged();
        return this;
      }

      public Builder addAllSubTypeValue(Iterable<Integer> values) {
        ensureSubTypeIsMutable();
        for(int value: values){ subType_.add(value); }
        onChanged();
        return this;
      }

      /**
       * Falls back to the shared empty list and clears bit 0x40.
       */
      public Builder clearSubType() {
        subType_ = Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        onChanged();
        return this;
      }

      public List<SubscribeTypeOuterClass.SubscribeType> getSubTypeList() { return new Internal.ListAdapter<Integer, SubscribeTypeOuterClass.SubscribeType>(subType_, subType_converter_); }

      public int getSubTypeCount() { return subType_.size(); }

      public SubscribeTypeOuterClass.SubscribeType getSubType(int index) { return subType_converter_.convert(subType_.get(index)); }

      public Builder setSubType(int index, SubscribeTypeOuterClass.SubscribeType value) {
        value.getClass();
        ensureSubTypeIsMutable();
        subType_.set(index, value.getNumber());
        onChanged();
        return this;
      }

      public Builder addSubType(SubscribeTypeOuterClass.SubscribeType value) {
        value.getClass();
        ensureSubTypeIsMutable();
        subType_.add(value.getNumber());
        onChanged();
        return this;
      }

      public Builder addAllSubType(Iterable<? extends SubscribeTypeOuterClass.SubscribeType> values) {
        ensureSubTypeIsMutable();
        for( SubscribeTypeOuterClass.SubscribeType value: values ){ subType_.add(value.getNumber()); }
        onChanged();
        return this;
      }

      /**
       * Same descriptor the message reports, taken from the outer class's static block.
       */
      public static final Descriptors.Descriptor getDescriptor(){
          return OptionChainRequestOuterClass.getInternalDescriptor();

      }

      @Override
      protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
        return OptionChainRequestOuterClass.getInternalFieldAccessorTable().ensureFieldAccessorsInitialized(
            OptionChainRequest.class, Builder.class);
      }

      /**
       * Private: builders come from newBuilder, toBuilder or newBuilderForType.
       */
      private Builder() {
        maybeForceBuilderInitialization();
      }

      private Builder(GeneratedMessageV3.BuilderParent parent) {
        super(parent);
        maybeForceBuilderInitialization();
      }

      private void maybeForceBuilderInitialization() {
        if (GeneratedMessageV3.alwaysUseFieldBuilders) {}
      }

      @Override
      public Builder clear() {
        super.clear();
        underlyingCounterId_ = "";
        expireDate_ = "";
        direction_ = "";
        strikePriceLow_ = "";
        strikePriceHigh_ = "";
        fields_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000020);
        subType_ = java.util.Collections.emptyList();
        bitField0_ = (bitField0_ & ~0x00000040);
        return this;
      }

      @Override
      public Descriptors.Descriptor getDescriptorForType() {
        return OptionChainRequestOuterClass.getInternalDescriptor();
      }

      @Override
      public OptionChainRequest getDefaultInstanceForType() {
        return OptionChainRequest.getDefaultInstance();
      }

      @Override
      public OptionChainRequest build() {
        OptionChainRequest result = buildPartial();
        if(!result.isInitialized()){ throw newUninitializedMessageException(result); }
        return result;
      }

      @Override
      public OptionChainRequest buildPartial() {
        OptionChainRequest result = new OptionChainRequest(this);
        int     to_bitField0_ = 0;
        OptionChainRequest.setUnderlyingCounterIdField(result, underlyingCounterId_);
        OptionChainRequest.setExpireDateField(result, expireDate_);
        OptionChainRequest.setDirectionField(result, direction_);
        OptionChainRequest.setStrikePriceLowField(result, strikePriceLow_);
        OptionChainRequest.setStrikePriceHighField(result, strikePriceHigh_);
        // Freezes the list and clears bit 0x20, so the message and the builder share one
        // unmodifiable list; a later add on this builder copies it first instead of changing the
        // message.
        if( (bitField0_ & 0x00000020) == 0x00000020 ){
          fields_ = Collections.unmodifiableList(fields_);
          bitField0_ = (bitField0_ & ~0x00000020);
        }
        OptionChainRequest.setFieldsField(result, fields_);
        if( (bitField0_ & 0x00000040) == 0x00000040 ){
          subType_ = Collections.unmodifiableList(subType_);
          bitField0_ = (bitField0_ & ~0x00000040);
        }
        OptionChainRequest.setSubTypeField(result, subType_);
        OptionChainRequest.setBitField0(result, to_bitField0_);
        // onBuilt resets the change tracking used with a parent builder.
        onBuilt();
        return result;
      }

      /**
       * These overrides delegate to the superclass and only narrow the return type to Builder, so
       * calls can be chained.
       */
      public Builder clone(){ return super.clone(); }

      public Builder setField(Descriptors.FieldDescriptor field, Object value) {
        return super.setField(field, value);
      }

      public Builder clearField(Descriptors.FieldDescriptor field) {
        return super.clearField(field);
      }

      public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
        return super.clearOneof(oneof);
      }

      public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
        return super.setRepeatedField(field, index, value);
      }

      public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
        return super.addRepeatedField(field, value);
      }

      @Override
      public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
        // Replaces the unknown fields using the proto3 form of the superclass method.
        return super.setUnknownFieldsProto3(unknownFields);
      }

      @Override
      public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
        return super.mergeUnknownFields(unknownFields);
      }

      /**
       * Messages of this type take the field-by-field merge below, and any other Message goes
       * through the reflective merge in the superclass.
       */
      public Builder mergeFrom(Message other) {
        if(other instanceof OptionChainRequest){ return mergeFrom((OptionChainRequest)other); } else{
          super.mergeFrom(other);
          return this;
        }
      }

      /**
       * Proto3 merge: non-empty strings in other overwrite, empty ones leave this builder's value,
       * and lists are appended. For example, builder fields [1] merged with other fields [2, 3]
       * gives [1, 2, 3].
       */
      public Builder mergeFrom(OptionChainRequest other) {
        // Merging the default instance would change nothing, so it returns early.
        if( other == OptionChainRequest.getDefaultInstance() ){ return this; }
        if( !other.getUnderlyingCounterId().isEmpty() ){
            // Takes other's raw holder, String or ByteString, without converting it.
            underlyingCounterId_ = OptionChainRequest.getUnderlyingCounterIdField(other);
            onChanged();
        }
        if( !other.getExpireDate().isEmpty() ){
            expireDate_ = OptionChainRequest.getExpireDateField(other);
            onChanged();
        }
        if( !other.getDirection().isEmpty() ){
            direction_ = OptionChainRequest.getDirectionField(other);
            onChanged();
        }
        if( !other.getStrikePriceLow().isEmpty() ){
            strikePriceLow_ = OptionChainRequest.getStrikePriceLowField(other);
            onChanged();
        }
        if( !other.getStrikePriceHigh().isEmpty() ){
            strikePriceHigh_ = OptionChainRequest.getStrikePriceHighField(other);
            onChanged();
        }
        if( !OptionChainRequest.getFieldsField(other).isEmpty() ){
          // When this list is empty, the builder adopts other's unmodifiable list instead of
          // copying it and clears bit 0x20, so the next change copies it.
          if( fields_.isEmpty() ){
            fields_ = OptionChainRequest.getFieldsField(other);
            bitField0_ = (bitField0_ & ~0x00000020);
          } else{
            // Otherwise it copies first if needed and then appends, keeping duplicates.
            ensureFieldsIsMutable();
            fields_.addAll(OptionChainRequest.getFieldsField(other));
          }

          onChanged();
        }
        if( !OptionChainRequest.getSubTypeField(other).isEmpty() ){
          if( subType_.isEmpty() ){
            subType_ = OptionChainRequest.getSubTypeField(other);
            bitField0_ = (bitField0_ & ~0x00000040);
          } else{
            ensureSubTypeIsMutable();
            subType_.addAll(OptionChainRequest.getSubTypeField(other));
          }

          onChanged();
        }
        // The unknown fields of both sides are merged.
        this.mergeUnknownFields(other.unknownFields);
        onChanged();
        return this;
      }

      /**
       * There are no required fields, so a builder is always complete.
       */
      public final boolean isInitialized() { return true; }

      /**
       * Parses a whole message from the stream and then merges it, so stream contents follow the
       * same overwrite and append rules as mergeFrom(OptionChainRequest).
       */
      public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
          throws IOException {
        OptionChainRequest parsedMessage = null;
        try{
          parsedMessage = (OptionChainRequest)OptionChainRequest.getParserField().parsePartialFrom(input, extensionRegistry);
        } catch(InvalidProtocolBufferException e){
          // On a parse error, whatever was read before the failure is still merged by the finally
          // block, and the underlying IOException is rethrown if there was one.
          parsedMessage = (OptionChainRequest)e.getUnfinishedMessage();
          throw e.unwrapIOException();
        } finally{
          if(parsedMessage != null){ mergeFrom(parsedMessage); }
        }
        return this;
      }
    }


    /**
     * The parser holds no state, so this one instance serves every call.
     */
    public static Parser<OptionChainRequest> parser(){ return PARSER; }

    public Parser<OptionChainRequest> getParserForType(){ return PARSER; }

    public OptionChainRequest getDefaultInstanceForType(){ return DEFAULT_INSTANCE; }

    private static final long serialVersionUID = 0L;

    /**
     * Package-level accessors into the message's private fields, used by Builder in buildPartial
     * and mergeFrom. They return the raw holder, String or ByteString, or the list, never a
     * converted value.
     */
    static Object getDirectionField(OptionChainRequest instance){ return instance.direction_; }

    static Object getExpireDateField(OptionChainRequest instance){ return instance.expireDate_; }

    static List getFieldsField(OptionChainRequest instance){ return instance.fields_; }

    static Object getStrikePriceHighField(OptionChainRequest instance){ return instance.strikePriceHigh_; }

    static Object getStrikePriceLowField(OptionChainRequest instance){ return instance.strikePriceLow_; }

    static List getSubTypeField(OptionChainRequest instance){ return instance.subType_; }

    static Object getUnderlyingCounterIdField(OptionChainRequest instance){ return instance.underlyingCounterId_; }

    /**
     * These setters write straight into a message's private fields; buildPartial calls them on the
     * message it has just created.
     */
    static void setBitField0(OptionChainRequest instance,int bitField0_){ instance.bitField0_ = bitField0_; }

    static void setDirectionField(OptionChainRequest instance,Object direction_){ instance.direction_ = direction_; }

    static void setExpireDateField(OptionChainRequest instance,Object expireDate_){ instance.expireDate_ = expireDate_; }

    static void setFieldsField(OptionChainRequest instance,List fields_){ instance.fields_ = fields_; }

    static void setStrikePriceHighField(OptionChainRequest instance,Object strikePriceHigh_){ instance.strikePriceHigh_ = strikePriceHigh_; }

    static void setStrikePriceLowField(OptionChainRequest instance,Object strikePriceLow_){ instance.strikePriceLow_ = strikePriceLow_; }

    static void setSubTypeField(OptionChainRequest instance,List subType_){ instance.subType_ = subType_; }

    static void setUnderlyingCounterIdField(OptionChainRequest instance,Object underlyingCounterId_){ instance.underlyingCounterId_ = underlyingCounterId_; }

    /**
     * Gives Builder.mergeFrom(CodedInputStream) access to PARSER.
     */
    static Parser getParserField(){ return PARSER; }

    static Internal.ListAdapter.Converter getFieldsConverter(){ return fields_converter_; }

    static Internal.ListAdapter.Converter getSubTypeConverter(){ return subType_converter_; }

  }

}
