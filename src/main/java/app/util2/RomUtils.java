/*
 * Reads two system properties through reflection on the hidden SystemProperties class and returns
 * true when the build display id starts with "System" or ro.build.harmony_next equals "1"; any
 * reflection failure gives false.
 */
package app.util2;

import java.lang.reflect.Method;

public abstract class RomUtils {

    public static boolean isHarmonyRom() {
        Class<?> classType;
        boolean result = false;
        try {
            classType = Class.forName("android.os.SystemProperties");
            Method getRoMVersion = classType.getDeclaredMethod("get", String.class);
            String displayId = (String) getRoMVersion.invoke(null, "ro.build.display.id");
            String version = (String) getRoMVersion.invoke(null, "ro.build.harmony_next");
            if ((displayId != null && displayId.startsWith("System")) || "1".equals(version)) {
                result = true;
            }
        } catch (Exception e) {
        }
        return result;
    }
}
