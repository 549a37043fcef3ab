/*
 * Handles plain clicks for the remote's fixed buttons, using one listener class that picks its
 * action from the type given at construction. Types 0 to 5 and 7 each send one fixed command
 * string through the fragment's sendCommand, with feedback on. Type 6 flips the saved choice
 * between navigation buttons and the swipe pad, then redraws the panel.
 */
package co.solvaza.firestick.view.mainView.remoteControlView;

import android.view.View;

import co.solvaza.firestick.database.MySharePreference;

public final class ClickListener implements View.OnClickListener {
    /**
     * Always a RemoteControlFragment; each branch casts it before use.
     */
    public final Object fragment;
    public final int type;

    public ClickListener(
            final int type,
            Object fragment
    ) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void onClick(View view) {
        // setupView wires type 0 to back, 1 to home, 2 to menu, 3 to rewind, 4 to play, 5 to
        // forward, 6 to the mode toggle and 7 to center. Any other type throws a
        // NullPointerException.
        switch (type) {
            case 0:
                RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "4", false, 2);
                return;
            case 1:
                RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "3", false, 2);
                return;
            case 2:
                RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "82", false, 2);
                return;
            case 3:
                RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "88", false, 2);
                return;
            case 4:
                RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "85", false, 2);
                return;
            case 5:
                RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "87", false, 2);
                return;
            case 6:
            {
                MySharePreference m = ((RemoteControlFragment) fragment).getMySharePreference();
                // The stored value is read fresh, so each click inverts whatever is saved.
                // updateNavigationUi then reads the new value to choose the visible panel.
                boolean newValue = !(((RemoteControlFragment) fragment).getMySharePreference().isShowNavButton());
                m.setShowNavButton(newValue);
                ((RemoteControlFragment) fragment).updateNavigationUi();
                return;
            }
            case 7:
                RemoteControlFragment.sendCommand$default((RemoteControlFragment) fragment, "23", false, 2);
                return;
            default:
                throw null;
        }
    }
}
