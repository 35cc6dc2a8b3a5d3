/*
 * Collects a label, a count and a raw list of items, and can absorb another group.
 */
package app.model;

import java.util.ArrayList;
import java.util.List;

public class ItemGroup {
	private int count;
	private String label;
	
	private List items = new ArrayList();
	
	public ItemGroup() {
		label = "";
	}
	
	/**
	 * Takes the other group's label in place of this one and adds its items after the current
	 * ones; count does not change.
	 */
	public void merge(ItemGroup group) {
		setLabel(group.getLabel());
		items.addAll(group.getItems());
	}

	public int getCount() {
		return count;
	}

	public String getLabel() {
		return label;
	}

	public List getItems() {
		return items;
	}
	
	public void setCount(int count) {
		this.count = count;
	}

	public void setLabel(String label) {
		this.label = label;
	}
	
	/**
	 * Stores the given list itself, and getItems returns that same list, so changes made outside
	 * show up here.
	 */
	public void setItems(List items) {
		this.items = items;
	}
}
