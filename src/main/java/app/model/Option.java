/*
 * Mutable holder for an option's id, name, code and label; only name and code can be read back
 * here.
 */
package app.model;

public class Option {
	private int id;
	private String name;
	private String code;
	private String label;

    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
