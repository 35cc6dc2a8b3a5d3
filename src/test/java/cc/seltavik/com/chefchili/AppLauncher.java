package cc.seltavik.com.chefchili;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * "Starts the app" on the host under Robolectric: Application.onCreate, then the LAUNCHER activity from the
 * manifest, follows startActivity() hops, prints each screen's view tree and writes target/screenshots/*.png.
 * Not matched by surefire's default includes, so it only runs on demand:  mvn -q test -Dtest=AppLauncher
 * Options: -Dlaunch.idleSeconds=3 (virtual time to advance per screen), -Dlaunch.waitMillis=8000 (real time
 * for background work per screen), -Dlaunch.maxScreens=5,
 * -Dtap=name1,name2 (on each screen in turn, tap the view with that id name, as a user would)
 * NATIVE graphics needs the surefire argLine to contain --add-opens=java.base/java.io=ALL-UNNAMED.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Robolectric has already created the manifest's Application, so its onCreate has run
        // before the launch intent is looked up.
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("[launcher] Application: " + app.getClass().getName() + " package=" + app.getPackageName());
        // Resolves the MAIN/LAUNCHER activity from the manifest; null means there is no such
        // activity, and the run stops at once.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) throw new IllegalStateException("No MAIN/LAUNCHER activity in the manifest");
        int idleSeconds = Integer.getInteger("launch.idleSeconds", 3);
        int maxScreens = Integer.getInteger("launch.maxScreens", 5);
        // An unset or empty -Dtap gives no taps. Entry i is used on screen i+1, so "a,,b" taps a
        // on screen 1, nothing on screen 2 and b on screen 3.
        String[] taps = System.getProperty("tap", "").isEmpty() ? new String[0] : System.getProperty("tap").split(",");
        // Ends when a screen starts no further activity, or after maxScreens screens (5 by
        // default).
        for (int screen = 1; intent != null && screen <= maxScreens; screen++) {
            String cls = intent.getComponent().getClassName();
            System.out.println("[launcher] screen " + screen + ": " + cls);
            @SuppressWarnings("unchecked")
            Class<? extends Activity> activityClass = (Class<? extends Activity>) Class.forName(cls);
            // setup() takes the activity through create, start, postCreate, resume and visible, as
            // a real launch would.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(activityClass, intent).setup();
            Activity activity = controller.get();
            // Settling before the dump lets delayed posts and background results reach the view
            // tree that gets printed and drawn.
            settle(activity, idleSeconds);
            dump(activity.getWindow().getDecorView(), "  ");
            File png = screenshot(activity,
                    new File("target/screenshots/screen" + screen + "-" + activity.getClass().getSimpleName() + ".png"));
            System.out.println("[launcher] screenshot: " + png.getAbsolutePath());
            // Blank entries leave their screen untapped. A tap is followed by another settle so
            // the activity it starts gets recorded.
            if (screen <= taps.length && !taps[screen - 1].trim().isEmpty()) {
                tap(activity, taps[screen - 1].trim());
                settle(activity, idleSeconds);
            }
            // Drains every activity this screen started. Only the last one becomes the next
            // screen; if it started A and then B, B is shown next.
            intent = null;
            for (Intent next = shadowOf(activity).getNextStartedActivity(); next != null; next = shadowOf(activity).getNextStartedActivity()) {
                intent = next;
            }
        }
    }

    /**
     * Advances virtual time and gives the app's background tasks (real threads) time to post their results,
     * until the screen finishes or -Dlaunch.waitMillis (default 8000) of real time have passed.
     */
    static void settle(Activity activity, int idleSeconds) throws InterruptedException {
        // Virtual time runs first, so delayed posts such as a splash timer fire even if the
        // real-time loop below ends at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(idleSeconds));
        long end = System.currentTimeMillis() + Long.getLong("launch.waitMillis", 8000);
        // Stops early once the screen is finishing, e.g. a splash that has started the next
        // activity and closed itself.
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Draws the activity's decor view into a Bitmap and writes a PNG (real pixels in NATIVE graphics mode). */
    static File screenshot(Activity activity, File out) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int w = decor.getWidth(), h = decor.getHeight();
        // A decor view that was never laid out reports 0x0. With the xhdpi 360x640dp qualifiers,
        // the display is 720x1280 px.
        if (w == 0 || h == 0) { // not laid out yet: lay out at display size
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            w = dm.widthPixels; h = dm.heightPixels;
            decor.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, w, h);
        }
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        out.getParentFile().mkdirs();
        try (OutputStream os = new FileOutputStream(out)) {
            // compress() returns false when it cannot write the PNG, and this fails the run.
            assertTrue(bmp.compress(Bitmap.CompressFormat.PNG, 100, os));
        }
        return out;
    }

    private static void tap(Activity activity, String idName) {
        // getIdentifier returns 0 for an unknown name. That case is caught here instead of calling
        // findViewById(0).
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        View view = id == 0 ? null : activity.findViewById(id);
        if (view == null) throw new IllegalArgumentException("No view with id " + idName + " on " + activity.getClass().getSimpleName());
        System.out.println("[launcher] tap: " + idName);
        view.performClick();
    }

    private static void dump(View v, String indent) {
        // Ids set in code have no resource entry name, so safeName falls back to hex for them.
        String id = v.getId() == View.NO_ID ? "" : " id=" + safeName(v);
        String text = v instanceof TextView ? " text=\"" + ((TextView) v).getText() + "\"" : "";
        System.out.println(indent + v.getClass().getName() + id + text);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private static String safeName(View v) {
        // getResourceEntryName throws for an id that is not a resource; the id is then shown as
        // hex.
        try { return v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { return "0x" + Integer.toHexString(v.getId()); }
    }

    /** Plain main() entry point: runs the Robolectric launcher through JUnitCore (for exec:java / IDE "Run"). */
    public static void main(String[] args) {
        Result r = JUnitCore.runClasses(AppLauncher.class);
        r.getFailures().forEach(f -> { System.err.println(f.getTestHeader()); f.getException().printStackTrace(); });
        // exit explicitly: Robolectric leaves non-daemon threads, exec:java would otherwise wait forever
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
