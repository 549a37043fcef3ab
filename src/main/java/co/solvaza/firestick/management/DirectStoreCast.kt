/*
 * Event logged when casts pass their quota, opening the direct store.
 */
package co.solvaza.firestick.management

import co.solvaza.library.managers.EventInfo

class DirectStoreCast : EventInfo(
    "directstorecast", mapOf("direct_store_cast" to "Fire Remote")
)
