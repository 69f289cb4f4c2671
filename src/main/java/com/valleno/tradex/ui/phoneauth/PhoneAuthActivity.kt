/*
 * Runs a phone-number sign-in screen on Firebase Authentication. The user picks a country and
 * types a number, an SMS verification starts, and the typed code (or a credential Firebase
 * verified on its own) is exchanged for a signed-in user. An integer state is passed to
 * applyState, which enables, disables, shows or hides the bound views for that stage. The Firebase
 * callbacks built in onCreate move between states and store the verification id and resend token.
 * Two flags survive recreation through the saved Bundle so onStart can resume, and onCreate must
 * run first because it assigns auth and mCallbacks.
 */
package com.valleno.tradex.ui.phoneauth

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PhoneVerificationBinding
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.FirebaseException
import com.google.firebase.FirebaseTooManyRequestsException
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.PhoneAuthCredential
import com.google.firebase.auth.PhoneAuthOptions
import com.google.firebase.auth.PhoneAuthProvider
import com.hbb20.CountryCodePicker
import com.valleno.tradex.App
import com.valleno.tradex.R
import com.google.firebase.FirebaseApp
import app.util2.WindowHelper
import com.google.firebase.crashlytics.FirebaseCrashlytics
import listeners.SignInCompleteListener
import phoneauth.NavigateToMainOnSuccess
import phoneauth.PhoneAuthViewModel
import phoneauth.PhoneAuthSignInCallback
import phoneauth.PhoneNumberEditorActionListener
import phoneauth.PinEditorActionListener
import phoneauth.TokenTextSetter
import phoneauth.PhoneVerificationCallbacks
import app.location.SyncScheduler
import java.util.concurrent.TimeUnit

/**
 * Acts as the click listener for all three buttons, which onCreate registers and onClick tells
 * apart by view id.
 */
class PhoneAuthActivity : AppCompatActivity(), View.OnClickListener {

    companion object {
        /**
         * No branch of applyState matches 0, so passing it only runs the trailing signed-in-user
         * block.
         */
        val DEFAULT_STATE = 0

        private val TAG = "PhoneAuthActivity"
        /**
         * States 1 to 8 each have their own branch in applyState; only 5, 6 and 7 are visible
         * outside the class.
         */
        private val STATE_INITIAL = 1
        private val STATE_CODE_SENT = 2
        private val STATE_VERIFY_FAILED = 3
        private val STATE_VERIFY_COMPLETED = 4
        val STATE_VERIFY_ERROR = 5
        val STATE_SIGNED_IN = 6
        val STATE_VERIFY_PENDING = 7
        private val STATE_CODE_TIMEOUT = 8

        /**
         * These Bundle keys are shared by onSaveInstanceState and onRestoreInstanceState and must
         * stay identical in both.
         */
        private val KEY_VERIFY_IN_PROGRESS = "key_verify_in_progress"
        private val KEY_VERIFY_WHITELISTED = "key_verify_whitelisted"

        /**
         * Only clears isEnabled and leaves visibility alone, so applyState pairs it with hideViews
         * when a view must be both unusable and gone.
         */
        @JvmStatic
        fun disableViews(vararg views: View) {
            views.forEach { it.isEnabled = false }
        }

        /**
         * Re-enables as well as shows, so a view that an earlier state disabled becomes usable
         * again.
         */
        @JvmStatic
        fun showViews(vararg views: View) {
            views.forEach { view ->
                view.isEnabled = true
                view.visibility = View.VISIBLE
            }
        }

        /**
         * GONE removes the view from layout; its enabled flag is left as it was.
         */
        @JvmStatic
        fun hideViews(vararg views: View) {
            views.forEach { it.visibility = View.GONE }
        }
    }

    /**
     * Set to true when a code is requested and back to false when Firebase reports completion or
     * failure. It is saved across recreation so onStart can request the code again.
     */
    var verifyInProgress = false
    /**
     * Inside this class it is only assigned from the restored Bundle. When true, verifyEnteredCode
     * goes through the view model's service handler, and onStart shows the pending state instead
     * of resending.
     */
    var verifyWhitelisted = false
    /**
     * Filled by onCodeSent or onCodeAutoRetrievalTimeOut. While it is null, verifyEnteredCode
     * reports an error instead of building a credential.
     */
    private var verificationId: String? = null
    /**
     * Only assigned in onCodeSent, so the resend click must not happen before a code was sent, or
     * reading this lateinit throws.
     */
    private lateinit var mResendToken: PhoneAuthProvider.ForceResendingToken
    private lateinit var mCallbacks: PhoneAuthProvider.OnVerificationStateChangedCallbacks

