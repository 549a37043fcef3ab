/*
 * Callback that receives an mw5 task once it completes, typed by its result.
 */
package unnamed;

public interface TaskListener<ResultT> {

    void onComplete(mw5<ResultT> task);
}
