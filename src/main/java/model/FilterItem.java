package model;

// A category of the content (a course, a cuisine, a diet...) by name, offered when a home search finds no recipe.
public class FilterItem {
    private final String type;
    private final String name;

    /**
     * type names the kind of category, e.g. a course; name is the category itself.
     */
    public FilterItem(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
