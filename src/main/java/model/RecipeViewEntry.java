/*
 * Immutable holder of one recipe id, fixed at construction.
 */
package model;

public class RecipeViewEntry {
    private final int recipeId;

    public RecipeViewEntry(int recipeId) {
        this.recipeId = recipeId;
    }

    public int getRecipeId() {
        return recipeId;
    }
}
