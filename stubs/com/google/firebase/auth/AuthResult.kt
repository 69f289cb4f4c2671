// Stand-in for Firebase Auth's AuthResult (not served by any registry): the result of a sign-in.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
