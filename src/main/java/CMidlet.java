/*
 * Runs a MIDlet that shows a main screen on start and can switch to a sending-status form whose OK
 * command returns to a screen chosen by the caller. showSending stores that return screen and
 * builds the form, and commandAction reads it back when OK is pressed, so the two share
 * returnScreen, sendForm and okCommand.
 */
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;

public class CMidlet extends MIDlet implements CommandListener
{
    public Display display;
    /**
     * Static, so it is reassigned each time a CMidlet is constructed; startApp and destroyApp rely
     * on the constructor having set it.
     */
    private static f mainScreen;
    private Form sendForm;
    Displayable returnScreen;
    private Command exitCommand,okCommand;
    public e helper = new e();

    public CMidlet()
    {   
        this.display = Display.getDisplay(this);
        mainScreen = new f(this);
    }

    public void startApp()
    {
        this.display.setCurrent(mainScreen);
    }

    public void destroyApp(boolean unconditional) {
        mainScreen.cleanup();
    }

    public void pauseApp()
    {
    }

    /**
     * Each call builds a new form and command, replacing any earlier ones, and d becomes the
     * screen shown after OK.
     */
    public void showSending(String s,Displayable d)
    {
        sendForm = new Form("Đang gửi tin");
        sendForm.append(s);
        okCommand = new Command("Đồng ý", Command.BACK, 0);
        sendForm.addCommand(okCommand);
        sendForm.setCommandListener(this);
        returnScreen = d;
        this.display.setCurrent(sendForm);
    }

    public void commandAction(Command c, Displayable d)
    {
        if(c == exitCommand)
        {
            exitCommand = null;
            System.gc();
            this.display.setCurrent(mainScreen);
        }
        else if(c == okCommand)
        {
            // Commands are matched by reference, so only the command from the latest showSending
            // call reaches here.
            this.display.setCurrent(returnScreen);
            sendForm = null;
        }
    }
}
