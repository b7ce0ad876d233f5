// Stand-in for the Kotlin extensions of com.google.firebase.analytics in the Firebase SDK (not
// served): Firebase.analytics and logEvent with a parameter block. Only the members the app calls.
package com.google.firebase.analytics

import android.os.Bundle
import com.google.firebase.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}

fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
