/*
 * Recipe detail set entirely by its constructor; only the two times, the description, the photo
 * url and the author have getters.
 */
package app.model;

public class RecipeDetail {
	private String name;
	private String description;
	private String author;
	private String photoUrl;
	private String videoUrl;
	private int prepTime, cookTime;
	boolean featured;
	
	/**
	 * desc fills description; prepTime and cookTime are separate ints, and nothing here fixes
	 * their units.
	 */
	public RecipeDetail(String name, String desc, String author, String photoUrl, String videoUrl, int prepTime, int cookTime, boolean featured) {
		this.name = name;
		this.description = desc;
		this.author = author;
		this.photoUrl = photoUrl;
		this.videoUrl = videoUrl;
		this.prepTime = prepTime;
		this.cookTime = cookTime;
		this.featured = featured;
	}
	
	public int getPrepTime() {
		return prepTime;
	}

	public int getCookTime() {
		return cookTime;
	}
	
	public String getDescription() {
		return description;
	}
	
	public String getPhotoUrl() {
		return photoUrl;
	}
	
	public String getAuthor() {
		return author;
	}
}
