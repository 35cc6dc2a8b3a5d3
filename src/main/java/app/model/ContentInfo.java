/*
 * Plain mutable holder for a content entry. It keeps a position, label, subtitle, code, links,
 * summary, priority, duration, three boolean flags and a total, each written by a setter and read
 * by a getter with nothing in between.
 */
package app.model;

public class ContentInfo
	{

	/**
	 * Numeric fields default to 0 and flags to false until set. None of the setters validate
	 * ranges, so any int is accepted.
	 */
	private int position;

	/**
	 * Text fields stay null until their setters run, and the getters return null in that case. The
	 * code here is a String, so compare it with equals rather than ==.
	 */
	private String label, subtitle, code;

	private String url, imageUrl, summary;


	private int priority, duration;

	private boolean enabled, visible, locked;

	private int total;

	public ContentInfo()
		{
		}

	public int getPosition()
		{
		return position;
		}

	public String getSubtitle()
		{
		return subtitle;
		}

	public String getLabel()
		{
		return label;
		}

	public String getImageUrl()
		{
		return imageUrl;
		}


	public int getPriority()
		{
		return priority;
		}

	public String getCode()
		{
		return code;
		}

	public int getDuration()
		{
		return duration;
		}

	public String getSummary()
		{
		return summary;
		}

	public int getTotal()
		{
		return total;
		}

	public String getUrl()
		{
		return url;
		}

	public boolean isEnabled()
		{
		return enabled;
		}

	public boolean isVisible()
		{
		return visible;
		}

	public boolean isLocked()
		{
		return locked;
		}

	// Setter methods ------------------------


	public void setPosition(int position)
		{
		this.position = position;
		}

	public void setSubtitle(String subtitle)
		{
		this.subtitle = subtitle;
		}

	public void setLabel(String label)
		{
		this.label = label;
		}

	public void setImageUrl(String imageUrl)
		{
		this.imageUrl = imageUrl;
		}

	public void setEnabled(boolean enabled)
		{
		this.enabled = enabled;
		}

	public void setPriority(int priority)
		{
		this.priority = priority;
		}

	public void setCode(String code)
		{
		this.code = code;
		}

	public void setVisible(boolean visible)
		{
		this.visible = visible;
		}

	public void setDuration(int duration)
		{
		this.duration = duration;
		}

	public void setSummary(String summary)
		{
		this.summary = summary;
		}

	public void setLocked(boolean locked)
		{
		this.locked = locked;
		}

	public void setTotal(int total)
		{
		this.total = total;
		}


	public void setUrl(String url)
		{
		this.url = url;
		}
	}
