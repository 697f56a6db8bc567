/*
 * Defines two message types for a stock-fields response and reads and writes them in the protocol
 * buffer wire format. The outer message holds a repeated list of Security entries, and each entry
 * carries a counter id, a latency flag, an embedded Field message, a sub-market, repeated tags, an
 * amount precision and an overnight-support flag. A static initializer builds the file descriptor,
 * and every message, builder and reflection accessor table reads its descriptor from the static
 * fields set there. Immutable messages come either from stream constructors, driven through each
 * type's PARSER, or from builders whose buildPartial copies builder state into a fresh instance.
 * Builders keep copy-on-write lists and track them with bits in bitField0_.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Descriptors.OneofDescriptor;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import lb.quote.gateway.FieldOuterClass.Field;
import lb.quote.gateway.FieldOuterClass.FieldOrBuilder;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holder for the descriptors and the two message types. The private constructor means it is never
 * instantiated; all of its state is static and is set once by the static block below.
 */
public final class GetStocksFieldsResponseOuterClass
{
    /**
     * Left non-final because it is assigned from inside the anonymous assigner callback, not
     * directly in the static block. It stays null until that callback runs during class
     * initialization.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of the outer message, looked up as message type index 0 of the file descriptor.
     * The Security descriptor two lines down is nested type index 0 of this one, so reordering the
     * schema changes both lookups.
     */
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_GetStocksFieldsResponse_descriptor;
    /**
     * Reflection table mapping descriptor fields to accessor methods. It is created with field
     * names only and bound to concrete classes lazily, by ensureFieldAccessorsInitialized, the
     * first time reflection needs it.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_GetStocksFieldsResponse_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_fieldAccessorTable;

    private GetStocksFieldsResponseOuterClass()
    {
    }

    static {
        // Serialized descriptor for the schema. It is passed unchanged to the protobuf runtime,
        // which parses it into a FileDescriptor and links it against the dependency descriptors.
        String[] descriptorData = {
          "\n\035GetStocksFieldsResponse.proto\022\020lb.quot" +
          "e.gateway\032\020QuoteField.proto\032\013Field.proto" +
          "\"\221\002\n\027GetStocksFieldsResponse\022F\n\nsecuriti" +
          "es\030\001 \003(\01322.lb.quote.gateway.GetStocksFie" +
          "ldsResponse.Security\032\255\001\n\010Security\022\021\n\tcou" +
          "nterId\030\001 \001(\t\022\017\n\007latency\030\002 \001(\010\022&\n\005field\030\003" +
          " \001(\0132\027.lb.quote.gateway.Field\022\022\n\nsub_mar" +
          "ket\030\004 \001(\t\022\014\n\004tags\030\005 \003(\t\022\030\n\020amount_precis" +
          "ion\030\006 \001(\005\022\031\n\021support_overnight\030\007 \001(\010B\022\n\020" +
          "lb.quote.gatewayb\006proto3"
        };
        // The runtime calls this with the built FileDescriptor before
        // internalBuildGeneratedFileFrom returns. Storing it here is what lets getDescriptor()
        // work for the lookups that follow. Returning null tells the runtime there is no extension
        // registry to apply.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner()
        {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root)
            {
                descriptor = root;
                return null;
            }
        };
        // The two dependency descriptors must be passed because the schema refers to types defined
        // in them, such as the Field message used for Security field 3.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{QuoteFieldOuterClass.getDescriptor(), FieldOuterClass.getDescriptor()}, assigner);
        internal_static_lb_quote_gateway_GetStocksFieldsResponse_descriptor = (Descriptors.Descriptor)getDescriptor().getMessageTypes().get(0);
        // The single name Securities is the camel-case field name. The runtime resolves it by
        // reflection to methods such as getSecuritiesList, getSecuritiesCount and addSecurities,
        // so renaming those methods breaks reflective access.
        internal_static_lb_quote_gateway_GetStocksFieldsResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_GetStocksFieldsResponse_descriptor, new String[]{"Securities"});
        internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_descriptor = (Descriptors.Descriptor)internal_static_lb_quote_gateway_GetStocksFieldsResponse_descriptor.getNestedTypes().get(0);
        // Seven names, in field-number order 1 through 7, matching the *_FIELD_NUMBER constants in
        // Security. Each name must correspond to accessor pairs such as getAmountPrecision and
        // setAmountPrecision on the message and its builder.
        internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_descriptor, new String[]{"CounterId", "Latency", "Field", "SubMarket", "Tags", "AmountPrecision", "SupportOvernight"});
        QuoteFieldOuterClass.getDescriptor();
        FieldOuterClass.getDescriptor();
    }

    /**
     * Returns the descriptor that the assigner stored during static initialization.
     */
    public static Descriptors.FileDescriptor getDescriptor()
    {
        return descriptor;
    }

    /**
     * No extensions are declared in this schema, so there is nothing to add to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry)
    {
    }

    /**
     * Delegates to the lite overload, which registers nothing.
     */
    public static void registerAllExtensions(ExtensionRegistry registry)
    {
        registerAllExtensions((ExtensionRegistryLite)registry);
    }

    /**
     * Immutable message whose only field is the repeated securities list, field 1. Unknown fields
     * read from the wire are kept and written back out, so a parse and write round trip preserves
     * data this code does not recognise.
     */
    public static final class GetStocksFieldsResponse extends GeneratedMessageV3 implements GetStocksFieldsResponseOrBuilder
    {
        private static final long serialVersionUID = 0L;
        public static final int SECURITIES_FIELD_NUMBER = 1;
        /**
         * Entries in wire or insertion order. The stream constructor and Builder.buildPartial wrap
         * a private list as unmodifiable, and a message with no entries uses
         * Collections.emptyList().
         */
        private List<Security> securities_;
        /**
         * -1 means not checked yet and 1 means initialized. The message has no required fields, so
         * the first check stores 1.
         */
        private byte memoizedIsInitialized;
        /**
         * Shared empty instance. toBuilder and Builder.mergeFrom compare against it by identity to
         * skip work.
         */
        private static final GetStocksFieldsResponse DEFAULT_INSTANCE = new GetStocksFieldsResponse();
        /**
         * Parser behind every static parseFrom overload and behind Builder.mergeFrom. It delegates
         * to the stream constructor, which keeps the data read so far when parsing fails.
         */
        private static final Parser<GetStocksFieldsResponse> PARSER = new AbstractParser<GetStocksFieldsResponse>()
        {
            @Override
            public GetStocksFieldsResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException
            {
                return new GetStocksFieldsResponse(input, extensionRegistry);
            }
        };

