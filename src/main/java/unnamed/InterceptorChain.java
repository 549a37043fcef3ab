/*
 * Wraps a channel in a series of client interceptors, so that each new call passes through them
 * before it reaches the base channel.
 */
package unnamed;

import java.util.List;

public class InterceptorChain {
    public static class InterceptedChannel extends Channel {
        public final Channel channel;
        public final ClientInterceptor interceptor;

        public InterceptedChannel(Channel channel2, ClientInterceptor interceptor2, Unused unused) {
            this.channel = channel2;
            ObjectUtils.checkNotNull(interceptor2, "interceptor");
            this.interceptor = interceptor2;
        }

        @Override
        public String authority() {
            return this.channel.authority();
        }

        @Override
        public <ReqT, RespT> ClientCall<ReqT, RespT> newCall(MethodDescriptor<ReqT, RespT> methodDescriptor, CallOptions callOptions) {
            return this.interceptor.interceptCall(methodDescriptor, callOptions, this.channel);
        }
    }

    /**
     * Each interceptor wraps the channel built so far, which makes the last one in the list the
     * outermost, and it intercepts first. For the list [a, b], newCall reaches b, and b is handed
     * the channel that wraps a. An empty list returns the channel unchanged.
     */
    public static Channel wrapChannel(Channel channel, List<? extends ClientInterceptor> list) {
        ObjectUtils.checkNotNull(channel, "channel");
        for (ClientInterceptor interceptor : list) {
            channel = new InterceptedChannel(channel, interceptor, null);
        }
        return channel;
    }
}
