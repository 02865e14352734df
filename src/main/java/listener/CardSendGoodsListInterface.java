package listener;

/** Listener the card send-goods list takes from its screen; the list calls nothing on it yet. */
public interface CardSendGoodsListInterface {
}
