package co.solvaza.library.views.directStore

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import co.solvaza.library.managers.BillingClientManager

/** Builds the store screens' view models, which take the billing manager. */
class DirectStoreVMFactory(private val billingClientManager: BillingClientManager) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.getConstructor(BillingClientManager::class.java).newInstance(billingClientManager)
}
