/*
 * Applies the source's value to the target together with ConfigConstants.defaultResult; the value
 * is read when run executes, not when the Runnable is built.
 */
package unnamed;

public final class ConfigApplyRunnable implements Runnable {
    public final ConfigSource source;
    public final ConfigTarget target;

    public ConfigApplyRunnable(ConfigTarget configTarget, ConfigSource configSource) {
        this.target = configTarget;
        this.source = configSource;
    }

    @Override
    public final void run() {
        target.apply(ConfigConstants.defaultResult, this.source.value);
    }
}
