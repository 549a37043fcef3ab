/*
 * Event logged when remote control taps pass their quota, opening the store.
 */
package co.solvaza.firestick.management

import co.solvaza.library.managers.EventInfo

class DirectStoreControl : EventInfo(
    "directstorecontrol", mapOf("direct_store_control" to "Fire Remote")
)
