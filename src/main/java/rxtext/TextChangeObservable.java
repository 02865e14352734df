package rxtext;

/** The name some callers use for {@link rxtext.RxTextChanges}; all behaviour is RxTextChanges'. */
public class TextChangeObservable extends rxtext.RxTextChanges {
    private TextChangeObservable() {
    }
}
