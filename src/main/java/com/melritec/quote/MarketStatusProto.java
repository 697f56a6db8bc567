package com.melritec.quote;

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

public final class MarketStatusProto {
    private static final Descriptors.Descriptor descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable fieldAccessorTable;
    private static Descriptors.FileDescriptor fileDescriptor;

    static {
        String[] descriptorData = {""};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                MarketStatusProto.setFileDescriptor(root);
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[]{MarketTimeProto.getFileDescriptor(), PriceLevelProto.getFileDescriptor(), DepthProto.getFileDescriptor()}, assigner);
        Descriptors.Descriptor messageDescriptor = (Descriptors.Descriptor) getFileDescriptor().I().get(0);
        descriptor = messageDescriptor;
        fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(messageDescriptor, new String[]{"MarketTime", "", "PriceLevel", "DepthLevel", "QuoteLevel", "HasTrade", "HasBroker", "HasOvernight", "HasPrePost", "TradeSessions"});
        MarketTimeProto.getFileDescriptor();
        PriceLevelProto.getFileDescriptor();
        DepthProto.getFileDescriptor();
    }

    private MarketStatusProto() {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensionsLite(registry);
    }

    public static void registerAllExtensionsLite(ExtensionRegistryLite registry) {
    }

    static Descriptors.Descriptor getMessageDescriptor() {
        return descriptor;
    }

    static GeneratedMessageV3.FieldAccessorTable getFieldAccessorTable() {
        return fieldAccessorTable;
    }

    public static Descriptors.FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    static void setFileDescriptor(Descriptors.FileDescriptor root) {
        fileDescriptor = root;
    }

    public static final class MarketStatus2 extends GeneratedMessageV3 implements MarketStatusOrBuilder {
        public static final int DEPTH_LEVEL_FIELD_NUMBER = 4;
        public static final int DESC_TPL_ID_FIELD_NUMBER = 2;
        public static final int HAS_BROKER_FIELD_NUMBER = 7;
        public static final int HAS_OVERNIGHT_FIELD_NUMBER = 8;
        public static final int HAS_PRE_POST_FIELD_NUMBER = 9;
        public static final int HAS_TRADE_FIELD_NUMBER = 6;
        public static final int MARKET_TIME_FIELD_NUMBER = 1;
        public static final int PRICE_LEVEL_FIELD_NUMBER = 3;
        public static final int QUOTE_LEVEL_FIELD_NUMBER = 5;
        public static final int TRADE_SESSIONS_FIELD_NUMBER = 10;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private long descTplId_;
        private List<DepthProto.Depth2> depthLevel_;
        private boolean hasBroker_;
        private boolean hasOvernight_;
        private boolean hasPrePost_;
        private boolean hasTrade_;
        private MarketTimeProto.MarketTime2 marketTime_;
        private byte memoizedIsInitialized;
        private PriceLevelProto.PriceLevel priceLevel_;
        private volatile Object quoteLevel_;
        private List<Integer> tradeSessions_;
        private int tradeSessionsMemoizedSerializedSize;
        private static final MarketStatus2 defaultInstance = new MarketStatus2();
        private static final Parser<MarketStatus2> PARSER = new AbstractParser<MarketStatus2>() {
            @Override
            public MarketStatus2 parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new MarketStatus2(input, extensionRegistry);
            }
        };

        private MarketStatus2(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this.tradeSessionsMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = (byte) -1;
            initFields();
            if (extensionRegistry == null) {
                throw null;
            }
            UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
            boolean done = false;
            int mutableBits = 0;
            try {
                // Reads tags until the end of input or an unparseable unknown field.
                while (!done) {
                    int tag = input.readTag();
                    MarketTimeProto.MarketTime2.MarketTimeBuilder builder = null;
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        case 10:
                            if (this.marketTime_ != null) {
                                builder = this.marketTime_.toBuilder();
                            }
                            MarketTimeProto.MarketTime2 marketTime = input.readMessage(MarketTimeProto.MarketTime2.parser(), extensionRegistry);
                            this.marketTime_ = marketTime;
                            if (builder != null) {
                                builder.mergeFromMessage(marketTime);
                                this.marketTime_ = builder.buildPartial();
                            }
                            break;
                        case 16:
                            this.descTplId_ = input.readUInt64();
                            break;
                        case 26:
                            PriceLevelProto.PriceLevel.PriceLevelBuilder builder2 = this.priceLevel_ != null ? this.priceLevel_.toBuilder() : null;
                            PriceLevelProto.PriceLevel priceLevel = input.readMessage(PriceLevelProto.PriceLevel.parser(), extensionRegistry);
                            this.priceLevel_ = priceLevel;
                            if (builder2 != null) {
                                builder2.mergeFromMessage(priceLevel);
                                this.priceLevel_ = builder2.buildPartial();
                            }
                            break;
                        case 34:
                            if ((mutableBits & 8) != 8) {
                                this.depthLevel_ = new ArrayList();
                                mutableBits |= 8;
                            }
                            this.depthLevel_.add(input.readMessage(DepthProto.Depth2.parser(), extensionRegistry));
                            break;
                        case 42:
                            this.quoteLevel_ = input.readStringRequireUtf8();
                            break;
                        case 48:
                            this.hasTrade_ = input.readBool();
                            break;
                        case 56:
                            this.hasBroker_ = input.readBool();
                            break;
                        case 64:
                            this.hasOvernight_ = input.readBool();
                            break;
                        case 72:
                            this.hasPrePost_ = input.readBool();
                            break;
                        case 80:
                            if ((mutableBits & 512) != 512) {
                                this.tradeSessions_ = new ArrayList();
                                mutableBits |= 512;
                            }
                            this.tradeSessions_.add(Integer.valueOf(input.readInt32()));
                            break;
                        case 82:
                            // Packed encoding of trade sessions
                            int limit = input.pushLimit(input.readRawVarint32());
                            if ((mutableBits & 512) != 512 && input.getBytesUntilLimit() > 0) {
                                this.tradeSessions_ = new ArrayList();
                                mutableBits |= 512;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.tradeSessions_.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(limit);
                            break;
                        default:
                            if (!parseUnknownFieldProto3(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
            } finally {
                if ((mutableBits & 8) == 8) {
                    this.depthLevel_ = Collections.unmodifiableList(this.depthLevel_);
                }
                if ((mutableBits & 512) == 512) {
                    this.tradeSessions_ = Collections.unmodifiableList(this.tradeSessions_);
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
            }
        }

        public static MarketStatus2 getDefaultInstance() {
            return defaultInstance;
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return MarketStatusProto.getMessageDescriptor();
        }

        private void initFields() {
            this.descTplId_ = 0L;
            this.depthLevel_ = Collections.emptyList();
            this.quoteLevel_ = "";
            this.hasTrade_ = false;
            this.hasBroker_ = false;
            this.hasOvernight_ = false;
            this.hasPrePost_ = false;
            this.tradeSessions_ = this.depthLevel_ == null ? null : Collections.emptyList();
        }

        public static MarketStatusBuilder newBuilder() {
            return defaultInstance.toBuilder();
        }

        public static MarketStatusBuilder newBuilder(MarketStatus2 prototype) {
            return defaultInstance.toBuilder().mergeFromMessage(prototype);
        }

        public static Parser<MarketStatus2> parser() {
            return PARSER;
        }

        public static MarketStatus2 parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static MarketStatus2 parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MarketStatus2 parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MarketStatus2 parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MarketStatus2 parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MarketStatus2 parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MarketStatus2 parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static MarketStatus2 parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MarketStatus2 parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static MarketStatus2 parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static MarketStatus2 parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static MarketStatus2 parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MarketStatus2)) {
                return super.equals(obj);
            }
            MarketStatus2 other = (MarketStatus2) obj;
            boolean marketTimeEqual = hasMarketTime() == other.hasMarketTime();
            if (hasMarketTime()) {
                marketTimeEqual = marketTimeEqual && getMarketTime().equals(other.getMarketTime());
            }
            boolean descTplIdEqual = marketTimeEqual && getDescTplId() == other.getDescTplId();
            boolean priceLevelEqual = descTplIdEqual && hasPriceLevel() == other.hasPriceLevel();
            if (hasPriceLevel()) {
                priceLevelEqual = priceLevelEqual && getPriceLevel().equals(other.getPriceLevel());
            }
            return priceLevelEqual
                    && getDepthLevelList().equals(other.getDepthLevelList())
                    && getQuoteLevel().equals(other.getQuoteLevel())
                    && getHasTrade() == other.getHasTrade()
                    && getHasBroker() == other.getHasBroker()
                    && getHasOvernight() == other.getHasOvernight()
                    && getHasPrePost() == other.getHasPrePost()
                    && getTradeSessionsList().equals(other.getTradeSessionsList())
                    && this.unknownFields.equals(other.unknownFields);
        }

        @Override
        public MarketStatus2 getDefaultInstanceForType() {
            return defaultInstance;
        }

        @Override
        public DepthProto.Depth2 getDepthLevel(int index) {
            return this.depthLevel_.get(index);
        }

        @Override
        public int getDepthLevelCount() {
            return this.depthLevel_.size();
        }

        @Override
        public List<DepthProto.Depth2> getDepthLevelList() {
            return this.depthLevel_;
        }

        @Override
        public DepthProto.DepthOrBuilder getDepthLevelOrBuilder(int index) {
            return this.depthLevel_.get(index);
        }

        @Override
        public List<? extends DepthProto.DepthOrBuilder> getDepthLevelOrBuilderList() {
            return this.depthLevel_;
        }

        @Override
        public long getDescTplId() {
            return this.descTplId_;
        }

        @Override
        public boolean getHasBroker() {
            return this.hasBroker_;
        }

        @Override
        public boolean getHasOvernight() {
            return this.hasOvernight_;
        }

        @Override
        public boolean getHasPrePost() {
            return this.hasPrePost_;
        }

        @Override
        public boolean getHasTrade() {
            return this.hasTrade_;
        }

        @Override
        public MarketTimeProto.MarketTime2 getMarketTime() {
            MarketTimeProto.MarketTime2 marketTime = this.marketTime_;
            return marketTime == null ? MarketTimeProto.MarketTime2.getDefaultInstance() : marketTime;
        }

        @Override
        public MarketTimeProto.MarketTimeOrBuilder getMarketTimeOrBuilder() {
            return getMarketTime();
        }

        @Override
        public Parser<MarketStatus2> getParserForType() {
            return PARSER;
        }

        @Override
        public PriceLevelProto.PriceLevel getPriceLevel() {
            PriceLevelProto.PriceLevel priceLevel = this.priceLevel_;
            return priceLevel == null ? PriceLevelProto.PriceLevel.getDefaultInstance() : priceLevel;
        }

        @Override
        public PriceLevelProto.PriceLevelOrBuilder getPriceLevelOrBuilder() {
            return getPriceLevel();
        }

        @Override
        public String getQuoteLevel() {
            Object obj = this.quoteLevel_;
            if (!(obj instanceof String)) {
                String stringUtf8 = ((ByteString) obj).toStringUtf8();
                this.quoteLevel_ = stringUtf8;
                return stringUtf8;
            }
            return (String) obj;
        }

        @Override
        public ByteString getQuoteLevelBytes() {
            Object obj = this.quoteLevel_;
            if (obj instanceof String) {
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.quoteLevel_ = copyFromUtf8;
                return copyFromUtf8;
            }
            return (ByteString) obj;
        }

        @Override
        public int getSerializedSize() {
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int total = this.marketTime_ != null ? CodedOutputStream.computeMessageSize(1, getMarketTime()) + 0 : 0;
            long descTplId = this.descTplId_;
            if (descTplId != 0) {
                total += CodedOutputStream.computeUInt64Size(2, descTplId);
            }
            if (this.priceLevel_ != null) {
                total += CodedOutputStream.computeMessageSize(3, getPriceLevel());
            }
            for (int index = 0; index < this.depthLevel_.size(); index++) {
                total += CodedOutputStream.computeMessageSize(4, this.depthLevel_.get(index));
            }
            if (!getQuoteLevelBytes().isEmpty()) {
                total += GeneratedMessageV3.computeStringSize(5, this.quoteLevel_);
            }
            boolean hasTrade = this.hasTrade_;
            if (hasTrade) {
                total += CodedOutputStream.computeBoolSize(6, hasTrade);
            }
            boolean hasBroker = this.hasBroker_;
            if (hasBroker) {
                total += CodedOutputStream.computeBoolSize(7, hasBroker);
            }
            boolean hasOvernight = this.hasOvernight_;
            if (hasOvernight) {
                total += CodedOutputStream.computeBoolSize(8, hasOvernight);
            }
            boolean hasPrePost = this.hasPrePost_;
            if (hasPrePost) {
                total += CodedOutputStream.computeBoolSize(9, hasPrePost);
            }
            int dataSize = 0;
            for (int index = 0; index < this.tradeSessions_.size(); index++) {
                dataSize += CodedOutputStream.computeInt32SizeNoTag(this.tradeSessions_.get(index).intValue());
            }
            int withSessions = total + dataSize;
            if (!getTradeSessionsList().isEmpty()) {
                // one byte for the packed tag plus the length prefix
                withSessions = withSessions + 1 + CodedOutputStream.computeInt32SizeNoTag(dataSize);
            }
            this.tradeSessionsMemoizedSerializedSize = dataSize;
            int serializedSize = withSessions + this.unknownFields.getSerializedSize();
            this.memoizedSize = serializedSize;
            return serializedSize;
        }

        @Override
        public int getTradeSessions(int index) {
            return this.tradeSessions_.get(index).intValue();
        }

        @Override
        public int getTradeSessionsCount() {
            return this.tradeSessions_.size();
        }

        @Override
        public List<Integer> getTradeSessionsList() {
            return this.tradeSessions_;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        @Override
        public boolean hasMarketTime() {
            return this.marketTime_ != null;
        }

        @Override
        public boolean hasPriceLevel() {
            return this.priceLevel_ != null;
        }

        @Override
        public int hashCode() {
            int memoized = this.memoizedHashCode;
            if (memoized != 0) {
                return memoized;
            }
            int hash = getDescriptor().hashCode() + 779;
            if (hasMarketTime()) {
                hash = (hash * 37 + 1) * 53 + getMarketTime().hashCode();
            }
            int result = (hash * 37 + 2) * 53 + Internal.hashLong(getDescTplId());
            if (hasPriceLevel()) {
                result = (result * 37 + 3) * 53 + getPriceLevel().hashCode();
            }
            if (getDepthLevelCount() > 0) {
                result = (result * 37 + 4) * 53 + getDepthLevelList().hashCode();
            }
            result = (result * 37 + 5) * 53 + getQuoteLevel().hashCode();
            result = (result * 37 + 6) * 53 + Internal.hashBoolean(getHasTrade());
            result = (result * 37 + 7) * 53 + Internal.hashBoolean(getHasBroker());
            result = (result * 37 + 8) * 53 + Internal.hashBoolean(getHasOvernight());
            result = (result * 37 + 9) * 53 + Internal.hashBoolean(getHasPrePost());
            if (getTradeSessionsCount() > 0) {
                result = (result * 37 + 10) * 53 + getTradeSessionsList().hashCode();
            }
            int hashCode = result * 29 + this.unknownFields.hashCode();
            this.memoizedHashCode = hashCode;
            return hashCode;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return MarketStatusProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(MarketStatus2.class, MarketStatusBuilder.class);
        }

        @Override
        public final boolean isInitialized() {
            byte initialized = this.memoizedIsInitialized;
            if (initialized == 1) {
                return true;
            }
            if (initialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public MarketStatusBuilder newBuilderForType() {
            return newBuilder();
        }

        @Override
        public MarketStatusBuilder toBuilder() {
            return this == defaultInstance ? new MarketStatusBuilder() : new MarketStatusBuilder().mergeFromMessage(this);
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            getSerializedSize();
            if (this.marketTime_ != null) {
                output.writeMessage(1, getMarketTime());
            }
            long descTplId = this.descTplId_;
            if (descTplId != 0) {
                output.writeUInt64(2, descTplId);
            }
            if (this.priceLevel_ != null) {
                output.writeMessage(3, getPriceLevel());
            }
            for (int index = 0; index < this.depthLevel_.size(); index++) {
                output.writeMessage(4, this.depthLevel_.get(index));
            }
            if (!getQuoteLevelBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, this.quoteLevel_);
            }
            boolean hasTrade = this.hasTrade_;
            if (hasTrade) {
                output.writeBool(6, hasTrade);
            }
            boolean hasBroker = this.hasBroker_;
            if (hasBroker) {
                output.writeBool(7, hasBroker);
            }
            boolean hasOvernight = this.hasOvernight_;
            if (hasOvernight) {
                output.writeBool(8, hasOvernight);
            }
            boolean hasPrePost = this.hasPrePost_;
            if (hasPrePost) {
                output.writeBool(9, hasPrePost);
            }
            if (getTradeSessionsList().size() > 0) {
                // tag 82: field 10, packed
                output.writeUInt32NoTag(82);
                output.writeUInt32NoTag(this.tradeSessionsMemoizedSerializedSize);
            }
            for (int index = 0; index < this.tradeSessions_.size(); index++) {
                output.writeInt32NoTag(this.tradeSessions_.get(index).intValue());
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        protected MarketStatusBuilder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            return new MarketStatusBuilder(parent);
        }

        public static final class MarketStatusBuilder extends GeneratedMessageV3.Builder<MarketStatusBuilder> implements MarketStatusOrBuilder {
            private int bitField0_;
            private SingleFieldBuilderV3<MarketTimeProto.MarketTime2, MarketTimeProto.MarketTime2.MarketTimeBuilder, MarketTimeProto.MarketTimeOrBuilder> marketTimeBuilder_;
            private MarketTimeProto.MarketTime2 marketTime_;
            private long descTplId_;
            private SingleFieldBuilderV3<PriceLevelProto.PriceLevel, PriceLevelProto.PriceLevel.PriceLevelBuilder, PriceLevelProto.PriceLevelOrBuilder> priceLevelBuilder_;
            private PriceLevelProto.PriceLevel priceLevel_;
            private RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> depthLevelBuilder_;
            private List<DepthProto.Depth2> depthLevel_;
            private Object quoteLevel_;
            private boolean hasTrade_;
            private boolean hasBroker_;
            private boolean hasOvernight_;
            private boolean hasPrePost_;
            private List<Integer> tradeSessions_;

            public static final Descriptors.Descriptor getDescriptor() {
                return MarketStatusProto.getMessageDescriptor();
            }

            private RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> getDepthLevelFieldBuilder() {
                if (this.depthLevelBuilder_ == null) {
                    this.depthLevelBuilder_ = new RepeatedFieldBuilderV3<>(this.depthLevel_, (this.bitField0_ & 8) == 8, getParentForChildren(), isClean());
                    this.depthLevel_ = null;
                }
                return this.depthLevelBuilder_;
            }

            private SingleFieldBuilderV3<MarketTimeProto.MarketTime2, MarketTimeProto.MarketTime2.MarketTimeBuilder, MarketTimeProto.MarketTimeOrBuilder> getMarketTimeFieldBuilder() {
                if (this.marketTimeBuilder_ == null) {
                    this.marketTimeBuilder_ = new SingleFieldBuilderV3<>(getMarketTime(), getParentForChildren(), isClean());
                    this.marketTime_ = null;
                }
                return this.marketTimeBuilder_;
            }

            private SingleFieldBuilderV3<PriceLevelProto.PriceLevel, PriceLevelProto.PriceLevel.PriceLevelBuilder, PriceLevelProto.PriceLevelOrBuilder> getPriceLevelFieldBuilder() {
                if (this.priceLevelBuilder_ == null) {
                    this.priceLevelBuilder_ = new SingleFieldBuilderV3<>(getPriceLevel(), getParentForChildren(), isClean());
                    this.priceLevel_ = null;
                }
                return this.priceLevelBuilder_;
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                    getDepthLevelFieldBuilder();
                }
            }

            private void ensureDepthLevelIsMutable() {
                if ((this.bitField0_ & 8) != 8) {
                    this.depthLevel_ = new ArrayList(this.depthLevel_);
                    this.bitField0_ |= 8;
                }
            }

            private void ensureTradeSessionsIsMutable() {
                if ((this.bitField0_ & 512) != 512) {
                    this.tradeSessions_ = new ArrayList(this.tradeSessions_);
                    this.bitField0_ |= 512;
                }
            }

            public MarketStatusBuilder addAllDepthLevel(Iterable<? extends DepthProto.Depth2> values) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    ensureDepthLevelIsMutable();
                    AbstractMessageLite.Builder.addAll(values, this.depthLevel_);
                    onChanged();
                } else {
                    fieldBuilder.addAllMessages(values);
                }
                return this;
            }

            public MarketStatusBuilder addAllTradeSessions(Iterable<? extends Integer> values) {
                ensureTradeSessionsIsMutable();
                AbstractMessageLite.Builder.addAll(values, this.tradeSessions_);
                onChanged();
                return this;
            }

            public MarketStatusBuilder addDepthLevel(int index, DepthProto.Depth2.DepthBuilder depthBuilder) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    ensureDepthLevelIsMutable();
                    this.depthLevel_.add(index, depthBuilder.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(index, depthBuilder.build());
                }
                return this;
            }

            public MarketStatusBuilder addDepthLevel(int index, DepthProto.Depth2 depth) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    if (depth != null) {
                        ensureDepthLevelIsMutable();
                        this.depthLevel_.add(index, depth);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    fieldBuilder.addMessage(index, depth);
                }
                return this;
            }

            public MarketStatusBuilder addTradeSessions(int value) {
                ensureTradeSessionsIsMutable();
                this.tradeSessions_.add(Integer.valueOf(value));
                onChanged();
                return this;
            }

            @Override
            public MarketStatus2 build() {
                MarketStatus2 buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw AbstractMessage.Builder.newUninitializedMessageException(buildPartial);
            }

            @Override
            public MarketStatus2 buildPartial() {
                MarketStatus2 result = new MarketStatus2(this);
                SingleFieldBuilderV3<MarketTimeProto.MarketTime2, MarketTimeProto.MarketTime2.MarketTimeBuilder, MarketTimeProto.MarketTimeOrBuilder> marketTimeFieldBuilder = this.marketTimeBuilder_;
                if (marketTimeFieldBuilder == null) {
                    result.marketTime_ = this.marketTime_;
                } else {
                    result.marketTime_ = marketTimeFieldBuilder.build();
                }
                result.descTplId_ = this.descTplId_;
                SingleFieldBuilderV3<PriceLevelProto.PriceLevel, PriceLevelProto.PriceLevel.PriceLevelBuilder, PriceLevelProto.PriceLevelOrBuilder> priceLevelFieldBuilder = this.priceLevelBuilder_;
                if (priceLevelFieldBuilder == null) {
                    result.priceLevel_ = this.priceLevel_;
                } else {
                    result.priceLevel_ = priceLevelFieldBuilder.build();
                }
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> depthLevelFieldBuilder = this.depthLevelBuilder_;
                if (depthLevelFieldBuilder == null) {
                    if ((this.bitField0_ & 8) == 8) {
                        this.depthLevel_ = Collections.unmodifiableList(this.depthLevel_);
                        this.bitField0_ &= -9;
                    }
                    result.depthLevel_ = this.depthLevel_;
                } else {
                    result.depthLevel_ = depthLevelFieldBuilder.build();
                }
                result.quoteLevel_ = this.quoteLevel_;
                result.hasTrade_ = this.hasTrade_;
                result.hasBroker_ = this.hasBroker_;
                result.hasOvernight_ = this.hasOvernight_;
                result.hasPrePost_ = this.hasPrePost_;
                if ((this.bitField0_ & 512) == 512) {
                    this.tradeSessions_ = Collections.unmodifiableList(this.tradeSessions_);
                    this.bitField0_ &= -513;
                }
                result.tradeSessions_ = this.tradeSessions_;
                result.bitField0_ = 0;
                onBuilt();
                return result;
            }

            @Override
            public MarketStatusBuilder clear() {
                super.clear();
                if (this.marketTimeBuilder_ == null) {
                    this.marketTime_ = null;
                } else {
                    this.marketTime_ = null;
                    this.marketTimeBuilder_ = null;
                }
                this.descTplId_ = 0L;
                if (this.priceLevelBuilder_ == null) {
                    this.priceLevel_ = null;
                } else {
                    this.priceLevel_ = null;
                    this.priceLevelBuilder_ = null;
                }
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    this.depthLevel_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                } else {
                    fieldBuilder.clear();
                }
                this.quoteLevel_ = "";
                this.hasTrade_ = false;
                this.hasBroker_ = false;
                this.hasOvernight_ = false;
                this.hasPrePost_ = false;
                this.tradeSessions_ = Collections.emptyList();
                this.bitField0_ &= -513;
                return this;
            }

            public MarketStatusBuilder clearDepthLevel() {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    this.depthLevel_ = Collections.emptyList();
                    this.bitField0_ &= -9;
                    onChanged();
                } else {
                    fieldBuilder.clear();
                }
                return this;
            }

            public MarketStatusBuilder clearDescTplId() {
                this.descTplId_ = 0L;
                onChanged();
                return this;
            }

            public MarketStatusBuilder clearHasBroker() {
                this.hasBroker_ = false;
                onChanged();
                return this;
            }

            public MarketStatusBuilder clearHasOvernight() {
                this.hasOvernight_ = false;
                onChanged();
                return this;
            }

            public MarketStatusBuilder clearHasPrePost() {
                this.hasPrePost_ = false;
                onChanged();
                return this;
            }

            public MarketStatusBuilder clearHasTrade() {
                this.hasTrade_ = false;
                onChanged();
                return this;
            }

            public MarketStatusBuilder clearMarketTime() {
                if (this.marketTimeBuilder_ == null) {
                    this.marketTime_ = null;
                    onChanged();
                } else {
                    this.marketTime_ = null;
                    this.marketTimeBuilder_ = null;
                }
                return this;
            }

            public MarketStatusBuilder clearPriceLevel() {
                if (this.priceLevelBuilder_ == null) {
                    this.priceLevel_ = null;
                    onChanged();
                } else {
                    this.priceLevel_ = null;
                    this.priceLevelBuilder_ = null;
                }
                return this;
            }

            public MarketStatusBuilder clearQuoteLevel() {
                this.quoteLevel_ = MarketStatus2.getDefaultInstance().getQuoteLevel();
                onChanged();
                return this;
            }

            public MarketStatusBuilder clearTradeSessions() {
                this.tradeSessions_ = Collections.emptyList();
                this.bitField0_ &= -513;
                onChanged();
                return this;
            }

            @Override
            public MarketStatusBuilder clone() {
                return super.clone();
            }

            @Override
            public MarketStatus2 getDefaultInstanceForType() {
                return MarketStatus2.getDefaultInstance();
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return MarketStatusProto.getMessageDescriptor();
            }

            @Override
            public DepthProto.Depth2 getDepthLevel(int index) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    return this.depthLevel_.get(index);
                }
                return fieldBuilder.getMessage(index);
            }

            public DepthProto.Depth2.DepthBuilder getDepthLevelBuilder(int index) {
                return getDepthLevelFieldBuilder().getBuilder(index);
            }

            public List<DepthProto.Depth2.DepthBuilder> getDepthLevelBuilderList() {
                return getDepthLevelFieldBuilder().getBuilderList();
            }

            @Override
            public int getDepthLevelCount() {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    return this.depthLevel_.size();
                }
                return fieldBuilder.getCount();
            }

            @Override
            public List<DepthProto.Depth2> getDepthLevelList() {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    return Collections.unmodifiableList(this.depthLevel_);
                }
                return fieldBuilder.getMessageList();
            }

            @Override
            public DepthProto.DepthOrBuilder getDepthLevelOrBuilder(int index) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    return this.depthLevel_.get(index);
                }
                return fieldBuilder.getMessageOrBuilder(index);
            }

            @Override
            public List<? extends DepthProto.DepthOrBuilder> getDepthLevelOrBuilderList() {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.getMessageOrBuilderList();
                }
                return Collections.unmodifiableList(this.depthLevel_);
            }

            @Override
            public long getDescTplId() {
                return this.descTplId_;
            }

            @Override
            public boolean getHasBroker() {
                return this.hasBroker_;
            }

            @Override
            public boolean getHasOvernight() {
                return this.hasOvernight_;
            }

            @Override
            public boolean getHasPrePost() {
                return this.hasPrePost_;
            }

            @Override
            public boolean getHasTrade() {
                return this.hasTrade_;
            }

            @Override
            public MarketTimeProto.MarketTime2 getMarketTime() {
                SingleFieldBuilderV3<MarketTimeProto.MarketTime2, MarketTimeProto.MarketTime2.MarketTimeBuilder, MarketTimeProto.MarketTimeOrBuilder> fieldBuilder = this.marketTimeBuilder_;
                if (fieldBuilder == null) {
                    MarketTimeProto.MarketTime2 marketTime = this.marketTime_;
                    return marketTime == null ? MarketTimeProto.MarketTime2.getDefaultInstance() : marketTime;
                }
                return fieldBuilder.f();
            }

            public MarketTimeProto.MarketTime2.MarketTimeBuilder getMarketTimeBuilder() {
                onChanged();
                return getMarketTimeFieldBuilder().getBuilder();
            }

            @Override
            public MarketTimeProto.MarketTimeOrBuilder getMarketTimeOrBuilder() {
                SingleFieldBuilderV3<MarketTimeProto.MarketTime2, MarketTimeProto.MarketTime2.MarketTimeBuilder, MarketTimeProto.MarketTimeOrBuilder> fieldBuilder = this.marketTimeBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.build();
                }
                MarketTimeProto.MarketTime2 marketTime = this.marketTime_;
                return marketTime == null ? MarketTimeProto.MarketTime2.getDefaultInstance() : marketTime;
            }

            @Override
            public PriceLevelProto.PriceLevel getPriceLevel() {
                SingleFieldBuilderV3<PriceLevelProto.PriceLevel, PriceLevelProto.PriceLevel.PriceLevelBuilder, PriceLevelProto.PriceLevelOrBuilder> fieldBuilder = this.priceLevelBuilder_;
                if (fieldBuilder == null) {
                    PriceLevelProto.PriceLevel priceLevel = this.priceLevel_;
                    return priceLevel == null ? PriceLevelProto.PriceLevel.getDefaultInstance() : priceLevel;
                }
                return fieldBuilder.f();
            }

            public PriceLevelProto.PriceLevel.PriceLevelBuilder getPriceLevelBuilder() {
                onChanged();
                return getPriceLevelFieldBuilder().getBuilder();
            }

            @Override
            public PriceLevelProto.PriceLevelOrBuilder getPriceLevelOrBuilder() {
                SingleFieldBuilderV3<PriceLevelProto.PriceLevel, PriceLevelProto.PriceLevel.PriceLevelBuilder, PriceLevelProto.PriceLevelOrBuilder> fieldBuilder = this.priceLevelBuilder_;
                if (fieldBuilder != null) {
                    return fieldBuilder.build();
                }
                PriceLevelProto.PriceLevel priceLevel = this.priceLevel_;
                return priceLevel == null ? PriceLevelProto.PriceLevel.getDefaultInstance() : priceLevel;
            }

            @Override
            public String getQuoteLevel() {
                Object obj = this.quoteLevel_;
                if (!(obj instanceof String)) {
                    String stringUtf8 = ((ByteString) obj).toStringUtf8();
                    this.quoteLevel_ = stringUtf8;
                    return stringUtf8;
                }
                return (String) obj;
            }

            @Override
            public ByteString getQuoteLevelBytes() {
                Object obj = this.quoteLevel_;
                if (obj instanceof String) {
                    ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                    this.quoteLevel_ = copyFromUtf8;
                    return copyFromUtf8;
                }
                return (ByteString) obj;
            }

            @Override
            public int getTradeSessions(int index) {
                return this.tradeSessions_.get(index).intValue();
            }

            @Override
            public int getTradeSessionsCount() {
                return this.tradeSessions_.size();
            }

            @Override
            public List<Integer> getTradeSessionsList() {
                return Collections.unmodifiableList(this.tradeSessions_);
            }

            @Override
            public boolean hasMarketTime() {
                return (this.marketTimeBuilder_ == null && this.marketTime_ == null) ? false : true;
            }

            @Override
            public boolean hasPriceLevel() {
                return (this.priceLevelBuilder_ == null && this.priceLevel_ == null) ? false : true;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return MarketStatusProto.getFieldAccessorTable().ensureFieldAccessorsInitialized(MarketStatus2.class, MarketStatusBuilder.class);
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            @Override
            public MarketStatusBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                MarketStatus2 parsed = null;
                try {
                    parsed = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsed = (MarketStatus2) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsed != null) {
                        mergeFromMessage(parsed);
                    }
                }
                return this;
            }

            @Override
            public MarketStatusBuilder mergeFrom(Message other) {
                if (other instanceof MarketStatus2) {
                    return mergeFromMessage((MarketStatus2) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public MarketStatusBuilder mergeMarketTime(MarketTimeProto.MarketTime2 value) {
                SingleFieldBuilderV3<MarketTimeProto.MarketTime2, MarketTimeProto.MarketTime2.MarketTimeBuilder, MarketTimeProto.MarketTimeOrBuilder> fieldBuilder = this.marketTimeBuilder_;
                if (fieldBuilder == null) {
                    MarketTimeProto.MarketTime2 current = this.marketTime_;
                    if (current != null) {
                        this.marketTime_ = MarketTimeProto.MarketTime2.newBuilder(current).mergeFromMessage(value).buildPartial();
                    } else {
                        this.marketTime_ = value;
                    }
                    onChanged();
                } else {
                    fieldBuilder.h(value);
                }
                return this;
            }

            public MarketStatusBuilder mergePriceLevel(PriceLevelProto.PriceLevel value) {
                SingleFieldBuilderV3<PriceLevelProto.PriceLevel, PriceLevelProto.PriceLevel.PriceLevelBuilder, PriceLevelProto.PriceLevelOrBuilder> fieldBuilder = this.priceLevelBuilder_;
                if (fieldBuilder == null) {
                    PriceLevelProto.PriceLevel current = this.priceLevel_;
                    if (current != null) {
                        this.priceLevel_ = PriceLevelProto.PriceLevel.newBuilder(current).mergeFromMessage(value).buildPartial();
                    } else {
                        this.priceLevel_ = value;
                    }
                    onChanged();
                } else {
                    fieldBuilder.h(value);
                }
                return this;
            }

            @Override
            public final MarketStatusBuilder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            public MarketStatusBuilder removeDepthLevel(int index) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    ensureDepthLevelIsMutable();
                    this.depthLevel_.remove(index);
                    onChanged();
                } else {
                    fieldBuilder.remove(index);
                }
                return this;
            }

            public MarketStatusBuilder setDepthLevel(int index, DepthProto.Depth2.DepthBuilder depthBuilder) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    ensureDepthLevelIsMutable();
                    this.depthLevel_.set(index, depthBuilder.build());
                    onChanged();
                } else {
                    fieldBuilder.setMessage(index, depthBuilder.build());
                }
                return this;
            }

            public MarketStatusBuilder setDescTplId(long value) {
                this.descTplId_ = value;
                onChanged();
                return this;
            }

            public MarketStatusBuilder setHasBroker(boolean value) {
                this.hasBroker_ = value;
                onChanged();
                return this;
            }

            public MarketStatusBuilder setHasOvernight(boolean value) {
                this.hasOvernight_ = value;
                onChanged();
                return this;
            }

            public MarketStatusBuilder setHasPrePost(boolean value) {
                this.hasPrePost_ = value;
                onChanged();
                return this;
            }

            public MarketStatusBuilder setHasTrade(boolean value) {
                this.hasTrade_ = value;
                onChanged();
                return this;
            }

            public MarketStatusBuilder setMarketTime(MarketTimeProto.MarketTime2.MarketTimeBuilder marketTimeBuilder) {
                SingleFieldBuilderV3<MarketTimeProto.MarketTime2, MarketTimeProto.MarketTime2.MarketTimeBuilder, MarketTimeProto.MarketTimeOrBuilder> fieldBuilder = this.marketTimeBuilder_;
                if (fieldBuilder == null) {
                    this.marketTime_ = marketTimeBuilder.build();
                    onChanged();
                } else {
                    fieldBuilder.j(marketTimeBuilder.build());
                }
                return this;
            }

            public MarketStatusBuilder setPriceLevel(PriceLevelProto.PriceLevel.PriceLevelBuilder priceLevelBuilder) {
                SingleFieldBuilderV3<PriceLevelProto.PriceLevel, PriceLevelProto.PriceLevel.PriceLevelBuilder, PriceLevelProto.PriceLevelOrBuilder> fieldBuilder = this.priceLevelBuilder_;
                if (fieldBuilder == null) {
                    this.priceLevel_ = priceLevelBuilder.build();
                    onChanged();
                } else {
                    fieldBuilder.j(priceLevelBuilder.build());
                }
                return this;
            }

            public MarketStatusBuilder setQuoteLevel(String value) {
                if (value != null) {
                    this.quoteLevel_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public MarketStatusBuilder setQuoteLevelBytes(ByteString value) {
                if (value != null) {
                    AbstractMessageLite.checkByteStringIsUtf8(value);
                    this.quoteLevel_ = value;
                    onChanged();
                    return this;
                }
                throw null;
            }

            public MarketStatusBuilder setTradeSessions(int index, int value) {
                ensureTradeSessionsIsMutable();
                this.tradeSessions_.set(index, Integer.valueOf(value));
                onChanged();
                return this;
            }

            public DepthProto.Depth2.DepthBuilder addDepthLevelBuilder(int index) {
                return getDepthLevelFieldBuilder().addBuilder(index, DepthProto.Depth2.getDefaultInstance());
            }

            public MarketStatusBuilder mergeFromMessage(MarketStatus2 other) {
                if (other == MarketStatus2.getDefaultInstance()) {
                    return this;
                }
                if (other.hasMarketTime()) {
                    mergeMarketTime(other.getMarketTime());
                }
                if (other.getDescTplId() != 0) {
                    setDescTplId(other.getDescTplId());
                }
                if (other.hasPriceLevel()) {
                    mergePriceLevel(other.getPriceLevel());
                }
                if (this.depthLevelBuilder_ == null) {
                    if (!other.depthLevel_.isEmpty()) {
                        if (this.depthLevel_.isEmpty()) {
                            this.depthLevel_ = other.depthLevel_;
                            this.bitField0_ &= -9;
                        } else {
                            ensureDepthLevelIsMutable();
                            this.depthLevel_.addAll(other.depthLevel_);
                        }
                        onChanged();
                    }
                } else if (!other.depthLevel_.isEmpty()) {
                    if (this.depthLevelBuilder_.isEmpty()) {
                        this.depthLevelBuilder_.dispose();
                        this.depthLevelBuilder_ = null;
                        this.depthLevel_ = other.depthLevel_;
                        this.bitField0_ &= -9;
                        this.depthLevelBuilder_ = GeneratedMessageV3.alwaysUseFieldBuilders ? getDepthLevelFieldBuilder() : null;
                    } else {
                        this.depthLevelBuilder_.addAllMessages(other.depthLevel_);
                    }
                }
                if (!other.getQuoteLevel().isEmpty()) {
                    this.quoteLevel_ = other.quoteLevel_;
                    onChanged();
                }
                if (other.getHasTrade()) {
                    setHasTrade(other.getHasTrade());
                }
                if (other.getHasBroker()) {
                    setHasBroker(other.getHasBroker());
                }
                if (other.getHasOvernight()) {
                    setHasOvernight(other.getHasOvernight());
                }
                if (other.getHasPrePost()) {
                    setHasPrePost(other.getHasPrePost());
                }
                if (!other.tradeSessions_.isEmpty()) {
                    if (this.tradeSessions_.isEmpty()) {
                        this.tradeSessions_ = other.tradeSessions_;
                        this.bitField0_ &= -513;
                    } else {
                        ensureTradeSessionsIsMutable();
                        this.tradeSessions_.addAll(other.tradeSessions_);
                    }
                    onChanged();
                }
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public MarketStatusBuilder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public MarketStatusBuilder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public MarketStatusBuilder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public MarketStatusBuilder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public MarketStatusBuilder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public final MarketStatusBuilder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFieldsProto3(unknownFields);
            }

            private MarketStatusBuilder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                this.depthLevel_ = Collections.emptyList();
                this.quoteLevel_ = "";
                this.tradeSessions_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public DepthProto.Depth2.DepthBuilder addDepthLevelBuilder() {
                return getDepthLevelFieldBuilder().addBuilder(DepthProto.Depth2.getDefaultInstance());
            }

            private MarketStatusBuilder() {
                this.depthLevel_ = Collections.emptyList();
                this.quoteLevel_ = "";
                this.tradeSessions_ = Collections.emptyList();
                maybeForceBuilderInitialization();
            }

            public MarketStatusBuilder setDepthLevel(int index, DepthProto.Depth2 depth) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    if (depth != null) {
                        ensureDepthLevelIsMutable();
                        this.depthLevel_.set(index, depth);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    fieldBuilder.setMessage(index, depth);
                }
                return this;
            }

            public MarketStatusBuilder setMarketTime(MarketTimeProto.MarketTime2 value) {
                SingleFieldBuilderV3<MarketTimeProto.MarketTime2, MarketTimeProto.MarketTime2.MarketTimeBuilder, MarketTimeProto.MarketTimeOrBuilder> fieldBuilder = this.marketTimeBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        this.marketTime_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    fieldBuilder.j(value);
                }
                return this;
            }

            public MarketStatusBuilder setPriceLevel(PriceLevelProto.PriceLevel value) {
                SingleFieldBuilderV3<PriceLevelProto.PriceLevel, PriceLevelProto.PriceLevel.PriceLevelBuilder, PriceLevelProto.PriceLevelOrBuilder> fieldBuilder = this.priceLevelBuilder_;
                if (fieldBuilder == null) {
                    if (value != null) {
                        this.priceLevel_ = value;
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    fieldBuilder.j(value);
                }
                return this;
            }

            public MarketStatusBuilder addDepthLevel(DepthProto.Depth2.DepthBuilder depthBuilder) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    ensureDepthLevelIsMutable();
                    this.depthLevel_.add(depthBuilder.build());
                    onChanged();
                } else {
                    fieldBuilder.addMessage(depthBuilder.build());
                }
                return this;
            }

            public MarketStatusBuilder addDepthLevel(DepthProto.Depth2 depth) {
                RepeatedFieldBuilderV3<DepthProto.Depth2, DepthProto.Depth2.DepthBuilder, DepthProto.DepthOrBuilder> fieldBuilder = this.depthLevelBuilder_;
                if (fieldBuilder == null) {
                    if (depth != null) {
                        ensureDepthLevelIsMutable();
                        this.depthLevel_.add(depth);
                        onChanged();
                    } else {
                        throw null;
                    }
                } else {
                    fieldBuilder.addMessage(depth);
                }
                return this;
            }
        }

        private MarketStatus2(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.tradeSessionsMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = (byte) -1;
        }

        private MarketStatus2() {
            this.tradeSessionsMemoizedSerializedSize = -1;
            this.memoizedIsInitialized = (byte) -1;
            initFields();
        }
    }

    public interface MarketStatusOrBuilder extends MessageOrBuilder {
        DepthProto.Depth2 getDepthLevel(int index);

        int getDepthLevelCount();

        List<DepthProto.Depth2> getDepthLevelList();

        DepthProto.DepthOrBuilder getDepthLevelOrBuilder(int index);

        List<? extends DepthProto.DepthOrBuilder> getDepthLevelOrBuilderList();

        long getDescTplId();

        boolean getHasBroker();

        boolean getHasOvernight();

        boolean getHasPrePost();

        boolean getHasTrade();

        MarketTimeProto.MarketTime2 getMarketTime();

        MarketTimeProto.MarketTimeOrBuilder getMarketTimeOrBuilder();

        PriceLevelProto.PriceLevel getPriceLevel();

        PriceLevelProto.PriceLevelOrBuilder getPriceLevelOrBuilder();

        String getQuoteLevel();

        ByteString getQuoteLevelBytes();

        int getTradeSessions(int index);

        int getTradeSessionsCount();

        List<Integer> getTradeSessionsList();

        boolean hasMarketTime();

        boolean hasPriceLevel();
    }
}
