/*
 * Builds the app's screens once at start, loads saved progress and settings through GameParam1,
 * and writes them back when the MIDlet is destroyed. A single AMenu shows either the five
 * main-menu rows or the level grid: ShowWindow refills it when switching between the two, and
 * APPSTATE records which screen is in front. commandAction is the one listener for the menu and
 * the help form, and it routes selections to the game, the Jaap canvas, the sound toggle or the
 * text form.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;

/**************************************************************
 **PARKING RUSH: the MIDlet, which makes the screens and switches between them
 **************************************************************/
public class ParkingRush extends MIDlet implements CommandListener {

    static ParkingRush instance;
    int width, height;
    WelcomeCanvas welcome;
    AMenu mainmenu;
    AForm form;
    Game game;
    GameCanvas jaap;
    GameParam1 param;
    int level;
    boolean midletsound;
    byte[] arr;
    /**
     * Screen in front: 1 main menu, 4 a level, 10 level grid, 11 Jaap, 12 help, 13 about.
     */
    int APPSTATE;
    /**
     * True while mainmenu holds level numbers; ShowWindow compares it with the requested window to
     * decide whether to refill.
     */
    boolean levelmenu;
    int LEFT_COMMAND = -6, RIGHT_COMMAND = -7;
    /**
     * One slot per sound number, 0 to 5; a filled slot means stopSound has not yet cleared it.
     */
    Player[] players = new Player[6];
    Command select = new Command("Select", Command.OK, 1);
    Command back = new Command("Back", Command.BACK, 1);

    protected void startApp() {
        // welcome is assigned last, so a later startApp call finds it set and rebuilds nothing.
        if (welcome != null) {
            return;
        }
        instance = this;
        SFont.initFont();
        param = new GameParam1();
        param.readParamsFromDB();
        // The level starts at the highest unlocked level, so the read above must come first.
        level = param.unlocklevel;
        form = new AForm("Help", this);
        form.addCommand(back);
        form.setCommandListener(this);
        mainmenu = new AMenu("Parking Rush", this);
        mainmenu.addCommand(select);
        mainmenu.addCommand(back);
        mainmenu.setCommandListener(this);
        game = new Game(this);
        jaap = new GameCanvas(this, new GameParam());
        welcome = new WelcomeCanvas(this);
        Display.getDisplay(this).setCurrent(welcome);
    }

    protected void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
        param.saveParamsToDB();
        notifyDestroyed();
    }

    public void setScreen(Canvas canvas) {
        // Width and height are read after the switch, so they measure the full-screen area.
        canvas.setFullScreenMode(true);
        width = canvas.getWidth();
        height = canvas.getHeight();
    }

    static void backLightOn() {
        Display.getDisplay(instance).flashBacklight(Integer.MAX_VALUE);
    }

    // 1 and 11: the main menu, 10: the level grid; both are drawn by mainmenu
    public void ShowWindow(int window) {
        boolean grid = window == 10;
        // The list is refilled only on a switch or when it is empty, so the selection otherwise
        // stays put: returning from help leaves row 3 selected.
        if (grid != levelmenu || mainmenu.size() == 0) {
            mainmenu.deleteAll();
            if (grid) {
                for (int i = 1; i <= mainmenu.maxitem; i++) {
                    mainmenu.append("" + i);
                }
            } else {
                mainmenu.append("Play");
                mainmenu.append("Jaap");
                mainmenu.append("");
                mainmenu.append("Help");
                mainmenu.append("About");
            }
            mainmenu.setSelectedIndex(0, true);
        }
        levelmenu = grid;
        APPSTATE = grid ? 10 : 1;
        if (!grid) {
            // Set on every call, so toggling sound relabels the row without a rebuild.
            mainmenu.items[2] = midletsound ? "Sound On" : "Sound Off";
        }
        if (Display.getDisplay(this).getCurrent() != mainmenu) {
            Display.getDisplay(this).setCurrent(mainmenu);
        }
    }

    public void resumeMidlet() {
        ShowWindow(10);
    }

    public void commandAction(Command c, Displayable d) {
        // Back always leads to the main menu, from the level grid too.
        if (c == back) {
            ShowWindow(1);
        } else if (c == select && levelmenu) {
            // Rows are zero-based: row 0 starts level 1.
            level = mainmenu.getSelectedIndex() + 1;
            APPSTATE = 4;
            Display.getDisplay(this).setCurrent(game);
            game.startApplication();
        } else if (c == select) {
            int row = mainmenu.getSelectedIndex();
            if (row == 0) {
                ShowWindow(10);
            } else if (row == 1) {
                APPSTATE = 11;
                Display.getDisplay(this).setCurrent(jaap);
                // The canvas is started on the first visit; later visits resume the existing
                // thread.
                if (jaap.myThread == null) {
                    jaap.startGame();
                } else {
                    jaap.resumeGame();
                }
            } else if (row == 2) {
                midletsound = !midletsound;
                // The stored flag is the inverse of midletsound.
                param.soundoff = !midletsound;
                param.saveSettings();
                ShowWindow(1);
            } else if (row == 3 || row == 4) {
                APPSTATE = row == 3 ? 12 : 13;
                form.setMessage(new TextReader("/text.txt").get(row == 3 ? "help" : "about"));
                Display.getDisplay(this).setCurrent(form);
            }
        }
    }

    // plays /sound/N.mp3 unless sound is off or it is already playing
    public void playSound(int n) {
        if (!midletsound || players[n] != null) {
            return;
        }
        try {
            players[n] = Manager.createPlayer(getClass().getResourceAsStream("/sound/" + n + ".mp3"), "audio/mpeg");
            if (n == 2) {
                // Only sound 2 loops without end.
                players[n].setLoopCount(-1);
            }
            players[n].start();
        } catch (Exception e) {
        }
    }

    public void stopSound(int n) {
        // Any failure is ignored, an empty slot included, and the slot is cleared either way so
        // the sound can play again.
        try {
            players[n].close();
        } catch (Exception e) {
        }
        players[n] = null;
    }
}
