package app.model;

// The views of a recipe added up over the days of a trending or popular list.
public class TrendItem {
    /**
     * The id is fixed at construction. Count and score can be replaced later.
     */
    private final int id;
    private long count;
    private double score;

    public TrendItem(int id, long count, double score) {
        this.id = id;
        this.count = count;
        this.score = score;
    }

    public int getId() {
        return id;
    }

    public long getCount() {
        return count;
    }

    public double getScore() {
        return score;
    }

    // the loader passes the running total
    public void setCount(long count) {
        this.count = count;
    }

    /**
     * Independent of count: setting one leaves the other unchanged.
     */
    public void setScore(double score) {
        this.score = score;
    }
}
