/*
 * Holds a named amount with a unit, category, cuisine, source and notes. The two constructors fill
 * different parts, and only name can change later.
 */
package app.model;

public class UnitAlias {
	private String name, unit, category, cuisine, source, notes;
	private float amount;

	public UnitAlias() {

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
	
	/**
	 * category comes before unit in the arguments; notes stays null.
	 */
	public UnitAlias(String name, float amount, String category, String unit, String cuisine, String source) {
		this.name = name;
		this.amount = amount;
		this.unit = unit;
		this.category = category;
		this.cuisine = cuisine;
		this.source = source;
	}
	
	/**
	 * amount stays 0 and the other strings stay null.
	 */
	public UnitAlias(String name, String notes) {
		this.name = name;
		this.notes = notes;
	}
}
