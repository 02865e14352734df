package listener;

/** The name the product screen uses for {@link SkuSelectListener}. */
public interface OnSkuDialogListener extends SkuSelectListener {
}
