package listener;

/** "Receive" pressed on a coupon row: the coupon id and its row. */
public interface ChildViewHolder {
    void onReceiveCoupon(String id, int position);
}
