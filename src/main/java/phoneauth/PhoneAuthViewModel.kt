/*
 * Keeps the phone-auth screen's verification state as a MutableLiveData string that starts with no
 * value, next to the shared AppServiceHandler instance taken from its Singleton.
 */
package phoneauth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.valleno.tradex.data.api.AppServiceHandler

class PhoneAuthViewModel (application: Application) : AndroidViewModel(application) {
    val verificationState: MutableLiveData<String> = MutableLiveData()
    val serviceHandler: AppServiceHandler = AppServiceHandler.Singleton.getInstance()
}
