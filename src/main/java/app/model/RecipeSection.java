/*
 * Mutable group of a label with raw lists of items and tags, plus a separately stored size.
 */
package app.model;

import java.util.ArrayList;

public class RecipeSection
	{

	private String label;

	/**
	 * Raw ArrayLists are stored by reference. Setters keep the caller's list and getters return
	 * that same list, so changes on either side are shared.
	 */
	private ArrayList items, tags;

	/**
	 * Size is set on its own and is not derived from the length of items.
	 */
	private int size;


	public RecipeSection()
		{

		}


	public ArrayList getItems()
		{
		return items;
		}

	public String getLabel()
		{
		return label;
		}

	public ArrayList getTags()
		{
		return tags;
		}

	public void setSize(int size)
		{
		this.size = size;
		}

	public void setItems(ArrayList items)
		{
		this.items = items;
		}

	public void setLabel(String label)
		{
		this.label = label;
		}

	public void setTags(ArrayList tags)
		{
		this.tags = tags;
		}
	}
