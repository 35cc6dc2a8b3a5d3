/*
 * UI tests of the appliances screen reached from HomeActivity's drawer, on content installed by
 * ContentPack. openAppliances taps the drawer item, builds AppliancesList from the intent it
 * started and waits for three rows. tapFirstAppliance clicks the first row, lets its click effect
 * finish and returns the recorded RecipeListActivity request. The second test changes the keto
 * phase while the recipe list is open, then feeds the list's result back to AppliancesList, which
 * reloads to show only that phase's appliances.
 */
package cc.seltavik.com.chefchili.activity;

import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.allnonveg.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.database.migrations.RecipeDatabase;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.CrashHandler;

@RunWith(RobolectricTestRunner.class)
public class AppliancesListTest {
    private GlobalApplication app;

    @Before
    public void installContent() throws Exception {
        app = ContentPack.install();
        // the splash has run
        CrashHandler.restartCount = 1;
    }

    @Test
    public void anApplianceFromTheDrawerOpensTheRecipeListWithItsRecipes() throws Exception {
        AppliancesList appliances = openAppliances();
        // The three appliances, in the order the content pack's data puts them.
        assertEquals(Arrays.asList("Oven", "Pressure Cooker", "Air Fryer"), names(appliances.findViewById(R.id.recyclerView), R.id.course_name));

        ShadowActivity.IntentForResult oven = tapFirstAppliance(appliances);
        // The list is opened for a result, and receiveResult in the next test relies on that
        // request.
        assertEquals(1126, oven.requestCode);
        assertEquals("Oven", oven.intent.getStringExtra("title"));
        // Robolectric only records started intents, so the recipe list is built from the recorded
        // one.
        RecipeListActivity list = Robolectric.buildActivity(RecipeListActivity.class, oven.intent).setup().get();
        // The recipes load off the main thread; waitFor runs the looper until both rows are bound.
        waitFor(() -> list.binding.recipeList.getChildCount() == 2);

        assertEquals(Arrays.asList("Margherita Pizza", "Paneer Tikka"), names(list.binding.recipeList, R.id.card_name));
    }

    @Test
    public void aKetoPhaseChangedMeanwhileReloadsTheAppliancesOfThatPhase() throws Exception {
        AppliancesList appliances = openAppliances();
        ShadowActivity.IntentForResult oven = tapFirstAppliance(appliances);
        RecipeListActivity list = Robolectric.buildActivity(RecipeListActivity.class, oven.intent).setup().get();

        // The phase and its counts change before the list finishes, so the new data is in place
        // when its result arrives.
        GlobalApplication.setKetoPhase(GlobalApplication.getPreferences(app), 2);
        RecipeDatabase.getInstance(app).updateKetoPhaseCounts();
        list.finish();
        // receiveResult finds the request by the intent it was started with and calls
        // onActivityResult with the list's result code and data.
        shadowOf(appliances).receiveResult(oven.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        // Under phase 2, Oven is no longer listed, leaving two appliances.
        waitFor(() -> names(appliances.findViewById(R.id.recyclerView), R.id.course_name).equals(Arrays.asList("Pressure Cooker", "Air Fryer")));
    }

    // the home screen's drawer, its appliances item tapped
    private static AppliancesList openAppliances() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // performIdentifierAction returns true only if the menu item was handled.
        assertTrue(home.binding.navigationView.getMenu().performIdentifierAction(R.id.nav_appliances, 0));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(AppliancesList.class.getName(), next.getComponent().getClassName());
        AppliancesList appliances = Robolectric.buildActivity(AppliancesList.class, next).setup().get();
        // Three rows means all of Oven, Pressure Cooker and Air Fryer are bound.
        waitFor(() -> ((RecyclerView) appliances.findViewById(R.id.recyclerView)).getChildCount() == 3);
        return appliances;
    }

    // a tap plays the click effect, whose end opens the appliance's recipes
    private static ShadowActivity.IntentForResult tapFirstAppliance(AppliancesList appliances) {
        ((RecyclerView) appliances.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.relative_layout_id).performClick();
        // One second of virtual time lets the click effect end, so the start request gets
        // recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowActivity.IntentForResult next = shadowOf(appliances).getNextStartedActivityForResult();
        assertEquals(RecipeListActivity.class.getName(), next.intent.getComponent().getClassName());
        return next;
    }

    /**
     * Reads the text under nameId in each child the RecyclerView has laid out, which covers only
     * the attached rows, not every adapter item.
     */
    private static List<String> names(RecyclerView list, int nameId) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(nameId)).getText().toString());
        }
        return names;
    }
}