        /**
         * Used by Builder.buildPartial, which assigns securities_ right after construction, so
         * this constructor does not set the list.
         */
        private GetStocksFieldsResponse(GeneratedMessageV3.Builder<?> builder)
        {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Sets up the default state with an empty list. The stream constructor calls this first,
         * so a message with no entries on the wire still has a non-null list.
         */
        private GetStocksFieldsResponse()
        {
            this.memoizedIsInitialized = (byte) -1;
            this.securities_ = Collections.emptyList();
        }

        public final UnknownFieldSet getUnknownFields()
        {
            return this.unknownFields;
        }

        /**
         * Reads tags until end of input (tag 0) or until an end-group tag stops unknown-field
         * parsing. Each field-1 entry is appended in wire order, and every other tag is kept as an
         * unknown field.
         */
        private GetStocksFieldsResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException
        {
            this();
            // A null registry is rejected before any reading starts, so it never reaches nested
            // Security parsing.
            if(extensionRegistry == null)
            {
                throw new NullPointerException();
            } else
            {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                // Records whether securities_ has been replaced by a private ArrayList. The empty
                // list set by this() is shared by all instances and must never be added to.
                boolean mutable_ = false;

                try
                {
                    while(!done)
                    {
                        // A tag packs the field number and wire type as (number << 3) | type. A
                        // value of 0 is returned only at end of input.
                        int tag = input.readTag();
                        switch(tag)
                        {
                            case 0:
                                done = true;
                                break;
                            default:
                                // Returns false on an end-group tag, which ends this message. Any
                                // other unknown field is stored in unknownFields and reading
                                // continues.
                                if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
                                {
                                    done = true;
                                }
                                break;
                            // Tag 10 is (1 << 3) | 2, field 1 with the length-delimited wire type.
                            // Each occurrence adds one Security, so repeated entries accumulate
                            // instead of replacing one another.
                            case 10:
                                if(!(mutable_ & true))
                                {
                                    // The list switches to a mutable one only on the first entry,
                                    // so a message with no entries keeps the shared empty list.
                                    this.securities_ = new ArrayList();
                                    mutable_ |= true;
                                }

                                ((List)this.securities_).add(input.readMessage(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.parser(), extensionRegistry));
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaching the partially built message lets callers such as Builder.mergeFrom
                    // recover the fields read before the error.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Any other I/O failure is wrapped, so callers see a single exception type
                    // that still carries the partial message.
                    throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                } finally
                {
                    // Runs on success and on failure. Even the unfinished message attached to an
                    // exception therefore ends with a read-only list and built unknown fields.
                    if(mutable_ & true)
                    {
                        this.securities_ = Collections.unmodifiableList(this.securities_);
                    }

                    this.unknownFields = unknownFields.build();
                    this.makeExtensionsImmutable();
                }

            }
        }

        public static final Descriptors.Descriptor getDescriptor()
        {
            return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_descriptor;
        }

        protected FieldAccessorTable internalGetFieldAccessorTable()
        {
            // Binds the shared accessor table to this class and its Builder on first use. Later
            // calls reuse the bound table.
            return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.class, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Builder.class);
        }

        /**
         * Returns the stored list itself, without copying.
         */
        public List<Security> getSecuritiesList()
        {
            return this.securities_;
        }

        /**
         * Returns the same list as getSecuritiesList, since each Security also serves as its own
         * SecurityOrBuilder view.
         */
        public List<? extends SecurityOrBuilder> getSecuritiesOrBuilderList()
        {
            return this.securities_;
        }

        public int getSecuritiesCount()
        {
            return this.securities_.size();
        }

        /**
         * Throws IndexOutOfBoundsException for an index outside 0 to count-1, as List.get does.
         */
        public Security getSecurities(int index)
        {
            return (Security)this.securities_.get(index);
        }

        public SecurityOrBuilder getSecuritiesOrBuilder(int index)
        {
            return (SecurityOrBuilder)this.securities_.get(index);
        }

        /**
         * Caches its answer in memoizedIsInitialized. With no required fields to check, the first
         * call stores 1 and every call returns true.
         */
        public final boolean isInitialized()
        {
            byte isInitialized = this.memoizedIsInitialized;
            if(isInitialized == 1)
            {
                return true;
            } else if(isInitialized == 0)
            {
                return false;
            } else
            {
                this.memoizedIsInitialized = 1;
                return true;
            }
        }

        /**
         * Writes each entry as field 1 in list order, then the unknown fields. This order must
         * stay consistent with getSerializedSize.
         */
        public void writeTo(CodedOutputStream output) throws IOException
        {
            for(int i = 0; i < this.securities_.size(); ++i)
            {
                output.writeMessage(1, this.securities_.get(i));
            }

            this.unknownFields.writeTo(output);
        }

        public int getSerializedSize()
        {
            // -1 in memoizedSize means not computed yet. Caching means that asking for a length
            // prefix and then writing does not walk the list twice.
            int size = this.memoizedSize;
            if(size != -1)
            {
                return size;
            } else
            {
                size = 0;

                for(int i = 0; i < this.securities_.size(); ++i)
                {
                    // Each entry costs its key byte, a varint length and its body. An entry whose
                    // body is 5 bytes adds 1 + 1 + 5 = 7.
                    size += CodedOutputStream.computeMessageSize(1, this.securities_.get(i));
                }

                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }
        }

        /**
         * Compares the entry lists element by element, then the unknown fields. An object of
         * another type falls back to the superclass comparison.
         */
        public boolean equals(final Object obj)
        {
            if(obj == this)
            {
                return true;
            } else if(!(obj instanceof GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse))
            {
                return super.equals(obj);
            } else
            {
                GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse other = (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)obj;
                return this.getSecuritiesList().equals(other.getSecuritiesList()) && this.unknownFields.equals(other.unknownFields);
            }
        }

        public int hashCode()
        {
            // 0 in memoizedHashCode means the hash has not been computed yet.
            int hash = this.memoizedHashCode;
            if(hash != 0)
            {
                return hash;
            } else
            {
                // Mixes in the descriptor, then field 1 only when the list is non-empty. An empty
                // message and the default instance therefore hash alike, which keeps hashCode
                // consistent with equals.
                hash = 41;
                hash = 19 * hash + getDescriptor().hashCode();
                if(this.getSecuritiesCount() > 0)
                {
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getSecuritiesList().hashCode();
                }

                hash = 29 * hash + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }
        }

        /**
         * The ByteBuffer, ByteString and byte[] overloads parse one complete message and throw
         * InvalidProtocolBufferException on malformed input. The overloads without a registry use
         * an empty one.
         */
        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)PARSER.parseFrom(data);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(ByteString data) throws InvalidProtocolBufferException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)PARSER.parseFrom(data);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(byte[] data) throws InvalidProtocolBufferException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)PARSER.parseFrom(data);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * The InputStream and CodedInputStream overloads go through parseWithIOException, which
         * rethrows the underlying IOException instead of the protobuf wrapper.
         */
        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(InputStream input) throws IOException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix first and parses only that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseDelimitedFrom(InputStream input) throws IOException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(CodedInputStream input) throws IOException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
        {
            return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Builders start from the default instance, and calling toBuilder on it returns a fresh
         * empty Builder.
         */
        public Builder newBuilderForType()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder()
        {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Copies the prototype's fields into a new builder. A prototype that is the default
         * instance leaves the builder empty, because mergeFrom returns early for it.
         */
        public static Builder newBuilder(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse prototype)
        {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        public Builder toBuilder()
        {
            // Skips the merge for the default instance, since it has nothing to copy.
            return this == DEFAULT_INSTANCE?new Builder():(new Builder()).mergeFrom(this);
        }

        /**
         * Creates a builder tied to a parent builder, so changes to it mark the parent as changed.
         */
        protected Builder newBuilderForType(BuilderParent parent)
        {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse getDefaultInstance()
        {
            return DEFAULT_INSTANCE;
        }

        public static Parser<GetStocksFieldsResponse> parser()
        {
            return PARSER;
        }

        public Parser<GetStocksFieldsResponse> getParserForType()
        {
            return PARSER;
        }

        public GetStocksFieldsResponse getDefaultInstanceForType()
        {
            return DEFAULT_INSTANCE;
        }

        /**
         * Immutable entry with seven fields numbered 1 to 7. Scalar fields at their default value
         * (empty string, false, 0) are not written, and only the Field message tracks presence,
         * through a null reference.
         */
        public static final class Security extends GeneratedMessageV3 implements SecurityOrBuilder
        {
            private static final long serialVersionUID = 0L;
            private int bitField0_;
            public static final int COUNTERID_FIELD_NUMBER = 1;
            /**
             * Holds either a String or a UTF-8 ByteString. The getters convert on demand and store
             * the converted form back here; because the field is volatile, a stored conversion is
             * visible to other threads.
             */
            private volatile Object counterId_;
            public static final int LATENCY_FIELD_NUMBER = 2;
            private boolean latency_;
            public static final int FIELD_FIELD_NUMBER = 3;
            /**
             * Null means field 3 is absent; getField then returns the Field default instance.
             */
            private Field field_;
            public static final int SUB_MARKET_FIELD_NUMBER = 4;
            private volatile Object subMarket_;
            public static final int TAGS_FIELD_NUMBER = 5;
            /**
             * Starts as the shared empty list. The stream constructor replaces it with a private
             * list when tags arrive and then freezes that list as an unmodifiable view.
             */
            private LazyStringList tags_;
            public static final int AMOUNT_PRECISION_FIELD_NUMBER = 6;
            /**
             * Read and written as an int32 varint. It is written only when non-zero.
             */
            private int amountPrecision_;
            public static final int SUPPORT_OVERNIGHT_FIELD_NUMBER = 7;
            private boolean supportOvernight_;
            private byte memoizedIsInitialized;
            /**
             * Shared empty instance, used by toBuilder and Builder.mergeFrom for identity
             * shortcuts.
             */
            private static final Security DEFAULT_INSTANCE = new Security();
            /**
             * Parser behind every Security parseFrom overload and behind the outer stream
             * constructor's readMessage for each field-1 entry.
             */
            private static final Parser<Security> PARSER = new AbstractParser<Security>()
            {
                @Override
                public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
                {
                    return new GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security(input, extensionRegistry);
                }
            };

            private Security(GeneratedMessageV3.Builder<?> builder)
            {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
            }

            /**
             * Sets every field to its default. The stream constructor calls this first, so fields
             * missing from the wire keep these values.
             */
            private Security()
            {
                this.memoizedIsInitialized = (byte) -1;
                this.counterId_ = "";
                this.latency_ = false;
                this.subMarket_ = "";
                this.tags_ = LazyStringArrayList.EMPTY;
                this.amountPrecision_ = 0;
                this.supportOvernight_ = false;
            }

            public final UnknownFieldSet getUnknownFields()
            {
                return this.unknownFields;
            }

            /**
             * Each known scalar tag overwrites its field, so the last occurrence on the wire wins.
             * Tags accumulate, and the Field message is merged across repeated occurrences.
             */
            private Security(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                this();
                if(extensionRegistry == null)
                {
                    throw new NullPointerException();
                } else
                {
                    UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                    boolean done = false;
                    boolean mutable_ = false;

                    try
                    {
                        while(!done)
                        {
                            int tag = input.readTag();
                            switch(tag)
                            {
                                case 0:
                                    done = true;
                                    break;
                                default:
                                    if(!this.parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag))
                                    {
                                        done = true;
                                    }
                                    break;
                                case 10:
                                    // Tag 10 is field 1, length-delimited. readStringRequireUtf8
                                    // rejects bytes that are not valid UTF-8, which fails the
                                    // whole parse.
                                    this.counterId_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 16 is (2 << 3) | 0, a varint holding the bool.
                                case 16:
                                    this.latency_ = input.readBool();
                                    break;
                                // Tag 26 is field 3, length-delimited. If field 3 appeared
                                // earlier, the new message is merged into the earlier one instead
                                // of replacing it: a first occurrence that sets one subfield and a
                                // second that sets another together yield both subfields.
                                case 26:
                                    Field.Builder subBuilder = null;
                                    if(this.field_ != null)
                                    {
                                        subBuilder = this.field_.toBuilder();
                                    }

                                    this.field_ = (Field)input.readMessage(FieldOuterClass.Field.parser(), extensionRegistry);
                                    if(subBuilder != null)
                                    {
                                        subBuilder.mergeFrom(this.field_);
                                        this.field_ = subBuilder.buildPartial();
                                    }
                                    break;
                                // Tag 34 is field 4, a UTF-8 string checked in the same way as
                                // field 1.
                                case 34:
                                    this.subMarket_ = input.readStringRequireUtf8();
                                    break;
                                // Tag 42 is field 5. Each occurrence appends one string, and the
                                // first one switches tags_ from the shared empty list to a private
                                // list.
                                case 42:
                                    String s = input.readStringRequireUtf8();
                                    if(!(mutable_ & true))
                                    {
                                        this.tags_ = new LazyStringArrayList();
                                        mutable_ |= true;
                                    }

                                    this.tags_.add(s);
                                    break;
                                // Tag 48 is (6 << 3) | 0. A negative value arrives as a 10-byte
                                // varint and still reads back as the same int.
                                case 48:
                                    this.amountPrecision_ = input.readInt32();
                                    break;
                                // Tag 56 is field 7, a varint bool. As the last case it has no
                                // break and simply ends the switch.
                                case 56:
                                    this.supportOvernight_ = input.readBool();
                            }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        throw (new InvalidProtocolBufferException(e)).setUnfinishedMessage(this);
                    } finally
                    {
                        // Freezes the tags even when parsing fails, so the unfinished message
                        // attached to the exception cannot be changed through its tag list.
                        if(mutable_ & true)
                        {
                            this.tags_ = this.tags_.getUnmodifiableView();
                        }

                        this.unknownFields = unknownFields.build();
                        this.makeExtensionsImmutable();
                    }

                }
            }

            /**
             * Returns the nested descriptor set up in the static block.
             */
            public static final Descriptors.Descriptor getDescriptor()
            {
                return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
            {
                return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_fieldAccessorTable.ensureFieldAccessorsInitialized(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.class, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder.class);
            }

            /**
             * After parsing, counterId_ holds a String; it holds a ByteString only after
             * getCounterIdBytes runs or a builder stored bytes. Converting stores the String back,
             * so the next call is a plain cast.
             */
            public String getCounterId()
            {
                Object ref = this.counterId_;
                if(ref instanceof String)
                {
                    return (String)ref;
                } else
                {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.counterId_ = s;
                    return s;
                }
            }

            /**
             * Encodes the String as UTF-8 once and caches the ByteString. writeTo and
             * getSerializedSize call this to test for emptiness, which leaves counterId_ as bytes
             * for the actual write.
             */
            public ByteString getCounterIdBytes()
            {
                Object ref = this.counterId_;
                if(ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.counterId_ = b;
                    return b;
                } else
                {
                    return (ByteString)ref;
                }
            }

            public boolean getLatency()
            {
                return this.latency_;
            }

            /**
             * Presence is the null check on field_; the scalar fields have no has-method and are
             * indistinguishable from their defaults.
             */
            public boolean hasField()
            {
                return this.field_ != null;
            }

            /**
             * Never returns null: an absent field yields the Field default instance, so hasField
             * is the way to tell absence from an empty Field.
             */
            public Field getField()
            {
                return this.field_ == null?FieldOuterClass.Field.getDefaultInstance():this.field_;
            }

            public FieldOuterClass.FieldOrBuilder getFieldOrBuilder()
            {
                return this.getField();
            }

            /**
             * Converts and caches in the same way as getCounterId, using subMarket_.
             */
            public String getSubMarket()
            {
                Object ref = this.subMarket_;
                if(ref instanceof String)
                {
                    return (String)ref;
                } else
                {
                    ByteString bs = (ByteString)ref;
                    String s = bs.toStringUtf8();
                    this.subMarket_ = s;
                    return s;
                }
            }

            /**
             * Same caching as getCounterIdBytes. writeTo's emptiness check leaves subMarket_ in
             * byte form.
             */
            public ByteString getSubMarketBytes()
            {
                Object ref = this.subMarket_;
                if(ref instanceof String)
                {
                    ByteString b = ByteString.copyFromUtf8((String)ref);
                    this.subMarket_ = b;
                    return b;
                } else
                {
                    return (ByteString)ref;
                }
            }

            /**
             * Returns the frozen list itself, without copying.
             */
            public ProtocolStringList getTagsList()
            {
                return this.tags_;
            }

            public int getTagsCount()
            {
                return this.tags_.size();
            }

            public String getTags(int index)
            {
                return (String)this.tags_.get(index);
            }

            /**
             * Returns one tag as UTF-8 bytes through the lazy list, which can hold each element as
             * either a String or bytes.
             */
            public ByteString getTagsBytes(int index)
            {
                return this.tags_.getByteString(index);
            }

            public int getAmountPrecision()
            {
                return this.amountPrecision_;
            }

            public boolean getSupportOvernight()
            {
                return this.supportOvernight_;
            }

            /**
             * Cached like the outer message's check. With no required fields, it settles on 1 and
             * returns true.
             */
            public final boolean isInitialized()
            {
                byte isInitialized = this.memoizedIsInitialized;
                if(isInitialized == 1)
                {
                    return true;
                } else if(isInitialized == 0)
                {
                    return false;
                } else
                {
                    this.memoizedIsInitialized = 1;
                    return true;
                }
            }

            /**
             * Writes fields in number order 1 to 7, skipping each scalar at its default and field
             * 3 when absent, then writes the unknown fields. A Security with only latency set to
             * true writes 2 bytes: key 16 and value 1.
             */
            public void writeTo(CodedOutputStream output) throws IOException
            {
                if(!this.getCounterIdBytes().isEmpty())
                {
                    GeneratedMessageV3.writeString(output, 1, this.counterId_);
                }

                if(this.latency_)
                {
                    output.writeBool(2, this.latency_);
                }

                if(this.field_ != null)
                {
                    output.writeMessage(3, this.getField());
                }

                if(!this.getSubMarketBytes().isEmpty())
                {
                    GeneratedMessageV3.writeString(output, 4, this.subMarket_);
                }

                for(int i = 0; i < this.tags_.size(); ++i)
                {
                    // getRaw passes whichever form the list holds, String or ByteString, so a tag
                    // already stored as bytes is written without converting it.
                    GeneratedMessageV3.writeString(output, 5, this.tags_.getRaw(i));
                }

                if(this.amountPrecision_ != 0)
                {
                    output.writeInt32(6, this.amountPrecision_);
                }

                if(this.supportOvernight_)
                {
                    output.writeBool(7, this.supportOvernight_);
                }

                this.unknownFields.writeTo(output);
            }

            /**
             * Must count exactly what writeTo writes, condition for condition. The cached size
             * becomes the length prefix when this Security is written inside the outer message.
             */
            public int getSerializedSize()
            {
                int size = this.memoizedSize;
                if(size != -1)
                {
                    return size;
                } else
                {
                    size = 0;
                    if(!this.getCounterIdBytes().isEmpty())
                    {
                        size += GeneratedMessageV3.computeStringSize(1, this.counterId_);
                    }

                    if(this.latency_)
                    {
                        size += CodedOutputStream.computeBoolSize(2, this.latency_);
                    }

                    if(this.field_ != null)
                    {
                        size += CodedOutputStream.computeMessageSize(3, this.getField());
                    }

                    if(!this.getSubMarketBytes().isEmpty())
                    {
                        size += GeneratedMessageV3.computeStringSize(4, this.subMarket_);
                    }

                    // Tag strings are sized without their keys, and one byte per element is added
                    // afterwards because key 42 fits in a single varint byte. Tags "A" and "BC"
                    // cost (1+1) + (1+2) = 5 data bytes plus 2 key bytes, 7 in total.
                    int dataSize = 0;

                    for(int i = 0; i < this.tags_.size(); ++i)
                    {
                        dataSize += computeStringSizeNoTag(this.tags_.getRaw(i));
                    }

                    size += dataSize;
                    size += 1 * this.getTagsList().size();
                    // The int32 size includes the key byte. A precision of 2 costs 2 bytes, while
                    // -1 costs 11, because negative values are sign-extended to a 10-byte varint.
                    if(this.amountPrecision_ != 0)
                    {
                        size += CodedOutputStream.computeInt32Size(6, this.amountPrecision_);
                    }

                    if(this.supportOvernight_)
                    {
                        // A true flag always costs 2 bytes: key 56 and one value byte.
                        size += CodedOutputStream.computeBoolSize(7, this.supportOvernight_);
                    }

                    size += this.unknownFields.getSerializedSize();
                    this.memoizedSize = size;
                    return size;
                }
            }

            /**
             * Compares through the string getters, so a String and an equal ByteString form
             * compare equal. Field is compared only when both sides have it, and hasField must
             * match, so an absent field differs from a present default Field.
             */
            public boolean equals(final Object obj)
            {
                if(obj == this)
                {
                    return true;
                } else if(!(obj instanceof GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security))
                {
                    return super.equals(obj);
                } else
                {
                    GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security other = (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)obj;
                    return this.getCounterId().equals(other.getCounterId()) && this.getLatency() == other.getLatency() && this.hasField() == other.hasField() && (!this.hasField() || this.getField().equals(other.getField())) && this.getSubMarket().equals(other.getSubMarket()) && this.getTagsList().equals(other.getTagsList()) && this.getAmountPrecision() == other.getAmountPrecision() && this.getSupportOvernight() == other.getSupportOvernight() && this.unknownFields.equals(other.unknownFields);
                }
            }

            /**
             * Each field contributes 37*hash + its number and then 53*hash + its value. Scalars
             * are always mixed in, even at their defaults, while Field and tags are mixed in only
             * when present or non-empty.
             */
            public int hashCode()
            {
                int hash = this.memoizedHashCode;
                if(hash != 0)
                {
                    return hash;
                } else
                {
                    hash = 41;
                    hash = 19 * hash + getDescriptor().hashCode();
                    hash = 37 * hash + 1;
                    hash = 53 * hash + this.getCounterId().hashCode();
                    hash = 37 * hash + 2;
                    hash = 53 * hash + Internal.hashBoolean(this.getLatency());
                    if(this.hasField())
                    {
                        hash = 37 * hash + 3;
                        hash = 53 * hash + this.getField().hashCode();
                    }

                    hash = 37 * hash + 4;
                    hash = 53 * hash + this.getSubMarket().hashCode();
                    if(this.getTagsCount() > 0)
                    {
                        hash = 37 * hash + 5;
                        hash = 53 * hash + this.getTagsList().hashCode();
                    }

                    hash = 37 * hash + 6;
                    hash = 53 * hash + this.getAmountPrecision();
                    hash = 37 * hash + 7;
                    hash = 53 * hash + Internal.hashBoolean(this.getSupportOvernight());
                    hash = 29 * hash + this.unknownFields.hashCode();
                    this.memoizedHashCode = hash;
                    return hash;
                }
            }

            /**
             * These overloads behave like the outer message's parseFrom family, but for a single
             * Security: the buffer and array forms throw InvalidProtocolBufferException, and the
             * stream forms rethrow plain IOException.
             */
            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(ByteBuffer data) throws InvalidProtocolBufferException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)PARSER.parseFrom(data);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)PARSER.parseFrom(data, extensionRegistry);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(ByteString data) throws InvalidProtocolBufferException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)PARSER.parseFrom(data);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)PARSER.parseFrom(data, extensionRegistry);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(byte[] data) throws InvalidProtocolBufferException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)PARSER.parseFrom(data);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)PARSER.parseFrom(data, extensionRegistry);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(InputStream input) throws IOException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * Reads one length-prefixed Security, so consecutive entries can be read from a single
             * stream.
             */
            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseDelimitedFrom(InputStream input) throws IOException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(CodedInputStream input) throws IOException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public Builder newBuilderForType()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            public static Builder newBuilder()
            {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Copies the prototype into a fresh builder; a default-instance prototype leaves it
             * empty.
             */
            public static Builder newBuilder(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security prototype)
            {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            public Builder toBuilder()
            {
                // The default instance gets a fresh builder with no merge, since it has nothing to
                // copy.
                return this == DEFAULT_INSTANCE?new Builder():(new Builder()).mergeFrom(this);
            }

            /**
             * Creates a builder tied to a parent, which the outer builder uses for per-entry
             * builders so that their edits mark it as changed.
             */
            protected Builder newBuilderForType(BuilderParent parent)
            {
                Builder builder = new Builder(parent);
                return builder;
            }

            public static GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security getDefaultInstance()
            {
                return DEFAULT_INSTANCE;
            }

            /**
             * Used by the outer message's stream constructor to read each field-1 entry.
             */
            public static Parser<Security> parser()
            {
                return PARSER;
            }

            public Parser<Security> getParserForType()
            {
                return PARSER;
            }

            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security getDefaultInstanceForType()
            {
                return DEFAULT_INSTANCE;
            }

            /**
             * Mutable counterpart of Security. Strings may be held as String or ByteString, tags
             * use copy-on-write tracked by bit 16 of bitField0_, and the Field value lives either
             * in field_ or, once a nested builder is requested, in fieldBuilder_.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.SecurityOrBuilder
            {
                /**
                 * Only the value 16 is used. It is set when tags_ is a private mutable list this
                 * builder may change in place, and clear when tags_ may be shared with a built
                 * message or another message.
                 */
                private int bitField0_;
                private Object counterId_;
                private boolean latency_;
                private Field field_;
                /**
                 * Created on demand by getFieldFieldBuilder. While it is non-null it owns the
                 * Field value and field_ stays null.
                 */
                private SingleFieldBuilderV3<Field, Field.Builder, FieldOrBuilder> fieldBuilder_;
                private Object subMarket_;
                private LazyStringList tags_;
                private int amountPrecision_;
                private boolean supportOvernight_;

                public static final Descriptors.Descriptor getDescriptor()
                {
                    return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_descriptor;
                }

                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable()
                {
                    return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_fieldAccessorTable.ensureFieldAccessorsInitialized(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.class, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder.class);
                }

                /**
                 * Starts at the same defaults as the Security default instance, with tags_ on the
                 * shared empty list and bit 16 clear.
                 */
                private Builder()
                {
                    this.counterId_ = "";
                    this.field_ = null;
                    this.subMarket_ = "";
                    this.tags_ = LazyStringArrayList.EMPTY;
                    this.maybeForceBuilderInitialization();
                }

                private Builder(BuilderParent parent)
                {
                    super(parent);
                    this.counterId_ = "";
                    this.field_ = null;
                    this.subMarket_ = "";
                    this.tags_ = LazyStringArrayList.EMPTY;
                    this.maybeForceBuilderInitialization();
                }

                private void maybeForceBuilderInitialization()
                {
                    if(GeneratedMessageV3.alwaysUseFieldBuilders)
                    {
                        // the field builder is only created on demand
                    }

                }

                /**
                 * Resets every field to its default. Dropping fieldBuilder_ detaches any nested
                 * Field.Builder handed out earlier, so later edits to it no longer reach this
                 * builder.
                 */
                public Builder clear()
                {
                    super.clear();
                    this.counterId_ = "";
                    this.latency_ = false;
                    if(this.fieldBuilder_ == null)
                    {
                        this.field_ = null;
                    } else
                    {
                        this.field_ = null;
                        this.fieldBuilder_ = null;
                    }

                    this.subMarket_ = "";
                    this.tags_ = LazyStringArrayList.EMPTY;
                    // -17 is ~16, so the AND clears only the tags bit, matching the switch to the
                    // shared empty list; the next add copies it first.
                    this.bitField0_ &= -17;
                    this.amountPrecision_ = 0;
                    this.supportOvernight_ = false;
                    return this;
                }

                public Descriptors.Descriptor getDescriptorForType()
                {
                    return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_Security_descriptor;
                }

                public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security getDefaultInstanceForType()
                {
                    return GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.getDefaultInstance();
                }

                /**
                 * The initialization check never fails, because Security has no required fields,
                 * so build returns the same thing as buildPartial.
                 */
                public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security build()
                {
                    GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security result = this.buildPartial();
                    if(!result.isInitialized())
                    {
                        throw newUninitializedMessageException(result);
                    } else
                    {
                        return result;
                    }
                }

                /**
                 * Copies builder state into a new Security. Strings are passed in whichever form
                 * they are held, and a nested Field builder, if any, is built here.
                 */
                public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security buildPartial()
                {
                    GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security result = new GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security(this);
                    result.counterId_ = this.counterId_;
                    result.latency_ = this.latency_;
                    if(this.fieldBuilder_ == null)
                    {
                        result.field_ = this.field_;
                    } else
                    {
                        result.field_ = (Field)this.fieldBuilder_.build();
                    }

                    result.subMarket_ = this.subMarket_;
                    // A private tags list is frozen and handed to the message, and the bit is
                    // cleared so the builder copies the list before its next change. The message
                    // and builder share one list, and no copy is made at build time.
                    if((this.bitField0_ & 16) == 16)
                    {
                        this.tags_ = this.tags_.getUnmodifiableView();
                        this.bitField0_ &= -17;
                    }

                    result.tags_ = this.tags_;
                    result.amountPrecision_ = this.amountPrecision_;
                    result.supportOvernight_ = this.supportOvernight_;
                    result.bitField0_ = 0;
                    // Tells the base builder a message was built, so the next change notifies a
                    // parent builder again.
                    this.onBuilt();
                    return result;
                }

                public Builder clone()
                {
                    return (Builder)super.clone();
                }

                /**
                 * Reflective setters take a FieldDescriptor and route through the accessor table
                 * to the typed methods; these overrides only narrow the return type. This setField
                 * is not the same as setField(Field), which sets field 3.
                 */
                public Builder setField(FieldDescriptor field, Object value)
                {
                    return (Builder)super.setField(field, value);
                }

                public Builder clearField(FieldDescriptor field)
                {
                    return (Builder)super.clearField(field);
                }

                public Builder clearOneof(OneofDescriptor oneof)
                {
                    return (Builder)super.clearOneof(oneof);
                }

                public Builder setRepeatedField(FieldDescriptor field, int index, Object value)
                {
                    return (Builder)super.setRepeatedField(field, index, value);
                }

                public Builder addRepeatedField(FieldDescriptor field, Object value)
                {
                    return (Builder)super.addRepeatedField(field, value);
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields)
                {
                    return super.setUnknownFieldsProto3(unknownFields);
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
                {
                    return super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Takes the typed path when other is a Security, and otherwise the base class's
                 * reflective field-by-field merge.
                 */
                public Builder mergeFrom(Message other)
                {
                    return other instanceof GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security?this.mergeFrom((GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)other):(Builder)super.mergeFrom(other);
                }

                /**
                 * Merges with proto3 rules: a scalar in other overwrites this builder's value only
                 * when it is non-default, Field is merged recursively, and tags are appended.
                 * Merging counterId "X" with latency false into a builder whose latency is true
                 * gives counterId "X" with latency still true.
                 */
                public Builder mergeFrom(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security other)
                {
                    if(other == GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.getDefaultInstance())
                    {
                        return this;
                    } else
                    {
                        if(!other.getCounterId().isEmpty())
                        {
                            // Copies the raw representation, String or ByteString, without
                            // converting it.
                            this.counterId_ = other.counterId_;
                            this.onChanged();
                        }

                        if(other.getLatency())
                        {
                            this.setLatency(other.getLatency());
                        }

                        if(other.hasField())
                        {
                            this.mergeField(other.getField());
                        }

                        if(!other.getSubMarket().isEmpty())
                        {
                            this.subMarket_ = other.subMarket_;
                            this.onChanged();
                        }

                        if(!other.tags_.isEmpty())
                        {
                            // With no tags of its own, this builder adopts other's frozen list and
                            // clears bit 16, so the list is copied only if the builder later
                            // changes it. Otherwise it copies first and appends: ["a"] merged with
                            // ["b","c"] gives ["a","b","c"].
                            if(this.tags_.isEmpty())
                            {
                                this.tags_ = other.tags_;
                                this.bitField0_ &= -17;
                            } else
                            {
                                this.ensureTagsIsMutable();
                                this.tags_.addAll(other.tags_);
                            }

                            this.onChanged();
                        }

                        if(other.getAmountPrecision() != 0)
                        {
                            this.setAmountPrecision(other.getAmountPrecision());
                        }

                        if(other.getSupportOvernight())
                        {
                            this.setSupportOvernight(other.getSupportOvernight());
                        }

                        // Unknown fields from other are merged as well, so they survive into the
                        // next build.
                        this.mergeUnknownFields(other.unknownFields);
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Always true, because Security has no required fields.
                 */
                public final boolean isInitialized()
                {
                    return true;
                }

                /**
                 * Parses a whole Security and merges it in. On a parse error, whatever was read
                 * before the error is still merged by the finally block, and then the underlying
                 * IOException is rethrown, so the builder can hold partial data after a failure.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
                {
                    GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security parsedMessage = null;

                    try
                    {
                        parsedMessage = (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally
                    {
                        if(parsedMessage != null)
                        {
                            this.mergeFrom(parsedMessage);
                        }

                    }

                    return this;
                }

                /**
                 * Converts bytes to a String on first read and stores the String back.
                 */
                public String getCounterId()
                {
                    Object ref = this.counterId_;
                    if(!(ref instanceof String))
                    {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        this.counterId_ = s;
                        return s;
                    } else
                    {
                        return (String)ref;
                    }
                }

                public ByteString getCounterIdBytes()
                {
                    Object ref = this.counterId_;
                    if(ref instanceof String)
                    {
                        ByteString b = ByteString.copyFromUtf8((String)ref);
                        this.counterId_ = b;
                        return b;
                    } else
                    {
                        return (ByteString)ref;
                    }
                }

                /**
                 * Rejects null. An empty string is accepted and leaves field 1 unwritten.
                 */
                public Builder setCounterId(String value)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    } else
                    {
                        this.counterId_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Throws IllegalArgumentException for bytes that are not valid UTF-8 before
                 * storing them.
                 */
                public Builder setCounterIdBytes(ByteString value)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    } else
                    {
                        checkByteStringIsUtf8(value);
                        this.counterId_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Takes the default instance's value, the empty string.
                 */
                public Builder clearCounterId()
                {
                    this.counterId_ = GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.getDefaultInstance().getCounterId();
                    this.onChanged();
                    return this;
                }

                public boolean getLatency()
                {
                    return this.latency_;
                }

                public Builder setLatency(boolean value)
                {
                    this.latency_ = value;
                    this.onChanged();
                    return this;
                }

                public Builder clearLatency()
                {
                    this.latency_ = false;
                    this.onChanged();
                    return this;
                }

                /**
                 * True once a nested builder exists, even if nothing was set on it, so calling
                 * getFieldBuilder alone makes field 3 present in the built message.
                 */
                public boolean hasField()
                {
                    return this.fieldBuilder_ != null || this.field_ != null;
                }

                /**
                 * Returns the Field default instance when field 3 is unset, never null.
                 */
                public Field getField()
                {
                    if(this.fieldBuilder_ == null)
                    {
                        return this.field_ == null?FieldOuterClass.Field.getDefaultInstance():this.field_;
                    } else
                    {
                        return (Field)this.fieldBuilder_.getMessage();
                    }
                }

                /**
                 * Without a nested builder, null is rejected here. Otherwise the value is handed
                 * to the nested builder's setMessage.
                 */
                public Builder setField(Field value)
                {
                    if(this.fieldBuilder_ == null)
                    {
                        if(value == null)
                        {
                            throw new NullPointerException();
                        }

                        this.field_ = value;
                        this.onChanged();
                    } else
                    {
                        this.fieldBuilder_.setMessage(value);
                    }

                    return this;
                }

                /**
                 * Builds the given builder immediately, so later changes to that builder do not
                 * reach this one.
                 */
                public Builder setField(Field.Builder builderForValue)
                {
                    if(this.fieldBuilder_ == null)
                    {
                        this.field_ = (Field)builderForValue.build();
                        this.onChanged();
                    } else
                    {
                        this.fieldBuilder_.setMessage(builderForValue.build());
                    }

                    return this;
                }

                /**
                 * With no existing value, the given Field is stored as it is. Otherwise the
                 * existing value is copied and merged with it, so fields set in value overwrite
                 * and the rest are kept.
                 */
                public Builder mergeField(Field value)
                {
                    if(this.fieldBuilder_ == null)
                    {
                        if(this.field_ != null)
                        {
                            this.field_ = Field.newBuilder(this.field_).mergeFrom(value).buildPartial();
                        } else
                        {
                            this.field_ = value;
                        }

                        this.onChanged();
                    } else
                    {
                        this.fieldBuilder_.mergeFrom(value);
                    }

                    return this;
                }

                /**
                 * Leaves field 3 absent. With a nested builder, the builder is dropped, which
                 * detaches any Field.Builder obtained earlier.
                 */
                public Builder clearField()
                {
                    if(this.fieldBuilder_ == null)
                    {
                        this.field_ = null;
                        this.onChanged();
                    } else
                    {
                        this.field_ = null;
                        this.fieldBuilder_ = null;
                    }

                    return this;
                }

                /**
                 * Switches to nested-builder mode. Edits to the returned Field.Builder show up in
                 * this builder, and field 3 counts as present from now on.
                 */
                public Field.Builder getFieldBuilder()
                {
                    this.onChanged();
                    return (Field.Builder)this.getFieldFieldBuilder().getBuilder();
                }

                public FieldOrBuilder getFieldOrBuilder()
                {
                    // Reads from whichever holder is active, falling back to the Field default
                    // instance.
                    return this.fieldBuilder_ != null?(FieldOrBuilder)this.fieldBuilder_.getMessageOrBuilder():(this.field_ == null?FieldOuterClass.Field.getDefaultInstance():this.field_);
                }

                /**
                 * Moves the current value, or the default Field when absent, into a
                 * SingleFieldBuilderV3 and nulls field_. From then on only fieldBuilder_ holds the
                 * value, until clear or clearField drops it.
                 */
                private SingleFieldBuilderV3<Field, Field.Builder, FieldOrBuilder> getFieldFieldBuilder()
                {
                    if(this.fieldBuilder_ == null)
                    {
                        this.fieldBuilder_ = new SingleFieldBuilderV3(this.getField(), this.getParentForChildren(), this.isClean());
                        this.field_ = null;
                    }

                    return this.fieldBuilder_;
                }

                /**
                 * Converts bytes to a String on first read, as getCounterId does.
                 */
                public String getSubMarket()
                {
                    Object ref = this.subMarket_;
                    if(!(ref instanceof String))
                    {
                        ByteString bs = (ByteString)ref;
                        String s = bs.toStringUtf8();
                        this.subMarket_ = s;
                        return s;
                    } else
                    {
                        return (String)ref;
                    }
                }

                public ByteString getSubMarketBytes()
                {
                    Object ref = this.subMarket_;
                    if(ref instanceof String)
                    {
                        ByteString b = ByteString.copyFromUtf8((String)ref);
                        this.subMarket_ = b;
                        return b;
                    } else
                    {
                        return (ByteString)ref;
                    }
                }

                /**
                 * Rejects null. An empty string leaves field 4 unwritten.
                 */
                public Builder setSubMarket(String value)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    } else
                    {
                        this.subMarket_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Validates UTF-8 before storing the bytes, as setCounterIdBytes does.
                 */
                public Builder setSubMarketBytes(ByteString value)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    } else
                    {
                        checkByteStringIsUtf8(value);
                        this.subMarket_ = value;
                        this.onChanged();
                        return this;
                    }
                }

                public Builder clearSubMarket()
                {
                    this.subMarket_ = GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.getDefaultInstance().getSubMarket();
                    this.onChanged();
                    return this;
                }

                /**
                 * Copy-on-write step. When bit 16 is clear, tags_ may be the shared empty list or
                 * a frozen list from a message, so it is copied into a new LazyStringArrayList
                 * before any change.
                 */
                private void ensureTagsIsMutable()
                {
                    if((this.bitField0_ & 16) != 16)
                    {
                        this.tags_ = new LazyStringArrayList(this.tags_);
                        this.bitField0_ |= 16;
                    }

                }

                /**
                 * Returns a read-only view, so callers cannot change the builder's list without
                 * going through its methods.
                 */
                public ProtocolStringList getTagsList()
                {
                    return this.tags_.getUnmodifiableView();
                }

                public int getTagsCount()
                {
                    return this.tags_.size();
                }

                public String getTags(int index)
                {
                    return (String)this.tags_.get(index);
                }

                public ByteString getTagsBytes(int index)
                {
                    return this.tags_.getByteString(index);
                }

                /**
                 * Replaces the tag at index; an index outside the current list throws from the
                 * underlying list.
                 */
                public Builder setTags(int index, String value)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    } else
                    {
                        this.ensureTagsIsMutable();
                        this.tags_.set(index, value);
                        this.onChanged();
                        return this;
                    }
                }

                public Builder addTags(String value)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    } else
                    {
                        this.ensureTagsIsMutable();
                        this.tags_.add(value);
                        this.onChanged();
                        return this;
                    }
                }

