/*
 * Carries an article's fields. Three constructors each fill a different subset, and any field a
 * constructor skips keeps its Java default of 0 or null.
 */
package app.model;

public class Article {
	/**
	 * id has no setter, so outside the package only a constructor can give it a value.
	 */
	int id;
	String title;
	int position;
	String imageUrl;
	
	String author;
	String summary;
	String tag;
	
	/**
	 * Leaves every field at its default; the setters fill them in afterwards, except id.
	 */
	public Article() {
		
	}
	
	public int getPosition() {
		return position;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getSummary() {
		return summary;
	}
	public int getId() {
		return id;
	}
	public String getAuthor() {
		return author;
	}
	public String getTitle() {
		return title;
	}
	public String getTag() {
		return tag;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
	
	public void setSummary(String summary) {
		this.summary = summary;
	}

	public void setAuthor(String author) {
		this.author = author;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setTag(String tag) {
		this.tag = tag;
	}

    /**
     * Fills id and the three text fields; title, imageUrl and position stay null or 0.
     */
    public Article(int id, String author, String summary, String tag) {
        this.id = id;
        this.author = author;
        this.summary = summary;
        this.tag = tag;
    }

    /**
     * Fills id, title, position and imageUrl; author, summary and tag stay null.
     */
    public Article(int id, String title, int position, String imageUrl) {
        this.id = id;
        this.title = title;
        this.position = position;
        this.imageUrl = imageUrl;
    }

    /**
     * Fills all seven fields at once.
     */
    public Article(int id, String title, int position, String imageUrl, String author, String summary, String tag) {
        this.id = id;
        this.title = title;
        this.position = position;
        this.imageUrl = imageUrl;
        this.author = author;
        this.summary = summary;
        this.tag = tag;
    }
}
