/* Stand-in for Firebase Storage (not served by a registry): an object path of the bucket folder. */
package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    public StorageReference child(String pathString) {
        // Slashes stay as given, while Firebase Storage normalizes them.
        return new StorageReference(root, path.isEmpty() ? pathString : path + "/" + pathString);
    }

    public String getPath() {
        return "/" + path;
    }

    // the object's address is its file in the bucket folder
    public Task<Uri> getDownloadUrl() {
        File file = new File(root, path);
        if (!file.isFile()) {
            return Tasks.forException(new StorageException("Object does not exist at location: " + getPath()));
        }
        return Tasks.forResult(Uri.fromFile(file));
    }

    // the bytes become the object's file
    public UploadTask putBytes(byte[] bytes) {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(new StorageException(e.toString())));
        }
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(bytes.length)));
    }

    // the device file of a file address is copied to the object's file
    public UploadTask putFile(Uri uri) {
        File file = new File(root, path);
        file.getParentFile().mkdirs();
        long count = 0;
        try (InputStream in = new FileInputStream(uri.getPath()); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; count += read) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            return new UploadTask(Tasks.forException(new StorageException(e.toString())));
        }
        return new UploadTask(Tasks.forResult(new UploadTask.TaskSnapshot(count)));
    }
}
