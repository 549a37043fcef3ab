/*
 * Defers a call to the static AlertController.c, passing the controller's A field and the two
 * views captured at construction, so the call happens whenever this Runnable is posted.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

public class AlertControllerRunnable implements Runnable {

    public final AlertController controller;
    public final View firstView;
    public final View secondView;

    public AlertControllerRunnable(AlertController controller, View firstView, View secondView) {
        this.controller = controller;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    @Override
    public void run() {
        AlertController.c(controller.A, firstView, secondView);
    }
}
