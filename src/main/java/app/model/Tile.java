/*
 * A tile with an id, title, image url, category and description, all set by the constructor and
 * read through getters.
 */
package app.model;

public class Tile {
	private int id;
	private String title;
	private String imageUrl;
	private String category;
	private String description;
	
	/**
	 * Copies the arguments straight into the fields without checks, so null strings are kept.
	 */
	public Tile(int id, String title, String imageUrl, String category, String description) {
		this.id = id;
		this.title = title;
		this.imageUrl = imageUrl;
		this.category = category;
		this.description = description;
	}
	
	public String getDescription() {
		return description;
	}

	public int getId() {
		return id;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	
	public String getTitle() {
		return title;
	}
	
	public String getCategory() {
		return category;
	}
}
