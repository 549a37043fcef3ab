/*
 * Turns analytics events into breadcrumb log entries once a handler has been registered: each
 * event is encoded as JSON, given a marker prefix and handed as a LogWriteTask to the reporting
 * controller's background worker. Events that arrive before registration are dropped, and events
 * that fail to serialize only produce a warning.
 */
package unnamed;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Logs Firebase Analytics events as breadcrumbs.
 */
public class FirebaseBreadcrumbReceiver implements BreadcrumbSource, AnalyticsEventReceiver {

    public BreadcrumbHandler breadcrumbLogger;

    /**
     * Encodes the provided event name and parameters as a JSON string.
     */
    public static String encodeEvent(String eventName, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();

        for (String key : params.keySet()) {
            // Each parameter value is stored as the Bundle returns it, one JSON entry per key.
            parameters.put(key, params.get(key));
        }

        event.put("name", eventName);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler logger) {
        breadcrumbLogger = logger;
        ReportLogger.instance.debug("Registered Firebase Analytics event receiver for breadcrumbs");
    }

    @Override
    public void onEvent(String eventName, Bundle params) {
        BreadcrumbHandler logger = breadcrumbLogger;
        if (logger != null) {
            try {
                // Analytics events are written with a marker prefix.
                String message = "$A$:" + encodeEvent(eventName, params);
                CrashReporterCore core = logger.core;
                // The breadcrumb carries milliseconds elapsed since the core's start time rather
                // than a wall-clock time.
                long elapsed = System.currentTimeMillis() - core.startTime;
                ReportController controller = core.controller;
                // The write runs on the background worker, so onEvent returns without waiting for
                // it.
                controller.backgroundWorker.submit(new LogWriteTask(controller, elapsed, message));
            } catch (JSONException e) {
                ReportLogger.instance
                        .warn("Unable to serialize Firebase Analytics event to breadcrumb.");
            }
        }
    }
}
