package app.model;

public class CatalogItem
	{
	private String name, title, subtitle, image_url;
	private String color, size, model, brand;
	private String keyword, tag, category;
	private String summary, notes, extra, unit;
	private int quantity, view_count, review_count, rating_count, stock;
	private int min, max, code, width, height, weight;
	private float price;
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


	public void setName(String i)
		{
		name = i;
		}

	public void setColor(String i)
		{
		color = i;
		}

	public void setSubtitle(String i)
		{
		subtitle = i;
		}

	public void setQuantity(int i)
		{
		quantity = i;
		}

	public void setPrice(float i)
		{
		price = i;
		}

	public void setNotes(String i)
		{
		notes = i;
		}

	public void setSummary(String i)
		{
		summary = i;
		}

	public void setStock(int i)
		{
		stock = i;
		}

	public void setMin(int i)
		{
		min = i;
		}

	public void setSize(String i)
		{
		size = i;
		}

	public void setActive(boolean i)
		{
		active = i;
		}

	public void setMax(int i)
		{
		max = i;
		}

	public void setModel(String i)
		{
		model = i;
		}

	public void setExtra(String i)
		{
		extra = i;
		}

	public void setFlagged(boolean i)
		{
		flagged = i;
		}

	public void setCategory(String i)
		{
		category = i;
		}

	public void setImageUrl(String i)
		{
		image_url = i;
		}

	public void setViewCount(int i)
		{
		view_count = i;
		}

	public void setReviewCount(int i)
		{
		review_count = i;
		}

	public void setRatingCount(int i)
		{
		rating_count = i;
		}

	public void setUnit(String i)
		{
		unit = i;
		}

	public String getName()
		{
		return name;
		}

	public void setDiscounted(boolean i)
		{
		discounted = i;
		}

	public void setWeight(int i)
		{
		weight = i;
		}

	public String getColor()
		{
		return color;
		}

	public String getSubtitle()
		{
		return subtitle;
		}

	public void setBrand(String i)
		{
		brand = i;
		}

	public int getQuantity()
		{
		return quantity;
		}

	public void setHeight(int i)
		{
		height = i;
		}

	public float getPrice()
		{
		return price;
		}

	public void setCode(int i)
		{
		code = i;
		}

	public String getNotes()
		{
		return notes;
		}

	public void setTitle(String i)
		{
		title = i;
		}

	public String getSummary()
		{
		return summary;
		}

	public void setWidth(int i)
		{
		width = i;
		}

	public int getStock()
		{
		return stock;
		}

	public void setFeatured(boolean i)
		{
		featured = i;
		}

	public int getMin()
		{
		return min;
		}

	public void setKeyword(String i)
		{
		keyword = i;
		}

	public void setTag(String i)
		{
		tag = i;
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

	@Override
	public boolean equals(Object o)
		{
		if (o == this) return true;
		if (!(o instanceof CatalogItem)) return false;
		CatalogItem b = (CatalogItem) o;
		if (this.getCode() != b.getCode()) return false;
		if (this.isActive() != b.isActive()) return false;
		if (this.getCode() != b.getCode()) return false;
		return true;
		}

	}
