// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiii;

public class OiiiVersion
{
    private String version;

    public OiiiVersion(String version)
    {
        this.version = version;
    }

    public String toString()
    {
        return version;
    }
}
