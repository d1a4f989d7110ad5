/*
 * Drives the help form: two ups from Play wrap to Help, key and drag scrolling move one line at a
 * time, and Fire does nothing. Back then returns to the main menu with Help still selected.
 */
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class HelpTest {

    @Test
    public void helpShowsTheTextScrollsAndReturnsWithHelpSelected() throws Exception {
        ParkingRush midlet = Host.openMainMenu(Host.start());
        Host.key(midlet, -1);
        Host.key(midlet, -1);
        Host.key(midlet, -5);
        Host.waitFor(() -> Host.current(midlet) == midlet.form && midlet.form.lineEnd > 0);
        assertEquals("Help", midlet.form.title);
        // Help sets APPSTATE to 12, so this rules out the about state.
        assertTrue(midlet.APPSTATE != 13);
        assertTrue(midlet.form.lineStr[0].startsWith("Slide the cars"));
        // The text has more lines than fit on screen, so scrolling is possible.
        assertTrue(midlet.form.lineCount > midlet.form.lineEnd);

        Host.key(midlet, -2);
        Host.waitFor(() -> midlet.form.startLine == 1);
        Host.key(midlet, -1);
        Host.waitFor(() -> midlet.form.startLine == 0);

        // a finger dragged up 25 px scrolls one line; 5 px more does not scroll again
        DisplayAccess display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        display.pointerPressed(50, 150);
        display.pointerDragged(50, 125);
        Host.waitFor(() -> midlet.form.startLine == 1);
        display.pointerDragged(50, 120);
        display.pointerReleased(50, 120);
        // An empty job waits until the queued pointer events have been handled, so the assertion
        // sees their effect.
        Host.onEventThread(midlet, () -> { });
        assertEquals(1, midlet.form.startLine);

        // Fire, and the right soft key while the form has no Back command, hand the listener nothing
        List<Command> handed = new ArrayList<>();
        // Records every command handed to the listener while still passing it on to the MIDlet.
        midlet.form.setCommandListener((c, d) -> { handed.add(c); midlet.commandAction(c, d); });
        Host.key(midlet, -5);
        midlet.form.removeCommand(midlet.back);
        Host.key(midlet, -7);
        Host.onEventThread(midlet, () -> { });
        assertEquals(0, handed.size());
        // Restored so that the final key below has a Back command to deliver.
        midlet.form.addCommand(midlet.back);

        Host.key(midlet, -7);
        Host.waitFor(() -> Host.current(midlet) == midlet.mainmenu);
        assertEquals(Arrays.asList(midlet.back), handed);
        assertEquals(1, midlet.APPSTATE);
        // Row 3 stays selected because ShowWindow does not rebuild a list that already shows the
        // main menu.
        assertEquals(3, midlet.mainmenu.getSelectedIndex());
    }
}
