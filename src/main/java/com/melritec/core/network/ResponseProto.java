/*
 * Defines an immutable protobuf message, Response2, with an int32 code (field 1), a UTF-8 string
 * message (field 2) and a google.protobuf.Any payload (field 3). Alongside it are its mutable
 * ResponseBuilder and the read interface ResponseOrBuilder that both implement. Bytes enter
 * through the static parseFrom methods, which all go through PARSER into the private stream
 * constructor; objects otherwise come from a builder's buildPartial or build. The outer class's
 * static block builds the type descriptor and reflective accessor table once at class load, and
 * the message and builder reach them through getDescriptor2 and getFieldAccessorTable.
 */
package com.melritec.core.network;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.SingleFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ResponseProto {
    private ResponseProto() {
    }

    /**
     * Only forwards to the lite variant, whose body is empty, so neither call adds anything to the
     * registry.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensionsLite(registry);
    }

    public static void registerAllExtensionsLite(
            com.google.protobuf.ExtensionRegistryLite registry) {
    }

    /**
     * Immutable message value. Field values are set only by the parsing constructor or by
     * ResponseBuilder.buildPartial. The one exception is getMessage and getMessageBytes, which
     * swap message_ between equal String and ByteString forms, so memoized size and hash stay
     * valid.
     */
    public static final class Response2 extends
            GeneratedMessageV3 implements
            ResponseOrBuilder {
        /**
         * The serial version uid.
         */
        private static final long serialVersionUID = 0L;

        // Use Response2.newBuilder() to construct.
        private Response2(GeneratedMessageV3.Builder<?> builder) {
            // The base class takes the builder's unknown fields here; buildPartial copies the
            // field values after this returns.
            super(builder);
        }

        /**
         * Proto3 defaults: zero code and empty message, with data_ left null, which reads as
         * unset. Used for DEFAULT_INSTANCE and as the starting point of the parsing constructor.
         */
        private Response2() {
            code_ = 0;
            message_ = "";
        }

        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return this.unknownFields;
        }

        private Response2(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Starting from defaults means fields absent from the input keep their proto3 zero
            // values.
            this();
            // Throws NullPointerException right away when no registry is passed.
            extensionRegistry.getClass();
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    // readTag returns 0 at end of input. A tag is the field number shifted left
                    // three bits plus the wire type: field 1 as varint gives 8, field 2
                    // length-delimited gives 18 (2*8+2), field 3 length-delimited gives 26
                    // (3*8+2).
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // The default label sits before the field cases, but Java matches cases by
                        // value, so 8, 18 and 26 still reach their own branches.
                        default: {
                            // Any unmatched tag is kept in unknownFields and written back on
                            // serialization, including a known field number with an unexpected
                            // wire type such as tag 10. A false return means an end-group tag and
                            // stops the loop.
                            if (!parseUnknownFieldProto3(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        case 8: {

                            // Negative values arrive as ten-byte varints; readInt32 keeps the low
                            // 32 bits.
                            code_ = input.readInt32();
                            break;
                        }
                        case 18: {
                            // Invalid UTF-8 raises InvalidProtocolBufferException, so a parsed
                            // message_ holds a decoded String. A repeated field 2 just overwrites
                            // the earlier value.
                            String s = input.readStringRequireUtf8();

                            message_ = s;
                            break;
                        }
                        case 26: {
                            com.google.protobuf.Any.Builder subBuilder = null;
                            // If field 3 appears more than once, the later copy is merged into the
                            // earlier one instead of replacing it, following protobuf rules for
                            // embedded messages.
                            if (data_ != null) {
                                subBuilder = data_.toBuilder();
                            }
                            data_ = input.readMessage(com.google.protobuf.Any.parser(), extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.mergeFrom(data_);
                                data_ = subBuilder.buildPartial();
                            }

                            break;
                        }
                    }
                }
            } catch (
                    InvalidProtocolBufferException e) {
                // Attaches what was parsed so far, so a caller such as ResponseBuilder.mergeFrom
                // can recover the partial message.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are wrapped into the protobuf exception type with the same
                // partial message attached.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and failure alike, so even a partial message carries the unknown
                // fields read before the error.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            // Comes from the outer class's static block, so first use of this type triggers
            // descriptor construction.
            return ResponseProto.getDescriptor2();
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            // Binds the name-based reflective accessors to these two classes on first call;
            // reflective methods such as getField depend on this table.
            return ResponseProto.getFieldAccessorTable()
                    .ensureFieldAccessorsInitialized(
                            Response2.class, ResponseBuilder.class);
        }

        public static final int CODE_FIELD_NUMBER = 1;
        private int code_;

        /**
         * @return The code.
         */
        @Override
        public int getCode() {
            return code_;
        }

        public static final int MESSAGE_FIELD_NUMBER = 2;
        private volatile Object message_;

        /**
         * @return The message.
         */
        @Override
        public String getMessage() {
            // message_ holds either a String or a UTF-8 ByteString, and the first String read
            // decodes the bytes and caches the result. The field is volatile, so another thread
            // sees a complete object, and two threads racing here just decode twice to equal
            // results.
            Object ref = message_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                message_ = s;
                return s;
            }
        }

        /**
         * @return The bytes for message.
         */
        @Override
        public ByteString
        getMessageBytes() {
            // Mirror of getMessage: it caches the UTF-8 encoding so that writeTo and
            // getSerializedSize, which both call this, encode the string once. For example, "ok"
            // becomes a two-byte ByteString stored back into message_.
            Object ref = message_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                message_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        public static final int DATA_FIELD_NUMBER = 3;
        /**
         * Null means field 3 is absent. getData returns the Any default instance in that case, so
         * only hasData tells an absent field from an empty Any.
         */
        private com.google.protobuf.Any data_;

        /**
         * @return Whether the data field is set.
         */
        @Override
        public boolean hasData() {
            return data_ != null;
        }

        /**
         * @return The data.
         */
        @Override
        public com.google.protobuf.Any getData() {
            return data_ == null ? com.google.protobuf.Any.getDefaultInstance() : data_;
        }

        @Override
        public com.google.protobuf.AnyOrBuilder
        getDataOrBuilder() {
            // The immutable message serves as its own read view.
            return getData();
        }

        /**
         * -1 means not yet computed, 1 means true and 0 false. There are no required fields to
         * check, so the first call stores 1.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1)
                return true;
            if (isInitialized == 0)
                return false;

            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Proto3 skips defaults: code 0 and an empty message are not written, and both read
            // back as the same values. Fields go out in number order, followed by any preserved
            // unknown fields.
            if (code_ != 0) {
                output.writeInt32(1, code_);
            }
            if (!getMessageBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, message_);
            }
            // Data is written whenever set, even if it equals the empty Any, which keeps hasData
            // true after a round trip.
            if (data_ != null) {
                output.writeMessage(3, getData());
            }
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // memoizedSize is -1 until first computed; caching works because the fields do not
            // change after construction.
            int size = memoizedSize;
            if (size != -1)
                return size;

            size = 0;
            // For example, code 5 costs 2 bytes (tag 8, value 5) and message "ok" costs 4 (tag 18,
            // length 2, two bytes), so with no data or unknown fields the size is 6. A negative
            // code costs 11, since int32 negatives take ten varint bytes.
            if (code_ != 0) {
                size += CodedOutputStream
                        .computeInt32Size(1, code_);
            }
            if (!getMessageBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, message_);
            }
            if (data_ != null) {
                size += CodedOutputStream
                        .computeMessageSize(3, getData());
            }
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            // An argument that is not a Response2 falls back to the base class's descriptor-based
            // comparison. hasData is compared before the data itself, so an unset field and an
            // empty Any stay unequal even though getData returns the same default for both.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Response2)) {
                return super.equals(obj);
            }
            Response2 other = (Response2) obj;

            if (!(getCode() == other.getCode())) return false;
            if (!getMessage()
                    .equals(other.getMessage())) return false;
            if (hasData() != other.hasData()) return false;
            if (hasData()) {
                if (!getData()
                        .equals(other.getData())) return false;
            }
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed, so a hash that happens to come out as 0 is recomputed on
            // every call. Each field mixes in its number and value, and data only when set,
            // matching what equals compares.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            hash = (37 * hash) + CODE_FIELD_NUMBER;
            hash = (53 * hash) + getCode();
            hash = (37 * hash) + MESSAGE_FIELD_NUMBER;
            hash = (53 * hash) + getMessage().hashCode();
            if (hasData()) {
                hash = (37 * hash) + DATA_FIELD_NUMBER;
                hash = (53 * hash) + getData().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * All parseFrom overloads delegate to PARSER, which runs the stream constructor, and
         * malformed input raises InvalidProtocolBufferException. The InputStream and
         * CodedInputStream forms also pass plain IOExceptions through.
         */
        public static Response2 parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response2 parseFrom(
                ByteBuffer data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response2 parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response2 parseFrom(
                ByteString data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response2 parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static Response2 parseFrom(
                byte[] data,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static Response2 parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response2 parseFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix and then exactly that many bytes, so several messages can
         * share one stream; at end of stream it returns null.
         */
        public static Response2 parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static Response2 parseDelimitedFrom(
                InputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static Response2 parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static Response2 parseFrom(
                CodedInputStream input,
                com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public ResponseBuilder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Both newBuilder forms start from the default instance's toBuilder, which yields an empty
         * builder. The prototype form then copies that message's non-default fields in.
         */
        public static ResponseBuilder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static ResponseBuilder newBuilder(Response2 prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public ResponseBuilder toBuilder() {
            // The default instance has nothing to copy, so a fresh builder skips the merge.
            return this == DEFAULT_INSTANCE
                    ? new ResponseBuilder() : new ResponseBuilder().mergeFrom(this);
        }

        @Override
        protected ResponseBuilder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            // This nested builder reports its changes to the parent, so the enclosing builder
            // learns it was edited.
            ResponseBuilder builder = new ResponseBuilder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of Response2 that mirrors each field; buildPartial copies them into
         * a new message. Setters call onChanged so that any parent builder owning this one learns
         * of the edit.
         */
        public static final class ResponseBuilder extends
                GeneratedMessageV3.Builder<ResponseBuilder> implements
                ResponseOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return ResponseProto.getDescriptor2();
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable
            internalGetFieldAccessorTable() {
                return ResponseProto.getFieldAccessorTable()
                        .ensureFieldAccessorsInitialized(
                                Response2.class, ResponseBuilder.class);
            }

            // Construct using Response2.newBuilder()
            private ResponseBuilder() {
                maybeForceBuilderInitialization();
            }

            private ResponseBuilder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public ResponseBuilder clear() {
                // Resets to the same proto3 defaults as the message's no-argument constructor and
                // drops any nested data builder, so the next build starts empty. super.clear
                // resets the unknown fields.
                super.clear();
                code_ = 0;

                message_ = "";

                if (dataBuilder_ == null) {
                    data_ = null;
                } else {
                    data_ = null;
                    dataBuilder_ = null;
                }
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return ResponseProto.getDescriptor2();
            }

            @Override
            public Response2 getDefaultInstanceForType() {
                return Response2.getDefaultInstance();
            }

            @Override
            public Response2 build() {
                // Same as buildPartial, followed by the isInitialized check that build performs
                // before returning.
                Response2 result = buildPartial();
                if (!result.isInitialized()) {
                    throw com.google.protobuf.AbstractMessage.Builder
                            .newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public Response2 buildPartial() {
                // Copies the builder's values into a new message. message_ is handed over in
                // whichever String or ByteString form it currently has, and any nested data
                // builder is built now.
                Response2 result = new Response2(
                        this);
                result.code_ = code_;
                result.message_ = message_;
                if (dataBuilder_ == null) {
                    result.data_ = data_;
                } else {
                    result.data_ = dataBuilder_.build();
                }
                // Marks the builder clean, so the next edit sends a fresh change notice to any
                // parent.
                onBuilt();
                return result;
            }

            @Override
            public ResponseBuilder clone() {
                return super.clone();
            }

            @Override
            public ResponseBuilder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public ResponseBuilder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public ResponseBuilder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public ResponseBuilder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public ResponseBuilder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public ResponseBuilder mergeFrom(Message other) {
                // A Response2 takes the typed field-by-field path; any other message goes through
                // the descriptor-based merge in the base class.
                if (other instanceof Response2) {
                    return mergeFrom((Response2) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            public ResponseBuilder mergeFrom(Response2 other) {
                // Merging the default instance would change nothing, so it returns at once.
                // Otherwise a non-default code or message overwrites, data is merged into existing
                // data, and unknown fields are added. For example, merging code 7 with an empty
                // message into a builder holding code 3 and message "a" leaves code 7 and message
                // "a".
                if (other == Response2.getDefaultInstance()) return this;
                if (other.getCode() != 0) {
                    setCode(other.getCode());
                }
                if (!other.getMessage().isEmpty()) {
                    // Copies the raw field rather than the decoded String, keeping whichever form
                    // the other message holds.
                    message_ = other.message_;
                    onChanged();
                }
                if (other.hasData()) {
                    mergeData(other.getData());
                }
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public ResponseBuilder mergeFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                // If parsing fails partway, the finally block still merges the partial message, so
                // fields read before the error stay in this builder, and the IOException is
                // rethrown afterwards.
                Response2 parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (Response2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            private int code_;

            /**
             * @return The code.
             */
            @Override
            public int getCode() {
                return code_;
            }

            /**
             * @param value The code to set.
             * @return This builder for chaining.
             */
            public ResponseBuilder setCode(int value) {

                // Any int is stored, 0 included, and a code of 0 is then not written by writeTo.
                code_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public ResponseBuilder clearCode() {

                code_ = 0;
                onChanged();
                return this;
            }

            /**
             * Uses the same String-or-ByteString scheme as the message's field and starts as the
             * empty String.
             */
            private Object message_ = "";

            /**
             * @return The message.
             */
            @Override
            public String getMessage() {
                Object ref = message_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    message_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for message.
             */
            @Override
            public ByteString
            getMessageBytes() {
                Object ref = message_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    message_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The message to set.
             * @return This builder for chaining.
             */
            public ResponseBuilder setMessage(
                    String value) {
                // Null is rejected because an absent string is represented as empty, not null.
                if (value == null) {
                    throw new NullPointerException();
                }

                message_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public ResponseBuilder clearMessage() {

                // Resets to the default instance's value, the empty String.
                message_ = getDefaultInstance().getMessage();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for message to set.
             * @return This builder for chaining.
             */
            public ResponseBuilder setMessageBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException before
                // they are stored.
                checkByteStringIsUtf8(value);

                message_ = value;
                onChanged();
                return this;
            }

            /**
             * Only one of data_ and dataBuilder_ holds the value at a time: once the nested
             * builder exists, data_ is null and every accessor goes through dataBuilder_.
             */
            private com.google.protobuf.Any data_;
            private SingleFieldBuilderV3<
                    com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder> dataBuilder_;

            /**
             * @return Whether the data field is set.
             */
            @Override
            public boolean hasData() {
                // The field counts as set as soon as a nested builder exists, even if nothing was
                // written to it, because getDataBuilder creates one.
                return dataBuilder_ != null || data_ != null;
            }

            /**
             * @return The data.
             */
            @Override
            public com.google.protobuf.Any getData() {
                if (dataBuilder_ == null) {
                    return data_ == null ? com.google.protobuf.Any.getDefaultInstance() : data_;
                } else {
                    return dataBuilder_.getMessage();
                }
            }

            public ResponseBuilder setData(com.google.protobuf.Any value) {
                // Without a nested builder the value is stored directly and null throws; with one,
                // the value replaces the nested builder's content.
                if (dataBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    data_ = value;
                    onChanged();
                } else {
                    dataBuilder_.setMessage(value);
                }

                return this;
            }

            public ResponseBuilder setData(
                    com.google.protobuf.Any.Builder builderForValue) {
                if (dataBuilder_ == null) {
                    // The builder is built immediately, so later edits to builderForValue do not
                    // reach this field.
                    data_ = builderForValue.build();
                    onChanged();
                } else {
                    dataBuilder_.setMessage(builderForValue.build());
                }

                return this;
            }

            public ResponseBuilder mergeData(com.google.protobuf.Any value) {
                // When data already exists, the incoming Any is merged into it under protobuf
                // merge rules; when absent, the value is adopted as it is. buildPartial means no
                // initialization check runs on the merged result.
                if (dataBuilder_ == null) {
                    if (data_ != null) {
                        data_ =
                                com.google.protobuf.Any.newBuilder(data_).mergeFrom(value).buildPartial();
                    } else {
                        data_ = value;
                    }
                    onChanged();
                } else {
                    dataBuilder_.mergeFrom(value);
                }

                return this;
            }

            public ResponseBuilder clearData() {
                if (dataBuilder_ == null) {
                    data_ = null;
                    onChanged();
                } else {
                    // Dropping the nested builder means later edits through an Any.Builder
                    // previously returned by getDataBuilder no longer affect this builder.
                    data_ = null;
                    dataBuilder_ = null;
                }

                return this;
            }

            public com.google.protobuf.Any.Builder getDataBuilder() {
                // Switches the field to nested-builder mode, so hasData becomes true and edits
                // through the returned Any.Builder change this builder's data directly.
                onChanged();
                return getDataFieldBuilder().getBuilder();
            }

            @Override
            public com.google.protobuf.AnyOrBuilder
            getDataOrBuilder() {
                // Returns a live view while a nested builder exists, otherwise the stored value or
                // the Any default.
                if (dataBuilder_ != null) {
                    return dataBuilder_.getMessageOrBuilder();
                } else {
                    return data_ == null ?
                            com.google.protobuf.Any.getDefaultInstance() : data_;
                }
            }

            // Creates the nested field builder on first use and hands the current value over to it.
            private SingleFieldBuilderV3<
                    com.google.protobuf.Any, com.google.protobuf.Any.Builder, com.google.protobuf.AnyOrBuilder>
            getDataFieldBuilder() {
                if (dataBuilder_ == null) {
                    // isClean tells the nested builder whether its first change must be reported
                    // upward to this builder's parent.
                    dataBuilder_ = new SingleFieldBuilderV3<>(
                            getData(),
                            getParentForChildren(),
                            isClean());
                    data_ = null;
                }
                return dataBuilder_;
            }

            @Override
            public final ResponseBuilder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Uses the proto3 variant of the base setter for the unknown field set.
                return super.setUnknownFieldsProto3(unknownFields);
            }

            @Override
            public final ResponseBuilder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Holds all defaults. getDefaultInstance, newBuilder and toBuilder rely on it, and
         * mergeFrom and toBuilder compare against it by identity.
         */
        private static final Response2 DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new Response2();
        }

        public static Response2 getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        private static final Parser<Response2>
                PARSER = new com.google.protobuf.AbstractParser<Response2>() {
            @Override
            public Response2 parsePartialFrom(
                    CodedInputStream input,
                    com.google.protobuf.ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new Response2(input, extensionRegistry);
            }
        };

        public static Parser<Response2> parser() {
            return PARSER;
        }

        @Override
        public Parser<Response2>
        getParserForType() {
            return PARSER;
        }

        @Override
        public Response2 getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Read-only view shared by Response2 and ResponseBuilder, so callers can read code, message
     * and data from either.
     */
    public interface ResponseOrBuilder extends
            MessageOrBuilder {

        /**
         * @return The code.
         */
        int getCode();

        /**
         * @return The message.
         */
        String getMessage();

        /**
         * @return The bytes for message.
         */
        ByteString
        getMessageBytes();

        /**
         * @return Whether the data field is set.
         */
        boolean hasData();

        /**
         * @return The data.
         */
        com.google.protobuf.Any getData();

        com.google.protobuf.AnyOrBuilder
        getDataOrBuilder();
    }

    /**
     * Both are assigned once in the static block below and read through getDescriptor2 and
     * getFieldAccessorTable.
     */
    private static final Descriptors.Descriptor
            descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable
            fieldAccessorTable;

    public static Descriptors.FileDescriptor
    getFileDescriptor() {
        return fileDescriptor;
    }

    /**
     * Not final, because the assigner callback sets it while internalBuildGeneratedFileFrom runs.
     */
    private static Descriptors.FileDescriptor fileDescriptor;
    static {
        // Serialized descriptor of the message type, parsed at class load. It has to agree with
        // the field numbers, tags and accessor names used above.
        String[] descriptorData = {
          "\n\023ResponseProto.proto\022\031com.melritec.core" +
          ".network\032\031google/protobuf/any.proto\"M\n\010R" +
          "esponse\022\014\n\004code\030\001 \001(\005\022\017\n\007message\030\002 \001(\t\022\"" +
          "\n\004data\030\003 \001(\0132\024.google.protobuf.AnyB\033\n\031co" +
          "m.melritec.core.networkb\006proto3"
        };
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public com.google.protobuf.ExtensionRegistry assignDescriptors(
                    Descriptors.FileDescriptor root) {
                fileDescriptor = root;
                return null;
            }
        };
        // Builds the file descriptor with Any's descriptor as a dependency, since field 3 refers
        // to that type.
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        com.google.protobuf.AnyProto.getDescriptor(),
                }, assigner);
        // Takes the first message type declared in the file descriptor.
        descriptor = getFileDescriptor().getMessageTypes().get(0);
        // Reflection matches the names Code, Message and Data to getCode, setCode and the other
        // accessors, in the descriptor's field order, so renaming an accessor breaks reflective
        // access.
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(
                descriptor,
                new String[]{"Code", "Message", "Data",});
        // Makes sure Any's descriptor class is loaded.
        com.google.protobuf.AnyProto.getDescriptor();
    }

    /**
     * Package-level access to the message descriptor for Response2 and its builder.
     */
    static Descriptors.Descriptor getDescriptor2() {
        return descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }
}
