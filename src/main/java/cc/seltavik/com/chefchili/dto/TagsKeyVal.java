/*
 * Parcelable key and value with a list of tags. The no-argument constructor starts with an empty
 * list; the other constructors take the list as given.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TagsKeyVal implements Parcelable {

    private List tags;
    private String key, value;

    public TagsKeyVal() {
        tags = new ArrayList<>();
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public List getTags() {
        return tags;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setTags(List tags) {
        this.tags = tags;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null key is written as a single space, so it reads back as " "; value is written as it
        // is, null included.
        if (key != null) {
            dest.writeString(key);
        }else {
            dest.writeString(" ");
        }
        dest.writeString(value);
        // The tag list goes last, after key and value, to match the read order in the Parcel
        // constructor.
        dest.writeList(tags);
    }

    /**
     * Stores the given list itself, without copying, and leaves value null.
     */
    public TagsKeyVal(List tags, String key) {
        this.tags = tags;
        this.key = key;
    }

    public TagsKeyVal(List tags, String key, String value) {
        this.tags = tags;
        this.key = key;
        this.value = value;
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public TagsKeyVal createFromParcel(Parcel in) {
            return new TagsKeyVal(in);
        }

        @Override
        public TagsKeyVal[] newArray(int size) {
            return new TagsKeyVal[size];
        }
    };

    /**
     * Starts a new empty list and then fills it, so the restored object never shares the sender's
     * list.
     */
    public TagsKeyVal(Parcel in) {
        tags = new ArrayList<>();
        key = in.readString();
        value = in.readString();
        // read back in the format written by writeList
        in.readList(tags, String.class.getClassLoader());
    }
}
