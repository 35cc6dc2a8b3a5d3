/* Stand-in for Cloud Firestore (not served by a registry): a value an update works out from the field's present value. */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;

public abstract class FieldValue {

    abstract Object applyTo(Object present);

    // the array with each element added that it does not hold yet
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue() {
            @Override
            Object applyTo(Object present) {
                List<Object> result = present instanceof List ? new ArrayList<>((List<Object>) present) : new ArrayList<>();
                for (Object element : elements) {
                    if (!result.contains(element)) {
                        result.add(element);
                    }
                }
                return result;
            }
        };
    }

    // the field's number plus delta; a field that holds no number counts as 0
    public static FieldValue increment(long delta) {
        return new FieldValue() {
            @Override
            Object applyTo(Object present) {
                // A double field is cut to a long here, while Firestore adds to it as doubles.
                return (present instanceof Number ? ((Number) present).longValue() : 0) + delta;
            }
        };
    }
}
