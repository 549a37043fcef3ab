/*
 * Abstract base for a service config holder whose subclasses report a policy, a priority and an
 * availability flag. Equality is identity, toString lists those three values, and parseConfig
 * returns one shared default result unless a subclass overrides it.
 */
package unnamed;

import java.util.Map;

public abstract class ServiceConfigBase extends ServiceConfigHolder.Base {
    public static final ConfigResults.Result DEFAULT_CONFIG = new ConfigResults.Result(new UnusedConfigBuilder());

    @Override
    public final int hashCode() {
        return super.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj;
    }

    @Override
    public final String toString() {
        ToStringHelper addHolder = ObjectUtils.toStringHelper(this);
        addHolder.add("policy", getPolicy());
        addHolder.add("priority", getPriority());
        addHolder.add("available", isAvailable());
        return addHolder.toString();
    }

    public abstract String getPolicy();

    public abstract int getPriority();

    public abstract boolean isAvailable();

    public ConfigResults.Result parseConfig(Map<String, ?> map) {
        return DEFAULT_CONFIG;
    }

    /**
     * Only its toString text carries meaning; the shared default result is built from an instance
     * of this class.
     */
    public static final class UnusedConfigBuilder {
        @Override
        public String toString() {
            return "service config is unused";
        }
    }
}
