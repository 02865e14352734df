package rxtext;

/** The name some callers use for {@link rxtext.RxTextChanges}; all behaviour is RxTextChanges'. */
public class TextChanges extends rxtext.RxTextChanges {
    private TextChanges() {
    }
}
