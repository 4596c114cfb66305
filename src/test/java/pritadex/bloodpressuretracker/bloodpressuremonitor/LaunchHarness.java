/*
 * Walks the app from its launcher as a real launch would. It builds the launcher activity, then
 * repeatedly advances the main looper fifteen simulated seconds and builds the activity that the
 * current one started. It stops at the first activity that starts nothing addressable, idles once
 * more, and prints that screen's visible view tree with resource names and any text.
 */
package pritadex.bloodpressuretracker.bloodpressuremonitor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Run by {@link Launch}: starts the launcher, follows the activities it starts, prints the screen reached. */
@RunWith(RobolectricTestRunner.class)
public class LaunchHarness {
    private static final String LAUNCHER = "pritadex.bloodpressuretracker.bloodpressuremonitor.activity.SplashActivity";

    @Test
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        Activity current = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(LAUNCHER)).setup().get();
        System.out.println("started " + current.getClass().getName());
        // At most five hops, so a screen that keeps starting activities cannot loop forever.
        for (int step = 0; step < 5; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
            Intent next = shadowOf(current).getNextStartedActivity();
            // An intent without a component cannot be mapped to an activity class, so the walk
            // ends there.
            if (next == null || next.getComponent() == null) {
                break;
            }
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            // Built from the intent, so the new activity receives its extras.
            current = Robolectric.buildActivity(type, next).setup().get();
            System.out.println("started " + current.getClass().getName());
        }
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen reached: " + current.getClass().getName());
        print(current.getWindow().getDecorView(), "  ");
    }

    private static void print(View view, String indent) {
        // Prints only visible views whose ids are above 0x7f000000, the range of the app's own
        // package, so views without app ids are skipped.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000 && view.getVisibility() == View.VISIBLE) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId())
                    + " (" + view.getClass().getSimpleName() + ")" + text);
        }
        // Hidden groups are not descended, so children of a gone or invisible layout are left out.
        // Each level of depth adds two spaces of indent.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
