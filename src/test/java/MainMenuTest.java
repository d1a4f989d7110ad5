/*
 * Down moves the selection from 0 to 1; two ups go to 0 and then wrap to 4, the last of the five
 * rows.
 */
import org.junit.Test;

public class MainMenuTest {

    @Test
    public void downMovesTheSelectionAndUpWrapsToTheLastRow() throws Exception {
        ParkingRush midlet = Host.openMainMenu(Host.start());
        Host.key(midlet, -2);
        Host.waitFor(() -> midlet.mainmenu.getSelectedIndex() == 1);
        Host.key(midlet, -1);
        Host.key(midlet, -1);
        Host.waitFor(() -> midlet.mainmenu.getSelectedIndex() == 4);
    }
}
