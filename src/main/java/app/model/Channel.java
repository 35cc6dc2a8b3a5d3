/*
 * Describes a channel with text fields, a sort order and two flags. It has getters only, so
 * whichever constructor builds it fixes its values.
 */
package app.model;

public class Channel {
	private String name;
	private String url;
	private String thumbnail;
	private String description;
	private int order;
	/**
	 * The two flags are independent; nothing here ties enabled to visible.
	 */
	private boolean visible, enabled;

	/**
	 * Leaves the strings null, both flags false and order at 0.
	 */
	public Channel() {

	}

	public String getThumbnail() {
		return thumbnail;
	}

	public int getOrder() {
		return order;
	}

	public String getUrl() {
		return url;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public boolean isVisible() {
		return visible;
	}

	public Channel(String name, String url, String thumbnail, String description, boolean visible, boolean enabled, int order) {
		this.name = name;
		this.url = url;
		this.thumbnail = thumbnail;
		this.description = description;
		this.visible = visible;
		this.enabled = enabled;
		this.order = order;
	}

    /**
     * Works like the seven-argument constructor but fixes order at 0, the same value the
     * no-argument constructor leaves.
     */
    public Channel(String name, String url, String thumbnail, String description, boolean visible, boolean enabled) {
        this.name = name;
        this.url = url;
        this.thumbnail = thumbnail;
        this.description = description;
        this.visible = visible;
        this.enabled = enabled;
        this.order = 0;
    }
}
