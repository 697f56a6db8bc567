/*
 * Defines protobuf message types for a response that carries an ordered list of security entries,
 * where each entry holds a string identifier, a boolean flag and an optional nested
 * SampleTimeshares message. The static initializer parses an embedded serialized file descriptor
 * that depends on SampleTimesharesOuterClass. It then derives the two message descriptors and
 * their reflection accessor tables, which messages and builders read through package-private
 * getters. Immutable messages come either from parsing, where PARSER calls a private stream
 * constructor, or from a Builder whose buildPartial copies its fields into a new message. Messages
 * go back to builders through toBuilder and mergeFrom, and serialize through writeTo, whose size
 * is memoized by getSerializedSize.
 */
package lb.quote.gateway;

import com.google.protobuf.AbstractMessage;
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
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pure holder: every member is static or nested, all shared state is set once in the static block,
 * and the private constructor keeps it from being instantiated.
 */
public final class GetStockSampleTimeShareResponseOuterClass {
    /**
     * Not final because it is assigned from inside the descriptor-assigner callback that runs
     * during internalBuildGeneratedFileFrom, not by a direct assignment in the initializer.
     */
    private static Descriptors.FileDescriptor descriptor;
    /**
     * These four are final and are assigned in the static block only after descriptor is set. The
     * Security entries are read from the response descriptor's nested types, so they must come
     * after the response entries.
     */
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_Security_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_Security_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_fieldAccessorTable;

    /**
     * Read-only view shared by the immutable message and its Builder, so code that only reads
     * securities can accept either one.
     */
    public interface GetStockSampleTimeShareResponseOrBuilder extends MessageOrBuilder {
        GetStockSampleTimeShareResponse.Security getSecurities(int i);

        int getSecuritiesCount();

        List<GetStockSampleTimeShareResponse.Security> getSecuritiesList();

        GetStockSampleTimeShareResponse.SecurityOrBuilder getSecuritiesOrBuilder(int i);

        List<? extends GetStockSampleTimeShareResponse.SecurityOrBuilder> getSecuritiesOrBuilderList();
    }

    /**
     * Private so the holder cannot be instantiated.
     */
    private GetStockSampleTimeShareResponseOuterClass() {
    }

