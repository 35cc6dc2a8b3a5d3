/* Stand-in for Cloud Firestore (not served by a registry): a query over one collection of the in-process store. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore firestore;
    final String path;
    private final List<String> orderFields;
    private final List<Direction> orderDirections;
    private final long limit;
    private final String startAfterId;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String path, List<String> orderFields, List<Direction> orderDirections, long limit, String startAfterId) {
        this.firestore = firestore;
        this.path = path;
        this.orderFields = orderFields;
        this.orderDirections = orderDirections;
        this.limit = limit;
        this.startAfterId = startAfterId;
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<String> fields = new ArrayList<>(orderFields);
        List<Direction> directions = new ArrayList<>(orderDirections);
        fields.add(field);
        directions.add(direction);
        return new Query(firestore, path, fields, directions, limit, startAfterId);
    }

    /**
     * Any value is accepted here, and 0 gives no documents; Firestore throws for a limit that is
     * not positive.
     */
    public Query limit(long limit) {
        return new Query(firestore, path, orderFields, orderDirections, limit, startAfterId);
    }

    public Query startAfter(DocumentSnapshot document) {
        return new Query(firestore, path, orderFields, orderDirections, limit, document.getId());
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> entry : firestore.documents.entrySet()) {
            String id = entry.getKey().substring(entry.getKey().lastIndexOf('/') + 1);
            // as in Firestore, ordering by a field leaves out the documents without it
            if (entry.getKey().equals(path + "/" + id) && entry.getValue().keySet().containsAll(orderFields)) {
                documents.add(new QueryDocumentSnapshot(id, new HashMap<>(entry.getValue())));
            }
        }
        Comparator<QueryDocumentSnapshot> order = Comparator.comparing(DocumentSnapshot::getId);
        for (int i = orderFields.size() - 1; i >= 0; i--) {
            String field = orderFields.get(i);
            Comparator<QueryDocumentSnapshot> byField = (a, b) -> compareValues(a.get(field), b.get(field));
            order = (orderDirections.get(i) == Direction.DESCENDING ? byField.reversed() : byField).thenComparing(order);
        }
        documents.sort(order);
        // The skip is by document id. If that id is not among the results, nothing is skipped.
        // Firestore instead starts after the snapshot's values for the ordered fields.
        if (startAfterId != null) {
            for (int i = 0; i < documents.size(); i++) {
                if (documents.get(i).getId().equals(startAfterId)) {
                    documents = new ArrayList<>(documents.subList(i + 1, documents.size()));
                    break;
                }
            }
        }
        if (limit >= 0 && documents.size() > limit) {
            documents = new ArrayList<>(documents.subList(0, (int) limit));
        }
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    private static int compareValues(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        // Numbers compare numerically and everything else by its string form. Firestore orders
        // values of different types by its own type order.
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
