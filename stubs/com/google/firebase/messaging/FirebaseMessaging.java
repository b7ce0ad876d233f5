// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (not served).
package com.google.firebase.messaging;

public class FirebaseMessaging {
}
