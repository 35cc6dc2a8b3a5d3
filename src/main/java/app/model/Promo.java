/*
 * A promo entry whose seven values are all set in the constructor and exposed only through
 * getters.
 */
package app.model;

public class Promo {
    private int id;
    private String title, subtitle,  imageUrl, link;
    private boolean featured;
    private int rating;

    /**
     * rating comes before featured in the argument list, the reverse of their field order;
     * swapping the arguments would not compile because the types differ.
     */
    public Promo(int id, String title, String subtitle, String imageUrl, String link, int rating, boolean featured) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.link = link;
        this.rating = rating;
        this.featured = featured;
    }

    public int getRating() {
        return rating;
    }

    public boolean isFeatured() {
        return featured;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }
}
