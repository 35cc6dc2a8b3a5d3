/*
 * Parcelable recipe-source record that is built only through its nested Builder. The Builder
 * requires the source string and leaves every other field null unless a setter is called.
 * writeToParcel and the Parcel constructor move the maps, the step list and the url with
 * writeValue and readValue in one fixed order. The getters return the stored collections
 * themselves.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;

public class RecipeFrom implements Parcelable{

    private String source;

    private HashMap nutrition;
    private HashMap cuisineMap;
    private HashMap courseMap;
    private HashMap dietMap;
    private ArrayList steps;
    private String url;

    /**
     * Copies references, not contents. The built object shares its maps and list with the
     * builder's arguments, and later changes to them show in both.
     */
    private RecipeFrom(Builder builder) {
        this.source = builder.source;
        this.nutrition = builder.nutrition;
        this.cuisineMap = builder.cuisineMap;
        this.courseMap = builder.courseMap;
        this.dietMap = builder.dietMap;
        this.steps = builder.steps;
        this.url = builder.url;
    }

    public HashMap getDietMap() {
        return dietMap;
    }

    public HashMap getCuisineMap() {
        return cuisineMap;
    }

    public String getSource() {
        return source;
    }

    public HashMap getCourseMap() {
        return courseMap;
    }

    public HashMap getNutrition() {
        return nutrition;
    }

    public ArrayList getSteps() {
        return steps;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * source goes through writeString and the rest through writeValue, which records each value's
     * type and accepts null. Map and list entries must be types Parcel can write, or writeValue
     * throws.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeValue(nutrition);
        dest.writeValue(cuisineMap);
        dest.writeValue(courseMap);
        dest.writeValue(dietMap);
        dest.writeValue(steps);
        dest.writeValue(url);
    }

    /**
     * Setters return the builder for chaining. Calling build twice gives two objects that share
     * the same collections.
     */
    public static class Builder {
        private String source;

        private HashMap nutrition;
        private HashMap cuisineMap;
        private HashMap courseMap;
        private HashMap dietMap;
        private ArrayList steps;
        private String url;

        public Builder setDietMap(HashMap dietMap) {
            this.dietMap = dietMap;
            return this;
        }

        public Builder setCuisineMap(HashMap cuisineMap) {
            this.cuisineMap = cuisineMap;
            return this;
        }

        public Builder setCourseMap(HashMap courseMap) {
            this.courseMap = courseMap;
            return this;
        }

        public Builder setNutrition(HashMap nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder setSteps(ArrayList steps) {
            this.steps = steps;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder(String source) {
            this.source = source;
        }

        public RecipeFrom build() {
            return new RecipeFrom(this);
        }

    }
    public static final Creator<RecipeFrom> CREATOR = new Creator<RecipeFrom>() {
        @Override
        public RecipeFrom createFromParcel(Parcel in) {
            return new RecipeFrom(in);
        }

        @Override
        public RecipeFrom[] newArray(int size) {
            return new RecipeFrom[size];
        }
    };

    /**
     * Reads in writeToParcel's order. Each readValue result is cast back to the type that was
     * written, so the two orders must stay in step or the casts fail.
     */
    protected RecipeFrom(Parcel in) {
        source = in.readString();
        nutrition = (HashMap) in.readValue(Object.class.getClassLoader());
        cuisineMap = (HashMap) in.readValue(Object.class.getClassLoader());
        courseMap = (HashMap) in.readValue(Object.class.getClassLoader());
        dietMap = (HashMap) in.readValue(Object.class.getClassLoader());
        steps = (ArrayList) in.readValue(Object.class.getClassLoader());
        // url was written with writeValue, so it has to be read with readValue rather than
        // readString.
        url = (String) in.readValue(Object.class.getClassLoader());
    }
}
