/*
 * Parcelable ingredient line with a name, amount, unit, image, position, group and quantity. It
 * also holds extra fields (alternative, display amount, preparation, note, sub-ingredients,
 * optional) that are not parceled. writeToParcel and the Parcel constructor carry only the first
 * eight values, in one fixed order, and replace missing strings with placeholders. As a result, a
 * parceled copy can differ from the original.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Ingredient implements Parcelable {
    /**
     * separator starts as a single space. Both multi-argument constructors overwrite it with their
     * argument, even when that argument is null.
     */
    private String name, separator = " ";
    private String amount, unit;
    private String imageUrl;
    private int position, groupId;
    private float quantity;

    /**
     * note starts as ""; alternative, displayAmount and preparation start as null.
     */
    private String alternative, displayAmount,preparation, note="";
    /**
     * Raw List. A parceled copy gets a new empty list, because the initializer runs and the field
     * is not read from the Parcel.
     */
    private List subIngredients = new ArrayList<>();
    private boolean optional=false;

    public Ingredient() {
    }

    public int getGroupId() {
        return groupId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAlternative() {
        return alternative;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public String getPreparation() {
        return preparation;
    }

    public int getPosition() {
        return position;
    }

    public String getSeparator() {
        return separator;
    }

    public String getName() {
        return name;
    }

    public List getSubIngredients() {
        return subIngredients;
    }

    public String getAmount() {
        return amount;
    }

    public float getQuantity() {
        return quantity;
    }

    public String getNote() {
        return note;
    }

    public String getUnit() {
        return unit;
    }

    public boolean isOptional() {
        return optional;
    }

    public void setOptional(boolean optional) {
        this.optional = optional;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAlternative(String alternative) {
        this.alternative = alternative;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setPreparation(String preparation) {
        this.preparation = preparation;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setQuantity(float quantity) {
        this.quantity = quantity;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each null string except imageUrl is written as a single space, so a null name,
        // separator, amount or unit reads back as " ".
        if (name != null) {
            dest.writeString(name);
        }else {
            dest.writeString(" ");
        }
        dest.writeInt(position);
        if (separator != null) {
            dest.writeString(separator);
        }else {
            dest.writeString(" ");
        }
        if (amount != null) {
            // Example: " 2\n cups " is trimmed to "2\n cups" and then loses the newline, giving "2
            // cups".
            dest.writeString(amount.trim().replace("\r", "").replace("\n", ""));
        }else {
            dest.writeString(" ");
        }
        if (unit != null) {
            dest.writeString(unit);
        }else {
            dest.writeString(" ");
        }
        if (imageUrl != null) {
            dest.writeString(imageUrl);
        }else {
            // A null imageUrl is written as an empty string instead, so it reads back as "".
            dest.writeString("");
        }
        dest.writeInt(groupId);
        dest.writeFloat(quantity);
    }


    public static final Creator<Ingredient> CREATOR = new Creator<Ingredient>() {
        @Override
        public Ingredient createFromParcel(Parcel in) {
            return new Ingredient(in);
        }

        @Override
        public Ingredient[] newArray(int size) {
            return new Ingredient[size];
        }
    };

    /**
     * Reads the eight values in writeToParcel's order. The unparceled fields keep their
     * initializer values: note is "", subIngredients is empty, optional is false and the other
     * three are null.
     */
    public Ingredient(Parcel in) {
        name = in.readString();
        position = in.readInt();
        separator = in.readString();
        amount = in.readString();
        unit = in.readString();
        imageUrl = in.readString();
        groupId= in.readInt();
        quantity = in.readFloat();
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Fields not among the parameters keep their initializer values, such as note "" and an empty
     * subIngredients list.
     */
    public Ingredient(int position, String name, String separator, String amount, String unit, String imageUrl, int groupId, float quantity) {
        this.name = name;
        this.position=position;
        this.separator=separator;
        this.amount = amount;
        this.unit = unit;
        this.imageUrl = imageUrl;
        this.groupId = groupId;
        this.quantity = quantity;
    }

    /**
     * subIngredients is stored as the given reference, so the caller's list is shared, and a null
     * argument replaces the default empty list.
     */
    public Ingredient(int position, String name, String separator, String amount, String unit, int groupId, String imageUrl, String displayAmount, String alternative, String preparation, List subIngredients, float quantity, String note, boolean optional) {
        this.position=position;
        this.name = name;
        this.separator=separator;
        this.amount = amount;
        this.unit = unit;
        this.groupId=groupId;
        this.imageUrl = imageUrl;
        this.displayAmount=displayAmount;
        this.alternative=alternative;
        this.preparation=preparation;
        this.subIngredients=subIngredients;
        this.quantity=quantity;
        this.note=note;
        this.optional=optional;
    }
}
