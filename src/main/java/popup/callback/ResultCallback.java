/*
 * Callback that receives an integer result code together with a result string.
 */
package popup.callback;

public abstract interface ResultCallback {

    void onResult(int resultCode,String result);

}
