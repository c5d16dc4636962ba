/*
 * Checks ThemeWrapper.applyThemeOverlay. The materialThemeOverlay style is applied first, then a
 * theme named by android:theme, or failing that by the app's theme attribute, goes over it.
 * Colours read back from the result show which style set each attribute. Without an overlay, or
 * when the context already wraps that overlay, the same context comes back.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import com.iranpay.services.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.AttributeSetBuilder;
import themed.ThemedContextWrapper;

@RunWith(RobolectricTestRunner.class)
public class ThemeWrapperTest {
    private static final int RED = 0xFFFF0000;
    private static final int BLUE = 0xFF0000FF;
    private final Context context = RuntimeEnvironment.getApplication();

    // The overlay style, with MainTheme under each of themeAttrs.
    private static AttributeSet attrs(int... themeAttrs) {
        AttributeSetBuilder builder = Robolectric.buildAttributeSet().addAttribute(R.attr.materialThemeOverlay, "@style/MainOverlay");
        for (int themeAttr : themeAttrs) {
            builder.addAttribute(themeAttr, "@style/MainTheme");
        }
        return builder.build();
    }

    private int color(AttributeSet attrs, int colorAttr) {
        // Reads one colour from the returned context's theme, giving 0 when it is unset.
        return ThemeWrapper.applyThemeOverlay(context, attrs, 0, 0).obtainStyledAttributes(new int[]{colorAttr}).getColor(0, 0);
    }

    @Test
    public void overlayThenAndroidThemeOverIt() {
        assertEquals(RED, color(attrs(android.R.attr.theme), android.R.attr.colorPrimary));
        // With android:theme present, MainTheme's accent wins over the overlay's.
        assertEquals(BLUE, color(attrs(android.R.attr.theme), android.R.attr.colorAccent));
    }

    @Test
    public void themeAttrAppliesWhenAndroidThemeIsAbsent() {
        assertEquals(BLUE, color(attrs(R.attr.theme), android.R.attr.colorAccent));
        // With no theme attribute only the overlay applies, so the accent stays red.
        assertEquals(RED, color(attrs(), android.R.attr.colorAccent));
    }

    @Test
    public void noOverlayOrTheSameOverlayReturnsTheContext() {
        assertSame(context, ThemeWrapper.applyThemeOverlay(context, Robolectric.buildAttributeSet().build(), 0, 0));
        ThemedContextWrapper wrapper = new ThemedContextWrapper(context);
        wrapper.themeResId = R.style.MainOverlay;
        // The wrapper's themeResId already equals the overlay, so it is returned without a new
        // wrapper.
        assertSame(wrapper, ThemeWrapper.applyThemeOverlay(wrapper, attrs(R.attr.theme), 0, 0));
    }
}
