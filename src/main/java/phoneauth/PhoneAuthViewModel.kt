package phoneauth

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.v_2
import com.valleno.tradex.data.api.AppServiceHandler

class PhoneAuthViewModel (application: Application) : AndroidViewModel(application) {
    val verificationState: v_2<String> = v_2()
    /**
     * The handler is fetched once, when the view model is constructed.
     */
    val serviceHandler: AppServiceHandler = AppServiceHandler.Singleton.getInstance()
}
