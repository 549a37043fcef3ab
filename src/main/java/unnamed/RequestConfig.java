package unnamed;

public final class RequestConfig {

    public final Listener callback;

    public final Policy policy;

    public final int maxRetries;

    /**
     * Every config gets DefaultPolicy and Integer.MAX_VALUE as maxRetries; only the callback
     * varies.
     */
    public RequestConfig(Listener callback) {
            var policy = DefaultPolicy.INSTANCE;
            this.callback = callback;
            this.policy = policy;
            this.maxRetries = Integer.MAX_VALUE;
    }

}
