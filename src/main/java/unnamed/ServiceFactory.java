/*
 * Factory that builds a new ServiceContainer from eight providers on every get call, fetching each
 * dependency from its provider at that moment. Nothing is cached between calls, so each container
 * gets whatever its providers return at the time.
 */
package unnamed;

import android.content.Context;

public final class ServiceFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<PolicyService> policyProvider;
    public final Provider<ReportingService> reportingProvider;
    public final Provider<TaskService> taskProvider;
    public final Provider<Registry<RegistryKey, RegistryValue>> registryProvider;
    public final Provider<LoaderService> loaderProvider;
    public final Provider<EventService> eventProvider;
    public final Provider<TokenManager> tokenProvider;

    /**
     * Parameter order differs from field declaration order; get passes the values in constructor
     * order: context, loader, policy, registry, event, token, task and reporting.
     */
    public ServiceFactory(Provider<Context> provider, Provider<LoaderService> provider2, Provider<PolicyService> provider3, Provider<Registry<RegistryKey, RegistryValue>> provider4, Provider<EventService> provider5, Provider<TokenManager> provider6, Provider<TaskService> provider7, Provider<ReportingService> provider8) {
        this.contextProvider = provider;
        this.loaderProvider = provider2;
        this.policyProvider = provider3;
        this.registryProvider = provider4;
        this.eventProvider = provider5;
        this.tokenProvider = provider6;
        this.taskProvider = provider7;
        this.reportingProvider = provider8;
    }

    @Override
    public final Object get() {
        // Providers are read only here and not in the constructor, so building the factory never
        // triggers them.
        return new ServiceContainer(this.contextProvider.get(), this.loaderProvider.get(), this.policyProvider.get(), this.registryProvider.get(), this.eventProvider.get(), this.tokenProvider.get(), this.taskProvider.get(), this.reportingProvider.get());
    }
}
