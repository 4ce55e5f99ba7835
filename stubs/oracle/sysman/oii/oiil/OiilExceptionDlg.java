// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiil;

public class OiilExceptionDlg extends OiilExceptionHandler
{
    private boolean retry;
    private boolean canContinue;

    public OiilExceptionDlg(String exceptionName, String message)
    {
        super(exceptionName);
    }

    public void setRetry(boolean retry)
    {
        this.retry = retry;
    }

    public void setContinue(boolean canContinue)
    {
        this.canContinue = canContinue;
    }
}
