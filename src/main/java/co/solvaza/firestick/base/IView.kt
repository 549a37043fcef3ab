/*
 * Contract for screens: give a layout resource, set up views from its data binding, and show or
 * hide a loading indicator with optional text and a dismiss callback.
 */
package co.solvaza.firestick.base

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding

interface IView {

    fun setupView(binding: ViewDataBinding, savedInstanceState: Bundle?)

    @get:LayoutRes
    val layoutResourceId: Int

    fun showLoading(loadingInfo: String? = null, onDismissClicked: (() -> Unit)? = null)
    fun hideLoading()

}
