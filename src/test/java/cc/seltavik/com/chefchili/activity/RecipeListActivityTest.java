/*
 * Checks RecipeListActivity as reached from an appliance on the home screen. The first appliance
 * row opens a list titled Oven that holds two recipes in a default order, and the second entry of
 * the sort dialog reverses them. The test also checks the result the list sets when it finishes.
 * ContentPack.install provides the content before each test, and waitFor polls because the lists
 * fill asynchronously.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.allnonveg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.utils.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class RecipeListActivityTest {

    @Before
    public void installContent() throws Exception {
        ContentPack.install();
        CrashHandler.restartCount = 1;
    }

    @Test
    public void applianceOnHomeListsItsRecipesAndASecondSortOrderReordersThem() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> home.binding.applianceList.getChildCount() > 0);
        home.binding.applianceList.getChildAt(0).findViewById(R.id.relative_layout_id).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals("Oven", next.getStringExtra("title"));

        RecipeListActivity list = Robolectric.buildActivity(RecipeListActivity.class, next).setup().get();
        // Waits for exactly two rows, the recipes tied to Oven in the installed content.
        waitFor(() -> list.binding.recipeList.getChildCount() == 2);
        assertEquals("Oven", list.binding.titleText.getText().toString());
        // most relevant first
        assertEquals(Arrays.asList("Margherita Pizza", "Paneer Tikka"), names(list.binding.recipeList));

        list.binding.sortImage.performClick();
        // Index 1 picks the second sort option; with these two recipes it puts Paneer Tikka first.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Polled because the new order is applied asynchronously; the whole order is then checked.
        waitFor(() -> names(list.binding.recipeList).get(0).equals("Paneer Tikka"));
        assertEquals(Arrays.asList("Paneer Tikka", "Margherita Pizza"), names(list.binding.recipeList));

        list.finish();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        // Finishing with no changes must give RESULT_OK and bk_is_keto_phase_changed false. The
        // default of true makes a missing extra fail the assertion.
        assertFalse(shadowOf(list).getResultIntent().getBooleanExtra("bk_is_keto_phase_changed", true));
    }

    /**
     * Collects card_name text from the rows currently attached to the RecyclerView, in display
     * order.
     */
    private static List<String> names(RecyclerView recipes) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < recipes.getChildCount(); i++) {
            names.add(((TextView) recipes.getChildAt(i).findViewById(R.id.card_name)).getText().toString());
        }
        return names;
    }
}
