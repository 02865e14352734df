// Stand-in, under the obfuscated name the code uses (com.alipay.sdk.m.n.a_2), for the Alipay SDK's
// action-type enum, which the served artifact does not carry: a() maps an action name to its type,
// None for a name it does not know.
package com.alipay.sdk.m.n;

public enum a_2 {
    None("");

    private final String action;

    a_2(String action) {
        this.action = action;
    }

    /** The type of an action name such as "name('arg')"; None when no type has that name. */
    public static a_2 a(String name) {
        if (name == null) {
            return None;
        }
        int paren = name.indexOf('(');
        String action = paren >= 0 ? name.substring(0, paren) : name;
        for (a_2 type : values()) {
            if (type != None && type.action.equals(action)) {
                return type;
            }
        }
        return None;
    }
}
