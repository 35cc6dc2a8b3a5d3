/*
 * Parcelable position, key and value triple, plus a helper that packs four filter lists into one
 * map.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FilterSelection implements Parcelable {
    /**
     * Defaults to 0 when never set.
     */
    private int position ;
    private String key, value;
    public FilterSelection(){

    }

    public int getPosition() {
        return position;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Uses no instance state. It returns a new HashMap that maps filter_allergy, filter_cuisine,
     * filter_course and filter_diet to the very lists passed in. Later changes to those lists show
     * through the map, and a null argument is stored as a null value.
     */
    public Map buildFilterMap(ArrayList allergy, ArrayList cuisine, ArrayList course, ArrayList diet){
        Map<String,Object> filterMap=new HashMap<>();
        filterMap.put("filter_allergy",allergy);
        filterMap.put("filter_cuisine",cuisine);
        filterMap.put("filter_course",course);
        filterMap.put("filter_diet",diet);
        return filterMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(position);
        dest.writeString(key);
        dest.writeString(value);
    }
    public static final Creator<FilterSelection> CREATOR = new Creator<FilterSelection>() {
        @Override
        public FilterSelection createFromParcel(Parcel in) {
            return new FilterSelection(in);
        }

        @Override
        public FilterSelection[] newArray(int size) {
            return new FilterSelection[size];
        }
    };

    /**
     * Reads position, key and value in the order writeToParcel writes them.
     */
    protected FilterSelection(Parcel in) {
        position = in.readInt();
        key = in.readString();
        value = in.readString();
    }

}
