// Stand-in, under the obfuscated name the code uses (com.alipay.sdk.m.s.e), for a task of the Alipay
// SDK's that the served artifact does not carry: something to run later (app.util3.CallbackStack
// keeps them and runs each with c()).
package com.alipay.sdk.m.s;

public interface e {
    /** Runs the task. */
    void c();
}
