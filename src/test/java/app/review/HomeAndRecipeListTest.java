/*
 * Robolectric tests of the home, recipe list, detail, pantry and ingredient view models, run
 * against the content ContentPack installs before each test. Each result is read through Posts,
 * whose next() returns the next value a view model posts. Several tests keep one Posts and call
 * the view model again, so later calls post into the same observed result.
 */
package app.review;

import static cc.seltavik.com.chefchili.ContentPack.names;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.model.CatalogItem;
import app.model.DetailedRecord;
import app.model.RecipeSection;
import app.model.ListItem;
import app.model.NutrientRow;
import app.model.RecipeCard;
import app.model.Slide;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.ContentPack.Posts;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.dto.Ingredient;
import cc.seltavik.com.chefchili.dto.RecipeFrom;
import cc.seltavik.com.chefchili.dto.TagsKeyVal;

@RunWith(RobolectricTestRunner.class)
public class HomeAndRecipeListTest {
    private GlobalApplication app;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
    }

    @Test
    public void homeListsAppliancesCoursesFestivalsAndSearches() throws Exception {
        HomeViewModel home = new HomeViewModel(app);
        // Appliances, courses and cuisines come back in these fixed orders, and course "3" has two
        // recipes.
        assertEquals(Arrays.asList("Oven", "Pressure Cooker", "Air Fryer"), names(new Posts<>(home.loadAppliances("appliance")).next(), ListItem::getTitle));
        assertEquals(Arrays.asList("Starter", "Main Course", "Dessert"), names(new Posts<>(home.loadCourses()).next(), ListItem::getTitle));
        assertEquals(Arrays.asList("Kaju Barfi", "Tiramisu"), names(new Posts<>(home.loadCourseRecipes("3")).next(), RecipeCard::getName));
        assertEquals(Arrays.asList("Indian", "Italian", "Mexican"), names(new Posts<>(home.loadCuisines()).next(), Slide::getTitle));

        // this year's dates of Diwali come from Firestore
        Map<String, Object> diwali = new HashMap<>();
        // The festival window spans one day either side of now, 86400000 ms each way, so Diwali
        // counts as current.
        diwali.put("start_time", System.currentTimeMillis() - 86400000L);
        diwali.put("end_time", System.currentTimeMillis() + 86400000L);
        GlobalApplication.getMainFirestore().collection("festival").document("1").set(diwali);
        assertEquals(Arrays.asList("Diwali"), names(new Posts<>(home.loadFestivals("festival")).next(), Slide::getTitle));

        TagsKeyVal mainCourse = new TagsKeyVal();
        mainCourse.setKey("course");
        mainCourse.setValue("2");
        TagsKeyVal indian = new TagsKeyVal();
        indian.setKey("ethnicity");
        indian.setValue("1");
        // Search text "a" together with a course tag of 2 and an ethnicity tag of 1 leaves only
        // Dal Tadka; each tag is a key and value string pair.
        assertEquals(Arrays.asList("Dal Tadka"), names(new Posts<>(home.searchRecipes("a", new ArrayList<>(Arrays.asList(mainCourse, indian)))).next(), RecipeCard::getName));
    }

    @Test
    public void recipeListIsFilteredSortedBothWaysAndPaged() throws Exception {
        RecipeListViewModel recipes = new RecipeListViewModel(app);
        RecipeFrom pressureCooker = new RecipeFrom.Builder("appliance").setUrl("2").build();
        // First page of the pressure cooker recipes, offset 0 and size 2; list keeps observing for
        // the calls that follow.
        Posts<Object> list = new Posts<>(recipes.filterRecipes(pressureCooker, 1, 1, null, 0, 2));
        assertEquals(Arrays.asList("Butter Chicken", "Dal Tadka"), names(list.next(), CatalogItem::getName));
        recipes.filterRecipes(pressureCooker, 1, 1, null, 2, 2);
        // Offset 2 with size 2 yields a single row, so this appliance has three matching recipes.
        assertEquals(Arrays.asList("Bean Burrito Bowl"), names(list.next(), CatalogItem::getName));
        // ascending by calories puts the recipe without a calorie count last
        recipes.filterRecipes(pressureCooker, 0, 1, null, 0, 3);
        assertEquals(Arrays.asList("Dal Tadka", "Butter Chicken", "Bean Burrito Bowl"), names(list.next(), CatalogItem::getName));
        // A Cook With source with steps 1 and 7, and 0 for the last two arguments, returns these
        // three recipes.
        recipes.filterRecipes(new RecipeFrom.Builder("Cook With").setSteps(new ArrayList<>(Arrays.asList(1, 7))).build(), 0, 0, null, 0, 0);
        assertEquals(Arrays.asList("Chicken Tacos", "Butter Chicken", "Margherita Pizza"), names(list.next(), CatalogItem::getName));

        Posts<Object> cookWith = new Posts<>(recipes.loadIngredientRecipes(new ArrayList<>(Arrays.asList(3))));
        assertEquals(Arrays.asList("Bean Burrito Bowl", "Dal Tadka"), names(cookWith.next(), CatalogItem::getName));
        recipes.loadIngredientRecipes(new ArrayList());
        // An empty ingredient list posts nothing at all, not an empty list.
        assertTrue(cookWith.nonePosted());
    }

    @Test
    public void recipeListOfACuisineHasItsRecipesFromTheContentDatabase() throws Exception {
        RecipeListViewModel recipes = new RecipeListViewModel(app);
        // Ethnicity "2" lists these three recipes in this order.
        Posts<Object> italian = new Posts<>(recipes.filterRecipes(new RecipeFrom.Builder("ethnicity").setUrl("2").build(), 2, 2, null, 0, 0));
        assertEquals(Arrays.asList("Garlic Prawns", "Margherita Pizza", "Tiramisu"), names(italian.next(), CatalogItem::getName));
    }

    @Test
    public void recipeDetailAndItsSections() throws Exception {
        RecipeDetailViewModel detail = new RecipeDetailViewModel(app);
        assertEquals("Butter Chicken", ((CatalogItem) new Posts<>(detail.loadRecipeDetail(1)).next()).getName());
        RecipeSection ingredients = (RecipeSection) new Posts<>(detail.loadRecipeInfo(1, "ingredients")).next();
        // Items keep each line with its quantity, while the tags hold bare names for only two of
        // the three.
        assertEquals(Arrays.asList("500 g chicken", "50 g butter", "200 ml tomato puree"), ingredients.getItems());
        assertEquals(Arrays.asList("chicken", "butter"), ingredients.getTags());

        // An unknown recipe id posts null rather than posting nothing.
        assertNull(new Posts<>(new RecipeDetailViewModel(app).loadRecipeDetail(999)).next());
    }

    @Test
    public void pantryHoldsThePurchasedBaseIngredientsAndTheirRecipes() throws Exception {
        DetailedRecord lentils = new DetailedRecord();
        lentils.setLevel(13);
        lentils.setRank(1);
        lentils.setDuration(3);
        ContentPack.inBackground(() -> {
            // The record is written through the ingredient DAO before either view model reads the
            // pantry.
            GlobalApplication.getIngredientDao().insert(lentils);
            return null;
        });
        assertEquals(Arrays.asList("Lentils"), names(new Posts<>(new HomeViewModel(app).loadPantry()).next(), ListItem::getTitle));
        // From that one stored record the pantry yields two recipes, in this order.
        assertEquals(Arrays.asList("Dal Tadka", "Bean Burrito Bowl"), names(new Posts<>(new PantryViewModel(app).loadRecipes()).next(), RecipeCard::getName));
    }

    @Test
    public void ingredientNutritionIsSummedAndTheBaseIngredientNamed() throws Exception {
        IngredientViewModel ingredients = new IngredientViewModel(app);
        List<Ingredient> list = Arrays.asList(ingredient(11, 200), ingredient(13, 100), ingredient(14, 50));
        Posts<Object> nutrition = new Posts<>(ingredients.loadNutrients(list, 3, false));
        List<NutrientRow> rows = (List<NutrientRow>) nutrition.next();
        // Each value is a sum over the three ingredients, formatted to two decimals, and the first
        // row is in kcal.
        assertEquals(Arrays.asList("682.00", "87.00", "11.00"), names(rows, NutrientRow::getValue));
        assertEquals("kcal", rows.get(0).getUnit());
        // Exactly one of the three ingredients is reported by name as missing.
        assertEquals(1, ((List) ingredients.missingIngredientNames.getValue()).size());
        // loadBaseIngredient(12) posts the group's name as a plain string.
        assertEquals("Milk products", new Posts<>(ingredients.loadBaseIngredient(12)).next());
    }

    @Test
    public void noIngredientsGiveNoNutrition() throws Exception {
        IngredientViewModel ingredients = new IngredientViewModel(app);
        // Unlike loadIngredientRecipes, an empty list here posts an empty list, not null and not
        // nothing.
        assertEquals(new ArrayList<>(), new Posts<>(ingredients.loadNutrients(new ArrayList(), 3, false)).next());
    }

    /**
     * Builds an Ingredient with only a group id and a quantity in grams set.
     */
    private static Ingredient ingredient(int groupId, float grams) {
        Ingredient ingredient = new Ingredient();
        ingredient.setGroupId(groupId);
        ingredient.setQuantity(grams);
        return ingredient;
    }
}
