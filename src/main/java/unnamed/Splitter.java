package unnamed;

public final class Splitter {

    public final Listener callback;

    public final Policy trimmer;

    public final int limit;

    /**
     * Every splitter gets DefaultPolicy as trimmer and Integer.MAX_VALUE as limit; only the callback
     * varies.
     */
    public Splitter(Listener callback) {
        var policy = DefaultPolicy.INSTANCE;
        this.callback = callback;
        this.trimmer = policy;
        this.limit = Integer.MAX_VALUE;
    }

}
