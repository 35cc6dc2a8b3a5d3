/*
 * Mutable pair of a label and an integer count; count starts at 0 and label at null.
 */
package app.model;

public class Counter {
    private String label;
    private int count;

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) { this.count = count; }
}
