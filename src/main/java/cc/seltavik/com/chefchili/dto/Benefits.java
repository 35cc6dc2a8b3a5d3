/*
 * Parcelable holder for a title and a description, both of which start as null.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class Benefits implements Parcelable {
    private String title;

    private String description;

    public Benefits(){
        title = null;
        description = null;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Both strings are written and read in the same order, title first. writeString accepts null,
     * so unset values come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }
    public static final Creator<Benefits> CREATOR = new Creator<Benefits>() {
        @Override
        public Benefits createFromParcel(Parcel in) {
            return new Benefits(in);
        }

        @Override
        public Benefits[] newArray(int size) {
            return new Benefits[size];
        }
    };

    protected Benefits(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

}
