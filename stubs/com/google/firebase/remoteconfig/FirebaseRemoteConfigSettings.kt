// Stand-in for Firebase's com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings: the fetch
// interval (the stand-in fetches nothing over the network, so it keeps the value only).
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigSettings(val minimumFetchIntervalInSeconds: Long) {
    class Builder {
        var minimumFetchIntervalInSeconds = 43200L

        fun build() = FirebaseRemoteConfigSettings(minimumFetchIntervalInSeconds)
    }
}
