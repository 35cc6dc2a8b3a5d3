/*
 * Groups a raw ArrayList of items with an id, a name, a description and an image url; the items
 * can be replaced later, while everything else is fixed when the object is built.
 */
package app.model;

import java.util.ArrayList;

public class Section {
	private String name;
	private int id;
	
	private ArrayList items;
	private String description;
	private String header, footer;
	
	public Section(int id, String name, ArrayList items, String description, String image) {
		// The chained assignment sets both header and footer to the empty string.
		this.header = this.footer = "";
		
		this.name = name;
		this.id = id;
		this.items = items;
		this.imageUrl = image;
		this.description = description;
	}
	
	public int getId() {
		return id;
	}
	
	public String getName() {
		return name;
	}
	
	public String getImageUrl() {
		return imageUrl;
	}
	
	public ArrayList getItems() {
		return items;
	}
	
	public String getDescription() {
		return description;
	}
	
	/**
	 * Declared after its getter, yet still filled by the constructor from the image parameter.
	 */
	private String imageUrl;
	
	public void setItems(ArrayList items) {
		this.items = items;
	}

}
