/*
 * These top-level defaults compile into the Java class RemoteConfigValuesKt.
 */
@file:JvmName("RemoteConfigValuesKt")

package co.solvaza.firestick.management

val DEFAULT_NAVIGATION_CONTROL_TYPE = "buttons"
val DEFAULT_INTERSTITIAL_EVENT_THRESHOLD = 7
