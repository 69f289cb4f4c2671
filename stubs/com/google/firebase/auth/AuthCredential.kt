// Stand-in for Firebase Auth's AuthCredential and PhoneAuthCredential (not served by any registry): what
// FirebaseAuth.signInWithCredential takes; a phone credential pairs a verificationId with the SMS code.
package com.google.firebase.auth

abstract class AuthCredential internal constructor()

class PhoneAuthCredential internal constructor(internal val verificationId: String, val smsCode: String?) : AuthCredential()
