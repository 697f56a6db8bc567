/*
 * Defines an immutable protobuf message carrying a counter id string and three int32 values (days,
 * trade session, merge minute), plus its mutable Builder, binary parser and reflection
 * descriptors. Bytes come in through the static parseFrom methods, which all hand off to PARSER
 * and the private stream-reading constructor; messages are made in code through newBuilder, the
 * setters and build, which copies builder fields into a new message. Serialization in writeTo and
 * getSerializedSize follows proto3 rules and skips every field that holds its default. The outer
 * class's static block must build the file descriptor and accessor table before any descriptor or
 * reflection call on the message or builder.
 */
package lb.quote.gateway;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class TimeShareRequest {
    /**
     * The outer class only holds static members and nested types, so it is never instantiated.
     */
    private TimeShareRequest() {}
    /**
     * The file declares no extensions, so this leaves the registry unchanged.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        // The cast selects the lite overload, so both entry points share one body.
        TimeShareRequest.registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * Read-only view shared by the message and its Builder, so callers can accept either one.
     */
    public interface TimeshareRequestOrBuilder extends MessageOrBuilder {

        String getCounterId();

        ByteString
        getCounterIdBytes();

        int getDays();

        int getTradeSession();

        int getMergeMinute();
    }
    /**
     * Protobuf type {@code lb.quote.gateway.TimeshareRequest}
     */
    public static final class TimeshareRequest extends
            GeneratedMessageV3
    implements TimeshareRequestOrBuilder {
        private static final long serialVersionUID = 0L;
        // Use TimeshareRequest.newBuilder() to construct.
        private TimeshareRequest(GeneratedMessageV3.Builder<?> builder) {
            // The field values are not taken here; buildPartial assigns them right after this
            // constructor returns.
            super(builder);
        }
        /**
         * Proto3 defaults (empty string, zeros); both DEFAULT_INSTANCE and the parsing constructor
         * start from this state.
         */
        private TimeshareRequest() {
            counterId_ = "";
            days_ = 0;
            tradeSession_ = 0;
            mergeMinute_ = 0;
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }
        /**
         * Reads fields from the stream until input ends, keeping the last value seen for each
         * field and saving any tag it does not know.
         */
        private TimeshareRequest(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any byte is read.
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
                        // readTag returns 0 at end of input, which ends the message.
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized fields go into unknownFields so they are written back
                            // out unchanged; a false return (an end-group tag) stops parsing. Case
                            // order in the source does not affect matching.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 10 is field 1 shifted left three bits plus wire type 2
                        // (length-delimited): (1 << 3) | 2.
                        case 10: {
                            // Throws InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8, so counterId_ only ever holds well-formed text.
                            String s = input.readStringRequireUtf8();

                            counterId_ = s;
                            break;
                        }
                        // Tag 16 is field 2 with wire type 0 (varint); a repeated occurrence
                        // overwrites the earlier value, so the last one wins.
                        case 16: {

                            days_ = input.readInt32();
                            break;
                        }
                        // Tag 24 is field 3 as a varint: (3 << 3) | 0.
                        case 24: {

                            tradeSession_ = input.readInt32();
                            break;
                        }
                        // Tag 32 is field 4 as a varint: (4 << 3) | 0.
                        case 32: {

                            mergeMinute_ = input.readInt32();
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message so Builder.mergeFrom can still merge what was
                // read before the error.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped so callers of the parser see a single exception
                // type carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so even a partial message has a built,
                // immutable unknown-field set.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }
        public static final Descriptors.Descriptor
        getDescriptor() {
            return TimeShareRequest.internal_static_lb_quote_gateway_TimeshareRequest_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Reflection accessors are bound the first time this is called, using the field names
            // listed in the outer static block.
            return TimeShareRequest.internal_static_lb_quote_gateway_TimeshareRequest_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            TimeshareRequest.class, Builder.class);
        }

        public static final int COUNTER_ID_FIELD_NUMBER = 1;
        /**
         * Holds either a String or a ByteString, converted lazily by the two getters below;
         * volatile so a converted value stored by one thread is seen by others.
         */
        private volatile Object counterId_;
        /**
         * <code>string counter_id = 1;</code>
         * @return The counterId.
         */
        @Override
        public String getCounterId() {
            // The first call after parsing decodes the bytes once and caches the String, so later
            // calls return it directly.
            Object ref = counterId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                counterId_ = s;
                return s;
            }
        }
        /**
         * <code>string counter_id = 1;</code>
         * @return The bytes for counterId.
         */
        @Override
        public ByteString
        getCounterIdBytes() {
            // Encodes and caches the UTF-8 bytes; writeTo and getSerializedSize call this, so
            // serializing does not re-encode the string each time.
            Object ref = counterId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                counterId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DAYS_FIELD_NUMBER = 2;
        private int days_;
        /**
         * <code>int32 days = 2;</code>
         * @return The days.
         */
        @Override
        public int getDays() {
            return days_;
        }

        public static final int TRADE_SESSION_FIELD_NUMBER = 3;
        private int tradeSession_;
        /**
         * <code>int32 trade_session = 3;</code>
         * @return The tradeSession.
         */
        @Override
        public int getTradeSession() {
            return tradeSession_;
        }

        public static final int MERGE_MINUTE_FIELD_NUMBER = 4;
        private int mergeMinute_;
        /**
         * <code>int32 merge_minute = 4;</code>
         * @return The mergeMinute.
         */
        @Override
        public int getMergeMinute() {
            return mergeMinute_;
        }

        /**
         * -1 means not yet checked, 1 true, 0 false; with no required fields the check always ends
         * up storing 1.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3 omits defaults, so an empty counter id writes nothing; the preceding call has
            // already cached the bytes that writeString then uses.
            if (!getCounterIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, counterId_);
            }
            // For days_ = 5 this writes tag byte 16 then varint 5, two bytes in all; a zero value
            // is skipped entirely.
            if (days_ != 0) {
                output.writeInt32(2, days_);
            }
            if (tradeSession_ != 0) {
                output.writeInt32(3, tradeSession_);
            }
            if (mergeMinute_ != 0) {
                output.writeInt32(4, mergeMinute_);
            }
            // Unknown fields kept from parsing are written last, so data this schema does not know
            // round-trips.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 marks "not yet computed"; the message is immutable, so the first result stays
            // valid and is reused.
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }

            size = 0;
            if (!getCounterIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, counterId_);
            }
            if (days_ != 0) {
                // computeInt32Size(2, 5) is 2 (one tag byte plus one varint byte); any negative
                // int32 costs 11 because it is sign-extended to a ten-byte varint.
                size += CodedOutputStream
                        .computeInt32Size(2, days_);
            }
            if (tradeSession_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(3, tradeSession_);
            }
            if (mergeMinute_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(4, mergeMinute_);
            }
            // Counting unknown fields keeps this size equal to the byte count writeTo produces.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // Same reference short-circuits the field comparisons.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof TimeshareRequest)) {
                // Other message types fall back to the base message comparison.
                return super.equals(obj);
            }
            TimeshareRequest other = (TimeshareRequest) obj;

            // Compares the decoded Strings, so one side holding a String and the other a
            // ByteString still compares equal when the text matches.
            if (!getCounterId()
                    .equals(other.getCounterId())) {return false;
            }
            if (getDays()
                    != other.getDays()) {return false;
            }
            if (getTradeSession()
                    != other.getTradeSession()) {return false;
            }
            if (getMergeMinute()
                    != other.getMergeMinute()) {return false;
            }
            // Messages with different unknown fields are unequal even when every known field
            // matches.
            if (!unknownFields.equals(other.unknownFields)) {return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Zero marks "not computed"; a hash that happened to be 0 would be recomputed on each
            // call but always give the same value.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Each field number and value are mixed in with distinct multipliers, so swapping two
            // int fields' values changes the hash.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + COUNTER_ID_FIELD_NUMBER;
            hash = (53 * hash) + getCounterId().hashCode();
            hash = (37 * hash) + DAYS_FIELD_NUMBER;
            hash = (53 * hash) + getDays();
            hash = (37 * hash) + TRADE_SESSION_FIELD_NUMBER;
            hash = (53 * hash) + getTradeSession();
            hash = (37 * hash) + MERGE_MINUTE_FIELD_NUMBER;
            hash = (53 * hash) + getMergeMinute();
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parseFrom overload delegates to PARSER, which runs the stream constructor and
         * throws InvalidProtocolBufferException on malformed input.
         */
        public static TimeshareRequest parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TimeshareRequest parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TimeshareRequest parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TimeshareRequest parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        public static TimeshareRequest parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        public static TimeshareRequest parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Stream overloads go through parseWithIOException, so a read failure surfaces as the
         * original IOException instead of a protobuf exception.
         */
        public static TimeshareRequest parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static TimeshareRequest parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix first and then exactly that many bytes, so several messages
         * can be read one after another from one stream.
         */
        public static TimeshareRequest parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        @SuppressWarnings("unused")
        public static TimeshareRequest parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        public static TimeshareRequest parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }
        public static TimeshareRequest parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }
        /**
         * Starting from DEFAULT_INSTANCE yields an empty builder through the shortcut in
         * toBuilder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        public static Builder newBuilder(TimeshareRequest prototype) {
            // Copies only the prototype's non-default fields, following Builder.mergeFrom below.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh Builder without a
            // merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // A builder with a parent reports its changes to that parent when used as a nested
            // field builder.
            Builder builder = new Builder(parent);
            return builder;
        }
        /**
         * Protobuf type {@code lb.quote.gateway.TimeshareRequest}
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<
                        Builder> implements
                // @@protoc_insertion_point(builder_implements:lb.quote.gateway.TimeshareRequest)
                TimeshareRequestOrBuilder {
            /**
             * Returns the same descriptor as the message class, so reflection sees both as one
             * type.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return TimeShareRequest.internal_static_lb_quote_gateway_TimeshareRequest_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return TimeShareRequest.internal_static_lb_quote_gateway_TimeshareRequest_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                TimeshareRequest.class, Builder.class);
            }

            // Construct using lb.quote.gateway.TimeShareRequest.TimeshareRequest.newBuilder()
            private Builder() {
                // Public builders start with every field at its default and are reached through
                // newBuilder or toBuilder.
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
            @Override
            public Builder clear() {
                // super.clear drops unknown fields; each known field then returns to its default
                // so the builder matches a fresh one.
                super.clear();
                counterId_ = "";

                days_ = 0;

                tradeSession_ = 0;

                mergeMinute_ = 0;

                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return TimeShareRequest.internal_static_lb_quote_gateway_TimeshareRequest_descriptor;
            }

            @Override
            public TimeshareRequest getDefaultInstanceForType() {
                return TimeshareRequest.getDefaultInstance();
            }

            @Override
            public TimeshareRequest build() {
                // isInitialized always reports true here since no field is required, so build does
                // not throw.
                TimeshareRequest result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public TimeshareRequest buildPartial() {
                // Copies field references into a new message; String, ByteString and int are
                // immutable, so later builder changes cannot reach the built message.
                TimeshareRequest result = new TimeshareRequest(this);
                result.counterId_ = counterId_;
                result.days_ = days_;
                result.tradeSession_ = tradeSession_;
                result.mergeMinute_ = mergeMinute_;
                // Tells the base class the builder was built, so later changes notify a parent
                // again.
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
                // Same-type messages take the direct field merge below; anything else uses the
                // base reflective merge.
                if (other instanceof TimeshareRequest) {
                    return mergeFrom((TimeshareRequest)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public Builder mergeFrom(TimeshareRequest other) {
                // Merging the default instance changes nothing, so it returns early.
                if (other == TimeshareRequest.getDefaultInstance()) {
                    return this;
                }
                // Only non-default values overwrite: with this builder at days 3 and other at days
                // 0, days stays 3, so a merge can never reset a field to zero or empty.
                if (!other.getCounterId().isEmpty()) {
                    // Copies the raw reference, so a ByteString is not decoded just to merge it.
                    counterId_ = other.counterId_;
                    onChanged();
                }
                if (other.getDays() != 0) {
                    setDays(other.getDays());
                }
                if (other.getTradeSession() != 0) {
                    setTradeSession(other.getTradeSession());
                }
                if (other.getMergeMinute() != 0) {
                    setMergeMinute(other.getMergeMinute());
                }
                // Unknown fields from both sides are combined, not replaced.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No required fields, so a builder is always complete.
                return true;
            }

            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                TimeshareRequest parsedMessage = null;
                try {
                    // Parses into a new message first, then merges it, so fields absent from the
                    // input keep this builder's values.
                    parsedMessage =
                            TimeshareRequest.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // On a parse error the partial message is recovered and merged in the finally
                    // block before the original IOException is rethrown.
                    parsedMessage = (TimeshareRequest) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Like the message field, holds either a String or a ByteString and is converted
             * lazily by the two getters below.
             */
            private Object counterId_ = "";
            /**
             * <code>string counter_id = 1;</code>
             * @return The counterId.
             */
            public String getCounterId() {
                Object ref = counterId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    counterId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * <code>string counter_id = 1;</code>
             * @return The bytes for counterId.
             */
            public ByteString
            getCounterIdBytes() {
                Object ref = counterId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    counterId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * <code>string counter_id = 1;</code>
             * @param value The counterId to set.
             * @return This builder for chaining.
             */
            public Builder setCounterId(
                    String value) {
                // Null is rejected; clearCounterId resets the field to the empty default instead.
                if (value == null) {
                    throw new NullPointerException();
                }

                counterId_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>string counter_id = 1;</code>
             * @return This builder for chaining.
             */
            public Builder clearCounterId() {

                // Takes the default instance's value, the empty string.
                counterId_ = getDefaultInstance().getCounterId();
                onChanged();
                return this;
            }
            /**
             * <code>string counter_id = 1;</code>
             * @param value The bytes for counterId to set.
             * @return This builder for chaining.
             */
            public Builder setCounterIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Rejects bytes that are not valid UTF-8, matching the check done during parsing.
                com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);

                counterId_ = value;
                onChanged();
                return this;
            }

            private int days_ ;
            /**
             * <code>int32 days = 2;</code>
             * @return The days.
             */
            @Override
            public int getDays() {
                return days_;
            }
            /**
             * <code>int32 days = 2;</code>
             * @param value The days to set.
             * @return This builder for chaining.
             */
            public Builder setDays(int value) {

                // Any int32 is accepted, including 0, which writeTo then omits.
                days_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 days = 2;</code>
             * @return This builder for chaining.
             */
            public Builder clearDays() {

                // Zero is the proto3 default, so a cleared field is left out of the serialized
                // output.
                days_ = 0;
                onChanged();
                return this;
            }

            private int tradeSession_ ;
            /**
             * <code>int32 trade_session = 3;</code>
             * @return The tradeSession.
             */
            @Override
            public int getTradeSession() {
                return tradeSession_;
            }
            /**
             * <code>int32 trade_session = 3;</code>
             * @param value The tradeSession to set.
             * @return This builder for chaining.
             */
            public Builder setTradeSession(int value) {

                tradeSession_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 trade_session = 3;</code>
             * @return This builder for chaining.
             */
            public Builder clearTradeSession() {

                tradeSession_ = 0;
                onChanged();
                return this;
            }

            private int mergeMinute_ ;
            /**
             * <code>int32 merge_minute = 4;</code>
             * @return The mergeMinute.
             */
            @Override
            public int getMergeMinute() {
                return mergeMinute_;
            }
            /**
             * <code>int32 merge_minute = 4;</code>
             * @param value The mergeMinute to set.
             * @return This builder for chaining.
             */
            public Builder setMergeMinute(int value) {

                mergeMinute_ = value;
                onChanged();
                return this;
            }
            /**
             * <code>int32 merge_minute = 4;</code>
             * @return This builder for chaining.
             */
            public Builder clearMergeMinute() {

                mergeMinute_ = 0;
                onChanged();
                return this;
            }
            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the proto3 variant of the base method for storing unknown fields.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

        }
        // @@protoc_insertion_point(class_scope:lb.quote.gateway.TimeshareRequest)
        private static final TimeshareRequest DEFAULT_INSTANCE;
        static {
            // Built with the no-argument constructor, so every field holds its default; merge
            // shortcuts compare against this exact object.
            DEFAULT_INSTANCE = new TimeshareRequest();
        }

        public static TimeshareRequest getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        private static final Parser<TimeshareRequest>
                PARSER = new com.google.protobuf.AbstractParser<TimeshareRequest>() {
            @Override
            public TimeshareRequest parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new TimeshareRequest(input, extensionRegistry);
            }
        };

        public static Parser<TimeshareRequest> parser() {
            return PARSER;
        }

        @Override
        public Parser<TimeshareRequest> getParserForType() {
            return PARSER;
        }

        @Override
        public TimeshareRequest getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Both are assigned once, in the static block at the end of the outer class.
     */
    private static final Descriptors.Descriptor
            internal_static_lb_quote_gateway_TimeshareRequest_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            internal_static_lb_quote_gateway_TimeshareRequest_fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because it is assigned inside the assigner callback, not directly in the static
     * block.
     */
    private static Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized file descriptor that the runtime turns into the descriptor field below.
        String[] descriptorData = {
          "\n\026TimeShareRequest.proto\022\020lb.quote.gatew" +
          "ay\"a\n\020TimeshareRequest\022\022\n\ncounter_id\030\001 \001" +
          "(\t\022\014\n\004days\030\002 \001(\005\022\025\n\rtrade_session\030\003 \001(\005\022" +
          "\024\n\014merge_minute\030\004 \001(\005B\022\n\020lb.quote.gatewa" +
          "yb\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    @Override
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        // The runtime passes the built descriptor here; storing it lets
                        // getDescriptor return it.
                        descriptor = root;
                        // Returning null means no extension registry is needed for this file.
                        return null;
                    }
                };
        // The empty array means the descriptor depends on no other proto files.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Index 0 picks the single message type in the file; this must run after the descriptor is
        // built.
        internal_static_lb_quote_gateway_TimeshareRequest_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // These names are the camel-case stems of the accessors (getCounterId, setDays and so on)
        // found by reflection, listed in field-number order.
        internal_static_lb_quote_gateway_TimeshareRequest_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_lb_quote_gateway_TimeshareRequest_descriptor,
                new String[] { "CounterId", "Days", "TradeSession", "MergeMinute", });
    }
}
