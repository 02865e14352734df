/*
 * Turns a JSON object's semicolon-separated "name" string into a list of calls, each keeping its
 * raw text, a type from a_2 and the arguments parsed from its parentheses. parseCalls drives
 * splitNames and parseArgs. saveTid then acts on one parsed call by writing a key and value into
 * the shared ParamStore.
 */
package app.bridge;

import android.text.TextUtils;

import com.alipay.sdk.m.n.a_2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.config.GlobalConfig;
import app.store.ParamStore;

public class BridgeCall {
    public String name;
    public String[] args;
    public a_2 type;

    public a_2 getType() {
        return type;
    }

    public String[] getArgs() {
        return args;
    }

    public BridgeCall(String name, a_2 type) {
        this.name = name;
        this.type = type;
    }

    /**
     * Returns an empty list for a null object or an empty "name". Only pieces for which a_2.a
     * gives something other than a_2.None become calls, so "a;b" with one unknown piece yields one
     * call.
     */
    public static List parseCalls(JSONObject info) {
        List list = new ArrayList();
        if (info != null) {
            String name = info.optString("name", "");
            String[] names = splitNames(name);
            for (int i = 0; names != null && i < names.length; i++) {
                a_2 type = a_2.a(names[i]);
                if (type != a_2.None) {
                    BridgeCall call = new BridgeCall(names[i], type);
                    call.args = parseArgs(names[i]);
                    list.add(call);
                }
            }
        }
        return list;
    }

    // 保存tid
    public static void saveTid(BridgeCall call) {
        // Acts only when there are exactly three arguments, the first is "tid" and the other two
        // are non-empty. It passes the second and third to ParamStore.save, and does nothing
        // otherwise.
        String[] params = call.getArgs();
        if (params != null && params.length == 3) {
            if ("tid".equals(params[0])) { // save tid
                ParamStore params_store = ParamStore.getInstance(GlobalConfig.getInstance().getContext());
                if (!TextUtils.isEmpty(params[1]) && !TextUtils.isEmpty(params[2])) {
                    params_store.save(params[1], params[2]);
                }
            }
        }
    }

    /**
     * Returns null, not an empty array, for null or empty input; callers must check for that.
     */
    public static String[] splitNames(String name) {
        String[] names = null;
        if (!TextUtils.isEmpty(name)) {
            names = name.split(";");
        }
        return names;
    }
    /**
     * Takes the text between the first '(' and the last ')', splits it on quote-comma-quote with
     * optional spaces and strips the remaining quotes. For example, "x('tid', 'k', 'v')" splits to
     * "'tid", "k", "v'" and becomes tid, k, v. "x()" gives one empty string.
     */
    public static String[] parseArgs(String action) {
        final String left = "(";
        final String right = ")";

        String[] args = null;
        List list = new ArrayList();
        int left_index = action.indexOf(left.charAt(0));
        int right_index = action.lastIndexOf(right.charAt(0));

        // Returns null when either parenthesis is missing or ')' comes before '('.
        if (left_index != -1 && right_index != -1) {
            if (right_index > left_index) {
                // 解析并得到action中的参数
                String act = action.substring(left_index + 1, right_index);

                //以','为分割子符串
                args = act.split("' *, *'", -1);
                for (String item : args) {
                    String temp = item.trim().replaceAll("'", "");
                    //移除双引号
                    temp = temp.replaceAll("\"","");
                    list.add(temp);
                }
                // 转为数列
                args = (String[]) list.toArray(new String[0]);
            }
        }
        return args;
    }

}
