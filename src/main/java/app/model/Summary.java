/*
 * Holds a name together with an id, a rating and a count, and exposes id and count as a map.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

public class Summary {
	private String name;
	private int rating, id, count;
	
	public Summary() {
		
	}
	
	public int getCount() {
		return count;
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public int getRating() {
		return rating;
	}
	
	public void setCount(int count) {
		this.count = count;
	}
	
	public void setId(int id) {
		this.id = id;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public void setRating(int rating) {
		this.rating = rating;
	}

    /**
     * Writes only id and count, both boxed to Integer; name and rating are left out.
     */
    public Map toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("id", id);
        result.put("count", count);
        return result;
    }

    /**
     * Sets name and id; rating and count stay 0.
     */
    public Summary(String name, int id) {
        this.name = name;
        this.id = id;
    }

    /**
     * Sets id and count; name stays null.
     */
    public Summary(int id, int count) {
        this.id = id;
        this.count = count;
    }

}
