// Stand-in for Firebase Auth's FirebaseAuthException and FirebaseAuthInvalidCredentialsException (not served
// by any registry): Auth's errors, with Firebase's error code ("ERROR_INVALID_VERIFICATION_CODE", ...).
package com.google.firebase.auth

import com.google.firebase.FirebaseException

open class FirebaseAuthException(val errorCode: String, message: String) : FirebaseException(message)

class FirebaseAuthInvalidCredentialsException(errorCode: String, message: String) : FirebaseAuthException(errorCode, message)
