/*
 * Builds a themed context from a view's attributes. The overlay attribute picks a theme resource,
 * and when one is set, the context is wrapped in a ThemedContextWrapper carrying it, with the
 * view's own theme attribute applied on top.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import themed.ThemedContextWrapper;

public abstract class ThemeWrapper {
   public static final int[] themeAttrs = new int[]{android.R.attr.theme, 2130904096};
   public static final int[] overlayAttrs = new int[]{2130903765};

   // Wraps the context in the overlay theme unless it already carries that theme.
   public static Context applyThemeOverlay(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
      TypedArray overlayArray = context.obtainStyledAttributes(attributeSet, overlayAttrs, defStyleAttr, defStyleRes);
      // 0 means no overlay was given, in which case the original context is returned unchanged.
      int overlayId = overlayArray.getResourceId(0, 0);
      overlayArray.recycle();
      // Skips wrapping twice with the same overlay, for example when an already wrapped context is
      // passed back in.
      boolean alreadyWrapped = context instanceof ThemedContextWrapper && ((ThemedContextWrapper)context).themeResId == overlayId;
      if (overlayId != 0 && !alreadyWrapped) {
         ThemedContextWrapper wrapped = new ThemedContextWrapper(context);
         wrapped.themeResId = overlayId;
         TypedArray themeArray = context.obtainStyledAttributes(attributeSet, themeAttrs);
         int androidTheme = themeArray.getResourceId(0, 0);
         int appTheme = themeArray.getResourceId(1, 0);
         themeArray.recycle();
         int styleId = androidTheme;
         // android:theme takes precedence, and the second attribute is used only when it is 0.
         if (androidTheme == 0) {
            styleId = appTheme;
         }

         if (styleId != 0) {
            // Passing true forces the style's values over any the overlay already set.
            wrapped.getTheme().applyStyle(styleId, true);
         }

         return wrapped;
      } else {
         return context;
      }
   }
}
