/*
 * Combines nutrient rows for a list of ingredients, reports which ingredients had no data, and
 * looks up a base ingredient by id, all from RecipeDatabase. The LiveData objects are created
 * lazily on first use. loadNutrients fills two of them: nutrients, which it returns, and the
 * public missingIngredientNames, which stays null until loadNutrients has been called once.
 */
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
    public MutableLiveData missingIngredientNames;
    private MutableLiveData nutrients;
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

    public MutableLiveData loadNutrients(List ingredients, int limit, boolean exclude) {
        if (nutrients == null) {
            nutrients = new MutableLiveData();
        }

        if (missingIngredientNames == null) {
            missingIngredientNames = new MutableLiveData();
        }

        new IngredientRecipesTask(ingredients, limit, exclude).execute();

        return nutrients;
    }

    /**
     * count and strict are passed unchanged to getIngredientNutrients for every ingredient.
     */
    class IngredientRecipesTask extends BaseTask {
        List ingredients;
        int count;
        List totals;
        List missingIngredients;
        boolean strict;

        IngredientRecipesTask(List ingredients, int count, boolean strict) {
            this.count = count;
            this.ingredients = ingredients;
            missingIngredients  = new ArrayList();
            totals = new ArrayList();
            this.strict = strict;
        }

        @Override
        protected void doInBackground() {
            // Each element is cast to Ingredient without a check. With an empty list, totals stays
            // empty and both LiveData receive empty lists.
            for (int x = 0; x < ingredients.size(); x++) {
                RecipeDatabase db = RecipeDatabase.getInstance(application.getApplicationContext());
                List rows = db.getIngredientNutrients(((Ingredient)this.ingredients.get(x)).getGroupId(), ((Ingredient)this.ingredients.get(x)).getQuantity(), count, strict);
                // An ingredient counts as missing when its quantity is 0 or its lookup returned no
                // rows; any rows it did return are still merged below.
                if (((Ingredient)this.ingredients.get(x)).getQuantity() == 0 || rows == null || rows.size() == 0) {
                    missingIngredients.add(((Ingredient)this.ingredients.get(x)).getName());
                }

                // The first ingredient's rows become the running total. Later rows are merged
                // through mergeLists, but an empty total is replaced outright: if A gives no rows
                // and B gives 5, totals becomes B's 5 rows.
                if (x != 0) {
                    if (totals.size() != 0) {
                        totals = NutrientRow.mergeLists(totals, rows);
                    }  else {
                        totals = rows;
                    }
                } else {
                    totals = rows;
                }
            }
            List listCopy = new ArrayList();
            //Null check and Zero Value Check
            for (int i = 0; i < totals.size(); i++) {
                // Only null values and the exact strings "0.0" and "0.00" are dropped; other
                // spellings such as "0" pass through.
                if(((NutrientRow)totals.get(i)).getValue() != null && !((NutrientRow)totals.get(i)).getValue().equalsIgnoreCase("0.0") && !((NutrientRow)totals.get(i)).getValue().equalsIgnoreCase("0.00"))
                    listCopy.add(totals.get(i));
            }
            totals = listCopy;
            // Both results are posted at the end of the same run, one after the other.
            nutrients.postValue(totals);
            missingIngredientNames.postValue(missingIngredients);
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
            // The string from getBaseIngredient is posted as it is, null included.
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
