/*
 * Contract for screens: supply a layout id, set up views from an optional binding and saved state,
 * and show or hide loading.
 */
package co.solvaza.library.views.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

interface IView {

    fun getLayoutId(): Int

    fun setupView(
        binding: ViewDataBinding?,
        savedInstanceState: Bundle?
    )

    fun showLoading(
        loadingInfo: String? = null,
        onDismissClicked: (() -> Unit)? = null
    )

    fun hideLoading()
}
