/*
 * Callback reporting an operation's progress as current of max, its completion with a time, errors
 * by method name, and integer codes.
 */
package unnamed;

public interface ResultCallback {

    void onProgress(int currentProgress, int maxProgress);

    void onComplete(boolean result, long time);

    void onError(String method, Exception e);

    void onCode(int code);
}
