/*
 * Holds a recipe's text fields and its integer calories and duration, all fixed in the
 * constructor; servings and difficulty start at 0 and are set afterwards.
 */
package app.model;

public class Recipe {
	int servings;
	int difficulty;
	
	String name;
	String description;
	String photoUrl;
	String author;
	int calories;
	int duration;
	
	/**
	 * Leaves servings and difficulty alone, so they read 0 until setServings or setDifficulty is
	 * called.
	 */
	public Recipe(String name, String description, String photoUrl, String author, int calories, int duration) {
		this.name = name;
		this.description = description;
		this.photoUrl = photoUrl;
		this.author = author;
		this.calories = calories;
		this.duration = duration;
	}
	
	public int getServings() {
		return servings;
	}
	
	public String getDescription() {
		return description;
	}
	
	public int getCalories() {
		return calories;
	}
	
	public String getName() {
		return name;
	}
	
	public String getAuthor() {
		return author;
	}
	
	public String getPhotoUrl() {
		return photoUrl;
	}
	
	public int getDuration() {
		return duration;
	}
	
	public void setServings(int servings) {
		this.servings = servings;
	}
	
	public void setDifficulty(int difficulty) {
		this.difficulty = difficulty;
	}
}
