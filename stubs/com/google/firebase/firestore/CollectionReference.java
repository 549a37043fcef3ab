// Stand-in for Firebase's com.google.firebase.firestore.CollectionReference: a get() reads the
// collection's documents from the data file (see FirebaseFirestore); a collection the file lacks is
// empty, as in Firestore, and an unreadable file fails the task.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class CollectionReference {
    private final String path;

    CollectionReference(String path) {
        this.path = path;
    }

    public Task<QuerySnapshot> get() {
        String file = System.getProperty("firestore.data", "stubs/com/google/firebase/firestore/app_catalogue.json");
        try {
            JsonObject collections = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray documents = collections.has(path) ? collections.getAsJsonArray(path) : new JsonArray();
            return Task.forResult(new QuerySnapshot(documents));
        } catch (Exception e) {
            return Task.forFailure(new IllegalStateException("Firestore stand-in: cannot read " + path + " from " + file, e));
        }
    }
}
