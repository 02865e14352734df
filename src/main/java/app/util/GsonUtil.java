package app.util;

import com.google.gson.Gson;

public abstract class GsonUtil {

    /**
     * One default-configured Gson shared by all callers. The field is public and not final.
     */
    public static Gson gson=new Gson();

    /** The name some screens read the shared Gson under. */
    public static Gson GSON = gson;

}
