/*
 * Event logged when app clicks pass their quota, opening the store.
 */
package co.solvaza.firestick.management

import co.solvaza.library.managers.EventInfo

class DirectStoreApp : EventInfo(
    "directstoreapp", mapOf("direct_store_app" to "Fire Remote")
)
