// Stand-in for Firebase's com.google.firebase.ktx.Firebase (Google's Maven only): the object that the
// ktx extensions hang on.
package com.google.firebase.ktx

object Firebase
