/*
 * Mutable holder for a link's title, url and summary plus an order value, all null or 0 until set.
 */
package app.model;

public class Link {
	int order;
	String title;
	String url;
	String summary;
	
	public String getTitle() {
		return title;
	}
	public String getUrl() {
		return url;
	}
	public String getSummary() {
		return summary;
	}
	public void setOrder(int order) {
		this.order = order;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public void setSummary(String summary) {
		this.summary = summary;
	}
	
}