                /**
                 * Makes the list private first, then appends the given values in iteration order.
                 */
                public Builder addAllTags(Iterable<String> values)
                {
                    this.ensureTagsIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.tags_);
                    this.onChanged();
                    return this;
                }

                /**
                 * Points back at the shared empty list and clears bit 16, so the next add copies
                 * it first.
                 */
                public Builder clearTags()
                {
                    this.tags_ = LazyStringArrayList.EMPTY;
                    this.bitField0_ &= -17;
                    this.onChanged();
                    return this;
                }

                /**
                 * Validates UTF-8 before adding. The list keeps the bytes, and getTags converts
                 * them to a String when read.
                 */
                public Builder addTagsBytes(ByteString value)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    } else
                    {
                        checkByteStringIsUtf8(value);
                        this.ensureTagsIsMutable();
                        this.tags_.add(value);
                        this.onChanged();
                        return this;
                    }
                }

                public int getAmountPrecision()
                {
                    return this.amountPrecision_;
                }

                /**
                 * Any int is accepted. 0 equals the default and is not written by writeTo.
                 */
                public Builder setAmountPrecision(int value)
                {
                    this.amountPrecision_ = value;
                    this.onChanged();
                    return this;
                }

                public Builder clearAmountPrecision()
                {
                    this.amountPrecision_ = 0;
                    this.onChanged();
                    return this;
                }

                public boolean getSupportOvernight()
                {
                    return this.supportOvernight_;
                }

                /**
                 * false equals the default and is not written by writeTo.
                 */
                public Builder setSupportOvernight(boolean value)
                {
                    this.supportOvernight_ = value;
                    this.onChanged();
                    return this;
                }

                public Builder clearSupportOvernight()
                {
                    this.supportOvernight_ = false;
                    this.onChanged();
                    return this;
                }
            }
        }

        /**
         * Holds the entries either as a plain list in securities_ or, after any per-entry builder
         * is requested, in a RepeatedFieldBuilderV3 in securitiesBuilder_; each accessor checks
         * which mode is active. Bit 1 of bitField0_ marks securities_ as a private mutable
         * ArrayList.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetStocksFieldsResponseOuterClass.GetStocksFieldsResponseOrBuilder
        {
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list and becomes null when securitiesBuilder_
             * takes over.
             */
            private List<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security> securities_ = Collections.emptyList();
            private RepeatedFieldBuilderV3<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.SecurityOrBuilder> securitiesBuilder_;

            public static final Descriptors.Descriptor getDescriptor()
            {
                return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_descriptor;
            }

            protected FieldAccessorTable internalGetFieldAccessorTable()
            {
                return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_fieldAccessorTable.ensureFieldAccessorsInitialized(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.class, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Builder.class);
            }

            private Builder()
            {
                this.maybeForceBuilderInitialization();
            }

            private Builder(BuilderParent parent)
            {
                super(parent);
                this.maybeForceBuilderInitialization();
            }

            /**
             * When the runtime's alwaysUseFieldBuilders flag is set, switches to builder mode
             * right away.
             */
            private void maybeForceBuilderInitialization()
            {
                if(GeneratedMessageV3.alwaysUseFieldBuilders)
                {
                    this.getSecuritiesFieldBuilder();
                }

            }

            /**
             * In list mode, -2 is ~1, so the AND clears the mutable bit and the list goes back to
             * the shared empty one. In builder mode, the repeated builder empties itself and stays
             * in use.
             */
            public Builder clear()
            {
                super.clear();
                if(this.securitiesBuilder_ == null)
                {
                    this.securities_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else
                {
                    this.securitiesBuilder_.clear();
                }

                return this;
            }

            public Descriptors.Descriptor getDescriptorForType()
            {
                return GetStocksFieldsResponseOuterClass.internal_static_lb_quote_gateway_GetStocksFieldsResponse_descriptor;
            }

            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse getDefaultInstanceForType()
            {
                return GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.getDefaultInstance();
            }

            /**
             * The initialization check always passes, because the message has no required fields.
             */
            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse build()
            {
                GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse result = this.buildPartial();
                if(!result.isInitialized())
                {
                    throw newUninitializedMessageException(result);
                } else
                {
                    return result;
                }
            }

            /**
             * In list mode, a private list is wrapped as unmodifiable and shared with the result,
             * and bit 1 is cleared so the builder copies before changing it again. A list never
             * made private, such as the shared empty list or one adopted from a merge, is passed
             * on directly. In builder mode, each nested builder is built.
             */
            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse buildPartial()
            {
                GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse result = new GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse(this);
                int from_bitField0_ = this.bitField0_;
                if(this.securitiesBuilder_ == null)
                {
                    if((from_bitField0_ & 1) == 1)
                    {
                        this.securities_ = Collections.unmodifiableList(this.securities_);
                        this.bitField0_ &= -2;
                    }

                    result.securities_ = this.securities_;
                } else
                {
                    result.securities_ = this.securitiesBuilder_.build();
                }

                this.onBuilt();
                return result;
            }

            public Builder clone()
            {
                return (Builder)super.clone();
            }

            public Builder setField(FieldDescriptor field, Object value)
            {
                return (Builder)super.setField(field, value);
            }

            public Builder clearField(FieldDescriptor field)
            {
                return (Builder)super.clearField(field);
            }

            public Builder clearOneof(OneofDescriptor oneof)
            {
                return (Builder)super.clearOneof(oneof);
            }

            public Builder setRepeatedField(FieldDescriptor field, int index, Object value)
            {
                return (Builder)super.setRepeatedField(field, index, value);
            }

            public Builder addRepeatedField(FieldDescriptor field, Object value)
            {
                return (Builder)super.addRepeatedField(field, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields)
            {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields)
            {
                return super.mergeUnknownFields(unknownFields);
            }

            /**
             * Takes the typed path for this message type, and otherwise the reflective merge.
             */
            public Builder mergeFrom(Message other)
            {
                return other instanceof GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse?this.mergeFrom((GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)other):(Builder)super.mergeFrom(other);
            }

            /**
             * Appends other's entries after this builder's own. If this builder has none, it
             * adopts other's list without copying. In builder mode, an empty repeated builder is
             * disposed, the list is adopted, and a new repeated builder is created only when
             * alwaysUseFieldBuilders is set. Merging [A] with [B, C] gives [A, B, C].
             */
            public Builder mergeFrom(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse other)
            {
                if(other == GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.getDefaultInstance())
                {
                    return this;
                } else
                {
                    if(this.securitiesBuilder_ == null)
                    {
                        if(!other.securities_.isEmpty())
                        {
                            if(this.securities_.isEmpty())
                            {
                                this.securities_ = other.securities_;
                                this.bitField0_ &= -2;
                            } else
                            {
                                this.ensureSecuritiesIsMutable();
                                this.securities_.addAll(other.securities_);
                            }

                            this.onChanged();
                        }
                    } else if(!other.securities_.isEmpty())
                    {
                        if(this.securitiesBuilder_.isEmpty())
                        {
                            this.securitiesBuilder_.dispose();
                            this.securitiesBuilder_ = null;
                            this.securities_ = other.securities_;
                            this.bitField0_ &= -2;
                            this.securitiesBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders?this.getSecuritiesFieldBuilder():null;
                        } else
                        {
                            // A non-empty repeated builder appends copies of other's entries after
                            // its own.
                            this.securitiesBuilder_.addAllMessages(other.securities_);
                        }
                    }

                    this.mergeUnknownFields(other.unknownFields);
                    this.onChanged();
                    return this;
                }
            }

            public final boolean isInitialized()
            {
                return true;
            }

            /**
             * Parses a whole message and merges it in. Entries read before a parse error are still
             * merged by the finally block, and then the IOException is rethrown.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException
            {
                GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse parsedMessage = null;

                try
                {
                    parsedMessage = (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse)e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally
                {
                    if(parsedMessage != null)
                    {
                        this.mergeFrom(parsedMessage);
                    }

                }

                return this;
            }

            /**
             * Copy-on-write step. Without bit 1, securities_ may be shared or frozen, so it is
             * copied into a new ArrayList before any change.
             */
            private void ensureSecuritiesIsMutable()
            {
                if((this.bitField0_ & 1) != 1)
                {
                    this.securities_ = new ArrayList(this.securities_);
                    this.bitField0_ |= 1;
                }

            }

            /**
             * Read-only in both modes: list mode wraps securities_, and builder mode returns the
             * repeated builder's message list.
             */
            public List<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security> getSecuritiesList()
            {
                return this.securitiesBuilder_ == null?Collections.unmodifiableList(this.securities_):this.securitiesBuilder_.getMessageList();
            }

            public int getSecuritiesCount()
            {
                return this.securitiesBuilder_ == null?this.securities_.size():this.securitiesBuilder_.getCount();
            }

            /**
             * Index must be within 0 to count-1 in either mode.
             */
            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security getSecurities(int index)
            {
                return this.securitiesBuilder_ == null?(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)this.securities_.get(index):(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security)this.securitiesBuilder_.getMessage(index);
            }

            /**
             * In list mode null is rejected here; in builder mode the value goes to the repeated
             * builder.
             */
            public Builder setSecurities(int index, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security value)
            {
                if(this.securitiesBuilder_ == null)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    }

                    this.ensureSecuritiesIsMutable();
                    this.securities_.set(index, value);
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.setMessage(index, value);
                }

                return this;
            }

            /**
             * Builds the given Security.Builder at call time, so later edits to it are not seen.
             */
            public Builder setSecurities(int index, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder builderForValue)
            {
                if(this.securitiesBuilder_ == null)
                {
                    this.ensureSecuritiesIsMutable();
                    this.securities_.set(index, builderForValue.build());
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.setMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends one entry at the end, making the list private first.
             */
            public Builder addSecurities(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security value)
            {
                if(this.securitiesBuilder_ == null)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    }

                    this.ensureSecuritiesIsMutable();
                    this.securities_.add(value);
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.addMessage(value);
                }

                return this;
            }

            /**
             * Inserts at index and shifts later entries; an index equal to the count appends.
             */
            public Builder addSecurities(int index, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security value)
            {
                if(this.securitiesBuilder_ == null)
                {
                    if(value == null)
                    {
                        throw new NullPointerException();
                    }

                    this.ensureSecuritiesIsMutable();
                    this.securities_.add(index, value);
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.addMessage(index, value);
                }

                return this;
            }

            public Builder addSecurities(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder builderForValue)
            {
                if(this.securitiesBuilder_ == null)
                {
                    this.ensureSecuritiesIsMutable();
                    this.securities_.add(builderForValue.build());
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.addMessage(builderForValue.build());
                }

                return this;
            }

            public Builder addSecurities(int index, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder builderForValue)
            {
                if(this.securitiesBuilder_ == null)
                {
                    this.ensureSecuritiesIsMutable();
                    this.securities_.add(index, builderForValue.build());
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.addMessage(index, builderForValue.build());
                }

                return this;
            }

            /**
             * Appends every value in iteration order, either to the private list or to the
             * repeated builder.
             */
            public Builder addAllSecurities(Iterable<? extends GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security> values)
            {
                if(this.securitiesBuilder_ == null)
                {
                    this.ensureSecuritiesIsMutable();
                    com.google.protobuf.AbstractMessageLite.Builder.addAll(values, this.securities_);
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.addAllMessages(values);
                }

                return this;
            }

            /**
             * Drops all entries. List mode returns to the shared empty list, while builder mode
             * stays in builder mode.
             */
            public Builder clearSecurities()
            {
                if(this.securitiesBuilder_ == null)
                {
                    this.securities_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.clear();
                }

                return this;
            }

            /**
             * Removes one entry and shifts later ones down; an index out of range throws.
             */
            public Builder removeSecurities(int index)
            {
                if(this.securitiesBuilder_ == null)
                {
                    this.ensureSecuritiesIsMutable();
                    this.securities_.remove(index);
                    this.onChanged();
                } else
                {
                    this.securitiesBuilder_.remove(index);
                }

                return this;
            }

            /**
             * Switches to builder mode if needed and returns a live builder for that entry, so
             * edits appear in the next build.
             */
            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder getSecuritiesBuilder(int index)
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder)this.getSecuritiesFieldBuilder().getBuilder(index);
            }

            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.SecurityOrBuilder getSecuritiesOrBuilder(int index)
            {
                return this.securitiesBuilder_ == null?(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.SecurityOrBuilder)this.securities_.get(index):(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.SecurityOrBuilder)this.securitiesBuilder_.getMessageOrBuilder(index);
            }

            public List<? extends GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.SecurityOrBuilder> getSecuritiesOrBuilderList()
            {
                return this.securitiesBuilder_ != null?this.securitiesBuilder_.getMessageOrBuilderList():Collections.unmodifiableList(this.securities_);
            }

            /**
             * Appends a new entry that starts from the default Security and returns its live
             * builder.
             */
            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder addSecuritiesBuilder()
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder)this.getSecuritiesFieldBuilder().addBuilder(GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.getDefaultInstance());
            }

            public GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder addSecuritiesBuilder(int index)
            {
                return (GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder)this.getSecuritiesFieldBuilder().addBuilder(index, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.getDefaultInstance());
            }

            public List<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder> getSecuritiesBuilderList()
            {
                return this.getSecuritiesFieldBuilder().getBuilderList();
            }

            /**
             * Hands the current list to a RepeatedFieldBuilderV3, using bit 1 to tell it whether
             * the list is private and may be changed in place, then nulls securities_. Only
             * mergeFrom's empty-builder case switches back to list mode.
             */
            private RepeatedFieldBuilderV3<GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.Security.Builder, GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse.SecurityOrBuilder> getSecuritiesFieldBuilder()
            {
                if(this.securitiesBuilder_ == null)
                {
                    this.securitiesBuilder_ = new RepeatedFieldBuilderV3(this.securities_, (this.bitField0_ & 1) == 1, this.getParentForChildren(), this.isClean());
                    this.securities_ = null;
                }

                return this.securitiesBuilder_;
            }
        }

        /**
         * Read interface shared by Security and Security.Builder, so code that only reads entries
         * can accept either one.
         */
        public interface SecurityOrBuilder extends MessageOrBuilder
        {
            String getCounterId();

            ByteString getCounterIdBytes();

            boolean getLatency();

            boolean hasField();

            /**
             * Both implementations return the Field default instance when field 3 is absent, never
             * null.
             */
            Field getField();

            FieldOrBuilder getFieldOrBuilder();

            String getSubMarket();

            ByteString getSubMarketBytes();

            List<String> getTagsList();

            int getTagsCount();

            String getTags(int index);

            ByteString getTagsBytes(int index);

            int getAmountPrecision();

            boolean getSupportOvernight();
        }
    }

    /**
     * Read interface shared by the outer message and its Builder. Builder implementations return
     * read-only lists.
     */
    public interface GetStocksFieldsResponseOrBuilder extends MessageOrBuilder
    {
        List<GetStocksFieldsResponse.Security> getSecuritiesList();

        GetStocksFieldsResponse.Security getSecurities(int index);

        int getSecuritiesCount();

        List<? extends GetStocksFieldsResponse.SecurityOrBuilder> getSecuritiesOrBuilderList();

        GetStocksFieldsResponse.SecurityOrBuilder getSecuritiesOrBuilder(int index);
    }
}
