// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiis;

public class OiisCompInstall
{
    private OiisCompContext context;

    public OiisCompInstall(OiisCompContext context)
    {
        this.context = context;
    }

    public OiisCompContext getContext()
    {
        return context;
    }
}
