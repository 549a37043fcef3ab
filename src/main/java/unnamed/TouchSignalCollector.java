/*
 * Base for collectors that turn touch and view state into an encoded signal string. The
 * constructor either initialises the encoder or checks the shared provider, depending on the
 * native release flag, and caches display metrics; it swallows any failure. collectSignal fills a
 * SignalMessage according to its mode and encodes it. When instrumentation is on and a reporter
 * exists, it reports latency for each phase. Its fallback results are the strings "5" and "7".
 * resetState zeroes the timers and recycles the MotionEvents it holds.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class TouchSignalCollector implements SignalSource {

    public double startX;
    public double startY;

    public double distance;

    public LinkedList<MotionEvent> events = new LinkedList<>();
    public MotionEvent lastEvent;

    public long downTime = 0;
    public long upTime = 0;
    public long pressTime = 0;
    public long tapTime = 0;
    public long lastTime = 0;
    public long moveTime = 0;
    public float lastX;
    public float lastY;
    public float deltaX;
    public float deltaY;
    public long timeStamp = 0;
    public boolean pressed = false;
    public boolean moved = false;

    public DisplayMetrics displayMetrics;
    /**
     * Static and volatile, so one value is shared by all instances; the constructor checks it and
     * collectSignal takes the latency reporter from it.
     */
    public static volatile SignalContext sharedProvider;

    public TouchSignalCollector(Context context) {
        // Every Throwable is swallowed, so displayMetrics stays null if a flag lookup, the
        // initialisation or the check fails first.
        try {
            Flag<Boolean> SDK_RELEASE_NATIVE = Flags.sdkReleaseNative;
            if (AdRuntime.instance.flags.get(SDK_RELEASE_NATIVE).booleanValue()) {
                SignalEncoder.initialize();
            } else {
                ProviderChecks.check(sharedProvider);
            }

            this.displayMetrics = context.getResources().getDisplayMetrics();
        } catch (Throwable ignored) {}

    }

    @Override
    public abstract String generateSignal(Context context, String str, View view, Activity activity);

    @Override
    public final String getSignal(Context context, String str, View view) {
        // Delegates with a null Activity.
        return generateSignal(context, str, view, null);
    }

    /**
     * Mode 3 collects view signals with a final argument of true, mode 2 with false, and any other
     * mode collects general signals.
     */
    public final String collectSignal(Context context, String str, int i, View view, Activity activity) {
        ProtoMessage.Builder builder = null;
        int eventCode;
        long currentTimeMillis = System.currentTimeMillis();
        Flag<Boolean> SDK_LATENCY_INSTRUMENTATION_ENABLED = Flags.sdkLatencyInstrumentation;

        // The flag is read once per call, so every report in this call follows the same decision.
        boolean ENABLE = AdRuntime.instance.flags.get(SDK_LATENCY_INSTRUMENTATION_ENABLED).booleanValue();
        LatencyReporter reporter = null;
        String variant = null;

        if (ENABLE) {
            if (sharedProvider != null) {
                reporter = sharedProvider.latencyReporter;
            }
            Flag<Boolean> SDK_RELEASE_NATIVE = Flags.sdkReleaseNative;
            // The reported variant is "be" when the native release flag is set and "te" otherwise;
            // it stays null when instrumentation is off.
            String releaseVariant = "te";

            if (AdRuntime.instance.flags.get(SDK_RELEASE_NATIVE).booleanValue()) {
                releaseVariant = "be";
            }
            variant = releaseVariant;
        }

        // First phase: fill the signal message; the builder is only kept when filling succeeded.
        try {
            // Mode 3 skips an empty identifier and sets pressed; mode 2 sets the identifier
            // unconditionally and leaves pressed unchanged.
            if (i == 3) {
                // Each branch casts this to DefaultSignalCollector; another subclass throws
                // ClassCastException, the catch absorbs it, and builder stays null.
                DefaultSignalCollector collector = (DefaultSignalCollector) this;
                SignalMessage.Builder messageBuilder = SignalMessage.newBuilder();
                if (!TextUtils.isEmpty(collector.identifier)) {
                    messageBuilder.setIdentifier(collector.identifier);
                }

                SignalContext signalContext = DefaultSignalCollector.createContext(context, collector.options);
                collector.collectViewSignals(signalContext, messageBuilder, view, activity, true);
                pressed = true;
                builder = messageBuilder;
                eventCode = 1002;
            } else if (i == 2) {
                DefaultSignalCollector collector = (DefaultSignalCollector) this;
                SignalMessage.Builder messageBuilder = SignalMessage.newBuilder();
                messageBuilder.setIdentifier(collector.identifier);
                collector.collectViewSignals(DefaultSignalCollector.createContext(context, collector.options), messageBuilder, view, activity, false);
                eventCode = 1008;
                builder = messageBuilder;
            } else {
                DefaultSignalCollector collector = (DefaultSignalCollector) this;
                SignalMessage.Builder messageBuilder = SignalMessage.newBuilder();
                if (!TextUtils.isEmpty(collector.identifier)) {
                    messageBuilder.setIdentifier(collector.identifier);
                }

                SignalContext signalContext = DefaultSignalCollector.createContext(context, collector.options);
                // Signals are collected and submitted only when the context has a source; the
                // builder is kept in either case.
                if (signalContext.source != null) {
                    DefaultSignalCollector.submit(collector.collectSignals(signalContext, context, messageBuilder, null));
                }
                builder = messageBuilder;
                eventCode = 1000;
            }
            // Example: a successful fill in mode 3 reports 1002 together with the milliseconds
            // spent filling.
            if (ENABLE && reporter != null) {
                reporter.report(eventCode, -1, System.currentTimeMillis() - currentTimeMillis, variant, null);
            }
        } catch (Exception error) {
            if (ENABLE && reporter != null) {
                // On failure mode 1 reports 1001, and any mode other than 1, 2 or 3 reports -1. On
                // success such a mode reports 1000.
                reporter.report(i == 3 ? 1003 : i == 2 ? 1009 : i == 1 ? 1001 : -1, -1, System.currentTimeMillis() - currentTimeMillis, variant, error);
            }
        }

        // Second phase: encode the message.
        long currentTimeMillis2 = System.currentTimeMillis();
        // The builder is null only when filling threw; that case, like an empty message, ends in
        // "5".
        if (builder != null) {
            try {
                // An empty message is not encoded.
                if (((SignalMessage) builder.i()).size() != 0) {
                    String signal = SignalEncoder.encode((SignalMessage) builder.i(), str);
                    if (!ENABLE || reporter == null) {
                        return signal;
                    }
                    // Encoding time is measured from currentTimeMillis2, so it excludes the
                    // filling phase; the success codes are 1006, 1010 and 1004.
                    reporter.report(i == 3 ? 1006 : i == 2 ? 1010 : i == 1 ? 1004 : -1, -1, System.currentTimeMillis() - currentTimeMillis2, variant, null);
                    return signal;
                }

            } catch (Exception e) {
                if (ENABLE && reporter != null) {
                    reporter.report(i == 3 ? 1007 : i == 2 ? 1011 : i == 1 ? 1005 : -1, -1, System.currentTimeMillis() - currentTimeMillis2, variant, e);
                }
                // Any encoding failure returns "7", whether or not it was reported.
                return Integer.toString(7);
            }
        }

        // Reached when filling threw or the message was empty.
        return Integer.toString(5);
    }

    /**
     * Zeroes the timers and recycles the held events, then clears lastEvent. pressed, moved and
     * the coordinates are left as they are.
     */
    public final void resetState() {
        this.lastTime = 0;
        this.downTime = 0;
        this.upTime = 0;
        this.pressTime = 0;
        this.tapTime = 0;
        this.moveTime = 0;
        this.timeStamp = 0;
        // With events present only the listed events are recycled; lastEvent is recycled on its
        // own only when the list is empty.
        if (this.events.size() > 0) {
            Iterator it = this.events.iterator();
            while (it.hasNext()) {
                ((MotionEvent) it.next()).recycle();
            }

            this.events.clear();
        } else if (this.lastEvent != null) {
            this.lastEvent.recycle();
        }

        this.lastEvent = null;
    }
}
