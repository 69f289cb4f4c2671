/*
 * On a true save result, stores a value from the view model as the last selected sales territory
 * uid. If a saved customer exists, it builds directions to the customer screen from that
 * customer's uid, name and daily task uid, runs the territory task check with the dialog's prefill
 * name, starts location updates and pops the back stack. False values do nothing.
 */
package app.ui.callbacks

import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.util2.AppUtils
import app.viewmodel.checkSalesTerritoryTaskContinuation
import com.valleno.tradex.data.preferences.TradexPreferences
import com.valleno.tradex.ui.NewCustomerDialog

class NewCustomerSaveObserver(
    private val dialog: NewCustomerDialog
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (value) {
            // Set this customer's territory as the current one
            dialog.requireContext().let { context ->
                TradexPreferences.setLastSelectedSalesTerritoryUid(
                    context,
                    dialog.newCustomerViewModel.customerName.value
                )
            }

            // Navigate to customer fragment
            dialog.newCustomerViewModel.customer.value?.let { customer ->
                val action = NewCustomerDialogToCustomerDirections(customer.uid, customer.name, customer.dailyTaskUid)
                val prefillName = dialog.prefillName
                dialog.newCustomerViewModel.apply {
                    // These run before popBackStack, while the dialog is still attached.
                    checkSalesTerritoryTaskContinuation(prefillName)
                    trackingRepository.startLocationUpdates()
                }
                // Navigation happens only when a customer value exists.
                AppUtils.popBackStack(dialog.findNavController(), action)
            }
        }
    }
}
