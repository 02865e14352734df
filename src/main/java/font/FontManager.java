package font;

import android.content.Context;
import android.graphics.Typeface;

/**
 * The app's typefaces. init(Context) loads the regular and bold faces from the app's assets
 * (fonts/regular.ttf, fonts/bold.ttf) when they are there; otherwise the system faces are used.
 */
public class FontManager {

    private static final FontManager INSTANCE = new FontManager();

    private Typeface regular = Typeface.DEFAULT;
    private Typeface bold = Typeface.DEFAULT_BOLD;

    /** One typeface (as returned by {@link #getBoldFont()}). */
    public static class Font {
        private final Typeface typeface;

        Font(Typeface typeface) {
            this.typeface = typeface;
        }

        public Typeface getSourceHanSansTypeface() {
            return typeface;
        }
    }

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    public static FontManager get() {
        return INSTANCE;
    }

    public void init(Context context) {
        regular = load(context, "fonts/regular.ttf", Typeface.DEFAULT);
        bold = load(context, "fonts/bold.ttf", Typeface.DEFAULT_BOLD);
    }

    private static Typeface load(Context context, String asset, Typeface fallback) {
        try {
            return Typeface.createFromAsset(context.getAssets(), asset);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    public Typeface getTypeface() { return regular; }
    public Typeface getCurrentTypeface() { return regular; }
    public Typeface getDefault() { return regular; }
    public Typeface getRegularTypeface() { return regular; }
    public Typeface getBoldTypeface() { return bold; }

    public static Font getBoldFont() {
        return new Font(INSTANCE.bold);
    }
}
