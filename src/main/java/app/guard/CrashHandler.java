/*
 * Replaces the process-wide uncaught-exception handler so a crash is logged, recorded and followed
 * by a restart. init must run first, because it stores the application context that every later
 * step uses. On a crash, device fields and package version are gathered into one Properties
 * object, the stack trace is added, everything is written to a private file and reported through
 * UMCrash. A toast is shown on a separate thread, and after a pause the splash screen is started
 * in a new task and the process is killed.
 */
package app.guard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;
import android.util.Log;

import com.umeng.umcrash.UMCrash;
import com.lansalix.www.ui.SplashActivity;

import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.util.Properties;

import app.util.CommonUtils;
import app.util.Logger;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    /** 系统默认的UncaughtException处理器 */
    private static Thread.UncaughtExceptionHandler defaultHandler;
    private static Context context;
    /** 使用Properties来保存一些设备的信息和错误，键值对的方式保存 */
    private Properties deviceInfo = new Properties();
    /** CrashHandler实例 */
    private static CrashHandler instance;

    private CrashHandler() {

    }

    /**
     * Reads every declared field of Build by reflection. An exception on any field ends the loop
     * and is only logged, so the entries gathered before it are kept.
     */
    private void collectDeviceInfo() {
        PackageManager pm = context.getPackageManager();
        try {
            //获得包信息，版本号
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES);
            if (pi != null) {
                //保存版本号和版本名
                deviceInfo.put("versionName", pi.versionName == null ? "not set" : pi.versionName);
                deviceInfo.put("versionCode", pi.versionCode + "");
            }

            //获取 所有的设备信息
            Field[] fields = Build.class.getDeclaredFields();
            for (Field field : fields) {
                field.setAccessible(true);
                deviceInfo.put("" + field.getName(), "" + field.get(null));
                Logger.log("device info:" + field.getName() + ":" + field.get(null));
            }
        } catch (Exception e) {
            Logger.log("collect device info error");
        }
    }

    /**
     * 获取CrashHandler实例 <br/> 单例模式
     */
    public static CrashHandler getInstance() {
        if (instance == null) {
            synchronized (CrashHandler.class) {
                if (instance == null) {
                    synchronized (CrashHandler.class) {
                        instance = new CrashHandler();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * Returns true on both paths, so uncaughtException always goes on to the wait and restart.
     */
    private boolean handleException(Throwable ex) {
        if (ex == null) {
            return true;
        }

        Logger.log("程序异常退出" + ex.getMessage());
        ex.printStackTrace();
        //收集设备平台信息
        collectDeviceInfo();
        //保存日志文件
        saveCrashLog(ex);
        UMCrash.generateCustomLog(ex, "UmengException");
        // The toast is posted from a new thread that prepares its own Looper and loops. This lets
        // it appear while the crashing thread is blocked in its sleep.
        new Thread() {
            @Override
            public void run() {
                Looper.prepare();
                CommonUtils.showToast(context, "应用出现异常，即将退出");
                Looper.loop();
            }
        }.start();
        return true;
    }

    /**
     * Writes the exception's trace and then each cause's trace into one string. That string is
     * stored under STACK_TRACE and saved with the device info as crash-<millis>.cr in the app's
     * private files.
     */
    private void saveCrashLog(Throwable ex) {
        StringWriter sw = new StringWriter();
        PrintWriter printWriter = new PrintWriter(sw);
        ex.printStackTrace(printWriter);
        Throwable cause = ex.getCause();
        // 循环着把所有的异常信息写入writer中
        while (cause != null) {
            cause.printStackTrace(printWriter);
            cause = cause.getCause();
        }
        String shortTrace = sw.toString();
        Logger.log("deviceInfo:" + shortTrace);
        Log.e("ZY_CRASH", shortTrace);
        // 记得关闭流
        printWriter.close();
        // 存放异常信息到deviceInfo
        deviceInfo.put("STACK_TRACE", shortTrace);
        //使用时间戳机制来生成crash日志文件名称
        String crashFileName = "crash-" + System.currentTimeMillis() + ".cr";
        try {
            //用openFileOutput(String name,int mode)的方法可以
            //用于向手机内部存储器（即手机自带存储空间）中写入数据
            FileOutputStream trace = context.openFileOutput(crashFileName, Context.MODE_PRIVATE);
            //将系统信息，应用信息保存到文件
            deviceInfo.store(trace, null);
            trace.flush();
            trace.close();
        } catch (Exception e) {
            // 保存异常日志文件出错
            e.printStackTrace();
        }
    }

    /**
     * 自定义错误捕获方法，
     *
     * @param ctx 上下文环境
     */
    public void init(Context ctx) {
        //应用程序上下文
        context = ctx.getApplicationContext();
        //获得系统处理异常类
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        //置换为当前的异常处理类
        Thread.setDefaultUncaughtExceptionHandler(this);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // For the default handler to be called, handleException would have to return false.
        boolean isHandle = handleException(ex);
        // 如果用户没有处理则让系统默认的异常处理器来处理
        if (!isHandle && defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
            return;
        }

        try {
            // 等待2秒，让users有可能看见提示
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        //重新启动程序
        Intent intent = new Intent(context, SplashActivity.class);
        // The stored context is the application context, not an activity, so starting an activity
        // from it needs FLAG_ACTIVITY_NEW_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

        // 结束进程
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
