package themed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

// A context whose theme is the base context's theme with the style themeResId applied.
public class ThemedContextWrapper extends ContextWrapper {
    public int themeResId;
    private Resources.Theme theme;

    public ThemedContextWrapper(Context base) {
        super(base);
    }

    @Override
    public Resources.Theme getTheme() {
        if (theme == null) {
            theme = getResources().newTheme();
            theme.setTo(getBaseContext().getTheme());
            theme.applyStyle(themeResId, true);
        }
        return theme;
    }
}
