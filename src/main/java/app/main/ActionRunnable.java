/*
 * Packs many unrelated one-shot tasks into one Runnable type. The constructor stores an int
 * selector and an untyped target, and run casts the target to the type that selector expects
 * before acting on it. A mismatched pair fails at run time with a ClassCastException, so callers
 * must pair each code with the right target type; SplashAnimator, for instance, posts code 1 with
 * a SplashViewProvider. Codes 0 to 10 have their own branches, and any other value falls to the
 * TextInputLayout branch.
 */
package app.main;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.j_2;
import androidx.emoji2.text.p_2;
import androidx.emoji2.text.s_2;
import androidx.lifecycle.A_2;
import androidx.lifecycle.t_2;

import buffers.BufferUtils;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.iranpay.services.MainActivity;

import compat.FetchedFont;

import drag.DragHelper;

import endicon.DropdownIconDelegate;
import endicon.ToggleIconDelegate;

import java.nio.MappedByteBuffer;

import loader.LoadCallback;

import runtime.NullChecks;

import splash.SplashViewProvider;

import system.SystemServices;

import typeface.TypefaceHelper;

// Runs one of several small actions, selected by action, on target.
public final class ActionRunnable implements Runnable {

    /**
     * Selects the branch in run and is fixed at construction.
     */
    public final int action;
    /**
     * Branches 0, 1, 2 and 4 reject a null target through NullChecks; the other branches
     * dereference it directly.
     */
    public final Object target;

    public ActionRunnable(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                MainActivity activity = (MainActivity) this.target;
                NullChecks.checkParameterNotNull(activity, "this$0");
                // SplashCondition.shouldKeepSplash returns this flag, so once this runs it reports
                // false.
                activity.keepSplash = false;
                return;
            }
            case 1: {
                SplashViewProvider splashViewProvider = (SplashViewProvider) this.target;
                NullChecks.checkParameterNotNull(splashViewProvider, "$splashViewProvider");
                // SplashAnimator.animateSplashOut posts this code 500 ms after starting its
                // animators, which also last 500 ms, so the view is removed as the fade ends.
                splashViewProvider.viewImpl.remove();
                return;
            }
            case 2: {
                j_2 owner = (j_2) this.target;
                NullChecks.checkParameterNotNull(owner, "this$0");
                Runnable runnable = owner.b;
                // Runs b at most once per assignment: it is cleared after running, so repeating
                // this action does nothing until b is set again. If b throws, it stays set.
                if (runnable != null) {
                    runnable.run();
                    owner.b = null;
                }
                return;
            }
            case 3: {
                // Builds the emoji metadata from the fetched font and reports it to the callback.
                final p_2 loader = (p_2) this.target;
                // Returns early when h holds no callback. The check holds the lock on d, the same
                // lock used when the result is delivered.
                synchronized (loader.d) {
                    if (loader.h == null) {
                        return;
                    }
                }
                try {
                    final FetchedFont font = loader.b();
                    final int resultCode = font.resultCode;
                    if (resultCode == 2) {
                        synchronized (loader.d) {
                        }
                    }
                    // Any code other than 0 becomes an exception that the outer catch turns into
                    // onFailed. For example, code 1 gives the message "fetchFonts result is not
                    // OK. (1)".
                    if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                    }
                    s_2 repo;
                    try {
                        // Each beginSection is matched by exactly one endSection on every path. On
                        // success the two ends after the blocks close them, and on failure the
                        // ends in the catch clauses close them before rethrowing.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        Context context = loader.a;
                        FetchedFont[] fonts = {font};
                        // Builds the typeface from the single fetched font with style 0, while the
                        // next line maps the same font's uri for its metadata.
                        Typeface typeface = TypefaceHelper.impl.createFromFonts(context, fonts, 0);
                        MappedByteBuffer metadata = BufferUtils.mapUri(loader.a, font.uri);
                        if (metadata == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            repo = new s_2(typeface, LoadCallback.readMetadata(metadata));
                        } catch (Throwable e) {
                            Trace.endSection();
                            throw e;
                        }
                        Trace.endSection();
                    } catch (Throwable e) {
                        Trace.endSection();
                        throw e;
                    }
                    Trace.endSection();
                    // h is read again under the lock rather than reused from the first check, so a
                    // callback cleared in the meantime receives nothing.
                    synchronized (loader.d) {
                        LoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onLoaded(repo);
                        }
                    }
                    loader.a();
                } catch (final Throwable e) {
                    synchronized (loader.d) {
                        LoadCallback callback = loader.h;
                        if (callback != null) {
                            callback.onFailed(e);
                        }
                    }
                    loader.a();
                }
                return;
            }
            case 4: {
                A_2 owner = (A_2) this.target;
                NullChecks.checkParameterNotNull(owner, "this$0");
                t_2 lifecycle = owner.f;
                // ON_PAUSE is sent only when b is zero. ON_STOP also needs a to be zero and c set,
                // so it never goes out unless c was set here or earlier.
                if (owner.b == 0) {
                    owner.c = true;
                    lifecycle.d(androidx.lifecycle.l_2.ON_PAUSE);
                }
                if (owner.a == 0 && owner.c) {
                    lifecycle.d(androidx.lifecycle.l_2.ON_STOP);
                    owner.d = true;
                }
                return;
            }
            case 5:
                ((com.google.android.material.timepicker.e) this.target).f();
                return;
            case 6:
                ((CarouselLayoutManager) this.target).M();
                return;
            case 7: {
                View view = (View) this.target;
                SystemServices.getService(view.getContext(), InputMethodManager.class)
                        .showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                return;
            }
            case 8: {
                androidx.fragment.app.a_2 settleRunnable = (androidx.fragment.app.a_2) this.target;
                // c is cleared before the settle check, and the check may call a again with b.
                settleRunnable.c = false;
                SideSheetBehavior behavior = (SideSheetBehavior) settleRunnable.e;
                DragHelper dragHelper = behavior.i;
                // While continueSettling returns true, the code calls a with b and returns. Only
                // after settling stops, and only when h equals 2, is r called with b.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    settleRunnable.a(settleRunnable.b);
                    return;
                }
                if (behavior.h == 2) {
                    behavior.r(settleRunnable.b);
                }
                return;
            }
            case 9:
                ((ToggleIconDelegate) this.target).animateIcon(true);
                return;
            case 10: {
                DropdownIconDelegate dropdownDelegate = (DropdownIconDelegate) this.target;
                boolean popupShowing = dropdownDelegate.autoCompleteView.isPopupShowing();
                dropdownDelegate.updatePopupState(popupShowing);
                // The field is written after updatePopupState, so during that call it still holds
                // the previous value.
                dropdownDelegate.popupShowing = popupShowing;
                return;
            }
            default:
                ((TextInputLayout) this.target).d.requestLayout();
                return;
        }
    }
}
