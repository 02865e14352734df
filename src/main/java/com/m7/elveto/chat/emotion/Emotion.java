package com.m7.elveto.chat.emotion;

/**
 * One row of a two-column name/value list: the collection pages build their "baike" facts
 * (title, value) as a list of these, and {@code app.adapter.EmotionAdapter} shows {@link #text}
 * beside {@link #drawableRes}.
 */
public class Emotion {

    public String text;
    public String drawableRes;

    public Emotion(String text, String drawableRes) {
        this.text = text;
        this.drawableRes = drawableRes;
    }
}
