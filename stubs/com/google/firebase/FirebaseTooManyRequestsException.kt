// Stand-in for Firebase core's FirebaseTooManyRequestsException (not served by any registry): the error for
// an exceeded quota. Its base, com.google.firebase.FirebaseException, is the real one from play-services-basement.
package com.google.firebase

class FirebaseTooManyRequestsException(message: String) : FirebaseException(message)
