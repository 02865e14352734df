/*
 * Loads the emoji list and converts a string holding its first code twice, checking that both
 * codes become picture spans, that the plain text comes back as typed, and that an unknown
 * bracketed name gets no picture.
 */
package com.lansalix.chatsdk.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The chat's emoji codes (assets/emojikf) become pictures in a message; other text stays as typed. */
@RunWith(RobolectricTestRunner.class)
public class EmojiManagerTest {

    @Test
    public void codesFromTheEmojiFileBecomePictures() {
        Context context = RuntimeEnvironment.getApplication();
        String code = EmojiManager.INSTANCE.loadEmojis(context).get(0).getCode();

        SpannableStringBuilder text = EmojiManager.INSTANCE.convertTextToSpannable(context, "好" + code + "的" + code, null);

        ImageSpan[] spans = text.getSpans(0, text.length(), ImageSpan.class);
        assertEquals(2, spans.length);
        // The spans sit on the codes in place, so the length is 2 + 2c. With c = 4 the ends are 5
        // and 10 and the length is 10, giving 5 + 10 − 10 = 5 = 1 + c.
        assertEquals(1 + code.length(), text.getSpanEnd(spans[0]) + text.getSpanEnd(spans[1]) - text.length());
        assertEquals("好" + code + "的" + code, EmojiManager.INSTANCE.extractPlainText(text));
        // Spans are searched over 0 to 6, the whole length of the six-character unknown name.
        assertTrue(EmojiManager.INSTANCE.convertTextToSpannable(context, "[无此表情]", null)
                .getSpans(0, 6, ImageSpan.class).length == 0);
    }
}
