/*
 * Parcelable record for a user-contributed recipe: setters fill its fields, and Android rebuilds
 * it from a Parcel through CREATOR and the protected constructor. writeToParcel and that
 * constructor handle all fourteen fields in one fixed order. A field added to one must be added to
 * the other in the same position. The nullable approval flag is packed into a single byte so that
 * null, true and false stay distinct.
 */
package cc.seltavik.com.chefchili.dto;

import android.os.Parcel;
import android.os.Parcelable;

public class ContributedRecipe implements Parcelable {

    private String recipeKey;
    private String title;
    private String sourceUrl;
    private String description;
    private String imageUrl;
    private String category;
    /**
     * Primitive ints default to 0 when never set and are parceled as 0.
     */
    private int servings;
    private int prepMinutes;
    private int calories;
    private String cuisine;
    /**
     * Boxed so that null can mean not set, apart from false.
     */
    private Boolean isApproved;
    private String instructions;
    private String authorName;
    private String videoUrl;

    public ContributedRecipe() {
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getRecipeKey() {
        return recipeKey;
    }

    public int getPrepMinutes() {
        return prepMinutes;
    }

    public Boolean getIsApproved() {
        return isApproved;
    }

    public int getServings() {
        return servings;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getCuisine() {
        return cuisine;
    }

    public String getCategory() {
        return category;
    }

    public int getCalories() {
        return calories;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setRecipeKey(String recipeKey) {
        this.recipeKey = recipeKey;
    }

    public void setPrepMinutes(int prepMinutes) {
        this.prepMinutes = prepMinutes;
    }

    public void setIsApproved(Boolean isApproved) {
        this.isApproved = isApproved;
    }

    public void setServings(int servings) {
        this.servings = servings;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setCuisine(String cuisine) {
        this.cuisine = cuisine;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(servings);
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(category);
        dest.writeString(cuisine);
        dest.writeInt(calories);
        dest.writeInt(prepMinutes);
        dest.writeString(description);
        dest.writeString(instructions);
        // Encodes null as 0, true as 1 and false as 2.
        dest.writeByte((byte) (isApproved == null ? 0 : isApproved ? 1 : 2));
        dest.writeString(videoUrl);
        dest.writeString(authorName);
        dest.writeString(sourceUrl);
        dest.writeString(recipeKey);
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setCalories(int calories) {
        this.calories = calories;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    public static final Creator<ContributedRecipe> CREATOR = new Creator<ContributedRecipe>() {
        @Override
        public ContributedRecipe createFromParcel(Parcel in) {
            return new ContributedRecipe(in);
        }

        @Override
        public ContributedRecipe[] newArray(int size) {
            return new ContributedRecipe[size];
        }
    };

    /**
     * Reads in the exact order writeToParcel writes; a mismatch would shift every later value into
     * the wrong field.
     */
    protected ContributedRecipe(Parcel in) {
        servings = in.readInt();
        title = in.readString();
        imageUrl = in.readString();
        category = in.readString();
        cuisine = in.readString();
        calories = in.readInt();
        prepMinutes = in.readInt();
        description = in.readString();
        instructions = in.readString();
        byte isApprovedVal = in.readByte();
        // Example: byte 2 makes isApprovedVal == 1 false, so isApproved becomes false; byte 0
        // gives null.
        isApproved = isApprovedVal == 0 ? null : isApprovedVal == 1;
        videoUrl = in.readString();
        authorName = in.readString();
        sourceUrl = in.readString();
        recipeKey = in.readString();
    }

}
