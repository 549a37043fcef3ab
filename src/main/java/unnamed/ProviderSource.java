package unnamed;

public interface ProviderSource {
    AdsBundle provideAdsBundle();
}
