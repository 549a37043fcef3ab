// Stand-in for Firebase's com.google.firebase.firestore.FirebaseFirestore (Google's Maven only): the
// default database, whose collections come from the JSON data file that the "firestore.data" setting
// names (by default app_catalogue.json beside this file, the TV app catalogue). No network.
package com.google.firebase.firestore;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(collectionPath);
    }
}
