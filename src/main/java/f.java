/*
 * Lets the user type up to 160 characters of any kind and, on the send command, passes the text
 * and this box to the midlet's showSending; cleanup later removes that command and the listener.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;

public class f extends TextBox implements CommandListener
{
    private CMidlet midlet;
    private Command sendCommand = new Command("Gửi", Command.OK, 0);

    public f(CMidlet midlet)
    {
        super("Tin nhắn", "", 160, TextField.ANY);
        this.midlet = midlet;
        addCommand(sendCommand);
        setCommandListener(this);
    }

    public void commandAction(Command c, Displayable d)
    {
        // Runs for any command on this box, since c is never checked.
        midlet.showSending(getString(), this);
    }

    public void cleanup()
    {
        removeCommand(sendCommand);
        setCommandListener(null);
    }
}
