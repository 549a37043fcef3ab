/*
 * Lets a component accept a callback to run once its loading has finished.
 */
package co.solvaza.firestick.base

interface OnFinishLoadingListener {
    fun setOnFinishLoadingListener(listener: () -> Unit)
}
