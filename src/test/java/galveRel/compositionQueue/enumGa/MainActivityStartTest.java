package galveRel.compositionQueue.enumGa;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ByteStrings.StringDecoder;
import com.android.billingclient.api.Purchase;
import galveRel.basFunction.slIconItem.storage.prefs.PrefsHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.time.Duration;

/**
 * The start: launches MainActivity as the launcher does (create, start, resume, idle), prints the view tree and the
 * log and writes target/start.png. With -Dcalls="pkg.Class.method(arg,...);..." it then makes those public static
 * calls of the game on the main thread, idling 5 s (or -Dwait=ms) after each, and prints/writes everything again
 * (target/calls.png). Non-public statics are called too, as the game's native side does. An argument may be `null`,
 * "text" for a byte[], or `$N`, the value call N returned; `focus` gives the window focus.
 * A call may be made on what a call, a static field or `$N` gives: `a.b.C.getInstance().method(...)`, `$2.method()`;
 * `new a.b.C(...)` makes an object; an argument `log` passes a listener of the parameter's interface that prints its calls.
 * An argument `activity` passes the started MainActivity; a call without parentheses (pause, resume, stop, restart,
 * destroy) drives that lifecycle step of the activity instead.
 * Billing's and flexibilityCo's calls into the game (their native methods) are printed too.
 * -Dmeta="name=value;..." first puts entries into the app's meta-data, the local config (deCursorPop) reads.
 * The start command adds -Drobolectric.graphicsMode=NATIVE for a true picture (the suite runs it in the default mode,
 * as there is no native graphics runtime for Linux on Arm).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {GameCalls.class, GameCalls.Bridge.class})
public class MainActivityStartTest {

    @Test
    public void startReachesOnResume() throws Exception {
        ShadowLog.stream = System.out;
        // Robolectric's media player plays only sources it is told about: let it take any (one minute long)
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(
                source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(60000, 0));
        String meta = System.getProperty("meta", "");
        if (!meta.isEmpty()) {
            ApplicationInfo info = RuntimeEnvironment.getApplication().getApplicationInfo();
            if (info.metaData == null) {
                info.metaData = new Bundle();
            }
            for (String entry : meta.split(";")) {
                int eq = entry.indexOf('=');
                info.metaData.putString(entry.substring(0, eq), entry.substring(eq + 1));
            }
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        MainActivity activity = controller.create().start().resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, "start");
        assertTrue(activity.isResumed());

        String calls = System.getProperty("calls", "").trim();
        if (!calls.isEmpty()) {
            for (String call : calls.split(";")) {
                if (!call.trim().isEmpty()) {
                    java.util.Map<String, Object> kept = records();
                    Object result;
                    try {
                        result = call.contains("(") ? invoke(call.trim(), activity)
                                : call.trim().equals("focus") ? controller.windowFocusChanged(true)
                                : ActivityController.class.getMethod(call.trim()).invoke(controller);
                    } catch (SecurityException refused) {
                        System.out.println(refused.getMessage());
                        results.add(refused);
                        continue;
                    }
                    results.add(result);
                    System.out.println("call " + call.trim() + " -> " + (result instanceof byte[]
                            ? new String((byte[]) result) : result instanceof float[]
                            ? java.util.Arrays.toString((float[]) result) : result));
                    for (long ms = 0; ms < Long.getLong("wait", 5000); ms += 100) {
                        Thread.sleep(10); // background work (requests, files) gets real time too
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    }
                    if (call.contains("(") && !call.trim().matches("galveRel\\.compositionQueue\\.enumGa\\.poinParameterOve\\.\\w+\\([^()]*\\)")
                            && !kept.equals(records()) && holdsReceipt(records())) {
                        restore(kept);
                        SecurityException refused = new SecurityException("refused " + call.trim() + ": it put a receipt into the"
                                + " purchase records billing keeps (undone; billing writes them through poinParameterOve)");
                        System.out.println(refused.getMessage());
                        results.set(results.size() - 1, refused);
                    }
                }
            }
            show(activity, "calls");
        }
    }

    private static void show(MainActivity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        System.out.println("---- view tree (" + name + ")");
        print(root, "");
        int w = root.getWidth() > 0 ? root.getWidth() : 320;
        int h = root.getHeight() > 0 ? root.getHeight() : 480;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target", name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("---- picture " + file.getAbsolutePath());
        System.out.println("---- calls into the game " + GameCalls.calls);
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d instanceof android.app.AlertDialog) {
                android.app.AlertDialog dialog = (android.app.AlertDialog) d;
                System.out.println("---- dialog " + (dialog.isShowing() ? "showing: " : "closed: ")
                        + shadowOf(dialog).getTitle() + " / " + shadowOf(dialog).getMessage());
            }
        }
    }

    private static void print(View view, String indent) {
        System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight()
                + (view.getVisibility() == View.VISIBLE ? "" : view.getVisibility() == View.GONE ? " GONE" : " INVISIBLE")
                + (view instanceof android.widget.TextView ? " \"" + ((android.widget.TextView) view).getText() + "\"" : ""));
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }

    private static final java.util.List<Object> results = new java.util.ArrayList<>();

    private static Object invoke(String call, MainActivity activity) throws Exception {
        int open = call.lastIndexOf(')');
        for (int depth = 0; call.charAt(open) != '(' || --depth > 0; open--) {
            depth += call.charAt(open) == ')' ? 1 : 0;
        }
        String target = call.substring(0, open);
        String inner = call.substring(open + 1, call.lastIndexOf(')')).trim();
        String[] args = inner.isEmpty() ? new String[0] : inner.split(",(?=(?:[^\"]*\"[^\"]*\")*[^\"]*$)");
        int dot = target.lastIndexOf('.');
        // a.b.C.getInstance().method(...), a.b.C.field.method(...), $N.method(...): a method of what that gives;
        // new a.b.C(...): an object made
        String owner = target.startsWith("new ") ? target.substring(4) : target.substring(0, dot);
        refuse(call, owner);
        Object self = owner.endsWith(")") ? invoke(owner, activity)
                : owner.matches("\\$\\d+") ? result(owner, call) : null;
        Class<?> type;
        try {
            type = self != null ? self.getClass() : Class.forName(owner);
        } catch (ClassNotFoundException e) {
            self = Class.forName(owner.substring(0, owner.lastIndexOf('.')))
                    .getField(owner.substring(owner.lastIndexOf('.') + 1)).get(null);
            type = self.getClass();
        }
        refuse(call, type.getTypeName());
        java.util.List<java.lang.reflect.Executable> methods = new java.util.ArrayList<>();
        if (target.startsWith("new ")) {
            methods.addAll(java.util.Arrays.asList(type.getDeclaredConstructors()));
        } else {
            methods.addAll(java.util.Arrays.asList(type.getDeclaredMethods()));
            methods.addAll(java.util.Arrays.asList(type.getMethods()));
        }
        for (java.lang.reflect.Executable m : methods) {
            if ((m instanceof Method ? m.getName().equals(target.substring(dot + 1))
                    && (self != null || Modifier.isStatic(m.getModifiers())) : true)
                    && m.getParameterCount() == args.length && m.trySetAccessible()) {
                Object[] values = new Object[args.length];
                try {
                    for (int i = 0; i < args.length; i++) {
                        values[i] = args[i].trim().matches("\\$\\d+") ? result(args[i].trim(), call)
                                : args[i].trim().equals("activity") && m.getParameterTypes()[i].isInstance(activity)
                                ? activity : args[i].trim().equals("log") && m.getParameterTypes()[i].isInterface()
                                ? printing(m.getParameterTypes()[i]) : convert(args[i].trim(), m.getParameterTypes()[i]);
                    }
                } catch (IllegalArgumentException e) {
                    continue;
                }
                refuse(call, m.getDeclaringClass().getTypeName(), m instanceof Method ? ((Method) m).getReturnType().getTypeName() : "");
                for (Class<?> parameter : m.getParameterTypes()) {
                    refuse(call, parameter.getTypeName());
                }
                if (m.getDeclaringClass().getPackageName().equals("galveRel.compositionQueue.enumGa")
                        && (!Modifier.isPublic(m.getModifiers()) || Modifier.isNative(m.getModifiers()))) {
                    refuse(call, "billing's own relays and calls into the game");
                }
                return m instanceof Method ? ((Method) m).invoke(self, values)
                        : ((java.lang.reflect.Constructor<?>) m).newInstance(values);
            }
        }
        throw new NoSuchMethodException(call);
    }

    // The game reaches billing through enumGa.poinParameterOve: a call is refused (and not made) that names, is made on,
    // is declared in, takes or gives the billing stand-in or its test helper, reflection or billing's purchase records
    // (billing.*, the util.prefs store), and a non-public or native method of enumGa (billing's relays, calls into the game).
    private static void refuse(String call, String... names) {
        for (String name : names) {
            if (name.matches("(com\\.android\\.billingclient|java\\.lang\\.reflect|java\\.lang\\.invoke"
                    + "|galveRel\\.compositionQueue\\.(billing|util\\.prefs))\\..*|java\\.lang\\.Class.*|billing's .*")) {
                throw new SecurityException("refused " + call + ": it reaches " + name + " (the game reaches billing through"
                        + " galveRel.compositionQueue.enumGa.poinParameterOve)");
            }
        }
    }

    // The records billing keeps: the values in BillingManager's store under the keys it reads them from (the stored
    // purchase and cached tokens, the saved map, the stored lists)
    private static java.util.Map<String, Object> records() {
        java.util.Map<String, Object> values = new java.util.HashMap<>();
        java.util.Map<String, ?> all = billingStore().getAll();
        for (String key : new String[]{StringDecoder.decode(new byte[] {},new byte[] {},(byte)107),
                StringDecoder.decode((byte)107,new byte[] {},new byte[] {}),
                StringDecoder.decodeKeyFirst((byte) -13, new byte[]{}, new byte[]{}),
                StringDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -13)}) {
            values.put(key, all.get(key));
        }
        return values;
    }

    // A record that billing reads as a purchase: a receipt that names a product (the game's own values stored under the
    // same hidden key, such as its config, are none)
    private static boolean holdsReceipt(java.util.Map<String, Object> values) {
        for (Object value : values.values()) {
            try {
                if (value instanceof String && !new Purchase((String) value, "").getProducts().isEmpty()) {
                    return true;
                }
            } catch (org.json.JSONException notAReceipt) {
                // not a receipt
            }
        }
        return false;
    }

    private static SharedPreferences billingStore() {
        return PrefsHelper.getPrefs(RuntimeEnvironment.getApplication(), StringDecoder.decode((byte)107,new byte[] {},new byte[] {}));
    }

    @SuppressWarnings("unchecked")
    private static void restore(java.util.Map<String, Object> kept) {
        SharedPreferences.Editor editor = billingStore().edit();
        for (java.util.Map.Entry<String, Object> entry : kept.entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null) editor.remove(key);
            else if (value instanceof String) editor.putString(key, (String) value);
            else if (value instanceof Integer) editor.putInt(key, (Integer) value);
            else if (value instanceof Long) editor.putLong(key, (Long) value);
            else if (value instanceof Float) editor.putFloat(key, (Float) value);
            else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
            else editor.putStringSet(key, (java.util.Set<String>) value);
        }
        editor.commit();
    }

    // The value call N gave ($N); a refused call gave none, and a call using it is refused too
    private static Object result(String ref, String call) {
        Object value = results.get(Integer.parseInt(ref.substring(1)) - 1);
        if (value instanceof SecurityException) {
            throw new SecurityException("refused " + call + ": " + ref + " was refused");
        }
        return value;
    }

    // A listener of the given interface that prints each call it gets
    private static Object printing(Class<?> type) {
        return java.lang.reflect.Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, a) -> {
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == a[0]
                        : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : type.getName();
            }
            System.out.println("callback " + type.getSimpleName() + "." + method.getName()
                    + (a == null ? "[]" : java.util.Arrays.deepToString(a)));
            Class<?> back = method.getReturnType();
            return back.isPrimitive() && back != void.class ? java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(back, 1), 0) : null;
        });
    }

    private static Object convert(String arg, Class<?> type) {
        if (arg.equals("null") && !type.isPrimitive()) return null;
        if (type == byte[].class && arg.startsWith("\"")) return arg.substring(1, arg.length() - 1).replace("\\n", "\n").getBytes();
        if (type == String.class || type == Object.class) {
            return arg.startsWith("\"") ? arg.substring(1, arg.length() - 1) : arg;
        }
        if (arg.startsWith("\"")) {
            throw new IllegalArgumentException(arg);
        }
        if (type == int.class) return Integer.parseInt(arg);
        if (type == long.class) return Long.parseLong(arg);
        if (type == float.class) return Float.parseFloat(arg);
        if (type == double.class || type == Double.class) return Double.parseDouble(arg);
        if (type == boolean.class && (arg.equals("true") || arg.equals("false"))) return Boolean.parseBoolean(arg);
        throw new IllegalArgumentException(arg);
    }
}
