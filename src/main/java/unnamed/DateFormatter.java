/*
 * Formats an instant as text through a DatePrinter, after choosing the calendar system and zone to
 * show it in and shifting its milliseconds by that zone's offset. print wraps printTo with a
 * StringBuilder. Instances are immutable, so withOffsetZero returns a new formatter pinned to UTC.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public class DateFormatter {
    public final DatePrinter printer;
    public final Locale locale;
    public final boolean offsetParsed;
    public final DateParser chronology;
    public final CalendarSystem zone;
    public final ZoneRule offset;
    public final Integer pivotYear;
    public final int defaultYear;

    /**
     * Short form: no locale, no zone or offset override, no pivot year, and a default year of
     * 2000.
     */
    public DateFormatter(DatePrinter printer, DateParser chronology) {
        this.printer = printer;
        this.chronology = chronology;
        locale = null;
        offsetParsed = false;
        zone = null;
        offset = null;
        pivotYear = null;
        defaultYear = 2000;
    }

    public DateFormatter(DatePrinter printer, DateParser chronology, Locale locale,
                         boolean offsetParsed, CalendarSystem zone, ZoneRule offset, Integer pivotYear,
                         int defaultYear) {
        this.printer = printer;
        this.chronology = chronology;
        this.locale = locale;
        this.offsetParsed = offsetParsed;
        this.zone = zone;
        this.offset = offset;
        this.pivotYear = pivotYear;
        this.defaultYear = defaultYear;
    }


    public ParserHandle toChronology() {
        return ParserAdapter.of(chronology);
    }

    public String print(ReadableMoment instant) {
        DatePrinter printer = this.printer;
        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }
        // estimateLength only sizes the buffer at the start; longer output still fits because
        // StringBuilder grows.
        StringBuilder buf = new StringBuilder(printer.estimateLength());
        try {
            printTo(buf, instant);
        } catch (IOException e) {
            // StringBuilder does not throw IOException
        }
        return buf.toString();
    }


    public void printTo(Appendable appendable, ReadableMoment instant) throws IOException {
        TimeUtils.MillisSource millisSource = TimeUtils.millisSource;
        long instantMillis;
        // A null instant means the current time in the default ISO calendar system.
        if (instant == null) {
            instantMillis = System.currentTimeMillis();
        } else {
            instantMillis = instant.getMillis();
        }
        CalendarSystem chrono;
        if (instant == null) {
            chrono = IsoCalendar.getDefault();
        } else {
            chrono = instant.getCalendarSystem();
            if (chrono == null) {
                chrono = IsoCalendar.getDefault();
            }
        }

        DatePrinter printer = this.printer;
        if (printer == null) {
            throw new UnsupportedOperationException("Printing not supported");
        }

        // Precedence: the instant's own calendar system, replaced by this.zone when that is set;
        // offset, when set, then overrides the time zone of whichever was chosen.
        CalendarSystem displayZone = TimeUtils.resolve(chrono);
        if (this.zone != null) {
            displayZone = this.zone;
        }
        if (offset != null) {
            displayZone = displayZone.inZone(offset);
        }
        ZoneRule displayOffset = displayZone.getTimeZone();
        int offsetMillis = displayOffset.offsetAt(instantMillis);
        long offsetLong = offsetMillis;
        long displayMillis = instantMillis + offsetLong;
        // The sum changed sign while offset and instant had the same sign, which can only come
        // from signed overflow. Example: instantMillis of Long.MAX_VALUE minus 1000 plus an offset
        // of 3,600,000 wraps negative, so the first test is true and the second holds because both
        // are positive.
        if ((instantMillis ^ displayMillis) < 0L && (offsetLong ^ instantMillis) >= 0L) {
            // Adding the offset overflowed: print the unshifted instant with a zero offset
            displayOffset = ZoneRule.UTC;
            offsetMillis = 0;
        } else {
            instantMillis = displayMillis;
        }
        printer.printTo(appendable, instantMillis, displayZone.toUtc(), offsetMillis, displayOffset, locale);
    }


    public DateFormatter withOffsetZero() {
        final ZoneRule zero = ZoneRule.UTC;
        // Reference comparison: returns this only when offset is already the UTC constant;
        // otherwise the copy also resets offsetParsed to false.
        if (zero == offset) {
            return this;
        }
        return new DateFormatter(printer, chronology, locale, false, zone, zero, pivotYear, defaultYear);
    }
}
