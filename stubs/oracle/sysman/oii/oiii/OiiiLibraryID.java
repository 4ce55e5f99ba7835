// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiii;

import java.util.Vector;

public class OiiiLibraryID
{
    private String name;
    private OiiiVersion version;

    public OiiiLibraryID(String name, OiiiVersion version, Vector platforms, OiiiVersion minVersion)
    {
        this.name = name;
        this.version = version;
    }

    public String toString()
    {
        return name + " " + version;
    }
}
