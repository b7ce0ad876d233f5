// Stand-in for com.google.firebase.ktx.Firebase of the Firebase SDK (not served): the entry
// point that the Kotlin extensions hang on. Only the members the app calls.
package com.google.firebase.ktx

object Firebase
