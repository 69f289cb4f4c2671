// Stand-in for Firebase Auth's GetTokenResult (not served by any registry): the result of FirebaseUser.getIdToken.
package com.google.firebase.auth

class GetTokenResult internal constructor(val token: String?)
