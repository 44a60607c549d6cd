/*
 * Walks the app from its launcher activity as a user would, in one JUnit test run on request. open
 * builds each started activity with Robolectric and pushes the previous one onto behind; follow
 * polls the application for the next started activity and opens it, or, when none comes, pops
 * finished screens and prints the front one; tap finds a view in the showing dialog or the front
 * screen and clicks it. front, behind and step are shared by these calls, and step numbers the PNG
 * files that print writes.
 */
package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotix.ipl2023.cricketprediction.Activity.StartActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (README), outside the default test run: launches the app's MAIN/LAUNCHER
 * activity under Robolectric, answers the notification prompt with Allow, follows the screens the
 * app opens until the home screen is up (tapping the first-run screen's button on the way), then
 * performs the taps of -Dtaps: view id names, "id[N]" for the N-th row of a list, or "back". After
 * each step it prints the screen in front and writes a PNG of it under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTest {
    /**
     * Screens opened earlier, most recent on top; popped when the screen in front finishes.
     */
    private final Deque<Activity> behind = new ArrayDeque<>();
    private Activity front;
    /**
     * Numbers the screenshots so their files sort in the order they were taken.
     */
    private int step;

    @Test
    public void start() throws Exception {
        open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        PermissionsRequest request = shadowOf(front).getLastRequestedPermission();
        if (request != null) {
            System.out.println("\n> allow " + String.join(", ", request.requestedPermissions));
            // Removes the system permission-request intent from the started-activities queue, so
            // follow does not try to open it as a screen.
            shadowOf(app).getNextStartedActivity();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every requested
            // permission reads as allowed.
            front.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[request.requestedPermissions.length]);
        }
        // Stops when StartActivity is in front or nothing new opens; on any other screen it taps
        // btn_continue, and tap throws if that view never appears.
        while (!(front instanceof StartActivity) && follow()) {
            if (!(front instanceof StartActivity)) {
                tap("btn_continue");
            }
        }
        // taps is comma-separated; blank entries, including the empty default, are skipped, and
        // each tap is followed so a screen it starts gets opened.
        for (String tap : System.getProperty("taps", "").split(",")) {
            if (!tap.isBlank()) {
                tap(tap.trim());
                follow();
            }
        }
    }

    private void tap(String name) throws InterruptedException {
        System.out.println("\n> tap " + name);
        // back does no waiting of its own; the follow after it shows the result.
        if (name.equals("back")) {
            front.onBackPressed();
            return;
        }
        View view = null;
        // Polls for up to five seconds, idling the main looper every 20 ms, since views may appear
        // only after a server reply.
        for (long end = System.currentTimeMillis() + 5000; view == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            view = find(name);
        }
        if (view == null) {
            throw new IllegalArgumentException("no view " + name + " on " + front.getLocalClassName());
        }
        view.performClick();
    }

    /** The view of that id name, in the dialog in front or else the screen; "id[N]": its N-th row. */
    private View find(String name) {
        // Strips any [N] suffix before looking the name up as an id resource of the app's package.
        int id = front.getResources().getIdentifier(name.replaceAll("\\[.*", ""), "id", front.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A showing dialog is searched first, so an id present in both resolves to the dialog's
        // view.
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        view = view != null ? view : front.findViewById(id);
        if (view != null && name.endsWith("]")) {
            // For list[2] the regex deletes everything up to the opening bracket and the closing
            // one, leaving 2; the index counts the group's current children, and a view that is
            // not a ViewGroup throws ClassCastException.
            view = ((ViewGroup) view).getChildAt(Integer.parseInt(name.replaceAll(".*\\[|]", "")));
        }
        return view;
    }

    /** Runs the main looper a while; opens the screen the app started, if any, and prints it. */
    private boolean follow() throws Exception {
        Intent next = null;
        // Polls for up to three seconds, because an activity may be started only once a reply
        // reaches the main looper.
        for (long end = System.currentTimeMillis() + 3000; next == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(app).getNextStartedActivity();
            Thread.sleep(20);
        }
        // Intents without a component are printed but not opened, since there is no class to
        // build.
        if (next != null && next.getComponent() != null) {
            open(next);
            return true;
        }
        if (next != null) {
            System.out.println("\n> the app sends " + next);
        }
        // Drops finished screens so front is one still showing; the last screen stays even if
        // finishing once behind is empty.
        while (front.isFinishing() && !behind.isEmpty()) {
            front = behind.pop();
        }
        print();
        return false;
    }

    private void open(Intent intent) throws Exception {
        // asSubclass throws if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        if (front != null) {
            behind.push(front);
        }
        front = Robolectric.buildActivity(type, intent).setup().get();
        // Runs the main looper for a fixed 1.5 seconds so work started in onCreate can fill the
        // screen before it is printed.
        for (long end = System.currentTimeMillis() + 1500; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        print();
    }

    private void print() throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Prefers the showing dialog's window; the header adds (dialog) when that is what gets
        // printed.
        View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : front.getWindow().getDecorView();
        System.out.println("\n== " + front.getLocalClassName() + (screen == front.getWindow().getDecorView() ? "" : " (dialog)"));
        print(screen, "");
        // Names are the step number then the class, e.g. the third print with StartActivity in
        // front gives 3-StartActivity.png.
        File png = new File("target/screens/" + (++step) + "-" + front.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        // Lays out what the replies added since the last frame, then draws it.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        // At least 1 by 1, because createBitmap rejects a zero width or height, as a view that was
        // never laid out would have.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (" + png + ")");
    }

    private void print(View view, String indent) {
        // A view that is not visible is left out together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids with a zero top byte, such as generated ones, are not resource ids and are printed
        // without a name instead of being looked up.
        String id = view.getId() != View.NO_ID && view.getId() >>> 24 != 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        // Views with neither id nor text print nothing, but their children are still walked, one
        // indent deeper.
        if (!id.isEmpty() || !text.isEmpty()) {
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id)
                    + (text.isEmpty() ? "" : " \"" + text + "\""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
