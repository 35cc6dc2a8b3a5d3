/*
 * Declares the data access operations for shopping list entries, which are `DetailedRecord` rows
 * addressed by recipe id, ingredient id, base ingredient type or name. The interface only names
 * the calls and bodies come from an implementation. In `RecipeDatabase.setupDatabase` the
 * implementation is obtained from `GlobalApplication.getIngredientDao()`, and the distinct recipe
 * ids and recipe renaming are used there.
 */
package app.cache.dao;

import app.model.DetailedRecord;

import java.util.List;

public interface ShoppingListDao {
    void insert(DetailedRecord record);
    void update(DetailedRecord record);
    void deleteByRecipeAndIngredient(int recipeId, int ingredientId);
    void updatePurchased(int recipeId, int ingredientId, int purchased);
    void updatePurchasedByIngredient(int ingredientId, int purchased);
    void updateQuantity(int recipeId, int ingredientId, String quantity);
    void deleteByIngredient(int ingredientId);
    void deleteByRecipe(int recipeId);
    void deleteByBaseIngType(String baseIngType);
    void updateIngredientName(int ingredientId, String name);
    void updateRecipeName(int recipeId, String name);
    void updateIngredientByName(String ingredientName, int ingredientId, int baseIngId, String baseIngType, String baseIngSubType);
    void updateBaseIngredient(int ingredientId, int baseIngId, String baseIngType, String baseIngSubType);
    /**
     * `RecipeDatabase.setupDatabase` calls this after each content refresh and passes the default
     * base ingredient type as both arguments.
     */
    void clearInvalidBaseIngredient(String baseIngType, String baseIngSubType);
    List<DetailedRecord> getByBaseIngType(String baseIngType);
    List<DetailedRecord> getAll();
    List<DetailedRecord> getByRecipe(int recipeId);
    List<DetailedRecord> getGroupedByRecipe();
    List<DetailedRecord> getGroupedByBaseIngType();
    int countByRecipe(int recipeId);
    int countByRecipeAndIngredient(int recipeId, int ingredientId);
    int getPurchased(int recipeId, int ingredientId);
    List<Integer> getDistinctRecipeIds();
    List<Integer> getDistinctIngredientIds();
}
