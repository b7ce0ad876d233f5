// Stand-in for com.google.firebase.analytics.ktx of the Firebase SDK (not served): the
// analytics instance. Only the members the app calls.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance
