package app.review;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import app.database.migrations.RecipeDatabase;
import app.model.NutrientRow;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.dto.Ingredient;

import java.util.ArrayList;
import java.util.List;

public class IngredientViewModel extends BaseViewModel {
    public MutableLiveData ingredientRecipes;
    private MutableLiveData matches;
    private MutableLiveData baseIngredient;
    private final Application application;

    public IngredientViewModel(Application application) {
        super(application);

        this.application = application;
    }

    public MutableLiveData loadBaseIngredient(int id) {
        if (baseIngredient == null) {
            baseIngredient = new MutableLiveData<>();
        }

        new BaseIngredientTask(id).execute();

        return baseIngredient;
    }

    public MutableLiveData loadIngredientRecipes(List ingredients, int limit, boolean exclude) {
        if (matches == null) {
            matches = new MutableLiveData();
        }

        if (ingredientRecipes == null) {
            ingredientRecipes = new MutableLiveData();
        }

        new IngredientRecipesTask(ingredients, limit, exclude).execute();

        return matches;
    }

    class IngredientRecipesTask extends BaseTask {
        List ingredients;
        int count;
        List recipes;
        List missingIngredients;
        boolean strict;

        IngredientRecipesTask(List ingredients, int count, boolean strict) {
            this.count = count;
            this.ingredients = ingredients;
            missingIngredients  = new ArrayList();
            recipes = new ArrayList();
            this.strict = strict;
        }

        @Override
        protected void doInBackground() {
            for (int x = 0; x < ingredients.size(); x++) {
                RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
                List l = db.getIngredientRecipes(((Ingredient)this.ingredients.get(x)).getGroupId(), ((Ingredient)this.ingredients.get(x)).getQuantity(), count, strict);
                if (((Ingredient)this.ingredients.get(x)).getQuantity() == 0 || l == null || l.size() == 0) {
                    missingIngredients.add(((Ingredient)this.ingredients.get(x)).getName());
                }

                if (x != 0) {
                    if (recipes.size() != 0) {
                        recipes = NutrientRow.mergeLists(recipes, l);
                    }  else {
                        recipes = l;
                    }
                } else {
                    recipes = l;
                }
            }
            List listCopy = new ArrayList();
            //Null check and Zero Value Check
            for (int i = 0; i < recipes.size(); i++) {
                if(((NutrientRow)recipes.get(i)).getValue() != null && !((NutrientRow)recipes.get(i)).getValue().equalsIgnoreCase("0.0") && !((NutrientRow)recipes.get(i)).getValue().equalsIgnoreCase("0.00"))
                    listCopy.add(((NutrientRow)recipes.get(i)));
            }
            recipes = listCopy;
            matches.postValue(recipes);
            ingredientRecipes.postValue(missingIngredients);
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {

        }
    }

    class BaseIngredientTask extends BaseTask {
        int ingredientId;

        BaseIngredientTask(int id) {
            this.ingredientId = id;
        }

        @Override
        protected void doInBackground() {
            System.out.println("base ing id " + ingredientId);
            RecipeDatabase db  = RecipeDatabase.getInstance(application.getApplicationContext());
            String ing = db.getBaseIngredient(ingredientId);
            baseIngredient.postValue(ing);
        }

        @Override
        protected void onPostExecute() {

        }

        @Override
        protected void onPreExecute() {
        }
    }
}
