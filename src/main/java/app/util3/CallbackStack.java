/*
 * Holds pushed tasks. runAndClear calls c() on each one, iterating the Stack from bottom to top so
 * the earliest push runs first, and then empties it. pop instead returns the most recent push.
 */
package app.util3;

import com.alipay.sdk.m.s.e;

import java.util.Iterator;
import java.util.Stack;

public class CallbackStack {

    public Stack stack = new Stack();

    public void runAndClear() {
        if (isEmpty()) {
            return;
        }

        Iterator it = stack.iterator();
        e task = null;
        while (it.hasNext()) {
            task = (e) it.next();
            // If c() throws, the loop stops before clear(), and every task stays on the stack.
            task.c();
        }
        stack.clear();
    }

    public void push(e task) {
        stack.push(task);
    }

    public boolean isEmpty() {
        return stack.isEmpty();
    }

    public e pop() {
        return (e) stack.pop();
    }
}
