/*
 * Pairs a name with a float rating; the name is fixed once built, while the rating can change.
 */
package app.model;

public class RatedItem {
	String name;
	float rating;
	
	public RatedItem(String name, float rating) {
		this.name = name;
		this.rating = rating;
	}
	
	public String getName() {
		return name;
	}
	public float getRating() {
		return rating;
	}
	
	public void setRating(float rating) {
		this.rating = rating;
	}
}
