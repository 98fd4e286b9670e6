/*
 * Drives CMidlet in a headless emulator: waits for the message box, types text, presses send,
 * checks the sending form, confirms back to the same box, then destroys the midlet and expects no
 * commands left. The helpers read the static access, which the test sets first.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.*;
import org.junit.Test;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

public class CMidletTest
{
    static DisplayAccess access;

    static Displayable waitFor(Displayable old) throws Exception
    {
        // Polls every 50 ms, up to 100 times (about five seconds), until the current screen is no
        // longer old.
        for (int i = 0; i < 100 && access.getCurrent() == old; i++)
        {
            Thread.sleep(50);
        }
        assertNotSame(old, access.getCurrent());
        return access.getCurrent();
    }

    static void press(String label)
    {
        java.util.Vector shown = access.getCurrentUI().getCommandsUI();
        // Each screen must show exactly one command, which is then checked by its label.
        assertEquals(1, shown.size());
        Command c = ((CommandUI) shown.get(0)).getCommand();
        assertEquals(label, c.getLabel());
        access.commandAction(c, access.getCurrent());
    }

    @Test
    public void sendShowsTextAndOkReturnsToMainScreen() throws Exception
    {
        Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "CMidlet"});
        CMidlet midlet = (CMidlet) MIDletBridge.getCurrentMIDlet();
        access = MIDletBridge.getMIDletAccess().getDisplayAccess();
        f main = (f) waitFor(null);
        assertEquals("Tin nhắn", main.getTitle());
        main.setString("xin chao");
        press("Gửi");
        Form form = (Form) waitFor(main);
        assertEquals("Đang gửi tin", form.getTitle());
        assertEquals("xin chao", ((StringItem) form.get(0)).getText());
        press("Đồng ý");
        assertSame(main, waitFor(form));
        midlet.destroyApp(true);
        assertEquals(0, access.getCurrentUI().getCommandsUI().size());
    }
}
