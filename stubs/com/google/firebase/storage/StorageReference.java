/* Stand-in for Firebase Storage (not served by a registry): an object path of the bucket folder. */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        return new StorageReference(root, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getPath() {
        return "/" + path;
    }

    // the object's address is its file in the bucket folder
    public Task<Uri> getDownloadUrl() {
        File file = new File(root, path);
        if (!file.isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location: " + getPath(), StorageException.ERROR_OBJECT_NOT_FOUND));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }
}
