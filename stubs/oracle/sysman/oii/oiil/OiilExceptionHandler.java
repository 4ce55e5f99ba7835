// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiil;

public class OiilExceptionHandler
{
    protected String exceptionName;

    public OiilExceptionHandler(String exceptionName)
    {
        this.exceptionName = exceptionName;
    }
}
