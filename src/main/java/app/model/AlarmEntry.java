/*
 * Value holder for one scheduled entry: a request code, texts, the recipe ids, and the date and
 * time split into separate ints. The constructor sets every field and the getters read them back,
 * since there are no setters.
 */
package app.model;

public class AlarmEntry {
    private int requestCode;
    private String title, description, recipeIds;
    private int year, month, day, hour, minute;

    /**
     * No range checks are made: a month of 12 or an hour of 25 is stored as given.
     */
    public AlarmEntry(int requestCode, String title, String description, String recipeIds, int year, int month, int day, int hour, int minute) {
        this.requestCode = requestCode;
        this.title = title;
        this.description = description;
        this.recipeIds = recipeIds;
        this.year = year;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.minute = minute;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    // "|"-separated recipe ids
    public String getRecipeIds() {
        return recipeIds;
    }

    public int getYear() {
        return year;
    }

    // 0-based, as Calendar counts months
    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }
}