    static {
        // The concatenated literal is a protobuf-encoded file descriptor that is parsed byte for
        // byte. Editing any escape sequence changes the schema or makes the initializer fail, so
        // change it only together with the code that reads fields by number below.
        String[] strArr = new String[1];
        strArr[0] = 
            "\n%GetStockSampleTimeShareResponse.proto\022" +
            "\020lb.quote.gateway\032\026SampleTimeshares.prot" +
            "o\"\332\001\n\037GetStockSampleTimeShareResponse\022N\n" +
            "\nsecurities\030\001 \003(\0132:.lb.quote.gateway.Get" +
            "StockSampleTimeShareResponse.Security\032g\n" +
            "\010Security\022\022\n\ncounter_id\030\001 \001(\t\022\017\n\007latency" +
            "\030\002 \001(\010\0226\n\ntimeshares\030\003 \001(\0132\".lb.quote.ga" +
            "teway.SampleTimesharesB\022\n\020lb.quote.gatew" +
            "ayb\006proto3";
        // Parses the bytes and resolves references against the SampleTimeshares file descriptor
        // passed as the sole dependency. The callback runs before this call returns, which is what
        // makes getDescriptor() non-null on the next statement.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(strArr, new Descriptors.FileDescriptor[]{SampleTimesharesOuterClass.getDescriptor()}, new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                // Stores the parsed root into the static field that getDescriptor returns.
                GetStockSampleTimeShareResponseOuterClass.setDescriptor(root);
                // Returning null tells the builder there are no extensions to register for this
                // file.
                return null;
            }
        });
        // Index 0 relies on the response being the first top-level message type in the embedded
        // descriptor.
        internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_descriptor = (Descriptors.Descriptor) getDescriptor().getMessageTypes().get(0);
        String[] strArr2 = new String[1];
        // FieldAccessorTable looks up accessor methods reflectively from these camel-case names,
        // for example getSecurities and getSecuritiesCount, so each name must match a real method
        // prefix.
        strArr2[0] = "Securities";
        internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_descriptor, strArr2);
        // Security is nested inside the response message, so it is fetched from the response's
        // nested types rather than from the file's top-level types.
        internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_Security_descriptor = (Descriptors.Descriptor) internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_descriptor.getNestedTypes().get(0);
        // The array variable is reused for the three Security accessor names. Their order follows
        // the declared field order: counter id, latency, timeshares.
        strArr = new String[3];
        strArr[0] = "CounterId";
        strArr[1] = "Latency";
        strArr[2] = "Timeshares";
        internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_Security_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_Security_descriptor, strArr);
        // Touches the dependency's descriptor so that its class initialization has completed once
        // this class is ready.
        SampleTimesharesOuterClass.getDescriptor();
    }

    /**
     * Package-private accessors let the nested message and builder classes reach the static
     * descriptors and tables without exposing the fields themselves.
     */
    static Descriptors.Descriptor getResponseDescriptor() {
        return internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getResponseFieldAccessorTable() {
        return internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_fieldAccessorTable;
    }

    static Descriptors.Descriptor getSecurityDescriptor() {
        return internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_Security_descriptor;
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getSecurityFieldAccessorTable() {
        return internal_static_lb_quote_gateway_GetStockSampleTimeShareResponse_Security_fieldAccessorTable;
    }

    /**
     * Called from the assigner callback in the static block, before any of the other static fields
     * are derived.
     */
    static void setDescriptor(Descriptors.FileDescriptor fileDescriptor) {
        descriptor = fileDescriptor;
    }

    /**
     * The file declares no extensions, so there is nothing to register.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    /**
     * Delegates to the lite overload, so both registry kinds behave the same.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    /**
     * Immutable response message. After construction its only field state is the securities list,
     * which is either the shared empty list or an unmodifiable list.
     */
    public final static class GetStockSampleTimeShareResponse extends GeneratedMessageV3 implements GetStockSampleTimeShareResponseOrBuilder {
        public static final int SECURITIES_FIELD_NUMBER = 1;
        /**
         * Empty shared instance. mergeFrom and toBuilder compare against it by identity to skip
         * needless work.
         */
        private static final GetStockSampleTimeShareResponse DEFAULT_INSTANCE = new GetStockSampleTimeShareResponse();
        /**
         * parsePartialFrom builds the message through the stream constructor without an
         * initialization check. The inherited parseFrom methods of AbstractParser add that check
         * afterwards.
         */
        private static final Parser<GetStockSampleTimeShareResponse> PARSER = new AbstractParser<GetStockSampleTimeShareResponse>() {
            @Override
            public GetStockSampleTimeShareResponse parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new GetStockSampleTimeShareResponse(input, extensionRegistry);
            }
        };
        private static final long serialVersionUID = 0;
        /**
         * Tri-state cache for isInitialized: -1 means not yet computed, 1 means initialized, 0
         * means not initialized.
         */
        private byte memoizedIsInitialized;
        /**
         * Returned directly by getSecuritiesList, so it must never be a list that a builder can
         * still modify. Builders hand over only unmodifiable or empty lists.
         */
        private List<Security> securities_;

        /**
         * Immutable entry message. A default scalar (empty counter id, false latency) is
         * indistinguishable from an unset one, while timeshares tracks presence through null.
         */
        public final static class Security extends GeneratedMessageV3 implements SecurityOrBuilder {
            /**
             * On the wire each field number is shifted left by three and combined with a wire
             * type. These constants are why the parser below matches tags 10, 16 and 26.
             */
            public static final int COUNTER_ID_FIELD_NUMBER = 1;
            public static final int LATENCY_FIELD_NUMBER = 2;
            public static final int TIMESHARES_FIELD_NUMBER = 3;
            /**
             * Shared empty Security with an empty counter id, latency false and no timeshares. It
             * is returned by getDefaultInstance and used by the outer builder when adding fresh
             * entries.
             */
            private static final Security DEFAULT_INSTANCE = new Security();
            /**
             * Each call to parsePartialFrom creates a new Security through the private stream
             * constructor.
             */
            private static final Parser<Security> PARSER = new AbstractParser<Security>() {
                @Override
                public Security parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new Security(input, extensionRegistry);
                }
            };
            private static final long serialVersionUID = 0;
            /**
             * Holds either a String or a ByteString, whichever form was last requested. The
             * getters swap it lazily, and volatile makes the swapped reference visible to other
             * threads reading the same message.
             */
            private volatile Object counterId_;
            /**
             * False is the default and is omitted when serializing, so a false value costs no
             * bytes on the wire.
             */
            private boolean latency_;
            private byte memoizedIsInitialized;
            /**
             * Null means the nested message is absent. The getters then return the
             * SampleTimeshares default instance instead of null.
             */
            private SampleTimesharesOuterClass.SampleTimeshares timeshares_;

            /**
             * Mutable builder for Security. Its timeshares value lives in exactly one of two
             * places, either the plain timeshares_ field or the lazily created timesharesBuilder_,
             * and every accessor branches on which one is in use.
             */
            public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements SecurityOrBuilder {
                /**
                 * As in the message, this holds a String or a ByteString. It starts as the empty
                 * string, which matches the default.
                 */
                private Object counterId_ = "";
                private boolean latency_;
                /**
                 * Null until a nested builder is requested. Once it is created it owns the
                 * timeshares value and timeshares_ is set to null.
                 */
                private SingleFieldBuilderV3<SampleTimesharesOuterClass.SampleTimeshares, SampleTimesharesOuterClass.SampleTimeshares.Builder, SampleTimesharesOuterClass.SampleTimesharesOrBuilder> timesharesBuilder_;
                private SampleTimesharesOuterClass.SampleTimeshares timeshares_ = null;

                public static final Descriptors.Descriptor getDescriptor() {
                    return GetStockSampleTimeShareResponseOuterClass.getSecurityDescriptor();
                }

                /**
                 * Switches storage to builder mode the first time it is called. It seeds the
                 * nested builder with the current value, or with the default instance when none is
                 * set. It also passes this builder as the parent so that edits made through the
                 * nested builder mark this one as changed.
                 */
                private SingleFieldBuilderV3<SampleTimesharesOuterClass.SampleTimeshares, SampleTimesharesOuterClass.SampleTimeshares.Builder, SampleTimesharesOuterClass.SampleTimesharesOrBuilder> getTimesharesFieldBuilder() {
                    if (this.timesharesBuilder_ == null) {
                        // isClean tells the nested builder whether this builder has unsaved
                        // changes, which decides whether it must notify the parent on its next
                        // edit.
                        this.timesharesBuilder_ = new SingleFieldBuilderV3(getTimeshares(), getParentForChildren(), isClean());
                        // Cleared so that the value is not held in two places; from now on
                        // getTimeshares reads through timesharesBuilder_.
                        this.timeshares_ = null;
                    }
                    return this.timesharesBuilder_;
                }

                private void maybeForceBuilderInitialization() {
                }

                public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                    return (Builder) super.addRepeatedField(fieldDescriptor, value);
                }

                /**
                 * Differs from buildPartial only when the result reports itself uninitialized.
                 * Security's isInitialized caches and returns true, so a built Security comes
                 * straight back.
                 */
                public Security build() {
                    Security result = buildPartial();
                    if (result.isInitialized()) {
                        return result;
                    }
                    throw AbstractMessage.Builder.newUninitializedMessageException(result);
                }

                /**
                 * Copies the current field values into a new message. The counter id is copied in
                 * whichever String or ByteString form it currently holds, so later edits to this
                 * builder do not affect the result.
                 */
                public Security buildPartial() {
                    Security result = new Security(this);
                    result.counterId_ = this.counterId_;
                    result.latency_ = this.latency_;
                    // In builder mode the nested value is snapshotted with build(). In plain mode
                    // the already immutable reference is shared.
                    if (this.timesharesBuilder_ == null) {
                        result.timeshares_ = this.timeshares_;
                    } else {
                        result.timeshares_ = (SampleTimesharesOuterClass.SampleTimeshares) this.timesharesBuilder_.build();
                    }
                    // Marks the builder as clean so that later edits notify a parent builder
                    // again.
                    onBuilt();
                    return result;
                }

                /**
                 * Resets all three fields to their defaults. Any nested builder is dropped, so the
                 * next getTimesharesBuilder call creates a fresh one.
                 */
                public Builder clear() {
                    super.clear();
                    this.counterId_ = "";
                    this.latency_ = false;
                    if (this.timesharesBuilder_ == null) {
                        this.timeshares_ = null;
                    } else {
                        this.timeshares_ = null;
                        this.timesharesBuilder_ = null;
                    }
                    return this;
                }

                /**
                 * Resets to the default instance's value, which is the empty string and is
                 * therefore not serialized.
                 */
                public Builder clearCounterId() {
                    this.counterId_ = getDefaultInstance().getCounterId();
                    onChanged();
                    return this;
                }

                public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                    return (Builder) super.clearField(fieldDescriptor);
                }

                public Builder clearLatency() {
                    this.latency_ = false;
                    onChanged();
                    return this;
                }

                public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                    return (Builder) super.clearOneof(oneof);
                }

                /**
                 * In both branches the value is set to null, so hasTimeshares becomes false.
                 * Dropping the nested builder also detaches any builder that a caller obtained
                 * earlier.
                 */
                public Builder clearTimeshares() {
                    if (this.timesharesBuilder_ == null) {
                        this.timeshares_ = null;
                        onChanged();
                    } else {
                        this.timeshares_ = null;
                        this.timesharesBuilder_ = null;
                    }
                    return this;
                }

                public Builder clone() {
                    return (Builder) super.clone();
                }

                /**
                 * On the first call after a ByteString was stored, the bytes are decoded as UTF-8
                 * and the String replaces them in the field, so repeated calls do not decode
                 * again.
                 */
                public String getCounterId() {
                    Object ref = this.counterId_;
                    if (ref instanceof String) {
                        return (String) ref;
                    }
                    String s = ((ByteString) ref).toStringUtf8();
                    this.counterId_ = s;
                    return s;
                }

                /**
                 * The reverse of getCounterId: it encodes the String once and caches the resulting
                 * ByteString in the same field.
                 */
                public ByteString getCounterIdBytes() {
                    Object ref = this.counterId_;
                    if (!(ref instanceof String)) {
                        return (ByteString) ref;
                    }
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.counterId_ = b;
                    return b;
                }

                public Security getDefaultInstanceForType() {
                    return Security.getDefaultInstance();
                }

                public Descriptors.Descriptor getDescriptorForType() {
                    return GetStockSampleTimeShareResponseOuterClass.getSecurityDescriptor();
                }

                public boolean getLatency() {
                    return this.latency_;
                }

                /**
                 * Never returns null. When the field is unset it returns the SampleTimeshares
                 * default instance, so callers must use hasTimeshares to tell unset from empty.
                 */
                public SampleTimesharesOuterClass.SampleTimeshares getTimeshares() {
                    if (this.timesharesBuilder_ == null) {
                        SampleTimesharesOuterClass.SampleTimeshares sampleTimeshares = this.timeshares_;
                        return sampleTimeshares == null ? SampleTimesharesOuterClass.SampleTimeshares.getDefaultInstance() : sampleTimeshares;
                    } else {
                        return (SampleTimesharesOuterClass.SampleTimeshares) this.timesharesBuilder_.getMessage();
                    }
                }

                /**
                 * Forces builder mode and returns the nested builder itself. Edits made through it
                 * later appear in this builder's next build.
                 */
                public SampleTimesharesOuterClass.SampleTimeshares.Builder getTimesharesBuilder() {
                    onChanged();
                    return (SampleTimesharesOuterClass.SampleTimeshares.Builder) getTimesharesFieldBuilder().getBuilder();
                }

                /**
                 * Returns a read-only view without creating a nested builder. In builder mode that
                 * view may be the live nested builder rather than a snapshot.
                 */
                public SampleTimesharesOuterClass.SampleTimesharesOrBuilder getTimesharesOrBuilder() {
                    if (this.timesharesBuilder_ != null) {
                        return (SampleTimesharesOuterClass.SampleTimesharesOrBuilder) this.timesharesBuilder_.getMessageOrBuilder();
                    }
                    SampleTimesharesOuterClass.SampleTimeshares sampleTimeshares = this.timeshares_;
                    return sampleTimeshares == null ? SampleTimesharesOuterClass.SampleTimeshares.getDefaultInstance() : sampleTimeshares;
                }

                /**
                 * True as soon as either holder is non-null. Once a nested builder exists, the
                 * field counts as present even if that nested builder is still empty.
                 */
                public boolean hasTimeshares() {
                    return (this.timesharesBuilder_ == null && this.timeshares_ == null) ? false : true;
                }

                /**
                 * Binds the reflection accessor table to the Security and Builder classes on first
                 * use. Later calls reuse the bound table.
                 */
                protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                    return GetStockSampleTimeShareResponseOuterClass.getSecurityFieldAccessorTable().ensureFieldAccessorsInitialized(Security.class, Builder.class);
                }

                public final boolean isInitialized() {
                    return true;
                }

                /**
                 * Takes the typed field-by-field path when the argument is a Security; any other
                 * Message is merged reflectively by the superclass.
                 */
                public Builder mergeFrom(Message other) {
                    if (other instanceof Security) {
                        return mergeFrom((Security) other);
                    }
                    super.mergeFrom(other);
                    return this;
                }

                /**
                 * Follows proto3 merge rules. A scalar overwrites only when it is not the default,
                 * so merging cannot reset a value to its default. For example, if this builder has
                 * latency true and the merged message has latency false, latency stays true.
                 * Timeshares merges recursively, and unknown fields are appended.
                 */
                public Builder mergeFrom(Security security) {
                    if (security == Security.getDefaultInstance()) {
                        return this;
                    }
                    // An empty counter id is the default and is skipped. Otherwise the raw String
                    // or ByteString is copied without conversion.
                    if (!security.getCounterId().isEmpty()) {
                        this.counterId_ = security.counterId_;
                        onChanged();
                    }
                    // Only true is carried over, because false is the default.
                    if (security.getLatency()) {
                        setLatency(security.getLatency());
                    }
                    // Presence rather than value decides here, so a present but empty nested
                    // message still marks the field as present in this builder.
                    if (security.hasTimeshares()) {
                        mergeTimeshares(security.getTimeshares());
                    }
                    // Unknown fields from the source are kept, so re-serializing preserves data
                    // from newer schemas.
                    mergeUnknownFields(security.unknownFields);
                    onChanged();
                    return this;
                }

                /**
                 * Parses a complete Security from the stream and then merges it in. If parsing
                 * fails partway, the fields read so far are merged before the exception
                 * propagates.
                 */
                public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                    Security parsedMessage = null;
                    Security parsedMessage2;
                    try {
                        try {
                            parsedMessage2 = (Security) Security.PARSER.parsePartialFrom(input, extensionRegistry);
                        } catch (InvalidProtocolBufferException e) {
                            // The stream constructor attached the partly filled message to the
                            // exception, so it is recovered here for the merge in the outer
                            // handler.
                            parsedMessage = (Security) e.getUnfinishedMessage();
                            // Restores the underlying IOException when the parse failure came from
                            // I/O, so callers see the original exception type.
                            throw e.unwrapIOException();
                        }
                    } catch (Throwable th) {
                        // Keep whatever was read before the failure
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                        throw th;
                    }
                    if (parsedMessage2 != null) {
                        mergeFrom(parsedMessage2);
                    }
                    return this;
                }

                /**
                 * When a value is already present, it is combined field by field through a
                 * temporary builder rather than replaced. When nothing is present, the argument is
                 * adopted as is. In builder mode the nested builder does the merge.
                 */
                public Builder mergeTimeshares(SampleTimesharesOuterClass.SampleTimeshares value) {
                    if (this.timesharesBuilder_ == null) {
                        if (this.timeshares_ != null) {
                            // buildPartial skips the initialization check, which matches how the
                            // stream constructor combines repeated occurrences of this field.
                            this.timeshares_ = SampleTimesharesOuterClass.SampleTimeshares.newBuilder(this.timeshares_).mergeFrom(value).buildPartial();
                        } else {
                            this.timeshares_ = value;
                        }
                        onChanged();
                    } else {
                        this.timesharesBuilder_.mergeFrom(value);
                    }
                    return this;
                }

                /**
                 * Null is rejected with a NullPointerException; an empty string is accepted and
                 * equals the default.
                 */
                public Builder setCounterId(String value) {
                    if (value != null) {
                        this.counterId_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                /**
                 * Stores the bytes without decoding them, after a check that rejects input that is
                 * not valid UTF-8. Null throws a NullPointerException.
                 */
                public Builder setCounterIdBytes(ByteString value) {
                    if (value != null) {
                        checkByteStringIsUtf8(value);
                        this.counterId_ = value;
                        onChanged();
                        return this;
                    }
                    throw new NullPointerException();
                }

                public Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
                    return (Builder) super.setField(field, newValue);
                }

                public Builder setLatency(boolean value) {
                    this.latency_ = value;
                    onChanged();
                    return this;
                }

                public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                    return (Builder) super.setRepeatedField(field, index, value);
                }

                public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.setUnknownFieldsProto3(unknownFields);
                }

                /**
                 * The argument is built immediately, so later changes to builderForValue are not
                 * reflected here.
                 */
                public Builder setTimeshares(SampleTimesharesOuterClass.SampleTimeshares.Builder builderForValue) {
                    if (this.timesharesBuilder_ == null) {
                        this.timeshares_ = builderForValue.build();
                        onChanged();
                    } else {
                        this.timesharesBuilder_.setMessage(builderForValue.build());
                    }
                    return this;
                }

                /**
                 * Replaces rather than merges. In plain mode a null argument throws a
                 * NullPointerException; in builder mode the value is passed on to the nested
                 * builder.
                 */
                public Builder setTimeshares(SampleTimesharesOuterClass.SampleTimeshares value) {
                    if (this.timesharesBuilder_ != null) {
                        this.timesharesBuilder_.setMessage(value);
                    } else if (value != null) {
                        this.timeshares_ = value;
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                    return this;
                }

                public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                    return (Builder) super.mergeUnknownFields(unknownFields);
                }

                /**
                 * Used by toBuilder and newBuilder; it starts with default field values.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }

                /**
                 * Used when this builder is nested inside a parent builder, so that changes here
                 * propagate up to the parent.
                 */
                private Builder(GeneratedMessageV3.BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
            }

            /**
             * Reads tags until the stream ends. Each tag is (field number << 3) | wire type. Tag
             * 10 is field 1 length-delimited (1<<3|2), tag 16 is field 2 varint (2<<3|0), tag 26
             * is field 3 length-delimited (3<<3|2), and tag 0 marks the end of input.
             */
            private Security(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                this();
                SampleTimesharesOuterClass.SampleTimeshares.Builder builder;
                // Fails fast with a NullPointerException when no registry is given.
                extensionRegistry.getClass();
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // readTag returns 0 at the end of the current message or stream, which
                            // ends the loop.
                            int tag = input.readTag();
                            if (tag != 0) {
                                if (tag != 10) {
                                    if (tag != 16) {
                                        if (tag != 26) {
                                            // Any other tag is stored in the unknown field set. A
                                            // false return means an end-group tag was read, and
                                            // that also stops the loop.
                                            if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                                done = true;
                                            }
                                        } else {
                                            // A second occurrence of field 3 is merged into the
                                            // first rather than replacing it. For example, two
                                            // occurrences that each set a different subfield yield
                                            // one message that has both subfields.
                                            builder = this.timeshares_ != null ? this.timeshares_.toBuilder() : null;
                                            this.timeshares_ = (SampleTimesharesOuterClass.SampleTimeshares) input.readMessage(SampleTimesharesOuterClass.SampleTimeshares.parser(), extensionRegistry);
                                            if (builder != null) {
                                                builder.mergeFrom(this.timeshares_);
                                                this.timeshares_ = builder.buildPartial();
                                            }
                                        }
                                    } else {
                                        // Scalars take the last value seen, so a repeated field 2
                                        // overwrites the earlier one.
                                        this.latency_ = input.readBool();
                                    }
                                } else {
                                    // Throws InvalidProtocolBufferException for bytes that are not
                                    // valid UTF-8. The decoded String is stored, so getCounterId
                                    // needs no conversion.
                                    this.counterId_ = input.readStringRequireUtf8();
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled message so that Builder.mergeFrom can
                            // keep the fields parsed before the error.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e2) {
                            // Plain I/O failures are wrapped in the protobuf exception type so
                            // that the partial message can travel with it.
                            throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Completes the unknown field set even on failure, so the partial message
                        // attached to the exception is consistent.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }

            /**
             * The superclass constructor takes the builder's unknown fields. buildPartial then
             * fills in the declared fields.
             */
            private Security(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
                this.memoizedIsInitialized = (byte) -1;
            }

            /**
             * Sets the defaults that the stream constructor then overwrites. timeshares_ is left
             * null, meaning absent.
             */
            private Security() {
                this.memoizedIsInitialized = (byte) -1;
                this.counterId_ = "";
                this.latency_ = false;
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GetStockSampleTimeShareResponseOuterClass.getSecurityDescriptor();
            }

            /**
             * Returns the same shared instance on every call.
             */
            public static Security getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }

            /**
             * Goes through toBuilder on the default instance, which returns a fresh Builder
             * without merging anything.
             */
            public static Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }

            /**
             * Starts from a fresh builder and merges the prototype in using the proto3 rules of
             * mergeFrom.
             */
            public static Builder newBuilder(Security prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }

            /**
             * Reads a varint length prefix and then that many bytes as one message. The library
             * returns null when the stream is already at its end.
             */
            public static Security parseDelimitedFrom(InputStream input) throws IOException {
                return (Security) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
            }

            public static Security parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Security) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }

            /**
             * These overloads go through PARSER, which parses and then checks initialization,
             * reporting malformed input as InvalidProtocolBufferException.
             */
            public static Security parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
                return (Security) PARSER.parseFrom(data);
            }

            public static Security parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Security) PARSER.parseFrom(data, extensionRegistry);
            }

            public static Security parseFrom(ByteString data) throws InvalidProtocolBufferException {
                return (Security) PARSER.parseFrom(data);
            }

            public static Security parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Security) PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * The stream overloads unwrap the protobuf exception, so I/O failures surface as a
             * plain IOException.
             */
            public static Security parseFrom(CodedInputStream input) throws IOException {
                return (Security) GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Security parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Security) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Security parseFrom(InputStream input) throws IOException {
                return (Security) GeneratedMessageV3.parseWithIOException(PARSER, input);
            }

            public static Security parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                return (Security) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
            }

            public static Security parseFrom(byte[] data) throws InvalidProtocolBufferException {
                return (Security) PARSER.parseFrom(data);
            }

            public static Security parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return (Security) PARSER.parseFrom(data, extensionRegistry);
            }

            /**
             * Exposes the shared parser, for example for readMessage when this type is nested in
             * another message.
             */
            public static Parser<Security> parser() {
                return PARSER;
            }

            /**
             * Compares the counter id text, latency, timeshares presence and then value, and the
             * unknown fields. Objects that are not a Security go to the superclass, which compares
             * reflectively.
             */
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Security)) {
                    return super.equals(obj);
                }
                Security other = (Security) obj;
                // Presence is compared before the value. A message with timeshares set to an empty
                // instance is therefore not equal to one where timeshares is unset, even though
                // both getters return equal values.
                boolean result = getCounterId().equals(other.getCounterId()) && getLatency() == other.getLatency() && hasTimeshares() == other.hasTimeshares();
                if (hasTimeshares()) {
                    result = result && getTimeshares().equals(other.getTimeshares());
                }
                // Unknown fields take part in equality, so two messages that differ only in
                // unrecognized data are not equal.
                if (result && this.unknownFields.equals(other.unknownFields)) {
                    return true;
                }
                return false;
            }

            public Security getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }

            public String getCounterId() {
                Object ref = this.counterId_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                String s = ((ByteString) ref).toStringUtf8();
                this.counterId_ = s;
                return s;
            }

            public ByteString getCounterIdBytes() {
                Object ref = this.counterId_;
                if (!(ref instanceof String)) {
                    return (ByteString) ref;
                }
                ByteString b = ByteString.copyFromUtf8((String) ref);
                this.counterId_ = b;
                return b;
            }

            public boolean getLatency() {
                return this.latency_;
            }

            public Parser<Security> getParserForType() {
                return PARSER;
            }

            /**
             * The size is cached in memoizedSize, which starts at -1. This is safe because the
             * message cannot change after construction.
             */
            public int getSerializedSize() {
                // Any value other than -1 is a size computed earlier.
                int i = this.memoizedSize;
                if (i != -1) {
                    return i;
                }
                int size = 0;
                // A default scalar adds no bytes. For example, a counter id of "AB" costs 1 tag
                // byte, 1 length byte and 2 data bytes, 4 in all. Calling getCounterIdBytes here
                // also caches the encoded form that writeTo later uses.
                if (!getCounterIdBytes().isEmpty()) {
                    size = 0 + GeneratedMessageV3.computeStringSize(1, this.counterId_);
                }
                // A true latency adds 2 bytes: 1 tag byte and 1 value byte. Together with the
                // counter id example above, that makes 6 bytes before unknown fields.
                boolean latency = this.latency_;
                if (latency) {
                    size += CodedOutputStream.computeBoolSize(2, latency);
                }
                // Tests the raw field, not the getter, so an absent nested message contributes
                // nothing, while a present empty one still costs its tag and a zero length.
                if (this.timeshares_ != null) {
                    size += CodedOutputStream.computeMessageSize(3, getTimeshares());
                }
                // Unknown fields are written after the declared fields, so their size is added
                // last.
                size += this.unknownFields.getSerializedSize();
                this.memoizedSize = size;
                return size;
            }

            /**
             * Substitutes the SampleTimeshares default instance for null, so callers never get
             * null back.
             */
            public SampleTimesharesOuterClass.SampleTimeshares getTimeshares() {
                SampleTimesharesOuterClass.SampleTimeshares sampleTimeshares = this.timeshares_;
                return sampleTimeshares == null ? SampleTimesharesOuterClass.SampleTimeshares.getDefaultInstance() : sampleTimeshares;
            }

            /**
             * The immutable message serves as its own read-only view.
             */
            public SampleTimesharesOuterClass.SampleTimesharesOrBuilder getTimesharesOrBuilder() {
                return getTimeshares();
            }

            public final UnknownFieldSet getUnknownFields() {
                return this.unknownFields;
            }

            /**
             * Presence is tracked only by the null check; no separate flag exists.
             */
            public boolean hasTimeshares() {
                return this.timeshares_ != null;
            }

            /**
             * Caches the result in memoizedHashCode, where 0 means not yet computed. A hash that
             * happens to be 0 is therefore recomputed on each call.
             */
            public int hashCode() {
                int i = this.memoizedHashCode;
                if (i != 0) {
                    return i;
                }
                // For each field it multiplies by 37 and adds the field number, then multiplies by
                // 53 and adds the value's hash. Counter id and latency are always mixed in, even
                // at their defaults. A true latency contributes Boolean's hash of 1231, and false
                // contributes 1237.
                int hash = ((((((((779 + getDescriptor().hashCode()) * 37) + 1) * 53) + getCounterId().hashCode()) * 37) + 2) * 53) + Internal.hashBoolean(getLatency());
                if (hasTimeshares()) {
                    hash = (((hash * 37) + 3) * 53) + getTimeshares().hashCode();
                }
                // Unknown fields are mixed in with the multiplier 29, which matches their role in
                // equals.
                hash = (hash * 29) + this.unknownFields.hashCode();
                this.memoizedHashCode = hash;
                return hash;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetStockSampleTimeShareResponseOuterClass.getSecurityFieldAccessorTable().ensureFieldAccessorsInitialized(Security.class, Builder.class);
            }

            /**
             * Security has no required fields, so the first call caches 1 and every later call
             * returns true.
             */
            public final boolean isInitialized() {
                byte isInitialized = this.memoizedIsInitialized;
                if (isInitialized == (byte) 1) {
                    return true;
                }
                if (isInitialized == (byte) 0) {
                    return false;
                }
                this.memoizedIsInitialized = (byte) 1;
                return true;
            }

            public Builder newBuilderForType() {
                return newBuilder();
            }

            /**
             * Creates a builder linked to a parent builder so that nested edits propagate upward.
             */
            protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
                return new Builder(parent);
            }

            /**
             * The default instance yields an empty builder directly. Any other instance is copied
             * in through mergeFrom, which skips its default-valued scalars.
             */
            public Builder toBuilder() {
                if (this == DEFAULT_INSTANCE) {
                    return new Builder();
                }
                return new Builder().mergeFrom(this);
            }

            /**
             * Writes the fields in field-number order and skips default scalars and an absent
             * nested message. This must stay in step with getSerializedSize, because serializing
             * to a byte array allocates exactly that many bytes.
             */
            public void writeTo(CodedOutputStream output) throws IOException {
                if (!getCounterIdBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, this.counterId_);
                }
                boolean latency = this.latency_;
                if (latency) {
                    output.writeBool(2, latency);
                }
                if (this.timeshares_ != null) {
                    output.writeMessage(3, getTimeshares());
                }
                // Unknown fields are written last, so data from newer schemas survives a round
                // trip.
                this.unknownFields.writeTo(output);
            }
        }

        /**
         * Read-only view of a Security that both the message and its Builder implement, which lets
         * the outer builder return either one from getSecuritiesOrBuilder.
         */
        public interface SecurityOrBuilder extends MessageOrBuilder {
            String getCounterId();

            ByteString getCounterIdBytes();

            boolean getLatency();

            SampleTimesharesOuterClass.SampleTimeshares getTimeshares();

            SampleTimesharesOuterClass.SampleTimesharesOrBuilder getTimesharesOrBuilder();

            boolean hasTimeshares();
        }

        /**
         * Builder for the response. The securities live in exactly one of two places, a plain list
         * or the lazily created securitiesBuilder_, and every list method branches on which one is
         * active.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements GetStockSampleTimeShareResponseOrBuilder {
            /**
             * Bit 0 (value 1) is set only while securities_ is a private ArrayList that this
             * builder may modify. When the bit is clear the list may be shared, such as the empty
             * list, another message's list or a list already handed to a built message.
             */
            private int bitField0_;
            /**
             * Null until a per-element builder is requested. Once it is created it owns the
             * elements and securities_ becomes null.
             */
            private RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> securitiesBuilder_;
            /**
             * Starts as the shared immutable empty list with bit 0 clear, so the first
             * modification copies it.
             */
            private List<Security> securities_ = Collections.emptyList();

            /**
             * Copy-on-write: when bit 0 is clear, the current list is copied into a new ArrayList
             * and the bit is set, so a shared list is never modified in place.
             */
            private void ensureSecuritiesIsMutable() {
                if ((this.bitField0_ & 1) != 1) {
                    this.securities_ = new ArrayList(this.securities_);
                    this.bitField0_ |= 1;
                }
            }

            public static final Descriptors.Descriptor getDescriptor() {
                return GetStockSampleTimeShareResponseOuterClass.getResponseDescriptor();
            }

            /**
             * Switches to builder mode the first time it is called. It passes the current list and
             * whether this builder owns it, so the field builder knows whether it must copy the
             * list before changing it.
             */
            private RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> getSecuritiesFieldBuilder() {
                if (this.securitiesBuilder_ == null) {
                    // The parent link and the clean flag let edits made through element builders
                    // mark this builder as changed.
                    this.securitiesBuilder_ = new RepeatedFieldBuilderV3(this.securities_, (this.bitField0_ & 1) == 1, getParentForChildren(), isClean());
                    // Cleared so the elements are not held in two places; from now on every list
                    // access goes through securitiesBuilder_.
                    this.securities_ = null;
                }
                return this.securitiesBuilder_;
            }

            /**
             * Creates the field builder up front only when the library's global
             * alwaysUseFieldBuilders flag is set; otherwise builder mode starts lazily.
             */
            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getSecuritiesFieldBuilder();
                }
            }

            /**
             * Appends the values in iteration order. In list mode it first makes the list private,
             * and in builder mode it delegates to the field builder.
             */
            public Builder addAllSecurities(Iterable<? extends Security> values) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    ensureSecuritiesIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.securities_);
                    onChanged();
                } else {
                    _pb_builder.addAllMessages(values);
                }
                return this;
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object value) {
                return (Builder) super.addRepeatedField(fieldDescriptor, value);
            }

            public GetStockSampleTimeShareResponse build() {
                GetStockSampleTimeShareResponse result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(result);
            }

            /**
             * Hands the list to the new message. In list mode an owned list is wrapped as
             * unmodifiable and bit 0 is cleared, so a later add on this builder copies it first
             * instead of changing the built message. For example, build() followed by
             * addSecurities leaves the built message's size unchanged.
             */
            public GetStockSampleTimeShareResponse buildPartial() {
                GetStockSampleTimeShareResponse result = new GetStockSampleTimeShareResponse(this);
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    // Only an owned list needs wrapping; a list that is already shared is
                    // immutable.
                    if ((this.bitField0_ & 1) == 1) {
                        this.securities_ = Collections.unmodifiableList(this.securities_);
                        // -2 is every bit set except bit 0, so this clears only the ownership bit.
                        this.bitField0_ &= -2;
                    }
                    result.securities_ = this.securities_;
                } else {
                    // In builder mode the field builder builds each element and returns an
                    // immutable list.
                    result.securities_ = _pb_builder.build();
                }
                onBuilt();
                return result;
            }

            /**
             * Appends at the end of the list. A null value throws NullPointerException in list
             * mode; in builder mode the field builder receives it.
             */
            public Builder addSecurities(Security value) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    if (value != null) {
                        ensureSecuritiesIsMutable();
                        this.securities_.add(value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    _pb_builder.addMessage(value);
                }
                return this;
            }

            public Builder addSecurities(int index, Security value) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    if (value != null) {
                        ensureSecuritiesIsMutable();
                        this.securities_.add(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    _pb_builder.addMessage(index, value);
                }
                return this;
            }

            /**
             * The element builder is built immediately, so later changes to builderForValue are
             * not reflected in this list.
             */
            public Builder addSecurities(Security.Builder builderForValue) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    ensureSecuritiesIsMutable();
                    this.securities_.add(builderForValue.build());
                    onChanged();
                } else {
                    _pb_builder.addMessage(builderForValue.build());
                }
                return this;
            }

            public Builder addSecurities(int index, Security.Builder builderForValue) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    ensureSecuritiesIsMutable();
                    this.securities_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    _pb_builder.addMessage(index, builderForValue.build());
                }
                return this;
            }

            /**
             * Appends a new empty element and returns its live builder. This forces builder mode,
             * and edits made through the returned builder appear in the next build.
             */
            public Security.Builder addSecuritiesBuilder() {
                return (Security.Builder) getSecuritiesFieldBuilder().addBuilder(Security.getDefaultInstance());
            }

            public Security.Builder addSecuritiesBuilder(int index) {
                return (Security.Builder) getSecuritiesFieldBuilder().addBuilder(index, Security.getDefaultInstance());
            }

            /**
             * In list mode it goes back to the shared empty list with the bit cleared; in builder
             * mode the field builder empties itself and stays active.
             */
            public Builder clear() {
                super.clear();
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    this.securities_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                } else {
                    _pb_builder.clear();
                }
                return this;
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return (Builder) super.clearOneof(oneof);
            }

            /**
             * Like clear but limited to this field. In list mode it also signals the change to a
             * parent builder.
             */
            public Builder clearSecurities() {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    this.securities_ = Collections.emptyList();
                    this.bitField0_ &= -2;
                    onChanged();
                } else {
                    _pb_builder.clear();
                }
                return this;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            public GetStockSampleTimeShareResponse getDefaultInstanceForType() {
                return GetStockSampleTimeShareResponse.getDefaultInstance();
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return GetStockSampleTimeShareResponseOuterClass.getResponseDescriptor();
            }

            /**
             * Indexes whichever storage is active. An out-of-range index throws from the
             * underlying list or field builder.
             */
            public Security getSecurities(int index) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    return (Security) this.securities_.get(index);
                }
                return (Security) _pb_builder.getMessage(index);
            }

            public Security.Builder getSecuritiesBuilder(int index) {
                return (Security.Builder) getSecuritiesFieldBuilder().getBuilder(index);
            }

            public List<Security.Builder> getSecuritiesBuilderList() {
                return getSecuritiesFieldBuilder().getBuilderList();
            }

            public int getSecuritiesCount() {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    return this.securities_.size();
                }
                return _pb_builder.getCount();
            }

            /**
             * In list mode this returns an unmodifiable view of the live list, so later adds on
             * this builder are visible through a view obtained earlier.
             */
            public List<Security> getSecuritiesList() {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    // The view blocks callers from changing the builder's list directly.
                    return Collections.unmodifiableList(this.securities_);
                }
                return _pb_builder.getMessageList();
            }

            public SecurityOrBuilder getSecuritiesOrBuilder(int index) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    return (SecurityOrBuilder) this.securities_.get(index);
                }
                return (SecurityOrBuilder) _pb_builder.getMessageOrBuilder(index);
            }

            /**
             * In builder mode the returned entries may be live element builders rather than
             * snapshots.
             */
            public List<? extends SecurityOrBuilder> getSecuritiesOrBuilderList() {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder != null) {
                    return _pb_builder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.securities_);
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return GetStockSampleTimeShareResponseOuterClass.getResponseFieldAccessorTable().ensureFieldAccessorsInitialized(GetStockSampleTimeShareResponse.class, Builder.class);
            }

            public final boolean isInitialized() {
                return true;
            }

            /**
             * Takes the typed path for the same message type; any other Message is merged
             * reflectively by the superclass.
             */
            public Builder mergeFrom(Message other) {
                if (other instanceof GetStockSampleTimeShareResponse) {
                    return mergeFrom((GetStockSampleTimeShareResponse) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Appends the other message's securities after the existing ones and keeps their
             * order. For example, a builder holding 2 entries that merges a message with 3 ends up
             * with 5. Merging the default instance is skipped entirely.
             */
            public Builder mergeFrom(GetStockSampleTimeShareResponse getStockSampleTimeShareResponse) {
                if (getStockSampleTimeShareResponse != GetStockSampleTimeShareResponse.getDefaultInstance()) {
                    if (this.securitiesBuilder_ == null) {
                        // An empty incoming list changes nothing, so no change notification is
                        // sent.
                        if (!getStockSampleTimeShareResponse.securities_.isEmpty()) {
                            // When this builder's list is empty it adopts the other message's
                            // immutable list without copying it, and clears bit 0 so that the
                            // first later change copies it.
                            if (this.securities_.isEmpty()) {
                                this.securities_ = getStockSampleTimeShareResponse.securities_;
                                this.bitField0_ &= -2;
                            } else {
                                ensureSecuritiesIsMutable();
                                this.securities_.addAll(getStockSampleTimeShareResponse.securities_);
                            }
                            onChanged();
                        }
                    } else if (!getStockSampleTimeShareResponse.securities_.isEmpty()) {
                        // When the field builder holds no elements, it is discarded in favour of
                        // sharing the incoming list. Builder mode is only re-created if the global
                        // flag demands it.
                        if (this.securitiesBuilder_.isEmpty()) {
                            this.securitiesBuilder_.dispose();
                            this.securitiesBuilder_ = null;
                            this.securities_ = getStockSampleTimeShareResponse.securities_;
                            this.bitField0_ &= -2;
                            RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> securitiesFieldBuilder = null;
                            // Mirrors maybeForceBuilderInitialization, so the global flag keeps
                            // builder mode on after the swap.
                            if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                                securitiesFieldBuilder = getSecuritiesFieldBuilder();
                            }
                            this.securitiesBuilder_ = securitiesFieldBuilder;
                        } else {
                            this.securitiesBuilder_.addAllMessages(getStockSampleTimeShareResponse.securities_);
                        }
                    }
                    // Unknown fields are appended, so data this schema does not recognize survives
                    // the merge.
                    mergeUnknownFields(getStockSampleTimeShareResponse.unknownFields);
                    onChanged();
                }
                return this;
            }

            /**
             * Parses a complete response and then merges it, which appends its securities. On
             * failure, the entries read so far are merged before the exception propagates.
             */
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                GetStockSampleTimeShareResponse parsedMessage = null;
                GetStockSampleTimeShareResponse parsedMessage2;
                try {
                    try {
                        parsedMessage2 = (GetStockSampleTimeShareResponse) GetStockSampleTimeShareResponse.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        parsedMessage = (GetStockSampleTimeShareResponse) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                    throw th;
                }
                if (parsedMessage2 != null) {
                    mergeFrom(parsedMessage2);
                }
                return this;
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.mergeUnknownFields(unknownFields);
            }

            /**
             * Removes the entry at index and shifts the later ones down. In list mode it first
             * copies a shared list.
             */
            public Builder removeSecurities(int index) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    ensureSecuritiesIsMutable();
                    this.securities_.remove(index);
                    onChanged();
                } else {
                    _pb_builder.remove(index);
                }
                return this;
            }

            public Builder setField(Descriptors.FieldDescriptor field, Object newValue) {
                return (Builder) super.setField(field, newValue);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return (Builder) super.setRepeatedField(field, index, value);
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return (Builder) super.setUnknownFieldsProto3(unknownFields);
            }

            /**
             * Replaces the entry at index. Null throws NullPointerException in list mode, and an
             * out-of-range index throws from the list.
             */
            public Builder setSecurities(int index, Security value) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    if (value != null) {
                        ensureSecuritiesIsMutable();
                        this.securities_.set(index, value);
                        onChanged();
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    _pb_builder.setMessage(index, value);
                }
                return this;
            }

            /**
             * Builds the element immediately and stores the result, so later edits to
             * builderForValue do not reach this list.
             */
            public Builder setSecurities(int index, Security.Builder builderForValue) {
                RepeatedFieldBuilderV3<Security, Security.Builder, SecurityOrBuilder> _pb_builder = this.securitiesBuilder_;
                if (_pb_builder == null) {
                    ensureSecuritiesIsMutable();
                    this.securities_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    _pb_builder.setMessage(index, builderForValue.build());
                }
                return this;
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * Used when this builder is nested in a parent builder, so changes propagate upward.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
        }

        /**
         * Reads tags until the end of input. Tag 10 is field 1 with length-delimited wire type
         * (1<<3|2), and each occurrence appends one Security in stream order. Every other tag goes
         * into the unknown field set.
         */
        private GetStockSampleTimeShareResponse(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            // Tracks whether this constructor created its own ArrayList. A message with no entries
            // keeps the shared empty list from the default constructor.
            boolean mutable_securities_ = false;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        int tag = input.readTag();
                        if (tag != 0) {
                            // A false return from parseUnknownFieldProto3 means an end-group tag
                            // was read, which also ends the loop.
                            if (tag != 10) {
                                if (!parseUnknownFieldProto3(input, unknownFields, extensionRegistry, tag)) {
                                    done = true;
                                }
                            } else {
                                // The list is created on the first entry only, so messages without
                                // securities allocate nothing.
                                if (!mutable_securities_) {
                                    this.securities_ = new ArrayList();
                                    mutable_securities_ = true;
                                }
                                // Each element is parsed through Security's parser within the
                                // length limit that readMessage pushes onto the stream.
                                this.securities_.add(input.readMessage(Security.parser(), extensionRegistry));
                            }
                        } else {
                            done = true;
                        }
                    } catch (InvalidProtocolBufferException e) {
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                } catch (Throwable th) {
                    // Even on failure the list is wrapped as unmodifiable before the partial
                    // message leaves with the exception, so the public getters never expose a
                    // mutable list.
                    if (mutable_securities_) {
                        this.securities_ = Collections.unmodifiableList(this.securities_);
                    }
                    this.unknownFields = unknownFields.build();
                    makeExtensionsImmutable();
                    throw th;
                }
            }
            // Freezes the list so getSecuritiesList can return the field directly.
            if (mutable_securities_) {
                this.securities_ = Collections.unmodifiableList(this.securities_);
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }

        private GetStockSampleTimeShareResponse(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = (byte) -1;
        }

        /**
         * Starts with the shared empty list. The default instance is built this way, and the
         * stream constructor starts here too.
         */
        private GetStockSampleTimeShareResponse() {
            this.memoizedIsInitialized = (byte) -1;
            this.securities_ = Collections.emptyList();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return GetStockSampleTimeShareResponseOuterClass.getResponseDescriptor();
        }

        /**
         * Returns the same shared empty instance on every call.
         */
        public static GetStockSampleTimeShareResponse getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Goes through the default instance's toBuilder, which returns a fresh empty Builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(GetStockSampleTimeShareResponse prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Reads a varint length prefix and then one message of that length. The library returns
         * null when the stream is already at its end.
         */
        public static GetStockSampleTimeShareResponse parseDelimitedFrom(InputStream input) throws IOException {
            return (GetStockSampleTimeShareResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static GetStockSampleTimeShareResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStockSampleTimeShareResponse) GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetStockSampleTimeShareResponse parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return (GetStockSampleTimeShareResponse) PARSER.parseFrom(data);
        }

        public static GetStockSampleTimeShareResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStockSampleTimeShareResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetStockSampleTimeShareResponse parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return (GetStockSampleTimeShareResponse) PARSER.parseFrom(data);
        }

        public static GetStockSampleTimeShareResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStockSampleTimeShareResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static GetStockSampleTimeShareResponse parseFrom(CodedInputStream input) throws IOException {
            return (GetStockSampleTimeShareResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetStockSampleTimeShareResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStockSampleTimeShareResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetStockSampleTimeShareResponse parseFrom(InputStream input) throws IOException {
            return (GetStockSampleTimeShareResponse) GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static GetStockSampleTimeShareResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return (GetStockSampleTimeShareResponse) GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static GetStockSampleTimeShareResponse parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return (GetStockSampleTimeShareResponse) PARSER.parseFrom(data);
        }

        public static GetStockSampleTimeShareResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return (GetStockSampleTimeShareResponse) PARSER.parseFrom(data, extensionRegistry);
        }

        public static Parser<GetStockSampleTimeShareResponse> parser() {
            return PARSER;
        }

        /**
         * Two responses are equal when their security lists are equal element by element, in
         * order, using Security.equals, and their unknown fields match.
         */
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof GetStockSampleTimeShareResponse)) {
                return super.equals(obj);
            }
            GetStockSampleTimeShareResponse other = (GetStockSampleTimeShareResponse) obj;
            // List equality is order-sensitive, so the same entries in a different order are not
            // equal.
            if (!getSecuritiesList().equals(other.getSecuritiesList()) || !this.unknownFields.equals(other.unknownFields)) {
                return false;
            }
            return true;
        }

        public GetStockSampleTimeShareResponse getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public Parser<GetStockSampleTimeShareResponse> getParserForType() {
            return PARSER;
        }

        /**
         * Reads the immutable list directly. An out-of-range index throws
         * IndexOutOfBoundsException.
         */
        public Security getSecurities(int index) {
            return (Security) this.securities_.get(index);
        }

        public int getSecuritiesCount() {
            return this.securities_.size();
        }

        public List<Security> getSecuritiesList() {
            return this.securities_;
        }

        public SecurityOrBuilder getSecuritiesOrBuilder(int index) {
            return (SecurityOrBuilder) this.securities_.get(index);
        }

        public List<? extends SecurityOrBuilder> getSecuritiesOrBuilderList() {
            return this.securities_;
        }

        /**
         * The size is computed once and cached, because the list cannot change after construction.
         */
        public int getSerializedSize() {
            int i = this.memoizedSize;
            if (i != -1) {
                return i;
            }
            int size = 0;
            for (int i2 = 0; i2 < this.securities_.size(); i2++) {
                // Each entry costs a tag byte, a varint length and its body. For example, an entry
                // with a 6-byte body adds 1 + 1 + 6 = 8 bytes.
                size += CodedOutputStream.computeMessageSize(1, this.securities_.get(i2));
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Cached in memoizedHashCode, where 0 means not yet computed.
         */
        public int hashCode() {
            int i = this.memoizedHashCode;
            if (i != 0) {
                return i;
            }
            int hash = 779 + getDescriptor().hashCode();
            // The list is mixed in only when it is non-empty. An empty response therefore hashes
            // to (779 + descriptor hash) * 29 + the unknown fields' hash.
            if (getSecuritiesCount() > 0) {
                hash = ((hash * 37) + 1) * 53;
                hash += getSecuritiesList().hashCode();
            }
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return GetStockSampleTimeShareResponseOuterClass.getResponseFieldAccessorTable().ensureFieldAccessorsInitialized(GetStockSampleTimeShareResponse.class, Builder.class);
        }

        /**
         * The response has no required fields, so the first call caches 1 and the result is always
         * true.
         */
        public final boolean isInitialized() {
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == (byte) 1) {
                return true;
            }
            if (isInitialized == (byte) 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        public Builder newBuilderForType() {
            return newBuilder();
        }

        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new Builder(parent);
        }

        /**
         * The default instance yields an empty builder directly. Any other instance is copied in
         * through mergeFrom, which shares its immutable securities list.
         */
        public Builder toBuilder() {
            if (this == DEFAULT_INSTANCE) {
                return new Builder();
            }
            return new Builder().mergeFrom(this);
        }

        /**
         * Writes each entry as field 1 in list order, which keeps the order stable across a parse
         * round trip, and then writes the unknown fields.
         */
        public void writeTo(CodedOutputStream output) throws IOException {
            for (int i = 0; i < this.securities_.size(); i++) {
                output.writeMessage(1, this.securities_.get(i));
            }
            this.unknownFields.writeTo(output);
        }
    }
}
