package app.model;

public class Ingredient2 {
	private String name, unit, category, cuisine, source, notes;
	private float amount;

	public Ingredient2() {

	}

	public float getAmount() {
		return amount;
	}
	
	public String getName() {
		return name;
	}
	
	public String getNotes() {
		return notes;
	}
	
	public void setName(String name) {
		this.name = name;
	}
	
	public Ingredient2(String name, float amount, String category, String unit, String cuisine, String source) {
		this.name = name;
		this.amount = amount;
		this.unit = unit;
		this.category = category;
		this.cuisine = cuisine;
		this.source = source;
	}
	
	public Ingredient2(String name, String notes) {
		this.name = name;
		this.notes = notes;
	}
}
