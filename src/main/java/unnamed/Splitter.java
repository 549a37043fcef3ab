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
        this.callback = callback;
        this.trimmer = DefaultPolicy.INSTANCE;
        this.limit = Integer.MAX_VALUE;
    }

}