    /**
     * Assigned in onCreate and dereferenced with !! everywhere, so every caller depends on
     * onCreate having run.
     */
    var auth: FirebaseAuth? = null
    lateinit var binding: PhoneVerificationBinding
    private lateinit var viewModel: PhoneAuthViewModel

    /**
     * NONE skips locking because the holder is only touched on the main thread, first in onCreate.
     */
    private val windowInsetsHolder by lazy(LazyThreadSafetyMode.NONE) { WindowHelper(window) }

    /**
     * The 60-second timeout bounds SMS auto-retrieval; when it runs out, Firebase calls
     * onCodeAutoRetrievalTimeOut on mCallbacks. The number must carry a leading plus and country
     * code, which fullNumberWithPlus supplies.
     */
    fun sendVerificationCode(phoneNumber: String) {
        val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance(FirebaseApp.getInstance()))
            .setPhoneNumber(phoneNumber)
            .setTimeout(60L, TimeUnit.SECONDS)
            .setActivity(this)
            .setCallbacks(mCallbacks)
            .build()
        PhoneAuthProvider.verifyPhoneNumber(options)

        verifyInProgress = true
        // The UI switches to the code-entry layout right away, before Firebase answers; onCodeSent
        // applies the same state again later, and onVerificationFailed can replace it.
        setState(STATE_CODE_SENT)
    }

    /**
     * Does not call Firebase itself. It hands the number, the current verificationState value (the
     * device ANDROID_ID set in onCreate) and a PhoneVerificationCallbacks to the view model's
     * service handler. It changes neither verifyInProgress nor the state here.
     */
    fun startVerification() {
        if (!isPhoneNumberValid()) {
            return
        }

        // The picker joins its selected country code with the digits from the edit text registered
        // in onCreate; the !! below throws if it yields null.
        val number = binding.ccp.fullNumberWithPlus
        viewModel.serviceHandler.verifyPhoneNumber(
            number!!,
            viewModel.verificationState.value,
            PhoneVerificationCallbacks(this, number)
        )
    }

    /**
     * An unmatched state changes no views. user is read only by the signed-in branch and the
     * trailing block, and cred only by the completed branch.
     */
    private fun applyState(state: Int, user: FirebaseUser?, cred: PhoneAuthCredential?) {
        if (state == STATE_INITIAL) {
            showViews(binding.buttonStartVerification, binding.fieldPhoneNumber)
            disableViews(binding.buttonVerifyPhone, binding.fieldVerificationCode)
        } else if (state == STATE_CODE_SENT) {
            showViews(binding.buttonVerifyPhone, binding.fieldVerificationCode, binding.verificationNumberText)
            disableViews(
                binding.buttonStartVerification, binding.phoneNumberText,
                binding.ccp, binding.fieldPhoneNumber,
                binding.buttonResend
            )
            hideViews(
                binding.buttonStartVerification, binding.phoneNumberText,
                binding.ccp, binding.fieldPhoneNumber,
                binding.buttonResend
            )
        } else if (state == STATE_VERIFY_FAILED) {
            showViews(
                binding.buttonStartVerification, binding.phoneNumberText,
                binding.ccp, binding.fieldPhoneNumber
            )
            disableViews(
                binding.verificationNumberText, binding.buttonVerifyPhone,
                binding.fieldVerificationCode, binding.buttonResend
            )
            hideViews(
                binding.verificationNumberText, binding.buttonVerifyPhone,
                binding.fieldVerificationCode, binding.buttonResend
            )
        } else if (state == STATE_VERIFY_COMPLETED) {
            // Only disables, without hiding, so every view keeps the visibility it had before.
            disableViews(
                binding.buttonStartVerification, binding.buttonVerifyPhone,
                binding.buttonResend, binding.fieldVerificationCode
            )
            // cred is null whenever the call comes through setState, so sign-in starts here only
            // for the credential from onVerificationCompleted.
            if (cred != null) {
                val smsCode = cred.smsCode
                // Firebase gives a null SMS code when it verified the number instantly without an
                // SMS, so a placeholder string is shown instead.
                if (smsCode != null) {
                    binding.fieldVerificationCode.setText(smsCode)
                } else {
                    binding.fieldVerificationCode.setText(R.string.instant_validation)
                }
                auth!!.signInWithCredential(cred)
                    .addOnCompleteListener(
                        this,
                        SignInCompleteListener(7, this)
                    )
            }
        } else if (state == STATE_VERIFY_ERROR) {
            // Uses the same view set as the failed state: phone entry comes back and code entry
            // disappears.
            showViews(
                binding.phoneNumberText, binding.ccp,
                binding.fieldPhoneNumber, binding.buttonStartVerification
            )
            disableViews(
                binding.verificationNumberText, binding.buttonVerifyPhone,
                binding.fieldVerificationCode, binding.buttonResend
            )
            hideViews(
                binding.verificationNumberText, binding.buttonVerifyPhone,
                binding.fieldVerificationCode, binding.buttonResend
            )
        } else if (state == STATE_SIGNED_IN) {
            // user must be non-null in this branch; onStart only takes this path with a non-null
            // current user.
            FirebaseCrashlytics.getInstance().setUserId(user!!.uid)
            FirebaseAnalytics.getInstance(this).setUserId(user!!.uid)
            // The full sync's work state is observed with this activity as lifecycle owner, so
            // observation stops when the activity is destroyed.
            SyncScheduler.getInstance(applicationContext).also {
                it.enqueueFullSync().state.observe(this, Observer(NavigateToMainOnSuccess(this)))
            }
        } else if (state == STATE_VERIFY_PENDING) {
            // Produces the same layout as the code-sent state.
            showViews(binding.verificationNumberText, binding.buttonVerifyPhone, binding.fieldVerificationCode)
            disableViews(
                binding.buttonStartVerification,
                binding.phoneNumberText,
                binding.ccp, binding.fieldPhoneNumber, binding.buttonResend
            )
            hideViews(
                binding.buttonStartVerification,
                binding.phoneNumberText,
                binding.ccp, binding.fieldPhoneNumber, binding.buttonResend
            )
        } else if (state == STATE_CODE_TIMEOUT) {
            // Shows phone entry and code entry together, so the user can still type the code (its
            // id was stored by the timeout callback) or start over with a new number.
            showViews(
                binding.phoneNumberText, binding.ccp,
                binding.fieldPhoneNumber, binding.buttonStartVerification,
                binding.buttonVerifyPhone, binding.fieldVerificationCode
            )
            disableViews(
                binding.verificationNumberText,
                binding.buttonResend
            )
            hideViews(
                binding.verificationNumberText,
                binding.buttonResend
            )
        }

        // With a user present, clear the inputs and tag analytics with the uid
        if (user != null) {
            // setState always passes auth's current user, so once someone is signed in, every
            // later state change clears both inputs.
            binding.fieldPhoneNumber.editText?.text = null
            binding.fieldVerificationCode.text = null
            FirebaseAnalytics.getInstance(this).setUserId(user!!.uid)
        }
    }

    /**
     * The credential is always null here, so the completed state reached through setState only
     * disables views.
     */
    fun setState(state: Int) {
        applyState(state, auth!!.currentUser, null)
    }

    /**
     * Checks only for empty text, with no format check; "   " passes. As a side effect it puts an
     * error on the field when the text is empty.
     */
    private fun isPhoneNumberValid(): Boolean {
        val phoneNumber = binding.fieldPhoneNumber.editText!!.text.toString()
        if (TextUtils.isEmpty(phoneNumber)) {
            binding.fieldPhoneNumber.error = "Invalid phone number."
            return false
        }

        return true
    }

    fun verifyEnteredCode() {
        val code = binding.fieldVerificationCode.text.toString()
        if (TextUtils.isEmpty(code)) {
            binding.fieldVerificationCode.error = "Cannot be empty."
            return
        }

        // This path needs neither verificationId nor Firebase credentials; the number and code go
        // straight to the service handler.
        if (verifyWhitelisted) {
            val number = binding.ccp.fullNumberWithPlus

            viewModel.serviceHandler.authenticate(number, code, PhoneAuthSignInCallback(this))

            return
        }

        val id = verificationId
        if (id == null) {
            val view = findViewById<View>(android.R.id.content)
            Snackbar.make(view, "Error getting verification id", Snackbar.LENGTH_LONG).show()
            setState(STATE_VERIFY_ERROR)
        } else {
            // Pairs the stored id with the typed code. A wrong code fails inside the sign-in task,
            // which SignInCompleteListener handles.
            val credential = PhoneAuthProvider.getCredential(id!!, code)
            auth!!.signInWithCredential(credential).addOnCompleteListener(
                this,
                SignInCompleteListener(7, this)
            )
        }
    }

    override fun onClick(view: View) {
        // Any other view id is ignored.
        when (view.id) {
            R.id.button_start_verification -> {
                startVerification()
            }
            R.id.button_verify_phone -> {
                verifyEnteredCode()
            }
            // Resends with the same callbacks plus the stored token, which makes Firebase send a
            // new SMS for the existing request. Neither the state nor verifyInProgress changes.
            R.id.button_resend -> {
                val phoneNumber = binding.ccp.fullNumberWithPlus
                val token = mResendToken
                val options = PhoneAuthOptions.newBuilder(FirebaseAuth.getInstance(FirebaseApp.getInstance()))
                    .setPhoneNumber(phoneNumber)
                    .setTimeout(60L, TimeUnit.SECONDS)
                    .setActivity(this)
                    .setCallbacks(mCallbacks)
                    .setForceResendingToken(token)
                    .build()
                PhoneAuthProvider.verifyPhoneNumber(options)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must exist before any of the setup below touches it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone_auth)
        viewModel = ViewModelProvider(
            viewModelStore, defaultViewModelProviderFactory, defaultViewModelCreationExtras
        ).get(PhoneAuthViewModel::class.java)
        windowInsetsHolder.setInsetsWindowListener()
        binding.viewModel = viewModel

        val edix = binding.fieldPhoneNumber.editText
        // Links the picker to the phone edit text so fullNumberWithPlus reads its digits from that
        // field.
        binding.ccp.registerCarrierNumberEditText(edix)

        //Add listeners
        binding.buttonStartVerification.setOnClickListener(this)
        binding.buttonVerifyPhone.setOnClickListener(this)
        binding.buttonResend.setOnClickListener(this)
        // The observer is registered before the value is assigned below; LiveData hands it the
        // latest value once the activity is started.
        viewModel.verificationState.observe(
            this, Observer(TokenTextSetter(this))
        )

        //Restore instance state.
        if (savedInstanceState != null) {
            // Called here because the framework's own call only comes after onStart, which would
            // then see both flags as false. Its super call also restores view state, so the phone
            // text is back before onStart validates it. The later framework call writes the same
            // values again.
            onRestoreInstanceState(savedInstanceState)
        }

        //Start by storing the android id
        viewModel.verificationState.value = Settings.Secure.getString(
            viewModel.getApplication<App>().contentResolver, Settings.Secure.ANDROID_ID
        )
        auth = FirebaseAuth.getInstance()
        mCallbacks = object : PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            // The id stored here matches the one from onCodeSent; verifyInProgress stays true, so
            // a recreation after timeout sends a new code.
            override fun onCodeAutoRetrievalTimeOut(verificationId: String) {
                this@PhoneAuthActivity.verificationId = verificationId
                setState(STATE_CODE_TIMEOUT)
            }

            // A null user skips the input-clearing block, so the code field keeps the SMS code or
            // placeholder that applyState writes.
            override fun onVerificationCompleted(credential: PhoneAuthCredential) {
                Log.d(TAG, "onVerificationCompleted:$credential")
                verifyInProgress = false
                applyState(STATE_VERIFY_COMPLETED, null, credential)
            }

            override fun onVerificationFailed(e: FirebaseException) {
                Log.w(TAG, "onVerificationFailed", e)
                FirebaseCrashlytics.getInstance().recordException(e)
                verifyInProgress = false

                // Each failure ends in the failed state. Only the kind of message differs: a field
                // error, a fixed quota snackbar, or Firebase's localized message when one exists.
                if (e is FirebaseAuthInvalidCredentialsException) {
                    binding.fieldPhoneNumber.error = "Invalid phone number."
                } else if (e is FirebaseTooManyRequestsException) {
                    val view = findViewById<View>(android.R.id.content)
                    Snackbar.make(view, "Quota exceeded.", Snackbar.LENGTH_LONG).show()
                } else {
                    e.localizedMessage?.let { message ->
                        val view = findViewById<View>(android.R.id.content)
                        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
                    }
                }

                setState(STATE_VERIFY_FAILED)
            }

            override fun onCodeSent(verificationId: String, token: PhoneAuthProvider.ForceResendingToken) {
                Log.d(TAG, "onCodeSent:$verificationId")
                this@PhoneAuthActivity.verificationId = verificationId
                mResendToken = token
                setState(STATE_CODE_SENT)
            }
        }

        //Add the listener here
        binding.fieldPhoneNumber.editText!!.setOnEditorActionListener(
            PhoneNumberEditorActionListener(this)
        )

        binding.fieldVerificationCode.setOnEditorActionListener(
            PinEditorActionListener(this)
        )

        // Restyles the country dialog each time it opens. setPadding and compoundDrawablePadding
        // take raw pixels, not dp.
        val listener = object : CountryCodePicker.DialogEventsListener {
            override fun onCcpDialogOpen(dialog: Dialog) {
                dialog.findViewById<TextView>(R.id.textView_title).setText(R.string.select_country)
                dialog.findViewById<EditText>(R.id.editText_search).apply {
                    this.setHint(R.string.search_country)
                    this.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_search_light, 0, 0, 0)
                    this.compoundDrawablePadding = 8
                }

                dialog.findViewById<RelativeLayout>(R.id.rl_title).setPadding(24, 24, 24, 8)
                dialog.findViewById<RelativeLayout>(R.id.rl_query_holder).setPadding(24, 8, 24, 8)
                dialog.findViewById<RecyclerView>(R.id.recycler_countryDialog).setPadding(24, 8, 24, 8)

                // The dialog takes 60% of the display height, so a 2000-pixel screen gives 1200
                // pixels, anchored to the bottom edge.
                val height = (resources.displayMetrics.heightPixels * 0.6).toInt()
                dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
                dialog.window?.setGravity(Gravity.BOTTOM)
                dialog.window?.setWindowAnimations(R.style.AnimationPopup)
            }

            // Dismiss and cancel are left empty.
            override fun onCcpDialogDismiss(dialogInterface: DialogInterface) {
            }

            override fun onCcpDialogCancel(dialogInterface: DialogInterface) {
            }
        }

        //Add listener
        binding.ccp.setDialogEventsListener(listener)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing key reads as false.
        verifyInProgress = savedInstanceState.getBoolean(KEY_VERIFY_IN_PROGRESS)
        verifyWhitelisted = savedInstanceState.getBoolean(KEY_VERIFY_WHITELISTED)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_VERIFY_IN_PROGRESS, verifyInProgress)
        outState.putBoolean(KEY_VERIFY_WHITELISTED, verifyWhitelisted)
    }

    /**
     * First sets the state from whether a user is signed in, then resumes a verification that was
     * interrupted.
     */
    override fun onStart() {
        super.onStart()

        // Check if user is signed in (non-null) and update UI accordingly.
        val currentUser = auth!!.currentUser
        if (currentUser != null) {
            applyState(STATE_SIGNED_IN, currentUser, null)
        } else {
            setState(STATE_INITIAL)
        }

        // With whitelisting, only the pending layout is shown. Otherwise a fresh request is sent
        // without a resend token, which also moves the state to code-sent.
        if (verifyInProgress && isPhoneNumberValid()) {
            if (verifyWhitelisted) {
                setState(STATE_VERIFY_PENDING)
            } else {
                sendVerificationCode(binding.ccp.fullNumberWithPlus)
            }
        }
    }
}
