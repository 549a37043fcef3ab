/*
 * Callbacks for view destruction, pause, resume and release, plus setting an st0 listener.
 */
package unnamed;

public interface FragmentLifecycleListener {
    void onDestroyView();

    void onPause();

    void onResume();

    void release();

    void setListener(st0 listener);
}
