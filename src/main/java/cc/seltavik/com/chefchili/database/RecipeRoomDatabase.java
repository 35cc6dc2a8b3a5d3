/*
 * Abstract Room database whose abstract accessors Room implements to supply the five DAOs;
 * GlobalApplication builds it once as "recipeDB" and caches each DAO it returns.
 */
package cc.seltavik.com.chefchili.database;

import androidx.room.RoomDatabase;

import app.cache.dao.AppRepository;
import userdao.FavoriteDao;
import app.cache.dao.ShoppingListDao;

import recipedao.DietDao;
import recipedao.RecipeDao;

public abstract class RecipeRoomDatabase extends RoomDatabase {
    public abstract RecipeDao getRecipeDao();
    public abstract FavoriteDao getFavoriteDao();
    public abstract DietDao getDietDao();
    public abstract ShoppingListDao getIngredientDao();
    public abstract AppRepository getBookmarkDao();
}
