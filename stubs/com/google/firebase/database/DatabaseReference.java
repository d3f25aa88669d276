// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference: a path into the
// tree that FirebaseDatabase (stand-in) saves as JSON on the device.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public class DatabaseReference {
    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = path;
    }

    /** The reference of a key below this one. */
    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(database, childPath);
    }

    /** A new child with a unique, time-ordered key. */
    public DatabaseReference push() {
        return child(FirebaseDatabase.nextPushId());
    }

    /** The last key of the path, or null for the root. */
    public String getKey() {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    /**
     * Writes the value and saves the tree. The returned Task has already completed: with null on success,
     * or with the exception when the value could not be saved.
     */
    public Task<Void> setValue(Object value) {
        // Completes at once; Firebase's Task waits for the server.
        try {
            database.write(path, value);
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
