/*
 * Holds a title, a subtitle and an Android Bitmap; all three are set once in the constructor and
 * can only be read after that.
 */
package app.model;

import android.graphics.Bitmap;

public class CardItem {
	private String title;
	private String subtitle;
	private Bitmap image;
	
	public CardItem(String title, String subtitle, Bitmap image) {
		this.title = title;
		this.subtitle = subtitle;
		this.image = image;
	}
	
	public String getSubtitle() {
		return subtitle;
	}
	
	public Bitmap getImage() {
		return image;
	}
	
	public String getTitle() {
		return title;
	}

}
