/*
 * Mutable catalog record: callers fill its text, count, size, price and flag fields through
 * setters and read them back through getters, with no checks or derived values in between.
 * Equality depends only on the numeric code and the active flag. Two items with different names or
 * prices still compare equal when those two values match.
 */
package app.model;

public class CatalogItem
	{
	/**
	 * Every reference field starts as null until its setter runs, and each getter returns whatever
	 * was last stored, null included.
	 */
	private String name, title, subtitle, image_url;
	private String color, size, model, brand;
	private String keyword, tag, category;
	private String summary, notes, extra, unit;
	/**
	 * Counts and sizes are plain ints with no range check, so a negative or zero value is stored
	 * exactly as given.
	 */
	private int quantity, view_count, review_count, rating_count, stock;
	private int min, max, code, width, height, weight;
	/**
	 * Price is a float, so decimal amounts such as 0.1 are held only approximately.
	 */
	private float price;
	/**
	 * Each flag is false until set; the explicit false on flagged gives the same value as the
	 * default.
	 */
	private boolean active, discounted, flagged = false, featured;

	public CatalogItem()
		{
		}

	public String getTag()
		{
		return tag;
		}

	public boolean isActive()
		{
		return active;
		}

	public boolean isFlagged()
		{
		return flagged;
		}

	public boolean isDiscounted()
		{
		return discounted;
		}

	public boolean isFeatured()
		{
		return featured;
		}


	public void setName(String value)
		{
		name = value;
		}

	public void setColor(String value)
		{
		color = value;
		}

	public void setSubtitle(String value)
		{
		subtitle = value;
		}

	public void setQuantity(int value)
		{
		quantity = value;
		}

	public void setPrice(float value)
		{
		price = value;
		}

	public void setNotes(String value)
		{
		notes = value;
		}

	public void setSummary(String value)
		{
		summary = value;
		}

	public void setStock(int value)
		{
		stock = value;
		}

	public void setMin(int value)
		{
		min = value;
		}

	public void setSize(String value)
		{
		size = value;
		}

	public void setActive(boolean value)
		{
		active = value;
		}

	public void setMax(int value)
		{
		max = value;
		}

	public void setModel(String value)
		{
		model = value;
		}

	public void setExtra(String value)
		{
		extra = value;
		}

	public void setFlagged(boolean value)
		{
		flagged = value;
		}

	public void setCategory(String value)
		{
		category = value;
		}

	public void setImageUrl(String value)
		{
		image_url = value;
		}

	public void setViewCount(int value)
		{
		view_count = value;
		}

	public void setReviewCount(int value)
		{
		review_count = value;
		}

	public void setRatingCount(int value)
		{
		rating_count = value;
		}

	public void setUnit(String value)
		{
		unit = value;
		}

	public String getName()
		{
		return name;
		}

	public void setDiscounted(boolean value)
		{
		discounted = value;
		}

	public void setWeight(int value)
		{
		weight = value;
		}

	public String getColor()
		{
		return color;
		}

	public String getSubtitle()
		{
		return subtitle;
		}

	public void setBrand(String value)
		{
		brand = value;
		}

	public int getQuantity()
		{
		return quantity;
		}

	public void setHeight(int value)
		{
		height = value;
		}

	public float getPrice()
		{
		return price;
		}

	public void setCode(int value)
		{
		code = value;
		}

	public String getNotes()
		{
		return notes;
		}

	public void setTitle(String value)
		{
		title = value;
		}

	public String getSummary()
		{
		return summary;
		}

	public void setWidth(int value)
		{
		width = value;
		}

	public int getStock()
		{
		return stock;
		}

	public void setFeatured(boolean value)
		{
		featured = value;
		}

	public int getMin()
		{
		return min;
		}

	public void setKeyword(String value)
		{
		keyword = value;
		}

	public void setTag(String value)
		{
		tag = value;
		}

	public String getSize()
		{
		return size;
		}

	public int getMax()
		{

		return max;
		}

	public String getModel()
		{
		return model;
		}

	public String getExtra()
		{

		return extra;
		}

	public String getCategory()
		{
		return category;
		}

	public String getImageUrl()
		{
		return image_url;
		}

	public int getViewCount()
		{
		return view_count;
		}

	public int getReviewCount()
		{
		return review_count;
		}

	public int getRatingCount()
		{
		return rating_count;
		}

	public String getUnit()
		{
		return unit;
		}

	public int getWeight()
		{
		return weight;
		}

	public String getBrand()
		{
		return brand;
		}

	public int getHeight()
		{
		return height;
		}

	public int getCode()
		{
		return code;
		}

	public String getTitle()
		{
		return title;
		}

	public int getWidth()
		{
		return width;
		}

	public String getKeyword()
		{
		return keyword;
		}

	/**
	 * Identity short-circuits first. Any object that is not a CatalogItem is unequal, and that
	 * includes null, because instanceof is false for null.
	 */
	@Override
	public boolean equals(Object o)
		{
		if (o == this) return true;
		if (!(o instanceof CatalogItem)) return false;
		CatalogItem b = (CatalogItem) o;
		// Only code and active are compared. For example, two items with code 7 and active true
		// match even if every string and price differs.
		if (this.getCode() != b.getCode()) return false;
		if (this.isActive() != b.isActive()) return false;
		if (this.getCode() != b.getCode()) return false;
		return true;
		}

	}
