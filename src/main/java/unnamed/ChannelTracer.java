/*
 * Keeps an optional, size-bounded history of trace events for one log identity and mirrors each
 * added event to a java.util.logging logger. The constructor builds the bounded deque and then
 * records a CT_INFO "<description> created" event. addTraceEvent appends under the lock and logs
 * after releasing it, and log only builds a record when the level is enabled.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

public final class ChannelTracer {
    public static final Logger logger = Logger.getLogger(ChannelLog.class.getName());

    public final Object lock = new Object();
    public final LogIdentifier logId;
    public final Collection<TraceEvent> events;

    /**
     * Counts every event ever added, including ones later evicted: with maxEvents 2, three adds
     * leave two stored events and a count of 3.
     */
    public int eventCount;

    public ChannelTracer(final LogIdentifier logId, int maxEvents, long creationTimeMillis,
                         String description) {
        CommonUtils.checkNotNull(description, "description");
        CommonUtils.checkNotNull(logId, "logId");
        this.logId = logId;
        // A maxEvents of zero or less keeps no history, so events stays null and events are only
        // logged.
        if (maxEvents > 0) {
            events = new ArrayDeque<TraceEvent>() {
                @Override
                public boolean add(TraceEvent event) {
                    // When the deque is full the oldest event is removed first, so its size never
                    // exceeds maxEvents.
                    if (size() == maxEvents) {
                        removeFirst();
                    }
                    eventCount++;
                    return super.add(event);
                }
            };
        } else {
            events = null;
        }
        String createdDescription = TextUtil.concat(description, " created");
        TraceEvent.Severity severity = TraceEvent.Severity.CT_INFO;
        Long timestamp = creationTimeMillis;
        CommonUtils.checkNotNull(createdDescription, "description");
        CommonUtils.checkNotNull(severity, "severity");
        CommonUtils.checkNotNull(timestamp, "timestampNanos");
        CommonUtils.checkArgument(true, "at least one of channelRef and subchannelRef must be null");
        addTraceEvent(new TraceEvent(createdDescription, severity, timestamp, null, null, null));
    }

    public static void log(LogIdentifier logId, Level level, String message) {
        Logger logger = ChannelTracer.logger;
        if (logger.isLoggable(level)) {
            // The message is prefixed with the identity in brackets, for example "[id] text".
            LogRecord lr = new LogRecord(level, "[" + logId + "] " + message);
            lr.setLoggerName(logger.getName());
            lr.setSourceClassName(logger.getName());
            lr.setSourceMethodName("log");
            logger.log(lr);
        }
    }


    /** Adds the given trace event to the bounded trace event log, if one is kept, and logs it. */
    public void addTraceEvent(TraceEvent event) {
        int ordinal = event.severity.ordinal();
        // Severity ordinal 2 maps to FINER, ordinal 3 to FINE, and every other ordinal to FINEST.
        Level logLevel = ordinal != 2 ? ordinal != 3 ? Level.FINEST : Level.FINE : Level.FINER;
        synchronized (lock) {
            Collection<TraceEvent> events = this.events;
            if (events != null) {
                events.add(event);
            }
        }
        log(logId, logLevel, event.description);
    }

}
