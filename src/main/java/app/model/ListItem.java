/*
 * Mutable holder for a ranked entry with a title and a subtitle; rank starts at 0 and both strings
 * at null until their setters run.
 */
package app.model;

public class ListItem {
	private int rank;
	private String title, subtitle;
	
	public String getSubtitle()
	{
		return subtitle;
	}
	
	public String getTitle()
	{
		return title;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}
	
	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
}
