/*
 * Declares the typed view references and the PhoneAuthViewModel slot for a phone-verification
 * layout, and leaves setViewModel to a subclass that performs the actual binding. The constructor
 * stores each widget in the field matching its argument position after the root view, so a caller
 * must pass the widgets in exactly that order.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.poovam.pinedittextfield.SquarePinField;

import phoneauth.PhoneAuthViewModel;

public abstract class PhoneVerificationBinding extends ViewDataBinding {

    public final TextView titleView;
    public final MaterialButton buttonResend;
    public final MaterialButton buttonStartVerification;
    public final MaterialButton buttonVerifyPhone;
    public final CountryCodePicker ccp;
    public final TextInputLayout fieldPhoneNumber;
    public final SquarePinField fieldVerificationCode;
    public final TextView phoneNumberText;
    public final TextView verificationNumberText;

    /**
     * This class never assigns it, so getViewModel returns null unless a subclass's setViewModel
     * has stored a model.
     */
    public PhoneAuthViewModel mViewModel;

    public PhoneVerificationBinding(Object component, View view, TextView titleView, MaterialButton resendButton, MaterialButton verifyButton,
                                    MaterialButton cancelButton, CountryCodePicker countryCodePicker, TextInputLayout phoneLayout,
                                    SquarePinField pinField, TextView timerView, TextView hintView) {
        // The last argument tells ViewDataBinding to reserve one local slot for observed fields,
        // which a subclass can fill when it registers a listener.
        super(component, view, 1);
        this.titleView = titleView;
        this.buttonResend = resendButton;
        this.buttonStartVerification = verifyButton;
        this.buttonVerifyPhone = cancelButton;
        this.ccp = countryCodePicker;
        this.fieldPhoneNumber = phoneLayout;
        this.fieldVerificationCode = pinField;
        this.phoneNumberText = timerView;
        this.verificationNumberText = hintView;
    }

    public PhoneAuthViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(PhoneAuthViewModel phoneAuthViewModel);
}
