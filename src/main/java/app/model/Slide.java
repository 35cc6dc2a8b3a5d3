/*
 * Describes a slide with text fields, position, rank, level and two flags. Two constructors fill
 * different subsets, and setters adjust the rest.
 */
package app.model;

public class Slide {
    private String title, url, thumbnail;
    private int position, rank, level;
    private boolean visible, enabled;

    /**
     * Leaves the strings null, the ints 0 and both flags false.
     */
    public Slide() {

    }

    public String getThumbnail() {
        return thumbnail;
    }

    public int getPosition() {
        return position;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * Sets level but not rank or thumbnail, which stay 0 and null; the flags stay false until
     * their setters run.
     */
    public Slide(int position, String title, int level, String url) {
        this.position = position;
        this.title = title;
        this.level = level;
        this.url = url;
    }

    /**
     * Takes its arguments in a different order from the four-argument constructor, with url before
     * rank; level stays 0.
     */
    public Slide(int position, String title, String url, int rank, String thumbnail) {
        this.position = position;
        this.rank = rank;
        this.title = title;
        this.url = url;
        this.thumbnail = thumbnail;
    }
}
