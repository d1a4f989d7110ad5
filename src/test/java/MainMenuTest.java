import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class MainMenuTest {

    @Test
    public void downMovesTheSelectionAndUpWrapsToTheLastRow() throws Exception {
        ParkingRush midlet = Host.start();
        Host.key(midlet, Canvas.KEY_NUM0);
        Host.waitFor(() -> Host.current(midlet) == midlet.mainmenu);
        Host.key(midlet, -2);
        Host.waitFor(() -> midlet.mainmenu.getSelectedIndex() == 1);
        Host.key(midlet, -1);
        Host.key(midlet, -1);
        Host.waitFor(() -> midlet.mainmenu.getSelectedIndex() == 4);
    }
}
