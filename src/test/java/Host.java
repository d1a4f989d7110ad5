import java.lang.reflect.Field;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

import static org.junit.Assert.assertTrue;

/** Runs ParkingRush in MicroEmulator's headless host and talks to it as the device would. */
class Host {

    interface Condition {
        boolean holds() throws Exception;
    }

    static ParkingRush start() throws Exception {
        Headless.main(new String[] {"--usesystemclassloader", "ParkingRush"});
        return started();
    }

    /** Ends the running MIDlet and starts ParkingRush again in the same host, as a phone would. */
    static ParkingRush restart(ParkingRush old) throws Exception {
        // The MIDlet is destroyed first, then a new one is started in the same host. The wait
        // makes sure the new instance, not the old one, is returned.
        MIDletBridge.getMIDletAccess(old).destroyApp(true);
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        waitFor(() -> MIDletBridge.getCurrentMIDlet() != old);
        return started();
    }

    private static ParkingRush started() throws Exception {
        // The welcome canvas is made current last in startApp, so seeing it means the MIDlet is
        // fully built.
        waitFor(() -> MIDletBridge.getCurrentMIDlet() instanceof ParkingRush
                && current((ParkingRush) MIDletBridge.getCurrentMIDlet()) instanceof WelcomeCanvas);
        return (ParkingRush) MIDletBridge.getCurrentMIDlet();
    }

    /** From the splash, with a key, to the main menu. */
    static ParkingRush openMainMenu(ParkingRush midlet) throws Exception {
        // Any key leaves the splash.
        key(midlet, Canvas.KEY_NUM0);
        waitFor(() -> current(midlet) == midlet.mainmenu);
        return midlet;
    }

    /** From the splash, through the main menu's Play row, to the level grid. */
    static void openLevelGrid(ParkingRush midlet) throws Exception {
        openMainMenu(midlet);
        key(midlet, -5);
        waitFor(() -> midlet.APPSTATE == 10);
    }

    /** Selects the level chosen in the grid and waits for its game. */
    static void startSelectedLevel(ParkingRush midlet) throws Exception {
        key(midlet, -5);
        waitFor(() -> current(midlet) == midlet.game);
    }

    /** Plays keys on the game, one paint each: L R U D for the arrows, F for fire. */
    static void play(ParkingRush midlet, String keys) throws Exception {
        for (char c : keys.toCharArray()) {
            // L, R, U, D and F map to -3, -4, -1, -2 and -5. Any other character gives index -1
            // and throws.
            hold(midlet, new int[] {-3, -4, -1, -2, -5}["LRUDF".indexOf(c)]);
        }
    }

    static final String SOLVE_LEVEL_1 = "RRRRRDDDDFUUUUF" + "LLLLDDDDDFRRF" + "LUUUUFDDF" + "LLUFRRRR";

    static Object field(Object owner, String name) throws Exception {
        // getDeclaredField finds only fields declared in the object's own class, not inherited
        // ones.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    static Displayable current(ParkingRush midlet) {
        return Display.getDisplay(midlet).getCurrent();
    }

    /** Presses and releases a key through the host's event queue. */
    static void key(ParkingRush midlet, int keyCode) {
        DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        // Both events are queued; the method returns before they are handled.
        display.keyPressed(keyCode);
        display.keyReleased(keyCode);
    }

    static void tap(ParkingRush midlet, int x, int y) {
        DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        display.pointerPressed(x, y);
        display.pointerReleased(x, y);
    }

    /** Holds a key on the game for exactly one paint, all on the event thread. */
    static void hold(ParkingRush midlet, int keyCode) throws Exception {
        Game game = midlet.game;
        // Press, paint and release run in one job, so the game sees the key held for exactly one
        // frame.
        onEventThread(midlet, () -> {
            game.keyPressed(keyCode);
            paint(game);
            game.keyReleased(keyCode);
        });
    }

    /**
     * Paints the game on the event thread, as the display does, until the condition holds.
     * The game's own loop may stop: MicroEmulator's repaint() now and then throws from a race
     * of its own, which ends Game.run.
     */
    static void paintUntil(ParkingRush midlet, Condition condition) throws Exception {
        waitFor(() -> {
            // Each poll paints one frame, so the game advances even if its own loop has ended.
            onEventThread(midlet, () -> paint(midlet.game));
            return condition.holds();
        });
    }

    private static void paint(Game game) {
        game.paint(Image.createImage(game.getWidth(), game.getHeight()).getGraphics());
    }

    static void onEventThread(ParkingRush midlet, Runnable job) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        // callSerially runs the job after events already queued. An empty job therefore works as a
        // flush, and more than 5 s of waiting fails the test.
        Display.getDisplay(midlet).callSerially(() -> {
            job.run();
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    static void waitFor(Condition condition) throws Exception {
        // Waits up to 20 s, checking every 20 ms.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }
}
