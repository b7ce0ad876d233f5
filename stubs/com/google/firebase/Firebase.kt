// Stand-in for com.google.firebase.Firebase of the Firebase SDK (not served): the entry point the
// Kotlin extensions hang on. Only the members the app calls.
package com.google.firebase

object Firebase
