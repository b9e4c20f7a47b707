package com.google.firebase.messaging

/**
 * Stand-in for Firebase Cloud Messaging (the SDK is not in the build). The My Lounge screen is
 * handed it but calls nothing on it, so it has no members.
 */
class FirebaseMessaging
