/*
 * Builds a ConsentMessage from the stored enabled flag and count, then sets that message on a
 * ConsentSettings builder supplied by the caller.
 */
package unnamed;

public final class ConsentSettingsUpdater implements ConsentUpdater {
    public final int count;
    public final boolean enabled;

    public ConsentSettingsUpdater(boolean z, int i) {
        this.enabled = z;
        this.count = i;
    }

    @Override
    public final void applyTo(ConsentSettings.Builder builder) {
        boolean z = this.enabled;
        int i = this.count;
        MessageBuilder.Builder messageBuilder = ConsentMessage.newBuilder();
        // The flag is written only when it differs from the new builder's current value, while the
        // count is always written.
        if (((ConsentMessage) messageBuilder.message).getEnabled() != z) {
            if (messageBuilder.needsCopy) {
                messageBuilder.copyOnWrite();
                messageBuilder.needsCopy = false;
            }
            ConsentMessage.setEnabled((ConsentMessage) messageBuilder.message, z);
        }
        if (messageBuilder.needsCopy) {
            messageBuilder.copyOnWrite();
            messageBuilder.needsCopy = false;
        }
        ConsentMessage.setCount((ConsentMessage) messageBuilder.message, i);
        ConsentMessage consentMessage = (ConsentMessage) (MessageBuilder) messageBuilder.build();
        // This is the same copy-before-write step as above, applied to the caller's builder before
        // its message is modified.
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        ConsentSettings.setMessage(builder.message, consentMessage);
    }
}
