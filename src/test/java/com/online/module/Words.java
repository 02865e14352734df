package com.online.module;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;

/** Taps a screen's controls by the word the user sees (the account and service screens' job tests). */
public final class Words {

    private Words() {
    }

    /** Taps the control of the screen that shows this word (or the row that holds it). */
    public static void tap(Activity screen, String word) {
        tap(screen.getWindow().getDecorView(), word);
    }

    /** Taps the control under root that shows this word (or the row that holds it). */
    public static void tap(View root, String word) {
        View control = OnlineSession.findText(root, word);
        assertNotNull("no \"" + word + "\" on the screen", control);
        while (!control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent(); // a row's word: the row takes the tap
        }
        control.performClick();
        OnlineSession.idle();
    }
}
