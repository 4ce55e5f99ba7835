// Stand-in for Oracle Universal Installer's class of this name: only what this component and its example call.
package oracle.sysman.oii.oiix;

public class OiixFunctionOps
{
    private static boolean cloneMode;

    public static boolean isCloneMode()
    {
        return cloneMode;
    }

    public static void setCloneMode(boolean clone)
    {
        cloneMode = clone;
    }
}
