/*
 * Shared top-level constants: a purchase id, legal page links, a vibration length and two ports.
 */
package co.solvaza.firestick.appConfig

val LIFE_TIME_SKU = "lifetime"

val PRIVACY_POLICY = "http://publisher.example/privacy-policy/"
val TERM_AND_CONDITIONS = "http://publisher.example/terms-of-use/"

val VIBRATION_DURATION = 35L

val ADB_PORT = 5555
val LOCAL_OUTPUT_PORT = 8899
