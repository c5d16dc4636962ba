/*
 * Mirrors whether the field's popup shows onto the dropdown end icon's activated state.
 */
package endicon;

import android.view.View;
import android.widget.AutoCompleteTextView;

// The dropdown end icon, activated while the field's popup shows.
public final class DropdownIconDelegate {
    public final AutoCompleteTextView autoCompleteView;
    public final View endIcon;
    public boolean popupShowing;

    public DropdownIconDelegate(AutoCompleteTextView autoCompleteView, View endIcon) {
        this.autoCompleteView = autoCompleteView;
        this.endIcon = endIcon;
    }

    public void updatePopupState(boolean showing) {
        // Compares against popupShowing but never writes it, so callers must keep that field
        // current.
        if (showing != popupShowing) {
            endIcon.setActivated(showing);
        }
    }
}
