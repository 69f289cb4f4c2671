package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.poovam.pinedittextfield.SquarePinField;

import phoneauth.PhoneAuthViewModel;

/**
 * Exposes the phone verification layout's views as final fields set once here, so callers reach
 * them without lookups.
 */
public abstract class PhoneVerificationBinding extends ViewDataBinding {

    public final TextView titleView;
    public final MaterialButton resendButton;
    public final MaterialButton verifyButton;
    public final MaterialButton cancelButton;
    public final CountryCodePicker countryCodePicker;
    public final TextInputLayout phoneLayout;
    public final SquarePinField pinField;
    public final TextView timerView;
    public final TextView hintView;

    /**
     * Unlike the view fields, this is mutable. It starts null, and nothing in this class assigns
     * it.
     */
    public PhoneAuthViewModel mViewModel;

    public PhoneVerificationBinding(Object component, View view, TextView titleView, MaterialButton resendButton, MaterialButton verifyButton,
                                    MaterialButton cancelButton, CountryCodePicker countryCodePicker, TextInputLayout phoneLayout,
                                    SquarePinField pinField, TextView timerView, TextView hintView) {
        super(1, view, component);
        this.titleView = titleView;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
        this.cancelButton = cancelButton;
        this.countryCodePicker = countryCodePicker;
        this.phoneLayout = phoneLayout;
        this.pinField = pinField;
        this.timerView = timerView;
        this.hintView = hintView;
    }

    /**
     * The only entry point this class declares for supplying the view model.
     */
    public abstract void setViewModel(PhoneAuthViewModel phoneAuthViewModel);
}
