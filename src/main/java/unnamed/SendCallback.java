/*
 * Outcome callback that reports one composed event through the owner's reporter: success passes
 * the result string in the slot after the tag, while failure passes null there and does not report
 * the Throwable.
 */
package unnamed;

public final class SendCallback implements OutcomeCallback {
    public final SignalSender owner;
    public final String tag;

    public SendCallback(SignalSender owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final void onSuccess(Object obj) {
        // A non-String result fails this cast before anything is reported.
        String str = (String) obj;
        owner.reporter.report(owner.eventComposer.compose(owner.requestContext, owner.contentSpec, false, tag, str, owner.contentSpec.extras));
    }

    @Override
    public final void onFailure(Throwable th) {
        owner.reporter.report(owner.eventComposer.compose(owner.requestContext, owner.contentSpec, false, tag, null, owner.contentSpec.extras));
    }

}
