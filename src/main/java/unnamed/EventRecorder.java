/*
 * Records a count under an event id, optionally with a text message.
 */
package unnamed;

public interface EventRecorder {

    void recordCount(int eventId, long count);

    void recordWithMessage(int eventId, long count, String cellConfiguration);
}
