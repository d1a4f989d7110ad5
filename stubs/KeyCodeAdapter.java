/*
 * Stand-in for KeyCodeAdapter, an outside J2ME utility that no registry serves.
 * Only the two members that Parking Rush calls, written from its callers: one shared
 * instance; the device's soft keys, found by the key name the canvas gives, become
 * -6 (left) and -7 (right), and every other key code comes back unchanged.
 */
import javax.microedition.lcdui.Canvas;

public class KeyCodeAdapter {

    private static KeyCodeAdapter instance;
    private final Canvas canvas;

    private KeyCodeAdapter(Canvas canvas) {
        this.canvas = canvas;
    }

    public static synchronized KeyCodeAdapter getInstance(Canvas canvas) {
        if (instance == null) {
            instance = new KeyCodeAdapter(canvas);
        }
        return instance;
    }

    public int adoptKeyCode(int keyCode) {
        String name;
        try {
            name = canvas.getKeyName(keyCode).toUpperCase();
        } catch (RuntimeException e) {
            return keyCode;
        }
        if (name.indexOf("SOFT") < 0) {
            return keyCode;
        }
        if (name.indexOf('1') >= 0 || name.indexOf("LEFT") >= 0) {
            return -6;
        }
        if (name.indexOf('2') >= 0 || name.indexOf("RIGHT") >= 0) {
            return -7;
        }
        return keyCode;
    }
}
