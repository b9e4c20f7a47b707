package com.google.firebase.messaging

/** Stand-in for Firebase Cloud Messaging (the SDK is not in the build): the My Lounge screen holds it. */
class FirebaseMessaging
