/*
 * Builder for ChannelRequest messages. Both constructors start from the default instance, and the
 * ChannelOptions argument is not stored.
 */
package unnamed;

public final class ChannelRequestBuilder extends AbstractBuilder<ChannelRequest, ChannelRequestBuilder> implements MessageOrBuilder {
    public ChannelRequestBuilder() {
        super(ChannelRequest.getDefaultInstance());
    }

    public ChannelRequestBuilder(ChannelOptions channelOptions) {
        super(ChannelRequest.getDefaultInstance());
    }
}
