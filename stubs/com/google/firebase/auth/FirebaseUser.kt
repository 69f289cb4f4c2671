// Stand-in for Firebase Auth's FirebaseUser (not served by any registry): the signed-in user; its ID tokens
// are signed by backend.TokenSigner, which the backend stand-in checks.
package com.google.firebase.auth

import backend.TokenSigner
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseUser internal constructor(val uid: String, val phoneNumber: String?) {
    /** Phone and custom-token users have no email or display name. */
    val email: String? get() = null
    val displayName: String? get() = null

    /** A fresh token every time, so forceRefresh changes nothing. */
    fun getIdToken(forceRefresh: Boolean): Task<GetTokenResult> =
        Tasks.forResult(GetTokenResult(TokenSigner.sign("id", uid, phoneNumber.orEmpty())))
}
