/* Stand-in for Firebase Storage (not served by a registry): the error of a failed operation. */
package com.google.firebase.storage;

public class StorageException extends Exception {

    StorageException(String message) {
        super(message);
    }
}
