/*
 * Callback that reports when a touch starts and each move with its position, velocity and
 * direction.
 */
package popup.callback;

public abstract interface TouchCallback {

    void onTouchStart();

    void onTouchMove(int position, float velocity, float direction);

}
