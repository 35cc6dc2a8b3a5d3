/*
 * Mutable recipe card in which every field has a getter and a setter; with only the default
 * constructor, every value starts at 0 or null.
 */
package app.model;

public class RecipeCard {
	String name;
	String description;
	String imageUrl;
	String category;
	
	/**
	 * A plain int; nothing here keeps it unique or in range.
	 */
	int position;
	
	int servings;
	
	public int getQuantity() {
		return quantity;
	}
	public String getDescription() {
		return description;
	}
	public int getServings() {
		return servings;
	}
	public int getCookingTime() {
		return cookingTime;
	}
	/**
	 * Declared after the getters that read them, which Java allows anywhere in the class body.
	 */
	int quantity;
	int cookingTime;
	
	public String getName() {
		return name;
	}
	public String getCategory() {
		return category;
	}
	public String getImageUrl() {
		return imageUrl;
	}
	/**
	 * The desc parameter fills the description field.
	 */
	public void setDescription(String desc) {
		this.description =  desc;
	}
	
	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	public void setPosition(int position) {
		this.position = position;
	}
	public int getPosition() {
		return position;
	}
	public void setServings(int servings) {
		this.servings = servings;
	}
	
	public void setCookingTime(int cookingTime) {
		this.cookingTime = cookingTime;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	public void setCategory(String category) {
		this.category = category;
	}
	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
