/*
 * Measurement task that loads the measurement service from a Dynamite module and initialises it.
 * It keeps origin, app id and tag only when the origin check passes. It chooses the module load
 * policy and version rule from the remote flag or the presence of an app id, and records the
 * service on the shared MeasurementSdk. The computed version and init parameters go to initialize
 * together with the task's timestamp. Every failure goes to handleError instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteMeasurementInitializer extends MeasurementTask {
    public final Bundle bundle;
    public final Context context;
    public final String origin;
    public final MeasurementSdk measurement;
    public final String callingAppId;

    @Override
    public final void execute() {
        try {
            String originValue;
            String appId;
            String appTag;
            // When the check fails all three values stay null, which leaves z false unless
            // useRemote is set.
            if (MeasurementSdk.hasValidOrigin(this.callingAppId, this.origin)) {
                originValue = this.origin;
                appId = this.callingAppId;
                appTag = this.measurement.tag;
            } else {
                appTag = null;
                appId = null;
                originValue = null;
            }

            MeasurementSdk.prepare(this.context);
            // z selects DynamiteModule.e over .c as the load policy, and also selects the version
            // rule below.
            boolean z = MeasurementSdk.useRemote || appId != null;

            MeasurementService service = null;
            try {
                service = MeasurementServiceStub.asInterface(DynamiteModule.d(this.context,
                        z ? DynamiteModule.e : DynamiteModule.c,
                        "com.google.android.gms.measurement.dynamite")
                        .c("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
            } catch (DynamiteModule.a e) {
                this.measurement.handleError(e, true, false);
            }
            // The field is written even when loading failed, so a previous service is replaced by
            // null before the warning and return.
            this.measurement.service = service;
            if (this.measurement.service == null) {
                Log.w(this.measurement.tag, "Failed to connect to measurement client.");
                return;
            }

            int localVersion

                    = DynamiteModule.a(this.context, "com.google.android.gms.measurement.dynamite");
            int higherVersion

                    = DynamiteModule.b(this.context, "com.google.android.gms.measurement.dynamite");
            int version;
            boolean flag;

            // Example: local 5 and remote 7 with z give version 7 and flag false; without z they
            // give version 5 and flag true; local 0 without z gives version 7 and flag false.
            if (z) {
                version = Math.max(localVersion, higherVersion);
                flag = higherVersion < localVersion;
            } else {
                if (localVersion > 0) {
                    version = localVersion;
                } else {
                    version = higherVersion;
                }
                flag = localVersion > 0;
            }

            InitParams params = new InitParams(39000L, version, flag, appTag, appId, originValue, this.bundle, SdkUtils.contextString(this.context));
            this.measurement.service.initialize(new q41<>(this.context), params, this.timestamp);
        } catch (Exception e) {
            // Any exception, including one from initialize, is reported with the same arguments as
            // a module load failure.
            this.measurement.handleError(e, true, false);
        }
    }

    public DynamiteMeasurementInitializer(MeasurementSdk measurement, String callingAppId, String origin, Context context, Bundle bundle) {
        super(measurement, true);
        this.measurement = measurement;
        this.callingAppId = callingAppId;
        this.origin = origin;
        this.context = context;
        this.bundle = bundle;
    }
}
