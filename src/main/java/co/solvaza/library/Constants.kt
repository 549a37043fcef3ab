package co.solvaza.library

// The library's names for the app's constants (co.solvaza.firestick.appConfig).
val LIFE_TIME_SKU = co.solvaza.firestick.appConfig.LIFE_TIME_SKU
val PRIVACY_POLICY = co.solvaza.firestick.appConfig.PRIVACY_POLICY
val TERM_AND_CONDITIONS = co.solvaza.firestick.appConfig.TERM_AND_CONDITIONS
