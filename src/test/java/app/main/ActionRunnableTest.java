/*
 * Runs ActionRunnable with each action code against a hand-built owner and checks that code's
 * effect. The effects covered are a pending runnable, process lifecycle events, layout requests,
 * the keyboard, side-sheet settling, end icons and emoji font loading. Actions run on the test
 * thread, and effects that are posted or animated need the main looper idled first. Font tests
 * write a small OpenType file to load.
 */
package app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import androidx.activity.j_2;
import androidx.emoji2.text.p_2;
import androidx.emoji2.text.s_2;
import androidx.fragment.app.a_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.l_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.e;
import compat.FetchedFont;
import drag.DragHelper;
import endicon.DropdownIconDelegate;
import endicon.ToggleIconDelegate;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import loader.LoadCallback;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnableTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void pendingRunnableRunsOnce() {
        j_2 owner = new j_2();
        int[] runs = {0};
        owner.b = () -> runs[0]++;
        // Code 2 runs owner.b and clears it, so the second run finds null and the count stays at
        // 1.
        new ActionRunnable(2, owner).run();
        new ActionRunnable(2, owner).run();
        assertEquals(1, runs[0]);
        assertNull(owner.b);
    }

    @Test
    public void processPausesWhenNothingIsResumedAndStopsWhenNothingIsStarted() {
        A_2 owner = new A_2();
        // With a at 1 and b at 0, code 4 sends ON_PAUSE and sets c but not d.
        owner.a = 1;
        new ActionRunnable(4, owner).run();
        assertTrue(owner.c && !owner.d);
        assertEquals(l_2.ON_PAUSE, owner.f.current);
        owner.a = 0;
        new ActionRunnable(4, owner).run();
        assertTrue(owner.d);
        assertEquals(l_2.ON_STOP, owner.f.current);
    }

    @Test
    public void timePickerCarouselAndTextFieldAskForALayoutPass() {
        View[] views = {new e(context), new View(context), new TextInputLayout(context)};
        for (View view : views) {
            // Measuring and laying out clears each view's layout request, so the final check
            // passes only if the action asks for layout again.
            view.measure(0, 0);
            view.layout(0, 0, 1, 1);
        }
        new ActionRunnable(5, views[0]).run();
        new ActionRunnable(6, new CarouselLayoutManager(views[1])).run();
        new ActionRunnable(11, views[2]).run();
        for (View view : views) {
            assertTrue(view.isLayoutRequested());
        }
    }

    @Test
    public void softKeyboardIsShownForTheView() {
        // Code 7 asks the InputMethodManager to show the soft input for the view, and the shadow
        // records it.
        new ActionRunnable(7, new View(context)).run();
        assertTrue(shadowOf(context.getSystemService(InputMethodManager.class)).isSoftInputVisible());
    }

    @Test
    public void sideSheetSettlesThenTakesTheTargetState() {
        SideSheetBehavior behavior = new SideSheetBehavior();
        View sheet = new View(context);
        behavior.i = new DragHelper(sheet);
        // The scroll runs 100 px to the right over 100 ms, and h starts at 2, the state in which
        // code 8 keeps settling.
        behavior.i.scroller.startScroll(0, 0, 100, 0, 100);
        behavior.h = 2;
        a_2 settle = new a_2();
        settle.e = behavior;
        settle.b = 3;
        new ActionRunnable(8, settle).run();
        // One step leaves the scroll unfinished: c stays set and h has not yet become the target
        // 3.
        assertTrue(settle.c);
        assertEquals(2, behavior.h);
        // Idling runs the later frame steps until the scroll ends, leaving the view at left 100
        // and h at b.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(100, sheet.getLeft());
        assertEquals(3, behavior.h);

        // With h no longer 2, code 8 clears c and leaves the state alone.
        behavior.h = 1;
        new ActionRunnable(8, settle).run();
        assertFalse(settle.c);
        assertEquals(1, behavior.h);
    }

    @Test
    public void endIconsFollowTheirFields() {
        View clearIcon = new View(context);
        // Alpha starts at 0, so reaching 1 after idling shows that code 9 faded the icon in.
        clearIcon.setAlpha(0f);
        new ActionRunnable(9, new ToggleIconDelegate(clearIcon)).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, clearIcon.getAlpha(), 0f);

        boolean[] showing = {false};
        View dropdownIcon = new View(context);
        // isPopupShowing is overridden so that each loop pass sets what code 10 reads.
        DropdownIconDelegate dropdown = new DropdownIconDelegate(new AutoCompleteTextView(context) {
            @Override
            public boolean isPopupShowing() {
                return showing[0];
            }
        }, dropdownIcon);
        for (boolean state : new boolean[]{true, false}) {
            showing[0] = state;
            // Code 10 copies the popup state into both popupShowing and the icon's activated flag,
            // in each direction.
            new ActionRunnable(10, dropdown).run();
            assertEquals(state, dropdownIcon.isActivated());
            assertEquals(state, dropdown.popupShowing);
        }
    }

    // A font whose one table, tagged tag, is laid out as a meta table with one Emji data map.
    private static Uri font(int tag) throws Exception {
        // Lays out the header with one table at 0-11, then its record (offset 28, length 32) at
        // 12-27. The meta header with one map sits at 28-43, the Emji map (offset 28, length 4) at
        // 44-55, and the data at 56-59.
        ByteBuffer font = ByteBuffer.allocate(60)
                .putInt(0x00010000).putShort((short) 1).putShort((short) 16).putInt(0)
                .putInt(tag).putInt(0).putInt(28).putInt(32)
                .putInt(1).putInt(0).putInt(28).putInt(1)
                .putInt(0x456D6A69).putInt(28).putInt(4).putInt(0xCAFEBABE);
        File file = File.createTempFile("emoji", ".ttf");
        Files.write(file.toPath(), font.array());
        return Uri.fromFile(file);
    }

    private Object load(Uri uri, int resultCode) {
        Object[] result = new Object[1];
        p_2 loader = new p_2(context, new FetchedFont(uri, resultCode));
        loader.h = new LoadCallback() {
            @Override
            public void onLoaded(s_2 repo) {
                result[0] = repo;
            }

            @Override
            public void onFailed(Throwable throwable) {
                result[0] = throwable;
            }
        };
        // Code 3 loads on the test thread and must clear h afterwards, on success and on failure
        // alike.
        new ActionRunnable(3, loader).run();
        assertNull(loader.h);
        return result[0];
    }

    @Test
    public void emojiFontBecomesAMetadataRepo() throws Exception {
        // The meta tag lets readMetadata find the map, so the metadata starts with the value
        // written at byte 56.
        s_2 repo = (s_2) load(font(0x6D657461), 0);
        assertNotNull(repo.typeface);
        assertEquals(0xCAFEBABE, repo.metadata.getInt(0));
    }

    @Test
    public void emojiFontFailuresReachOnFailed() throws Exception {
        // Result code 1 fails with the code in the message even though the font itself is valid.
        assertEquals("fetchFonts result is not OK. (1)", ((Throwable) load(font(0x6D657461), 1)).getMessage());
        assertEquals("Unable to open file.", ((Throwable) load(Uri.fromFile(new File("/missing.ttf")), 0)).getMessage());
        // Any tag other than the meta tag leaves readMetadata nothing to find, so the load fails.
        assertTrue(load(font(0x68656164), 0) instanceof Throwable);
        // With no font and no callback, code 3 must return without calling a().
        p_2 loader = new p_2(context, null) {
            @Override
            public void a() {
                throw new AssertionError("nothing is done without a callback");
            }
        };
        new ActionRunnable(3, loader).run();
    }
}
