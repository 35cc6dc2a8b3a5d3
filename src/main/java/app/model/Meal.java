/*
 * Describes a meal with an id, a key, a photo url and float calories and duration, and bases
 * equality on the key alone. Two constructors fill different subsets; the five-argument one also
 * derives two strings from the key.
 */
package app.model;

public class Meal {
	private String author;
	private String id;
	private String key;
	private String photoUrl;
	private float calories;
	private float duration;

	private String caloriesKey, durationKey;

	public Meal() {

	}

	public String getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public float getCalories() {
		return calories;
	}

	public String getPhotoUrl() {
		return photoUrl;
	}

	public float getDuration() {
		return duration;
	}

	// Meals are equal when their keys are equal.
	@Override
	public boolean equals(Object anotherMeal) {
		// Only the key counts: id, photo and the numbers are ignored, and two meals whose keys are
		// both null are equal.
		if (anotherMeal instanceof Meal) {
			if (this.key == null) {
				return ((Meal)anotherMeal).key == null;
			} else {
				return (this.key.equals(((Meal)anotherMeal).key));
			}
		} else {
			return false;
		}
	}

	/**
	 * Matches equals: a null key hashes to 0 and any other key uses its own hash, so meals with
	 * equal keys get equal hashes, as HashSet and HashMap require.
	 */
	@Override
	public int hashCode() {
		return key == null ? 0 : key.hashCode();
	}

	public String getAuthor() {
		return author;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setCalories(float calories) {
		this.calories = calories;
	}

	public void setPhotoUrl(String photoUrl) {
		this.photoUrl = photoUrl;
	}

	public void setDuration(float duration) {
		this.duration = duration;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public Meal(String id, String key) {
		this.id = id;
		this.key = key;
	}

	public Meal(String id, String key, String photoUrl, float calories, float duration) {
		this.id = id;
		this.key = key;
		this.photoUrl = photoUrl;
		this.calories = calories;
		this.duration = duration;
		// Derived once, here; for example key "m1" gives "m1_calories", and a null key gives
		// "null_calories". A later setKey does not update them.
		caloriesKey = key + "_calories";
		durationKey = key + "_duration";
	}
}
