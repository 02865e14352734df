package rx.android.text;

/** The name some callers use for {@link rxtext.RxTextChanges}; all behaviour is RxTextChanges'. */
public class RxTextView extends rxtext.RxTextChanges {
    private RxTextView() {
    }
}
