/*
 * Deferred call that asks the sdk's i member for user properties filtered by origin, prefix and
 * the internal flag, with results going to receiver.
 */
package unnamed;

public final class GetUserPropertiesCall extends ev4 {
    public final ov4 sdk;
    public final String origin;
    public final String prefix;
    public final boolean includeInternal;
    public final c55 receiver;

    @Override
    public final void a() {
        this.sdk.i.getUserProperties(this.origin, this.prefix, this.includeInternal, this.receiver);
    }

    /**
     * On this path the receiver gets null instead of properties, so it still receives a reply.
     */
    @Override
    public final void b() {
        this.receiver.B(null);
    }

    public GetUserPropertiesCall(ov4 sdk, String origin, String prefix, boolean includeInternal, c55 receiver) {
        super(sdk, true);
        this.sdk = sdk;
        this.origin = origin;
        this.prefix = prefix;
        this.includeInternal = includeInternal;
        this.receiver = receiver;
    }
}
